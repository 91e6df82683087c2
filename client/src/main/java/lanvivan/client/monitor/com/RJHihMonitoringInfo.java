package lanvivan.client.monitor.com;

import java.util.Date;

/**
 * モニタリング情報（期間設定の委譲元）
 */
public abstract class RJHihMonitoringInfo {

	// モードの種別定義
	/** 期間指定モード */
	public static final int MODE_FROMTO = 0;
	/** リアルタイムモード */
	public static final int MODE_REALTIME = 1;

	// 時間（分）の定義
	/** 1分 */
	public static final int MINUTE1 = 1;
	/** 15分 */
	public static final int MINUTE15 = 15;
	/** 1日 */
	public static final int MINUTE_DAY = 1440;

	/** ID */
	protected String identifier;
	/** データサプライヤ */
	protected RJHihDataSupplier supplier;
	/** 監視期間サプライヤ */
	protected RJHihMonitoringTermInfo termInfo = null;

	// 旧世代のサブクラスが直接設定する期間設定（FieldTerm が termInfo として返す）
	/** 開始時間 */
	protected Date startTime;
	/** 終了時間 */
	protected Date endTime;
	/** スピンのティック間隔 */
	protected int spinTickSpacing;
	/** スライダのティック間隔 */
	protected int sliderTickSpacing;
	/** ラベルのティック間隔 */
	protected int labelTickSpacing;
	/** リアルタイム適用有無 */
	protected boolean realTimeEnabled;
	/** 現在のモード */
	protected int mode;
	/** リアルタイムモードに適用されるアイテム */
	protected Object[] realTimeItems;
	/** リアルタイムモードにおける設定index */
	protected int interval;
	/** 採取時刻 */
	private Date gatheringTime;

	/**
	 * コンストラクタ
	 * @param	id			ID
	 * @param	supplier	データサプライヤ
	 */
	public RJHihMonitoringInfo(String id, RJHihDataSupplier supplier) {
		// termInfo starts as the term over the fields above, which the older subclasses write.
		// SN/LN/SR replace it with the supplier's term in their constructors.
		identifier = id;
		this.supplier = supplier;
		termInfo = new FieldTerm();
	}
	
	/**
	 * IDを取得
	 * @return	IDを返す
	 */
	protected String getIdentifier() {
		return identifier;
	}

	/**
	 * 初期化
	 */
	abstract public void init();

	/**
	 * 開始時間を取得
	 * @return	開始時間
	 */
	public Date getStartTime(){return termInfo.getStartTime();}

	/**
	 * 終了時間を取得
	 * @return 終了時間
	 */
	public Date getEndTime(){return termInfo.getEndTime();}

	/**
	 * エラー表示の有無
	 * @return	エラーの表示 true:有り false:無し
	 */
	public boolean isErrorShow() {return termInfo.isErrorShow();}

	/**
	 * エラー表示の有無
	 * @param	errFlg	エラー表示の有無
	 */
	public void setErrorShow(boolean errFlg) {termInfo.setErrorShow(errFlg);}

	/**
	 * インターバル時間を取得
	 * @return インターバル時間（分）
	 */
	public int getIntervalTime(){return termInfo.getIntervalTime();}

	/**
	 * 期間設定
	 * @param	from	開始時間
	 * @param	to		終了時間
	 */
	public void setMonitoringTime(Date from, Date to){
		termInfo.setMonitoringTime(from, to);
	}

	/**
	 * 期間設定
	 * @param	time	期間
	 */
	public void setMonitoringTime(RJHihTimePair time){
		// time must be non-null.
		setMonitoringTime(time.getFromTime(),time.getToTime());
	}

	/**
	 * 期間設定を取得
	 * @return	期間
	 */
	public RJHihTimePair getMonitoringTime(){
		return termInfo.getMonitoringTime();
	}

	/**
	 * 現在からの期間設定を取得
	 * @return	期間
	 */
	public RJHihTimePair getMonitoringCurrentTime() {
		Date start = termInfo.getStartTime();
		Date end = termInfo.getEndTime();
		// Returns null until both ends of the term are known.
		if (start == null || end == null) {
			return null;
		}
		Date newStart = null;
		// The window covers the last interval, clipped to the stored start. With a 15-minute
		// interval, diff is 900,000 ms, and if start is only 10 minutes before end, start is kept.
		// The product is int arithmetic, so it is exact only up to 35,791 minutes.
		long diff = RJHihMonitoringInfo.MINUTE1 * termInfo.getIntervalTime() * 60 * 1000;
		newStart = new Date(Math.max(start.getTime(), end.getTime() - diff));
		RJHihTimePair result = new RJHihTimePair(newStart, end, termInfo.getIntervalTime());
		System.out.println("####### " + result);
		return result;
	}

	/**
	 * 開始時間を取得
	 * @return	開始時間
	 */
	public Date getFromTime(){return termInfo.getFromTime();}

	/**
	 * 終了時間を取得
	 * @return	終了時間
	 */
	public Date getToTime(){return termInfo.getToTime();}

	/**
	 * スピンのティック間隔を取得
	 * @return	ティック間隔
	 */
	public int getSpinTickSpacing() {return termInfo.getSpinTickSpacing();}

	/**
	 * スライダのティック間隔を取得
	 * @return	ティック間隔
	 */
	public int getSliderTickSpacing() {return termInfo.getSliderTickSpacing();}

	/**
	 * ラベルのティック間隔を取得
	 * @return	ティック間隔
	 */
	public int getLabelTickSpacing() {return termInfo.getLabelTickSpacing();}

	/**
	 * リアルタイム適用する機種か？
	 * @return	リアルタイム適用有無（true:適用可、false:適用不可）
	 */
	public boolean isRealTimeEnabled() {return termInfo.isRealTimeEnabled();}

	/**
	 * 現在のモード
	 * @return	現在のモード
	 */
	public int getMode() {
		return termInfo.getMode();
	}

	/**
	 * モードを設定
	 * @param	mode	モード
	 */
	public void setMode(int mode) {
		termInfo.setMode(mode);
	}

	/**
	 * リアルタイムモードにおける設定間隔（時間）を取得
	 * @return	設定間隔（範囲考慮）
	 */
	public int getRealTimeInterval() {
		return termInfo.getRealTimeInterval();
	}

	/**
	 * リアルタイムモードにおける設定間隔（時間）を設定
	 * @param	index	設定index
	 */
	public void setRealTimeInterval(int index) {
		termInfo.setRealTimeInterval(index);
	}

	/**
	 * リアルタイムモードに適用される（設定項目の）アイテム
	 * @return	設定項目のアイテム
	 */
	public Object[] getRealTimeItems() {
		return termInfo.getRealTimeItems();
	}

	/**
	 * 表示レンジの更新を行う
	 */
	public void updateTime(){
		// The refresh goes through the supplier, not through termInfo directly.
		supplier.updateMonitoringInfo();
	}
	
	/**
	 * レンジ種別を取得
	 * @return	レンジ種別（RJHihMonitoringTermInfo.RANGEから）
	 */
	public int getRangeKind() {
		return termInfo.getRangeKind();
	}

	/**
	 * 監視の有効無効フラグを取得
	 * @return	監視の有効無効フラグ（モニタリングオプション情報から）
	 */
	public boolean getMonitoringSwitch() {
		return supplier.getMonitoringOption().getMonitoringSwitch();
	}

	/**
	 * モニタリングON/OFF設定（間隔は現在のまま）
	 * @param	sw		監視のON/OFF
	 * @param	time	採取時刻（リンクの設定は監視のON/OFFと間隔のみで、渡す先がない）
	 */
	public void setMonitoringSwitch(boolean sw, Date time) {
		supplier.getMonitoringOption().setMonitoringSwitch(sw, supplier.getMonitoringOption().getIntervalTime());
	}

	/**
	 * 採取時刻を取得
	 * @return	採取時刻（setGatheringTime で渡された値）
	 */
	public Date getGatheringTime() {
		return gatheringTime;
	}

	/**
	 * 採取時刻と間隔を設定
	 * @param	monitoring	監視の有効無効フラグ（getMonitoringSwitch はモニタリングオプション情報から読む）
	 * @param	time		採取時刻
	 * @param	interval	インターバル時間（分）
	 */
	public void setGatheringTime(boolean monitoring, Date time, int interval) {
		gatheringTime = time;
		termInfo.intervalTime = interval;
	}

	/**
	 * 旧世代のサブクラスの期間設定：サブクラスが直接設定したフィールドを返す
	 */
	private class FieldTerm extends RJHihMonitoringTermInfo {
		FieldTerm() {super(RJHihMonitoringInfo.this.supplier);}
		public Date getStartTime() {return RJHihMonitoringInfo.this.startTime;}
		public Date getEndTime() {return RJHihMonitoringInfo.this.endTime;}
		public int getSpinTickSpacing() {return RJHihMonitoringInfo.this.spinTickSpacing;}
		public int getSliderTickSpacing() {return RJHihMonitoringInfo.this.sliderTickSpacing;}
		public int getLabelTickSpacing() {return RJHihMonitoringInfo.this.labelTickSpacing;}
		public boolean isRealTimeEnabled() {return RJHihMonitoringInfo.this.realTimeEnabled;}
		public int getMode() {return RJHihMonitoringInfo.this.mode;}
		public void setMode(int mode) {RJHihMonitoringInfo.this.mode = mode;}
		public int getRealTimeInterval() {return RJHihMonitoringInfo.this.interval;}
		public void setRealTimeInterval(int index) {RJHihMonitoringInfo.this.interval = index;}
		public Object[] getRealTimeItems() {return RJHihMonitoringInfo.this.realTimeItems;}
		// The older subclasses choose their window in init; this keeps the whole stored period.
		public long getDefaultTerm() {return Long.MAX_VALUE;}
		// A one-day slider marks the long range, as RJHihMonitoringLong sets it.
		public int getRangeKind() {return getSliderTickSpacing() == MINUTE_DAY ? RJHihDef.RANGE_LONG : RJHihDef.RANGE_SHORT;}
	}
}
