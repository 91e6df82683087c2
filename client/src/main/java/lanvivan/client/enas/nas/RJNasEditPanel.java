/*
 * Builds the edit area of the ENAS screen: two text fields (inode and log), each wrapped in an
 * RJNasEditField, stacked above blank spacer panels, with a bottom row holding Set and Clear
 * buttons. The constructor runs jbInit once to lay everything out. setModify then switches the
 * fields and buttons between editable and read-only, based on the parent panel's checkModify
 * result and on whether the center panel's model has selected rows. Each key release in either
 * field re-evaluates whether Set may be enabled. Pressing Set parses both fields as numbers and
 * hands them, with the current CLPR number, to the center panel's model.
 */
package lanvivan.client.enas.nas;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.border.Border;

import lanvivan.client.com.RJComTextFieldEX;
import lanvivan.client.enas.com.RJNasDataSupplier;
import lanvivan.client.enas.com.RJNasGenPanel;

//+-----------------------------------------------------------------+
//| class name : RJNasEditPanel
//|
//| function : editpanelを配置して、初期の配置を行う。
//|
//|     (1) jbInit()
//|         コンポーネントの配置
//|     (2) init()
//|         modify状態を設定
//|     (3) refresh()
//|         更新
//|     (4) this_keyReleased()
//|         inode/log項目に入力された値をチェックする。
//+-----------------------------------------------------------------+
public class RJNasEditPanel extends RJNasGenPanel {
//
//splitpaneを設置
//=================================================================
private JSplitPane centerPanel = new JSplitPane();
private javax.swing.border.Border centerBorder;
//CLPR
private int CLPRNO = 0;

//inode
//============================================================
private JPanel			inodeGroundPanel = null;
private JPanel			inodeCaptionPanel = null;
private JPanel			inodeFieldPanel = null;
private JLabel			inodeCaption = null;
public RJComTextFieldEX inodeField = null;
private RJNasEditField inodepanel = null;
//============================================================

//log
//============================================================
private JPanel			logGroundPanel = null;
private JPanel			logCaptionPanel = null;
private JPanel			logFieldPanel = null;
private JLabel			logCaption = null;
public RJComTextFieldEX logField = null;
private RJNasEditField logpanel = null;
//============================================================

// ボタン
//=================================================================
public JButton setButton = null;
public JButton clearButton = null;
//=================================================================
BorderLayout borderLayout1 = new BorderLayout();

//RJNasCenterPanelの宣言
//=================================================================
private RJNasCenterPanel CenterPanel = null;

//modifyの状態保持
//=================================================================
public boolean m_bModify = false;

//ボタン配置オプションの定数定義
//=================================================================
public static final int RIGHT = 0;
/**
 * posFlg values for addButton: RIGHT appends after the filler label, LEFT inserts before it at
 * dummyPosition.
 */
public static final int LEFT = 1;

//=================================================================
private Vector buttonVector = null;//ボタンリスト
/**
 * Filler placed first in buttonVector; getConstraints gives non-button components weightx 1.0, so
 * this label absorbs all spare width, pushing RIGHT buttons to the right edge and LEFT buttons to
 * the left.
 */
private JLabel dummyLabel;
/**
 * Index where the next LEFT button is inserted; it grows by one per LEFT button, so LEFT buttons
 * keep their call order ahead of the filler label.
 */
private int dummyPosition = 0;
/**
 * Stays null until buttonCreate builds it; jbInit calls buttonCreate before adding this panel to
 * SOUTH.
 */
private JPanel bottomPanel = null;
private Border bottomBorder = BorderFactory.createEmptyBorder(2, 0, 2, 0);
private GridBagLayout bottomPanelLayout;
private String title = "???";
private Color border = null;
//=================================================================

public RJNasEditPanel(){
	// Passes no supplier and no center panel; init, setModify and the Set handler all read
	// CenterPanel, so they need the two-argument constructor.
	this(null, null);
}

//+-----------------------------------------------------------------+
//| constructor
//|
//|     args
//|         supp            データサプライヤ
//|         argPanel        RJNasCenterPanelクラスのインスタンス。
//|
//|     return
//|         なし
//+-----------------------------------------------------------------+
public RJNasEditPanel(RJNasDataSupplier supp, RJNasCenterPanel argPanel) {
	super(supp);
	// Stored before jbInit so later calls through init, setModify and the Set handler can reach
	// the parent panel and the model.
	CenterPanel = argPanel;
	try {
		//コンポーネントの配置初期化
		jbInit();
	} catch (Exception ex) {
			// Layout failures are only printed, and construction continues regardless.
			ex.printStackTrace();
		}
	}
//+-----------------------------------------------------------------+
//| method name: jbInit
//|
//|     function: editpanelのコンポーネント設定。
//|
//|     return
//|         NONE.
//+-----------------------------------------------------------------+
private void jbInit() throws Exception {

	this.setLayout(borderLayout1);

  	// Transparent so the parent's background shows through; every nested panel built in this
  	// method is made transparent the same way.
  	this.setOpaque(false);
  	
  	setTitle("");

	// inode
  	inodeField = new RJComTextFieldEX((short)2, true);
	inodepanel = new RJNasEditField("ENAS/EDIT_FIELD_INODE", inodeField);
	// Both fields start read-only; setModify makes them editable only once editing is allowed and
	// a row is selected.
	inodeField.setEditable( false );
	inodeField.setEditChk( false );
	inodeField.setBackground(Color.white);

	inodeField.setMaxLen(10);

	// Both fields share this_keyReleased, so editing either one rechecks the Set button using the
	// contents of both.
	this.inodeField.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				  this_keyReleased(e);
				}
			});

	// log
	logField = new RJComTextFieldEX((short)2, true);
	logField.setEditable( false );
	logField.setEditChk( false );
	logField.setBackground(Color.white);

	logField.setMaxLen(10);

	logpanel = new RJNasEditField("ENAS/EDIT_FIELD_LOG", logField);

	this.logField.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				  this_keyReleased(e);
				}
			});

	//set button
	setButton = newButton("ENAS/SETBUTTON");
	// Set stays disabled until this_keyReleased finds both fields filled with at least one
	// changed, or until Clear is pressed.
	setButton.setEnabled(false);
	this.setButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setButton_actionPerformed(e);
				}
			});
	// posFlg 0 equals RIGHT, so both buttons are appended after the filler label, Set before
	// Clear.
	this.addButton(setButton,0);

	//clear button
	clearButton = newButton("ENAS/CLEARBUTTON");
	clearButton.setEnabled(false);
	this.clearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				clearButton_actionPerformed(e);
				}
			});
	this.addButton(clearButton,0);
	// Must follow both addButton calls: buttonCreate lays out buttonVector only once and returns
	// early afterwards, so buttons added later would not appear.
	this.buttonCreate();

	/////////////////////////////////////////////
	//   inodepanel EDITPANEL 配置
	/////////////////////////////////////////////
	JPanel B6 = new JPanel(new BorderLayout(0,0));
  	B6.setOpaque(false);
  	
  	JPanel C5 = new JPanel(new BorderLayout(0,0));
  	C5.setOpaque(false);

	JPanel D61 = new JPanel(new BorderLayout(0,0));
  	D61.setOpaque(false);

  	JPanel E6 = new JPanel(new BorderLayout(0,0));
  	E6.setOpaque(false);
  	
	E6.add(inodepanel,BorderLayout.NORTH);
	E6.add(logpanel,BorderLayout.SOUTH);

  	JPanel S612 = new JPanel(new BorderLayout(0,0));
  	S612.setOpaque(false);
  	JPanel S6121 = new JPanel();
  	S6121.setOpaque(false);
    S6121.setPreferredSize(new Dimension(400,32));
  	JPanel S6122 = new JPanel();
   	S6122.setOpaque(false);
  	S6122.setPreferredSize(new Dimension(400,32));
  	S612.add(S6121,BorderLayout.NORTH);
	S612.add(S6122,BorderLayout.SOUTH);

  	JPanel S511 = new JPanel(new BorderLayout(0,0));
  	S511.setOpaque(false);
 	JPanel S5111 = new JPanel();
  	S5111.setOpaque(false);
    S5111.setPreferredSize(new Dimension(400,32));
  	JPanel S5112 = new JPanel();
  	S5112.setOpaque(false);
    S5112.setPreferredSize(new Dimension(400,32));
     	S511.add(S5111,BorderLayout.NORTH);
	S511.add(S5112,BorderLayout.SOUTH);  	

  	JPanel S5121 = new JPanel(new BorderLayout(0,0));
  	S5121.setOpaque(false);
  	JPanel S51211 = new JPanel();
  	S51211.setOpaque(false);
    S51211.setPreferredSize(new Dimension(400,32));
  	JPanel S51212 = new JPanel();
  	S51212.setOpaque(false);
    S51212.setPreferredSize(new Dimension(400,32));
  	S5121.add(S51211,BorderLayout.NORTH);
	S5121.add(S51212,BorderLayout.SOUTH);

  	// 入力欄の下に余白パネルを配置する
  	C5.add(E6,BorderLayout.NORTH);
  	C5.add(S612,BorderLayout.SOUTH);
  	D61.add(S511,BorderLayout.NORTH);
  	D61.add(S5121,BorderLayout.SOUTH);

  	B6.add(C5,BorderLayout.NORTH);
  	B6.add(D61,BorderLayout.SOUTH);
  	
  	this.add(B6,BorderLayout.NORTH);
  	// bottomPanel was built by buttonCreate above, so it is non-null here.
  	this.add(bottomPanel,BorderLayout.SOUTH);
	}

/**
   * init
   * @return void
   * @param modify boolean
   */
public void init(boolean modify) {
	// Stores the parent's verdict rather than the argument, since checkModify can turn true into
	// false. Unlike setModify, this changes no field or button state.
	m_bModify = CenterPanel.parentPanel.checkModify(modify);
	}

public boolean refresh(){
	// Reports success without updating anything.
	return true;
}

//+-----------------------------------------------------------------+
//| method name: setModify
//|
//|     function: modify情報を設定する。
//|
//|     return
//|         なし
//+-----------------------------------------------------------------+
public boolean setModify(boolean modify) {
	// result is never reassigned, so this method always returns true.
	boolean result = true;

	// 更新有無情報設定
	m_bModify = CenterPanel.parentPanel.checkModify(modify);
	// Three outcomes: if editing is allowed and a row is selected, both fields become editable and
	// Clear is enabled, while Set is left for this_keyReleased to decide. If editing is allowed
	// with no selection, or is not allowed at all, both fields lock and both buttons are disabled.
	// Only the not-allowed case greys the text.
	if(m_bModify) {
		inodeField.setForeground(Color.black);
		logField.setForeground(Color.black);
		
		//+--------------------------------------------------
		//行が選択されていない場合は、editFieldを変更させない
		//+--------------------------------------------------
		if(CenterPanel.m_model.getSelectedRows().length > 0) {
			inodeField.setEditable(true);
			inodeField.setEditChk(true);
			inodeField.setUseBlueFont(true);

			logField.setEditable(true);
			logField.setEditChk(true);
			logField.setUseBlueFont(true);

			clearButton.setEnabled(true);
		}
		else {
			inodeField.setEditable(false);
			inodeField.setEditChk(false);
			inodeField.setUseBlueFont(false);

			logField.setEditable(false);
			logField.setEditChk(false);
			logField.setUseBlueFont(false);
			
			setButton.setEnabled(false);
			clearButton.setEnabled(false);			
		}
	}
	else {
		inodeField.setForeground(Color.gray);
		logField.setForeground(Color.gray);

		inodeField.setEditable(false);
		inodeField.setEditChk(false);
		inodeField.setUseBlueFont(false);

		logField.setEditable(false);
		logField.setEditChk(false);
		logField.setUseBlueFont(false);
			
		setButton.setEnabled(false);
		clearButton.setEnabled(false);
	}
	return result;
}

//+-----------------------------------------------------------------+
//| method name: this_keyReleased
//|
//|     function: inode/log項目のキー入力処理イベント。
//|
//|     return
//|         なし
//+-----------------------------------------------------------------+
public void this_keyReleased(KeyEvent e) {

	boolean b = false;

	// Set is enabled only when both fields are non-empty, at least one reports a change through
	// getUpdFlg, and editing is allowed. For example, inode "5" with log "" keeps Set disabled
	// even if inode changed.
	if ((inodeField.getText().length() > 0)
		&& (logField.getText().length() > 0)
		&& (inodeField.getUpdFlg() || logField.getUpdFlg())) {
		//no problem
		b = true;
	}

	if(b && m_bModify){
		setButton.setEnabled(true);
	}else{
		setButton.setEnabled(false);
	}
}
//+-----------------------------------------------------------------+
//| method name: setButton_actionPerformed
//|
//|     function: setButtonを処理をする。
//|
//|     return
//|         なし
//+-----------------------------------------------------------------+
private void setButton_actionPerformed(ActionEvent e) {

	System.out.println("[ENAS] SetButton Pressed start!!!!!!!!");
	// Both texts are parsed as decimal long values; empty or non-numeric text makes the Long
	// constructor throw NumberFormatException out of this listener.
	Long nflg = new Long(inodeField.getText());
	Long vol = new Long(logField.getText());;
	// Passes the CLPR number last given to SetCLPRNO (0 if it was never set) together with the two
	// parsed values to the center panel's model.
	CenterPanel.m_model.setButtonPressd(CLPRNO, nflg, vol);
	System.out.println("[ENAS] SetButton Pressed end!!!!!!!!");
}

//+-----------------------------------------------------------------+
//| method name: clearButton_actionPerformed
//|
//|     function: clearButtonを処理をする。
//|
//|     return
//|         なし
//+-----------------------------------------------------------------+
private void clearButton_actionPerformed(ActionEvent e) {
	// Resets both values to 0 and enables Set directly, bypassing the key-release check, so the
	// zeros can be submitted.
	inodeField.setText("0");
	logField.setText("0");
	setButton.setEnabled(true);

}

//=================================================================
//ボタンを追加する
//=================================================================
public void addButton(JButton button, int posFlg) {
	// ボタンリスト初期化
	if(buttonVector == null) {
		// Created on the first addButton call, with the filler label as its first element.
		buttonVector = new Vector();
		dummyLabel = new JLabel();
		buttonVector.add(dummyLabel);
	}

    //ボタンポジションごとにボタンを追加する
	if(posFlg == RIGHT) {
		// RIGHT appends at the end, after the filler label and any earlier RIGHT buttons.
		buttonVector.add(button);
	}
	else if(posFlg == LEFT) {
		// LEFT inserts ahead of the filler. For example, two LEFT buttons A then B go to indexes 0
		// and 1, giving [A, B, label]. Any posFlg other than RIGHT or LEFT adds nothing.
		buttonVector.add(dummyPosition, button);
		dummyPosition++;
	}
}

//=================================================================
//ボタンの作成
//=================================================================
public void buttonCreate() {

	//ボタンがこのインスタンスに既に生成された場合、そのままreturn
	if(bottomPanel != null) {
		// Runs once per instance; it needs at least one earlier addButton call, because
		// buttonVector is only created there.
		return;
	}
	bottomPanel = new JPanel();
	bottomPanelLayout = new GridBagLayout();
	bottomPanel.setLayout(bottomPanelLayout);
	bottomPanel.setBorder(bottomBorder);
	bottomPanel.setOpaque(false);

	int k = 0;
	// k is the grid column, so the vector order becomes the left-to-right order in a single row.
	for(Enumeration e = buttonVector.elements(); e.hasMoreElements(); k++) {
		Component comp = (Component)e.nextElement();
		// it add button object
		bottomPanel.add(comp, getConstraints(comp, k));
	}
}

//=================================================================
//コンポーネントの配置位置を設定する
//=================================================================
private GridBagConstraints getConstraints(Component comp, int xIndex) {
	// Every component gets one cell in row 0 at column xIndex, centred and not stretched. Only
	// non-buttons get horizontal weight, so the filler label takes all the extra width. Each
	// column after the first gets an 8-pixel left gap.
	GridBagConstraints constraints = new GridBagConstraints();
	// コンポーネントをどの列に表示するか決定する
	constraints.gridx = xIndex;
	// コンポーネントをどの行に表示するか指定する
	constraints.gridy = 0;
	// コンポーネントをグリッドの列いくつ占めるか指定する
	constraints.gridwidth = 1;
	// コンポーネントがグリッドの行いくつ占めるか指定する
	constraints.gridheight = 1;
	// コンポーネントの大きさをGrid内いくつ占めるか指定する
	constraints.weightx = (comp instanceof JButton)? 0.0: 1.0;
	constraints.weighty = 0.0;
	// コンポーネントをGrid内に寄せる
	constraints.anchor = GridBagConstraints.CENTER;
	// コンポーネントをGrid内に広げる
	constraints.fill = GridBagConstraints.NONE;
	// コンポーネント各辺の余白設定(上,左,下,右)
	constraints.insets = new Insets(0, (xIndex==0)? 0: 8, 0, 0);
	// コンポーネントの内部パディングを設定します
	constraints.ipadx = 0;
	constraints.ipady = 0;

	return constraints;
}

// CLPRの設定
public void SetCLPRNO( int icl_prno) {
	// Read only by the Set handler, which sends it with the next submitted values.
	CLPRNO = icl_prno;
}
}
