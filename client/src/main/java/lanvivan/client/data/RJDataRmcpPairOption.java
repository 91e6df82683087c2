/*
 * Wraps the Behavior value of one server-side RMCP1PairOption, copied once and read through
 * getBehavior.
 */
package lanvivan.client.data;

import lanvivan.serverex.data.RMCP1PairOption;

/**
 * ペアオプション(Behavior のビットがフェンスレベルなどを表す)
 */
public class RJDataRmcpPairOption {
	int	m_Behavior;

	public RJDataRmcpPairOption(RMCP1PairOption DataParm) {
		m_Behavior = DataParm.Behavior;
	}

	public int getBehavior() {
		return m_Behavior;
	}
}
