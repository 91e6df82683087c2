package lanvivan.client.exdevice.presetview;

/**
 * パラメータ設定のPanel情報を提供する為のクラスです。<BR>
 *
 */
public final class ChangeParameterDetailPanelInformation
    extends    DetailPanelInformation {

    /*各クラス情報です。*/
    static Class wwnAttributeClass                      = null;
    static Class changeParameterDetailViewPanelClass    = null;

    /**
     * View情報を作成するクラスを取得します。<BR>
     *
     * <B>権限：</B>なし<BR>
     */
    public  Class getTargetPresetDataClass() {
        // WwnAttribute is resolved by name on the first call and cached in the static field. The
        // string must follow any rename of that class.
        return (wwnAttributeClass== null? (wwnAttributeClass = classForName("lanvivan.client.exdevice.data.WwnAttribute"                                      )) : wwnAttributeClass		);
    }

    /**
     * オペレーションタイプを取得します。<BR>
     *
     * <B>権限：</B>なし<BR>
     */
    public int getTargetPresetDataOperation() {
        // A fixed operation type that pairs this panel information with WwnAttribute preset data.
        return 1;
    }

    /**
     * Viewに表示するPanel情報を作成するクラスを取得します。<BR>
     *
     * <B>権限：</B>なし<BR>
     */
    public Class getPresetDetailPanelClass() {
        // ChangeParameterDetailViewPanel is resolved on first use, and later calls return the
        // cached Class.
        return (changeParameterDetailViewPanelClass		== null ? (changeParameterDetailViewPanelClass		= classForName("lanvivan.client.exdevice.presetview.ChangeParameterDetailViewPanel"	)) : changeParameterDetailViewPanelClass	);
    }

    /**
     * クラスを取得します。<BR>
     * <B>権限：</B>なし<BR>
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch(ClassNotFoundException classnotfoundexception) {
            // A lookup failure becomes NoClassDefFoundError carrying only the original message. It
            // is an Error, not an Exception.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
