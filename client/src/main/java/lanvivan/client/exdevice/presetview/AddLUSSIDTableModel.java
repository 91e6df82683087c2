/*
 * Table model that turns the LDEVs of an ExternalDevice into two text columns, CULDEV and SSID,
 * and keeps each row's source Ldev alongside it. All changes arrive through updateData: the
 * initialise command sets the column names and fires a structure change; the data-change command
 * rebuilds every row and resets the sort state; a sort request reorders the rows in place; and any
 * other command empties the rows. Rows and their Ldev objects are held in two parallel arrays that
 * share one row index, and sorting keeps them aligned.
 */
package lanvivan.client.exdevice.presetview;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.swing.table.AbstractTableModel;

import lanvivan.client.exdevice.com.SortRequestStatus;
import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.Ldev;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.ApplicationUtilities;
import lanvivan.client.exdevice.utility.DataSorter;
import lanvivan.client.exdevice.utility.DebugUtilities;
import lanvivan.client.exdevice.utility.DefaultDataSorter;

class AddLUSSIDTableModel extends AbstractTableModel implements
		DataChangeObserver {
	/**
	 * Model column indexes, shared with the renderer and the column model, which size their own
	 * arrays to these two values.
	 */
	public static final int COLUMN_CULDEV = 0;
	public static final int COLUMN_SSID = 1;

	public static final int MAX_COLUMNCOUNT = 2;

	/**
	 * Sort directions kept in mbNextSortKind; -1 marks that no column has been sorted yet.
	 */
	protected static final boolean ASCENDING_SORT = true;
	protected static final boolean DESCENDING_SORT = false;
	protected static final int EMPTY_SORTED_COLUMN = -1;

	/**
	 * Until the initialise command arrives, this array is empty, so getColumnCount reports 0
	 * columns.
	 */
	protected volatile String[] marrColumnNameArray;
	protected volatile Object[][] marrObjectArray;
	/**
	 * Parallel to marrObjectArray: entry i holds the Ldev that produced row i.
	 */
	protected volatile Object[] marrRowObject;

	/**
	 * Together these hold the sort toggle state: the column last sorted and the direction that
	 * sort used.
	 */
	protected volatile int miLastSortedColumn;
	protected volatile boolean mbNextSortKind;

	AddLUSSIDTableModel() {
		super();

		marrColumnNameArray = new String[0];
		marrObjectArray = new Object[0][];
		marrRowObject = new Object[0];

		miLastSortedColumn = EMPTY_SORTED_COLUMN;
		mbNextSortKind = ASCENDING_SORT;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see lanvivan.client.exdevice.event.DataChangeObserver#updateData(lanvivan.client.exdevice.event.DataChangeStable,
	 *      java.lang.Object)
	 */
	public synchronized void updateData(DataChangeStable aCommunication,
			Object oChnageCommand) {
		// when Change command is DetailViewDataChangeStatus , then get Data
		// Table
		if (oChnageCommand instanceof PresetDetailViewInitializeStatus) {
			GuidanceManager aManager = GuidanceManager.getInstance();

			// Create Column Name
			marrColumnNameArray = new String[AddLUSSIDTableModel.MAX_COLUMNCOUNT];
			marrColumnNameArray[AddLUSSIDTableModel.COLUMN_CULDEV] = aManager.getFieldValue("STRING_LBL_CULDEV");
			marrColumnNameArray[AddLUSSIDTableModel.COLUMN_SSID] = aManager.getFieldValue("STRING_TTL_SSID");

			// set default value
			miLastSortedColumn = EMPTY_SORTED_COLUMN;
			mbNextSortKind = ASCENDING_SORT;

			// Signals that the column count and names changed, so a listening JTable can rebuild
			// its columns; the row data is left untouched.
			fireTableStructureChanged();
		} else if (oChnageCommand instanceof PresetDetailViewDataChangeStatus) {
			// creating datamodel
			
			PresetDetailViewDataChangeStatus aPresetDetailViewDataChangeStatus;
			aPresetDetailViewDataChangeStatus = (PresetDetailViewDataChangeStatus) oChnageCommand;

			ExternalDevice aExternalDevice;
			aExternalDevice = (ExternalDevice) aPresetDetailViewDataChangeStatus.getViewData();
			
			Collection aLdevs = aExternalDevice.getLdevs();
			// The row arrays are sized to the collection before iterating, so each Ldev gets
			// exactly one row, in iterator order.
			int iLdevCount = aLdevs.size();
			
			marrObjectArray = new Object[iLdevCount][AddLUSSIDTableModel.MAX_COLUMNCOUNT];
			marrRowObject = new Object[iLdevCount];

			int iRow = 0;
			Iterator ldevIterator = aLdevs.iterator();
			while (ldevIterator.hasNext()){
				Ldev aLdev = (Ldev) ldevIterator.next();
				int iCulNum = aLdev.getCu();
				int iLdevNum = aLdev.getLdev();
				
				StringBuffer aBuf = new StringBuffer();
				// CULDEV text is the CU value and the LDEV value, each passed to
				// convertToHexString with width 2, joined by a colon; SSID uses width 4.
				aBuf.append(ApplicationUtilities.convertToHexString(iCulNum, 2));
				aBuf.append(":");
				aBuf.append(ApplicationUtilities.convertToHexString(iLdevNum, 2));
				String szCulDev = aBuf.toString();
				
				int iSSID = aLdev.getSsid();
				String szSSID = ApplicationUtilities.convertToHexString(iSSID, 4);
				
				marrObjectArray[iRow][AddLUSSIDTableModel.COLUMN_CULDEV] = szCulDev;
				marrObjectArray[iRow][AddLUSSIDTableModel.COLUMN_SSID] = szSSID;
				
				marrRowObject[iRow] = aLdev;
				
				iRow++;
			}

			// set default value
			miLastSortedColumn = EMPTY_SORTED_COLUMN;
			// New data always starts unsorted, so the next sort request on any column sorts
			// ascending.
			mbNextSortKind = ASCENDING_SORT;

			fireTableDataChanged();
		} else if (oChnageCommand instanceof SortRequestStatus) {
			// create Sorted Data
			SortRequestStatus aSortRequestStatus;
			aSortRequestStatus = (SortRequestStatus) oChnageCommand;

			createSortedViewData(aSortRequestStatus);

			fireTableDataChanged();
		} else {
			// default will be clear Data
			DebugUtilities.debugPrintln("Unknown status [" + oChnageCommand + "]");

			// An unrecognised command empties the rows but keeps the column names.
			marrObjectArray = new Object[0][0];
			marrRowObject = new Object[0];

			fireTableDataChanged();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.table.TableModel#getRowCount()
	 */
	public synchronized int getRowCount() {
		return marrObjectArray.length;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	public synchronized int getColumnCount() {
		return marrColumnNameArray.length;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	public synchronized Object getValueAt(int iRow, int iColumn) {
		// Indexed by model column; an out-of-range row or column throws
		// ArrayIndexOutOfBoundsException.
		return marrObjectArray[iRow][iColumn];
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.table.AbstractTableModel#getColumnName(int)
	 */
	public synchronized String getColumnName(int iColumn) {
		String szColumnName = null;

		// The index is not range-checked; an index past the initialised names throws.
		if (marrColumnNameArray != null) {
			szColumnName = marrColumnNameArray[iColumn];
		}

		return szColumnName;
	}

	/**
	 * Returns the Ldev behind a row, so callers can act on the object rather than its display
	 * strings.
	 */
	public Object getValueFromRowAt(int iRow) {
		Object aRowObject = null;

		if (marrRowObject != null) {
			aRowObject = marrRowObject[iRow];
		}

		return aRowObject;
	}

	/**
	 * Every column index gets a DefaultDataSorter, because the switch has only a default branch.
	 */
	protected DataSorter createDataSorterFromColumnIndex(int iIndex) {
		DataSorter aNewDataSorter = null;

		switch (iIndex) {
		default:
			aNewDataSorter = new DefaultDataSorter();
			break;
		}

		return aNewDataSorter;
	}

	protected void createSortedViewData(SortRequestStatus aSortRequestStatus) {
		final int iSortRequestColumn = aSortRequestStatus
				.getRequestColumnIndex();

		// if row for sort is same, then Ascending status will be invert
		if (iSortRequestColumn == miLastSortedColumn) {
			mbNextSortKind = !mbNextSortKind;
		} else {
			mbNextSortKind = AddLUSSIDTableModel.ASCENDING_SORT;
		}
		miLastSortedColumn = iSortRequestColumn;

		// Each row array is handed to the sorter together with its Ldev, keyed by the cell in the
		// requested column, so both parallel arrays are refilled in the same order.
		if (marrObjectArray != null) {

			// creating Sortable DataList
			DataSorter aSortedDataSorter = createDataSorterFromColumnIndex(miLastSortedColumn);
			int iRowCount = marrObjectArray.length;
			for (int iRow = 0; iRow < iRowCount; iRow++) {
				final Object oRequestColumnData;
				oRequestColumnData = marrObjectArray[iRow][miLastSortedColumn];

				aSortedDataSorter.add(oRequestColumnData,
						new Object[] { marrObjectArray[iRow],
								marrRowObject[iRow] });
			}

			// Sorting Ldev

			// Sort object
			// getSortedDataList return List datatype
			// It is implemented by Object [] {Object[] ,Ldev }
			List aSortedList = aSortedDataSorter.getSortedDataList();

			DebugUtilities.debugPrintln("ColumnIndex = " + miLastSortedColumn);
			Object[] oTmpDevice, oObjectArray;
			if (mbNextSortKind == AddLUSSIDTableModel.ASCENDING_SORT) {
				DebugUtilities.debugPrintln("SortType = ASCENDING_SORT");
				// ASCENDING sort type

				// List [ Object [] [Ldev] ]
				int iRow = 0;
				// Ascending order copies the list from front to back into rows 0, 1, 2 and so on.
				Iterator aIterator = aSortedList.iterator();
				while (aIterator.hasNext()) {
					oObjectArray = (Object[]) aIterator.next();
					oTmpDevice = (Object[]) oObjectArray[0];
					marrObjectArray[iRow] = oTmpDevice; // row data
					marrRowObject[iRow] = oObjectArray[1]; // Object
					iRow++;
				}
			} else {
				DebugUtilities.debugPrintln("SortType = DESCENDING_SORT");
				// DECENDING sort type
				// set Value to Table
				int iRow = 0;
				// Descending order starts the ListIterator past the last element and walks
				// backwards, so the sorter's last entry lands in row 0.
				ListIterator aIterator = aSortedList
						.listIterator(aSortedList.size());
				while (aIterator.hasPrevious()) {
					oObjectArray = (Object[]) aIterator.previous();
					oTmpDevice = (Object[]) oObjectArray[0];
					marrObjectArray[iRow] = oTmpDevice; // row data
					marrRowObject[iRow] = oObjectArray[1]; // Object
					iRow++;
				}
			} // end of else
		}
	}

}
