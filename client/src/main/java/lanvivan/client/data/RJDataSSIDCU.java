/*
 * Pairs a CU number with a mutable list of RJDataSSIDInfo ranges; RJDataSubSystem fills the list
 * through getSubSystemList.
 */
package lanvivan.client.data;

import java.util.ArrayList;

/**
 * CU ごとの SSID 割り当て(RJDataSSIDInfo の一覧)。
 */
public class RJDataSSIDCU {
	int			m_CU;
	ArrayList	m_SubSystemList = new ArrayList();

	public RJDataSSIDCU(int cu) {
		m_CU = cu;
	}

	public int getCU() { return m_CU; }
	public ArrayList getSubSystemList() { return m_SubSystemList; }
}
