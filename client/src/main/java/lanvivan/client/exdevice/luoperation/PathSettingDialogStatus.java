package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.event.DataChangeStatus;

/**
 * PathSettingDialogクラスのステータスを表す抽象クラスです。<br>
 * このクラスは、PathSettingDialogクラスのデータステータスを保持し、<br>
 * DataChangeObserver の updateData(DataChangeStable, Object)で伝えます。
 */
abstract class PathSettingDialogStatus implements DataChangeStatus {

    //------コンポーネントに必要な変数-----

    private Object mobjStatusObject;

    /**
     * PathSettingDialogStatusを構築します。
     *
     */
    PathSettingDialogStatus() {
        // Subclasses that call setObject in their own constructor replace this null. The
        // initialize status does not, so its getObject returns null.
        this(null);
    }

    /**
     * PathSettingDialogStatusを構築します。
     *
     * @param obj 設定対象オブジェクト
     */
    PathSettingDialogStatus(Object obj) {
        setObject(obj);
    }

    /**
     * ステータスオブジェクトを取得します。
     *
     * @return ステータスオブジェクト
     * @see #setObject(Object)
     */
    public Object getObject() {
        return mobjStatusObject;
    }

    /**
     * ステータスオブジェクトを設定します。<br>
     *
     * @param obj 入力ステータスオブジェクト
     */
    protected void setObject(Object obj) {
        this.mobjStatusObject = obj;
    }
}
