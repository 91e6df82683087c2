/*
 * Reads and writes the monitoring switch and interval through the supplier. init caches the
 * server's status and interval, converting seconds to minutes. setMonitoringSwitch only sends a
 * request, so the cached values change only on the next init.
 */
package lanvivan.client.monitor.com;

import lanvivan.serverex.arg.monitor.ArgMonitoringInfo;
import lanvivan.serverex.data.MonMonitoringInfo;
import lanvivan.serverex.data.MonSetMonitoringSwitch;

/**
 * SN/SSモニタのオプション初期化・設定クラス
 */
public class RJHihMonitoringOptionInfo {
	/** データサプライヤ */
	protected RJHihDataSupplier supplier;

	/** 監視の有効無効フラグ */
	protected boolean monitoringSwitch = false;
	/** 監視の間隔 */
	protected int intervalTime = 0;

	public RJHihMonitoringOptionInfo(RJHihAbstractDataSupplier supplier) {
		this.supplier = (RJHihDataSupplier) supplier;
	}

	/**
	 * モニタリングを初期化
	 */
	public MonMonitoringInfo init() {
		MonMonitoringInfo info = (MonMonitoringInfo)supplier.getMonitorInfo(new ArgMonitoringInfo());
		// On a null reply the cached values stay as they were: false and 0 before any successful
		// read.
		if (info != null) {
			monitoringSwitch = info.isStatus();
			// Integer division drops partial minutes, e.g. 90 seconds gives 1.
			intervalTime = info.getInterval() / 60; // sec to min
		}
		return info;
	}

	/**
	 * モニタリングON/OFF設定
	 * @param	sw		監視のON/OFF
	 * @param	minute	間隔
	 */
	public void setMonitoringSwitch(boolean sw, int minute) {
		// データ設定
		MonSetMonitoringSwitch msms = new MonSetMonitoringSwitch(sw, minute * 60);
		supplier.setHIHSMData(msms);
	}
	
	/**
	 * 監視の有効無効フラグを取得
	 * @return	監視の有効無効フラグ
	 */
	public boolean getMonitoringSwitch() {
		return monitoringSwitch;
	}

	/**
	 * 監視の間隔を取得
	 * @return	監視の間隔
	 */
	public int getIntervalTime() {
		return intervalTime;
	}
}
