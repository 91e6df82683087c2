/*
 * Builds the table rows, sort order and chart history for CLPR entries in the physical performance
 * view. defineTable lays out the columns, and addRow copies each element's selection, name, usage
 * average and maximum, and write-pending average and maximum into a row entry. getValueAt and
 * setSortKey decide how those stored values are shown and ordered. collectChartData asks the
 * server for history over the monitoring period and splits the result into a write-pending series
 * and a cache-use series. Both completedTable and table selection changes go through
 * enableComponents, which refreshes the detail and Y-axis combo boxes.
 */
package lanvivan.client.monitor.performance.physical;

import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;

import lanvivan.client.monitor.abs.RJHihDataModel;
import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihChartDataCollection;
import lanvivan.client.monitor.com.RJHihChartPanel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihMonitoringInfo;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.client.monitor.performance.RJHihPerfTablePanel;
import lanvivan.serverex.arg.monitor.HIHsmPhysicalCacheUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmWritePendingRateArgInfo;
import lanvivan.serverex.arg.monitor.MonArg;
import lanvivan.serverex.data.HIHsmPhysicalCacheUseRate;
import lanvivan.serverex.data.HIHsmWritePendingRate;
import lanvivan.serverex.data.MonitorInfoCollection;

/**
 * CLPRテーブルモデル クラス
 */
public class RJHihPhClprTableModel extends RJHihPhysicalTableModel {

	/**
	 * コンストラクタ
	 * @param supplier	データ取得プロバイダ
	 */
	public RJHihPhClprTableModel(RJHihDataSupplier supplier) {
		super(supplier);
	}

	/**
	 * テーブルのカラム項目を定義します。
	 * @param id	モデルID
	 */
	public void defineTable(int id) {
		modelId			= id;
		setHeaderMode(2);

		// ELM holds the element itself and is the search key; its icon is hidden, so only the
		// element's text appears in that column.
		addColumnInfo("ELM", 	RJHihGuidance.text("PerformanceManagement/CacheListClprNoLbl"), 80, new RJHihElement(),		false, 0);
		setVisibleIcon("ELM", false);
		columnNames.setSearchKey("ELM");

		// When the model id is not 0, AVE and MAX are only registered as keys with addKey and get
		// no label, width or special header. addRow still stores their values, so getValueAt and
		// setSortKey can use them.
		if (id != 0) {
			setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			columnNames.addKey("AVE");
			columnNames.addKey("MAX");
		}
		else {
			setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

			// AVE and PAVE each carry a special header (usage and pending rate), and MAX and PMAX
			// follow them. Each group is set up as the same pair of column definitions.
			addColumnInfo("AVE", 		RJHihGuidance.text("PerformanceManagement/CacheListUsageAverageLbl"), 	80, new String(""),	false, 4);
			setSpecialHeader("AVE", 	RJHihGuidance.text("PerformanceManagement/CacheListUsageLbl"),			2);
			addColumnInfo("MAX", 		RJHihGuidance.text("PerformanceManagement/CacheListUsageMaxLbl"), 		80, new String(""),	false, 4);
		}
		addColumnInfo("PAVE", 	RJHihGuidance.text("PerformanceManagement/CacheListPendingAverageLbl"), 80, new String(""),	false, 4);
		setSpecialHeader("PAVE", 	RJHihGuidance.text("PerformanceManagement/CacheListPendingRateLbl"),	2);
		addColumnInfo("PMAX", 	RJHihGuidance.text("PerformanceManagement/CacheListPendingMaxLbl"), 	80, new String(""),	false, 4);
	}

	/**
	 * モデルを初期化します。
	 * @param perfChartPanel	パフォーマンス管理コンポーネントパネル
	 */
	public void initModel(RJHihChartPanel perfChartPanel) {
		RJHihMonitoringInfo	info		= supplier.getMonitoringInfo();
		// A range kind of 0 asks the chart panel to adjust for 2 components; any other range kind
		// asks for 4.
		int	compNo						= (info.getRangeKind() == 0) ? 2 : 4;
		((RJHihPhChartPanel)perfChartPanel).adjustComponent(compNo);
	}

	/**
	 * 明細行を追加します。
	 * @param element	要素
	 */
	public void addRow(RJHihElement element) {
		// Every cast below needs the element to be an RJHihPhClprElement, otherwise a
		// ClassCastException is thrown. Values are written into the entry returned by availEntry,
		// not into the raw entry from setElement.
		RJHihDataModelEntry	rowData	= super.setElement(element);
		RJHihDataModelEntry		entry	= availEntry(rowData);

		entry.put("SEL", 	((RJHihPhClprElement) element).getSelection());
		entry.put("ELM", 	element);
		entry.put("NAME", 	((RJHihPhClprElement) element).getClprName());
		entry.put("AVE", 		((RJHihPhClprElement) element).getRateAverage());
		entry.put("MAX", 		((RJHihPhClprElement) element).getRateMaximum());
		entry.put("PAVE",		((RJHihPhClprElement) element).getWritePendingAverage());
		entry.put("PMAX", 	((RJHihPhClprElement) element).getWritePendingMaximum());
	}

	/**
	 * 明細行を取得します。
	 * ﾌﾟﾗｽ表示の平均値対応
	 * @param rowIndex	行番号
	 * @param key		カラムキー
	 * @return 明細行
	 */
	public Object getValueAt(int rowIndex, Object key) {
		Object value	= super.getValueAt(rowIndex, key);

		if (key.equals("AVE")) {
			RJHihDataModelEntry entry	= (RJHihDataModelEntry) rows.get(rowIndex);
			Integer max		= (Integer) entry.get("MAX");
			// An average of 0 with a maximum above 0 is shown as the string "+0", so a row with
			// some activity is not mistaken for an idle one. For example, AVE 0 with MAX 3 gives
			// "+0", and AVE 0 with MAX 0 stays Integer 0. A null value is returned unchanged.
			if (value != null && ((Integer)value).intValue() == 0 && max != null && max.intValue() > 0) {
				value	= new StringBuffer().append("+").append(((Integer)value).toString()).toString();
		   	}
		}

		// The write-pending pair gets the same rule: PAVE 0 with PMAX 5 gives "+0".
		if (key.equals("PAVE")) {
			RJHihDataModelEntry entry	= (RJHihDataModelEntry) rows.get(rowIndex);
			Integer max		= (Integer) entry.get("PMAX");
			if (value != null && ((Integer)value).intValue() == 0 && max != null && max.intValue() > 0) {
				value	= new StringBuffer().append("+").append(((Integer)value).toString()).toString();
		   	}
		}
		return value;
	}

	/**
	 * ソートの順序を定義します。
	 * @param vector	ソートキーリスト
	 * @param key		カラムキー
	 */
	protected void setSortKey(Vector vector, Object key) {
		// Keys are appended in order. Sorting on AVE adds MAX, and sorting on PAVE adds PMAX. ELM
		// is always added last, so equal values fall back to the element's order.
		if (key.equals("AVE")) {
			vector.add(new RJHihDataModel.SortKey("MAX"));
		}
		if (key.equals("PAVE")) {
			vector.add(new RJHihDataModel.SortKey("PMAX"));
		}
		vector.add(new RJHihDataModel.SortKey("ELM"));
	}

	/**
	 * 履歴データを取得します。
	 * @param collection	履歴データの収集先
	 */
	public void collectChartData(RJHihChartDataCollection collection) {
		RJHihMonitoringInfo		info				= supplier.getMonitoringInfo();
		RJHihTimePair			timePair			= info.getMonitoringTime();
		int						valueCount			= getChartCount();
		// With no monitoring period or no chart values wanted, nothing is put into the collection.
		if (timePair == null || valueCount <= 0)	return;

		// 引数を作る
		MonArg	arg	= null;
		// Range kind 0 requests physical cache use rates; any other kind requests write-pending
		// rates. Both requests use the same period and value count.
		if (info.getRangeKind() == 0) {
			arg	= new HIHsmPhysicalCacheUseRateArgInfo(1,
			timePair.getFromTime(), timePair.getToTime(), valueCount);
		}
		else {
			arg	= new HIHsmWritePendingRateArgInfo(1,
			timePair.getFromTime(), timePair.getToTime(), valueCount);
		}

		// サーバよりデータ取得
		RJHihChartData				labels				= new RJHihChartData();
		// setArgument receives the request and an empty labels holder. The labels it fills are
		// then copied into both series below.
		setArgument(arg, labels);

		MonitorInfoCollection	rateCollection		= (MonitorInfoCollection)
		supplier.getMonitorInfo(arg);

		RJHihChartData				pendingData		= new RJHihChartData();
		pendingData.setDrawTerm(supplier.getMonitoringInfo().getMonitoringTime());		// 開示期間を設定
		pendingData.setLabels(labels.getLabels());
		RJHihChartData				useData			= new RJHihChartData();
		useData.setDrawTerm(supplier.getMonitoringInfo().getMonitoringTime());		// 開示期間を設定
		useData.setLabels(labels.getLabels());

		// Every result item is read as a write-pending rate and feeds pendingData. Only items that
		// are also physical cache use rates feed useData. If no item is of that type, useData ends
		// up with no values but is still completed and stored.
		for (int intTmp = 0; intTmp < rateCollection.size(); intTmp++) {
			HIHsmWritePendingRate data = (HIHsmWritePendingRate) rateCollection.get(intTmp);
			pendingData.addChartValues(data.getUseRate());
			if (data instanceof HIHsmPhysicalCacheUseRate) {
				useData.addChartValues(((HIHsmPhysicalCacheUseRate)data).getCacheUseRate());
			}
		}
		pendingData.completeChartValues();
		useData.completeChartValues();
		// Both series are stored on every call that gets this far, under fixed guidance keys.
		collection.put("PerformanceManagement/DetailComboItemWritePend", pendingData);
		collection.put("PerformanceManagement/DetailComboItemCacheUse", useData);
	}

	/**
	 * 引数に、CLPRを設定します。
	 * @param arg	引数
	 * @param element	選択された要素
	 * @param targetNo	対象順序
	 */
	protected void addArgument(MonArg arg, RJHihElement element, int targetNo) {
		// The CLPR number is placed in the slot given by targetNo. This requires the request to be
		// a HIHsmWritePendingRateArgInfo.
		RJHihPhClprElement	clpr	= (RJHihPhClprElement) element;
		((HIHsmWritePendingRateArgInfo) arg).setCLPR(targetNo, clpr.getClprNo());
	}

	/**
	 * ListSelectionListener インタフェースの定義です。
	 * @param e	ListSelectionEvent
	 */
	public void valueChanged(ListSelectionEvent e) {
		// Any change in the table selection re-runs the combo box enabling.
		enableComponents();
	}

	/**
	 * 一覧表示が完了したことを、コンポーネントにも通達します。
	 */
	public void completedTable() {
		super.completedTable();
		// The base class finishes the table first, so the selected rows and chart count read by
		// enableComponents come from the completed table.
		enableComponents();
	}

	/**
	 * 各コンポーネントの活性制御を行います。
	 */
	private void enableComponents() {
		RJHihTablePanel			tableMgr	= (RJHihTablePanel) manager;
		JComboBox				cmbData		= (JComboBox) tableMgr.getComponent("PerformanceManagement/DetailComboBox");
		JComboBox				cmbAxisY	= (JComboBox) tableMgr.getComponent("PerformanceManagement/AxisYComboBox");

		// Both combo boxes start disabled. Only the data combo can be turned back on below, so the
		// Y-axis combo stays disabled after every call.
		cmbData.setEnabled(false);
		cmbAxisY.setEnabled(false);
		RJHihMonitoringInfo	info	= supplier.getMonitoringInfo();
		RJHihTimePair		pair	= info.getMonitoringTime();
		if (pair != null) {
			int	chartCount	= getChartCount();
			int[]	selected= getSelectedRows();
			((RJHihPerfTablePanel)manager).getChart().setSelectedRowCount(selected.length);
			// The data combo is enabled only when a monitoring period exists and either a row is
			// selected or the chart count is positive.
			if (selected.length > 0 || chartCount > 0) {
				cmbData.setEnabled(true);
			}
		}
	}

}
