/*
 * Selection-change status whose payload is the SsidInfo list for the chosen SLPR.
 */
package lanvivan.client.exdevice.luoperation;

class SSIDSettingDialogSelectionChangeStatus extends SSIDSettingDialogStatus {


    SSIDSettingDialogSelectionChangeStatus(Object dataObject) {

        super(dataObject);
    }
}
