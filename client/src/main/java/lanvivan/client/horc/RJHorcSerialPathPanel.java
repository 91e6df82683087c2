/*
 * Builds and runs a panel for adding or editing serial paths, with eight rows that each pair an
 * MCU port combo box with a two-character destination field. The constructor lays out the widgets
 * in jbInit, fills the port lists through the shared check helper and reports a failed fill
 * through ErrorMessage. It then marks rows from the existing path and destination status and, in
 * modify mode, loads existing paths through Set_SerialMRCUPath. Set validates every row through
 * the helper's shared error flag, rewrites the port and link entries of addpath in row order,
 * closes optPane and reports true to pane. Cancel closes optPane and reports false. Either button
 * ends the panel's use, because both release the check helper.
 */
package lanvivan.client.horc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComKeySelectionForPort;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComTextField;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.RMCPAddPath;

/**
 * Screen for the serial variant of ADD-PATH; it writes its results into the RMCPAddPath object it
 * receives rather than returning them.
 */
public class RJHorcSerialPathPanel extends RJRmcpComPanel implements RJRmcpMacro {
  //データ設定用変数
RJComTextField jText_Destination1 = new RJComTextField((short) 4);
RJComTextField jText_Destination2 = new RJComTextField((short) 4);
RJComTextField jText_Destination3 = new RJComTextField((short) 4);
RJComTextField jText_Destination4 = new RJComTextField((short) 4);

JPanel jPanel1 = new JPanel();
JButton jButton_Set = new JButton();
JComboBox jCom_PortMcu7 = new JComboBox();
JLabel jLabel5 = new JLabel();
JComboBox jCom_PortMcu6 = new JComboBox();
JLabel jLabel4 = new JLabel();
JComboBox jCom_PortMcu5 = new JComboBox();
JComboBox jCom_PortMcu4 = new JComboBox();
JComboBox jCom_PortMcu3 = new JComboBox();
JButton jButton_Cancel = new JButton();
JComboBox jCom_PortMcu2 = new JComboBox();
JComboBox jCom_PortMcu1 = new JComboBox();

/**
 * Destination fields 5 to 7, and field 8 declared further down, complete the eight rows; each
 * field pairs with the port combo of the same number.
 */
RJComTextField jText_Destination5 = new RJComTextField((short) 4);
RJComTextField jText_Destination6 = new RJComTextField((short) 4);
RJComTextField jText_Destination7 = new RJComTextField((short) 4);
TitledBorder titledBorder1;

JPanel jPanel_Label4 = new JPanel();
JPanel jPanel_Label5 = new JPanel();
JPanel jPanel_PortMcu = new JPanel();

RJDataControl     data;
RJHorcChildPanelRCU         pane;
/**
 * cu and ssid are copied from addpath at construction so Set can write them back after rewriting
 * the path entries. PathAllCnt is the row where loading of existing paths starts, and
 * Set_SerialMRCUPath advances it.
 */
int cu,ssid,PathAllCnt;
String sn;
RMCPAddPath addpath;
RJComModalDialog optPane;
int modify_flg;
/**
 * A value of 1 makes the constructor load existing paths into the rows.
 */
int modify;
ArrayList dataRCUof1CU;
/**
 * Shared validator whose error flag carries the combined result of Set's checks; it is set to null
 * once either button has been handled.
 */
RJHorcCheckRcuKey check;
JComboBox jCom_PortMcu8 = new JComboBox();
RJComTextField jText_Destination8 = new RJComTextField((short) 4);

/**
 * Filled by ErrorMessage only when the end status reports an error; the constructor reads its
 * error level to decide whether to end the request.
 */
private RJDataMsg msgInf = null;
RJRmcpGuide RJHorcGuide;
/**
 * Key that tags every putLog call and console line from this panel.
 */
String sTRCKey;

  /***************************************************************/
  //タイトル表示用
  /***************************************************************/
  JPanel m_TitlePnl   = new JPanel();
  JPanel m_CenterPnl  = new JPanel();
  JPanel m_BtnPnl     = new JPanel();
  
  JPanel tOne    = new JPanel();
  JLabel topTitle      = new JLabel();

   /**
   * (説明)
* コンストラクター
* @param rmcpCtl
* @param pane RCU専用画面のオブジェクト
* @param addpath ADD-PATHで用いる構造体
* @param dataRCUof1CU RCUパラメータを格納した構造体(key0)を取り出す
* @param i ADD-PATHのバスと宛先が設定済みかどうかのチェック
* @param optPane このクラスで表示するオプションパネルのオブジェクト(optionPanelを反映させる場合に必要)
* @param modify ADD-PATHかPathの変更か
* @param component このクラスの親コンポーネント
*/
  public RJHorcSerialPathPanel(RJRmcpDataControl rmcpCtl, RJHorcChildPanelRCU pane,  RMCPAddPath addpath, ArrayList dataRCUof1CU, int i,
                               RJComModalDialog optPane, int modify, Component component) {
    super(rmcpCtl);
    int errorLv;

    // The guide must be fetched before jbInit runs, because jbInit reads every colour and label
    // text from RJHorcGuide.
    data = rmcpCtl.getDataControl();
    RJHorcGuide = rmcpCtl.getRmcpGuide();
    sTRCKey = RJHorcGuide.getTRCKey();
    check = new RJHorcCheckRcuKey(rmcpCtl);
    putLog(sTRCKey,"","<<Start>> RJHorcSerialPathPanel",0);
    this.pane = pane;             
    this.addpath = addpath;
    cu = this.addpath.CUNo;
    sn = this.addpath.SN;
    ssid = this.addpath.SSID;
    // The caller's count of paths and destinations already set becomes the first row index used
    // when existing paths are loaded.
    PathAllCnt = i;
    this.optPane = optPane;
    this.modify = modify;
    this.dataRCUof1CU = dataRCUof1CU;
    System.out.println("Add Path(Init)Serial NumofPath -> "+i);

    try {
      jbInit();
      super.setParent(component);
      // Fills all eight port combos for the CU selected in pane; a false result means the fill
      // failed and the end status holds the error.
      boolean ret = check.Add_McuPortAll(data, 2,
                                   jCom_PortMcu1, jCom_PortMcu2, jCom_PortMcu3, jCom_PortMcu4,
                                   jCom_PortMcu5, jCom_PortMcu6, jCom_PortMcu7, jCom_PortMcu8,pane.selectedCU);
      ErrorMessage(ret);
      // msgInf stays null when the end status carried a zero command, so the error handling below
      // is skipped in that case.
      if (!ret && msgInf != null) {
        errorLv = msgInf.getErrorLevel();
        // A nonzero end-management status ends the request and returns early, which skips the
        // status checks and the loading of existing paths. Otherwise the request is ended and
        // construction continues.
        if (super.getEndMngSts(errorLv) != 0) {
          super.endRequest(errorLv);
          System.out.println(sTRCKey+", SerialPathPanel:RJHorcSerialPathPanel() AbEnd!!");
          return;
        }
        super.endRequest(errorLv);
      }

      System.out.println(sTRCKey+", SerialPathPanel:RJHorcSerialPathPanel() End!!");
      //パスの状態を調べる
      check.CheckPathStatus(PathAllCnt,this.dataRCUof1CU,jCom_PortMcu1,jCom_PortMcu2,jCom_PortMcu3,
                            jCom_PortMcu4,jCom_PortMcu5,jCom_PortMcu6,jCom_PortMcu7,0);
      //Destinationの状態を調べる
      check.CheckDestStatus(PathAllCnt,this.dataRCUof1CU,
                            jText_Destination1,jText_Destination2,jText_Destination3,jText_Destination4,
                            jText_Destination5,jText_Destination6,jText_Destination7);
      
      // Loading runs last, so the values shown for existing paths are written after the status
      // checks have run.
      if (modify == 1) {
        //既存パスの項目を画面に取り込む
        Set_SerialMRCUPath(addpath);        
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    putLog(sTRCKey,"","((End)) RJHorcSerialPathPanel",0);
  }

  void jbInit() throws Exception {
    this.titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(RJHorcGuide.SerialPath_TitledBorderForeClr.getColor(),RJHorcGuide.SerialPath_BaseBgClr.getColor()),RJHorcGuide.GuidstrPort.getGuidance());
    
    // Rows are 28 pixels apart, at y = 2 + 28 × (row − 1), so row 8 sits at y 198 and ends at 222,
    // inside the 226-pixel height of jPanel_PortMcu.
    jText_Destination1.setBounds(new Rectangle(140, 2, 125, 24));
    jText_Destination2.setBounds(new Rectangle(140, 30, 125, 24));
    jText_Destination3.setBounds(new Rectangle(140, 58, 125, 24));
    jText_Destination4.setBounds(new Rectangle(140, 86, 125, 24));
    jText_Destination5.setBounds(new Rectangle(140, 114, 125, 24));
    jText_Destination6.setBounds(new Rectangle(140, 142, 125, 24));
    jText_Destination7.setBounds(new Rectangle(140, 170, 125, 24));
    jText_Destination8.setBounds(new Rectangle(140, 198, 125, 24));
    
    //Destinationの桁数を設定
    jText_Destination1.setMaxLen(2);
    jText_Destination2.setMaxLen(2);
    jText_Destination3.setMaxLen(2);
    jText_Destination4.setMaxLen(2);
    jText_Destination5.setMaxLen(2);
    jText_Destination6.setMaxLen(2);
    jText_Destination7.setMaxLen(2);
    jText_Destination8.setMaxLen(2);

    //item用フォント指定
    jCom_PortMcu1.setFont(RJComFont.itemFont);
    jCom_PortMcu2.setFont(RJComFont.itemFont);
    jCom_PortMcu3.setFont(RJComFont.itemFont);
    jCom_PortMcu4.setFont(RJComFont.itemFont);
    jCom_PortMcu5.setFont(RJComFont.itemFont);
    jCom_PortMcu6.setFont(RJComFont.itemFont);
    jCom_PortMcu7.setFont(RJComFont.itemFont);
    jCom_PortMcu8.setFont(RJComFont.itemFont);
    jText_Destination1.setFont(RJComFont.itemFont);
    jText_Destination2.setFont(RJComFont.itemFont);
    jText_Destination3.setFont(RJComFont.itemFont);
    jText_Destination4.setFont(RJComFont.itemFont);
    jText_Destination5.setFont(RJComFont.itemFont);
    jText_Destination6.setFont(RJComFont.itemFont);
    jText_Destination7.setFont(RJComFont.itemFont);
    jText_Destination8.setFont(RJComFont.itemFont);

    // The outer BorderLayout takes the title panel in the north, the settings in the centre and
    // the buttons in the south.
    this.setLayout(new BorderLayout());
    jPanel1.setBackground(RJHorcGuide.SerialPath_PanelBgClr.getColor());
    jPanel1.setBorder(titledBorder1);
    jPanel1.setBounds(new Rectangle(11, 17, 280, 288));
    // With a null layout, every child of jPanel1 is placed by its own setBounds call.
    jPanel1.setLayout(null);
    jButton_Set.setBounds(new Rectangle(71, 8, 100, 26));
    jButton_Set.addActionListener(new java.awt.event.ActionListener() {

      public void actionPerformed(ActionEvent e) {
        jButton_Set_actionPerformed(e);
      }
    });
    jButton_Set.setBackground(RJHorcGuide.SerialPath_BtnBgClr.getColor());
    jButton_Set.setForeground(RJHorcGuide.SerialPath_BtnForeClr.getColor());

    jButton_Set.setFont(RJComFont.buttonFont); //フォント設定用

    jButton_Set.setText(RJHorcGuide.SerialPath_cmdSet.getGuidance());
    jButton_Set.setToolTipText(RJHorcGuide.SerialPath_cmdSet_T.getGuidance());

    jLabel5.setFont(RJComFont.labelFont);
    jLabel5.setForeground(RJHorcGuide.SerialPath_headerLabelForeClr.getColor());

    jLabel5.setText(RJHorcGuide.Label_Destination.getGuidance());
    jLabel5.setBounds(new Rectangle(4, 0, 128, 27));

    jLabel4.setFont(RJComFont.labelFont);
    jLabel4.setForeground(RJHorcGuide.SerialPath_headerLabelForeClr.getColor());

    jLabel4.setText(RJHorcGuide.GuidcolmMPort.getGuidance());
    jLabel4.setBounds(new Rectangle(4, 0, 128, 27));

    jButton_Cancel.setBackground(RJHorcGuide.SerialPath_BtnBgClr.getColor());
    jButton_Cancel.setForeground(RJHorcGuide.SerialPath_BtnForeClr.getColor());

    jButton_Cancel.setFont(RJComFont.buttonFont); //フォント設定用

    jButton_Cancel.setText(RJHorcGuide.SerialPath_cmdCancel.getGuidance());
    jButton_Cancel.setToolTipText(RJHorcGuide.SerialPath_cmdCancel_T.getGuidance());

    jButton_Cancel.setBounds(new Rectangle(184, 8, 100, 26));
    jButton_Cancel.addActionListener(new java.awt.event.ActionListener() {

      public void actionPerformed(ActionEvent e) {
        jButton_Cancel_actionPerformed(e);
      }
    });
    // The port combos form the left column at x 4, using the same row y values as the destination
    // fields at x 140, so each port sits beside its destination.
    jCom_PortMcu1.setMaximumRowCount(4);
    jCom_PortMcu1.setBounds(new Rectangle(4, 2, 125, 24));
    jCom_PortMcu2.setMaximumRowCount(4);
    jCom_PortMcu2.setBounds(new Rectangle(4, 30, 125, 24));
    jCom_PortMcu3.setMaximumRowCount(4);
    jCom_PortMcu3.setBounds(new Rectangle(4, 58, 125, 24));
    jCom_PortMcu4.setMaximumRowCount(4);
    jCom_PortMcu4.setBounds(new Rectangle(4, 86, 125, 24));
    jCom_PortMcu5.setMaximumRowCount(4);
    jCom_PortMcu5.setBounds(new Rectangle(4, 114, 125, 24));
    jCom_PortMcu6.setMaximumRowCount(4);
    jCom_PortMcu6.setBounds(new Rectangle(4, 142, 125, 24));
    jCom_PortMcu7.setMaximumRowCount(4);
    jCom_PortMcu7.setBounds(new Rectangle(4, 170, 125, 24));
    jCom_PortMcu8.setMaximumRowCount(4);
    jCom_PortMcu8.setBounds(new Rectangle(4, 198, 125, 24));
    this.setForeground(RJHorcGuide.SerialPath_headerLabelForeClr.getColor());
    // The preferred size of 300 × 421 leaves the centre panel whatever height remains after the
    // title panel and the 80-pixel button panel.
    this.setPreferredSize(new Dimension(300, 421));
    //パネルの表示フォント設定
    titledBorder1.setTitleFont(RJComFont.labelFont);
    titledBorder1.setTitleColor(RJHorcGuide.SerialPath_TitledBorderForeClr.getColor());
 
    //タイトルパネル
    m_TitlePnl.setOpaque(false);
    m_TitlePnl.setLayout(new BorderLayout(8, 0));
    m_TitlePnl.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
    
    
 
    /*タイトル左端の色付きパネル*/
    tOne.setPreferredSize(new Dimension(12, 24)); //コンテナのサイズ(幅,高さ)
    tOne.setBackground(RJHorcGuide.TOCLR.getColor());
    /* トップのTITLE */
    topTitle.setFont(RJComFont.dlgTitleFont);
    topTitle.setForeground(RJHorcGuide.RCU_TopTitleForeClr.getColor());
    topTitle.setText(RJHorcGuide.ChildRcuAddPathSerial.getGuidance());

    //真ん中に設定項目を出すのでまず、オプションを格納するパネル作成
    m_CenterPnl.setOpaque(false);
    // m_CenterPnl has a null layout, so jPanel1 keeps its fixed bounds of 11, 17, 280, 288 instead
    // of being stretched.
    m_CenterPnl.setLayout(null);
    //btnパネル
    m_BtnPnl.setOpaque(false);
    m_BtnPnl.setLayout(null);
    m_BtnPnl.setPreferredSize(new Dimension(300, 80));//コンテナのサイズ(幅,高さ)

    //ポート・宛先の項目パネルを置く
    jPanel1.add(jPanel_PortMcu,null);
    jPanel_PortMcu.add(jCom_PortMcu1, null);
    jPanel_PortMcu.add(jCom_PortMcu2, null);
    jPanel_PortMcu.add(jCom_PortMcu3, null);
    jPanel_PortMcu.add(jCom_PortMcu4, null);
    jPanel_PortMcu.add(jCom_PortMcu5, null);
    jPanel_PortMcu.add(jCom_PortMcu6, null);
    jPanel_PortMcu.add(jCom_PortMcu7, null);
    jPanel_PortMcu.add(jCom_PortMcu8, null);
    jPanel_PortMcu.add(jText_Destination1, null);
    jPanel_PortMcu.add(jText_Destination2, null);
    jPanel_PortMcu.add(jText_Destination3, null);
    jPanel_PortMcu.add(jText_Destination4, null);
    jPanel_PortMcu.add(jText_Destination5, null);
    jPanel_PortMcu.add(jText_Destination6, null);
    jPanel_PortMcu.add(jText_Destination7, null);
    jPanel_PortMcu.add(jText_Destination8, null);

    //ベースの背景色設定
    this.setBackground(RJHorcGuide.SerialPath_BaseBgClr.getColor());
    
    //見出しのBounds
    jPanel_Label4.setBounds(new Rectangle(6, 22, 132, 28));
    jPanel_Label5.setBounds(new Rectangle(140, 22, 132, 28));
    jPanel_PortMcu.setBounds(new Rectangle(6, 52, 268, 226));
    jPanel_Label4.setLayout(null);
    jPanel_Label5.setLayout(null);
    jPanel_PortMcu.setLayout(null);
       
    //見出しの色(Port,Destination)
    jPanel_Label4.setBackground(RJHorcGuide.SerialPath_headerPanelBgClr.getColor());
    jPanel_Label5.setBackground(RJHorcGuide.SerialPath_headerPanelBgClr.getColor());
    //Port,Destination
    jPanel_PortMcu.setBackground(RJHorcGuide.SerialPath_itemPanelBgClr.getColor());
 
    jPanel1.add(jPanel_Label4,null);
    jPanel1.add(jPanel_Label5,null);
    jPanel_Label4.add(jLabel4,null);
    jPanel_Label5.add(jLabel5,null);

     //トップタイトルのパネルにタイトルを貼る
    m_TitlePnl.add(tOne,BorderLayout.WEST);
    m_TitlePnl.add(topTitle,BorderLayout.CENTER);

    //センターパネルに大パネルを配置
    m_CenterPnl.add(jPanel1,null);


    //ボタンパネルのコンポーネント置き
    m_BtnPnl.add(jButton_Set, null);
    m_BtnPnl.add(jButton_Cancel, null);

    //レイアウトに従いパネルを置く
    this.add(m_TitlePnl,BorderLayout.NORTH); //タイトルパネル
    this.add(m_CenterPnl,BorderLayout.CENTER); //センターパネル
    this.add(m_BtnPnl,BorderLayout.SOUTH); //ボタンパネル
    
    // Each combo gets its own key-selection manager instance for typed port selection.
    jCom_PortMcu1.setKeySelectionManager(new RJComKeySelectionForPort());
    jCom_PortMcu2.setKeySelectionManager(new RJComKeySelectionForPort());
    jCom_PortMcu3.setKeySelectionManager(new RJComKeySelectionForPort());
    jCom_PortMcu4.setKeySelectionManager(new RJComKeySelectionForPort());
    jCom_PortMcu5.setKeySelectionManager(new RJComKeySelectionForPort());
    jCom_PortMcu6.setKeySelectionManager(new RJComKeySelectionForPort());
    jCom_PortMcu7.setKeySelectionManager(new RJComKeySelectionForPort());
    jCom_PortMcu8.setKeySelectionManager(new RJComKeySelectionForPort());

  }
  /**
   * (説明)
  * OKボタンを押して、判定を行う。
  * @param e ActionEvent
  */
  void jButton_Set_actionPerformed(ActionEvent e) {
    putLog(sTRCKey,"[Set]","<<Start>> Key check",0);
    // The flag is set to true before the checks and read after all of them; Set proceeds only if
    // it is still true at that point.
    check.setErrorFlg(true);
    // Each destination field is checked on its own, from row 8 down to row 1.
    check.CheckDestParam(jText_Destination8);
    check.CheckDestParam(jText_Destination7);
    check.CheckDestParam(jText_Destination6);
    check.CheckDestParam(jText_Destination5);
    check.CheckDestParam(jText_Destination4);
    check.CheckDestParam(jText_Destination3);
    check.CheckDestParam(jText_Destination2);
    check.CheckDestParam(jText_Destination1);

    // Each port is then checked together with the destination in the same row.
    check.CheckMCUDestParam(jCom_PortMcu8,jText_Destination8);
    check.CheckMCUDestParam(jCom_PortMcu7,jText_Destination7);
    check.CheckMCUDestParam(jCom_PortMcu6,jText_Destination6);
    check.CheckMCUDestParam(jCom_PortMcu5,jText_Destination5);
    check.CheckMCUDestParam(jCom_PortMcu4,jText_Destination4);
    check.CheckMCUDestParam(jCom_PortMcu3,jText_Destination3);
    check.CheckMCUDestParam(jCom_PortMcu2,jText_Destination2);
    check.CheckMCUDestParam(jCom_PortMcu1,jText_Destination1);

    // All eight ports are checked together as one group.
    check.CheckPortAllParam(jCom_PortMcu1, jCom_PortMcu2, jCom_PortMcu3, jCom_PortMcu4,
                              jCom_PortMcu5, jCom_PortMcu6, jCom_PortMcu7, jCom_PortMcu8);
    // If any check left the flag false, nothing in addpath changes and the panel stays open.
    if (check.getErrorFlg()) {
      //Pathを追加し、そのオプションでパラメータ設定
      RJHorcSetRcuOption setSerialpath = new RJHorcSetRcuOption(super.getRmcpDataCtl());


      //SerialNoとCUNo,SSIDはそのまま残し、MCUPortNoとLinkAdrを更新する
      for (int pathCnt=0; pathCnt<addpath.PathInfo.length; pathCnt++) {
        addpath.PathInfo[pathCnt].MCUPortNo = 0;                            //MCUPort番号
        addpath.PathInfo[pathCnt].LinkAdr = 0;                                 //リンクアドレス
      }
 
      //コンボボックスを取り込む
      int modiCnt=0;
      int pathCnt=1;
      if (true == setSerialpath.ChangeMCUDest(addpath,modiCnt,pathCnt,jCom_PortMcu1,jText_Destination1.getText())) {
        modiCnt++;
        pathCnt++;
      }
      if (true == setSerialpath.ChangeMCUDest(addpath,modiCnt,pathCnt,jCom_PortMcu2,jText_Destination2.getText())) {
        modiCnt++;
        pathCnt++;
      }
      if (true == setSerialpath.ChangeMCUDest(addpath,modiCnt,pathCnt,jCom_PortMcu3,jText_Destination3.getText())) {
        modiCnt++;
        pathCnt++;
      }
      if (true == setSerialpath.ChangeMCUDest(addpath,modiCnt,pathCnt,jCom_PortMcu4,jText_Destination4.getText())) {
        modiCnt++;
        pathCnt++;
      }
      if (true == setSerialpath.ChangeMCUDest(addpath,modiCnt,pathCnt,jCom_PortMcu5,jText_Destination5.getText())) {
        modiCnt++;
        pathCnt++;
      }
      if (true == setSerialpath.ChangeMCUDest(addpath,modiCnt,pathCnt,jCom_PortMcu6,jText_Destination6.getText())) {
        modiCnt++;
        pathCnt++;
      }
      if (true == setSerialpath.ChangeMCUDest(addpath,modiCnt,pathCnt,jCom_PortMcu7,jText_Destination7.getText())) {
        modiCnt++;
        pathCnt++;
      }
      // The result for row 8 is not checked, because no later row uses the counters.
      System.out.println("Dest#8設定");
      setSerialpath.ChangeMCUDest(addpath,modiCnt,pathCnt,jCom_PortMcu8,jText_Destination8.getText());

      // The serial number, CU number and SSID are written back from the values captured in the
      // constructor.
      addpath.SN = sn;
      addpath.CUNo = cu;
      addpath.SSID = ssid;

      // The dialog is disposed before pane is told that setting succeeded.
      optPane.dispose();
      pane.paramSetEnd(true);
      check = null; 
      putLog(sTRCKey,"[Set]","((End)) Set data",0);
      return;
    }
    
  }

  /**
   * (説明)
  * Cancelボタンを押して、判定を行う。
  * @param e ActionEvent
  */
  void jButton_Cancel_actionPerformed(ActionEvent e) {
    // Cancel leaves addpath untouched and reports false to pane.
    putLog(sTRCKey,"[Cancel]","<<Start>> Select Cancel button",0);
    optPane.dispose();
    pane.paramSetEnd(false);
    check =null;
    putLog(sTRCKey,"[Cancel]","((End)) Select Cancel button",0);
    return;
  }

  /**
   * (説明)
 * 既存パスのデータを画面に設定する
 * @param pathdata ADD-PATHに必要な構造体
 */
public void Set_SerialMRCUPath(RMCPAddPath pathdata) {
    
    // Existing paths are shown starting at row PathAllCnt. Each path fills one row and advances
    // that field.
    putLog(sTRCKey,"","<<Start>> Set_SerialMRCUPath",0);
        
    RJHorcSetRcuOption setSerialpath = new RJHorcSetRcuOption(super.getRmcpDataCtl());
  
    System.out.println("Add Path(Modify)Serial NumofPath -> "+PathAllCnt);
    // Example: with PathAllCnt at 0 and two paths, rows 1 and 2 are filled. With PathAllCnt at 3,
    // rows 4 and 5 are filled. Paths that would land past row 8 fall to the default case and are
    // not shown.
    for (int pathNo=0; pathNo< pathdata.NumofPath; pathNo++) {
      int DestDta = pathdata.PathInfo[pathNo].LinkAdr;
      // The link address is shown as two characters through itoh, matching the two-character limit
      // of the field.
      String setData = RJComUty.itoh(DestDta,2);
      switch (PathAllCnt) {
      ///////////そのCUNoが持つ既存のpathを表示するのみ
      case 0: //#1 MCU Port
        setSerialpath.getComboListData(jCom_PortMcu1,pathdata.PathInfo[pathNo].MCUPortNo);
        jText_Destination1.setText(setData);
        break;
      case 1: //#2 MCU Port
        setSerialpath.getComboListData(jCom_PortMcu2,pathdata.PathInfo[pathNo].MCUPortNo);
        jText_Destination2.setText(setData);
        break;
      case 2: //#3 MCU Port
        setSerialpath.getComboListData(jCom_PortMcu3,pathdata.PathInfo[pathNo].MCUPortNo);
        jText_Destination3.setText(setData);
        break;
      case 3: //#4 MCU Port
        setSerialpath.getComboListData(jCom_PortMcu4,pathdata.PathInfo[pathNo].MCUPortNo);
        jText_Destination4.setText(setData);
        break;
      case 4: //#5 MCU Port
        setSerialpath.getComboListData(jCom_PortMcu5,pathdata.PathInfo[pathNo].MCUPortNo);
        jText_Destination5.setText(setData);
        break;
      case 5: //#6 MCU Port
        setSerialpath.getComboListData(jCom_PortMcu6,pathdata.PathInfo[pathNo].MCUPortNo);
        jText_Destination6.setText(setData);
        break;
      case 6: //#7 MCU Port
        setSerialpath.getComboListData(jCom_PortMcu7,pathdata.PathInfo[pathNo].MCUPortNo);
        jText_Destination7.setText(setData);
        break;
      case 7: //#8 MCU Port
        setSerialpath.getComboListData(jCom_PortMcu8,pathdata.PathInfo[pathNo].MCUPortNo);
        jText_Destination8.setText(setData);
        break;
      default:
        break;
      }
      PathAllCnt++;
    }
     // Only the local reference is cleared; the caller's object is unaffected.
     pathdata = null;
    putLog(sTRCKey,"","((End)) Set_SerialMRCUPath",0);
 }

 /**
  * (説明)
  * エラーメッセージ表示
  */
 public void ErrorMessage(boolean ret) {

   ArrayList msgData;
   
   // Nothing happens on success. On failure, the end status decides whether a message is shown.
   if(!ret){
     Object endVal[] = {RJHorcGuide.cmdOK.getGuidance()};
     //異常終了
     msgData = data.getEndStatus();
     // Element 0 of the end status serves as both the command check and the error code, and
     // element 1 is the detail code. A zero in element 0 shows nothing and leaves msgInf as it
     // was.
     int Cmd = ((Integer)msgData.get(0)).intValue();
     if (Cmd != 0) {
       int Ercd = ((Integer)msgData.get(0)).intValue();
       int Erct = ((Integer)msgData.get(1)).intValue();
       msgInf = super.getMsg(Ercd,Erct);
       // The message is shown in a dialog whose only option is the guide's OK text.
       RJComDialog.show(this,msgInf,0,endVal,endVal[0]);
       putLog(sTRCKey,"","faild. Error="+Ercd+",cd="+Erct,1);
     }
   }
 }

}
