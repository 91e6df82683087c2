/*
 * Builds and runs a Swing panel, shown inside a modal dialog, that edits the RCU option values
 * Minimum Paths, RIO MIH Time and, when the support bitmask allows it, RT Time. The constructor
 * chosen sets the mode. The first two fill rcuopt and Reg_rcuopt for the pop-up started from the
 * copy-setting screen (PaneFlg 1), and the third fills chgrcu plus CU, serial number and SSID for
 * read-back of on-site values (PaneFlg 2). Each constructor fixes PaneFlg, ChaMode and
 * RtTimeSupportFlg before jbInit, because the layout and the title depend on them, and then fills
 * the fields. Set checks the ranges through RJHorcCheckRcuKey, writes into the structure of the
 * active mode, closes the dialog and calls pane.paramSetEnd(true). Cancel only closes the dialog
 * and calls paramSetEnd(false).
 */
package lanvivan.client.horc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComTextField;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataRmcpSupport;
import lanvivan.serverex.data.RMCPAddRCU;
import lanvivan.serverex.data.RMCPChangeRCUOption;
import lanvivan.serverex.data.RMCPRCUOptionEx;

/**
 * 概要		: ＲＣＵオプション画面<br>
 *
 */
public class RJHORCRcuOptionPanel extends RJRmcpComPanel implements RJRmcpMacro {
	// GUIフィールド
	JLabel jLabel1 = new JLabel();
	/**
	 * jbInit limits this field to one character, and Set accepts only values from 1 to 8, so the
	 * field holds a single digit.
	 */
	public RJComTextField jText_MinPaths = new RJComTextField((short) 2);/**< Minimum Paths入力領域(１字) */
	TitledBorder titledBorder1;/**< フレーム */
	JLabel jLabel2 = new JLabel();
	/**
	 * Set accepts only 10 to 100 here, which is why jbInit allows three characters.
	 */
	public RJComTextField jText_RIOTime = new RJComTextField((short) 2);/**< RIO MIH Time入力領域(３字) */
	JButton jButton_Cancel = new JButton();/**< 「Cancel」ボタン */
	JButton jButton_Set = new JButton();/**< 「Set」ボタン */
	ButtonGroup buttonGroup1 = new ButtonGroup();

	RJDataControl data;/**< データ制御クラス*/
	/**
	 * Written by Set only in PaneFlg 1 mode, and null when the third constructor is used.
	 */
	public RMCPAddRCU rcuopt;/**< オプション設定ストラクチャ */
	/**
	 * Handed, together with rcuopt, to SetAddRcuData as the target that receives the edited option
	 * values.
	 */
	public RMCPAddRCU Reg_rcuopt;/**< コピーグループ登録用ストラクチャ */
	/**
	 * Set only by the third constructor, and written back by Set in PaneFlg 2 mode, including
	 * CUNo, SN and SSID.
	 */
	public RMCPChangeRCUOption chgrcu;/**< RCU Option ストラクチャ */
	public RJRmcpComPanel pane;/**< 親のコンポーネントパネル */
	public RJHorcSetRcuOption rcumsd;/**< コピー設定画面クラス */
	public RJHorcCheckRcuKey check;/**< 入力チェッククラス */
	public RJComModalDialog optPane;/**< 表示するダイアログ */

	JPanel jPanel_Label1 = new JPanel();
	JPanel jPanel_Label2 = new JPanel();
	JPanel jPanel_MinPaths = new JPanel();
	JPanel jPanel_RIOTime = new JPanel();

	JLabel jLabel_IncSts = new JLabel();
	JComboBox jComboBox_IncDat = new JComboBox();
	JLabel jLabel_FreezeSts = new JLabel();
	JComboBox jComboBox_FreezeDat = new JComboBox();

	JPanel jPanel_lblIncSts = new JPanel();
	JPanel jPanel_lblFreezeSts = new JPanel();
	JPanel jPanel_cmbIncDat = new JPanel();
	JPanel jPanel_cmbFreezeDat = new JPanel();

	/**
	 * A value of 1 selects the Fibre title and makes Set force ESCONorFIBRE to 1; any other value
	 * leaves ESCONorFIBRE as it is.
	 */
	public int ChaMode;/**< FIBREかSerial */
	public int Cu;/**< ＣＵ値 */
	public String SN;/**< Serial NO */
	public int SSID;/**< SSID値 */
	/**
	 * Must be assigned before jbInit, because setDlgTitle reads it to choose the title.
	 */
	public int PaneFlg;/**< paramSetを行う階層を判定（PaneFlg=1：ＲＣＵ｜「オプション設定」選択後、PaneFlg=2：ＲＣＵオプション欄「選択」ボタン押下後） */
	RJRmcpGuide RJHorcGuide;/**< ガイダンスクラス */
	public String sTRCKey;/**< 接続情報 */

	public JPanel jPanel_Label3 = new JPanel();/**< RTtime設定パネル */
	public JPanel jPanel_RtTime = new JPanel();/**< RTtime値パネル */
	public JLabel jLabel3 = new JLabel();/**< RTtime設定名称 */
	public RJComTextField jText_RtTime = new RJComTextField((short) 2);/**< RtTime入力フィールド(３字) */
	/**
	 * Must be settled before jbInit, because jbInit adds the RT Time row only when it is true; Set
	 * also checks RT Time only when it is true.
	 */
	public boolean RtTimeSupportFlg = false;

	JPanel m_TitlePnl = new JPanel();
	JPanel m_CenterPnl = new JPanel();
	JPanel m_BtnPnl = new JPanel();

	JPanel tOne = new JPanel();
	JLabel topTitle = new JLabel();

	/**
	 * 概要		: コンストラクタ(初期表示用)<br>
	 *
	 * @param data RJRmcpDataControlクラスのインスタンス
	 * @param rcuopt RMCPAddRCUストラクチャ
	 * @param rcu RMCPAddRCUストラクチャ
	 * @param pane 親のコンポーネントパネル
	 * @param rcumsd コピー設定画面クラス
	 * @param chamode FibreかSerialの区別
	 * @param optPane 表示するダイアログ
	 */
	public RJHORCRcuOptionPanel(RJRmcpDataControl data, RMCPAddRCU rcuopt, RMCPAddRCU rcu, RJRmcpComPanel pane, RJHorcSetRcuOption rcumsd, int chamode, RJComModalDialog optPane){
		super(data);

		// getSupportInfo reads this field, so it has to be assigned before the support check
		// below.
		this.data = data.getDataControl();
		this.RJHorcGuide = data.getRmcpGuide();
		// The key passed to every putLog call of this panel.
		this.sTRCKey = RJHorcGuide.getTRCKey();
		this.check = new RJHorcCheckRcuKey(data);	//ＲＣＵオプション入力チェック用

		putLog(sTRCKey, "", "<<Start>> RJHORCRcuOptionPanel-Pop", 0 );
		this.rcuopt = rcuopt;
		this.Reg_rcuopt = rcu;
		this.pane = pane;
		this.rcumsd = rcumsd;
		this.ChaMode = chamode;
		this.optPane = optPane;
		this.PaneFlg = 1;

		// Bit 0 of the support data decides whether the RT Time row is shown and checked.
		if( this.getSupportInfo() ){
			this.RtTimeSupportFlg = true;
		}

		try {
			jbInit();
			setWatchMode();

			// With RT Time unsupported the row is hidden but still holds "0", and Set parses that
			// text into RtTime, so 0 is what gets stored.
			jText_RIOTime.setText( "15" );												//「RIO MIH Time」初期表示値=15
			jText_MinPaths.setText( "1" );												//「Minimum Paths」初期表示値=1

			if( RtTimeSupportFlg ){
				jText_RtTime.setText( "1" );											//「RT Time」初期表示値=1
			} else {
				jText_RtTime.setText( "0" );											//「RT Time」初期表示値=0
			}
		} catch (Exception exception) {
			// Any exception from building the screen is only printed, so the dialog can still open
			// with a partly built panel.
			exception.printStackTrace();
		}
		putLog(sTRCKey, "", "((End)) RJHORCRcuOptionPanel-Pop", 0 );
	}

	/**
	 * 概要		: コンストラクタ(既存データ事前表示用)<br>
	 *
	 * @param data RJRmcpDataControlクラスのインスタンス
	 * @param rcuopt RMCPAddRCUストラクチャ
	 * @param rcu RMCPAddRCUストラクチャ
	 * @param pane 親のコンポーネントパネル
	 * @param rcumsd コピー設定画面クラス
	 * @param chamode FibreかSerialの区別
	 * @param optPane 表示するダイアログ
	 * @param put_flg 設定内容変更フラグ
	 */
	public RJHORCRcuOptionPanel(RJRmcpDataControl data, RMCPAddRCU rcuopt, RMCPAddRCU rcu, RJRmcpComPanel pane, RJHorcSetRcuOption rcumsd, int chamode, RJComModalDialog optPane, int put_flg){
		super(data);

		this.data = data.getDataControl();
		this.RJHorcGuide = data.getRmcpGuide();
		this.sTRCKey = RJHorcGuide.getTRCKey();
		this.check = new RJHorcCheckRcuKey(data);	//ＲＣＵオプション入力チェック用

		putLog(sTRCKey, "", "<<Start>> RJHORCRcuOptionPanel-Modify", 0 );
		this.rcuopt = rcuopt;
		this.Reg_rcuopt = rcu;
		this.pane = pane;
		this.rcumsd = rcumsd;
		this.ChaMode = chamode;
		this.optPane = optPane;
		this.PaneFlg = 1;

		if( this.getSupportInfo() ){
			this.RtTimeSupportFlg = true;
		}

		try {
			jbInit();
			setWatchMode();

			// Shows the stored values as they are, including an RtTime of 0, unlike
			// Set_Init_RCUOption, which replaces 0 with 1.
			Set_Modify_RCUOption(this.rcuopt);				//表示すべき項目に従って初期表示を変更
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		putLog(sTRCKey, "", "((End)) RJHORCRcuOptionPanel-Modify", 0 );
	}

	/**
	 * 概要		: コンストラクタ(現地設定値読込表示用)<br>
	 *
	 * @param data RJRmcpDataControlクラスのインスタンス
	 * @param pane 親のコンポーネントパネル
	 * @param chgrcu RMCPChangeRCUOptionストラクチャ
	 * @param cu ＣＵ値（現地設定値読込時必要）
	 * @param sn SerialNO（現地設定値読込時必要）
	 * @param ssid ＳＳＩＤ値（現地設定値読込時必要）
	 * @param optPane 表示するダイアログ
	 */
	public RJHORCRcuOptionPanel(RJRmcpDataControl data, RJRmcpComPanel pane, RMCPChangeRCUOption chgrcu, int cu, String sn, int ssid, RJComModalDialog optPane ){
		super(data);

		this.data = data.getDataControl();
		this.RJHorcGuide = data.getRmcpGuide();
		this.sTRCKey = RJHorcGuide.getTRCKey();
		this.check = new RJHorcCheckRcuKey(data);	//ＲＣＵオプション入力チェック用

		putLog(sTRCKey, "", "<<Start>> RJHORCRcuOptionPanel-Opt", 0 );

		this.chgrcu = chgrcu;
		this.pane = pane;
		this.Cu = cu;
		this.SN = sn;
		this.SSID = ssid;
		this.optPane = optPane;
		this.PaneFlg = 2;

		// In this mode the Fibre/Serial choice comes from the structure itself, so chgrcu and its
		// RCUOption must not be null here.
		this.ChaMode = this.chgrcu.RCUOption.ESCONorFIBRE;

		if( this.getSupportInfo() ){
			this.RtTimeSupportFlg = true;
		}

		try {
			jbInit();
			setWatchMode();
			// Fills the fields from the on-site values; the title is already set, since PaneFlg 2
			// always gives the child-RCU title.
			Set_Init_RCUOption(this.chgrcu);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		putLog(sTRCKey, "", "((End)) RJHORCRcuOptionPanel-Opt", 0 );
	}

	/**
	 * 概要		: RMCPSupportInfoのSupportInfoコードに対する識別処理<BR>
	 *
	 * @return true=RTtime設定ＯＫ,false=ＮＧ
	 */
	public boolean getSupportInfo(){
		// Stays false when no support data is loaded, so RT Time is then hidden.
		boolean retRtCnt = false;

		RJDataRmcpSupport rmcpSupportData = data.getRmcpSupportData();
		if( rmcpSupportData != null ){
			// Tests only the lowest bit of the first support element: 0x03 gives true and 0x02
			// gives false.
			if( (((int)rmcpSupportData.getSupport()[0] & 0x1)==0x1) ){
				retRtCnt = true;
			}
		}
		return retRtCnt;
	}

	/**
	 * 概要		: 画面の詳細設定<br>
	 */
	void jbInit() throws Exception {
		// A null layout means setBounds alone positions the children; without those calls the
		// children would not be shown.
		this.jPanel_Label1.setLayout(null);
		this.jPanel_Label2.setLayout(null);
		this.jPanel_MinPaths.setLayout(null);
		this.jPanel_RIOTime.setLayout(null);

		jPanel_Label1.setBackground(RJHorcGuide.RcuOpt_headerPanelBgClr.getColor());
		jPanel_Label2.setBackground(RJHorcGuide.RcuOpt_headerPanelBgClr.getColor());
		jPanel_MinPaths.setBackground(RJHorcGuide.RcuOpt_itemPanelBgClr.getColor());
		jPanel_RIOTime.setBackground(RJHorcGuide.RcuOpt_itemPanelBgClr.getColor());
		//Maximum Initial Copy Activitiesの名称
		titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(RJHorcGuide.RcuOpt_TitledBorderForeClr.getColor(),RJHorcGuide.RcuOpt_BaseBgClr.getColor()),RJHorcGuide.RcuOptionMaximumIntialCopyActivities.getGuidance());

		jLabel1.setFont(RJComFont.labelFont);
		jLabel1.setForeground(RJHorcGuide.RcuOpt_headerLabelForeClr.getColor());
		jLabel1.setText(RJHorcGuide.RcuOptionMinimumPaths.getGuidance());
		jLabel1.setBounds(new Rectangle(4, 0, 178, 27));
		// The panel itself uses BorderLayout: the title goes north, the input rows in the center
		// and the buttons south.
		this.setLayout(new BorderLayout());
		jText_MinPaths.setBounds(new Rectangle(4, 2, 54, 24));
		jText_MinPaths.setMaxLen(1);
		jLabel2.setFont(RJComFont.labelFont);
		jLabel2.setForeground(RJHorcGuide.RcuOpt_headerLabelForeClr.getColor());		
		jLabel2.setText(RJHorcGuide.RcuOptionRioMihTime.getGuidance());
		jLabel2.setBounds(new Rectangle(4, 0, 178, 27));
		jText_RIOTime.setBounds(new Rectangle(4, 2, 54, 24));
		jText_RIOTime.setMaxLen(3);
		jText_MinPaths.setFont(RJComFont.itemFont);
		jText_RIOTime.setFont(RJComFont.itemFont);	
		
		jButton_Cancel.setBackground(RJHorcGuide.RcuOpt_BtnBgClr.getColor());
		jButton_Cancel.setForeground(RJHorcGuide.RcuOpt_BtnForeClr.getColor());
		jButton_Cancel.setFont(RJComFont.buttonFont);
		jButton_Cancel.setText(RJHorcGuide.RcuOpt_cmdCancel.getGuidance());
		jButton_Cancel.setToolTipText(RJHorcGuide.RcuOpt_cmdCancel_T.getGuidance());
		jButton_Cancel.setBounds(new Rectangle(178, 8, 102, 26));
		jButton_Cancel.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButton_Cancel_actionPerformed(e);
			}
		});
		jButton_Set.setBounds(new Rectangle(66, 8, 102, 26));
		jButton_Set.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButton_Set_actionPerformed(e);
			}
		});
		jButton_Set.setBackground(RJHorcGuide.RcuOpt_BtnBgClr.getColor());
		jButton_Set.setForeground(RJHorcGuide.RcuOpt_BtnForeClr.getColor());		
		jButton_Set.setFont(RJComFont.buttonFont);
		jButton_Set.setText(RJHorcGuide.RcuOpt_cmdSet.getGuidance());
		jButton_Set.setToolTipText(RJHorcGuide.RcuOpt_cmdSet_T.getGuidance());

		// 310 pixels matches the width of the button panel.
		this.setPreferredSize(new Dimension(310, 214));
		titledBorder1.setTitleColor(RJHorcGuide.RcuOpt_TitledBorderForeClr.getColor());
		jPanel_MinPaths.add(jText_MinPaths, null);
		this.setBackground(RJHorcGuide.RcuOpt_BaseBgClr.getColor());
		titledBorder1.setTitleFont(RJComFont.labelFont);
		jPanel_Label1.setBounds(new Rectangle(18, 6, 194, 28));
		jPanel_Label2.setBounds(new Rectangle(18, 38, 194, 28));
		jPanel_MinPaths.setBounds(new Rectangle(215, 6, 78, 28));
		jPanel_RIOTime.setBounds(new Rectangle(215, 38, 78, 28));
		this.jPanel_Label3.setLayout(null);									//RTtime設定パネル
		this.jPanel_RtTime.setLayout(null);									//RTtime値パネル
		jPanel_Label3.setBackground(RJHorcGuide.RcuOpt_headerPanelBgClr.getColor());			//背景色の設定
		jPanel_RtTime.setBackground(RJHorcGuide.RcuOpt_itemPanelBgClr.getColor());			//背景色の設定

		// The third row sits at y=70, keeping the 32-pixel step after the rows at 6 and 38.
		jPanel_Label3.setBounds(new Rectangle(18, 70, 194, 28));
		jPanel_RtTime.setBounds(new Rectangle(215, 70, 78, 28));
		jLabel3.setFont(RJComFont.labelFont);
		jLabel3.setForeground(RJHorcGuide.RcuOpt_headerLabelForeClr.getColor());	
		jLabel3.setText(RJHorcGuide.RcuOptionRtTime.getGuidance());			//名称設定
		jLabel3.setBounds(new Rectangle(4, 0, 178, 27));
		jText_RtTime.setBounds(new Rectangle(4, 2, 54, 24));				//jText_RtTime(入力フィールド)の再設定
		jText_RtTime.setMaxLen(3);											//最大文字数 = 3
		jText_RtTime.setFont(RJComFont.itemFont);
		jPanel_RtTime.add( jText_RtTime );
		jPanel_Label3.add( jLabel3 );

		// The RT Time components are always built, because Set reads jText_RtTime even when the
		// row is not added.
		if( RtTimeSupportFlg ){
			m_CenterPnl.add( jPanel_RtTime);
			m_CenterPnl.add( jPanel_Label3);
		}

		m_TitlePnl.setOpaque(false);
		m_TitlePnl.setLayout(new BorderLayout(8, 0));	
		m_TitlePnl.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		tOne.setPreferredSize(new Dimension(12, 24));
		tOne.setBackground(RJHorcGuide.TOCLR.getColor());
		
		topTitle.setFont(RJComFont.dlgTitleFont);
		topTitle.setForeground(RJHorcGuide.RCU_TopTitleForeClr.getColor());

		// Reads PaneFlg and ChaMode, so both have to be set before jbInit runs.
		setDlgTitle();									//タイトルを設定

		m_CenterPnl.setOpaque(false);
		m_CenterPnl.setLayout(null);
		m_BtnPnl.setOpaque(false);
		m_BtnPnl.setLayout(null);
		// With a null layout, the button positions come only from the setBounds calls: Set at x=66
		// and Cancel at x=178.
		m_BtnPnl.setPreferredSize(new Dimension(310, 80));
		jPanel_Label1.add(jLabel1, null);
		jPanel_Label2.add(jLabel2, null);
		jPanel_RIOTime.add(jText_RIOTime, null);
		jPanel_MinPaths.add(jText_MinPaths, null);

		m_TitlePnl.add(tOne,BorderLayout.WEST);
		m_TitlePnl.add(topTitle,BorderLayout.CENTER);
		m_CenterPnl.add(jPanel_Label1, null);
		m_CenterPnl.add(jPanel_MinPaths, null);

		m_CenterPnl.add(jPanel_Label2, null);
		m_CenterPnl.add(jPanel_RIOTime, null);

		m_BtnPnl.add(jButton_Set, null);
		m_BtnPnl.add(jButton_Cancel, null);

		this.add(m_TitlePnl,BorderLayout.NORTH);
		this.add(m_CenterPnl,BorderLayout.CENTER);		
		this.add(m_BtnPnl,BorderLayout.SOUTH);
	}

	/**
	 * 概要		: 「Set」ボタン処理<br>
	 *
	 * @param e 「Set」ボタンにより選択されたときイベント処理
	 */
	public void jButton_Set_actionPerformed(ActionEvent e) {
		// 入力キーチェック ///////////////////////////////////
		// ＲＣＵオプション画面内の入力フィールドに入力されている値に対して入力チェックを行う。
		putLog(sTRCKey, "[Set]", "<<Start>> Key check", 0 );
		// The flag is reset to true before the checks and read after them; Set goes on only when
		// the flag is still true.
		check.setErrorFlg(true);																//MessageをONにする
		// For example, "15" passes, while "5" or "101" fail the range.
		check.CheckInputRange( jText_RIOTime, 10, 100 );										//「RIO MIH Time」には"10"から"100"の間の数値を入力する。
		check.CheckInputRange( jText_MinPaths, 1, 8 );											//「Minimum Paths」には"1"から"8"の間の数値を入力する。

		// When RT Time is unsupported its text is not checked, but it is still parsed below, so it
		// must remain numeric.
		if( this.RtTimeSupportFlg ){
			check.CheckInputRange( jText_RtTime, 1, 500 );										//「RT Time」には"1"から"500"の間の数値を入力する。
		}

		if( check.getErrorFlg() ){

			// Pop-up mode: writes into rcuopt, then lets the copy-setting screen copy the values
			// into Reg_rcuopt.
			if( PaneFlg == 1 ){
				// ＳＥＴボタン処理
				rcumsd.SetPathFromPopUp(rcuopt, jText_MinPaths.getText() );						//「Minimum Paths」で入力されたデータをrcuoptに設定
				rcumsd.SetTimeFromPopUp(rcuopt, jText_RIOTime.getText() );						//「RIO MIH Time」で入力されたデータをrcuoptに設定
				((RMCPRCUOptionEx) rcuopt.RCUOption).RtTime = Integer.parseInt(jText_RtTime.getText());	//「RT Time」で入力されたデータをrcuoptに設定

				// Only 1 is written here; any other ChaMode keeps the structure's current
				// ESCONorFIBRE.
				if (ChaMode == 1){																//ChaMode＝1（FIBRE）の場合、
					rcuopt.RCUOption.ESCONorFIBRE = 1;											//ESCONorFIBREの変更
				}
				//PopUpで入力した値をメインパネルに表示及びストラクチャに格納
				rcumsd.SetAddRcuData(Reg_rcuopt, rcuopt);																//入力された内容をＲＣＵに設定(分配設定)
			}
			else{
				//現地設定値呼び出しの場合
				RJHorcSetRcuOption rcuMsd = new RJHorcSetRcuOption( super.getRmcpDataCtl() );
				// rcu_Optをセットする
				rcuMsd.SetPathFromPanel(chgrcu, jText_MinPaths.getText());
				// Builds its own RJHorcSetRcuOption from the parent's data control, because rcumsd
				// is null in this mode.
				rcuMsd.SetTimeFromPanel(chgrcu, jText_RIOTime.getText());
				((RMCPRCUOptionEx) chgrcu.RCUOption).RtTime = Integer.parseInt(jText_RtTime.getText());

				if( ChaMode==1 ){
					chgrcu.RCUOption.ESCONorFIBRE=1;
				}

				//値の設定
				chgrcu.CUNo = Cu;
				// The CU, serial number and SSID passed to the third constructor are copied in, so
				// chgrcu identifies the target.
				chgrcu.SN = SN;
				chgrcu.SSID = SSID;
				Object dialogfromOpt = null;
			}

			//dialogを閉じる
			optPane.dispose();
			// Tells the parent panel that the values were stored; Cancel passes false instead.
			pane.paramSetEnd(true);

			//入力チェッククラスの消去
			check = null;
			// After this point check is null, so a second Set press on the same panel would fail
			// at setErrorFlg.
			putLog(sTRCKey, "[Set]", "((End)) Set data", 0 );
		}

	}

	void setWatchMode(){
	}

	/**
	 * 概要		: 「Cancel」ボタン処理<br>
	 * 内容		: ダイアログを閉じ、paramSetEndを行う<br>
	 *
	 * @param e 「Cancel」ボタンにより選択されたときイベント処理
	 */
	void jButton_Cancel_actionPerformed(ActionEvent e) {
		putLog(sTRCKey, "[Cancel]", "<<Start>> Select button", 0 );
		// Leaves all structures unchanged and only closes the dialog.
		optPane.dispose();
		pane.paramSetEnd(false);

		//入力チェッククラスの消去
		check = null;

		putLog(sTRCKey, "[Cancel]", "((End)) Select button", 0 );
	}

	/**
	 * 概要		: Config情報を初期表示<br>
	 *
	 * @param chgrcu RMCPChangeRCUOptionストラクチャ情報
	 */
	public void Set_Init_RCUOption( RMCPChangeRCUOption chgrcu ){
		putLog(sTRCKey, "", "<<Start>> Set_Init_RCUOption", 0 );

		// Minimum Paths and RIO MIH Time are shown exactly as stored, without any range check.
		jText_MinPaths.setText("" + chgrcu.RCUOption.NumofMimPath);								//Minimum Paths
		jText_RIOTime.setText("" + chgrcu.RCUOption.RIOMIHTime);								//RIO MIH Time
		// The cast requires RCUOption to be an RMCPRCUOptionEx at run time; otherwise a
		// ClassCastException is thrown.
		int rtTime = ((RMCPRCUOptionEx) chgrcu.RCUOption).RtTime;
		// Replaces 0 with 1 so the field starts inside the range of 1 to 500 that Set checks: a
		// stored 0 shows "1", and a stored 30 shows "30".
		if( rtTime==0 ){
			rtTime = 1;
		}
		jText_RtTime.setText("" + rtTime );														//RT Time

		putLog(sTRCKey, "", "((End)) Set_Init_RCUOption", 0 );
	}

	/**
	 * 概要		: 修正時の既存データを表示<br>
	 *
	 * @param rcu RMCPAddRCUストラクチャ
	 */
	public void Set_Modify_RCUOption( RMCPAddRCU rcu ){
		putLog(sTRCKey, "", "<<Start>> Set_Modify_RCUOption", 0 );

		// Shows the values of the structure being edited, so a second edit starts from what was
		// set before.
		jText_RIOTime.setText("" + rcu.RCUOption.RIOMIHTime);									//画面の「RIO MIH Time」に表示
		jText_MinPaths.setText("" + rcu.RCUOption.NumofMimPath);								//画面の「Minimum Paths」に表示

		// RtTime is shown without replacing 0, so a stored 0 fails the RT Time check on Set when
		// RT Time is supported.
		jText_RtTime.setText( "" + ((RMCPRCUOptionEx)rcu.RCUOption).RtTime );					//RTtime値の表示
		putLog(sTRCKey, "", "((End)) Set_Modify_RCUOption", 0 );
	}


	/**
	 * 概要		: パネルのtitleを設定する。<br>
	 */
	void setDlgTitle(){
		// PaneFlg 1 picks the Fibre or Serial title by ChaMode, and any other PaneFlg gives the
		// child-RCU title.
		if( PaneFlg==1 ){
			if( ChaMode==1 ){
				topTitle.setText(RJHorcGuide.RcuFibreRcuOptionFibre.getGuidance());
			}else{
				topTitle.setText(RJHorcGuide.RcuSerialRcuOptionSerial.getGuidance());
			}
		}else{
			topTitle.setText(RJHorcGuide.ChildRcuRcuOption.getGuidance());
		}
	}
}
