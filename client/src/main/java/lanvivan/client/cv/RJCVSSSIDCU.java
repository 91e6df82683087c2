/*
 * Groups one CU number, kept as int and as text, with a list of its SSID entries.
 */
package lanvivan.client.cv;

import java.util.ArrayList;

public class RJCVSSSIDCU {
	public int m_iCUNum;	// CU
	public String m_szCUNum;	// CU
	//SSIDのArrayList
	public ArrayList m_ArraySSIDInf = new ArrayList();
	
}
