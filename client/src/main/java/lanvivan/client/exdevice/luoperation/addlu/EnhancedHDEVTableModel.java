package lanvivan.client.exdevice.luoperation.addlu;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.swing.table.AbstractTableModel;

import lanvivan.client.exdevice.com.SortRequestStatus;
import lanvivan.client.exdevice.data.Ldev;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.luoperation.LUOperationUtilities;
import lanvivan.client.exdevice.utility.DataSorter;
import lanvivan.client.exdevice.utility.DebugUtilities;
import lanvivan.client.exdevice.utility.DefaultDataSorter;
import lanvivan.client.exdevice.utility.NumericalDivisionDataSorter;

/**
 * This is table model of HDEV list.<br>
 * When this sort table view, this data will be keep original view order.<br>
 */
public class EnhancedHDEVTableModel extends AbstractTableModel implements DataChangeObserver {

    /** ColumnIndex: RowCount */
    public static final int COLUMN_ROWCOUNT = 0;
    /** ColumnIndex: CU|LDEV   */
    public static final int COLUMN_CULDEV   = 1;
    /** ColumnCount            */
    public static final int MAX_ROWCOUNT    = 2;

    /**
     * Sort direction flags: mbNextSortKind holds one of these and picks the order
     * createSortedViewData writes rows back in.
     */
    private static final boolean ASCENDING_SORT  = true;
    private static final boolean DESCENDING_SORT = false;

    /**
     * Marks that no column has been sorted yet, so data is shown in the order it was given.
     */
    private static final int EMPTY_SORTED_COLUMN = -1;


    /** last sorted column  */
    private int miLastSortedColumn;
    /** next sort order     */
    private boolean mbNextSortKind;

    /** Column names         */
    private String[] marrColumnNameArray;
    /** Object Datas         */
    private Object[][] marrObjectArray;
    /** Objects of Row       */
    private Object[]   marrRowObject;

    /**
     * Construct new table model.
     */
    public EnhancedHDEVTableModel() {
        GuidanceManager guidance = GuidanceManager.getInstance();

        /** Column names */
        marrColumnNameArray      = new String[MAX_ROWCOUNT];
        // The row number column has a blank header.
        marrColumnNameArray[COLUMN_ROWCOUNT] = " "; // NOI18N
        marrColumnNameArray[COLUMN_CULDEV]   = guidance.getFieldValue("STRING_LBL_CULDEV");  // NOI18N

        /** source object */
        marrObjectArray = new Object[0][];

        /** index object */
        marrRowObject   = new Object[0];

        // No sort is applied until a column is requested; the first request on any column sorts
        // ascending.
        miLastSortedColumn = EMPTY_SORTED_COLUMN;
        mbNextSortKind = ASCENDING_SORT;
    }

    /**
     * @see javax.swing.table.TableModel#getRowCount()
     */
    public final int getRowCount() {
        return marrObjectArray.length;
    }

    /**
     * @see javax.swing.table.TableModel#getColumnCount()
     */
    public final int getColumnCount() {
        return marrColumnNameArray.length;
    }

    /**
     * @see javax.swing.table.TableModel#getValueAt(int, int)
     */
    public final Object getValueAt(int rowIndex, int columnIndex) {
        Object objVal = null;
        if (marrObjectArray != null) {
            objVal = marrObjectArray[rowIndex][columnIndex];
        }
        return objVal;
    }

    /**
     * @see javax.swing.table.TableModel#getColumnName(int)
     */
    public final String getColumnName(int iColumnIndex) {
        String strName = null;
        if (marrColumnNameArray != null) {
            strName = marrColumnNameArray[iColumnIndex];
        }
        return strName;
    }

    /**
     * Return related object with indexed row.
     *
     * @param irRowIndex index number of row that you want to get related object.
     * @return  related object.
     */
    public final Object getValueFromRowAt(int irRowIndex) {
        // Row objects stay aligned with marrObjectArray, so the Ldev at view row i is returned
        // even after a sort.
        Object objVal = null;
        if (marrRowObject != null) {
            objVal = marrRowObject[irRowIndex];
        }
        return objVal;
    }

    /**
     * Set new model data
     * @param larrHDEVList source lu list object array that order is sorted.
     */
    public final void setViewDatas(Ldev[] larrHDEVList) {

        // Reset before the null check, so a null array yields an empty table rather than keeping
        // the old rows.
        marrRowObject = new Object[0];
        marrObjectArray = new Object[0][0];

        if (larrHDEVList != null) {
            marrRowObject = new Object[larrHDEVList.length];
            marrObjectArray = new Object[larrHDEVList.length][];

            for (int index = 0; index < larrHDEVList.length; index++) {
                Ldev plHDEV = larrHDEVList[index];
                // The number column holds the 1-based position in the given array as text, e.g.
                // the third Ldev gets "3", and that text travels with its row when sorted.
                String strCULDEV  = convertToCULDEVString(plHDEV);
                // NOI18N
                Object[] arrRowColumn = {String.valueOf(index + 1), strCULDEV};

                marrRowObject[index] = plHDEV;
                marrObjectArray[index] = arrRowColumn;
            }
        }

        // Re-applies the last chosen column and direction to the new data so the view keeps its
        // sort.
        createSortedViewData();
        fireTableDataChanged();
    }

    /**
     * Update model data.
     * @param  larrHDEVList new HDEV data
     */
    public final void updateViewDatas(Ldev[] larrHDEVList) {
        if (larrHDEVList != null) {
            // After the loop the start index holds the largest matched row and the end index the
            // smallest; e.g. matches at rows 3 and 7 end as start 7 and end 3.
            int irChangedStartRowIndex = 0;
            int irChangedEndRowIndex   = getRowCount();

            // Lookup is by the list's indexOf, so an Ldev counts as present when it equals a row
            // object; Ldev entries not in the table are ignored and no rows are added.
            List listRowObjects = Arrays.asList(marrRowObject);

            for (int index = 0; index < larrHDEVList.length; index++) {
                Ldev plHDEV = larrHDEVList[index];
                int iPosition = listRowObjects.indexOf(plHDEV);
                if (iPosition != -1) {
                    /** LDEV exist in table */
                    String strCULDEV  = convertToCULDEVString(plHDEV);
                    // Only the CU:LDEV text changes; the number column and row order are kept.
                    marrObjectArray[iPosition][COLUMN_CULDEV] = strCULDEV;

                    if (irChangedStartRowIndex < iPosition) {
                        irChangedStartRowIndex = iPosition;
                    }
                    if (irChangedEndRowIndex > iPosition) {
                        irChangedEndRowIndex = iPosition;
                    }
                }
            }
            /** at least one row was updated */
            if (irChangedStartRowIndex >= irChangedEndRowIndex && irChangedEndRowIndex < getRowCount()) {
                // Fired only when some row matched: with no match the end index stays at
                // getRowCount() and nothing is sent. Fires smallest to largest, e.g. rows 3 to 7.
                fireTableRowsUpdated(irChangedEndRowIndex, irChangedStartRowIndex);
            }
        }
    }

    /**
     * Sorts on the column of a header click.
     * @see lanvivan.client.exdevice.event.DataChangeObserver#updateData(DataChangeStable, Object)
     */
    public final void updateData(DataChangeStable dcsStable, Object objStatus) {
        if (objStatus instanceof SortRequestStatus) {
            createSortedViewData((SortRequestStatus)objStatus);
            fireTableDataChanged();
        }
    }

    /**
     * create sorted table data
     */
    private void createSortedViewData() {

        // Skipped until a column is chosen, so setViewDatas alone keeps the input order.
        if ((marrObjectArray != null) && (miLastSortedColumn != EMPTY_SORTED_COLUMN)) {

            /** get table view data sorter */
            DataSorter dSorter = createDataSorterFromColumnIndex(miLastSortedColumn);
            int len = marrObjectArray.length;
            for (int index = 0; index < len; index++) {
                // Each entry carries the row cells and its row object together so both arrays can
                // be rewritten in the same order.
                dSorter.add(
                            marrObjectArray[index][miLastSortedColumn],
                            new Object[]{marrObjectArray[index], marrRowObject[index]}
                );
            }

            List listViewData = dSorter.getSortedDataList();

            int iPosition = 0;
            DebugUtilities.debugPrintln("ColumnIndex = " + miLastSortedColumn); // NOI18N

            if (mbNextSortKind == ASCENDING_SORT) {
                DebugUtilities.debugPrintln("SortType = ASCENDING_SORT"); // NOI18N
                Iterator viewDataItr = listViewData.iterator();
                while (viewDataItr.hasNext()) {
                    Object[] valueObj = (Object[])viewDataItr.next();
                    marrObjectArray[iPosition] = (Object[])valueObj[0];
                    marrRowObject[iPosition]   = valueObj[1];
                    iPosition++;
                }
            } else { // mbNextSortKind == DESCENDING_SORT
                DebugUtilities.debugPrintln("SortType = DESCENDING_SORT"); // NOI18N
                // Descending walks the ascending result from the end rather than using a second
                // sorter.
                ListIterator viewDataLstItr = listViewData.listIterator(listViewData.size());
                while (viewDataLstItr.hasPrevious()) {
                    Object[] valueObj = (Object[])viewDataLstItr.previous();
                    marrObjectArray[iPosition] = (Object[])valueObj[0];
                    marrRowObject[iPosition]   = valueObj[1];
                    iPosition++;
                }
            }
        }
    }

    /**
     * create sorted table data
     * @param irrSRS target sort request status
     */
    private void createSortedViewData(SortRequestStatus irrSRS) {

        // Clicking the column already sorted reverses the direction; any other column restarts at
        // ascending.
        int iRequestColumnIndex = irrSRS.getRequestColumnIndex();
        /** if current sort column is the same as last index  */
        if (iRequestColumnIndex == miLastSortedColumn) {
            mbNextSortKind = !mbNextSortKind; // reverse
        } else {
            mbNextSortKind = ASCENDING_SORT;
        }

        miLastSortedColumn = iRequestColumnIndex;

        /** execute sort */
        createSortedViewData();
    }

    /**
     * create data sorter from cell value
     *
     * @param colIndex target column index
     * @return data sorter according column index.
     */
    private DataSorter createDataSorterFromColumnIndex(int colIndex) {
        DataSorter dSorter = null;
        switch (colIndex) {
            case COLUMN_ROWCOUNT: {
                // The number column holds numeric text, so it uses the numerical sorter; every
                // other column sorts with the default sorter.
                dSorter = new NumericalDivisionDataSorter();
            }
            break;
            case COLUMN_CULDEV:
            default: {
                dSorter = new DefaultDataSorter();
            }
            break;
        }
        return dSorter;
    }

    /**
     * Return CULDEV string from lu.<br>
     *
     * @param pl target lu
     * @return culdev string
     */
    private String convertToCULDEVString(Ldev pl) {
        String strMessage = GuidanceManager.getInstance().getFieldValue("STRING_DAT_UNMAPPEDCULDEV");
        String strCULDEV  = ""; // NOI18N

        int ilCU = pl.getCu();
        int ilLDEV = pl.getLdev();

        // Either part at -1 shows the unmapped text instead of a CU:LDEV value.
        if ((ilCU == -1) || (ilLDEV == -1)) {
            strCULDEV = strMessage;
        } else {
            strCULDEV = LUOperationUtilities.createCULDEVForDisplay(ilCU, ilLDEV);
        }
        return strCULDEV;
    }
}
