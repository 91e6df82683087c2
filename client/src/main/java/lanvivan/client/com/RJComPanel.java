/*
 * Swing panel base that runs the confirmation dialogs and the edit, apply, cancel, refresh and
 * GLPR-change operations of a function screen through an RJDataControl, and hands screen-level
 * work (progress, end requests, SLPR, GLPR combo, base info) to a parent RJComFuncPanel. Before
 * issuing data-control requests the code calls waitCtl, and the blocking paths then poll EndData
 * until the request ends. Asynchronous paths disable the top frame, show a waiting dialog and
 * start an RJComMngCtl with a kind number (1 apply, 2 apply2, 3 refresh, 4 GLPR change). The
 * matching end-check method closes that dialog, drops m_MngCtl, stores kind and result, and starts
 * a one-shot Swing timer whose handler calls the overridable end hook and re-enables the top
 * frame. Error level and alive flag are static, so all instances share them.
 */
package lanvivan.client.com;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.Timer;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataControlDoing;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataWndInf;

/**
 *
 * <p>タイトル: RJComPanel</p>
 * <p>説明    : 機能画面部分クラス RJComFuncPanelが呼び出す</p>
 *                  (COMPARTS用)
 *
 */
public class RJComPanel
                extends JPanel {
  /** DataControlクラス **/
  public RJDataControl m_DataControl = null;
  /** DataControlDoingクラス **/
  RJDataControlDoing m_DataControlDoing = null;

  /**
   * Parent set by setParent; several delegating methods cast it to RJComFuncPanel without a type
   * check, so those need an RJComFuncPanel parent, while the null-checked ones fall back to a
   * default value.
   */
  protected Component             m_Parent = null;
  /**
   * Running management thread; an asynchronous operation starts a new one only when this is null
   * or no longer alive, and each end-check method and superEnd set it back to null.
   */
  private RJComMngCtl m_MngCtl = null;                //管理スレッド
  private RJComMngCtl m_MngCtlEx = null;              //管理スレッド
  /**
   * Function ID passed to getMsg together with each message code below; getMsg resolves the pair
   * to an RJDataMsg carrying both the text and an error level.
   */
  private final static int FUNC_ID    = 110;
  private final static int EXIT_MSG     = 9100; //終了時画面ID
  private final static int APPLY_MSG    = 9102; //Apply時画面ID
  private final static int CANCEL_MSG   = 9101; //キャンセル時画面ID
  private final static int NO_APPLY_DATA_MSG = 5030; // Editデータが無い時の画面ID
  private final static int MODE_CHG_MSG = 9104;     //モード変更時画面id
  private final static int EXIT_CONT_MSG = 9105;     //実行中終了時画面id
  private final static int MODECHG_CONT_MSG = 9106;     //編集モード終了時画面id
  private final static int CONTINUE_MSG = 9107;     //編集モード時画面id(Refresh、ChangeTab)
  private final static int SUPEREND_MSG = 7440;		// 管理スレッド異常時id
  private final static int APPLY_RETRY_MSG = 59003;  // Modify(apply)レコード復旧完了
  private final static int  MODIFY_RETRY_MSG = 59002;  // モードチェンジ再取得メッセージ
  private final static int  LOCKEXPIREREF_MSG  = 56558;     //ロック期限切れ時画面id

  /**
   * Static, so shared by all instances; set true at the start of setModify, refresh, apply() and
   * chgGLPR, set false when an error with a nonzero recovery level occurs, and read by isRisAlive.
   */
  private static boolean m_RisStatus = false;       //RIS生存監視用

  /**
   * Static last error level; reset to 0 by the same entry points, set from message error levels,
   * and passed to refreshEnd and chgGLPREnd by the timer handlers.
   */
  private static int m_ErrLevel;                    //エラーレベル
  /**
   * Static copies of the function and code of the last apply error that went through
   * modifyrecovery; written by applyEndChk and applyEndChkEx.
   */
  private static int m_savefunc;                            //保存I
  private static int m_savecode;                            //保存T
  /**
   * Hidden button; dmyActionDoing clicks it, and doClick runs its listener synchronously, which
   * calls the dmyActionEvent hook.
   */
  private JButton m_DmyBtn = new JButton();         //ダミーアクション用ボタン
  /**
   * One-shot timers (made non-repeating in jbInit) with a 1 ms delay; starting one moves end
   * processing onto the Swing event thread, where mngEndEvent or mngEndEventRef runs.
   */
  private Timer m_MngEndBtn = new Timer(1, null);   //Apply終了処理用タイマー
  private Timer m_MngEndBtnRef = new Timer(1, null); //Refresh終了処理用タイマー
  /**
   * Written by the end-check methods just before a timer starts and read by the timer handlers;
   * kind 1 apply, 2 apply2, 3 refresh, 4 GLPR change.
   */
  private boolean m_MngResult;              //管理スレッド処理結果
  /**
   * Extra result for kind 2 only; passed to applyEndEx and then cleared.
   */
  private Object m_MngResultData = null; //データ引き渡し用
  private int m_MngKind;                    //スレッドID
  private boolean m_RestoreviewFlg = true; //復旧処理を表示しないフラグ(デフォルトは表示)

  /**
   * refresh stores NOMALREF_FLG and chgGLPR stores GLPRREF_FLG in m_RefGLPRFlg; refreshEndChk
   * reads it to record kind GLPR_REF (4) or kind 3, so one end check serves both operations.
   */
  private static final int NOMALREF_FLG = 0;
  private static final int GLPRREF_FLG = 1;
  private static final int GLPR_REF = 4;
  private int m_RefGLPRFlg;
  /**
   * When true, managementEndEvent passes the result to RJBasePanel.refreshBasicInfo after each
   * apply-timer event; mngEndEventRef does not read it.
   */
  private boolean m_bBaseInfRef = true; //基本情報の再取得を行う

  /**
   * コンストラクタ
   */
  public RJComPanel(){

    // No data control is set here, so setDataCtl and then setDoing must run before any method that
    // uses m_DataControl or waitCtl.
    try {
      RJComPanel_jbInit();
    }
    catch(Exception e) {

      e.printStackTrace();
    }
  }

  /**
   * コンストラクタ
   * @param ctl RJDataControlClassのクラス
   */
  public RJComPanel(RJDataControl ctl) {

    m_DataControl = ctl;
    // Must follow the assignment, since it reads the doing object from this control; a null ctl
    // leaves m_DataControlDoing null.
    setDoing();                 //エントリーとロック管理


    // An exception here is only printed, leaving the timers and dummy button without listeners.
    try {
                RJComPanel_jbInit();
    }
    catch(Exception e) {

                e.printStackTrace();
    }
  }

  /**
   * 画面初期化メソッド
   *
   * @throws Exception
   */
  void RJComPanel_jbInit() throws Exception{

    // Listeners are added on each call, so a second call would make every event run its handler
    // twice.
    m_DmyBtn.addActionListener(new ActionListener() {

        public void actionPerformed(ActionEvent e) {


          dmyActionEvent();
        }
    });
    // Without setRepeats(false) the timer would fire again every 1 ms and rerun the apply end
    // handler.
    m_MngEndBtn.setRepeats(false);

    m_MngEndBtn.addActionListener(new ActionListener() {

        public void actionPerformed(ActionEvent e) {

          mngEndEvent();
        }
    });
    m_MngEndBtnRef.setRepeats(false);
    m_MngEndBtnRef.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ae) {

          mngEndEventRef();
        }
    });
  }


  /**
   * パネル表示時のイベント
   *
   * @param b 表示フラグ
   * @return true:変更する、false:しない
   */
   public boolean showPanel(boolean b) {

     // Always allows the change; subclasses can override.
     return true;
   }

  /**
   * 変更できるかチェック
   * @return true:変更する、false:しない
   */
  public boolean chkSts(){
    // Delegates to IsSetOn; callers use the result to choose between the "editing in progress"
    // message and the plain one, and to decide whether pending set data must be cancelled.
    return m_DataControl.IsSetOn();
  }

  /**
   * タブ変更時のイベント
   * @return true 変更する, false 変更しない
   */
  public boolean chgTab() {

      boolean rlt = true;


      // With nothing set the tab change proceeds with rlt true and no dialog.
      if (chkSts()) {
          //ダイアログ表示と表示内容選択
          Object[] options = {RJComUty.CAPTION_MSG_OK,
                              RJComUty.CAPTION_MSG_CANCEL};
          RJDataMsg msg = getMsg(FUNC_ID, CONTINUE_MSG);
          // Cancel (options[1]) is the default choice; any result other than OK_OPTION keeps the
          // current tab.
          int ret = RJComDialog.show(this, msg, JOptionPane.OK_OPTION, options, options[1]);

          putLog("", "chgTab()", "value=" + ret, 1);

          switch (ret) {
              case JOptionPane.OK_OPTION:
                  //set情報をクリア 
                  waitCtl();
                  // waitCtl above blocks until getDoing returns false, so Cancel is issued only
                  // after that point.
                  m_DataControl.Cancel();
                  rlt = true;
                  break;
              default:
                  putLog("", "chgTab()", "back to tab.", 1);
                  rlt = false;
                  break;

          }
      }
      return rlt;
  }


/**
 * ViewMode、ModifyModeの変更
 * @param mode true:View→Modify false:Modify→View
 * @return true:変更する、false:しない
 */
public boolean setModify(boolean mode) {

  boolean rlt = false;
  int ret=0;
  // 1 when edits exist, so the pending set data is cancelled before the mode switch.
  int ct_cure = 0;
  RJDataMsg msg;

  m_RisStatus = true;   //異常発生したフラグ初期化
  m_ErrLevel = 0;         //エラー初期化



  if (chkSts()) {
    msg = getMsg(FUNC_ID, MODECHG_CONT_MSG);
    ct_cure = 1;
  }
  else{
    msg = getMsg(FUNC_ID, MODE_CHG_MSG);
  }

  Object[] options = {RJComUty.CAPTION_MSG_OK,
                                RJComUty.CAPTION_MSG_CANCEL};

    //メッセージ表示
    ret = RJComDialog.show(this, msg, JOptionPane.OK_OPTION, options, options[1]);

    putLog("", "setModify()", "confirm value=" + ret, 1);

    // 0 is JOptionPane.OK_OPTION; any other answer returns false with no data-control call.
    if (ret == 0) {
            //キャンセル処理
            if(ct_cure == 1){
              waitCtl();
              m_DataControl.Cancel();
            }

            //ModeChange
            waitCtl();
            // mode true asks for 1 (view to modify) and false for 0; a false result means the
            // error pair is read from the end status below.
            rlt = m_DataControl.ChangeViewModify((!mode) ? 0 : 1);

            if (!rlt) {     //変更失敗
                    putLog("", "setModify()", "Mode change failed.", 1);

                    //エラーダイアログ表示
                    ArrayList errCd = m_DataControl.getEndStatus();		//エラーI,エラーT取得
                    // getEndStatus holds [function ID, code] as Integers; the pair selects the
                    // message and its error level.
                    msg = getMsg((Integer) errCd.get(0), (Integer) errCd.get(1));
                    Object[] options2 = {"OK"};
                    RJComDialog.show(this, msg, JOptionPane.OK_OPTION, options2, options2[0]);

                    //画面復旧判定(復旧のみ画面復旧)
                    int wk_err = msg.getErrorLevel();
                    // Level 0 only shows the dialog; any other level runs the parent's end request
                    // and marks the shared alive flag false.
                    if (wk_err != 0) {
                            //復旧処理
                            endRequest(wk_err);
                            m_RisStatus = false;        //生存フラグ
                            m_ErrLevel = wk_err;
                    }
            }
    }

    // Reached on every path; rlt carries the outcome, false when the dialog was declined or the
    // change failed.
    putLog("", "setModify()", "Mode changeing success.", 1);

    return rlt;
}

/**
 *実装用 Refresh
 * @return true:変更する、false:しない
 */
public boolean refresh() {
          System.out.println("[COM] refresh() Start ");


      boolean rlt=true;

      m_RefGLPRFlg = NOMALREF_FLG; //リフレッシュ
      m_RisStatus = true;   //異常発生したフラグ初期化
      m_ErrLevel = 0;         //エラー初期化

      // isAutoRefresh is true without an RJComFuncPanel parent, so the discard confirmation
      // appears only for a non-automatic refresh while edits exist.
      if (!isAutoRefresh() && chkSts()) {
        //ダイアログ表示と表示内容選択
        Object[] options = {RJComUty.CAPTION_MSG_OK,
                            RJComUty.CAPTION_MSG_CANCEL};
        RJDataMsg msg = getMsg(FUNC_ID, CONTINUE_MSG);
        int ret = RJComDialog.show(this, msg, JOptionPane.OK_OPTION, options, options[1]);

        switch (ret) {
        case JOptionPane.OK_OPTION:
          waitCtl();
          m_DataControl.Cancel();
          rlt = true;
          break;

        default:
          putLog("", "refresh()", "abort", 1);
          rlt = false;

        }
      }


      //ここで待機ダイアログを表示する(非同期なので管理スレッド内にいれられない)
      //リフレッシュ開始
      if (rlt){

          waitCtl();
          // Refresh is requested before the waiting dialog appears; its outcome is handled later
          // by refreshEndChk or superEnd, not by this method.
          m_DataControl.RefreshStart();

          // If a management thread is still alive the refresh is requested anyway, but no frame
          // lock, waiting dialog or new thread starts, and rlt stays true.
          if (m_MngCtl == null || !m_MngCtl.isAlive()) {
              setEnabledTopFrame(false);//管理スレッド動作中はTopFrameを無効にする
              //管理スレッド起動
              m_DataControl.getStartParamClass().createWaitingDialog(this);
              m_DataControl.getStartParamClass().getWaitingDialog().show();

              // Kind 3 matches the refresh case in superEnd and in both timer handlers.
              m_MngCtl = new RJComMngCtl(this, m_DataControl, 3);
              m_MngCtl.start(); // スレッド起動
          }
      }

      putLog("[COM]", "refresh()", "complete.", 1);

      System.out.println("[COM] refresh() End ret =" + rlt);
      return rlt;
}

/**
 *refreshEndChk
 */
public void refreshEndChk(int wk_errorid,int wk_errorcode) {
      System.out.println("[COM] refreshEndChk() Start func=" + wk_errorid +":code=" + wk_errorcode);

    // Same as the three-argument form with the error dialog and end request enabled.
    refreshEndChk(wk_errorid,wk_errorcode,true);

    System.out.println("[COM] refreshEndChk() End");
    return;
}

public void refreshEndChk(int wk_errorid,int wk_errorcode,boolean bmsgflg) {
      System.out.println("[COM] refreshEndChk() Start func=" + wk_errorid +":code=" + wk_errorcode + ":bmsgflg=" + bmsgflg);

    //動作中ダイアログを閉じる
    m_DataControl.getStartParamClass().getWaitingDialog().dispose();
    // The waiting dialog was disposed just above; clearing the thread reference lets the next
    // operation start a new management thread.
    m_MngCtl = null;    //管理スレッド破棄
    boolean rlt = true;
    int wk_err;
    RJDataMsg msg;

    try {

        rlt = true;
        // A zero function ID means success: rlt stays true and no dialog or end request happens.
        if (wk_errorid != 0) {
          //エラーダイアログ表示
          Object[] options2 = {"OK"};
          msg = getMsg(wk_errorid, wk_errorcode);
          // With bmsgflg false the error dialog and end request are skipped, but the error level
          // and alive flag are still recorded.
          if (bmsgflg)RJComDialog.show(getDataCtl(), this, msg, JOptionPane.OK_OPTION, options2, options2[0]);
          wk_err = msg.getErrorLevel();

          // Example: a message of level 7 is stored as 3, so refreshEnd or chgGLPREnd later
          // receives 3.
          if(wk_err == 6 || wk_err == 7) wk_err = 3; //エラーレベル6,7は3として扱う
          rlt = false;
          if (wk_err != 0) {

            // The inner finally records the alive flag and level even if endRequest throws; the
            // outer finally still starts the refresh timer before the exception reaches the
            // caller.
            try {
                if (bmsgflg)endRequest(wk_err);
            } finally {
                    System.out.println("endRequest finally!!");
                m_RisStatus = false;        //生存フラグ
                m_ErrLevel = wk_err;
            }
          }
        }

    } finally {
        System.out.println("refreshEndChk finally!!");
        // リフレッシュ完了
        m_MngResult = rlt;
        // Kind 4 makes mngEndEventRef call chgGLPREnd; kind 3 makes it call refreshEnd.
        if (m_RefGLPRFlg == GLPRREF_FLG) {
            System.out.println("***GLPREnd call***");
            m_MngKind = GLPR_REF;
        }else {
            System.out.println("***refreshEnd call***");
            m_MngKind = 3;
        }

        // The handler, mngEndEventRef, runs on the event thread about 1 ms later and re-enables
        // the top frame.
        m_MngEndBtnRef.start(); //画面側のリフレッシュ終了処理
    }

	System.out.println("[COM] refreshEndChk() End");
  return;
}


/**
 *refreshEnd
 * @param rlt boolean true 正常終了false 異常終了
 * @param wk_err エラーレベル
 */
public void refreshEnd(boolean rlt,int wk_err) {
	// Forwards only when the parent is an RJComFuncPanel; with any other parent, or none, nothing
	// happens.
	System.out.println("[COM] refreshEnd() Start rlt=" + rlt +":errLevel=" + wk_err);

  //親パネルでリフレッシュ終了処理を行う
  if (m_Parent == null) {

  }
  else if (m_Parent instanceof RJComFuncPanel) {

    ((RJComFuncPanel) m_Parent).refreshEnd(rlt,wk_err);
  }

	System.out.println("[COM] refreshEnd() End");
}


/**
 * タブ(ボタン)が押された時のイベント
 * @return true:変更する、false:しない
 */
public boolean chgChk() {
  // Tab buttons use the same confirmation and cancel logic as a tab change.
  return chgTab();
}


/**
 * 終了ボタンが押された時のイベント
 * @return true:変更する、false:しない
 **/
public boolean rmvChk() {

          boolean b = true;
          int ret;
          RJDataMsg msg;

          if (chkSts()) {
                  msg = getMsg(FUNC_ID, EXIT_CONT_MSG);   //現在編集中終了ダイアログ
          }
          else {
                  msg = getMsg(FUNC_ID, EXIT_MSG);                //終了ダイアログ
          }

          // Modal RJComSuperMsgDlg on the top frame instead of RJComDialog; only OK_OPTION allows
          // closing.
          RJComSuperMsgDlg qwe = new RJComSuperMsgDlg(RJComUty.getTopFrame(this), true, msg);
          ret = qwe.Show();

          if (ret != JOptionPane.OK_OPTION) {

                  putLog("", "rmvChk()", "back to tab.", 1);

                  b = false;
          }
          else{

                  // On close the set data is cancelled even when nothing was edited.
                  waitCtl();
                  m_DataControl.Cancel();
          }

          return b;
}

public void rmvObj ()
{
}


/**
 *applyボタンが押された時のイベント
 *@return true 選択できる, false 選択できない
 **/
public boolean apply(){

  // Blocking apply: returns true only when ApplyStart accepts and the end status reports function
  // ID 0.
  boolean rlt = false;
  int ret = 0;

  m_RisStatus = true;   //異常発生したフラグ初期化
  m_ErrLevel = 0;         //エラー初期化

    Object[] options = {"OK"};
    RJDataMsg msg;

  if (chkSts()) {

    Object[] options3 = {RJComUty.CAPTION_MSG_OK,
                        RJComUty.CAPTION_MSG_CANCEL};
    msg = getMsg(FUNC_ID, APPLY_MSG);
    ret = RJComDialog.show(this, msg, JOptionPane.OK_OPTION, options3, options3[1]);

    putLog("", "apply()", "value=" + ret, 1);

    if (ret == 0) {
      waitCtl();
      // A false ApplyStart returns false at once, before any progress display.
      if (!m_DataControl.ApplyStart()) {
              putLog("", "apply()", "ApplyStart(): no edit.", 0);
                  return rlt;
      }
      // Progress runs through the parent, then this thread polls EndData every 100 ms; there is no
      // timeout and interrupts are swallowed.
      progressStart();
      int wk_err = 0;
      while (m_DataControl.EndData == false) {

        try {

          Thread.sleep(100L);
        }
        catch (Exception e) {
        }
            }

      progressStop();

      ArrayList errCd = m_DataControl.getEndStatus(); //ｴﾗｰIｺｰﾄﾞ,ｴﾗｰTｺｰﾄﾞ取得
      // Unboxes the function ID of the end status; nonzero means the apply failed.
      if ((Integer)errCd.get(0) != 0) {

              Integer errItg = (Integer)errCd.get(0);
              Integer errItg2 = (Integer)errCd.get(1);
              putLog("", "apply()", "failed: Itg=" + errItg + ":Itg2=" + errItg2, 0);

        //異常時処理
              msg = getMsg(errItg, errItg2);
              RJComDialog.show(this, msg, JOptionPane.OK_OPTION, options, options[0]);
              wk_err = msg.getErrorLevel();
              // Levels 0 and 4 keep the alive flag true; for example level 4 is stored in
              // m_ErrLevel while isRisAlive still returns true.
              if (wk_err != 0 && wk_err != 4) {
                      m_RisStatus = false;        //生存フラグ
              }
              m_ErrLevel = wk_err;
      }
      else {
              //正常終了
          rlt = true;
      }
    }
  }
  else {
    //「変更された項目はありません」表示
    Object[] options2 = {"OK"};
    // Without edits the no-data message is shown and false is returned.
    msg = getMsg(FUNC_ID, NO_APPLY_DATA_MSG);
    RJComDialog.show(this, msg, JOptionPane.OK_OPTION, options2, options2[0]);
  }
    return rlt;

}


/**
 *実装用 apply
 *@param bmsgflg true:待機ダイアログ表示なし
 *@return rlt 0:メッセージの「OK」，メッセージなしの場合 1:チェックエラー時のメッセージの「OK」 2:メッセージの「キャンセル」
 **/
public int apply(boolean bmsgflg){

  boolean rlt = false;
  int ret = 0;

  // Returns 0 when the apply was confirmed and accepted (before it finishes), 1 when there is
  // nothing to apply or ApplyStart refuses, and 2 when the confirmation is declined.
  rlt = chkSts();
  System.out.println("  apply(): rlt=" + rlt);

  if (rlt) {

    Object[] options = {RJComUty.CAPTION_MSG_OK,
                        RJComUty.CAPTION_MSG_CANCEL};
    RJDataMsg msg;
    msg = getMsg(FUNC_ID, APPLY_MSG);
    // This RJComDialog.show overload also receives the data control.
    ret = RJComDialog.show(m_DataControl, this, msg, JOptionPane.OK_OPTION, options, options[1]);

    putLog("", "apply()", "value=" + ret, 1);


    if (ret == 0) {
      waitCtl();
      rlt = m_DataControl.ApplyStart();
      System.out.println("  m_DataControl.ApplyStart(): rlt=" + rlt);

      if (rlt) {
        // If a management thread is alive the apply request is still sent and 0 returned, but no
        // new thread starts.
        if (m_MngCtl == null || !m_MngCtl.isAlive()) {
            setEnabledTopFrame(false);//管理スレッド動作中はTopFrameを無効にする
            m_DataControl.getStartParamClass().createWaitingDialog(this);
            // bmsgflg true creates the waiting dialog without showing it; the end check still
            // disposes it.
            if (!bmsgflg) m_DataControl.getStartParamClass().getWaitingDialog().show();

            // Kind 1 matches the apply case in superEnd and managementEndEvent.
            m_MngCtl = new RJComMngCtl(this, m_DataControl, 1);

            m_MngCtl.start(); // スレッド起動

        }
      } else {
        ret = 1;
      }
    }
    else {
      ret = 2;
    }
  }    //if (chkSts())
  else {

    //「変更された項目はありません」表示
    Object[] options2 = {"OK"};
    RJDataMsg msg = getMsg(FUNC_ID, NO_APPLY_DATA_MSG);
    RJComDialog.show(m_DataControl, this, msg, JOptionPane.OK_OPTION, options2, options2[0]);
    ret = 1;
  }
  System.out.println("  apply(): ret=" + ret);
  return ret;
}


/**
 *cancelボタンが押された時のイベント
 *@return true 選択できる, false 選択できない
 **/
public boolean cancel(){

boolean rlt = false;



  Object[] options = {RJComUty.CAPTION_MSG_OK,
                      RJComUty.CAPTION_MSG_CANCEL};

  RJDataMsg msg;

  // Always asks, even with no edits; no chkSts check here.
  msg = getMsg(FUNC_ID, CANCEL_MSG);
  int ret = RJComDialog.show(m_DataControl, this, msg, JOptionPane.OK_OPTION, options, options[1]);


  putLog("", "cancel()", "value=" + ret, 1);

  // Only OK (0) clears the set data and returns true.
  if(ret == 0){
      //set情報をクリア
      waitCtl();
      m_DataControl.Cancel();
      rlt = true;
  }

  return rlt;
}

/**
* DataControlクラスを設定する。
* @param ctl DataControlクラス
*/
public void setDataCtl(RJDataControl ctl) {

          // Does not update m_DataControlDoing; call setDoing afterwards before anything uses
          // waitCtl.
          m_DataControl = ctl;
}

    /**
     * ログ出力
     *@param className String クラス名
     *@param methodName String メソッド名
     *@param Msg String メッセージ
     *@param level int　ログレベル
     *
     **/
    public void putLog(String className, String methodName,String Msg ,int level)
    {
        // With no data control the log line is dropped.
        if(m_DataControl != null){

            RJCom.putLog(m_DataControl, className, methodName,Msg,  level);
        }

    }

/**
 * ドゥーイングとロック管理するためにRJDataControldoingクラスのインスタンス
 */
public void setDoing() {

  // Keeps the previous doing object when no data control is set.
  if (m_DataControl != null) {
    m_DataControlDoing = m_DataControl.getControlDoing();
  }
}
/**
 * ドゥーイングクラスでロック解除まで待機
 */
public void waitCtl(){

  // Polls in 5 ms steps on the calling thread; m_DataControlDoing must have been set by setDoing,
  // or this throws NullPointerException.
  while (m_DataControlDoing.getDoing()) {
    try {
      Thread.sleep(5);
    }
    catch (Exception e) {
    }
  }

}
/**
 * メッセージ取得
 * @param messageCode ArrayList エラーコード
 * @return String メッセージ
 **/
public String GetMessage(ArrayList messageCode){
          // Expects at least two Integer elements, function ID first and code second.
          return m_DataControl.getChangeTbl().ChangeErrorMessage((Integer) messageCode.get(0), (Integer) messageCode.get(1));
}

/**
  * イメージ取得
  * @param imageName イメージ名
  *
  **/
public Icon getIcon(String imageName) {

          return RJCom.createImgIcon(m_DataControl, imageName);
}

/**
* 待ちカーソル表示
*
*/
public void waitCursor() {

          RJCom.waitCursor(this);
}

/**
* 通常カーソル表示
*/
public void defCursor() {

          RJCom.defCursor(this);
}

/**
* エラーコードに該当するエラーレベルとエラーメッセージを取得する
* @param errItg1 エラーコードの第1要素
* @param errItg2 エラーコードの第2要素
*/
public RJDataMsg getMsg(int errItg1, int errItg2){

          // The returned RJDataMsg supplies both dialog text and the error level that the callers
          // use to choose recovery.
          return RJCom.getMsg(m_DataControl, errItg1, errItg2);

}


/**
 * 親オブジェクト設定
 * @param comp Component
 */
public void setParent(Component comp){

            m_Parent = comp;
    }

    /**
     * 処理中メッセージ表示
     **/
    public void progressStart(){

        ((RJComFuncPanel)this.m_Parent).progressStart();
    }

    /**
    * 処理中メッセージ非表示
    **/
    public void progressStop(){

        ((RJComFuncPanel)this.m_Parent).progressStop();
    }

    /**
    *DataControlクラス取得
    * */
    public RJDataControl getDataCtl(){
        return m_DataControl;
    }

    /**
    * RJDataWndInfクラス(ウィンドウ情報)取得
    * @param tbl_id テーブルID
    * @param pan_id パネルID
    */
  public RJDataWndInf getWinInf(String tbl_id, String pan_id) {

          return RJCom.getWinInf(m_DataControl, tbl_id, pan_id);
  }

    /**
       * RJDataWndInfクラス(ウィンドウ情報)取得
     * @param dataCtl データコントロール(未使用)
     * @param tbl_id テーブルID
     * @param pan_id パネルID
     * @param OKBtnLabel OKボタンラベル
     * @param CanBtnLabel 色
     * @return ウィンドウインフォーメーション
     */
  public RJDataWndInf getWinInf(RJDataControl dataCtl,String tbl_id, String pan_id,String OKBtnLabel,Color CanBtnLabel) {

          return RJCom.getWinInf(m_DataControl,  tbl_id,  pan_id,OKBtnLabel,CanBtnLabel);
  }


   /**
    * RJDataWndInfクラスのリスト(ウィンドウ情報のリスト)取得
    * @param tbl_id テーブルID
    */
  public ArrayList getWinInfList(String tbl_id) {

          return RJCom.getWinInfList(m_DataControl, tbl_id);
  }


    /**
    * データ取得完了まで待機し、エラーI,エラーTを返す
    * @return [0]:エラーI [1]:エラーT
    */
    public int[] waitDataGet(){

          // Blocks in 100 ms steps until EndData is true, then unboxes the end status into a new
          // two-element array.
          int[] errSts = new int[2];
      while (m_DataControl.EndData == false) { //
        try {
          Thread.sleep(100L);
        }
        catch (Exception e) {
        }
      }

              ArrayList errCd = m_DataControl.getEndStatus();         //ｴﾗｰIｺｰﾄﾞ,ｴﾗｰTｺｰﾄﾞ取得

              errSts[0] = (Integer)errCd.get(0);
              errSts[1] = (Integer)errCd.get(1);

              return errSts;
    }



/** 終了要求
  * fluoFuncボタンの状態制御
  *  引数なし
  * */
  public void endRequest() {

      ((RJComFuncPanel) this.m_Parent).endRequest();
  }
  /** 終了要求
    * fluoFuncボタンの状態制御
    *   引数: errLevel エラーレベル
    * */
    public void endRequest(int errLevel){
      ((RJComFuncPanel) this.m_Parent).endRequest(errLevel);
            }

    /**
     * Runs the parent's end request for the level and, for level 9, repeats while recovery fails:
     * modifyrecovery returns the next level, which feeds the next pass. Example: level 9,
     * getModeRecovery false, user confirms the retry prompt: level stays 9 and the loop repeats;
     * if the user cancels, level becomes 7 and the next pass ends with ret 0. Returns 1 after a
     * successful level-9 recovery or for level 10, else 0.
     */
    public int endRequest(int level, int itemp) {



System.out.println("[COM] endRequest(dmy)Start");


        int ret = 0;

        // Set back to 1 only in the failed-recovery branch; its continue skips the ret assignment.
        int looploop = 1;
        while (looploop == 1) {
                looploop = 0;
                ((RJComFuncPanel) this.m_Parent).endRequest(level);

                if (level == 9) {  //リトライ
                        if (((RJComFuncPanel) this.m_Parent).getModeRecovery()) {
                                //正常切り替えメッセージ
                                Object[] options = {"OK"};
                                RJComDialog.show(this, getMsg(FUNC_ID, APPLY_RETRY_MSG), JOptionPane.OK_OPTION, options, options[0]);
                        }
                        else {
System.out.println("[COM] endRequest(dmy)Modify切替失敗");
                                //共通復旧処理
                                m_ErrLevel = modifyrecovery(FUNC_ID, MODIFY_RETRY_MSG);
                                level = m_ErrLevel;
                                looploop = 1;
                                continue;
                        }
                        ret = 1;
                }
                else if(level == 10){
System.out.println("レベル10");
                        ret = 1;
                }
        }

System.out.println("  endRequest(): ret=" + ret);
        return ret;
}

/**
 * RIS生存判定
 * @return true:生存、false:死亡
 */
public boolean isRisAlive() {

  // Reflects the last operation of any instance, since the field is static.
  return m_RisStatus;
}

/**
 * エラーレベル取得
 * @return int エラーレベル
 */
public int getErrLevel() {

  return m_ErrLevel;
}

/**
  * 共通復旧処理
  * @param wk_errid エラーID(第一)
  * @param wk_errcd エラーコード(第二)
  * @return エラーレベル
  **/
public int modifyrecovery(int wk_errid, int wk_errcd){

  System.out.println("[modifyrecovery] func=" +  wk_errid + ":code=" + wk_errcd);

  RJDataMsg msg;
  msg = getMsg(wk_errid, wk_errcd);
  m_ErrLevel = msg.getErrorLevel();

  // Only level 9 prompts; any other level is returned unchanged.
  if(m_ErrLevel == 9){          //復旧の場合のみ確認する

            Object[] options2 = {RJComUty.CAPTION_MSG_OK,
                                            RJComUty.CAPTION_MSG_CANCEL};
            int ret;

            // Returns false here; an override returning true replaces the confirmation with the
            // lock-expired notice and treats it as declined (ret 2).
            if(isRefonExpire()){
                    Object[] options10 = {RJComUty.CAPTION_MSG_OK};
                    RJComDialog.show(this, getMsg(FUNC_ID, LOCKEXPIREREF_MSG), JOptionPane.OK_OPTION, options10, options10[0]);
                    ret = 2;
            }
            else         ret = RJComDialog.show(getDataCtl(), this, msg, JOptionPane.OK_OPTION, options2, options2[1]);

            putLog("[COM]", "modifyrecovery()", "value=" + ret, 1);
            // Any answer other than OK becomes level 7; e.g. Cancel on a level-9 message returns 7
            // instead of 9.
            if(ret != 0) m_ErrLevel = 7;                    //キャンセル
  }

  System.out.println("[modifyrecovery] rtn=" + m_ErrLevel);

  return m_ErrLevel;
}


/**
 * Finishes an asynchronous apply: closes the waiting dialog created when the apply started, drops
 * the thread reference, shows the error or runs level-9 recovery, then records kind 1 and the
 * result and starts the apply timer so applyEnd runs on the event thread.
 */
public void applyEndChk(int wk_func,int wk_code){


    System.out.println("[applyEndChk] func=" + wk_func + ":code=" + wk_code);


    boolean rlt = true;

    System.out.println("        progressStop(): call");

    //動作中ダイアログを閉じる
    m_DataControl.getStartParamClass().getWaitingDialog().dispose();
    m_MngCtl = null;    //管理スレッド破棄

    RJDataMsg msg;

  if (wk_func != 0) {

        Object[] options = {"OK"};
        rlt = false;
        msg = getMsg(wk_func, wk_code);
        m_ErrLevel = msg.getErrorLevel();

        // Level 9 skips the plain error dialog and goes to modifyrecovery, which can change the
        // stored level to 7.
        if(m_ErrLevel != 9){
              //エラーダイアログ表示
              RJComDialog.show(getDataCtl(), this, msg, JOptionPane.OK_OPTION, options, options[0]);
        }
        else{
                                    
                //共通復旧処理
                m_ErrLevel = modifyrecovery(wk_func, wk_code);
                m_savefunc = wk_func;
                m_savecode = wk_code; 
        }
  }

  System.out.println("        [applyEndChk] rlt=" + rlt);

  // Apply完了
  m_MngKind = 1;
  m_MngResult = rlt;

  // The handler runs once about 1 ms later; the top frame is re-enabled there, not here.
  m_MngEndBtn.start();

  return;
}


/**
 * Hook called with the apply result from managementEndEvent; empty here.
 */
public void applyEnd(boolean result){

  //実装クラス内でApply終了処理を行う
}

/**
* 処理中メニュー、画面ボタンをEnabledTrueまたはfalseにする
* @param mode true Enable false Disable
*/
public void setEnabledTopFrame(boolean mode){

          // Does nothing when getTopFrame returns null.
          Frame fm = RJComUty.getTopFrame(this);
          if(fm != null)fm.setEnabled(mode);
}


/**
* m_Parent経由の複数スレッド確認
* @param type 種別
*/
  public int getEndMngSts(int type){

    // -1 without a parent; with one, it must be an RJComFuncPanel or the cast throws.
    int mngret=-1;

        if(m_Parent != null){
          mngret = ((RJComFuncPanel)this.m_Parent).getEndMngSts(type);
        }

        return mngret;
  }


  /**
   *Apply2実装
   *@param mflg bool false：メッセージ出さない
   *@return 0:メッセージの「OK」，メッセージなしの場合 1:チェックエラー時のメッセージの「OK」　2:メッセージの「キャンセル」
   **/
  public int applyEx(boolean mflg) {


    System.out.println("  applyEx() Start : msgflg=" + mflg);
    putLog("[COM]", "applyEx()  Start", "msgflg=" + mflg, 1);


    boolean rlt = false;
    int ret = 0;
    // Stays 0 when mflg is false, so the apply starts without asking.
    int doret = 0;

    rlt = chkSts();

    System.out.println("  applyEx(): chkSts() rlt=" + rlt);
    if (rlt) {
      if(mflg){
        Object[] options = {RJComUty.CAPTION_MSG_OK,
                            RJComUty.CAPTION_MSG_CANCEL};
        RJDataMsg msg;

        msg = getMsg(FUNC_ID, APPLY_MSG);
        doret = RJComDialog.show(this, msg, JOptionPane.OK_OPTION, options, options[1]);

        putLog("[COM]", "applyEx()", "value=" + doret, 1);
      }


      if (doret == 0) {
        waitCtl();
        // Apply2Start rather than ApplyStart; the matching end check is applyEndChkEx with its
        // data object.
        rlt = m_DataControl.Apply2Start();
        System.out.println("  m_DataControl.Apply2Start(): rlt=" + rlt);

        if (rlt) {
          if (m_MngCtl == null || !m_MngCtl.isAlive()) {
              setEnabledTopFrame(false);//管理スレッド動作中はTopFrameを無効にする
              m_DataControl.getStartParamClass().createWaitingDialog(this);
              m_DataControl.getStartParamClass().getWaitingDialog().show();

              // Kind 2 matches the apply2 case in superEnd and managementEndEvent.
              m_MngCtl = new RJComMngCtl(this, m_DataControl, 2);
              m_MngCtl.start(); // スレッド起動
          }
        } else {
          // ret 1 when Apply2Start refuses; 0 still means accepted or a thread already running.
          ret = 1;
        }
      }
      else {
        ret = 2;
      }
    }
    else {

      Object[] options2 = {"OK"};
      RJDataMsg msg = getMsg(FUNC_ID, NO_APPLY_DATA_MSG);
      RJComDialog.show(this, msg, JOptionPane.OK_OPTION, options2, options2[0]);
      ret = 1;
    }
    System.out.println("  applyEx(): ret=" + ret);
    return ret;
  }

        /**
         *Apply2実装
         *@param mflg bool false：メッセージ出さない
         *@param bmsgflg true:待機ダイアログ表示なし
         *@return 0:メッセージの「OK」，メッセージなしの場合 1:チェックエラー時のメッセージの「OK」　2:メッセージの「キャンセル」
         **/
        public int applyEx(boolean mflg, boolean bmsgflg)
        {


                // Same flow and return codes as applyEx(boolean); only the waiting-dialog
                // visibility differs.
                System.out.println("  applyEx() Start : msgflg=" + mflg);
                putLog("[COM]", "applyEx()  Start", "msgflg=" + mflg, 1);


                boolean rlt = false;
                int ret = 0;
                int doret = 0;

                rlt = chkSts();

                System.out.println("  applyEx(): chkSts() rlt=" + rlt);
                if (rlt) {
                    if (mflg) {
                        Object[] options = {RJComUty.CAPTION_MSG_OK,
                                                                RJComUty.CAPTION_MSG_CANCEL};
                        RJDataMsg msg;

                        msg = getMsg(FUNC_ID, APPLY_MSG);
                        doret = RJComDialog.show(this, msg, JOptionPane.OK_OPTION, options, options[1]);

                        putLog("[COM]", "applyEx()", "value=" + doret, 1);
                    }


                    if (doret == 0) {
                        waitCtl();
                        rlt = m_DataControl.Apply2Start();
                        System.out.println("  m_DataControl.Apply2Start(): rlt=" + rlt);

                        if (rlt) {
                            if (m_MngCtl == null || !m_MngCtl.isAlive()) {
                                setEnabledTopFrame(false);//管理スレッド動作中はTopFrameを無効にする
                                m_DataControl.getStartParamClass().createWaitingDialog(this);
                                // bmsgflg true leaves the waiting dialog hidden, though it is
                                // still created and later disposed.
                                if (!bmsgflg) m_DataControl.getStartParamClass().getWaitingDialog().show();

                                m_MngCtl = new RJComMngCtl(this, m_DataControl, 2);
                                m_MngCtl.start(); // スレッド起動
                            }
                        } else {
                            ret = 1;
                        }
                    }
                    else {
                        ret = 2;
                    }
                }
                else {

                    Object[] options2 = {"OK"};
                    RJDataMsg msg = getMsg(FUNC_ID, NO_APPLY_DATA_MSG);
                    RJComDialog.show(this, msg, JOptionPane.OK_OPTION, options2, options2[0]);
                    ret = 1;
                }
                System.out.println("  applyEx(): ret=" + ret);
                return ret;
        }




/**
 * Same steps as applyEndChk, but records kind 2 and keeps data for applyEndEx; the data is handed
 * on even when the apply failed.
 */
public void applyEndChkEx(int wk_func,int wk_code,Object data){


    System.out.println("[applyEndChkEx] func=" + wk_func + ":code=" + wk_code);


    boolean rlt = true;

    System.out.println("        progressStop(): call");

    //動作中ダイアログを閉じる
    m_DataControl.getStartParamClass().getWaitingDialog().dispose();
    m_MngCtl = null;    //管理スレッド破棄

    RJDataMsg msg;

  if (wk_func != 0) {

        Object[] options = {"OK"};
        rlt = false;
        msg = getMsg(wk_func, wk_code);
        m_ErrLevel = msg.getErrorLevel();

        if(m_ErrLevel != 9){
              //エラーダイアログ表示
              RJComDialog.show(getDataCtl(), this, msg, JOptionPane.OK_OPTION, options, options[0]);
        }
        else{
                                    
                //共通復旧処理
                m_ErrLevel = modifyrecovery(wk_func, wk_code);
                m_savefunc = wk_func;
                m_savecode = wk_code; 
        }

  }

  System.out.println("        [applyEndChkEx] rlt=" + rlt);

  // Apply完了
  m_MngKind = 2;
  m_MngResult = rlt;
  m_MngResultData = data;

  m_MngEndBtn.start();

  return;
}




/**
 * Hook receiving the apply2 result and data from managementEndEvent; empty here.
 */
public void applyEndEx(boolean result,Object data){

  //実装クラス内でApply終了処理を行う
}


    public void disposePanel() {
    }

    /**
     * Handles a management-thread failure of the given kind: closes the waiting dialog, shows the
     * fixed failure message, runs the parent's end request with its level, and in finally records
     * a false result and starts the timer for the kind. Kinds 1 and 2 use the apply timer, 3 and 4
     * the refresh timer; for any other kind no timer starts, so nothing re-enables the top frame
     * here.
     */
    public void superEnd(int wk_mngkind)
    {

        System.out.println("[COM] superEnd() Start kind" +  wk_mngkind);


        //動作中ダイアログを閉じる
        m_DataControl.getStartParamClass().getWaitingDialog().dispose();
        m_MngCtl = null;    //管理スレッド破棄
        boolean rlt = false;
        // Preset so a level is recorded even if the message lookup throws.
        m_ErrLevel = 2; //エラーレベル

        try{

            Object[] options = {"OK"};
            RJDataMsg msg;

            //メッセージ出力(常に異常)
            msg = getMsg(FUNC_ID, SUPEREND_MSG);
           	RJComDialog.show(getDataCtl(),this, msg, JOptionPane.OK_OPTION, options, options[0]);
            m_ErrLevel = msg.getErrorLevel();


            endRequest(m_ErrLevel);


        } finally {

            m_MngResult = rlt;
            m_MngKind =wk_mngkind;

            switch(wk_mngkind)
            {
             case 1://Apply

                 m_MngEndBtn.start();
                 break;
             case 2://Apply2
                 // Kind 2 hands null data to applyEndEx.
                 m_MngResultData = null;

                 m_MngEndBtn.start();
                 break;
             case 3://Refresh
                 m_MngEndBtnRef.start();
                 break;
 				case 4://GLPR Change
                 m_MngEndBtnRef.start();
                 break;

                 default:
                     break;

             }
        }

        System.out.println("[COM] superEnd() End");
        return;


    }

    public void showApplyEndMsg()
    {
        //正常終了メッセージを出す
        Object[] options = {"OK"};
        // 110 equals FUNC_ID; the success message code is written literally here.
        RJDataMsg msg = getMsg(110, 9002);
        RJComDialog.show(getDataCtl(), this, msg, JOptionPane.OK_OPTION, options, options[0]);
        return;
    }


    /**
     * Runs dmyActionEvent synchronously through the dummy button's listener.
     */
    public void dmyActionDoing(){m_DmyBtn.doClick();}

    public void dmyActionEvent(){
        //実装クラス内で処理を行う
    }


    /**
     * Private bridge so the apply timer's listener reaches the overridable managementEndEvent.
     */
    private void mngEndEvent(){

        managementEndEvent();
    }

    /**処理完了チェック(動作中ダイアログ,m_MngResultセット必須)
     */
    protected void managementEndEvent() {

        System.out.println("mngEndEvent() :start ");

        System.out.println("mngEndEvent() :m_MngKind=" + m_MngKind);

        try {


            // Kinds 3 and 4 are handled here too, although refreshEndChk and superEnd start the
            // refresh timer for them; any other kind calls no hook.
            switch(m_MngKind){

                case 1://apply
                applyEnd(m_MngResult);
                break;
                case 2://apply2
                applyEndEx(m_MngResult,m_MngResultData);
                m_MngResultData = null;
                break;
                case 3://Refresh
                refreshEnd(m_MngResult,m_ErrLevel);
                break;
                case 4://GLPR Change
				chgGLPREnd(m_MngResult,m_ErrLevel);
				break;
            }

        } finally {

            // Runs even if the hook throws; without an RJComFuncPanel parent isAutoRefresh is true
            // and the top frame stays disabled.
            if(!isAutoRefresh())setEnabledTopFrame(true);
            if(m_bBaseInfRef){
                //基本情報再取得
                RJBasePanel.refreshBasicInfo(m_MngResult);
            }else
                System.out.println("m_bBaseInfRef = false");

            System.out.println("mngEndEvent() :end");
        }

    }


    /**
     * Refresh and GLPR-change timer handler; unlike managementEndEvent it always re-enables the
     * top frame and never refreshes base info.
     */
    private void mngEndEventRef()
    {

        System.out.println("mngEndEventRef() :start ");
        System.out.println("mngEndEventRef() :m_MngKind=" + m_MngKind);

        try {


            switch(m_MngKind){
                case 3://Refresh
                refreshEnd(m_MngResult,m_ErrLevel);
                break;
                case 4://GLPR Change
				chgGLPREnd(m_MngResult,m_ErrLevel);
				break;
            }

        } finally {

            setEnabledTopFrame(true);
            setEnabledTopFrame(true);
            System.out.println("mngEndEventRef() :end");
        }
    }


    /**
     * Defaults to true when the parent is null or not an RJComFuncPanel.
     */
    private boolean isAutoRefresh(){

        boolean rlt = true;

        if(m_Parent == null) {
            return rlt;
        }
        else if (m_Parent instanceof RJComFuncPanel) {

            rlt = ((RJComFuncPanel) m_Parent).isAutoRefresh();
        }

        return rlt;
    }

    public void set_RestorViewFlg(boolean flg){
        m_RestoreviewFlg = flg;
    }
    public boolean Get_RestorViewFlg(){
        return m_RestoreviewFlg;
    }


/** Panel上のSLPR切替コンポーネントに関わらず、SLPR切替を行う。
 *
 * @param bCheck : チェック処理を行う
 * @return trueの場合SLPRの切替が完了
 */
public boolean setSLPRFlag(boolean bCheck) {

  // Passes true for b.
  return this.setSLPRFlag(bCheck,true);
}
/** Panel上のSLPR切替コンポーネントに関わらず、SLPR切替を行う。
 *
 * @param bCheck : チェック処理を行う
 * @param b : SLPR切替処理を行う時はtrue
 * @return trueの場合SLPRの切替が完了
 */
public boolean setSLPRFlag(boolean bCheck ,boolean b) {
        // Without an RJComFuncPanel parent the switch counts as done and true is returned.
        boolean bRtn = true;
        if(m_Parent == null){

          return bRtn;
        }
        else if (m_Parent instanceof RJComFuncPanel) {

          bRtn = ((RJComFuncPanel)m_Parent).setSLPRFlag(bCheck,b);
        }
        return bRtn;
}

/**SLPR番号の取得
 * <p>注意：親パネルがない場合は0を返す。
 * @return　SLPR番号を返す
 */
public int getSelectedSlpr(){

    int iRtn = 0;
    if(m_Parent == null){
          return iRtn;
    }
    else if (m_Parent instanceof RJComFuncPanel) {

          iRtn = ((RJComFuncPanel)m_Parent).getSelectedSlpr();
    }

    return iRtn;
}

/**
 * <H3>
 * 画面上部の基本情報を再取得する
 * </H3>
 */
public void refreshBasicInfo() {
          // Parent-level refresh, distinct from the static RJBasePanel.refreshBasicInfo used in
          // managementEndEvent.
          if (m_Parent == null) {

          }
          else if (m_Parent instanceof RJComFuncPanel) {

            ((RJComFuncPanel)m_Parent).refreshBasicInfo();
          }

          return ;
}
/** PP装着の変化を取得する
 * @return true : PPが変化あり false : PPの変化なし
 */
public boolean isPPChangeed() {
          boolean bRtn = false;
          if(m_Parent == null){

            return bRtn;
          }
          else if (m_Parent instanceof RJComFuncPanel) {

            bRtn =((RJComFuncPanel)m_Parent).isPPChangeed();
          }

          return bRtn;
}
/** GLPR切替コンボのEnable切替
 * @param b : true :enable : false : disable
 */
public void setEnableGLPRCmb( boolean b) {

    ((RJComFuncPanel)m_Parent).setEnableGLPRCmb(b);
    return;
}
/** GLPR切替コンボのvisible切替
 * @param b : true :visible false : not visible
 */
public void setVisibleGLPRCmb(boolean b ) {

    ((RJComFuncPanel)m_Parent).setVisibleGLPRCmb(b);
    return;
}

/** GLPR変更
 *
 * @param glprNo 切替後のGLPR番号
 * @return true:変更可、false:変更不可
 */

public boolean chgGLPR(int glprNo) {
      System.out.println("[COM] chgGLPR() Start ");
      // Set before anything else so refreshEndChk later records kind 4 and chgGLPREnd runs instead
      // of refreshEnd.
      m_RefGLPRFlg = GLPRREF_FLG; //GLPR変更
      boolean rlt=true;

      m_RisStatus = true;   //異常発生したフラグ初期化
      m_ErrLevel = 0;         //エラー初期化


      // Unlike refresh, the confirmation is not skipped during auto refresh.
      if (chgGLPRsts()) {
        //ダイアログ表示と表示内容選択
        Object[] options = {RJComUty.CAPTION_MSG_OK,
                            RJComUty.CAPTION_MSG_CANCEL};
        RJDataMsg msg = getMsg(FUNC_ID, CONTINUE_MSG);
        int ret = RJComDialog.show(this, msg, JOptionPane.OK_OPTION, options, options[1]);

        switch (ret) {
        case JOptionPane.OK_OPTION:
          waitCtl();
          m_DataControl.Cancel();
          rlt = true;
          break;

        default:
          putLog("", "chgGLPR()", "abort", 1);
          rlt = false;

        }
      }


      //ここで待機ダイアログを表示する(非同期なので管理スレッド内にいれられない)
      //GLPR変更開始
      if (rlt){

          waitCtl();

          // The change is requested even while a management thread is alive; then no new thread or
          // waiting dialog starts.
          m_DataControl.changeUserGlpr(glprNo);

          if (m_MngCtl == null || !m_MngCtl.isAlive()) {
              setEnabledTopFrame(false);//管理スレッド動作中はTopFrameを無効にする

              //管理スレッド起動
              m_DataControl.getStartParamClass().createWaitingDialog(this);
              m_DataControl.getStartParamClass().getWaitingDialog().show();

              // Kind 4 matches the GLPR case in superEnd and both timer handlers.
              m_MngCtl = new RJComMngCtl(this, m_DataControl, 4);
              m_MngCtl.start(); // スレッド起動
          }
      }

      putLog("[COM]", "chgGLPR()", "complete.", 1);

      System.out.println("[COM] chgGLPR() End ret =" + rlt);
      return rlt;
 }

/**
 *チェンジGLPR
 * @return true:変更する、false:しない
 */
public boolean chgGLPRsts() {

 // Overridable; by default the same test as chkSts.
 return chkSts();
}





/**
 *GLPR Change
 * @param rlt boolean true 正常終了false 異常終了
 * @param wk_err エラーレベル
 */
public void chgGLPREnd(boolean rlt,int wk_err) {
    // Forwarded only to an RJComFuncPanel parent.
    System.out.println("[COM] chgGLPREnd() Start rlt=" + rlt +":errLevel=" + wk_err);

  //親パネルでGLPR変更終了処理を行う
  if (m_Parent == null) {

  }
  else if (m_Parent instanceof RJComFuncPanel) {

      ((RJComFuncPanel) m_Parent).chgGLPREnd(rlt, wk_err);
  }

  System.out.println("[COM] chgGLPREnd() End");
}



    /**
        * ベーシック情報の取得の切り替え
        * @param b 再取得フラグ
        */
    public void setbBaseInfRef(boolean b) {
        this.m_bBaseInfRef = b;
    }

    /**
     * ロック期限切れ時の処理のオーバライド用メソッド
     * @return　true 期限切れメッセージを表示する
     */
    public boolean isRefonExpire(){      return false;    }

    /**
     * 最新データ取得及びロック期限切れ判定処理
     * @return　true 復旧に移行した
     */
    public boolean doLockExpireRef(){
    
        // True when the lock was lost or the status fetch failed, after the matching end request;
        // false when the lock is still held or an exception was caught before exitLock was set.
        boolean exitLock = false;
        try {

            // The top frame stays disabled for the whole check and is re-enabled in finally on
            // every path.
            setEnabledTopFrame(false);
                        putLog("[COM]", "doLockExpireRef()", "START", 1);
            //最新のステータスを取得してロックの状態を調べる
            waitCtl();
            // Starts the status fetch; the loop below polls EndData every 100 ms with no timeout.
            m_DataControl.getSetStatusEx();

            //完了待ち
            while (m_DataControl.EndData == false) {

                try {
                    Thread.sleep(100L);
                } catch (Exception e) {}
            }

            ArrayList<Integer> errCd = m_DataControl.getEndStatus();         //ｴﾗｰIｺｰﾄﾞ,ｴﾗｰTｺｰﾄﾞ取得
                int wk_errid = ((Integer) errCd.get(0)).intValue();
                int wk_errcd = ((Integer) errCd.get(1)).intValue();

            // Function ID 0 means the fetch succeeded; IsMyLock false then means the lock expired,
            // and level 7 is requested after the notice.
            if(wk_errid == 0){
                //正常取得
                if(!m_DataControl.IsMyLock()){
                    //ロックなし(期限切れ発生)
                    Object[] options = {RJComUty.CAPTION_MSG_OK};
                    RJComDialog.show(this, getMsg(FUNC_ID, LOCKEXPIREREF_MSG), JOptionPane.OK_OPTION, options, options[0]);
                    endRequest(7);
                    exitLock = true;
                }
            }
            else{
                //エラーダイアログ(データ取得異常時)
                RJDataMsg msg = RJCom.getMsg(m_DataControl, wk_errid, wk_errcd);
                Object[] options = {RJComUty.CAPTION_MSG_OK};
                RJComDialog.show(m_DataControl, this, msg, JOptionPane.OK_OPTION, options, options[0]);

                //エラーレベルに応じた復旧処理
                endRequest(msg.getErrorLevel());
                exitLock = true;
            }

                        putLog("[COM]", "doLockExpireRef()", "END", 1);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            setEnabledTopFrame(true);
        }

        return exitLock;
}

}
