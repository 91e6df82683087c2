/*
 * Status object for adding or deleting an alternate path. It holds the external device through the
 * inherited setObject, the array of target LUs, and an operation code meant to be
 * ADD_ALTERNATEPATH or DELETE_ALTERNATEPATH, which the constructor does not check. Observers read
 * the device with getObject and the rest through the two getters.
 */
package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.ExternalLu;

/**
 * PathSettingDialogクラスにおけるパスの追加／パスの削除時のステタスを表すクラスです。<br>
 */
class PathSettingDialogAlternatePathChangeStatus
    extends PathSettingDialogStatus {

    /**
     * パス新規追加番号を表します。
     */
    public static final int ADD_ALTERNATEPATH = 10;

    /**
     * パス削除番号を表します。
     */
    public static final int DELETE_ALTERNATEPATH = 20;

    private ExternalLu[] marrLogicalUnits;

    private int miOperation;

    /**
     * PathSettingDialogAlternatePathChangeStatus インスタンスを構築します。
     * @param externalDevice ExternalDevice モデルクラス
     * @param logicalUnits 操作対象の LDEV
     * @param operationStatusNo 操作状態
     */
    PathSettingDialogAlternatePathChangeStatus(ExternalDevice externalDevice,
                                               ExternalLu[] logicalUnits, int operationStatusNo) {
        setObject(externalDevice);
        // The caller's array reference is kept as is, so later changes to that array are visible
        // through getLogicalUnits.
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
