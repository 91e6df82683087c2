/*
 * Table base that holds the supplier and the list model and scrolls to row ranges.
 */
package lanvivan.client.hpav.com;

import lanvivan.client.hpav.pav.RJPavVolumeListModel;
import lanvivan.client.monitor.abs.RJHihTable;
import lanvivan.client.monitor.abs.RJHihTableDataModel;
import lanvivan.client.monitor.abs.RJHihTableManager;

/**
 * HPAVの一覧パネルの基底。表のモデルとデータサプライヤを持つ
 */
public class RJPavTablePanel extends RJHihTableManager implements RJPavConstants {

	protected RJPavAbstractDataSupplier supplier;
	protected RJPavVolumeListModel model;

	public RJPavTablePanel(RJPavAbstractDataSupplier supplier) {
		super();
		this.supplier = supplier;
	}

	public void createTable(RJHihTableDataModel model) {
		// A model of another type throws ClassCastException here, before the table is built.
		this.model = (RJPavVolumeListModel)model;
		super.createTable(model);
	}

	public RJHihTable getTable() {
		return vpTable;
	}

	/** 指定範囲の行が見えるようにスクロールする */
	public void visibleRow(int from, int to) {
		// to is exclusive; scrolling to row to - 1 first and to from last leaves from visible even
		// when the range is taller than the view, e.g. from 3, to 7 shows row 6 then row 3. An
		// empty range does nothing.
		if (vpTable != null && to > from) {
			vpTable.scrollRectToVisible(vpTable.getCellRect(to - 1, 0, true));
			vpTable.scrollRectToVisible(vpTable.getCellRect(from, 0, true));
		}
	}
}
