/*
 * Builds the option panel for one usage-monitor chart pane, where the user picks what the pane
 * shows: a total (dataKind 0), an LU chosen through port, group and LUN combos (dataKind 1), or a
 * CLPR chosen from a combo (dataKind 3), plus check items held in chkPane. The constructor reads
 * the pane's current kind from chartState into dataKind and, if the pane is active, locks every
 * choice. The radio handlers change dataKind and switch which combos are enabled. Set validates
 * the choice, writes LU, LDEV and CLPR values into luData, writes the checks and dataKind back to
 * chartState, sets the option flag true and disposes the dialog; Cancel sets the flag false and
 * disposes. The combo and validation hooks are overridable, and RJUsgItemPanelLdev replaces them
 * to use the LDEV combos and dataKind 2.
 */
package lanvivan.client.horc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.WindowConstants;

import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataPathInf;

/**
 * <p>Title: RJUsgItemPanelLu</p>
 * <p>Description: ItemPanelLu of Usage monitor
 * 					RJRmcpComPanelを親クラスにしている。
 */

public class  RJUsgItemPanelLu extends RJRmcpComPanel
    implements RJUsgMacro {
  JButton jButtonSet = new JButton();
  JButton jButtonCancel = new JButton();
  JRadioButton jRadioTotal = new JRadioButton();
  JRadioButton jRadioLu = new JRadioButton();

  /**
   * cbPane holds the LU combos and cbPane2 the CU/LDEV combos; both sit at the same bounds in
   * jPanel_bkLuCombo, and setCbPaneVisible decides which one shows.
   */
  RJUsgChkItemPanel chkPane = null;
  RJUsgLuComboPanel cbPane = null;
  RJUsgLdevComboPanel cbPane2 = null;
  RJUsgChartState chartState = null;
  RJUsgLuLdevData luData = null;
  RJUsgVolData volData = null;
  RJDataControl dc;
  RJRmcpGuide RJHorcGuide;
  /**
   * Kind of data the pane will show; Set skips the LU checks only for 0 and 3, so any other value
   * goes through isLuDataCorrect and isVolumeDataCorrect.
   */
  int dataKind = 0;
  JPanel jPanel_bkChkItem = new JPanel();
  RJComModalDialog dlgMain = null;
  RJUsgMsgOut msg = null;

  boolean active;
  int paneNum;
  int msgApp = 6010;
  /**
   * A subclass field with the same name hides this one instead of replacing it, so methods
   * declared in this class keep logging with this prefix.
   */
  String logApp = "[HORC]";
  JPanel jPanel_bkLu = new JPanel();
  JPanel jPanel_bkTotal = new JPanel();
  JLabel jLabel1 = new JLabel();
  JPanel jPanel_bkLuCombo = new JPanel();
  ButtonGroup buttonGroup1 = new ButtonGroup();

  JPanel m_TitlePnl = new JPanel();
  JPanel m_CenterPnl = new JPanel();
  JPanel m_BtnPnl = new JPanel();
  JPanel tOne = new JPanel();
  JLabel topTitle = new JLabel();
  JRadioButton jRadioClpr = new JRadioButton();
  JComboBox jCombo_Clpr = new JComboBox();

  /**
   * <p>Title: RJUsgItemPanelLu</p>
   * <p>Description: RJUsgItemPanelLuのコンストラクタ
   * リソースの保持やUIの作成など初期化を行う。
   * @param dlgMain パネルを保持しているダイアログ
   * @param luData 設定されているLUパスデータ
   * @param paneNum フォーカスの当たっている番号
   */
  public RJUsgItemPanelLu(RJRmcpDataControl dataControl,
                          RJComModalDialog dlgMain,
                          RJUsgChkData data,
                          RJUsgChartState chartState,
                          RJUsgLuLdevData luData,
                          RJUsgVolData volData,
                          int paneNum) {
    // The parent constructor must run first; getRmcpDataCtl, used in jbInit to fill the CLPR
    // combo, is read from the parent.
    super(dataControl);
    // Any exception is only printed, which leaves a partly built panel with some fields still
    // null.
    try {
      RJHorcGuide = dataControl.getRmcpGuide();
      setCloseOperation(dlgMain);

      chkPane = new RJUsgChkItemPanel(dataControl, data);

      cbPane = new RJUsgLuComboPanel(dataControl);
      cbPane2 = new RJUsgLdevComboPanel(dataControl);

      // jbInit lays out the containers and jbInit2 then puts chkPane and both combo panels into
      // them; setCbPaneVisible needs both combo panels to exist, and it is overridable, so a
      // subclass's version runs here.
      jbInit();
      jbInit2();
      setCbPaneVisible();

      dc = dataControl.getDataControl();

      this.dlgMain = dlgMain;
      // chartState, paneNum and luData must be stored before setCompoState, which reads all three.
      this.active = chartState.isActive(paneNum);
      this.paneNum = paneNum;
      this.chartState = chartState;

      // Seeds dataKind from the pane's stored kind; setCompoState resets it to 0 when the pane is
      // not active.
      addDataKindThisField(chartState, paneNum);
      this.luData = luData;
      this.volData = volData;

      msg = new RJUsgMsgOut(dataControl, msgApp);
      // msg has to exist first, because later validation reports through it.
      setCompoState(chartState.isActive(paneNum));

    }catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * <p>Title: setCbPaneVisible</p>
   * <p>Description: cbPane cbPane2の可視性の設定
   */
  public void setCbPaneVisible() {
    cbPane.setVisible(true);
    cbPane2.setVisible(false);
  }

  /**
   * <p>Title: </p>
   * <p>Description: 各コンポーネントの設定、配置、フォントの設定など
   */
  void jbInit() throws Exception {
    this.setPreferredSize(new Dimension(504, 688));

    jButtonSet.setFont(RJComFont.buttonFont);
    jButtonSet.setText(RJHorcGuide.UsgItemSet.getGuidance());
    jButtonSet.setBounds(new Rectangle(262, 8, 86, 26));
    jButtonSet.setForeground(RJHorcGuide.Usage_ItemBtnFore.getColor());
    jButtonSet.setBackground(RJHorcGuide.Usage_ItemBtnBack.getColor());
    jButtonSet.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e) {
        jButtonSet_actionPerformed(e);
      }
    });
    jButtonSet.setToolTipText(RJHorcGuide.UsgGuideSetOperation.getGuidance());

    this.setLayout(new BorderLayout());

    jButtonCancel.setFont(RJComFont.buttonFont);
    jButtonCancel.setText(RJHorcGuide.UsgItemCancel.getGuidance());
    jButtonCancel.setBounds(new Rectangle(362, 8, 102, 26));
    jButtonCancel.setForeground(RJHorcGuide.Usage_ItemBtnFore.getColor());
    jButtonCancel.setBackground(RJHorcGuide.Usage_ItemBtnBack.getColor());
    jButtonCancel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonCancel_actionPerformed(e);
      }
    });
    jButtonCancel.setToolTipText(RJHorcGuide.UsgGuideCancelOperation.getGuidance());

    jRadioTotal.setText(RJHorcGuide.UsgItemTotal.getGuidance());
    jRadioTotal.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
    jRadioTotal.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
    jRadioTotal.setFont(RJComFont.buttonFont);
    jRadioTotal.setBounds(new Rectangle(15, 34, 138, 21));
    jRadioTotal.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jRadioTotal_actionPerformed(e);
      }
    });
    jRadioLu.setText(RJHorcGuide.UsgItemLu.getGuidance());
    jRadioLu.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
    jRadioLu.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
    jRadioLu.setFont(RJComFont.buttonFont);
    jRadioLu.setBounds(new Rectangle(7, 5, 100, 25));
    jRadioLu.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jRadioLu_actionPerformed(e);
      }
    });
    jLabel1.setFont(RJComFont.labelFont);
    jLabel1.setText(RJHorcGuide.UsgItemSelLu.getGuidance());
    jLabel1.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
    jLabel1.setBounds(new Rectangle(14, 10, 130, 19));

    jPanel_bkChkItem.setBorder(BorderFactory.createEtchedBorder());
    jPanel_bkChkItem.setBounds(new Rectangle(10, 199, 484, 373));
    jPanel_bkChkItem.setLayout(null);

    jPanel_bkLuCombo.setBounds(new Rectangle(2, 27, 300, 63));
    jPanel_bkLuCombo.setLayout(null);
    jPanel_bkLu.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
    jPanel_bkTotal.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());

    buttonGroup1.add(jRadioTotal);
    buttonGroup1.add(jRadioLu);
    jPanel_bkLu.setBorder(BorderFactory.createEtchedBorder());
    jPanel_bkLu.setBounds(new Rectangle(8, 58, 315, 95));
    jPanel_bkLu.setLayout(null);
    jPanel_bkTotal.setBorder(BorderFactory.createEtchedBorder());
    jPanel_bkTotal.setBounds(new Rectangle(10, 6, 484, 186));
    jPanel_bkTotal.setLayout(null);

    this.setBackground(RJHorcGuide.Usage_ItemBaseColor.getColor());

    jRadioClpr.setText(RJHorcGuide.GuidcolmCLPR.getGuidance());
    jRadioClpr.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
    jRadioClpr.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
    jRadioClpr.setFont(RJComFont.buttonFont);
    jRadioClpr.setBounds(new Rectangle(15, 156, 100, 24));

    buttonGroup1.add(jRadioClpr);
    jRadioClpr.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jRadioClpr_actionPerformed(e);
      }
    });

    jCombo_Clpr.setBounds(new Rectangle(115, 156, 208, 24));
    jCombo_Clpr.setFont(RJComFont.itemFont);
    jCombo_Clpr.setMaximumRowCount(4);
    //CLPR ComboBox
    String clprstr;
    // completeClprData reads the ID back from the first two characters of the item text, so the ID
    // produced here must fill exactly those two characters before the colon.
    int REVISE_CLPRID = 2;
    String colon = ":";
    int[] clprArray = super.getRmcpDataCtl().getAllCLPR();
    if (clprArray != null) {
      for (int j = 0; j < clprArray.length; j++) {
        clprstr = RJComUty.itoa(clprArray[j], REVISE_CLPRID);
        clprstr += colon + super.getRmcpDataCtl().getClprNameOfCLPR(clprArray[j]);

        jCombo_Clpr.addItem(clprstr);
      }
    }
    // With no CLPR entries both the CLPR radio and combo are disabled, so dataKind 3 can't be
    // chosen.
    if (0 == jCombo_Clpr.getItemCount()) {
      jRadioClpr.setEnabled(false);
      jCombo_Clpr.setEnabled(false);
    }

    m_TitlePnl.setOpaque(false);
    m_TitlePnl.setLayout(new BorderLayout(8, 0));
    m_TitlePnl.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));

    tOne.setPreferredSize(new Dimension(12, 24));
    tOne.setBackground(RJHorcGuide.TOCLR.getColor());

    topTitle.setFont(RJComFont.dlgTitleFont);
    topTitle.setForeground(RJHorcGuide.Usage_TopTiltleColor.getColor());
    topTitle.setText(RJHorcGuide.UsgItemTitle.getGuidance());

    m_CenterPnl.setOpaque(false);
    m_CenterPnl.setLayout(null);

    m_BtnPnl.setOpaque(false);
    m_BtnPnl.setLayout(null);
    m_BtnPnl.setPreferredSize(new Dimension(504, 80));

    m_TitlePnl.add(tOne, BorderLayout.WEST);
    m_TitlePnl.add(topTitle, BorderLayout.CENTER);

    // The centre and button panels have null layouts, so every child is placed only by the bounds
    // set above.
    m_CenterPnl.add(jPanel_bkTotal, null);
    m_CenterPnl.add(jPanel_bkChkItem, null);
    m_BtnPnl.add(jButtonSet, null);
    m_BtnPnl.add(jButtonCancel, null);

    add(m_TitlePnl, BorderLayout.NORTH);
    add(m_CenterPnl, BorderLayout.CENTER);
    add(m_BtnPnl, BorderLayout.SOUTH);

    jPanel_bkTotal.add(jLabel1, null);
    jPanel_bkTotal.add(jPanel_bkLu, null);
    jPanel_bkLu.add(jRadioLu, null);
    jPanel_bkLu.add(jPanel_bkLuCombo, null);
    jPanel_bkTotal.add(jRadioTotal, null);
    jPanel_bkTotal.add(jRadioClpr, null);
    jPanel_bkTotal.add(jCombo_Clpr, null);
  }

  void jbInit2() throws Exception {
    chkPane.setBounds(new Rectangle(0, 0, 484, 373));
    jPanel_bkChkItem.add(chkPane, null);

    cbPane.setBounds(new Rectangle(0, 0, 300, 73));
    jPanel_bkLuCombo.add(cbPane, null);
    cbPane2.setBounds(new Rectangle(0, 0, 300, 73));
    jPanel_bkLuCombo.add(cbPane2, null);

  }

  /**
   * <p>Title: setCloseOperation</p>
   * <p>Description: ダイアログの終了ボタンの処理を設定する
   * @param dlgMain 設定対象のダイアログ
   */
  public void setCloseOperation(RJComModalDialog dlgMain) {
    // Closing through the window frame disposes the dialog, and the windowClosing handler does
    // nothing, so, unlike Set and Cancel, it leaves the option flag untouched.
    dlgMain.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    dlgMain.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {

      }
    });
  }

  /**
   * <p>Title: jButtonSet_actionPerformed</p>
   * <p>Description:　Set ボタン 押下処理
   * @param e アクションイベント
   */
  void jButtonSet_actionPerformed(ActionEvent e) {
    // LU selection is validated only for kinds other than total (0) and CLPR (3); a failed check
    // has already shown its own message.
    if ( ( (0 != dataKind)) && (3 != dataKind)) {
      if (false == isLuDataCorrect()) {
        putLog(logApp, "jButtonSet","Input Error", 0);
        return;
      }
    }

    // At least one check item must be selected; otherwise message 9119 is shown and the dialog
    // stays open.
    if (false == chkPane.isAnySelected()) {
    putLog(logApp, "jButtonSet", "Not enough", 0);
    msg.msgOut(0, 9119);
    return;
    } else {

      if ( ( (0 != dataKind)) && (3 != dataKind)) {
        // Only a result of exactly 1 rejects the choice; -1 from an exception or any other code
        // lets Set continue.
        if (1 == isVolumeDataCorrect()) {
          putLog(logApp, "jButtonSet",
                 "VolumeData incorrect", 0);
          msg.msgOut(0, 9128);
          return;
        }
      }

      putLog(logApp, "jButtonSet", "Set Correct!!", 0);
      // Both LU and LDEV values are written for every kind, total included; completeLdevData
      // copies CU and LDEV from volData's path info.
      completeLuData();
      completeLdevData();
      if (3 == dataKind) {
        completeClprData();
      }
      // The checks and dataKind are written back to chartState before the option flag is set and
      // the dialog disposed.
      chkPane.setChkSourceField();
      setDataKindSourceField();
      chartState.setOptionFlag(true);
      dlgMain.dispose();
      return;
    }
  }

  /**
   * <p>Title: jButtonCancel_actionPerformed</p>
   * <p>Description: Cancel ボタン　押下処理
   * @param e アクションイベント
   */
  void jButtonCancel_actionPerformed(ActionEvent e) {
    putLog(logApp, "jButtonCancel",
           "Display Cancel", 0);
    // Cancel leaves chartState's kind and checks as they were and only clears the option flag.
    chartState.setOptionFlag(false);
    dlgMain.dispose();
  }

  /**
   * <p>Title: jRadioTotal_actionPerformed</p>
   * <p>Description: Total ラジオボタン 押下処理
   * @param e アクションイベント
   */
  void jRadioTotal_actionPerformed(ActionEvent e) {
    putLog(logApp, "jRadioTotal",
           "Total Pushed", 0);
    // Each radio handler follows the same steps: store the kind, pass it to chkPane, then enable
    // only the combos that kind uses (none for total).
    dataKind = 0;
    chkPane.setDataKind(dataKind);
    setCbPaneEnabled(false);
    jCombo_Clpr.setEnabled(false);
  }

  /**
   * <p>Title: jRadioLu_actionPerformed</p>
   * <p>Description: Lu ラジオボタン 押下の処理
   * @param e アクションイベント
   */
  void jRadioLu_actionPerformed(ActionEvent e) {
    putLog(logApp, "jRadioTotal",
           "jRadioLu Pushed", 0);
    dataKind = 1;
    chkPane.setDataKind(dataKind);
    setCbPaneEnabled(true);
    jCombo_Clpr.setEnabled(false);
  }

  /**
   * <p>Title: jRadioClpr_actionPerformed</p>
   * <p>Description: Clpr ラジオボタン 押下の処理
   * @param e アクションイベント
   */
  void jRadioClpr_actionPerformed(ActionEvent e) {
    putLog(logApp, "jRadioClpr",
           "Clpr Pushed", 0);
    dataKind = 3;
    chkPane.setDataKind(dataKind);
    setCbPaneEnabled(false);
    jCombo_Clpr.setEnabled(true);
  }

  /**
   * <p>Title: setCompoState</p>
   * <p>Description: アクティブ状態に応じてUI及びチェック項目の設定を行う
   * @param active このウィンドウがアクティブかどうか
   */
  public void setCompoState(boolean active) {
    // For an active pane every radio and combo is disabled, so the kind already shown can't
    // change; only the check items remain editable.
    if (true == active) {
      putLog(logApp, "setCompoState", "Active", 0);
      if (0 == chartState.getKind(paneNum)) {
        jRadioTotal.setSelected(true);
        jRadioTotal.setEnabled(false);
        jRadioLu.setSelected(false);
        jRadioLu.setEnabled(false);
        setCbPaneEnabled(false);
        jRadioClpr.setSelected(false);
        jRadioClpr.setEnabled(false);
        jCombo_Clpr.setEnabled(false);
      }
      else if (3 == chartState.getKind(paneNum)){
        jRadioTotal.setSelected(false);
        jRadioTotal.setEnabled(false);
        jRadioLu.setSelected(false);
        jRadioLu.setEnabled(false);
        setCbPaneEnabled(false);
        jRadioClpr.setSelected(true);
        jRadioClpr.setEnabled(false);
        jCombo_Clpr.setEnabled(false);
        // Selects the CLPR entry by matching the full text saved in luData, which completeClprData
        // stored from this same combo.
        jCombo_Clpr.setSelectedItem(luData.getClprStr());
        chkPane.setDataKind(3);
      }
      else { //LU
        jRadioTotal.setSelected(false);
        jRadioTotal.setEnabled(false);
        jRadioLu.setSelected(true);
        jRadioLu.setEnabled(false);
        setCbPaneEnabled(false);
        // Fills the combos from luData; this goes through the overridable addCompoData, so a
        // subclass fills its LDEV combos instead.
        addCompoData();
        jRadioClpr.setSelected(false);
        jRadioClpr.setEnabled(false);
        jCombo_Clpr.setEnabled(false);
        chkPane.setDataKind(chartState.getKind(paneNum));
      }
    }
    else {
      // An inactive pane starts from total with LU and total selectable; the CLPR radio's enabled
      // state is left as jbInit set it.
      dataKind = 0;
      jRadioTotal.setSelected(true);
      jRadioTotal.setEnabled(true);
      jRadioLu.setSelected(false);
      jRadioLu.setEnabled(true);
      setCbPaneEnabled(false);
      jRadioClpr.setSelected(false);
      jCombo_Clpr.setEnabled(false);
    }
  }

  /**
   * <p>Title: addDataKindThisField</p>
   * <p>Description: Chartstateに設定されているデータをLuPanelのデータに設定する。
   * @param src 設定対象のChartstate
   * @param num フォーカスの当たったPanelの番号
   */
  public void addDataKindThisField(RJUsgChartState src, int num) {
    //一時的なデータを設定
    dataKind = src.getKind(num);
  }

  /**
   * <p>Title: setDataKindSourceField</p>
   * <p>Description: LuPanelのデータをChartstateへ反映させる。
   */
  public void setDataKindSourceField() {
    //設定データを戻す
    chartState.setKind(dataKind, paneNum);
  }

  /**
   * <p>Title: setCbPaneEnabled</p>
   * <p>Description: cbPaneの使用ができる状態にする。
   * @param flg 使用可とするかどうかのフラグ
   */
  public void setCbPaneEnabled(boolean flg) {
    // Overridden by a subclass to act on cbPane2, so the radio handlers and setCompoState toggle
    // whichever combo panel is shown.
    cbPane.setEnabledPanel(flg);
  }

  /**
   * Empty; nothing in this class fills combos through it.
   */
  public void setComboBox() {

  }

  /**
   * <p>Title: addCompoData</p>
   * <p>Description: UIに値を設定する
   */

  public void addCompoData() {
    cbPane.addValue(luData);
  }

  /**
   * <p>Title: isLuDataCorrect</p>
   * <p>Description: Luデータの正当性を調べる
   * @return true:データが正当 false:データが不当
   */

  public boolean isLuDataCorrect() {
    // Each position of cbPane.getValue() maps to the message code at the same position; the first
    // entry equal to -1 (nothing chosen) shows its message and fails the check.
    int mm[] = {
        5144, 5142, 5143};

    int[] ib;
    ib = cbPane.getValue();
    for (int i = 0; i < ib.length; i++) {
      if ( -1 == ib[i]) {
        msg.msgOut(0, mm[i]);
        return false;
      }
    }
    return true;
  }

  /**
   * <p>Title: completeLuData</p>
   * <p>Description: Luデータへ値を設定する
   */
  public void completeLuData() {
    // Stores port, group and LUN in that order, matching the order passed to volData.isVolumeData.
    luData.setLun(cbPane.getValuePort(), cbPane.getValueGrp(),
                  cbPane.getValueLun());
  }

  /**
   * <p>Title: </p>
   * <p>Description: 各パラメータの開放
   */

  public void freeParam() {
    // Handlers read msg, chkPane and cbPane, so call this only once the dialog is finished with.
    msg = null;
    chkPane = null;
    cbPane = null;
    cbPane2 = null;
  }

  /**
   * <p>Title: isVolumeDataCorrect</p>
   * <p>Description: 選択されたLUのボリュームデータを調べる
   * @return ボリュームデータの判定結果 例外時は-1
   */

  public int isVolumeDataCorrect() {
    // Returns volData's code unchanged, or -1 when the lookup throws; jButtonSet rejects only a
    // code of 1.
    int isva = -1;
  int intcode = -1;

    try {
      intcode = volData.isVolumeData(cbPane.getValuePort(), cbPane.getValueGrp(),
                                     cbPane.getValueLun());
    }catch(Exception ex) {
      putLog(logApp, "isVolume", "Exception" +
             ex.getMessage(), 0);
      return -1;
    }

    putLog(logApp, "isVolume", "Return=" +
           Integer.toString(intcode), 0);

    isva = intcode;
    return isva;
  }

  /**
   * <p>Title: completeLdevData</p>
   * <p>Description: LuDataにvolDataから持ってきたLDEV情報を設定します
   */
  public void completeLdevData(){
    // With no path info, luData keeps whatever CU and LDEV it held before.
    RJDataPathInf dataPathInf = volData.getDataPathInf();
    if(dataPathInf != null) {
      luData.setLdev(dataPathInf.getCU(),dataPathInf.getLDEV());
    }
  }

  /**
   * <p>Title: completeClprData</p>
   * <p>Description: luDataにcbClprから持ってきたClpr情報を設定します
   */
  public void completeClprData(){
    // The combo can only hold items when the CLPR radio is usable, so a selected item is expected
    // here.
    String clprStr = (String)jCombo_Clpr.getSelectedItem();
    int cnst = 10;
    // Parses the two-character ID in base 10; for an item "03:name" the substring is "03" and the
    // stored CLPR is 3.
    luData.setClpr(Integer.parseInt(clprStr.substring(0, 2),cnst));
    luData.setClprStr(clprStr);
  }
}
