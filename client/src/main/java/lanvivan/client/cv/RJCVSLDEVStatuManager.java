/*
 * Keeps a cached status for every LDEV, fetched through RJDataControl, and turns it into display
 * text for the CV screens. createLdevStatus fills the cache and must succeed before getLdevStatus,
 * setStatus or setBlockStatus are used, because all three walk the array, which starts out null.
 * Entries are matched on the pair of CU number and LDEV number. The two setters change cached
 * entries in place without contacting the server. getLdevStatus consults the cache only while the
 * status toggle button is selected.
 */
package lanvivan.client.cv;

import java.util.ArrayList;

import javax.swing.JToggleButton;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.CULDEVClass;
import lanvivan.serverex.data.LUNMgetAllLDEVStatus;

public class RJCVSLDEVStatuManager {
	/**
	 * 全ＬＤＥＶ一覧のステータス
	 */
	private LUNMgetAllLDEVStatus[] AllLDEVStatus = null;
	
	/**
	 * ステータス情報ＯＮ／ＯＦＦボタン
	 */
	private JToggleButton statusBitton = null;
	
	/**
	 * Data control used both to load the guidance text and to request LDEV statuses.
	 */
	private RJDataControl DC = null;
	
	/**
	 * Panel used for the wait handling, error dialogs and ending the request on failure.
	 */
	private RJCVSPanel parentPanel=null;
	
	RJCVSGuidance guid;

	public RJCVSLDEVStatuManager(JToggleButton statusBitton, RJDataControl DC,RJCVSPanel parentPanel) {
		super();
		this.statusBitton = statusBitton;
		this.DC = DC;
		// Guidance text is loaded from DC here, before getLdevStatus reads the COM_ entries.
		guid.getGuidance(DC);
		this.parentPanel=parentPanel;		
	}
	
	/**
	 * ＬＤＥＶステータス取得
	 * @param	nRepositoryType 		リポジトリタイプ
	 * @param	side					side
	 * @param	posi					posi
	 * @param	cuNum					CUナンバー
	 * @param	ldevNum					ＬＤＥＶナンバー
	 * @return	String					ステータス
	 */
	public String getLdevStatus(int nRepositoryType,int side,int posi,int cuNum,int ldevNum){
		// Stays empty when no entry matches the CU and LDEV, or when the matched status code has
		// no case.
		String rtnStr = "" ;	
		// With the toggle off the result is "-" and the cached array is not read.
		if(statusBitton.isSelected()){
			// The loop does not stop at a match, so with duplicate CU and LDEV pairs the last
			// matching entry decides the text.
			for(int i=0; AllLDEVStatus.length > i; i++){
				if(AllLDEVStatus[i].nLogicalDeviceCU == cuNum &&
				   AllLDEVStatus[i].nLogicalDeviceLDEV == ldevNum ){
					switch(AllLDEVStatus[i].nLDEVStatus){
					case RJCVSMacro.STATUS_NOMAL: 		//正常
						rtnStr = guid.COM_NORMAL.getGuidance();
						break;
					case RJCVSMacro.STATUS_BLOCKED: 	//障害
						rtnStr = guid.COM_FAILED.getGuidance();
						break;
					case RJCVSMacro.STATUS_FORMAT: 		//フォーマット
						rtnStr = guid.COM_FORMAT.getGuidance();
						break;
					// Codes 4 and 8 both map to the same COM_CORRECT guidance text.
					case 4: 							//閉塞コレクト
						rtnStr = guid.COM_CORRECT.getGuidance();
						break;
					case 5: 							//コピー中
						rtnStr = guid.COM_COPYING.getGuidance();
						break;
					case 6: 							//閉塞不明				
						rtnStr = guid.COM_UNKNOWN.getGuidance();
						break;
					case 7: 							//閉塞R/O				
						rtnStr = guid.COM_READ_ONLY.getGuidance();
						break;
					case 8: 							//閉塞ｺﾚｸﾄ				
						rtnStr = guid.COM_CORRECT.getGuidance();
						break;
					// Code 101 yields fixed English text instead of guidance text.
					case 101: 							//シュレッジング
						rtnStr = "Shredding";
						break;
					default:
						rtnStr = "";	
						break;
					}
				}
			}
		} else{
			rtnStr = "-";
		}
		return rtnStr;
	}
	
	/**
	 * ＬＤＥＶステータス情報を生成する。
	 * ＪＩＦから全ＬＤＥＶのステータスを取得し、失敗時はエラーを表示してfalseを返す。
	 */
	public boolean createLdevStatus(){
		boolean reflag=true;

		/**
		 * ＪＩＦ用待ち処理を作成
		 */
		parentPanel.waitCtl();
		DC.getAllLDEVStatus();
		DC.waitDC(parentPanel);
		RJDataMsg retMsg=null;
		ArrayList endStatus = DC.getEndStatus();
		int[] errorData = new int[2];
		// The first end-status element is the error code, and 0 means success. The second element
		// is read only when that code is non-zero.
		errorData[0] = ((Integer)endStatus.get(0)).intValue();
		if( errorData[0] != 0 ){
			errorData[1] = ((Integer)endStatus.get(1)).intValue();
			retMsg =  parentPanel.getMsg(errorData[0],errorData[1]);

			Object[] options = {RJComUty.CAPTION_MSG_OK};
			RJComDialog.show(parentPanel, retMsg,
										0,
										options,
										options[0]);
			// After the user confirms the error dialog, the request is ended with the message's
			// error level, and the cache is left unchanged.
			parentPanel.endRequest(retMsg.getErrorLevel());
			reflag=false;
		}else{
			// On success the whole cache is replaced with the newly fetched array.
			AllLDEVStatus = DC.getAllLDEVStatusData();
		}		
		
		return reflag;
	}

	/**
	 * @return the allLDEVStatus
	 */
	public LUNMgetAllLDEVStatus[] getAllLDEVStatus() {
		return AllLDEVStatus;
	}

	/**
	 * @return the dC
	 */
	public RJDataControl getDC() {
		return DC;
	}

	/**
	 * @return the statusBitton
	 */
	public JToggleButton getStatusBitton() {
		return statusBitton;
	}

	/**
	 * @param allLDEVStatus the allLDEVStatus to set
	 */
	public void setAllLDEVStatus(LUNMgetAllLDEVStatus[] allLDEVStatus) {
		AllLDEVStatus = allLDEVStatus;
	}

	/**
	 * @param dc the dC to set
	 */
	public void setDC(RJDataControl dc) {
		DC = dc;
	}

	/**
	 * @param statusBitton the statusBitton to set
	 */
	public void setStatusBitton(JToggleButton statusBitton) {
		this.statusBitton = statusBitton;
	}
	
	/**
	 * 全ＬＤＥＶ一覧のステータスを⇒設定します。
	 * @param ldevStatus どのステータスか？
	 * @param ldevs 対象ＬＤＥＶ一覧
	 */
	public void setStatus(int ldevStatus,ArrayList ldevs){
		
		// Each LDEV in the list updates only the first cached entry with the same CU and LDEV;
		// list entries with no match are skipped. For example, CU 0 LDEV 5 with status 2 sets that
		// one entry to 2.
		for(int i = 0 ; ldevs.size() > i ; i++){
			CULDEVClass curLdev = (CULDEVClass)ldevs.get(i);
			for(int j=0; AllLDEVStatus.length > j; j++){
				if(AllLDEVStatus[j].nLogicalDeviceCU == curLdev.nDeviceCU &&
				   AllLDEVStatus[j].nLogicalDeviceLDEV == curLdev.nDeviceLDEV ){
					AllLDEVStatus[j].nLDEVStatus = ldevStatus;
					break;
				}
			}
		}
		
	}
	
	/**
	 * １ＬＤＥＶ一覧のステータスを⇒設定します。
	 * @param ldevStatus どのステータスか？
	 * @param cuNumber CU-ix
	 * @param ldevNumber LDEV-iD
	 * 
	 */
	public void setBlockStatus(int cuNumber,int ldevNumber,int ldevStatus){
		
		// The arguments are ordered CU, LDEV, status, unlike setStatus, which takes the status
		// first.
		for(int j=0; AllLDEVStatus.length > j; j++){
			if(AllLDEVStatus[j].nLogicalDeviceCU == cuNumber &&
			   AllLDEVStatus[j].nLogicalDeviceLDEV == ldevNumber ){
				AllLDEVStatus[j].nLDEVStatus = ldevStatus;
				break;
			}
		}		
	}
	
}
