/*
 * Table model listing DKAs with the columns ELM, Clus1 and Clus2, where the cluster columns mark
 * which cluster each DKA belongs to. It supplies no chart history: collectChartData does nothing
 * and isDraw is false.
 */
package lanvivan.client.monitor.performance.physical;

import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;

/**
 * DKAテーブルモデル クラス
 */
public class RJHihPhDkaTableModel extends RJHihPhysicalTableModel {

	/**
	 * コンストラクタ
	 * @param supplier	データ取得プロバイダ
	 */
	public RJHihPhDkaTableModel(RJHihDataSupplier supplier) {
		super(supplier);
	}

	/**
	 * テーブルのカラム項目を定義します。
	 */
	protected void defineTable() {
		setHeaderMode(1);

		addColumnInfo("ELM",		RJHihGuidance.text("PerformanceManagement/DkaListAdapterLbl"), 70, new String(""),	false, 2);
		setVisibleIcon("ELM", 	false);
		// ELM holds the element and is the search key; its icon is hidden, as it is for both
		// cluster columns.
		columnNames.setSearchKey("ELM");

		addColumnInfo("Clus1", 			RJHihGuidance.text("PerformanceManagement/DkaListCluster1Lbl"), 70, new String(""),	false, 0);
		setVisibleIcon("Clus1", false);
		addColumnInfo("Clus2", 			RJHihGuidance.text("PerformanceManagement/DkaListCluster2Lbl"), 70, new String(""),	false, 0);
		setVisibleIcon("Clus2", false);
	}

	/**
	 * 明細行を追加します。
	 * @param element	要素
	 */
	public void addRow(RJHihElement element) {
		RJHihDataModelEntry	rowData	= super.setElement(element);
		RJHihDataModelEntry	entry	= availEntry(rowData);
		entry.put("ELM", element);

		// Cluster 1 puts "O" in Clus1 and null in Clus2, and cluster 2 does the reverse. Any other
		// cluster number leaves both cells null.
		entry.put("Clus1", 		((RJHihPhDkaElement) element).getClusterNo() == 1 ? "O" : null);
		entry.put("Clus2", 		((RJHihPhDkaElement) element).getClusterNo() == 2 ? "O" : null);
	}

	/**
	 * 履歴表示ﾃﾞｰﾀを収集します。
	 */
	public void collectChartData(RJHihChartData water) {
		// 何もせず
	}

	/**
	 * このモデルが折れ線グラフを保持しているかを返します。
	 * @return 履歴データ保持時に、trueを返します。
	 */
	public boolean isDraw(boolean preCheck) {
		// The result is false whatever preCheck is, so this model never reports chart data to
		// draw.
		return false;
	}

}
