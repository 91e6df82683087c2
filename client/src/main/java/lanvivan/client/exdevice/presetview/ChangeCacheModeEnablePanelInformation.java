/*
 * Marks ExternalDevice preset data with operation value 5 to be shown using
 * DeleteLUPresetDetailViewPanel.
 */
package lanvivan.client.exdevice.presetview;

import lanvivan.client.exdevice.data.ExternalDevice;

/**
 * キャッシュモード有効化設定オペレーション用のPanel情報を提供する為のクラスです。<BR>
 *
 */
public class ChangeCacheModeEnablePanelInformation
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
        // This value is the only thing that separates this class from the disable variant, which
        // returns 6 with the same data class and panel.
        return 5;
    }

    /**
     * Viewに表示するPanel情報を作成するクラスを取得します。<BR>
     *
     * <B>権限：</B>なし<BR>
     */
    public Class getPresetDetailPanelClass() {
        // Cache mode enabling is also displayed with DeleteLUPresetDetailViewPanel.
        return DeleteLUPresetDetailViewPanel.class;
    }
}
