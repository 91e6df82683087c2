/*
 * Tree node for one parity group, keyed by a disk-group number and a parity-group number, that
 * fetches that group's performance figures from the data supplier and keeps them in fields for
 * tables and charts. collectUseRate stores the current values. getChart and getDetailChart ask the
 * supplier for the monitoring term split into step intervals, find the reply entry whose group
 * numbers match this node, and copy its per-interval values into int arrays of length step. When
 * the node is selected, selectNode clears the chart panel, sets the detail controls, and fills the
 * table panel with one row per LDEV in the group, using an IO-count or transfer-rate table model
 * chosen by the chart panel's performance combo. The arrays persist between calls, so each getter
 * returns what the last successful fetch stored, or null before any.
 */
package lanvivan.client.monitor.performance.ldev;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JCheckBox;

import lanvivan.client.data.RJDataFB4PGCULDEV;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihBoolIcon;
import lanvivan.client.monitor.com.RJHihContainSel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihException;
import lanvivan.client.monitor.com.RJHihIconTableP;
import lanvivan.client.monitor.com.RJHihPGrpElement;
import lanvivan.client.monitor.com.RJHihPPCTerm;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.data.PPCPGAbilityDetail;
import lanvivan.serverex.data.PPCParityGroup;
import lanvivan.serverex.data.PPCParityPeriodAbilityDetail;
import lanvivan.serverex.data.PPCgetAllParityGroupAbility;
import lanvivan.serverex.data.PPCgetDividePGPeriodAbility;
import lanvivan.serverex.data.PPCgetDividePGPeriodAbilityDetail;
import lanvivan.serverex.data.PPCgetParityGroupAllLDEVAbility;

// パリティグループフォルダエレメント
public class RJHihLdPGFolderElement extends RJHihPGrpElement implements RJHihContainSel {

    private RJHihTimePair	term		= null;
    
    /**
     * Shared selection flag: getSelection hands out this one instance and setSelection changes its
     * value in place, so anyone holding the returned icon sees later changes.
     */
    private RJHihBoolIcon	selection	= new RJHihBoolIcon(false);
	
	// グラフ用定数
    public static int		MONITOR_RATE_IO							= 1;			 /* 稼働率(IO) */
    public static int		MONITOR_RATE_MB							= 2;			 /* 稼働率(MB) */
    
	/**
	 * Values accepted as getChart's chart argument; each picks one of the nChart arrays, and any
	 * other value makes getChart return null.
	 */
	public static int		PERFORMANCE_CHART_IORATE				= 0;			 /* IO数 */
	public static int		PERFORMANCE_CHART_READ					= 1;			 /* 読み込みIO数 */
	public static int		PERFORMANCE_CHART_WRITE					= 2;			 /* 書き込みIO数 */
	public static int		PERFORMANCE_CHART_READHIT				= 3;			 /* Read Hit */
	public static int		PERFORMANCE_CHART_WRITEHIT				= 4;			 /* Write Hit */
	public static int		PERFORMANCE_CHART_BACKTRANS				= 5;			 /* Back-Trans */
	public static int		PERFORMANCE_CHART_TRANSRATE				= 6;			 /* 転送量（MB/s） */

	
	// 履歴情報
	private Integer nIORate = null;
    /**
     * These and nIORate are the group's current figures, set together by collectUseRate; they stay
     * null until it receives non-null data.
     */
    private Integer nRead =null;
    private Integer nWrite =null;
    private Integer nReadHit =null;
    private Integer nWriteHit =null;
    private Integer nBackTrans =null;
    private Integer nTransRate =null;
	/**
	 * Per-interval arrays filled by getChartData, one slot per step; a fetch that gets no reply,
	 * no match or an exception leaves the previous arrays, or null, in place.
	 */
	private int[] nChartIORate = null;
	private int[] nChartRead =null;
	private int[] nChartWrite =null;
	private int[] nChartReadHit =null;
	private int[] nChartWriteHit =null;
	private int[] nChartBackTrans =null;
	private int[] nChartTransRate =null;
	
	//詳細グラフデータ
    private int[] nIORateSeq = null;
    private int[] nIORateRnd = null;
    private int[] nIORateCfw = null;
    private int[] nReadSeq = null;
    private int[] nReadRnd = null;
    private int[] nReadCfw = null;
    private int[] nWriteSeq = null;
    private int[] nWriteRnd = null;
    private int[] nWriteCfw = null;
    private int[] nReadHitSeq = null;
    private int[] nReadHitRnd = null;
    private int[] nReadHitCfw = null;
    private int[] nWriteHitSeq = null;
    private int[] nWriteHitRnd = null;
    private int[] nWriteHitCfw = null;
    private int[] nBackTransCtoD = null;
    private int[] nBackTransDtoCSeq = null;
    private int[] nBackTransDtoCRnd = null;
    private int[] nDetailTransRate = null;
    
    
    /**
     * These controls are passed into every LDEV table model that selectNode builds; selectNode
     * itself enables DetailCombo and disables DetailCheck.
     */
    private RJHihLdDetailComboBox	  DetailCombo		= null;	// 詳細項目コンボ
    private JCheckBox  			DetailCheck		= null;		// 積み上げチェックボックス
    private RJHihLdChartAxisComboBox  AxisCombo 	   = null;  //Y軸分割数コンボボックス
    
    private RJHihLdevTreePanel	TreePanel	= null;
	
    /**
     * Disk-group and parity-group numbers of this node, sent in each period query and compared
     * with each reply entry to pick out this group's data.
     */
    public int nfb4;
    public int npg;
	/** グラフパネル */
	public RJHihLdChartPanel  	m_chartPanel	    = null;   // (表示部) グラフパネル

	// コンストラクタ
	public RJHihLdPGFolderElement(String name, int nfb4, int npg, RJHihDataSupplier supplier , RJHihTablePanel table,RJHihLdDetailComboBox DetailCombo,
			JCheckBox DetailCheck, RJHihLdChartAxisComboBox AxisCombo, RJHihLdevTreePanel treepanel,RJHihLdChartPanel chartPanel) {
		// The base class gets the group numbers, supplier and table; the detail controls and chart
		// panel are kept here for selectNode.
		super(nfb4, npg, supplier, table);
		// 詳細項目コンボ
		this.DetailCombo = DetailCombo;
		// 積み上げチェックボックス
		this.DetailCheck = DetailCheck;
		//Y軸分割数コンボボックス
		this.AxisCombo = AxisCombo;
		this.nfb4 = nfb4;
		this.npg = npg;
		this.TreePanel = treepanel;
		this.m_chartPanel	    = chartPanel;
	}

	// ツリー選択時に使用率を取得
	public void collectUseRate(PPCgetAllParityGroupAbility parityGroupdata, RJHihTimePair fromTime) throws RJHihException {
		// パリティグループの性能情報が無ければNull
		if (parityGroupdata != null) {
			// Each raw field is boxed through RJHihElement.newInteger; a null argument skips the
			// whole block, so the previous values remain.
			nRead 	   = RJHihElement.newInteger(parityGroupdata.nReadIORate);
			nWrite 	   = RJHihElement.newInteger(parityGroupdata.nWriteIORate);
			nReadHit 	   = RJHihElement.newInteger(parityGroupdata.nReadHit);
			nWriteHit 	   = RJHihElement.newInteger(parityGroupdata.nWriteHit);
			nBackTrans 	   = RJHihElement.newInteger(parityGroupdata.nCTDTransRate);
			nTransRate 	   = RJHihElement.newInteger(parityGroupdata.nMBPerSecondTransRate);
			nIORate 	   = RJHihElement.newInteger(parityGroupdata.nIORate);
		}
	}
	
	
	// グラフ情報取得
	public int[] getChart(int step, int chart) {

		// getChartData runs first on every call, so the result reflects the latest fetch for this
		// step count, or the earlier arrays if that fetch got nothing; it stays null when chart
		// matches no PERFORMANCE_CHART constant.
		int[] nChartData = null;
		
		// グラフ情報取得
		getChartData(step);
		
		if (chart == PERFORMANCE_CHART_IORATE) {
			// IO数
			nChartData = this.getChartIORate();
		} else if (chart == PERFORMANCE_CHART_READ) {
			// 読み込みIO数
			nChartData = this.getChartRead();
		} else if (chart == PERFORMANCE_CHART_WRITE) {
			// 書き込みIO数
			nChartData = this.getChartWrite();
		} else if (chart == PERFORMANCE_CHART_READHIT) {
			// Read Hit
			nChartData = this.getChartReadHit();
		} else if (chart == PERFORMANCE_CHART_WRITEHIT) {
			// Write Hit
			nChartData = this.getChartWriteHit();
		} else if (chart == PERFORMANCE_CHART_BACKTRANS) {
			// Back-Trans
			nChartData = this.getChartBackTrans();
		} else if (chart == PERFORMANCE_CHART_TRANSRATE) {
			// 転送量（MB/s）
			nChartData = this.getChartTransRate();
		}
        
		// チャート情報
		return nChartData;
	}
	
	// グラフ情報取得
	public void getChartData(int step) {
		
		PPCPGAbilityDetail[] detail = null;
		PPCgetDividePGPeriodAbility[] dividePgPeriod = null;
		
		RJHihPPCTerm term;
		// Without a monitoring term no query is made, dividePgPeriod stays null and the method
		// returns before touching the arrays.
		term = supplier.getPPCMonitoringTerm();
		
		// An RJHihException from the supplier is caught and dropped here, leaving the arrays as
		// they were.
		try {
			// The supplier takes an array of groups; a one-element array requests just this group,
			// yet the reply is still searched by number below.
			PPCParityGroup paritygroup = new PPCParityGroup();
			paritygroup.nDiskGroupNo = nfb4;
		    paritygroup.nParityGroupNo = npg;

		    PPCParityGroup[] paritygrouparray = new PPCParityGroup[1];
		    paritygrouparray[0] = paritygroup;
		    
			// 期間分割のグラフ用詳細性能情報を取得
			if (term != null) {
				dividePgPeriod = supplier.getDividePGPeriodAbility(
									term.getFromDate(),
									term.getFromTime(),
									term.getToDate(),
									term.getToTime(),
									step,
									paritygrouparray);
			}
			
			// A null reply returns at once without touching the arrays.
			if (dividePgPeriod != null) {

				  //性能情報詳細を取得する
				for(int i=0; i<dividePgPeriod.length; i++){
					  //パリティグループ番号(FB4)の一致した１位置の情報を取得する
				  if(dividePgPeriod[i].nDiskGroupNo == nfb4
				     && dividePgPeriod[i].nParityGroupNo == npg){
					  // The first matching entry wins; if none matches, detail stays null and the
					  // method returns below.
					  detail = dividePgPeriod[i].paritygroupdetail;
					  break;
				  }
				}
			} else {
				return;
			}
			
			if (detail != null) {

				// Arrays are sized by step, not by the reply's length, so slots past the reply
				// stay 0: with step 10 and 6 intervals, indices 0 to 5 hold values and 6 to 9 hold
				// zeros.
				nChartIORate = new int[step];
				nChartTransRate = new int[step];
				nChartRead = new int[step];
				nChartWrite = new int[step];
				nChartReadHit = new int[step];
				nChartWriteHit = new int[step];
				nChartBackTrans = new int[step];
				
				for (int i = 0; i < detail.length; i++) {
					nChartIORate[i] = detail[i].nIORate;
					nChartTransRate[i] = detail[i].nMBPerSecondTransRate;
					nChartRead[i] = detail[i].nReadIORate;
					nChartWrite[i] = detail[i].nWriteIORate;
					nChartReadHit[i] = detail[i].nReadHit;
					nChartWriteHit[i] = detail[i].nWriteHit;
					nChartBackTrans[i] = detail[i].nCTDTransRate;
				}
			}else{
				return;
			}
		} catch (RJHihException e) {
		} // end catch
	}
	
	public RJHihLdPGDetailChartData getDetailChart(int step) {

		RJHihLdPGDetailChartData nDetailChartData = this.getDetailChartData(step);
		
		// グラフ情報
		return nDetailChartData;
	}

	// グラフ情報取得
	public RJHihLdPGDetailChartData getDetailChartData(int step) {
		
		// This object is always returned, even when the fetch fails; its fields then carry
		// whatever the detail arrays held before, or null if they were never filled.
		RJHihLdPGDetailChartData detailChartData = new RJHihLdPGDetailChartData();

		PPCgetDividePGPeriodAbilityDetail[] divideDetail = null;
		
		RJHihPPCTerm term;
		term = supplier.getPPCMonitoringTerm();
		
		try {
			PPCParityGroup group = new PPCParityGroup();
			group.nDiskGroupNo = nfb4;
		    group.nParityGroupNo = npg;
		    PPCParityGroup[] param = new PPCParityGroup[1];
		    param[0] = group;
		    // 期間分割のグラフ用詳細性能情報を取得
		    if (term != null) {
		    	// Uses the same term and step as getChartData but asks for the per-interval
		    	// breakdown; a null term leaves divideDetail null and skips the copy.
		    	divideDetail = supplier.getDividePGPeriodAbilityDetail(
		    				term.getFromDate(),
		    				term.getFromTime(),
		    				term.getToDate(),
		    				term.getToTime(),
		    				step,
		    				param);
		    }
			// チャイルド
		    PPCParityPeriodAbilityDetail[] work = null;
			
			
			// 期間分割のグラフ用詳細性能情報を取得
			if (divideDetail != null) {

				 /*期間別のRAIDグループ毎の性能情報詳細を取得する*/
				for(int i=0; i<divideDetail.length; i++){
				  /*該当するRAIDグループ毎の性能情報詳細を取得する*/
				  if(divideDetail[i].nDiskGroupNo == nfb4
				    && divideDetail[i].nParityGroupNo == npg){
					  // The first matching entry wins; with no match work stays null, the arrays
					  // keep their old contents, and the result is still built from them.
					  work = divideDetail[i].paritygroupdetail;
					  break;
				  }
				}
			}

			if (work != null) {

				// Same sizing rule as getChartData: step slots, zeros past the end of the reply.
				nIORateSeq = new int[step];
				nIORateRnd = new int[step];
				nIORateCfw = new int[step];
				nReadSeq = new int[step];
				nReadRnd = new int[step];
				nReadCfw = new int[step];
				nWriteSeq = new int[step];
				nWriteRnd = new int[step];
				nWriteCfw = new int[step];
				nReadHitSeq = new int[step];
				nReadHitRnd = new int[step];
				nReadHitCfw = new int[step];
				nWriteHitSeq = new int[step];
				nWriteHitRnd = new int[step];
				nWriteHitCfw = new int[step];
				nBackTransCtoD = new int[step];
				nBackTransDtoCSeq = new int[step];
				nBackTransDtoCRnd = new int[step];
				nDetailTransRate = new int[step];
				
				// グラフ用詳細性能情報詳細を取得する。
				for (int i = 0; i < work.length; i++) {
					nIORateSeq[i] = work[i].nIOSeqRateAvr;
					nIORateRnd[i] = work[i].nIORndRateAvr;
					nIORateCfw[i] = work[i].nIOCFWRateAvr;
					nReadSeq[i] = work[i].nSeqReadAvr;
					nReadRnd[i] = work[i].nRndReadAvr;
					nReadCfw[i] = work[i].nCFWReadAvr;
					nWriteSeq[i] = work[i].nSeqWriteAvr;
					nWriteRnd[i] = work[i].nRndWriteAvr;
					nWriteCfw[i] = work[i].nCFWWriteAvr;
					nReadHitSeq[i] = work[i].nSeqReadHitAvr;
					nReadHitRnd[i] = work[i].nRndReadHitAvr;
					nReadHitCfw[i] = work[i].nCFWReadHitAvr;
					nWriteHitSeq[i] = work[i].nSeqWriteHitAvr;
					nWriteHitRnd[i] = work[i].nRndWriteHitAvr;
					nWriteHitCfw[i] = work[i].nCFWWriteHitAvr;
					nBackTransCtoD[i] = work[i].nCTDBackTransfer;
					nBackTransDtoCSeq[i] = work[i].nSeqDTCBackTransfer;
					nBackTransDtoCRnd[i] = work[i].nRndDTCBackTransfer;
					nDetailTransRate[i] = work[i].nTransRate;
				}
			}

		} catch (RJHihException e) {
		} // end catch
		
		// グラフデータを格納する
		detailChartData.nIORateSeq = this.getIORateSeq();
		detailChartData.nIORateRnd = this.getIORateRnd();
		detailChartData.nIORateCfw = this.getIORateCfw();
		detailChartData.nReadSeq = this.getReadSeq();
		detailChartData.nReadRnd = this.getReadRnd();
		detailChartData.nReadCfw = this.getReadCfw();
		detailChartData.nWriteSeq = this.getWriteSeq();
		detailChartData.nWriteRnd = this.getWriteRnd();
		detailChartData.nWriteCfw = this.getWriteCfw();
		detailChartData.nReadHitSeq = this.getReadHitSeq();
		detailChartData.nReadHitRnd = this.getReadHitRnd();
		detailChartData.nReadHitCfw = this.getReadHitCfw();
		detailChartData.nWriteHitSeq = this.getWriteHitSeq();
		detailChartData.nWriteHitRnd = this.getWriteHitRnd();
		detailChartData.nWriteHitCfw = this.getWriteHitCfw();
		detailChartData.nBackTransCtoD = this.getBackTransCtoD();
		detailChartData.nBackTransDtoCSeq = this.getBackTransDtoCSeq();
		detailChartData.nBackTransDtoCRnd = this.getBackTransDtoCRnd();
		// This one is read straight from the field. The result holds references to the arrays, not
		// copies; a later fetch allocates new arrays, so arrays already handed out do not change.
		detailChartData.nDetailTransRate = this.nDetailTransRate;
		
		// グラフ情報
		return detailChartData;
	}
	

	// ツリー選択時
	public void selectNode(RJHihTreeNode treenode) {
		
		System.out.println("RJHihLdPGFolderElement:selectNode start");
		
		// 前回チャートデータのクリア
		m_chartPanel.ClearDrawedChartData();					//  前回のチャートデータをクリア
		// 詳細コンボボックスを選択可にする
		DetailCombo.setEnabled(true);
		// 積み上げチェックボックスを選択不可にする
		DetailCheck.setEnabled(false);

		// 監視時間を取得する
		RJHihTimePair term = supplier.getMonitoringInfo().getMonitoringTime();
		
		// This term bounds the LDEV performance query; without it ldevAbility stays null and no
		// row finds a matching entry.
		RJHihPPCTerm ppcTerm;
		ppcTerm = supplier.getPPCMonitoringTerm();
		
		ArrayList fb4LdevList;
		
		// fb4 and pg here are the inherited fields, not nfb4 and npg. An RJHihException anywhere
		// in this block is printed, and the rest of the table fill, including completedTable, is
		// skipped.
		try {
			// 選択されたフォルダを親とするLDEVを取得
	 		fb4LdevList = supplier.getPGtoLDEV(fb4, pg);
	 		PPCgetParityGroupAllLDEVAbility[] ldevAbility = null;

			// 指定ディスクグループ・パリティグループのLDEV性能情報を取得
			System.out.println("RJHihLdPGFolderElement:selectNode Get Performance Infomation start");
			if (ppcTerm != null) {
				ldevAbility = supplier.getParityGroupAllLDEVAbility(
						ppcTerm.getFromDate(),
						ppcTerm.getFromTime(),
						ppcTerm.getToDate(),
						ppcTerm.getToTime(),
						fb4,
						pg
						);
			}
			
			PPCgetParityGroupAllLDEVAbility  work = null;
			System.out.println("RJHihLdPGFolderElement:selectNode Get Performance Infomation end");
			
			RJHihLdLdevElement element = null; 
			RJDataFB4PGCULDEV data = null;
			// Counts rows across the loop so that only the first element calls initDetail with
			// true.
			int cieElementCnt = 0;
			// Index 0 of the chart panel's performance combo selects the IO-count table model and
			// any other index selects the transfer-rate model; both branches then run the same
			// loop.
			Iterator it = null;
			
			// IOカウントテーブルの場合
			if (m_chartPanel.getPerfComboIndex() == 0) {
				// ＩＯカウントデータのＬＤＥＶ用のテーブルモデルを作成する。
				RJHihLdLdevIOTableModel model = new RJHihLdLdevIOTableModel(supplier, DetailCombo, DetailCheck, AxisCombo, m_chartPanel);
				
				System.out.println("RJHihLdPGFolderElement:selectNode Loop");
				// With no LDEV list, createTable is skipped but completedTable is still called on
				// the table.
				if(fb4LdevList!=null){
					// テーブル作成準備
					table.createTable(model);
					
					// 全LDEVでLoop
					it = fb4LdevList.iterator();
					while(it.hasNext()) {
						element = null;
				 		// LDEV取得
				 		data = (RJDataFB4PGCULDEV)it.next();
				 		// CU:LDEV表記とする
				 		 String strCuLdev = new String(toHexString(data.getCU(),2) + ":" + toHexString(data.getLDEV(),2));
				 		// エレメント作成
				 		element = new RJHihLdLdevElement(data.getCU(), data.getLDEV(), supplier, table);
						// 性能情報詳細情報の取得(最初だけ取得)
						if(cieElementCnt==0){
							element.initDetail(true);
						}else{
							element.initDetail(false);
						}
			 			
			 			// 該当するLDEVを取得
			 			work = null;			 			
			 			if (ldevAbility != null) {
				 			// Linear search for the ability entry with the same CU and LDEV,
				 			// keeping the first match; for n LDEVs and m entries this costs up to
				 			// n×m comparisons.
				 			for (int i = 0; i < ldevAbility.length; i++) {
				 				if (data.getCU() == ldevAbility[i].nCU && data.getLDEV() == ldevAbility[i].nLDEV) {
				 					work = ldevAbility[i];
				 					break;
				 				}
				 			}
			 			}
			 			
			 			// 使用率格納
			 			element.collectUseRate(null);	// work holds only the CU/LDEV key, no use rate: the rates stay null
			 			// テーブル作成
			 			model.addRow(element);
						// 変数開放
						element = null;
						data = null;
						work = null;
						cieElementCnt++;
					}
				} // end if(fb4LdevList!=null)
				
				// 完了したことを通知
				table.completedTable();
				
			// 転送量テーブルの場合
			} else {
							
				// 転送量データのＬＤＥＶ用のテーブルモデルを作成する。
				RJHihLdLdevMBTableModel model = new RJHihLdLdevMBTableModel(supplier, DetailCombo, DetailCheck, AxisCombo, m_chartPanel);
							
				System.out.println("RJHihLdPGFolderElement:selectNode Loop");
				// Same loop as the IO-count branch; only the table model differs.
				if(fb4LdevList!=null){
					// テーブル作成準備
					table.createTable(model);
				
					// 全LDEVでLoop
					it = fb4LdevList.iterator();
					while(it.hasNext()) {
						element = null;
				 		// LDEV取得
				 		data = (RJDataFB4PGCULDEV)it.next();
				 		// CU:LDEV表記とする
				 		 String strCuLdev = new String(toHexString(data.getCU(),2) + ":" + toHexString(data.getLDEV(),2));
				 		// エレメント作成
				 		element = new RJHihLdLdevElement(data.getCU(), data.getLDEV(), supplier, table);
				 		// 性能情報詳細情報の取得(最初だけ取得)
						if(cieElementCnt==0){
							element.initDetail(true);
						}else{
							element.initDetail(false);
						}
			 			
			 			// 該当するLDEVを取得
			 			work = null;
			 			if (ldevAbility != null) {
				 			for (int i = 0; i < ldevAbility.length; i++) {
				 				if (data.getCU() == ldevAbility[i].nCU && data.getLDEV() == ldevAbility[i].nLDEV) {
				 					work = ldevAbility[i];
				 					break;
				 				}
				 			}
			 			}
			 			// 使用率格納
			 			element.collectUseRate(null);	// work holds only the CU/LDEV key, no use rate: the rates stay null
			 			// テーブル作成
			 			model.addRow(element);
						// 変数開放
						element = null;
						data = null;
						work = null;
						cieElementCnt++;
					}
				} // end if(fb4LdevList!=null)
				
				// 完了したことを通知
				table.completedTable();				
			}
			
			
		} catch (RJHihException e) {
			// 通信エラー発生
			System.out.println("RJHihLdPGFolderElement:selectNode exception"+e);
		}
		
		System.out.println("RJHihLdPGFolderElement:selectNode start");
	}
	
	// レコードの選択・非選択メソッド群
	// 選択状態の取得
	public RJHihBoolIcon getSelection() {
		return selection;
	}
	public void setSelection(boolean select) {
		selection.setValue(select);
	}
	
	
	// 現在情報取得
	public Integer getIORate(){
		// Null until collectUseRate has received data; the same holds for the other current-value
		// getters below.
		return nIORate;
	}
	
	public Integer getRead(){
		return nRead;
	}
	
	public Integer getWrite(){
		return nWrite;
	}
	
	public Integer getReadHit() {
		return nReadHit;
	}
	
	public Integer getWriteHit() {
		return nWriteHit;
	}
	
	public Integer getBackTrans() {
		return nBackTrans;
	}
	
	public Integer getTransRate() {
		return nTransRate;
	}
	
	/**
	 * Returns the array stored by the last successful getChartData, not a copy; the other chart
	 * getters behave alike.
	 */
	public int[] getChartIORate() {
		return nChartIORate;
	}
	
	public int[] getChartRead() {
		return nChartRead;
	}
	
	public int[] getChartWrite() {
		return nChartWrite;
	}
	
	public int[] getChartReadHit() {
		return nChartReadHit;
	}
	
	public int[] getChartWriteHit() {
		return nChartWriteHit;
	}
	
	public int[] getChartBackTrans() {
		return nChartBackTrans;
	}
	
	public int[] getChartTransRate() {
		return nChartTransRate;
	}
	    
	/**
	 * These private getters are used only by getDetailChartData to fill its result object.
	 */
	private int[] getIORateSeq() {
		return nIORateSeq;
	}
	private int[] getIORateRnd() {
		return nIORateRnd;
	}
	private int[] getIORateCfw() {
		return nIORateCfw;
	}
	private int[] getReadSeq() {
		return nReadSeq;
	}
	private int[] getReadRnd() {
		return nReadRnd;
	}
	private int[] getReadCfw() {
		return nReadCfw;
	}
	private int[] getWriteSeq() {
		return nWriteSeq;
	}
	private int[] getWriteRnd() {
		return nWriteRnd;
	}
	private int[] getWriteCfw() {
		return nWriteCfw;
	}
	private int[] getReadHitSeq() {
		return nReadHitSeq;
	}
	private int[] getReadHitRnd() {
		return nReadHitRnd;
	}
	private int[] getReadHitCfw() {
		return nReadHitCfw;
	}
	private int[] getWriteHitSeq() {
		return nWriteHitSeq;
	}
	private int[] getWriteHitRnd() {
		return nWriteHitRnd;
	}
	private int[] getWriteHitCfw() {
		return nWriteHitCfw;
	}
	private int[] getBackTransCtoD() {
		return nBackTransCtoD;
	}
	private int[] getBackTransDtoCSeq() {
		return nBackTransDtoCSeq;
	}
	private int[] getBackTransDtoCRnd() {
		return nBackTransDtoCRnd;
	}
	
	// アイコン取得
	public Icon getIcon(boolean isExpand) {
    	// The icon from RJHihIconTableP is preferred; the base class's icon for isExpand is the
    	// fallback when the table returns null.
    	Icon icon = RJHihIconTableP.getIcon(9);
    	if (icon == null) {
    		icon = super.getIcon(isExpand);
    	}
        return icon;
    }	

	// 表示名
	public String toString() {
		// 基底の値を取得し、"(RAIDレベル)"を加えて返す
		String d = super.toPGString();
		// The display name is the base parity-group string followed by the RAID level in
		// parentheses.
		return d + "(" + super.getRaidLevel() + ")";
	}

	// 16進数へ変換 メソッド
	private String toHexString(int num, int length) {
		String hexNum = Integer.toHexString(num);
		// toHexString always gives at least one digit, so padding with seven zeros makes the
		// string at least eight characters and any length up to 8 can be cut safely. Example: num
		// 10, length 2 gives "a", then "0000000A", then "0A"; num 0x1F3 with length 2 gives "F3",
		// dropping the higher digit.
		String resultStr = "0000000" + hexNum.toUpperCase();
		resultStr = resultStr.substring(resultStr.length() - length);
		return resultStr;
	}
	
}
