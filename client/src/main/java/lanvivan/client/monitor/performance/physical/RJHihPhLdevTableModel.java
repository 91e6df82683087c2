/*
 * Keeps the LDEV performance table and its usage chart. defineTable(modeId) picks which column
 * pairs are visible. Mode 0 shows the MRCF columns and keeps the after-migration values as hidden
 * keys; any other mode does the reverse. addRow fills every key whatever the mode. When the range
 * is not short, getValueAt turns usage values into text with "+" and "!" marks and shows the group
 * columns as "before -> after". setSortKey adds secondary sort keys, and collectChartData chooses
 * the request class by range kind.
 */
package lanvivan.client.monitor.performance.physical;

import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JTable;

import lanvivan.client.monitor.abs.RJHihDataModel;
import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihLdevElement;
import lanvivan.client.monitor.com.RJHihMonitoringInfo;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.HIHsmLDEVUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmPhysicalLDEVUseRateArgInfo;
import lanvivan.serverex.arg.monitor.MonArg;
import lanvivan.serverex.data.HIHsmPGUseRate;
import lanvivan.serverex.data.HIHsmUseRateBase;
import lanvivan.serverex.data.MonitorInfoCollection;

public class RJHihPhLdevTableModel extends RJHihPhysicalTableModel {

    //
    // コンストラクタ
    //

    public RJHihPhLdevTableModel(RJHihDataSupplier supplier) {
	
	super(supplier);
	
    }

    //
    // 初期化メソッド
    //

    /**
     * テーブルの定義を行います。<br>
     * 
     * 
     * @param modeId モード
     */
    public void defineTable(int modeId) {

	// The mode is stored so that later code can tell which column set was laid out.
	this.modelId = modeId;

 	// テーブルのオートリサイズモードを設定します。
	this.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);	
	
	// テーブルのヘッダーの形式を設定します。
	this.setHeaderMode(2);
	
	// メインの列情報を設定します。
        addRHColumnInfo("ELM",
		 RJHihGuidance.text("PerformanceManagement/LdevListLdevLbl"),
		 60,
		 new RJHihElement(),
		 false,
                 JLabel.CENTER);
	setVisibleIcon("ELM", false);
	columnNames.setSearchKey("ELM");

	// メインの列情報を設定します。
        addColumnInfo("ETYPE",
		 RJHihGuidance.text("PerformanceManagement/LdevListEmulationLbl"),
		 70,
		 new String(""),
		 false,
                 JLabel.CENTER);

	// 共通の列情報を設定します。
	columnNames.addKey("MOV");

	// 共通の列情報を設定します。
	addColumnInfo("UAVE",
		 RJHihGuidance.text("PerformanceManagement/LdevListUsageAverageLbl"),
		 70,
		 new Integer(0),
		 false,
		 JLabel.RIGHT);
	setSpecialHeader("UAVE", RJHihGuidance.text("PerformanceManagement/LdevListUsageLbl"),
			 JLabel.LEFT);

	// 共通の列情報を設定します。
	addColumnInfo("UMAX",
		 RJHihGuidance.text("PerformanceManagement/LdevListUsageMaxLbl"),
		 50,
		 new Integer(0),
		 false,
		 JLabel.RIGHT);

	// 共通の列情報を設定します。
	addColumnInfo("RRND",
		 RJHihGuidance.text("PerformanceManagement/LdevListReadRndLbl"),
		 50,
		 new Integer(0),
		 false,
		 JLabel.RIGHT);
	setSpecialHeader("RRND", RJHihGuidance.text("PerformanceManagement/LdevListReadRateLbl"),
			 JLabel.LEFT);

	// 共通の列情報を設定します。
	addColumnInfo("RSEQ",
		 RJHihGuidance.text("PerformanceManagement/LdevListReadSeqLbl"),
		 50,
		 new Integer(0),
		 false,
		 JLabel.RIGHT);

	// 共通の列情報を設定します。
	addColumnInfo("WRND",
		 RJHihGuidance.text("PerformanceManagement/LdevListWriteRndLbl"),
		 50,
		 new Integer(0),
		 false,
		 JLabel.RIGHT);
	setSpecialHeader("WRND", RJHihGuidance.text("PerformanceManagement/LdevListWriteRateLbl"),
			 JLabel.LEFT);

	// 共通の列情報を設定します。
	addColumnInfo("WSEQ",
		 RJHihGuidance.text("PerformanceManagement/LdevListWriteSeqLbl"),
		 50,
		 new Integer(0),
		 false,
		 JLabel.RIGHT);

	// 共通の列情報を設定します。
	columnNames.addKey("BAVE");
	// BAVE and BMAX are key-only columns holding the page-group rates; they provide the "before"
	// side of the group columns in long range.
	columnNames.addKey("BMAX");
	
	// In mode 0 the MRCF pair is visible and AAVE/AMAX are key-only; in any other mode the MRCF
	// pair is key-only and AAVE/AMAX are visible, centred.
	if(modeId == 0) {

	    // 共通の列情報を設定します。
	    addColumnInfo("MAVE",
			  RJHihGuidance.text("PerformanceManagement/LdevListGrpAverageLbl"),
			70,
			new Integer(0),
			false,
			JLabel.RIGHT);
	    setSpecialHeader("MAVE", RJHihGuidance.text("PerformanceManagement/LdevListMrcfUseLbl"),
			     JLabel.LEFT);
	    
	    // 共通の列情報を設定します。
	    addColumnInfo("MMAX",
			  RJHihGuidance.text("PerformanceManagement/LdevListGrpMaxLbl"),
			70,
			new Integer(0),
			false,
			JLabel.RIGHT);

	    // 共通の列情報を設定します。
	    columnNames.addKey("AAVE");
	    columnNames.addKey("AMAX");
	} else {
	    // 共通の列情報を設定します。
	    columnNames.addKey("MAVE");
	    columnNames.addKey("MMAX");

	    // 共通の列情報を設定します。
	    addColumnInfo("AAVE",
			  RJHihGuidance.text("PerformanceManagement/LdevListGrpAverageLbl"),
			70,
			new Integer(0),
			false,
			JLabel.CENTER);
	    setSpecialHeader("AAVE", RJHihGuidance.text("PerformanceManagement/LdevListGrpUseLbl"),
			     JLabel.LEFT);
	    
	    // 共通の列情報を設定します。
	    addColumnInfo("AMAX",
			  RJHihGuidance.text("PerformanceManagement/LdevListGrpMaxLbl"),
			70,
			new Integer(0),
			false,
			JLabel.CENTER);
	}
	// 共通の列情報を設定します。
	addColumnInfo("CLPR#",
		 RJHihGuidance.text("PerformanceManagement/LdevListClprNoLbl"),
		 80,
		 new Integer(0),
		 false,
		 JLabel.CENTER);
	// "CLPRN" is key-only; its name is merged into the CLPR# cell in getValueAt.
	columnNames.addKey("CLPRN");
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
	// Every key is filled in both modes, so hidden key-only columns still hold their values;
	// element must be an RJHihPhLdevElement.
	entry.put("SEL", ((RJHihPhLdevElement)element).getSelection());
	entry.put("ELM", element);
	entry.put("ETYPE", ((RJHihPhLdevElement)element).getEmulationType());
	entry.put("MOV", ((RJHihPhLdevElement)element).getMoveHistory());
	entry.put("UAVE", ((RJHihPhLdevElement)element).getRateAverage());
	entry.put("UMAX", ((RJHihPhLdevElement)element).getRateMaximum());
	entry.put("RRND", ((RJHihPhLdevElement)element).getReadRnd());
	entry.put("RSEQ", ((RJHihPhLdevElement)element).getReadSeq());
	entry.put("WRND", ((RJHihPhLdevElement)element).getWriteRnd());
	entry.put("WSEQ", ((RJHihPhLdevElement)element).getWriteSeq());
	entry.put("MAVE", ((RJHihPhLdevElement)element).getMrcfAverage());
	entry.put("MMAX", ((RJHihPhLdevElement)element).getMrcfMaximum());
	entry.put("BAVE", ((RJHihPhLdevElement)element).getPgRateAverage());
	entry.put("AAVE", ((RJHihPhLdevElement)element).getExpAverage());
	entry.put("BMAX", ((RJHihPhLdevElement)element).getPgRateMaximum());
	entry.put("AMAX", ((RJHihPhLdevElement)element).getExpMaximum());
	entry.put("CLPR#", ((RJHihPhLdevElement)element).getClprNo());
	entry.put("CLPRN", ((RJHihPhLdevElement)element).getClprName());
    }

    /**
     * テーブルのセルから値を取得します。<br>
     * 
     * @param row  行番号
     * @param colKeyObj 列の識別子
     * @return セルの値
     */
    public Object getValueAt(int row, Object colKeyObj) {

	Object value = super.getValueAt(row, colKeyObj);

	// Long-range formatting replaces the raw Integer with text; CLPR# below is formatted for any
	// range.
	if(!isShortRange()) {

	    value = getValueAtLong(value, row, colKeyObj);

	}

	if(colKeyObj.equals("CLPR#")) {
	    RJHihDataModelEntry entry = (RJHihDataModelEntry)rows.get(row);
	    value = RJHihElement.toClprString((Integer)entry.get("CLPR#"),
				     (String)entry.get("CLPRN"));
	}
	return value;
    }

    //
    // 内部メソッド
    //

    /**
     * 長期範囲の場合のセルの値を取得します。<br>
     * 
     * @param value 値
     * @param row	  行番号
     * @param colKeyObj 列の識別子
     * @return セルの値
     */
    private Object getValueAtLong(Object value, int row, Object colKeyObj)	{

	// Example: UAVE 0, UMAX 5, MOV true gives "!+0"; UAVE 12, MOV false gives "12". The "+"
	// applies only to UAVE, and the "!" to both.
	if(colKeyObj.equals("UAVE") || colKeyObj.equals("UMAX")) {
	    Boolean movHist = (Boolean)((RJHihDataModelEntry)rows.get(row)).get("MOV");
	    String prefix = "";
	    if(colKeyObj.equals("UAVE")) {
		Integer max = (Integer)((RJHihDataModelEntry)rows.get(row)).get("UMAX");
		if(value != null && ((Integer)value).intValue() == 0 && max != null && max.intValue() > 0) {
		    prefix = "+";
		}
	    }
	    // If the value or MOV is null, the cell keeps the raw value and gets no marks.
	    if(value != null && movHist != null) {
		value = prefix + ((Integer)value).toString();
		if(movHist.booleanValue()) {
		    value = "!" + value;
		}
	    }
	} else if(colKeyObj.equals("AAVE")) {
	    value = toGrpUseAveString(row, value);
	} else if(colKeyObj.equals("AMAX")) {
	    value = toGrpUseMaxString(row, value);
	}
	return value;
    }
	
    /**
     * プールグループの使用率平均値を文字列に変換します。<br>
     * 
     * @param row リスト上の行
     * @param value 使用率平均値
     * @return 変換された使用率平均値
     */
    private Object toGrpUseAveString(int row, Object value) {

	// 値を取得します。
	String nowStr = "-";
	// Example: AAVE 0, AMAX 3, BAVE 20, BMAX 40 gives "20 -> +0". A null on either side shows as
	// "-".
	Integer nowAve = (Integer)value;
	if(nowAve != null) {
	    String prefix = "";
	    Integer nowMax = (Integer)((RJHihDataModelEntry)rows.get(row)).get("AMAX");
	    if(nowAve.intValue() == 0 && nowMax != null && nowMax.intValue() > 0) {
		prefix = "+";
	    }
	    nowStr = prefix + nowAve.toString();
	}

	// 値を取得します。
	String bfrStr = "-";
	Integer bfrAve = (Integer)((RJHihDataModelEntry)rows.get(row)).get("BAVE");
	if(bfrAve != null) {
	    String prefix = "";
	    Integer bfrMax = (Integer)((RJHihDataModelEntry)rows.get(row)).get("BMAX");
	    if(bfrAve.intValue() == 0 && bfrMax != null && bfrMax.intValue() > 0) {
		prefix = "+";
	    }
	    bfrStr = prefix + bfrAve.toString();
	}
	// The stored page-group value comes first and the current row value second.
	StringBuffer buf = new StringBuffer();
	buf.append(bfrStr);
	buf.append(" -> ");
	buf.append(nowStr);
	return buf.toString();
    }

    /**
     * プールグループの使用率最大値を文字列に変換します。<br>
     * 
     * @param row リスト上の行
     * @param value 使用率最大値
     * @return 変換された使用率最大値
     */
    private String toGrpUseMaxString(int row, Object value) {

	// 値を取得します。
	String nowStr = "-";
	// Unlike the average, the maximum never gets a "+"; example: BMAX 40 and AMAX 3 give "40 ->
	// 3".
	Integer nowMax = (Integer)value;
	if(nowMax != null) {
	    nowStr = nowMax.toString();
	}

	// 値を取得します。
	String bfrStr = "-";
	Integer bfrMax = (Integer)((RJHihDataModelEntry)rows.get(row)).get("BMAX");
	if(bfrMax != null) {
	    bfrStr = bfrMax.toString();
	}

	StringBuffer buf = new StringBuffer();
	buf.append(bfrStr);
	buf.append(" -> ");
	buf.append(nowStr);
	return buf.toString();
    }

/**
     * ソートキーを設定します。<br>
     * 
     * @param sortKeys ソートキーを設定するリスト
     * @param key キーとなっている列の識別子
     */
    protected void setSortKey(Vector sortKeys, Object key) {

	// Sorting by an average appends its maximum as a further key; any other column appends
	// nothing.
	if(key.equals("UAVE")) {
	    sortKeys.add(new RJHihDataModel.SortKey("UMAX"));
	} else if(key.equals("AAVE")) {
	    sortKeys.add(new RJHihDataModel.SortKey("AMAX"));
	}
    }

    /**
     * チャートのデータを収集します。<br>
     * 
     * @param data チャートのデータ
     */
    public void collectChartData(RJHihChartData data) {

	int chartCount = this.getChartCount();
	// With no chart slots, data is left untouched; term is not checked for null here.
	if(chartCount > 0) {
	    RJHihMonitoringInfo info = supplier.getMonitoringInfo();
	    RJHihTimePair term       = info.getMonitoringTime();

	    MonArg argInfo = null;
	    // Range kind 0 asks for physical LDEV usage; any other kind asks for LDEV usage.
	    if(info.getRangeKind() == 0) {
		argInfo =
		    new HIHsmPhysicalLDEVUseRateArgInfo(
			1, term.getFromTime(), term.getToTime(), chartCount);
	    } else {
		argInfo =
		    new HIHsmLDEVUseRateArgInfo(
			1, term.getFromTime(), term.getToTime(), chartCount);
	    }
	    this.setArgument(argInfo, data);
	    MonitorInfoCollection coll =
		(MonitorInfoCollection)supplier.getMonitorInfo(argInfo);

	    // チャート情報を取得します。
	    for(int j = 0; j < coll.size(); j++) {
		HIHsmUseRateBase dat0 =
		    (HIHsmUseRateBase)coll.get(j);
		int[] useRate = dat0.getUseRate();
		int[] moveHis = null;
		// Only HIHsmPGUseRate records carry move history; for other records, null is passed with
		// the usage values.
		if(dat0 instanceof HIHsmPGUseRate) {
		    moveHis = ((HIHsmPGUseRate)dat0).getMoveHistory();
		}
		data.addChartValues(useRate, moveHis);
	    }
	    // The series is completed only after every record in the result has been added.
	    data.completeChartValues();
	}
    }

    protected void addArgument(MonArg argInfo, RJHihElement elm,
			       int chartCount) {
	// Casts argInfo to HIHsmLDEVUseRateArgInfo and fills it with the chart count and the element's
	// CU and LDEV numbers.
	RJHihLdevElement ldev = (RJHihLdevElement)elm;
	((HIHsmLDEVUseRateArgInfo)argInfo).setAllParam(
						   chartCount,
						   ldev.getCU(),
						   ldev.getLDev());
    }

}
