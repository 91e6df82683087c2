/*
 * Holds one SSID and the LDEV range it covers, with both ends inclusive; RJDataSubSystem reads the
 * bounds and may overwrite m_SubSystemID directly.
 */
package lanvivan.client.data;

/**
 * SSID(サブシステムID)の割り当て範囲(先頭LDEV～末尾LDEV)。SSID 0 は未設定。
 */
public class RJDataSSIDInfo {
	int	m_SubSystemID;
	int	m_StartLDEV;
	int	m_EndLDEV;

	public RJDataSSIDInfo(int ssid, int startLdev, int endLdev) {
		m_SubSystemID = ssid;
		m_StartLDEV = startLdev;
		m_EndLDEV = endLdev;
	}

	public int getSubSystemID() { return m_SubSystemID; }
	public int getStartLDEV() { return m_StartLDEV; }
	public int getEndLDEV() { return m_EndLDEV; }
}
