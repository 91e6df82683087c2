/*
 * Abstract base for sortable tables: a header click builds a one-key sort list for that column,
 * lets a subclass adjust it through setSortKey, sorts, and refreshes.
 */
package lanvivan.client.cv;

import java.awt.event.MouseEvent;
import java.util.Vector;

import lanvivan.client.monitor.abs.RJHihDataModel;

public abstract class RJCVSPerfTableModel extends RJCVSTableModel {
    public static final int MAX_SEL_COUNT = 512;

    protected void defineTable() {
    }

    protected void thMouseClicked(MouseEvent ev, Object clm) {
        int asc =0;
        Vector key = new Vector();
        key.add(new RJHihDataModel.SortKey(clm, asc));
        // asc is fixed at 0, so repeated clicks on one header sort the same way each time.
        setSortKey(key, clm);
        sort(key, asc);
        refresh();
    }

    protected void setSortKey(Vector v, Object clm) {
    }

    public boolean isDraw(boolean chkFlg) {
        return chkFlg;
    }

}
