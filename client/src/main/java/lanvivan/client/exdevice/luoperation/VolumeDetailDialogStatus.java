/*
 * Abstract base for the statuses the volume detail dialog sends; it carries one object that
 * observers read through getObject.
 */
package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.event.DataChangeStatus;

abstract class VolumeDetailDialogStatus implements DataChangeStatus {

    private Object mobjStatusObject;

    VolumeDetailDialogStatus() {
        // The no-argument form carries null, for statuses that need no object.
        this(null);
    }

    /***************************************************************************
     * コンストラクタです。
     *
     */
    VolumeDetailDialogStatus(Object statusObject) {
        super();

        // 変更するオブジェクトを設定します。
        setObject(statusObject);
    }

    /***************************************************************************
     * 変更対象のオブジェクトを返します。
     *
     * @return 変更対象のオブジェクト
     */
    public Object getObject() {
        return mobjStatusObject;
    }

    /***************************************************************************
     * 変更対象のオブジェクトをセットします。
     *
     */
    protected void setObject(Object statusObject) {
        mobjStatusObject = statusObject;
    }
}
