package lanvivan.client.prm;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.Timer;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComTextFieldEX;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataTempFile;
import lanvivan.serverex.data.GlprInfo;
import lanvivan.serverex.data.PRMClassGx;
import lanvivan.serverex.data.SANRmiException;

/**
ＰＲＭ基本画面クラス
 */
public class RJPRMBasePanel extends RJPrmComPanel implements RJPRMConst {
	RJDataControl rdc;
	// リソースチェック処理クラス
	RJPRMCheckResource prmCheckRes;
	// 初回処理
	boolean bInfoFlg = true;

	// ツリー表示
	RJComDnDTree prmTree = new RJComDnDTree();
	// テーブル表示
	JTable prmTable = new JTable();
	// 適用ボタン
	JButton prmBtnApply = new JButton();
	// 取り消しボタン
	JButton prmBtnCancel = new JButton();
	// ツリーで選択されたノードの種類情報
	int nodeIntValue = -1;

	// メッセージ情報
	private RJDataMsg msgInf = null;
	// 処理タイマー
	private Timer getProgTimer = new Timer(15000, null);

	// ログ出力用キー情報
	String sTRCKey;

	// 画面初期表示情報
	boolean bShowFlag = true;

	// ＰＲＭクラス情報
	public PRMClassGx prmClass = null;

	// 選択ＳＬＰＲ要素情報
	public RJPRMSLPRElement prmSLPRElement;
	// 共通ＳＬＰＲ要素情報
	public RJPRMSLPRElement prmSLPRElementC0;
	// 全ＳＬＰＲ要素情報
	public ArrayList prmSLPRElementArray = new ArrayList();
	// 選択ＳＬＰＲ番号データ用（パス表示機能で選択したときのために保持）
	public int slprNo = 0;

	// ＣＵキャッシュサイズ用コンボボックス
	JComboBox CacheSizeCombo = new JComboBox();
	// フラッシュ信号の出力機能用コンボボックス
	JComboBox FlashSCombo = new JComboBox();
	// ＰＣＲの切り替え機能用コンボボックス
	JComboBox PCRCombo = new JComboBox();
	// フラッシュ設定値入力テキスト
	private RJComTextFieldEX FlashText = new RJComTextFieldEX((short) 2, true);

	// ＣＬＰＲ名
	private RJComTextFieldEX clprTextField = new RJComTextFieldEX(
			true, true);
	// ＳＬＰＲ名
	private RJComTextFieldEX TextLprName = new RJComTextFieldEX(
			true, true);

	// 削除するＳＬＰＲに含まれるＣＬＰＲ番号
	private ArrayList oDeleteCLPRNo_DelSLPR = new ArrayList();
	// 削除するＳＬＰＲ番号
	private ArrayList oDeleteSLPRNo = new ArrayList();

	// アクセスＧＬＰＲ
	private int m_Glpr = -1;
	// アクセスＧＬＰＲ変更
	private boolean m_GlprChg = false;
	// 一時データ保管クラス
	private RJDataTempFile m_TempFile = null;
	// 修正ＳＬＰＲチェック
	private GLPRModify m_GlprModify;

	//==========================================================================
	/** 画面ショー<br>
	 * 処理概略<br>
	 * １．初期化要求処理<br>
	 * ２．チェンジＧＬＰＲチェック<br>
	 * ３．データ取得処理<br>
	 * ４．リソース操作機能の有効化／無効化<br>
	 * ５．コンボボックスの作成<br>
	 * ６．ツリー・詳細の表示<br>
	 *@param dfexe 入力不要
	 *@return true:表示した場合
	 */
	public boolean showPanel(boolean dfexe) {

		// Level 1 makes the tab writable; any other value shows it read-only.
		int iFuncLevel = hasWritePermission(RJPRMGuide.getPPFunc(),
				RJPRMGuide.getPPTabBase());
		// ------------------------------------------------------------------
		// 初期処理
		// ------------------------------------------------------------------
		// 初期化要求
		if ((bInitReq == true)
				&& (hasRenewData() == 0)) {
			if (!renewData()) {
				return false;
			}
		}
		if (!bShowFlag) {
			setEnabledTopFrame(true);
			return false;
		}

		// ＧＬＰＲが変更実行
		if (RJComUty.getChgGLPRFlg()) {
			// The GLPR change is latched here and consumed in postRenewData, which saves the edit
			// file under the previous GLPR before switching.
			m_GlprChg = true;
		}

		// データ更新状態の確認
		int iProgress = hasRenewData();
		// A positive value means a renewal is pending; it is waited on behind a progress dialog,
		// and on failure bInitReq is set so the next show starts over. A negative value aborts
		// without showing.
		if (iProgress > 0) {
			openProgress();
			boolean bRet = startAndWaitRenewData();
			closeProgress();
			if (!bRet) {
				bInitReq = true;
				return false;
			}
		} else if (iProgress < 0) {
			return false;
		}

		// データ取得処理
		putLog(sTRCKey, "showPanel()", "getData", 0);
		if (!postRenewData())
			return false;
		// 初期化要求の再設定
		bInitReq = true;
		// 参照のみの画面です
		if (iFuncLevel != 1) {
			// 操作は不可です
			setEnabled_false();
			prmBtnApply.setEnabled(false);
			prmBtnCancel.setEnabled(false);
			TextLprName.setEnabled(false);
			clprTextField.setEnabled(false);
			CacheSizeCombo.setEnabled(false);
			FlashSCombo.setEnabled(false);
			FlashText.setEnabled(false);
			PCRCombo.setEnabled(false);
			// ----------------------------
			// 初期化を終了します
			// ----------------------------
			hideProgress();

			// 操作可能です
		} else {
			setEnabled_true();
			TextLprName.setEnabled(true);
			clprTextField.setEnabled(true);
			CacheSizeCombo.setEnabled(true);
			FlashSCombo.setEnabled(true);
			FlashText.setEnabled(true);
			PCRCombo.setEnabled(true);
			// ----------------------------
			// 情報ダイアログを表示します
			//  ---------------------------
			String s = "";
			// The information dialog appears only on the first writable show of this panel.
			if (bInfoFlg == true) {
				prmShowDialog();
				bInfoFlg = false;
			}
			// A non-zero flag means processing is in progress. Apply stays disabled and progress
			// is displayed instead.
			if (prmGetInfFlg() == 0) {
				// 「適用」ボタンを有効にします
				prmBtnApply.setEnabled(true);
			} else {
				// 処理実行中進捗表示
				DspProgress(prmGetInfData());
				prmBtnApply.setEnabled(false);
				// This check means the 15-second timer is started once and not restarted on every
				// show.
				if (getProgTimer.isRunning() == false) {
					getProgTimer.start();
				}
			}// end if
			// 「取り消し」ボタンを有効にします
			prmBtnCancel.setEnabled(true);
		}// end if

		// コンボボックスの作成
		makeCuComboBox();
		// ツリーを表示します
		prmTree.setVisible(true);
		// テーブルを表示します
		prmTable.setVisible(true);
		prmTreeDisplay();
		prmDetailDisplay();
		// 選択パスの検索
		prmFindPath();

		putLog(sTRCKey, "showPanel()", "end", 0);
		return true;
	}

	//==========================================================================
	/** 現在のデータ状態をチェック
	 *@return true:設定値が変更されている場合
	 */
	public boolean chkSts() {
		boolean bRet = false;

		// With no SLPR data there is nothing to compare, so the state is reported as unchanged.
		if (prmClass == null
				|| prmClass.prmSLPRClassGx == null
				|| prmClass.prmSLPRClassGx.length == 0
				|| prmClass.prmSLPRClassGx[0] == null) {
			return bRet;
		}

		// The name update runs only for 4096 (SLPR node) and 8192 (CLPR node). Any other node
		// value skips it.
		switch (nodeIntValue) {
		case 4096: {
			// ＳＬＰＲノード
			prmChangeSLPRName();
			break;
		}
		case 8192: {
			// ＣＬＰＲノード
			prmChangeCLPRName();
			break;
		}
		}

		// 設定値が変更されているかどうかを判定する
		RJPRMSLPRElement chk_element;
		for (int i=0; i<prmSLPRElementArray.size(); i++){
			// 初期設定された値と現在の設定値が異なるかどうかを判定
			chk_element =
				(RJPRMSLPRElement)prmSLPRElementArray.get(i);

			// 設定に矛盾があるかどうかを判定
			if( !checkAddSLPRNo_ForOnly(chk_element.getSLPRNo()) ){
				return true;
			}

			// This deletion check sits inside the loop, so it only counts when the array has at
			// least one element.
			if( oDeleteSLPRNo.size() > 0){
				return true;
			}

			if( chk_element.isModified() )
				return true;
		}

		// ＧＬＰＲ登録状態の判定
		// すでに変更されている場合は変更
		if(m_GlprModify.isModified())
			return true;

        return bRet;
	}

	//==========================================================================
	/** 終了時のコントロール情報を処理
	 *@param i 終了コード（0:正常）
	 *@param s 終了データ
	 *@param flg 終了フラグ
	 */
	public void refreshEndChk(int i, int s, boolean flg) {
		// A non-zero code marks the panel as unshowable and passes the result on untouched.
		if(i != 0){
			// 画面表示不可の設定
			bShowFlag = false;
			// 終了情報の送信
			super.refreshEndChk(i,s,flg);
			return;
		}
		// 保持するデータの削除
		freePRMSetParam();
		// データの削除
		if(!RJComUty.getChgGLPRFlg())
			prmDestroyData();
		// データの更新
		renewData();
		// リソース情報の更新
		bShowFlag = startAndWaitRenewData();
		// 画面表示可能です
		if(bShowFlag){
			// 画面表示可能なので初期化要求を解除
			bInitReq = false;
			// Data was reloaded, so no further renewal is requested. When the GLPR changed,
			// prmDestroyData was skipped above and the data is kept.
			super.refreshEndChk(i,s,flg);
			return;
		}

		// ------------------------------------------------------------------
		// エラー処理
		// ------------------------------------------------------------------
		ArrayList a2 = super.getDataCtl().getEndStatus();
		// On a failed reload, the reported code and data come from the data control's end status,
		// with index 0 the error code and index 1 the data. flg is forced to false.
		i = ((Integer) a2.get(0)).intValue(); // errcode
		s = ((Integer) a2.get(1)).intValue(); // Data
		flg = false;

		super.refreshEndChk(i,s,flg);
		return;
	}

	//==========================================================================
	/** データの再取得要求を登録<br>
	 *@return true
	 */
	public boolean renewData() {
		// Clears any earlier unshowable state. All nine requests are queued together, and the
		// method always returns true.
		bShowFlag = true;

		// リクエストを作成
		RJPrmRenewRequest oPRMRequest = new RJPrmRenewRequest();
		RJPrmRenewRequest oCVRequest = new RJPrmRenewRequest();
		RJPrmRenewRequest oCHARequest = new RJPrmRenewRequest();
		RJPrmRenewRequest oPortExRequest = new RJPrmRenewRequest();
		RJPrmRenewRequest oMFPortCURequest = new RJPrmRenewRequest();
		RJPrmRenewRequest oPGDetailInfRequest = new RJPrmRenewRequest();
		RJPrmRenewRequest oOnDemandPortGroupInfoRequest = new RJPrmRenewRequest();
		RJPrmRenewRequest oProgressRequest = new RJPrmRenewRequest();
		RJPrmRenewRequest oUsableIDRequest = new RJPrmRenewRequest();

		// コマンドデータをセット
		oPRMRequest.getPRMClass();
		oCVRequest.getCV();
		oCHARequest.getCHAInfo();
		oPortExRequest.getPortEx();
		oMFPortCURequest.getMFPortCUInfo();
		oPGDetailInfRequest.getPGDetailInf();
		oOnDemandPortGroupInfoRequest.getOnDemandPortGroupInfo();
		oProgressRequest.getPRMProgressStatus();
		oUsableIDRequest.getPRMUsableID();

		// データ取得処理に追加
		entryRenewData(oPRMRequest);
		entryRenewData(oCVRequest);
		entryRenewData(oCHARequest);
		entryRenewData(oPortExRequest);
		entryRenewData(oMFPortCURequest);
		entryRenewData(oPGDetailInfRequest);
		entryRenewData(oOnDemandPortGroupInfoRequest);
		entryRenewData(oProgressRequest);
		entryRenewData(oUsableIDRequest);

		return true;
	}

	//==========================================================================
	/** データの更新が終了した時の処理<br>
	 */
	public boolean renewDataEnd(int endItem) {
		// 処理中ダイアログのクローズ
		closeProgress();
		boolean bRet = super.renewDataEnd(endItem);
		bShowFlag = bRet;
		// 入力要求の設定
		if (bShowFlag) {
			// bInitReq is cleared before showPanel so that showPanel does not queue another
			// renewal for the data just received.
			bInitReq = false;
			// 画面の描画
			showPanel(true);
		}
		return bRet;
	}

	//==========================================================================
	/**取得したデータの後処理<br>
	 */
	public boolean postRenewData() {
		// ------------------------------------------------
		// データ受取エラーチェック
		// ------------------------------------------------
		// 強制選択ダイアログ
		Object[] buttons_YN = {
			RJPRMGuide.cmdYes.getGuidance(),
			RJPRMGuide.cmdNo.getGuidance() };
		// 選択ダイアログ
		Object[] buttons = {
			RJPRMGuide.cmdOK.getGuidance() };

		prmClass = super.getDataCtl().getPRMClassData();

		// ＰＲＭクラスが取得できなかったときエラーと処理
		if (prmClass == null) {
			System.out.println("RJPRMBasePanel.postRenewData() prmClass=null");
			putLog(sTRCKey, "postRenewData()", "prmClass=null", 0);
			msgInf = super.getMsg(8510, 7060);
			RJComDialog.show(this, msgInf, 0, buttons, buttons[0]);
			endRecoverEnd();
			return false;
		} else if (prmClass.prmSLPRClassGx == null
			|| prmClass.prmSLPRClassGx.length == 0
			|| prmClass.prmSLPRClassGx[0] == null) {

			// Without write permission an empty SLPR class cannot be initialized, so the panel is
			// not shown and no dialog appears.
			if (hasWritePermission(
				RJPRMGuide.getPPFunc(),
				RJPRMGuide.getPPTabBase()) != 1) {
				return false;
			}

			System.out.println("RJPRMBasePanel.postRenewData() prmClass.prmSLPRClass=null");
			putLog(
				sTRCKey,
				"postRenewData()",
				"prmClass.prmSLPRClass=null",
				0);
			msgInf =
				super.getMsg(8510, 57001);

			// Index 0 is Yes and No is the default button. Any answer but Yes leaves the data
			// uninitialized and requests a fresh start.
			if (0 != RJComDialog.show(this, msgInf, 0, buttons_YN,
					buttons_YN[1])) {
				// 初期化要求を出しておく
				bInitReq = true;
				endRecoverEnd();
				return false;
			}

			System.out.println("RJPRMBasePanel.postRenewData() initializePRMClass(prmClass)");
			prmClass = initializePRMClass(prmClass);
		}

		//---------------------------------------------------
        // ＧＬＰＲ登録の判定
        //---------------------------------------------------
        if(hasWritePermission(
        	RJPRMGuide.getPPFunc(), RJPRMGuide.getPPTabBase()) == 1){
        	// saveEditFile must run while m_Glpr still holds the GLPR that was active when the
        	// edits were made. The reload just below changes the keys that loadEditFile reads to
        	// those of the new access GLPR.
        	if(m_GlprChg == true){
        		// 編集ファイルの登録
        		saveEditFile();
        	}
        }
	    //---------------------------------------------------
        // 新たなアクセスＧＬＰＲを保持する
        //---------------------------------------------------
		m_Glpr = rdc.getUserGlprData();
		// Cleared once the change has been handled, so a later renewal does not save again.
		m_GlprChg = false;

        //---------------------------------------------------
		// 編集ファイルの読み込み
        //---------------------------------------------------
		if(hasEditFile()){
			// 編集ファイルからデシリアライズ
			loadEditFile();
		// 新しく生成
		}else{
			// 情報の設定
			prmRefreshData0();
		}

		// ＳＬＰＲ番号を使って、Elementを設定します。
		int iPos = prmGetSLPRElement(slprNo);
		// Keeps the SLPR selected earlier, such as through path display, if it still exists.
		// Otherwise it falls back to index 0, and get(0) throws if the array is empty.
		if (iPos != -1) {
			// 選択中のＳＬＰＲが存在する場合
			prmSLPRElement =
				(RJPRMSLPRElement) prmSLPRElementArray.get(
					iPos);
		} else {
			// 先頭のＳＬＰＲを選択
			prmSLPRElement =
				(RJPRMSLPRElement) prmSLPRElementArray.get(
					0);
		}

		// リソースチェッククラスの初期化をします。
		prmCheckRes.init();
		// ＣＶＳテーブルの作成
		makeCVSTable();
		return true;
	}

	//==========================================================================
	/** 編集ＳＬＰＲをＧＬＰＲ単位に保存<br>
	 * １．各ＳＬＰＲの編集テンプファイルへの登録<br>
	 *@return boolean
	 */
	boolean saveEditFile() {
		boolean bReturn = true;
		Object[] buttons = { RJPRMGuide.cmdOK.getGuidance() };

		Object GP0 = null;
		Object GPX = null;
		ArrayList GX = new ArrayList();
		ArrayList GLS = new ArrayList();

        //---------------------------------------------------
        //１．ＳＬＰＲをＧＬＰＲ単位に分ける
        //---------------------------------------------------
        for(int i = 0; i < prmSLPRElementArray.size(); i++){
        	RJPRMSLPRElement oSLPRElement = (RJPRMSLPRElement)prmSLPRElementArray.get(i);
        	// 共通ＳＬＰＲ
        	if(oSLPRElement.getSLPRNo() == 0){
        		// Only SLPR 0 supplies the CLPR pools. GP0 is saved under key "GPX" and GPX under
        		// "GP" plus m_Glpr, which are the keys loadEditFile reads back.
        		GP0 = prmSLPRElementC0.getEditDataPool(-1);            // ＧＬＰＲ共通
        		GPX = prmSLPRElementC0.getEditDataPool(m_Glpr);        // アクセスＧＬＰＲ
        	// ＳＬＰＲ
        	}else{
        		// 該当ＳＬＰＲのＧＬＰＲ取得
	    		int iGlpr = oSLPRElement.getSLPRData(
	    			oSLPRElement.getSLPRNo()).getGlpr();
	    		// ＧＬＰＲ共通
	    		if(iGlpr == -1){
	    			GX.add(oSLPRElement.getEditData());
	    		// アクセスＧＬＰＲ
	    		}else if(iGlpr == m_Glpr){
	    			GLS.add(oSLPRElement.getEditData());
	    		}
        	}
        }
        //---------------------------------------------------
        // ２．編集テンプファイルに保管
        //---------------------------------------------------
        String sKey = "";
        // sKey is updated before each save so that the error log and the message name the key that
        // failed.
        try{
        	// ＧＬＰＲ共通ＣＬＰＲテーブルの情報
			if(GP0 != null){
        		sKey = "GPX";
        		m_TempFile.saveObject(sKey, GP0);
        	}
			// アクセスＧＬＰＲＣＬＰＲテーブルの情報
			if(GPX != null){
        		sKey = "GP" + m_Glpr;
        		m_TempFile.saveObject(sKey, GPX);
        	}
			// ＧＬＰＲ共通ＳＬＰＲＩＤテーブルの情報
			if(GX.size() > 0){
        		sKey = "GX";
        		m_TempFile.saveObject(sKey, GX);
        	}
			// アクセスＧＬＰＲＳＬＰＲＩＤテーブルの情報
			if(GLS.size() > 0){
        		sKey = "G" + m_Glpr;
        		m_TempFile.saveObject(sKey, GLS);
        	}
        }catch(SANRmiException e){
        	System.out.println("RJPRMBasePanel:saveEditData " + sKey);
   		    e.printStackTrace();
            int errCode = e.getErrCode();
 		    int errData = e.getErrData();
 		    putLog(sTRCKey,"saveEditData() Exception",
	   		   		"key=" + sKey + " err=" + errCode + "," + errData, 0);
   		    msgInf = super.getMsg(errCode, errData);
 		    RJComDialog.show(this, msgInf, 0, buttons, buttons[0]);
 		    bReturn = false;
        }catch(Exception e){
        	e.printStackTrace();
        	bReturn = false;
 		   	ExceptionProcess(e);
        }

		return bReturn;
	}
	//==========================================================================
	/** 全ＳＬＰＲを編集テンプファイルから取得します<br>
	 * 1.ＧＬＰＲ共通ＣＬＰＲテーブルの情報取得<br>
	 * 2.ＧＬＰＲ共通ＳＬＰＲＩＤテーブルの情報取得<br>
	 * 3.アクセスＧＬＰＲＣＬＰＲテーブルの情報取得<br>
	 * 4.アクセスＧＬＰＲＳＬＰＲＩＤテーブルの情報取得<br>
	 * 5.他ＧＬＰＲの編集情報と実データから残りのＳＬＰＲを作成<br>
	 *@return boolean
	 */
	boolean loadEditFile() {
		boolean bReturn = true;
		Object[] buttons = { RJPRMGuide.cmdOK.getGuidance() };

		// トップ画面のファイルデータ情報の初期化
		prmSLPRElementArray.clear();
		// The element array is rebuilt from scratch, and the per-GLPR modification tracker is
		// reset so that step 3 can refill it.
		m_GlprModify.init();

		//--------------------------------------------------------------------------
		// キーは、GPX:ＧＬＰＲ共通ＣＬＰＲ、GX:ＧＬＰＲ共通ＳＬＰＲ、
		// GPn:ＧＬＰＲ毎ＣＬＰＲ、Gn:ＧＬＰＲ毎ＳＬＰＲからなる。
		//--------------------------------------------------------------------------
		Object obj = null;
		Object GP0 = null;
		Object GPX = null;
		RJPRMSLPRElement oSLPRElement = null;
		ArrayList GX = null;
		String sKey = "";
		try{
			//------------------------------------------------------------------
			// １．編集ＳＬＰＲの取得
			//------------------------------------------------------------------
	        	// ＧＬＰＲ共通ＣＬＰＲテーブルの情報
	        sKey = "GPX";
	        // Keys of the common tables and the access GLPR are deleted as they are read.
	        // Afterwards the temp file holds only other GLPRs' edits until saveEditFile writes
	        // these back.
	        if (m_TempFile.isKeyValid(sKey)) {
	        	obj = m_TempFile.loadObject(sKey);
	        	m_TempFile.deleteObject(sKey);
				prmSLPRElementC0 = new RJPRMSLPRElement();
				prmSLPRElementC0.setEditData(obj);
	        }
			// When there is no "GPX" key, the existing prmSLPRElementC0 is added unchanged. The
			// common element is always the first entry added.
			prmSLPRElementArray.add(prmSLPRElementC0);

			// ＧＬＰＲ共通ＳＬＰＲＩＤテーブルの情報
			sKey = "GX";
			if (m_TempFile.isKeyValid(sKey)) {
	        	obj = m_TempFile.loadObject(sKey);
	        	m_TempFile.deleteObject(sKey);
	        	ArrayList oList = (ArrayList)obj;
	        	for(int i = 0; i < oList.size(); i++){
	        		RJPRMSLPRElement oElement = new RJPRMSLPRElement();
	        		oElement.setEditData(oList.get(i));
	        		prmSLPRElementArray.add(oElement);
	        	}
	        }
			// アクセスＧＬＰＲＣＬＰＲテーブルの情報
	        sKey = "GP" + m_Glpr;
	        if (m_TempFile.isKeyValid(sKey)) {
	        	// オブジェクトの読み込み＆削除
	        	GPX = m_TempFile.loadObject(sKey);
	        	m_TempFile.deleteObject(sKey);
	        	// 共通ＳＬＰＲへの設定
				prmSLPRElementC0.setEditDataPool(null,GPX);
	        }
			// アクセスＧＬＰＲＳＬＰＲＩＤテーブルの情報
			sKey = "G" + m_Glpr;
			if (m_TempFile.isKeyValid(sKey)) {
	        	obj = m_TempFile.loadObject(sKey);
	        	m_TempFile.deleteObject(sKey);
	        	GX = (ArrayList)obj;
	        	for(int i = 0; i < GX.size(); i++){
	        		RJPRMSLPRElement oElement = new RJPRMSLPRElement();
	        		oElement.setEditData(GX.get(i));
	        		prmSLPRElementArray.add(oElement);
	        	}
	        }
			//------------------------------------------------------------------
			// ２．アクセスＧＬＰＲの編集情報が無い場合は実データから作成
			//------------------------------------------------------------------
			if((GPX == null) && (GX == null)){
				for(int i = 0; i < prmClass.prmSLPRClassGx.length; i++){
		        	oSLPRElement = new RJPRMSLPRElement();
		        	oSLPRElement.setInputSLPR(
		        		prmClass.prmSLPRClassGx[i], super.getDataCtl(), true);
		        	// 出力用の情報作成
		        	oSLPRElement.setOutputSLPR();
		        	// Only SLPRs operable from the access GLPR are taken. SLPR 0 feeds the common
		        	// pool, and SLPRs for which isSLPRGLPRNone is true are left out. CLPR delete
		        	// inhibition is set for every SLPR regardless.
		        	if(oSLPRElement.isSLPROperatable(m_Glpr)){
			        	// ＧＬＰＲ毎のＳＬＰＲ情報管理に設定する
			        	if(oSLPRElement.getSLPRNo() == 0){
			        		GP0 = oSLPRElement.getEditDataPool(m_Glpr);
			        		// 共通ＳＬＰＲへの設定
			        		prmSLPRElementC0.setEditDataPool(null,GP0);
			        	}else if(oSLPRElement.isSLPRGLPRNone() == false){
			        		// ＳＬＰＲの登録
			        		prmSLPRElementArray.add(oSLPRElement);
			        	}
		        	}
		        	//ＣＬＰＲ削除抑止設定
		        	prmSetCLPRDeleteInhibited(prmClass.prmSLPRClassGx[i].prmCLPRClassGx);
				}
				setSSIDMng();
			}
			//------------------------------------------------------------------
			// ３．他ＧＬＰＲの編集テンプ情報を反映
			//------------------------------------------------------------------
			Iterator e = m_TempFile.getAllKeys().iterator();
			int iGlprNo = -1;
			String s1;
			while (e.hasNext()) {
				sKey = (String) e.next();
				// ＧＬＰＲ番号の切り出し
				s1 = sKey.substring(1);
				// Takes the GLPR number from the key: "GP5" and "G5" both give "5", while "GPX"
				// and "GX" give "X" and are skipped by the parse below. Keys of the access GLPR,
				// GPX and GX were already deleted in step 1 when present, so only other GLPRs'
				// tables are seen here.
				if(sKey.substring(0,2).equalsIgnoreCase("GP"))
					s1 = sKey.substring(2);
				// ＧＬＰＲ番号でないキーは対象外
				try{
					iGlprNo = Integer.parseInt(s1);

				}catch(NumberFormatException ee){
					continue;
				}
				// A key that rebuilds exactly to "GP" plus the number is a CLPR table and is
				// merged into the common element's pool. Any other numeric key is taken as an SLPR
				// list. These keys are read but not deleted, so they stay in the temp file until
				// that GLPR becomes the access GLPR again.
				if(sKey.equalsIgnoreCase("GP" + iGlprNo)){
					// ＧＬＰＲ毎ＣＬＰＲテーブル
					obj = m_TempFile.loadObject(sKey);
					RJPRMSLPRElement slprElm = new RJPRMSLPRElement();
					slprElm.setEditData(obj);
					m_GlprModify.chksetSLPR(iGlprNo, slprElm);
					// リソースＩＤのクリア
					slprElm.clearResourceID(null);
					obj  = slprElm.getEditData();
					prmSLPRElementC0.setEditDataPool(null,obj);
					continue;
				}
				GX = (ArrayList)m_TempFile.loadObject(sKey);
				for(int i = 0; i < GX.size(); i++){
	        		RJPRMSLPRElement slprElm = new RJPRMSLPRElement();
	        		slprElm.setEditData(GX.get(i));
	        		m_GlprModify.chksetSLPR(iGlprNo, slprElm);
	        		// リソースＩＤのクリア
					slprElm.clearResourceID(null);
		        	prmSLPRElementArray.add(slprElm);
				}
			}
			//------------------------------------------------------------------
			// ４．使用中・削除されたＣＬＰＲを全ＳＬＰＲから収集
			//------------------------------------------------------------------
        	ArrayList deleteCLPRNo = new ArrayList();
			// Despite its name, deleteCLPRNo collects both deleted CLPR numbers and the CLPR
			// numbers in use by every loaded SLPR, plus those freed by SLPR deletion. Step 5 hands
			// the whole list to clearResourceID for each live SLPR.
			for(Iterator it = prmSLPRElementArray.iterator(); it.hasNext(); ){
				RJPRMSLPRElement slprElm = (RJPRMSLPRElement)it.next();
				int iSLPRNo = slprElm.getSLPRNo();
				// 削除されたＣＬＰＲ
				deleteCLPRNo.addAll(slprElm.getDeleteCLPR());
				// 使用されているＣＬＰＲ番号
				ArrayList alctlprList = slprElm.getCLPRList(iSLPRNo);
				for(Iterator it2 = alctlprList.iterator(); it2.hasNext(); ){
					RJPRMCLPRData clprData = (RJPRMCLPRData)it2.next();
					int iCLPRNo = clprData.getID();
					deleteCLPRNo.add(new Integer(iCLPRNo));
				}
			}
			// ＳＬＰＲ削除で削除されたＣＬＰＲも追加
			deleteCLPRNo.addAll(oDeleteCLPRNo_DelSLPR);
			//------------------------------------------------------------------
			// ５．残りのＳＬＰＲを実データから作成
			//------------------------------------------------------------------
			for(int i = 0; i < prmClass.prmSLPRClassGx.length; i++){
	        	oSLPRElement = new RJPRMSLPRElement();
	        	oSLPRElement.setInputSLPR(
	        		prmClass.prmSLPRClassGx[i], super.getDataCtl(), false);
	        	// 出力用の情報作成
	        	oSLPRElement.setOutputSLPR();
	        	// 収集したＣＬＰＲのリソースＩＤをクリア
	        	oSLPRElement.clearResourceID(deleteCLPRNo);
	        	// ＧＬＰＲ毎のＳＬＰＲ情報管理に設定する
	        	if(oSLPRElement.getSLPRNo() == 0){
	        		obj = oSLPRElement.getEditDataPool(-2);
	        		// 共通ＳＬＰＲへの設定
	        		prmSLPRElementC0.setEditDataPool(null,obj);
	        	}else{
	        		int iSLPRNo = oSLPRElement.getSLPRNo();
	        		// An SLPR number already loaded from the temp file or built in step 2 keeps
	        		// that element. The live copy is added only if the number is absent and not
	        		// marked deleted.
	        		if(prmGetSLPRElement(iSLPRNo) == -1
	        			&& isSLPRDeleted(iSLPRNo) == false){
						prmSLPRElementArray.add(oSLPRElement);
	        		}
	        	}
			}
			//------------------------------------------------------------------
			// ６．ＳＬＰＲ番号順にソート
			//------------------------------------------------------------------
		    Comparator comparator = new Comparator() {
		    	// Sorts ascending by SLPR number. Collections.sort is stable, so equal numbers
		    	// keep the order in which they were added.
		    	public int compare(Object o1, Object o2) {
		    		RJPRMSLPRElement e1 = (RJPRMSLPRElement)o1;
		    		RJPRMSLPRElement e2 = (RJPRMSLPRElement)o2;
		    		int r = e1.getSLPRNo() - e2.getSLPRNo();
		    		return r;
		    	}
		    };
		    Collections.sort(prmSLPRElementArray, comparator);

        }catch(SANRmiException e){
        	System.out.println("RJPRMBasePanel:loadEditData " + sKey);
   		    e.printStackTrace();
            int errCode = e.getErrCode();
 		    int errData = e.getErrData();
 		    putLog(sTRCKey,"loadEditData() Exception",
	   		   		"key=" + sKey + " err=" + errCode + "," + errData, 0);
   		    msgInf = super.getMsg(errCode, errData);
 		    RJComDialog.show(this, msgInf, 0, buttons, buttons[0]);
 		    bReturn = false;
        }catch(Exception e){
        	e.printStackTrace();
        	bReturn = false;
 		   	ExceptionProcess(e);
        }

		return bReturn;
	}

	//==========================================================================
	/** 全ＧＬＰＲの編集ＳＬＰＲを編集テンプファイルから取得（削除はしない）<br>
	 *@return 共通ＳＬＰＲを先頭にした編集ＳＬＰＲリスト、エラー時はnull
	 */
	ArrayList getAllEditFile(){
		ArrayList oReturn = new ArrayList();
		RJPRMSLPRElement oSLPRElement0 = null;
		Object[] buttons = { RJPRMGuide.cmdOK.getGuidance() };

		Object obj = null;
		ArrayList GX = null;
        GlprInfo[] oGInfo  = null;
		String sKey = "";
		try{
			// ＧＬＰＲ共通ＣＬＰＲテーブルの情報
	        sKey = "GPX";
	        if (m_TempFile.isKeyValid(sKey)) {
	        	obj = m_TempFile.loadObject(sKey);
				oSLPRElement0 = new RJPRMSLPRElement();
				oSLPRElement0.setEditData(obj);
	        }
			// ＧＬＰＲ共通ＳＬＰＲＩＤテーブルの情報
			sKey = "GX";
			if (m_TempFile.isKeyValid(sKey)) {
	        	obj = m_TempFile.loadObject(sKey);
	        	ArrayList oList = (ArrayList)obj;
	        	for(int i = 0; i < oList.size(); i++){
	        		RJPRMSLPRElement oElement = new RJPRMSLPRElement();
	        		oElement.setEditData(oList.get(i));
	        		oReturn.add(oElement);
	        	}
	        }
	        // ＧＬＰＲテーブルを読み出す
	        oGInfo = rdc.getGlprInfoData();
			// Reads every GLPR's saved tables without deleting them. The common element, when
			// present, is inserted at index 0 of the result.
			for (int i = 0; i < oGInfo.length; i++) {
				Object obj2 = null;

				// アクセスＧＬＰＲＣＬＰＲテーブルの情報
				sKey = "GP" + oGInfo[i].nGlpr;
				if (m_TempFile.isKeyValid(sKey)) {
					obj2 = m_TempFile.loadObject(sKey);
					oSLPRElement0.setEditDataPool(null,obj2);
				}
				// アクセスＧＬＰＲＳＬＰＲＩＤテーブルの情報
				sKey = "G" + oGInfo[i].nGlpr;
				if (m_TempFile.isKeyValid(sKey)) {
					GX = (ArrayList)m_TempFile.loadObject(sKey);
					for(int i1 = 0; i1 < GX.size(); i1++){
		        		RJPRMSLPRElement slprElm = new RJPRMSLPRElement();
		        		slprElm.setEditData(GX.get(i1));
			        	oReturn.add(slprElm);
					}
				}
			}
			if(oSLPRElement0 != null){
				oReturn.add(0,oSLPRElement0);
			}
        }catch(SANRmiException e){
        	System.out.println("RJPRMBasePanel:getAllmEditFile " + sKey);
   		    e.printStackTrace();
            int errCode = e.getErrCode();
 		    int errData = e.getErrData();
 		    putLog(sTRCKey,"getAllmEditFile() Exception",
	   		   		"key=" + sKey + " err=" + errCode + "," + errData, 0);
   		    msgInf = super.getMsg(errCode, errData);
 		    RJComDialog.show(this, msgInf, 0, buttons, buttons[0]);
 		    oReturn = null;
        }catch(Exception e){
        	e.printStackTrace();
        	oReturn = null;
 		   	ExceptionProcess(e);
        }

		return oReturn;
	}

	//==========================================================================
	/** 編集テンプファイルが存在しているかのチェック<br>
	 *@return boolean
	 */
	boolean hasEditFile(){
		boolean bReturn = false;
		// Any key counts, including other GLPRs' tables, so the edit file is loaded whenever
		// anything was saved. A null key list counts as no file.
		ArrayList AllKey = m_TempFile.getAllKeys();
		if(AllKey != null && AllKey.size() > 0)
			bReturn = true;
		return bReturn;
	}


}
