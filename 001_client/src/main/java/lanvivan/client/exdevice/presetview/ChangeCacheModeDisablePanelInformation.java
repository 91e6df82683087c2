package lanvivan.client.exdevice.presetview;

/**
 * キャッシュモード無効化設定オペレーション用のPanel情報を提供する為のクラスです。<BR>
 *
 */
public class ChangeCacheModeDisablePanelInformation
    extends    DetailPanelInformation {

    /*各クラス情報です。*/
    static Class externalDeviceClass                        = null;
    static Class deleteLUPresetDetailViewPanelClass         = null;

    /**
     * View情報を作成するクラスを取得します。<BR>
     *
     * <B>権限：</B>なし<BR>
     */
    public  Class getTargetPresetDataClass() {
        // The ExternalDevice class is looked up by name on the first call and cached in the static
        // field. The string is not checked at compile time, so it must follow any rename of that
        // class.
        return (externalDeviceClass== null? (externalDeviceClass = classForName("lanvivan.client.exdevice.data.ExternalDevice"                                      )) : externalDeviceClass		);
    }

    /**
     * オペレーションタイプを取得します。<BR>
     *
     * <B>権限：</B>なし<BR>
     */
    public int getTargetPresetDataOperation() {
        // A fixed operation type for this panel information. The enabling counterpart returns 5.
        return 6;
    }

    /**
     * Viewに表示するPanel情報を作成するクラスを取得します。<BR>
     *
     * <B>権限：</B>なし<BR>
     */
    public Class getPresetDetailPanelClass() {
        // Cache mode disabling is displayed with DeleteLUPresetDetailViewPanel. That class is
        // resolved on first use and kept in the static field.
        return (deleteLUPresetDetailViewPanelClass == null ? (deleteLUPresetDetailViewPanelClass = classForName("lanvivan.client.exdevice.presetview.DeleteLUPresetDetailViewPanel"     )) : deleteLUPresetDetailViewPanelClass	);
    }

    /**
     * クラスを取得します。<BR>
     * <B>権限：</B>なし<BR>
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch(ClassNotFoundException classnotfoundexception) {
            // A missing class surfaces as NoClassDefFoundError, which is an Error, so callers that
            // catch only Exception do not see it. Only the message of the original exception is
            // carried over, not the exception itself as a cause.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
