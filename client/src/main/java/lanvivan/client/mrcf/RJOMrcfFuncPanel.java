/*
 * Builds a four-tab panel (instruction screen, history, option setting, queue) around one shared
 * RJOMrcfGetData, and routes the common panel calls (showPanel, refresh, rmvChk, chgChk,
 * setModify) to whichever tab is selected. tabChanged guards each selection change: it can refuse
 * it while a dialog is open, confirm discarding preset data, ask the old tab whether it may be
 * left and the new tab to show itself, and it restores the previous selection on any refusal.
 * iTabKind remembers the last accepted tab, and m_valueChgFlg mutes the change events those
 * restorations fire.
 */
package lanvivan.client.mrcf;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.mrcf.qs.RJQsPoolPnl;

/**
 * タブとコンポーネントからなる基本パネル
 */
public class RJOMrcfFuncPanel extends RJComFuncPanel {

	/*クラス定数定義*/

	/** タブペイン */
    JTabbedPane m_TabPane = new JTabbedPane();

    /*プライベートクラス変数定義*/

    /**子コンポーネント数 */
    private final int CHILD_NUM = 4;

    /** 指示画面メイン */
    static final int DISP_MAIN = 0;

    /**履歴画面ベース*/
    static final int HIST_MAIN = 1;

    /** 印原設定用パネル */
    static final int OPT_MAIN = 2;

    /** 待ち行列画面メイン */
    static final int POOL_MAIN = 3;

    /*変数(削除時は要消し込み)*/

    /**
     * メインの子コンポーネント（指示画面・履歴・印原設定・待ち行列）
     */
    RJComPanel[] tabPanel = new RJComPanel[CHILD_NUM];

    /** タブ制御用フラグ */
    int m_valueChgFlg = 0;

    /** タブ識別用変数 */
    int iTabKind = 0;

    /**データ制御クラス(RJOMrcfGetData) */
    RJOMrcfGetData DataCtrl;
    /**レイアウト */
    BorderLayout borderLayout1 = new BorderLayout();

    /**
     * コンストラクタ
     * RJOMrcfGetDataのインスタンス生成をFuncPanel側で実施し、子コンポーネントを生成する。
     * @param dataCtl データ制御クラス
     */
    public RJOMrcfFuncPanel(RJDataControl dataCtl) {
    	super(dataCtl);
        try{
			//リンクされるデータコントロールクラスをここでセット
			super.setDataCtl(dataCtl);
			//データ制御用クラス
			DataCtrl = new RJOMrcfGetData(dataCtl);

			// Each child goes into the slot named by its index constant, which is also its tab
			// position, because jbInit adds the slots to the tab pane in order 0 to CHILD_NUM-1.
			tabPanel[DISP_MAIN] = new RJOMrcfDispMain(dataCtl,DataCtrl);
			tabPanel[HIST_MAIN] = new RJOMrcfHistBase(DataCtrl);
			//印原設定画面設定
			tabPanel[OPT_MAIN] = new RJMrcfOptionMain(dataCtl, DataCtrl);
			//待ち行列画面新規作成
			tabPanel[POOL_MAIN] = new RJQsPoolPnl(DataCtrl);

			// Every slot must be filled before this loop; a null child would throw here, send
			// construction to the catch and leave jbInit unrun.
			for(int cnt = 0; cnt < CHILD_NUM; cnt++){
				tabPanel[cnt].setParent(this);
			}

			this.jbInit();
        }catch(Exception ex){
    		// An exception thrown while the children are built or inside jbInit ends up here, so
    		// the panel is left only partly set up.
    		ex.printStackTrace();
	    	//例外発生→ログにパラメータオブジェクトNullと表示
	        RJCom.putLog(dataCtl,"[HOMRCF]","[release]","RJOMrcfFuncPanel:NullException",0);
        }
    }

    /**
     * コンストラクタ
     * @param dataCtl データ制御クラス
     * @param dataCtrl データ制御クラス(RJOMrcfGetData)
     */
    public RJOMrcfFuncPanel(RJDataControl dataCtl,RJOMrcfGetData dataCtrl) {
        super(dataCtl);
        try {
        	//リンクされるデータコントロールクラスをここでセット
        	super.setDataCtl(dataCtl);
        	//データ制御用クラス
        	DataCtrl = dataCtrl;
            //1.指示画面設定
            tabPanel[DISP_MAIN] = new RJOMrcfDispMain(dataCtl,DataCtrl);
            //2.履歴画面設定
            tabPanel[HIST_MAIN] = new RJOMrcfHistBase(DataCtrl);
            //3.印原設定画面設定
            tabPanel[OPT_MAIN] = new RJMrcfOptionMain(dataCtl, DataCtrl);
            //4.待ち行列画面設定
            tabPanel[POOL_MAIN] = new RJQsPoolPnl(DataCtrl);
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * コンポーネント初期化
     * @throws Exception
     */
    private void jbInit() throws Exception {

        //画面サイズ設定
        this.setSize(new Dimension(800, 600));
        //コンポーネントを幅いっぱいに (BorderLayout)
        this.setLayout(borderLayout1);

        this.setForeground(DataCtrl.stdFgClr);
        this.setBackground(DataCtrl.stdBgClr);

        //タブ枠の表示色を設定し、選択されたタブの色だけ変える
        m_TabPane.setForeground(DataCtrl.OMR_COM_TAB_FGCLR.getColor());
        m_TabPane.setBackground(DataCtrl.OMR_COM_TAB_BGCLR.getColor());
        m_TabPane.setFont(RJComFont.ppTabFont);

        //タブペインをこのパネルに加える
        this.add(m_TabPane, BorderLayout.CENTER);

        //タブペインにコンポーネントをセットする
        for (int i = 0; i < CHILD_NUM; i++) {
        	// tabOpTitle must hold at least CHILD_NUM titles; entry i labels tab i.
        	m_TabPane.add(tabPanel[i], DataCtrl.tabOpTitle[i]);
        }

        // The listener is added only after all tabs exist, so the selection change JTabbedPane
        // makes when the first tab is added never reaches tabChanged.
        m_TabPane.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                tabChanged(e);
            }
        });

        // iTabKind starts at 0, so the DISP_MAIN tab receives the selected-tab colours at
        // start-up.
        m_TabPane.setForegroundAt(iTabKind, DataCtrl.OMR_COM_SELTAB_FGCLR.getColor());
        m_TabPane.setBackgroundAt(iTabKind, DataCtrl.OMR_COM_SELTAB_BGCLR.getColor());

        //データ制御クラスに画面を持たせる
        DataCtrl.setFuncPanel(this);

    }

    /**
     * タブペインの使用不可のコントロールを行う
     * @param e
     */
    public void tabChanged(ChangeEvent e) {

        //タブ変更処理以外の変更の場合
        if (m_valueChgFlg == 1) {
            // The flag is 1 only around this method's own setSelectedIndex calls that restore the
            // old tab; the nested stateChanged they fire stops here instead of running the checks
            // again.
            return;
        }

        //修正ダイアログが表示されている場合は、タブ移動出来無くする。
        if(DataCtrl.getDlgOpenFlg()){
            // Reverts the selection to iTabKind and returns.
            m_valueChgFlg = 1;
            m_TabPane.setSelectedIndex(iTabKind);
            m_valueChgFlg = 0;
            return;
        }

        ArrayList funcName = new ArrayList();

        //インデックス取得
        int iTabIndex = m_TabPane.getSelectedIndex();

        //編集モードによるボタンの有効/無効
        boolean ModifyMode = RJCom.getEditMode(m_DataControl);

        //データの変更があった場合に確認メッセージを表示する。
        if(ModifyMode && ((iTabIndex==OPT_MAIN)||(iTabIndex==POOL_MAIN))){
            //データの変更があった場合に確認メッセージを表示
            ArrayList warningData = DataCtrl.getPresetData();
            // Confirmation is asked only in edit mode, only when moving to the option or queue
            // tab, and only when getPresetData holds at least one entry; null or empty data skips
            // the dialog.
            if(warningData!=null&&warningData.size()!=0){
                //確認ダイアログ
                RJDataMsg msg = tabPanel[iTabKind].getMsg(DataCtrl.MSG_FUNC ,5121);
                // The message and the dialog are owned by the tab being left (iTabKind), not the
                // one just selected; a result of 1 restores the old tab, and any other result
                // clears the error details and preset data before the switch goes on.
                int diaRet = RJComDialog.show(tabPanel[iTabKind],msg ,0 ,DataCtrl.oOkCancel, DataCtrl.oOkCancel[0]);

                //データ修正の場合の確認ダイアログでキャンセルを選択した場合
                  if (diaRet == 1){
                      //キャンセルの場合、元のタブに戻す
                      m_valueChgFlg = 1;

                      m_TabPane.setSelectedIndex(iTabKind);

                      m_valueChgFlg = 0;

                      return;
                  }else{
                      //エラー詳細画面の値をリセットコール
                      DataCtrl.resetErrorDetail();
                      //初期化する
                      DataCtrl.resetPresetData();
                  }
            }
        }

        //印原タブ・待ち行列タブの場合
        if(iTabKind==OPT_MAIN||iTabKind==POOL_MAIN){
            // When the tab being left is the option or queue tab, its chgTab decides whether it
            // may be left; false restores the selection to it.
            int dPaneNo = -1;

            //タブ移動チェックを行う
            if(tabPanel[iTabKind].chgTab()==false){
                //画面表示エラーとし、特に何もしない。
                //タブを元に戻す
                m_valueChgFlg = 1;

                m_TabPane.setSelectedIndex(iTabKind);
                m_valueChgFlg = 0;
                return;
            }
        }

        //インデックス再取得
        iTabIndex=m_TabPane.getSelectedIndex();

        //子コンポーネントの表示を処理
        boolean isChange = tabPanel[iTabIndex].showPanel(ModifyMode);
        // If the new tab cannot show itself, the selection is restored, and iTabKind and the tab
        // colours stay as they were.
        if(isChange == false){
        	//画面表示エラー失敗とし、特に何もしない。
        	//タブを元に戻す
        	m_valueChgFlg = 1;
        	m_TabPane.setSelectedIndex(iTabKind);
        	m_valueChgFlg = 0;
        	return;
        }

        // The old tab gets the normal colours and the new one the selected colours before iTabKind
        // is updated; for example, moving from tab 0 to tab 3 repaints tab 0 normal, tab 3
        // selected, and sets iTabKind to 3.
        m_TabPane.setForegroundAt(iTabKind, DataCtrl.OMR_COM_TAB_FGCLR.getColor());
        m_TabPane.setBackgroundAt(iTabKind, DataCtrl.OMR_COM_TAB_BGCLR.getColor());
        m_TabPane.setForegroundAt(iTabIndex, DataCtrl.OMR_COM_SELTAB_FGCLR.getColor());
        m_TabPane.setBackgroundAt(iTabIndex, DataCtrl.OMR_COM_SELTAB_BGCLR.getColor());
        //タブ変更後のタブインデックスを次回のために取得
        iTabKind = iTabIndex;

    }





	/**
	 * 表示の更新を行う。
	 * @param bChange
	 * @return boolean
	 */
    public boolean showPanel(boolean bChange){
    	// ポーリングコンボボックス制御
    	super.setEnableGLPRCmb(false);
    	
        //アクティブなタブを表示する
        int iTabIndex = m_TabPane.getSelectedIndex();
        //MRCFポールモードの場合のみ行う
        if (!DataCtrl.getNowMode()){
        	//エラー詳細画面の仮保存値をリセットコール
        	DataCtrl.resetErrorDetail();
        	//待ち行列画面値をリセット
        	DataCtrl.deleteAllPresetData();
        }
        //初期処理
        boolean isChange = tabPanel[iTabIndex].showPanel(bChange);
        // The selected tab's top frame is enabled whatever its showPanel returned.
        tabPanel[iTabIndex].setEnabledTopFrame(true);

        //待ち行列非対応の場合は待ち行列タブを使用不能にする.
        if (isChange == true) {
        	// The queue tab's enabled state follows isQsSupported, and it is set again only after
        	// a successful show.
        	this.chgTabStat(POOL_MAIN, DataCtrl.isQsSupported());
        }

        return isChange;
    }

    /**
     * 子コンポーネントの表示更新
     * @return boolean
     */
    public boolean refresh() {

        //初期処理
        int iTabIndex = m_TabPane.getSelectedIndex();
        // Only the selected tab is refreshed; the other tabs are not asked.
        return tabPanel[iTabIndex].refresh();
    }

    /**
     * 表示パネル削除時の確認処理
     * @return boolean
     */
    public boolean rmvChk() {

        //初期化処理
        int iTabIndex = m_TabPane.getSelectedIndex();
        // Only the selected tab is asked whether it may be removed.
        return tabPanel[iTabIndex].rmvChk();
    }

    /**
     * タブ変更時のチェックタイプ（RJComPanel→ボタンチェック不要）
     */
    public boolean chgChk(){

    	// Any status from getSetStatus other than -1 refuses the change before the selected tab is
    	// asked.
    	if(DataCtrl.getSetStatus()!=-1) return false;

        //初期処理
        int iTabIndex = m_TabPane.getSelectedIndex();

        return tabPanel[iTabIndex].chgChk();
    }

    /**
     * 各表示部品の処理を呼び出し（RJComPanelの処理要）
     * @param bChange boolean
     * @return boolean
     */
    public boolean setModify(boolean bChange) {

        //初期処理
        int iTabIndex = m_TabPane.getSelectedIndex();

        // A refusal returns false before any reset, so preset data and error details survive; they
        // are cleared only when editing ends (bChange false) and the tab accepted it.
        boolean isChange = tabPanel[iTabIndex].setModify(bChange);
        if(isChange == false) return false;

        //編集終了の場合
        if (!bChange) {
            //エラー詳細画面の仮保存値をリセットコール
            DataCtrl.resetErrorDetail();
            //待ち行列画面値をリセット
            DataCtrl.resetPresetData();
        }
        return isChange;
    }

    /**
     * 各表示部品の削除処理を呼び出し（共通BTN）
     */
    public void rmvObj() {
        //子パネルを削除する
        for (int i = 0; i < CHILD_NUM; i++) {
            tabPanel[i].rmvObj();
        }

        // After this the panel must not be used, because the other methods dereference these
        // fields.
        m_TabPane = null;
        tabPanel = null;
        DataCtrl = null;
    }

    /**
     * タブの状態変更
     * @param tabindex
     * @param bEnabled
     */
    void chgTabStat(int tabindex, boolean bEnabled) {

    	//指定されたタブがなかったときはスルー処理
    	int TabNum = m_TabPane.getTabCount();

    	 // The index is applied only when it is below the tab count; for example POOL_MAIN (3)
    	 // with 4 tabs is applied, while an index of 4 or more is skipped but still logged below.
    	 if (TabNum > tabindex) {
    		 m_TabPane.setEnabledAt(tabindex, bEnabled);
    	 }

    	 RJCom.putLog(DataCtrl.data,"[HMRCF]","[FuncPnl]", "chgTabStat index,chg=" + tabindex + "," + bEnabled, 0);
    	 RJCom.putLog(DataCtrl.data,"[HMRCF]","[FuncPnl]", "chgTabStat TabNum=" + TabNum, 0);

    }

    /**
     * アクティブなパネルを返す
     */
    public RJComPanel getActiveComPanel(){
    	RJComPanel panel = null;

		//インデックス取得
		int iTabIndex = m_TabPane.getSelectedIndex();
		// A null slot gives the caller null and writes a log entry instead.
		if (tabPanel[iTabIndex] != null){
			panel = tabPanel[iTabIndex];
		}else{
			RJCom.putLog(m_DataControl,"[HOMRCF]","[FuncPnl]","getActiveComPanel:Invalid child panel.",0);
		}

		return panel;
    }

}
