/*
 * Status object for raising or lowering path priority. It holds the external device through the
 * inherited setObject, the target LU array, and an operation code meant to be PRIORITY_UP or
 * PRIORITY_DOWN, which the constructor does not check. Observers read the device with getObject
 * and the rest through the two getters.
 */
package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.ExternalLu;

/**
 * PathSettingDialogクラスにおけるプライオリティの変更時を表すステータスクラスです。<br>
 */
class PathSettingDialogPriorityChangeStatus
    extends PathSettingDialogStatus {

    /**
     * プライオリティ上昇番号を表します。
     */
    public static final int PRIORITY_UP = 10;

    /**
     * プライオリティ下降番号を表します。
     */
    public static final int PRIORITY_DOWN = 20;

    private ExternalLu[] marrLogicalUnits;

    private int miOperation;

    /**
     * PathSettingDialogPriorityChangeStatus インスタンスを構築します。
     * @param externalDevice ExternalDevice モデルクラス
     * @param logicalUnits 操作対象の LDEV
     * @param operationStatusNo 操作状態
     */
    PathSettingDialogPriorityChangeStatus(ExternalDevice externalDevice,
                                               ExternalLu[] logicalUnits, int operationStatusNo) {
        setObject(externalDevice);
        // The caller's array reference is kept as is, so later changes to that array show through
        // getLogicalUnits.
        marrLogicalUnits = logicalUnits;
        miOperation = operationStatusNo;
    }

    /**
     * 操作対象を取得します。
     * @return LDEV の配列
     */
    public ExternalLu[] getLogicalUnits() {
        return marrLogicalUnits;
    }

    /**
     * 操作状態を表す定数を返します。
     * @return 操作状態を表す定数
     */
    public int getOperation() {
        return miOperation;
    }

}
