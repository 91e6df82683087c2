/*
 * Copies one server CHA record (LUNMgetCHAInfoHS) into plain fields and exposes them through
 * getters and setters. Only setPackageType and setPCBMode raise the inherited m_bTc change flag;
 * the cluster, number and name setters change the value without marking the object.
 */
package lanvivan.client.data;

import lanvivan.serverex.data.LUNMgetCHAInfoHS;

/**************************************************************************/
/* クラス名 : RJDataCHAInfoSrv                                           */
/* 機能概要 : CHAクラスの操作を行うクラス                                 */
/* 備考     : なし                                                        */
/**************************************************************************/
public class RJDataCHAInfoSrv extends RJDataBaceClass{
	int m_Cluster;				// クラスター番号
	int m_CHANo;				// CHA番号
	String m_CHAName;			// CHA表示名
	int m_PkType;				// PackageType
	byte[] m_PCBMode;			// PCBMode
	boolean m_isOnDemand;		// 「オンデマンド」
	
	public RJDataCHAInfoSrv(LUNMgetCHAInfoHS lunm){
		MakeData(lunm);
	}

	private void MakeData(LUNMgetCHAInfoHS lunm) {
		m_Cluster = lunm.nCHAClusterNumber;
		m_CHANo = lunm.nCHANumber;
		m_CHAName = new String(lunm.strCHADisplayName);
		m_PkType = lunm.nCHAPackageType;
		// Assigns the record's array reference, so this object and the server record share the
		// same mode bytes.
		m_PCBMode = lunm.byCHAMode;
		m_isOnDemand =lunm.isOnDemand;

	}

	public int getCluster(){
		return m_Cluster;
	}

	public void setCluster(int nCluster){
		m_Cluster = nCluster;
	}

	public int getCHANo(){
		return m_CHANo;
	}

	public void setCHANo(int nCHANo){
		m_CHANo = nCHANo;
	}

	public String getCHAName(){
		return m_CHAName;
	}

	public void setCHAName(String nName){
		m_CHAName = nName;
	}

	public int getPackageType(){
		return m_PkType;
	}

	public void setPackageType(int nPkType){
		// Marks the object as changed before storing the new type.
		m_bTc = true;
		m_PkType = nPkType;
	}

	public byte[] getPCBMode(){
		return m_PCBMode;
	}

	public void setPCBMode(byte[] nPCBMode){
		m_bTc = true;
		m_PCBMode = nPCBMode;
	}
	
	public boolean isOnDemand(){
		return m_isOnDemand;
	}

}
