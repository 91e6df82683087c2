/*
 * Holds one SSID as text and number with its start and end LDEV; the text starts empty.
 */
package lanvivan.client.cv;

public class RJCVSSSIDInfo {
	public String m_szSSID;	// SSID
	public int m_iStartLDEV;// 開始LDEV
	public int m_iEndLDEV;	// 終了LDEV
	public int m_iSSID;
	
	public RJCVSSSIDInfo(){
		m_szSSID = new String("");
	}
}
