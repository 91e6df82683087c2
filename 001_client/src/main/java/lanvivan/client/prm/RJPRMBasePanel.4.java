package lanvivan.client.prm;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.Timer;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;
import lanvivan.client.com.RJComDTCellRenderer;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComTableParser;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComTextFieldEX;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.restoreview.DefaultComboBoxViewRestorer;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.data.RJDataTempFile;

public class RJPRMBasePanel extends RJPrmComPanel implements RJPRMConst {

	/** 資源チェッククラス*/
	RJPRMCheckResource	prmCheckRes;					//リソースチェック保存クラス

	/** ツリーノードの属性（変更・使用不可状態） */
	static	int	attrbFlag = 0;

	/* ツリービュー要素クラス*/
	JPanel				prmChildPanel = new JPanel();	//RMCPのツリーパネル
	RJComDnDTree		prmTree = new RJComDnDTree();	//RMCPのJtreeのパネル#Drag and Drop#
	RJComDTCellRenderer	prmTreeRender = new RJPRMTCellRenderer();	//RMCPのCellRenderer

	/* テーブルビュー要素クラス*/
	JTable				prmTable = new JTable();							// 一番上のテーブル
	RJComEETableModel	prmTableModel = new RJComEETableModel();
	RJComTblCRenderer	prmTableRend = new RJComTblCRenderer();
	RJPRMMakeTable      prmMakeTable;						//テーブルの内容を作成するクラス
	RJPRMMakeTable      prmMakeTableCU;						//テーブルの内容を作成するクラス
	RJPRMMakeTable      prmMakeTableCUFree;					//テーブルの内容を作成するクラス
	RJPRMMakeTable      prmMakeTableSSID;					//テーブルの内容を作成するクラス

	/** コントロールボタンパネル */
	JButton		prmBtnApply = new JButton();					//	適用
	JButton		prmBtnCancel = new JButton();					//	取消

	TreePath	selectedPath = null;
 	/**
 	 * -1 for the root view, 0x1000 for an SLPR and 0x2000 for a CLPR. The old value also decides
 	 * which name is committed on the next selection change.
 	 */
 	int         nodeIntValue = -1;      //ツリーのクリックされたノードの種別を示すint型の値
	boolean  	resetStatus = true;			// テーブル保存復元の可不可

	/** コントロールパネル タイマ*/
	private Timer getProgTimer = new Timer( 15000, null );

	/** CU FreeSpace情報*/
	public RJPRMCutInfo		prmCutInfo = null;				//RMCPのCUFreeSpace情報クラス
	/** 選択中のSLPR要素 */
	public RJPRMSLPRElement         prmSLPRElement;		//SLPRElementクラス
	public RJPRMSLPRElement         prmSLPRElementC0;	//SLPRElementクラス
	/** SLPR要素一覧*/
	public ArrayList                prmSLPRElementArray = new ArrayList();	//SLPRElementクラスList
	public int  slprNo = 0;
	public int  clprNo = 0;

	/** 詳細パネル*/
	JPanel prmDetailPanel = new JPanel();

	/** キャッシュ用パネル*/
	JPanel	prmDetailPanelCache = new JPanel();

	/** キャッシュ用コンボボックス情報*/
	JComboBox	CacheSizeCombo = new JComboBox();
	JComboBox	FlashSCombo = new JComboBox();
	JComboBox	PCRCombo = new JComboBox();
	// キャッシュサイズ（フラッシュ）入力フィールド
	private RJComTextFieldEX FlashText =
			new RJComTextFieldEX((short)2, true);

	/** CU情報*/
	int         selectedCU = -1;          //詳細テーブルで表示するCU
	JPanel		slprDetailCUSSID = new JPanel();

	/* FLPR詳細情報*/
	JLabel      HeaderLabel = new JLabel();
	JPanel      DetailPanel = new JPanel();
	JLabel      DetailNameCLPR = new JLabel();
	private RJComTextFieldEX clprTextField = new RJComTextFieldEX(true, true);

	JPanel      cuBasePanel = new JPanel();
	JLabel      cuLabel = new JLabel();
	JComboBox   cuComboBox = new JComboBox();
	/** SLPR名入力テキスト*/
	private RJComTextFieldEX TextLprName =
			new RJComTextFieldEX(true, true);

	/** SLPR詳細パネル*/
	JPanel		SlprDetailPanel = new JPanel();

	/** ProgressBar情報*/
	JProgressBar 	m_Progress = new JProgressBar();
	JLabel 		m_jProgString = new JLabel();

	/** 作成 SLPR*/
	private ArrayList oCreateSLPRNo = new ArrayList();
	/** 削除 SLPR*/
	private ArrayList oDeleteSLPRNo = new ArrayList();

	private int m_Glpr = -1;
	private boolean m_GlprDetailValid = true;
	private RJDataTempFile m_TempFile = null;
	private RJPRMSSIDMng m_SSIDMng = null;
	private GLPRModify m_GlprModify;
	private RJPRMDataSupply m_prmDataSupply;


	/**
	 * GRPR切り替え関数
	 *
	 * @param glpr GRPR 番号
	 */
	public boolean chgGLPR( int glpr )
	{
		// A GLPR switch is refused while there are unsaved changes that still contain data errors.
		// Only otherwise is the superclass asked.
		boolean ok = true;

		//変更状態であり、データエラーがあればエラーとする。
		if( chkSts() && hasDataError() ) {
			ok = false;
		}


		//GLPRを切り替えた場合の新しい色で書き換える処理
		if( ok ){
			ok = super.chgGLPR( glpr );
		}


		return ok;
	}


	/**
	 * GRPRLigthと共有メモリとの設定
	 *
	 * @return boolean pRch
	 */
	public boolean chgGLPRsts()
	{
		// Always returns false.
		boolean pRch = false;
		return pRch;
	}

	/**
	 * Component未変更設定
	 *	control部ボタン使用可否は設定後の状態
	 *
	 * @param modify
	 * @return boolean ok
	 */
	public boolean setModify( boolean modify ) {

		boolean ok = false;
		int	nMode = 1;	//表示ありなし
	    prmTable.clearSelection();		//選択セルクリア

		// Table parameters and resources are freed only when the superclass accepts. The progress
		// display is hidden only when leaving the modified state.
		ok = super.setModify( modify ) ;
		if( ok ) {
			freePRMSetParam();			//テーブルパラメータ初期化
			prmDestroyData();			//リソース破棄
			if( !modify ) {
				hideProgress();
			}
		}

		return ok;
	}

	/**
	 * CP Resource Infomation Manager Refresh
	 *	control部ボタン使用可否は設定後の状態
	 *
	 * @return boolean ok
	 */
	public boolean refresh(){
	    prmTable.clearSelection();		//選択セルクリア

		boolean	ok = super.refresh();
		
		return ok;
	}

	/**
	 * 編集データ持続チェック
	 *	control部ボタン使用可否は設定後の状態
	 *
	 * @return boolean 継続状態(True:持続される、false:読込中状態)
	 */
	public boolean chgChk(){
		
		boolean ok = false;

		ok = super.chgChk();
		
		return ok;
	}

	/**
	 * タブ切り替え
	 *	control部ボタン使用可否は設定後の状態
	 *
	 * @return boolean ok
	 */
	public boolean chgTab() {

		boolean ok;
		int	nMode = 1;	//表示ありなし
	    prmTable.clearSelection();		//選択セルクリア

		// With nothing changed, the tab switches without asking the superclass, and the CU
		// free-space info is dropped as well.
		if( !chkSts() ) {
			// 未変更の場合はそのまま切り替える
			ok = true;
			if( prmCutInfo != null ) {
				prmCutInfo = null;
			}
			freePRMSetParam();			//テーブルパラメータ初期化
			prmDestroyData();			//リソース破棄
			hideProgress();
		} else {
			ok = super.chgTab();
			if( ok ) {
				freePRMSetParam();			//テーブルパラメータ初期化
				prmDestroyData();			//リソース破棄
				hideProgress();
			}
		}

		return ok;
	}

	/**
	 * Component集合(全部) 破棄
	 *	control部ボタン使用可否は設定後の状態
	 *
	 * @return boolean ok
	 */
	public boolean rmvChk()	{
		
		boolean ok = false;
		ok = super.rmvChk();
		// The tree and table are hidden and the Apply and Cancel buttons disabled only when the
		// superclass allows the removal.
		if( ok ) {
			//Component集合(全部) 破棄
			prmTree.setVisible( false );
			prmTable.setVisible( false );
			
			prmBtnApply.setEnabled(false);
			prmBtnCancel.setEnabled(false);
		}
		return ok;
	}

	/**
	 * Class object　破棄
	 *	control部ボタン使用可否は設定後の状態
	 *
	 * @return void
	 */
	public void rmvObj(){
		super.rmvObj();
		
		prmMakeTable    = null;		//テーブルの内容を作成するクラス
		prmMakeTableCU  = null;		//テーブルの内容を作成するクラス
		prmMakeTableCUFree  = null;		//テーブルの内容を作成するクラス
		prmMakeTableSSID  = null;		//テーブルの内容を作成するクラス

		prmChildPanel = null;

		freePRMSetParam();			//テーブルパラメータ初期化
		// Any failure while deleting temp objects, including a null m_TempFile, is ignored so the
		// rest of the teardown still runs.
		try {
			m_TempFile.deleteAllObject();
		} catch ( Exception e ) {
		}
		m_jProgString = null;
		m_Progress = null;
		prmCheckRes.clear();
		// The progress timer is stopped only here.
		getProgTimer.stop();

		m_TempFile = null;
		m_SSIDMng = null;
		m_GlprModify = null;
	}

	/**
	 * prmのツリーを書き込むメソッドです。
	 *
	 * @return void
	 */
	private void prmTreeDisplay(){
		// The root node carries -1 as its data.
		RJRCTreeNode SPRn = new RJRCTreeNode(RJPRMGuide.GuidstrSub.getGuidance());
		SPRn.setData(-1);
		SPRn.setIcon(0);
		for(int i = 0;i < prmSLPRElementArray.size();i++){
			RJPRMSLPRElement slprOne = (RJPRMSLPRElement)prmSLPRElementArray.get(i);
			int LPNo = slprOne.getSLPRNo();
			int Glpr = slprOne.getSLPRData(slprOne.getSLPRNo()).getGlpr();

			// SLPRの変更状態をチェック
			if (m_prmDataSupply.isSLPRModified(slprOne)) {
				// attrbFlag is static and shared by all instances, so it is set fresh for every
				// node. 0 means unchanged and 1 modified. A node not operable under m_Glpr gets
				// 14, or 142 if it is also modified.
				attrbFlag = 1;
 			} else {
				attrbFlag = 0;
			}

			RJRCTreeNode LPRn;
			// Only the first SLPR in the list is labelled with guidance text; the others are
			// labelled with their number.
			if(i == 0){
				LPRn = new RJRCTreeNode(RJPRMGuide.ChildPrmSlpr.getGuidance()+" : "+slprOne.getSlprName(LPNo));
			}
			else{
				String temp = RJComUty.itoa(slprOne.getSLPRNo(),2);
				LPRn = new RJRCTreeNode(temp +" : "+slprOne.getSlprName(LPNo));
			}
			LPRn.setData(slprOne.getSLPRNo());
			if(slprOne.isSLPROperatable(m_Glpr)) {
				LPRn.setIcon(204);
			}
			else {
				LPRn.setIcon(205);
				if (attrbFlag == 1) {
					attrbFlag = 142; 
				} else {
					attrbFlag = 14;
				}
			}
			LPRn.setAttr(attrbFlag);

			SPRn.add(LPRn);
			for(int j = 0;j < slprOne.countCLPR(LPNo);j++){
				String CLPRNo = slprOne.getCLPRNoForSlpr(LPNo,j);
				String clprName = "";
                int CLPR_ID =
                        ((RJPRMCLPRData)slprOne.getCLPRList(LPNo).get(j)).getID();
			RJPRMCLPRData clprOne = (RJPRMCLPRData)slprOne.getCLPRList(LPNo).get(j);

			// 変更状態をチェック
			if (m_prmDataSupply.isCLPRModified(slprOne, clprOne)) {
				attrbFlag = 1;
 			} else {
				attrbFlag = 0;
			}
                clprName = slprOne.getCLPR(LPNo,CLPR_ID).getName();
				RJRCTreeNode CLPRn = new RJRCTreeNode(CLPRNo +" : "+clprName);
				RJPRMCLPRData ClprUse = slprOne.getCLPRUseIndex(LPNo, j);
				// A CLPR appears in the tree only when getCLPRUseIndex finds it; otherwise it is
				// left out.
				if(ClprUse != null) {
					CLPRn.setData(ClprUse.getID());
					CLPRn.setIcon(206);
					if(!slprOne.isCLPROperatable(clprOne.getID(), m_Glpr)) { 
						CLPRn.setIcon(207);
						if (attrbFlag == 1) {
							attrbFlag = 142; 
						} else {
							attrbFlag = 14;
						}
					}
					
					// 変更・使用不可ステータス設定
					CLPRn.setAttr(attrbFlag);

					LPRn.add(CLPRn);
				}

			}

		}

		DefaultTreeModel treeModel = new DefaultTreeModel(SPRn);
		prmTree.setModel(treeModel);
		DefaultTreeSelectionModel tSModel = new DefaultTreeSelectionModel();
		// Single selection, so the selection handler only has one lead path to follow.
		tSModel.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		prmTree.setSelectionModel(tSModel);

        //Nodeの色変え
		prmTree.setCellRenderer(prmTreeRender);
	}

	//----------------------------------------
	private void prmTree_valueChanged(TreeSelectionEvent e) {
		boolean ok = true;
		int oldValue = nodeIntValue;
		if(prmTree.getSelectionRows() == null) return;
		// 変更前ノードの名称変更を処理
		switch(nodeIntValue){
			case 0x1000:
				ok = prmChangeSLPRName();
				break;
			case 0x2000:
				ok = prmChangeCLPRName();
				break;
		}
		if(!ok){
			prmTree.setSelectionPath(selectedPath);
		} else {

		TreePath tp = (TreePath)e.getNewLeadSelectionPath();

		if (tp != null) {
			selectedPath = tp;
			Object[] path = tp.getPath(); //Object Arrey
			int len = tp.getPathCount();  //selectデータ
			// 詳細表示の可否を初期化
			m_GlprDetailValid = true;

			// Path depth gives the node kind: 1 is the root, 2 an SLPR and 3 a CLPR. Any deeper
			// path is ignored.
			switch (len) {
			case 1://root section
				nodeIntValue = -1; 
				prmTable.setVisible(true);
				cuLabel.setVisible(false);
				cuBasePanel.setVisible(false);
				cuComboBox.setVisible(false);
				HeaderLabel.setText(RJPRMGuide.GuidstrLogPar
					.getGuidance());
				DetailPanel.setVisible(false);

				break;
			case 2://SLPR section
				RJRCTreeNode sparent = (RJRCTreeNode)path[1];
				if(sparent != null){
					nodeIntValue = 0x1000;
					// SLPR nodes carry the SLPR number and CLPR nodes the CLPR ID, as set in
					// prmTreeDisplay.
					slprNo = sparent.getData();
					if (prmGetSLPRElement(slprNo) == -1) {
						System.out.println("PrmBasePanel,prmTree_valueChanged_2,SLPR\uff83\uff9e\uff70\uff80\u4e0d\u6b63");
						break;
					}
					prmSLPRElement = (RJPRMSLPRElement) prmSLPRElementArray
							.get(prmGetSLPRElement(slprNo));
					// prmSLPRElementC0 is always the first SLPR in the list, whichever node is
					// selected.
					prmSLPRElementC0 = (RJPRMSLPRElement) prmSLPRElementArray
							.get(0);
					if (prmSLPRElement.isSLPROperatable(m_Glpr))	{
						m_GlprDetailValid = true;
					} else {
						m_GlprDetailValid = false;
					}
					prmTable.setVisible(true);
					cuLabel.setVisible(false);
					cuBasePanel.setVisible(false);
					cuComboBox.setVisible(false);
					HeaderLabel.setText(RJPRMGuide.GuidstrStrLogPar
							.getGuidance());
					DetailNameCLPR.setText(RJPRMGuide.GuidstrDetForSLPR
							.getGuidance());

					DetailPanel.setVisible(true);

				}
				break;
			case 3://CLPR select
				prmTable.clearSelection();
				RJRCTreeNode cparent = (RJRCTreeNode)path[2];
				if(cparent != null){
					nodeIntValue = 0x2000;
					clprNo = cparent.getData();
					if (prmGetSLPRIndex(clprNo) == -1 ) {
						System.out
								.println("PrmBasePanel,prmTree_valueChanged_1,SLPR\uff83\uff9e\uff70\uff80\u4e0d\u6b63");
						break;
					}
					prmSLPRElement = (RJPRMSLPRElement) prmSLPRElementArray
							.get(prmGetSLPRIndex(clprNo));
					prmSLPRElementC0 = (RJPRMSLPRElement) prmSLPRElementArray
							.get(0);
					// slprNo is taken from the SLPR that owns this CLPR, so later SLPR-based calls
					// use the parent.
					slprNo = prmSLPRElement.getSLPRNo();
					if (prmSLPRElement.isCLPROperatable(clprNo,m_Glpr)) {
						m_GlprDetailValid = true;	
					} else {
						m_GlprDetailValid = false;
					}
					prmTable.setVisible(true);
					cuBasePanel.setVisible(true);
					cuComboBox.setVisible(true);
					cuLabel.setVisible(true);
					HeaderLabel.setText(RJPRMGuide.GuidstrCheLogPar
							.getGuidance());
					DetailNameCLPR.setText(RJPRMGuide.GuidstrDetForCLPR
							.getGuidance());
					DetailPanel.setVisible(true);

				}
				break;
			default:
				return;
			}
			// A change of node kind (for example SLPR to CLPR) sets resetStatus, so the table and
			// CU combo are rebuilt without restoring the previous view. It is cleared again right
			// after, so later redraws keep scroll and selection.
			resetStatus = ((oldValue == nodeIntValue) ? false : true) ;
			prmDetailDisplay();
			resetStatus = false;
		}
	}
	}

	/**
	 * prmのテーブルを書き込むメソッドです。
	 *
	 * @return void
	 */
	private void prmTableDisplay(){

		try	{
			// The current view is saved before the table is rebuilt. The names of columns 1 and 2
			// are used as keys to find rows again. Nothing is saved when resetStatus is set.
			DefaultTableViewRestorer saver = null;

			if( !resetStatus ) {
				saver = new DefaultTableViewRestorer();
				saver.setComponentParser( new RJComTableParser() );	// パーサをセット

					String[] s1 = { prmTable.getColumnName( 1 ),
							prmTable.getColumnName( 2 )  };
					((RJComTableParser)saver.getComponentParser())
							.setColumnToSearch(s1);
				saver.saveViewComponent( prmTable );// テーブルの表示情報を保存
			}

			if(prmMakeTable != null){
				prmMakeTable = null;	//オブジェクトの1度破棄
			}

			switch(nodeIntValue){
				case 0x1000://SLPR section
					prmMakeTable = new RJPRMMakeTable();
					prmTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					RJPRMTableData m_PRMtable = new RJPRMTableData(m_prmDataSupply);
	                if (prmSLPRElement != null) {

	                    m_PRMtable.setPRMObject(prmSLPRElement,RJPRMGuide.objSLPR,slprNo,clprNo);

		                // テーブル内データ取得
		                String[][] tmp = m_PRMtable.getTableString();
		                RJRCCellDatExt[][] cell = m_PRMtable.getTableObject();
		                int[][] update = m_PRMtable.getIntTable();
		                // カラムサイズ
		                int[] speSize = { 40, 120, 120, 130, 160, 80 } ;
	
		                prmMakeTable.makeRmcpTable(tmp, RJPRMGuide.colmSLPR, prmTable,
		                        prmTableModel, prmTableRend, cell, update, speSize);
	                }
					break;
				case 0x2000://CLPR section
				    prmMakeTable = new RJPRMMakeTable();
				    prmTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				    RJPRMTableData m_PRMCtable = new RJPRMTableData(m_prmDataSupply);
                    if (prmSLPRElement != null) {
                        m_PRMCtable.setCUOption(selectedCU);
                        m_PRMCtable.setPRMObject(prmSLPRElement,RJPRMGuide.objCLPR,slprNo,clprNo);

                        String[][] tmp = m_PRMCtable.getTableString();
				        RJRCCellDatExt[][] cell = m_PRMCtable.getTableObject();
				        int[][] update = m_PRMCtable.getIntTable();
	
				        // カラムサイズ
					    int[] speSize = { 50, 150, 150, 200, 80, 180 } ;
	
					    prmMakeTable.makeRmcpTable(tmp, RJPRMGuide.colmCLPR,
		                        prmTable, prmTableModel, prmTableRend, cell,
						        update, speSize);
                    }
					break;

				// Covers the root view (nodeIntValue -1). It lists all SLPRs together with the
				// pending created and deleted SLPR numbers.
				default: {//sub sys
					prmMakeTable = new RJPRMMakeTable();
					prmTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					// テーブル内データ取得
					RJPRMTableData m_PRMSysTable = new RJPRMTableData(m_prmDataSupply);
					if (prmSLPRElementArray != null) {
					    m_PRMSysTable.setPRMObjectForSubSys(prmSLPRElementArray,RJPRMGuide.objSUBSYS
					            ,oDeleteSLPRNo,oCreateSLPRNo);

                        String[][] tmp = m_PRMSysTable.getTableString();
						RJRCCellDatExt[][] cell = m_PRMSysTable.getTableObject();
						int[][] update = m_PRMSysTable.getIntTable();

						// カラムサイズ
						int[] speSize = { 30, 130, 100, 150, 80, 80, 80 } ;

						prmMakeTable.makeRmcpTable(tmp, RJPRMGuide.colmSub, prmTable,
							prmTableModel, prmTableRend, cell,
							update, speSize);
					}
					break;
				}
			}
			// The saved view is restored only while the table is visible, and is released in
			// either case afterwards only if it was restored.
			if( saver != null ) {
				if( prmTable.isVisible() ) {
					saver.setRestoreMode(saver.getRestoreMode() | 0x3000);
					saver.restoreViewComponent( prmTable );
					saver.releaseSavedViewComponent();
				}
				saver = null;
			}
		} catch( Exception e ) {
			e.printStackTrace();
			ExceptionProcess(e);
		}
	}

	/**
	 * prmの詳細内容を入れる
	 *
	 * @return
	 */
	private void prmDetailDisplay(){

		try	{
			// The CU combo state is saved before the redraw, except when resetStatus is set. It is
			// restored only if the combo ends up visible.
			DefaultComboBoxViewRestorer saver = null;

			if( !resetStatus ) {
				saver = new DefaultComboBoxViewRestorer( cuComboBox );
			}

			switch(nodeIntValue){
				case 0x1000://SLPR section
						prmDetailPanel.setVisible(false);
					// A newly added SLPR whose name still equals its input name is filled with
					// putText. Every other case uses setText.
					if( checkAddSLPRNo_ForOnly(slprNo) &&
							prmSLPRElement.getSlprName(slprNo).equals(
									prmSLPRElement.getInputSlprName(slprNo))) {
						TextLprName.putText(prmSLPRElement.getSlprName(slprNo));
					} else {
						TextLprName.setText(prmSLPRElement.getSlprName(slprNo));
					}
					SlprDetailPanel.setVisible(true);


					// Name editing needs both an SLPR operable under m_Glpr and write permission
					// equal to 1.
					if( m_GlprDetailValid ) {
						slprDetailCUSSID.setVisible(true);
						
						if( hasWritePermission(RJPRMGuide.getPPFunc(),
								 RJPRMGuide.getPPTabBase() ) == 1 ) {
							TextLprName.setEnabled( true );	// SLPR名の編集可能化
						} else {
							TextLprName.setEnabled( false );	// SLPR名の編集不可
						}
						
					} else {
						slprDetailCUSSID.setVisible(false);
						TextLprName.setEnabled( false );	// SLPR名の編集不可
					}

					prmDetailPanel.setVisible(false);
	            	prmSLPRDetailShow();
	            	setEnabled_false();
					// SLPR 0 is never editable. Other SLPRs are editable only with write
					// permission and an operable SLPR.
					if( slprNo != 0 &&
							( hasWritePermission(RJPRMGuide.getPPFunc(),
							 RJPRMGuide.getPPTabBase() ) == 1 ) &&
							m_GlprDetailValid ) {
						setEnabled_true();
					}
					prmDetailPanel.repaint();
					break;
				case 0x2000://CLPR section
					if( prmSLPRElement.checkAddCLPRNo_ForOnly(slprNo, clprNo) &&
						prmSLPRElement.getCLPRNameForClpr(slprNo, clprNo).equals(
							prmSLPRElement.getCLPRNameForInputClpr(clprNo))) {
						clprTextField.putText(prmSLPRElement.getCLPRNameForClpr(slprNo, clprNo));
					} else {
						clprTextField.setText(prmSLPRElement.getCLPRNameForClpr(slprNo, clprNo));
					}

					prmDetailPanel.setVisible(true);
					SlprDetailPanel.setVisible(false);
					slprDetailCUSSID.setVisible(false);
				
					if( m_GlprDetailValid ) {
						prmDetailPanelCache.setVisible( true );

						if( hasWritePermission(RJPRMGuide.getPPFunc(),
											 RJPRMGuide.getPPTabBase() ) == 1 ) {
							clprTextField.setEnabled( true );	// CLPR名の編集可能化
						} else {
							clprTextField.setEnabled( false );	// CLPR名の編集不可
						}
						
						// CLPR 0 keeps its cache settings read-only regardless of permission.
						if( clprNo == 0 ) {	// 編集不可
							CacheSizeCombo.setEnabled( false );
							FlashSCombo.setEnabled( false );
							FlashText.setEnabled( false );
							PCRCombo.setEnabled( false );
						} else if(hasWritePermission(RJPRMGuide.getPPFunc(),
							RJPRMGuide.getPPTabBase() ) == 1 ) { // 書込み権限ありなら編集可能化
							CacheSizeCombo.setEnabled( true );
							FlashSCombo.setEnabled( true );
							FlashText.setEnabled( true );
							PCRCombo.setEnabled( true );
						}
					} else {
						prmDetailPanelCache.setVisible( false );
						clprTextField.setEnabled( false );
					}
					prmDetailPanel.repaint();
					prmTableDisplay();
					// Detail labels are filled only for a CLPR operable under m_Glpr.
					if( m_GlprDetailValid ) {
						prmDetail_Label();
					}
					break;
				default://sub sys
					prmTableDisplay();
					prmDetailPanel.setVisible(false);
					SlprDetailPanel.setVisible(false);
					slprDetailCUSSID.setVisible(false);
					break;
			}

			if( saver != null ) {
				if( cuComboBox.isVisible() ) {
					saver.setRestoreMode(saver.getRestoreMode() | 1 );
					saver.restoreViewComponent( cuComboBox );
					saver.releaseSavedViewComponent();
				}
				saver = null;
			}
		} catch( Exception e ) {
			e.printStackTrace();
			ExceptionProcess(e);
		}
	}

}
