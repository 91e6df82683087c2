/*
 * Shows the detail status of one copy pair in a Swing panel, building on RJHorcPairDetailStatus
 * with an extra time-stamp row and with the RMC and erase-progress rows hidden. The constructor
 * passes the data control to the base class and keeps the guide that supplies every label text and
 * colour. defineMacroString and jbInit set up the display strings and the fixed-position layout.
 * getCurrent reads RJDataRmcp1PairDetail into the shared Tmp record, which initTmp first resets to
 * -1 and null. makePanel turns Tmp into label texts through the convert helpers.
 * presetPanelBySyncMode first hides everything through setInvisible, then shows only the rows that
 * suit the sync mode, the local volume side and the values present.
 */
package lanvivan.client.horc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataRmcp1PairDetail;

//HORC
public class RJHrcPairDetailStatus extends RJHorcPairDetailStatus {

  //RMC Max Macro
  String RJRCEDIT_PERIODIC_COMPLETE;
  /**
   * Display strings for the periodic-copy, CFW, DFW, timer and RMC rows. defineMacroString fills
   * them from the guide, and they stay null until it runs, so the convert helpers below return
   * null if called earlier.
   */
  String RJRCEDIT_PERIODIC_INVALID;
  String RJRCEDIT_CFW_TITLE;
  String RJRCEDIT_CFW_COPYTOR;
  String RJRCEDIT_CFW_ONLYM;
  String RJRCEDIT_CFW_UNKNOWN;
  String RJRCEDIT_DFW_TITLE;
  String RJRCEDIT_DFW_REQ;
  String RJRCEDIT_DFW_NOTREQ;
  String RJRCEDIT_DFW_UNKNOWN;
  String RJRCEDIT_TIMER_SYSTEM;
  String RJRCEDIT_TIMER_LOCAL;
  String RJRCEDIT_TIMER_NONE;
  String RJRCEDIT_TIMER_UNKNOWN;
  String RJRCEDIT_RMC_WHILE;
  String RJRCEDIT_RMC_UNTIL;
  String RJRCEDIT_RMC_UNKNOWN;

  /**
   * Texts that convertSyncTStoString returns for a SyncTC of 1 and 0. defineMacroString sets them.
   */
  String STRING_TS_ENABLE;
  String STRING_TS_DISABLE;

  //*******************************
  // CLASS 関係
  //*******************************

  /**
   *  RJRCPguide
   * <BR><BR>対象：
   *  初期化時に使用
   */
  RJRmcpGuide RJHrcGuide;

  // TimeStamp 表示用
  private JPanel jPanel_lblTitleTS;
  /**
   * The time-stamp title and value cells are created in jbInit, not in the base class. getCurrent,
   * presetPanelBySyncMode and setInvisible all touch jLabel_ValueTS or jLabel_TitleTS, so jbInit
   * must run before them or they fail with a NullPointerException.
   */
  private JPanel jPanel_lblValueTS;
  private JLabel jLabel_TitleTS;
  private JLabel jLabel_ValueTS;


   //***********************
   //デフォルトコンストラクション
   //***********************
  /**
   * コンストラクタ
   * @param	なし
   */
  public RJHrcPairDetailStatus(){
    // RJHrcGuide is not assigned on this path, so every method here that reads it would fail until
    // the field is set some other way.
    super();

  }


  /**
   * コンストラクタ（外部参照用）
   * @param	rmcpData			データコントロール
   * @param	fc					親フレーム
   * @param	prev				それまでの画面
   * @param	ready				次の画面
   * @param	enb					ボタン
   * @param	parent				親コンテナ
   */
  public RJHrcPairDetailStatus(RJRmcpDataControl rmcpData,
                               RJHorcChildPanelPair fc,
                               RJComModalDialog prev,
                               RJHorcPairData.RJHorcPairToEdit ready,
                               boolean enb[],
                               Component parent){
    //superでよびだし
    super(rmcpData , fc, prev, ready, enb, parent);
    // Assigned only after the superclass constructor has returned. Every method of this class that
    // reads RJHrcGuide needs this assignment to have happened first.
    RJHrcGuide = rmcpData.getRmcpGuide();



    //RMC設定項目の無効化
    jLabel_RMC.setVisible(false);
    jLabel_RmcCopy.setVisible(false);
    jLabel_ERSPROG.setVisible(false);
    jLabel_ErsProg.setVisible(false);
    // Hiding the four cell panels keeps the RMC and erase-progress rows off screen.
    // presetPanelBySyncMode may later set jLabel_RmcCopy or jLabel_ErsProg visible, but a Swing
    // component shows only when all its parents are visible, and this class never makes these
    // panels visible again.
    jPanel_lblRMC.setVisible(false);
    jPanel_lblRmcCopy.setVisible(false);
    jPanel_lblERSPROG.setVisible(false);
    jPanel_lblErsProg.setVisible(false);


  }


  /**
    *	定義マクロ文字列設定
    *	<BR>	定義された定義マクロ情報をこのredefのマクロにセット
    */
  void defineMacroString(){
    // The base strings are set first, so the assignments below add to them or replace them for
    // this variant.
    super.defineMacroString();

    // Every "unknown" or "invalid" fallback below except the timer one reads the same Get3Asterisk
    // guidance. For example, an unexpected CFW value and an unexpected DFW value both show that
    // same text.
    RJRCEDIT_PERIODIC_COMPLETE      = RJHrcGuide.StatPrdcString_Tobe.getGuidance();
    RJRCEDIT_PERIODIC_INVALID       = RJHrcGuide.Get3Asterisk.getGuidance();
    RJRCEDIT_CFW_TITLE              = RJHrcGuide.PairCfwLabel.getGuidance();
    RJRCEDIT_CFW_COPYTOR            = RJHrcGuide.PairCfw_Rvol.getGuidance();
    RJRCEDIT_CFW_ONLYM              = RJHrcGuide.PairCfw_Mvol.getGuidance();
    RJRCEDIT_CFW_UNKNOWN            = RJHrcGuide.Get3Asterisk.getGuidance();
    RJRCEDIT_DFW_TITLE              = RJHrcGuide.PairDfwLabel.getGuidance();
    RJRCEDIT_DFW_REQ                = RJHrcGuide.PairDfw_Req.getGuidance();
    RJRCEDIT_DFW_NOTREQ             = RJHrcGuide.PairDfw_Not.getGuidance();
    RJRCEDIT_DFW_UNKNOWN            = RJHrcGuide.Get3Asterisk.getGuidance();
    RJRCEDIT_TIMER_SYSTEM           = RJHrcGuide.CtgDataSystem.getGuidance();
    RJRCEDIT_TIMER_LOCAL            = RJHrcGuide.CtgDataLocal.getGuidance();
    RJRCEDIT_TIMER_NONE             = RJHrcGuide.GuidstrNone.getGuidance();
    // The unknown timer type uses its own CtgDataxxx entry rather than Get3Asterisk.
    RJRCEDIT_TIMER_UNKNOWN          = RJHrcGuide.CtgDataxxx.getGuidance();
    RJRCEDIT_RMC_WHILE              = RJHrcGuide.DiffModeStr_WhileMigrationCopyInProgress.getGuidance();
    RJRCEDIT_RMC_UNTIL              = RJHrcGuide.DiffModeStr_UntilDeletePairOrEraseOperation.getGuidance();
    RJRCEDIT_RMC_UNKNOWN            = RJHrcGuide.Get3Asterisk.getGuidance();
    // Read by convertSyncTStoString for the time-stamp row.
    STRING_TS_ENABLE                = RJHrcGuide.TimeStamp_Enable.getGuidance();
    STRING_TS_DISABLE               = RJHrcGuide.TimeStamp_Disable.getGuidance();
  }


  /**
   *  GUI の初期化
   * <BR>  各パネルに対する文言の定義を実行
   */
  void jbInit() throws Exception {
    //***********************
    //JPanel2 RJComBasePanelBefore
    //***********************
    //***********************
    // MacroString 対応化
    //***********************
    jLabel_PAIRSTAT.setBounds(new Rectangle(4,0, 178, 22));
    // Each label sits at (4,0) inside its own cell panel, and those panels get a null layout
    // further down. These bounds are therefore relative to the cell, not to the dialog.
    jLabel_PAIRSTAT.setFont(RJComFont.labelFont);
    jLabel_PAIRSTAT.setForeground(RJHrcGuide.PairDetail_headerLabelForeClr.getColor());
    jLabel_PAIRSTAT.setText(RJHrcGuide.Label_PairStat.getGuidance());
    jButton_REFRESH.setBackground(RJHrcGuide.PairDetail_BtnBgClr.getColor());
    jButton_REFRESH.setFont(RJComFont.buttonFont);
    jButton_REFRESH.setForeground(RJHrcGuide.PairDetail_BtnForeClr.getColor());
    jButton_REFRESH.setText(RJHrcGuide.PairDetail_cmdRefresh.getGuidance());
    jButton_REFRESH.setToolTipText(RJHrcGuide.PairDetail_cmdRefresh_T.getGuidance());
    jLabel_Priority.setBounds(new Rectangle(4,0, 132, 22));
    jButton_REFRESH.setBounds(new Rectangle(252, 8, 98, 27));
    // Each button forwards its click to the matching base-class handler. A second call to jbInit
    // would register a second listener and make each click run the handler twice.
    jButton_REFRESH.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          jButton_REFRESH_actionPerformed(e);
        }
      });
    jLabel_Priority.setForeground(RJHrcGuide.PairDetail_itemLabelForeClr.getColor());
    jLabel_FENCE.setBounds(new Rectangle(4,0, 178, 22));
    jLabel_FENCE.setFont(RJComFont.labelFont);
    jLabel_FENCE.setForeground(RJHrcGuide.PairDetail_headerLabelForeClr.getColor());
    jLabel_FENCE.setText(RJHrcGuide.Label_Fence.getGuidance());
    jLabel_PAIRCU_SSID.setBounds(new Rectangle(4,0, 158, 22));
    jLabel_PAIRCU_SSID.setFont(RJComFont.labelFont);
    jLabel_PAIRCU_SSID.setForeground(RJHrcGuide.PairDetail_headerLabelForeClr.getColor());
    jLabel_PAIRCU_SSID.setText(RJHrcGuide.Label_PairCU_SSID.getGuidance());
    jProgressBar_Copy.setBackground(RJHrcGuide.PairDetail_BaseBgClr.getColor());
    // The progress bar spans x 14 to 273 on row y 170. The erase-progress cells start at x 308 on
    // the same row, so the two do not overlap.
    jProgressBar_Copy.setBounds(new Rectangle(14, 170, 259, 24));
    jLabel_UPDATETIME.setFont(RJComFont.labelFont);
    jLabel_UPDATETIME.setForeground(RJHrcGuide.PairDetail_headerLabelForeClr.getColor());
    jLabel_UPDATETIME.setToolTipText("");
    jLabel_UPDATETIME.setText(RJHrcGuide.Label_LastUpdatedAt.getGuidance());
    jLabel_UPDATETIME.setBounds(new Rectangle(4,0, 178, 22));
    jButton_PREV.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          jButton_PREV_actionPerformed(e);
        }
      });
    // The four buttons are 98 wide at x 24, 127, 252 and 355 on the null-layout m_BtnPnl, which is
    // 615 by 80.
    jButton_PREV.setBounds(new Rectangle(24, 8, 98, 27));
    jButton_PREV.setBackground(RJHrcGuide.PairDetail_BtnBgClr.getColor());
    jButton_PREV.setFont(RJComFont.buttonFont);
    jButton_PREV.setForeground(RJHrcGuide.PairDetail_BtnForeClr.getColor());
    jButton_PREV.setText(RJHrcGuide.PairDetail_cmdPrevious.getGuidance());
    jButton_PREV.setToolTipText(RJHrcGuide.PairDetail_cmdPrevious_T.getGuidance());
    jLabel_Channel.setForeground(RJHrcGuide.PairDetail_itemLabelForeClr.getColor());
    jLabel_Channel.setBounds(new Rectangle(4,0, 105, 22));
    jLabel_SYNC.setFont(RJComFont.labelFont);
    jLabel_SYNC.setForeground(RJHrcGuide.PairDetail_headerLabelForeClr.getColor());
    jLabel_SYNC.setText(RJHrcGuide.Label_Sync.getGuidance());
    jLabel_SYNC.setBounds(new Rectangle(4,0, 162, 22));
    jLabel_SvolWrt.setBounds(new Rectangle(4,0, 133, 22));
    jLabel_SvolWrt.setForeground(RJHrcGuide.PairDetail_itemLabelForeClr.getColor());
    jLabel_CopyProg.setBounds(new Rectangle(4,0, 396, 22));
    jLabel_CopyProg.setForeground(RJHrcGuide.PairDetail_itemLabelForeClr.getColor());
    jLabel_Fence.setForeground(RJHrcGuide.PairDetail_itemLabelForeClr.getColor());
    jLabel_Fence.setBounds(new Rectangle(4,0, 105, 22));
    jLabel_PROGRESS.setFont(RJComFont.labelFont);
    jLabel_PROGRESS.setForeground(RJHrcGuide.PairDetail_headerLabelForeClr.getColor());
    jLabel_PROGRESS.setText(RJHrcGuide.Label_Progress.getGuidance());
    jLabel_PROGRESS.setBounds(new Rectangle(4,0, 178, 22));
    jLabel_PairCU_SN.setBounds(new Rectangle(4,0, 103, 22));
    jLabel_PairCU_SN.setForeground(RJHrcGuide.PairDetail_itemLabelForeClr.getColor());
    jLabel_CopyPace.setForeground(RJHrcGuide.PairDetail_itemLabelForeClr.getColor());
    jLabel_CopyPace.setBounds(new Rectangle(4,0, 105, 22));
    jLabel_SVOLWRT.setFont(RJComFont.labelFont);
    jLabel_SVOLWRT.setForeground(RJHrcGuide.PairDetail_headerLabelForeClr.getColor());
    jLabel_SVOLWRT.setText(RJHrcGuide.Label_SvolWrt.getGuidance());
    jLabel_SVOLWRT.setBounds(new Rectangle(4,0, 158, 22));
    jLabel_DiffMng.setBounds(new Rectangle(4,0, 407, 22));
    jLabel_DiffMng.setForeground(RJHrcGuide.PairDetail_itemLabelForeClr.getColor());
    jLabel_PRIORITY.setFont(RJComFont.labelFont);
    jLabel_PRIORITY.setForeground(RJHrcGuide.PairDetail_headerLabelForeClr.getColor());
    jLabel_PRIORITY.setText(RJHrcGuide.Label_IniCopyPriority.getGuidance());
    jLabel_PRIORITY.setBounds(new Rectangle(4, 0, 156, 22));
    jLabel_PAIRCU_SN.setFont(RJComFont.labelFont);
    jLabel_PAIRCU_SN.setForeground(RJHrcGuide.PairDetail_headerLabelForeClr.getColor());
    jLabel_PAIRCU_SN.setBounds(new Rectangle(4,0, 178, 22));
    jLabel_DIFFMNG.setFont(RJComFont.labelFont);
    jLabel_DIFFMNG.setForeground(RJHrcGuide.PairDetail_headerLabelForeClr.getColor());
    jLabel_DIFFMNG.setText(RJHrcGuide.Label_DiffMng.getGuidance());
    jLabel_DIFFMNG.setBounds(new Rectangle(4,0, 178, 22));
    jLabel_EstablishTime.setBounds(new Rectangle(4,0, 407, 22));
    jLabel_EstablishTime.setForeground(RJHrcGuide.PairDetail_itemLabelForeClr.getColor());
    jButton_CLOSE.setBackground(RJHrcGuide.PairDetail_BtnBgClr.getColor());
    jButton_CLOSE.setFont(RJComFont.buttonFont);
    jButton_CLOSE.setForeground(RJHrcGuide.PairDetail_BtnForeClr.getColor());
    jButton_CLOSE.setText(RJHrcGuide.PairDetail_cmdClose.getGuidance());
    jButton_CLOSE.setToolTipText(RJHrcGuide.PairDetail_cmdClose_T.getGuidance());
    jButton_CLOSE.setBounds(new Rectangle(355, 8, 98, 27));
    jButton_CLOSE.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          jButton_CLOSE_actionPerformed(e);
        }
      });
    jLabel_PairStat.setForeground(RJHrcGuide.PairDetail_itemLabelForeClr.getColor());
    jLabel_PairStat.setBounds(new Rectangle(4,0, 407, 22));
    jLabel_CHANNEL.setBounds(new Rectangle(4,0, 178, 22));
    jLabel_CHANNEL.setFont(RJComFont.labelFont);
    jLabel_CHANNEL.setForeground(RJHrcGuide.PairDetail_headerLabelForeClr.getColor());
    jLabel_CHANNEL.setText(RJHrcGuide.Label_ChannelType.getGuidance());
    jLabel_ESTTIME.setFont(RJComFont.labelFont);
    jLabel_ESTTIME.setForeground(RJHrcGuide.PairDetail_headerLabelForeClr.getColor());
    jLabel_ESTTIME.setToolTipText("");
    jLabel_ESTTIME.setText(RJHrcGuide.Label_EstTime.getGuidance());
    jLabel_ESTTIME.setBounds(new Rectangle(4,0, 178, 22));
    jLabel_PairCU_Ssid.setForeground(RJHrcGuide.PairDetail_itemLabelForeClr.getColor());
    jLabel_PairCU_Ssid.setBounds(new Rectangle(4,0, 132, 22));
    jLabel_UpdateTime.setBounds(new Rectangle(4,0, 407, 22));
    jLabel_UpdateTime.setForeground(RJHrcGuide.PairDetail_itemLabelForeClr.getColor());
    jButton_NEXT.setText(RJHrcGuide.PairDetail_cmdNext.getGuidance());
    jButton_NEXT.setToolTipText(RJHrcGuide.PairDetail_cmdNext_T.getGuidance());
    jButton_NEXT.setBackground(RJHrcGuide.PairDetail_BtnBgClr.getColor());
    jButton_NEXT.setFont(RJComFont.buttonFont);
    jButton_NEXT.setForeground(RJHrcGuide.PairDetail_BtnForeClr.getColor());
    jButton_NEXT.setBounds(new Rectangle(127, 8, 98, 27));
    jButton_NEXT.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          jButton_NEXT_actionPerformed(e);
        }
      });
    jLabel_Sync.setBounds(new Rectangle(4,0, 133, 22));
    jLabel_Sync.setForeground(RJHrcGuide.PairDetail_itemLabelForeClr.getColor());
    jTextArea_OPTSTAT.setFont(RJComFont.itemFont);
    jTextArea_OPTSTAT.setBackground(RJHrcGuide.PairDetail_itemPanelBgClr.getColor());
    // Read-only, because presetPanelBySyncMode rebuilds this text on every refresh, so any edits
    // would be lost.
    jTextArea_OPTSTAT.setEditable(false);
    jTextArea_OPTSTAT.setToolTipText("");
    jTextArea_OPTSTAT.setForeground(RJHrcGuide.PairDetail_itemLabelForeClr.getColor());
    jTextArea_OPTSTAT.setBorder(null);
    jLabel_COPYPACE.setBounds(new Rectangle(4,0, 178, 22));
    jLabel_COPYPACE.setFont(RJComFont.labelFont);
    jLabel_COPYPACE.setForeground(RJHrcGuide.PairDetail_headerLabelForeClr.getColor());
    jLabel_COPYPACE.setText(RJHrcGuide.Label_Copypace.getGuidance());
    // The panel itself uses a BorderLayout: title north, the absolute-layout centre, buttons south
    // (added at the end of jbInit). The 615 by 731 preferred size matches the 615 width of the
    // button panel.
    this.setLayout(new BorderLayout());
    this.setPreferredSize(new Dimension(615, 731));
    this.setToolTipText("");
    //***********************
    // Others
    //***********************
    jScrollPane_OptParam.setBorder(BorderFactory.createEtchedBorder());
    // The option summary area sits under the last grid row (y 410) and above the refresh check box
    // at y 588.
    jScrollPane_OptParam.setBounds(new Rectangle(14, 445, 538, 141));
    // Primary and secondary volume boxes are 200 by 80, side by side at x 14 and x 279. Each has a
    // 22-high header strip at (0,0) and three 17-high lines at y 25, 43 and 61 for ID, emulation
    // and capacity.
    jPanel_Secondary.setBounds(new Rectangle(279, 4, 200, 80));
    jPanel_Secondary.setLayout(null);
    jLabel_Secondary.setBounds(new Rectangle(6, 0, 194, 22));
    jLabel_Secondary.setBackground(RJHrcGuide.PairOpt_headerPanelBgClr.getColor());
    jLabel_Secondary.setFont(RJComFont.labelFont);
    jLabel_Secondary.setForeground(RJHrcGuide.PairDetail_headerLabelForeClr.getColor());
    jLabel_Secondary.setText(RJHrcGuide.PsKind_Secondary.getGuidance());
    jLabel_SLunID.setForeground(RJHrcGuide.PairDetail_itemLabelForeClr.getColor());
    jLabel_SLunID.setMaximumSize(new Dimension(160, 17));
    jLabel_SLunID.setPreferredSize(new Dimension(160, 17));
    jLabel_SLunID.setBounds(new Rectangle(23, 25, 160, 17));
    jLabel_SLunEmu.setBounds(new Rectangle(23, 43, 160, 17));
    jLabel_SLunEmu.setForeground(RJHrcGuide.PairDetail_itemLabelForeClr.getColor());
    jLabel_SLunEmu.setMaximumSize(new Dimension(160, 17));
    jLabel_SLunEmu.setPreferredSize(new Dimension(160, 17));
    jLabel_SLunCap.setForeground(RJHrcGuide.PairDetail_itemLabelForeClr.getColor());
    jLabel_SLunCap.setMaximumSize(new Dimension(160, 17));
    jLabel_SLunCap.setPreferredSize(new Dimension(160, 17));
    jLabel_SLunCap.setBounds(new Rectangle(23, 61, 160, 17));
    jPanel_Primary.setBounds(new Rectangle(14, 4, 200, 80));
    jPanel_Primary.setLayout(null);
    jLabel_PLunCap.setBounds(new Rectangle(17, 61, 159, 17));
    jLabel_PLunCap.setForeground(RJHrcGuide.PairDetail_itemLabelForeClr.getColor());
    jLabel_PLunCap.setMaximumSize(new Dimension(160, 17));
    jLabel_PLunCap.setPreferredSize(new Dimension(160, 17));
    jLabel_PLunEmu.setForeground(RJHrcGuide.PairDetail_itemLabelForeClr.getColor());
    jLabel_PLunEmu.setMaximumSize(new Dimension(160, 17));
    jLabel_PLunEmu.setPreferredSize(new Dimension(160, 17));
    jLabel_PLunEmu.setBounds(new Rectangle(17, 43, 159, 17));
    jLabel_PLunID.setBounds(new Rectangle(17, 25, 160, 17));
    jLabel_PLunID.setForeground(RJHrcGuide.PairDetail_itemLabelForeClr.getColor());
    jLabel_PLunID.setMaximumSize(new Dimension(160, 17));
    jLabel_PLunID.setPreferredSize(new Dimension(160, 17));
    jLabel_Primary.setFont(RJComFont.labelFont);
    jLabel_Primary.setForeground(RJHrcGuide.PairDetail_headerLabelForeClr.getColor());
    jLabel_Primary.setText(RJHrcGuide.PsKind_Primary.getGuidance());
    jLabel_Primary.setBounds(new Rectangle(3, 0, 197, 22));
    //RMC
    jLabel_PERIODIC.setFont(RJComFont.labelFont);
    jLabel_PERIODIC.setForeground(RJHrcGuide.PairDetail_headerLabelForeClr.getColor());
    // The periodic-copy title reads StatModeString_Prdc, not the PERIODIC string fields above.
    jLabel_PERIODIC.setText(RJHrcGuide.StatModeString_Prdc.getGuidance());
    jLabel_PERIODIC.setBounds(new Rectangle(4,0, 158, 22));
    jLabel_Periodic.setForeground(RJHrcGuide.PairDetail_itemLabelForeClr.getColor());
    jLabel_Periodic.setBounds(new Rectangle(4,0, 132, 22));
    jLabel_CFW.setBounds(new Rectangle(4,0, 178, 22));
    jLabel_CFW.setFont(RJComFont.labelFont);
    jLabel_CFW.setForeground(RJHrcGuide.PairDetail_headerLabelForeClr.getColor());
    jLabel_CFW.setText(RJHrcGuide.PairCfwLabel.getGuidance());
    jLabel_Cfw.setForeground(RJHrcGuide.PairDetail_itemLabelForeClr.getColor());
    jLabel_Cfw.setBounds(new Rectangle(4,0, 105, 22));
    jLabel_DFW.setBounds(new Rectangle(4,0, 158, 22));
    jLabel_DFW.setFont(RJComFont.labelFont);
    jLabel_DFW.setForeground(RJHrcGuide.PairDetail_headerLabelForeClr.getColor());
    jLabel_DFW.setText(RJHrcGuide.PairDfwLabel.getGuidance());
    jLabel_Dfw.setForeground(RJHrcGuide.PairDetail_itemLabelForeClr.getColor());
    jLabel_Dfw.setBounds(new Rectangle(4,0, 130, 22));
    jLabel_RMC.setBounds(new Rectangle(4,0, 178, 22));
    jLabel_RMC.setFont(RJComFont.labelFont);
    jLabel_RMC.setForeground(RJHrcGuide.PairDetail_headerLabelForeClr.getColor());
    // These RMC and erase-progress texts are set even though the constructor hides their cell
    // panels.
    jLabel_RMC.setText(RJHrcGuide.Label_UpdateCopyToRVOL.getGuidance());
    jLabel_RmcCopy.setForeground(RJHrcGuide.PairDetail_itemLabelForeClr.getColor());
    jLabel_RmcCopy.setBounds(new Rectangle(4,0, 407, 22));
    jLabel_ERSPROG.setBounds(new Rectangle(4,0, 158, 22));
    jLabel_ERSPROG.setFont(RJComFont.labelFont);
    jLabel_ERSPROG.setForeground(RJHrcGuide.PairDetail_headerLabelForeClr.getColor());
    jLabel_ERSPROG.setText(RJHrcGuide.Label_ERSPROG.getGuidance());
    jLabel_ErsProg.setBounds(new Rectangle(4,0, 132, 22));
    jLabel_ErsProg.setForeground(RJHrcGuide.PairDetail_itemLabelForeClr.getColor());

    // CLPR
    jLabel_ClprTitle.setForeground(RJHorcGuide.PairDetail_headerLabelForeClr.getColor());
    jLabel_ClprTitle.setFont(RJComFont.labelFont);
    jLabel_ClprTitle.setBounds(new Rectangle(4, 0, 178, 22));
    jLabel_ClprTitle.setText(RJHorcGuide.AsynOptCLPR.getGuidance());
    jLabel_Clpr.setForeground(RJHorcGuide.PairDetail_itemLabelForeClr.getColor());
    jLabel_Clpr.setFont(RJComFont.itemFont);
    jLabel_Clpr.setBounds(new Rectangle(4, 0, 407, 22));
    jPanel_lblClprTitle.setLayout(null);
    jPanel_lblClprTitle.setBackground(RJHorcGuide.PairDetail_headerPanelBgClr.getColor());
    jPanel_lblClprTitle.setBounds(new Rectangle(14, 86, 182, 22));
    jPanel_lblClpr.setLayout(null);
    jPanel_lblClpr.setBackground(RJHorcGuide.PairDetail_itemPanelBgClr.getColor());
    jPanel_lblClpr.setBounds(new Rectangle(198, 86, 411, 22));
    // CLPR --



    //***********************
    //JPanel2 RJComBasePanelAfter
    //***********************
    this.setBackground(RJHrcGuide.PairDetail_BaseBgClr.getColor());
    // Grid layout: a header cell at x 14 (182 wide) with a value cell at x 198, either 108 wide or
    // 411 wide for rows that span both columns. The second pair on a row uses a header at x 308
    // (162 wide) and a value at x 472 (139 wide). Rows start at y 202 and are 26 apart.
    jPanel_lblPAIRCU_SN.setBounds(new Rectangle(14, 202, 182, 22));
    jPanel_lblPairCU_SN.setBounds(new Rectangle(198, 202, 108, 22));
    jPanel_lblPAIRCU_SSID.setBounds(new Rectangle(308, 202, 162, 22));
    jPanel_lblPairCU_Ssid.setBounds(new Rectangle(472, 202, 139, 22));
    jPanel_lblCHANNEL.setBounds(new Rectangle(14, 228, 182, 22));
    jPanel_lblChannel.setBounds(new Rectangle(198, 228, 108, 22));
    jPanel_lblSYNC.setBounds(new Rectangle(308, 228, 162, 22));
    jPanel_lblSync.setBounds(new Rectangle(472, 228, 139, 22));
    jPanel_lblFENCE.setBounds(new Rectangle(14, 306, 182, 22));
    jPanel_lblFence.setBounds(new Rectangle(198, 306, 108, 22));
    jPanel_lblDIFFMNG.setBounds(new Rectangle(14, 384, 182, 22));
    jPanel_lblDiffMng.setBounds(new Rectangle(198, 384, 108, 22));
    jPanel_lblSVOLWRT.setBounds(new Rectangle(308, 306, 162, 22));
    jPanel_lblSvolWrt.setBounds(new Rectangle(472, 306, 139, 22));
    jPanel_lblPAIRSTAT.setBounds(new Rectangle(14, 112, 182, 22));
    jPanel_lblPairStat.setBounds(new Rectangle(198, 112, 411, 22));
    jPanel_lblPRIORITY.setBounds(new Rectangle(308, 280, 162, 22));
    jPanel_lblPriority.setBounds(new Rectangle(472, 280, 139, 22));
    jPanel_lblCOPYPACE.setBounds(new Rectangle(14, 280, 182, 22));
    jPanel_lblCopyPace.setBounds(new Rectangle(198, 280, 108, 22));
    jPanel_lblPROGRESS.setBounds(new Rectangle(14, 141, 182, 22));
    jPanel_lblCopyProg.setBounds(new Rectangle(198, 141, 411, 22));
    jPanel_lblESTTIME.setBounds(new Rectangle(14, 332, 182, 22));
    jPanel_lblEstablishTime.setBounds(new Rectangle(198, 332, 411, 22));
    jPanel_lblUPDATETIME.setBounds(new Rectangle(14, 358, 182, 22));
    jPanel_lblUpdateTime.setBounds(new Rectangle(198, 358, 411, 22));
    jPanel_lblPrimary.setBounds(new Rectangle(0, 0, 200, 22));
    jPanel_lblSecondary.setBounds(new Rectangle(0, 0, 200, 22));
    //RMC
    jPanel_lblPERIODIC.setBounds(new Rectangle(308, 254, 162, 22));
    jPanel_lblPeriodic.setBounds(new Rectangle(472, 254, 139, 22));
    jPanel_lblCFW.setBounds(new Rectangle(14, 410, 182, 22));
    jPanel_lblCfw.setBounds(new Rectangle(198, 410, 108, 22));
    jPanel_lblDFW.setBounds(new Rectangle(308, 410, 162, 22));
    jPanel_lblDfw.setBounds(new Rectangle(472, 410, 139, 22));
    // The RMC value cell is 411 wide, covering x 198 to 609. It overlaps the periodic cells at x
    // 308 and 472 on the same y 254 row.
    jPanel_lblRMC.setBounds(new Rectangle(14, 254, 182, 22));
    jPanel_lblRmcCopy.setBounds(new Rectangle(198, 254, 411, 22));
    // Erase progress takes the right-hand cells of row y 170, beside the progress bar.
    jPanel_lblERSPROG.setBounds(new Rectangle(308, 170, 162, 22));
    jPanel_lblErsProg.setBounds(new Rectangle(472, 170, 139, 22));
    // These components are created here rather than inherited, and they are only added to
    // m_CenterPnl below, so each call to jbInit replaces the references with fresh components.
    jPanel_lblTitleTS = new JPanel();
    jPanel_lblValueTS = new JPanel();
    jLabel_TitleTS = new JLabel();
    jLabel_ValueTS = new JLabel();
    jPanel_lblTitleTS.setBounds(new Rectangle(308, 384, 162, 22));
    jLabel_TitleTS.setBounds(new Rectangle(4,0, 158, 22));
    jPanel_lblValueTS.setBounds(new Rectangle(472, 384, 139, 22));
    jLabel_ValueTS.setBounds(new Rectangle(4,0, 130, 22));
    jPanel_lblTitleTS.setLayout(null);
    jPanel_lblTitleTS.setBackground(RJHrcGuide.PairDetail_headerPanelBgClr.getColor());
    jPanel_lblTitleTS.add(jLabel_TitleTS, null);
    // Added straight to m_CenterPnl, on row y 384 to the right of the differential-management
    // pair.
    m_CenterPnl.add(jPanel_lblTitleTS, null);
    jLabel_TitleTS.setFont(RJComFont.labelFont);
    jLabel_TitleTS.setForeground(RJHrcGuide.PairDetail_headerLabelForeClr.getColor());
    // The title is the guide text followed by " :". For example, a guide text of "Time Stamp"
    // gives "Time Stamp :".
    jLabel_TitleTS.setText(new StringBuffer().append(RJHrcGuide.Title_TimeStamp.getGuidance()).append(" :").toString());
    jPanel_lblValueTS.setLayout(null);
    jPanel_lblValueTS.setBackground(RJHrcGuide.PairDetail_itemPanelBgClr.getColor());
    jPanel_lblValueTS.add(jLabel_ValueTS, null);
    m_CenterPnl.add(jPanel_lblValueTS, null);
    jLabel_ValueTS.setForeground(RJHrcGuide.PairDetail_itemLabelForeClr.getColor());
    jLabel_ValueTS.setFont(RJComFont.itemFont);
    // All value labels use itemFont, while header labels use labelFont, which was set above.
    jLabel_PairCU_SN.setFont(RJComFont.itemFont);
    jLabel_PairCU_Ssid.setFont(RJComFont.itemFont);
    jLabel_Channel.setFont(RJComFont.itemFont);
    jLabel_Sync.setFont(RJComFont.itemFont);
    jLabel_Fence.setFont(RJComFont.itemFont);
    jLabel_DiffMng.setFont(RJComFont.itemFont);
    jLabel_SvolWrt.setFont(RJComFont.itemFont);
    jLabel_PairStat.setFont(RJComFont.itemFont);
    jLabel_Priority.setFont(RJComFont.itemFont);
    jLabel_CopyPace.setFont(RJComFont.itemFont);
    jLabel_CopyProg.setFont(RJComFont.itemFont);
    jLabel_EstablishTime.setFont(RJComFont.itemFont);
    jLabel_UpdateTime.setFont(RJComFont.itemFont);
    jTextArea_OPTSTAT.setFont(RJComFont.itemFont);
    jLabel_SLunID.setFont(RJComFont.itemFont);
    jLabel_SLunEmu.setFont(RJComFont.itemFont);
    jLabel_SLunCap.setFont(RJComFont.itemFont);
    jLabel_PLunCap.setFont(RJComFont.itemFont);
    jLabel_PLunEmu.setFont(RJComFont.itemFont);
    jLabel_PLunID.setFont(RJComFont.itemFont);
    //RMC
    jLabel_Cfw.setFont(RJComFont.itemFont);
    jLabel_Dfw.setFont(RJComFont.itemFont);
    jLabel_RmcCopy.setFont(RJComFont.itemFont);
    jLabel_ErsProg.setFont(RJComFont.itemFont);
    //
    jPanel_lblPAIRCU_SN.setLayout(null);
    jPanel_lblPairCU_SN.setLayout(null);
    jPanel_lblPAIRCU_SSID.setLayout(null);
    jPanel_lblPairCU_Ssid.setLayout(null);
    jPanel_lblCHANNEL.setLayout(null);
    jPanel_lblChannel.setLayout(null);
    jPanel_lblSYNC.setLayout(null);
    jPanel_lblSync.setLayout(null);
    jPanel_lblFENCE.setLayout(null);
    jPanel_lblFence.setLayout(null);
    jPanel_lblDIFFMNG.setLayout(null);
    jPanel_lblDiffMng.setLayout(null);
    jPanel_lblSVOLWRT.setLayout(null);
    jPanel_lblSvolWrt.setLayout(null);
    jPanel_lblPAIRSTAT.setLayout(null);
    jPanel_lblPairStat.setLayout(null);
    jPanel_lblPRIORITY.setLayout(null);
    jPanel_lblPriority.setLayout(null);
    jPanel_lblCOPYPACE.setLayout(null);
    jPanel_lblCopyPace.setLayout(null);
    jPanel_lblPROGRESS.setLayout(null);
    jPanel_lblCopyProg.setLayout(null);
    jPanel_lblESTTIME.setLayout(null);
    jPanel_lblEstablishTime.setLayout(null);
    jPanel_lblUPDATETIME.setLayout(null);
    jPanel_lblUpdateTime.setLayout(null);
    jPanel_lblPrimary.setLayout(null);
    jPanel_lblSecondary.setLayout(null);
    //RMC
    jPanel_lblPERIODIC.setLayout(null);
    jPanel_lblPeriodic.setLayout(null);
    jPanel_lblCFW.setLayout(null);
    jPanel_lblCfw.setLayout(null);
    jPanel_lblDFW.setLayout(null);
    jPanel_lblDfw.setLayout(null);
    jPanel_lblRMC.setLayout(null);
    jPanel_lblRmcCopy.setLayout(null);
    jPanel_lblERSPROG.setLayout(null);
    jPanel_lblErsProg.setLayout(null);

    //***************************
    // panel
    //***************************
    jPanel_lblPAIRCU_SN.setBackground(RJHrcGuide.PairDetail_headerPanelBgClr.getColor());
    jPanel_lblPairCU_SN.setBackground(RJHrcGuide.PairDetail_itemPanelBgClr.getColor());
    jPanel_lblPAIRCU_SSID.setBackground(RJHrcGuide.PairDetail_headerPanelBgClr.getColor());
    jPanel_lblPairCU_Ssid.setBackground(RJHrcGuide.PairDetail_itemPanelBgClr.getColor());
    jPanel_lblCHANNEL.setBackground(RJHrcGuide.PairDetail_headerPanelBgClr.getColor());
    jPanel_lblChannel.setBackground(RJHrcGuide.PairDetail_itemPanelBgClr.getColor());
    jPanel_lblSYNC.setBackground(RJHrcGuide.PairDetail_headerPanelBgClr.getColor());
    jPanel_lblSync.setBackground(RJHrcGuide.PairDetail_itemPanelBgClr.getColor());
    jPanel_lblFENCE.setBackground(RJHrcGuide.PairDetail_headerPanelBgClr.getColor());
    jPanel_lblFence.setBackground(RJHrcGuide.PairDetail_itemPanelBgClr.getColor());
    jPanel_lblDIFFMNG.setBackground(RJHrcGuide.PairDetail_headerPanelBgClr.getColor());
    jPanel_lblDiffMng.setBackground(RJHrcGuide.PairDetail_itemPanelBgClr.getColor());
    jPanel_lblSVOLWRT.setBackground(RJHrcGuide.PairDetail_headerPanelBgClr.getColor());
    jPanel_lblSvolWrt.setBackground(RJHrcGuide.PairDetail_itemPanelBgClr.getColor());
    jPanel_lblPAIRSTAT.setBackground(RJHrcGuide.PairDetail_headerPanelBgClr.getColor());
    jPanel_lblPairStat.setBackground(RJHrcGuide.PairDetail_itemPanelBgClr.getColor());
    jPanel_lblPRIORITY.setBackground(RJHrcGuide.PairDetail_headerPanelBgClr.getColor());
    jPanel_lblPriority.setBackground(RJHrcGuide.PairDetail_itemPanelBgClr.getColor());
    jPanel_lblCOPYPACE.setBackground(RJHrcGuide.PairDetail_headerPanelBgClr.getColor());
    jPanel_lblCopyPace.setBackground(RJHrcGuide.PairDetail_itemPanelBgClr.getColor());
    jPanel_lblPROGRESS.setBackground(RJHrcGuide.PairDetail_headerPanelBgClr.getColor());
    jPanel_lblCopyProg.setBackground(RJHrcGuide.PairDetail_itemPanelBgClr.getColor());
    jPanel_lblESTTIME.setBackground(RJHrcGuide.PairDetail_headerPanelBgClr.getColor());
    jPanel_lblEstablishTime.setBackground(RJHrcGuide.PairDetail_itemPanelBgClr.getColor());
    jPanel_lblUPDATETIME.setBackground(RJHrcGuide.PairDetail_headerPanelBgClr.getColor());
    jPanel_lblUpdateTime.setBackground(RJHrcGuide.PairDetail_itemPanelBgClr.getColor());
    jPanel_Primary.setBackground(RJHrcGuide.PairDetail_itemPanelBgClr.getColor());
    jPanel_Secondary.setBackground(RJHrcGuide.PairDetail_itemPanelBgClr.getColor());
    jPanel_lblPrimary.setBackground(RJHrcGuide.PairDetail_headerPanelBgClr.getColor());
    jPanel_lblSecondary.setBackground(RJHrcGuide.PairDetail_headerPanelBgClr.getColor());
    //RMC
    jPanel_lblPERIODIC.setBackground(RJHrcGuide.PairDetail_headerPanelBgClr.getColor());
    jPanel_lblPeriodic.setBackground(RJHrcGuide.PairDetail_itemPanelBgClr.getColor());
    jPanel_lblCFW.setBackground(RJHrcGuide.PairDetail_headerPanelBgClr.getColor());
    jPanel_lblCfw.setBackground(RJHrcGuide.PairDetail_itemPanelBgClr.getColor());
    jPanel_lblDFW.setBackground(RJHrcGuide.PairDetail_headerPanelBgClr.getColor());
    jPanel_lblDfw.setBackground(RJHrcGuide.PairDetail_itemPanelBgClr.getColor());
    jPanel_lblRMC.setBackground(RJHrcGuide.PairDetail_headerPanelBgClr.getColor());
    jPanel_lblRmcCopy.setBackground(RJHrcGuide.PairDetail_itemPanelBgClr.getColor());
    jPanel_lblERSPROG.setBackground(RJHrcGuide.PairDetail_headerPanelBgClr.getColor());
    jPanel_lblErsProg.setBackground(RJHrcGuide.PairDetail_itemPanelBgClr.getColor());

    //
    jCheckBoxRefresh.setText(RJHrcGuide.PairDetailRefreshCheck.getGuidance());
    jCheckBoxRefresh.setBounds(new Rectangle(14, 588, 536, 27));
    jCheckBoxRefresh.setForeground(RJHrcGuide.PairDetail_headerLabelForeClr.getColor());
    jCheckBoxRefresh.setBackground(RJHrcGuide.PairDetail_headerPanelBgClr.getColor());
    jCheckBoxRefresh.setFont(RJComFont.itemFont);

    //***********************
    //JPanel RJComBasePanel
    //***********************
    m_TitlePnl.setOpaque(false);
    // The title strip puts the 12 by 24 colour block tOne to the left of the dialog title, with an
    // 8-pixel gap and a 4-pixel empty border.
    m_TitlePnl.setLayout(new BorderLayout(8, 0));
    m_TitlePnl.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
    tOne.setPreferredSize(new Dimension(12, 24));
    tOne.setBackground(RJHorcGuide.TOCLR.getColor());
    topTitle.setFont(RJComFont.dlgTitleFont);
    topTitle.setForeground(RJHorcGuide.PAIR_TopTitleForeClr.getColor());
    topTitle.setText(RJHorcGuide.DialogPairDetailSts.getGuidance());
    m_CenterPnl.setOpaque(false);
    // A null layout here is what makes every setBounds call on the centre components take effect.
    m_CenterPnl.setLayout(null);
    m_BtnPnl.setOpaque(false);
    m_BtnPnl.setLayout(null);
    // Fixes the button strip at 80 high in the BorderLayout south slot.
    m_BtnPnl.setPreferredSize(new Dimension(615, 80));
    //パネルのセット
    //***********************
    //CenterParts1（左側）
    //***********************
    jPanel_lblClprTitle.add(jLabel_ClprTitle, null);
    jPanel_lblClpr.add(jLabel_Clpr, null);
    jPanel_lblPAIRSTAT.add(jLabel_PAIRSTAT, null);
    jPanel_lblPairStat.add(jLabel_PairStat, null);
    jPanel_lblPROGRESS.add(jLabel_PROGRESS, null);
    jPanel_lblCopyProg.add(jLabel_CopyProg, null);
    jPanel_lblPAIRCU_SN.add(jLabel_PAIRCU_SN, null);
    jPanel_lblCHANNEL.add(jLabel_CHANNEL, null);
    jPanel_lblCOPYPACE.add(jLabel_COPYPACE, null);
    jPanel_lblFENCE.add(jLabel_FENCE, null);
    jPanel_lblDIFFMNG.add(jLabel_DIFFMNG, null);
    jPanel_Primary.add(jLabel_PLunEmu, null);
    jPanel_Primary.add(jLabel_PLunID, null);
    jPanel_Primary.add(jLabel_PLunCap, null);
    jPanel_Primary.add(jPanel_lblPrimary, null);
    jPanel_lblPrimary.add(jLabel_Primary, null);
    //***********************
    //CenterParts1（右側）
    //***********************
    jPanel_lblPairCU_SN.add(jLabel_PairCU_SN, null);
    jPanel_lblChannel.add(jLabel_Channel, null);
    jPanel_lblCopyPace.add(jLabel_CopyPace, null);
    jPanel_lblFence.add(jLabel_Fence, null);
    jPanel_lblEstablishTime.add(jLabel_EstablishTime, null);
    jPanel_lblUpdateTime.add(jLabel_UpdateTime, null);
    jPanel_lblDiffMng.add(jLabel_DiffMng, null);
    jPanel_lblESTTIME.add(jLabel_ESTTIME, null);
    jPanel_lblUPDATETIME.add(jLabel_UPDATETIME, null);
    jPanel_lblPAIRCU_SSID.add(jLabel_PAIRCU_SSID, null);
    jPanel_lblSYNC.add(jLabel_SYNC, null);
    jPanel_lblPRIORITY.add(jLabel_PRIORITY, null);
    jPanel_lblSVOLWRT.add(jLabel_SVOLWRT, null);
    jPanel_lblSvolWrt.add(jLabel_SvolWrt, null);
    jPanel_lblPriority.add(jLabel_Priority, null);
    jPanel_lblSync.add(jLabel_Sync, null);
    jPanel_lblPairCU_Ssid.add(jLabel_PairCU_Ssid, null);
    //***********************
    //Secondary
    //***********************
    jPanel_Secondary.add(jPanel_lblSecondary, null);
    jPanel_lblSecondary.add(jLabel_Secondary, null);
    jPanel_Secondary.add(jLabel_SLunID, null);
    jPanel_Secondary.add(jLabel_SLunCap, null);
    jPanel_Secondary.add(jLabel_SLunEmu, null);
    // The option text goes into the scroll pane's viewport so long summaries can scroll inside the
    // 538 by 141 area.
    jScrollPane_OptParam.getViewport().add(jTextArea_OPTSTAT, null);
    jPanel_lblPERIODIC.add(jLabel_PERIODIC, null);
    jPanel_lblPeriodic.add(jLabel_Periodic, null);
    jPanel_lblCFW.add(jLabel_CFW, null);
    jPanel_lblCfw.add(jLabel_Cfw, null);
    jPanel_lblDFW.add(jLabel_DFW, null);
    jPanel_lblDfw.add(jLabel_Dfw, null);
    jPanel_lblRMC.add(jLabel_RMC, null);
    jPanel_lblRmcCopy.add(jLabel_RmcCopy, null);
    jPanel_lblERSPROG.add(jLabel_ERSPROG, null);
    jPanel_lblErsProg.add(jLabel_ErsProg, null);

    //***********************
    //パネルの生成
    //***********************
    m_TitlePnl.add(tOne,  BorderLayout.WEST);
    m_TitlePnl.add(topTitle,  BorderLayout.CENTER);
    //***********************
    //Center
    //***********************
    m_CenterPnl.add(jPanel_Primary, null);
    m_CenterPnl.add(jPanel_Secondary, null);
    m_CenterPnl.add(jPanel_lblClprTitle, null);
    m_CenterPnl.add(jPanel_lblClpr, null);
    m_CenterPnl.add(jPanel_lblPAIRSTAT, null);
    m_CenterPnl.add(jPanel_lblPairStat, null);
    m_CenterPnl.add(jPanel_lblPROGRESS, null);
    m_CenterPnl.add(jPanel_lblCopyProg, null);
    m_CenterPnl.add(jProgressBar_Copy, null);
    //RMC
    m_CenterPnl.add(jPanel_lblERSPROG, null);
    m_CenterPnl.add(jPanel_lblErsProg, null);
    //
    m_CenterPnl.add(jPanel_lblPAIRCU_SN, null);
    m_CenterPnl.add(jPanel_lblPairCU_SN, null);
    m_CenterPnl.add(jPanel_lblPAIRCU_SSID, null);
    m_CenterPnl.add(jPanel_lblPairCU_Ssid, null);
    m_CenterPnl.add(jPanel_lblCHANNEL, null);
    m_CenterPnl.add(jPanel_lblChannel, null);
    m_CenterPnl.add(jPanel_lblSYNC, null);
    m_CenterPnl.add(jPanel_lblSync, null);
    //RMC
    m_CenterPnl.add(jPanel_lblRMC, null);
    m_CenterPnl.add(jPanel_lblRmcCopy, null);
    m_CenterPnl.add(jPanel_lblPERIODIC, null);
    m_CenterPnl.add(jPanel_lblPeriodic, null);
    //
    m_CenterPnl.add(jPanel_lblCOPYPACE, null);
    m_CenterPnl.add(jPanel_lblCopyPace, null);
    m_CenterPnl.add(jPanel_lblPRIORITY, null);
    m_CenterPnl.add(jPanel_lblPriority, null);
    m_CenterPnl.add(jPanel_lblFENCE, null);
    m_CenterPnl.add(jPanel_lblFence, null);
    m_CenterPnl.add(jPanel_lblSVOLWRT, null);
    m_CenterPnl.add(jPanel_lblSvolWrt, null);
    m_CenterPnl.add(jPanel_lblESTTIME, null);
    m_CenterPnl.add(jPanel_lblEstablishTime, null);
    m_CenterPnl.add(jPanel_lblUPDATETIME, null);
    m_CenterPnl.add(jPanel_lblUpdateTime, null);
    m_CenterPnl.add(jPanel_lblDIFFMNG, null);
    m_CenterPnl.add(jPanel_lblDiffMng, null);
    //RMC
    m_CenterPnl.add(jPanel_lblCFW, null);
    m_CenterPnl.add(jPanel_lblCfw, null);
    m_CenterPnl.add(jPanel_lblDFW, null);
    m_CenterPnl.add(jPanel_lblDfw, null);
    m_CenterPnl.add(jScrollPane_OptParam, null);

    //
    m_CenterPnl.add(jCheckBoxRefresh,   null);

    //***********************
    //m_BtnPnlへ(ボタン)
    //***********************
    m_BtnPnl.add(jButton_PREV, null);
    m_BtnPnl.add(jButton_NEXT, null);
    m_BtnPnl.add(jButton_REFRESH, null);
    m_BtnPnl.add(jButton_CLOSE, null);

    //***********************
    //フレームのセット
    //***********************
    this.add(m_TitlePnl,   BorderLayout.NORTH);
    this.add(m_CenterPnl,  BorderLayout.CENTER);
    this.add(m_BtnPnl,     BorderLayout.SOUTH);

  }


  /**
   * 'Track'表示文字列の作成
   * @param	value				Pairintrackの値
   * @return	String型で表示トラック数
   */
  String convertTracksFromDetail(int value){
    // Maps the copy-pace code to a track count. Only 1 and 129 are special; every other value,
    // including the -1 left for an S-VOL, falls to "15".
    String s = "15";

    // For example, 1 gives "3", 129 gives "1", and 0 or -1 gives "15". makePanel then appends the
    // Label_Tracks2 text.
    switch(value){
    case 1:
      //3 track
      s = "3";
      break;
    case 129:
      //1 track
      s = "1";
      break;
    default:
      s = "15";
      break;
    }
    return s;
  }


  /**
   * Priority表示文字列の作成
   * @param	value				Priorityの値
   * @return	String型でPriority文字列
   */
  String convertPriorityFromDetail(int value){
    String s = "";
    // Values from 0 to 256, both ends included, are shown as numbers; anything else shows the
    // base-class unknown text. For example, 256 shows "256", while the -1 kept for an S-VOL shows
    // the unknown text.
    if(0<=value && value<=256){
      s = "" + value;
    }
    else{
      s = RJHorcPairDetailStatus.RJRCEDIT_PRIORITY_UNKNOWN;
    }
    return s;
  }

  /**
   * PeriodicCopy表示文字列の作成
   * @param	value				CompleteRcvdの値
   * @return	String型でPeriodicCopy表示文字列
   */
  String convertPeriodicToString(int value){
    String s = "";
    // Only 1 gives the complete text. presetPanelBySyncMode shows this row only when CompleteRcvd
    // is 1, so the invalid text is set but never visible through that path.
    switch(value){
    case 1:
      s = RJRCEDIT_PERIODIC_COMPLETE;
      break;
    default:
      s = RJRCEDIT_PERIODIC_INVALID;
      break;
    }
    return s;
  }


  /**
   * CFW表示文字列の作成
   * @param	value				CFWCopyの値
   * @return	String型でCFW表示文字列
   */
  String convertCfwToString(int value){
    String s = "";
    // 0 means copy to the remote volume and 1 means main only. The -1 that initTmp leaves for an
    // S-VOL gives the unknown text, but the CFW row is shown only for a P-VOL.
    switch(value){
    case 0:
      s = RJRCEDIT_CFW_COPYTOR;
      break;
    case 1:
      s = RJRCEDIT_CFW_ONLYM;
      break;
    default:
      s = RJRCEDIT_CFW_UNKNOWN;
      break;
    }
    return s;
  }


  /**
   * DFW表示文字列の作成
   * @param	value				DFWCopyの値
   * @return	String型でDFW表示文字列
   */
  String convertDfwToString(int value){
    String s = "";
    // Here 0 maps to "not required" and 1 to "required". getCurrent forces DFWCopy to -1 for sync
    // modes 2 and 3, so those modes always get the unknown text.
    switch(value){
    case 0:
      s = RJRCEDIT_DFW_NOTREQ;
      break;
    case 1:
      s = RJRCEDIT_DFW_REQ;
      break;
    default:
      s = RJRCEDIT_DFW_UNKNOWN;
      break;
    }
    return s;
  }

  /**
   * CTtimer表示文字列の作成
   * @param	value			TimerTypeの値
   * @return	String型CTTimer文字列
   */
  String convertTimerToString(int value){
    String s = "";
    // Timer type 0, 1 and 2 map to system, local and none. Any other value, such as -1 when sync
    // mode 2 was never read, gives CtgDataxxx.
    switch(value){
    case 0:
      s = RJRCEDIT_TIMER_SYSTEM;
      break;
    case 1:
      s = RJRCEDIT_TIMER_LOCAL;
      break;
    case 2:
      s = RJRCEDIT_TIMER_NONE;
      break;
    default:
      s = RJRCEDIT_TIMER_UNKNOWN;
      break;
    }
    return s;
  }

  /**
   * ステータスからメッセージを取得
   * @param	value			RMCCopyの値
   * @return	String型RMCCopyの文字列
   */
  String convertRmcCopyToString(int value){
    String s = "";
    // Reads the guide directly rather than the RJRCEDIT_RMC fields. makePanel calls this only when
    // RmcUpdateMode is not -1.
    switch(value){
    case 0:
      s = RJHrcGuide.DiffModeStr_WhileMigrationCopyInProgress.getGuidance();
      break;
    case 1:
      s = RJHrcGuide.DiffModeStr_UntilDeletePairOrEraseOperation.getGuidance();
      break;
    default:
      s = RJHorcPairDetailStatus.RJRCEDIT_DIFFMODE_UNKNOWN;
      // An unexpected mode goes to standard output with the trace key, so it can be found without
      // the dialog; the base unknown text is still returned.
      System.out.println(sTRCKey + ", Rmcp1PairDetail check rmccopy=" + value);
      break;
    }
    return s;
  }

  /**
   *  現在のペア情報を更新
   *  <BR>    ペア表示に必要なペア情報を取得して、表示用データに格納
   */
  void getCurrent(){
    // Set before the fetch, and cleared only on failure. makePanel uses it to decide whether to
    // restore the previous/next buttons from nbFlg.
    bBtn_EnableFlg = true;

    System.out.println(sTRCKey + ", PairDetail:cu=" + Result.CUNo + ",dev=" + Result.Ref.getLDEV());

    // The whole status comes from this single call. A null result is the only failure this method
    // checks.
    RJDataRmcp1PairDetail rmcp1PairDetailData = data.getRmcp1PairDetailData();

    // Error 6010 with detail code 7303 is what getMsg receives below for a failed detail fetch.
    if(rmcp1PairDetailData == null){
      m_ApplyError = 6010;
      m_ApplyErrcd = 7303;
    }

    //エラーチェック、及び現在表示されているデータの意味を保機
    if(rmcp1PairDetailData == null){
      // Logs at level 1, shows the message in a one-button modal dialog, then disables previous,
      // next and refresh so the stale data cannot be paged or refreshed.
      putLog(sTRCKey, "getPairDetail()", "faild. Error=" + m_ApplyError + ",cd=" + m_ApplyErrcd, 1);
      msgInf = getMsg(m_ApplyError,m_ApplyErrcd);
      Object[] options = new Object[]{RJHrcGuide.cmdOK.getGuidance()};
      RJComDialog.show(this,msgInf,0,options,options[0]);
      bBtn_EnableFlg = false;
      jButton_PREV.setEnabled(false);
      jButton_NEXT.setEnabled(false);
      jButton_REFRESH.setEnabled(false);

      // Both outcomes return. Tmp is left as it was before the call, because initTmp runs only
      // after this check.
      if(endRecoverEnd()){
        return ;
      }
      else{
        return ; //終了した
      }
    }

    //現在のデータの確保
    initTmp();

    //データテーブルばり付け
    Tmp.PairStatusDtl = rmcp1PairDetailData.getPairStatus();
    // PSKind and SyncMode are derived from the pair status as well as the raw fields. The switches
    // below then branch on PSKind (1 P-VOL, 2 S-VOL) and on SyncMode.
    Tmp.PSKind        = convertPSKindFromDetail(rmcp1PairDetailData.getVolumeType() , Tmp.PairStatusDtl);
    Tmp.SyncMode      = convertSyncModeFromDetail(rmcp1PairDetailData.getCopyMode() , Tmp.PairStatusDtl);
    Tmp.CreateTime    = rmcp1PairDetailData.getPairCreateTime();
    Tmp.UpdateTime    = rmcp1PairDetailData.getPairRenewTime();
    Tmp.PvolEmulation = rmcp1PairDetailData.getPVolEmulation();
    Tmp.PvolCylinder  = rmcp1PairDetailData.getPVolCylinder();
    // PairExternal and SyncTC both come from the same behaviour word of the pair option.
    Tmp.PairExternal  = convertPairExternalFromDetail(rmcp1PairDetailData.getPairOption().getBehavior());
    //TimeStamp のセット
    Tmp.SyncTC = convertSyncTSfromDetail(rmcp1PairDetailData.getPairOption().getBehavior());
    // Provisional text. For sync modes other than 0, 2 and 3, presetPanelBySyncMode replaces it
    // with convertSyncTStoString; in the other modes setInvisible keeps this label hidden.
    jLabel_ValueTS.setText(convertDfwToString(Tmp.SyncTC));

    // Decides which side is local. For 1 the local CU/LDEV from Result is the primary and Ref's
    // pair CU/LDEV the secondary; for 2 they swap.
    switch(Tmp.PSKind){
    case 1: // 自装置がP-VOL
        // The local volume's CU and LDEV come from Result, and the partner's from its Ref pair
        // fields.
        Tmp.PCUNo  = Result.CUNo;
        Tmp.PLDEVNo = Result.Ref.getLDEV();
        Tmp.SCUNo = Result.Ref.getPairCU();
        Tmp.SLDEVNo = Result.Ref.getPairLDEV();

        Tmp.SvolEmulation = rmcp1PairDetailData.getSVolEmulation();
        Tmp.SvolCylinder  = rmcp1PairDetailData.getSVolCylinder();

        Tmp.PairSN          = rmcp1PairDetailData.getSN();
        Tmp.PairSSID        = rmcp1PairDetailData.getSSID();
        Tmp.Channel         = rmcp1PairDetailData.getESCONorFIBRE();
        // Only the low byte of the status is compared. For example, a status of 0x0141 masks to
        // 0x41, which reads the RMC update mode; other statuses set -1, so the RMC row stays
        // hidden.
        switch(Tmp.PairStatusDtl & (int)0xFF){
        case 0x40:
        case 0x41:
        case 0x44:
          Tmp.RmcUpdateMode = rmcp1PairDetailData.getRmcUpdateMode();
          break;
        default:
          Tmp.RmcUpdateMode = -1;
          break;
        }
        Tmp.CopyPace        = rmcp1PairDetailData.getCopyPace();
        // The queue count is read only for low-byte statuses 0x01 and 0x44; otherwise it is 0, so
        // makePanel adds no queuing suffix.
        switch(Tmp.PairStatusDtl & (int)0xFF){
        case 0x01:
        case 0x44:
          Tmp.CopyQueu      = rmcp1PairDetailData.getCopyQueu();
          break;
        default:
          Tmp.CopyQueu      = 0;
          break;
        }
        Tmp.Priority        = rmcp1PairDetailData.getPriority();
        Tmp.CorrespondRate  = rmcp1PairDetailData.getCorrespondRate();
        // Erasing progress is read only for low-byte statuses 0x41 to 0x43. Otherwise it is -1,
        // which leaves the erase row blank and hidden.
        switch(Tmp.PairStatusDtl & (int)0xFF){
        case 0x41:
        case 0x42:
        case 0x43:
          Tmp.ErasingRate = rmcp1PairDetailData.getErasingRate();
          break;
        default:
          Tmp.ErasingRate = -1;
          break;
        }
        Tmp.SvolWrtPermit   = rmcp1PairDetailData.getHorcSVolWrPermit();
        // A P-VOL has no write-accept flag, so -1 is stored; convertSvolWrtToString also receives
        // PSKind.
        Tmp.SvolWrtFlag     = -1;

        Tmp.DiffMng         = rmcp1PairDetailData.getDiffControl();
        Tmp.CFWCopy         = convertCFWCopyFromDetail(rmcp1PairDetailData.getPairOption().getBehavior());
        // This value survives only when SyncMode is neither 2 nor 3, because those cases below
        // reset DFWCopy to -1.
        Tmp.DFWCopy         = RJHorcPairDetailStatus.convertDFWCopyFromDetail(rmcp1PairDetailData.getPairOption().getBehavior());
        Tmp.Fence           = convertFenceFromDetail(rmcp1PairDetailData.getPairOption().getBehavior());

        break;
    case 2: // 自装置がS-VOL
        // Mirror of the P-VOL case: the partner is now the primary. Copy pace, priority, queue,
        // erase and RMC values are not read and stay -1.
        Tmp.PCUNo = Result.Ref.getPairCU();
        Tmp.PLDEVNo = Result.Ref.getPairLDEV();
        Tmp.SCUNo  = Result.CUNo;
        Tmp.SLDEVNo = Result.Ref.getLDEV();

        Tmp.SvolEmulation = rmcp1PairDetailData.getSVolEmulation();
        Tmp.SvolCylinder  = rmcp1PairDetailData.getSVolCylinder();

        Tmp.PairSN          = rmcp1PairDetailData.getSN();
        Tmp.PairSSID        = rmcp1PairDetailData.getSSID();
        Tmp.Channel         = rmcp1PairDetailData.getESCONorFIBRE();
        Tmp.SvolWrtPermit   = rmcp1PairDetailData.getHorcSVolWrPermit();
        // The write-accept flag exists only on this side. Together with SvolWrtPermit it feeds
        // convertSvolWrtToString.
        Tmp.SvolWrtFlag     = rmcp1PairDetailData.getHorcSVolWrAccept();
        Tmp.DiffMng         = rmcp1PairDetailData.getDiffControl();
        Tmp.Fence           = convertFenceFromDetail(rmcp1PairDetailData.getPairOption().getBehavior());

        break;
    default:
      // For any other kind only the local volume is filled in as primary. makePanel then shows
      // just the kind text in the primary header.
      Tmp.PCUNo = Result.CUNo;
      Tmp.PLDEVNo = Result.Ref.getLDEV();
      break;
    }

    // Adds fields that depend on the mode: 2 gets the consistency-group details shown in the
    // option text, and 3 gets the periodic-copy state.
    switch(Tmp.SyncMode){
    case 2:
      if(Tmp.PSKind == 2){
        // On an S-VOL in these low-byte statuses the copy rate depends on async progress. Progress
        // 0 reads the real rate, 1 stores -2 (initial-copy message), and any other value stores -3
        // (progress row hidden).
        switch(Tmp.PairStatusDtl & (int)0xFF){
        case 0x04:
        case 0x05:
        case 0x08:
        case 0x09:
        case 0x50:
        case 0x62:
        case 0x63:
        case 0xA0:
          // Outside these statuses an S-VOL keeps CorrespondRate -1, since the S-VOL branch above
          // never reads it. This leaves the progress row blank and hidden.
          switch(rmcp1PairDetailData.getAsyncSVolProgress()){
          case 0: // none
            Tmp.CorrespondRate = rmcp1PairDetailData.getCorrespondRate();
            break;
          case 1: // initial
            Tmp.CorrespondRate = -2;
            break;
          default:
            Tmp.CorrespondRate = -3;
            break;
          }
          break;
        default:
          break;
        }
      }
      // SeqChk and TimerType are always read in sync mode 2. presetPanelBySyncMode decides whether
      // SeqChk is printed.
      Tmp.SeqChk      = rmcp1PairDetailData.getSEQCHK();
      Tmp.TimerType   = rmcp1PairDetailData.getTimerType();
      // A validity of zero or less leaves ConsistencyTime null and Range -1. The option text then
      // omits both the consistency-time and suspended-by lines.
      if (rmcp1PairDetailData.getCTValidity() > 0) {
        Tmp.ConsistencyTime = rmcp1PairDetailData.getCT();
        // The same condition (timer type 1 with getMode() not 1) also suppresses the SEQCHK line
        // in presetPanelBySyncMode.
        if((RJRmcpGuide.getMode() != 1) && (Tmp.TimerType == 1)){
          Tmp.ConsistencyTime = null;
        }
        // Only an S-VOL reads Range; a P-VOL keeps -1, which omits the suspended-by line.
        if(Tmp.PSKind == 2){
          Tmp.Range   = rmcp1PairDetailData.getRange();
        }
      } else {
        Tmp.ConsistencyTime = null;
      }
      // Forces the DFW text to unknown in this mode. The DFW row itself is shown only in the
      // default sync-mode branch.
      Tmp.DFWCopy     = -1;
      Tmp.ErrLvl      = convertErrLvlFromDetail(rmcp1PairDetailData.getPairOption().getBehavior());
      Tmp.CTGrpNo     = rmcp1PairDetailData.getCTGNo();

      break;

    case 3:
      // On a P-VOL, any low-byte status except 0xA2 reads the difference state. An S-VOL, or
      // status 0xA2, keeps -1, so the periodic row stays hidden.
      if(Tmp.PSKind == 1){
        switch(Tmp.PairStatusDtl & (int)0xFF){
        case 0xA2:
          break;
        default:
          Tmp.CompleteRcvd = rmcp1PairDetailData.getDifferenceState();
        }
      }

      // Forces the DFW text to unknown in sync mode 3 as well.
      Tmp.DFWCopy = -1;
      break;

    default:
      break;
    }

  }


  /**
   *  保機用温データー初期化
   */
  void initTmp(){
    // -1 and null are the "not available" markers that getCurrent leaves in place for fields it
    // does not read. makePanel and presetPanelBySyncMode test for exactly these values.
    Tmp.PCUNo           =-1;
    Tmp.PLDEVNo         =-1;
    Tmp.SCUNo           =-1;
    Tmp.SLDEVNo         =-1;
    Tmp.PSKind          =-1;
    Tmp.PairStatusDtl   =-1;

    // PairSN is a reference and is reset to null rather than -1.
    Tmp.PairSN          = null;
    Tmp.PairSSID        =-1;
    Tmp.Channel         =-1;
    Tmp.SyncMode        =-1;
    Tmp.RmcUpdateMode  = -1;
    Tmp.CopyPace        =-1;
    Tmp.CopyQueu        =-1;
    Tmp.Priority        =-1;
    Tmp.CorrespondRate  =-1;
    Tmp.ErasingRate = -1;

    Tmp.CreateTime      =null;
    Tmp.UpdateTime      =null;
    Tmp.CompleteRcvd    =-1;
    Tmp.SvolWrtPermit   =-1;
    Tmp.SvolWrtFlag     =-1;

    Tmp.PvolEmulation   =null;
    Tmp.SvolEmulation   =null;
    Tmp.PvolCylinder    =-1;
    Tmp.SvolCylinder    =-1;
    Tmp.DiffMng         =-1;

    Tmp.SeqChk          =-1;
    Tmp.TimerType       =-1;
    Tmp.Range           =-1;
    Tmp.ConsistencyTime =null;

    Tmp.CFWCopy         =-1;
    Tmp.DFWCopy         =-1;
    Tmp.Fence           =-1;
    Tmp.ErrLvl          =-1;
    Tmp.CTGrpNo         =-1;

    // SyncTC from convertSyncTSfromDetail is only ever 0 or 1, so -1 here reaches
    // convertSyncTStoString's logging branch only if it is rendered before getCurrent fills it.
    Tmp.SyncTC          = -1;
  }


  /**
   * フィールドにセットされた値に基づきパネル表示を更新
   * <BR>	各表示パネルに対して現在ペア情報より表示文字列を作成する処理をおこなう
   */
  void makePanel(){
    // Both texts are computed once. syncModeText is reused for the sync label and for the first
    // line of the option summary.
    String syncModeText = RJHorcPairData.convertSyncModeToString(super.getRmcpDataCtl(),Tmp.SyncMode);
    String pskindText   = RJHorcPairData.convertPSKindToString(super.getRmcpDataCtl(),Tmp.PSKind);

    String externalSign = "";
    String clprName = "";
    String pairExternalSign = "";

    // *** P-VOL/SVOL ***
    if(Tmp.PSKind == 2){
      // When the local side is the S-VOL, the secondary ID gets its sign from getExternalSign and
      // the CLPR lookup uses the secondary. The primary gets getPairExternalSign of PairExternal.
      externalSign = super.getRmcpDataCtl().getExternalSign(Tmp.SCUNo, Tmp.SLDEVNo);
      clprName     = super.getRmcpDataCtl().getClprNameOfLDEV(Tmp.SCUNo, Tmp.SLDEVNo);
      pairExternalSign = super.getRmcpDataCtl().getPairExternalSign(Tmp.PairExternal);
    }
    else{
      // The same rule with the roles swapped: the local primary gets getExternalSign and its CLPR,
      // and the partner, shown in the secondary box, gets the PairExternal sign.
      pairExternalSign = super.getRmcpDataCtl().getExternalSign(Tmp.PCUNo, Tmp.PLDEVNo);
      clprName     = super.getRmcpDataCtl().getClprNameOfLDEV(Tmp.PCUNo, Tmp.PLDEVNo);
      externalSign = super.getRmcpDataCtl().getPairExternalSign(Tmp.PairExternal);
    }
    // With kind 0 only the primary header is set to the kind text, and the secondary box keeps its
    // previous texts. For every other kind the primary header shows kind 1's text and the
    // secondary box is filled.
    if(Tmp.PSKind == 0){
      jLabel_Primary.setText(pskindText);
    }
    else{
      jLabel_Primary.setText(RJHorcPairData.convertPSKindToString(super.getRmcpDataCtl(),1));
      jLabel_SLunID.setText(RJHorcPairData.convertLDEVToString(Tmp.SCUNo,Tmp.SLDEVNo) + externalSign);
      jLabel_SLunEmu.setText("(" + Tmp.SvolEmulation + ")");
      jLabel_SLunCap.setText(RJComUty.itoa(Tmp.SvolCylinder, 6) + " (Cylinders)");
    }

    // The primary box is always refreshed. Capacity goes through RJComUty.itoa with width 6,
    // followed by " (Cylinders)".
    jLabel_PLunID.setText(RJHorcPairData.convertLDEVToString(Tmp.PCUNo,Tmp.PLDEVNo) + pairExternalSign);
    jLabel_PLunEmu.setText("(" + Tmp.PvolEmulation + ")");
    jLabel_PLunCap.setText(RJComUty.itoa(Tmp.PvolCylinder, 6) + " (Cylinders)");

    // CLPRの表示
    jLabel_Clpr.setText(clprName);

    // *** 時刻データの表示 ***
    jLabel_EstablishTime.setText(Tmp.CreateTime);
    jLabel_UpdateTime.setText(Tmp.UpdateTime);


    // *** 特殊設定データの表示 ***
    //PairSequenceNumber,PairSSIDの表示
    jLabel_PairCU_SN.setText(Tmp.PairSN);
    jLabel_PairCU_Ssid.setText(RJComUty.itoh(Tmp.PairSSID,4));
    //Channel,SyncMode,Fence,DiffMng,SyncMode
    jLabel_Channel.setText(convertChannelTypeFromDetail(Tmp.Channel));
    jLabel_Sync.setText(syncModeText);//syncmodeの結果をそのまま使いまわす
    jLabel_Fence.setText(RJHorcPairData.convertFenceToString(super.getRmcpDataCtl(),Tmp.Fence));
    jLabel_DiffMng.setText(convertDiffMngToString(Tmp.DiffMng));
    // Write permission for the secondary depends on the permit flag, the accept flag and the local
    // side together.
    jLabel_SvolWrt.setText(convertSvolWrtToString(Tmp.SvolWrtPermit,Tmp.SvolWrtFlag,Tmp.PSKind));

    // *** 状態、作業データ ***
    // Status,Priority,CopyPace,CopyProgress,SvolWrtに表示を代入
    jLabel_PairStat.setText(RJHorcPairData.convertPairStatDetailToString(super.getRmcpDataCtl(),Tmp.PairStatusDtl));
    jLabel_Priority.setText(convertPriorityFromDetail(Tmp.Priority));

    // The pace code becomes a track count followed by the guide's tracks label, for example code 1
    // gives "3" plus that label.
    jLabel_CopyPace.setText(convertTracksFromDetail(Tmp.CopyPace) + RJHorcGuide.Label_Tracks2.getGuidance());

    // ***進捗状態の表示***
    String s = "";
    // Reset first so a hidden or message-only state does not keep the previous pair's bar value.
    jProgressBar_Copy.setValue(0);
    // Codes -3, -2 and -1 are markers, not percentages: -3 and -2 show fixed messages and -1
    // leaves the text empty. Any other value is a rate.
    switch(Tmp.CorrespondRate){
    case -3:
      s = RJHorcPairDetailStatus.RJRCEDIT_CORRESPONDMSG_UNKNOWN;
      break;
    case -2:
      s = RJHorcPairDetailStatus.RJRCEDIT_CORRESPONDMSG_INITCOPY;
      break;
    case -1:
      break;
    default:
      // The text uses getValue(), so it shows the rate after the bar's model has clamped it to its
      // range. For example, 57 with CopyQueu 2 shows "57" plus the percent symbol and the queuing
      // text.
      jProgressBar_Copy.setValue(Tmp.CorrespondRate);
      s = "" + jProgressBar_Copy.getValue() + RJHorcGuide.Label_PercentSymbol.getGuidance() +
        (Tmp.CopyQueu > 0 ? RJHorcGuide.Str_Queuing.getGuidance() : "");
      break;
    }
    jLabel_CopyProg.setText(s);

    // ***消去進捗の表示***
    s = "";
    // -1 leaves the text empty. Otherwise the rate is printed raw, not clamped by a bar, with the
    // same queuing suffix rule as above.
    switch(Tmp.ErasingRate){
    case -1:
      break;
    default:
      s = "" + Tmp.ErasingRate + RJHrcGuide.Label_PercentSymbol.getGuidance() +
        (Tmp.CopyQueu > 0 ? RJHrcGuide.Str_Queuing.getGuidance() : "");
      break;
    }
    jLabel_ErsProg.setText(s);

    // ***RMC***
    s = "";
    // -1 means the status did not allow an RMC mode, so the text stays empty.
    switch(Tmp.RmcUpdateMode){
    case -1:
      break;
    default:
      s = convertRmcCopyToString(Tmp.RmcUpdateMode);
      break;
    }
    jLabel_RmcCopy.setText(s);

    // Starts the option summary with the sync-mode text and the parameters label. Only sync mode 2
    // puts this summary in the text area.
    s = " " + syncModeText + RJHrcGuide.Label_Parameters.getGuidance();

    // *** 付加情報の表示 ***
    jLabel_Periodic.setText(convertPeriodicToString(Tmp.CompleteRcvd));
    // These texts are set whatever the mode; presetPanelBySyncMode then decides which rows are
    // visible.
    jLabel_Cfw.setText(convertCfwToString(Tmp.CFWCopy));
    jLabel_Dfw.setText(convertDfwToString(Tmp.DFWCopy));

    //ＳｙｎｃＭｏｄｅにより振り分け、
    presetPanelBySyncMode(s);

    // After a failed fetch the flag is false, so the buttons that getCurrent disabled stay
    // disabled. Otherwise nbFlg[0] and nbFlg[1] decide previous and next.
    if(bBtn_EnableFlg){
      jButton_PREV.setEnabled(nbFlg[0]);
      jButton_NEXT.setEnabled(nbFlg[1]);
    }
  }


  /**
   * SyncModeに従いパネル表示を調整
   *	<BR>	パネル内コンポーネントの表示／非表示、有効／無効を設定
   * @param	s					付加情報表示文字列
   */
  void presetPanelBySyncMode(String s){
    String s1 = "";
    // Every row starts hidden (titles disabled, values invisible). The steps below re-enable only
    // what applies, so a row left out here stays hidden.
    setInvisible();

    // SyncMode 0 のときはタイトルのみ設定して終了
    if(Tmp.SyncMode == 0){
      // Sync mode 0 shows no rows at all; only the header text is reset to its default.
      jLabel_PAIRCU_SN.setText(RJHrcGuide.Label_PairCU_SN.getGuidance());
      return;
    }

    // The progress row shows for real rates and for -2 (initial copy), but not for -1 or -3, even
    // though makePanel wrote a message for -3.
    if(Tmp.CorrespondRate != -1 && Tmp.CorrespondRate != -3){
      jLabel_PROGRESS.setEnabled(true);
      jLabel_CopyProg.setVisible(true);
      jProgressBar_Copy.setEnabled(true);
    }
    // The erase label is enabled only when a rate was read (statuses 0x41 to 0x43 on a P-VOL). Its
    // cell panel is still hidden by the constructor.
    if(Tmp.ErasingRate != -1){
      jLabel_ERSPROG.setEnabled(true);
      jLabel_ErsProg.setVisible(true);
    }
    // The same applies to the RMC row: the label is toggled, but its cell panel stays hidden.
    if(Tmp.RmcUpdateMode != -1){
      jLabel_RMC.setEnabled(true);
      jLabel_RmcCopy.setVisible(true);
    }

    // *** 共通部分 ***
    jPanel_Secondary.setVisible(true);
    // These rows apply to every non-zero sync mode, whichever volume is local.
    jLabel_PAIRCU_SN.setEnabled(true);
    jLabel_PairCU_SN.setVisible(true);
    jLabel_PAIRCU_SSID.setEnabled(true);
    jLabel_PairCU_Ssid.setVisible(true);
    jLabel_CHANNEL.setEnabled(true);
    jLabel_Channel.setVisible(true);
    jLabel_SYNC.setEnabled(true);
    jLabel_Sync.setVisible(true);
    jLabel_FENCE.setEnabled(true);
    jLabel_Fence.setVisible(true);
    jLabel_DIFFMNG.setEnabled(true);
    jLabel_DiffMng.setVisible(true);
    jLabel_ESTTIME.setEnabled(true);
    jLabel_EstablishTime.setVisible(true);
    jLabel_UPDATETIME.setEnabled(true);
    jLabel_UpdateTime.setVisible(true);

    // Copy pace, priority and CFW apply only when the local volume is the P-VOL.
    if(Tmp.PSKind == 1){
      jLabel_COPYPACE.setEnabled(true);
      jLabel_CopyPace.setVisible(true);
      jLabel_PRIORITY.setEnabled(true);
      jLabel_Priority.setVisible(true);
      jLabel_CFW.setEnabled(true);
      jLabel_Cfw.setVisible(true);

      jLabel_PAIRCU_SN.setText(RJHrcGuide.Label_PairCU_SN.getGuidance());
    }
    else{
      // When the local volume is not the P-VOL, the serial-number header uses the Label_MCU_SN
      // text instead.
      jLabel_PAIRCU_SN.setText(RJHrcGuide.Label_MCU_SN.getGuidance());
    }

    // *** SyncModeにより場合分け ***
    switch(Tmp.SyncMode){
    // Sync mode 2 adds the S-VOL write row and the scrolling option summary. In this mode the
    // time-stamp and DFW rows stay hidden.
    case 2:
      {
        jLabel_SVOLWRT.setEnabled(true);
        jLabel_SvolWrt.setVisible(true);

        // s1 is always empty, so the summary lines start with three spaces. The CT group number
        // goes through RJComUty.itoh with width 2.
        String s2 = s1 + "   " + RJHrcGuide.Label_CtGroup.getGuidance() + "  " +
          RJComUty.itoh(Tmp.CTGrpNo, 2) + "\n";
        String s3 = s2 + "   " + RJHrcGuide.Label_ErrorLvl.getGuidance() + "  " +
          RJHorcPairData.convertErrLvlToString(super.getRmcpDataCtl(),Tmp.ErrLvl) + "\n";
        // The suspended-by line appears only when getCurrent read a Range, which requires an S-VOL
        // and a positive CT validity.
        if(Tmp.Range != -1){
          s3 = s3 + "   " + RJHrcGuide.Label_SuspendedBy.getGuidance() + "  " +
            convertCTStatToString(Tmp.Range) + "\n";
        }
        // Null covers both an invalid CT and the timer type 1 case that getCurrent clears.
        if(Tmp.ConsistencyTime != null){
          s3 = s3 + "   " + RJHrcGuide.Label_ConsistencyTime.getGuidance() + "  " +
            Tmp.ConsistencyTime + "\n";
        }
        // TimerType 1 かつ getMode() が 1 以外のときは SEQCHK を表示しない
        if(!(Tmp.TimerType == 1 && RJRmcpGuide.getMode() != 1)){
          // Printed only when the timer type is not 1 or getMode() is 1, the same condition under
          // which getCurrent keeps the consistency time.
          s3 = s3 + "   " + RJHorcPairDetailStatus.convertSeqchkToString(Tmp.SeqChk) + "\n";
        }
        // The summary always ends with the CT type line, for example "   <CT type label> :  "
        // followed by the local or system timer text.
        String s4 = s3 + "   " + RJHrcGuide.StatAsynParamLabel_CTType.getGuidance() + " :  " +
          convertTimerToString(Tmp.TimerType);

        // 付加情報を使いまわす
        jTextArea_OPTSTAT.setText(s + "\n" + s4);
        // The summary area appears only in this branch; setInvisible hides it for every other
        // mode.
        jScrollPane_OptParam.setVisible(true);
        break;
      }
    case 3:
      // The periodic row appears only for a completed state. Both the labels and the cell panels
      // are shown because setInvisible hides the panels too.
      if(Tmp.CompleteRcvd==1){
        jLabel_PERIODIC.setVisible(true);
        jLabel_Periodic.setVisible(true);
        jPanel_lblPERIODIC.setVisible(true);
        jPanel_lblPeriodic.setVisible(true);
      }
      break;
    default:
      // The default branch covers every sync mode other than 0, 2 and 3. DFW shows only for a
      // P-VOL, and its text comes from the DFWCopy value read in getCurrent.
      if(Tmp.PSKind == 1){
        jLabel_DFW.setEnabled(true);
        jLabel_Dfw.setVisible(true);
      }

      // TimeStamp を独立させた
      jLabel_TitleTS.setEnabled(true);
      // This replaces the provisional text getCurrent set, mapping SyncTC 0 and 1 to the disable
      // and enable strings.
      jLabel_ValueTS.setVisible(true);
      jLabel_ValueTS.setText(convertSyncTStoString(Tmp.SyncTC));
      break;
    }

  }


  /**
   * 全パネルの表示を隠す（書式）
   * <BR>	パネル内の全コンポーネントを非表示／表示に切替えるの共通処理
   *
   */
  void setInvisible(){
    // Undoes everything presetPanelBySyncMode can show, so each refresh starts from the same state
    // whatever the previous pair showed.
    jPanel_Secondary.setVisible(false);

    //パネル中央
    jLabel_PROGRESS.setEnabled(false);
    // Title labels are disabled so they render greyed, while value labels are hidden outright.
    jLabel_CopyProg.setVisible(false);
    jProgressBar_Copy.setEnabled(false);

    //rmc
    jLabel_ERSPROG.setEnabled(false);
    jLabel_ErsProg.setVisible(false);
    jLabel_RMC.setEnabled(false);
    jLabel_RmcCopy.setVisible(false);

    jLabel_PAIRCU_SN.setEnabled(false);
    jLabel_PairCU_SN.setVisible(false);

    jLabel_PAIRCU_SSID.setEnabled(false);
    jLabel_PairCU_Ssid.setVisible(false);

    jLabel_CHANNEL.setEnabled(false);
    jLabel_Channel.setVisible(false);

    jLabel_SYNC.setEnabled(false);
    jLabel_Sync.setVisible(false);

    jLabel_PERIODIC.setVisible(false);
    jLabel_Periodic.setVisible(false);
    // The periodic cell panels are hidden as well, unlike the other rows, which keep their panels
    // and only change the labels.
    jPanel_lblPERIODIC.setVisible(false);
    jPanel_lblPeriodic.setVisible(false);

    jLabel_COPYPACE.setEnabled(false);
    jLabel_CopyPace.setVisible(false);

    jLabel_PRIORITY.setEnabled(false);
    jLabel_Priority.setVisible(false);

    jLabel_FENCE.setEnabled(false);
    jLabel_Fence.setVisible(false);

    jLabel_SVOLWRT.setEnabled(false);
    jLabel_SvolWrt.setVisible(false);

    jLabel_ESTTIME.setEnabled(false);
    jLabel_EstablishTime.setVisible(false);

    jLabel_UPDATETIME.setEnabled(false);
    jLabel_UpdateTime.setVisible(false);

    jLabel_DIFFMNG.setEnabled(false);
    jLabel_DiffMng.setVisible(false);

    jLabel_CFW.setEnabled(false);
    jLabel_Cfw.setVisible(false);

    jLabel_DFW.setEnabled(false);
    jLabel_Dfw.setVisible(false);

    // Hidden here and shown again only for sync mode 2.
    jScrollPane_OptParam.setVisible(false);

    jTextArea_OPTSTAT.setEditable(false);

    // The time-stamp row is shown again only in the default sync-mode branch.
    jLabel_TitleTS.setEnabled(false);
    jLabel_ValueTS.setVisible(false);
  }

  /**
   * Syncタイムスタンプ
   * <BR>ペアのStatus値の指定ビットから取得
   * @param status 				ペアのStatus値
   * @return	int型でSyncTimeStamp値
   */
  private int convertSyncTSfromDetail(int status){
	  // Bit 11 of the behaviour word, shifted down to 0 or 1. For example, 0x0800 gives 1, while
	  // 0x0400 or 0x1000 gives 0.
	  return (status & 0x00000800)>>11;
  }

  /**
   * Syncタイムスタンプ 文字列取得
   * <BR>SyncTimeStamp値から画面表示文字列を作成
   * @param  value			SyncTimeStamp値
   * @return 					String型でSyncTimeStamp文字列
   */
  private String convertSyncTStoString(int value){
	  // The result stays empty unless the value is 0 or 1.
	  String svolWrtStatus = "";

	  // 0 maps to the disable text and 1 to the enable text.
	  switch(value){
	  case 0:
		  svolWrtStatus = STRING_TS_DISABLE;
		  break;
	  case 1:
		  svolWrtStatus = STRING_TS_ENABLE;
		  break;
	  // Any other value, such as -1 left by initTmp, is printed and logged at level 1, and an
	  // empty string is returned without failing.
	  default :
		  System.out.println("[TC-MF] convertSyncTStoString(), Illegal!! value = " + value);
		  putLog(sTRCKey, "convertSyncTStoString()", "Illegal!! value = " + value, 1);
	  }
	  return svolWrtStatus;
  }


}
