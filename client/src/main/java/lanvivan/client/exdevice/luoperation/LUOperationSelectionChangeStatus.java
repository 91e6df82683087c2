/*
 * Status wrapping a selected tree node, which getObject returns and from which getViewType is
 * read.
 */
package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.data.LuOperationDataControl;

class LUOperationSelectionChangeStatus extends LUOperationStatus{

  private ExternalDeviceTreeNode metnSelectionNode;

  LUOperationSelectionChangeStatus(LuOperationDataControl controller, ExternalDeviceTreeNode newMetnSelectionNode){
    super(controller);
    metnSelectionNode = newMetnSelectionNode;

  }

  public String getViewType(){
    // With no selected node the view type falls back to "Neutral", the same string NeutralTreeNode
    // reports.
    String viewType = "Neutral";

    if(metnSelectionNode != null)
      viewType = metnSelectionNode.getViewType();

    return viewType;
  }

  public Object getObject(){
    return metnSelectionNode;
  }
}
