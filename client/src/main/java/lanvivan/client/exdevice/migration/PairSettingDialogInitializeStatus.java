/*
 * Status event sent when the pair setting dialog initializes. It carries the controller so
 * receivers can read the maximum control unit address, and PairVolumeTableColumnModel reacts to
 * this type by applying its default column widths.
 */
package lanvivan.client.exdevice.migration;

import lanvivan.client.exdevice.data.MigrationDataControl;

/**
 * PairSettingDialogInitializeStatusのクラスは<code>PairSetting</code>クラスの
 * 構造部品として使用されます。<br>
 *
 * PairSettingDialogInitializeStatusのデータフィールドは
 * ペアセッティングダイアログの初期化時の状態変化を保存します。<p>
 *
 * ＊内部に<code>MigrationDataControl</code>形式のデータフィールドはdeep copyができません、しかし、
 * <code>PairSettingDialogInitializeStatus</code>は
 * <code>PairSetting</code>構造部品のクラスだから、
 * 現在委任している<code>MigrationDataControl</code>の使用が必要ので、
 * CopyしないでUniqueなデータフィールドを管理します。<br>
 * また、データフィールドがクローンとして実行で必要がありません。
 *
 * @see PairSetting
 */
class PairSettingDialogInitializeStatus extends PairSettingDialogStatus {
    private MigrationDataControl mmdcController;

    PairSettingDialogInitializeStatus(MigrationDataControl mmdcController) {
        this.mmdcController = mmdcController;
    }

    public MigrationDataControl getController() {
        return mmdcController;
    }

    /**
     * Reads through the stored controller, so a status built with null throws NullPointerException
     * here.
     */
    public int getMaxCUAddress() {
        return getController().getMaxCuAddress();
    }
}
