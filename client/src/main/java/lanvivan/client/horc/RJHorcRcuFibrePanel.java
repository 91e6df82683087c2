/*
 * Lets a user enter or edit a fibre RCU entry: serial number, controller ID, either a CU number
 * with up to four SSIDs or a single RCU ID, and up to eight MCU-to-RCU port pairs. One constructor
 * opens the form for adding and the other for modifying. Both build the layout in jbInit and fill
 * the combos through RJHorcCheckRcuKey, and the modify constructor also shows the stored values.
 * The Option button checks every field, packs the input into the working structure rcuopt through
 * RJHorcSetRcuOption, closes the host dialog and opens an option panel in a new dialog. Cancel
 * closes the host dialog and reports paramSetEnd(false) to the caller panel. m_CUFree is fixed
 * during construction and decides the layout and which fields are packed.
 */
package lanvivan.client.horc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComKeySelectionForPort;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComTextField;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.RMCP1PathtoRCU;
import lanvivan.serverex.data.RMCPAddRCU;
import lanvivan.serverex.data.RMCPRCUOptionEx;

/**
 * Every widget is created when the fields are initialised, so jbInit can place them before any
 * data is loaded. The constructors then fill the combos and, when modifying, the fields.
 */
public class RJHorcRcuFibrePanel extends RJRmcpComPanel implements RJRmcpMacro{
  /**
   * Set only by ErrorMessage, and only when the data layer's end status holds a nonzero error. The
   * constructors read it right after ErrorMessage to decide whether to end the request. It stays
   * null when no such status was present.
   */
  private RJDataMsg  msgInf   = null;

  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  /**
   * Serial number field; jbInit limits it to five characters.
   */
  public RJComTextField jText_SN = new RJComTextField((short)2);
  /**
   * CU number choices. jbInit always places this combo in jPanel_CU, but it adds that row to the
   * form only when m_CUFree is 0.
   */
  JComboBox jCom_CU = new JComboBox();
  public JLabel jLabel3 = new JLabel();
  JPanel jPanel1 = new JPanel();
  TitledBorder titledBorder1;
  /**
   * Eight MCU/RCU port pairs, one pair per path row. Pair n sits at y = 2 + 28*(n-1) in
   * jPanel_MCU, so pair 8 is at 198, with the MCU combo at x=4 and the RCU combo at x=140.
   */
  public JComboBox jCom_PortRcu8 = new JComboBox();
  public JComboBox jCom_PortMcu8 = new JComboBox();
  public JComboBox jCom_PortRcu7 = new JComboBox();
  public JComboBox jCom_PortMcu7 = new JComboBox();
  public JComboBox jCom_PortRcu6 = new JComboBox();
  public JComboBox jCom_PortMcu6 = new JComboBox();
  public JComboBox jCom_PortRcu5 = new JComboBox();
  public JComboBox jCom_PortMcu5 = new JComboBox();
  public JComboBox jCom_PortRcu4 = new JComboBox();
  public JComboBox jCom_PortMcu4 = new JComboBox();
  public JComboBox jCom_PortRcu3 = new JComboBox();
  public JComboBox jCom_PortMcu3 = new JComboBox();
  public JComboBox jCom_PortRcu2 = new JComboBox();
  public JComboBox jCom_PortMcu2 = new JComboBox();
  public JComboBox jCom_PortRcu1 = new JComboBox();
  public JComboBox jCom_PortMcu1 = new JComboBox();
  JLabel jLabel4 = new JLabel();
  JLabel jLabel5 = new JLabel();
  JPanel jPanel2 = new JPanel();
  /**
   * Holds the first SSID when m_CUFree is 0, and otherwise serves as the RCU ID field, which the
   * Option handler parses as hexadecimal. The other three SSID fields are added to the panel only
   * when m_CUFree is 0.
   */
  public RJComTextField jText_SSID1 = new RJComTextField((short)4);
  RJComTextField jText_SSID2 = new RJComTextField((short)4);
  RJComTextField jText_SSID3 = new RJComTextField((short)4);
  RJComTextField jText_SSID4 = new RJComTextField((short)4);
  JButton jButton_Cancel = new JButton();
  JButton jButton_Option = new JButton();
  RJDataControl data;
  public RJRmcpComPanel pane;
  JPanel jPanel_Label1 = new JPanel();
  JPanel jPanel_Label2 = new JPanel();
  JPanel jPanel_Label3 = new JPanel();
  JPanel jPanel_Label4 = new JPanel();
  JPanel jPanel_Label5 = new JPanel();
  JPanel jPanel_Label6 = new JPanel();
  JPanel jPanel_SN = new JPanel();
  JPanel jPanel_CU = new JPanel();
  JPanel jPanel_CtlID = new JPanel();
  JPanel jPanel_MCU = new JPanel();
  /**
   * Working structure that the Option handler fills. Both constructors give it a new option block
   * and eight empty path entries, and the modify constructor then copies the registered values
   * into it.
   */
  public RMCPAddRCU rcuopt = new RMCPAddRCU();
  /**
   * The structure passed in by the caller. This class does not assign to its fields; it passes it
   * to the option panel and then clears the reference.
   */
  public RMCPAddRCU Reg_rcuopt;
  /**
   * Dialog that hosts this panel; it is disposed on Cancel and before the option step opens.
   */
  public RJComModalDialog optPane2;
  /**
   * 0 after the add constructor and 1 after the modify constructor. It chooses which option-panel
   * constructor the Option button calls.
   */
  public int modify_flg;
  /**
   * Fills and checks the combos and fields. It is set to null on Cancel and after the option
   * dialog is shown, so no method that uses it may run after either of those.
   */
  public RJHorcCheckRcuKey check;
  JLabel jLabel6 = new JLabel();
  public RJComTextField jText_CtlID = new RJComTextField((short)2);
  public RJRmcpGuide RJHorcGuide;
  /**
   * Key placed in front of every log line and console message from this panel.
   */
  public String sTRCKey;
  /**
   * Copied from the caller's CUFree before jbInit runs, because jbInit reads it to choose the
   * layout. A value of 0 gives the CU combo and four SSID fields; anything else gives one RCU ID
   * field with a default check box. The Option, display and key handlers branch on it in the same
   * way.
   */
  public int  m_CUFree;
  public JCheckBox jDefCheck = new JCheckBox();
  /**
   * Controller ID limit derived from the MCU number by setInitParam. It stays 0 until that call,
   * and 0 lets every controller ID through the checks in jText_CtlID_keyReleased.
   */
  public int  m_Ctl;
  public int  m_McuNo;
  /**
   * Message numbers passed to showFailMsg: the first for a controller ID the MCU does not accept,
   * the second for when the MCU port lists cannot be built.
   */
  final int MSG_HORC_RCU_CTLIDERR  = 55202;
  final int MSG_HORC_RCU_MPORTERR  = 55203;

  JPanel m_TitlePnl = new JPanel();
  JPanel m_CenterPnl = new JPanel();
  JPanel m_BtnPnl = new JPanel();
  JPanel tOne = new JPanel();
  JLabel topTitle = new JLabel();

  /**
   * RJHorcRcuFibrePanel コンストラクタ
   * RCU追加の場合
   *   @param pDataCtl The RJRmcpDataControl.
   *   @param panel The RJRmcpComPanel.
   *   @param rcu The RMCPAddRCU.
   *   @param optPane The RJComModalDialog.
   *   @param parent The Component.
   */
  public RJHorcRcuFibrePanel(RJRmcpDataControl pDataCtl, RJRmcpComPanel panel, RMCPAddRCU rcu,
                             RJComModalDialog optPane, Component parent)
  {
    super(pDataCtl);
    // data, RJHorcGuide, check and pane are all assigned before jbInit. The layout code reads
    // RJHorcGuide's colours and texts and, when m_CUFree is nonzero, pane's support info.
    data = pDataCtl.getDataControl();
    RJHorcGuide = pDataCtl.getRmcpGuide();
    sTRCKey  = RJHorcGuide.getTRCKey();
    check = new RJHorcCheckRcuKey(pDataCtl);
    putLog(sTRCKey,"","<<Start>> RJHorcRcuFibrePanel-Add",0);
    pane = panel;
    rcuopt.RCUOption = new RMCPRCUOptionEx();
    // Eight path slots are allocated up front, so the Option handler can clear and write
    // PathInfo[0] to PathInfo[7] directly.
    rcuopt.PathInfo = new RMCP1PathtoRCU[8];
    for (int ii=0; ii<8; ii++)
        rcuopt.PathInfo[ii] = new RMCP1PathtoRCU();
    Reg_rcuopt = rcu;
    // Must be set before jbInit, which reads m_CUFree to lay out the form.
    m_CUFree = rcu.CUFree; 
    optPane2 = optPane;
    modify_flg = 0;
    try {
      jbInit();
      // 親の座標を設定
      super.setParent(parent);

      // RCU CUコンボボックス設定  
      setComboCU();
      // RCUパスの(データを対してコンボボックス取得) 
      check.Init_FibreRcuPortAll(jCom_PortRcu1,jCom_PortRcu2,jCom_PortRcu3,
                                 jCom_PortRcu4,jCom_PortRcu5,jCom_PortRcu6,
                                 jCom_PortRcu7,jCom_PortRcu8);
      // ControllerIDのデフォルトの値を設定
      jText_CtlID.setText("4");
      // CUFreeが不定の場合
      if(m_CUFree == 1)
      {
        // With a free CU, the add form starts on the default RCU ID, so the ID field stays
        // disabled until the box is cleared.
        jDefCheck.setSelected(true);
        jText_SSID1.setEnabled(false);
      }
      // MCU/RCU ParthDataを取得して、表示する
      boolean ret = check.Add_McuPortAll(data,5,jCom_PortMcu1,jCom_PortMcu2,jCom_PortMcu3,
                                         jCom_PortMcu4,jCom_PortMcu5,jCom_PortMcu6,
                                         jCom_PortMcu7,jCom_PortMcu8);
      // MSGが表示された場合
      ErrorMessage(ret);
      // msgInf is non-null only when ErrorMessage found a nonzero end status. A false return
      // without such a status falls through to the normal end.
      if (ret == false && msgInf != null)
      {
        // The error level comes from the message object that ErrorMessage built, and getEndMngSts
        // decides whether that level is fatal.
        int errLevel = msgInf.getErrorLevel();
        // 致命的エラーの場合
        if (super.getEndMngSts(errLevel) != 0)
        {
          // A fatal level ends the request and returns at once, so the closing log line below is
          // not written.
          super.endRequest(errLevel);
          System.out.println(sTRCKey+", RcuFibrePanel:RJHorcRcuFibrePanel() AbEnd!!");
          return;
        }
        // A non-fatal level still ends the request, but construction continues.
        super.endRequest(errLevel);
      }
      System.out.println(sTRCKey+", RcuFibrePanel:RJHorcRcuFibrePanel() End!!");
    }
    catch(Exception e) {
      e.printStackTrace();
    }
    putLog(sTRCKey,"","((End)) RJHorcRcuFibrePanel-Add",0);
  }

  /**
   * RJHorcRcuFibrePanel コンストラクタ
   * RCU変更の場合
   *   @param pDataCtl The RJRmcpDataControl.
   *   @param panel The RJRmcpComPanel.
   *   @param rcu The RMCPAddRCU.
   *   @param optPane The RJComModalDialog.
   *   @param parent The Component.
   */
  public RJHorcRcuFibrePanel(RJRmcpDataControl pDataCtl, RJRmcpComPanel panel, RMCPAddRCU rcu,
                             RJComModalDialog optPane, int inParam, Component parent)
  {
    super(pDataCtl);
    data = pDataCtl.getDataControl();
    RJHorcGuide = pDataCtl.getRmcpGuide();
    sTRCKey = RJHorcGuide.getTRCKey();
    check = new RJHorcCheckRcuKey(pDataCtl);
    putLog(sTRCKey,"","<<Start>> RJHorcRcuFibrePanel-Modify",0);
    pane = panel;
    rcuopt.RCUOption = new RMCPRCUOptionEx();
    rcuopt.PathInfo = new RMCP1PathtoRCU[8];
    for (int ii=0; ii<8; ii++)
        rcuopt.PathInfo[ii] = new RMCP1PathtoRCU();
    // Copies the caller's registered values into rcuopt. The combo setup and Set_FibreMRCUPort
    // below read them from rcuopt.
    new RJHorcSetRcuOption(pDataCtl).SetAddRcuData(rcuopt,rcu);
    Reg_rcuopt = rcu;
    m_CUFree = rcu.CUFree; 
    optPane2 = optPane;
    modify_flg = 1;

    try {
      jbInit();
      // 親の座標を設定
      super.setParent(parent);
      // RCU CUコンボボックス設定
      check.SetCUCmb(jCom_CU,rcuopt.ControllerID);
      // RCUパスの(データを対してコンボボックス取得) 
      check.Add_RcuPortAllCmb(jCom_PortRcu1,jCom_PortRcu2,jCom_PortRcu3,
                              jCom_PortRcu4,jCom_PortRcu5,jCom_PortRcu6,
                              jCom_PortRcu7,jCom_PortRcu8,rcuopt.ControllerID);
      // MCU/RCU ParthDataを取得して、表示する
      boolean ret = check.Add_McuPortAllCmb(jCom_PortMcu1,jCom_PortMcu2,jCom_PortMcu3,
                                            jCom_PortMcu4,jCom_PortMcu5,jCom_PortMcu6,
                                            jCom_PortMcu7,jCom_PortMcu8,5,rcuopt.ControllerID);
      // MSGが表示された場合
      ErrorMessage(ret);
      if (ret == false && msgInf != null)
      {
        int errLevel = msgInf.getErrorLevel();
        // 致命的エラーの場合
        if (super.getEndMngSts(errLevel) != 0)
        {
          super.endRequest(errLevel);
          System.out.println(sTRCKey+", RcuFibrePanel:RJHorcRcuFibrePanel()2 AbEnd!!");
          return;
        }
        super.endRequest(errLevel);
      }
      // The fields are filled last because Set_FibreMRCUPort selects entries in the combos
      // populated above. A fatal error returns before this point, which leaves the fields empty.
      System.out.println(sTRCKey+", RcuFibrePanel:RJHorcRcuFibrePanel()2 End!!");
      // RCU Fibre Panelの情報を表示
      Set_FibreMRCUPort(rcuopt);
    }
    catch(Exception e) {
      e.printStackTrace();
    }
    putLog(sTRCKey,"","((End)) RJHorcRcuFibrePanel-Modify",0);
  }

  void jbInit() throws Exception {
    // Lays out the panel. A BorderLayout holds the title, body and buttons, and everything inside
    // the body uses null layouts with absolute bounds. Each label and input sits in its own small
    // coloured panel.
    titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(RJHorcGuide.AddRcuFibre_TitledBorderForeClr.getColor(), RJHorcGuide.AddRcuFibre_BaseBgClr.getColor()),RJHorcGuide.GuidstrPort.getGuidance());
    jLabel1.setFont(RJComFont.labelFont);
    jLabel1.setForeground(RJHorcGuide.AddRcuFibre_headerLabelForeClr.getColor());
    jLabel1.setText(RJHorcGuide.GuidstrRcuSN.getGuidance());
    jLabel1.setBounds(new Rectangle(4, 0, 192, 27));
    this.setPreferredSize(new Dimension(380, 560));
    this.setLayout(new BorderLayout());
    jLabel2.setFont(RJComFont.labelFont);
    jLabel2.setForeground(RJHorcGuide.AddRcuFibre_headerLabelForeClr.getColor());
    jLabel2.setText(RJHorcGuide.Label_RcuCUNum.getGuidance());
    jLabel2.setBounds(new Rectangle(4, 0, 192, 27));
    jText_SN.setBounds(new Rectangle(4, 2, 110, 24));
    jText_SN.setMaxLen(5);
    jCom_CU.setSelectedItem(null);
    jCom_CU.setBounds(new Rectangle(4, 2, 110, 24));
    jLabel3.setFont(RJComFont.labelFont);
    jLabel3.setForeground(RJHorcGuide.AddRcuFibre_headerLabelForeClr.getColor());
    // The RCU ID label is 114 wide, against 74 for the SSID label. In the free-CU case
    // jPanel_Label3 and jPanel2 are therefore shifted right by 40 further down to match.
    if (m_CUFree == 0)
    {
      jLabel3.setText(RJHorcGuide.Label_SSID.getGuidance());
      jLabel3.setBounds(new Rectangle(4, 0, 74, 27));
    }
    else
    {
      // When support flag 2 is set, the range 1-FF is added to the RCU ID label.
      if (pane.getRmcpDataCtl().getDataSupportInfo(2))
        jLabel3.setText(RJHorcGuide.RcuLabelRCUid.getGuidance() + "(1-FF)");
      else
        jLabel3.setText(RJHorcGuide.RcuLabelRCUid.getGuidance());
      jLabel3.setBounds(new Rectangle(4, 0, 114, 27));
    }
    jPanel1.setBackground(RJHorcGuide.AddRcuFibre_PanelBgClr.getColor());
    jPanel1.setBorder(titledBorder1);
    jPanel1.setBounds(new Rectangle(57, 156, 280, 288));
    jPanel1.setLayout(null);
    jLabel4.setFont(RJComFont.labelFont);
    jLabel4.setForeground(RJHorcGuide.AddRcuFibre_headerLabelForeClr.getColor());
    jLabel4.setText(RJHorcGuide.GuidcolmMPort.getGuidance());
    jLabel4.setBounds(new Rectangle(4, 0, 130, 27));
    jLabel5.setFont(RJComFont.labelFont);
    jLabel5.setForeground(RJHorcGuide.AddRcuFibre_headerLabelForeClr.getColor());
    jLabel5.setText(RJHorcGuide.GuidcolmRPort.getGuidance());
    jLabel5.setBounds(new Rectangle(4, 0, 130, 27));
    // Each port combo shows at most four rows when it drops down.
    jCom_PortRcu8.setMaximumRowCount(4);
    jCom_PortRcu8.setBounds(new Rectangle(140, 198, 125, 24));
    jCom_PortMcu8.setMaximumRowCount(4);
    jCom_PortMcu8.setBounds(new Rectangle(4, 198, 125, 24));
    jCom_PortRcu7.setMaximumRowCount(4);
    jCom_PortRcu7.setBounds(new Rectangle(140, 170, 125, 24));
    jCom_PortMcu7.setMaximumRowCount(4);
    jCom_PortMcu7.setBounds(new Rectangle(4, 170, 125, 24));
    jCom_PortRcu6.setMaximumRowCount(4);
    jCom_PortRcu6.setBounds(new Rectangle(140, 142, 125, 24));
    jCom_PortMcu6.setMaximumRowCount(4);
    jCom_PortMcu6.setBounds(new Rectangle(4, 142, 125, 24));
    jCom_PortRcu5.setMaximumRowCount(4);
    jCom_PortRcu5.setBounds(new Rectangle(140, 114, 125, 24));
    jCom_PortMcu5.setMaximumRowCount(4);
    jCom_PortMcu5.setBounds(new Rectangle(4, 114, 125, 24));
    jCom_PortRcu4.setMaximumRowCount(4);
    jCom_PortRcu4.setBounds(new Rectangle(140, 86, 125, 24));
    jCom_PortMcu4.setMaximumRowCount(4);
    jCom_PortMcu4.setBounds(new Rectangle(4, 86, 125, 24));
    jCom_PortRcu3.setMaximumRowCount(4);
    jCom_PortRcu3.setBounds(new Rectangle(140, 58, 125, 24));
    jCom_PortMcu3.setMaximumRowCount(4);
    jCom_PortMcu3.setBounds(new Rectangle(4, 58, 125, 24));
    jCom_PortRcu2.setMaximumRowCount(4);
    jCom_PortRcu2.setBounds(new Rectangle(140, 30, 125, 24));
    jCom_PortMcu2.setMaximumRowCount(4);
    jCom_PortMcu2.setBounds(new Rectangle(4, 30, 125, 24));
    jCom_PortRcu1.setMaximumRowCount(4);
    jCom_PortRcu1.setBounds(new Rectangle(140, 2, 125, 24));
    jCom_PortMcu1.setMaximumRowCount(4);
    jCom_PortMcu1.setBounds(new Rectangle(4, 2, 125, 24));
    jPanel2.setBackground(RJHorcGuide.AddRcuFibre_itemPanelBgClr.getColor());
    // With m_CUFree 0, jPanel2 starts at x=103 and is 239 wide, enough for four 53-wide fields at
    // x=7, 65, 123 and 181. Otherwise it starts at 143 and holds the one ID field and the check
    // box.
    if (m_CUFree == 0)
      jPanel2.setBounds(new Rectangle(103, 108, 239, 28));
    else
      jPanel2.setBounds(new Rectangle(143, 108, 199, 28));
    jPanel2.setLayout(null);
    jText_SSID4.setBounds(new Rectangle(181, 2, 53, 24));
    jText_SSID3.setBounds(new Rectangle(123, 2, 53, 24));
    jText_SSID2.setBounds(new Rectangle(65, 2, 53, 24));
    jText_SSID1.setBounds(new Rectangle(7, 2, 53, 24));
    jText_SSID1.setMaxLen(4);
    jText_SSID2.setMaxLen(4);
    jText_SSID3.setMaxLen(4);
    jText_SSID4.setMaxLen(4);
    jText_SSID1.setFont(RJComFont.itemFont);
    jText_SSID2.setFont(RJComFont.itemFont);
    jText_SSID3.setFont(RJComFont.itemFont);
    jText_SSID4.setFont(RJComFont.itemFont);
    jCom_PortRcu1.setFont(RJComFont.itemFont);
    jCom_PortMcu1.setFont(RJComFont.itemFont);
    jCom_PortMcu2.setFont(RJComFont.itemFont);
    jCom_PortRcu2.setFont(RJComFont.itemFont);
    jCom_PortMcu3.setFont(RJComFont.itemFont);
    jCom_PortRcu3.setFont(RJComFont.itemFont);
    jCom_PortMcu4.setFont(RJComFont.itemFont);
    jCom_PortRcu4.setFont(RJComFont.itemFont);
    jCom_PortMcu5.setFont(RJComFont.itemFont);
    jCom_PortRcu5.setFont(RJComFont.itemFont);
    jCom_PortMcu6.setFont(RJComFont.itemFont);
    jCom_PortRcu6.setFont(RJComFont.itemFont);
    jCom_PortMcu7.setFont(RJComFont.itemFont);
    jCom_PortRcu7.setFont(RJComFont.itemFont);
    jCom_PortMcu8.setFont(RJComFont.itemFont);
    jCom_PortRcu8.setFont(RJComFont.itemFont);
    jText_SN.setFont(RJComFont.itemFont);
    jCom_CU.setFont(RJComFont.itemFont);
    jText_CtlID.setFont(RJComFont.itemFont);

    jButton_Cancel.setBackground(RJHorcGuide.AddRcuFibre_BtnBgClr.getColor());
    jButton_Cancel.setForeground(RJHorcGuide.AddRcuFibre_BtnForeClr.getColor());
    jButton_Cancel.setFont(RJComFont.buttonFont);
    jButton_Cancel.setText(RJHorcGuide.AddRcuFibre_cmdCancel.getGuidance());
    jButton_Cancel.setToolTipText(RJHorcGuide.AddRcuFibre_cmdCancel_T.getGuidance());
    jButton_Cancel.setBounds(new Rectangle(237, 8, 100, 26));
    jButton_Cancel.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton_Cancel_actionPerformed(e);
      }
    });
    jButton_Option.setBounds(new Rectangle(124, 8, 100, 26));
    jButton_Option.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton_Option_actionPerformed(e);
      }
    });
    jButton_Option.setBackground(RJHorcGuide.AddRcuFibre_BtnBgClr.getColor());
    jButton_Option.setForeground(RJHorcGuide.AddRcuFibre_BtnForeClr.getColor());
    jButton_Option.setFont(RJComFont.buttonFont);
    jButton_Option.setText(RJHorcGuide.AddRcuFibre_cmdOption.getGuidance());
    jButton_Option.setToolTipText(RJHorcGuide.AddRcuFibre_cmdOption_T.getGuidance());
    jLabel6.setBounds(new Rectangle(4, 0, 192, 27));
    jLabel6.setFont(RJComFont.labelFont);
    jLabel6.setForeground(RJHorcGuide.AddRcuFibre_headerLabelForeClr.getColor());
    jLabel6.setText(RJHorcGuide.RcuFibreControllerId.getGuidance());
    jText_CtlID.setBounds(new Rectangle(4, 2, 110, 24));
    // Only one character is allowed, so the key handler always parses a single character.
    jText_CtlID.setMaxLen(1);
    // Each key release re-reads the controller ID and can rebuild the CU and port lists. setText
    // does not produce key events, so resetting the text elsewhere does not trigger this listener
    // again.
    jText_CtlID.addKeyListener(new KeyAdapter() {
      public void keyReleased(KeyEvent e) {
        jText_CtlID_keyReleased(e);
      }
    });
    this.setBackground(RJHorcGuide.AddRcuFibre_BaseBgClr.getColor());
    titledBorder1.setTitleFont(RJComFont.labelFont);
    titledBorder1.setTitleColor(RJHorcGuide.AddRcuFibre_TitledBorderForeClr.getColor());

    jPanel_Label1.setBounds(new Rectangle(22, 12, 196, 28));
    jPanel_Label2.setBounds(new Rectangle(22, 76, 196, 28));
    if (m_CUFree == 0)
      jPanel_Label3.setBounds(new Rectangle(22, 108, 78, 28));
    else
      jPanel_Label3.setBounds(new Rectangle(22, 108, 118, 28));
    jPanel_Label4.setBounds(new Rectangle(6, 22, 132, 28));
    jPanel_Label5.setBounds(new Rectangle(140, 22, 132, 28));
    jPanel_Label6.setBounds(new Rectangle(22, 44, 196, 28));
    jPanel_SN.setBounds(new Rectangle(221, 12, 121, 28));
    jPanel_CU.setBounds(new Rectangle(221, 76, 121, 28));
    jPanel_CtlID.setBounds(new Rectangle(221, 44, 121, 28));
    jPanel_MCU.setBounds(new Rectangle(6, 52, 268, 226));
    jPanel_Label1.setLayout(null);
    jPanel_Label2.setLayout(null);
    jPanel_Label3.setLayout(null);
    jPanel_Label4.setLayout(null);
    jPanel_Label5.setLayout(null);
    jPanel_Label6.setLayout(null);
    jPanel_SN.setLayout(null);
    jPanel_CU.setLayout(null);
    jPanel_CtlID.setLayout(null);
    jPanel_MCU.setLayout(null);

    jPanel_Label1.setBackground(RJHorcGuide.AddRcuFibre_headerPanelBgClr.getColor());
    jPanel_Label2.setBackground(RJHorcGuide.AddRcuFibre_headerPanelBgClr.getColor());
    jPanel_Label3.setBackground(RJHorcGuide.AddRcuFibre_headerPanelBgClr.getColor());
    jPanel_Label4.setBackground(RJHorcGuide.AddRcuFibre_headerPanelBgClr.getColor());
    jPanel_Label5.setBackground(RJHorcGuide.AddRcuFibre_headerPanelBgClr.getColor());
    jPanel_Label6.setBackground(RJHorcGuide.AddRcuFibre_headerPanelBgClr.getColor());
    jPanel_SN.setBackground(RJHorcGuide.AddRcuFibre_itemPanelBgClr.getColor());
    jPanel_CU.setBackground(RJHorcGuide.AddRcuFibre_itemPanelBgClr.getColor());
    jPanel_CtlID.setBackground(RJHorcGuide.AddRcuFibre_itemPanelBgClr.getColor());
    jPanel_MCU.setBackground(RJHorcGuide.AddRcuFibre_itemPanelBgClr.getColor());

    // ダイアログのタイトルの設定
    m_TitlePnl.setOpaque(false);
    m_TitlePnl.setLayout(new BorderLayout(8,0));
    m_TitlePnl.setBorder(BorderFactory.createEmptyBorder(4,4,4,4));    
    tOne.setPreferredSize(new Dimension(12, 24));
    tOne.setBackground(RJHorcGuide.TOCLR.getColor());
    topTitle.setFont(RJComFont.dlgTitleFont);
    topTitle.setForeground(RJHorcGuide.RCU_TopTitleForeClr.getColor());
    topTitle.setText(RJHorcGuide.ChildRcuRegisterRcuFibre.getGuidance());
    // ダイアログのメインの設定
    m_CenterPnl.setOpaque(false);
    m_CenterPnl.setLayout(null);
    // ダイアログのボタンの設定
    m_BtnPnl.setOpaque(false);
    m_BtnPnl.setLayout(null);
    m_BtnPnl.setPreferredSize(new Dimension(380, 80)); 

    jPanel_SN.add(jText_SN, null);
    // The CU label and CU row go into the body only when m_CUFree is 0. jCom_CU is still added to
    // jPanel_CU in both cases, so it always exists and can be filled.
    if (m_CUFree == 0)
    {
      m_CenterPnl.add(jPanel_Label2, null);
      m_CenterPnl.add(jPanel_CU, null);
    }
    jPanel_CU.add(jCom_CU, null);
    jPanel_Label1.add(jLabel1, null);

    jPanel2.add(jText_SSID1, null);
    // A free CU replaces SSID fields 2 to 4 with the default check box placed next to the single
    // ID field.
    if (m_CUFree == 0)
    {
      jPanel2.add(jText_SSID2, null);
      jPanel2.add(jText_SSID3, null);
      jPanel2.add(jText_SSID4, null);
    }
    else
    {
      jDefCheck.setBounds(new Rectangle(64, 2, 150, 24));
      jDefCheck.setFont(RJComFont.itemFont);
      jDefCheck.setText(RJHorcGuide.AddRcuFibre_CheckDefault.getGuidance());
      jDefCheck.setBackground(RJHorcGuide.AddRcuFibre_itemPanelBgClr.getColor());
      jDefCheck.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          jDefCheck_actionPerformed(e);
        }
      });
      jPanel2.add(jDefCheck, null);
      // Without support flag 2 the RCU ID cannot be typed: the box is disabled and the field
      // hidden. Whatever box state the constructors set is then what the Option handler stores.
      if(!pane.getRmcpDataCtl().getDataSupportInfo(2))
      {
        jDefCheck.setEnabled(false);
        jText_SSID1.setVisible(false);
      }
    }
    jPanel_Label2.add(jLabel2, null);
    jPanel_Label3.add(jLabel3, null);
    jPanel1.add(jPanel_Label5, null);
    jPanel_Label5.add(jLabel5, null);
    jPanel1.add(jPanel_Label4, null);
    jPanel_Label4.add(jLabel4, null);
    jPanel1.add(jPanel_MCU, null);
    jPanel_MCU.add(jCom_PortMcu1, null);
    jPanel_MCU.add(jCom_PortMcu3, null);
    jPanel_MCU.add(jCom_PortMcu2, null);
    jPanel_MCU.add(jCom_PortMcu4, null);
    jPanel_MCU.add(jCom_PortMcu5, null);
    jPanel_MCU.add(jCom_PortMcu6, null);
    jPanel_MCU.add(jCom_PortMcu7, null);
    jPanel_MCU.add(jCom_PortMcu8, null);
    jPanel_MCU.add(jCom_PortRcu1, null);
    jPanel_MCU.add(jCom_PortRcu2, null);
    jPanel_MCU.add(jCom_PortRcu3, null);
    jPanel_MCU.add(jCom_PortRcu4, null);
    jPanel_MCU.add(jCom_PortRcu5, null);
    jPanel_MCU.add(jCom_PortRcu6, null);
    jPanel_MCU.add(jCom_PortRcu7, null);
    jPanel_MCU.add(jCom_PortRcu8, null);

    jPanel_CtlID.add(jText_CtlID, null);
    jPanel_Label6.add(jLabel6, null);
    
    // ダイアログにタイトルを設定
    m_TitlePnl.add(tOne, BorderLayout.WEST);
    m_TitlePnl.add(topTitle, BorderLayout.CENTER);
    
    // ダイアログのメインに設定
    m_CenterPnl.add(jPanel_Label1, null);
    m_CenterPnl.add(jPanel_SN, null);
    m_CenterPnl.add(jPanel_Label6, null);
    m_CenterPnl.add(jPanel_CtlID, null);
    m_CenterPnl.add(jPanel_Label3, null);
    m_CenterPnl.add(jPanel2, null);
    m_CenterPnl.add(jPanel1, null);

    // ダイアログのボタンに設定
    m_BtnPnl.add(jButton_Option, null);
    m_BtnPnl.add(jButton_Cancel, null);

    // 各パネルを配置
    this.add(m_TitlePnl, BorderLayout.NORTH);
    this.add(m_CenterPnl, BorderLayout.CENTER);
    this.add(m_BtnPnl, BorderLayout.SOUTH);

    // Each of the sixteen port combos gets its own key selection manager instance.
    jCom_PortMcu1.setKeySelectionManager(new RJComKeySelectionForPort());
    jCom_PortRcu1.setKeySelectionManager(new RJComKeySelectionForPort());
    jCom_PortMcu2.setKeySelectionManager(new RJComKeySelectionForPort());
    jCom_PortRcu2.setKeySelectionManager(new RJComKeySelectionForPort());
    jCom_PortMcu3.setKeySelectionManager(new RJComKeySelectionForPort());
    jCom_PortRcu3.setKeySelectionManager(new RJComKeySelectionForPort());
    jCom_PortMcu4.setKeySelectionManager(new RJComKeySelectionForPort());
    jCom_PortRcu4.setKeySelectionManager(new RJComKeySelectionForPort());
    jCom_PortMcu5.setKeySelectionManager(new RJComKeySelectionForPort());
    jCom_PortRcu5.setKeySelectionManager(new RJComKeySelectionForPort());
    jCom_PortMcu6.setKeySelectionManager(new RJComKeySelectionForPort());
    jCom_PortRcu6.setKeySelectionManager(new RJComKeySelectionForPort());
    jCom_PortMcu7.setKeySelectionManager(new RJComKeySelectionForPort());
    jCom_PortRcu7.setKeySelectionManager(new RJComKeySelectionForPort());
    jCom_PortMcu8.setKeySelectionManager(new RJComKeySelectionForPort());
    jCom_PortRcu8.setKeySelectionManager(new RJComKeySelectionForPort());
    // Empty here; it is called last so that it runs after the whole layout exists.
    dsp_jbInit();
  }

  /**
   * Optionのイベント
   * 入力値のチェック＋構造体にセットする
   *   @param e The ActionEvent.
   */
  public void jButton_Option_actionPerformed(ActionEvent e)
  {
    // i1 is the next slot to write and i2 the number of slots filled so far, so i2 is always i1+1.
    int i1,i2;
    RJHorcSetRcuOption setopt = null;
 
    putLog(sTRCKey,"[Option]","<<Start>> Key check",0);
    // RCU OPError Flag(true)クリア
    check.setErrorFlg(true);
    // 入力値チェック
    // SSID（CUFree(0固定）の場合）
    if (m_CUFree == 0)
    {
      // None of the checks below stops the others, so every field is checked in one press, and the
      // error flag is read only after the last check. SSIDs are checked from the fourth back to
      // the first, then as a set.
      check.CheckSSIDParam(jText_SSID4);

      check.CheckSSIDParam(jText_SSID3);

      check.CheckSSIDParam(jText_SSID2);

      check.CheckSSIDParam(jText_SSID1);

      check.CheckInPutParam(jText_SSID1, jText_SSID2, jText_SSID3, jText_SSID4);
    }
    else
    {
      // RCU ID入力（CUFree(1固定）の場合）
      if (false != jDefCheck.isSelected())
        ;
      else
        check.CheckRCUIDParam(jText_SSID1);
    }

    // Control ID入力  
    check.CheckCtlIDParam(jText_CtlID);

    // SN入力  
    check.CheckSNParam(jText_SN);

    // RCUポートの入力
    check.CheckMRCUPortParam(jCom_PortMcu1, jCom_PortRcu1);

    check.CheckMRCUPortParam(jCom_PortMcu2, jCom_PortRcu2);

    check.CheckMRCUPortParam(jCom_PortMcu3, jCom_PortRcu3);

    check.CheckMRCUPortParam(jCom_PortMcu4, jCom_PortRcu4);

    check.CheckMRCUPortParam(jCom_PortMcu5, jCom_PortRcu5);

    check.CheckMRCUPortParam(jCom_PortMcu6, jCom_PortRcu6);

    check.CheckMRCUPortParam(jCom_PortMcu7, jCom_PortRcu7);

    check.CheckMRCUPortParam(jCom_PortMcu8, jCom_PortRcu8);

    // MPORT入力
    check.CheckPortAllParam(jCom_PortMcu1, jCom_PortMcu2, jCom_PortMcu3,
                                    jCom_PortMcu4, jCom_PortMcu5, jCom_PortMcu6,
                                    jCom_PortMcu7, jCom_PortMcu8);
    // RCU入力項目にError有りの場合はオプションに移らない
    if (check.getErrorFlg()) 
    {
       // Reached only when getErrorFlg is still true after every check above.
       setopt = new RJHorcSetRcuOption(super.getRmcpDataCtl());
       // フラグをセット                             
       rcuopt.CUFree = m_CUFree;
       // セットした構造体にSNをセット
       rcuopt.SN = jText_SN.getText();    
       // セットした構造体にControl IDをセット 
       setopt.SetCtlID(rcuopt,jText_CtlID.getText());
       // With a free CU no CU number is taken from the form, and CUNo is stored as 0.
       if (m_CUFree == 0)
         setopt.SetCU(rcuopt,(String)jCom_CU.getSelectedItem());     
       else
         rcuopt.CUNo = 0;
       
       // All eight path slots are zeroed first, so any slot the packing below does not reach stays
       // 0.
       int ii0;
       // 構造体のPathinfoクリア
       for(ii0=0;ii0<8;ii0++)
       {
         rcuopt.PathInfo[ii0].MCUPortNo = 0;
         rcuopt.PathInfo[ii0].RCUPortNo = 0;
       }
       // 構造体のSSIDクリア
       if (m_CUFree == 0)
       {
         // SSID slots are zeroed before packing for the same reason.
         for(ii0=0;ii0<4;ii0++)
           rcuopt.SSID[ii0] = 0;                           
         // 構造体にSSIDをセット
         i1 = 0;                      
         // A slot is used only when SetSSID returns true. For example, if the call for SSID1
         // returns false, i1 stays 0 and SSID2 is written with i1=0 and i2=1, so accepted entries
         // end up packed from slot 0.
         i2 = 1;                      
         if (true == setopt.SetSSID(rcuopt,i1,i2,jText_SSID1.getText()))
         {
           i1++; 
           i2++;
         }      
         if (true == setopt.SetSSID(rcuopt,i1,i2,jText_SSID2.getText()))               
         {
           i1++; 
           i2++;
         }      
         if (true == setopt.SetSSID(rcuopt,i1,i2,jText_SSID3.getText()))              
         {
           i1++; 
           i2++;
         }      
         // The return of the fourth call is not used because no field follows it.
         setopt.SetSSID(rcuopt,i1,i2,jText_SSID4.getText())   ;                
         // 構造体のRCUIDをクリア
         rcuopt.RCUID = 0;         
       }
       // RCUIDセット（CUFree（1）の場合）
       else
       {
         // RCUIDセット
         if (false == jDefCheck.isSelected())      
         {       
           // Parsed as hexadecimal, so the text 1F is stored as 31.
           rcuopt.RCUID = Integer.parseInt(jText_SSID1.getText(),16);      
         }
         // 構造体にデフォルトでセット（デフォールトチェックボックスがtrueの場合）
         else
         {
           // A checked default box stores the RCU ID as 0, which Set_FibreMRCUPort later reads
           // back as default.
           rcuopt.RCUID = 0;
         }
         // 構造体のSSIDクリア
         rcuopt.NumofSSID = 0;         
         // A free-CU entry carries no SSIDs, so the count and all four slots are set to 0.
         for(ii0=0;ii0<4;ii0++)
             rcuopt.SSID[ii0] = 0;                           
       }
       // 構造体にRCUポートをセット
       i1 = 0;                      
       // Path rows are packed the same way as the SSIDs. If row 1 returns false, row 2 is written
       // with i1=0 and i2=1.
       i2 = 1;                      
       // CTLID = 4の場合
       if(rcuopt.ControllerID ==4)
       {
         if (true == setopt.SetMRCUPort(rcuopt,i1,i2,(String)jCom_PortMcu1.getSelectedItem(),jCom_PortRcu1.getSelectedIndex()))
         {
           i1++; 
           i2++;
         }      
         if (true == setopt.SetMRCUPort(rcuopt,i1,i2,(String)jCom_PortMcu2.getSelectedItem(),jCom_PortRcu2.getSelectedIndex()))   
         {
           i1++; 
           i2++;
         }      
         if (true == setopt.SetMRCUPort(rcuopt,i1,i2,(String)jCom_PortMcu3.getSelectedItem(),jCom_PortRcu3.getSelectedIndex()))  
         {
           i1++; 
           i2++;
         }      
         if (true == setopt.SetMRCUPort(rcuopt,i1,i2,(String)jCom_PortMcu4.getSelectedItem(),jCom_PortRcu4.getSelectedIndex()))  
         {
           i1++; 
           i2++;
         }      
         if (true == setopt.SetMRCUPort(rcuopt,i1,i2,(String)jCom_PortMcu5.getSelectedItem(),jCom_PortRcu5.getSelectedIndex()))   
         {
           i1++; 
           i2++;
         }      
         if (true == setopt.SetMRCUPort(rcuopt,i1,i2,(String)jCom_PortMcu6.getSelectedItem(),jCom_PortRcu6.getSelectedIndex()))   
         {
           i1++; 
           i2++;
         }      
         if (true == setopt.SetMRCUPort(rcuopt,i1,i2,(String)jCom_PortMcu7.getSelectedItem(),jCom_PortRcu7.getSelectedIndex()))   
         {
           i1++; 
           i2++;
         }      
         // The return of the last row's call is not used because no row follows it.
         setopt.SetMRCUPort(rcuopt, i1, i2, (String) jCom_PortMcu8.getSelectedItem(), jCom_PortRcu8.getSelectedIndex());
       }
       else
       {
         if (setopt.SetMRCUPort(rcuopt, i1, i2,
                                (String) jCom_PortMcu1.getSelectedItem(),
                                (String) jCom_PortRcu1.getSelectedItem()))
         {
           i1++; 
           i2++;
         }      
         if (setopt.SetMRCUPort(rcuopt, i1, i2,
                                (String) jCom_PortMcu2.getSelectedItem(),
                                (String) jCom_PortRcu2.getSelectedItem()))
         {
           i1++; 
           i2++;
         }      
         if (setopt.SetMRCUPort(rcuopt, i1, i2,
                                (String) jCom_PortMcu3.getSelectedItem(),
                                (String) jCom_PortRcu3.getSelectedItem()))
         {
           i1++; 
           i2++;
         }      
         if (setopt.SetMRCUPort(rcuopt, i1, i2,
                                (String) jCom_PortMcu4.getSelectedItem(),
                                (String) jCom_PortRcu4.getSelectedItem()))
         {
           i1++; 
           i2++;
         }      
         if (setopt.SetMRCUPort(rcuopt, i1, i2,
                                (String) jCom_PortMcu5.getSelectedItem(),
                                (String) jCom_PortRcu5.getSelectedItem()))
         {
           i1++; 
           i2++;
         }      
         if (setopt.SetMRCUPort(rcuopt, i1, i2,
                                (String) jCom_PortMcu6.getSelectedItem(),
                                (String) jCom_PortRcu6.getSelectedItem()))
         {
           i1++; 
           i2++;
         }      
         if (setopt.SetMRCUPort(rcuopt, i1, i2,
                                (String) jCom_PortMcu7.getSelectedItem(),
                                (String) jCom_PortRcu7.getSelectedItem()))
         {
           i1++; 
           i2++;
         }      
         setopt.SetMRCUPort(rcuopt, i1, i2, (String) jCom_PortMcu8.getSelectedItem(),
                            (String) jCom_PortRcu8.getSelectedItem());
       }       
       // データセット
       setopt.SetHorcData(rcuopt);
                  
       // 親ダイアログをクローズ
       optPane2.dispose();
       // The host dialog has just been disposed, but disposing does not detach this panel from its
       // parents. The frame above it is still found here and becomes the owner of the option
       // dialog.
       Frame frame = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, this);
     
       RJComModalDialog optPane = new RJComModalDialog(frame,super.getRmcpDataCtl().getDlgTitle(),true);
       // API kind 2 opens RJHORCRcuOptionPanel and any other kind opens RJHrcRcuOptionPanel. Both
       // receive the working and registered structures, the caller panel and setopt. In modify
       // mode the overload with a trailing 0 argument is used.
       if (2==RJHorcGuide.getApiKind()) {
         RJHORCRcuOptionPanel optPanel; 
         if (modify_flg == 1)
         {
           // closeOperation sets up the new dialog before the option panel is built and added to
           // it.
           closeOperation(optPane);
           optPanel = new RJHORCRcuOptionPanel(super.getRmcpDataCtl(),rcuopt,Reg_rcuopt,pane,setopt, 1,optPane,0);
         }
         else
         {
           closeOperation(optPane);
           optPanel = new RJHORCRcuOptionPanel(super.getRmcpDataCtl(),rcuopt,Reg_rcuopt,pane,setopt, 1,optPane);
         }
         optPane.getContentPane().add(optPanel, null);
         optPane.pack();
         optPane.setLocationRelativeTo(this);
         optPane.show();
         // After show returns, the local references are dropped. check and Reg_rcuopt become null,
         // so this panel's handlers that use them must not run again.
         optPanel = null;
         optPane = null;
         check = null;
         setopt = null;
         Reg_rcuopt = null;
         putLog(sTRCKey,"[Option]","((End)) Option data",0);
         // Returns early because the tail below repeats the same clearing for the other API kind.
         return;         
       }
       else {
         RJHrcRcuOptionPanel optPanel; 
         if (modify_flg == 1)
         {
           closeOperation(optPane);
           optPanel = new RJHrcRcuOptionPanel(super.getRmcpDataCtl(),rcuopt,Reg_rcuopt,pane,setopt, 1,optPane,0);
         }
         else
         {
           closeOperation(optPane);
           optPanel = new RJHrcRcuOptionPanel(super.getRmcpDataCtl(),rcuopt,Reg_rcuopt,pane,setopt, 1,optPane);
         }
         optPane.getContentPane().add(optPanel, null);
         optPane.pack();
         optPane.setLocationRelativeTo(this);
         optPane.show();
         optPanel = null;
         optPane = null;
         check = null;
       }       
       setopt = null;
       Reg_rcuopt = null;
       putLog(sTRCKey,"[Option]","((End)) Option data",0);
    } 
  }   

  /**
   * CUコンボボックスの設定
   */
  void setComboCU() {
    // Appends every entry of RJHorcGuide.CuList in order without clearing the combo first, so a
    // refill must be preceded by removeComboItem.
    for(int ii=0;ii<RJHorcGuide.CuList.length;ii++)
      jCom_CU.addItem(RJHorcGuide.CuList[ii]);
  }
  /**
   * Cancelのイベント
   *   @param e The ActionEvent.
   */
  void jButton_Cancel_actionPerformed(ActionEvent e) {
    // Disposes the host dialog and reports paramSetEnd(false) to the caller panel; nothing from
    // the form is stored.
    putLog(sTRCKey,"[Cancel]","<<Start>> Select Cancel button",0);
    optPane2.dispose();
    pane.paramSetEnd(false);
    check = null;
    putLog(sTRCKey,"[Cancel]","((End)) Select Cancel button",0);
  }

  void jDefCheck_actionPerformed(ActionEvent e)
  {
    // An unchecked box means the RCU ID is typed into the field. A checked box means the default
    // ID 0, so the field is disabled.
    if (true == jDefCheck.isSelected())
      jText_SSID1.setEnabled(false);    
    else
      jText_SSID1.setEnabled(true);        
  }

  /**
   * RCU Path情報を画面に表示
   *   @param rcu The RMCPAddRCU.
   */
  public void Set_FibreMRCUPort(RMCPAddRCU rcu){
    // Reverses the Option handler's packing. SSID slot i and PathInfo slot i go to field or row
    // i+1, for i below NumofSSID and NumofPath. A slot index past the fourth SSID or the eighth
    // path falls to a default case and is not shown.
    String value;
    RJHorcSetRcuOption setopt = null;
    putLog(sTRCKey,"","<<Start>> Set_FibreMRCUPort",0);
    // setopt is used here only for its combo selection helpers.
    setopt  = new RJHorcSetRcuOption(super.getRmcpDataCtl());
    // SNの表示
    jText_SN.setText(rcu.SN);
    // CTLIDの表示
    value = ""+rcu.ControllerID;
    // The controller ID is shown as its decimal digits, so 4 becomes the text 4.
    jText_CtlID.setText(value);
    // CUFree=0の場合
    if (m_CUFree == 0)
    {
      // CUの表示
      setopt.getComboListCU(jCom_CU,rcu.CUNo);
      // SSIDの表示
      int i;
      for (i=0; i<rcu.NumofSSID; i++) 
      {
        // Each SSID is formatted by RJComUty.itoh with width 4, matching the four-character limit
        // of the SSID fields.
        value =RJComUty.itoh(rcu.SSID[i],4);
        switch(i) {
          case 0:
            jText_SSID1.setText(value);
            break;
          case 1:
            jText_SSID2.setText(value);
            break;
          case 2:
            jText_SSID3.setText(value);
            break;
          case 3:
            jText_SSID4.setText(value);
            break;
          default:
            break;
          }                     
      }
    }
    // CUFree≠0の場合（RCUID）
    else
    {
      // RCUID≠0
      if (rcu.RCUID != 0)
      {
        // A nonzero RCUID is formatted by RJComUty.itoh with width 2 and the box is cleared, so
        // the field stays enabled for editing.
        value =RJComUty.itoh(rcu.RCUID,2,false);
        jText_SSID1.setText(value);
        jDefCheck.setSelected(false);
      }
      // RCUID＝0（デフォールトcheck true）
      else
      {
        // An RCUID of 0 is the default, so the box is selected and the field disabled instead of
        // showing a value.
        jDefCheck.setSelected(true);
        jText_SSID1.setEnabled(false);
      }
    }
      
    // MCUポート・RCUポート設定
    for(int ii=0;ii<rcu.NumofPath; ii++)
    {
      // Path slot ii goes to combo pair ii+1, with its MCU and RCU port numbers passed to
      // getComboListData.
      switch (ii)
      {
        case 0:
          setopt.getComboListData(jCom_PortMcu1, rcu.PathInfo[ii].MCUPortNo);
          setopt.getComboListData(jCom_PortRcu1, rcu.PathInfo[ii].RCUPortNo);
          break;
        case 1:
          setopt.getComboListData(jCom_PortMcu2, rcu.PathInfo[ii].MCUPortNo);
          setopt.getComboListData(jCom_PortRcu2, rcu.PathInfo[ii].RCUPortNo);
          break;
        case 2:
          setopt.getComboListData(jCom_PortMcu3, rcu.PathInfo[ii].MCUPortNo);
          setopt.getComboListData(jCom_PortRcu3, rcu.PathInfo[ii].RCUPortNo);
          break;
        case 3:
          setopt.getComboListData(jCom_PortMcu4, rcu.PathInfo[ii].MCUPortNo);
          setopt.getComboListData(jCom_PortRcu4, rcu.PathInfo[ii].RCUPortNo);
          break;
        case 4:
          setopt.getComboListData(jCom_PortMcu5, rcu.PathInfo[ii].MCUPortNo);
          setopt.getComboListData(jCom_PortRcu5, rcu.PathInfo[ii].RCUPortNo);
          break;
        case 5:
          setopt.getComboListData(jCom_PortMcu6, rcu.PathInfo[ii].MCUPortNo);
          setopt.getComboListData(jCom_PortRcu6, rcu.PathInfo[ii].RCUPortNo);
          break;
        case 6:
          setopt.getComboListData(jCom_PortMcu7, rcu.PathInfo[ii].MCUPortNo);
          setopt.getComboListData(jCom_PortRcu7, rcu.PathInfo[ii].RCUPortNo);
          break;
        case 7:
          setopt.getComboListData(jCom_PortMcu8, rcu.PathInfo[ii].MCUPortNo);
          setopt.getComboListData(jCom_PortRcu8, rcu.PathInfo[ii].RCUPortNo);
          break;
        default:
          break;
      }   
    }
    setopt = null;
    putLog(sTRCKey,"","((End)) Set_FibreMRCUPort",0);
      
  }  
  /**
  * ERRORメッセージの表示
  *   @param f the boolean.
  */
  public void ErrorMessage(boolean f){
    // Does nothing when f is true. Otherwise it reads the data layer's end status, where element 0
    // is the error and element 1 its code. Only a nonzero error builds msgInf, shows it with a
    // single OK button and logs both numbers at level 1. Element 1 is read only in that case.
    if (f == false)
    {
      Object[] message = new Object[1];
      message[0] = (Object)RJHorcGuide.cmdOK.getGuidance();
      {
        ArrayList list = data.getEndStatus();
        if (((Integer)list.get(0)).intValue() != 0)
        {
          Integer  err = (Integer)list.get(0);
          Integer  cd  = (Integer)list.get(1);
          msgInf = super.getMsg(err, cd);
          RJComDialog.show(this, msgInf, 0, message, message[0]);
          putLog(sTRCKey,"","faild. Error="+ err.intValue() + ",cd="+ cd.intValue(), 1);
        }
      }
    }
  }
   /**
    * RJComModalDialogの設定を行う
    *   @param parent The RJComModalDialog.
    */
   public void closeOperation(RJComModalDialog parent)
   {
     // Sets up a dialog that this panel opens: it is disposed on close and cannot be resized.
     // Closing it with the window's close button reports paramSetEnd(false) to the caller panel,
     // as Cancel does.
     parent.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
     parent.setResizable(false);
     parent.addWindowListener(new WindowAdapter()
     {
         public void windowClosing(WindowEvent we)
         {
           System.out.print("x button was selected.\n");
           pane.paramSetEnd(false);
         }
     });
   }
  /**
   * Empty hook; jbInit calls it as its last step.
   */
  public void dsp_jbInit(){}
  public void rmvObj(){}
  /**
   * Stores the MCU number and derives m_Ctl from it. jText_CtlID_keyReleased compares the typed
   * controller ID against m_Ctl.
   */
  public void setInitParam(int mcuNo){
      m_McuNo = mcuNo;
      m_Ctl = getConnectCtl(m_McuNo);
  }  
  /**
   * MCU番号から接続ControllerIDを取得する
   *   @param mno The int.
   */
  public int getConnectCtl(int mno) {
      // Maps MCU numbers 0–31 to 2, and 32–63 to 3 when support flag 3 is set or to 4 otherwise.
      // Every other number, negatives included, maps to 4. For example, 40 gives 3 with the flag
      // and 4 without it.
      int ret =0;
      if (mno >= 0 && mno < 32)                                  // ControllerID=2
        ret = 2;
      else if (mno >= 32 && mno < 64)
      {
        if(super.getRmcpDataCtl().getDataSupportInfo(3))         // ControllerID=3                  
          ret = 3;
        else                                                     // ControllerID=4
          ret = 4;
      }
      else                                                       // ControllerID=4
        ret = 4;    
      return ret;
  }      
  /**
  * エラーメッセージを表示する
  *   @param msgNo The int.
  */
  public void showFailMsg(int msgNo) {
      // Shows the message numbered msgNo from the guide's message group, with a single OK button.
      Object msgselect[] = new Object[1];
      msgselect[0] = RJHorcGuide.cmdOK.getGuidance();
      RJComDialog.show(this, super.getMsg(RJHorcGuide.getMsgBui(), msgNo), 0,
                       msgselect, msgselect[0]);
  }
  /**
  * コンボボックスの項目を全て削除する
  */
  public void removeComboItem()
  {
    // Clears the CU combo and all sixteen port combos, so that the fill methods, which only add
    // items, start from empty.
    jCom_CU.removeAllItems();
    jCom_PortMcu1.removeAllItems();
    jCom_PortMcu2.removeAllItems();
    jCom_PortMcu3.removeAllItems();
    jCom_PortMcu4.removeAllItems();
    jCom_PortMcu5.removeAllItems();
    jCom_PortMcu6.removeAllItems();
    jCom_PortMcu7.removeAllItems();
    jCom_PortMcu8.removeAllItems();
    jCom_PortRcu1.removeAllItems();
    jCom_PortRcu2.removeAllItems();
    jCom_PortRcu3.removeAllItems();
    jCom_PortRcu4.removeAllItems();
    jCom_PortRcu5.removeAllItems();
    jCom_PortRcu6.removeAllItems();
    jCom_PortRcu7.removeAllItems();
    jCom_PortRcu8.removeAllItems();
  }

  /**
   * Restores the add constructor's starting state: controller ID 4, the full CU list and the
   * default port lists. It does not act on the result of Add_McuPortAll, and setting the text here
   * does not trigger the key handler again.
   */
  public void Init_ComboParam()
  {
    // ControllerIDのデフォルトの値を設定
    jText_CtlID.setText("4");
    // RCU CUコンボボックス設定  
    setComboCU();
    // RCUパスの(データを対してコンボボックス取得) 
    check.Init_FibreRcuPortAll(jCom_PortRcu1,jCom_PortRcu2,jCom_PortRcu3,
                               jCom_PortRcu4,jCom_PortRcu5,jCom_PortRcu6,
                               jCom_PortRcu7,jCom_PortRcu8);
    check.Add_McuPortAll(data,5,jCom_PortMcu1,jCom_PortMcu2,jCom_PortMcu3,
                         jCom_PortMcu4,jCom_PortMcu5,jCom_PortMcu6,
                         jCom_PortMcu7,jCom_PortMcu8);
  }
  /**
  * ControllerIDの手動変更を見る
  * 変更された場合に、PathParam関係の項目を再度ASSYする
  *   @param keyEvent The KeyEvent.
  */
  public void jText_CtlID_keyReleased(KeyEvent keyEvent)
  {
    String param;
    boolean ret;
    int intParam;
    // 入力値取得
    param = jText_CtlID.getText();
    // Empty text is ignored, so clearing the field resets nothing.
    if (param.equals(""))
      return;
    
    // With the one-character limit, the text parsed here is a single character.
    intParam = Integer.parseInt(param);
    // With a free CU, only values below 4 are rejected, with a message and a reset to controller
    // 4. Any other value leaves the lists unchanged.
    if (m_CUFree == 1)
    {
      if (intParam<4)
      {
        showFailMsg(MSG_HORC_RCU_CTLIDERR);
        removeComboItem();
        Init_ComboParam();
      }
    }
    else
    {
      // The lists are cleared before the switch, so every branch, including the reset in the else
      // branches, refills from empty.
      removeComboItem();
      switch (intParam)
      {
        case 2  :
          // Controller 2 is accepted only when m_Ctl is at most 2. For example, with MCU 40 and
          // support flag 3, m_Ctl is 3: typing 2 shows the controller ID error and resets to 4,
          // while typing 3 passes the next case.
          if (m_Ctl<=2)
          {
            // Set_ControllerIDに指定されたコンボボックスに、サーバのパラメータを取得してセットします
            check.SetComboHexData(jCom_CU,16);
            // RCUパスの(データを対してコンボボックス取得) 
            check.Add_RcuPortAllCmb(jCom_PortRcu1,jCom_PortRcu2,jCom_PortRcu3,
                                    jCom_PortRcu4,jCom_PortRcu5,jCom_PortRcu6,
                                    jCom_PortRcu7,jCom_PortRcu8,2);
            // MCU/RCU ParthDataを取得して、表示する
            ret = check.Add_McuPortAllCmb(jCom_PortMcu1,jCom_PortMcu2,jCom_PortMcu3,
                                          jCom_PortMcu4,jCom_PortMcu5,jCom_PortMcu6,
                                          jCom_PortMcu7,jCom_PortMcu8,5,2);
            // If the MCU port lists cannot be built for this controller, the form falls back to
            // the default controller 4 after a message.
            if (ret ==false)
            {
              showFailMsg(MSG_HORC_RCU_MPORTERR);
              removeComboItem();
              Init_ComboParam();
            }        
          }
          // UserのコンボとServerのコンボ不整合の場合
          else
          {
            showFailMsg(MSG_HORC_RCU_CTLIDERR);
            Init_ComboParam();
          }
          break;
        case 3  :
          // Controller 3 is accepted only when m_Ctl is at most 3, which includes the value 0 that
          // m_Ctl has before setInitParam runs.
          if (m_Ctl<=3)
          {
            // Set_ControllerIDに指定されたコンボボックスに、サーバのパラメータを取得してセットします
            check.SetComboHexData(jCom_CU,32);
            // RCUパスの(データを対してコンボボックス取得) 
            check.Add_RcuPortAllCmb(jCom_PortRcu1,jCom_PortRcu2,jCom_PortRcu3,
                                    jCom_PortRcu4,jCom_PortRcu5,jCom_PortRcu6,
                                    jCom_PortRcu7,jCom_PortRcu8,3);
            // MCU/RCU ParthDataを取得して、表示する
            ret = check.Add_McuPortAllCmb(jCom_PortMcu1,jCom_PortMcu2,jCom_PortMcu3,
                                          jCom_PortMcu4,jCom_PortMcu5,jCom_PortMcu6,
                                          jCom_PortMcu7,jCom_PortMcu8,5,3);
            if (ret ==false)
            {
              showFailMsg(MSG_HORC_RCU_MPORTERR);
              removeComboItem();
              Init_ComboParam();
            }        
          }
          // UserのコンボとServerのコンボ不整合の場合
          else
          {
            showFailMsg(MSG_HORC_RCU_CTLIDERR);
            Init_ComboParam();
          }
          break;   
        default :
          // Every other digit, 4 included, is treated as controller 4 with no m_Ctl check, and the
          // result of Add_McuPortAllCmb is not tested.
          check.SetComboHexData(jCom_CU,64);
          // RCUパスの(データを対してコンボボックス取得) 
          check.Add_RcuPortAllCmb(jCom_PortRcu1,jCom_PortRcu2,jCom_PortRcu3,
                                  jCom_PortRcu4,jCom_PortRcu5,jCom_PortRcu6,
                                  jCom_PortRcu7,jCom_PortRcu8,4);
          // MCU/RCU ParthDataを取得して、表示する
          check.Add_McuPortAllCmb(jCom_PortMcu1,jCom_PortMcu2,jCom_PortMcu3,
                                  jCom_PortMcu4,jCom_PortMcu5,jCom_PortMcu6,
                                  jCom_PortMcu7,jCom_PortMcu8,5,4);
          break;
          
      }
    } 
  }

}
