/*
 * Tracks one pool group: its IDs, CLPR, LDEV and VDEV lists, and the remaining count and capacity.
 * SetPGData and DelPGData move an LDEV's total capacity between remaining and used and shift the
 * remaining count by one; setMakeSize then recomputes the remaining string and remaining LBA, and
 * the constructor calls it too.
 */
package lanvivan.client.virtualcv.data;

import java.util.ArrayList;

import lanvivan.client.virtualcv.RJVirtualCVGuidance;
import lanvivan.client.virtualcv.com.RJVirtualCVMacro;

////////////////////////////////////////////////////////////////////////
//
// 仮想CV情報クラス
//
////////////////////////////////////////////////////////////////////////

public class RJVirtualCVPGInf implements RJVirtualCVMacro{
	public int			iExgID			=0;				//拡張グループID
	public int			iPGID			=0;				//拡張プールID
	public String		sPGName			="-";			//拡張プール名
	public String		sEMUName		="-";			//エミュレーション種別
	public int			iCLPR			=0;				//CLPR
	public String		sCLPR			="-";			//CLPR情報
	public int			iRemainSize		=256;			//残り使用可能数
	public long			iRemainCapacity	=2147483648L;	//残り使用可能容量
	public long			iRemainLBA;						//残り使用可能LBA
	public long			iUsedCapacity	=0;				//使用済み容量
	public String		sRemainCapacity	="2097152 "+RJVirtualCVGuidance.COMMON_MB.getGuidance();	//残り使用可能容量文字列
	public String		sUsedCapacity	="0 "+RJVirtualCVGuidance.COMMON_MB.getGuidance();		//使用済み容量文字列
	public int			iCON			=0;				//コネクタ種別
	public int			Color			=0;				//色
	public int			iDelFlg			=0;				//削除フラグ
	public ArrayList	m_VDEVList;						//VDEV情報
	public ArrayList	m_LDEVList		=new ArrayList();	//仮想ディスク情報
	public boolean		setChk			=false;			//データ設定時チェックフラグ

	public RJVirtualCVPGInf() {
		m_VDEVList		=new ArrayList();			//VDEV情報
		setMakeSize();
	}

	public void SetPGData(RJVirtualCVLDEVInf stLDEVInf) {
		// The used string keeps plain division by 1024, while the remaining string set here is
		// overwritten by setMakeSize.
		iRemainCapacity-=stLDEVInf.iTotalCap;	//残り容量の更新
		iUsedCapacity+=stLDEVInf.iTotalCap;		//使用済み容量の更新
		sRemainCapacity=Long.toString(iRemainCapacity/1024L)+" "+ RJVirtualCVGuidance.COMMON_MB.getGuidance();
		sUsedCapacity=Long.toString(iUsedCapacity/1024L)+" "+RJVirtualCVGuidance.COMMON_MB.getGuidance();

		iRemainSize--;
		setMakeSize();
	}

	public void DelPGData(RJVirtualCVLDEVInf stLDEVInf) {
		iRemainCapacity+=stLDEVInf.iTotalCap;
		iUsedCapacity-=stLDEVInf.iTotalCap;
		sRemainCapacity=Long.toString(iRemainCapacity/1024L)+" "+RJVirtualCVGuidance.COMMON_MB.getGuidance();
		sUsedCapacity=Long.toString(iUsedCapacity/1024L)+" "+RJVirtualCVGuidance.COMMON_MB.getGuidance();
		iRemainSize++;
		setMakeSize();
	}

	private void setMakeSize() {
		// Rounds down to a multiple of 64*15 before dividing by 1024. Example: the default
		// 2147483648 becomes 2147483520 and shows 2097151, so a new object shows 2097151, not the
		// initializer's 2097152.
		sRemainCapacity= Long.toString(iRemainCapacity/64L/15L*15L*64L/1024L)+" "+RJVirtualCVGuidance.COMMON_MB.getGuidance();
		// Doubles the capacity and rounds down to a multiple of 256; the default gives 4294967296.
		long iMakeLBA=iRemainCapacity*2L;
		long iMakeBlock=iMakeLBA/256L;
		iRemainLBA= iMakeBlock*256L;
	}
	public void setDelFlg(int nDelFlg) {
		iDelFlg = nDelFlg;
	}
	public int getDelFlg() {
		return iDelFlg;
	}
	/**
	 * Takes the smaller of iMax_SetSize and 256: 100 gives 100, 8192 gives 256.
	 */
	public void setRemaingSize(int iMax_SetSize){
		if (256>iMax_SetSize) 	iRemainSize=iMax_SetSize;
		else					iRemainSize=256;
	}

}
