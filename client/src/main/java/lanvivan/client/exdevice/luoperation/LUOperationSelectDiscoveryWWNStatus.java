/*
 * Adds no behavior to LUOperationSelectionChangeStatus; only its runtime class sets it apart from
 * sibling status types.
 */
package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.data.LuOperationDataControl;

class LUOperationSelectDiscoveryWWNStatus extends LUOperationSelectionChangeStatus{
  LUOperationSelectDiscoveryWWNStatus(LuOperationDataControl controller, ExternalDeviceTreeNode newMetnSelectionNode){
    super(controller, newMetnSelectionNode);
  }

}
