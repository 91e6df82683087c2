package lanvivan.client.hur;

import lanvivan.client.horc.RJRCCellDatExt;

/**
 * ComboBox利用の為にRJRCCellDatExtを継承するクラス   <br>
 *
 */
public class RJRCCellDatExtCombo extends RJRCCellDatExt {
    /**
     * Constructor for RJRCCellDatExtCombo.
     * @param str
     */
    public RJRCCellDatExtCombo(String str) {
        super(str);
    }

    /**
     * Constructor for RJRCCellDatExtCombo.
     * @param str
     * @param i
     */
    public RJRCCellDatExtCombo(String str, int i) {
        super(str,i);
    }

    /**
     * Constructor for RJRCCellDatExtCombo.
     * @param str
     * @param i
     * @param j
     */
    public RJRCCellDatExtCombo(String str, int i, int j) {
        super(str,i,j);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // The combo box shows this text, so the user object must be a String or null. Any other
        // type throws ClassCastException here.
        return (String)getUserObject();
    }
}
