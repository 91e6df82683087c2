package lanvivan.client.monitor.com;

/**
 * ロング期間のモニタリング情報
 */
public class RJHihMonitoringInfoLN extends RJHihMonitoringInfo {

	/**
	 * コンストラクタ
	 */
	public RJHihMonitoringInfoLN(String id, RJHihDataSupplier supplier) {
		super(id, supplier);
		// 期間設定インスタンス作成
		termInfo = supplier.getMonitoringLong();
	}

	public void init() {
		supplier.initMonitoringInfo();
	}

	public int getMode(){
		// Every call sets this object's long term info to period mode.
		supplier.getMonitoringLong().setMode(RJHihMonitoringInfo.MODE_FROMTO);
		return RJHihMonitoringInfo.MODE_FROMTO;
	}

	public boolean isRealTimeEnabled() {
		return false;
	}

	public Object[] getRealTimeItems() {
		return null;
	}
}
