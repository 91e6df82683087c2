/*
 * Base for this dialog's status objects. It holds one payload object, which is null when built
 * with the no-argument constructor, and observers read it through getObject.
 */
package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.event.DataChangeStatus;

abstract class SSIDSettingDialogStatus implements DataChangeStatus {


    private Object mobjStatusObject;


    SSIDSettingDialogStatus() {

        this(null);
    }
    SSIDSettingDialogStatus(Object objStatus) {

        super();
        setObject(objStatus);
    }


    public Object getObject() {

        return mobjStatusObject;
    }

    protected void setObject(Object objStatus) {

        mobjStatusObject = objStatus;
    }
}
