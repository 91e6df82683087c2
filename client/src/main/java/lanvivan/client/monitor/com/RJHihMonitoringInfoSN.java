/*
 * Short-range monitoring info limited to period mode: it uses the supplier's short term, reports
 * no real-time support, and each getMode call resets that shared term to period mode.
 */
package lanvivan.client.monitor.com;

/**
 * ショート期間（期間指定のみ）のモニタリング情報
 */
public class RJHihMonitoringInfoSN extends RJHihMonitoringInfo {

	/**
	 * コンストラクタ
	 */
	public RJHihMonitoringInfoSN(String id, RJHihDataSupplier supplier) {
		super(id, supplier);
		// 期間設定インスタンス作成
		termInfo = supplier.getMonitoringShort();
	}

	public void init() {
		supplier.initMonitoringInfo();
	}

	public int getMode() {
		super.setMode(RJHihMonitoringInfo.MODE_FROMTO);
		return RJHihMonitoringInfo.MODE_FROMTO;
	}

	public boolean isRealTimeEnabled() {
		return false;
	}

	public Object[] getRealTimeItems() {
		return null;
	}

}
