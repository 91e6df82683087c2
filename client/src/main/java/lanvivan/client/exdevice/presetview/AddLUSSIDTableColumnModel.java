/*
 * Column model for the CULDEV/SSID table that applies fixed preferred widths when it is notified
 * of view initialisation. It observes data changes: only a PresetDetailViewInitializeStatus
 * command triggers the width pass, and every other command is ignored. Removing a column first
 * records that column's current preferred width in the active width array.
 */
package lanvivan.client.exdevice.presetview;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.utility.DebugUtilities;

class AddLUSSIDTableColumnModel extends DefaultTableColumnModel implements
		DataChangeObserver {
	
	/**
	 * Starts empty, so a removeColumn before the first initialise finds no slot and only logs.
	 */
	private volatile int[] miarCurrentWidths = new int[0];
	/**
	 * Default widths in pixels, indexed by model column: 90 for CULDEV and 70 for SSID.
	 */
	private int[] miarColumnWidths;

	AddLUSSIDTableColumnModel() {
		miarColumnWidths = new int[2];

		miarColumnWidths[AddLUSSIDTableModel.COLUMN_CULDEV] = 90;
		miarColumnWidths[AddLUSSIDTableModel.COLUMN_SSID] = 70;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see lanvivan.client.exdevice.event.DataChangeObserver#updateData(lanvivan.client.exdevice.event.DataChangeStable,
	 *      java.lang.Object)
	 */
	public synchronized void updateData(DataChangeStable aCommunication,
			Object oChnageCommand) {
		// When Initialize status is set , then set preferrance width of column.
		if (oChnageCommand instanceof PresetDetailViewInitializeStatus) {
			// From here on, both fields refer to the same array, so widths saved by removeColumn
			// overwrite these defaults and are applied again on the next initialise.
			miarCurrentWidths = miarColumnWidths;
			int iMaxColumnCount = getColumnCount();
			for (int i=0; i<iMaxColumnCount; i++){
				TableColumn aColumn = getColumn(i);
				int iColumnIndex = aColumn.getModelIndex();
				// The width is looked up by the column's model index rather than its view
				// position, so reordered columns keep their own widths.
				aColumn.setPreferredWidth(miarCurrentWidths[iColumnIndex]);
			}
		} else {
			//nothing to do
			return;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.table.TableColumnModel#removeColumn(javax.swing.table.TableColumn)
	 */
	public synchronized void removeColumn(TableColumn aColumn) {
		int iColumnIndex = aColumn.getModelIndex();
		
		try {
			// Saved before super.removeColumn detaches the column.
			miarCurrentWidths[iColumnIndex] = aColumn.getPreferredWidth();
		} catch (ArrayIndexOutOfBoundsException arrayexception) {
			DebugUtilities.printStackTrace("column width save failed.");
		}
		
		// call super class function
		super.removeColumn(aColumn);
	}

}
