/*
 * Describes one logical device in a pool group, with its CU, LDEV, display strings and capacities;
 * setCapacity derives the numeric capacities from a size and a unit guidance string.
 */
package lanvivan.client.virtualcv.data;

import lanvivan.client.virtualcv.com.RJVirtualCVComUty;
import lanvivan.client.virtualcv.com.RJVirtualCVMacro;

////////////////////////////////////////////////////////////////////////
//
// LDEV情報クラス
//
////////////////////////////////////////////////////////////////////////

public class RJVirtualCVLDEVInf implements RJVirtualCVMacro{
	public 		int		iCU			=-1;	//CU番号
	public 		int		iLDEV		=-1;	//LDEV番号
	public		String	sCULDEVName	="-";	//CU・LDEV番号
	public 		long	iCapacity	=0;		//容量
	public 		long	iUsedCap;			//内部利用容量
	public 		long	iTotalCap;			//合計容量

	public 		String	sCapacity	="-";	//容量文字列
	public 		long	iLBA;				//LBA容量
	public 		String	sEMU		="-";	//エミュレーション種別
	public 		String	sStatus		="-";	//ステータス情報
	public 		String	sCLPR		="-";	//CLPR管理情報
	public 		String	sOLD		="-";	//OLD情報
	public 		String	sPath		="-";	//パス情報
	public		int		iCON		=0;		//コネクタ種別
	public		int		Color		=0;		//色
	public		String	Type;

	//容量の設定
	public void setCapacity(long Size,String strGuid)
	{
		// The three results are, in order, displayed, internal used and total capacity; Size is
		// kept as iLBA and the guidance as Type, which RJVirtualCVApplyData uses to choose between
		// iUsedCap and iLBA.
		long[] LongaryCap=RJVirtualCVComUty.getCapacity(Size,strGuid);
		iCapacity	=LongaryCap[0];
		sCapacity	=iCapacity+" "+strGuid+" ";
		iUsedCap	=LongaryCap[1];
		iTotalCap	=LongaryCap[2];

		iLBA		=Size;
		Type		=strGuid;
	}
}
