/*
 * Term settings for the short range, whose steps follow the sampling interval. After the parent
 * reads the monitoring data, both init and updateTime recompute the spin and slider steps and the
 * two real-time choices, 5 and 90 intervals, from intervalTime.
 */
package lanvivan.client.monitor.com;

import lanvivan.serverex.data.MonMonitoringData;

/**
 * ショート期間の監視期間情報
 */
public class RJHihMonitoringShort extends RJHihMonitoringTermInfo {

	/**
	 * コンストラクタ
	 * @param	abstractSupplier	上位クラスインスタンス
	 */
	public RJHihMonitoringShort(RJHihAbstractDataSupplier abstractSupplier) {
		super(abstractSupplier);
	}

	/**
	 * モニタリングを初期化
	 */
	public void init(MonMonitoringData monData) {
		mode = RJHihMonitoringInfo.MODE_FROMTO;
		super.updateTime(monData);	// 親クラスの updateTime
		// 設定項目の保持
		spinTickSpacing = intervalTime;
		sliderTickSpacing = intervalTime;
		labelTickSpacing = 1;
		realTimeEnabled = false;
		realTimeItems = new Object [] {new Integer(5 * intervalTime), new Integer(90 * intervalTime)};
		realTimeInterval = 0;
	}	

	/**
	 * 開始・終了時間、スピンのティック間隔を更新
	 * @param	monData	モニター取得サポートデータインスタンス
	 */
	public void updateTime(MonMonitoringData monData) {
		super.updateTime(monData);
		// 設定項目の保持
		spinTickSpacing = intervalTime;
		sliderTickSpacing = intervalTime;
		realTimeItems = new Object [] {new Integer(5 * intervalTime), new Integer(90 * intervalTime)};
	}	
	
	/**
	 * デフォルト期間を取得
	 * @return	デフォルト期間
	 */
	public long getDefaultTerm() {
		// In period mode the default window is 90 intervals: 5,400,000 ms is 90 minutes, so a
		// 1-minute interval gives 90 minutes. In real-time mode the selected item, in minutes, is
		// used instead, e.g. item 0 with a 15-minute interval gives 75 minutes.
		int interval = intervalTime * 5400000; /* 5.4M */
		// リアルタイムの場合、その期間がデフォルトになる
		if (mode == RJHihMonitoringInfo.MODE_REALTIME) {
			interval = ((Integer)realTimeItems[realTimeInterval]).intValue() * 1 * 60 * 1000;
		}
		return interval;
	}
	
	/**
	 * レンジ種別を取得
	 * @return	レンジ種別（RJHihMonitoringTermInfo.RANGEから）
	 */
	public int getRangeKind() {
		return 0;
	}
}
