/*
 * Carries an external group name as its payload to announce a change of external group.
 */
package lanvivan.client.exdevice.luoperation;

/**
 * 外部グループの変更を通知するためのステータスクラス。
 * 
 */
class ChangeExternalGroupStatus extends AddLogicalUnitDialogStatus {

    /**
     * コンストラクタ。
     *
     * @param strBaseGroupName
     *            外部グループ名
     *
     */
    ChangeExternalGroupStatus(String strBaseGroupName) {
        super();
        setObject(strBaseGroupName);
    }
}
