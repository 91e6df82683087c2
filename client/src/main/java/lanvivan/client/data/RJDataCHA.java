/*
 * Keeps the client-side list of CHA entries built from server records. It lets callers update one
 * entry's PCB mode by cluster and CHA number, and finds the entry for a port through RJDataChange.
 * CreateData fills the list and stores the RJDataChange that getCHAInfClass later needs, so it
 * must run before any port lookup. m_DataOn is set when data is loaded and m_SetOn after a mode
 * update. Cancel clears both flags and the list, while clearSetOnFlg clears only the update flag.
 */
package lanvivan.client.data;

import java.util.ArrayList;

import lanvivan.serverex.data.LUNMgetCHAInfoHS;

/**************************************************************************/
/* クラス名 : RJDataCHA                                                   */
/* 機能概要 : CHAクラスを操作する。                                       */
/* 備考     : なし                                                        */
/**************************************************************************/
public class RJDataCHA {
	/**
	 * Holds RJDataCHAInf objects in the order of the server array; CreateData replaces the whole
	 * content.
	 */
	ArrayList m_CHAList;										// CHA一覧
	boolean m_SetOn;											// 更新フラグ
	boolean m_DataOn;											// データがあるか判断
	/**
	 * Set only in CreateData; getCHAInfClass dereferences it, so calling that method before
	 * CreateData throws NullPointerException.
	 */
	RJDataChange m_DataChange = null;

/**************************************************************************/
/* メソッド名 : コンストラクタ                                            */
/* 機能概要 : コンストラクタ                                              */
/* 備考     : なし                                                        */
/**************************************************************************/
	public RJDataCHA(){
		m_CHAList = new ArrayList();							// CHAデータ
	}

	
/**************************************************************************/
/* メソッド名 : CreateData                                                */
/* 機能概要 : データの作成                                                */
/* 備考     : なし                                                        */
/**************************************************************************/
	public void CreateData(LUNMgetCHAInfoHS[] lunm, RJDataChange change){
		this.m_DataChange = change;
		// Clearing first makes a repeated load replace the list rather than append to it.
		m_CHAList.clear();
		RJDataCHAInf inf;
		for(int i=0;lunm.length>i;i++){
			inf = new RJDataCHAInf(lunm[i]);
			m_CHAList.add(inf);
		}
		
		// An empty array leaves an empty list but still marks data as present.
		m_DataOn = true;
	}
	
	
/**************************************************************************/
/* メソッド名 : getCHAList                                                */
/* 機能概要 : CHAリストの返却                                             */
/* 備考     : なし                                                        */
/**************************************************************************/
	public ArrayList getCHAList(){
		// Returns the internal list itself, so any change the caller makes to it shows up here.
		return m_CHAList;
	}

	
/**************************************************************************/
/* メソッド名 : setCHAModeData                                            */
/* 機能概要 : CHAモードデータの設定                                       */
/* 備考     : なし                                                        */
/**************************************************************************/
	public boolean setCHAModeData(int Cluster,int CHANo,byte[] b){
		RJDataCHAInf inf;
		boolean isSrh = true;
		// Stops at the first entry matching both cluster and CHA number; later entries with the
		// same pair are left unchanged.
		for(int i=0;m_CHAList.size()>i && isSrh==true;i++){
			inf = (RJDataCHAInf)m_CHAList.get(i);
			if(inf.getCluster() == Cluster &&
				inf.getCHANo() == CHANo){
				inf.setPCBMode(b);
				isSrh = false;
			}
		}
		
		// The update flag is raised even when no entry matched, and the method returns true in
		// every case.
		m_SetOn = true;
		
		return true;
	}
	

/**************************************************************************/
/* メソッド名 : getCHAInfClass                                            */
/* 機能概要 : CHAInfoクラスの取得                                         */
/* 備考     : なし                                                        */
/**************************************************************************/
	public RJDataCHAInf getCHAInfClass(int p_PortID) {
		RJDataCHAInf CHAInf = null;
		String[] strCHA = m_DataChange.getPortIDtoCHA(p_PortID);

		boolean isSrh = true;
		// Tries each CHA name from the port mapping in turn against every list entry, and the
		// first name that matches any entry wins; e.g. names {"A","B"} with only "B" in the list
		// return the "B" entry.
		for(int i=0;strCHA.length>i && isSrh==true;i++){
			for(int j=0;m_CHAList.size()>j && isSrh==true;j++){
				CHAInf = (RJDataCHAInf)m_CHAList.get(j);
				if(strCHA[i].equals(CHAInf.getCHAName()) == true){
					isSrh = false;
				}
			}
		}
		
		// After a miss, CHAInf still points at the last entry tried, so isSrh, not CHAInf, decides
		// whether a result is returned.
		if(isSrh != true) return CHAInf;
		
		return null;
	}

	
/**************************************************************************/
/* メソッド名 : Cancel                                                    */
/* 機能概要 : 取消処理                                                    */
/* 備考     : なし                                                        */
/**************************************************************************/
	public void Cancel(){
		// m_DataChange is kept, so getCHAInfClass still runs against the emptied list and returns
		// null.
		m_CHAList.clear();
		m_DataOn = false;	// データ取得フラグ
		m_SetOn = false;	// セットがあったかどうか
	}
	
	
/**************************************************************************/
/* メソッド名 : getDataOn()                                               */
/* 機能概要 : データ有り⇔無しの判断                                      */
/* 備考     : なし                                                        */
/**************************************************************************/
	public boolean getDataOn(){
		return m_DataOn;
	}
	
	
/**************************************************************************/
/* メソッド名 : IsChange()                                                */
/* 機能概要 : データ書き換え有無の判断                                    */
/* 備考     : なし                                                        */
/**************************************************************************/
	public boolean IsChange(){
		return m_SetOn;
	}
	
	
/**************************************************************************/
/* メソッド名 : clearSetOnFlg()                                           */
/* 機能概要 : 更新フラグのクリア                                          */
/* 備考     : なし                                                       */
/**************************************************************************/
	public void clearSetOnFlg(){
		m_SetOn = false;
	}
}
