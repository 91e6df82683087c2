/*
 * Runs one step of a modal wizard in which the user gives an SSID to each CU and LDEV range held
 * in the shared RJCVSCreateCVData. The caller builds the dialog once, calls setArray to load the
 * data and reset the controls, and then calls Show. Show returns the code in m_Push: 0xe for Next,
 * 0xc for Back, and 0xb for Cancel or when no other button set it. A table lists the ranges being
 * set, and a tree shows each CU of the current LPR with its ranges and SSIDs; setArray builds the
 * table before the tree because the tree icons depend on table rows. Clicking a row enables the
 * SSID field and the Set button. Set checks the hex value, stores it through SetSSID, rebuilds the
 * table and enables Next only when every row holds an SSID.
 */
package lanvivan.client.cv;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComDMTreeNode;
import lanvivan.client.com.RJComDTCellRenderer;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.data.RJDataMsg;

//*****************************************************************************
//
//	ＣＶ−Ｓ初期化用ＣＶ作成ダイアログ(SSID設定画面)クラス
//
//*****************************************************************************
public class RJCVSVolInitSub2SSID extends RJComModalDialog {

	//-------------------------------------
	// メッセージコード
	//-------------------------------------
	private static final int m_ErrMsg1 = 9150;		// SSID未入力エラー
	/**
	 * Shares code 5053 with m_ErrMsg3, so the out-of-range, already-in-use and already-in-table
	 * errors all show the same message.
	 */
	private static final int m_ErrMsg2 = 5053;		// 入力されたSSIDは使用されているエラー
	private static final int m_ErrMsg3 = 5053;		// 入力されたSSIDはすでに設定済み

	/**
	 * Supplies the message lookup getDataMsg, the data control for guidance, and m_GLPRNo, which
	 * selects the CUs shown in the tree.
	 */
	RJCVSPanel				CVSPanel;
	/**
	 * Replaced on each setArray; every handler reads or writes it, so they all need setArray to
	 * have run first.
	 */
	RJCVSCreateCVData		CVSCreateCVData;
	/**
	 * Cell grid behind the table, rebuilt by CreateTable: row i matches entry i of
	 * GetCreateSSIDList, and column 2 holds the SSID string that the Set handler checks for
	 * duplicates.
	 */
	RJComCellDat[][]		data;
	/**
	 * Supplies every caption, tooltip and colour, read through getGuidance and getColor.
	 */
	RJCVSGuidance			guid;
		

	//-------------------------------------
	// アイコンインデックス
	//-------------------------------------
	private final int m_OpenDirIcon		= 1;		// 開いたファイルアイコン
	private final int m_CloseDirIcon	= 2;		// 閉じたファイルアイコン
	/**
	 * The expanded icons mark a CU node whose CU string also appears in column 0 of the table. The
	 * caution icon marks an unset range that has a matching table row.
	 */
	private final int m_ExOpenDirIcon	= 35;		// 展開された開いたファイルアイコン
	private final int m_ExCloseDirIcon	= 36;		// 展開された閉じたファイルアイコン
	private final int m_CautionIcon		= 37;		// コーションアイコン
	
	//-------------------------------------
	// ２次元テーブル列のセル内の文字の位置
	//-------------------------------------
	private static final int m_LEFT		= 0;		// 左寄せ
	/**
	 * Alignment codes passed to RJComCellDat; every table cell uses m_CENTER.
	 */
	private static final int m_CENTER	= 16;		// 中央寄せ
	private static final int m_RIGHT	= 32;		// 右寄せ

	//-------------------------------------
	// テーブル列数
	//-------------------------------------
	private final int m_Column = 3;
	
	//-------------------------------------
	// メンバー変数
	//-------------------------------------
	private int m_Push;							// 押されたボタン
	/**
	 * Stops CreateTable, which runs on every setArray and after every Set, from attaching a second
	 * mouse listener.
	 */
	private boolean m_TblListener = false;		// テーブルマウスリスナ登録済みフラグ

	//-------------------------------------
	// テーブル列タイトル
	//-------------------------------------
	private String[] columnNames = new String[m_Column];

	//-------------------------------------
	// ツリー
	//-------------------------------------
	RJComDnDTree			tree		= new RJComDnDTree();
	RJComDTCellRenderer		treeCRend	= new RJComDTCellRenderer();

	//-------------------------------------
	// テーブル
	//-------------------------------------
	RJComTblCRenderer 		tcellr		= new RJComTblCRenderer();
	/**
	 * One model kept for the dialog's lifetime; each CreateTable call reloads it through
	 * setDataVector.
	 */
	RJComEETableModel		tblModel	= new RJComEETableModel();

	//-------------------------------------
	// GUIアイテム
	//-------------------------------------
	JButton 				jBrforeBtn		= new JButton();
	JButton 				jNextBtn  		= new JButton();
	JButton 				jCancelBtn		= new JButton();
	JPanel					jTitleMark		= new JPanel();
	JLabel  				jTitleLabel		= new JLabel();
	JPanel 					jTitleBar		= new JPanel();
	JLabel 					jTitlebarLabel	= new JLabel();
	JPanel 					jTreePanel		= new JPanel();
	JPanel 					jTblPanel		= new JPanel();
	JScrollPane 			jScrollPane1	= new JScrollPane();
	JScrollPane 			jScrollPane2	= new JScrollPane();
	JButton 				jSetBtn      	= new JButton();
	JPanel 					jPanel3      	= new JPanel();
	JTable 					table        	= new JTable();
	JPanel 					jPanel2      	= new JPanel();
	JPanel 					jPanel4      	= new JPanel();
	JLabel 					jLabel3      	= new JLabel();
	JPanel 					jBasePanel 	 	= new JPanel();
	JCheckBox 				m_LPRChkBox 	= new JCheckBox();
	/**
	 * SSID entry: editable in per-LPR mode, otherwise a choice list filled by setComboData.
	 */
	RJCVSPComb 				m_SSIDComb 		= new RJCVSPComb();

	//--------------------------------------------------------------------------
	// コンストラクタ
	//		parent		: 親フレームオブジェクト
	//		panel		: CVS設定パネルへのポインタ
	//--------------------------------------------------------------------------
	public RJCVSVolInitSub2SSID(Frame parent,RJCVSPanel panel)
	{
		// Passes true for modality. Show depends on setVisible(true) returning only after a button
		// handler hides the dialog.
		super(parent, true);

		//-------------------------------------
		// CVS設定パネルへのポインタ初期化
		//-------------------------------------
		CVSPanel = panel;
		
		// A failure while building the GUI is only printed, and the dialog is still constructed.
		try
		{
			//-------------------------------------
			// GUIの作成開始
			//-------------------------------------
			jbInit();
		}
		catch(Exception e)
		{ 
			//-------------------------------------
			// エラー発生
			//-------------------------------------
			e.printStackTrace();
		}
	}

	//--------------------------------------------------------------------------
	// GUI作成
	//--------------------------------------------------------------------------
	private void jbInit() throws Exception
	{
    	//-------------------------------------
		// ガイダンス初期化
		//-------------------------------------
		guid.getGuidance(CVSPanel.getDataCtl());

		//-------------------------------------
		// テーブル列タイトル
		//-------------------------------------
		columnNames[m_Column - 3] = guid.TBLCU.getGuidance();
		// Column order must match the cells that CreateTable builds: CU, LDEV range, SSID.
		columnNames[m_Column - 2] = guid.TBLLDEVBOUNDARY.getGuidance();
		columnNames[m_Column - 1] = guid.TBLSSID.getGuidance();

		//-------------------------------------
		// 配置、レイアウトの決定
		//-------------------------------------
		jBasePanel.setBackground(guid.DLGCOLOR.getColor());
		// All panels use null layout, so every component below is placed only by its absolute
		// bounds.
		jBasePanel.setBounds(0, 0, 650, 650);
		jBasePanel.setLayout(null);
		// Show resizes the dialog to 656 by 620, so this size holds only until Show runs.
		this.setSize(650, 640);		
		this.getContentPane().setLayout(null);
		this.setTitle(guid.INIT2DLGTITLE.getGuidance());

		jBrforeBtn.setFont(RJComFont.buttonFont);
		jBrforeBtn.setPreferredSize(new Dimension(90, 24));
		jBrforeBtn.setToolTipText(guid.INIT2BEFOREBTNTT.getGuidance());				// 戻るボタンツールチップ
		jBrforeBtn.setText(guid.BEFORE.getGuidance());
		// Back, Next and Cancel sit in one row at y 509, 100 pixels apart.
		jBrforeBtn.setBounds(new Rectangle(341, 509, 90, 24));
		jBrforeBtn.setMargin(new Insets(2, 2, 2, 2));
		jBrforeBtn.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jBrforeBtn_actionPerformed(e);
			}
		});

		jNextBtn.setFont(RJComFont.buttonFont);
		jNextBtn.setPreferredSize(new Dimension(90, 24));
		jNextBtn.setText(guid.NEXT.getGuidance());
		jNextBtn.setBounds(new Rectangle(441, 509, 90, 24));
		jNextBtn.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jNextBtn_actionPerformed(e);
			}
		});

		jCancelBtn.setFont(RJComFont.buttonFont);
		jCancelBtn.setPreferredSize(new Dimension(90, 24));
		jCancelBtn.setToolTipText(guid.INIT2CANCELBTNTT.getGuidance());				// キャンセルボタンツールチップ
		jCancelBtn.setText(guid.CANCEL.getGuidance());
		jCancelBtn.setBounds(new Rectangle(541, 509, 90, 24));
		jCancelBtn.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jCancelBtn_actionPerformed(e);
			}
		});

		jTitleMark.setBackground(guid.INIT2TITLEMARK.getColor());
		jTitleMark.setPreferredSize(new Dimension(12, 24));
		jTitleMark.setBounds(new Rectangle(4, 4, 12, 24));
		jTitleMark.setLayout(null);

		jTitleLabel.setFont(RJComFont.dlgTitleFont);
		jTitleLabel.setText(guid.INIT2TITLELABEL.getGuidance());
		jTitleLabel.setBounds(new Rectangle(20, 4, 611, 24));

		jTitleBar.setBackground(guid.INIT2TITLEBAR.getColor());
		jTitleBar.setBounds(new Rectangle(4, 42, 642, 28));
		jTitleBar.setLayout(null);

		jTitlebarLabel.setFont(RJComFont.labelFont);
		jTitlebarLabel.setForeground(guid.INIT2TLTLEBARLABEL.getColor());
		jTitlebarLabel.setText(guid.INIT2TLTLEBARLABEL.getGuidance());
		jTitlebarLabel.setBounds(new Rectangle(16, 6, 611, 17));

		jTreePanel.setBackground(guid.INIT2TREEPANEL.getColor());
		jTreePanel.setBounds(new Rectangle(4, 82, 252, 402));
		jTreePanel.setLayout(null);

		jTblPanel.setBackground(guid.INIT2TBLPANEL.getColor());
		jTblPanel.setBounds(new Rectangle(260, 82, 386, 190));
		jTblPanel.setLayout(null);

		jSetBtn.setFont(RJComFont.buttonFont);
		jSetBtn.setText(guid.SET.getGuidance());
		jSetBtn.setBounds(new Rectangle(576, 326, 60, 24));
		jSetBtn.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jSetBtn_actionPerformed(e);
			}
		});

		m_LPRChkBox.setOpaque(false);
		m_LPRChkBox.setFont(RJComFont.itemFont);
		m_LPRChkBox.setForeground(guid.SSIDLPR.getColor());
		m_LPRChkBox.setText(guid.SSIDLPR.getGuidance());
		m_LPRChkBox.setBounds(new Rectangle(260, 326, 260, 24));
		m_LPRChkBox.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				LPRChkBox_actionPerformed(e);
			}
		});

		jPanel3.setOpaque(false);
		// jPanel3 groups the label panel jPanel4 at x 0 to 102 and the entry panel jPanel2 at x
		// 110 to 386.
		jPanel3.setBounds(new Rectangle(260, 285, 386, 28));
		jPanel3.setLayout(null);

		jPanel2.setBackground(guid.INIT2SETPANEL3.getColor());
		jPanel2.setBounds(new Rectangle(110, 0, 276, 28));
		jPanel2.setLayout(null);

		jPanel4.setBackground(guid.INIT2SETPANEL2.getColor());
		jPanel4.setBounds(new Rectangle(0, 0, 102, 28));
		jPanel4.setLayout(null);

		jLabel3.setFont(RJComFont.labelFont);
		jLabel3.setForeground(guid.INIT2SETLABEL.getColor());
		jLabel3.setMaximumSize(new Dimension(58, 12));
		jLabel3.setMinimumSize(new Dimension(58, 12));
		jLabel3.setPreferredSize(new Dimension(58, 12));
		jLabel3.setText(guid.INIT2SETLABEL.getGuidance());
		jLabel3.setBounds(new Rectangle(16, 0, 72, 28));

		jScrollPane1.setBounds(new Rectangle(4, 2, 244, 398));

		jScrollPane2.setBounds(new Rectangle(4, 2, 378, 186));

		// The four-character limit matches the four-digit hex form that the Set handler pads
		// values to.
		m_SSIDComb.setMaxLen(4);
		m_SSIDComb.setChkStr((short) 4);
		m_SSIDComb.setFont(new java.awt.Font("Dialog", 0, 12));
		m_SSIDComb.setFont(RJComFont.labelFont);
		m_SSIDComb.setBounds(new Rectangle(16, 2, 60, 24));

		//-------------------------------------
		// GUI登録
		//-------------------------------------
		jTitleBar.add(jTitlebarLabel, null);
		this.getContentPane().add(jTreePanel, null);
		jTreePanel.add(jScrollPane1, null);
		// The tree and table go into their viewports here; they get their real models later from
		// DspTree and CreateTable.
		jScrollPane1.getViewport().add(tree, null);
		jTblPanel.add(jScrollPane2, null);
		jScrollPane2.getViewport().add(table, null);
		jPanel4.add(jLabel3, null);
		jPanel3.add(jPanel2, null);
		jPanel2.add(m_SSIDComb, null);
		jPanel3.add(jPanel4, null);

		//-------------------------------------
		// ツリーの設定・表示
		//-------------------------------------
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		// Empty placeholder root, replaced when setArray calls DspTree.
		RJComDMTreeNode root = new RJComDMTreeNode("", true, 0, 0, m_CloseDirIcon, m_OpenDirIcon);
		DefaultTreeModel mdl = new DefaultTreeModel(root);
		tree.setModel(mdl);
		tree.setCellRenderer(treeCRend);

		jBasePanel.add(jCancelBtn, null);
		jBasePanel.add(jNextBtn, null);
		jBasePanel.add(jBrforeBtn, null);
		jBasePanel.add(jTitleBar, null);
		jBasePanel.add(jTblPanel, null);
		jBasePanel.add(jPanel3, null);
		jBasePanel.add(jSetBtn, null);
		jBasePanel.add(jTitleLabel, null);
		jBasePanel.add(jTitleMark, null);
		jBasePanel.add(m_LPRChkBox, null);
		
		this.getContentPane().add(jBasePanel, null);
	}

	//--------------------------------------------------------------------------
	// パラメータ設定（リコンストラクタ）
	//--------------------------------------------------------------------------
	public void setArray(RJCVSCreateCVData cvdata)
	{
		//-------------------------------------
		// 押されたボタンコード初期化
		//-------------------------------------
		m_Push = 0xb;		

		//-------------------------------------
		// 情報表示画面からデータ受取り
		//-------------------------------------
		CVSCreateCVData = cvdata;
		
		// ＬＰＲ毎設定チェックボックスのチェック初期化
		m_LPRChkBox.setSelected(CVSCreateCVData.isSSIDM());
		
		// 管理者でない場合またはＬＰＲが１つの場合は、ＬＰＲ毎設定チェックボックスを隠す
		if(!CVSCreateCVData.isAdministrator() || CVSCreateCVData.getLPRCount() == 1) {
			// The per-LPR checkbox appears only for administrators, and only when the LPR count is
			// not 1.
			m_LPRChkBox.setVisible(false);
		} else {
			m_LPRChkBox.setVisible(true);
		}
		
        // ＬＰＲ毎に設定の場合のフィールド制御
        if (CVSCreateCVData.isSSIDM()) {
            // Free typing is allowed only in per-LPR mode; otherwise the field offers just the
            // items loaded by setComboData.
            m_SSIDComb.setEditable(true);
        } else {
            m_SSIDComb.setEditable(false);
        }
        
		//-------------------------------------
		// 設定ボタン無効化、ツールチップ変更
		//-------------------------------------
		jSetBtn.setEnabled(false);
		// Set stays disabled until a table row is clicked; chgToolTip gives it the tooltip for its
		// disabled state.
		chgToolTip(jSetBtn);

		//-------------------------------------
		// 次へボタン無効化、ツールチップ変更
		//-------------------------------------
		jNextBtn.setEnabled(false);
		chgToolTip(jNextBtn);

		//-------------------------------------
		// SSID設定フラグの初期化
		//-------------------------------------
		CVSCreateCVData.SetSSIDFlg(false);

		//-------------------------------------
		// 画面表示
		//-------------------------------------
		// SSIDコンボの表示
		DefaultSSID();
		// テーブル作成サブルーチン
		CreateTable();
		// ツリーの再表示
		DspTree();
		// 次へボタンコントロール
		NextBtnCtrl();
		// Items are reloaded after DefaultSSID has run, and the field text is then set to an empty
		// string.
		setComboData();
		m_SSIDComb.setText("");
		// Make type 0 uses the initialization title; any other value uses the alternate title.
		if (CVSCreateCVData.getMakeType() == 0){
			jTitleLabel.setText(guid.INIT2TITLELABEL.getGuidance());
		} else {
			jTitleLabel.setText(guid.OPNV_DLG_TITLE2.getGuidance());
		}
	}

	//--------------------------------------------------------------------------
	// ツリー作成サブルーチン
	//--------------------------------------------------------------------------
	private void DspTree()
	{
		// bln marks a CU or range that was found in the table. blnchk is set true for every
		// in-range CU, so each CU that passes the range test is added to root.
		boolean bln = true;																		// ＣＵ作成フラグ
		boolean blnchk = true;
		RJCVSSSIDCU cu = null;																	// ＣＵクラス参照
		
		//-------------------------------------
		// 処理ノード
		//-------------------------------------
		RJComDMTreeNode root = new RJComDMTreeNode("", true, 0, 0, m_CloseDirIcon, m_OpenDirIcon);

		//-------------------------------------
		// ツリーノード作成
		//-------------------------------------
		int size = CVSCreateCVData.GetSSIDInf().size();
		
		// 現在のＬＰＲに属するＣＵ範囲
		int startcu = 0 + 0x40 * CVSPanel.m_GLPRNo; 
		// Each LPR owns 0x40 CU numbers. With m_GLPRNo 2, startcu is 0x80 and endcu 0xBF, so only
		// CUs 128 to 191 appear.
		int endcu = startcu + 0x40 - 1; 

		int TCnt = 0; 
		
		for (int i = 0; i < size; i++) {
			cu = (RJCVSSSIDCU)CVSCreateCVData.GetSSIDInf().get(i);
			if ((cu.m_iCUNum >= startcu) && (cu.m_iCUNum <= endcu)){
				blnchk = true;
						
				RJComDMTreeNode node, child;
				bln = false;
				int openidx = m_OpenDirIcon;
				int closeidx = m_CloseDirIcon;
				
				// A CU whose number string equals column 0 of any table row gets the expanded
				// icons and node type 2; otherwise it gets type 1 and the plain folder icons.
				for( int j = 0; j < table.getRowCount(); j++ ) {
					String data = (String)((RJComCellDat)table.getValueAt(j, 0)).getUserObject();
					
					if( data.equals(cu.m_szCUNum) ) {
						openidx = m_ExOpenDirIcon;
						closeidx = m_ExCloseDirIcon;
						bln = true;
					}
				}

				if( bln == true ) {				
					node = new RJComDMTreeNode("CU "+cu.m_szCUNum,true,2,0,closeidx,openidx);
				}
				else
					node = new RJComDMTreeNode("CU "+cu.m_szCUNum,true,1,0,m_CloseDirIcon,m_OpenDirIcon);

				int count = cu.m_ArraySSIDInf.size();
				RJCVSSSIDInfo sginf = null;

				//-------------------------------------
				// サブツリー作成
				//-------------------------------------
				for (int k = 0; k < count; k++) {			
					sginf = (RJCVSSSIDInfo)cu.m_ArraySSIDInf.get(k);
				
					StringBuffer sbStart = new StringBuffer();
					// LDEV bounds are shown in upper-case hex, padded to two digits: 10 becomes
					// 0A, 255 stays FF, and 256 gives 100 with no truncation.
					String sHexMsg = Integer.toHexString(sginf.m_iStartLDEV);
					if((sHexMsg.length() == 1)){
	    				sbStart.append("0" + sHexMsg.toUpperCase());
	    			}else{
	    				sbStart.append(""+ sHexMsg.toUpperCase());
	    			}
					String str = new String("" + sbStart.toString());
					
					StringBuffer sbEnd = new StringBuffer();
					sHexMsg = Integer.toHexString(sginf.m_iEndLDEV);
					if((sHexMsg.length() == 1)){
	    				sbEnd.append("0" + sHexMsg.toUpperCase());
	    			}else{
	    				sbEnd.append(""+ sHexMsg.toUpperCase());
	    			}
					
					// Builds the start-end label, which the zero-SSID branch below compares with
					// column 1 of the table.
					str = str.concat("-");
					str = str.concat(sbEnd.toString());

					String ssid = Integer.toHexString(sginf.m_iSSID);
					// A nonzero SSID is padded to four upper-case hex digits, so 0x4 shows as
					// (0004) and 0xABC as (0ABC); the child gets type 3.
					if (!ssid.equals("0")){
						StringBuffer sbSSID = new StringBuffer();
						int s = 4 - ssid.length();
						for (int l = 0; l < s; l++){
							sbSSID.append("0");
						}	
						sbSSID.append(ssid.toUpperCase());
						str = str.concat(" (" + sbSSID.toString() + ")");
									
						child = new RJComDMTreeNode(str,false,3,0);					
					}else{				
						// An SSID of 0 shows as (----). If a table row has the same CU and the
						// same range text, the child gets the caution icon and type 4; otherwise
						// it gets type 5.
						bln = false;
						for( int j = 0; j < table.getRowCount(); j++ ) {
							String data = (String)((RJComCellDat)table.getValueAt(j, 1)).getUserObject();
							String data2 = (String)((RJComCellDat)table.getValueAt(j, 0)).getUserObject();
							
							if((cu.m_szCUNum.equals(data2)) && data.equals(str) )
								bln = true;
						}
						
						if(bln == true)
							child = new RJComDMTreeNode(str+" ("+"----"+")",false,4,0,m_CautionIcon);
						else
							child = new RJComDMTreeNode(str+" ("+"----"+")",false,5,0);
					}							
					node.add(child);
				
				}
				
				if (blnchk == true)								
					root.add(node);
			} else {
				blnchk = false;
			}
		}

		//-------------------------------------
		// ツリーノード再設定
		//-------------------------------------
		DefaultTreeModel tmdl = new DefaultTreeModel(root);
		// A new model replaces the old one, so the tree is rebuilt fully and its expanded nodes
		// are not kept.
		tree.setModel(tmdl);

	}

	//--------------------------------------------------------------------------
	// テーブル作成
	//--------------------------------------------------------------------------
	private void CreateTable()
	{
		// row always equals i, so row i of data maps to entry i of GetCreateSSIDList; the Set
		// handler relies on this when it indexes the list by selected row.
		int row = 0;

		ArrayList array = new ArrayList();
		
		ArrayList vols = CVSCreateCVData.GetCreateSSIDList();
		
		int size = vols.size();
		// An empty list gives a table with no rows, and NextBtnCtrl then enables Next.
		data = new RJComCellDat[size][m_Column];
		
		for (int i = 0; i < size; i++) {
			RJCVSSetSSIDInf sinf = (RJCVSSetSSIDInf)vols.get(i);
			
			// Column 0 holds the CU string that DspTree compares and that the Set handler parses
			// as hex.
			data[row][0] = new RJComCellDat(sinf.m_szCU, 0, m_CENTER);	
			String str = new String(sinf.m_szStartLDEV + "-" + sinf.m_szEndLDEV);
			// Column 1 holds the range text start-end, which DspTree matches against its own range
			// labels.
			data[row][1] = new RJComCellDat(str, 1, m_CENTER);	
			data[row][2] = new RJComCellDat(sinf.m_szSSID, 2, m_CENTER);	
			row++;
		}

		tblModel.setColumnCount(m_Column);
		tblModel.setRowCount(row);
		// Loads the rebuilt grid, with the titles set in jbInit, into the shared model.
		tblModel.setDataVector(data, columnNames);
		
		table.setModel(tblModel);
		
		table.setRowHeight(16);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		//テーブルにマウスリスナを追加					
		if (!m_TblListener) {
			// The flag is set before the listener is added, so the listener is attached only once.
			m_TblListener = true;
			table.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					table_mouseClicked(e);
				}
			});
		}
			
		JTableHeader headr = table.getTableHeader();
		headr.setReorderingAllowed(false);
		Dimension d = headr.getPreferredSize();
		// Header height is fixed at 16 to match the row height.
		d.height = 16;
		headr.setPreferredSize(d);
			
		DefaultTableColumnModel cmodel = (DefaultTableColumnModel)table.getColumnModel();

		//テーブルの列のセルレンダラーの設定
		TableColumn[] column = new TableColumn[m_Column];
			
		// Every column gets tcellr on each call, after the model has been loaded.
		for (int i = 0; i < m_Column; i++) {
			column[i] = cmodel.getColumn(i);
			column[i].setCellRenderer(tcellr);
		}

		// Only the SSID column is locked against resizing.
		column[m_Column - 1].setResizable(false);
	}

	//--------------------------------------------------------------------------
	// テーブルマウスイベント処理
	//--------------------------------------------------------------------------
	void table_mouseClicked(MouseEvent e) 
	{
		// Any click on the table enables the SSID field and Set, even one that leaves no row
		// selected.
		if (e.getSource() == table) {
			m_SSIDComb.setEnabled(true);
            m_SSIDComb.setBackground(java.awt.Color.white);
			jSetBtn.setEnabled(true);
			chgToolTip(jSetBtn);

			int row = table.getSelectedRow(); 
			
			if( row < 0 )
			return;

			// The field first receives the earlier LastSetSSID, and then this row's SSID becomes
			// the new LastSetSSID. So the field shows the value stored before the click, not the
			// clicked row's own SSID.
			String data = (String)((RJComCellDat)table.getValueAt(row, 2)).getUserObject();
					
            if (CVSCreateCVData.isSSIDM()) {
                m_SSIDComb.setText(CVSCreateCVData.GetLastSetSSID());
            } else {
                m_SSIDComb.setSelectedItem(CVSCreateCVData.GetLastSetSSID());
            }
			CVSCreateCVData.SetLastSetSSID(data);
						
		}
	}
	
	//-------------------------------------------------------------------------------------------
	// 各ボタンの処理
	//-------------------------------------------------------------------------------------------
	//----------------------------------------
	// SSID設定ボタン処理
	//----------------------------------------
	void jSetBtn_actionPerformed(ActionEvent e) 
	{
		String str;
		
		//-------------------------------------
		// テーブル選択チェック
		//------------------------------------
		int row = table.getSelectedRow();
		// Set does nothing when no row is selected.
		if( row < 0 )
			return;
		
		//-------------------------------------
		// ＳＳＩＤ未入力チェック	
		//------------------------------------
		str = (String)m_SSIDComb.getSelectedItem();
		// A null selection returns silently; only an entry that is blank after trimming shows
		// m_ErrMsg1.
		if (str == null)
			return;
		str = str.trim();
		
		if (str == null || str.equals("")) {
			RJDataMsg dtmsg = CVSPanel.getDataMsg(m_ErrMsg1);
			Object[] buttons = {"OK"};
			RJComDialog.show(this,dtmsg,0,buttons,buttons[0]);
			return;
		}
	
		//-------------------------------------
		// ＳＳＩＤ範囲チェック	
		//------------------------------------
		int ssidnum = Integer.parseInt(str, 16);
		// The entry is read as hex: abc gives 0xABC. Values below 0x0004 or above 0xFFFE are
		// rejected with m_ErrMsg2.
		if (ssidnum < 0x0004 || ssidnum > 0xfffe) {
			RJDataMsg dtmsg = CVSPanel.getDataMsg(m_ErrMsg2);
			Object[] buttons = {"OK"};
			RJComDialog.show(this,dtmsg,0,buttons,buttons[0]);
			return;
		}
		
		//-------------------------------------
		// ＳＳＩＤ重複チェック	
		//------------------------------------
		if (SSIDChk(ssidnum) == false) {
			// SSIDChk searches every CU in GetSSIDInf, not only the CUs of the current LPR.
			RJDataMsg dtmsg = CVSPanel.getDataMsg(m_ErrMsg2);
			Object[] buttons = {"OK"};
			RJComDialog.show(this,dtmsg,0,buttons,buttons[0]);
			return;
		}
		
		// Normalizes to four upper-case hex digits: entry 4 gives 0004 and entry 0abc gives 0ABC,
		// so the table comparison below uses the same form as the stored cells.
		String sHexMsg = Integer.toHexString(ssidnum);
		StringBuffer sbSSID = new StringBuffer();
		int s = 4 - sHexMsg.length();
		for (int l = 0; l < s; l++){
			sbSSID.append("0");
		}	
		sbSSID.append(sHexMsg.toUpperCase());
		str = new String("" + sbSSID.toString());
				
		for( int j = 0; j < table.getRowCount(); j++ ) {
			// Rejects a value already held by any table row, including the selected row.
			if( data[j][2].getUserObject().equals(str)) {
				RJDataMsg dtmsg = CVSPanel.getDataMsg(m_ErrMsg3);
				Object[] buttons = {"OK"};
				RJComDialog.show(this,dtmsg,0,buttons,buttons[0]);
				return;
			}
		}
	
		// The cell is updated before SetSSID; the CreateTable call below then rebuilds data from
		// GetCreateSSIDList.
		data[row][2].setUserObject(str);
		
		//-------------------------------------
		// SSID設定リストへ登録	
		//------------------------------------
		ArrayList vols = new ArrayList();
		// The selected table row doubles as the list index, since CreateTable builds its rows in
		// list order.
		RJCVSSetSSIDInf sset = (RJCVSSetSSIDInf)CVSCreateCVData.GetCreateSSIDList().get(row);

		// The CU string is parsed as hex, so 1F gives 31. It is passed with the range strings and
		// with both the string and numeric forms of the SSID.
		int cunum = Integer .parseInt((String)data[row][0].getUserObject(),16);
		CVSCreateCVData.SetSSID(cunum,sset.m_szStartLDEV,sset.m_szEndLDEV,str,ssidnum);
						
		//-------------------------------------
		// テーブル再作成	
		//------------------------------------
		CreateTable();
		
		//-------------------------------------
		// 次へボタンのコントロール	
		//------------------------------------
		NextBtnCtrl();
	
		// The accepted value becomes LastSetSSID, and the combo items are reloaded from
		// getSSIDList.
		CVSCreateCVData.SetLastSetSSID(str);
		setComboData();
	}

	//--------------------------------------------------------------------------
	// ＳＳＩＤ重複チェックチェック
	//--------------------------------------------------------------------------
	private boolean SSIDChk(int ssid) 
	{
		boolean bln = true;
		
		int size = CVSCreateCVData.GetSSIDInf().size();

		// Returns false at the first SSID entry, in any CU, whose numeric SSID equals the value;
		// an empty list or no match gives true.
		for (int i = 0; i < size; i++) {
			RJCVSSSIDCU cu = (RJCVSSSIDCU)CVSCreateCVData.GetSSIDInf().get(i);
	
			int count = cu.m_ArraySSIDInf.size();
			RJCVSSSIDInfo sginf;
		
			for (int j = 0; j < count; j++) {
				sginf = (RJCVSSSIDInfo)cu.m_ArraySSIDInf.get(j);
				if (sginf.m_iSSID == ssid) 
					return false;
			}
		}

		return bln;
	}

	//----------------------------------------
	// 戻るボタン処理
	//----------------------------------------
	void jBrforeBtn_actionPerformed(ActionEvent e) 
	{
	// Back sets code 0xc; hiding the dialog lets Show return.
	m_Push = 0xc;
		this.setVisible(false);
	}
	//----------------------------------------
	// 次へボタン処理	
	//----------------------------------------
	void jNextBtn_actionPerformed(ActionEvent e) 
	{
		// Next marks the SSID settings to be applied and sets code 0xe.
		CVSCreateCVData.SetApprySSIDFlg(true);
m_Push = 0xe;
		this.setVisible(false);
	}
	
	//----------------------------------------
	// 次へボタンコントロール
	//----------------------------------------
	private void NextBtnCtrl() 
	{
		// Next is enabled only when every row's SSID cell is neither null nor empty; a table with
		// no rows enables it.
		for( int j = 0; j < table.getRowCount(); j++ ) {
			String data = (String)((RJComCellDat)table.getValueAt(j, 2)).getUserObject();
			
			if( data == null || data.equals("")) {
				jNextBtn.setEnabled(false);
				chgToolTip(jNextBtn);
				return;
			}
		}
		jNextBtn.setEnabled(true);
		chgToolTip(jNextBtn);
	}

	//----------------------------------------
	// キャンセルボタン処理	
	//----------------------------------------
	void jCancelBtn_actionPerformed(ActionEvent e) 
	{
		//-------------------------------------
		// フラグ処理
		//-------------------------------------
		CVSCreateCVData.SetSSIDFlg(false);
		// Cancel clears both flags and both lists in CVSCreateCVData before setting code 0xb.
		CVSCreateCVData.SetApprySSIDFlg(false);

		//-------------------------------------
		// クリア
		//-------------------------------------
		CVSCreateCVData.ClearVolInitList();
		CVSCreateCVData.ClearSetSSIDList();

		//-------------------------------------
		// 戻り値設定
		//-------------------------------------
m_Push = 0xb;
		this.setVisible(false);
	}

	//--------------------------------------------------------------------------
	// ボタンコード取得
	//		    押されたボタンのコード
	//	    次へ	；	次へボタン
	// 		戻る	;	戻るボタン
	//		取消	;	取消ボタン
	//--------------------------------------------------------------------------
	public int Show()
	{
		//-------------------------------------
		// GUI表示
		//-------------------------------------
		super.setSize(new Dimension(656, 620));
		Dimension dlgSize	= this.getSize();
		Dimension frmSize	= Toolkit.getDefaultToolkit().getScreenSize();
		// Centers the 656 by 620 dialog on the screen; on a 1920 by 1080 screen it is placed at
		// 632, 230.
		this.setLocation((frmSize.width - dlgSize.width) / 2, (frmSize.height - dlgSize.height) / 2);
		this.setResizable(false);
		// For a modal dialog this call blocks until a handler calls setVisible(false), after which
		// m_Push holds that button's code.
		this.setVisible(true);
		
		//-------------------------------------
		// 押されたボタン返す
		//-------------------------------------
		return m_Push;
	}
	
	//--------------------------------------------------------------------------
	// ボタンのツールチップ変更
	//--------------------------------------------------------------------------
	private void chgToolTip(JButton btn)
	{
		int edit;

		//-------------------------------------
		// 設定ボタンの場合
		//-------------------------------------
		if(btn.equals(jSetBtn)) {
			// Any button other than jSetBtn is treated as the Next button; each gets the tooltip
			// for its current enabled or disabled state.
			edit = 0;
			if (btn.isEnabled()) {
				jSetBtn.setToolTipText(guid.INIT2SETBTNTT.getGuidance());
			} else {
				jSetBtn.setToolTipText(guid.INIT2SETBTNTT2.getGuidance());
			}

		//-------------------------------------
		// 次へボタンの場合
		//-------------------------------------
		} else {
			edit = 0;
			if (btn.isEnabled()) {
				jNextBtn.setToolTipText(guid.INIT2NEXTBTNTT.getGuidance());
			} else {
				jNextBtn.setToolTipText(guid.INIT2NEXTBTNTT2.getGuidance());
			}
		}
	}

	/**
	 * Shows LastSetSSID as text in per-LPR mode and as the selected item otherwise. In setArray,
	 * setComboData and setText run after it.
	 */
	private void DefaultSSID() 
	{
	    if (CVSCreateCVData.isSSIDM()) {
	        m_SSIDComb.setText(CVSCreateCVData.GetLastSetSSID());
	    } else {
	        m_SSIDComb.setSelectedItem(CVSCreateCVData.GetLastSetSSID());
	    }
	}
	
	void LPRChkBox_actionPerformed(ActionEvent e) {
		// Stores the checkbox state as the SSIDM flag, then reloads the items and sets editability
		// to match, as setArray does.
		CVSCreateCVData.setSSIDM(m_LPRChkBox.isSelected());
		
		setComboData();
		
		// ＬＰＲ毎に設定の場合のフィールド制御
		if (m_LPRChkBox.isSelected()) {
		    m_SSIDComb.setEditable(true);
		} else {
		    m_SSIDComb.setEditable(false);
		}

	}
		
	void setComboData(){
		// All items are removed first, so an empty getSSIDList leaves the combo with no items.
		m_SSIDComb.removeAllItems();
		ArrayList ssidList = CVSCreateCVData.getSSIDList();
		
		int count = ssidList.size();
		if(count == 0) {
			return;
		}
		for(int i=0; count > i; i++) {
			m_SSIDComb.addItem(ssidList.get(i));
		}
	}
}
