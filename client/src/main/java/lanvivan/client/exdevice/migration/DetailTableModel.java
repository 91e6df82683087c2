/*
 * Table model for the migration detail list: it rebuilds its contents from the status objects
 * passed to updateData, and the JTable reads them through the usual getters. Two parallel arrays
 * share one row index: marrObjectArray holds seven display strings per row and marrRowObject holds
 * the MigrationVolume each row came from, and every reorder moves both together. An initialize
 * status sets the localized column names and clears the rows, a selection change loads a full
 * volume list, a preset status refreshes matching rows in place, and a sort request reorders rows.
 * updateData and the four TableModel getters are synchronized on the model.
 */
package lanvivan.client.exdevice.migration;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.swing.table.AbstractTableModel;

import lanvivan.client.exdevice.com.SortRequestStatus;
import lanvivan.client.exdevice.data.MigrationVolume;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.DataSorter;
import lanvivan.client.exdevice.utility.DebugUtilities;
import lanvivan.client.exdevice.utility.DefaultDataSorter;
import lanvivan.client.exdevice.utility.NumericalDivisionDataSorter;

public class DetailTableModel extends AbstractTableModel implements DataChangeObserver {

	public static final int COLUMN_PRIMARYVOLUME = 0;
	public static final int COLUMN_SECONDARYVOLUME = 1;
	public static final int COLUMN_EMULATIONTYPE = 2;
	public static final int COLUMN_CAPACITY = 3;
	public static final int COLUMN_STATUS = 4;
	public static final int COLUMN_PROGRESS = 5;
	public static final int COLUMN_COPYPACE = 6;
	
	/**
	 * Column count, 7, used as the width of every data row and of the name array.
	 */
	public static final int MAX_COLUMNINDEX = COLUMN_COPYPACE + 1;
	
	protected static final boolean ASCENDING_SORT = true;
	protected static final boolean DESCENDING_SORT = false;
	protected static final int EMPTY_SORTED_COLUMN = -1;
	
	/**
	 * Empty until the first initialize status, so getColumnCount returns 0 before that.
	 */
	protected volatile String[] marrColumnNameArray = new String[0];
	/**
	 * Holds the display strings of row i, indexed by the COLUMN_ constants; its length is the row
	 * count.
	 */
	protected volatile Object[][] marrObjectArray = new Object[0][];
	/**
	 * Holds the source object for each row at the same index as marrObjectArray, so
	 * getValueFromRowAt stays correct after sorting.
	 */
	protected volatile Object[] marrRowObject = new Object[0];
	
	/**
	 * Sort state: the column last sorted, and in mbNextSortKind the direction of the sort last
	 * applied; both are reset whenever the rows are replaced.
	 */
	protected volatile int miLastSortedColumn = EMPTY_SORTED_COLUMN;
	protected volatile boolean mbNextSortKind = ASCENDING_SORT;
	
	
	/**
	 * Dispatches on the runtime class of updateReason with instanceof, so subclasses take their
	 * parent's branch. A MigrationApplyErrorStatus clears the table like an initialize status, and
	 * a MigrationDeletePresetStatus refreshes rows like an added preset status. The stable
	 * argument is not read.
	 */
	public synchronized void updateData(DataChangeStable stable, Object updateReason) {
		GuidanceManager guidanceManager = GuidanceManager.getInstance();
		
		// Column names come from GuidanceManager, the rows are emptied and the sort state is
		// reset, then fireTableStructureChanged tells listeners the column structure changed.
		if (updateReason instanceof MigrationInitializeStatus) {
			this.marrColumnNameArray = new String[MAX_COLUMNINDEX];
			marrColumnNameArray[COLUMN_PRIMARYVOLUME] = guidanceManager.getFieldValue("STRING_LBL_PRIMARYVOLUME");
			marrColumnNameArray[COLUMN_SECONDARYVOLUME] = guidanceManager.getFieldValue("STRING_LBL_SECONDARYVOLUME");
			marrColumnNameArray[COLUMN_EMULATIONTYPE] = guidanceManager.getFieldValue("STRING_LBL_EMULATIONTYPE");
			marrColumnNameArray[COLUMN_CAPACITY] = guidanceManager.getFieldValue("STRING_LBL_CAPACITY");
			marrColumnNameArray[COLUMN_STATUS] = guidanceManager.getFieldValue("STRING_LBL_STATUS");
			marrColumnNameArray[COLUMN_PROGRESS] = guidanceManager.getFieldValue("STRING_TAH_PROGRESS");
			marrColumnNameArray[COLUMN_COPYPACE] = guidanceManager.getFieldValue("STRING_LBL_COPYPACE");
			
			this.marrObjectArray = new Object[0][0];
			this.marrRowObject = new Object[0];
			
			this.miLastSortedColumn = EMPTY_SORTED_COLUMN;
			this.mbNextSortKind = ASCENDING_SORT;
			
			fireTableStructureChanged();
		} else if (updateReason instanceof MigrationSelectionChangeStatus) {
			List volumeList = ((MigrationSelectionChangeStatus)updateReason).getViewTypeVolumeList();
			
			// The arrays are replaced, not resized, so each selection change discards earlier
			// rows; an empty list gives zero rows.
			int iRowCount = volumeList.size();
			this.marrObjectArray = new Object[iRowCount][MAX_COLUMNINDEX];
			this.marrRowObject = new Object[iRowCount];
			
			int row = 0;
			Iterator volumeItr = volumeList.iterator();
			while (volumeItr.hasNext()) {
				MigrationVolume currentVolume = (MigrationVolume)volumeItr.next();
				
				String strPrimaryVolume = MigrationUtilities.createCULDEVForDisplay(currentVolume.getCu(), currentVolume.getLdev(), currentVolume.isExternal(), currentVolume.isVVol());
				
				String strSecondaryVolume;
				MigrationVolume targetVolume = currentVolume.getTargetVolume();
				if (targetVolume != null) {
					strSecondaryVolume = MigrationUtilities.createCULDEVForDisplay(targetVolume.getCu(), targetVolume.getLdev(),
																						targetVolume.isExternal(), targetVolume.isVVol());
				} else {
					// A volume without a target shows the guidance text for no data in the
					// secondary column.
					strSecondaryVolume = guidanceManager.getFieldValue("STRING_DAT_NONEDATASHORT");
				}
				String strEmulation = MigrationUtilities.createEmulationTypeForDisplay(currentVolume);
				String strCapacity = MigrationUtilities.convertToStringCapacity(currentVolume);
				String strStatus = MigrationUtilities.convertToStringVolumeStatus(currentVolume.getStatus());
				String strProgress = MigrationUtilities.createProgressValueForDisplay(currentVolume.getCopyProgress());
				String strCopyPace = MigrationUtilities.convertToStringCopypace(currentVolume.getCopyPace());
				
				marrObjectArray[row][COLUMN_PRIMARYVOLUME] = strPrimaryVolume;
				marrObjectArray[row][COLUMN_SECONDARYVOLUME] = strSecondaryVolume;
				marrObjectArray[row][COLUMN_EMULATIONTYPE] = strEmulation;
				marrObjectArray[row][COLUMN_CAPACITY] = strCapacity;
				marrObjectArray[row][COLUMN_STATUS] = strStatus;
				marrObjectArray[row][COLUMN_PROGRESS] = strProgress;
				marrObjectArray[row][COLUMN_COPYPACE] = strCopyPace;
				
				marrRowObject[row] = currentVolume;
				
				row++;
			}
			
			// New rows arrive in list order, so the previous sort no longer applies, and the next
			// sort request on any column starts ascending.
			this.miLastSortedColumn = EMPTY_SORTED_COLUMN;
			this.mbNextSortKind = ASCENDING_SORT;
			
			fireTableDataChanged();
		} else if (updateReason instanceof MigrationAddedPresetStatus) {
			List entryList = ((MigrationAddedPresetStatus)updateReason).getEntryList();
			
			// A null entry list leaves the table untouched and fires nothing.
			if (entryList != null) {
				int rowCount = getRowCount();
				// changedStartIndex starts at rowCount to mark that no row has matched yet; the
				// loop narrows start and end to the lowest and highest matched index.
				int changedStartIndex = rowCount;
				int changedEndIndex = 0;
				
				List objectList = Arrays.asList(marrRowObject);
				
				Iterator pvolItr = entryList.iterator();
				while (pvolItr.hasNext()) {
					MigrationVolume updatedVolume = (MigrationVolume)pvolItr.next();
					
					// Rows are found by comparing the entry's original volume with equals against
					// marrRowObject, and entries whose original is not shown are skipped. Only the
					// seven display strings change; the row object stays the same.
					int targetRowIndex = objectList.indexOf((MigrationVolume)updatedVolume.getOriginal());
					
					if (targetRowIndex == -1) {
						continue;
					}
					
					if (changedStartIndex > targetRowIndex) {
						changedStartIndex = targetRowIndex;
					}
					
					if (changedEndIndex < targetRowIndex) {
						changedEndIndex = targetRowIndex;
					}
					
					String strPrimaryVolume = MigrationUtilities.createCULDEVForDisplay(updatedVolume.getCu(), updatedVolume.getLdev(), updatedVolume.isExternal(), updatedVolume.isVVol());
					
					String strSecondaryVolume;
					MigrationVolume targetVolume = updatedVolume.getTargetVolume();
					if (targetVolume != null) {
						strSecondaryVolume = MigrationUtilities.createCULDEVForDisplay(targetVolume.getCu(), targetVolume.getLdev(), targetVolume.isExternal(), targetVolume.isVVol());
					} else {
						strSecondaryVolume = guidanceManager.getFieldValue("STRING_DAT_NONEDATASHORT");
					}
					String strEmulation = MigrationUtilities.createEmulationTypeForDisplay(updatedVolume);
					String strCapacity = MigrationUtilities.convertToStringCapacity(updatedVolume);
					String strStatus = MigrationUtilities.convertToStringVolumeStatus(updatedVolume.getStatus());
					String strProgress = MigrationUtilities.createProgressValueForDisplay(updatedVolume.getCopyProgress());
					String strCopyPace = MigrationUtilities.convertToStringCopypace(updatedVolume.getCopyPace());
					
					marrObjectArray[targetRowIndex][COLUMN_PRIMARYVOLUME] = strPrimaryVolume;
					marrObjectArray[targetRowIndex][COLUMN_SECONDARYVOLUME] = strSecondaryVolume;
					marrObjectArray[targetRowIndex][COLUMN_EMULATIONTYPE] = strEmulation;
					marrObjectArray[targetRowIndex][COLUMN_CAPACITY] = strCapacity;
					marrObjectArray[targetRowIndex][COLUMN_STATUS] = strStatus;
					marrObjectArray[targetRowIndex][COLUMN_PROGRESS] = strProgress;
					marrObjectArray[targetRowIndex][COLUMN_COPYPACE] = strCopyPace;
				}
				
				// One event spans from the lowest to the highest matched row, including the rows
				// between them, so matches at rows 4 and 1 give an event covering rows 1 to 4.
				// With no match, start is still rowCount and nothing is fired.
				if (changedStartIndex < rowCount) {
					fireTableRowsUpdated(changedStartIndex, changedEndIndex);
				}
			}
		} else if (updateReason instanceof MigrationCatchExceptionStatus) {
			// 無視
		} else if (updateReason instanceof SortRequestStatus) {
			// Rows are reordered in place, then a data-changed event repaints all rows.
			createSortedViewData((SortRequestStatus)updateReason);
			
			fireTableDataChanged();
		} else {
			// Any other status class is reported through DebugUtilities and leaves the data
			// unchanged.
			DebugUtilities.printStackTrace("不明なステータス : "+updateReason);
		}
	}
	
	public synchronized int getRowCount() {
		return marrObjectArray.length;
	}
	
	public synchronized int getColumnCount() {
		return marrColumnNameArray.length;
	}
	
	public synchronized Object getValueAt(int rowIndex, int colIndex) {
		return marrObjectArray[rowIndex][colIndex];
	}
	
	public synchronized String getColumnName(int columnIndex) {
		String strColumnName = null;
		
		if (marrColumnNameArray != null) {
			strColumnName = marrColumnNameArray[columnIndex];
		}
		
		return strColumnName;
	}
	
	/**
	 * Returns the MigrationVolume stored for a display row; the index must be within the current
	 * row count.
	 */
	public Object getValueFromRowAt(int rowIndex) {
		Object tmpObject = null;
		
		if (marrRowObject != null) {
			tmpObject = marrRowObject[rowIndex];
		}
		
		return tmpObject;
	}
	
	/**
	 * The emulation type, capacity and progress columns use NumericalDivisionDataSorter; every
	 * other column, including the volume and status columns, uses DefaultDataSorter.
	 */
	protected DataSorter createDataSorterFromColumnIndex(int columnIndex) {
		DataSorter dataSorter;
		switch (columnIndex) {
			case COLUMN_EMULATIONTYPE:
			case COLUMN_CAPACITY:
			case COLUMN_PROGRESS:
				dataSorter = new NumericalDivisionDataSorter();
				break;
				
			default:
				dataSorter = new DefaultDataSorter();
		}
		
		return dataSorter;
	}
	
	/**
	 * Requesting the same column as last time flips the direction, and a different column starts
	 * ascending. For example, three requests on column 3 give ascending, descending, ascending,
	 * and a following request on column 0 gives ascending again.
	 */
	protected void createSortedViewData(SortRequestStatus sortRequestStatus) {
		int sortColumnIndex = sortRequestStatus.getRequestColumnIndex();
		
		if (sortColumnIndex == miLastSortedColumn) {
			mbNextSortKind = !mbNextSortKind;
		} else {
			mbNextSortKind = ASCENDING_SORT;
		}
		
		miLastSortedColumn = sortColumnIndex;
		
		if (marrObjectArray != null) {
			DataSorter dataSorter = createDataSorterFromColumnIndex(miLastSortedColumn);
			Iterator sortedDataItr;
			
			int iDataListLength = marrObjectArray.length;
			for (int i=0; i<iDataListLength; i++) {
				// Each row is added keyed by its cell in the sorted column and carries both the
				// row array and its source object, so the two arrays are rewritten in the same
				// order.
				dataSorter.add(marrObjectArray[i][miLastSortedColumn], new Object[]{marrObjectArray[i], marrRowObject[i]});
			}
			
			List sortedDataList = dataSorter.getSortedDataList();
			
			DebugUtilities.debugPrintln("ColumnIndex = "+this.miLastSortedColumn);
			
			int currentLine = 0;
			if (mbNextSortKind == ASCENDING_SORT) {
				DebugUtilities.debugPrintln("SortType = ASCENDING_SORT");
				sortedDataItr = sortedDataList.iterator();
				while (sortedDataItr.hasNext()) {
					Object[] currentEntry = (Object[])sortedDataItr.next();
					marrObjectArray[currentLine] = (Object[])currentEntry[0];
					marrRowObject[currentLine] = currentEntry[1];
					
					currentLine++;
				}
			} else {
				DebugUtilities.debugPrintln("SortType = DESCENDING_SORT");
				// Descending order comes from walking the ascending result backwards from its end,
				// writing rows from index 0.
				ListIterator itr = sortedDataList.listIterator(sortedDataList.size());
				while(itr.hasPrevious()){
					Object[] currentEntry = (Object[])itr.previous();
					marrObjectArray[currentLine] = (Object[])currentEntry[0];
					marrRowObject[currentLine] = currentEntry[1];
					
					currentLine++;
				}
			}
		}
	}

}
