/*
 * Shows one table row per external logical unit, with eight columns of display strings that
 * describe its guard state, and reorders those rows when a sort request arrives. setVmaList turns
 * each unit's guard information into strings once and stores them in a cell grid that runs
 * parallel to an array of the unit objects. Sort requests come in through updateData, which picks
 * a sorter for the clicked column and feeds it each row's key along with that row's cells and
 * unit. It then writes the sorted pairs back into both arrays at the same indices. The last sorted
 * column and the next direction carry over between requests, so repeated clicks on one column
 * alternate the direction.
 */
package lanvivan.client.exdevice.luoperation.vmainfo;

import java.util.List;
import java.util.ListIterator;

import javax.swing.table.AbstractTableModel;

import lanvivan.client.exdevice.com.SortRequestStatus;
import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.ExternalLu;
import lanvivan.client.exdevice.data.VmaInfo;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.DataSorter;
import lanvivan.client.exdevice.utility.DebugUtilities;
import lanvivan.client.exdevice.utility.DefaultDataSorter;
import lanvivan.client.exdevice.utility.NumericalDivisionDataSorter;

public class VMAInformationTableModel extends AbstractTableModel implements DataChangeObserver {

	/**
	 * Row i's unit object sits at the same index as row i of the cell grid, so sorting moves both
	 * together; getRowObject hands out this array as it is.
	 */
	private Object[] marrRowObjects;

	/**
	 * Display strings per row, MAX_COLUMNCOUNT wide and indexed by the GUARD_*_COLUMN constants;
	 * getValueAt reads from it directly, so an out-of-range index fails with the array's own
	 * exception.
	 */
	private Object[][] marrAllCellItems;

	private String[] marrColumnNames;

	/**
	 * Holds EMPTY_SORTED_COLUMN until the first sort; setVmaList does not reset it, so newly
	 * loaded rows keep the previous column and direction state, and a later click on that column
	 * flips the direction.
	 */
	private volatile int miLastSortedColumn;

	private volatile boolean mbNextSortKind;

	public static final int	MAX_COLUMNCOUNT = 8;
	public static final int	GUARD_LUN_COLUMN = 0;
	public static final int	GUARD_ATTRIBUTE_COLUMN = 1;
	public static final int	GUARD_S_VOL_COLUMN = 2;
	public static final int	GUARD_RESERVED_COLUMN = 3;
	public static final int	GUARD_DAYS_COLUMN = 4;
	public static final int	GUARD_MODE_COLUMN = 5;
	public static final int	GUARD_EXTENT_COLUMN = 6;
	public static final int	GUARD_USEDVOLUMES_COLUMN = 7;


	private static final boolean ASCENDING_SORT = true;

	private static final boolean DESCENDING_SORT = false;

	private static final int EMPTY_SORTED_COLUMN = -1;


	/**
	 * Columns 4 and 7 hold a count followed by a unit label (for example a day count then the days
	 * label) and get NumericalDivisionDataSorter; every other column gets DefaultDataSorter.
	 */
	private DataSorter createDataSorterFromColumnIndex( final int iColumnIndex ) {
		DefaultDataSorter oDataSorter;
		
		switch ( iColumnIndex ) {
		case VMAInformationTableModel.GUARD_DAYS_COLUMN:
		case VMAInformationTableModel.GUARD_USEDVOLUMES_COLUMN:
			oDataSorter = new NumericalDivisionDataSorter();
			break;
		default:
			oDataSorter = new DefaultDataSorter();
			break;
		}
		return oDataSorter;
	}

	public VMAInformationTableModel() {
		final GuidanceManager oGuidanceManager = GuidanceManager.getInstance();
		
		marrRowObjects = new Object[0];
		marrAllCellItems = new Object[0][0];
		// Eight names in GUARD_*_COLUMN order; getColumnCount uses this array's length, so it must
		// stay equal to MAX_COLUMNCOUNT, which sizes the rows of the cell grid.
		marrColumnNames = new String[] {
				oGuidanceManager.getFieldValue("STRING_LBL_LOGICALUNITNUMBER"), //$NON-NLS-1$
				ViewUtilities.getLDEVGuardGuidanceString("STRING_TAH_ATTRIBUTE"), //$NON-NLS-1$
				ViewUtilities.getLDEVGuardGuidanceString("STRING_TAH_SVOLDISABLE"), //$NON-NLS-1$
				ViewUtilities.getLDEVGuardGuidanceString("STRING_TAH_RESERVED"), //$NON-NLS-1$
				ViewUtilities.getLDEVGuardGuidanceString("STRING_TAH_RETENTIONTERM"), //$NON-NLS-1$
				ViewUtilities.getLDEVGuardGuidanceString("STRING_TAH_MODE"), //$NON-NLS-1$
				ViewUtilities.getLDEVGuardGuidanceString("STRING_TAH_EXTENT"), //$NON-NLS-1$
				oGuidanceManager.getFieldValue("STRING_TAH_USEDVOLUMES") //$NON-NLS-1$
			};
		miLastSortedColumn = EMPTY_SORTED_COLUMN;
		mbNextSortKind = ASCENDING_SORT;
	}

	public final int getRowCount() {
		return marrRowObjects.length;
	}

	public final int getColumnCount() {
		return marrColumnNames.length;
	}

	public final Object getValueAt(
			final int iRowIndex,
			final int iColumnIndex
		) {
		return marrAllCellItems[iRowIndex][iColumnIndex];
	}

	public final String getColumnName(
			final int iColumnIndex
		) {
		return marrColumnNames[iColumnIndex];
	}

	/**
	 * A null argument keeps the current rows but still notifies listeners. Each element, its
	 * device info and its VmaInfo are dereferenced without checks, so none of them may be null.
	 */
	public final void setVmaList( final ExternalLu[] arroExternalLus ) {
		if ( arroExternalLus != null ) {
			final int iLuCount = arroExternalLus.length;
			
			marrRowObjects = new Object[iLuCount];
			marrAllCellItems = new Object[iLuCount][MAX_COLUMNCOUNT];
	
			for ( int iLuIndex = 0; iLuIndex < iLuCount; ++iLuIndex ) {
				final ExternalLu oExternalLu = arroExternalLus[iLuIndex];
				
				final String strLun =
					ViewUtilities.convertToDisplayUnitNumber( oExternalLu.getLun() );
				final String strNoData =
					ViewUtilities.getLDEVGuardGuidanceString("STRING_DAT_NODATA"); //$NON-NLS-1$
				
				// Every column except LUN starts as the no-data text and keeps it when the VmaInfo
				// is not valid.
				String strAttribute = strNoData;
				String strSVol = strNoData;
				String strReserved = strNoData;
				String strTermDays = strNoData;
				String strMode = strNoData;
				String strExtent = strNoData;
				String strUsedVolumes = strNoData;
				
				final ExternalDevice oExternalDevice = oExternalLu.getDeviceInfo();
				final VmaInfo oVmaInfo = oExternalDevice.getVmaInfo();
				if ( oVmaInfo.isValid() ) {
					final byte btVolGrdStat = oVmaInfo.getGuardStatus();
					strAttribute = ViewUtilities.convertToDisplayLDEVAttribute( btVolGrdStat );
					strSVol = ViewUtilities.convertToDisplaySVolState(
							oVmaInfo.chkVolFlag( VmaInfo.VOLOLG_FLG_SVOLDIS ) );
					strReserved = ViewUtilities.convertToDisplayReservedState(
							oVmaInfo.chkVolFlag( VmaInfo.VOLOLG_FLG_RSV ) );
					strTermDays = ViewUtilities.convertToDisplayTermDays(
							btVolGrdStat, oVmaInfo.getRetentionTerm() );
					strMode = ViewUtilities.convertToDisplayMode(
							oVmaInfo.chkVolFlag( VmaInfo.VOLOLG_FLG_INV ),
							oVmaInfo.chkVolFlag( VmaInfo.VOLOLG_FLG_ZER ) );
		
					// The extent column shows the use symbol only when the defined flag is set;
					// otherwise it stays no-data even when the info is valid.
					if ( oVmaInfo.chkExtentFlag(VmaInfo.EXT_FLG_DEFINED) ) {
						strExtent = GuidanceManager.getInstance().getFieldValue(
								"STRING_DAT_LUSESYMBOL"
							);
					}
					strUsedVolumes = ViewUtilities.getCapacity( oExternalDevice.getDRUChargeCapacity() );
				}
		
				marrRowObjects[iLuIndex] = oExternalLu;
				marrAllCellItems[iLuIndex][GUARD_LUN_COLUMN] = strLun;
				marrAllCellItems[iLuIndex][GUARD_ATTRIBUTE_COLUMN] = strAttribute;
				marrAllCellItems[iLuIndex][GUARD_S_VOL_COLUMN] = strSVol;
				marrAllCellItems[iLuIndex][GUARD_RESERVED_COLUMN] = strReserved;
				marrAllCellItems[iLuIndex][GUARD_DAYS_COLUMN] = strTermDays;
				marrAllCellItems[iLuIndex][GUARD_MODE_COLUMN] = strMode;
				marrAllCellItems[iLuIndex][GUARD_EXTENT_COLUMN] = strExtent;
				marrAllCellItems[iLuIndex][GUARD_USEDVOLUMES_COLUMN] = strUsedVolumes;
			}
		}
		fireTableDataChanged();
	}

	/**
	 * Asking for the same column as last time flips the direction, and asking for a different
	 * column starts over at ascending; clicks on columns 4, 4 and 2 give ascending, then
	 * descending, then ascending. The sorter keys each row by its cell in that column and carries
	 * the row's cell array and unit object as the payload. Writing the payloads back index by
	 * index keeps both arrays aligned, and the existing arrays are rewritten in place.
	 */
	protected final void createSortedViewData(
			final SortRequestStatus oSortRequestStatus
		) {
		final int iRequestColumnIndex = oSortRequestStatus.getRequestColumnIndex();
		if ( iRequestColumnIndex == miLastSortedColumn ) {
			mbNextSortKind = !mbNextSortKind;
		} else {
			mbNextSortKind = ASCENDING_SORT;
		}
		miLastSortedColumn = iRequestColumnIndex;
		if ( marrAllCellItems != null ) {
			final DataSorter oDataSorter =
				createDataSorterFromColumnIndex( miLastSortedColumn );
			final int iAllRowCount = marrAllCellItems.length;
			
			for ( int iRowIndex = 0; iRowIndex < iAllRowCount; ++iRowIndex ) {
				oDataSorter.add(
						marrAllCellItems[iRowIndex][miLastSortedColumn],
						new Object[] { marrAllCellItems[iRowIndex], marrRowObjects[iRowIndex] }
					);
			}
			
			final List<Object[]> oSortedDataList = ( List<Object[]> )oDataSorter.getSortedDataList();
			DebugUtilities.debugPrintln(
					new StringBuffer()
						.append("ColumnIndex = ") //$NON-NLS-1$
						.append(miLastSortedColumn)
						.toString()
				);
			if ( mbNextSortKind == ASCENDING_SORT ) {
				DebugUtilities.debugPrintln("SortType = ASCENDING_SORT"); //$NON-NLS-1$
				int iNewEntryIndex = 0;
				for ( Object[] decodedDataEntry : oSortedDataList ) {
					marrAllCellItems[iNewEntryIndex] = ( Object[] )decodedDataEntry[0];
					marrRowObjects[iNewEntryIndex] = decodedDataEntry[1];
					++iNewEntryIndex;
				}
			} else {
				DebugUtilities.debugPrintln("SortType = DESCENDING_SORT"); //$NON-NLS-1$
				int iNewEntryIndex = 0;
				// Descending order walks the ascending list from its end instead of using a second
				// sorter.
				for (final ListIterator<Object[]> oiterDecodedData = oSortedDataList.listIterator( oSortedDataList.size() );
						oiterDecodedData.hasPrevious(); ) {
					final Object[] decodedDataEntry = oiterDecodedData.previous();
					marrAllCellItems[iNewEntryIndex] = ( Object[] )decodedDataEntry[0];
					marrRowObjects[iNewEntryIndex] = decodedDataEntry[1];
					++iNewEntryIndex;
				}
			}
		}
	}

	/**
	 * Only SortRequestStatus values cause any work, and all other notifications are ignored.
	 * Listeners are notified only after both arrays have been rewritten.
	 */
	public final synchronized void updateData(
			final DataChangeStable oDataChangeStable,
			final Object oValue
		) {
		if ( oValue instanceof SortRequestStatus ) {
			createSortedViewData( (SortRequestStatus)oValue );
			fireTableDataChanged();
		}
	}

	/**
	 * Returns the live array: a sort reorders it in place, so holders see the new order, while
	 * setVmaList replaces it, which leaves earlier holders with the old rows.
	 */
	public final Object[] getRowObject() {
		return marrRowObjects;
	}
	
}
