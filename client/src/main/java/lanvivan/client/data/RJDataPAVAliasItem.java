package lanvivan.client.data;

/**
 * PAV エイリアスの割り当て・解除の1件(CU・エイリアスLDEV・ベースLDEV)。
 * 3つの値が等しければ同じ項目とみなす。
 */
public class RJDataPAVAliasItem {
	int	m_CU;
	int	m_AliasLDEV;
	int	m_BaseLDEV;

	public RJDataPAVAliasItem(int cu, int aliasLdev, int baseLdev) {
		m_CU = cu;
		m_AliasLDEV = aliasLdev;
		m_BaseLDEV = baseLdev;
	}

	public int getCU() { return m_CU; }
	public int getAliasLDEV() { return m_AliasLDEV; }
	public int getBaseLDEV() { return m_BaseLDEV; }

	public boolean equals(Object o) {
		if (!(o instanceof RJDataPAVAliasItem)) {
			return false;
		}
		RJDataPAVAliasItem i = (RJDataPAVAliasItem) o;
		return m_CU == i.m_CU && m_AliasLDEV == i.m_AliasLDEV && m_BaseLDEV == i.m_BaseLDEV;
	}

	public int hashCode() {
		return (m_CU << 16) ^ (m_BaseLDEV << 8) ^ m_AliasLDEV;
	}
}
