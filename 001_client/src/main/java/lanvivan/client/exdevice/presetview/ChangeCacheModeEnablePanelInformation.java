package lanvivan.client.exdevice.presetview;

/**
 * キャッシュモード有効化設定オペレーション用のPanel情報を提供する為のクラスです。<BR>
 *
 */
public class ChangeCacheModeEnablePanelInformation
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
        // The ExternalDevice class is resolved by name on first use and cached here. The string
        // must follow any rename of that class.
        return (externalDeviceClass== null? (externalDeviceClass = classForName("lanvivan.client.exdevice.data.ExternalDevice"                                      )) : externalDeviceClass		);
    }

    /**
     * オペレーションタイプを取得します。<BR>
     *
     * <B>権限：</B>なし<BR>
     */
    public int getTargetPresetDataOperation() {
        // A fixed operation type for this panel information. The disabling counterpart returns 6.
        return 5;
    }

    /**
     * Viewに表示するPanel情報を作成するクラスを取得します。<BR>
     *
     * <B>権限：</B>なし<BR>
     */
    public Class getPresetDetailPanelClass() {
        // Cache mode enabling is also displayed with DeleteLUPresetDetailViewPanel, resolved once
        // and then cached.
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
            // A missing class is rethrown as NoClassDefFoundError, keeping only the message, so
            // handlers that catch Exception will not intercept it.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
