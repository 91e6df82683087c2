/*
 * Groups the SSID ranges of one CU; m_ArraySSIDInf holds RJVirtualCVSSIDInfo entries matched by
 * iCUNum.
 */
package lanvivan.client.virtualcv.data;

import java.util.ArrayList;

////////////////////////////////////////////////////////////////////////
//
// SSID情報(CU別)
//
////////////////////////////////////////////////////////////////////////
public class RJVirtualCVSSIDCU{
	public int			iCUNum;				//CU番号
	public String		sCUNum; 			//CU番号文字列
	public ArrayList	m_ArraySSIDInf;		//SSID情報

	public RJVirtualCVSSIDCU() {
		iCUNum			=0;
		sCUNum			="";
		m_ArraySSIDInf	=new ArrayList();
	}
}
