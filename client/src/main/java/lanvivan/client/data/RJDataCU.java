/*
 * Represents one CU: its list of top-level LDEV objects, built from server LDEV records that share
 * a CU number. It also holds the operations that search these LDEVs, merge them into LUSE groups,
 * insert them in LDEV order and remove them. LDEVs joined into a LUSE group leave this list and
 * live in the parent LDEV's LUSE list, and srhDataLDEV looks one level into those lists so they
 * stay reachable. The owning RJDataCULDEV is kept as parent and answers the status and guard
 * queries passed up from here.
 */
package lanvivan.client.data;

import java.util.ArrayList;

import lanvivan.serverex.data.LUNMCULDEVClass;
import lanvivan.serverex.data.LUNMgetAllLDEVInfoLongPartial;

/**************************************************************************/
/* クラス名 : RJDataCU                                                    */
/* 機能概要 : CUクラスの操作を行うクラス                                  */
/* 備考     : なし                                                        */
/**************************************************************************/
public class RJDataCU {
	int m_CU;
	ArrayList m_LdevList;
	RJDataCULDEV m_DataCULDEV;

/**************************************************************************/
/* メソッド名 : コンストラクタ                                            */
/* 機能概要 : コンストラクタ                                              */
/* 引数     : ArrayList au                                                */
/*          : 同じCU番号のもので構成されている配列リスト                  */
/* 戻り値   : なし                                                        */
/* 備考     : なし                                                        */
/**************************************************************************/
	public RJDataCU(ArrayList au,RJDataCULDEV culdev,RJDataLPRControler lprctrl){
		// Assigned before MakeData so the parent is already set when each RJDataLDEV is created
		// with this object.
		m_DataCULDEV = culdev;
		MakeData(au,lprctrl);
	}


/**************************************************************************/
/* メソッド名 : MakeData                                                  */
/* 機能概要 : データ作成処理                                              */
/* 引数     : ArrayList al                                                */
/*          : LDEV一覧                                                    */
/* 戻り値   : なし                                                        */
/* 備考     : なし                                                        */
/**************************************************************************/
	private void MakeData(ArrayList al,RJDataLPRControler lprctrl) {
		RJDataLDEV ldev;
		m_LdevList = new ArrayList();
		LUNMgetAllLDEVInfoLongPartial lunm;
		
		// An empty input leaves the list empty and m_CU at its default of 0.
		if(al.size() == 0) return;
		for(int i=0;al.size()>i;i++){
			lunm = (LUNMgetAllLDEVInfoLongPartial)al.get(i);
			// Overwritten for every record, so the CU number comes from the last record; callers
			// pass records of a single CU.
			m_CU = lunm.nLogicalDeviceCU;
			ldev = new RJDataLDEV(this , lunm, lprctrl);
			m_LdevList.add(ldev);
		}
	}


/**************************************************************************/
/* メソッド名 : getCU                                                     */
/* 機能概要 : CU番号の返却処理                                            */
/* 戻り値   : int                                                         */
/* 備考     : なし                                                        */
/**************************************************************************/
	public int getCU(){
		return m_CU;
	}


/**************************************************************************/
/* メソッド名 : getLDEVList()                                             */
/* 機能概要 : LDEVリストの返却処理                                        */
/* 戻り値   : ArrayList                                                   */
/* 備考     : なし                                                        */
/**************************************************************************/
	public ArrayList getLDEVList(){
		// Returns the live list; RJDataCULDEV.setLUSE removes entries from it directly.
		return m_LdevList;
	}


/**************************************************************************/
/* メソッド名 : getNonPathLDEVList()                                      */
/* 機能概要 : パス数変更時パスIDを持っていないLDEVの探索をする            */
/* 引数     : nPortNo  (ポートNo)                                         */
/*          : nGroupNo (グループ番号)                                     */
/* 戻り値   : ArrayList                                                   */
/* 備考     : なし                                                        */
/**************************************************************************/
	public ArrayList getNonPathLDEVList(int nPortNo,int nGroupNo) {
		ArrayList al = new ArrayList();
		RJDataLDEV ldev;
		RJDataPathInf pathinf;
		ArrayList listpathinf;
		boolean isSrh;

		// Only top-level LDEVs are checked; members merged into a LUSE group are no longer in this
		// list.
		for(int i=0;m_LdevList.size()>i;i++){
			ldev = (RJDataLDEV)m_LdevList.get(i);
			listpathinf = ldev.getDupPath();
			isSrh = true;
			// An LDEV is left out of the result as soon as one of its duplicate paths matches both
			// port and group; an LDEV with no paths always goes in.
			for(int j=0;isSrh && listpathinf.size()>j;j++){
				pathinf = (RJDataPathInf)listpathinf.get(j);
				if(pathinf.getPortID() == nPortNo &&
					pathinf.getGroupID() == nGroupNo){
					isSrh = false;
				}
			}
			if(isSrh == true){
				al.add(ldev);
			}
		}
		return al;
	}

	
/**************************************************************************/
/* メソッド名 : getDataLDEV                                               */
/* 機能概要 : LDEVの返却処理（常にnullを返す）                            */
/* 戻り値   : RJDataLDEV                                                  */
/* 備考     : なし                                                        */
/**************************************************************************/
	public RJDataLDEV getDataLDEV(int ldev){
		RJDataLDEV dataldev = null;
		return dataldev;
	}
	

/**************************************************************************/
/* メソッド名 : getDataLDEV                                               */
/* 機能概要 : LDEVの返却処理                                              */
/* 戻り値   : RJDataLDEV                                                  */
/* 備考     : なし                                                        */
/**************************************************************************/
	public RJDataLDEV getDataLDEV(int lunlcu,int ldev) {
		// Uses the same search as setLUSE, so LUSE members held by this CU's LDEVs are found too.
		return srhDataLDEV(lunlcu,ldev);
	}


	
/**************************************************************************/
/* メソッド名 : srhDataLDEV                                               */
/* 機能概要 : LDEVクラスの探索処理                                        */
/* 戻り値   : RJDataLDEV                                                  */
/* 備考     : なし                                                        */
/**************************************************************************/
	private RJDataLDEV srhDataLDEV(int lunlcu,int lunldev) {
		RJDataLDEV ldev = null;
		RJDataLDEV srhldev = null;
		boolean isSrh = true;
		
		// Walks the top-level LDEVs, matching each directly by CU and LDEV, and otherwise checking
		// its LUSE members one level deep. Example: top-level A (CU 0, LDEV 5) holding member B
		// (CU 1, LDEV 7); a search for (1,7) misses A, finds B in A's list and returns B.
		for(int i=0;isSrh && m_LdevList.size()>i;i++){
			ldev = (RJDataLDEV)m_LdevList.get(i);
			if(ldev.getCU() == lunlcu &&
				ldev.getLDEV() == lunldev){
				isSrh = false;
			}
			else{
				if(ldev.getLUSEList().size()==0) continue;
				//LUSE対象の場合
				RJDataLDEV luseldev = null;
				for(int j=0;ldev.getLUSEList().size()>j;j++){
					luseldev = (RJDataLDEV)ldev.getLUSEList().get(j);
					if(luseldev.getCU() == lunlcu &&
						luseldev.getLDEV() == lunldev) {
							// ldev is switched to the member, so the value returned after the loop
							// is the member, not its parent.
							ldev = luseldev;
							isSrh = false;
							break;
						}
				}
			}
		}
		
		// ldev alone cannot show success, because after a miss it holds the last LDEV scanned.
		if(isSrh != true) srhldev = ldev;
		
		return srhldev;
	}
	
	
/**************************************************************************/
/* メソッド名 : setLUSE                                                   */
/* 機能概要 : LUSE                                                        */
/* 戻り値   : なし                                                        */
/* 備考     : LUSEはクライアント内部処理で行う                            */
/**************************************************************************/
	public boolean setLUSE(ArrayList alLUSE){
		ArrayList al = new ArrayList();
		LUNMCULDEVClass inf;
		
		RJDataLDEV dataldev;
		// CU/LDEV pairs that resolve to no LDEV are skipped, so the first pair that is found
		// becomes the LUSE parent.
		for(int i=0;alLUSE.size()>i;i++){
			inf = (LUNMCULDEVClass)alLUSE.get(i);
			dataldev = srhDataLDEV(inf.nDeviceCU,inf.nDeviceLDEV);
			if(dataldev != null){
				al.add(dataldev);
			}
		}

		if(al.size() == 0) return true;
		RJDataLDEV ldev = (RJDataLDEV)al.get(0);
		if(ldev == null) return true;

		RJDataLDEV dldev;
		// Each later LDEV is attached to the parent and then dropped from this CU's top-level
		// list, matched by LDEV number only and stopping at the first hit.
		for(int i=1;al.size()>i;i++){
			dldev = (RJDataLDEV)al.get(i);
			if(dldev == null) continue;
			ldev.addLDEV(dldev);
			boolean isSrh = true;
			for(int j=0;isSrh && m_LdevList.size()>j;j++){
				dataldev = (RJDataLDEV)m_LdevList.get(j);
				if(dataldev.getLDEV() == dldev.getLDEV()){
					m_LdevList.remove(j);
					isSrh = false;
				}
			}
		}
			
		return true;
	}


/**************************************************************************/
/* メソッド名 : ReleaceLUSE                                               */
/* 機能概要 : LUSE解除処理                                                */
/* 引数     : int ldev                                                    */
/* 戻り値   : boolean                                                     */
/* 備考     : なし                                                        */
/**************************************************************************/
	public boolean ReleaceLUSE(int ldev) {
		return true;
	}
	
	
/**************************************************************************/
/* メソッド名 : getParentClass                                            */
/* 機能概要 : 親クラスの返却を行う                                        */
/* 戻り値   : RJDataCULDEV                                                */
/* 備考     : なし                                                        */
/**************************************************************************/
	public RJDataCULDEV getParentClass(){
		return m_DataCULDEV;
	}
	
/**************************************************************************/
/* メソッド名 : MakeLDEVList                                              */
/* 機能概要 : CUクラスにLDEVクラスを追加する                              */
/* 引数     ： RJDataLDEV                                                 */
/* 戻り値   : なし                                                        */
/* 備考     : LDEV番号順に挿入する                                        */
/**************************************************************************/
	public void MakeLDEVList(RJDataLDEV p_ldev) {
		RJDataLDEV ldev;
		RJDataLDEV refMae;	// 一つ前の要素
		int i;
		boolean isAdd = true;
		// Keeps the list in ascending LDEV order, provided it already is. Example with [2,5,9]:
		// inserting 7 passes 2 and 5 and goes in before 9 at index 2; inserting 1 hits the first
		// branch at i=1 and goes to index 0; inserting 12 finds no larger value and is appended.
		if(m_LdevList.size() > 1){
			refMae = (RJDataLDEV)m_LdevList.get(0);
			for(i=1;isAdd && i<m_LdevList.size();i++){
				ldev = (RJDataLDEV)m_LdevList.get(i);
				// refMae then advances only over values not above the new one, so this branch can
				// fire only at i=1, placing the new LDEV first.
				if(refMae.getLDEV() > p_ldev.getLDEV()){
					m_LdevList.add(i-1,p_ldev);
					isAdd = false;
					// continue still runs i++, and isAdd=false then ends the loop, so the list
					// that just grew is not walked any further.
					continue;
				}
				else if(ldev.getLDEV() > p_ldev.getLDEV()){
					m_LdevList.add(i,p_ldev);
					isAdd = false;
					continue;
				}
				refMae = ldev;
			}
			if(isAdd == true){
				m_LdevList.add(p_ldev);
			}
		}
		else if(m_LdevList.size() == 1){
			// With a single element, the new LDEV goes before it only if strictly smaller,
			// otherwise after it.
			refMae = (RJDataLDEV)m_LdevList.get(0);
			if(refMae.getLDEV() > p_ldev.getLDEV()){
				m_LdevList.add(0,p_ldev);
			}else{
				m_LdevList.add(p_ldev);
			}
		}

		else{
			m_LdevList.add(p_ldev);
		}
		
	}

	
/**************************************************************************/
/* メソッド名 : removeLDEV                                                */
/* 機能概要 : LDEVの削除                                                  */
/* 引数     ： RJDataLDEV                                                 */
/* 戻り値   : なし                                                        */
/* 備考     : なし                                                        */
/**************************************************************************/
	public void removeLDEV(RJDataLDEV p_ldev) {
		
		RJDataLDEV ldev = null;
		// Removes only the first entry matching both CU and LDEV; if no entry matches, the list is
		// unchanged.
		for(int i=0;m_LdevList.size()>i;i++){
			ldev = (RJDataLDEV)m_LdevList.get(i);
			if(p_ldev.getCU() == ldev.getCU() && 
				p_ldev.getLDEV() == ldev.getLDEV()){
				m_LdevList.remove(i);
				break;
			}
		}		
	}
	


	/**
	 * Status and guard come from the parent's RJDataLDEVOption, which must first have been set
	 * through setLDEVOptionClass.
	 */
	public int getStatus(int iCU, int iLDEV){
		return m_DataCULDEV.getStatus(iCU,iLDEV);
	}

	public byte getGuard(int iCU, int iLDEV){
		return m_DataCULDEV.getGuard(iCU,iLDEV);
	}

}
