/*
 * Represents one LU path (port, WWN group, LUN, CU, LDEV) and ties it to its LDEV entry in
 * RJDataCULDEV and to its parent RJDataGroupPath. Command-device values are not stored here; each
 * call looks up the RJDataLDEV by CU and LDEV and reads or writes it there. Both constructors
 * register the path on that LDEV. The inherited m_bTc flag is set by the value constructor, the
 * command-device setters and delLUPath.
 */
package lanvivan.client.data;

import java.util.ArrayList;

import lanvivan.serverex.data.LUNMgetAllPathInfoLong;

public class RJDataPathInf extends RJDataBaceClass{

	int m_PortID;
	int m_GrpID;
	int m_LUN;
	int m_CU;
	int m_LDEV;
	int m_ComDev;
	int m_ComDevSec;
	RJDataCULDEV m_DataCULDEV;
	RJDataGroupPath m_DataGroupPath;
	
	public RJDataPathInf(int PortId, int GrpId, int Lun, int CU, int LDEV, RJDataCULDEV culdev, RJDataGroupPath pgp){
		m_PortID = PortId;
		m_GrpID = GrpId;
		m_LUN = Lun;
		m_CU = CU;
		m_LDEV = LDEV;
		m_DataCULDEV = culdev;
		
		// This constructor has no null check, so the CU/LDEV pair must exist in culdev.
		getDataLDEV().setDataPathInf(this);
		m_DataGroupPath = pgp;
		// m_bTc is set for a path built from values but not for one built from server data.
		m_bTc = true;
	}
	
	public RJDataPathInf(LUNMgetAllPathInfoLong lunmapil, RJDataCULDEV culdev, RJDataGroupPath pgp){
		m_DataCULDEV = culdev;
		// MakeData must run before getDataLDEV, because the lookup needs m_CU and m_LDEV.
		MakeData(lunmapil);

		m_DataGroupPath = pgp;
		
		RJDataLDEV ldev =  getDataLDEV();
		// An LDEV missing from culdev leaves the path unregistered and its command-device values
		// unset.
		if(ldev != null){
			ldev.setDataPathInf(this);
			// The server's command-device values are written to the shared LDEV, so every path to
			// the same CU/LDEV reads the same values.
			ldev.setCmDv(lunmapil.nLUPathComandDev);
			ldev.setCmDvSec(lunmapil.nLUPathComandDevSec);
		}

	}

	//データメイク
	private void MakeData(LUNMgetAllPathInfoLong lunmapil){
		m_PortID = lunmapil.nLUPathPortID;
		m_GrpID = lunmapil.nLUPathWWNgroupID;
		m_LUN = lunmapil.nLUPathLUN;
		m_CU = lunmapil.nLUpathDeviceCU;
		m_LDEV = lunmapil.nLUPathDeviceLDEV;
	}

	///ポートIDゲット
	public int getPortID(){
		return m_PortID;
	}

	///ポートIDセット
	public void setPortID(int PortID){
		m_PortID = PortID;
	}

	///GroupIDゲット
	public int getGroupID(){
		return m_GrpID;
	}

	///GroupIDセット
	public void setGroupID(int GrpID){
		m_GrpID = GrpID;
	}

	///LUNゲット
	public int getLUN(){
		return m_LUN;
	}

	///LUNセット
	public void setLUN(int LUN){
		m_LUN = LUN;
	}

	///CUゲット
	public int getCU(){
		return m_CU;
	}

	///CUセット
	public void setCU(int CU){
		m_CU = CU;
	}

	///LDEVゲット
	public int getLDEV(){
		return m_LDEV;
	}

	///LDEVセット
	public void setLDEV(int LDEV){
		// Changing CU or LDEV sends later lookups to a different LDEV, but the registration made
		// in the constructor stays where it was.
		m_LDEV = LDEV;
	}

	///LDEVクラスゲット
	public RJDataLDEV getDataLDEV(){
		return m_DataCULDEV.getDataLDEV(m_CU, m_LDEV);
	}
	
	///デュプパスゲット
	public ArrayList getDupPath(){
		// These lookups expect the CU/LDEV pair to be present in culdev, since the result is used
		// without a check.
		return m_DataCULDEV.getDataLDEV(m_CU, m_LDEV).getDupPath();
	}

	///Duppath cnt r
	public int getDupPathCnt(){
		return m_DataCULDEV.getDataLDEV(m_CU, m_LDEV).getDupPath().size();
	}

	///ComDevゲット
	public int getComDev(){
		return m_DataCULDEV.getDataLDEV(m_CU, m_LDEV).getCmDv();
	}

	///ComDevセット
	public boolean setComDev(){
		RJDataLDEV ldev =  m_DataCULDEV.getDataLDEV(m_CU, m_LDEV);
		// 1 marks the LDEV as a command device; ReleaseComDev writes 0 to clear it.
		ldev.setCmDv(1);
		m_bTc = true;
		return true;
	}
	///ComDev解除
	public boolean ReleaseComDev(){
		RJDataLDEV ldev =  m_DataCULDEV.getDataLDEV(m_CU, m_LDEV);
		ldev.setCmDv(0);
		m_bTc = true;
		return true;
	}

	///ComDevSecゲット
	public int getComDevSec(){
		return m_DataCULDEV.getDataLDEV(m_CU, m_LDEV).getCmDvSec();
	}

	///ComDevSecセット
	public void setComDevSec(int CDevSec){
		RJDataLDEV ldev =  m_DataCULDEV.getDataLDEV(m_CU, m_LDEV);
		ldev.setCmDvSec(CDevSec);
		m_bTc = true;
	}
	
	///現在変更していくデュプパスを管理する
	///return ArrayList
	public ArrayList getChgPathList(){
		// Returns the same list as getDupPath.
		RJDataLDEV ldev =  m_DataCULDEV.getDataLDEV(m_CU, m_LDEV);
		return ldev.getDupPath();
	}
	
	///親のGroupPathクラスゲット
	public RJDataGroupPath getParentClass(){
		return m_DataGroupPath;
	}
	
	///パスの払い出し
	public void delLUPath(){
		RJDataLDEV ldev = getDataLDEV();
		ldev.delDataPathInf(this);
		m_bTc = true;
	}

	///新規Chk?
	///return bool
	public boolean isNewChk(){
		// isNewChk, isLnkChk, isDelChk and isChgChk all return false for every instance of this
		// class.
		return false;
	}

	///付加?
	///return bool
	public boolean isLnkChk(){
		return false;
	}

	///削除?
	///return bool
	public boolean isDelChk(){
		return false;
	}

	///変更?
	///return bool
	public boolean isChgChk(){
		return false;
	}
}
