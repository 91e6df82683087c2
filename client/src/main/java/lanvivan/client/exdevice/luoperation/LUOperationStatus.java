/*
 * Abstract base for DataChangeStatus objects: holds the data controller shared by subclasses and
 * leaves the view type and the payload object to each subclass.
 */
package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.event.DataChangeStatus;

abstract class LUOperationStatus implements DataChangeStatus{

  //Controller
  private LuOperationDataControl mdcrController;

  /**
   * The no-argument form leaves the controller null until setController is called.
   */
  LUOperationStatus(){
    this(null);
  }

  LUOperationStatus(LuOperationDataControl controller){
    setController(controller);
  }

  //Abstract Methods
  public abstract String getViewType();
  public abstract Object getObject();

  //Accessor for Controller
  public LuOperationDataControl getController(){
    return mdcrController;
  }

  protected void setController(LuOperationDataControl controller){
    mdcrController = controller;
  }

}
