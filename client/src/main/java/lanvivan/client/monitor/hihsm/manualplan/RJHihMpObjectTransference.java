/*
 * Carries a dragged manual plan LDEV element. Its one advertised flavor is built from the
 * RJHihMpLdevElement class with the serialized-object MIME type.
 */
package lanvivan.client.monitor.hihsm.manualplan;

import java.awt.datatransfer.DataFlavor;

import lanvivan.client.monitor.com.RJHihObjectTransference;

/**
 * Manual Plan のＤｒａｇ用クラス。
 *
 */
public class RJHihMpObjectTransference extends RJHihObjectTransference {
    // データの受け渡しできるクラス（LDEV）
    public static final DataFlavor LDEV = new DataFlavor(new RJHihMpLdevElement().getClass(), "application/x-java-serialized-object");
    // データの受け渡しできるクラス
    private static final DataFlavor[] flavors = {LDEV};

    public RJHihMpObjectTransference(Object object) {
        super(object);
    }

    /**
     * Every instance returns the same array, which holds the single LDEV flavor.
     */
    public DataFlavor[] getTransferDataFlavors() {
        return flavors;
    }
}
