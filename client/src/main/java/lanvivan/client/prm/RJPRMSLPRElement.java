/*
 * Holds one SLPR in two copies: the input data as loaded and the output data that edits are
 * applied to. It also keeps two queues of CLPR numbers, one for CLPRs to create and one for CLPRs
 * to delete. setInputSLPR fills the input copy and setOutputSLPR clones it into the output copy;
 * after that, CLPR, AG, port, CU, SSID and name edits go to the output copy, and most of them are
 * ignored unless the given SLPR number matches its ID. isModified compares the two copies, and the
 * edit-data methods save, restore, split by GLPR and merge back all four pieces of state.
 */
package lanvivan.client.prm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import lanvivan.client.data.RJDataControl;
import lanvivan.serverex.data.PRMSLPRClassGx;

public class RJPRMSLPRElement implements RJPRMConst {

	//入力SLPRデータ
	private RJPRMSLPRData iSLPRData = new RJPRMSLPRData();
	//出力SLPRデータ
	private RJPRMSLPRData oSLPRData = new RJPRMSLPRData();
	/**
	 * Only getModFlag and setModFlag touch this value; no edit method in this class changes it.
	 */
	private int modFlgSLPR = 0;

	//CLPR作成対象リスト
	private ArrayList oCreateCLPRNo = new ArrayList();
	//CLPR削除対象リスト
	private ArrayList oDeleteCLPRNo = new ArrayList();	
	
	
	
	public RJPRMSLPRElement() {
	}
	
	/**
	 * 入力SLPRデータ設定
	 * @param sClsSlpr
	 * @param csACSCache
	 * @param swSlprAssociateCLPR SLPRの詳細データも取得するかどうかのフラグ
	 */
	public void setInputSLPR(PRMSLPRClassGx sClsSlpr, RJDataControl csACSCache, boolean swSlprAssociateCLPR) {
		if (sClsSlpr != null) {
    		// When sClsSlpr is null, the previous input object stays in place (initially the empty
    		// default), and detail loading below still applies to it.
    		iSLPRData = new RJPRMSLPRData(sClsSlpr,csACSCache);
		}
		
		if (swSlprAssociateCLPR) {
			if (iSLPRData != null) {
				iSLPRData.setDetail(csACSCache);
			}
		}
		
	}
	
	/**
	 * 出力SLPRデータ設定
	 * 　・入力データをディープコピーして初期化
	 */
	public void setOutputSLPR() {
		//ディープコピーで初期化
		oSLPRData = (RJPRMSLPRData) iSLPRData.clone();
	}
	
	
	/**
	 *  SLPR名取得
	 *  - oSLPRDataから抽出
	 * @param strSLPRNo
	 * @return
	 */
	public String getSlprName(int strSLPRNo){
		// Returns an empty string both when the output is null and when strSLPRNo is not the
		// output's ID.
		String strInputSLPR = "";
		
		if (oSLPRData != null) {
			if (strSLPRNo == oSLPRData.getID()) {
				strInputSLPR = oSLPRData.getName();
			}
		}
			
		return strInputSLPR;
	}
	
	
	/**
	 * SLPR入力名取得
	 * 元の入力値が欲しい時に取得する。
	 * 
	 * @param strSLPRNo
	 * @return
	 */
	public String getInputSlprName(int strSLPRNo){
		String strInputSLPR = "";

		if (iSLPRData != null) {
			if (strSLPRNo == iSLPRData.getID()) {
				strInputSLPR = iSLPRData.getName();
			}
		}
			
		return strInputSLPR;
	}
	
	
	/**
	 * SLPR名セット
	 * @param strSLPRNo
	 * @param strName
	 */
	public void setSlprName(int strSLPRNo, String strName){
		// A null name is ignored, and so is a name given with a mismatched SLPR number; neither
		// case is reported to the caller.
		if (strName == null) {
			return;
		}
		
		if (oSLPRData != null) {
			if (strSLPRNo == oSLPRData.getID()) {
				oSLPRData.setName(strName);
			}
		}else {
			return;
		}

		return;
	}
	
	
	
	/**
	 * SLPR番号の取得
	 * @return
	 */
	public int getSLPRNo(){
		// Returns 0 when the output is null, which callers cannot tell apart from a real ID of 0.
		int nResult = 0;
		if (oSLPRData != null) {
			nResult = oSLPRData.getID();
		}
		return nResult;
	}
	
	/**
	 * 文字列でSLPR番号を取得
	 * @return
	 */
	public String getStringSLPRNo() {

		// Pads the ID to at least two characters: 5 gives "05", 12 gives "12" and 123 gives "123";
		// "00" is returned when the output is null.
		String nResult = "00";
		if (oSLPRData != null) {
			nResult = new Integer(oSLPRData.getID()).toString();
			if (nResult.length() < 2) {
				nResult = "0" + nResult;
			}
		}
		
		return nResult;
	}
	
	
	/**
	 * 処理中のSLPRに属するCLPR番号を文字列で取得 
	 * @param strSLPRNo
	 * @param nCLPRNo CLPRリストのインデックス
	 * @return
	 */
	public String getCLPRNoForSlpr(int strSLPRNo,int nCLPRNo){
		String strInputCLPR = "";
		
		if (oSLPRData != null) {
			if (strSLPRNo == oSLPRData.getID()) {
				// nCLPRNo is a position in the CLPR list, not an ID, and an out-of-range value
				// makes ArrayList.get throw. The ID is padded the same way as the SLPR number, so
				// ID 3 gives "03".
				RJPRMCLPRData clsCLPR = (RJPRMCLPRData)oSLPRData.getCLPRList().get(nCLPRNo);
				strInputCLPR = new Integer(clsCLPR.getID()).toString();
				if (strInputCLPR.length() < 2) {
					strInputCLPR = "0" + strInputCLPR;
				}
			}
		}else {
			return strInputCLPR;
		}

		return strInputCLPR;
		
	}
	
	/**
	 * 処理中のSLPRにCLPRを追加 
	 * 
	 * - oCLPRDataに追加
	 * 
	 * @param strSLPRNo
	 * @param clprData
	 * @return true:追加成功
	 */	
	public boolean addCLPR(int strSLPRNo, RJPRMCLPRData clprData) {
		if (clprData == null) {
			return false;
		}
		
		boolean blnRet = false;
		if (oSLPRData != null) {
			if (strSLPRNo == oSLPRData.getID()) {

				// The creation queue records the number only when oSLPRData.addCLPR reports
				// success; a rejected CLPR leaves both the output and the queue unchanged.
				blnRet = oSLPRData.addCLPR(clprData);
				int strCLPRNo = clprData.getID();
				//作成済みリスト作成
				if (blnRet) {
					oCreateCLPRNo.add(new Integer(strCLPRNo));
				}
				
			}
		}
		
		return blnRet;
	}
	
	/**
	 * 	処理中のSLPRに属するCLPRを削除 
	 * - oCLPRDataから削除
	 * @param nSLPRNo
	 * @param nCLPRNo
	 */	
	public void deleteCLPR(int nSLPRNo,int nCLPRNo) {
		
		if (oSLPRData != null) {
			if (nSLPRNo == oSLPRData.getID()) {
				
				//MP+PCR+DIR削除
				oSLPRData.removeCLPR(nCLPRNo);
      
				// 作成対象リストに追加されていたらそこから削除
				if (checkAddCLPRNo_ForOnly(nSLPRNo,nCLPRNo)) {
					//削除対象リストに追加
					oDeleteCLPRNo.add(new Integer(nCLPRNo));
				}else {
					//追加リストから削除
					clearCreateCLPRNo_prt(nSLPRNo, nCLPRNo);
					
				}
			}
		}
		
	}
	
	/**
	 * CLPR番号の重複チェック
	 * @param nSLPRNo
	 * @param nCLPRNo
	 * @return
	 */
	public boolean checkAddCLPRNo(int nSLPRNo,int nCLPRNo) {
		// Returns true only when no CLPR in the output has this ID. Returns false for a duplicate,
		// a mismatched SLPR number or a null output.
		boolean blnRet = true;
		if (oSLPRData != null) {
			if (nSLPRNo == oSLPRData.getID()) {
				for (int i = 0 ; i < oSLPRData.getCLPRList().size(); i++) {
					RJPRMCLPRData clsCLPR = (RJPRMCLPRData)oSLPRData.getCLPRList().get(i);
					if (clsCLPR.getID() == nCLPRNo) {
						blnRet = false;
						break;
					}
				}
			}else {
				return false;
			}
		}else {
			return false;
		}
		
		return blnRet;
		
	}
	/**
	 * CLPR作成対象リストにCLPR番号が存在しないかチェック
	 * @param nSLPRNo
	 * @param nCLPRNo
	 * @return true:不存在　false:存在、またはSLPR不一致
	 */
	public boolean checkAddCLPRNo_ForOnly(int nSLPRNo,int nCLPRNo) {
		boolean blnRet = true;
		if (oSLPRData != null) {
			if (nSLPRNo == oSLPRData.getID()) {
				for (int i = 0 ; i < oCreateCLPRNo.size(); i++) {
					// Compares by Integer.equals, so entries match by value rather than by object
					// identity.
					if (oCreateCLPRNo.get(i).equals(new Integer(nCLPRNo))) {
						blnRet = false;
						break;
					}
				}
			}else {
				return false;
			}
		}else {
			return false;
		}
		
		return blnRet;
		
	}
	
	/**
	 * 作成対象CLPRリストクリア
	 *
	 */
	public void clearCreateCLPRNo(){
		
		// Empties only the creation queue; the CLPRs already added to the output stay there.
		oCreateCLPRNo.clear();
		
	}

	/**
	 * 作成対象CLPRリストから指定CLPR番号を削除
	 * CLPR削除時に呼び出すため、private扱い
	 */
	private void clearCreateCLPRNo_prt(int nSLPRNo,int nCLPRNo){
		
		// Removes only the first matching entry, and only when the SLPR number matches the output.
		if (oSLPRData != null) {
			if (nSLPRNo == oSLPRData.getID()) {
				for (int i = 0 ; i < oCreateCLPRNo.size(); i++) {
					if (oCreateCLPRNo.get(i).equals(new Integer(nCLPRNo))) {
						oCreateCLPRNo.remove(i);
						break;
					}
				}
			}
		}	
		
	}
	
	/**
	 * 削除対象CLPRリストクリア
	 *
	 */
	public void clearDeleteCLPR(){
		
		// Empties the delete queue without restoring the deleted CLPRs, and it also turns
		// hasDeleteCLPR false, which feeds into isModified.
		oDeleteCLPRNo.clear();
		
	}
	
	/**
	 * 
	 * @param nSLPRNo
	 * @return
	 */
	public int countCLPR(int nSLPRNo) {
		int nResult = 0;
		
		if (oSLPRData != null) {
			if (nSLPRNo == oSLPRData.getID()) {
				// Returns 0 for a mismatched SLPR number or a null output.
				nResult = oSLPRData.getCLPRList().size();
			}
		}
		
		return nResult;
	}
	
	/**
	 * 
	 * @param nSLPRNo
	 * @return
	 */
	public int countCLPRForInput(int nSLPRNo) {
		int nResult = 0;
		
		if (iSLPRData != null) {
			if (nSLPRNo == iSLPRData.getID()) {
				// Counts the CLPRs in the input copy, so the result does not change as CLPRs are
				// added to or deleted from the output.
				nResult = iSLPRData.getCLPRList().size();
			}
		}
		
		return nResult;
	}

	
	
	
	/**
	 * SLPR反映処理用データの取得
	 * @return
	 */
	public PRMSLPRClassGx getApplyData() {
		// Has no null check, so this throws NullPointerException when the output is null.
		return oSLPRData.getApplyData();
	}
	
	
	/**
	 * CLPR変更フラグ取得
	 */
	public int getModFlag() {
		return modFlgSLPR;
	}
	
	/**
	 * CLPR変更フラグ設定
	 */
	public void setModFlag(int i) {
		modFlgSLPR = i;
	}
	
	/**
	 * CLPR削除の有無チェック
	 * @return
	 */
	public boolean hasDeleteCLPR() {
		boolean blnRet = false;
		// Only the delete queue is consulted; the creation queue plays no part in this result.
		if (oDeleteCLPRNo.size() > 0) {
			blnRet = true;
		}
		return blnRet;
	}
	
	/**
	 * 削除CLPR番号リスト取得
	 */
	public ArrayList getDeleteCLPR() {
		// Returns the live queue, so changes the caller makes to it affect this object directly.
		return oDeleteCLPRNo;
	}
	
	
	/**
	 * CLPR削除リストにCLPR番号が存在しないかチェック
	 * @param nCLPRNo
	 * @return true:不存在　false:存在
	 */
	public boolean checkDeleteCLPR(int nCLPRNo) {
		boolean blnRet = true;
			// Unlike checkAddCLPRNo_ForOnly, this ignores the SLPR number and any output state.
			for (int i = 0 ; i < oDeleteCLPRNo.size(); i++) {
				if (oDeleteCLPRNo.get(i).equals(new Integer(nCLPRNo))) {
					blnRet = false;
					break;
				}
			}
		return blnRet;
	}	
	
	/**
	 * 処理中のSLPRのCLPRリストを取得 
	 * @param nSLPRNo
	 * @return
	 */	
	public ArrayList getCLPRList(int nSLPRNo) {
		ArrayList clsResult = null ;
		// nSLPRNo is not checked; the output's own list is returned, and a null output throws
		// NullPointerException.
		clsResult = oSLPRData.getCLPRList();
		return clsResult;
	}

	/**
	 * 処理中のSLPRのCLPRを取得 
	 * @param nSLPRNo
	 * @param nCLPRNo
	 * @return
	 */	
	public RJPRMCLPRData getCLPR(int nSLPRNo,int nCLPRNo) {
		RJPRMCLPRData clsResult = null ;
		if (oSLPRData != null) {
			if (nSLPRNo == oSLPRData.getID()) {
				
				ArrayList clsCLPR = new ArrayList();
				
				clsCLPR = oSLPRData.getCLPRList();
				// Searches linearly by ID and returns null when nothing matches.
				for (int i = 0 ; i < clsCLPR.size(); i++) {
					if (((RJPRMCLPRData)clsCLPR.get(i)).getID() == nCLPRNo) {
						clsResult = (RJPRMCLPRData)clsCLPR.get(i);
						break;
					}
				}
			}
		}
		return clsResult;
	}
	
	/**
	 * 処理中のSLPRのCLPRをインデックスを使って指定して取得 
	 * @param nSLPRNo
	 * @param nIndex
	 * @return
	 */	
	public RJPRMCLPRData getCLPRUseIndex(int nSLPRNo,int nIndex) {
		RJPRMCLPRData clsResult = null ;
		if (oSLPRData != null) {
			if (nSLPRNo == oSLPRData.getID()) {
				ArrayList clsCLPR = new ArrayList();
				
				clsCLPR = oSLPRData.getCLPRList();
				// Looks up by position, so an index outside the list throws from ArrayList.get.
				clsResult = (RJPRMCLPRData)clsCLPR.get(nIndex);

			}
		}
		return clsResult;
	}
	
	/**
	 * 入力データの処理中のSLPRのCLPRをインデックスを使って指定して取得 
	 * @param nSLPRNo
	 * @param nIndex
	 * @return
	 */	
	public RJPRMCLPRData getInputCLPRUseIndex(int nSLPRNo, int nIndex) {
		RJPRMCLPRData clsResult = null ;
		if (iSLPRData != null) {
			if (nSLPRNo == iSLPRData.getID()) {
				ArrayList clsCLPR = new ArrayList();
				
				clsCLPR = iSLPRData.getCLPRList();
				// Reads the input copy, giving the CLPR as it was before editing.
				clsResult = (RJPRMCLPRData)clsCLPR.get(nIndex);

			}
		}
		return clsResult;
	}
	
	/**
	 * SLPRデータ取得 
	 * @param nSLPRNo
	 * @return
	 */	
	public RJPRMSLPRData getSLPRData(int nSLPRNo) {
		RJPRMSLPRData clsResult = null ;
		if (oSLPRData != null) {
			if (nSLPRNo == oSLPRData.getID()) {
				// Returns the live output object, so changes made through it count as edits.
				clsResult = oSLPRData;
			}
		}
		
		return clsResult;
	}	
	
	/**
	 * AGリスト追加 
	 * @param nSLPRNo　SLPR番号
	 * @param nCLPRNo CLPR番号
	 * @param clsAG 対象AG
	 */	
	public void addAG(int nSLPRNo,int nCLPRNo,ArrayList clsAG) {
		// A null or empty AG list is ignored and never reaches the output.
		if (clsAG == null) {
			return;
		}
		if (clsAG.size() <= 0) {
			return;
		}

		if (oSLPRData != null) {
			if (nSLPRNo == oSLPRData.getID()) {
				
				// The AGs are stored through addPGList under the given CLPR number.
				oSLPRData.addPGList(nCLPRNo,clsAG);
			}

		}

		return;
	}
	
	
	/**
	 * AGリスト削除 
	 * @param nSLPRNo　SLPR番号
	 * @param nCLPRNo CLPR番号
	 * @param clsAG 対象AG
	 */	
	public void deleteAG(int nSLPRNo,int nCLPRNo,ArrayList clsAG) {
		if (oSLPRData != null) {
			if (nSLPRNo == oSLPRData.getID()) {
				// Unlike addAG, clsAG is passed on here without a null or empty check.
				oSLPRData.removePGList(nCLPRNo,clsAG);
			}
			
		}
			
		return ;
	}
	
	/**
     * 担当GLPRに対して操作可能か返す。
     * 
     * @param nOwnerGLPR [IN]対象の担当GLPR ID(-1:GLPR未割当)
     * @param nSelectedGLPR [IN]操作ユーザが属するGLPR ID
     * @return 操作可能か否か(true:操作可能、false:操作不可)
     */
	public static boolean isGLPROperatable(int nOwnerGLPR, int nSelectedGLPR) {
		boolean bI_IsOperatable = false;
		// An owner of -1 means unassigned, and any user may then operate. For example, owner 3
		// with user 3 is true, owner 3 with user 5 is false, and owner -1 is true for every user.
		if(nOwnerGLPR == -1){
			bI_IsOperatable = true;
		}else if(nOwnerGLPR == nSelectedGLPR){//担当GLPRが一致
			bI_IsOperatable = true;
		}
		return bI_IsOperatable;
	}
	
	/**
     * ユーザが入力されたSLPRに対して操作可能かを返す。
     * 
     * @param nSelectedGLPR [IN]ユーザが属するGLPR ID
     * @return 操作可能かどうか(true:操作可能、false:操作不可)
     */
	public boolean isSLPROperatable(int nSelectedGLPR) {
		// Uses the output's GLPR, and throws NullPointerException when the output is null.
		return isGLPROperatable(oSLPRData.getGlpr(),nSelectedGLPR);
	}
	
	/**
     * ユーザが入力されたCLPRに対して操作可能かを返す。
     * 
     * @param nCLPRID [IN]CLPR ID
     * @param nSelectedGLPR [IN]ユーザが属するGLPR ID
     * @return 操作可能かどうか(true:操作可能、false:操作不可)
     */
	public boolean isCLPROperatable(int nCLPRID,int nSelectedGLPR) {
		// The CLPR is checked only when the SLPR already passes. If no CLPR has this ID, the SLPR
		// result is returned unchanged.
		boolean bI_IsOperatable = isSLPROperatable(nSelectedGLPR);
		if(bI_IsOperatable){
			RJPRMCLPRData clsCLPR = getCLPR(oSLPRData.getID(),nCLPRID);
			if(clsCLPR != null){
				bI_IsOperatable = isGLPROperatable(clsCLPR.getGlpr(),nSelectedGLPR);
			}
		}
		return bI_IsOperatable;
	}
	
	/**
     * SLPRの担当GLPRが非特定か否かを返す。
     * 
     * @return bool
     */
	public boolean isSLPRGLPRNone() {
		// -1 is the unassigned GLPR, matching the rule in isGLPROperatable.
		return (oSLPRData.getGlpr() == -1);
	}
	

	/**
	 * CLPR名取得  
	 * @param strSLPRNo
	 * @param nCLPRNo
	 * @return
	 */
	public String getCLPRNameForClpr(int strSLPRNo,int nCLPRNo){
		String strInputCLPR = "";

		if (oSLPRData != null) {
			if (strSLPRNo == oSLPRData.getID()) {
				// Returns an empty string when no CLPR has this ID.
				for (int i = 0 ; i < oSLPRData.getCLPRList().size() ; i++) {
					if (nCLPRNo == ((RJPRMCLPRData)oSLPRData.getCLPRList().get(i)).getID()) {
						strInputCLPR = ((RJPRMCLPRData)oSLPRData.getCLPRList().get(i)).getName();
						break;
					}
				}
			}
		}else {
			return strInputCLPR;
		}

		return strInputCLPR;
		
	}

	/**
	 * CLPR名セット
	 * 
	 * - oSLPRData
	 *
	 * @param nSLPRNo
	 * @param nCLPRNo
	 * @param strCLPRName
	 */
	
	public void setCLPRName(int nSLPRNo,int nCLPRNo,String strCLPRName) {
		

		
		if (oSLPRData != null) {
			if (nSLPRNo == oSLPRData.getID()) {
				// A null strCLPRName is passed through here, unlike setSlprName, which rejects
				// null.
				for (int i = 0 ; i < oSLPRData.getCLPRList().size() ; i++) {
					if (nCLPRNo == ((RJPRMCLPRData)oSLPRData.getCLPRList().get(i)).getID()) {
						((RJPRMCLPRData)oSLPRData.getCLPRList().get(i)).setName(strCLPRName);
						break;
					}
				}
			}else {
				return;
			}
		}else {
			return;
		}

		return;
		
	}
	
	/**
	 * PCR容量サイズセット
	 * @param nSLPRNo
	 * @param nCLPRNo
	 * @param nCapacitySize
	 */
	public void setPCRCapacity(int nSLPRNo,int nCLPRNo,int nCapacitySize) {
		

		
		if (oSLPRData != null) {
			if (nSLPRNo == oSLPRData.getID()) {
				// Only the first CLPR with a matching ID is updated; if none matches, nothing
				// changes.
				for (int i = 0 ; i < oSLPRData.getCLPRList().size() ; i++) {
					if (nCLPRNo == ((RJPRMCLPRData)oSLPRData.getCLPRList().get(i)).getID()) {
						((RJPRMCLPRData)oSLPRData.getCLPRList().get(i)).setPCRCapacity(nCapacitySize);
						break;
					}
				}
			}else {
				return;
			}
		}else {
			return;
		}

		return;
		
	}

	/**
	 * 入力データのCLPRを取得
	 * @param nSLPRNo
	 * @param nCLPRNo
	 * @return
	 */
	public RJPRMCLPRData getInputCLPR(int nSLPRNo,int nCLPRNo) {
		RJPRMCLPRData clsResult = null ;

		if (iSLPRData != null) {
			if (nSLPRNo == iSLPRData.getID()) {
				
				ArrayList clsCLPR = new ArrayList();
				clsCLPR = iSLPRData.getCLPRList();
				// Searches the input copy, giving the values from before editing.
				for (int i = 0 ; i < clsCLPR.size(); i++) {
					if (((RJPRMCLPRData)clsCLPR.get(i)).getID() == nCLPRNo) {
						clsResult = (RJPRMCLPRData)clsCLPR.get(i);
						break;
					}
				}
			}
		}
		return clsResult;
	}
	
	
	/**
	 * SLPR変更チェック
	 * @return
	 */
	public boolean isModified() {
		boolean blnRet = true;
		// Reports unchanged only when no deletion is queued and the two copies are equal by
		// RJPRMSLPRData.equals. Added CLPRs show up through that comparison, because addCLPR
		// changes the output.
		if(!hasDeleteCLPR() && oSLPRData.equals(iSLPRData)){
			blnRet = false;
		}
    		return blnRet;
	}

	/**
	 * 入力SLPRデータ取得
	 * @return
	 */
	public RJPRMSLPRData getInputSLPR(int nSLPRNo) {
		RJPRMSLPRData clsResult = null;
		if (iSLPRData != null) {
			if (nSLPRNo == iSLPRData.getID()) {
				clsResult = iSLPRData;
			}
		}
		
		return clsResult;
	}

	/**
	 * CLPR作成対象リストの存在確認
	 * @param nCLPRNo
	 * @return true:まだリストに存在しない　false:登録済み
	 */
	public boolean checkCreateCLPR(int nCLPRNo) {
		// Ignores the SLPR number; returns false as soon as the number is found in the creation
		// queue.
		boolean blnRet = true;
			for (int i = 0 ; i < oCreateCLPRNo.size(); i++) {
				if (oCreateCLPRNo.get(i).equals(new Integer(nCLPRNo))) {
					blnRet = false;
					break;
				}
			}
		return blnRet;
	}

	
	/**
	 * CLPR名取得  
	 * iSLPR_CLPRデータから名前取得
	 * @param nCLPRNo
	 * @return
	 */
	public String getCLPRNameForInputClpr(int nCLPRNo){
		String strInputCLPR = "";

		if (iSLPRData != null) {
			
			// Searches the input copy without checking any SLPR number.
			for (int i = 0 ; i < iSLPRData.getCLPRList().size() ; i++) {
				if (nCLPRNo == ((RJPRMCLPRData)iSLPRData.getCLPRList().get(i)).getID()) {
					strInputCLPR = ((RJPRMCLPRData)iSLPRData.getCLPRList().get(i)).getName();
					break;
				}
			}
		}else {
			return strInputCLPR;
		}

		return strInputCLPR;
		
	}
	
	/**
	 * SLPR番号を入力データから取得
	 * @return
	 */
	public int getSLPRNoFromInput(){
		int iRe = 0;
		if (iSLPRData != null) {
			// Returns 0 when the input is null.
			iRe = iSLPRData.getID();
		}
		return iRe;
	}
	
	
	 /** CLPRを一括追加する
	 * @param nSLPRNo
	 * @param cls_addCLPR
	 */
	public void addCLPRArray(int nSLPRNo,ArrayList cls_addCLPR) {
		if (cls_addCLPR == null) {
			return ;
		}
		// Each element goes through addCLPR, so successful ones are queued for creation;
		// individual results are dropped, and an element of another type throws
		// ClassCastException.
		for (int j = 0 ; j < cls_addCLPR.size() ;j++) {
			addCLPR(nSLPRNo, (RJPRMCLPRData)cls_addCLPR.get(j));
		}
	}
	
	/**
	 * ポート追加
	 * @param nSLPRNo
	 * @param clsPort
	 * @return
	 */
	public boolean addPort(int nSLPRNo,RJPRMPortAddress clsPort) {
		if (clsPort == null) {
			return false;
		}
		
		boolean blnRet = false;
		if (oSLPRData != null) {
			if (nSLPRNo == oSLPRData.getID()) {
				// Whether the port is accepted is decided by oSLPRData.addPort, and its result is
				// returned as is.
				blnRet = oSLPRData.addPort(clsPort);
			}
		}
		
		return blnRet;
	}

	/**
	 * addPort()の配列版
	 * @param nSLPRNo 
	 * @param listPort
	 */
	public void addPortArray(int nSLPRNo,ArrayList listPort){
		if(listPort != null){
			// Results of the individual addPort calls are dropped, so the caller cannot tell which
			// ports were rejected.
			for(int i=0; i<listPort.size(); i++){
				addPort(nSLPRNo,(RJPRMPortAddress)listPort.get(i));
			}
		}
		
	}
	

	/**
	 * Portを削除する
	 * @param nSLPRNo
	 * @param nPortNo
	 */
	public void deletePort(int nSLPRNo,int nPortNo) {
		if (oSLPRData != null) {
			if (nSLPRNo == oSLPRData.getID()) {
				// A port number that is not in the list is handed to removePort as is.
				oSLPRData.removePort(nPortNo);
			}
		}
			
		return ;
	}
	
	
	
	/**
	 * CLPR作成リストに追加する。
	 * @param nSLPRNo
	 * @param listClprNo
	 */
	public void addCreateCLPRs(int nSLPRNo,ArrayList listClprNo){
		// Queues only numbers that are not already a CLPR in the output, but does not check the
		// queue itself for repeats. With CLPRs 0 and 2 in the output, [2,5] queues only 5, and a
		// second call queues 5 again.
		boolean blnRet = true;
		if(listClprNo != null){
			if (oSLPRData != null) {
				if (nSLPRNo == oSLPRData.getID()) {
					for (int i = 0 ; i < listClprNo.size(); i++) {
						blnRet = true;
						Integer intClprNo = (Integer)listClprNo.get(i);
						for (int j = 0 ; j < oSLPRData.getCLPRList().size(); j++) {
							if (((RJPRMCLPRData)oSLPRData.getCLPRList().get(j)).getID() == intClprNo.intValue()) {
								blnRet = false;
								break;
							}
						}
						if(blnRet == true){
							oCreateCLPRNo.add(intClprNo);
						}
					}
					
				}
			}
		}
		return ;
		
	}

	/**
	 * CLPR作成リストから削除する。
	 * @param nSLPRNo
	 * @param listClprNo
	 */
	public void deleteCreateCLPRs(int nSLPRNo,ArrayList listClprNo){
		// Removes only numbers that have no CLPR in the output. Because intClprNo is an Integer,
		// remove(Object) is called rather than remove(int), so the first equal entry is removed,
		// not an index.
		boolean blnRet = true;
		if(listClprNo != null){
			if (oSLPRData != null) {
				if (nSLPRNo == oSLPRData.getID()) {
					for (int i = 0 ; i < listClprNo.size(); i++) {
						blnRet = true;
						Integer intClprNo = (Integer)listClprNo.get(i);
						for (int j = 0 ; j < oSLPRData.getCLPRList().size(); j++) {
							if (((RJPRMCLPRData)oSLPRData.getCLPRList().get(j)).getID() == intClprNo.intValue()) {
								blnRet = false;
								break;
							}
						}
						if(blnRet == true){
							oCreateCLPRNo.remove(intClprNo);
						}
					}
				}
			}
		}
		return ;
	}

	
	/**
	 * ポートリスト
	 */
	public ArrayList getPortList(int nSLPRNo) {
		ArrayList clsPort = null;
			// Has no SLPR or null check, and returns the output's live port list.
			clsPort = oSLPRData.getPortList();
			
		return clsPort;
	}
	
	/**
	 * CUリスト
	 */
	public ArrayList getCUList(int nSLPRNo) {
		ArrayList clsCU = null;
			// Returns the list from getCUListCurrent, the same list that filterSLPRData and
			// mergeSLPRData work on.
			clsCU = oSLPRData.getCUListCurrent();
		return clsCU;
	}
	
	
	/**
	 * CU追加
	 * @param nSLPRNo
	 * @param clsCU
	 * @return
	 */
	public boolean addCU(int nSLPRNo, RJPRMCUData clsCU) {
		if (clsCU == null) {
			return false;
		}
		
		boolean blnRet = false;
		if (oSLPRData != null) {
			if (nSLPRNo == oSLPRData.getID()) {
				// Whether the CU is accepted is decided by oSLPRData.addCU.
				blnRet = oSLPRData.addCU(clsCU);
			}
		}

		return blnRet;
	}
	
	
	/**
	 * CU追加配列 
	 * @param nSLPRNo
	 * @param clsCU
	 * @param glpr
	 */
	public void addCUArray(int nSLPRNo,ArrayList clsCU,int glpr) {
		if (clsCU != null) {
			for (int j = 0 ; j < clsCU.size() ;j++) {
				// Elements here are Integer CU numbers; each one is wrapped in a new RJPRMCUData
				// that carries the given GLPR.
				Integer intCU = (Integer)clsCU.get(j);
				RJPRMCUData clsChaCU = new RJPRMCUData(intCU);
				clsChaCU.setGlpr(glpr);
				addCU(nSLPRNo, clsChaCU);
			}
		}
		return ;
	}
	
	/**
	 * CU追加配列 
	 * @param nSLPRNo
	 * @param clsCU
	 */
	public void addCUArray(int nSLPRNo,ArrayList clsCU) {
		if (clsCU != null) {
			for (int j = 0 ; j < clsCU.size() ;j++) {
				// Elements here must already be RJPRMCUData objects, unlike the three-argument
				// overload.
				addCU(nSLPRNo, (RJPRMCUData)clsCU.get(j));
			}
		}
		return ;
	}
	

	/**
	 * 処理中のSLPRのCUを削除 
	 * @param nSLPRNo
	 * @param nCUNo
	 */	
	public void deleteCU(int nSLPRNo,Integer nCUNo) {
		if (oSLPRData != null) {
			if (nSLPRNo == oSLPRData.getID()) {
				// nCUNo is an Integer and is passed to removeCU as it is.
				oSLPRData.removeCU(nCUNo);
			}
		}
		return ;
	}
	
	/**
	 * SSIDリスト
	 * @param nSLPRNo
	 * @return
	 */
	public ArrayList getSSIDList(int nSLPRNo) {
		ArrayList clsSSID = null;
			// Has no SLPR or null check, and reads the output.
			clsSSID = oSLPRData.getSSIDList();
		return clsSSID;
	}
	
	/**
	 * SSID追加
	 * @param nSLPRNo
	 * @param clsSSID
	 * @param glpr
	 * @return
	 */
	public boolean addSSID(int nSLPRNo,Integer clsSSID,int glpr) {
		if (clsSSID == null) {
			return false;
		}
		
		boolean blnRet = false;
		if (oSLPRData != null) {
			if (nSLPRNo == oSLPRData.getID()) {
				// The GLPR is stored together with the SSID in the output.
				blnRet = oSLPRData.addSSID(clsSSID,glpr);
				
			}
		}

		return blnRet;
	}
	
	/**
	 * SSID追加配列 
	 * @param nSLPRNo
	 * @param clsSSID
	 * @param clsSsidMng
	 */
	public void addSSIDArray(int nSLPRNo,ArrayList clsSSID, RJPRMSSIDMng clsSsidMng) {
		if (clsSSID != null) {
			for (int j = 0 ; j < clsSSID.size() ;j++) {
				Integer intSSID = (Integer)clsSSID.get(j);
				// The GLPR is looked up per SSID, so clsSsidMng must be non-null whenever the list
				// has elements.
				int glpr = clsSsidMng.getGLPR(intSSID);
				addSSID(nSLPRNo, intSSID, glpr);
			}
		}
		return ;
	}
	
	/**
	 * 処理中のSLPRのSSIDを削除 
	 * @param nSLPRNo
	 * @param nSSID
	 */	
	public void deleteSSID(int nSLPRNo,Integer nSSID) {
		if (oSLPRData != null) {
			if (nSLPRNo == oSLPRData.getID()) {
				// Has effect only when the SLPR number matches the output.
				oSLPRData.removeSSID(nSSID);
			}
		}
		return ;
	}
	
	/**
	 * EditDialog用の退避復元メソッド群
	 */
	Object getEditData() {
		// Stores references, not copies, in a fixed order: input, output, creation queue, delete
		// queue. setEditData and setEditDataPool read them back by these positions.
		ArrayList alData = new ArrayList();
		alData.add(iSLPRData);
		alData.add(oSLPRData);
		alData.add(oCreateCLPRNo);
		alData.add(oDeleteCLPRNo);
		
		return alData;
	}
	
	void setEditData(Object objData) {
		ArrayList alData = (ArrayList) objData;
		// A list with fewer than 2 items is ignored. With 2 or 3 items only the two data copies
		// are restored; the queues are restored only when all 4 are present.
		if (alData.size() >= 2) {
			iSLPRData = (RJPRMSLPRData) alData.get(0);
			oSLPRData = (RJPRMSLPRData) alData.get(1);
			if (alData.size() >= 4) {
				oCreateCLPRNo = (ArrayList) alData.get(2);
				oDeleteCLPRNo = (ArrayList) alData.get(3);
			}
		}
	}
	
	/**
	 * GLPRID毎にデータを絞り込む。
	 * 
	 * @param data [I/ ]対象データ
	 * @param iSelectedGLPR [I/ ]絞り込まれるGLPRID
	 * @return 絞り込まれたデータ
	 */
	private RJPRMSLPRData filterSLPRData(RJPRMSLPRData data, int iSelectedGLPR) {
		// Filtering is done on the clone, and the filtered clone is what gets returned.
		RJPRMSLPRData returnData = (RJPRMSLPRData)data.clone();
		//ポート絞り込み
		for (Iterator iterator = returnData.getPortList().iterator(); iterator.hasNext();) {
			RJPRMPortAddress address = (RJPRMPortAddress)iterator.next();
			// Matching is exact, so items with GLPR -1 are dropped unless iSelectedGLPR is itself
			// -1.
			if (address.getGlpr() != iSelectedGLPR) {
				iterator.remove();
			}
		}
		
		//CU絞り込み
		for (Iterator iterator = returnData.getCUListCurrent().iterator(); iterator.hasNext();) {
			RJPRMCUData cuData = (RJPRMCUData)iterator.next();
			if (cuData.getGlpr()!= iSelectedGLPR) {
				iterator.remove();
			}
		}
		
		for (Iterator iter = returnData.getCLPRList().iterator(); iter.hasNext();) {
			RJPRMCLPRData clpr = (RJPRMCLPRData)iter.next();
			// CLPR 0 is always kept and only its disks are filtered, while other CLPRs are kept or
			// dropped whole. mergeSLPRData relies on this when it treats CLPR 0 as the one holding
			// the disk list.
			if(clpr.getID() == 0){ //クイック
				
				//クイックディスク絞り込み
				for (Iterator iterator = clpr.getDiskList().iterator(); iterator.hasNext();) {
					RJPRMDiskAddress address = (RJPRMDiskAddress)iterator.next();
					if (address.getGlpr() != iSelectedGLPR) {
						iterator.remove();
					}
				}
			}else{ //通常
				if(clpr.getGlpr() != iSelectedGLPR){
					iter.remove();
				}
			}
		}
					 
		return returnData;
	}
	
	/**
	 * GLPRID毎にデータを絞り込む。
	 * 
	 * @param iSelectedGLPR [I/ ]絞り込み対象GLPRID
	 * @return 絞り込み後データ
	 */
	Object getEditDataPool(int iSelectedGLPR) {
		ArrayList alData = new ArrayList();
		alData.add(filterSLPRData(iSLPRData, iSelectedGLPR));
		alData.add(filterSLPRData(oSLPRData, iSelectedGLPR));
		// The queues are included only for -1, so a pool for any specific GLPR has just two items.
		if(iSelectedGLPR == -1) {
			alData.add(oCreateCLPRNo);
			alData.add(oDeleteCLPRNo);
		}
		return alData;
	}
	
	/**
	 * データをマージする。
	 * 
	 * @param target [I/O]マージ先
	 * @param source [I/ ]マージ元
	 */
	private void mergeSLPRData(RJPRMSLPRData target, RJPRMSLPRData source) {
		//ポート追加
		ArrayList portList = target.getPortList();
		// Appends the ports and sorts them by port ID; duplicates are not removed.
		portList.addAll(source.getPortList());
		Collections.sort(portList, new Comparator() {
	        public int compare(Object o1, Object o2) {
	        	return ((RJPRMPortAddress)o1).nPortID - ((RJPRMPortAddress)o2).nPortID;
	        }
		});
		
		//CU追加
		ArrayList cuList = target.getCUListCurrent();
		cuList.addAll(source.getCUListCurrent());
		Collections.sort(cuList, new Comparator() {
	        public int compare(Object o1, Object o2) {
	        	return ((RJPRMCUData)o1).getCU().intValue()
	        			- ((RJPRMCUData)o2).getCU().intValue();
	        }
		});
		
 		ArrayList clprList = target.getCLPRList();
		// Takes the first CLPR as the target for the CLPR 0 disks, and throws when target has no
		// CLPRs.
		RJPRMCLPRData quickClprData = (RJPRMCLPRData)clprList.get(0);
		
		for (Iterator iter = source.getCLPRList().iterator(); iter.hasNext();) {
			RJPRMCLPRData clpr = (RJPRMCLPRData)iter.next();
			
			if(clpr.getID() == 0){ //クイック
				
				//ディスク追加
				ArrayList diskList = quickClprData.getDiskList();
				diskList.addAll(clpr.getDiskList());
				Collections.sort(diskList, new Comparator() {
					public int compare(Object o1, Object o2) {
						RJPRMDiskAddress disk1 = (RJPRMDiskAddress)o1;
						RJPRMDiskAddress disk2 = (RJPRMDiskAddress)o2;
						// Orders disks by DG and then by PG: (1,3) comes before (2,0), and (1,2)
						// before (1,3).
						if(disk1.getDG() != disk2.getDG()) return disk1.getDG() - disk2.getDG();
						return disk1.getPG() - disk2.getPG();
					}
				});
				
			}else{//通常
				// Other CLPRs are appended whole, and the sort below puts the list back in ID
				// order.
				clprList.add(clpr);
			}
		}
		
		Collections.sort(clprList, new Comparator() {
	        public int compare(Object o1, Object o2) {
	        	return ((RJPRMCLPRData)o1).getID()
	        		   - ((RJPRMCLPRData)o2).getID();
	        }
		});
		 
	}
		
	/**
	 * GLPRID毎にデータを絞り込んだ後のデータを元データにマージする。
	 * 
	 * @param dataOrg [I/O]反映先
	 * @param dataPool [I/ ]反映元データ
	 */
	void setEditDataPool(Object dataOrg, Object dataPool) {
		//最初は入力データと編集データを登録
		ArrayList alData = (ArrayList) dataOrg;
		// dataOrg must hold all four items, as getEditData or getEditDataPool(-1) produce; a
		// shorter list throws from get.
		if (alData != null) {
			iSLPRData = (RJPRMSLPRData) alData.get(0);
			oSLPRData = (RJPRMSLPRData) alData.get(1);
			oCreateCLPRNo = (ArrayList) alData.get(2);
			oDeleteCLPRNo = (ArrayList) alData.get(3);
		}
		
		alData = (ArrayList) dataPool;
		if (alData != null) {
			if (alData.size() >= 2) {
				// The merge changes the restored objects in place, so the data objects held in
				// dataOrg change as well.
				mergeSLPRData(iSLPRData, (RJPRMSLPRData) alData.get(0));
				mergeSLPRData(oSLPRData, (RJPRMSLPRData) alData.get(1));
			} else {
				// A pool with fewer than two items is only reported on the console, and no merge
				// happens.
				System.out.println("RJPRMSLPRElement:setEditDataPool");
			}
		}

	}

	/**
	 * リソースID（SA/CAID）を削除する。
	 */
	void clearResourceID(ArrayList clearDataID) {
		//入力・出力SLPRデータ
		iSLPRData.clearResourceID(clearDataID);
		// The same IDs are cleared from both copies, so the clearing itself does not create a
		// difference between them for isModified.
		oSLPRData.clearResourceID(clearDataID);
	}
}
