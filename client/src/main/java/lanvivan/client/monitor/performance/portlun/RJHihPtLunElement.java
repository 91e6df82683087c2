/*
 * Holds the monitoring data for one LU, keyed by port ID, host ID and LUN, for a port/LUN
 * performance table and its charts. collectUseRate and collectCurrentUseRate copy summary figures
 * from an LDEVMonitorLUAbility status object, and collectUseRate also takes LDEV, emulation and
 * path-count values through PathInfo. getChart and getDetailChart each query the data supplier for
 * the current monitoring period, pick this LU's entry from the returned collection, and refresh
 * the chart arrays before returning them. The plain getters return whatever the last collect or
 * chart call stored and do not fetch anything themselves. A boolean icon holds the row's selection
 * state.
 */
package lanvivan.client.monitor.performance.portlun;

import javax.swing.JCheckBox;

import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataLUNSGrp;
import lanvivan.client.data.RJDataPathInf;
import lanvivan.client.monitor.com.RJHihBoolIcon;
import lanvivan.client.monitor.com.RJHihContainSel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihLunElement;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.ArgLUAbility;
import lanvivan.serverex.data.LDEVMonitorLUAbility;
import lanvivan.serverex.data.MonitorInfoCollection;

/**
 * Selection for RJHihContainSel is kept in the selection icon and read and written through
 * getSelection and setSelection.
 */
public class RJHihPtLunElement extends RJHihLunElement implements RJHihContainSel
{
	/**
	 * Starts unselected. setSelection changes the value inside this same object instead of
	 * replacing it, so a caller that already holds the icon from getSelection sees the change.
	 */
	private RJHihBoolIcon	selection = new RJHihBoolIcon(false);

	/**
	 * These are the RateType values for getChart. Only MONITOR_RATE_IO is tested, so
	 * MONITOR_RATE_MB and any other number select the throughput series.
	 */
	public final static int	MONITOR_RATE_IO	= 1;
	public final static int	MONITOR_RATE_MB	= 2;

	/**
	 * Replaced on every getChartData call. When the supplier returns null, no query is sent and
	 * the chart arrays keep their previous contents.
	 */
	private RJHihTimePair	term		= null;

	/**
	 * The table values below stay null until collectUseRate runs, or collectCurrentUseRate for the
	 * current pair.
	 */
	private String	szCULDEV			= null;
	private String	szEType				= null;
	private Integer	nPathCount			= null;
	private Long	nResponseTime		= null;

	private Long	nCurrentIO			= null;
	private Long	nUseRateAverageIO	= null;
	private Long	nUseRateMaximumIO	= null;
	private Long	nCurrentMB			= null;
	private Long	nUseRateAverageMB	= null;
	private Long	nUseRateMaximumMB	= null;
	
	/**
	 * Filled only by getChartData. The max and min arrays are set to null on each successful
	 * refresh, and no code here stores anything else in them.
	 */
	private long[]	nChartAvrIO			= null;
	private long[]	nChartAvrMB			= null;
	private long[]	nChartMaxIO			= null;
	private long[]	nChartMaxMB			= null;
	private long[]	nChartMinIO			= null;
	private long[]	nChartMinMB			= null;
	
	/**
	 * Detail series are passed to RJHihPtLunDetailChartData by reference. When this LU is not
	 * found, they keep the previous round's arrays, unlike the average arrays, which are cleared.
	 */
	private	long[]	nIOSeq				= null;
	private long[]	nIORnd				= null;
	private long[]	nReadSeq			= null;
	private long[]	nReadRnd			= null;
	private long[]	nWriteSeq			= null;
	private long[]	nWriteRnd			= null;
	private	long[]	nReadHitSeq			= null;
	private long[]	nReadHitRnd			= null;
	private long[]	nWriteHitSeq		= null;
	private long[]	nWriteHitRnd		= null;
	private long[]	nBackTransCtoD		= null;
	private long[]	nBackTransDtoCSeq	= null;
	private long[]	nBackTransDtoCRnd	= null;
	
	private RJHihPtDetailComboBox		DetailCombo	= null;
	private JCheckBox					DetailCheck	= null;
	private RJHihPtChartAxisComboBox	AxisCombo	= null;

	private RJDataLUNSGrp				HostGroup	= null;
	/**
	 * Supplies the LUN used for the superclass, for the chart query and for the lookup key, and
	 * the LDEV used by collectUseRate.
	 */
	public RJDataPathInf				PathInfo	= null;
	private RJHihPortTreePanel			TreePanel	= null;
	
	/**
	 * Together with the LUN, these two IDs form the key that getChartData sends in the request and
	 * then matches in the reply.
	 */
	public int	nPortID		= 0;
	public int	nHostID		= 0;
	
	public RJHihPtLunElement(String szName, RJHihDataSupplier dataSupplier, RJHihTablePanel tablePanel, RJHihPtDetailComboBox DetailCombo, JCheckBox DetailCheck, RJHihPtChartAxisComboBox AxisCombo, RJHihPortTreePanel Tree, RJDataPathInf PathInfo, int nPortID, int nHostID)
	{
		// PathInfo must be non-null, because getLUN is called on it before any field is assigned.
		super(szName, dataSupplier, tablePanel, PathInfo.getLUN());
		
		this.DetailCombo	= DetailCombo;
		this.DetailCheck	= DetailCheck;
		this.AxisCombo		= AxisCombo;
		this.TreePanel		= Tree;
		this.PathInfo		= PathInfo;
		this.nPortID		= nPortID;
		this.nHostID		= nHostID;
	}
	
	//***********************************************************************
	// ステータスLDEVMonitorLUAbilityから各種情報を収集する。
	//***********************************************************************
	public void collectUseRate(LDEVMonitorLUAbility UseRateParam)
	{
		//===========================================================
		//  【0】ＩＯ／スループット テーブル表示分
		//===========================================================
		if(UseRateParam != null)
		{
			// When UseRateParam is null, these five summary values keep their previous contents.
			// collectCurrentUseRate instead clears its values on null.
			this.nUseRateAverageIO	= RJHihElement.newLong(UseRateParam.getTotalIOPerS());
			this.nUseRateAverageMB	= RJHihElement.newLong(UseRateParam.getTotalTransRate());
			this.nUseRateMaximumIO	= RJHihElement.newLong(UseRateParam.getTotalMaxIOPerSec());
			this.nUseRateMaximumMB	= RJHihElement.newLong(UseRateParam.getTotalMaxTransRate());
			this.nResponseTime		= RJHihElement.newLong(UseRateParam.getTotalResponseTime());
		}
		
		//===========================================================
		//  【1】パステーブル表示用
		//===========================================================
		RJDataLDEV		LDEV	= PathInfo.getDataLDEV();

		//  LDEV ID
		this.szCULDEV	= LDEV.toString();
		//  エミュレーション
		this.szEType	= this.supplier.getRJDataWndChange().getLDEVToEmulation(LDEV);
		//  パス本数
		this.nPathCount	= new Integer(LDEV.getDupPathCnt());
	}

	//***********************************************************************
	// ステータスLDEVMonitorLUAbilityから現在インターバルのＩＯ/MBを収集する。
	//***********************************************************************
	public void collectCurrentUseRate(LDEVMonitorLUAbility CurrentUseRateParam)
	{
		// A null status clears both current-interval values, so the table shows nothing rather
		// than a figure from an earlier interval.
		if(CurrentUseRateParam != null)
		{
			this.nCurrentIO	= RJHihElement.newLong(CurrentUseRateParam.getTotalIOPerS());
			this.nCurrentMB	= RJHihElement.newLong(CurrentUseRateParam.getTotalTransRate());
		}
		else
		{
			this.nCurrentIO	= null;
			this.nCurrentMB	= null;
		}
	}
	
	//***********************************************************************
	// ＣＨＡＲＴ用データ提供/範囲(IO or MB)
	//***********************************************************************
	public long[] getChart(int RateType)
	{
		// Each call triggers a full supplier query through getChartData before an array is chosen.
		long	LDEVChartData[] = null;
	
		//===========================================================
		//  【0】データ取得
		//===========================================================
		getChartData();
	
		//===========================================================
		//  【1】チャートデータ戻す
		//===========================================================
		if(RateType == MONITOR_RATE_IO)
		{
			//  ＩＯ
			LDEVChartData = nChartAvrIO;
		}
		else
		{
			//  スループット
			LDEVChartData = nChartAvrMB;
		}
		
		// Returns the stored array itself, not a copy. It is null if no data has been matched yet
		// or if the last lookup missed this LU.
		return LDEVChartData;
	}
	
	//***********************************************************************
	// 詳細ＣＨＡＲＴ用データ提供
	//***********************************************************************
	public RJHihPtLunDetailChartData getDetailChart()
	{
		// A fresh holder is built on each call, but the arrays in it are the same ones this
		// element keeps.
		RJHihPtLunDetailChartData LDEVChartData = new RJHihPtLunDetailChartData();
		
		//===========================================================
		//  【0】データ取得
		//===========================================================
		getChartData();
		
		//===========================================================
		//  【1】チャートデータ戻す
		//===========================================================
		LDEVChartData.nIOSeq			= nIOSeq;
		LDEVChartData.nIORnd			= nIORnd;
		LDEVChartData.nReadSeq			= nReadSeq;
		LDEVChartData.nReadRnd			= nReadRnd;
		LDEVChartData.nWriteSeq			= nWriteSeq;
		LDEVChartData.nWriteRnd			= nWriteRnd;
		LDEVChartData.nReadHitSeq		= nReadHitSeq;
		LDEVChartData.nReadHitRnd		= nReadHitRnd;
		LDEVChartData.nWriteHitSeq		= nWriteHitSeq;
		LDEVChartData.nWriteHitRnd		= nWriteHitRnd;
		LDEVChartData.nBackTransCtoD	= nBackTransCtoD;
		LDEVChartData.nBackTransDtoCSeq	= nBackTransDtoCSeq;
		LDEVChartData.nBackTransDtoCRnd	= nBackTransDtoCRnd;

		return LDEVChartData;
	}

	//***********************************************************************
	//	【内】ＣＨＡＲＴ用に情報を収集する。
	//***********************************************************************
	private void getChartData()
	{
		// Both start null, so each later stage is skipped when the stage before it produced
		// nothing.
		MonitorInfoCollection 	AllLDEVIOCollection 	= null;
		LDEVMonitorLUAbility	AllLDEVIOs 				= null;
		
		//===========================================================
		//  【0】パラメータ構築
		//===========================================================
		this.term = supplier.getMonitoringInfo().getMonitoringTime();

		//===========================================================
		//  【1】チャート情報収集
		//===========================================================
		if(term != null)
		{
			//=======================================================
			//  以下のステータス情報をチャートの対象期間取得
			//=======================================================
			//  ・ＩＯ/スループット
			ArgLUAbility Args = new ArgLUAbility(
				1,
				term.getFromTime(),
				term.getToTime()
				);
			// The request names only this element's port, host and LUN for the period from term.
			Args.addLU(this.nPortID, this.nHostID, this.PathInfo.getLUN());
			// If the supplier returns null, stage 1.5 and stage 2 are both skipped, and every
			// chart array keeps its last value.
			AllLDEVIOCollection	= (MonitorInfoCollection)supplier.getMonitorInfo(Args);
		}

		//===========================================================
		//  【1.5】チャート情報切り出し（自分のＬＵ分）
		//===========================================================
		if(AllLDEVIOCollection != null)
		{
			// A probe object carrying only the key. indexOf looks for the entry in the collection
			// that is equal to it.
			AllLDEVIOs	= new LDEVMonitorLUAbility();
			AllLDEVIOs.setLU(this.nPortID, this.nHostID, this.PathInfo.getLUN());

			// If it is found, the probe is replaced by the real entry from the collection.
			// Example: a reply holding entries for two LUs where this LU is second gives index 1,
			// and that entry feeds stage 2.
			int	index = AllLDEVIOCollection.indexOf(AllLDEVIOs);
			// indexOf returns -1 when no entry matches.
			if(index != -1)
			{
				AllLDEVIOs	= (LDEVMonitorLUAbility)AllLDEVIOCollection.get(index);
			}
			else
			{
				// A missing LU is logged, and the chart arrays are cleared so that no data is shown.
				nChartAvrIO = null;
				nChartAvrMB = null;
				// Only the port ID goes into the log line, not the host ID or LUN.
				System.out.println("RJHihPtLunElement:Matched Error Port ID = " + AllLDEVIOs.getPortID());
				// Setting this to null stops stage 2, so the detail arrays and the max/min arrays
				// are left unchanged this round.
				AllLDEVIOs = null;
			}
		}
		
		//===========================================================
		//  【2】チャート情報更新（自分のＬＵ分）
		//===========================================================
		if(AllLDEVIOs != null)
		{
			//  平均ＩＯ/スループット
			nChartAvrIO			= AllLDEVIOs.getIOPerSec();
			// Both arrays are taken from the status object as they are.
			nChartAvrMB			= AllLDEVIOs.getTransRate();
			//  最大ＩＯ/スループット
			nChartMaxIO			= null;
			nChartMaxMB			= null;
			//  最小ＩＯ/スループット
			nChartMinIO			= null;
			nChartMinMB			= null;
			
			//-----------------------------------------------------
			//  詳細データ
			//-----------------------------------------------------
			//  シーケンシャル・ランダムＩＯ
			nIOSeq				= AllLDEVIOs.getIORateSeq();
			nIORnd				= AllLDEVIOs.getIORateRnd();
			//  リード／ライト（シーケンシャル／ランダム）ＩＯ
			nReadSeq			= AllLDEVIOs.getReadSeq();
			nReadRnd			= AllLDEVIOs.getReadRnd();
			nWriteSeq			= AllLDEVIOs.getWriteSeq();
			nWriteRnd			= AllLDEVIOs.getWriteRnd();
			//  リードヒット／ライトヒット（シーケンシャル／ランダム）ＩＯ
			nReadHitSeq			= AllLDEVIOs.getReadHitSeq();
			nReadHitRnd			= AllLDEVIOs.getReadHitRnd();
			nWriteHitSeq		= AllLDEVIOs.getWriteHitSeq();
			nWriteHitRnd		= AllLDEVIOs.getWriteHitRnd();
			//  バックグランド転送
			nBackTransCtoD		= AllLDEVIOs.getBackTransCtoD();
			nBackTransDtoCSeq	= AllLDEVIOs.getBackTransDtoCSeq();
			nBackTransDtoCRnd	= AllLDEVIOs.getBackTransDtoCRnd();
		}
	}

	//***********************************************************************
	//  ＣＵＬＤＥＶ
	//***********************************************************************
	public String getCULDEV()
	{
		// Null until collectUseRate has run.
		return this.szCULDEV;
	}
	
	//***********************************************************************
	//  エミュレーション
	//***********************************************************************
	public String getEType()
	{
		return this.szEType;
	}
	
	//***********************************************************************
	//  パス本数
	//***********************************************************************
	public Integer getPathCount()
	{
		// Null until collectUseRate or setPathCount stores a value.
		return this.nPathCount;
	}
	
	/**
	 * The value set here lasts only until the next collectUseRate, which overwrites it with the
	 * LDEV's duplicate path count.
	 */
	public void setPathCount(int PathCount)
	{
		this.nPathCount	= new Integer(PathCount);
	}

	//***********************************************************************
	//  現在インターバルのＩＯ/スループット
	//***********************************************************************
	public Long getCurrentIO()
	{
		// Null before the first collectCurrentUseRate call, or after that method was given a null
		// status.
		return this.nCurrentIO;
	}

	public Long getCurrentMB()
	{
		return this.nCurrentMB;
	}

	//***********************************************************************
	//  平均／最大ＩＯ/スループット
	//***********************************************************************
	public Long	getAverageIO()
	{
		// Keeps the value from the last non-null status passed to collectUseRate.
		return this.nUseRateAverageIO;
	}

	public Long	getAverageMB()
	{
		return this.nUseRateAverageMB;
	}

	public Long	getMaximumIO()
	{
		return this.nUseRateMaximumIO;
	}

	public Long	getMaximumMB()
	{
		return this.nUseRateMaximumMB;
	}

	//***********************************************************************
	//  レスポンスタイム
	//***********************************************************************
	public Long	getResponseTime()
	{
		// Set with the averages and maxima in collectUseRate, and null until then.
		return this.nResponseTime;
	}
	
	//***********************************************************************
	//  ＣＨＡＲＴＩＮＧ用測定ＩＯ数（最大値）
	//***********************************************************************
	public long[] getChartMaxIO()
	{
		// Does not query. It reflects only the most recent getChart or getDetailChart refresh.
		return this.nChartMaxIO;
	}
	
	//***********************************************************************
	//  ＣＨＡＲＴＩＮＧ用測定ＩＯ数（最小値）
	//***********************************************************************
	public long[] getChartMinIO()
	{
		return this.nChartMinIO;
	}

	//***********************************************************************
	//  ＣＨＡＲＴＩＮＧ用測定ＩＯ数（平均値）
	//***********************************************************************
	public long[] getChartAvrIO()
	{
		// Returns the series fetched by the last chart refresh. It is null if that refresh found
		// no entry for this LU.
		return this.nChartAvrIO;
	}

	//***********************************************************************
	//  ＣＨＡＲＴＩＮＧ用測定スループット（最大値）
	//***********************************************************************
	public long[] getChartMaxMB()
	{
		return this.nChartMaxMB;
	}
	
	//***********************************************************************
	//  ＣＨＡＲＴＩＮＧ用測定スループット（最小値）
	//***********************************************************************
	public long[] getChartMinMB()
	{
		return this.nChartMinMB;
	}
	
	//***********************************************************************
	//  ＣＨＡＲＴＩＮＧ用測定スループット（平均値）
	//***********************************************************************
	public long[] getChartAvrMB()
	{
		return this.nChartAvrMB;
	}
	
	//***********************************************************************
	//  ＣＨＡＲＴＩＮＧ用ＩＯパターン（シーケンシャル＋ランダム）
	//***********************************************************************
	public long[] getIOSeq()
	{
		// Like the getters that follow, this returns the array from the last refresh without
		// querying again, and it may be stale if a later lookup failed.
		return this.nIOSeq;
	}
	public long[] getIORnd()
	{
		return this.nIORnd;
	}
	//***********************************************************************
	//  ＣＨＡＲＴＩＮＧ用ＩＯパターン（リード・ライトＩＯ毎）
	//***********************************************************************
	public long[] getReadSeq()
	{
		return this.nReadSeq;
	}
	public long[] getReadRnd()
	{
		return this.nReadRnd;
	}
	public long[] getWriteSeq()
	{
		return this.nWriteSeq;
	}
	public long[] getWriteRnd()
	{
		return this.nWriteRnd;
	}
	//***********************************************************************
	//  ＣＨＡＲＴＩＮＧ用キャッシュヒット率（リード・ライトキャッシュヒット率）
	//***********************************************************************
	public long[] getReadHitSeq()
	{
		return this.nReadHitSeq;
	}
	public long[] getReadHitRnd()
	{
		return this.nReadHitRnd;
	}
	public long[] getWriteHitSeq()
	{
		return this.nWriteHitSeq;
	}
	public long[] getWriteHitRnd()
	{
		return this.nWriteHitRnd;
	}
	//***********************************************************************
	//  ＣＨＡＲＴＩＮＧ用背面動作ＩＯ数
	//***********************************************************************
	public long[] getBackTransCtoD()
	{
		return this.nBackTransCtoD;
	}
	public long[] getBackTransDtoCSeq()
	{
		return this.nBackTransDtoCSeq;
	}
	public long[] getBackTransDtoCRnd()
	{
		return this.nBackTransDtoCRnd;
	}

	/**
	 * Returns the shared icon instance that setSelection updates.
	 */
	public RJHihBoolIcon getSelection()
	{
		return this.selection;
	}

	public void setSelection(boolean onoff)
	{
		// Changes only the icon's value. Nothing else in this element depends on the selection.
		selection.setValue(onoff);
	}
}
