package lanvivan.client.data;

import java.util.ArrayList;

/**
 * CU の空きLDEV(エイリアスに割り当てられる LDEV、Integer)の一覧。
 */
public class RJDataPAVFreeLDEV {
	int			m_CU;
	ArrayList	m_FreeLDEV = new ArrayList();

	public RJDataPAVFreeLDEV(int cu) {
		m_CU = cu;
	}

	public void addFreeLDEV(int ldev) {
		m_FreeLDEV.add(Integer.valueOf(ldev));
	}

	public int getCU() { return m_CU; }
	public ArrayList getFreeLDEV() { return m_FreeLDEV; }
}
