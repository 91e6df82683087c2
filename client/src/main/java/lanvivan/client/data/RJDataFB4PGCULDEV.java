/*
 * Holds a CU and LDEV number pair, set in the constructor and read through getters.
 */
package lanvivan.client.data;

/**
 * パリティグループに属する LDEV(CU・LDEV 番号)。
 */
public class RJDataFB4PGCULDEV {
	int	m_CU;
	int	m_LDEV;

	public RJDataFB4PGCULDEV(int cu, int ldev) {
		m_CU = cu;
		m_LDEV = ldev;
	}

	public int getCU() { return m_CU; }
	public int getLDEV() { return m_LDEV; }
}
