package lanvivan.client.data;

import java.util.ArrayList;

/**
 * ベースLDEV と、それに割り当てられたエイリアスLDEV(Integer)の一覧。
 */
public class RJDataPAVAliasList {
	int			m_CU;
	int			m_BaseLDEV;
	ArrayList	m_AliasLDEV = new ArrayList();

	public RJDataPAVAliasList(int cu, int baseLdev) {
		m_CU = cu;
		m_BaseLDEV = baseLdev;
	}

	public void addAriasLDEV(int ldev) {
		m_AliasLDEV.add(Integer.valueOf(ldev));
	}

	public int getCU() { return m_CU; }
	public int getBaseLDEV() { return m_BaseLDEV; }
	public ArrayList getAliasLDEV() { return m_AliasLDEV; }
}
