/*
 * Swing panel that shows the state of a remote script (status, chosen script file, operation,
 * result and result details) and lets a user with write permission pick a file and an operation
 * and send them as an RMCPScriptControl. Data comes through the inherited renew mechanism:
 * renewData queues state and file-list requests, startAndWaitRenewData or renewDataEnd completes
 * them, postRenewData copies the results into getScrData and scrList, and putPanelData2 plus
 * initPanel push them through the RJRmcpScrData model Tmp into the widgets. Applying runs on a
 * ThreadApply worker that calls apply and reloads the data. The worker then starts a one-shot
 * Swing timer, so horcTimerReceived repaints and shows result dialogs back on the event thread.
 * The top frame is disabled while an apply is in flight. Removing the tab or switching to view
 * mode first offers to stop a running script.
 */
package lanvivan.client.horc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataStartParam;
import lanvivan.serverex.data.RCErrorInf;
import lanvivan.serverex.data.RMCPScriptControl;
import lanvivan.serverex.data.RMCPgetScriptFileList;
import lanvivan.serverex.data.RMCPgetScriptState;

/**
 * Each instance owns its widgets, but the log, message and title settings below are static, so
 * every construction overwrites the values all instances read.
 */
public class RJHorcChildPanelScript extends RJRmcpComPanel {

  //////////////////////////////////////////////////////////////////////////
  ////                    Panel Components                              ////
  //////////////////////////////////////////////////////////////////////////

  JPanel jPanel_SCRIPT		= new JPanel();

  //SCRIPTパネルヘッダー
  JLabel		jLabel_STS	 =  new JLabel();		// 「STS(ステータス)」ラベル
  /**
   * Shows the status text that makePanel picks from Tmp.Status.
   */
  JLabel		jLabel_Sts	 =  new JLabel();		// ステータス
  JLabel		jLabel_OPE	 =  new JLabel();		// 「OPE(オペレーション)」ラベル
  /**
   * Holds the don't-care entry first, then up to 256 server file names; the selection becomes
   * setScrData.FileName.
   */
  JComboBox	ComboBoxFileList = new JComboBox();	// ScriptFile

  /**
   * Refilled by addCompoData and then pruned by presetByStatus, so the operations offered depend
   * on the script status.
   */
  JComboBox	jComboBox_Ope	= new JComboBox();					// オペレーション選択コンボボックス
  JLabel		jLabel_File	 =  new JLabel();			// 「FILE」ラベル

  JLabel		jLabel_RSLT	  = new JLabel();					// 「RST」ラベル
  /**
   * Shows Tmp.Result.
   */
  JLabel		jLabel_Rslt	  = new JLabel();					// ＲＳＴ
  JLabel		jLabel_INFO	  = new JLabel();					// 「INFO」ラベル

  JPanel		TOne	  = new JPanel();					// タイトル行
  JLabel		TopTitle  = new JLabel();					// タイトル行
  JButton		jButton_Cancel	= new JButton();		// キャンセルボタン
  JButton		jButton_Apply	 = new JButton();		// アプライボタン

  // RST/INFOグループエリアパネル
  JTextArea	jTextArea_RSTSTAT   = new JTextArea(); 				// ＲＳＴ／ＩＮＦＯ

  /**
   * Added to the panel only when the start parameters grant file access.
   */
  JButton jBtn_FileOpe = new JButton();	//Script File Operation

  //////////////////////////////////////////////////////////////////////////
  ////                      Private Object Data                         ////
  //////////////////////////////////////////////////////////////////////////

  RMCPgetScriptState getScrData = null;
  /**
   * Latest script file list; freeParam does not clear it, unlike the state and request, so the
   * file combo and the file dialog keep using it between reloads.
   */
  RMCPgetScriptFileList scrList = null;
  /**
   * Request built by setInputData from the combos and handed to the data control by applyDataSet.
   */
  RMCPScriptControl setScrData = null;

  //////////////////////////////////////////////////////////////////////////
  //                ログ・メッセージ共通情報                              //
  //////////////////////////////////////////////////////////////////////////

  public static String logApp;
  /**
   * Message group passed to getMsg for this panel's own messages; msgAppSrv is the group used for
   * server error codes mapped in apply.
   */
  public static int msgApp;
  public static int msgAppSrv;
  public static String msg_cmdOk;
  public static String msg_cmdCancel;

  //////////////////////////////////////////////////////////////////////////
  //                Script Operation    //
  //////////////////////////////////////////////////////////////////////////

  public static final int RJRCEDIT_SCRSTS_NOTSET = -1;
  /**
   * Script status codes compared with Tmp.Status and getScrData.Running; apart from NOTSET (-1)
   * they also index RJRCEDIT_STSTXT_STRING in makePanel.
   */
  public static final int RJRCEDIT_SCRSTS_STOP = 4;
  public static final int RJRCEDIT_SCRSTS_RUN = 1;
  public static final int RJRCEDIT_SCRSTS_FIN = 3;
  public static final int RJRCEDIT_SCRSTS_ANL = 0;

  // Modify Filter
  public static final int RJ_MODIFY_OFF = 0;
  /**
   * Values of Tmp.ModifyFilter; modifyFilter and presetByStatus test the literals 0 and 1
   * directly.
   */
  public static final int RJ_MODIFY_ON = 1;

  boolean ignoreShowPanel = false;

  //////////////////////////////////////////////////////////////////////////
  //                      Message Number                                  //
  //                        MessageID                                     //
  //////////////////////////////////////////////////////////////////////////
  int msgIdSet = 0;

  //////////////////////////////////////////////////////////////////////////
  ////                        Application Type										 ////
  //////////////////////////////////////////////////////////////////////////

  public static int AppType = 0;
  /**
   * Read by jbInit for the title, so initData has to run before jbInit.
   */
  public static String TitleName;

  /**
   * Last apply worker; applyDataSet does not start another while this one is alive.
   */
  ThreadApply 		thApp = null;					// ＹＥＳボタン押下時のスレッド

  /**
   * Message from the last step that produced one; apply writes it on the worker thread,
   * ThreadApply and ActionDiff read it afterwards, and null there means apply succeeded.
   */
  private RJDataMsg msgInf = null;
  /**
   * Result of postProcess after a failed synchronous fetch, reset to 0 before each fetch;
   * ActionDiff shows apply messages only while it is 0.
   */
  private int postProResFlag = 0;
  /**
   * Made one-shot in jbInit, with a 1 ms delay; the worker thread starts it so that
   * horcTimerReceived runs on the Swing event thread.
   */
  private Timer horcTimer = new Timer(1, null);

  //////////////////////////////////////////////////////////////////////////
    //                      RJRmcpScrData                               //
  //////////////////////////////////////////////////////////////////////////
    RJRmcpScrData Tmp = null;

    RJDataControl data = null;

  //////////背景パネル
  JPanel	jPanel_bkSTS  = new JPanel();		// STS     :paColor直接のｐａｎｅｌ
  /**
   * Panels with capital names back the captions in the TitleBack colour, the others back the
   * values in the ObjBack colour; each sits 3 px outside the widget it frames.
   */
  JPanel	jPanel_bkSts  = new JPanel();		// Sts     :paObjectのｐａｎｅｌ
  JPanel	jPanel_bkFILE = new JPanel();		// FILE    :paColor直接のｐａｎｅｌ
  JPanel	jPanel_bkFile = new JPanel();		// File    :paObjectのｐａｎｅｌ
  JPanel	jPanel_bkOPE  = new JPanel();		// OPE     :paColor直接のｐａｎｅｌ
  JPanel	jPanel_bkOpe  = new JPanel();		// Ope     :paObjectのｐａｎｅｌ
  JPanel	jPanel_bkRSLT = new JPanel();		// RST     :paColor直接のｐａｎｅｌ
  JPanel	jPanel_bkRslt = new JPanel();		// Rst     :paObjectのｐａｎｅｌ
  JPanel	jPanel_bkINFO = new JPanel();		// INFO    :paColor直接のｐａｎｅｌ

  /**
   * Source of every guidance string and colour; set in the constructor before initData and jbInit
   * read it.
   */
  RJRmcpGuide RJHorcGuide;

  RJHorcScriptFileOpePanel dlgFileOpe;
  RJComModalDialog dialog;

  /**
   * False after a failed fetch or refresh; showPanel then re-enables the top frame and returns
   * false.
   */
  boolean bShowFlag = true;
  /**
   * Action code of the last confirmed apply, kept so ActionDiff can pick its messages after the
   * worker finishes.
   */
  int ActionFlg = 0;

    /**
     * The order of steps matters: the guide must be set before initData reads it, and initData
     * sets AppType and TitleName before Tmp and jbInit use them. Any exception is only printed,
     * which leaves the panel partly built.
     */
    public RJHorcChildPanelScript(RJRmcpDataControl dataCtl) {
    super(dataCtl);

    RJHorcGuide = dataCtl.getRmcpGuide();
    data = dataCtl.getDataControl();

    try {
      initData();
      Tmp = new RJRmcpScrData(dataCtl, AppType);
      jbInit();
    }
    catch (Exception e) {
     e.printStackTrace();
    }

  }

  /**
   * Places every widget at fixed coordinates on jPanel_SCRIPT, applies the guide's texts and
   * colours, and wires the buttons and the timer.
   */
  void jbInit() throws Exception {
    this.setLayout(new BorderLayout());
    this.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
    this.setBackground(RJHorcGuide.Script_BaseColor.getColor());
    this.setMinimumSize(new Dimension(800, 570));
    this.setPreferredSize(new Dimension(800, 570));
    jPanel_SCRIPT.setBounds(new Rectangle(4, 4, 792, 548));
    jPanel_SCRIPT.setLayout(null);
    jPanel_SCRIPT.setBackground(RJHorcGuide.Script_ForeBaseColor.getColor());
    jLabel_STS.setText(RJHorcGuide.ScrStsLabel.getGuidance());
    jLabel_STS.setFont(RJComFont.labelFont);
    jLabel_Sts.setFont(RJComFont.itemFont);


    // Each label sits 3 px inside its background, e.g. bkSTS (11,37,59,28) gives 11+3=14, 37+3=40,
    // 59-6=53 and 28-6=22 for jLabel_STS.
    jLabel_STS.setBounds(new Rectangle(14, 40, 53, 22));
    jPanel_bkSTS.setBounds(new Rectangle(11,37, 59, 28));	// 枠

    jLabel_Sts.setBounds(new Rectangle(78, 40, 86, 22));
    jPanel_bkSts.setBounds(new Rectangle(75,37, 92, 28));	// 枠

    jLabel_File.setText(RJHorcGuide.ScrFileLabel.getGuidance());
    jLabel_File.setFont(RJComFont.labelFont);
    jLabel_File.setBounds(new Rectangle(177, 40, 148, 22));
    jPanel_bkFILE.setBounds(new Rectangle(172, 37, 154, 28));	// 枠

    jPanel_bkFile.setBounds(new Rectangle(331, 37, 242, 28));	// 枠

    ComboBoxFileList.setBounds(new Rectangle(337, 40,230, 22));
    ComboBoxFileList.setFont(RJComFont.itemFont);
    ComboBoxFileList.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        ComboBoxFileList_actionPerformed(e);
      }
    });
    // 「OPE」
    jLabel_OPE.setText(RJHorcGuide.ScrOpeLabel.getGuidance());
    jLabel_OPE.setFont(RJComFont.labelFont);
    jComboBox_Ope.setFont(RJComFont.itemFont);
    jLabel_OPE.setBounds(new Rectangle(586, 40, 72, 22));
    jPanel_bkOPE.setBounds(new Rectangle(583, 37, 78, 28));	// 枠

    jComboBox_Ope.setBounds(new Rectangle(672, 40, 103, 22));
    jPanel_bkOpe.setBounds(new Rectangle(666, 37, 115, 28));	// 枠

    // RST
    jLabel_RSLT.setText(RJHorcGuide.ScrRstLabel.getGuidance());
    jLabel_RSLT.setBounds(new Rectangle(14, 73, 53, 22));
    jLabel_RSLT.setFont(RJComFont.labelFont);
    jLabel_Rslt.setFont(RJComFont.itemFont);
    jPanel_bkRSLT.setBounds(new Rectangle(11,70, 59, 28));	// 枠

    // ＲＳＴＳＴＡＴ
    jLabel_Rslt.setText("");
    jLabel_Rslt.setBounds(new Rectangle(83, 73,  80, 22));

    jPanel_bkRslt.setBounds(new Rectangle(75,70, 92, 28));	// 枠

    jLabel_INFO.setFont(RJComFont.labelFont);
    jLabel_INFO.setText(RJHorcGuide.ScrInfLabel.getGuidance());
    jLabel_INFO.setBounds(new Rectangle(14, 106, 82, 22));

    jPanel_bkINFO.setBounds(new Rectangle(11,103, 513, 28));	// 枠

    jTextArea_RSTSTAT.setFont(RJComFont.itemFont);
    jTextArea_RSTSTAT.setBounds(new Rectangle(11,132, 513, 207));
    jTextArea_RSTSTAT.setEditable(false);
    jTextArea_RSTSTAT.setToolTipText("");
    jTextArea_RSTSTAT.setText("");
    jTextArea_RSTSTAT.setLineWrap(true);
    jTextArea_RSTSTAT.setRequestFocusEnabled(false);
    jTextArea_RSTSTAT.setBorder(BorderFactory.createEtchedBorder());

    TOne.setLayout(null);
    TOne.setBackground(RJHorcGuide.TOCLR.getColor());
    TOne.setBounds(new Rectangle(4, 4, 12, 24));

    // TitleName is filled by initData, which the constructor runs before this method.
    TopTitle.setText(TitleName);
    TopTitle.setFont(RJComFont.ppTitleFont);
    TopTitle.setBounds(new Rectangle(24, 4, 783, 24));
    TopTitle.setForeground(RJHorcGuide.Script_TopTiltleColor.getColor());

    // 「キャンセル」
    jButton_Cancel.setBackground(RJHorcGuide.Script_BtnBack.getColor());
    jButton_Cancel.setForeground(RJHorcGuide.Script_BtnFore.getColor());
    jButton_Cancel.setFont(RJComFont.buttonFont);
    jButton_Cancel.setText(RJHorcGuide.SCRIPT_cmdCancel.getGuidance());
    jButton_Cancel.setBounds(new Rectangle(682, 501, 102, 24));
    jButton_Cancel.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton_Cancel_actionPerformed(e);
      }
    });
    jButton_Cancel.setToolTipText(RJHorcGuide.SCRIPT_cmdCancel_T.getGuidance());
    // 「アプライ」
    jButton_Apply.setBackground(RJHorcGuide.Script_BtnBack.getColor());
    jButton_Apply.setForeground(RJHorcGuide.Script_BtnFore.getColor());
    jButton_Apply.setFont(RJComFont.buttonFont);
    jButton_Apply.setText(RJHorcGuide.SCRIPT_cmdApply.getGuidance());
    jButton_Apply.setBounds(new Rectangle(575, 501, 102, 24));
    jButton_Apply.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton_Apply_actionPerformed(e);
      }
    });
    jButton_Apply.setToolTipText(RJHorcGuide.SCRIPT_cmdApply_T.getGuidance());

    // 「FileOpe」
    jBtn_FileOpe.setBackground(RJHorcGuide.Script_BtnBack.getColor());
    jBtn_FileOpe.setForeground(RJHorcGuide.Script_BtnFore.getColor());
    jBtn_FileOpe.setFont(RJComFont.buttonFont);
    jBtn_FileOpe.setText(RJHorcGuide.SCRIPT_cmdFileOperation.getGuidance());
    jBtn_FileOpe.setToolTipText(RJHorcGuide.SCRIPT_cmdFileOperation_T.getGuidance());
    jBtn_FileOpe.setBounds(new Rectangle(640, 103, 140, 26));
    jBtn_FileOpe.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jBtn_FileOpe_actionPerformed(e);
      }
    });

    jLabel_STS.setForeground(RJHorcGuide.Script_TitleFore.getColor());
    jLabel_Sts.setForeground(RJHorcGuide.Script_ObjFore.getColor());
    jLabel_File.setForeground(RJHorcGuide.Script_TitleFore.getColor());
    jLabel_OPE.setForeground(RJHorcGuide.Script_TitleFore.getColor());
    jLabel_RSLT.setForeground(RJHorcGuide.Script_TitleFore.getColor());
    jLabel_Rslt.setForeground(RJHorcGuide.Script_ObjFore.getColor());
    jLabel_INFO.setForeground(RJHorcGuide.Script_TitleFore.getColor());
    jTextArea_RSTSTAT.setForeground(RJHorcGuide.Script_ObjFore.getColor());
    jTextArea_RSTSTAT.setBackground(RJHorcGuide.Script_TextArea.getColor());

    jPanel_bkSTS.setBackground(RJHorcGuide.Script_TitleBack.getColor());
    jPanel_bkSts.setBackground(RJHorcGuide.Script_ObjBack.getColor());
    jPanel_bkFILE.setBackground(RJHorcGuide.Script_TitleBack.getColor());
    jPanel_bkFile.setBackground(RJHorcGuide.Script_ObjBack.getColor());
    jPanel_bkOPE.setBackground(RJHorcGuide.Script_TitleBack.getColor());
    jPanel_bkOpe.setBackground(RJHorcGuide.Script_ObjBack.getColor());
    jPanel_bkRSLT.setBackground(RJHorcGuide.Script_TitleBack.getColor());
    jPanel_bkRslt.setBackground(RJHorcGuide.Script_ObjBack.getColor());
    jPanel_bkINFO.setBackground(RJHorcGuide.Script_TitleBack.getColor());

	RJDataStartParam dsp = this.getDataCtl().getStartParamClass();

    this.add(jPanel_SCRIPT, BorderLayout.CENTER);
    jPanel_SCRIPT.add(TOne, null);
    jPanel_SCRIPT.add(TopTitle, null);

    jPanel_SCRIPT.add(jButton_Apply, null);
    jPanel_SCRIPT.add(jButton_Cancel, null);
    // The file-operation button appears only when the start parameters grant file access.
    if (dsp.getFileAccessPermission()) jPanel_SCRIPT.add(jBtn_FileOpe, null);

    // Swing paints earlier-added children on top, so each label and combo is added before the
    // background panel behind it; reversing the order would hide them.
    jPanel_SCRIPT.add(jLabel_STS, null);
    jPanel_SCRIPT.add(jLabel_Sts, null);
    jPanel_SCRIPT.add(jLabel_File, null);
    jPanel_SCRIPT.add(jLabel_OPE, null);
    jPanel_SCRIPT.add(jLabel_RSLT, null);
    jPanel_SCRIPT.add(jComboBox_Ope, null);
    jPanel_SCRIPT.add(ComboBoxFileList, null);

    jPanel_SCRIPT.add(jPanel_bkSts, null);
    jPanel_SCRIPT.add(jPanel_bkSTS, null);
    jPanel_SCRIPT.add(jPanel_bkFILE, null);
    jPanel_SCRIPT.add(jPanel_bkFile, null);
    jPanel_SCRIPT.add(jPanel_bkOPE, null);
    jPanel_SCRIPT.add(jPanel_bkOpe, null);
    jPanel_SCRIPT.add(jPanel_bkRSLT, null);
    jPanel_SCRIPT.add(jLabel_Rslt, null);
    jPanel_SCRIPT.add(jPanel_bkRslt, null);
    jPanel_SCRIPT.add(jTextArea_RSTSTAT, null);
    jPanel_SCRIPT.add(jLabel_INFO, null);
    jPanel_SCRIPT.add(jPanel_bkINFO, null);

    // Fires once per start: the apply worker starts it, and its action runs on the event thread.
    horcTimer.setRepeats(false);
    horcTimer.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
            horcTimerReceived();
        }
    });

  }

  /**
   * Overwrites the static fields on each construction; 6010 and 6005 are the message groups later
   * passed to getMsg.
   */
  void initData(){
    //////////////////////////////////////////////////////////////////////////
    // 　　　　　　　Rci通信処理に関する共通情報をセットする                       //
    //////////////////////////////////////////////////////////////////////////

    logApp = RJHorcGuide.getTRCKey();
    msgApp = 6010;
    msgAppSrv = 6005;
    msg_cmdOk = RJHorcGuide.cmdOK.getGuidance();
    msg_cmdCancel = RJHorcGuide.cmdCancel.getGuidance();
    TitleName = RJHorcGuide.TopTitleScript.getGuidance();
    AppType = 0;
  }

  /**
   * Sets Tmp's modify mode from the write permission, makes sure the data is loaded, then rebuilds
   * the widgets. When bInitReq is set and nothing is pending, it queues fresh state and file-list
   * requests; renewDataEnd, refreshEndChk and paramSetEnd clear bInitReq to skip that step, and
   * this method sets it again. Returns false when a fetch failed or postRenewData found no data.
   */
  public boolean showPanel(boolean entryTab) {
     if (hasWritePermission(RJHorcGuide.getPPFunc(),RJHorcGuide.getPPTabBase()) == 1) Tmp.setModifyOn();
     else Tmp.setModifyOff();

    // 初回呼び出しの場合は、データを初期化
        if (bInitReq && hasRenewData() == 0 && !renewData()) return false;

        // bShowFlag is false after a failed refresh or renewDataEnd; the top frame is re-enabled
        // before giving up so the user is not left locked out.
        if (bShowFlag == false) {
            setEnabledTopFrame(true);
            return false;
        }

    // A positive value runs the queued requests and waits under a progress indicator, a negative
    // one aborts, and zero goes straight to reading the results.
    int	wk = hasRenewData();
    if (wk > 0) {
        openProgress();
        // 待ち＆データ取得
        startAndWaitRenewData();
        closeProgress();
    } else if (wk < 0)    return false;

    // データ後処理
    if (!postRenewData()) return false;

    bInitReq = true;

    putLog(logApp, "showPanel", "script showPanel Called", 0);
    System.out.println(logApp + ",showPanel,called");

    // Order matters: Tmp is filled first, initPanel rebuilds the combos from scrList and selects
    // Tmp's values, and modifyFilter then applies the permission and status to the controls.
    putPanelData2();
    initPanel();
    modifyFilter();

    return true;
  }

  public boolean chgTab() {
    // 「ＯＫ」
    Object[] options = {msg_cmdOk, msg_cmdCancel};

    // Clears the flag that setModify sets before the base class checks the tab change.
    ignoreShowPanel = false;
    return super.chgTab();
  }

  /**
   * Rebuilds setScrData from the widgets and returns cmpData's result: true when the selected
   * operation differs from the loaded one.
   */
  public boolean chkSts(){
    this.setInputData();
    if(false ==this.cmpData()){
       putLog(logApp, "chkSts", "SET_OFF", 0);
       return false;
    }
    else{
       putLog(logApp, "chkSts", "SET_ON", 0);
       return true;
    }
  }

  /**
   * Delegates to the base class's no-argument check.
   */
  public boolean chgChk(boolean error) {

  return super.chgChk();
  }

  /**
   * With write permission, it reloads the state synchronously and, if the script is active, shows
   * an OK-only message and stops the script before the base removal. Afterwards the data fields
   * and Tmp are dropped, so methods that read Tmp, such as freeParam, cannot run on this instance
   * again.
   */
  public void rmvObj() {
   // タブ削除時にＳｃｒｉｐｔ実行中ならＳｃｒｉｐｔの停止を申し入れる
   // 「ＯＫ」
   if (hasWritePermission(RJHorcGuide.getPPFunc(),RJHorcGuide.getPPTabBase()) == 1) {
   getScriptData();
   if (super.isScriptActive()) {
   Object[] options = {RJHorcGuide.cmdOK.getGuidance()};
   msgInf = this.getMsg(6010 , 9325);
   RJComDialog.show(this, msgInf, 0, options, options[0]);
   super.scriptTerminate();
   }
   }
   super.rmvObj();

   // データの破棄
   getScrData = null;
   setScrData = null;
   Tmp = null;
  }

  /**
   * Returns false to keep the tab. With write permission and an active script, it asks Yes/No with
   * No as default; No (index 1) keeps the tab. Yes stops the script, removes operation entry 0,
   * adds entry 1 and selects don't-care, matching what presetByStatus shows for a stopped script,
   * before the base check runs.
   */
  public boolean rmvChk() {
    boolean flag = false;
   // タブ削除時にＳｃｒｉｐｔ実行中ならＳｃｒｉｐｔの停止を申し入れる。

    if ((hasWritePermission(RJHorcGuide.getPPFunc(),RJHorcGuide.getPPTabBase()) == 1)
	 && super.isScriptActive()) {
      // 「ＹＥＳ」「ＮＯ」
      Object[] options = {RJHorcGuide.cmdYes.getGuidance(),RJHorcGuide.cmdNo.getGuidance()};
      msgInf = this.getMsg(6010 , 9126);
      int result = RJComDialog.show(this, msgInf, 0,
       options, options[1]);
      if (result == 1) return flag;
	  super.scriptTerminate();
    jComboBox_Ope.removeItem(RJRmcpScrData.RJRCEDIT_OPECOMBO_STRING[0]);
    jComboBox_Ope.addItem(RJRmcpScrData.RJRCEDIT_OPECOMBO_STRING[1]);
    jComboBox_Ope.setSelectedItem(RJRmcpScrData.RJRCEDIT_DONTCARE);
    ComboBoxFileList.setEnabled(true);
    }

    flag = super.rmvChk();
    // Once removal is accepted the buttons are disabled, so this panel can no longer apply.
    if (flag) {
      putLog(logApp, "rmvChk", "STS_NORMAL", 0);
      jButton_Apply.setEnabled(false);
    jButton_Cancel.setEnabled(false);
    this.jBtn_FileOpe.setEnabled(false);
    }
    return flag;
  }

  /**
   * Switching to view mode (modify false) while a script runs needs confirmation; answering No
   * cancels the switch and returns false. Yes stops the script and resets the operation combo as
   * rmvChk does.
   */
  public boolean setModify(boolean modify) {
    ignoreShowPanel = true;
	// 変更可能から変更不可能へ
    if ((hasWritePermission(RJHorcGuide.getPPFunc(),RJHorcGuide.getPPTabBase()) == 1)&& !modify
	 && super.isScriptActive()) {
      Object[] options = {RJHorcGuide.cmdYes.getGuidance(),RJHorcGuide.cmdNo.getGuidance()};
      msgInf = this.getMsg(6010 , 9126);
      int result = RJComDialog.show(this, msgInf, 0,
       options, options[1]);
      if (result == 1)  return false;
      else super.scriptTerminate();
    jComboBox_Ope.removeItem(RJRmcpScrData.RJRCEDIT_OPECOMBO_STRING[0]);
    jComboBox_Ope.addItem(RJRmcpScrData.RJRCEDIT_OPECOMBO_STRING[1]);
    jComboBox_Ope.setSelectedItem(RJRmcpScrData.RJRCEDIT_DONTCARE);
    ComboBoxFileList.setEnabled(true);
    }
    boolean result = super.setModify(modify);
    if (!result) return result;

    // Entering view mode re-renders from Tmp, which discards selections made in the combos.
    if (!modify) {
      makePanel();
    }
    if (!modify) {
      putLog(logApp, "setModify", "modify->view", 0);
      System.out.println("--- modify->view");
    } else {
      putLog(logApp, "setModify", "view->modify", 0);
      System.out.println("--- view->modify");
    }
    return result;

  }

  /**
   * On a non-zero refresh result the panel is marked unshowable and the base class handles the
   * result. Otherwise the data is reloaded at once. If that fails, the end status from the data
   * control replaces rslt and detail (indexes 0 and 1), so the base reports the fetch error
   * instead.
   */
  public void refreshEndChk(int rslt,int detail, boolean isDataExist) {
    if (rslt != 0) {
    bShowFlag = false;
    super.refreshEndChk(rslt,detail,isDataExist);
    return;
    }
    putLog(logApp, "refreshEndChk", "refresh Normal End", 0);
    // データ取り直し
     freeParam();
     renewData();
     bShowFlag = startAndWaitRenewData();
     if (bShowFlag ) {
	   // Cleared so that the next showPanel does not queue another reload.
	   bInitReq = false;
      } else {
      ArrayList endSts = super.getDataCtl().getEndStatus();
      rslt = ((Integer)endSts.get(0)).intValue();
      detail = ((Integer)endSts.get(1)).intValue();
      isDataExist = false;
      }
    super.refreshEndChk(rslt,detail,isDataExist);
  }

    // スクリプト状態とファイル一覧の再取得要求を登録する
    public boolean renewData() {
        // Always returns true; the two requests only run when the queue is processed later, for
        // example by startAndWaitRenewData.
        bShowFlag = true;
        // 転送オブジェクトの作成
        RJRmcpRenewRequest req = new RJRmcpRenewRequest();
        RJRmcpRenewRequest fileList = new RJRmcpRenewRequest();

        // 必要なAPIをＰＵＳＨする

       req.getRmcpScriptState();
       fileList.getRmcpScriptFileList();

        entryRenewData(req);
        entryRenewData(fileList);
        return true;
    }

  /**
   * Runs when queued requests finish; on success it re-enters showPanel with bInitReq cleared, so
   * the fresh results are shown without another request.
   */
  public boolean renewDataEnd(int option) {
    closeProgress();
    // データ取り直し
    boolean result = super.renewDataEnd(option);
    bShowFlag = result;
    if (result) {
	   // データ取得＆表示
	   bInitReq = false;
	   showPanel(true);
	}
    return result;
  }


  /**
   * Takes the results of the last renew from the data control. Returns false if either the state
   * or the file list is missing; getScrData may already be set when only the file list is missing.
   */
  public boolean postRenewData() {

	  // データ破棄
	  freeParam();

      // データ中から必要な情報を抽出しメンバ変数に展開
      getScrData = super.getDataCtl().getRmcpScriptStateData();
      if (getScrData == null) {
        putLog(logApp, "getScriptData", "getRmcpScriptStateData is null!!", 0);
           System.out.println("--- getRmcpScriptStateData NULL!!");
           return false;
      }
      scrList = super.getDataCtl().getRmcpScriptFileListData();
      if (scrList == null) {
        putLog(logApp, "getScriptFileList()", "scrList is null!!", 0);
        System.out.println(logApp + ",getRmcpScriptFileListData NULL!!");
        return false;
    }
      return true;
  }

    /**
     * Synchronous alternative to renewData plus startAndWaitRenewData: it fetches now and leaves
     * bShowFlag false unless both fetches succeed; with isDlg, failures go through postProcess.
     */
    public boolean renewDataEx(boolean isDlg) {
      bShowFlag = false;
            putLog(logApp, "renewData", "script data get call", 0);
            System.out.println(logApp + ",renewData,called");
            freeParam();

           boolean res = getScriptDataEx(isDlg);

           if (res == false) return res;
           bShowFlag = true;


        return true;
    }

   /**
    * Sends one state request and blocks: waitCtl first for exclusive use of the data control,
    * waitDC until the reply arrives, then checkEndStatus for the result.
    */
   private boolean getScriptDataSvr(){
      putLog(logApp, "getScriptDataSvr", "invoking", 0);
      System.out.println(logApp + ",getScriptDataSvr,waitCtl");
      // 排他制御
    super.waitCtl();
    // 転送オブジェクト設定
    super.getDataCtl().getRmcpScriptState();
    // 同期をとる
    super.getDataCtl().waitDC();

    return this.checkEndStatus();
   }

   public boolean getScriptData() {
     return getScriptDataEx(true);
   }
    /**
     * Fetches the state and then the file list, each blocking. postProResFlag is reset to 0; when
     * isDlg is true and a request fails, it holds postProcess's result, which ActionDiff checks.
     * bShowFlag ends true only when both steps succeed.
     */
    public boolean getScriptDataEx(boolean isDlg) {
      bShowFlag = false;
      postProResFlag = 0;
      putLog(logApp, "getScriptData", "invoking", 0);
      System.out.println(logApp + ",getScriptData,waitCtl");
    if (false == getScriptDataSvr()) {
        if (isDlg) postProResFlag = super.postProcess(0);
      return false;
    }

        System.out.println(logApp + ",getScriptData,EndData");
        putLog(logApp, "getScrData", "waitCtl End!!", 0);

    try {
      getScrData = null;
      getScrData = super.getDataCtl().getRmcpScriptStateData();
      if (getScrData == null) {
        putLog(logApp, "getScriptData", "getRmcpScriptStateData is null!!", 0);
         System.out.println("--- getRmcpScriptStateData NULL!!");
          return false;
      }
    } catch (Exception e) {
        putLog(logApp, "getScriptData", "getRmcpScriptStateData Exception!!" + e.getMessage(), 0);
         System.out.println("--- getRmcpScriptStateData Exception!!");
            return false;
    }
    if (true == getScriptFileList(isDlg)) {
      putLog(logApp, "getScriptData", "invoke end", 0);
      bShowFlag = true;
    } else return false;

    return true;
  }

  private boolean getScriptFileListSvr(){
   this.scrList = null;
   super.waitCtl();
   super.getDataCtl().getRmcpScriptFileList();
   super.getDataCtl().waitDC();
   return this.checkEndStatus();
   }

  /**
   * Follows the same pattern as getScriptDataEx for the file list; scrList stays null on every
   * failure path.
   */
  public boolean getScriptFileList(boolean isDlg) {
    this.scrList = null;
    postProResFlag = 0;
     if (false == getScriptFileListSvr()) {
        if (isDlg) postProResFlag = super.postProcess(0);
    return false;
    }
    // 正常終了処理
    try {
      this.scrList = super.getDataCtl().getRmcpScriptFileListData();
    if (this.scrList == null) {
        putLog(logApp, "getScriptFileList()", "scrList is null!!", 0);
        System.out.println(logApp + ",getRmcpScriptFileListData NULL!!");
        return false;
    }
    } catch (Exception e) {
      putLog(logApp, "getScriptFileList()", "getScriptFile Exception!!" + e.getMessage(), 0);
      System.out.println(logApp + ",getRmcpScriptFileListData Exception!!");
    return false;
    }
    return true;

  }

  /**
   * Fetches the state synchronously and copies it into Tmp only when Running is one of the four
   * known codes (ANL 0, RUN 1, FIN 3, STOP 4). A failed fetch, any other value such as 2, or an
   * exception resets Tmp to defaults.
   */
  public void putPanelData() {
    try {
      if (false == getScriptData()){

      Tmp.getDefault();
      }
      else{
	 if ((1 == this.getScrData.Running) || (4 == this.getScrData.Running) || (3 == this.getScrData.Running)||
	     (0 == this.getScrData.Running)){
         putLog(logApp, "putPanelData", "ScrStatusI=" + this.getScrData.Running, 0);
         Tmp.getCurrent(this.getScrData);
         }
	 else
         {
         putLog(logApp, "putPanelData", "ScrStatusInvalid", 0);
         System.out.println("--- putPanelData ScrStatusInvalid");
      Tmp.getDefault();
	 }
    }
    } catch (Exception e) {
     putLog(logApp, "putPanelData", "Exception" + e.getMessage(), 0);
     System.out.println("--- putPanelData Exception!!");
     Tmp.getDefault();
    }
  }

  /**
   * Like putPanelData, but it uses the already loaded getScrData and copies any Running value, so
   * it must follow postRenewData.
   */
  public void putPanelData2() {
    if(null ==this.getScrData){
      putLog(logApp, "putPanelData2", "data is null!!", 0);
      Tmp.getDefault();
    }
    else{
      putLog(logApp, "putPanelData2", "ScrStatusI=" + this.getScrData.Running, 0);
      Tmp.getCurrent(this.getScrData);
    }
  }

  /**
   * Re-renders Tmp without refilling the combos; the Cancel button uses it to discard edits.
   */
  public void refreshPanel() {
    makePanel();
    presetByStatus();
  }

  /**
   * addCompoData must come first: makePanel selects items that must already be in the combos, and
   * presetByStatus then removes entries from the full list.
   */
  public void initPanel() {
    addCompoData();
      makePanel();
      presetByStatus();
  }

  /**
   * Copies Tmp into the widgets; a Tmp.Status other than -1 indexes the status text table, and a
   * Tmp.Operation other than -1 indexes the operation table.
   */
  public void makePanel() {
    jLabel_Sts.removeAll();
    if (Tmp.Status != RJRCEDIT_SCRSTS_NOTSET)
        jLabel_Sts.setText(RJRmcpScrData.RJRCEDIT_STSTXT_STRING[Tmp.Status]);
    else
        jLabel_Sts.setText(RJRmcpScrData.RJRCEDIT_DONTCARE);

    if (Tmp.Operation != -1)
        jComboBox_Ope.setSelectedItem(RJRmcpScrData.RJRCEDIT_OPECOMBO_STRING[Tmp.Operation]);
    else
        jComboBox_Ope.setSelectedItem(RJRmcpScrData.RJRCEDIT_DONTCARE);

    // The file selection is reset first, then set to the matching name from scrList; a file that
    // is not in the list is not selected.
    ComboBoxFileList.setSelectedItem(RJRmcpScrData.RJRCEDIT_SCRFILE_NOTSET);
    if (( Tmp.File.compareTo(RJRmcpScrData.RJRCEDIT_SCRFILE_NOTSET) != 0)
       && (scrList!= null) ){
      for (int i = 0; i < scrList.Number; ++i) {
	if (scrList.FileName[i].compareTo(Tmp.File) == 0){
          ComboBoxFileList.setSelectedItem(scrList.FileName[i]);
          break;
	}
      }
    }
    /////////////////////////////////////////////////////
    jLabel_Rslt.removeAll();
    jLabel_Rslt.setText(Tmp.Result);

    jTextArea_RSTSTAT.removeAll();
    jTextArea_RSTSTAT.setText("Message :" + Tmp.RstMessage + "\n" + "Date :" + Tmp.RstDate + "\n"
			      + "Line :" +  Tmp.RstLine + "\n" + "Loop :" +  Tmp.RstLoop + "\n"
			      + "Macro :" +  Tmp.RstMacro);
  }

  /**
   * Narrows the operation combo by status. While analysing or running, entry 1 is removed and the
   * file choice is locked. When finished or stopped, entry 0 is removed and the file can change
   * only when ModifyFilter is 1. Any other status, including -1, disables both combos and removes
   * both entries. It relies on addCompoData having refilled the combo, because removeItem only
   * takes entries out.
   */
  public void presetByStatus() {
    ///////////////////////////////////////////////
    switch (Tmp.Status) {
    case RJRCEDIT_SCRSTS_ANL:   // 解析中
    case RJRCEDIT_SCRSTS_RUN:     // 実行中
      ComboBoxFileList.setEnabled(false);
      jComboBox_Ope.removeItem(RJRmcpScrData.RJRCEDIT_OPECOMBO_STRING[1]);
      break;
    case RJRCEDIT_SCRSTS_FIN:
      if (Tmp.ModifyFilter == 1)
	   ComboBoxFileList.setEnabled(true);
      jComboBox_Ope.removeItem(RJRmcpScrData.RJRCEDIT_OPECOMBO_STRING[0]);
      break;
    case RJRCEDIT_SCRSTS_STOP:
      if (Tmp.ModifyFilter == 1)
	   ComboBoxFileList.setEnabled(true);
      jComboBox_Ope.removeItem(RJRmcpScrData.RJRCEDIT_OPECOMBO_STRING[0]);
      break;
    default:
      ComboBoxFileList.setEnabled(false);
      jComboBox_Ope.setEnabled(false);
	jComboBox_Ope.removeItem(RJRmcpScrData.RJRCEDIT_OPECOMBO_STRING[1]);
      jComboBox_Ope.removeItem(RJRmcpScrData.RJRCEDIT_OPECOMBO_STRING[0]);
      break;
    }
  }

  /**
   * Refills both combos from scratch: every operation entry, then don't-care; for files,
   * don't-care first, then names from scrList that are not NOTSET. At most 256 names are added, so
   * with 300 valid names only the first 256 appear, and a Number of 0 or less adds none.
   */
  public void addCompoData() {
    jComboBox_Ope.removeAllItems();
    for(int i = 0; i < RJRmcpScrData.RJRCEDIT_OPECOMBO_STRING.length; ++i)
      jComboBox_Ope.addItem(RJRmcpScrData.RJRCEDIT_OPECOMBO_STRING[i]);
    jComboBox_Ope.addItem( RJRmcpScrData.RJRCEDIT_DONTCARE);

    ComboBoxFileList.removeAllItems();
      ComboBoxFileList.addItem(RJRmcpScrData.RJRCEDIT_DONTCARE);
    if( scrList!=null){
    System.out.println("");
    System.out.print(logApp + ",Script File Count = ");
    System.out.println(scrList.Number);
    if(scrList.Number <= 0)
      return;
    int cnt = 0;
    for(int i = 0; i < scrList.Number; ++i ){
      if(scrList.FileName[i].compareTo(RJRmcpScrData.RJRCEDIT_SCRFILE_NOTSET) != 0){
	// 登録数の上限
	if(256 <= cnt)
	  return;
	this.ComboBoxFileList.addItem(scrList.FileName[i]);
	++cnt;
      }
    }
    }
    //////////////////////////////////////
  }

    //////////////////////////////////////////
    // ボタンの使用可否の設定
    //////////////////////////////////////////
    public void modifyFilter() {
      // ModifyFilter 0 disables both combos and both buttons. 1 enables them when Status is known
      // (>= 0), with the file combo enabled only for FIN or STOP. Other ModifyFilter values, or
      // Status -1, leave the widgets as initPanel set them.
      switch (this.Tmp.ModifyFilter) {
      case 0:
	System.out.println("--- Enabled!!!!! ????????");
	  this.jComboBox_Ope.setEnabled(false);
	this.ComboBoxFileList.setEnabled(false);
	this.jButton_Apply.setEnabled(false);
	this.jButton_Cancel.setEnabled(false);
	break;
     case 1:
	if (this.Tmp.Status >= 0){
	  if ((this.Tmp.Status == RJRCEDIT_SCRSTS_FIN)
	      || (this.Tmp.Status == RJRCEDIT_SCRSTS_STOP))
	    this.ComboBoxFileList.setEnabled(true);
	  this.jComboBox_Ope.setEnabled(true);
	  this.jButton_Apply.setEnabled(true);
	  this.jButton_Cancel.setEnabled(true);
	}
      }
    }

  /**
   * Does nothing when the operation is unchanged; otherwise it asks with Cancel as default, and OK
   * (index 0) re-renders Tmp, discarding the edits.
   */
  void jButton_Cancel_actionPerformed(ActionEvent e) {
    Object[] options = {msg_cmdOk, msg_cmdCancel};
    Object[] options1 = {msg_cmdOk};

    putLog(logApp, "jButton_Cancel", "CancelEvent", 0);
    this.setInputData();
    if (true == this.cmpData()) {

      msgInf = this.getMsg(msgApp , 9101);
      int opt = RJComDialog.show(this, msgInf, 0, options, options[1]);
      if(0 != opt){
         putLog(logApp, "CancelButton", "Cancel Cancel", 0);
	    System.out.println("--- CancelButton Cancel Cancel");
        return;
      }
      else
        this.refreshPanel();
    }
  }

  /**
   * setInputData must run first because applyDataSet takes the action from setScrData and sends
   * it.
   */
  void jButton_Apply_actionPerformed(ActionEvent e) {
  putLog(logApp, "jButton_Apply", "CancelEvent", 0);

    this.setInputData();

  applyDataSet();
  }

  ///////////////////////////////////////////////////////
  //        アプライヤー処理　　　　　　　　　         ////

  public void setInputData(){
  // 中身をクリア
    this.setScrData = null;
    // Builds a fresh request on each call. FileName is the command form of the selected file with
    // " /" appended, Action is the command code of the selected operation, Type is AppType, and
    // Option and Reserve are 0.
    this.setScrData = new RMCPScriptControl();

   // データ設定
    //ファイル
      this.setScrData.FileName = this.Tmp.convertFileToCmd(
	              (String) this.ComboBoxFileList.getSelectedItem());
      this.setScrData.FileName += " /";

    //コマンド
    this.setScrData.Action = this.Tmp.convertOpeToCmd(
	    (String) jComboBox_Ope.getSelectedItem());

    //タイプ設定
      this.setScrData.Type = this.AppType;

    //オプション
      this.setScrData.Option = 0;

    //Reserved
    this.setScrData.Reserve = 0;

  }

  /**
   * Rejects two cases, setting msgIdSet only when isDlg. The first is a finished or stopped script
   * whose selected file converts to RJRCCMD_SCRFILE_NOTSET (5139). The second is an operation
   * whose command code is -1 (5137), after which the combo is reset to don't-care. The file test
   * uses the converted name without the " /" that setInputData adds.
   */
  public boolean checkData(boolean isDlg) {
    if(((RJRCEDIT_SCRSTS_FIN == this.Tmp.Status) 
       || (RJRCEDIT_SCRSTS_STOP == this.Tmp.Status))
	&& (this.Tmp.convertFileToCmd( (String) this.ComboBoxFileList.
			    getSelectedItem())).equals(RJRmcpScrData.RJRCCMD_SCRFILE_NOTSET)){
      if(isDlg){
      msgIdSet = 5139;
      }
      putLog(logApp, "checkData", "FileDataInvalid", 0);
      System.out.println("--- checkData FileDataInvalid");
      return false;
    }

    if(-1 ==
       this.Tmp.convertOpeToCmd((String) this.jComboBox_Ope.getSelectedItem())){

	if(isDlg){
	this.jComboBox_Ope.setSelectedItem(RJRmcpScrData.RJRCEDIT_DONTCARE);
          msgIdSet = 5137;
        }
	putLog(logApp, "checkData", "OperationDataInvalid", 0);
        System.out.println("--- checkData OperationDataInvalid");
	return false;
    }

    return true;
  }

  /**
   * Compares only the operation: true when the command code of Tmp.Operation differs from that of
   * the selected entry; the file choice is not compared. cmpResult is only logged, 2 for a changed
   * operation and 0 otherwise.
   */
  public boolean cmpData() {
  int cmpResult = 0;
  boolean flag = false;

    if(this.Tmp.convertOpeToCmd0(this.Tmp.Operation) !=
       this.Tmp.convertOpeToCmd( (String) this.jComboBox_Ope.getSelectedItem())){
    flag = true;
    cmpResult += 2;
  }

    putLog(logApp, "cmpData" , 
	       "CompareResult=" + Integer.toString(cmpResult), 0);
    System.out.println("--- cmpData CompareResult=" + Integer.toString(cmpResult));

  return flag;
  }


  /**
   * Drops the loaded state and the request and resets Tmp's status but keeps scrList;
   * postRenewData and the apply worker call it before loading again.
   */
  public void freeParam(){
    if(null != this.setScrData){
      this.setScrData = null;
    }
    if(null != this.getScrData){
      this.getScrData = null;
    }
    this.Tmp.initStatus();
  }

  /**
   * Validates the selection first, using checkData's message id, then requires a changed operation
   * (message 5030); each failure shows an OK-only dialog.
   */
  public boolean applyCheck(){
// 「ＯＫ」
    Object[] options = {msg_cmdOk, msg_cmdCancel};
    Object[] options1 = {msg_cmdOk};

    msgIdSet = 0;
    if(false == this.checkData(true)){
      msgInf = this.getMsg(msgApp ,msgIdSet);
      RJComDialog.show(this, msgInf, 0, options1, options1[0]);
    return false;
    }

    if(false ==this.cmpData()){
      msgInf = this.getMsg(msgApp , 5030);
      RJComDialog.show(this, msgInf, 0, options1, options1[0]);
      return false;
    }

    return true;
  }

  /**
   * Runs on the event thread: it validates, confirms with Cancel as default, remembers the action
   * for ActionDiff, and stores the request in the data control. It disables the top frame before
   * the worker starts, so the frame stays locked until ThreadApply re-enables it.
   */
  public  void applyDataSet() {
// 「ＯＫ」「キャンセル」
    Object[] options = {msg_cmdOk, msg_cmdCancel};

    // 適用可能か判断
    if(false == this.applyCheck()){
      putLog(logApp, "applyDataSet", "not enough to set!!", 0);
    System.out.println("--- applyDataSet not enough to set!!");
      return;
    }

    msgInf = this.getMsg(msgApp , 9102);
    int opt = RJComDialog.show(this, msgInf, 0, options, options[1]);
    if(0 != opt){
      //キャンセルをクリックしたとき
        putLog(logApp, "applyDataSet", "Cancel!!", 0);
	    System.out.println("--- applyDataSet Cancel!!");
      return;
    }

   ActionFlg = this.setScrData.Action;
   //　action 保存
   putLog(logApp, "applyDataSet", "Action=" + Integer.toString(this.setScrData.Action), 0);

    super.getDataCtl().setObject(this.setScrData);
    // 適用中に押されないように
    setEnabledTopFrame(false);

    try{
      if (thApp != null && thApp.isAlive()){
       	putLog(logApp, "applyDataSet", "thread check out!!", 0);
	    System.out.println("--- applyDataSet thread check out!!");
        return;
      }
    thApp = new ThreadApply(this, this, this.horcTimer);
    thApp.start();
    }catch(Exception e){
      super.ExceptionProcess(e);
    }

  }

  /**
   * Runs on the worker thread and blocks on the data control. Returns true only when the end
   * status is 0 and the reply's Rslt is 0. Otherwise msgInf describes the error, mapped from Rslt
   * with getRmcpErrcd when NumofOrder is valid. msgInf stays null on success.
   */
  public boolean apply() {
  // メッセージ
    msgInf = null;
      boolean result = false;
    int		errLvl = 0;

  // ＯＫ、キャンセルボタン配列
    Object[] options = {msg_cmdOk, msg_cmdCancel};
  // ＯＫボタン配列
    Object[] options1 = {msg_cmdOk};


  // 侵入チェック
  if(false == super.chkSts()){
      //データが不正のときは、エラーのメッセージを画面に出す
      msgInf = this.getMsg(msgApp , 5030);
      RJComDialog.show(this, msgInf, 0, options1, options1[0]);
      return	result;
  }

    // 排他制御
    putLog(logApp, "apply", "waitCtl Start", 0);
    System.out.println(logApp + ",apply,waitCtl");
    super.waitCtl();

    // 転送オブジェクト設定
    if (false == super.getDataCtl().Apply2Start()) {
      msgInf = this.getMsg(msgApp , 7301);
      RJComDialog.show(this, msgInf, 0, options1, options1[0]);
      putLog(logApp, "apply()", "stack check out!!", 0);
      return	result;
    }

    // 同期をとる
    super.getDataCtl().waitDC();
    System.out.println(logApp + ",apply,EndData");

    putLog(logApp, "apply", "waitCtl End Start", 0);
    System.out.println(logApp + ",apply,waitCtl");
    super.waitCtl();
    // 終了ステータス取得
    ArrayList endSts = super.getDataCtl().getEndStatus();
    putLog(logApp, "apply", "waitCtl End", 0);

    // 終了ステータス判定
    if (((Integer)endSts.get(0)).intValue() != 0) {
      // 異常終了
      Integer rslt = (Integer)endSts.get(0);
      Integer detail = (Integer)endSts.get(1);
      msgInf = this.getMsg(rslt, detail);
    putLog(logApp, "apply()", "regist failed!!", 0);
    }
    else{
      RCErrorInf  data= (RCErrorInf)super.getDataCtl().getApply2Data();
      System.out.println(logApp + ",apply" + ",getApply2Data");
      if( data != null ){
	if(data.Rslt == 0){
	  result = true;
          putLog(logApp, "apply()", "success!!", 0);
      }
	else{
	  // NumofOrder must lie within 1..tDetail.length; for example 0, or 5 with a 4-entry tDetail,
	  // gives message 7303 instead of a server code.
	  if((data.NumofOrder < 1)
	     || (data.NumofOrder > data.tDetail.length)){
	    msgInf = this.getMsg(msgApp , 7303);
            putLog(logApp, "apply()", "error invalid!!", 0);
	  }
	  else{
	  RJRmcpError err = new RJRmcpError();
	  int code = err.getRmcpErrcd(data.Rslt);

	  msgInf = this.getMsg(msgAppSrv , code);
	  String fmsg = null;
          putLog(logApp, "apply()", "error correct!!"+ Integer.toString(code), 0);
	  }
        }
      }
      else{
        msgInf = this.getMsg(msgApp , 7302);
        putLog(logApp, "apply()", "getApply2Data()!!", 0);
      }
    }
  // 成功ではないときの処理
  if(!result){
    // Messages with error level 9 are not shown here; ThreadApply passes that level to
    // modifyrecovery instead.
    if (msgInf.getErrorLevel() != 9)
      RJComDialog.show(this, msgInf, 0, options1, options1[0]);
  }
  return result;
  }

    /**
     * Reloads synchronously and rebuilds the widgets; the flag argument is not read.
     */
    public void applyResetPanel(boolean flag) {
      putLog(logApp, "applyResetPanel", "call", 0);
      freeParam();
      putPanelData();
      initPanel();
    }

    /**
     * Runs on the event thread after the worker's postRenewData succeeded, so getScrData and
     * scrList hold fresh data to render before ActionDiff shows any message.
     */
    private void horcTimerReceived(){
        System.out.println(logApp + "horcTimerReceived!!");
        putLog(logApp, "horcTimer", "Apply Timer Received!!", 0);
      putPanelData2();
      initPanel();
      // ActionFlgにより、処理を切り分ける。
      ActionDiff();
    }

  /**
   * Skipped when postProcess already reported a fetch failure (postProResFlag not 0). For action
   * codes 2 and 3, message 9337 is shown when apply succeeded (msgInf null) or left a level-0
   * message. Other actions pass msgInf to putApplyMSG. refreshBasicInfo runs in each branch except
   * action 2 or 3 with a non-zero error level.
   */
  public void ActionDiff() {
    System.out.println("ActionDiff!!, Action=" + this.ActionFlg);
    if( this.postProResFlag == 0 ) {

      if ((this.ActionFlg == 2) ||
        (this.ActionFlg == 3)){
      // 9337 msgInf
      RJDataMsg msg1 = null;
      Object[] options1 = {RJHorcGuide.cmdOK.getGuidance()};
    if(null == msgInf){
      msg1 = this.getMsg(6010 , 9337);
      RJComDialog.show(this, msg1, 0, options1, options1[0]);
      this.refreshBasicInfo();
      return;
    }

    if(0 == msgInf.getErrorLevel()){
    msg1 = this.getMsg(6010 , 9337);
    RJComDialog.show(this, msg1, 0, options1, options1[0]);
    this.refreshBasicInfo();
    }
    }
    else{
      putApplyMSG(msgInf);
      this.refreshBasicInfo();
    }
  } 
}

  public void ComboBoxFileList_actionPerformed(ActionEvent e) {
  }


    /*******************************************************************************/
    /*  Script File Operation                                                      */
    /*******************************************************************************/
   void jBtn_FileOpe_actionPerformed(ActionEvent e) {
   // The dialog gets writePermission true only with write permission and no active script.
   boolean writePermission = false;
   if((this.hasWritePermission(RJHorcGuide.getPPFunc(),RJHorcGuide.getPPTabBase()) == 1) && (!super.isScriptActive())) {
     writePermission = true;
     }

    Frame frame = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, this.jPanel_SCRIPT);
    // Modal, so show() blocks until the dialog is hidden; with DO_NOTHING_ON_CLOSE the window's
    // close button does nothing.
    dialog = new RJComModalDialog(frame, this.getRmcpDataCtl().getDlgTitle(), true);
    dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
    dialog.setResizable(false);
    dlgFileOpe = new RJHorcScriptFileOpePanel(getRmcpDataCtl(),this,scrList
                       , dialog,writePermission,this.getParent().getParent());
    dialog.getContentPane().add(dlgFileOpe, null);
    dialog.pack();
    dialog.setLocationRelativeTo(jPanel_SCRIPT);
    dialog.show();
  }

  private void freeScriptDialog() {
    dialog = null;
    dlgFileOpe = null;
  }

  /**
   * Drops the dialog references, then redisplays with bInitReq cleared, so showPanel does not
   * queue its own reload; isSave is not read.
   */
  public void paramSetEnd(boolean isSave) {
    freeScriptDialog();
    // 最初からやり直し
    bInitReq = false;
    showPanel(true);

  }
  // 適用処理スレッド
    public static class ThreadApply extends Thread {
    /**
     * applyDataSet passes the same panel as owner and parent, so both fields refer to one object.
     */
    public RJHorcChildPanelScript m_parent ;
    private final RJHorcChildPanelScript owner;
    /**
     * The panel's horcTimer, started once the reload succeeds.
     */
    private Timer threadTimer = null;

    public ThreadApply(RJHorcChildPanelScript owner, RJHorcChildPanelScript parent, Timer timer) {
        this.owner = owner;
        m_parent = parent;
        threadTimer = timer;
    }

     /**
      * Applies, handles a failure through the base end-request logic, then reloads the state and
      * file list and re-enables the top frame, unless the failure branch returned early. The timer
      * starts only if both the reload and postRenewData succeed.
      */
     public void run() {
      System.out.println("thread_run_script");
       System.out.println("ScriptThreadApply:run() Start!!");
       boolean res;

      boolean rslt = m_parent.apply();

    try{
     if (rslt) {
        res = true;
      } else {
        // エラーレベルを得る。
        int errLvl = owner.msgInf.getErrorLevel();
       owner.putLog(owner.logApp, "thread.run()", "errLvl" + Integer.toString(errLvl), 0);

        // A non-zero getEndMngSts ends the thread here. For level 9, modifyrecovery turns the end
        // status (index 0 result, index 1 detail) into the level passed to endRequest. The frame
        // is re-enabled only when endRequest returns non-zero.
        if (m_parent.getEndMngSts(errLvl) != 0) {
          // 異常終了処理
          if (errLvl == 9) {
            ArrayList              endSts   = m_parent.getDataCtl().getEndStatus();
            int endRslt     = ((Integer)endSts.get(0)).intValue();
            int detail      = ((Integer)endSts.get(1)).intValue();
            errLvl = m_parent.modifyrecovery(endRslt, detail);
          }
          if (m_parent.endRequest(errLvl, 0) != 0)
           m_parent.setEnabledTopFrame(true);
          owner.putLog(owner.logApp, "ScriptThreadApply:run()", "AbEnd!!", 0);
            System.out.println("OthersThreadApply:run() AbEnd!!");
          return;
        }
        else m_parent.endRequest(errLvl);
        res = false;
      }

        // Reached both after success and after a failure handled by endRequest(errLvl), so the
        // panel is reloaded in both cases.
        m_parent.freeParam();

        m_parent.renewData();
      res = owner.startAndWaitRenewData();
    }catch(Exception ex){
      m_parent.ExceptionProcess(ex);
      return;
    }

    // Re-enabled before the timer starts; widget updates are left to the timer because this is not
    // the event thread.
    m_parent.setEnabledTopFrame(true);

    // ＯＫ処理
    if (res) {
      // 以下の後処理をここで行う
      if (owner.postRenewData()) threadTimer.start();
      else return;
    }

    owner.putLog(owner.logApp, "ScriptThreadApply:run()", "End!!", 0);
    System.out.println("ScriptThreadApply:run() End!!");

    }

    }
}
