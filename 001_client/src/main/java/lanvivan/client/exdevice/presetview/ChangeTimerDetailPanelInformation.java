package lanvivan.client.exdevice.presetview;

import lanvivan.client.exdevice.data.PortTimer;

/**
 * タイマー値設定のPanel情報を提供する為のクラスです。<BR>
 *
 */
public final class ChangeTimerDetailPanelInformation
    extends    DetailPanelInformation {

    /*各クラス情報です。*/
    static Class portTimerClass                        = null;
    static Class changeTimerDetailViewPanelClass    = null;

    /**
     * View情報を作成するクラスを取得します。<BR>
     *
     * <B>権限：</B>なし<BR>
     */
    public  Class getTargetPresetDataClass() {
        // The class is resolved from a string even though PortTimer is imported, so this name must
        // be changed together with that class.
        return (portTimerClass== null? (portTimerClass = classForName("lanvivan.client.exdevice.data.PortTimer"                                      )) : portTimerClass		);
    }

    /**
     * オペレーションタイプを取得します。<BR>
     *
     * <B>権限：</B>なし<BR>
     */
    public int getTargetPresetDataOperation() {
        // Unlike the other panel information classes, the operation type comes from the PortTimer
        // constant rather than a literal.
        return PortTimer.OP_CHG_TIMER;
    }

    /**
     * Viewに表示するPanel情報を作成するクラスを取得します。<BR>
     *
     * <B>権限：</B>なし<BR>
     */
    public Class getPresetDetailPanelClass() {
        // ChangeTimerDetailViewPanel is resolved by name on first use and then cached in the
        // static field.
        return (changeTimerDetailViewPanelClass		== null ? (changeTimerDetailViewPanelClass		= classForName("lanvivan.client.exdevice.presetview.ChangeTimerDetailViewPanel"	)) : changeTimerDetailViewPanelClass	);
    }

    /**
     * クラスを取得します。<BR>
     * <B>権限：</B>なし<BR>
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch(ClassNotFoundException classnotfoundexception) {
            // A missing class surfaces as NoClassDefFoundError with only the original message, so
            // handlers that catch Exception do not see it.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
