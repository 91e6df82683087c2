/*
 * Holds the monitor state and collection interval copied from RMCPgetUsageState, plus a
 * MonMonitoringInfo that is supplied separately.
 */
package lanvivan.client.data;

import lanvivan.serverex.data.MonMonitoringInfo;
import lanvivan.serverex.data.RMCPgetUsageState;

/**
 * リモートコピーの使用状況モニタの状態と採取間隔
 */
public class RJDataRmcpUsageState {
	int	m_HmonState;
	int	m_Interval;

	public RJDataRmcpUsageState(RMCPgetUsageState DataParm) {
		m_HmonState = DataParm.HmonState;
		m_Interval = DataParm.Interval;
	}

	public int getHmonState() {
		return m_HmonState;
	}

	public int getInterval() {
		return m_Interval;
	}

	/**
	 * The constructor does not fill this, so getMonInfo returns null until setMonInfo is called.
	 */
	MonMonitoringInfo	m_MonInfo;		//モニタ情報

	public MonMonitoringInfo getMonInfo() {
		return m_MonInfo;
	}

	public void setMonInfo(MonMonitoringInfo inf) {
		m_MonInfo = inf;
	}
}
