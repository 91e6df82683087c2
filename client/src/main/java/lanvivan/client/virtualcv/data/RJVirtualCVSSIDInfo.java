/*
 * One SSID range of a CU, covering LDEVs iStartLDEV through iEndLDEV inclusive; iSSID and sSSID
 * keep their defaults until setSSID assigns them.
 */
package lanvivan.client.virtualcv.data;

////////////////////////////////////////////////////////////////////////
//
// SSID情報
//
////////////////////////////////////////////////////////////////////////
public class RJVirtualCVSSIDInfo{
	public int			iSSID;		//SSID
	public String		sSSID;		//SSID文字列
	public int			iStartLDEV;	//LDEV開始番号
	public int			iEndLDEV;	//LDEV終了番号
	public int			iCON;		//コネクタ種別

	public RJVirtualCVSSIDInfo() {
		iSSID		=0;
		sSSID		="---";
		iStartLDEV	=0;
		iEndLDEV	=0;
	}
}
