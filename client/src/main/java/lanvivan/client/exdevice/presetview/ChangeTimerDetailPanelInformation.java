/*
 * Marks PortTimer preset data with the PortTimer.OP_CHG_TIMER operation to be shown using
 * ChangeTimerDetailViewPanel.
 */
package lanvivan.client.exdevice.presetview;

import lanvivan.client.exdevice.data.PortTimer;

/**
 * タイマー値設定のPanel情報を提供する為のクラスです。<BR>
 *
 */
public final class ChangeTimerDetailPanelInformation
    extends    DetailPanelInformation {

    /**
     * View情報を作成するクラスを取得します。<BR>
     *
     * <B>権限：</B>なし<BR>
     */
    public  Class getTargetPresetDataClass() {
        return PortTimer.class;
    }

    /**
     * オペレーションタイプを取得します。<BR>
     *
     * <B>権限：</B>なし<BR>
     */
    public int getTargetPresetDataOperation() {
        // The operation value is taken from the PortTimer constant rather than written as a
        // literal, unlike the cache-mode and parameter variants.
        return PortTimer.OP_CHG_TIMER;
    }

    /**
     * Viewに表示するPanel情報を作成するクラスを取得します。<BR>
     *
     * <B>権限：</B>なし<BR>
     */
    public Class getPresetDetailPanelClass() {
        return ChangeTimerDetailViewPanel.class;
    }
}
