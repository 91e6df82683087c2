/*
 * Modal dialog that collects a host name, a host mode chosen from a combo box, and a set of option
 * flags shown as check boxes in a table backed by a BitSet. The constructor copies the caller's
 * option bits into retHostModeOption, and jbInit builds the table from m_ChgDataOption with each
 * check state read from m_HostOption. A Show method fills the fields and returns retStr once
 * setVisible(true) returns. The OK button validates the input, writes the checked rows into
 * retHostModeOption and hides the dialog. Cancel or closing the window sets retStr to null
 * instead.
 */
package lanvivan.client.lunpns;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowEvent;
import java.io.UnsupportedEncodingException;
import java.util.BitSet;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.tree.TreePath;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataGroupPath;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.monitor.com.RJHihTableCellRenderer;
import lanvivan.serverex.data.ChangeDataString;

public class RJLunHGDlg extends RJComModalDialog {
	/**
	 * Old name in change mode; okHGent_proc skips the leading and trailing space check while the
	 * field still equals this value.
	 */
	public String strOldNickName = new String("");
	JPanel jPanel1 = new JPanel();
	TitledBorder titledBorder1;
	JLabel TopTitle = new JLabel();
	JPanel TopTitlePane = new JPanel();
	JPanel TopOnePoint = new JPanel();
	JPanel HNamefPane = new JPanel();
	JPanel HModefPane = new JPanel();
	JTextField nickf = new JTextField();
	JButton okHGent = new JButton();
	JButton canHGent = new JButton();
	JButton OptBtn = new JButton();
	RJLunTree Target;//イベント元のツリー
	/**
	 * Set to 0 by Show() for a new entry and to 1 by Show(String[]) for a change.
	 */
	int EntryMode = 0;
	int focus_ctrl = 0;
	String ErrMsg;
	RJDataControl jdc;
	/**
	 * Index 0 holds the entered name and index 1 the selected mode text; it becomes null on
	 * cancel, on close, or when Show(String[]) finds nothing changed.
	 */
	String retStr[] = new String[2];
	TitledBorder titledBorder2;
	TreePath PopSelPath = null; //ポップアップしたときのTreePath
	JComboBox hMode = new JComboBox();
	JPanel HNamePane = new JPanel();
	JPanel HModePane = new JPanel();
	JLabel HName = new JLabel();
	JLabel HMode = new JLabel();
	JLabel HNamefLbl = new JLabel();
	JLabel HModefLbl = new JLabel();
	JPanel OptionTblPanel = new JPanel();
	RJLunTable OptionTbl = new RJLunTable();
	JScrollPane OptionTblScr = new JScrollPane();
	JPanel OptionPanel = new JPanel();
	/**
	 * Caller's option bits; this class only reads them, to fill the check column and to compare
	 * against the result.
	 */
	public BitSet m_HostOption = null;
	/**
	 * Working copy edited by setOptionBit; callers read the outcome through getRetHostModeOption.
	 */
	public BitSet retHostModeOption = new BitSet(32);
	/**
	 * One entry per option row; nMibData is both the BitSet index and the number shown in column
	 * 1.
	 */
	private ChangeDataString[] m_ChgDataOption = null;
	public static final int iDefault = 0;
	public static final int iAllClear = 1;
	
	//コンストラクタ
	//モーダルを表示
	public RJLunHGDlg(Frame frame, RJLunTree target, BitSet HostOption) {
		// Takes the tree path from the static RJLunMenuSub.PopSelPath.
		this(frame, target, RJLunMenuSub.PopSelPath, true, HostOption);
	}
	//モーダルを指定
	public RJLunHGDlg(Frame frame,
					RJLunTree target,
					TreePath SelTp,
					BitSet HostOption) {
		this(frame, target, SelTp, true, HostOption);
	}
	//コンストラクタ
	public RJLunHGDlg(Frame frame, RJLunTree target, TreePath SelTp, boolean Modal, BitSet HostOption) {
		// The dialog is always created modal; the Modal argument only decides whether the name
		// field is editable.
		super(frame,RJLunGdata.GDD_HDT,true);
		m_HostOption = HostOption;
		// m_ChgDataOption and m_HostOption must be set before jbInit, because jbInit builds the
		// option table from them.
		m_ChgDataOption = RJLunGdata.DC.getChangeTbl().getHostModeName();
		Target = target;
		PopSelPath = SelTp;
	    try {
			jbInit(Modal);
		}
		catch(Exception e) {
			// A failure in jbInit is only printed, and construction goes on with a partly built
			// dialog.
			e.printStackTrace();
		}
		// HostOption must not be null, because cloneBitSet calls length() on it.
		retHostModeOption = cloneBitSet(m_HostOption);
	}
	//コンポーネント初期化
	private void jbInit(boolean Modal) throws Exception {
		titledBorder2 = new TitledBorder("");
		// Null layout: every component is placed with absolute bounds.
		this.getContentPane().setLayout(null);
		titledBorder1 = new TitledBorder("");
		jPanel1.setBackground(RJLunGdata.GDC_HDlgPaneBg);
		jPanel1.setFocusTraversalPolicy(nickf.getFocusTraversalPolicy());
			jPanel1.setBounds(new Rectangle(4, 4, 431, 211));
		jPanel1.setLayout(null);
			TopTitle.setBounds(new Rectangle(14, 0, 394, 23));
		TopTitle.setFont(RJComFont.dlgTitleFont);
		TopTitlePane.setLayout(null);
			TopTitlePane.setBounds(new Rectangle(6, 12, 417, 20));	TopTitlePane.setBackground(RJLunGdata.GDC_HTopPaneBg);
		TopOnePoint.setBackground(RJLunGdata.GDC_HTopOneBg);		TopOnePoint.setBounds(new Rectangle(0, 0, 12, 24));
		TopOnePoint.setLayout(null);
		HNamefPane.setBackground(RJLunGdata.GDC_HNamefPaneBg);
			HNamefPane.setBounds(new Rectangle(100, 56, 323, 27));		HNamefPane.setLayout(null);

			HModefPane.setBounds(new Rectangle(100, 94, 323, 27));		HModefPane.setLayout(null);
		HModefPane.setBackground(RJLunGdata.GDC_HModefPaneBg);
			nickf.setBounds(new Rectangle(5, 3, 171, 20));		nickf.setEditable(Modal);
			okHGent.setText(RJLunGdata.GDD_HOK);
		okHGent.setToolTipText(RJLunGdata.GDD_HOK_TIP);
			okHGent.setFont(RJComFont.buttonFont);
			okHGent.setBounds(new Rectangle(40, 178, 110, 24));		okHGent.setForeground(RJLunGdata.GDC_HOK_FG);
		okHGent.setBackground(RJLunGdata.GDC_HOK_BG);
		okHGent.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				okHGent_proc(e);
			}
		});
		canHGent.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				canHGent_proc(e);
			}
		});
			canHGent.setBounds(new Rectangle(160, 178, 110, 24));		canHGent.setFont(RJComFont.buttonFont);
			canHGent.setText(RJLunGdata.GDD_HCAN);
			canHGent.setToolTipText(RJLunGdata.GDD_HCAN_TIP);
		canHGent.setForeground(RJLunGdata.GDC_HCAN_FG);
		canHGent.setBackground(RJLunGdata.GDC_HCAN_BG);
		hMode.setBounds(new Rectangle(7, 3, 200, 20));
		hMode.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				// Filling the combo fires SELECTED events, so Show sets m_bDoing around setMbox;
				// only a user's choice clears the options and shows the notice. invokeLater runs
				// the message box after the selection event has finished.
				if(e.getStateChange() == ItemEvent.SELECTED && !m_bDoing) {
					EventQueue.invokeLater(new Runnable() {
						public void run() {
							createOptionTbl(1);
						}
					});
				}
			}
		});
			HNamePane.setBackground(RJLunGdata.GDC_HNamePaneBg);
			HNamePane.setBounds(new Rectangle(6, 56, 90, 27));		HNamePane.setLayout(null);
			HModePane.setBounds(new Rectangle(6, 93, 90, 27));		HModePane.setLayout(null);
		HModePane.setBackground(RJLunGdata.GDC_HModePaneBg);
			HName.setText(RJLunGdata.GDD_HGN);
			HName.setBounds(new Rectangle(4, 5, 82, 17));		HName.setForeground(RJLunGdata.GDC_HGN);
		HName.setFont(RJComFont.labelFont);
			HMode.setBounds(new Rectangle(4, 5, 83, 18));
			HMode.setText(RJLunGdata.GDD_HMD);
		HMode.setForeground(RJLunGdata.GDC_HMD);
		HMode.setFont(RJComFont.labelFont);
		HNamefLbl.setText(RJLunGdata.GDD_HOSTFL);
		HNamefLbl.setForeground(RJLunGdata.GDC_HOSTFL);
		HNamefLbl.setBounds(new Rectangle(181, 4, 138, 20));		HNamefLbl.setFont(RJComFont.itemFont);		HModefLbl.setBounds(new Rectangle(180, 4, 138, 20));
			HModefLbl.setText(RJLunGdata.GDD_HMODEFL);
		HModefLbl.setFont(RJComFont.itemFont);
		nickf.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				this_keyReleased(e);
			}
		});
		this.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				this_keyReleased(e);
			}
		});
		this.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowOpened(WindowEvent e) {
				this_windowOpened(e);
			}
			public void windowClosing(WindowEvent e) {
				this_windowClosing(e);
			}
		});
		this.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				repaint();
			}
		});
		OptBtn.setText(RJLunGdata.GDD_HOP + " >>");
		OptBtn.setToolTipText(RJLunGdata.GDD_HOP_TIP);
		//オプションフォントセット
		OptBtn.setFont(RJComFont.buttonFont);
		OptBtn.setBounds(new Rectangle(280, 178, 130, 24));
		OptBtn.setForeground(RJLunGdata.GDC_HOK_FG);
		OptBtn.setBackground(RJLunGdata.GDC_HOK_BG);
		OptBtn.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				OptBtn_proc(e);
			}
		});
		OptionTblScr.setBackground(RJLunGdata.GDC_OptionscPaneBg);
		// Scrolling sideways resizes the header to the table's current width so that the two stay
		// aligned.
		OptionTblScr.getHorizontalScrollBar().addAdjustmentListener(new AdjustmentListener() {
			public void adjustmentValueChanged(AdjustmentEvent e) {
				tblHeadValueChanged();
			}
		});
		//オプションパネルセット
		Border option_etchedBorder = new EtchedBorder(EtchedBorder.LOWERED);
		TitledBorder titledBorder = BorderFactory.createTitledBorder(
	            option_etchedBorder,RJLunGdata.GDD_OPTION,TitledBorder.LEFT,
	            TitledBorder.TOP,RJComFont.labelFont);
		titledBorder.setTitleColor(Color.black);
		OptionPanel.setLayout(new BorderLayout());
		OptionPanel.setBackground(RJLunGdata.GDC_OptionPaneBg);
		OptionPanel.setBorder(titledBorder);
		OptionPanel.setBounds(new Rectangle(6, 130, 420, 140));
		// The panel starts collapsed; OptBtn_proc shows it and enlarges the dialog.
		OptionPanel.setVisible(false);
		//OptionTableのセット
		OptionPanel.add(OptionTblPanel, BorderLayout.CENTER);
		// Flag 0 takes each check state from m_HostOption, with no message box.
		createOptionTbl(0);
		OptionTblPanel.setLayout(new BorderLayout());
		OptionTblPanel.setOpaque(false);
		OptionTblScr.getViewport().add(OptionTbl, null);
		OptionTblPanel.add(OptionTblScr, BorderLayout.CENTER);
		Border option_emptyBorder = BorderFactory.createEmptyBorder(4,4,4,4);
		OptionTblPanel.setBorder(option_emptyBorder);
		JTableHeader header = OptionTbl.getTableHeader();
		header.setReorderingAllowed(false);
        // ヘッダの高さを合わせる
        Dimension dim = header.getPreferredSize();
        // Height 16 matches the row height set in createOptionTbl.
        dim.height=16;
        dim.width=100;
        header.setPreferredSize(dim);
		header.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseDragged(MouseEvent e) {
				tblHeadValueChanged();
			}
		});
		//ダイアログのサイズ固定
		this.setResizable(false);
		jPanel1.add(TopTitlePane, null);
		TopTitlePane.add(TopOnePoint, null);
		TopTitlePane.add(TopTitle, null);
		jPanel1.add(HNamefPane, null);
		HNamefPane.add(nickf, null);
		HNamefPane.add(HNamefLbl, null);
		jPanel1.add(HModefPane, null);
		HModefPane.add(hMode, null);
		HModefPane.add(HModefLbl, null);
		jPanel1.add(canHGent, null);
		jPanel1.add(okHGent, null);
		jPanel1.add(OptBtn, null);
		jPanel1.add(HNamePane, null);
		HNamePane.add(HName, null);
		jPanel1.add(HModePane, null);
		HModePane.add(HMode, null);
		jPanel1.add(OptionPanel, null);
		//ダイアログの背景色
		this.getContentPane().setBackground(RJLunGdata.GDC_HDlgBg);
		// setSize then overrides the height 313, so the dialog opens at 443x253 in the collapsed
		// layout.
		this.setBounds(new Rectangle(320, 350, 443, 313));
		this.getContentPane().add(jPanel1);
		this.setSize(443, 253);
	}
	
	//ホストネーム表示
	public String[] Show() {
		jdc = RJLunGdata.DC;
	    EntryMode = 0;
	    TopTitle.setText(RJLunGdata.GDD_ANH);
	    TopTitle.setForeground(RJLunGdata.GDC_ANH);
	    
	    // Keeps the item listener from reacting while setMbox repopulates the combo.
	    m_bDoing = true;
	    setMbox("");
	    m_bDoing = false;
	    
	    this.setVisible(true);
	    nickf.requestFocus();
	    return retStr;
	}
	
	//ホストネーム・ホストモード変更表示
	//引数:strOldNickName[0] : ホストネーム strOldNickName[1] : ホストモード
	public String[] Show(String[] strOldNickName) {
		// Expects at least two elements: the old name, then the old mode.
		this.strOldNickName = strOldNickName[0];
		jdc = RJLunGdata.DC;
	    EntryMode = 1;
	    TopTitle.setText(RJLunGdata.GDD_CHG);
	    TopTitle.setForeground(RJLunGdata.GDC_CHG);
	    
	    String buf = strOldNickName[0];
	    //テキストフィールド コンボボックスに代入
	    nickf.setText(buf);
	    // Selecting the whole text lets the first keystroke replace the old name.
	    nickf.setSelectionStart(0);
	    nickf.setSelectionEnd(buf.length());
	    nickf.setText(strOldNickName[0]);
	    nickf.setSelectionStart(0);
	    nickf.setSelectionEnd(strOldNickName[0].length());

	    m_bDoing = true;
	    setMbox(strOldNickName[1]);
	    m_bDoing = false;

	    nickf.requestFocus();
	    this.setVisible(true);

	    //変更がなければ戻り値をnullにする
	    if (retStr != null) {
	        // Null is returned only when the name matches exactly, the mode matches ignoring case,
	        // and the option bits are unchanged.
	        if (retStr[0].equals(strOldNickName[0]) &&
	        	retStr[1].equalsIgnoreCase(strOldNickName[1])) {
	        	//オプションチェックBOXの状態チェック 
	        	if(m_HostOption.equals(retHostModeOption)) {
	        		retStr = null;
	        	}
	        }
	    }
	    return retStr;
	}
	
	/**
	 * iFlg 1 means the user picked another mode: a message with only an OK button is shown, then
	 * every check box is reset to false. iFlg 0 takes the check states from m_HostOption.
	 */
	private void createOptionTbl(int iFlg) {
		//ホストモード変更時
		if(iFlg == 1) {
			//情報メッセージの表示 
			RJDataMsg msg = RJLunGdata.getMsgClass(RJLunGdata.LUNM_CD, 59117);
			//'OK'ボタンのみ表示
			Object[] btn = new Object[]{RJComUty.CAPTION_MSG_OK};
			//メッセージボックス表示
			RJComDialog.show(this, msg, 0, btn, btn[0]);
		}
		
		RJLunTableModel model = getOptionTblModel(iFlg);
		OptionTbl.setModel(model);
		OptionTbl.clearSelection();
		OptionTbl.setRowSelectionAllowed(true);
		OptionTbl.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Auto-resize is off, so the widths in m_ColumnSize stay fixed and the scroll pane scrolls
		// sideways when needed.
		OptionTbl.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		OptionTbl.setRowHeight(16);
		//カラムサイズ調整
		setOptionTblColumn();
	}


	/**
	 * Preferred widths for the check, number and name columns (50+50+279 = 379). There must be at
	 * least one entry per column, or sz[i] throws.
	 */
	int[] m_ColumnSize = new int[] {50, 50, 279};
	
	public void setOptionTblColumn() {  //オプションテーブルのカラム設定
		int sz[] = m_ColumnSize; //列幅を設定
		DefaultTableColumnModel cm = (DefaultTableColumnModel)OptionTbl.getColumnModel();
		for(int i=0; i<cm.getColumnCount(); i++)
		{
			TableColumn column = cm.getColumn(i);
			column.setPreferredWidth(sz[i]);
			// Each column gets its own renderer so that its alignment can be set separately.
			DefaultTableCellRenderer renderer = new RJHihTableCellRenderer();
			column.setCellRenderer(renderer);
			//各カラム毎の処理
			switch(i) {
			case 0: 
				renderer.setHorizontalAlignment(SwingConstants.CENTER);	
				// Only column 0 can be edited, using a check box editor.
				column.setCellEditor( new MyCellEditor(this, new JCheckBox()) );
				break;
			case 1:
				renderer.setHorizontalAlignment(SwingConstants.CENTER);	
			    break;
			case 2:	
				renderer.setHorizontalAlignment(SwingConstants.LEFT);	
				break;
			default: break;
			}	
		}
	}

	/**
	 * Check box editor that ends editing when the pointer leaves the box, so the toggled value is
	 * written to the table model that setOptionBit reads.
	 */
	static class MyCellEditor extends DefaultCellEditor {
		private final RJLunHGDlg dlg;
		public MyCellEditor(RJLunHGDlg dlg, JCheckBox checkBox) {
			super(checkBox);
			this.dlg = dlg;
			JCheckBox chkBox = (JCheckBox)getComponent();
			chkBox.setBackground(dlg.OptionTbl.getSelectionBackground());   
		    chkBox.setHorizontalAlignment(SwingConstants.CENTER);
		    chkBox.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseExited(MouseEvent e) {
					stopCellEditing();
				}
			});	
		}		
	}

	//オプションテーブルのモデル
	private RJLunTableModel getOptionTblModel(int iflg) {
		// Rows follow m_ChgDataOption in order. For example, an entry with nMibData 5 and bit 5
		// set in m_HostOption gives the row {true, "5", strChangeData1}. With iflg 1, column 0 is
		// false on every row.
		Object[][] data = null;
		String[] name = RJLunGdata.Opt_Tbl_Column;
	
		//テーブル行数の算出
		int DispCount = m_ChgDataOption.length;
	
		// Assumes Opt_Tbl_Column names at least three columns, because indexes 0 to 2 are filled.
		data = new Object[DispCount][name.length];
		//テーブル内容の編集
		for(int nTblRow = 0; nTblRow < DispCount; nTblRow++) {
			if(iflg == 1) {
				data[nTblRow][0] = new Boolean(false);
			}
			else {
				int nRowVal = m_ChgDataOption[nTblRow].nMibData;
				data[nTblRow][0] = new Boolean(m_HostOption.get(nRowVal));
			}
			data[nTblRow][1] = Integer.toString(m_ChgDataOption[nTblRow].nMibData);
			data[nTblRow][2] = m_ChgDataOption[nTblRow].strChangeData1;
		}
		return new RJLunTableModel(name, data);
	}

	//ホストモード コンボボックス設定
	private void setMbox(String HMode) {
		if(hMode.getItemCount() > 0){
			// Clears the combo so that repeated calls do not duplicate the list.
			hMode.removeAllItems();
		}
		for(int i=0; i<RJLunGdata.hModeStr.length; i++) {
			hMode.addItem(RJLunGdata.hModeStr[i]);
		}
		if (HMode != "") {
			hMode.setSelectedItem(HMode);
		} else{
			hMode.setSelectedItem(RJLunGdata.hModeStr[0]);
		}
	}

	//ホストネーム チェック
	private int CheckHGEnt() {
		// Forbidden characters; any byte below 0x20 is also rejected.
		byte[] chk_code_table = {'\\', ',', '/', ':', ';', '*', '?', '"', '<', '>', '|'};
		byte[] b;
	    int code = 0;
	    
	    try {
	    	// Encoding to US-ASCII turns every character outside ASCII into '?', which is in the
	    	// table, so for example "hosté" yields code 1110.
	    	b = retStr[0].getBytes("US-ASCII");
	    	if(code != 0) {
	    		return(code);
	    	}
	    	//制御コード、無効文字コードチェック
	    	for(int i = 0; i<b.length; i++) {
	    		//制御コードチェック
	    		if(b[i] < 0x20) {
	    			code = 1110; //ホストネーム入力不正
	    			break;
	    		}
	    		//無効文字チェック
	    		for(int reg = 0; reg < chk_code_table.length; reg++) {
	    			if(b[i] == chk_code_table[reg]) {
	    				code = 1110; //ホストネーム入力不正
	    				break;
	    			}
	    		}
	    		if(code != 0) {
	    			break;
	    		}
	    	}
	    }
	    catch(UnsupportedEncodingException e) {
	    	e.printStackTrace();
	    }
		// Returns 0 when the name is acceptable, otherwise 1110 as the message code.
		return(code); //正常時は0 異常時はエラーコード
	}  
	
	
	//'Ok'ボタン押下処理
	//すべてのエントリーの入力チェックを行う
	private void okHGent_proc(ActionEvent e) {
		// Recomputes the enabled state first, so the handler stops if the name length or view mode
		// no longer allows OK.
		this_keyReleased(null);
		if(okHGent.isEnabled() == false) {
			return;
		}
		int ret; //エラーコード

		retStr[0] = nickf.getText();
		retStr[1] = (String)hMode.getSelectedItem();
		//オプション処理(BitSetの状態設定) 
		setOptionBit();
		// The character check is skipped while RJLunMenuSub.hModeFlg is set. Any nonzero code is
		// shown and the dialog stays open.
		if((ret = CheckHGEnt()) != 0 && !RJLunMenuSub.hModeFlg){
			RJLunGdata.MsgBox(RJLunGdata.LUNS_CD, ret);
			return;
		}
		//ホストネームの重複入力をチェックする
		if((ret = RJLunGdata.chkNickWWN(Target,PopSelPath,retStr[0])) != 0) {
			RJLunGdata.MsgBox(RJLunGdata.LUNS_CD, ret);
			return;
		}
		//半角スペース入力チェック
		else if(RJComUty.HeadTaleSpaceChecker(retStr[0]) &&
				!strOldNickName.equals(nickf.getText())) {
			RJLunGdata.MsgBox(RJLunGdata.LUNS_CD, 1110);
			return;
		} else if(RJLunGdata.m_currentHost != null) {
				//ＵＶＭがあるかチェックする(チェンジバインディング)	  			
				RJDataGroupPath data = RJLunGdata.getGPath(RJLunGdata.m_currentHost);
				if(data != null) {
					// hMode maps the combo index to a mode value; for the value 76, chkUVMVolume
					// must succeed on the current host's group path, or the dialog stays open.
					if(RJLunGdata.hMode[hMode.getSelectedIndex()] == 76) {
						if(!RJLunGdata.chkUVMVolume(data, true)) {
							return;
						}
					}
				}	
			}
		// Reached only when every check has passed; retStr then holds the name and mode.
		setVisible(false);
	}                                                                  
	
	
	private void canHGent_proc(ActionEvent e) {
		// Null tells the Show caller that the dialog was cancelled.
		retStr = null;
		setVisible(false);
	}
	
	//OKボタンの有効/無効制御
	void this_keyReleased(KeyEvent e) {
		// OK is enabled only for lengths 1 to m_iNickMaxSize-1 while m_viewMode is 0. For example,
		// with a maximum of 32, a 31-character name enables it and a 32-character name does not.
		int nlen = nickf.getText().length();
		//入力チェック
		if(nlen > 0 && nlen < RJLunGdata.m_iNickMaxSize) {
			//通常モードのときのみOKボタンを有効にする
			if(RJLunGdata.m_viewMode == 0) {
				okHGent.setEnabled(true);
			}
			else {
				okHGent.setEnabled(false);
			}
		}
		else {
			okHGent.setEnabled(false);
		}
	}   
	
	void this_windowOpened(WindowEvent e) { 
		// Repeats the keyReleased rule once the window opens, so a prefilled name in change mode
		// enables OK at once.
		nickf.grabFocus();
		int nlen = nickf.getText().length();
		//入力チェック
		if(nlen > 0 && nlen < RJLunGdata.m_iNickMaxSize) {
			//通常モードのときのみOKボタンを有効にする
			if(RJLunGdata.m_viewMode == 0) {
				okHGent.setEnabled(true);
			}
			else {
				okHGent.setEnabled(false);
			}
		}
		else {
			okHGent.setEnabled(false);
		}
	} 
		
	void this_windowClosing(WindowEvent e) { 
		// Closing the window counts as cancel.
		retStr = null;
		setVisible(false);
	} 
	
	/**
	 * Toggles the option panel: the expanded layout is 100 px taller (buttons move from y 178 to
	 * 278, size 443x353), and the collapsed layout restores 443x253. In each branch the later
	 * setSize decides the final size.
	 */
	private void OptBtn_proc(ActionEvent e) {
		if(OptionPanel.isVisible()) {
			//オプションパネル無効
			OptionPanel.setVisible(false);
			jPanel1.setBounds(new Rectangle(4, 4, 431, 211));
			okHGent.setBounds(new Rectangle(40, 178, 110, 24));
			canHGent.setBounds(new Rectangle(160, 178, 110, 24));
			OptBtn.setBounds(new Rectangle(280, 178, 130, 24));
			OptBtn.setText(RJLunGdata.GDD_HOP + " >>");
			this.setBounds(new Rectangle(320, 350, 443, 213));
			this.setSize(443, 253);
		}
		else {
			//オプションパネル有効
			OptionPanel.setVisible(true);
			jPanel1.setBounds(new Rectangle(4, 4, 431, 311));
			okHGent.setBounds(new Rectangle(40, 278, 110, 24));
			canHGent.setBounds(new Rectangle(160, 278, 110, 24));
			OptBtn.setBounds(new Rectangle(280, 278, 130, 24));
			OptBtn.setText("<< " + RJLunGdata.GDD_HOP);
			this.setBounds(new Rectangle(320, 350, 443, 313));
			this.setSize(443, 353);
		}
	}
	
	//クローンして新たにBitSetを作る 
	private BitSet cloneBitSet(BitSet org) {
		//サイズの決定
		BitSet point = new BitSet(32);
		for(int i = 0; i < org.length(); i++) {
			point.set(i, org.get(i));
		}
		return point;
	}
	public BitSet getRetHostModeOption() {
		return retHostModeOption;
	}

	public void setRetHostModeOption(BitSet retHostModeOption) {
		this.retHostModeOption = retHostModeOption;
	}

	//オプションフラグをretHostModeOptionに登録する 
	public void setOptionBit() {
		//テーブルの内容からオプションBitSet状態を更新 
		for(int nTblRow = 0; nTblRow < m_ChgDataOption.length; nTblRow++) {
			//テーブイル内容とstatic配列の内容チェック 
			if(Integer.parseInt((String)OptionTbl.getValueAt(nTblRow, 1)) == m_ChgDataOption[nTblRow].nMibData) {
				//BOXのON/OFF状態を取得 
				Boolean bChk = (Boolean)OptionTbl.getValueAt(nTblRow, 0);
				retHostModeOption.set(m_ChgDataOption[nTblRow].nMibData, bChk.booleanValue());
			}
		}
	}
	
	/**
	 * True while Show refills the mode combo; the item listener ignores selections while it is
	 * set.
	 */
	public boolean m_bDoing = false;
	final void tblHeadValueChanged() {
		JTableHeader h = OptionTbl.getTableHeader(); 
	    Dimension ps = OptionTbl.getSize();
		Dimension dim = h.getPreferredSize();
		// Before layout the table width is 0, so the header keeps its size.
		if(ps.width > 0) {
			dim.width = ps.width;
		    h.setPreferredSize(dim);
		}
	}


}
