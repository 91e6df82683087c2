package lanvivan.client.prm;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.Timer;
import javax.swing.tree.TreePath;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComTextFieldEX;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataSSIDInfo;
import lanvivan.client.data.RJDataTempFile;
import lanvivan.serverex.data.PRMCLPRClassGx;
import lanvivan.serverex.data.PRMClassGx;
import lanvivan.serverex.data.PRMSLPRClassGx;

public class RJPRMBasePanel extends RJPrmComPanel implements RJPRMConst {

	private void prmShowDialog() {
		// Every failed check is collected first so that one dialog lists all guidance texts, each
		// on its own line.
		boolean bCacheErrF=false;
		String strPrm="";

		//PP存在チェック
		if (!isPPInstalled("5C0")) {
			bCacheErrF=true;
			strPrm=strPrm+"\n"+RJPRMGuide.GuidstrPPInst.getGuidance();
		}
		//キャッシュ構成エラー
		int cap = prmSLPRElementC0.getCLPR(0,0).getCacheCapacity();
		// The C0-0-0 cache must hold twice the lower limit plus its DCR and PCR capacity. For
		// example, a lower limit of 4, DCR 2 and PCR 1 need 11, so a capacity of 10 adds the cache
		// guidance.
		if( cap <
			(2*prmClass.nCacheLowerLimit +
			prmSLPRElementC0.getCLPR(0,0).getDCRCapacity() +
			prmSLPRElementC0.getCLPR(0,0).getPCRCapacity()) ){
			bCacheErrF=true;
			strPrm=strPrm+"\n"+RJPRMGuide.GuidstrCCache.getGuidance();
		}
		//最大スライスパーティション構成エラー
		if( prmSLPRElementArray.size() >= prmClass.nSLPRMax ){
			bCacheErrF=true;
			strPrm=strPrm+"\n"+RJPRMGuide.GuidstrAllSLPR.getGuidance();
		}
		//最大CLPR数構成エラー
		if( !totalCountCLPR() ){
			bCacheErrF=true;
			strPrm=strPrm+"\n"+RJPRMGuide.GuidstrAllCLPR.getGuidance();
		}
		//ダイアログ表示
		if( bCacheErrF ){
			String[] strButton = { RJPRMGuide.cmdOK.getGuidance() };
			msgInf=super.getMsg(8510,59068);
			RJComDialog.show(this,msgInf.getMessage()+strPrm,JOptionPane.OK_OPTION,msgInf.getIconClass(),strButton,strButton[0]);
		}
	}
	
	/**
	 * Runs the blocking progress request off the Swing thread. On an exception it hides the bar,
	 * hands the error to m_parent and re-enables OK/Cancel before returning, so the log line below
	 * is written only after a normal run.
	 */
	public static class ThreadProg extends Thread{
		/** 処理対象パネル */
		private RJPRMBasePanel m_panel=null;
		/** 親パネル */
		private RJPRMBasePanel m_parent=null;
		/** 参照先timer*/
		private Timer threadTimer=null;

		public ThreadProg(RJPRMBasePanel rjPRMBasePanel,RJPRMBasePanel panel,Timer timer) {
			m_panel=rjPRMBasePanel;
			//親保持
			m_parent=panel;
			threadTimer = timer;		//timer保持
		}
		public void run(){
			try{
				System.out.println("thread_run_PRM_Progress");
				m_panel.prmProgressStart2(threadTimer);
			// Exception発生時
			}catch(Exception ex){
				m_panel.hideProgress();
				//例外処理
				m_parent.ExceptionProcess(ex);
				//OK/Cancelボタンの有効無効制御
				m_panel.prmApplyCancelBtnEnabled();
				return;
			}
			m_panel.putLog(m_panel.sTRCKey,"run()","Progress Call Timer.",0);
		}
	}
	
	/**
	 * 進捗状態要求関数<BR>
	 * <BR>
	 * サーバに進捗状態を要求し、終了状態に応じてタイマーを起動する<BR>
	 * 
	 * @param timer 参照先Timer
	 */
	private void prmProgressStart2(Timer timer) {
		// Blocks the calling thread, polling EndData every 100 ms with no timeout, so it is run
		// from ThreadProg rather than from a Swing event. Status slot 0 is the function code and
		// slot 1 the error code. A 0 starts the given timer; anything else stores both codes and
		// starts prmProgException. Any exception stops the progress loop, hides the bar and is
		// reported here, so it does not reach the caller.
		int    prmFuncCode ,prmErrCode ;

		try{
			waitCtl();

			// サーバに進捗状態要求を送る
			rdc.getPRMProgressStatus();

			// 終了通知待ち
			while(!rdc.EndData){
				Thread.sleep(100);
			}

			// 終了状態取得
			ArrayList sts		  = rdc.getEndStatus();
			prmFuncCode     = ((Integer)sts.get(0)).intValue();
			prmErrCode      = ((Integer)sts.get(1)).intValue();

			// 終了状態判定
			if (((Integer)sts.get(0)).intValue() == 0) {
				// 完了タイマースタート
				timer.start() ;
			} else {
				// The codes are stored before prmProgException starts because progExceptionRecv
				// reads them back through the getters.
				this.setFuncCode(prmFuncCode);
				this.setErrCode(prmErrCode);
				prmProgException.start() ; 
			}
			return;
		}catch(Exception ex){
			// ループ停止
			m_loop_ProgressExist=false;
			// プログレス消去
			hideProgress();
			// 例外処理
			ExceptionProcess(ex);
		}
	}
	
	/**
	 * Stops the 15 s delay timer as well as hiding the bar and its label; each member is
	 * null-checked.
	 */
	void hideProgress() {
		if (getProgTimer != null && getProgTimer.isRunning()) {
			getProgTimer.stop();
		}
		if (m_Progress != null) {
			m_Progress.setVisible(false);
		}
		if (m_jProgString != null) {
			m_jProgString.setVisible(false);
		}
	}

	void getProgTimerRecv() {
		//メッセージ発行依頼スレッド起動
		if (thProg == null || !thProg.isAlive()) {
			thProg = new ThreadProg(this, this,prmProgTimer);	//スレッド生成
			thProg.start();										//スレッド起動
		}
	}
	
	/**
	 * Only error levels 1 to 3 stop the progress loop, hide the bar, show the message and end the
	 * request; any other level does nothing here.
	 */
	void progExceptionRecv() {
		String[] strButton = {RJPRMGuide.cmdOK.getGuidance()};
		RJDataMsg msg = RJCom.getMsg(rdc, this.getFuncCode(), this.getErrCode());

		// エラーレベル取得
		int errLevel = msg.getErrorLevel();

		// エラーレベル判定
		if (errLevel == 1 || errLevel == 2 || errLevel == 3) {
			m_loop_ProgressExist = false;
			hideProgress();
			RJComDialog.show(this, msg, JOptionPane.OK_OPTION, strButton, strButton[0]);
			endRequest(msg.getErrorLevel());
		}
	}

	public int getErrCode() {
		return iErrCode;
	}

	public void setErrCode(int iErrCode) {
		this.iErrCode = iErrCode;
	}

	public int getFuncCode() {
		return iFuncCode;
	}

	public void setFuncCode(int iFuncCode) {
		this.iFuncCode = iFuncCode;
	}
	
	//画面コントロールクラス
	RJDataControl rdc;
	//進捗ループ実行中フラグ
	boolean m_loop_ProgressExist = false;

	RJComDnDTree prmTree = new RJComDnDTree(); /* PRM Tree */
	JButton prmBtnSSIDAdd = new JButton();
	
	/** PRM_PROGRESSループ用スレッド */
	ThreadProg thProg = null;
	/** メッセージ情報 */
	private RJDataMsg msgInf = null;

	//　遅延タイマー
	private Timer getProgTimer = new Timer(1000*15, null);
	/** 1msタイマー */
	private Timer prmProgTimer = new Timer(1,null);
	/** 1msタイマー */
	private Timer prmProgException = new Timer(1,null);

	private int iFuncCode=0;
	private int iErrCode=0;
	
	//クラス名
	String sTRCKey;
	//プリファレンスデータ構造体
	public PRMClassGx prmClass = null;
	//キャッシュ構成情報保持
	public RJPRMCutInfo prmCutInfo = null;
	//スライスパーティション構成情報保持 INPUT
	public RJPRMSLPRElement prmSLPRElement;
	public RJPRMSLPRElement prmSLPRElementC0;
	public ArrayList prmSLPRElementArray = new ArrayList();
	//選択されているSLPR番号
	public int slprNo = 0;
	//選択されているCLPR番号
	public int clprNo = 0;
	
	/** スライスパーティション名称TextFeild */
	private RJComTextFieldEX TextLprName = new RJComTextFieldEX(true, true);
	
	/** Progressバー */
	JProgressBar m_Progress = new JProgressBar();
	JLabel m_jProgString = new JLabel();

	/**************************************************/
	/***    CLPR No削除禁止のうけ持ち              ***/
	/***                                            ***/
	/**************************************************/
	private ArrayList oDeleteInhibitedCLPRNo = new ArrayList();
	private int m_Glpr	= -1;
	// CUペア情報保持
	private RJDataTempFile m_TempFile = null;
	// SSIDMngクラス生成
	private RJPRMSSIDMng m_SSIDMng = null;
	// GLPRModifyクラス生成
	private GLPRModify m_GlprModify;

	/**
	 * 選択されたLPRがキャッシュ構成情報のCLPRに一件でも選択されているかをチェックする<BR>
	 * <BR>
	 * <P>
	 * @param clprNum CLPR ID
	 * @return true 選択されている<BR>
	 *         false 選択されていない<BR>
	 */
	private boolean prmCheckCLPRNo_fromInput(int clprNum){
		// The break leaves only the inner loop, but the result stays true once any SLPR in
		// prmClass has a CLPR with this ID.
		boolean bReturn = false;
		
		for(int i=0; i<prmClass.prmSLPRClassGx.length; i++){
			PRMSLPRClassGx stPrmSLPRClassG = prmClass.prmSLPRClassGx[i];
			for(int j=0; j<stPrmSLPRClassG.prmCLPRClassGx.length; j++){
				if( clprNum == stPrmSLPRClassG.prmCLPRClassGx[j].nID ){
					bReturn = true;
					break;
				}
			}
		}
		return bReturn;
	}
	
	/****************************************************************************/
	//	CLPR No削除禁止チェック
	/****************************************************************************/

	private boolean prmGetCLPRDeleteInhibited(int clprNum) {

		boolean	bReturn = false;
		int	 	idx;

		// Linear search; a CLPR number registered twice still gives true.
		for (idx = 0; idx < oDeleteInhibitedCLPRNo.size(); idx++) {
			if (clprNum == ((Integer)oDeleteInhibitedCLPRNo.get(idx)).intValue()) {
				bReturn = true;
				break;
			}
		}

		return (bReturn);
	}
	/****************************************************************************/
	//	PRM構成情報にCLPR NO削除禁止の登録										
	/****************************************************************************/

	private void prmSetCLPRDeleteInhibited(PRMCLPRClassGx stPrmCLPRClassG[]) {

		int		idx, nCLPRNo;

		if (stPrmCLPRClassG != null) {
			for (idx = 0; idx < stPrmCLPRClassG.length; idx++) {
				nCLPRNo = stPrmCLPRClassG[idx].nID;
				// CLPR 0 is never registered. Other CLPRs are registered only if they own at least
				// one disk address, and a null array registers nothing.
				if (nCLPRNo == 0) {
					;		/* C0−0−0を見落とす */
				}
				else {
					if (stPrmCLPRClassG[idx].prmDiskAddress.length > 0) {
						oDeleteInhibitedCLPRNo.add(new Integer(nCLPRNo));
					}
				}
			}
		}

		return;
	}
	
	/**
	 * StorHiveの資源情報構成変更中で、VDEV状態ERRORと生成先の物理DISKの組合せの有無を返す<BR>
	 * <BR>
	 * <P>
	 * @param assistGroup データ表示の際のVDEV情報
	 */
	private boolean hasVDEVERROR(ArrayList assistGroup){
		// Returns true as soon as one entry has a configured connection count above 0 that differs
		// from the count in the selected CLPR. Primary entries are checked by their own DG/PG and
		// secondary ones by their replica DG/PG. Groups with no configured connections, and
		// entries of neither kind, are skipped.
		boolean hasVDEVERROR = false;
		
		// 生成先となるVDEV情報と突き合わせ、生成先VDEVのステイタスがERRORに変化していないかを調べる
		for(int i=0; i<assistGroup.size(); i++){
			RJPRMDiskAddress rjPRMDiskAddress = (RJPRMDiskAddress)assistGroup.get(i);
			if( rjPRMDiskAddress.isPrimary() ){
				int shdCLPRCnt = getCutCnctCount(rjPRMDiskAddress.nDG, rjPRMDiskAddress.nPG);
				if( shdCLPRCnt > 0 ){
					int chsCLPRCnt = getCLPRCnctCount(rjPRMDiskAddress.nDG, rjPRMDiskAddress.nPG);
					
					if( shdCLPRCnt != chsCLPRCnt ){
						hasVDEVERROR = true;
						break;
					}
				}
			}else if( rjPRMDiskAddress.isSecondary() ){
				int shdCLPRCnt = getCutCnctCount(rjPRMDiskAddress.getRepDG(), rjPRMDiskAddress.getRepPG());
				if( shdCLPRCnt > 0 ){
					int chsCLPRCnt = getCLPRCnctCount(rjPRMDiskAddress.getRepDG(), rjPRMDiskAddress.getRepPG());
					
					if( shdCLPRCnt != chsCLPRCnt ){
						hasVDEVERROR = true;
						break;
					}
				}
			}
		}

		return hasVDEVERROR;
	}
	
	/**
	 * 生成先BGで突き合わせた物理DISKグループの接続数を数える<BR>
	 * <BR>
	 * <P>
	 * @param assistGroups BG情報
	 * @param dg データ表示の際のDG番号
	 * @param pg データ表示の際のPG番号
	 */
	private int getCnctCount(ArrayList assistGroups, int dg, int pg){
		// Matches on the replica DG/PG of every entry, whether it is primary or secondary. For
		// example, dg 1 and pg 2 against entries with replica (1,2), (1,2) and (1,3) give 2.
		int cnctCount = 0;
		
		for(int i=0; i<assistGroups.size(); i++){
			RJPRMDiskAddress rjPRMDiskAddress = (RJPRMDiskAddress)assistGroups.get(i);
			if(( rjPRMDiskAddress.getRepDG() == dg ) && (rjPRMDiskAddress.getRepPG() == pg )){
				cnctCount++;
			}
		}
	
		return cnctCount;
	}
	
	/**
	 * CUキャッシュ構成で構成済みのBGで突き合わせた物理DISKグループの接続数を数える<BR>
	 * <BR>
	 * <P>
	 * @param dg データ表示の際のDG番号
	 * @param pg データ表示の際のPG番号
	 */
	private int getCutCnctCount(int dg, int pg){
		// Returns 0 when prmCutInfo has no AG list.
		int cutCnctCount = 0;
		// 構成済VDEVで構成数をカウント
		ArrayList assistGroups = prmCutInfo.getAG();
		
		if( assistGroups != null ){
			cutCnctCount = getCnctCount(assistGroups, dg, pg);
		}
		
		return cutCnctCount;
	}
	
	/**
	 * 選択されたCLPRで突き合わせた構成済CLPRの物理DISKグループの接続数を数える<BR>
	 * <BR>
	 * <P>
	 * @param dg データ表示の際のDG番号
	 * @param pg データ表示の際のPG番号
	 */
	private int getCLPRCnctCount(int dg, int pg){
		// Returns 0 when the CLPR number from prmCutInfo maps to no SLPR or when its disk list is
		// null.
		int cnctCount = 0;
		
		int nCLPRNo = prmCutInfo.getCLPRNo();
		
		if(prmGetSLPRIndex(nCLPRNo) == -1){
			System.out.println("PrmBasePanel,getCLPRCnctCount,SLPR\uff83\uff9e\uff70\uff80\u4e0d\u6b63");
			return cnctCount;
		}
		
		RJPRMSLPRElement rjPRMSLPRElement = (RJPRMSLPRElement)prmSLPRElementArray.get(prmGetSLPRIndex(nCLPRNo));
		
		ArrayList chosenGroups = rjPRMSLPRElement.getCLPR(rjPRMSLPRElement.getSLPRNo(),nCLPRNo).getDiskList();
		
		if( chosenGroups != null ){
			cnctCount = getCnctCount(chosenGroups, dg, pg);
		}
		
		return cnctCount;
	}	
	
	/**
	 * 選択した複数のCUが、選択したSLPR以外のSLPRに所属していれば<BR>
	 * それらを排除する<BR>
	 * <BR>
	 * <P>
	 * @param cuId 排除対象となる指定されたCU番号
	 * @param selected 除外すべきSLPR
	 */
	private void prmCUDelFromSLPR(Integer cuId, int selected){
		// selected is the SLPR that keeps the CU; the CU is removed from every other SLPR so that
		// it belongs to one SLPR only.
		for(int i=0; i<prmSLPRElementArray.size(); i++){ 
			RJPRMSLPRElement rjPRMSLPRElement = (RJPRMSLPRElement)prmSLPRElementArray.get(i);
			int currentSLPRno = 
				rjPRMSLPRElement.getSLPRNo();
			
				// 現在選択されているSLPRでなければ
				if( selected != currentSLPRno ){
					rjPRMSLPRElement.deleteCU(currentSLPRno, cuId);
			}
		}		
	}

	/**
	 * 選択した複数のSSIDが、選択したSLPR以外のSLPRに所属していれば<BR>
	 * それらを排除する<BR>
	 * <BR>
	 * <P>
	 * @param ssidId 排除対象となる指定されたSSID番号
	 * @param selected 除外すべきSLPR
	 */
	private void prmSSIDDelFromSLPR(Integer ssidId, int selected){
		// As for CUs, selected keeps the SSID and every other SLPR loses it.
		for(int i=0; i<prmSLPRElementArray.size(); i++){ 
			RJPRMSLPRElement rjPRMSLPRElement = (RJPRMSLPRElement)prmSLPRElementArray.get(i);
			int currentSLPRno = 
				rjPRMSLPRElement.getSLPRNo();
			
				// 現在選択されているSLPRでなければ
				if( selected != currentSLPRno ){
					rjPRMSLPRElement.deleteSSID(currentSLPRno, ssidId);
			}
		}		
	}
	
	/************************************************************************************/
	// データの初期化
	/************************************************************************************/
	private void prmDestroyData() {
		
		//	SSIDMngクラス初期化
		m_SSIDMng.init();
		
		//	GLPRModifyクラス初期化
		m_GlprModify.init();
		
		//	TempFileクラス初期化
		try{
			// A TempFile failure is reported, but the SLPR lists and the delete-inhibit list below
			// are still cleared.
			m_TempFile.deleteAllObject();
		}catch(Exception ex){
			ex.printStackTrace();
			ExceptionProcess(ex);
		}
		
		//	削除・作成したスライスパーティション情報を破棄
		this.clearCreateSLPRNo();
		this.clearDeleteSLPRNo();
		
		//	資源追加に伴う、CLPR番号の削除制御用リストの削除
		oDeleteInhibitedCLPRNo.clear();
	}
	
	/************************************************************************************/
	/*
	 *  データの更新（初回）
	 */
	/************************************************************************************/
	private void prmRefreshData0() {

		// データを初期化する。
		prmDestroyData();
		
		// Data is cleared before this check, so with no prmClass the previous SLPR array stays
		// while the other state is already reset.
		if( prmClass==null ){
			return;
		}
		
		putLog(this.sTRCKey,"prmRefreshData0()","start",0);

		//スライスパーティション毎データ構成を作成
		prmSLPRElementArray = new ArrayList();
		for(int i = 0; i < prmClass.prmSLPRClassGx.length; i++){

			RJPRMSLPRElement rjPRMSLPRElement  = new RJPRMSLPRElement();
			
			rjPRMSLPRElement.setInputSLPR(prmClass.prmSLPRClassGx[i],super.getDataCtl(),true);
			prmSLPRElementArray.add(rjPRMSLPRElement);
			
			//	PRM構成情報にCLPR NO削除禁止の登録														
			prmSetCLPRDeleteInhibited(prmClass.prmSLPRClassGx[i].prmCLPRClassGx);
		}
		
		//画面にSLPRElementを設定
		prmSLPRElementC0 = (RJPRMSLPRElement)prmSLPRElementArray.get(0);

		//PATHFILEの出力先設定
		setOutputSLPR();

		//SSMIDMngの設定　ｾｯﾄ
		setSSIDMng();
		
		putLog(this.sTRCKey,"prmRefreshData0()","end",0);
	}

	/************************************************************************************/
	// データの更新
	/************************************************************************************/
	
	public void prmRefreshData() {
		//データの更新
		prmRefreshData0();

		//表示していたSLPR番号の位置を取得する。
		int selectedSLPRIdx=prmGetSLPRElement(slprNo);

		//SLPRデータが存在すれば引き継ぐ
		if( selectedSLPRIdx!=-1 ){
			// Keeps showing the same SLPR number if it survived the refresh, otherwise falls back
			// to the first SLPR; with an empty array the old element stays selected.
			prmSLPRElement = (RJPRMSLPRElement)prmSLPRElementArray.get(selectedSLPRIdx);
		}else if( prmSLPRElementArray.size()>0 ){
			prmSLPRElement = (RJPRMSLPRElement)prmSLPRElementArray.get(0);
		}		
	}

	private void prmAddCU(int selected, ArrayList chosenCUList){
		// CUリストの追加
		prmSLPRElement.addCUArray(slprNo, chosenCUList, m_Glpr);
			
		// Runs after the add. Since the current slprNo is skipped, the CUs just added survive
		// while every other SLPR loses them.
		for(int i=0; i<chosenCUList.size(); i++){
			prmCUDelFromSLPR( (Integer)chosenCUList.get(i), slprNo );
		}
	}
	
	private void prmAddCUAndSsid(int selected, ArrayList chosenCUList, ArrayList chosenSSIDList){
		// CUリストの追加
		prmAddCU(selected, chosenCUList);
		
		// SSIDリストの追加
		prmSLPRElement.addSSIDArray(selected, chosenSSIDList, m_SSIDMng);
		
		// SSIDが追加されたSLPRをSSIDMngに設定する
		m_SSIDMng.setSLPRtoList(chosenSSIDList, selected);
		
		// もしも追加可能最大SSID数を超えていれば追加ボタンをUnEnabledにする
		if( prmSLPRElement.getSSIDList(selected).size() >= prmClass.nSSIDListMax ){
			// The add button is disabled once the selected SLPR reaches nSSIDListMax SSIDs;
			// nothing here enables it again.
			prmBtnSSIDAdd.setEnabled(false);
		}
		
		for(int i=0; i<chosenSSIDList.size(); i++){
			prmSSIDDelFromSLPR( (Integer)chosenSSIDList.get(i), selected );
		}
	}
	
	private boolean prmHasCUList(ArrayList chosenCUList, Integer chosenCUNo){
		boolean has = false;
		
		for(int i=0; i<chosenCUList.size(); i++){
			int chosenCUvalue = (Integer)chosenCUList.get(i);
			if( chosenCUNo.intValue() == chosenCUvalue ){
				has = true;
				break;
			}
		}
		
		return has;
	}
	
	private boolean prmIsSSIDExistSLPR(int SSIDNo){
		boolean is = false;
		ArrayList SSIDList = prmSLPRElement.getSSIDList(slprNo);
		for(int i=0; i<SSIDList.size(); i++){
			int existingSSID = ((Integer)(SSIDList.get(i))).intValue();
			
			if( SSIDNo == existingSSID ){
				is = true;
				break;
			}
		}
		
		return is;
	}
	
	/**
	   * 選択したCUリストに対する未使用SSIDをもつ、CU-SSID関連度リストを返す。<BR>
	   * <BR>
	   * <P>
	   * @param chosenCUList 選択したCU No.リスト
	   * @return CU-SSID関連度リスト
	   */
	private ArrayList prmGetCUSSIDRelationAll(ArrayList chosenCUList) {

		// Keeps SSIDs of the chosen CUs that lie in the inclusive range
		// nSSIDLowerLimit..nSSIDUpperLimit and that the current SLPR does not hold. For example,
		// limits 4 and 10 drop 3 and 11. An SSID shared by two chosen CUs is added once per CU.
		ArrayList retCUSSIDRelation = new ArrayList();
		
		for(int i=0; i<chosenCUList.size(); i++){
			int chosenCUNo = ((Integer)chosenCUList.get(i)).intValue();
			ArrayList SSIDList = rdc.getCVSData().getSubSystem().getCUSSID(chosenCUNo).getSubSystemList();
			
			// SSIDを全数調べる
			for(int j=0; j<SSIDList.size(); j++){
				RJDataSSIDInfo rjDataSSIDInfo = (RJDataSSIDInfo)SSIDList.get(j);
				int SSIDNo = rjDataSSIDInfo.getSubSystemID();
				
				
				// PRMの制限に引っかかるSSIDは配置しない
				if( SSIDNo >= prmClass.nSSIDLowerLimit &&
					SSIDNo <= prmClass.nSSIDUpperLimit ){
					
					// 未使用SSIDならば
					if(!prmIsSSIDExistSLPR(SSIDNo)){
						// 未使用SSIDを仮保持
						retCUSSIDRelation.add(new Integer(SSIDNo));
					}
				}
			}
		}
		
		return retCUSSIDRelation;
	}

	/**
	   * 選択したCUリストに対するSSIDをもつ、CU-SSID関連度リストを返す。<BR>
	   * <BR>
	   * <P>
	   * @param chosenCUList 選択したCU No.リスト
	   * @return CU-SSID関連度リスト
	   */
	private ArrayList prmGetCUSSIDRelation(ArrayList chosenCUList) {

		// Applies the same range filter as prmGetCUSSIDRelationAll but keeps the SSIDs the current
		// SLPR already holds; duplicates are kept the same way.
		ArrayList retCUSSIDRelation = new ArrayList();
		
		for(int i=0; i<chosenCUList.size(); i++){
			int chosenCUNo = ((Integer)chosenCUList.get(i)).intValue();
			ArrayList SSIDList = rdc.getCVSData().getSubSystem().getCUSSID(chosenCUNo).getSubSystemList();
			
			// SSIDを全数調べる
			for(int j=0; j<SSIDList.size(); j++){
				RJDataSSIDInfo rjDataSSIDInfo = (RJDataSSIDInfo)SSIDList.get(j);
				int SSIDNo = rjDataSSIDInfo.getSubSystemID();
 
				// PRMの制限に引っかかるSSIDは配置しない
				if( SSIDNo >= prmClass.nSSIDLowerLimit &&
					SSIDNo <= prmClass.nSSIDUpperLimit ){
					 
					// 使用SSIDならば
					if(prmIsSSIDExistSLPR(SSIDNo)){
						// 使用SSIDを仮保持
						retCUSSIDRelation.add(new Integer(SSIDNo));
					}
				}
			}
		}
		
		return retCUSSIDRelation;
	}

	/**
	 * CUs are first handed back to C0 (SLPR 0) and only then removed from the selected SLPR, so a
	 * removed CU is placed in C0 before it leaves.
	 */
	private void prmDeleteCu(int selected, ArrayList chosenCUList){

		// CUリストの操作（追加）
		prmSLPRElementC0.addCUArray(0, chosenCUList, m_Glpr);
		
		// CUリストの操作（削除）
		for(int i=0; i<chosenCUList.size(); i++){
			Integer chosenCUno = (Integer)chosenCUList.get(i);
			prmSLPRElement.deleteCU(selected, chosenCUno);
		}
	}

	/**
	 * Removed SSIDs are assigned back to SLPR 0 in m_SSIDMng after they leave the selected SLPR.
	 */
	private void prmDeleteCuAndSsid(int selected, ArrayList chosenCUList, ArrayList chosenRemoveSSIDList){
		
		// CUリストの削除
		prmDeleteCu(selected, chosenCUList);
		
		// SSIDリストの操作（削除）
		for(int i=0; i<chosenRemoveSSIDList.size(); i++){
			Integer chosenSSIDno = (Integer)chosenRemoveSSIDList.get(i);
			prmSLPRElement.deleteSSID(selected, chosenSSIDno);
		}
		// SSIDMngに削除したSSIDのSLPR番号を0にして戻す
		m_SSIDMng.setSLPRtoList(chosenRemoveSSIDList, 0);
	}	
	
	/**
	 * With nothing selected, selects the first row and scrolls to the top so the button may be
	 * enabled; returns false only for an empty table.
	 */
	private boolean prmIsEnableBtn( JTable leftTable, JScrollPane scrollBase ){
		// テーブルで一つも選択されていなければ
		if( leftTable.getSelectedRowCount() <= 0 ){
			if( leftTable.getRowCount()>0 ){
				// 先頭の1ページ目の最初のPathを選択させる
				leftTable.setRowSelectionInterval(0,0);
				JScrollBar scr = scrollBase.getVerticalScrollBar();
				if( scr!=null ){
					scr.setValue(scr.getMinimum());
				}
			}else{
				// ボタンをEnableすべきでない
				return false;
			}
		}
		
		return true;
	}	
	
	// SLPR名称のリカバー 		
	private void prmRecoverSLPRName(){
			// putText is used when the name equals the input SLPR name, and setText when it was
			// edited.
			if( prmSLPRElement.getSlprName(slprNo).equals(
				prmSLPRElement.getInputSLPR(slprNo).getName()) ){
				// テキストフィールドに何も表示されていない状態を作る
				TextLprName.putText (prmSLPRElement.getSlprName(slprNo));
			}
			else {
				TextLprName.setText (prmSLPRElement.getSlprName(slprNo));
			}
	}
	
	/**
	 * CLPRの変更されたノードを書き直す<BR>
	 * <BR>
	 * <P>
	 * @param treePath ツリーのパス
	 */
	private void prmTreeRewriteCLPR(TreePath treePath){
		// Precondition: treePath is a CLPR node two levels below the root. The root's first child
		// is taken as the C0 SLPR and its first child as C0-0-0, and both are redrawn after the
		// selected node. Attr 0 marks unchanged and 1 changed. A CLPR not operatable under m_Glpr
		// gets 14, replaced by 142 when it is also changed.
		if( treePath == null )return;
		
		RJPRMCLPRData rjPRMCLPRData = null;
		
		if( (rjPRMCLPRData=prmSLPRElement.getCLPR(slprNo, clprNo) )!=null ){
			int GLPR_No = rjPRMCLPRData.getGlpr();
			if( prmSLPRElement.isCLPROperatable(clprNo, m_Glpr) ){
				// グリッドクリアも変更に含む
				if( !rjPRMCLPRData.isModified() && 
					!m_GlprModify.isCLPRModified(GLPR_No, rjPRMCLPRData.getID()) &&
					prmSLPRElement.checkCreateCLPR(rjPRMCLPRData.getID()) 
					){
					// A CLPR counts as unchanged only if it is unmodified, has no GLPR-level
					// change and checkCreateCLPR holds for its ID.
					prmTree.getNode(treePath).setAttr(0);
				}else{
					prmTree.getNode(treePath).setAttr(1);
				}
			}else{
				// いずれの設定も無効なGLPRを持つCLPRならば
				prmTree.getNode(treePath).setAttr(14);

				// グリッドクリアも変更に含む
				if( rjPRMCLPRData.isModified() ||
					m_GlprModify.isCLPRModified(GLPR_No, rjPRMCLPRData.getID()) ||
					!prmSLPRElement.checkCreateCLPR(rjPRMCLPRData.getID())
					){
					prmTree.getNode(treePath).setAttr(142);
				}
			}
		}
		
		// SLPR
		prmTreeRewriteSLPR(treePath.getParentPath(), prmSLPRElement);
			
		// CacheOwn
		TreePath rootPath = treePath.getParentPath().getParentPath(); 
		TreePath clprTreePathArray[] = prmTree.getAllChild(rootPath);
		TreePath child;
		if( clprTreePathArray.length > 0 ){
			child = clprTreePathArray[0];
			
			prmTreeRewriteSLPR(child, prmSLPRElementC0);
			
			// C0-0-0	
			clprTreePathArray = prmTree.getAllChild(child);
			if( clprTreePathArray.length > 0 ){
				child = clprTreePathArray[0];
				rjPRMCLPRData = prmSLPRElementC0.getCLPR(0,0);
				
				if( rjPRMCLPRData != null ){
					// Operatable
					if( prmSLPRElementC0.isCLPROperatable(0, m_Glpr) ){
						// Modify
						if( rjPRMCLPRData.isModified() ){
							prmTree.getNode(child).setAttr(1);
						}else{
							prmTree.getNode(child).setAttr(0);
						}
					}else{
						// Fill
						prmTree.getNode(child).setAttr(14);
						
						// Modify
						if( rjPRMCLPRData.isModified() ){
							prmTree.getNode(child).setAttr(142);
						}						
					}
				}
				
			}
		}
	}
	/**
	 * 選択されたSLPRのノードを書き直す<BR>
	 * <BR>
	 * <P>
	 * @param treePath ツリーのパス
	 * @param rjPRMSLPRElement SLPR構成情報
	 */
	private void prmTreeRewriteSLPR(TreePath treePath, RJPRMSLPRElement rjPRMSLPRElement){
		// Uses the same marking as for CLPRs: 0 or 1 when operatable under m_Glpr, otherwise 14,
		// replaced by 142 when changed. A null path or element leaves the tree as it is.
		if( treePath == null )return;
		if( rjPRMSLPRElement == null )return;
		
		// Checked
		int GLPR_No = rjPRMSLPRElement.getSLPRData(rjPRMSLPRElement.getSLPRNo()).getGlpr();
		if( rjPRMSLPRElement.isSLPROperatable(m_Glpr) ){
			// SLPR Modified or CLPR Modified
			if(!rjPRMSLPRElement.isModified() &&
			   !m_GlprModify.isSLPRModified(GLPR_No, rjPRMSLPRElement.getSLPRNo()) &&
			   this.checkAddSLPRNo_ForOnly(rjPRMSLPRElement.getSLPRNo())
			){
				prmTree.getNode(treePath).setAttr(0);
			}else{
				// Modified
				prmTree.getNode(treePath).setAttr(1);
			}
		}else{
			// Fill
			prmTree.getNode(treePath).setAttr(14);
			
			// SLPR Modified or CLPR Modified
			if( rjPRMSLPRElement.isModified() ||
			    m_GlprModify.isSLPRModified(GLPR_No, rjPRMSLPRElement.getSLPRNo()) ||
			    !this.checkAddSLPRNo_ForOnly(rjPRMSLPRElement.getSLPRNo())
			){
				prmTree.getNode(treePath).setAttr(142);
			}
		}		
	}
	
	/**
	 * CLPRの作成・追加・削除をおこなう<BR>
	 * <BR>
	 * <P>
	 * @param chosenCLPR 選択したCLPR配列
	 * @param createCLPRBuff 作成したCLPR配列
	 * @param srcSLPRIdx 分割元SLPRの位置
	 * @param srcSLPRNo 分割元SLPR番号
	 */
	private void prmCLPRUpdate(
		ArrayList chosenCLPR, 	//<RJPRMCLPRData>
		ArrayList createCLPRBuff, 	//<RJPRMCLPRData>
		int srcSLPRIdx,
		int srcSLPRNo)
		{
	
		// CLPRの新規作成
		// CLPRの追加（最小単位）	そのSLPR名に追加		
		prmSLPRElement.addCLPRArray(slprNo, chosenCLPR);
		// 追加NOに作成したCLPRのIDを追加
		prmSLPRElement.addCreateCLPRs(slprNo, createCLPRBuff);	
		//分割したＣＬＰＲの変更フラグと作成フラグを変更する
		((RJPRMSLPRElement)(prmSLPRElementArray.get(srcSLPRIdx)))
			.deleteCreateCLPRs(srcSLPRNo, createCLPRBuff);
	}	
}
