/*
 * Status whose view type is always null and whose object is the controller given to the
 * constructor.
 */
package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.data.LuOperationDataControl;

class LUOperationRecreateDiscoveryStatus extends LUOperationStatus{
  LUOperationRecreateDiscoveryStatus(LuOperationDataControl controller){
    setController(controller);
  }

  public String getViewType(){
    return null;
  }

  public Object getObject(){
    return getController();
  }

}
