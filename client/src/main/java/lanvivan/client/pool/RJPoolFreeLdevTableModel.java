/*
 * Keeps a filtered view, extRows, over the inherited full row list. A row is kept when its "LDEV"
 * element's CLPR number equals the chosen one; when the number is negative, every row is kept. Row
 * count, row lookup and index lookup all read the view. Sorting, header clicks, removals and CLPR
 * changes each change the full list or the filter, so each one rebuilds the view through
 * extractRows. Removal deletes the selected rows from the full list and tells the CU combo box to
 * drop any CLPR that no longer has a row.
 */
package lanvivan.client.pool;

import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.Vector;

import lanvivan.client.monitor.abs.RJHihDataModelEntry;

public class RJPoolFreeLdevTableModel extends RJPoolLdevTableModel {

    /**
     * Current CLPR filter; -1 means no filter, so extractRows returns every row.
     */
    private int clprNo = -1;
    /**
     * Indices used by getRowCount, getRow, indexOf and remove refer to this view, not to the
     * inherited rows.
     */
    private Vector extRows = new Vector();
    private RJPoolCuComboBox cuComboBox = null;

    public RJPoolFreeLdevTableModel(Object manager) {
        super(manager);
    }

    public int getRowCount() {
        return extRows.size();
    }

    /**
     * An index past the end of the view gives null rather than an exception.
     */
    public RJHihDataModelEntry getRow(int index) {
        RJHihDataModelEntry row = null;
        if( index < extRows.size() ) {
            row = (RJHihDataModelEntry) extRows.elementAt(index);
        }
        return( row );
    }

    public int indexOf(RJHihDataModelEntry row) {
        return( extRows.indexOf(row) );
    }

    /**
     * Popup handling is forwarded to the manager, which this cast assumes is the free-table panel.
     */
    protected void showPopupMenu(MouseEvent evt, Object col) {
        RJPoolFreeTablePanel pnl = (RJPoolFreeTablePanel) manager;
        pnl.showPopupMenu(evt, col);
    }

    public void setClprNo(int clprNo) {
        this.clprNo = clprNo;
        extRows = extractRows(clprNo);
    }

    public void setCuComboBox(RJPoolCuComboBox cuComboBox) {
        this.cuComboBox = cuComboBox;
    }

    /**
     * Selected indices are resolved against extRows, which stays unchanged until the loop ends,
     * and each row is removed from the full list by identity; the local clprNo holds the removed
     * row's CLPR and hides the filter field.
     */
    public void remove() {
        int clprNo = -1;
        int[] selectedRows = getSelectedRows();
        for( int ii = selectedRows.length - 1; ii >= 0; ii-- ) {
            RJHihDataModelEntry row = (RJHihDataModelEntry) extRows.elementAt(selectedRows[ii]);
            clprNo = ((RJPoolLdevElement) row.get("LDEV")).getClprNo();
            rows.remove(row);
            notifyClpr(clprNo);
        }
        // Uses the filter field, not the local, so the view keeps the user's CLPR choice.
        extRows = extractRows(this.clprNo);
        clearSelection();
    }

    /**
     * Counts matching rows in the whole list, not the view: removing the last row whose CLPR is 2
     * clears 2 from the combo box. Needs setCuComboBox to have been called.
     */
    private void notifyClpr(int clprNo) {
        if( extractRows(clprNo).size() <= 0 ) {
            cuComboBox.clearClpr(clprNo);
        }
    }

    protected void thMouseClicked(MouseEvent evt, Object col) {
        super.thMouseClicked(evt, col);
        // The parent reorders rows, so the view is rebuilt to follow the new order.
        extRows = extractRows(clprNo);
    }

    public void sortLdev() {
        super.sortLdev();
        extRows = extractRows(clprNo);
    }

    /**
     * Builds a new Vector in the order of rows. For example, rows with CLPR 0, 1, 0 and clprNo 0
     * give the first and third rows; clprNo -1 gives all three.
     */
    public Vector extractRows(int clprNo) {
        Vector ext = new Vector();
        for( Iterator itr = rows.iterator(); itr.hasNext(); ) {
            RJHihDataModelEntry row = (RJHihDataModelEntry) itr.next();
            RJPoolLdevElement ldev = (RJPoolLdevElement) row.get("LDEV");
            if( clprNo >= 0 ) {
                if( clprNo != ldev.getClprNo().intValue() ) {
                    continue;
                }
            }
            ext.add(row);
        }
        return( ext );
    }
}
