/*
 * Wraps one CHA record. The superclass copies the server fields, and this class adds a port list
 * that starts empty and is filled by callers through setDataPortInf. PCB mode reads and writes use
 * the inherited m_PCBMode, and a write also raises the inherited m_bTc flag.
 */
package lanvivan.client.data;

import java.util.ArrayList;

import lanvivan.serverex.data.LUNMgetCHAInfoHS;

/**************************************************************************/
/* クラス名 : RJDataCHAInf                                                */
/* 機能概要 : CHAクラスの操作を行うクラス                                 */
/* 備考     : なし                                                        */
/**************************************************************************/
public class RJDataCHAInf extends RJDataCHAInfoSrv {
	ArrayList m_PortList;													// ポート情報一覧
	int m_PCBModeNew;															// PCBMode(new)
	boolean m_bPCBModeChg;												// PCBMode更新フラグ

	
/**************************************************************************/
/* メソッド名 : コンストラクタ                                            */
/* 機能概要 : コンストラクタ                                              */
/* 引数     : LUNMgetCHAInfoHS lunm                                       */
/* 戻り値   : なし                                                        */
/* 備考     : なし                                                        */
/**************************************************************************/
	public RJDataCHAInf(LUNMgetCHAInfoHS lunm){
		// The superclass constructor copies cluster, CHA number, name, package type, mode and
		// on-demand flag before the port list is created.
		super(lunm);
		MakeData(lunm);
	}

	
/**************************************************************************/
/* メソッド名 : MakeData                                                  */
/* 機能概要 : ポート一覧の初期化                                          */
/* 引数     : LUNMgetCHAInfoHS lunm                                       */
/* 戻り値   : なし                                                        */
/* 備考     : なし                                                        */
/**************************************************************************/
	private void MakeData(LUNMgetCHAInfoHS lunm) {
		// The lunm argument is not read; each new object starts with its own empty port list.
		m_PortList = new ArrayList();
	}



	public byte[] getPCBMode(){
		return m_PCBMode;
	}

	/**
	 * Stores the caller's array reference, not a copy, and marks the object as changed through
	 * m_bTc.
	 */
	public void setPCBMode(byte[] mode){
		m_bTc = true;
		m_PCBMode = mode;
	}


	public void setDataPortInf(RJDataPortInf dataPortInf) {		
		// Appends in call order, with no duplicate check.
		m_PortList.add(dataPortInf);
	}


	public ArrayList getPortList()
	{
		return m_PortList;
	}

	

}
