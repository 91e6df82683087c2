package lanvivan.client.data;

/**
 * プログラムプロダクトの簡易情報(LDEV ID と 3 つの値)。
 */
public class RJDataSimplePP {
	String	m_LdevID;
	int		m_Value1;
	int		m_Value2;
	int		m_Value3;

	public RJDataSimplePP(String ldevId, int v1, int v2, int v3) {
		m_LdevID = ldevId;
		m_Value1 = v1;
		m_Value2 = v2;
		m_Value3 = v3;
	}
}
