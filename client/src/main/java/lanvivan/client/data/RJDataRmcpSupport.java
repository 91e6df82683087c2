/*
 * Keeps the Support array from a server-side RMCPgetSupport; the array is shared, not copied.
 */
package lanvivan.client.data;

import lanvivan.serverex.data.RMCPgetSupport;

/**
 * リモートコピーの機能サポート情報(ビット)
 */
public class RJDataRmcpSupport {
	int[]	m_Support;

	public RJDataRmcpSupport(RMCPgetSupport DataParm) {
		m_Support = DataParm.Support;
	}

	public int[] getSupport() {
		return m_Support;
	}
}
