/*
 * Builds the list of pair summaries for one CU, wrapping each server PairSummary entry together
 * with the given RJDataCULDEV and the CU number from DataParm.
 */
package lanvivan.client.data;

import java.util.ArrayList;

import lanvivan.serverex.data.RMCPgetPairofCU;

/**
 * 1つの CU のリモートコピーペア(RJDataRmcp1PairSummary)の一覧。
 */
public class RJDataRmcpPairofCU {
	ArrayList<RJDataRmcp1PairSummary>	m_PairList = new ArrayList<RJDataRmcp1PairSummary>();

	public RJDataRmcpPairofCU(RMCPgetPairofCU DataParm, RJDataCULDEV culdev) {
		// A null PairSummary array gives an empty list; getPairList returns the live list.
		for (int i = 0; DataParm.PairSummary != null && i < DataParm.PairSummary.length; i++) {
			m_PairList.add(new RJDataRmcp1PairSummary(DataParm.PairSummary[i], culdev, DataParm.CUNo));
		}
	}

	public ArrayList<RJDataRmcp1PairSummary> getPairList() {
		return m_PairList;
	}
}
