/*
 * Table model that lists the WWN elements of a port host group with IO columns, and builds IO
 * charts for them. defineTable declares the columns, and addRow copies an element's values into a
 * row entry. updateTable sends two batch requests of kind 2, one for the monitoring term and one
 * for the current-time window. It matches each row's result by port ID and WWN, pushes it into the
 * element, rewrites the figure columns and refreshes. For charts, SetChartData picks a port ID,
 * then getChartWWN requests kind 1 for all shown elements and adds one labelled series each.
 */
package lanvivan.client.monitor.performance.portlun;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.JCheckBox;
import javax.swing.JTable;

import lanvivan.client.com.RJComUty;
import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.ArgWWNperPortAbility;
import lanvivan.serverex.data.MonitorInfoCollection;
import lanvivan.serverex.data.PPCWWNperPortAbility;

/**
  RJHihPtHGWwnIOTableModel extends RJHihPtTableModel
	・時系列ホストグループ単位のIOグラフ情報を保持する。
	  　→RJHihPtHGWwnElementを保持する。
	  ※排他制御は用意していない。
 */
public class RJHihPtHGWwnIOTableModel extends RJHihPtTableModel {
	private RJComUty ComUty = new RJComUty();

	/**
		コンストラクタ
	 * @param supplier PPCデータ
	 * @param dtCombo
	 * @param dtCheck
	 * @param axCombo
	 */
	public RJHihPtHGWwnIOTableModel(RJHihDataSupplier supplier, RJHihPtDetailComboBox dtCombo, JCheckBox dtCheck, RJHihPtChartAxisComboBox axCombo ) {
		super(supplier, dtCombo, dtCheck, axCombo );

	}
	/**
		表定義処理
	 */
	protected void defineTable() {
		this.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		this.setHeaderMode(1);
		super.defineTable();
		// COLOR is registered as a key without a column, so each row can carry the element's
		// abnormal component for colouring.
		columnNames.addKey("COLOR");		//色分け定義
		addRHColumnInfo("ELM",		RJHihGuidance.text("Port_LUN/COLUMN_HG_WWN_IO"), 150, new RJHihElement(), false, 0);
		this.setVisibleIcon("ELM", false);		//ELMはアイコンを表示しない
		columnNames.setSearchKey("ELM");	//beforeValueは"ELM"キー
		this.addColumnInfo("NICKNAME",		RJHihGuidance.text("Port_LUN/COLUMN_HG_NICKNAME_IO"), 80,	new String(""), false, 0);
		this.addColumnInfo("CURRENT",		RJHihGuidance.text("Port_LUN/COLUMN_HG_CURRENT_IO"),	100 ,	new Long(0), false, 4);
		this.addColumnInfo("AVE",		RJHihGuidance.text("Port_LUN/COLUMN_HG_AVE_IO"), 120,	new Long(0), false, 4);
		this.addColumnInfo("MAX",		RJHihGuidance.text("Port_LUN/COLUMN_HG_MAX_IO"), 80,	new Long(0), false, 4);
		this.addColumnInfo("RESPONSE TIME",		RJHihGuidance.text("Port_LUN/COLUMN_HG_RESPONSETIME_IO"),	80,	new Long(0), false, 4);
		this.addColumnInfo("ATTRIBUTE",		RJHihGuidance.text("Port_LUN/COLUMN_HG_ATTRIBUTE_IO"),	80,	new String(""), false, 0);
	}
	/**
		行追加処理
	 * @param elm
	 */
	public void addRow(RJHihElement elm) {
		// Every element passed in must be an RJHihPtHGWwnElement, or the casts below throw
		// ClassCastException. Values are copied when the row is created; updateTable later
		// rewrites AVE, MAX, RESPONSE TIME and CURRENT, but not NICKNAME or ATTRIBUTE.
		RJHihDataModelEntry entry = this.availEntry(super.setElement(elm));
		entry.put("SEL", ((RJHihPtHGWwnElement)elm).getSelection());		//選択アイコン
		entry.put("COLOR", ((RJHihPtHGWwnElement)elm).getAbno());	//色分け用オブジェクト
		entry.put("ELM", elm);
		entry.put("NICKNAME", ((RJHihPtHGWwnElement)elm).getNickName());
		entry.put("CURRENT", ((RJHihPtHGWwnElement)elm).getCurrentIO());
		entry.put("AVE", ((RJHihPtHGWwnElement)elm).getAverageIO());
		entry.put("MAX", ((RJHihPtHGWwnElement)elm).getMaximumIO());

		entry.put("ATTRIBUTE", ((RJHihPtHGWwnElement)elm).getAttribute());
		entry.put("RESPONSE TIME", ((RJHihPtHGWwnElement)elm).getResponseTime());
	}
	/**
		値取得処理
	 * @param row 
	 * @param colkey 
	 * @return Sec 表示用
	 */
	public Object getValueAt(int row, Object colkey) {
		// Only RESPONSE TIME is changed: the raw Long is read from the row entry and converted
		// with toSecValue. A null stored value leaves the value from super.
		Object rtn = super.getValueAt(row, colkey);

		if( colkey.equals("RESPONSE TIME") ){
			Long ResponseTime = (Long)((RJHihDataModelEntry)this.rows.get(row)).get("RESPONSE TIME");
			if( ResponseTime != null ){
				rtn = RJHihElement.toSecValue( ResponseTime );
			}
		}
		return rtn;
	}
	/**
		グラフ値追加処理
	 * @param chartData
	 * @param elm
	 */
	protected void addChartValues(RJHihChartData chartData, RJHihElement elm) {
		// Adds nothing without a monitoring term. Otherwise the element's getChart sends its own
		// server request and returns its IO series.
		if(this.supplier.getMonitoringInfo().getMonitoringTime() != null){
			chartData.addChartValues(((RJHihPtHGWwnElement)elm).getChart(RJHihPtHGWwnElement.MONITOR_RATE_IO), null);
		}
	}
	/**
		グラフのデータとして使用するか否かの判断処理
		　→選択行にtargetが含まれていれば使用する。
	 * @param isSingle
	 * @return 使用する場合true
	 */
	public boolean isDraw( boolean isSingle ){
		// Stops at the first selected row whose element is a target. For example, if rows 0 and 2
		// are selected and only row 2 is a target, the result is true. An empty selection gives
		// false.
		boolean ret = false;
		int[] rows = getSelectedRows();
		if( rows.length != 0){
			for( int i = 0 ; i < rows.length ; i++ ) {
				boolean tmp = ((RJHihPtHGWwnElement)getValueAt( rows[i],"ELM")).isTarget();
				if( tmp == true ){
					ret = true;
					break;
				}			
			}
		}
		return ret;
	}
	/**
		チャートデータ新規設定処理
	 * @param chartData
	 * @param showLabel
	 */
	public void SetChartData(RJHihChartData chartData, ArrayList showLabel){
		RJHihTimePair term = this.supplier.getMonitoringInfo().getMonitoringTime();
		int id = 0;
		boolean flg = false;
		// The port ID comes from the first shown element with non-null WWN bytes. All shown
		// elements are then requested under that single port ID. If none has WWN bytes, no chart
		// data is added.
		for(Iterator it = showLabel.iterator();it.hasNext();){
			RJHihPtHGWwnElement cmp = (RJHihPtHGWwnElement)it.next();
			if( cmp.DataHostWWN.m_bWWN != null ){
				id = cmp.nPortID;
				flg = true;
				break;
			}
		}
		if(flg==true){
			this.getChartWWN(chartData, id, term, showLabel);
		}
	}
	/**
		チャートデータWWN取得処理
	 * @param chart
	 * @param tmpPortID
	 * @param term
	 * @param showLabel
	 */
	private void getChartWWN( RJHihChartData chart, int tmpPortID, RJHihTimePair term, ArrayList showLabel){
		System.out.println ("[PPC_Dsp] [Port/IO] getChartWWN(HG) --- Function Start ---");
		supplier.putLog( "[PPC_Dsp]", "[Port/IO] getChartWWN(HG)", "--- Function Start ---");
		MonitorInfoCollection tmp = null;
		if(term != null){
			// One kind-1 request for the whole term carries every shown WWN, all paired with the
			// same port ID.
			ArgWWNperPortAbility ppcwwnpp = new ArgWWNperPortAbility( 1, term.getFromTime(), term.getToTime() );
			for(Iterator it = showLabel.iterator();it.hasNext();){
				RJHihPtHGWwnElement cmp = (RJHihPtHGWwnElement)it.next();
				ppcwwnpp.addPortWWN( tmpPortID, cmp.DataHostWWN.m_bWWN );
			}
			tmp = (MonitorInfoCollection)this.supplier.getMonitorInfo( ppcwwnpp);
		}
		// A null term leaves tmp null, so no labels or series are added.
		if(tmp != null){
			for(Iterator it = showLabel.iterator();it.hasNext();){
				RJHihPtHGWwnElement cmp = (RJHihPtHGWwnElement)it.next();
				PPCWWNperPortAbility target = new PPCWWNperPortAbility();
				target.setPortID( tmpPortID );
				target.setWWNBytes(cmp.DataHostWWN.m_bWWN);
				PPCWWNperPortAbility ppcwwnaa = null;

				// Each shown element is matched by a probe that holds only the port ID and WWN
				// bytes. An element with no match is logged and skipped, so the chart holds series
				// only for matched elements, in showLabel order.
				int nIndex = tmp.indexOf(target);
				if(nIndex!=-1){		
					ppcwwnaa = (PPCWWNperPortAbility)tmp.get(nIndex);
					this.ChartDataAdder(chart, cmp, ppcwwnaa.getAvrIOPerSec());
				}else{
					System.out.println("RJHihPtHGWwnIOTableModel:Matched Error Port ID = "+target.getPortID());
				}
			}
		}
		System.out.println ("[PPC_Dsp] [Port/IO] getChartWWN(HG) --- Function End ---");
		supplier.putLog( "[PPC_Dsp]", "[Port/IO] getChartWWN(HG)", "--- Function End ---");
	}

	private void ChartDataAdder(RJHihChartData chart, RJHihElement cmp , long[] ppcwwnaa) {
		System.out.println ("[PPC_Dsp] [Port/IO] ChartDataAdder(HG) --- Function Start ---");
		supplier.putLog( "[PPC_Dsp]", "[Port/IO] ChartDataAdder(HG)", "--- Function Start ---");
		String str = ((RJHihPtHGWwnElement)cmp).getNickName();
		// The label is the nickname, or the element name (its WWN string) when the nickname is
		// empty. It is added just before its series, so labels and series stay paired.
		if (str.equals("")){
			chart.addLabel(((RJHihPtHGWwnElement)cmp).getName());
			System.out.println ("[PPC_Dsp] [Port/IO] ChartDataAdder(HG) --- addLabel = " + ((RJHihPtHGWwnElement)cmp).getName() + " ---");
		}else{
			chart.addLabel(str);
			System.out.println ("[PPC_Dsp] [Port/IO] ChartDataAdder(HG) --- addLabel = " + str + " ---");
		}
		chart.addChartValues(ppcwwnaa,null);
		System.out.println ("[PPC_Dsp] [Port/IO] ChartDataAdder(HG) --- Function End ---");
		supplier.putLog( "[PPC_Dsp]", "[Port/IO] ChartDataAdder(HG)", "--- Function End ---");
	}
 
	public void updateTable( RJHihElement parent) {

		RJHihTimePair term = this.supplier.getMonitoringInfo().getMonitoringTime();
		RJHihTimePair currentTime = this.supplier.getMonitoringInfo().getMonitoringCurrentTime();

		MonitorInfoCollection ppcpa = null;;
		if (term != null){
			// Kind 2 for the monitoring term, with one port/WWN pair per row in the table.
			ArgWWNperPortAbility ppcwwnpp = new ArgWWNperPortAbility( 2, term.getFromTime(), term.getToTime() );
			Enumeration elms = this.elements();
			while (elms.hasMoreElements()){
				RJHihDataModelEntry entry = (RJHihDataModelEntry)elms.nextElement();
				RJHihPtHGWwnElement elm = (RJHihPtHGWwnElement)entry.get("ELM");
				//Add WWN Array
				ppcwwnpp.addPortWWN( elm.nPortID, elm.DataHostWWN.m_bWWN );
			}
			ppcpa = (MonitorInfoCollection)this.supplier.getMonitorInfo( ppcwwnpp);	
		}

		MonitorInfoCollection ppcpcip = null;
		if (currentTime != null){
			// The same request shape for the current-time window; it feeds only the CURRENT
			// column.
			ArgWWNperPortAbility ppcwwnpp = new ArgWWNperPortAbility( 2, currentTime.getFromTime(), currentTime.getToTime() );
			Enumeration elms = this.elements();
			while (elms.hasMoreElements()){
				RJHihDataModelEntry entry = (RJHihDataModelEntry)elms.nextElement();
				RJHihPtHGWwnElement elm = (RJHihPtHGWwnElement)entry.get("ELM");
				//Add WWN Array
				ppcwwnpp.addPortWWN( elm.nPortID, elm.DataHostWWN.m_bWWN );
			}
			ppcpcip = (MonitorInfoCollection)this.supplier.getMonitorInfo( ppcwwnpp);
		}

		Enumeration elms = this.elements();
		int i = 0;
		int nIndex;
		while (elms.hasMoreElements()){
			PPCWWNperPortAbility PortUseRate = null;
			PPCWWNperPortAbility PortUseRateIP = null;
			RJHihDataModelEntry entry = (RJHihDataModelEntry)elms.nextElement();
			RJHihPtHGWwnElement wwn = (RJHihPtHGWwnElement)entry.get("ELM");

			// With no term result, PortUseRate stays null and collectUseRate keeps the element's
			// earlier figures, which are written back to the entry unchanged.
			if ( ppcpa != null ) {
				PPCWWNperPortAbility target = new PPCWWNperPortAbility();
				target.setPortID(wwn.nPortID);
				target.setWWNBytes(wwn.DataHostWWN.m_bWWN);
				PPCWWNperPortAbility ppcwwnaa = null;

				nIndex = ppcpa.indexOf(target);
				if(nIndex!=-1){
					ppcwwnaa = (PPCWWNperPortAbility)ppcpa.get(nIndex);
					PortUseRate = ppcwwnaa;
				}else{
					System.out.println("RJHihPtHGWwnIOTableModel:Matched Error Port ID = "+target.getPortID());
				}
			}
			wwn.collectUseRate(PortUseRate);
			entry.put("AVE", wwn.getAverageIO());
			entry.put("MAX", wwn.getMaximumIO());
			entry.put("RESPONSE TIME", wwn.getResponseTime());

			if ( ppcpcip != null ) {
				PPCWWNperPortAbility target = new PPCWWNperPortAbility();
				target.setPortID(wwn.nPortID);
				target.setWWNBytes(wwn.DataHostWWN.m_bWWN);
				PPCWWNperPortAbility ppcwwnaa = null;

				nIndex = ppcpcip.indexOf(target);
				if(nIndex!=-1){
					ppcwwnaa = (PPCWWNperPortAbility)ppcpcip.get(nIndex);
					PortUseRateIP = ppcwwnaa;
				}else{
					System.out.println("RJHihPtHGWwnIOTableModel:Matched Error Port ID = "+target.getPortID());
				}	
			}
			// A missing current result passes null, which clears the element's current figures, so
			// CURRENT becomes empty for that row.
			wwn.collectCurrentUseRate(PortUseRateIP);
			entry.put("CURRENT", wwn.getCurrentIO());
		}
		// Called once, after every row entry has been rewritten.
		this.refresh();
	}
}
