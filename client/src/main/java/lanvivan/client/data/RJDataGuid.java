package lanvivan.client.data;

/**
 * ガイダンステーブル内のウインドウ索引(ウインドウ名と先頭行)
 */
public class RJDataGuid {
	String	m_WndName = "";
	int		m_WndIndex;

	public String getWndName() {
		return m_WndName;
	}

	public void setWndName(String strWndName) {
		m_WndName = strWndName;
	}

	public int getWndIndex() {
		return m_WndIndex;
	}

	public void setWndIndex(int iIndex) {
		m_WndIndex = iIndex;
	}
}
