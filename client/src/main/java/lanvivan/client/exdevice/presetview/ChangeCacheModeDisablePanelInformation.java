/*
 * Marks ExternalDevice preset data with operation value 6 to be shown using
 * DeleteLUPresetDetailViewPanel.
 */
package lanvivan.client.exdevice.presetview;

import lanvivan.client.exdevice.data.ExternalDevice;

/**
 * キャッシュモード無効化設定オペレーション用のPanel情報を提供する為のクラスです。<BR>
 *
 */
public class ChangeCacheModeDisablePanelInformation
    extends    DetailPanelInformation {

    /**
     * View情報を作成するクラスを取得します。<BR>
     *
     * <B>権限：</B>なし<BR>
     */
    public  Class getTargetPresetDataClass() {
        return ExternalDevice.class;
    }

    /**
     * オペレーションタイプを取得します。<BR>
     *
     * <B>権限：</B>なし<BR>
     */
    public int getTargetPresetDataOperation() {
        // This value is the only thing that separates this class from the enable variant, which
        // returns 5 with the same data class and panel.
        return 6;
    }

    /**
     * Viewに表示するPanel情報を作成するクラスを取得します。<BR>
     *
     * <B>権限：</B>なし<BR>
     */
    public Class getPresetDetailPanelClass() {
        // Cache mode disabling is displayed with DeleteLUPresetDetailViewPanel.
        return DeleteLUPresetDetailViewPanel.class;
    }
}
