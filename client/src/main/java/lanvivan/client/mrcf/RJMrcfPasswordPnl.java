/*
 * Builds a password prompt panel and checks what the user types against the password held by the
 * RJOMrcfGetData object passed to the constructor. jbInit reads that object's start kind to choose
 * between the MR and OMR title, label and button texts, builds the nested layouts and then resets
 * the object's password flag to false. The OK handler compares the typed text with getMrcfPass();
 * on a match it sets the flag to true and disposes the dialog stored in nowDlg, otherwise it shows
 * a message and leaves the dialog open. Cancel disposes the same dialog without changing the flag,
 * so the caller reads the outcome from the flag once the dialog closes.
 */
package lanvivan.client.mrcf;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.border.Border;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

/********************************************************************/
/**														   				  **/
/**		パスワード入力パネルクラス					 **/
/**														   				  **/
/********************************************************************/
public class RJMrcfPasswordPnl extends RJComPanel {

	/**
	 * Source of the data control, start kind, expected password, password flag and owning dialog,
	 * so every handler depends on it being set.
	 */
	RJOMrcfGetData DataCtrl;	// データ保持操作クラス

	/**
	 * Static, so every construction replaces the guidance shared by all instances.
	 */
	public static RJDataWndInf OMR_PAS_INSERTPASSWD;		// OMR用パスワード入力案内
	public static RJDataWndInf  MR_PAS_INSERTPASSWD;	// MR用パスワード入力案内

	/********************************************************************/
	/*		フィールド		 **/
	/********************************************************************/
	// パスワード入力フィールド
	JPasswordField m_MrcfPass = new JPasswordField();

	// パスワード入力項目名ラベル
	JLabel m_Label = new JLabel();

	// 「OK」ボタン
	JButton m_OkBtn = new JButton();

	// 「キャンセル」ボタン
	JButton m_Cancel = new JButton();

	// 基本パネル
	JPanel m_Base = new JPanel();

	// ボタンパネル
	JPanel m_BtnPnl = new JPanel();

	// コントロールパネル
	JPanel m_CtrlPnl = new JPanel();

	// タイトル色パネル
	JPanel tOne = new JPanel();

	// タイトルパネル
	JPanel m_TitlePnl = new JPanel();

	// パスワード入力ボーダーパネル
	JPanel m_PasswdBdPnl = new JPanel();

	// パスワードパネル
	JPanel m_PasswdPnl = new JPanel();

	// タイトルラベル
	JLabel topTitle = new JLabel();

	// ボーダレイアウト
	BorderLayout borderLayout1 = new BorderLayout();
	BorderLayout borderLayout2 = new BorderLayout();
	BorderLayout borderLayout3 = new BorderLayout();
	BorderLayout borderLayout4 = new BorderLayout();
	BorderLayout borderLayout5 = new BorderLayout();
	BorderLayout borderLayout6 = new BorderLayout();

	// フローレイアウト
	FlowLayout flowLayout1 = new FlowLayout();

	// ボーダ
	Border border1;
	Border border2;
	Border border3;
	Border border4;
	Border border5;
	Border border6;
	Border border7;

	/********************************************************************/
	/*		コンストラクタ		 **/
	/********************************************************************/
	public RJMrcfPasswordPnl() {

		try {
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	/********************************************************************/
	/*		コンストラクタ		 **/
	/********************************************************************/
	public RJMrcfPasswordPnl(RJOMrcfGetData ctrl) {

		// Assigned before jbInit runs, because jbInit reads the data control and start kind
		// through this reference.
		DataCtrl = ctrl;
		try {
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	/********************************************************************/
	/*		コンポーネント初期化		 **/
	/********************************************************************/
	void jbInit() throws Exception {

		RJDataControl dc = this.DataCtrl.getDataControl();

		// Looks up the OMR prompt guidance under the "HOMRCF" section and the MR prompt under
		// "HMRCF", passing "Insert Passwd" and the standard foreground colour as further
		// arguments.
		OMR_PAS_INSERTPASSWD	= RJCom.getWinInf(
								dc,
								"HOMRCF",
								"OMR_PAS_INSERTPASSWD",
								"Insert Passwd",
								RJOMrcfGetData.stdFgClr );

		MR_PAS_INSERTPASSWD = RJCom.getWinInf(
								dc,
								"HMRCF",
								"MR_PAS_INSERTPASSWD",
								"Insert Passwd",
								RJOMrcfGetData.stdFgClr );

		// ボーダー作成
		border1 = BorderFactory.createEmptyBorder(4,4,4,4);
		border2 = BorderFactory.createEmptyBorder(4,4,4,4);
		border3 = BorderFactory.createEmptyBorder(4,4,4,4);
		border4 = BorderFactory.createEmptyBorder(2,4,2,4);
		border5 = BorderFactory.createEmptyBorder(4,4,4,4);
		border6 = BorderFactory.createEmptyBorder(4,0,4,0);
		border7 = BorderFactory.createEmptyBorder(0,4,0,0);

        this.setMinimumSize(new Dimension(200, 136));
        this.setPreferredSize(new Dimension(300, 156));
		this.setLayout(borderLayout1);
		this.setBackground(RJOMrcfGetData.OMR_COM_PNL_BGCLR.getColor() );

		// 「OK」ボタン
        m_OkBtn.setFont(RJComFont.buttonFont);
        // Minimum, maximum and preferred sizes are all 90x24, so the FlowLayout cannot stretch or
        // shrink the button.
        m_OkBtn.setMaximumSize(new Dimension(90, 24));
        m_OkBtn.setMinimumSize(new Dimension(90, 24));
        m_OkBtn.setPreferredSize(new Dimension(90, 24));
    // A start kind of 0 selects the MR texts, and any other value selects the OMR texts; the same
    // test is repeated for the Cancel button, the title and the label.
    if(DataCtrl.getStartKind() == 0){
      m_OkBtn.setToolTipText( RJOMrcfDataControl.MR_PAS_OK.getGuidance() );
      m_OkBtn.setText( RJOMrcfDataControl.MR_PAS_OK.getGuidance() );
    }else{
      m_OkBtn.setToolTipText( RJOMrcfDataControl.OMR_PAS_OK.getGuidance() );
      m_OkBtn.setText( RJOMrcfDataControl.OMR_PAS_OK.getGuidance() );
    }
		m_OkBtn.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					m_OkBtn_actionPerformed(e);
				}
			});

		// 「キャンセル」ボタン
		m_Cancel.setFont(RJComFont.buttonFont);
    m_Cancel.setMaximumSize(new Dimension(90, 24));
        m_Cancel.setMinimumSize(new Dimension(90, 24));
		m_Cancel.setPreferredSize(new Dimension(90, 24));
		// A 2-pixel margin leaves more of the 90-pixel width for the Cancel text than the default
		// margin would.
		m_Cancel.setMargin(new Insets(2,2,2,2));
    if(DataCtrl.getStartKind() == 0){
      m_Cancel.setToolTipText( RJOMrcfDataControl.MR_PAS_CANCEL.getGuidance() );
      m_Cancel.setText( RJOMrcfDataControl.MR_PAS_CANCEL.getGuidance() );
    }else{
      m_Cancel.setToolTipText( RJOMrcfDataControl.OMR_PAS_CANCEL.getGuidance() );
      m_Cancel.setText( RJOMrcfDataControl.OMR_PAS_CANCEL.getGuidance() );
    }
		m_Cancel.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					m_Cancel_actionPerformed(e);
				}
			});

     m_MrcfPass.setSelectionEnd(10);
		// 基本パネル
		m_Base.setLayout(borderLayout2);
		m_Base.setBorder(border5);
		m_Base.setOpaque(true);
		m_Base.setPreferredSize(new Dimension(200, 156));
		this.setBackground(RJOMrcfGetData.OMR_COM_PNL_BGCLR.getColor() );

		//「OK」「キャンセル」パネル
	    m_BtnPnl.setLayout(flowLayout1);
	    // The two 90-pixel buttons with a 4-pixel gap need 184 pixels, so they fit centred in the
	    // 192-pixel preferred width of the button panel.
	    flowLayout1.setAlignment(FlowLayout.CENTER);
	    flowLayout1.setHgap(4);
	    flowLayout1.setVgap(0);

		// コントロールパネル
		m_CtrlPnl.setLayout(borderLayout3);
		m_BtnPnl.setBorder(border2);
		m_BtnPnl.setOpaque(false);
		m_BtnPnl.setPreferredSize(new Dimension(192, 72));
		m_CtrlPnl.setBorder(border3);
		m_CtrlPnl.setOpaque(false);
		m_CtrlPnl.setPreferredSize(new Dimension(68, 40));

		// パスワード入力ボーダーパネル
		m_PasswdBdPnl.setBorder(border4);
    	// border4 takes 2 pixels top and bottom and 4 pixels at each side, so the field gets 28 -
    	// 4 = 24 pixels of height and the OMR_COM_BDCLR background shows around it as a frame.
    	m_PasswdBdPnl.setPreferredSize(new Dimension(60, 28));
		m_PasswdBdPnl.setLayout(borderLayout4);
		m_PasswdBdPnl.setBackground(RJOMrcfDataControl.OMR_COM_BDCLR.getColor());
		//Passwd入力パネル
		m_PasswdPnl.setPreferredSize(new Dimension(10, 28));
		m_PasswdPnl.setLayout(borderLayout6);
		// borderLayout5 belongs to the title panel, so this sets an 8-pixel gap between the colour
		// mark and the title text; borderLayout2 belongs to the base panel, so its 4-pixel gap
		// separates the title, the password row and the buttons.
		borderLayout5.setHgap(8);
		borderLayout2.setVgap(4);

		// パスワード入力項目名ラベル
    	m_Label.setFont(RJComFont.labelFont);
    	m_Label.setBackground(RJOMrcfGetData.OMR_COM_MIDTTL_BG.getColor() );
    	m_Label.setForeground(RJOMrcfGetData.OMR_COM_MIDTTL_FG.getColor() );
    	m_Label.setBorder(border7);
    	m_Label.setOpaque(true);
    	m_Label.setPreferredSize(new Dimension(136, 24));

    	topTitle.setFont(RJComFont.ppTitleFont);

    	tOne.setPreferredSize(new Dimension(12, 24));
    	tOne.setBackground(RJOMrcfGetData.OMR_COM_TITLE_MARKCLR.getColor() );

    	m_TitlePnl.setBorder(border6);
      	m_TitlePnl.setOpaque(false);
		m_TitlePnl.setPreferredSize(new Dimension(500, 32));
		m_TitlePnl.setLayout(borderLayout5);
		if(DataCtrl.getStartKind() == 0){
			topTitle.setText(RJOMrcfGetData.MR_DIS_INITIALIZE.getGuidance());
			m_Label.setText(MR_PAS_INSERTPASSWD.getGuidance() );
		}else{
			topTitle.setText(RJOMrcfGetData.OMR_DIS_INITIALIZE.getGuidance());
			m_Label.setText(OMR_PAS_INSERTPASSWD.getGuidance() );
		}
		//コンポーネント追加
		m_Base.add(m_BtnPnl, BorderLayout.SOUTH);
		m_BtnPnl.add( m_OkBtn, null);
		m_BtnPnl.add( m_Cancel, null);

		m_Base.add(m_CtrlPnl, BorderLayout.CENTER);
		// Placing the password row in NORTH keeps it at its preferred 28-pixel height instead of
		// stretching to fill the control panel.
		m_CtrlPnl.add(m_PasswdPnl, BorderLayout.NORTH);
		m_PasswdPnl.add(m_PasswdBdPnl, BorderLayout.CENTER);
		m_PasswdBdPnl.add(m_MrcfPass, BorderLayout.CENTER);
		m_PasswdPnl.add(m_Label, BorderLayout.WEST);

		m_Base.add(m_TitlePnl,BorderLayout.NORTH);
		m_TitlePnl.add(tOne, BorderLayout.WEST);
		m_TitlePnl.add(topTitle, BorderLayout.CENTER);

		this.add(m_Base, BorderLayout.CENTER);

   		// Moves focus to the component that follows Cancel in the focus traversal order.
   		m_Cancel.transferFocus();
    	// Starts the flag as false, so the caller sees true only after the OK handler finds a
    	// match.
    	DataCtrl.setPasswordFlg(false);
 	}

	/********************************************************************/
	/*		イベント処理		 **/
	/********************************************************************/

	/********************************************************************/
	/*	 この部分の値でパスワードチェックをしている	 **/
	/********************************************************************/
	void m_OkBtn_actionPerformed(ActionEvent e) {
		// The default "" is never compared, because the failure path returns before the check.
		String password_string = "";
		RJCom.putLog( DataCtrl.getDataControl(), "[MRCF]", "[passWord]", "OK", 0 );
		try{
			// 入力パスワード取得
			password_string = String.valueOf(m_MrcfPass.getPassword()); 
		}catch(Exception ex){
			RJCom.putLog( DataCtrl.getDataControl(), "[MRCF]", "[passWord]", "No String", 0 );
			// Message 7312 is shown when the typed characters cannot be read; the flag is cleared
			// and the dialog stays open.
			RJComDialog.show(this, RJCom.getMsg(DataCtrl.getDataControl(), RJOMrcfGetData.MSG_FUNC, 7312), 0, RJOMrcfDataControl.oOk, RJOMrcfDataControl.oOk[0]);
			DataCtrl.setPasswordFlg(false);
			return;
		}

      	// パスワードチェック
      	if( !DataCtrl.getMrcfPass().equalsIgnoreCase(password_string) ) {
			RJCom.putLog( DataCtrl.getDataControl(), "[MRCF]", "[passWord]", "Invalid String", 0 );
			// 誤ったパスワードが入力されました
        	RJComDialog.show( this,
                      		RJCom.getMsg( DataCtrl.getDataControl(),
                       		RJOMrcfGetData.MSG_FUNC,
                       		5123 ),
                      		0,
                      		RJOMrcfDataControl.oOk,
                      		RJOMrcfDataControl.oOk[0] );
        	// Focusing the field and selecting all of its text means the next keystrokes replace
        	// the wrong entry rather than append to it.
        	this.m_MrcfPass.requestFocus();
        	this.m_MrcfPass.selectAll();
	        // The dialog is not disposed here, so the user can retry as often as needed or press
	        // Cancel.
	        DataCtrl.setPasswordFlg(false);
        	return;
  	    }
      	// The flag is set before the dialog is disposed, so code resuming after the dialog closes
      	// already sees the success.
      	DataCtrl.setPasswordFlg(true);
      	DataCtrl.nowDlg.dispose();
	}

	/********************************************************************/
	/*		イベント処理		 **/
	/********************************************************************/
	void m_Cancel_actionPerformed(ActionEvent e) {
		RJCom.putLog( DataCtrl.getDataControl(), "[MRCF]", "[passWord]", "Canceled", 0 );
      	// Leaves the flag as last set, which is false from jbInit or from a failed OK attempt, so
      	// cancelling never counts as a correct password.
      	DataCtrl.nowDlg.dispose();
	}
}
