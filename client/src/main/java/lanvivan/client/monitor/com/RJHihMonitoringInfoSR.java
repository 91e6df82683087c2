/*
 * Short-range monitoring info using the supplier's short term; it keeps the inherited mode
 * handling, so real-time mode can be selected.
 */
package lanvivan.client.monitor.com;

/**
 * ショート期間（リアルタイム対応）のモニタリング情報
 */
public class RJHihMonitoringInfoSR extends RJHihMonitoringInfo {

	/**
	 * コンストラクタ
	 */
	public RJHihMonitoringInfoSR(String id, RJHihDataSupplier supplier) {
		super(id, supplier);
		// 期間設定インスタンス作成
		termInfo = supplier.getMonitoringShort();
	}

	public void init() {
		supplier.initMonitoringInfo();
	}

	public boolean isRealTimeEnabled() {
		return true;	// 必ず真を返す
	}
}
