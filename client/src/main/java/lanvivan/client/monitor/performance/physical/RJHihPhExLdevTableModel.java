/*
 * Keeps the external-LDEV performance table and its charts. defineTable declares the column keys,
 * addRow copies an RJHihPhExLdevElement's values into a row entry under those same keys, and
 * getValueAt turns the raw TRANS and CLPR# values into display text. collectChartData sends one
 * request that covers the monitoring term and chart count, then splits each returned record into a
 * response-time series and a transmit series, stored in the caller's map under two fixed keys.
 * enableComponents runs after selection changes and after the table is drawn, to switch the detail
 * and Y-axis combo boxes on or off. isDraw turns off drawing when the range kind is 1.
 */
package lanvivan.client.monitor.performance.physical;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;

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
import lanvivan.serverex.arg.monitor.HIHsmPhysicalExdLDEVUseRateArgInfo;
import lanvivan.serverex.arg.monitor.MonArg;
import lanvivan.serverex.data.HIHsmPhysicalExdLDEVUseRate;
import lanvivan.serverex.data.MonitorInfoCollection;

public class RJHihPhExLdevTableModel extends RJHihPhysicalTableModel {

    //
    // コンストラクタ
    //

    public RJHihPhExLdevTableModel(RJHihDataSupplier supplier) {
	
	super(supplier);
	
    }

    //
    // 初期化メソッド
    //

    /**
     * テーブルの定義を行います。<br>
     */
    protected void defineTable() {

	// テーブルのオートリサイズモードを設定します。
	setAutoResizeMode(JTable.AUTO_RESIZE_OFF);	
	
	// テーブルのヘッダーの形式を設定します。
	setHeaderMode(2);
	
	// スーパークラスのメソッドを呼び出します。
	super.defineTable();

 	// メインの列情報を設定します。
        addRHColumnInfo("ELM",
		 RJHihGuidance.text("PerformanceManagement/ExLdevListExLdevLbl"),
		 80,
		 new RJHihElement(),
		 false,
                 JLabel.CENTER);
	// The element column shows no icon and is the column that searches match on.
	setVisibleIcon("ELM", false);
	columnNames.setSearchKey("ELM");

	// メインの列情報を設定します。
        addColumnInfo("ETYPE",
		 RJHihGuidance.text("PerformanceManagement/ExLdevListEmulationLbl"),
		 70,
		 new String(""),
		 false,
                 JLabel.CENTER);

	// メインの列情報を設定します。
        addColumnInfo("RESPONSE",
		 RJHihGuidance.text("PerformanceManagement/ExLdevListResponse"),
		 120,
		 new Long(0),
		 false,
                 JLabel.RIGHT);

	// メインの列情報を設定します。
        addColumnInfo("TRANS",
		 RJHihGuidance.text("PerformanceManagement/ExLdevListTrans"),
		 100,
		 new Long(0),
		 false,
                 JLabel.RIGHT);

	// メインの列情報を設定します。
        addColumnInfo("CLPR#",
		 RJHihGuidance.text("PerformanceManagement/ExLdevListClprNoLbl"),
		 80,
		 new Integer(0),
		 false,
                 JLabel.CENTER);
	// "CLPRN" is added only as a key, with no column info, so each entry carries the CLPR name;
	// getValueAt then merges it into the CLPR# cell.
	columnNames.addKey("CLPRN");
    }

    /**
     * モデルの初期化を行います。<br>
     * 
     */
    public void initModel(RJHihChartPanel chart) {

	((RJHihPhChartPanel)chart).adjustComponent(1);
    }


    //
    // 公開メソッド
    //

    /**
     * テーブルに行を追加します。<br>
     * 
     * @param element 要素
     */
    public void addRow(RJHihElement element) {

	// 行を追加します。
	RJHihDataModelEntry entry = availEntry(super.setElement(element));
	// Each cast assumes the element is an RJHihPhExLdevElement; any other element type throws
	// ClassCastException here.
	entry.put("SEL", ((RJHihPhExLdevElement)element).getSelection());
	entry.put("ELM", element);
	entry.put("ETYPE", ((RJHihPhExLdevElement)element).getEmulationType());
	entry.put("RESPONSE", ((RJHihPhExLdevElement)element).getResponse());
	entry.put("TRANS", ((RJHihPhExLdevElement)element).getTrans());
	entry.put("CLPR#", ((RJHihPhExLdevElement)element).getClprNo());
	entry.put("CLPRN", ((RJHihPhExLdevElement)element).getClprName());
    }

    /**
     * テーブルのセルから値を取得します。<br>
     * 
     * @param row  行番号
     * @param colKeyObj 列の識別子
     * @return セルの値
     */
    public Object getValueAt(int row, Object colKeyObj) {

	// Only TRANS and CLPR# are rewritten below; every other column keeps the superclass value.
	Object value = super.getValueAt(row, colKeyObj);

 	if(colKeyObj.equals("TRANS")) {
	    // Reads the raw Long from the row entry rather than the superclass value; if it is null,
	    // the superclass value is kept.
	    Long trans = (Long)((RJHihDataModelEntry)rows.get(row)).get(colKeyObj);
	    if(trans != null) {
		value = new String(RJHihElement.toMiBValue(trans.longValue()));
	    }
	} else if(colKeyObj.equals("CLPR#")) {
	    RJHihDataModelEntry entry = (RJHihDataModelEntry)rows.get(row);
	    // Builds the cell from both the number and the name kept under the key-only "CLPRN".
	    value = RJHihElement.toClprString((Integer)entry.get("CLPR#"),
				     (String)entry.get("CLPRN"));
	}
	return value;
    }

    /**
     * チャートのデータを指定されたマップに設定します。<br>
     * 
     * @param dataMap チャートのデータを設定するマップ
     */
    public void collectChartData(RJHihChartDataCollection dataMap) {

	RJHihTimePair term =  supplier.getMonitoringInfo().getMonitoringTime();
	int chartCount = this.getChartCount();
	RJHihChartData responseData, transData;
	// With no monitoring term or no chart slots, the method returns without touching dataMap.
	if(term == null || chartCount <= 0) {
	    return;
	}
	HIHsmPhysicalExdLDEVUseRateArgInfo argInfo =
	    new HIHsmPhysicalExdLDEVUseRateArgInfo(
		1, term.getFromTime(), term.getToTime(), chartCount);
	RJHihChartData data = new RJHihChartData();
	// data is a scratch object passed to setArgument; only its labels are used afterwards, to
	// label both series.
	this.setArgument(argInfo, data);
	MonitorInfoCollection coll =
	    (MonitorInfoCollection)supplier.getMonitorInfo(argInfo);

	// チャート情報を取得します。
	responseData = new RJHihChartData();
	responseData.setDrawTerm(supplier.getMonitoringInfo().getMonitoringTime());
	responseData.setLabels(data.getLabels());

	transData = new RJHihChartData();
	transData.setDrawTerm(supplier.getMonitoringInfo().getMonitoringTime());
	transData.setLabels(data.getLabels());

	// Each record in the result gives one value for each series; the transmit value is added with
	// an extra argument of 1, and the response value without it.
	for(int j = 0; j < coll.size(); j++) {
	    HIHsmPhysicalExdLDEVUseRate dat =
		(HIHsmPhysicalExdLDEVUseRate)coll.get(j);
	    responseData.addChartValues(dat.getResponseTime());
	    transData.addChartValues(dat.getTransmit(), 1);
	}
	// Both series are completed only after every record has been added.
	responseData.completeChartValues();
	transData.completeChartValues();
	dataMap.put("PerformanceManagement/DetailComboItemResponse", responseData);
	dataMap.put("PerformanceManagement/DetailComboItemTrans", transData);
    }

    protected void addArgument(MonArg argInfo, RJHihElement elm,
			       int chartCount) {
	// Fills the request with the chart count and the element's CU and LDEV numbers; elm must be an
	// RJHihPhExLdevElement.
	RJHihPhExLdevElement exLdev = (RJHihPhExLdevElement)elm;
	((HIHsmPhysicalExdLDEVUseRateArgInfo)argInfo).setAllParam(
						   chartCount,
						   exLdev.getCU(),
						   exLdev.getLDev());
    }

    /**
     * テーブルセルに選択変更ののイベントです。<br>
     *
     * @param e イベント
     */
    public void valueChanged(ListSelectionEvent e) {

	// コンポーネントの活性・非活性を制御します。
	enableComponents();
    }

    /**
     * テーブルの描画が完了した際のイベントです。<br>
     */
    public void completedTable() {

	// スーパークラスのメソッドを呼び出します。
	super.completedTable();

	// コンポーネントの活性・非活性を制御します。
	enableComponents();
    }

    //
    // 内部メソッド
    //

    private void enableComponents() {

	JComboBox detailCombo =
	    (JComboBox)((RJHihTablePanel)manager).getComponent("PerformanceManagement/DetailComboBox");
	JComboBox axisYCombo =
	    (JComboBox)((RJHihTablePanel)manager).getComponent("PerformanceManagement/AxisYComboBox");
	// Both combos are disabled first, so each early return below leaves them disabled.
	detailCombo.setEnabled(false);
	axisYCombo.setEnabled(false);

	RJHihMonitoringInfo info = supplier.getMonitoringInfo();
	RJHihTimePair term          = info.getMonitoringTime();
	// Any range kind other than 0, or a missing term, keeps both combos off.
	if(info.getRangeKind() != 0
	   || term == null) {
	    return;
	}
	int chartCount = this.getChartCount();
	int[] rows = getSelectedRows();
	((RJHihPerfTablePanel)manager).getChart().setSelectedRowCount(rows.length);
	// Either condition alone is enough: some selected rows, or a positive chart count.
	if(rows.length > 0 || chartCount > 0) {
	    detailCombo.setEnabled(true);
	    axisYCombo.setEnabled(true);
	}
    }

    /**
     * チャートを描画するかどうかを返します。<br>
     * 
     * @param isAuto 描画する場合<code>true</code>
     * @return 描画する場合<code>true</code>
     */
    public boolean isDraw(boolean isAuto) {

	// 範囲種別が長期の場合は、チャートが描画されないようにします。
	if(supplier.getMonitoringInfo().getRangeKind() ==
	   1) {

	    // For any other range kind, the caller's isAuto is returned unchanged.
	    isAuto = false;
	}

	return isAuto;
    }

}
