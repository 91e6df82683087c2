package lanvivan.client.data;

import java.util.ArrayList;

/**
 * ベースLDEV のエイリアス一覧に、現在有効なエイリアスLDEV(Integer)の一覧を加えたもの。
 */
public class RJDataPAVAliasListEx extends RJDataPAVAliasList {
	ArrayList	m_AliasLDEVCurrent = new ArrayList();

	public RJDataPAVAliasListEx(int cu, int baseLdev) {
		super(cu, baseLdev);
	}

	public void addAriasLDEVCurrent(int ldev) {
		m_AliasLDEVCurrent.add(Integer.valueOf(ldev));
	}

	public ArrayList getAliasLDEVCurrent() { return m_AliasLDEVCurrent; }
}
