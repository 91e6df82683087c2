/*
 * Builds the volume-management panel: a tabbed pane whose tabs (LUSE, CVS, Pool, virtual volume)
 * are created only when the start parameters switch them on, and it forwards each parent call
 * (show, modify, refresh, checks, cleanup) to the panel on the selected tab. Child panels sit in
 * m_ChildPanel in the same order as their tabs, so an array index is also a tab index. Tab changes
 * go through tabStateChanged, which asks the old panel to allow leaving, shows the new one, and
 * restores the previous tab on refusal or failure. For administrators, the user's GLPR number
 * fetched in selTabChenge decides which tabs stay enabled.
 */
package lanvivan.client.cv;

import java.awt.Color;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataPPKey;
import lanvivan.client.data.RJDataStartParam;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.luse.RJLUSEPanel;
import lanvivan.client.pool.RJPoolDataSupplier;
import lanvivan.client.pool.RJPoolGuideConfig;
import lanvivan.client.pool.RJPoolPoolPanel;
import lanvivan.client.pool.com.RJQsGuide;
import lanvivan.client.virtualcv.RJVirtualCVPanel;

/****************************************
  RJVolManagePanel.java

  LUSE,CVS タブ

****************************************/
public class RJVolManagePanel extends RJComFuncPanel {

  //子パネル最大数
  private final int CHILD_NUM = 4;

  //タブ
  private final int TAB_LUSE = 0;
  private final int TAB_CVS  = 1;
  private final int TAB_POOL = 2;
  private final int TAB_VVOL = 4;


  //タブペイン
  JTabbedPane     m_TabPane   = new JTabbedPane();

  //子パネル
  RJComPanel[]    m_ChildPanel = new RJComPanel[CHILD_NUM];

  //値変更フラグ
  boolean  m_valueChgFlg = true;

  //選択したタブ
  int m_tabKind =0;

  //パネル削除フラグ
  boolean m_bDisposePanel = false;

  /******************** static **********************/

  //INFMST台帳
  public  static RJDataWndInf VM_PANEL_BGCLR = null;   //背景色
  /**
   * These statics are shared by every instance and reassigned on each construction through jbInit;
   * they hold the colours and, below, the tab captions, each read with a fallback given in jbInit.
   */
  public  static RJDataWndInf TAB_FGCLR      = null;   //タブ前景色
  public  static RJDataWndInf TAB_BGCLR      = null;   //タブ背景色
  public  static RJDataWndInf SELTAB_FGCLR      = null;   //選択したタブ前景色
  public  static RJDataWndInf SELTAB_BGCLR      = null;   //選択したタブ背景色

  //下位クラス用
  public  static RJDataWndInf LUSE_TAB       = null;   //LUSEタブラベル
  public  static RJDataWndInf CVS_TAB        = null;   //CVSタブラベル
  public  static RJDataWndInf POOL_TAB       = null;   //POOLタブラベル
  public  static RJDataWndInf VVOL_TAB       = null;   //VVOLタブラベル


  /******************** public **********************/

  /***** コンストラクタ *****/
  public RJVolManagePanel(RJDataControl ctl){
    super(ctl);
    try {
      jbInit();
    }
    catch(Exception e) {
      // A failure in jbInit is only printed and the constructor still returns, so the panel may
      // have fewer tabs or lack the change listener, which is added last.
      e.printStackTrace();
    }
  }

  /***** 初期化 *****/
  void jbInit() throws Exception {
    //コントロールクラス取得
    RJDataControl ctl= getDataCtl();

    //台帳情報取得
    VM_PANEL_BGCLR = RJCom.getWinInf(ctl,"LUSE","PanelBgClr","",Color.lightGray);
    TAB_FGCLR = RJCom.getWinInf(ctl,"LUSE","TabFgClr","",Color.black);
    TAB_BGCLR = RJCom.getWinInf(ctl,"LUSE","TabBgClr","",Color.lightGray);
    SELTAB_FGCLR = RJCom.getWinInf(ctl,"LUSE","SelTabFgClr","",Color.black);
    SELTAB_BGCLR = RJCom.getWinInf(ctl,"LUSE","SelTabBgClr","",Color.lightGray);

    LUSE_TAB   = RJCom.getWinInf(ctl,"LUSE","LUSETab","LUSE",Color.black);
    CVS_TAB    = RJCom.getWinInf(ctl,"LUSE","CVSTab","CVS",Color.black);
    POOL_TAB   = RJCom.getWinInf(ctl,"LUSE","POOLTab","POOL",Color.black);
    VVOL_TAB   = RJCom.getWinInf(ctl,"LUSE","VVOLTab","Virtual Volume" ,Color.black);

    // With a null layout each component needs explicit bounds, hence the fixed 805x585 rectangle
    // for the tab pane below.
    this.setLayout(null);
    this.setBackground(VM_PANEL_BGCLR.getColor());

    //タブコンポーネント設定
    m_TabPane.setForeground(TAB_FGCLR.getColor());
    m_TabPane.setBackground(TAB_BGCLR.getColor());
    m_TabPane.setBounds( new Rectangle(0, 0, 805, 585));
    this.add(m_TabPane, null);
    m_TabPane.setFont(RJComFont.ppTabFont);

    //束特有情報取得
    RJDataStartParam sp = ctl.getStartParamClass();

    //子コンポーネント作成
    int i = 0;
    // Each enabled option appends one panel at index i and one tab in the same order, so
    // m_ChildPanel[k] always belongs to tab k; slots for options that are off stay null, and with
    // all four on i ends at 4, filling CHILD_NUM exactly.
    if (sp.getTABOption(2, 1)) {
      m_ChildPanel[i] = new RJLUSEPanel(ctl);
      m_ChildPanel[i].setParent(this);            // 親クラスにThisポインタを格納
      m_TabPane.add(m_ChildPanel[i], LUSE_TAB.getGuidance());
      i=i+1;
    }
    if (sp.getTABOption(2, 2)) {
      m_ChildPanel[i] = new RJCVSPanel(ctl);
      m_ChildPanel[i].setParent(this);            // 親クラスにThisポインタを格納
      m_TabPane.add(m_ChildPanel[i], CVS_TAB.getGuidance());
      i=i+1;
    }
    if (sp.getTABOption(2, 4)) {
      // 台帳情報の取得
      new RJQsGuide(ctl).addGuidance(new RJPoolGuideConfig().getConfig());
      // ctl の RJDataSupplier にPOOLタブのサポータを登録する。
      RJPoolDataSupplier supplier = new RJPoolDataSupplier(ctl);
      //Poolパネル作成
      m_ChildPanel[i] = new RJPoolPoolPanel(supplier);
      // 親パネルの参照を登録する。（全体更新をサポートするため）
      supplier.pushParentPanel( this );
      // 子パネルの親クラス登録
      m_ChildPanel[i].setParent(this);            // 親クラスにThisポインタを格納
      m_TabPane.add(m_ChildPanel[i], POOL_TAB.getGuidance());
      i=i+1;
    }
    if (sp.getTABOption(2, 8)) {
      m_ChildPanel[i] = new RJVirtualCVPanel(ctl);
      // 子パネルの親クラス登録
      m_ChildPanel[i].setParent(this);            // 親クラスにThisポインタを格納
      //タブを追加
      m_TabPane.add(m_ChildPanel[i], VVOL_TAB.getGuidance());
      i=i+1;
    }

    //関数パネルに対するGLPR設定
    int vnd_id = sp.getVenderID();
    // Permission checks run only when at least one tab exists and the vendor ID is not 99;
    // otherwise every created tab stays enabled and tab 0 stays selected.
    if ( i != 0 && vnd_id != 99 ){
      RJDataPPKey pp = getDataCtl().getPPKeyData();

      //LUSE
      if ( ! pp.CheckPP("511") ) {
        for(int k=0; k< i; k++){
          if (m_ChildPanel[k] instanceof RJLUSEPanel) {
            // When LUSE is disabled, the CVS tab becomes the selected tab instead, if it exists.
            m_TabPane.setEnabledAt(k,false);

            //取得したLUSEタブを無くしCVSを選択させる
            for(int c=0; c< i; c++){
              // LUSE is always added first, so when it exists it sits at index 0, which is also
              // the initial m_tabKind; a CVS tab then sits at index 1, and m_tabKind becomes 1.
              if (m_ChildPanel[c] instanceof RJCVSPanel) {
                m_tabKind = c;
                m_TabPane.setSelectedIndex(m_tabKind);
              }
            }
          }
        }
      }

      //Pool
      if ( ! pp.CheckPP("52B") ) {
        // A failed "52B" check disables both the Pool and the virtual volume tabs.
        for(int k=0; k< i; k++){
          if (m_ChildPanel[k] instanceof RJPoolPoolPanel
            || m_ChildPanel[k] instanceof RJVirtualCVPanel) {
            m_TabPane.setEnabledAt(k,false);
          }
        }
      }
      // selTabChenge may override the enabling above from the user's GLPR number; the change
      // listener is not attached yet, so any selection it makes does not run tabStateChanged.
      selTabChenge();

    }
    //選択したタブのキャプション設定
    if (i != 0) {
      // The starting tab gets the selected colours; with no tabs this is skipped because index
      // m_tabKind would not exist.
      m_TabPane.setForegroundAt(m_tabKind,SELTAB_FGCLR.getColor());
      m_TabPane.setBackgroundAt(m_tabKind,SELTAB_BGCLR.getColor());
    }

    // Adding the listener last keeps every setSelectedIndex call made during construction from
    // reaching tabStateChanged.
    m_TabPane.addChangeListener(new ChangeListener(){
      public void stateChanged(ChangeEvent e){
        tabStateChanged(e);
      }
    });
  }
  /***** タブ変更時の処理 *****/
  public void tabStateChanged(ChangeEvent e){

    // m_valueChgFlg is cleared around programmatic reverts so the ChangeEvent they fire returns
    // here at once instead of re-running the checks.
    if (!m_valueChgFlg) return;
    final int TABBEFORE = 1;
    final int TABCUR    = -1;

    //	現在選択されているタブで、変更がないかチェック。
    if (!m_ChildPanel[m_tabKind].chgTab()){
      //	変更があれば、選択されたタブを元に戻す。
      m_valueChgFlg = false;
      // m_tabKind still holds the tab that was active before the click, so the pane snaps back to
      // it; chgTab returning false means that panel refused to be left.
      m_TabPane.setSelectedIndex(m_tabKind);
      m_valueChgFlg = true;
      putLog("[Volume Manage Panel]", "[Tab Change]", "back to tab.", 0);
      return;
    }

    RJCom.waitCursor(this);

    //モードの取得及びテーブルのレストア
    boolean edtMode = RJCom.getEditMode(m_DataControl);
    // The pane has already switched, so this index is the new tab while m_tabKind is still the old
    // one.
    int i = m_TabPane.getSelectedIndex();

    //テーブルのレストア
    m_ChildPanel[i].set_RestorViewFlg(false);

    //表示更新
    m_ChildPanel[i].set_RestorViewFlg(false);
    // The new panel's showPanel decides the outcome; on success the GLPR combo box is greyed for
    // LUSE, Pool and virtual volume and enabled for CVS.
    boolean bRtn = m_ChildPanel[i].showPanel(edtMode);

    if(bRtn){
      //LUSE・POOL・VVOLならコンボボックスをグレイアウト
      if (m_ChildPanel[i] instanceof RJLUSEPanel ||
          m_ChildPanel[i] instanceof RJPoolPoolPanel ||
          m_ChildPanel[i] instanceof RJVirtualCVPanel
         ){
        //グレイアウト
        setEnableGLPRCmb(false);
      }
      else{
        setEnableGLPRCmb(true);
      } 
    }
    // The default cursor is restored before the failure branch, so both outcomes leave it reset.
    RJCom.defCursor(this);
    putLog("[Volume Manage Panel]", "[Tab Change]", "index=" + i + ":rtn=" + bRtn, 0);

    if (!bRtn){
      //	errorが発生したので、前回選択していたタブに戻す。
      m_valueChgFlg = false;
      m_TabPane.setSelectedIndex(m_tabKind);
      m_valueChgFlg = true;
      return;
    }


    //	キャプションの表示色を変更。
    m_TabPane.setForegroundAt(m_tabKind,TAB_FGCLR.getColor());
    // Colours are swapped only after success; for example moving from tab 0 to tab 1 resets tab 0,
    // highlights tab 1, and then m_tabKind becomes 1.
    m_TabPane.setBackgroundAt(m_tabKind,TAB_BGCLR.getColor());
    m_TabPane.setForegroundAt(i,SELTAB_FGCLR.getColor());
    m_TabPane.setBackgroundAt(i,SELTAB_BGCLR.getColor());

    //	選択されたタブを次回のために保存しておく。
    m_tabKind = i;

    putLog("[Volume Manage Panel]", "[Tab Change]", "end.", 0);
  }

  //-----------------------------------------------------------
  //機能	表示
  //	※親クラスが呼び出す
  //入力	edtMode		変更モード(true:変更モード/false:閲覧モード)
  //出力	bool_value		true:正常終了／false:異常終了
  //-----------------------------------------------------------
  public boolean showPanel(boolean edtMode){
    // The combo box is set from the selected panel type before the child is shown and, on success,
    // again after selTabChenge; at least one tab must exist, since an empty pane returns index -1.
    int index = m_TabPane.getSelectedIndex();
    if ( m_ChildPanel[index] instanceof RJLUSEPanel ||
        m_ChildPanel[index] instanceof RJPoolPoolPanel ||
        m_ChildPanel[index] instanceof RJVirtualCVPanel) {
        setEnableGLPRCmb(false);
    } else {
        setEnableGLPRCmb(true);
    }

    //アクティブなパネルの表示処理呼出し
    int i = m_TabPane.getSelectedIndex();
    boolean bRtn = m_ChildPanel[i].showPanel(edtMode);
    // On success selTabChenge re-reads the GLPR number, which may disable tabs and move the
    // selection to CVS.
    if (bRtn) {
      //選択したタブで表示するキャプションの表示色を変更
      selTabChenge();

      if ( m_ChildPanel[i] instanceof RJLUSEPanel ||
          m_ChildPanel[i] instanceof RJPoolPoolPanel ||
          m_ChildPanel[i] instanceof RJVirtualCVPanel) {
        setEnableGLPRCmb(false);
      } else {
        setEnableGLPRCmb(true);
      }
    }

    return bRtn;
  }

  //-----------------------------------------------------------
  //機能	変更前処理
  //	アクティブなパネルに対する処理へ移行
  //入力	b
  //出力	bool_value		true:正常終了／false:異常終了
  //-----------------------------------------------------------
  public boolean setModify(boolean b){
    boolean bRtn = true;          // 戻り値

    int tabNum = m_TabPane.getSelectedIndex();
    // Like refresh, chgChk, rmvChk and getActiveComPanel, this forwards to the selected panel;
    // with no tabs getSelectedIndex returns -1 and the array access throws.
    bRtn = m_ChildPanel[tabNum].setModify(b);

    return bRtn;
  }

  //-----------------------------------------------------------
  //機能	リフレッシュ
  //	※親クラスが呼び出す
  //	[アクティブなパネルのリフレッシュ処理をコールする]
  //入力	----
  //出力	bool_value		true:正常終了／false:異常終了
  //-----------------------------------------------------------
  public boolean refresh(){
    //アクティブなパネルのリフレッシュ処理を呼び出す
    int i = m_TabPane.getSelectedIndex();
    return m_ChildPanel[i].refresh();
  }

  //-----------------------------------------------------------
  //機能	テーブル変更後処理(アクティブなパネルに対する処理)
  //入力	----			----
  //出力	bool_value		アクティブなパネルの結果
  //-----------------------------------------------------------
  public boolean chgChk(){
    int i = m_TabPane.getSelectedIndex();
    return m_ChildPanel[i].chgChk();	// アクティブなパネルに対する処理へ移行
  }

  //-----------------------------------------------------------
  //機能	移動禁状態に関する処理
  //	アクティブなパネルに対する処理へ移行
  //入力	----			----
  //出力	bool_value		true:移動禁無し/false:移動禁有り
  //-----------------------------------------------------------
  public boolean rmvChk(){
    int i = m_TabPane.getSelectedIndex();
    return m_ChildPanel[i].rmvChk();	// アクティブなパネルに対する処理へ移行
  }

  //-----------------------------------------------------------
  //機能	オブジェクト消去
  // 全ての子パネルのオブジェクト消去を呼び出す
  //-----------------------------------------------------------
  public void rmvObj(){
    // After the references are cleared below, every method that reads m_TabPane or m_ChildPanel
    // throws NullPointerException, so this must be the last call on the panel.
    for (int i = 0 ; i < CHILD_NUM ; i++) {
      if(m_ChildPanel[i] !=null){
        m_ChildPanel[i].rmvObj();
      }
    }
    m_TabPane      = null;
    m_ChildPanel  = null;
  }


  //	パネルを削除する
  public void disposePanel() {

    System.out.println("disposePanel()");

    // Only the flag is set here; the caller reads it with getDisposeStatus and resets it with
    // clearDisposeStatus.
    m_bDisposePanel = true;

  }

  //	ディスポーズフラグを返す
  public boolean getDisposeStatus() {

    return m_bDisposePanel;

  }

  //	ディスポーズフラグをクリアする
  public void clearDisposeStatus() {

    m_bDisposePanel = false;

  }


  public RJComPanel getActiveComPanel(){
    int i = m_TabPane.getSelectedIndex();
    return  m_ChildPanel[i];
  }

  private void selTabChenge() {
    RJDataControl ctl = getDataCtl();
    // Only administrators fetch a GLPR number; for other users the tab enabling is left as it is.
    if (m_DataControl.getRMIObject().isAdministrator()) {
      // waitCtl blocks until any earlier request on the control finishes; getUserGlpr is then
      // followed by waitDC before the end status is read.
      waitCtl( ctl );
      ctl.getUserGlpr();
      ctl.waitDC();

      ArrayList endSts = ctl.getEndStatus();
      // A non-zero first status entry is an error: the message is built from entries 0 and 1,
      // shown with one OK button, and endRequest receives its error level, leaving the tabs
      // unchanged.
      if (((Integer)endSts.get(0)).intValue() != 0) {
        RJDataMsg  msg = RJCom.getMsg(ctl,
          (Integer)endSts.get(0),(Integer)endSts.get(1));
        Object[] buttons = {RJComUty.CAPTION_MSG_OK};
        RJComDialog.show(this,
          msg, 0, buttons, buttons[0]);
        endRequest(msg.getErrorLevel());
        return;
      }
      int glprNo =(ctl.getUserGlprData());
      chkTabData(glprNo);
      System.out.println("**************GLPRNO = " + glprNo);
    }
  }

  private void chkTabData(int glprNo) {

    // GLPR number 0 re-enables tabs by product key: LUSE follows "511", Pool and virtual volume
    // follow "52B" except for vendor 99, where they are always enabled; null slots fail every
    // instanceof test and are skipped.
    if(glprNo== 0) {
	// VGRNOがない場合全てのタブを選択できるようにする
	for(int i=0; i< m_ChildPanel.length; i++){
		//VOLMANAGE(LUSE)操作権限設定
		if ( m_ChildPanel[i] instanceof RJLUSEPanel) {
			if (! this.getDataCtl().getPPKeyData().CheckPP("511") ) {
				m_TabPane.setEnabledAt(i,false);
			}else{
				m_TabPane.setEnabledAt(i,true);
			}
		}

		//VOLMANAGE(POOL)操作権限設定
		if ( m_ChildPanel[i] instanceof RJPoolPoolPanel
		|| m_ChildPanel[i] instanceof RJVirtualCVPanel ) {
			RJDataControl dataCtl = this.getDataCtl();
			int vnd_id = dataCtl.getStartParamClass().getVenderID();
			if ( vnd_id != 99 ){
				if (! dataCtl.getPPKeyData().CheckPP("52B") ) {
						m_TabPane.setEnabledAt(i,false);
				}else{
						m_TabPane.setEnabledAt(i,true);
				}
			} else {
				m_TabPane.setEnabledAt(i,true);
			}
		}
	}    
	return;
    }else {
	//VGRNOが割り当てられているのでCVS以外は選択できないようにする
	for(int i=0; i< m_ChildPanel.length; i++){
		// A non-zero number disables LUSE, Pool and virtual volume, resets their colours, and
		// selects and highlights CVS; once the listener is attached, that selection, if it differs
		// from the current tab, runs through tabStateChanged like a click.
		if (m_ChildPanel[i] instanceof RJLUSEPanel
		|| m_ChildPanel[i] instanceof RJPoolPoolPanel
		|| m_ChildPanel[i] instanceof RJVirtualCVPanel) {
			m_TabPane.setEnabledAt(i,false);
			m_TabPane.setForegroundAt(i,TAB_FGCLR.getColor());
			m_TabPane.setBackgroundAt(i,TAB_BGCLR.getColor());
		} else  if (m_ChildPanel[i] instanceof RJCVSPanel) {
			//	アクティブなタブを設定する
			m_tabKind = i;
			m_TabPane.setSelectedIndex(m_tabKind);

			m_TabPane.setForegroundAt(i,SELTAB_FGCLR.getColor());
			m_TabPane.setBackgroundAt(i,SELTAB_BGCLR.getColor());
		}
	}
    }
}

  /**
   * Polls the control's busy flag every 5 ms with no time limit, blocking the calling thread; an
   * interrupted sleep is ignored and polling continues.
   */
  public void waitCtl(RJDataControl ctl) {
    while(ctl.getControlDoing().getDoing()){
      try{
        Thread.sleep(5);
      } catch (Exception e) {
      }
    }
  }

}
