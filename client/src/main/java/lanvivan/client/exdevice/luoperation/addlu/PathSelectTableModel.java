package lanvivan.client.exdevice.luoperation.addlu;

import java.util.List;

import javax.swing.table.AbstractTableModel;

import lanvivan.client.exdevice.data.ExternalDeviceWWN;
import lanvivan.client.exdevice.data.ExternalLu;
import lanvivan.client.exdevice.guidance.GuidanceManager;

/**
 * This is table model of select path table.<br>
 */
public class PathSelectTableModel extends AbstractTableModel {

    /** Column index of WWN name */
    public static final int COLUMN_WWNNAME  = 0;

    /** Number of visible column */
    public static final int MAX_COLUMNCOUNT = 1;

    /** Objects of rows                    */
    private Object[]   marrRowObjects;

    /** Datas of table all cell            */
    private Object[][] marrAllCellItems;

    /** Column name of this view           */
    private String[] marrColumnNames;


    /**
     * Construct new PathSelectTableModel.<br>
     */
    public PathSelectTableModel() {
        GuidanceManager guidance = GuidanceManager.getInstance();

        // Starts with no rows; row count follows marrRowObjects, not the column data.
        marrRowObjects   = new Object[0];
        marrAllCellItems = new Object[0][0];
        /** Column names */
        marrColumnNames  = new String[]{guidance.getFieldValue("STRING_LBL_WWN")};
    }

    /**
     * @see javax.swing.table.TableModel#getRowCount()
     */
    public final int getRowCount() {
        return marrRowObjects.length;
    }

    /**
     * @see javax.swing.table.TableModel#getColumnCount()
     */
    public final int getColumnCount() {
        return marrColumnNames.length;
    }

    /**
     * @see javax.swing.table.TableModel#getValueAt(int, int)
     */
    public final Object getValueAt(int rowIndex, int columnIndex) {
        // No bounds check; indexes must come from getRowCount and getColumnCount.
        return marrAllCellItems[rowIndex][columnIndex];
    }

    /**
     * @see javax.swing.table.TableModel#getColumnName(int)
     */
    public final String getColumnName(int columnIndex) {
        return marrColumnNames[columnIndex];
    }

    /**
     * Return related object with indexed row.
     *
     * @param rowIndex index number of row that you want to get related object.
     * @return related object.
     */
    public final Object getValueFromRowAt(int rowIndex) {
        return marrRowObjects[rowIndex];
    }

    /**
     * Set current view data.<br>
     *
     * @param tgtList target path list
     */
    public final void setPathList(List tgtList) {

        // Reset before the null check, so a null list shows an empty table.
        marrRowObjects   = new Object[0];
        marrAllCellItems = new Object[0][0];

        if (tgtList != null) {
            int len = tgtList.size();
            marrRowObjects = new Object[len];
            marrAllCellItems = new Object[len][MAX_COLUMNCOUNT];

            for (int index = 0; index < len; index++) {
                Object tgtObj = tgtList.get(index);

                // Entries that are not ExternalLu still count as rows but leave a null row object
                // and a null cell.
                if (tgtObj instanceof ExternalLu) {
                    ExternalLu tgtPath = (ExternalLu)tgtObj;
                    ExternalDeviceWWN tgtWwnInfo = tgtPath.getWwnInfo();

                    /* set value */
                    marrRowObjects[index] = tgtPath;
                    marrAllCellItems[index][COLUMN_WWNNAME] = tgtWwnInfo.toString();
                }
            }
        }
        // Fired even for a null list so views clear their rows.
        fireTableDataChanged();
    }
}
