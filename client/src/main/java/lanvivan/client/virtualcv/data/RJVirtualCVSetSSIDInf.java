/*
 * A chosen SSID for one CU and one exact LDEV range, which RJVirtualCVDetail.setSSID matches by
 * iCU, iStart and iEnd; setCount and DelCount move iSetCount one step without a bound check.
 */
package lanvivan.client.virtualcv.data;

////////////////////////////////////////////////////////////////////////
//
// コンボ設定SSID情報
//
////////////////////////////////////////////////////////////////////////
public class RJVirtualCVSetSSIDInf {
	public int			iCU;			//CU番号
	public String		sLDEVBoundary;	//LDEVの境界
	public int			iSSID;			//SSID
	public String		sSSID;			//SSID文字列
	public int			iStart;			//LDEV開始番号
	public int			iEnd;			//LDEV終了番号
	public int			iSetCount;		//SSID設定済カウント数

	public RJVirtualCVSetSSIDInf() {
		iCU				=0;
		sLDEVBoundary	="";
		iSSID			=0;
		sSSID			="";
		iStart			=0;
		iEnd			=0;
		iSetCount		=0;
	}

	//SSID設定済カウントを加算
	public void setCount() {
		iSetCount++;
	}

	//SSID設定済カウントを減算
	public void DelCount() {
		iSetCount--;
	}
}
