/*
 * Keeps preferred column widths keyed by model index for the alternate path table. A
 * PresetDetailViewInitializeStatus notification applies the initial widths to every current
 * column. Removing a column saves its preferred width into the current width array first.
 */
package lanvivan.client.exdevice.presetview;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.utility.DebugUtilities;

/**
 * class impl.
 */
class AlternatePathTableColumnModel
	extends DefaultTableColumnModel
	implements DataChangeObserver {

	/**
	 * This array is empty until the first initialize notification, so a removal before that fails
	 * the index and logs "column width save failed.". After that notification it is the same array
	 * object as miarInitialWidths, so saved widths replace the initial values.
	 */
	private volatile int[] miarCurrentWidths = new int[0];
	private int[] miarInitialWidths = new int[9];

	AlternatePathTableColumnModel() {
		// 初期値設定用
		miarInitialWidths[0] = 140;
		miarInitialWidths[1] = 240;
		miarInitialWidths[2] = 80;
		miarInitialWidths[3] = 70;
		miarInitialWidths[4] = 80;
		miarInitialWidths[5] = 80;
		miarInitialWidths[6] = 90;
		miarInitialWidths[7] = 70;
		miarInitialWidths[8] = 100;
	}

	/**
	 * updateData()
	 *
	 * @param stSender DataChangeStable Object
	 * @param obData Object
	 * @return none
	 */
	public synchronized void updateData(
		DataChangeStable stSender,
		Object obData) {

		if (obData instanceof PresetDetailViewInitializeStatus) {
			miarCurrentWidths = miarInitialWidths;
			// 現在のカラムに適用
			int iColumnCount = getColumnCount();
			for (int iLoop = 0; iLoop < iColumnCount; iLoop++) {
				TableColumn obColumn = getColumn(iLoop);
				int iModelIndex = obColumn.getModelIndex();

				// Each width is looked up by model index, so index 2 receives 80 pixels wherever
				// that column sits in the view.
				obColumn.setPreferredWidth(miarCurrentWidths[iModelIndex]);
			}
		}

		return;
	}

	/**
	 * removeColumn()
	 *
	 * @param tableColumn TableColumn object
	 * @return none
	 */
	public synchronized void removeColumn(TableColumn tableColumn) {

		int iModelIndex = tableColumn.getModelIndex();
		try {
			// Saved before the superclass removes the column.
			miarCurrentWidths[iModelIndex] = tableColumn.getPreferredWidth();

		} catch (ArrayIndexOutOfBoundsException exIndex) {
			DebugUtilities.printStackTrace("column width save failed.");
		}

		// 親クラスのメソッドを呼び出す
		super.removeColumn(tableColumn);
	}

}

/* end of file */
