/*
 * Adds nothing to LUOperationSelectionChangeStatus; view type and object both come from the given
 * tree node.
 */
package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.data.LuOperationDataControl;

class LUOperationSelectDiscoveryStatus extends LUOperationSelectionChangeStatus{
  LUOperationSelectDiscoveryStatus(LuOperationDataControl controller, ExternalDeviceTreeNode newMetnSelectionNode){
    super(controller, newMetnSelectionNode);
  }

}
