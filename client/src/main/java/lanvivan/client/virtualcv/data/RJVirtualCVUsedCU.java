/*
 * One used CU/LDEV pair, filled by RJVirtualCVDetail.setCULDEV, with the caller's type code in
 * iType.
 */
package lanvivan.client.virtualcv.data;

////////////////////////////////////////////////////////////////////////
//
// CU/LDEV情報(CU別)
//
////////////////////////////////////////////////////////////////////////
public class RJVirtualCVUsedCU{
	public int			iCU;				//CU番号
	public int			iLDEV;				//LDEV番号
	public int			iType;				//利用状態


	public RJVirtualCVUsedCU() {
		iCU		=0;
		iLDEV	=0;
		iType	=0;
	}
}
