/*
 * Holds every CU of the client model and is the entry point for finding, changing and grouping
 * LDEVs across CUs. CreateData splits the server LDEV records into RJDataCU objects by runs of
 * equal CU number. MakeLUSEData then moves LUSE member LDEVs under their parent LDEV and records
 * each member's parent CU in m_LUSEInfMap. getDataLDEV uses that map to search the parent's CU
 * first, and every setter here finds its LDEV through it. setComDev, releaseComDev, setComDevSec,
 * setLUSE and ReleaceLUSE raise m_SetOn; status and guard reads go to the RJDataLDEVOption given
 * by setLDEVOptionClass.
 */
package lanvivan.client.data;

import java.util.ArrayList;
import java.util.HashMap;

import lanvivan.serverex.data.LUNMCULDEVClass;
import lanvivan.serverex.data.LUNMgetAllLDEVInfoLongPartial;
import lanvivan.serverex.data.LUNMgetAllLDEVStatus;
import lanvivan.serverex.data.LUNMgetAllLUSEInfoEx;
import lanvivan.serverex.data.ODGDgetLdevGuard;

/**************************************************************************/
/* クラス名 : RJDataCULDEV                                                */
/* 機能概要 : CULDEVクラスの操作を行うクラス                              */
/* 備考     : なし                                                        */
/**************************************************************************/
public class RJDataCULDEV {
	ArrayList m_CUList;								// CU一覧
	boolean m_SetOn;								// 更新フラグ
	boolean m_DataOn;								// データがあるか判断
	RJDataLDEVOption m_RJDataLDEVOption;			// LDEVステータスを保持するためのオブジェクト
	/**
	 * Keys are built as "CU" + CU + "LDEV" + LDEV, e.g. CU 1 LDEV 7 gives "CU1LDEV7"; values are
	 * Integer CU numbers of the parent LDEV. Only MakeLUSEData fills this map.
	 */
	private HashMap m_LUSEInfMap ;					// LDEVのLUSE情報を保持するオブジェクト
													// 保持する情報はキーとしてCULDEV番号、値としてCU（親ＬＤＥＶのＣＵ）となる。

/**************************************************************************/
/* メソッド名 : コンストラクタ                                            */
/* 機能概要 : コンストラクタ                                              */
/* 備考     : なし                                                        */
/**************************************************************************/
	public RJDataCULDEV(){
		m_SetOn = false;
		m_CUList = new ArrayList();
		m_LUSEInfMap = new HashMap();
	}


/**************************************************************************/
/* メソッド名 : CreateData                                                */
/* 機能概要 : データの作成                                                */
/* 備考     : なし                                                        */
/**************************************************************************/
	public void CreateData(LUNMgetAllLDEVInfoLongPartial[] inf, LUNMgetAllLUSEInfoEx[] lusexinf, RJDataLPRControler lprctrl){
		// The list is cleared even when inf is null or empty, and in that case m_DataOn and the
		// LUSE map keep their earlier values.
		m_CUList.clear();

		RJDataCU cu;
		ArrayList al_cu = new ArrayList();
		
		// Records are grouped by consecutive equal CU numbers, so input is expected sorted by CU.
		// A CU appearing in two separate runs gives two RJDataCU objects, and srhDataCU only
		// returns the first. Example with CUs [0,0,1]: i=1 joins the CU 0 group; i=2 differs, so
		// CU 0 is built from two records, the buffer restarts with record 2, and since that is the
		// last index CU 1 is built too.
		if(inf != null && inf.length != 0){
			int nCU = inf[0].nLogicalDeviceCU;
			al_cu.add(inf[0]);
			if(inf.length == 1){
				cu = new RJDataCU(al_cu,this,lprctrl);
				m_CUList.add(cu);
			}else{
				for(int i=1;inf.length>i;i++){
					if(inf[i].nLogicalDeviceCU == nCU){
						al_cu.add(inf[i]);
						// The last record closes the open group here, because no later CU change
						// will.
						if(i+1 == inf.length){
							cu = new RJDataCU(al_cu,this,lprctrl);
							m_CUList.add(cu);
						}
					}else{
						cu = new RJDataCU(al_cu,this,lprctrl);
						m_CUList.add(cu);
						// Reusing and clearing al_cu works because RJDataCU copies the records
						// into its own list while it is being constructed.
						al_cu.clear();
						nCU = inf[i].nLogicalDeviceCU;
						al_cu.add(inf[i]);
						if(i+1 == inf.length){
							cu = new RJDataCU(al_cu,this,lprctrl);
							m_CUList.add(cu);
						}
					}
				}
			}
			// LUSE grouping runs only after every CU exists, because it looks up parents and
			// members across all CUs and removes members from their CU lists.
			m_DataOn = true;// データフラグ

			// LUSE情報を保持するためのオブジェクトを作成する
			MakeLUSEData(lusexinf);
		}
	}


/**************************************************************************/
/* メソッド名 : getCUList                                                 */
/* 機能概要 : CUリストの返却                                              */
/* 引数     : なし                                                        */
/* 戻り値   : ArrayList                                                   */
/* 備考     : なし                                                        */
/**************************************************************************/
	public ArrayList getCUList(){
		return m_CUList;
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
/* メソッド名 : getNonPathLDEVList()                                      */
/* 機能概要 : パス数変更時パスIDを持っていないLDEVの探索をする            */
/* 引数     : int nPortNo  (ポートNo)                                     */
/*            int nGroupNo (グループ番号)                                 */
/*            int nCU      (CU番号)                                       */
/* 戻り値   : ArrayList                                                   */
/* 備考     : なし                                                        */
/**************************************************************************/
	public ArrayList getNonPathLDEVList(int nPortNo,int nGroupNo,int nCU) {
		ArrayList al = new ArrayList();
		RJDataCU cu;
		cu = srhDataCU(nCU);
		if(cu != null){
			al = cu.getNonPathLDEVList(nPortNo,nGroupNo);
		}
		return al;
	}

	
/**************************************************************************/
/* メソッド名 : getDataLDEV                                               */
/* 機能概要 : LDEVの返却                                                  */
/* 戻り値   : RJDataLDEV                                                  */
/* 備考     : なし                                                        */
/**************************************************************************/
	public RJDataLDEV getDataLDEV(int lunlcu,int ldev) {
		int nLUSEParentCu = lunlcu;

		// LDEVがLUSE対象か判定する
		String key = "CU" + Integer.toString(lunlcu) + "LDEV" + Integer.toString(ldev);
		// After MakeLUSEData a LUSE member is no longer in its own CU's top-level list, so the
		// search starts at the parent's CU, where RJDataCU.srhDataLDEV finds the member inside the
		// parent's LUSE list.
		Integer itemParentCu = (Integer)m_LUSEInfMap.get(key);
		
		// CULDEVがLUSE範囲内のものである場合、その親となるLDEVのCUを取得
		if(itemParentCu != null)
			nLUSEParentCu = itemParentCu.intValue();

		// 親となるLDEVが属しているCUを取得
		RJDataCU cu = srhDataCU(nLUSEParentCu);
		
		RJDataLDEV dataldev = null;
		if(cu != null){
			// CUが持っているLDEVから自身の情報を取得する
			dataldev = cu.getDataLDEV(lunlcu,ldev);
		}
		
		// 見つからない場合は子＝親として再検索する
		if(dataldev == null){
			// For an LDEV not in the map this repeats the same search; it matters only when the
			// map named a parent CU that did not yield the LDEV.
			cu = srhDataCU(lunlcu);
			if(cu != null){
				// CUが持っているLDEVから自身の情報を取得する
				dataldev = cu.getDataLDEV(lunlcu,ldev);
			}
		}
		return dataldev;
	}
	
/**************************************************************************/
/* メソッド名 : srhDataCU                                                 */
/* 機能概要 : CUクラスの探索処理                                          */
/* 戻り値   : RJDataCU                                                    */
/* 備考     : なし                                                        */
/**************************************************************************/
	private RJDataCU srhDataCU(int lunlcu) {

		RJDataCU cu = null;
		RJDataCU srhCU = null;
		ArrayList LDEVList = new ArrayList();
		boolean isSrh = true;

		for(int i=0;isSrh && m_CUList.size()>i;i++){
			cu = (RJDataCU)m_CUList.get(i);
			// Returns the first CU with the number, or null when none matches.
			if(cu.getCU() != lunlcu) continue;
			isSrh = false;
		}
		
		if(isSrh != true) srhCU = cu;
		
		return srhCU;
	}
	
/**************************************************************************/
/* メソッド名 : setComDev()                                               */
/* 機能概要 : ドライブの指定を行う                                        */
/* 戻り値   : なし                                                        */
/* 備考     : なし                                                        */
/**************************************************************************/
	public boolean setComDev(int lunlcu,int ldev){
		// The update flag is raised before the lookup, so it is set even when the LDEV is not
		// found, as in releaseComDev and setComDevSec; the result is true in every case.
		m_SetOn = true;

		RJDataLDEV dataldev = null;
		dataldev = getDataLDEV(lunlcu,ldev);
		if(dataldev != null){
			dataldev.setComDev();
		}
		
		return true;
	}


/**************************************************************************/
/* メソッド名 : releaseComDev()                                           */
/* 機能概要 : ドライブの指定解除を行う                                    */
/* 戻り値   : なし                                                        */
/* 備考     : なし                                                        */
/**************************************************************************/
	public boolean releaseComDev(int lunlcu,int ldev){
		m_SetOn = true;

		RJDataLDEV dataldev= null;
		dataldev = getDataLDEV(lunlcu,ldev);
		if(dataldev != null){
			dataldev.releaseComDev();
		}
		
		return true;
	}


/**************************************************************************/
/* メソッド名 : setComDevSec()                                            */
/* 機能概要 : ドライブ指定で付与する容量を与える                          */
/* 戻り値   : なし                                                        */
/* 備考     : なし                                                        */
/**************************************************************************/
	public boolean setComDevSec(int lunlcu,int ldev,int nSec){
		m_SetOn = true;
		RJDataLDEV dataldev= null;
		dataldev = getDataLDEV(lunlcu,ldev);
		if(dataldev != null){
			dataldev.setCmDvSecEx(nSec);
		}
		
		return true;
	}


	
/**************************************************************************/
/* メソッド名 : setLUSE                                                   */
/* 機能概要 : LUSE                                                        */
/* 戻り値   : なし                                                        */
/* 備考     : なし                                                        */
/**************************************************************************/
	public boolean setLUSE(ArrayList alLUSE){
		// Performs the same merge as RJDataCU.setLUSE, but members may come from any CU. Each
		// found LDEV after the first is attached to the first and removed, by LDEV number, from
		// the top-level list of its own CU. Unlike MakeLUSEData, this adds no entry to
		// m_LUSEInfMap.
		m_SetOn = true;
		ArrayList al = new ArrayList();
		LUNMCULDEVClass inf;
		
		RJDataLDEV dataldev;
		for(int i=0;alLUSE.size()>i;i++){
			inf = (LUNMCULDEVClass)alLUSE.get(i);
			dataldev = getDataLDEV(inf.nDeviceCU,inf.nDeviceLDEV);
			if(dataldev != null){
				al.add(dataldev);
			}
		}

		if(al.size() == 0) return true;
		RJDataLDEV ldev = (RJDataLDEV)al.get(0);
		if(ldev == null) return true;

		RJDataLDEV dldev;
		for(int i=1;al.size()>i;i++){
			dldev = (RJDataLDEV)al.get(i);
			if(dldev == null) continue;
			// ldev:先頭のLDEV dldev:二番目以降のLDEV
			ldev.addLDEV(dldev);
			boolean isSrh = true;
			int j = 0;
			RJDataCU cu = srhDataCU(dldev.getCU());
			if(cu == null)
				continue;
			
			ArrayList	ldevList = cu.getLDEVList();
			for(; isSrh && ldevList.size()>j ;j++){
				dataldev = (RJDataLDEV)ldevList.get(j);
				if(dataldev.getLDEV() == dldev.getLDEV()){
					// getLDEVList returns the CU's own list, so this removal changes the CU
					// directly.
					ldevList.remove(j);
					isSrh = false;
				}
			}
		}
		return true;
	}


/**************************************************************************/
/* メソッド名 : ReleaceLUSE                                               */
/* 機能概要 : LUSE解除処理                                                */
/* 引数     : int cu, int ldev                                            */
/* 戻り値   : boolean                                                     */
/* 備考     : なし                                                        */
/**************************************************************************/
	public boolean ReleaceLUSE(int cu, int ldev) {
		m_SetOn = true;
		// 親としてのLDEV自身を検索
		RJDataLDEV dataldev = getDataLDEV(cu,ldev);

		// 自身がＬＵＳＥされているＬＤＥＶ群に対しても、ＬＵＳＥ無しとして取り扱い
		if(dataldev != null){
			// Each member is put back into its own CU in LDEV order. If that member is itself a
			// LUSE parent, the call recurses on it, so its members are restored before the loop
			// moves on.
			for(int i=0;dataldev.getLUSEList().size()>i;i++){
				RJDataLDEV DeldedLDEV = (RJDataLDEV)dataldev.getLUSEList().get(i);
				RJDataCU deltedCU = srhDataCU(DeldedLDEV.getCU());
				if(deltedCU != null){
					deltedCU.MakeLDEVList(DeldedLDEV);
					//いくつかのLUSEのLDEVがLUSEされている場合+++++++++++++++++++++
					if(DeldedLDEV.getLUSEList().size()>0){
						ReleaceLUSE(DeldedLDEV.getCU(), DeldedLDEV.getLDEV());
					}
					//++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
				}
			}
			// LUSE一覧の解除を行う
			if(dataldev.getLUSEList().size() >0){
				// The parent's own LUSE state is released only after all members are back in CU
				// lists; m_LUSEInfMap is left as it is.
				dataldev.ReleaceLUSE();
			}

		}
		return true;
	}


/**************************************************************************/
/* メソッド名 : Cancel                                                    */
/* 機能概要 : 取消処理                                                    */
/* 備考     : なし                                                        */
/**************************************************************************/
	public void Cancel(){
		// Clears the CU list and the flags only; the LUSE map and the option object are kept until
		// the next CreateData with records, or releaseHash.
		m_DataOn = false;
		m_SetOn = false;
		
		m_CUList.clear();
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
/* メソッド名 : addLDEVStatus()                                           */
/* 機能概要 : LDEVステータスを保持                                        */
/* 戻り値   : なし                                                        */
/* 備考     : なし                                                        */
/**************************************************************************/
	public void addLDEVStatus(LUNMgetAllLDEVStatus[] lunmStatus){
		RJDataLDEV dataldev = null;
		// Records whose CU/LDEV resolve to no LDEV are skipped.
		for(int i=0 ;i<lunmStatus.length ;i++){
			dataldev = getDataLDEV(lunmStatus[i].nLogicalDeviceCU,lunmStatus[i].nLogicalDeviceLDEV);
			if(dataldev != null){
				dataldev.setLDEVStatus(lunmStatus[i].nLDEVStatus);
			}
		}
		return;
	}


/**************************************************************************/
/* メソッド名 : MakeLUSEData                                              */
/* 機能概要 : 引数のLUSE情報からLDEVがLUSE対象のものに対してはLDEV部のLUSEエリアに
				LUSE要素LDEVを登録し、容量（LUSE群＋親の容量）を再計算して設定する。*/
/* 引数     : LUNMgetAllLUSEInfoEx[] lusexinf                             */
/* 戻り値   : なし                                                        */
/* 備考     : なし                                                        */
/**************************************************************************/
	private void MakeLUSEData(LUNMgetAllLUSEInfoEx[] lusexinf){
		
		// LUSEのMAPをクリアする
		m_LUSEInfMap.clear();

		// いずれのCU上にもLUSE要素LDEVが存在しないならば無処理とする
		if(lusexinf == null || lusexinf.length == 0)
			return;

		long lLdevSize;
		int cu,ldev;
		RJDataLDEV dataldev;
		RJDataLDEV luseldev;
		int limitForMain = lusexinf.length;
		// Each LUSE group lists its parent first (culdevlist[0]) and its members after it; a group
		// whose parent is not found is skipped as a whole.
		for(int i = 0 ; i < limitForMain ; i++){
			// LUSE先頭のＣＵ／ＬＤＥＶを取得する
			cu 	   = lusexinf[i].culdevlist[0].nDeviceCU;
			ldev   = lusexinf[i].culdevlist[0].nDeviceLDEV;
			// 親となるLDEVを取得
			dataldev = getDataLDEV(cu,ldev);
			if(dataldev != null){
				// 親としての容量の取得
				lLdevSize = dataldev.getSize_long();
				
				dataldev.setStartLUSE(16);
				
				// LUSE要素を親LDEVのLUSE一覧へ登録する。
				int culdevcountMax = lusexinf[i].culdevlist.length;
				for(int j = 1 ; j < culdevcountMax ; j++){
					// LUSE要素のＣＵ／ＬＤＥＶに対応したデータを取得する
					cu 	   = lusexinf[i].culdevlist[j].nDeviceCU;
					// Each member is looked up before it is removed and before its map entry is
					// made, so getDataLDEV still finds it in its own CU.
					luseldev = getDataLDEV(cu,lusexinf[i].culdevlist[j].nDeviceLDEV);
					if(luseldev != null){
						luseldev.setStartLUSE(1);
						
						// LUSE群の合計容量を求める
						lLdevSize += luseldev.getSize_long();
						// LUSE要素LDEVを親に登録し、LUSE用の容量を設定する
						dataldev.m_LUSEList.add(luseldev);
						// The running total is stored after each member, so the final value is the
						// parent plus all found members; a parent of 100 with members of 50 and 30
						// is set to 150, then 180.
						dataldev.setLUSESize_long(lLdevSize);
						
						// LUSE要素LDEVはCUのLDEV一覧から削除する
						srhDataCU(cu).removeLDEV(luseldev);
						// CULDEV番号をキーとして親LDEVのCUを登録する
						String key = "CU" + Integer.toString(luseldev.getCU()) + "LDEV" + Integer.toString(luseldev.getLDEV());
						// Registers the member under its own CU/LDEV with the parent's CU;
						// getDataLDEV later uses this entry to reach the member through the
						// parent.
						m_LUSEInfMap.put(key,new Integer(dataldev.getCU()));
					}
				}
			}
		}
		return;
	}
	
/**************************************************************************/
/* メソッド名 : resetLUSE()                                               */
/* 機能概要 : LUSEの情報をリセットする                                    */
/* 戻り値   : なし                                                        */
/* 備考     : なし                                                        */
/**************************************************************************/
	public boolean resetLUSE(int lunlcu,int ldev) {

		// 親としてのLDEV自身を検索
		RJDataLDEV parentLDEV = getDataLDEV(lunlcu,ldev);
		RJDataLDEV childLDEV = null;
		
		// リセット前に新規追加分のLUSE要素を退避する
		ArrayList childList = new ArrayList();
		// parentLDEV must resolve, or this line throws NullPointerException. Only members returned
		// by getLUSEListNewOnly are handled, not the whole LUSE list.
		ArrayList newOnlyList = parentLDEV.getLUSEListNewOnly();
		// Copying first keeps the loop below independent of whatever parentLDEV.resetLUSE() does
		// to the list it returned.
		for(int i=0;newOnlyList.size()>i;i++){
			childList.add(newOnlyList.get(i));
		}
		parentLDEV.resetLUSE();
		
		// 退避したLDEVをそれぞれのCUへ戻す
		for(int i=0;i<childList.size();i++){
			childLDEV = (RJDataLDEV)childList.get(i);
			RJDataCU cu = srhDataCU(childLDEV.getCU());
			if(cu != null){
				// Each saved member goes back into its own CU in LDEV order; a member whose CU is
				// not found is not reinserted.
				cu.MakeLDEVList(childLDEV);
			}
			// A member that has new members of its own is reset as well, one level down.
			if(childLDEV.getLUSEListNewOnly().size() > 0){
				childLDEV.resetLUSE();
			}
		}

		return true;
	}
	

	public void setGuardInfo(ODGDgetLdevGuard inf) {
		
		// The outer index is used as the CU number and the inner one as the LDEV number, e.g.
		// guard[2][10] goes to CU 2, LDEV 10; positions with no LDEV are skipped.
		for(int i=0;inf.guard.length>i;i++){
			for(int j=0;inf.guard[i].length>j;j++){
				RJDataLDEV dataldev = getDataLDEV(i,j);
				if(dataldev != null){
					dataldev.setDefLDEVGuardInf(inf.guard[i][j]);
				}
			}
		}
	}

	public void setLDEVOptionClass(RJDataLDEVOption ldevOpt){
		m_RJDataLDEVOption = ldevOpt;
	}

	/**
	 * m_RJDataLDEVOption is null until setLDEVOptionClass runs, so status and guard reads need
	 * that call first.
	 */
	public int getStatus(int iCU, int iLDEV){
		return m_RJDataLDEVOption.getStatus(iCU,iLDEV);
	}

	public byte getGuard(int iCU, int iLDEV){
		return m_RJDataLDEVOption.getGuard(iCU,iLDEV);
	}

	
	/**************************************************************************/
	/* メソッド名 : releaseHash                                               */
	/* 機能概要 : HashMapの開放                                               */
	/* 備考     : なし                                                        */
	/**************************************************************************/
	public void releaseHash() {
		if(m_LUSEInfMap != null){
			m_LUSEInfMap.clear();
		}
		// After this, getDataLDEV and MakeLUSEData would throw NullPointerException on the null
		// map, so this should be called only when the object is no longer used.
		m_LUSEInfMap = null;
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
