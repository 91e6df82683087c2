/*
 * Modal dialog that edits one authentication user name and secret for a target on an iSCSI or
 * Fibre port. It works in the mode held in m_SetFlg: 0 sets the target's own user, 1 adds a host
 * user to a chosen target, and 2 changes an existing host user. A caller runs show, which stores
 * the mode, target list and port, adjusts the fields for the port type, loads the mode's values
 * and then displays the dialog. OK runs SetOK's chain of checks and an optional confirmation, then
 * setData, which updates the passed port, target and host objects in place and builds a
 * one-element request object. The caller then reads isOK, getApplyData and getSetTargetName, while
 * m_Doing keeps combo box events caused by the code's own refills away from chgTargetName.
 */
package lanvivan.client.ua.dlg;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComCBox;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.ua.RJUAGuidance;
import lanvivan.client.ua.com.RJUAComUty;
import lanvivan.client.ua.com.RJUAMacro;
import lanvivan.client.ua.com.RJUAPassField;
import lanvivan.client.ua.com.RJUATextField;
import lanvivan.client.ua.data.RJUAHostInf;
import lanvivan.client.ua.data.RJUAPortInf;
import lanvivan.client.ua.data.RJUATargetInf;
import lanvivan.serverex.data.LUNMAuthTargetUserInfoCHAPClass;
import lanvivan.serverex.data.LUNMAuthTargetUserInfoFCSPClass;
import lanvivan.serverex.data.LUNMAuthUserInfoCHAPClass;
import lanvivan.serverex.data.LUNMAuthUserInfoFCSPClass;
import lanvivan.serverex.data.SetAuthTargetUserInfoCHAP;
import lanvivan.serverex.data.SetAuthTargetUserInfoFCSP;
import lanvivan.serverex.data.SetAuthUserInfoCHAP;
import lanvivan.serverex.data.SetAuthUserInfoFCSP;

public class RJUAInfoDlg
  extends RJComModalDialog
  implements RJUAMacro {

  // コントロール
  // 背景全体
  JPanel MainPanel = new JPanel();

  // 1行目：タイトルエリア
  // 2行目〜6行目
  JPanel TitelPanelLine = new JPanel();
  JPanel TITLEPanel = new JPanel();
  JPanel TargetNamePanel = new JPanel();
  JPanel UserPanel = new JPanel();
  JPanel ProtocolPanel = new JPanel();
  JPanel SecretPanel = new JPanel();
  JPanel SecretrepeatedPanel = new JPanel();
  // 上記の背景部分
  JPanel TargetNamePanelbg = new JPanel();
  JPanel UserPanelbg = new JPanel();
  JPanel ProtocolPanelbg = new JPanel();
  JPanel SecretPanelbg = new JPanel();
  JPanel SecretrepeatedPanelbg = new JPanel();

  // 実際の入力コントロール
  RJComCBox m_TargetNameComb = new RJComCBox();
  RJUATextField m_UserTxt = new RJUATextField();
  RJComCBox m_ProtocolComb = new RJComCBox();
  RJUAPassField m_SecretPass = new RJUAPassField();
  RJUAPassField m_SecretRepPass = new RJUAPassField();

  // レイアウトマネージャ
  BorderLayout borderLayout0 = new BorderLayout();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  BorderLayout borderLayout3 = new BorderLayout();
  BorderLayout borderLayout4 = new BorderLayout();
  BorderLayout borderLayout5 = new BorderLayout();
  BorderLayout borderLayout6 = new BorderLayout();
  BorderLayout borderLayout7 = new BorderLayout();
  BorderLayout borderLayout8 = new BorderLayout();
  BorderLayout borderLayout9 = new BorderLayout();

  // ラベル
  JLabel TargetNameLabel = new JLabel();
  JLabel USERLabel = new JLabel();
  JLabel ProtocolLabel = new JLabel();
  JLabel SecretLabel = new JLabel();
  JLabel SecretrepeatedLabel = new JLabel();
  JLabel TitleLabel = new JLabel();
  //　ヘルプエリア
  JPanel HelpPanel1 = new JPanel();
  JPanel HelpPanel2 = new JPanel();
  JPanel HelpPanel3 = new JPanel();

  JLabel HelpLabel1_1 = new JLabel();
  JLabel HelpLabel1_2 = new JLabel();
  JLabel HelpLabel2_1 = new JLabel();
  JLabel HelpLabel2_2 = new JLabel();
  JLabel HelpLabel3_1 = new JLabel();
  JLabel HelpLabel3_2 = new JLabel();

  //ボタン
  JButton m_OKBtn = new JButton();
  JButton m_ChancelBtn = new JButton();

  // 要素
  // コンボボックスの入力イベントの排除用
  boolean m_Doing = false;
  // データ
  ArrayList m_TargetData;
  // インターフェース
  int m_SetFlg = 0;
  /**
   * Result of a confirmed OK. show sets it to an empty ArrayList, and setData replaces it with a
   * CHAP or FCSP request object chosen by port type and mode. It stays the empty list after
   * cancel, after a declined confirmation, or when no host matched in change mode.
   */
  Object m_ApplyData;

  /**
   * User name and secret loaded into the fields in modes 0 and 2. chkChange compares the current
   * input against both, while chkUser2 and setData use the user name to detect a rename and to
   * find the host entry. show does not reset them, but only modes 0 and 2 read them.
   */
  String m_OLD_USERTxt = "";
  String m_OLD_SECRETTxt = "";

  /**
   * Source of the change table, from which ErrMsg and ChangeInfoChk take message texts and icons.
   */
  RJDataControl m_dataCtl = null;

  // iSCSI or FC
  RJUAPortInf m_PortInf;

  /**
   * Cleared by show and set only in setData, so getSetTargetName returns the chosen target name
   * only after a confirmed OK.
   */
  private String m_TargetName;

  /**
   * True only after every check passed, the confirmation was accepted and setData ran; show and
   * SetCancel set it back to false.
   */
  boolean m_flg = false;

  short chkstr = 451;


  /**
   * Given to setChkStr of the user field and of both secret fields in jbInit.
   */
  short chkstr2 = 1019;

  /**
   * Replaces chkstr2 on the user field when setInitDef sees a Fibre port.
   */
  short chkstr3 = 4; //16進

  //コンストラクタ
  public RJUAInfoDlg()
  {
    // Builds the dialog with no owner and no data control; calcDialogLocation then centres it on
    // the screen instead of over a parent.
    this( null ,null);
  }
  
  public RJUAInfoDlg( Frame parent,RJDataControl dataCtl)
  {
    super( parent, true );

    // An exception thrown while building is printed and not rethrown, so the constructor returns
    // even when the layout was left partly built.
    try
    {
      // Stored before jbInit runs. jbInit does not read it; ErrMsg and ChangeInfoChk use it later.
      m_dataCtl = dataCtl;
      jbInit( parent );
    }
    catch ( Exception e )
    {
      e.printStackTrace();
    }
  }

  /**
   * Builds the fixed layout. MainPanel has no layout manager, so each panel and control is placed
   * with absolute bounds inside the 750 by 350 window. The rows sit 36 pixels apart, at y = 62,
   * 98, 134, 170 and 206. Each row has a 120-wide caption block at x = 6 and a 600-wide input
   * strip at x = 134, which holds a 290-wide control at its left and a help panel at x = 300.
   * Texts that depend on the mode or port type are filled in later by show.
   */
  private void jbInit( Frame parent) throws Exception
  {
    // 共通フォント設定
    Font fontInformation = RJComFont.labelFont;
    Font fontDialog = RJComFont.dlgTitleFont;
    Font fontButton = RJComFont.buttonFont;

    // ウインドウリサイズ不可
    this.setResizable( false );

    // Closeボタン押下時には、ダイアログのClose管理外になるようにする
    disableEvents( AWTEvent.WINDOW_EVENT_MASK );

    // ウインドウリサイズ不可
    this.setResizable( false );

    this.setTitle( RJUAGuidance.UADLG_HEAD_TITLE.getGuidance() );
    this.getContentPane().setLayout( borderLayout0 );
    this.getContentPane().add( MainPanel, BorderLayout.CENTER );

    // 位置、サイズの決定
    this.setBounds( new Rectangle( 150, 150, 750, 350 ) );
    // calcDialogLocation, called next, centres using getSize, so the size must be set before it.
    this.setSize( 750, 350 );

    // 画面中央に表示
    this.setLocation( calcDialogLocation() );

    // 背景パネル
    MainPanel.setLayout( null );
    MainPanel.setBackground( RJUAGuidance.COMclrLightGray.getColor() );
    
    
    // 各パネル部分
    //// 1行目：タイトル
    //// 2行目 : TARGET名部分
    //// 3行目 : USER部分
    //// 4行目 : Secret部分
    //// 5行目 : 再入力部分
    //// 6行目 : プロトコル部分
    // 1行目 : TITLE部分

    TitelPanelLine.setBackground( RJUAGuidance.COMclrEspBlue1.getColor() );
    TitelPanelLine.setAlignmentY( ( float ) 0.5 );
    TitelPanelLine.setBounds( new Rectangle( 6, 8, 12, 28 ) );
    MainPanel.add( TitelPanelLine, null );

    TITLEPanel.setBounds( new Rectangle( 28, 4, 400, 28 ) );
    TITLEPanel.setBackground( RJUAGuidance.COMclrLightGray.getColor() );
    MainPanel.add( TITLEPanel, null );
    
    
    // 2
    // TARGET名部分
    // 段名部分
    TargetNamePanel.setBackground( RJUAGuidance.COMclrEspBlue1.getColor() );
    TargetNamePanel.setBounds( new Rectangle( 6, 62, 120, 28 ) );
    MainPanel.add( TargetNamePanel, null );
    // 入力エリア
    TargetNamePanelbg.setBackground( RJUAGuidance.COMclrEspBlue2.getColor() );
    TargetNamePanelbg.setLayout( null );
    TargetNamePanelbg.setBounds( new Rectangle( 134, 62, 600, 28 ) );
    MainPanel.add( TargetNamePanelbg, null );
    // コンボボックス
    m_TargetNameComb.setFont( new Font( "Dialog", 0, 12 ) );
    m_TargetNameComb.setBounds( new Rectangle( 5, 2, 290, 24 ) );
    m_TargetNameComb.setEnabled( true );
    // The target combo's only listener; each of its action events reaches chgTargetName, which
    // returns at once while m_Doing is true.
    m_TargetNameComb.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        chgTargetName();
      }
    } );
    TargetNamePanelbg.add( m_TargetNameComb, null );
    // ヘルプ部分
    HelpPanel1.setBackground( RJUAGuidance.COMclrEspBlue2.getColor() );
    HelpPanel1.setBounds( new Rectangle( 300, 0, 300, 28 ) );
    TargetNamePanelbg.add( HelpPanel1, null );

    
    
    
        
    // 3
    // ユーザ部分
    // 段名部分
    UserPanel.setBounds( new Rectangle( 6, 98, 120, 28 ) );
    UserPanel.setBackground( RJUAGuidance.COMclrEspBlue1.getColor() );
    MainPanel.add( UserPanel, null );
    // 入力エリア
    UserPanelbg.setBackground( RJUAGuidance.COMclrEspBlue2.getColor() );
    UserPanelbg.setLayout( null );
    UserPanelbg.setBounds( new Rectangle( 134, 98, 600, 28 ) );
    MainPanel.add( UserPanelbg, null );
    // 値部分
    // テキスト
    m_UserTxt.setMaxLen( 128 );
    m_UserTxt.setHorizontalAlignment( SwingConstants.LEFT );
    m_UserTxt.setEnabled( true );
    m_UserTxt.setBounds( new Rectangle( 5, 2, 290, 24 ) );
    // The 128-character limit and chkstr2 are the defaults; setInitDef gives the user field a
    // 16-character limit and chkstr3 when the port is Fibre.
    m_UserTxt.setChkStr( chkstr2 );
    m_UserTxt.setText( "" );
    UserPanelbg.add( m_UserTxt, null );
    // ヘルプ部分
    HelpPanel2.setBackground( RJUAGuidance.COMclrEspBlue2.getColor() );
    HelpPanel2.setBounds( new Rectangle( 300, 0, 300, 28 ) );
    UserPanelbg.add( HelpPanel2, null );

    
    
    // 4
    // パスワード部分
    // 段名部分
    SecretPanel.setBackground( RJUAGuidance.COMclrEspBlue1.getColor() );
    SecretPanel.setBounds( new Rectangle( 6, 134, 120, 24 ) );
    MainPanel.add( SecretPanel, null );
    // 入力エリア
    SecretPanelbg.setBackground( RJUAGuidance.COMclrEspBlue2.getColor() );
    SecretPanelbg.setLayout( null );
    SecretPanelbg.setBounds( new Rectangle( 134, 134, 600, 28 ) );
    MainPanel.add( SecretPanelbg, null );
    // 値部分
    // テキスト
    m_SecretPass.setHorizontalAlignment( SwingConstants.LEFT );
    m_SecretPass.setEnabled( true );
    m_SecretPass.setBounds( new Rectangle( 5, 2, 290, 24 ) );
    SecretPanelbg.add( m_SecretPass, null );
    // setMaxLen receives 32 for both secret fields, while chkSecret separately requires at least
    // 12 characters.
    m_SecretPass.setMaxLen( 32 );
    m_SecretPass.setChkStr( chkstr2 );
    // ヘルプ部分
    HelpPanel3.setBackground( RJUAGuidance.COMclrEspBlue2.getColor() );
    HelpPanel3.setBounds( new Rectangle( 300, 0, 300, 28 ) );
    SecretPanelbg.add( HelpPanel3, null );
        
        
    
    // 5
    // 再パスワード部分
    // 段名部分。
    SecretrepeatedPanel.setBackground( RJUAGuidance.COMclrEspBlue1.getColor() );
    SecretrepeatedPanel.setBounds( new Rectangle( 6, 170, 120, 28 ) );
    MainPanel.add( SecretrepeatedPanel, null );
    // 入力エリア
    SecretrepeatedPanelbg.setBackground( RJUAGuidance.COMclrEspBlue2.getColor() );
    SecretrepeatedPanelbg.setLayout( null );
    SecretrepeatedPanelbg.setBounds( new Rectangle( 134, 170, 600, 28 ) );
    MainPanel.add( SecretrepeatedPanelbg, null );
    // 値部分
    // テキスト
    m_SecretRepPass.setHorizontalAlignment( SwingConstants.LEFT );
    m_SecretRepPass.setEnabled( true );
    m_SecretRepPass.setBounds( new Rectangle( 5, 2, 290, 24 ) );
    SecretrepeatedPanelbg.add( m_SecretRepPass, null );
    m_SecretRepPass.setMaxLen( 32 );
    m_SecretRepPass.setChkStr( chkstr2 );

    
    
    // 6
    // プロトコル部分
    // 段名部分
    ProtocolPanel.setBackground( RJUAGuidance.COMclrEspBlue1.getColor() );
    ProtocolPanel.setBounds( new Rectangle( 6, 206, 120, 28 ) );
    MainPanel.add( ProtocolPanel, null );
    // 入力エリア
    ProtocolPanelbg.setBackground( RJUAGuidance.COMclrEspBlue2.getColor() );
    ProtocolPanelbg.setLayout( null );
    ProtocolPanelbg.setBounds( new Rectangle( 134, 206, 600, 28 ) );
    MainPanel.add( ProtocolPanelbg, null );
    // 入力エリア コンボボックス
    m_ProtocolComb.setFont( new Font( "Dialog", 0, 12 ) );
    m_ProtocolComb.setBounds( new Rectangle( 5, 2, 290, 24 ) );
    // Nothing re-enables the protocol combo. Its content comes only from setItem (CHAP in add
    // mode, the host's stored protocol in change mode), and setData copies its selection into the
    // host entry.
    m_ProtocolComb.setEditable( false );
    m_ProtocolComb.setEnabled( false );
    ProtocolPanelbg.add( m_ProtocolComb, null );

    //各エリアのレイアウトマネージャー
    TITLEPanel.setLayout( borderLayout1 );
    TargetNamePanel.setLayout( borderLayout2 );
    UserPanel.setLayout( borderLayout3 );
    ProtocolPanel.setLayout( borderLayout4 );
    SecretPanel.setLayout( borderLayout5 );
    SecretrepeatedPanel.setLayout( borderLayout6 );
    HelpPanel1.setLayout( borderLayout7 );
    HelpPanel2.setLayout( borderLayout8 );
    HelpPanel3.setLayout( borderLayout9 );

    // タイトル部分
    TITLEPanel.add( TitleLabel, BorderLayout.CENTER );
    // TOP部分
    TargetNamePanel.add( TargetNameLabel, BorderLayout.CENTER );
    UserPanel.add( USERLabel, BorderLayout.CENTER );
    ProtocolPanel.add( ProtocolLabel, BorderLayout.CENTER );
    SecretPanel.add( SecretLabel, BorderLayout.CENTER );
    SecretrepeatedPanel.add( SecretrepeatedLabel, BorderLayout.CENTER );
    // ヘルプ部分
    HelpPanel1.add( HelpLabel1_1, BorderLayout.NORTH );
    HelpPanel1.add( HelpLabel1_2, BorderLayout.SOUTH );
    HelpPanel2.add( HelpLabel2_1, BorderLayout.NORTH );
    HelpPanel2.add( HelpLabel2_2, BorderLayout.SOUTH );
    HelpPanel3.add( HelpLabel3_1, BorderLayout.NORTH );
    HelpPanel3.add( HelpLabel3_2, BorderLayout.SOUTH );

    // ラベル設定
    TitleLabel.setText( "" );
    // The title text left empty here is written by setItem according to the mode.
    TitleLabel.setFont( fontDialog );
    TitleLabel.setForeground( Color.black );
    TitleLabel.setBackground( Color.lightGray );

    TargetNameLabel.setText( RJUAGuidance.UADLG_TARGETNAMELABEL.getGuidance() );
    TargetNameLabel.setFont( fontInformation );
    TargetNameLabel.setForeground( RJUAGuidance.UADLG_TARGETNAMELABEL.
                                   getColor() );

    ProtocolLabel.setText( RJUAGuidance.UADLG_PROTCOLLABEL.getGuidance() );
    ProtocolLabel.setFont( fontInformation );
    ProtocolLabel.setForeground( RJUAGuidance.UADLG_PROTCOLLABEL.getColor() );

    USERLabel.setText( RJUAGuidance.UADLG_USERLABEL.getGuidance() );
    USERLabel.setFont( fontInformation );
    USERLabel.setForeground( RJUAGuidance.UADLG_USERLABEL.getColor() );

    SecretLabel.setText( RJUAGuidance.UADLG_SECRETLABEL.getGuidance() );
    SecretLabel.setFont( fontInformation );
    SecretLabel.setForeground( RJUAGuidance.UADLG_SECRETLABEL.getColor() );

    SecretrepeatedLabel.setText( RJUAGuidance.UADLG_RESECRETLABEL.getGuidance() );
    SecretrepeatedLabel.setFont( fontInformation );
    SecretrepeatedLabel.setForeground( RJUAGuidance.UADLG_RESECRETLABEL.
                                       getColor() );

    // Both help labels of the target row are left blank, and nothing later sets their text.
    HelpLabel1_1.setText( "" );
    HelpLabel1_1.setFont( fontInformation );
    HelpLabel1_1.setForeground( RJUAGuidance.UADLG_HELP1_1.getColor() );

    HelpLabel1_2.setText( "" );
    HelpLabel1_2.setFont( fontInformation );
    HelpLabel1_2.setForeground( RJUAGuidance.UADLG_HELP1_2.getColor() );

    // These are the default user-row help texts; setInitDef swaps the first one for the Fibre
    // wording.
    HelpLabel2_1.setText( RJUAGuidance.UADLG_HELP2_1.getGuidance() );
    HelpLabel2_1.setFont( fontInformation );
    HelpLabel2_1.setForeground( RJUAGuidance.UADLG_HELP2_1.getColor() );

    HelpLabel2_2.setText( RJUAGuidance.UADLG_HELP2_2.getGuidance() );
    HelpLabel2_2.setFont( fontInformation );
    HelpLabel2_2.setForeground( RJUAGuidance.UADLG_HELP2_2.getColor() );

    HelpLabel3_1.setText( RJUAGuidance.UADLG_HELP3_1.getGuidance() );
    HelpLabel3_1.setFont( fontInformation );
    HelpLabel3_1.setForeground( RJUAGuidance.UADLG_HELP3_1.getColor() );

    HelpLabel3_2.setText( RJUAGuidance.UADLG_HELP3_2.getGuidance() );
    HelpLabel3_2.setFont( fontInformation );
    HelpLabel3_2.setForeground( RJUAGuidance.UADLG_HELP3_2.getColor() );

    TitleLabel.setOpaque( false );
    TargetNameLabel.setOpaque( false );
    USERLabel.setOpaque( false );
    SecretLabel.setOpaque( false );
    SecretrepeatedLabel.setOpaque( false );
    HelpLabel1_1.setOpaque( false );
    HelpLabel1_2.setOpaque( false );
    HelpLabel2_1.setOpaque( false );
    HelpLabel2_2.setOpaque( false );
    HelpLabel3_1.setOpaque( false );
    HelpLabel3_2.setOpaque( false );

    // ボタン設定
    m_OKBtn.setText( RJUAGuidance.UADLG_OK.getGuidance() );
    m_OKBtn.setBackground( RJUAGuidance.UADLG_OK.getColor() );
    m_OKBtn.setFont( fontButton );
    m_OKBtn.setBounds( new Rectangle( 534, 250, 100, 24 ) );
    m_OKBtn.setToolTipText( RJUAGuidance.UADLG_OK_TOOL.getGuidance() );
    // On success SetOK disposes the dialog itself; on a failed check it leaves the dialog open
    // behind an error message.
    m_OKBtn.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        SetOK();
      }
    } );
    MainPanel.add( m_OKBtn, null );

    m_ChancelBtn.setText( RJUAGuidance.UADLG_CANCEL.getGuidance() );
    m_ChancelBtn.setBackground( RJUAGuidance.UADLG_CANCEL.getColor() );
    m_ChancelBtn.setFont( fontButton );
    m_ChancelBtn.setToolTipText( RJUAGuidance.UADLG_CANCEL_TOOL.getGuidance() );
    m_ChancelBtn.setBounds( new Rectangle( 639, 250, 100, 24 ) );
    m_ChancelBtn.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        SetCancel();
      }
    } );
    MainPanel.add( m_ChancelBtn, null );
  }

  // ダイアログ表示
  public void show( int SetFlg, ArrayList TargetData, String SELTargetName,
                    String SELUserTxt, RJUAPortInf PortInf )
  {
    // Each call resets the result state (apply data, OK flag, target name), so a reused dialog
    // does not report the previous run's result.
    m_ApplyData = new ArrayList();
    m_flg = false;
    m_SetFlg = SetFlg;
    m_TargetData = TargetData;

    // Must be set before setItem, because getDefSelItem, which setItem calls in add mode, reads
    // this port's package type.
    m_PortInf = PortInf;

    // 最初に消しておく。
    m_TargetName = "";

    setInitDef( PortInf );

    // テーブル・変数等の設定を行う
    setItem( SetFlg, TargetData, SELTargetName, SELUserTxt );
    // Dialog.show blocks for a modal dialog until it is disposed, after which the caller can read
    // isOK, getApplyData and getSetTargetName.
    super.show();
  }

  // iSCSIかFCのチェン
  private void setInitDef( RJUAPortInf PortInf )
  {
    // Only the Fibre case changes anything: the target caption becomes the group caption, the user
    // field gets a 16-character limit and chkstr3, and the first user-row help text changes. Other
    // package types keep the settings from jbInit.
    if ( PortInf.sPkgType.equals( "Fibre" ) )
    {
      TargetNameLabel.setText( RJUAGuidance.UADLG_GROUPNAMELABEL.getGuidance() );
      m_UserTxt.setMaxLen( 16 );
      m_UserTxt.setChkStr( chkstr3 );
      HelpLabel2_1.setText( RJUAGuidance.UADLG_HELP2_2_FB.getGuidance() );
      HelpLabel2_2.setText( RJUAGuidance.UADLG_HELP2_2.getGuidance() );
    }
  }

  // テーブルの設定
  private void setItem( int SetFlg, ArrayList TargetData, String SELTargetName,
                        String SelUserTxt )
  {
    // 変数
    ArrayList ItemAList = new ArrayList();

    // Each mode collects the combo entries in ItemAList and loads the fields. The combo itself is
    // refilled once, after the switch.
    switch ( SetFlg )
    {
      case 0:
        // Specification
        // Target
        for ( int i = 0; i < TargetData.size(); i++ )
        {
          // Each target adds its name and also overwrites the user and secret fields and the old
          // values, so with several targets the last target's values are shown and remembered.
          RJUATargetInf TargetInf = ( RJUATargetInf ) TargetData.get( i );

          ItemAList.add( TargetInf.sTargetName );

          // ユーザ名
          m_UserTxt.setText( TargetInf.sUserName );
          m_OLD_USERTxt = TargetInf.sUserName;
          // パスワード
          m_SecretPass.setText( TargetInf.sSecret );
          m_OLD_SECRETTxt = TargetInf.sSecret;

          m_SecretRepPass.setText( TargetInf.sSecret );
        }

        // タイトル
        TitleLabel.setText( RJUAGuidance.UADLG_TITLELABEL_SPECITH.getGuidance() );
        // ターゲット名
        m_TargetNameComb.setEnabled( false );
        // プロトコル
        ProtocolPanel.setVisible( false );
        // The protocol row is hidden in this mode; setData's specification branches never read the
        // protocol combo.
        ProtocolPanelbg.setVisible( false );

        break;

      case 1:
        // ADD
        // Target
        if ( TargetData.size() > 1 )
        {
          // With more than one target, a placeholder goes first and the inputs and OK start
          // disabled until a real target is picked. With a single target no placeholder is added,
          // and chgTargetName, reached by the selection at the end of setItem, enables them.
          ItemAList.add( getDefSelItem() );
          // 未選択の場合、変更不可
          m_UserTxt.setEnabled( false );
          m_SecretPass.setEnabled( false );
          m_SecretRepPass.setEnabled( false );
          m_OKBtn.setEnabled( false );
        }

        for ( int i = 0; i < TargetData.size(); i++ )
        {
          RJUATargetInf TargetInf = ( RJUATargetInf ) TargetData.get( i );
          ItemAList.add( TargetInf.sTargetName );
        }
        // タイトル
        TitleLabel.setText( RJUAGuidance.UADLG_TITLELABEL_ADD.getGuidance() );
        // プロトコル

        ArrayList pro_Prot = new ArrayList();
        // Add mode offers only CHAP, which setData copies into the new host entry.
        pro_Prot.add( "CHAP" );
        addCbItems( m_ProtocolComb, pro_Prot );
        // ユーザ名
        m_UserTxt.setText( "" );
        // パスワード
        m_SecretPass.setText( "" );
        m_SecretRepPass.setText( "" );

        break;

      case 2:
        // Change
        // Target
        for ( int i = 0; i < TargetData.size(); i++ )
        {
          RJUATargetInf TargetInf = ( RJUATargetInf ) TargetData.get( i );
          ItemAList.add( TargetInf.sTargetName );

          for ( int j = 0; j < TargetInf.HostList.size(); j++ )
          {
            RJUAHostInf HostInf = ( RJUAHostInf ) TargetInf.HostList.get( j );
            // Every target's hosts are searched for SelUserTxt. Each match overwrites the fields,
            // the old values and the protocol entry, so the last match wins. With no match, the
            // fields keep whatever they held before.
            if ( HostInf.sUserName.equals( SelUserTxt ) )
            {
              // ユーザ名
              m_UserTxt.setText( HostInf.sUserName );
              m_OLD_USERTxt = HostInf.sUserName;
              // パスワード
              m_SecretPass.setText( HostInf.sSecret );
              m_OLD_SECRETTxt = HostInf.sSecret;
              //再パスワード
              m_SecretRepPass.setText( HostInf.sSecret );

              ArrayList Prot = new ArrayList();
              Prot.add( HostInf.sProtocol );
              addCbItems( m_ProtocolComb, Prot );
            }
          }
        }

        // タイトル
        TitleLabel.setText( RJUAGuidance.UADLG_TITLELABEL_CHANGE.getGuidance() );

        // ターゲット名
        m_TargetNameComb.setEnabled( false );

        break;

      default:
    }

    // ターゲット名
    addCbItems( m_TargetNameComb, ItemAList );
    // In specification and change modes m_Doing is raised so the loaded values are kept; in add
    // mode the action event this raises reaches chgTargetName.
    m_Doing = ( SetFlg != 1 );
    m_TargetNameComb.setSelectedItem( SELTargetName );
    // Cleared after the selection so that later picks made by the user in the combo reach
    // chgTargetName.
    m_Doing = false;

  }

  /**
   * Refills a combo with the given entries, which must be Strings for the cast to succeed. m_Doing
   * is raised for the whole refill so that the events from removeAllItems and addItem do not reach
   * chgTargetName, which would otherwise clear the fields. The method leaves m_Doing false even if
   * the caller had set it true.
   */
  private void addCbItems( JComboBox Comb, ArrayList List )
  {
    // イベント処理排除
    m_Doing = true;
    Comb.removeAllItems();

    for ( int i = 0; i < List.size(); i++ )
    {
      Comb.addItem( ( String ) List.get( i ) );
    }

    // イベント処理排除 解除
    m_Doing = false;
  }

  /**
   * Handles a target pick by the user. It clears the user field and both secret fields, then
   * disables them and OK when the placeholder is selected and enables them otherwise. The
   * placeholder text, and so the comparison, depends on the port type through getDefSelItem.
   */
  private void chgTargetName()
  {
    // イベント排除エリア
    if ( m_Doing )
    {
      return;
    }

    // ユーザ名
    m_UserTxt.setText( "" );
    // パスワード
    m_SecretPass.setText( "" );
    // 再パスワード
    m_SecretRepPass.setText( "" );

    if ( ( ( String ) m_TargetNameComb.getSelectedItem() ).equals(
        getDefSelItem() ) )
    {
      // 未選択の場合、変更不可
      m_UserTxt.setEnabled( false );
      m_SecretPass.setEnabled( false );
      m_SecretRepPass.setEnabled( false );
      m_OKBtn.setEnabled( false );
    }
    else
    {
      m_UserTxt.setEnabled( true );
      m_SecretPass.setEnabled( true );
      m_SecretRepPass.setEnabled( true );
      m_OKBtn.setEnabled( true );
    }

  }

  /**
   * Linear search of m_TargetData by name. If names repeat, the last match is returned; if none
   * matches, it returns null. setData and chkHostName use the result without a null check, so they
   * rely on the combo's selection being one of the targets.
   */
  private RJUATargetInf getTargetInf( String TargetName )
  {
    RJUATargetInf rtnTargetInf = null;

    for ( int i = 0; i < m_TargetData.size(); i++ )
    {
      RJUATargetInf TargetInf = ( RJUATargetInf ) m_TargetData.get( i );
      if ( TargetInf.sTargetName.equals( TargetName ) )
      {
        rtnTargetInf = TargetInf;
      }
    }

    return rtnTargetInf;
  }

  /**
   * Runs the checks in a fixed order and stops at the first failure, printing a tag and showing
   * the matching message code. The order is: target chosen, user name, secret length, repeated
   * secret, duplicate name, then whether anything changed. Because the duplicate check comes
   * first, in change mode an unchanged name skips the duplicate search, which would otherwise find
   * the host itself. It then fails as unchanged only if the secret is also unchanged.
   */
  private void SetOK()
  {
    // ターゲット名のチェック
    if ( chkTargetName( ( String ) m_TargetNameComb.getSelectedItem() ) )
    {
      // ユーザのチェック
      if ( chkUser() )
      {
        // パスワード長のチェック
        if ( chkSecret() )
        {
          // 再入力パスワードのチェック
          if ( chkReSecret() )
          {
            // 重複チェック
            if ( chkUser2() )
            {
              // 修正したかチェック
              if ( chkChange() )
              {
                // 各モードの確認
                if( ChangeInfoChk() )
                {
                  // フラグセット
                  m_flg = true;
                  //データセット
                  setData();
                }
                // The dialog closes once the checks pass even if the confirmation is declined. In
                // that case m_flg stays false and m_ApplyData stays the empty list, which marks
                // the run as not applied.
                dispose();
              }
              else
              {
                System.out.println( "HenkouNASHI-ERR" );
                //ユーザ名が前と同じです。変更がない場合は処理を中止します。"
                ErrMsg( 5836 );
              }
            }
            else
            {
              System.out.println( "chkUser2-ERR" );
              //既に存在するユーザ名です。 ユーザ名を変更して下さい。
              ErrMsg( 5835 );
            }
          }
          else
          {
            System.out.println( "chkReSecret-ERR" );
            //パスワードと再入力パスワードが一致しません。
            ErrMsg( 5834 );
          }
        }
        else
        {

          System.out.println( "chkSecret-ERR" );
          //パスワードは12文字以上必要です。
          ErrMsg( 5833 );
        }
      }
      else
      {
        System.out.println( "USER-ERR" );
        //ユーザ名が入力されていません。
        ErrMsg( 5832 );
      }
    }
    else
    {
      System.out.println( "TargetName-ERR" );
      //ターゲットが未選択です。ターゲット 名を選択して下さい。
      ErrMsg( 5831 );
    }
  }

  /**
   * False only when the placeholder is selected. Specification and change modes add no placeholder
   * to the combo, so there it passes.
   */
  private boolean chkTargetName( String TargetName )
  {
    boolean flg = true;
    if ( TargetName.equals( getDefSelItem() ) )
    {
      // 選択されていない場合は処理しない
      flg = false;
    }

    return flg;
  }

  /**
   * Requires a non-empty name. For Fibre ports the name, already upper-cased by getUserText, must
   * also be exactly 16 characters long and must not equal either of the two values compared below,
   * ignoring case; for example, a 15-character entry fails on length. For any other package type,
   * every non-empty name passes.
   */
  private boolean chkUser()
  {
    boolean flg = true;
    String SEL_TargetNameTxt = ( String ) m_TargetNameComb.getSelectedItem();

    String UerTxt = getUserText();

    if ( UerTxt.equals( "" ) )
    {
      flg = false;
    }
    else
    {
      // 入力されている文字長をチェック
      if ( m_PortInf.sPkgType.equals( "Fibre" ) )
      {
        if ( UerTxt.length() != 16 )
        {
          flg = false;
        }
        else
        {
          if ( UerTxt.equalsIgnoreCase( "0"+"000000000000000" ) ||
              UerTxt.equalsIgnoreCase( "F"+"FFFFFFFFFFFFFFF" ) )
          {
            flg = false;
          }
        }

      }
    }
    return flg;
  }

  /**
   * Only a minimum is enforced: a secret of 11 characters fails and one of 12 passes.
   */
  private boolean chkSecret()
  {
    boolean flg = true;

    String Secret = m_SecretPass.getPassword_String();

    if ( Secret.length() < 12 )
    {
      flg = false;
    }

    return flg;
  }

  /**
   * Exact, case-sensitive comparison of the secret with its repeated entry.
   */
  private boolean chkReSecret()
  {
    boolean flg = true;

    String Secret = m_SecretPass.getPassword_String();
    String ReSecret = m_SecretRepPass.getPassword_String();

    if ( !Secret.equals( ReSecret ) )
    {
      flg = false;
    }

    return flg;
  }

  // FLGCHK
  private boolean chkChange()
  {
    // In specification and change modes OK is refused when both the user name and the secret equal
    // the loaded values; changing either one is enough to pass. Add mode and any other mode always
    // pass.
    boolean flg = true;
    //　INFOのみ
    if ( ( m_SetFlg == 2 ) || ( m_SetFlg == 0 ) )
    {
      String USER = getUserText();
      String SECRET = m_SecretPass.getPassword_String();

      if ( USER.equals( m_OLD_USERTxt ) &&
          SECRET.equals( m_OLD_SECRETTxt ) )
      {
        // 前と同じの場合は処理しない
        flg = false;
      }
    }

    return flg;
  }

  // chkUser2
  private boolean chkUser2()
  {
    // Decides whether the duplicate search runs: always in add mode, in change mode only when the
    // name differs from the loaded one, and never in specification mode or any other mode.
    boolean flg = true;
    switch ( m_SetFlg )
    {
      case 1:
        // ADDの場合
        flg = chkHostName();
        break;

      case 2:
        // CHANGEの場合
        if ( !m_OLD_USERTxt.equals( getUserText() ) )
        {
          // 前のユーザ名と同じではない場合は＋１のチェックを行う。
          flg = chkHostName();
        }
        break;
      case 0:
        // SPECの場合はチェックは行わない
      default:
        break;
    }

    return flg;
  }

  private boolean chkHostName()
  {
    // Returns false when the entered name already exists. For iSCSI only the hosts of the selected
    // target are searched, so with host "user1" on target A, adding "user1" to A fails but adding
    // it to B passes. For Fibre the hosts of every target in m_PortInf.TargetList are searched, so
    // the name must be unique on the whole port. Other package types pass. The name comparison is
    // case-sensitive, but Fibre input is already upper-cased.
    boolean flg = true;

    if ( ( m_SetFlg == 2 ) || ( m_SetFlg == 1 ) )
    {

      String TgtUserTxt = getUserText();

      if ( m_PortInf.sPkgType.equalsIgnoreCase( "iSCSI" ) )
      {
        // iSCSI
        // 同じターゲットでのみチェック
        RJUATargetInf TargetInf = getTargetInf( ( String )
                                                m_TargetNameComb.
                                                getSelectedItem() );

        for ( int i = 0; i < TargetInf.HostList.size(); i++ )
        {
          RJUAHostInf HostInf = ( RJUAHostInf ) TargetInf.HostList.get(i);
          // 重複チェック
          if ( TgtUserTxt.equals( HostInf.sUserName ) )
          {
            flg = false;
          }
        }
        return flg;
      }
      else if ( m_PortInf.sPkgType.equals( "Fibre" ) )
      {
        // FC
        // 同じポートのすべてでのみチェック
        for ( int j = 0; j < m_PortInf.TargetList.size(); j++ )
        {
          RJUATargetInf TargetInf = ( RJUATargetInf ) m_PortInf.TargetList.get(
              j );
          for ( int i = 0; i < TargetInf.HostList.size(); i++ )
          {
            RJUAHostInf HostInf = ( RJUAHostInf ) TargetInf.HostList.get( i );

            // 重複チェック
            if ( TgtUserTxt.equals( HostInf.sUserName ) )
            {
              flg = false;
            }
          }
        }
        return flg;
      }
    }

    return flg;
  }

  /**
   * Shows message errCode_ of group 1310 from the change table, with its icon and a single OK
   * button. SetOK does not dispose after this, so the user can correct the input.
   */
  private void ErrMsg(int errCode_)
  {
    // メッセージ表示
    RJDataChange changeTbl = m_dataCtl.getChangeTbl();

    Object[] button = new Object[]
                      {"OK"};
    RJDataMsg msg = changeTbl.getMessage( 1310, errCode_ );

    // アイコン設定
    msg.setIconClass(RJCom.createImgIcon(m_dataCtl,msg.getIconName()));
    RJComDialog.show( this, msg, 0, button, button[ 0 ]);
  }

  // フラグ取得
  public boolean isOK()
  {
    return m_flg;
  }

  // CanselVent
  private void SetCancel()
  {
    // Closes without touching any data; m_ApplyData keeps the empty list that show created.
    m_flg = false;
    dispose();
  }

  // 得たデータをセットする。
  public void setData()
  {
    // 変数
    String SEL_TargetNameTxt = ( String ) m_TargetNameComb.getSelectedItem();
    // IPORT情報
    m_PortInf.iColor = 1;

    // setData runs only from SetOK after all checks and the confirmation. It writes the dialog's
    // values into the shared port, target and host objects, marking the port and target color
    // flags as 1, and stores the request for the caller.
    RJUATargetInf TargetInf = getTargetInf( SEL_TargetNameTxt );
    TargetInf.iTreeColor = 1;

    // Set only here, so getSetTargetName reports a name only after a confirmed OK.
    m_TargetName = SEL_TargetNameTxt;

    // Only package type iSCSI, matched ignoring case, takes this branch; every other type, Fibre
    // included, builds the FCSP requests below.
    if ( m_PortInf.sPkgType.equalsIgnoreCase( "iSCSI" ) )
    {
      /* == IPORTの場合 == */

      switch ( m_SetFlg )
      {
        // Specification mode updates the target itself and sets iUserColor only when the name
        // differs from the loaded one. The request has one entry keyed by the port ID, with the
        // target ID sent as the host group ID.
        case 0:
          // Specificationの場合
          // ユーザ名
          TargetInf.sUserName = m_UserTxt.getText();
          TargetInf.iNoColor = 1;
          if ( !TargetInf.sUserName.equals( m_OLD_USERTxt ) )
          {
            TargetInf.iUserColor = 1;
          }

          // パスワード
          TargetInf.sSecret = m_SecretPass.getPassword_String();

          //　インターフェース
          SetAuthTargetUserInfoCHAP PrmCHAPAuthTargetInfo = new
              SetAuthTargetUserInfoCHAP();

          PrmCHAPAuthTargetInfo.authTargetUserInfo = new LUNMAuthTargetUserInfoCHAPClass[1];
          PrmCHAPAuthTargetInfo.authTargetUserInfo[0] = new
              LUNMAuthTargetUserInfoCHAPClass();

          PrmCHAPAuthTargetInfo.authTargetUserInfo[0].nPortID =
              m_PortInf.iPortID;
          PrmCHAPAuthTargetInfo.authTargetUserInfo[0].nHostgroupID =
              TargetInf.iTargetID;
          PrmCHAPAuthTargetInfo.authTargetUserInfo[0].strUserName =
              TargetInf.sUserName;
          PrmCHAPAuthTargetInfo.authTargetUserInfo[0].strSecret =
              TargetInf.sSecret;

          m_ApplyData = PrmCHAPAuthTargetInfo;

          break;

        // Add mode appends a new host entry whose old name equals its new name and whose four
        // color flags are 1. It then sends a request with nSetKind 0, no change name and
        // nAuthentKind 0.
        case 1:
        {
          // ADDの場合
          // 変数
          RJUAHostInf HostADDInf = new RJUAHostInf();

          HostADDInf.sTargetName = SEL_TargetNameTxt;
          // ユーザ名
          HostADDInf.sUserName = m_UserTxt.getText();
          HostADDInf.sUserName_Old = m_UserTxt.getText();
          // パスワード
          HostADDInf.sSecret = m_SecretPass.getPassword_String();
          // プロトコル
          HostADDInf.sProtocol = ( String ) m_ProtocolComb.getSelectedItem();

          // カラー
          HostADDInf.iTargetColor = 1;
          HostADDInf.iNoColor = 1;
          HostADDInf.iUserColor = 1;
          HostADDInf.iProtocolColor = 1;

          //追加
          TargetInf.HostList.add( HostADDInf );

          //　インターフェース
          SetAuthUserInfoCHAP PrmCHAPUserData = new SetAuthUserInfoCHAP();
          PrmCHAPUserData.authUserInfo = new LUNMAuthUserInfoCHAPClass[1];
          PrmCHAPUserData.authUserInfo[0] = new LUNMAuthUserInfoCHAPClass();

          // パラメータ設定
          PrmCHAPUserData.authUserInfo[0].nPortID = m_PortInf.iPortID;
          PrmCHAPUserData.authUserInfo[0].nHostgroupID = TargetInf.iTargetID;
          PrmCHAPUserData.authUserInfo[0].nSetKind = 0;
          PrmCHAPUserData.authUserInfo[0].strUserName = HostADDInf.sUserName;
          PrmCHAPUserData.authUserInfo[0].strChangeUserName = null;
          PrmCHAPUserData.authUserInfo[0].strSecret = HostADDInf.sSecret;
          PrmCHAPUserData.authUserInfo[0].nAuthentKind = 0;

          m_ApplyData = PrmCHAPUserData;

          break;
        }

        // Change mode edits the first host whose name equals the loaded old name. The request uses
        // nSetKind 1, with sUserName_Old as the current name and the new name as the change name.
        // The inner break leaves only the loop, and with no match nothing is changed and
        // m_ApplyData stays the empty list.
        case 2:
          // ユーザ名
          for ( int i = 0; i < TargetInf.HostList.size(); i++ )
          {
            RJUAHostInf HostChgInf = ( RJUAHostInf ) TargetInf.HostList.get(
                i );

            if ( HostChgInf.sUserName.equals( m_OLD_USERTxt ) )
            {
              // ユーザ名
              HostChgInf.sUserName = m_UserTxt.getText();
              // パスワード
              HostChgInf.sSecret = m_SecretPass.getPassword_String();
              // プロトコル
              HostChgInf.sProtocol = ( String ) m_ProtocolComb.
                  getSelectedItem();
              // カラー
              HostChgInf.iNoColor = 1;
              // 変更されていた場合はカラーを付ける。
              if ( !HostChgInf.sUserName.equals( m_OLD_USERTxt ) )
              {
                HostChgInf.iUserColor = 1;
              }

              //　インターフェース
              SetAuthUserInfoCHAP PrmCHAPUserData = new SetAuthUserInfoCHAP();
              PrmCHAPUserData.authUserInfo = new LUNMAuthUserInfoCHAPClass[1];
              PrmCHAPUserData.authUserInfo[0] = new LUNMAuthUserInfoCHAPClass();

              // パラメータ設定
              PrmCHAPUserData.authUserInfo[0].nPortID = m_PortInf.iPortID;
              PrmCHAPUserData.authUserInfo[0].nHostgroupID = TargetInf.iTargetID;
              PrmCHAPUserData.authUserInfo[0].nSetKind = 1;
              PrmCHAPUserData.authUserInfo[0].strUserName = HostChgInf.
                  sUserName_Old;
              PrmCHAPUserData.authUserInfo[0].strChangeUserName = HostChgInf.
                  sUserName;
              PrmCHAPUserData.authUserInfo[0].strSecret = HostChgInf.sSecret;
              PrmCHAPUserData.authUserInfo[0].nAuthentKind = 0;

              // Must come after the request is built, because the request still needs the previous
              // name; from here on a later change starts from the new name.
              HostChgInf.sUserName_Old = HostChgInf.sUserName;
              m_ApplyData = PrmCHAPUserData;
              break;
            }
          }
          break;
        default:
          break;
      }
    }
    else
    {
      /* == FebrChannelの場合 == */

      switch ( m_SetFlg )
      {
        // Same as the iSCSI specification case, except that the name comes upper-cased from
        // getUserText and the group switch comes from iUAswitch. DH group and hash type are sent
        // as 0, and the name is sent as the value RJUAComUty.getUserName_stob returns for it.
        case 0:
          // Specificationの場合
          // ユーザ名
          TargetInf.sUserName = getUserText();
          TargetInf.iNoColor = 1;
          if ( !TargetInf.sUserName.equals( m_OLD_USERTxt ) )
          {
            TargetInf.iUserColor = 1;
          }

          // パスワード
          TargetInf.sSecret = m_SecretPass.getPassword_String();

          //　インターフェース
          SetAuthTargetUserInfoFCSP PrmFCSPAuthTargetInfo = new
              SetAuthTargetUserInfoFCSP();

          PrmFCSPAuthTargetInfo.authTargetUserInfo = new LUNMAuthTargetUserInfoFCSPClass[1];
          PrmFCSPAuthTargetInfo.authTargetUserInfo[0] = new
              LUNMAuthTargetUserInfoFCSPClass();

          PrmFCSPAuthTargetInfo.authTargetUserInfo[0].nPortID =
              m_PortInf.iPortID;
          PrmFCSPAuthTargetInfo.authTargetUserInfo[0].nHostgroupID =
              TargetInf.iTargetID;
          PrmFCSPAuthTargetInfo.authTargetUserInfo[0].nGroupAuthSwitch =
              TargetInf.iUAswitch;
          PrmFCSPAuthTargetInfo.authTargetUserInfo[0].nDHGroup = 0;
          PrmFCSPAuthTargetInfo.authTargetUserInfo[0].nHashType = 0;

          PrmFCSPAuthTargetInfo.authTargetUserInfo[0].bTargetUserName =
              RJUAComUty.getUserName_stob(TargetInf.sUserName);
          PrmFCSPAuthTargetInfo.authTargetUserInfo[0].strTargetSecret =
              TargetInf.sSecret;

          m_ApplyData = PrmFCSPAuthTargetInfo;

          break;

        // Like iSCSI add, but the user name is sent as RJUAComUty.getUserName_stob of the name.
        // The change-name field gets RJComUty.stob of the fixed value below instead of null, and
        // no authentication kind is set.
        case 1:
        {
          // ADDの場合
          // 変数
          RJUAHostInf HostADDInf = new RJUAHostInf();

          HostADDInf.sTargetName = SEL_TargetNameTxt;
          // ユーザ名
          HostADDInf.sUserName = getUserText();
          HostADDInf.sUserName_Old = getUserText();
          // パスワード
          HostADDInf.sSecret = m_SecretPass.getPassword_String();
          // プロトコル
          HostADDInf.sProtocol = ( String ) m_ProtocolComb.getSelectedItem();

          // カラー
          HostADDInf.iTargetColor = 1;
          HostADDInf.iNoColor = 1;
          HostADDInf.iUserColor = 1;
          HostADDInf.iProtocolColor = 1;

          //追加
          TargetInf.HostList.add( HostADDInf );

          //　インターフェース
          SetAuthUserInfoFCSP FCSPUserData = new SetAuthUserInfoFCSP();
          FCSPUserData.authUserInfo = new LUNMAuthUserInfoFCSPClass[1];
          FCSPUserData.authUserInfo[0] = new LUNMAuthUserInfoFCSPClass();

          // パラメータ設定
          FCSPUserData.authUserInfo[0].nPortID = m_PortInf.iPortID;
          FCSPUserData.authUserInfo[0].nHostgroupID = TargetInf.iTargetID;
          FCSPUserData.authUserInfo[0].nSetKind = 0;
          FCSPUserData.authUserInfo[0].bUserName = RJUAComUty.getUserName_stob(HostADDInf.sUserName );
          FCSPUserData.authUserInfo[0].bChangeUserName = RJComUty.stob("0"+"000000000000000");
          FCSPUserData.authUserInfo[0].strSecret = HostADDInf.sSecret;

          m_ApplyData = FCSPUserData;

          break;
        }

        // Like iSCSI change, with both the old and the new names passed through
        // RJUAComUty.getUserName_stob before sending.
        case 2:
          // ユーザ名
          for ( int i = 0; i < TargetInf.HostList.size(); i++ )
          {
            RJUAHostInf HostChgInf = ( RJUAHostInf ) TargetInf.HostList.get(
                i );

            if ( HostChgInf.sUserName.equals( m_OLD_USERTxt ) )
            {
              // ユーザ名
              HostChgInf.sUserName = getUserText();
              // パスワード
              HostChgInf.sSecret = m_SecretPass.getPassword_String();
              // プロトコル
              HostChgInf.sProtocol = ( String ) m_ProtocolComb.
                  getSelectedItem();
              // カラー
              HostChgInf.iNoColor = 1;
              // 変更されていた場合はカラーを付ける。
              if ( !HostChgInf.sUserName.equals( m_OLD_USERTxt ) )
              {
                HostChgInf.iUserColor = 1;
              }

              //　インターフェース
              SetAuthUserInfoFCSP FCSPUserData = new SetAuthUserInfoFCSP();
              FCSPUserData.authUserInfo = new LUNMAuthUserInfoFCSPClass[1];
              FCSPUserData.authUserInfo[0] = new LUNMAuthUserInfoFCSPClass();

              // パラメータ設定
              FCSPUserData.authUserInfo[0].nPortID = m_PortInf.iPortID;
              FCSPUserData.authUserInfo[0].nHostgroupID = TargetInf.iTargetID;
              FCSPUserData.authUserInfo[0].nSetKind = 1;
              FCSPUserData.authUserInfo[0].bUserName = RJUAComUty.
                  getUserName_stob(HostChgInf.sUserName_Old);
              FCSPUserData.authUserInfo[0].bChangeUserName = RJUAComUty.
                  getUserName_stob(HostChgInf.sUserName);
              FCSPUserData.authUserInfo[0].strSecret = HostChgInf.sSecret;

              HostChgInf.sUserName_Old = HostChgInf.sUserName;
              m_ApplyData = FCSPUserData;
              break;
            }
          }
          break;
        default:
          break;
      }
    }

  }

  // ターゲット名
  public String getSetTargetName()
  {
    return m_TargetName;
  }

  // Apply情報の取得
  public Object getApplyData()
  {
    // Returns the target-user request (CHAP or FCSP by port type) for specification mode, the user
    // request for add and change modes, or the empty ArrayList from show when nothing was applied.
    return m_ApplyData;
  }

  // ダイアログ セントラルポジション
  protected Point calcDialogLocation()
  {
    // With an owner, the dialog is centred over it: an owner at (100, 50) sized 1000 x 600 and
    // this 750 x 350 dialog give (225, 175). The owner must be showing, because
    // getLocationOnScreen needs it on screen. Without an owner, the size is clamped to the screen
    // for the calculation only and the dialog is centred: a 1280 x 1024 screen gives (265, 337).
    Point returnpoint = null;

    // 親ウインドウの取得
    Window parent = getOwner();

    if ( parent != null )
    {

      // 中央位置の取得
      Point point = parent.getLocationOnScreen();
      Dimension pSize = parent.getSize();
      Dimension dSize = this.getSize();
      point.x += ( pSize.width - dSize.width ) / 2;
      point.y += ( pSize.height - dSize.height ) / 2;
      returnpoint = new Point( point );

    }
    else
    {
      // 中央位置の取得
      Dimension cSize = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension dSize = this.getSize();
      if ( dSize.height > cSize.height )
      {
        dSize.height = cSize.height;
      }
      if ( dSize.width > cSize.width )
      {
        dSize.width = cSize.width;
      }
      returnpoint = new Point( ( cSize.width - dSize.width ) / 2,
                               ( cSize.height - dSize.height ) / 2 );

    }

    return returnpoint;
  }

  // 変更確認（SPEC・CHANGEのみ）
  private boolean ChangeInfoChk()
  {
    // In specification and change modes, asks for confirmation with message 9366 of group 1310 and
    // OK and Cancel buttons; only a result of 0, the first button, returns true. Add mode and any
    // other mode return true without asking.
    boolean returnValue = true;
    RJDataChange changeTbl = null;

    switch ( m_SetFlg )
    {
      case 0:
        changeTbl = m_dataCtl.getChangeTbl();
        Object[]btns = new Object[] {
             RJComUty.CAPTION_MSG_OK,
             RJComUty.CAPTION_MSG_CANCEL };
        RJDataMsg msg1 = changeTbl.getMessage(1310,9366);
        msg1.setIconClass(RJCom.createImgIcon(m_dataCtl,msg1.getIconName()));
        if(RJComDialog.show(this,msg1,0,btns,btns[0])==0){
          returnValue = true;
        }else{
          returnValue = false;
        }

        break;

      case 1:
        return true;

      case 2:
        changeTbl = m_dataCtl.getChangeTbl();
        Object[]btns2 = new Object[] {
             RJComUty.CAPTION_MSG_OK,
             RJComUty.CAPTION_MSG_CANCEL };
        RJDataMsg msg2 = changeTbl.getMessage(1310,9366);
        msg2.setIconClass(RJCom.createImgIcon(m_dataCtl,msg2.getIconName()));
        if(RJComDialog.show(this,msg2,0,btns2,btns2[0])==0){
          returnValue = true;
        }else{
          returnValue = false;
        }
        break;
    }

    return returnValue;

  }

  private String getDefSelItem()
  {
    // Placeholder for the target combo: the group wording for Fibre ports and the target wording
    // otherwise. setItem inserts it, and chgTargetName and chkTargetName compare by this text, so
    // m_PortInf must not change between them.
    String retString = RJUAGuidance.UADLG_COMB_SELECT.getGuidance();

    if ( m_PortInf.sPkgType.equals( "Fibre" ) )
    {
      retString = RJUAGuidance.UADLG_COMB_SELECT_GP.getGuidance();
    }

    return retString;
  }

  private String getUserText()
  {
    // For Fibre ports the name is upper-cased, so "abcdef" becomes "ABCDEF". The checks,
    // comparisons and Fibre requests use this form, while the iSCSI branches of setData read the
    // field directly, which gives the same text for iSCSI.
    String TgtUserTxt = m_UserTxt.getText();
    if ( m_PortInf.sPkgType.equals( "Fibre" ) )
    {
      TgtUserTxt = TgtUserTxt.toUpperCase();
    }
    return TgtUserTxt;
  }

}
