/*
 * Stores the server-side RMCPgetUsageMonitor object by reference; no getter here exposes it.
 */
package lanvivan.client.data;

import lanvivan.serverex.data.RMCPgetUsageMonitor;

/**
 * リモートコピーの使用状況モニタ情報(装置から読んだもの)。
 */
public class RJDataRmcpUsageMonitor {
	RMCPgetUsageMonitor	m_UsageMonitor;

	public RJDataRmcpUsageMonitor(RMCPgetUsageMonitor DataParm) {
		m_UsageMonitor = DataParm;
	}
}
