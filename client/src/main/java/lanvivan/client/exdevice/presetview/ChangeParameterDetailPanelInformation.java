/*
 * Marks WwnAttribute preset data with operation value 1 to be shown using
 * ChangeParameterDetailViewPanel.
 */
package lanvivan.client.exdevice.presetview;

import lanvivan.client.exdevice.data.WwnAttribute;

/**
 * パラメータ設定のPanel情報を提供する為のクラスです。<BR>
 *
 */
public final class ChangeParameterDetailPanelInformation
    extends    DetailPanelInformation {

    /**
     * View情報を作成するクラスを取得します。<BR>
     *
     * <B>権限：</B>なし<BR>
     */
    public  Class getTargetPresetDataClass() {
        return WwnAttribute.class;
    }

    /**
     * オペレーションタイプを取得します。<BR>
     *
     * <B>権限：</B>なし<BR>
     */
    public int getTargetPresetDataOperation() {
        return 1;
    }

    /**
     * Viewに表示するPanel情報を作成するクラスを取得します。<BR>
     *
     * <B>権限：</B>なし<BR>
     */
    public Class getPresetDetailPanelClass() {
        // The panel returned here casts its event data to WwnAttribute, which matches the data
        // class above.
        return ChangeParameterDetailViewPanel.class;
    }
}
