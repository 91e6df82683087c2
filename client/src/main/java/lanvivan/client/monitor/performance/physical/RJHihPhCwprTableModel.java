/*
 * Table model for the single CWPR row. defineTable adds the ELM key and a pair of write-pending
 * average and maximum columns. addRow copies the element's average and maximum into the row, and
 * getValueAt shows a zero average as "+0" when the maximum is positive. setSortKey orders rows by
 * maximum and then by element. addChartValues hands the element's rate history to the chart.
 */
package lanvivan.client.monitor.performance.physical;

import java.util.Vector;

import lanvivan.client.monitor.abs.RJHihDataModel;
import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.performance.RJHihPerfTableModel;

/**
 * CWPRテーブルモデル クラス
 */
public class RJHihPhCwprTableModel extends RJHihPerfTableModel {

	/**
	 * コンストラクタ
	 * @param supplier	データ取得プロバイダ
	 */
	public RJHihPhCwprTableModel(RJHihDataSupplier supplier) {
		super(supplier);
	}

	/**
	 * テーブルのカラム項目を定義します。
	 */
	protected void defineTable() {
		// The header mode is set before the base class defines its columns.
		setHeaderMode(2);
		super.defineTable();

		// ELM is only registered as a key here, with no column info of its own in this model.
		columnNames.addKey("ELM");
		addColumnInfo("AVE", 		RJHihGuidance.text("PerformanceManagement/CacheListAverageLbl"), 60, new String(""),	false, 4);
		setSpecialHeader("AVE", 	RJHihGuidance.text("PerformanceManagement/CacheListPendingRateLbl"), 2);

		addColumnInfo("MAX", 		RJHihGuidance.text("PerformanceManagement/CacheListMaxLbl"), 60, new String(""),		false, 4);
	}

	/**
	 * 明細行を追加します。
	 * @param element	要素
	 */
	public void addRow(RJHihElement element) {
		RJHihDataModelEntry	old	= super.setElement(element);
		old.put("AVE", 	((RJHihPhCwprElement) element).getRateAverage());
		old.put("MAX", 	((RJHihPhCwprElement) element).getRateMaximum());
		// This passes the filled entry to the addRow overload that takes an entry. It is a
		// different overload, not a recursive call to this method.
		addRow(old);
	}

	/**
	 * 明細行を取得します。
	 * ﾌﾟﾗｽ表示の平均値対応
	 * @param rowIndex	行番号
	 * @param key		カラムキー
	 */
	public Object getValueAt(int rowIndex, Object key) {
		Object rowData	= super.getValueAt(rowIndex, key);

		if (key.equals("AVE")) {
			RJHihDataModelEntry entry		= (RJHihDataModelEntry) rows.get(rowIndex);
			Integer max		= (Integer) entry.get("MAX");
			// An average of 0 with a maximum above 0 is shown as "+0". For example, AVE 0 with MAX
			// 2 gives "+0"; null stays null.
			if (rowData != null && ((Integer)rowData).intValue() == 0 && max != null && max.intValue() > 0) {
				rowData	= new StringBuffer().append("+").append(((Integer)rowData).toString()).toString();
		   	}
		}
		return rowData;
	}

	/**
	 * ソートの順序を定義します。
	 * @param vector	ソートキーリスト
	 * @param key		カラムキー
	 */
	protected void setSortKey(Vector vector, Object key) {
		if (key.equals("AVE")) {
			vector.add(new RJHihDataModel.SortKey("MAX"));
		}
		vector.add(new RJHihDataModel.SortKey("ELM"));
	}

	/**
	 * 履歴データに値を加えます。
	 * @param chartData	履歴データ
	 * @param element	要素
	 */
	protected void addChartValues(RJHihChartData chartData, RJHihElement element) {
		int[] useRate	= ((RJHihPhCwprElement) element).getUseRate();
		// The whole history array is passed, with null as the second argument.
		chartData.addChartValues(useRate, null);
	}

}
