/*
 * Holds the state of one WWN row under a port: nickname, priority attribute, average, maximum and
 * current IO and transfer rates, response time and chart series. A table model pushes server
 * results in through collectUseRate and collectCurrentUseRate. getChart fetches its own series
 * from the supplier on each call. Figures and the attribute are stored only when the WWN's target
 * flag is 1, and setSelection keeps non-target rows unselected. setAlert marks the row abnormal
 * and colours its abnormal component red.
 */
package lanvivan.client.monitor.performance.portlun;

import java.awt.Color;

import javax.swing.JCheckBox;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataPPCWWN;
import lanvivan.client.monitor.com.RJHihAbnormalCompo;
import lanvivan.client.monitor.com.RJHihBoolIcon;
import lanvivan.client.monitor.com.RJHihContainSel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.client.monitor.com.RJHihWwnElement;
import lanvivan.serverex.arg.monitor.ArgWWNperPortAbility;
import lanvivan.serverex.data.MonitorInfoCollection;
import lanvivan.serverex.data.PPCWWNperPortAbility;

/**
 *  RJHihPtHGWwnElement extends RJHihWwnElement
 *	1つのWWN(ホスト)の情報を保持する
 */
public class RJHihPtHGWwnElement extends RJHihWwnElement implements RJHihContainSel{
	private RJHihBoolIcon selection = new RJHihBoolIcon( false);	//選択フラグ
	
	/**
	 * Selects the IO series in getChart; any other value, such as MONITOR_RATE_MB, selects the
	 * transfer-rate series.
	 */
	public static final int MONITOR_RATE_IO = 1;
	public static final int MONITOR_RATE_MB = 2;

	private RJHihTimePair term = null;
	private String szNickName = null;
	private Integer nAttribute = null;
	private Long nResponseTime = null;

	private Long nCurrentIO = null;
	private Long nUseRateAverageIO = null;
	private Long nUseRateMaximumIO = null;

	private Long nCurrentMB = null;
	private Long nUseRateAverageMB = null;
	private Long nUseRateMaximumMB = null;
	private long[] nChartAvrIO = null;
	private long[] nChartAvrMB = null;

	//choiceboxを参照する必要がある場合登録しておく
	private RJHihPtDetailComboBox DetailCombo = null;
	private JCheckBox DetailCheck = null;
	private RJHihPtChartAxisComboBox AxisCombo = null;

	private RJHihPortTreePanel TreePanel = null;
	public RJDataPPCWWN DataHostWWN = null;
	private RJComUty ComUty = new RJComUty();

	private byte[] m_byWWN = null;

	public String m_szWWN = null;
	/**
	 * Paired with the WWN bytes, this port ID keys every server request and every result lookup
	 * for this row.
	 */
	public int nPortID = 0;
	public boolean m_bAlert = false;

	private RJHihAbnormalCompo m_Abno = new RJHihAbnormalCompo();
	
	/**
	 * コンストラクタ
	 * @param PortWWN
	 * @param supplier
	 * @param proto
	 * @param dtCombo
	 * @param dtCheck
	 * @param axCombo
	 * @param treePanel
	 * @param id
	 */
	public RJHihPtHGWwnElement( RJDataPPCWWN PortWWN, RJHihDataSupplier supplier, RJHihTablePanel proto, RJHihPtDetailComboBox dtCombo, JCheckBox dtCheck, RJHihPtChartAxisComboBox axCombo, RJHihPortTreePanel treePanel, int id) {
		// The WWN bytes are turned into a string that becomes the element name; the IO table model
		// uses it as the chart label when the nickname is empty.
		super( null, supplier, proto);
		this.DataHostWWN = PortWWN;
		m_szWWN = this.ComUty.btos( PortWWN.m_bWWN);
		setName( m_szWWN);
		DetailCombo = dtCombo;
		DetailCheck = dtCheck;
		AxisCombo = axCombo;
		TreePanel = treePanel;
		nPortID = id;
	}
	public void collectUseRate( PPCWWNperPortAbility TotalObj ){

		// The nickname is refreshed on every call, target or not; a missing name becomes an empty
		// string, which the chart code treats as "use the WWN name".
		if(DataHostWWN.m_bWWNName != null)
			this.szNickName = new String(DataHostWWN.m_bWWNName);
		else
			this.szNickName = new String("");

		//targetのWWNのみ集計する
		if(DataHostWWN.m_nTargetFlag == 1){
			// A null result keeps the figures from the previous call, unlike
			// collectCurrentUseRate, which clears them.
			if( TotalObj != null ){
				nUseRateAverageIO	= RJHihElement.newLong( TotalObj.getTotalAvrIOPerSec() );
				nUseRateAverageMB	= RJHihElement.newLong( TotalObj.getTotalAvrTransRate() );
				nUseRateMaximumIO	= RJHihElement.newLong( TotalObj.getTotalMaxIOPerSec() );
				nUseRateMaximumMB	= RJHihElement.newLong( TotalObj.getTotalMaxTransRate() );
				nResponseTime		= RJHihElement.newLong( TotalObj.getTotalResponseTime() );

			}
			// Stored only for targets, so getAttribute returns null for a non-target WWN.
			this.nAttribute = new Integer(DataHostWWN.m_nPrioFlag);
		}
	}
	public void collectCurrentUseRate( PPCWWNperPortAbility CurrentObj ){
		// A null result clears the current IO and MB figures, so a WWN missing from the current
		// window shows no current value.
		if(DataHostWWN.m_nTargetFlag == 1){
			if( CurrentObj != null ){
				nCurrentIO = RJHihElement.newLong( CurrentObj.getTotalAvrIOPerSec() );
				nCurrentMB = RJHihElement.newLong( CurrentObj.getTotalAvrTransRate() );
			}else{
				nCurrentIO = null;
				nCurrentMB = null;
			}
		}
	}
	/**
	 * Each call sends a new server request through getChartData. For example, passing 2 returns
	 * the MB series fetched by that request.
	 */
	public long[] getChart( int btnType ){
		long[] chart = null;
		this.getChartData();
		if( btnType == MONITOR_RATE_IO ){
			chart = this.nChartAvrIO;
		}else{
			chart = this.nChartAvrMB;
		}
		return chart;
	}
	/**
	 * Asks for data kind 1 for this one port/WWN pair over the monitoring term. The answer is
	 * matched by a probe that holds only the port ID and WWN bytes. If nothing matches, the chart
	 * arrays are cleared so that no data is shown.
	 */
	private void getChartData(){
		MonitorInfoCollection tmp = null;
		// The term is read again and kept on every call. A null term skips the request, leaves the
		// lookup index at -1 and clears both chart arrays.
		this.term = this.supplier.getMonitoringInfo().getMonitoringTime();
		if( this.term != null){
			ArgWWNperPortAbility ppcwwnpp = new ArgWWNperPortAbility(
					  1
					, this.term.getFromTime()
					, this.term.getToTime()
					, this.nPortID
					, this.DataHostWWN.m_bWWN);
			tmp = (MonitorInfoCollection)this.supplier.getMonitorInfo( ppcwwnpp);
		}
		PPCWWNperPortAbility target = new PPCWWNperPortAbility();
		target.setPortID(nPortID);
		target.setWWNBytes(DataHostWWN.m_bWWN);

		int nIndex = (tmp != null) ? tmp.indexOf(target) : -1;
		if(nIndex!=-1){
			PPCWWNperPortAbility ppcwwnaa = (PPCWWNperPortAbility)tmp.get(nIndex);
			if(target != null){
				this.nChartAvrIO = ppcwwnaa.getAvrIOPerSec();
				this.nChartAvrMB = ppcwwnaa.getAvrTransRate();
			}		
		}else{
			this.nChartAvrIO = null;
			this.nChartAvrMB = null;
			System.out.println("RJHihPtHGWwnElement:Matched Error Port ID = "+target.getPortID());
		}
	}
	public String getNickName() {
		return this.szNickName;
	}
	public Long getCurrentIO(){
		return this.nCurrentIO;
	}
	public Long getCurrentMB(){
		return this.nCurrentMB;
	}
	public Long getAverageIO(){
		return this.nUseRateAverageIO;
	}
	public Long getAverageMB(){
		return this.nUseRateAverageMB;
	}
	public Long getMaximumIO() {
		return this.nUseRateMaximumIO;
	}
	public Long getMaximumMB() {
		return this.nUseRateMaximumMB;
	}
	/**
	 * Returns null until a target WWN has been collected; a flag of 1 gives the priority text, and
	 * any other value gives the non-priority text.
	 */
	public String getAttribute(){
		String rtn = null;
		if (this.nAttribute != null){
			if (this.nAttribute.intValue() == 1){
				rtn = new String(RJHihGuidance.text("Port_LUN/PT_ATTRIBUTE_PRIO"));
			}else{
				rtn = new String(RJHihGuidance.text("Port_LUN/PT_ATTRIBUTE_NONPRIO"));
			}
		}
		return rtn;
	}
	public Long getResponseTime(){
		return this.nResponseTime;
	}
	/*----
	  Purpose: targetかどうかを返す
	  Input: None
	  Returns: true or false
	  ----*/
	public boolean isTarget() {

		boolean jdg = false;

		if (this.DataHostWWN.m_nTargetFlag == 1) {
			jdg = true;
		}

		return jdg;
	}
	//異常発生
	public void setAlert(){
		m_bAlert = true;
		// Sets the alert flag and colours the abnormal component red; nothing in this class resets
		// either.
		this.m_Abno.setModify( true, Color.red);
	}
	public RJHihAbnormalCompo getAbno(){
		return m_Abno;
	}
	public RJHihBoolIcon getSelection(){
		return selection;
	}
	public void setSelection( boolean value){
		// A non-target WWN is forced to false, so only target rows can be checked.
		if (DataHostWWN.m_nTargetFlag != 1){
			value = false;
		}
		selection.setValue( value);
	}
}
