/*
 * Wraps one group number and formats it for display, marking external groups.
 */
package lanvivan.client.data;

/**
 * ディスクグループ(筐体)番号。101 以上は外部ボリュームのグループ(E 表記)。
 */
public class RJDataFB4 {
	int	m_FB4;

	public RJDataFB4(int fb4) {
		m_FB4 = fb4;
	}

	public int getFB4() {
		return m_FB4;
	}

	public boolean isExternal() {
		return m_FB4 >= 101;
	}

	public String toString() {
		// For example, 103 becomes "E3" and 100 stays "100".
		return isExternal() ? "E" + (m_FB4 - 100) : String.valueOf(m_FB4);
	}
}
