/*
 * Holds one WWN row under a port in the port-load monitor, with its load totals, chart series,
 * alert mark and selection state. The constructor names the row from the WWN bytes, or from the
 * Others guidance text when no WWN data is given. The collect methods copy totals from a
 * performance record into nullable Long fields, which the getters return, with null meaning
 * invalid data. getChart asks the data supplier for this port ID and WWN over the selected
 * monitoring time and keeps the matching I/O and MB/sec series. setAlert marks the row red through
 * the abnormal component, and the selection icon is updated in place.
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
import lanvivan.serverex.data.PPCPortOutMonitorWWNAbility;
import lanvivan.serverex.data.PPCWWNperPortAbility;

/**
 * ポート負荷情報 WWNのロジカル要素クラス<br>
 */
public class RJHihPtPtWwnElement extends RJHihWwnElement implements RJHihContainSel {

	/**
	 * 選択状態の管理用アイコン<br>
	 */
	private RJHihBoolIcon selection = new RJHihBoolIcon(false);


	/**
	 * チャートのアベレージI/O(IO/sec)参照用
	 */
	public static final int MONITOR_RATE_IO			= 1;
	/**
	 * チャートのアベレージI/O(MB/sec)参照用
	 */
	public static final int MONITOR_RATE_MB			= 2;	

	/**
	 * チャート用仮想時間<br>
	 */
	private RJHihTimePair term				= null;	
	/**
	 * カレントI/O数<br>
	 */
	private Long nCurrentIO					= null;
	/**
	 * アベレージI/O平均数<br>
	 */
	private Long nUseRateAverageIO			= null;
	/**
	 * アベレージI/O最大数<br>
	 */
	private Long nUseRateMaximumIO			= null;
	/**
	 * カレントI/OMB/sec<br>
	 */
	private Long nCurrentMB					= null;
	/**
	 * アベレージI/O平均MB/sec<br>
	 */
	private Long nUseRateAverageMB			= null;
	/**
	 * アベレージI/O最大MB/sec<br>
	 */
	private Long nUseRateMaximumMB			= null;
	/**
	 * レスポンスタイム<br>
	 */
	private Long nResponseTime				= null;
	/**
	 * 優先度属性（FGにより優先/非優先を表す）<br>
	 */
	private Integer nAttribute				= null;

	/**
	 * チャートデータ<br>
	 */
	private long nChartAvrIO[]				= null;
	/**
	 * MB/sec series paired with nChartAvrIO; getChartData always replaces both together, from the
	 * same record or with null.
	 */
	private long nChartAvrMB[]				= null;

	/**
	 * データ詳細選択コンボ<br>
	 */
	private RJHihPtDetailComboBox DetailCombo	= null;

	/**
	 * データ詳細選択チェック<br>
	 */
	private JCheckBox DetailCheck	= null;

	/**
	 * チャートY軸選択コンボ<br>
	 */
	private RJHihPtChartAxisComboBox AxisCombo	= null;

	/**
	 * 検索のためのWWNデータ<br>
	 */
	public RJDataPPCWWN WWNInfo				= null;	
	/**
	 * ポートWWN名称<br>
	 */
	public String m_szWWN			= null;
	/**
	 * ツリー<br>
	 * 各ポートに紐づく親Pathツリーパネルオブジェクト
	 */
	private RJHihPortTreePanel TreePanel	= null;
	
	/**
	 * ポートID
	 */
	private int nPortID		= 0;				

	/**
	 * ユーティリティ<br>
	 */
	private RJComUty ComUty   = new RJComUty();
	
	/**
	 * PPC情報を記憶(ポート名称)<br>
	 */
	public String m_PPCName					= null;	

	/**
	 * アラート状態<br>
	 * true :アラート表示<br>
	 * false:アラート無し<br>
	 */
	public boolean m_bAlert				= false;

	/**
	 * Component that setAlert marks red and getAbno hands out for the imbalance display.
	 */
	private RJHihAbnormalCompo m_Abno = new RJHihAbnormalCompo();


	
	/**
	 * コンストラクタ
	 * 
	 * @param ppcwwn		紐付くPPCのWWN情報
	 * @param supplier		データ提供元オブジェクト
	 * @param panel			データ表示パネル
	 * @param detailcombo	データ詳細コンボ
	 * @param detailcheck	データ詳細チェック
	 * @param chartcombo	チャートコンボ
	 * @param Item			親Pathツリーパネルオブジェクト
	 * @param nPortID		紐づくポートID
	 */
	public RJHihPtPtWwnElement(RJDataPPCWWN ppcwwn, 
							   RJHihDataSupplier supplier, 
							   RJHihTablePanel panel,
							   RJHihPtDetailComboBox detailcombo, 
							   JCheckBox detailcheck, 
							   RJHihPtChartAxisComboBox chartcombo,
							   RJHihPortTreePanel Item,
							   int nPortID) {
		// The base element gets null as its first argument; this class keeps its WWN data in
		// WWNInfo instead.
		super(null, supplier, panel);

		WWNInfo = ppcwwn;
		if (ppcwwn != null ) {

// The WWN bytes are turned into text here, and setName below makes this text the element's name.
m_szWWN = ComUty.btos(ppcwwn.m_bWWN);

		// PPCの情報更新時の判断用にポート名称を覚えておく
		if(ppcwwn.getPPCWWNNickName() != null){
				m_PPCName = ppcwwn.getPPCWWNNickName();
		}else{
				m_PPCName = new String("");
		}
		
		}else {
// With no WWN data the element stands for the Others row, so its name and PPC name both take the
// Others guidance text.
m_szWWN = RJHihGuidance.text("Port_LUN/Others");

		m_PPCName = RJHihGuidance.text("Port_LUN/Others");


		}

		// isOthers later compares this name with the Others guidance text to tell the Others row
		// apart.
		setName(m_szWWN);

		// 各OJの参照者ポインタ
		this.DetailCombo = detailcombo;					// データ詳細コンボオブジェクト
		this.DetailCheck = detailcheck;					// データ詳細チェックオブジェクト
		this.AxisCombo = chartcombo;					// チャートコンボオブジェクト
		this.TreePanel = Item;							// 親Path項目　RJHihPortTreePanelパネルオブジェクト

		// The port ID goes with the WWN bytes into both the request and the search key in
		// getChartData.
		this.nPortID = nPortID;
	}

	/**
	 * 使用率設定<br>
	 * @param com	性能データ<br>
	 */
	public void collectUseRate(PPCWWNperPortAbility com) {
		// A null record leaves the previous totals unchanged, unlike collectCurrentUseRate, which
		// clears its values.
		if ( com != null ) {	// いるよ!!
			nUseRateAverageIO = RJHihElement.newLong(com.getTotalAvrIOPerSec());
			nUseRateAverageMB = RJHihElement.newLong(com.getTotalAvrTransRate());

			nUseRateMaximumIO = RJHihElement.newLong(com.getTotalMaxIOPerSec());
			nUseRateMaximumMB = RJHihElement.newLong(com.getTotalMaxTransRate());

			nResponseTime = RJHihElement.newLong(com.getTotalResponseTime());
		}
		
		// The attribute is read from the WWN data's priority flag even when com is null;
		// getAttribute maps 1 to priority.
		nAttribute =new Integer(WWNInfo.m_nPrioFlag);
	}

	/**
	 * 使用率設定(PPC統合)<br>
	 * @param com	性能データ<br>
	 */
	public void collectUseRate(PPCPortOutMonitorWWNAbility com) {
		// This overload never sets nAttribute, so any value an earlier call stored is kept.
		if ( com != null ) {	// いるよ!!
			nUseRateAverageIO = RJHihElement.newLong(com.getTotalAvrIOPerSec());
			nUseRateAverageMB = RJHihElement.newLong(com.getTotalAvrTransRate());

			nUseRateMaximumIO = RJHihElement.newLong(com.getTotalMaxIOPerSec());
			nUseRateMaximumMB = RJHihElement.newLong(com.getTotalMaxTransRate());

			nResponseTime = RJHihElement.newLong(com.getTotalResponseTime());
		}
	}


	/**
	 * カレント使用率設定<br>
	 * @param com	性能データ<br>
	 */
	public void collectCurrentUseRate(PPCWWNperPortAbility com) {
		// A null record clears both current values, so the getters report invalid data.
		if ( com != null ) {
			nCurrentIO = RJHihElement.newLong(com.getTotalAvrIOPerSec());
			nCurrentMB = RJHihElement.newLong(com.getTotalAvrTransRate());
		} else {
			nCurrentIO = null;
			nCurrentMB = null;
		}
	}

	/**
	 * カレント使用率設定(PPC統合)<br>
	 * @param com	性能データ<br>
	 */
	public void collectCurrentUseRate(PPCPortOutMonitorWWNAbility com) {
		if ( com != null ) {
			nCurrentIO = RJHihElement.newLong(com.getTotalAvrIOPerSec());
			nCurrentMB = RJHihElement.newLong(com.getTotalAvrTransRate());
		} else {
			nCurrentIO = null;
			nCurrentMB = null;
		}
	}

	/**
	 * チャートデータプロバイダ<br>
	 *
	 * @param monitor_rate	モニター対象指定
	 *						MONITOR_RATE_IO  = 1;
	 *						それ以外はMB/sec
	 * @return				long型配列<br>
	 */
	public long[] getChart(int monitor_rate) {
		// Stays null when there is no WWN data or no WWN bytes, as for the Others row; otherwise
		// fresh data is fetched on every call.
		long[] rate = null;

		if (WWNInfo != null && WWNInfo.m_bWWN != null) {
			getChartData();

			// Any value other than 1 selects the MB/sec series, so MONITOR_RATE_MB (2) and unknown
			// values behave the same.
			if (monitor_rate == MONITOR_RATE_IO) {
				rate = nChartAvrIO;
			} else {
				rate = nChartAvrMB;
			}
		}
		return rate;
	}

	/**
	 * チャートデータ取得<br>
	 */
	private void getChartData() {

		ArgWWNperPortAbility arg = null;
		MonitorInfoCollection res = null;

		// 選択された時間を取得する
		term = supplier.getMonitoringInfo().getMonitoringTime();
		if (term != null) {
			// The request covers the selected from/to interval for this port ID and WWN.
			arg = new ArgWWNperPortAbility(1,
						 	term.getFromTime(),
						 	term.getToTime(),
						 	nPortID, 
						 	WWNInfo.m_bWWN);

			res = (MonitorInfoCollection) supplier.getMonitorInfo(arg);
		}

		// ポートID＆WWNで抽出する
		PPCWWNperPortAbility key = new PPCWWNperPortAbility();
		key.setPortID(nPortID);
		key.setWWNBytes(WWNInfo.m_bWWN);
		
		// データ検索
		int ix = (res != null) ? res.indexOf(key) : -1;
		if (ix != -1) {
			PPCWWNperPortAbility ad_hit = (PPCWWNperPortAbility) res.get(ix);
			
			if ( key != null ) {
				nChartAvrIO = ad_hit.getAvrIOPerSec();
				nChartAvrMB = ad_hit.getAvrTransRate();	
			}
		} else { // 一致するデータがなかった
			// With no match, the chart arrays are cleared so that no data is shown.
			nChartAvrIO = null;
			nChartAvrMB = null;
			// Only the port ID is printed, not the WWN.
			System.out.println("RJHihPtPtWwnElement:Matched Error Port ID = "+ key.getPortID());
		}
	}

	/**
	 * 現在使用率(カレントI/O)取得
	 * @return	現在使用率(カレントI/O)<br>
	 *			null の場合無効データとして処理<br>
	 */
	public Long getCurrentIO() {
		return nCurrentIO;
	}

	/**
	 * 現在使用率(カレントMB/sec)取得
	 * @return	現在使用率(カレントMB/sec)<br>
	 *			null の場合無効データとして処理<br>
	 */
	public Long getCurrentMB() {
		return nCurrentMB;
	}

	/**
	 * 平均使用率(アベレージI/O)取得
	 * @return	平均使用率(アベレージI/O)<br>
	 *			null の場合無効データとして処理<br>
	 */
	public Long getAverageIO() {
		return nUseRateAverageIO;
	}

	/**
	 * 平均使用率(アベレージMB/sec)取得
	 * @return	平均使用率(アベレージMB/sec)<br>
	 *			null の場合無効データとして処理<br>
	 */
	public Long getAverageMB() {
		return nUseRateAverageMB;
	}
	/**
	 * 最大使用率(アベレージI/O)取得
	 * @return	最大使用率(アベレージI/O)<br>
	 *			null の場合無効データとして処理<br>
	 */
	public Long getMaximumIO() {
		return nUseRateMaximumIO;
	}

	/**
	 * 最大使用率(アベレージMB/sec)取得
	 * @return	最大使用率(アベレージMB/sec)<br>
	 *			null の場合無効データとして処理<br>
	 */
	public Long getMaximumMB() {
		return nUseRateMaximumMB;
	}
	/**
	 * 属性取得
	 * データから取得
	 * @return	属性<br>
	 *			1 の場合優先、それ以外は非優先<br>
	 *			null の場合無効データとして処理<br>
	 */
	public String getAttribute() {
		// Returns null until collectUseRate has stored an attribute.
		String attr = null;
		if (nAttribute != null) {
			if (nAttribute.intValue() == 1) {
				attr = new String(RJHihGuidance.text("Port_LUN/PT_ATTRIBUTE_PRIO"));
			} else {
				attr = new String(RJHihGuidance.text("Port_LUN/PT_ATTRIBUTE_NONPRIO"));
			}
		}
		return attr;
	}
	/**
	 * レスポンスタイム値取得
	 * @return	レスポンスタイム<br>
	 *			null の場合無効データとして処理<br>
	 */
	public Long getResponseTime() {
		return nResponseTime;
	}

	/**
	 * Othersか
	 * @return	trueＯｔｈｅｒｓ<br>
	 */
	public boolean isOthers() {
		boolean others = false;

		// True only for the element built without WWN data, whose name came from the Others
		// guidance text.
		if (super.getName() == RJHihGuidance.text("Port_LUN/Others")) {
			others = true;
		}
		return others;
	}
	
	/**
	 * バイト配列値WWN取得
	 * @return WWN値<br>
	 */
	public byte[] getWWNName() {
		// Returns null for the Others row, which has no WWN data.
		byte[] obj = null;
		if (WWNInfo != null) {
			obj = WWNInfo.m_bWWN;
		}
		return obj;
	}
	
	/**
	 * ポートID
	 * @return ポートID<br>
	 */
	public int getPortID() 
	{
		return this.nPortID;
	}

	/**
	 * アラートをセットする
	 */
	public void setAlert() {

		// The flag is set for every row, but only rows other than Others get the red mark below.
		m_bAlert = true;

		if (m_szWWN != RJHihGuidance.text("Port_LUN/Others")) {
				java.awt.Color c = Color.red;
                // Marks the abnormal component as modified in red; getAbno exposes it for display.
                m_Abno.setModify(true, c);
		}
	}
	
	/**
	 * 不均衡表示するためのアラートコンポﾈﾝﾄ取得<br>
	 */
	public RJHihAbnormalCompo getAbno() {
		return this.m_Abno;
	}

	/**
	 * 選択状態取得<br>
	 */
	public RJHihBoolIcon getSelection() {
		return this.selection;
	}

	/**
	 * 選択状態設定<br>
	 */
	public void setSelection(boolean tf) {
		// Updates the shared icon returned by getSelection, so anyone holding it sees the new
		// state.
		this.selection.setValue(tf);
	}
}
