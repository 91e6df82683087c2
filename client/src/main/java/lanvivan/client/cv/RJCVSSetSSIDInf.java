/*
 * Mutable record pairing a CU and its start/end LDEV range with an SSID, each stored as text and
 * as int; SetStartEndLDEV and SetSSID fill the two parts separately.
 */
package lanvivan.client.cv;

public class RJCVSSetSSIDInf {
	//CuNumberInfo
	public String m_szCU;
	public int m_iCU=0;
	public String m_szStartLDEV;
	public int m_iStartLDEV=0;
	public String m_szEndLDEV;
	public int m_iEndLDEV = 0;
	public String m_szSSID;
	public int m_iSSID = 0;
	
	/**
	 * The LDEV and SSID strings start empty, but m_szCU stays null until SetStartEndLDEV is
	 * called.
	 */
	public RJCVSSetSSIDInf(){
		//BlankをInit
		m_szStartLDEV = new String("");
		m_szEndLDEV = new String("");
		m_szSSID = new String("");
	}
	
	public void SetStartEndLDEV(String tszCU,String tszStatrtLDEV, 
			String tszEndLDEV,int tiCU,int tiStartLDEV,int tiEndLDEV){
		m_szCU = tszCU;
		m_szStartLDEV = tszStatrtLDEV;
		m_szEndLDEV = tszEndLDEV;
		m_iCU = tiCU;
		m_iStartLDEV = tiStartLDEV;
		m_iEndLDEV = tiEndLDEV;
	}

	public void SetSSID(String tszSSID, int tiSSID){
		m_szSSID = tszSSID;
		m_iSSID = tiSSID;
	}
}
