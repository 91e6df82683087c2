package lanvivan.client.cv;
import java.awt.Frame;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComDTCellRenderer;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.RJComWaitingDialog;
import lanvivan.client.com.RJIconTBL;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;

public class RJCVSPanel extends RJComPanel implements RJCVSMacro {

//##### ダイアログ定義
// SETTING DATFORM START

RJComWaitingDialog waitDialog = null ;




boolean m_ModifyFlg ;
private	boolean	m_CvsEdtFlg ;			//編集指令フラグ

// SETTING DATFORM END
private static boolean m_ProgFlg = false;         // 実行中フラグ

// 設定用クラス
RJCVSVolToSpace m_CVSVolToSpace = null;            // 設定用の操作 ボリュームから空き領域へ
RJCVSInstallCVSub m_CVSInstallCVSub = null;        // 設定用の操作 CV増設
RJCVSInstallCVSub2LDEV m_CVSInstallCVSub2LDEV = null; // 設定用の操作 CV増設 LDEV設定
RJCVSInstallCVSub3SSID m_CVSInstallCVSub3SSID = null; // 設定用の操作 CV増設 SSID設定
RJCVSInstallCVSub4Result m_CVSInstallCVSub4Result = null; // 設定用の操作 CV増設 実行確認
RJCVSVolInitSub1LDEV m_CVSVolInitSub1LDEV = null; // 設定用の操作 ボリューム初期化 LDEV選択
RJCVSVolInitSub2SSID m_CVSVolInitSub2SSID = null; // 設定用の操作 ボリューム初期化 SSID
RJCVSVolInitSub3Result m_CVSVolInitSub3Result = null; // 設定用の操作 ボリューム初期化 実行結果




Frame m_topclass = null ;

// CLASS RJCVSPanel START
RJComEETableModel	m_TblModel;
RJComTblCRenderer	m_Tcellr = new RJComTblCRenderer();
RJComDnDTree		m_Tree = new RJComDnDTree();
RJComDTCellRenderer	m_TreeCRend = new RJComDTCellRenderer();
RJComUty			m_ComUty = new RJComUty();
RJCVSCreateCVData   m_CVSCreateCVData;                         // CV増設データ格納
RJIconTBL m_IconTBL;                                    // メニュー制御用

RJCVSInstallCVCtrl	m_CVSInstallCVCtrl;

RJCVSEndChk m_EndChk;								// CV終了チェック用

RJCVSGuidance guid;			// ツールチップメッセージ用オブジェクト
              
		ArrayList		m_SetArray = new ArrayList();

// CLASS RJCVSPanel END

// SETTING DATFORM START
JLabel jTitleLabel = new JLabel();               // タイトル
JPanel jTitleMark = new JPanel();

JButton jApplyButton = new JButton();            // 適用ボタン
JButton  jCancelButton = new JButton();					// 取消ボタン

JButton jShredsetButton = new JButton();
JButton jDownLoadButton = new JButton();

JPanel jCVSDataPanel = new JPanel();
JPanel jTitleBar = new JPanel();
JLabel jTitleBarLabel = new JLabel();
JPanel jCVSTblPanel = new JPanel();                     // 左側　テーブルパネル
JScrollPane jCVSTblScrollPane = new JScrollPane();                      // 左側　テーブルスクロールパネル
JScrollPane jCVSTreeScrollPane = new JScrollPane();                      // 右側　ツリースクロールパネル
JPanel jCVSTreePanel = new JPanel();                    // 右側　ツリーパネル
JPopupMenu TreePopupMenu = new JPopupMenu();


JPopupMenu TreePopupMenu2 = new JPopupMenu();


JMenuItem MenuInstallCV = new JMenuItem();              // ポップアップメニュー
JMenuItem MenuVolInit = new JMenuItem();                // ポップアップメニュー
JMenuItem MenuMakeVol = new JMenuItem();

JPopupMenu TblPopupMenu = new JPopupMenu();

JMenuItem MenuVolToSpace = new JMenuItem();                // ポップアップメニュー
JMenuItem MenuFreeInstallCV = new JMenuItem();         // フリースペースへCVインストール


JTable table = new JTable();
JLabel m_MskLbl = new JLabel();
JProgressBar m_Progress = new JProgressBar();
JLabel m_jDoingPanel = new JLabel();
JLabel m_jProgString = new JLabel();

RJDataCULDEV m_DataCULDEV;
// SETTING DATFORM START
public RJDataMsg getDataMsg(int mcode) {
	return getMsg(3010,mcode) ;
}

public RJDataControl getDataCtrl() {
	return getDataCtrl() ;
}


//適用・取消ボタンをEnabelにする
private void CVSChgEditMode(boolean arg_mode) {
    m_ModifyFlg = arg_mode;
    // Without write permission the requested mode is ignored, so the modify flag, the menus and
    // the buttons all end up disabled.
    if ( !m_iPermission ) {
		m_ModifyFlg = false;
		arg_mode = false;
	}
    
    MenuInstallCV.setEnabled(arg_mode);	// ポップアップメニューEnabel制御
    MenuVolInit.setEnabled(arg_mode);
    MenuMakeVol.setEnabled(arg_mode);
    
    MenuVolToSpace.setEnabled(arg_mode);
    MenuFreeInstallCV.setEnabled(arg_mode);
    
    ApplyCancelBtnEnabel(arg_mode);		// ボタン制御
    
}

//メニューをEnabelにする
private void ApplyMode(boolean arg_chk) {
    // m_ProgFlg is static and shared by every panel instance, so while it is set these menus stay
    // disabled even when true is requested.
    if(m_ProgFlg){
        arg_chk = false;
    }
    MenuInstallCV.setEnabled(arg_chk);	// ポップアップメニューEnabel制御
    MenuVolInit.setEnabled(arg_chk);
    MenuVolToSpace.setEnabled(arg_chk);
    MenuFreeInstallCV.setEnabled(arg_chk);
    MenuMakeVol.setEnabled(arg_chk);
}


//適用・取消ボタンのEnabel制御
private void ApplyCancelBtnEnabel(boolean arg_chk){
    // The static m_ProgFlg also wins over the requested state here, so the apply, cancel,
    // shredding and download buttons stay off while it is set.
    if(m_ProgFlg){
        arg_chk = false;
    }
	
	this.jApplyButton.setEnabled(arg_chk);  // 適用ボタン
	this.jCancelButton.setEnabled(arg_chk); // 取消ボタン
	jShredsetButton.setEnabled(arg_chk);
	jDownLoadButton.setEnabled(arg_chk);
	// The tooltips follow the final state, so a disabled button shows the alternate guidance text.
	if (arg_chk) {
		jApplyButton.setToolTipText(RJCVSGuidance.APPLYBTNTT.getGuidance());
		jCancelButton.setToolTipText(RJCVSGuidance.CANCELBTNTT.getGuidance());
	}else{
		jApplyButton.setToolTipText(RJCVSGuidance.APPLYBTNTT2.getGuidance());
		jCancelButton.setToolTipText(RJCVSGuidance.CANCELBTNTT2.getGuidance());
	}
	// This runs after the shredding button was set above, so its result is the one left in place.
	setshreddingBtn();
}

//**************************************************************************************
// NAME : clearCVSEdtFlg()
// DESC : m_CvsEdtFlgをクリア
//      : m_releaceLUSEがtrueの場合ライセンスを解放する
// PARA : 
// RET  : 
//**************************************************************************************
public void clearCVSEdtFlg() {
	m_CvsEdtFlg = false;
	// The license is released at most once: the flag is reset after Cancel, so a second call only
	// clears m_CvsEdtFlg.
	if ( m_releaceLUSE ) {
		waitCtl();
		m_DataControl.Cancel();
		m_releaceLUSE = false;
	}
}

//**************************************************************************************
// NAME : chkSts()
// DESC : 編集指令からのメイン画面終了（チェック用）確認
// PARA : 
// RET  : 編集担当からの呼び出しか否か
//**************************************************************************************
public boolean chkSts(){
	putLog("[CVS]" , "chkSts()" , "" + m_CvsEdtFlg , 1);
	return m_CvsEdtFlg ;
}

//**************************************************************************************
// NAME : chgTab()
// DESC : 編集指令からのタブクリック終了（チェック用）確認
// PARA : 
// RET  : 編集担当からの呼び出しか否か
//**************************************************************************************
public boolean chgTab(){
	boolean ret = super.chgTab();
	
	putLog("[CVS]" , "chgTab()" , "ret=" + ret , 1);
	// Local edit state is reset only when the base class accepted the tab change; otherwise the
	// pending settings stay as they are.
	if ( ret ) {
	    //適用・取消ボタンの制御
	    ApplyMode(true);
		clearCVSEdtFlg();
	
		// 設定最新化
       m_CVSCreateCVData = new RJCVSCreateCVData();
	
		// The list is cleared and then handed to the new data object, so both refer to the same
		// list instance, which is now empty.
		m_SetArray.clear();
		// Unlike refresh and setModify, this path also enables the status button again.
		StatusManager.getStatusBitton().setEnabled(true);
	
		m_CVSCreateCVData.SetCreateDataList(m_SetArray);
	}
	
	return ret;
}

//**************************************************************************************
// NAME : refresh()
// DESC : 編集指令からのタブクリック終了（チェック用）確認
// PARA : 
// RET  : 編集担当からの呼び出しか否か
//**************************************************************************************
public boolean refresh(){
	boolean ret = super.refresh();
	
	putLog("[CVS]" , "refresh()" , "ret=" + ret , 1);
    
	if ( ret ) {
	    //適用・取消ボタンの制御
	    ApplyMode(true);
	    clearCVSEdtFlg();
	    // 設定最新化
	    m_CVSCreateCVData = new RJCVSCreateCVData();
	    m_SetArray.clear();
	    m_CVSCreateCVData.SetCreateDataList(m_SetArray);
    }
    
    return ret;
}

public boolean setModify(boolean m_mode){
   boolean ret = super.setModify(m_mode);
   
   putLog("[CVS]" , "setModify()" , "ret=" + ret , 1);
    
   if ( ret ) {
        //適用・取消ボタンの制御
        ApplyMode(true);
        clearCVSEdtFlg();
    
        // 設定最新化
        m_CVSCreateCVData = new RJCVSCreateCVData();
    
        m_SetArray.clear();
        m_CVSCreateCVData.SetCreateDataList(m_SetArray);
    }
   return ret;
}

public boolean chgGLPR(int mod_sts) {
	boolean ret = super.chgGLPR(mod_sts);
	
	putLog("[CVS]" , "chgGLPR()" , "ret=" + ret , 1);
	if(ret){ 
		System.out.println("--------------------------------chgGLPR Nomal End");
	}
	
	return ret;
}

public boolean chgGLPRsts() {
	// Always reports false, whatever the panel state.
	return false;
}

public boolean rmvChk() {
	boolean ret = super.rmvChk();
	
	putLog("[CVS]" , "rmvChk()" , "ret=" + ret , 1);
	if ( ret ) {
	    //適用・取消ボタンの制御
	    ApplyMode(true);
	    clearCVSEdtFlg();
	
	    // 設定最新化
	    m_CVSCreateCVData = new RJCVSCreateCVData();
	    
	    m_SetArray.clear();
	    StatusManager.getStatusBitton().setEnabled(true);
	    
	    m_CVSCreateCVData.SetCreateDataList(m_SetArray);
	}
	
	return ret;
}

//**************************************************************************************
// NAME : rmvObj()
// DESC : オブジェクト削除
// PARA : 
// RET  :
//**************************************************************************************
public void rmvObj() {
	
	// After this every field below is null, so any later method call on this panel that touches
	// them throws NullPointerException.
	jTitleLabel = null;
	jTitleMark = null;
	jApplyButton = null; // 適用ボタン
	jCancelButton = null; // 取消ボタン
	jCVSDataPanel = null;
	jTitleBar = null;
	jTitleBarLabel = null;
	jCVSTblPanel = null;
	jCVSTblScrollPane = null;
	jCVSTreeScrollPane = null;
	jCVSTreePanel = null;
	TreePopupMenu = null;
	TreePopupMenu2 = null;
	MenuInstallCV = null;
	MenuVolInit = null;
	MenuMakeVol = null;
	TblPopupMenu = null;
	MenuVolToSpace = null;
	MenuVolToSpace = null;
	MenuFreeInstallCV = null;
	table = null;
	m_Progress = null;
	m_jDoingPanel = null;
	m_topclass = null;
	
	m_CVSVolToSpace = null ;    
	m_CVSInstallCVSub = null ;  
	m_CVSInstallCVSub2LDEV = null ;
	m_CVSInstallCVSub3SSID = null ;
	m_CVSInstallCVSub4Result = null ;
	m_CVSVolInitSub1LDEV = null ;  
	m_CVSVolInitSub2SSID = null ;
	m_CVSVolInitSub3Result = null ;
	m_TblModel = null ;
	m_Tcellr = null ;
    m_Tree = null ;
    m_TreeCRend = null ;
    m_ComUty = null ;
    m_CVSCreateCVData = null ;
    m_IconTBL = null ;
    m_CVSInstallCVCtrl = null ;
    m_EndChk = null ;
    guid = null ;
    m_SetArray = null ;
	m_jProgString = null;
	
}

// CLASS RJCVSPanel END

boolean m_releaceLUSE = false;

boolean m_iPermission = false;     // 書き込み許可フラグ

boolean		m_bMode = false ;				// 編集可能か否かの判定

RJCVSLDEVStatuManager StatusManager = null;

ArrayList m_AllFormList = new ArrayList();

boolean m_shrStart;

int m_VVOL_UsedCount = 0;



//**************************************************************************************
// NAME : showPanel()
// DESC : パネルイネーブルにする
// PARA : m_mode 完了ボタン
// RET  :
//**************************************************************************************
public boolean showPanel(boolean m_mode) {
	putLog("[CVS]" , "[showPanel]" , "start" , 0);
    
    m_shrStart = false;

	// The top frame stays disabled until the end of the normal path below.
	setEnabledTopFrame(false);
	
	waitDialog = RJComUty.getDefaultWaitingDialog(m_DataControl , (RJComUty.getTopFrame(this)));            // ダイアログインスタンスの生成
	
	boolean CVDatSts = true;
	
	try {
		this.m_bMode = m_mode;
		//初期化
        m_CVSCreateCVData = new RJCVSCreateCVData();
        
        // During a GLPR switch the pending list and m_VVOL_UsedCount are kept, so the new data
        // object takes over the existing entries.
        if ( !RJComUty.getChgGLPRFlg()) {		// GLPR切替えの場合は初期化しない
			//適用・取消ボタンの制御
		    ApplyMode(true);
		    clearCVSEdtFlg();
	    	m_SetArray.clear();
			m_VVOL_UsedCount = 0;
        }
        
		m_CVSCreateCVData.SetCreateDataList(m_SetArray);
		
		// 編集可能のロック制御
		boolean panel_vStatus = false;          //ぺーン表示中（表示前）状態
		int tmp=0;
		RJVolManagePanel cmain = null;

		try {
			// The parent frame is looked up once and reused on later calls.
			if (m_topclass == null) {
				m_topclass = getParentFrame(this);
			}
		
			// Every sub dialog is rebuilt on each showPanel. If any constructor throws, message
			// 7060 is shown and the method ends with its error level, returning false.
			m_CVSVolToSpace = null;
			m_CVSVolToSpace = new RJCVSVolToSpace(m_topclass, this);
			m_CVSInstallCVSub = null;
			m_CVSInstallCVSub = new RJCVSInstallCVSub(m_topclass, this);       // 設定用の操　作インストールCV
		
			m_CVSInstallCVSub2LDEV = null;
			m_CVSInstallCVSub2LDEV = new RJCVSInstallCVSub2LDEV(m_topclass, this);       // 設定用の操　作インストールCV LDEV設定
		
			m_CVSInstallCVSub3SSID = null;
			m_CVSInstallCVSub3SSID = new RJCVSInstallCVSub3SSID(m_topclass, this);       // 設定用の操　作インストールCV SSID設定
		
			m_CVSInstallCVSub4Result = null;
			m_CVSInstallCVSub4Result = new RJCVSInstallCVSub4Result(m_topclass, this);       // 設定用の操　作インストールCV 実行確認
		
			m_CVSVolInitSub1LDEV = null;
			m_CVSVolInitSub1LDEV = new RJCVSVolInitSub1LDEV(m_topclass, this);       // 設定用の操　作ボリューム初期化 LDEV選択
		
			m_CVSVolInitSub2SSID = null;
			m_CVSVolInitSub2SSID = new RJCVSVolInitSub2SSID(m_topclass, this);       // 設定用の操　作ボリューム初期化 SSID
		
			m_CVSVolInitSub3Result = null;
			m_CVSVolInitSub3Result = new RJCVSVolInitSub3Result(m_topclass, this);       // 設定用の操　作ボリューム初期化 実行結果
		
		
		} catch(Exception e) {
			e.printStackTrace() ;
		    RJDataMsg errmsg = getMsg(10, 7060);
			Object[] options = {"OK"};
		    RJComDialog.show(this, errmsg, JOptionPane.YES_NO_OPTION,
		                                 options, options[0]);
	    	
			endRequest(errmsg.getErrorLevel());
	    	return false;
		}
		
		if (this.m_Parent != null && this.m_Parent instanceof RJVolManagePanel) {
			cmain = (RJVolManagePanel) this.m_Parent;				// 自分の親を見る
			// panel_vStatus stays false when the parent is not an RJVolManagePanel.
			panel_vStatus = cmain.getDisposeStatus();
		}
		// View state is saved here and restored by panel_get only when the parent is not disposing
		// and the restore flag is set.
		if ((panel_vStatus == false) && (super.Get_RestorViewFlg())) {
			panel_set();
		}
		
		m_MskLbl.setVisible(false);
		
		jCVSTblScrollPane.setVisible(true);
		
		m_DataCULDEV = this.GetCULDEV();	// 情報取得
		
		// With no CULDEV data, or when getCVSInfo fails, only the default tree node is built. A
		// null CULDEV still returns true.
		if (m_DataCULDEV != null) {
			CVDatSts = this.getCVSInfo(m_DataCULDEV);
			if (CVDatSts) {
				if (StatusManager.getStatusBitton().isSelected()) {		// LDEVステータス表示
				    // レイアウト設定
			        if (StatusManager.createLdevStatus()) {
						// ツリー表示
						this.DspTreeData(m_DataCULDEV);
	                    
	                    // Each form entry gets its object count again from its disk group, parity
	                    // group and VDEV numbers.
	                    for (int IA = 0; m_AllFormList.size() > IA; IA++) {
	                        RJCVSAllFormData AllForm;
	                        AllForm = (RJCVSAllFormData) m_AllFormList.get(IA);
	                        AllForm.setObjectCount(this.getBlockedCnt(AllForm.getDiskGrpNum(), AllForm.getParityGrpNum(), AllForm.getVDEVNum()));
	                    }
				    
						// The table is built with zero rows and eight columns.
						RJComCellDat[][] billDataRow = new RJComCellDat[0][8];
				       
						int setRows = 0;
				
						// テーブル表示
				       	createTable(billDataRow, setRows);
						
						// ボタン制御
						CVSChgEditMode(m_mode);
						
						if ((panel_vStatus == false) && (super.Get_RestorViewFlg())) {
							panel_get();
						}
						
						// 編集可否復旧
						if (cmain != null) {
							cmain.clearDisposeStatus();
						}
				
					} else {
						//適用・取消ボタンEnabel制御
						CVSChgEditMode(m_mode);
						// If the LDEV status layout cannot be created, the view state is not
						// restored and the dispose status is not cleared.
						DefTreeNodeCreate();
					}
			    } else {
					// ツリー表示
					this.DspTreeData(m_DataCULDEV);
				
					RJComCellDat[][] billDataRow = new RJComCellDat[0][8];

		       		int setRows = 0;
				
					// テーブル表示
		       		createTable(billDataRow, setRows);
    				//適用・取消ボタンEnabel制御
    				CVSChgEditMode(m_mode);
                    
    				if ((panel_vStatus == false) && (super.Get_RestorViewFlg())) {
                        panel_get();
                    }
				
					// 編集可否復旧
					if (cmain != null) {
						cmain.clearDisposeStatus();
					}
				}
			} else {
				DefTreeNodeCreate() ; 
			}
		} else {
			DefTreeNodeCreate() ;
		}
        putLog("[CVS]" , "[showPanel]" , "end" , 0);
		
		// tmp never changes from 0, so the panel is always locked here.
		if (tmp == 0) {
			LockPanel(true);
		}
		// The status button is left alone during a GLPR switch.
		if(RJComUty.getChgGLPRFlg() == false){
			StatusManager.getStatusBitton().setEnabled(true);
		}

		// Setting the flag makes the next showPanel save and restore the view state.
		super.set_RestorViewFlg(true);
		makeCBWMode() ;			// 表示制御
    
	    setBLUEColor();
    
	    setEnabledTopFrame(true);

		return(CVDatSts) ;
	}catch (NullPointerException e) {
		e.printStackTrace() ;
        RJDataMsg errmsg = this.getMsg(10, 7440);
		Object[] options = {"OK"};
        RJComDialog.show(this, errmsg, JOptionPane.YES_NO_OPTION,
                                     options, options[0]);
        DspProgress(0);
        m_jProgString.setText("");
        m_jProgString.setVisible(false);
        m_Progress.setVisible(true);
        LockPanel(true);
        endRequest(errmsg.getErrorLevel());  // 終了処理
    	return false;
	}
}


}
