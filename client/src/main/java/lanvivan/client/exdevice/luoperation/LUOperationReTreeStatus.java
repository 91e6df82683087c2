package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.data.LuOperationDataControl;

/**
 * Status sent after a failed re-retrieval. It selects the given node again, so the detail view
 * follows that node's view type.
 */
class LUOperationReTreeStatus extends LUOperationSelectionChangeStatus {

  LUOperationReTreeStatus(LuOperationDataControl controller, ExternalDeviceTreeNode node) {
    super(controller, node);
  }
}
