/*
 * Term settings for the long range. init puts the term in period mode and takes the times from the
 * monitoring data. It then fixes a 15-minute spin step, one-day slider and label steps, and no
 * real-time items.
 */
package lanvivan.client.monitor.com;

import lanvivan.serverex.data.MonMonitoringData;

/**
 * ロング期間の監視期間情報
 */
public class RJHihMonitoringLong extends RJHihMonitoringTermInfo {

	/** デフォルトのモニタ保存期間 */
	private static final int DEFAULT_PERIOD = 24 * 60 * 60 * 1000;

	/**
	 * コンストラクタ
	 * @param	abstractSupplier	上位クラスインスタンス
	 */
	public RJHihMonitoringLong(RJHihAbstractDataSupplier abstractSupplier) {
		super(abstractSupplier);
	}

	/**
	 * モニタリングを初期化
	 */
	public void init(MonMonitoringData monData) {
		mode = RJHihMonitoringInfo.MODE_FROMTO;
		super.updateTime(monData);
		// 設定項目の保持
		// この辺のパラメータが固定値　ロングコースは変動なし
		spinTickSpacing = RJHihMonitoringInfo.MINUTE15;
		sliderTickSpacing = RJHihMonitoringInfo.MINUTE_DAY;
		labelTickSpacing = RJHihMonitoringInfo.MINUTE_DAY;
		realTimeEnabled = false;
		realTimeItems = null;
	}	

	/**
	 * デフォルト期間を取得
	 * @return	デフォルト期間
	 */
	public long getDefaultTerm() {
		// One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000.
		return DEFAULT_PERIOD;
	}
	
	/**
	 * レンジ種別を取得
	 * @return	レンジ種別（RJHihMonitoringTermInfo.RANGEから）
	 */
	public int getRangeKind() {
		return 1;
	}
}
