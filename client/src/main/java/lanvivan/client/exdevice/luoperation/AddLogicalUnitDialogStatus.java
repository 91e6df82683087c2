package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.event.DataChangeStatus;

/**
 * This class defines abstract status objects for AddLogicalUnitDialogPanel.
 * status object is DataChangeStatus.
 * subclass is more specific. for example, "LDev Selection Changed".
 */
abstract class AddLogicalUnitDialogStatus implements DataChangeStatus {

  // Field(s)
  private Object mobjStatusObject;

  // Constructor(s)
  AddLogicalUnitDialogStatus() {
    // Subclasses with no payload start with a null status object.
    this(null);
  }

  AddLogicalUnitDialogStatus(Object objStatusObject) {
    this.setObject(objStatusObject);
  }

  // Method(s)
  public Object getObject() {
    return mobjStatusObject;
  }

  /**
   * This is protected so subclasses can set the payload in their constructors. Outside code only
   * reads it through getObject.
   */
  protected void setObject(Object obj) {
    mobjStatusObject = obj;
  }
}
