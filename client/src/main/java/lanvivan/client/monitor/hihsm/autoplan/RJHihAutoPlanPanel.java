/*
 * Builds the auto-plan monitoring tab and keeps it current by polling. The tab stacks a migration
 * display above a parameter-setting area, with an extra view and a close button. showPanel and
 * remakePanel both fetch the parameter info, asking for current values first and falling back to
 * defaults, and getInfo exposes the result. A 60-second Swing timer calls remakePanel while auto
 * refresh is chosen in the migration panel; apply, chgTab and ancestor removal stop it. apply
 * records the requested action in btnType, so applyEnd can route the completion to the matching
 * sub-panel and chkSts can skip the change check for file actions.
 */
package lanvivan.client.monitor.hihsm.autoplan;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.Timer;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import lanvivan.client.monitor.com.RJHihBasePanel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihMonitoringView;
import lanvivan.client.monitor.com.RJHihSuperException;
import lanvivan.serverex.arg.monitor.HIHsmAutoPlanArgInfo;
import lanvivan.serverex.data.HIHsmAutoPlanInfo;

public class RJHihAutoPlanPanel extends RJHihBasePanel implements AncestorListener {

    /*** 拡張表示 ***/
    private RJHihMonitoringView        extraPanel = new RJHihMonitoringView(supplier);

    /*** 中央領域 ***/
    /** センターパネル **/
    private JPanel                     centerPanel = new JPanel();
    /** レイアウト **/
    private BorderLayout               centerLayout = new BorderLayout();
    /** マイグレーション表示領域 **/
    private RJHihAutoMigrationPanel    topPanel;
    /** 自動計画パラメータ設定領域 **/
    private RJHihAutoPlanParamPanel    bottomPanel;

    /*** 下段領域 ***/
    /** ボタン **/
    private JButton                    closeButton;

    /**
     * 自動計画パラメータ情報
     */
    private HIHsmAutoPlanInfo             info = null;

    /**
     * 「最新表示」ボタン押下時のボタン種別
     */
    private int                        btnType = UNKNOWN;
    /**
     * Marks that no action is pending. It matches no case in applyEnd's switch, so a completion
     * with this value dispatches to neither sub-panel, and chkSts treats it like a parameter
     * change.
     */
    public  static final int           UNKNOWN   = -1;
    /**
     * 「最新表示」ボタン押下時の種別（マイグレーション出力ファイルの再作成）
     */
    public  static final int           REMAKE    =  0;
    /**
     * 「最新表示」ボタン押下時の種別（マイグレーション出力ファイルの削除）
     */
    public  static final int           DELETE    =  1;
    /**
     * 「最新表示」ボタン押下時の種別（マイグレーション出力ファイルの全削除）
     */
    public  static final int           DELETEALL =  2;
    /**
     * 「最新表示」ボタン押下時の種別（デフォルト値に設定）
     */
    public  static final int           DEFAULT   =  3;
    /**
     * 「最新表示」ボタン押下時の種別（QoSを適用）
     */
    public  static final int           SET       =  4;

    public RJHihAutoPlanPanel() {
        this(null,null);
    }

    public RJHihAutoPlanPanel(RJHihDataSupplier supplier,ActionListener listener) {
        super(supplier,listener);
        try {
            // Any exception from jbInit is printed and swallowed, so the constructor returns even
            // if the layout was only partly built.
            addAncestorListener(this);
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    void jbInit() throws Exception {
        setMainTitle(RJHihGuidance.text("AutoPlan/Title"));// パネルのタイトル
        setTitle(RJHihGuidance.text("AutoPlan/TabLabel"));// タブに表示される名前

        extraPanel.setPreferredSize(new Dimension(200, 48));
        extraPanel.setBackground(RJHihGuidance.color("AutoPlan/PanelBgClr"));
        addExtra(extraPanel);

        centerLayout.setVgap(4);
        centerPanel.setLayout(centerLayout);

        topPanel = new RJHihAutoMigrationPanel(supplier);
        topPanel.setBackground(RJHihGuidance.color("AutoPlan/PanelBgClr"));
        centerPanel.setOpaque(false);
        centerPanel.add(topPanel,    BorderLayout.CENTER);
        bottomPanel = new RJHihAutoPlanParamPanel(supplier);
        centerPanel.add(bottomPanel, BorderLayout.SOUTH);
        add(centerPanel, BorderLayout.CENTER);

        // These links are made only after both sub-panels exist: each gets this panel as its base,
        // and the parameter panel also gets the migration panel.
        topPanel.setBasePanel(this);
        bottomPanel.setBasePanel(this);
        bottomPanel.setMigrationPanel(topPanel);

        closeButton = newButton("AutoPlan/CloseBtn");// パネル固有のボタン作成
        closeButton.addActionListener(listener);// コンポーネントリスナーの登録
        addButton(closeButton, 0);
        buttonCreate();// イベント種別をセット

        // ポーリング用タイマー（60秒間隔）
        tListener = new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                timer_actionPerformed(event);
            }
        };
        // The timer repeats until stopped and is not started here, only by startTimer or
        // startForceTimer; its events run on the Swing event thread.
        timer = new Timer(60000, tListener);
    }

    /**
     * コンストラクタ呼び出し時の初期化処理
     * @param polling ポーリングタイマースレッドでコールされる場合：true、APIタイマースレッドでコールされる場合：false
     */
    public boolean showPanel(boolean polling) {

        // 自動計画 現在動作パラメータの取得
        HIHsmAutoPlanArgInfo dStsArg = new HIHsmAutoPlanArgInfo(1);
        // If both lookups return null, info stays null and getInfo returns null.
        info = (HIHsmAutoPlanInfo)supplier.getMonitorInfo(dStsArg);
        if (info == null) {
            // 存在しない場合、自動計画 デフォルトパラメータの取得
            HIHsmAutoPlanArgInfo eDStsArg = new HIHsmAutoPlanArgInfo(0);
            info = (HIHsmAutoPlanInfo)supplier.getMonitorInfo(eDStsArg);
        }

        // Passes true on first display, whereas remakePanel passes false. The timer starts only
        // after the parameter area has been shown, and that area's result is returned unchanged.
        topPanel.init(true);
        extraPanel.init();
        boolean showPanel = bottomPanel.showPanel(polling);
        startTimer();
        return showPanel;
    }

    /**
     * 「最新表示」ボタン押下時のパネル更新
     */
    public void remakePanel() {

        try {
            // The finally block restores the cursor even if a lookup throws, for example when a
            // RJHihSuperException propagates out to timer_actionPerformed.
            supplier.waitCursor(supplier.getParentPanel());

            // Cleared first so that, if the lookup below throws, getInfo returns null rather than
            // the previous data. Only the migration and extra views are reinitialised here; the
            // parameter area is not touched.
            info = null;
            // 自動計画 現在動作パラメータの取得
            HIHsmAutoPlanArgInfo dStsArg = new HIHsmAutoPlanArgInfo(1);
            info = (HIHsmAutoPlanInfo)supplier.getMonitorInfo(dStsArg);
            if (info == null) {
                // 存在しない場合、自動計画 デフォルトパラメータの取得
                HIHsmAutoPlanArgInfo eDStsArg = new HIHsmAutoPlanArgInfo(0);
                info = (HIHsmAutoPlanInfo)supplier.getMonitorInfo(eDStsArg);
            }

            topPanel.init(false);
            extraPanel.init();
        } finally {
            supplier.defaultCursor(supplier.getParentPanel());
        }
    }

    /**
     * 適用ボタン押下時処理
     * @param newBtntype ボタン種別
     * @return iRet 適用処理の結果（0以外の場合はタイマーを再開）
     */
    public int apply(int newBtntype) {
        // Stopping first keeps a poll from refreshing the panel mid-operation. btnType is set
        // before apply(false) because applyEnd and chkSts use it to tell what the request was.
        stopTimer();
        btnType = newBtntype;
        int iRet = apply(false);

        // A non-zero result resumes polling at once. On zero the timer stays stopped here, and
        // applyEnd does not restart it either.
        if (iRet != 0) {
            startTimer();
        }
        return(iRet);
    }

    /**
     * スレッド実行後処理呼び出し
     * @param status AdmAPI::exeAsyncThreadの戻り値
     */
    public void applyEnd(boolean status) {

        // On success the sub-panel matching the recorded action finishes the work: REMAKE, DELETE
        // and DELETEALL go to the migration panel, and DEFAULT and SET go to the parameter panel.
        // For example, btnType 3 calls bottomPanel.applyEnd_Default.
        if (status == true) {
            try {
                supplier.waitCursor(supplier.getParentPanel());

                switch(btnType) {
                case REMAKE:
                    topPanel.applyEnd_Remake();
                    break;
                case DELETE:
                    topPanel.applyEnd_Delete();
                    break;
                case DELETEALL:
                    topPanel.applyEnd_DeleteAll();
                    break;
                case DEFAULT:
                    bottomPanel.applyEnd_Default();
                    break;
                case SET:
                    bottomPanel.applyEnd_Set();
                    break;
                }

            } finally {
                supplier.defaultCursor(supplier.getParentPanel());
            }

            showApplyEndMsg();
            // Reset after the message so the next request starts from UNKNOWN; the failure branch
            // likewise resets before endRequest.
            btnType = UNKNOWN;
        } else {
            btnType = UNKNOWN;
            endRequest(getErrLevel(),0);
        }
    }

    public void setBtnType(int btnType) {
        this.btnType = btnType;
    }

    public HIHsmAutoPlanInfo getInfo() {
        return info;
    }

    /**
     * ウィンドウ名を返す
     * @return ウィンドウ名
     */
    public String getWindowName() {
        return("AutoPlan");
    }

    public void ancestorAdded(AncestorEvent event) {
    }

    /**
     * 祖先コンポーネントが前面から消える/最小化によりコンポーネントが非表示になる場合に呼ばれる
     * @param event AncestorEvent
     */
    public void ancestorRemoved(AncestorEvent event) {
        // Stops polling when the panel leaves the visible hierarchy; ancestorAdded does not
        // restart it.
        stopTimer();
    }

    public void ancestorMoved(AncestorEvent event) {
    }

    /**
     * 設定変更したいかチェック
     */
    public boolean chkSts() {
        // マイグレーション出力ファイルの再作成、削除、全削除の場合は、チェックしない
        if (btnType != REMAKE && btnType != DELETE && btnType != DELETEALL) {
            // Example: btnType SET (4) or UNKNOWN (-1) compares the parameter area via
            // compareComp, while DELETE (1) returns true without comparing.
            return bottomPanel.compareComp();
        }
        return true;
    }

    /** アクション(イベント)リスナークラス **/
    private ActionListener tListener = null;
    /** タイマー **/
    private Timer            timer    = null;

    /**
     * タイマー
     * @param event
     */
    private void timer_actionPerformed(ActionEvent event) {

        // In the stay state the timer is left running, so the same check repeats on the next tick.
        if (supplier.isStayController() == true) {
            // リモートコントローラ滞留状態の場合は、ポーリングしない
        }
        else {
            // Stopping keeps the timer from firing again while remakePanel runs. startTimer then
            // restarts it with the full initial delay, so the next poll comes 60 seconds after
            // this one ends, or not at all if auto refresh was turned off meanwhile.
            stopTimer();

            try{
                // The polling flag is cleared in finally even if remakePanel throws. Only
                // RJHihSuperException is caught, and it is just printed, so polling resumes
                // afterwards.
                supplier.setPolling(true);// ポーリング要求をセット
                remakePanel();
            }
            catch(RJHihSuperException ae){
                System.out.println("RJHihAutoPlanPanel:catch RJHihSuperException ");
            }
            finally {
                supplier.setPolling(false);
            }

            startTimer();
        }
    }

    /**
     * 他のパネルタブに切り替える前に、設定の変更がないかチェック
     * @return true：変更なし
     */
    public boolean chgTab() {
        stopTimer();// ポーリングを停止

        // True means no unsaved changes: the migration panel is refreshed and the timer stays
        // stopped. False means polling resumes.
        boolean ret = super.chgTab();
        if (ret == true) {
            try {
                supplier.waitCursor(supplier.getParentPanel());
                // 設定変更なしの場合、最新の情報を表示
                topPanel.refresh();
            } finally {
                supplier.defaultCursor(supplier.getParentPanel());
            }
        } else {
            startTimer();// ポーリングを再開
        }
        return ret;
    }

    /**
     * タイマー開始（自動更新が選択されている場合）
     */
    public void startTimer() {

        // The auto-refresh choice is read from the migration panel on each call, so turning it off
        // takes effect at the next start request.
        if (topPanel.isAutoRefresh()) {
            // 自動更新が選択されている場合
            // 強制的にタイマーを開始する
            startForceTimer();
        }
        else {
            // タイマーを停止する
            stopTimer();
        }
    }

    /**
     * 強制的にタイマーを開始する
     */
    public void startForceTimer() {
        supplier.putLog("[AutoPlan]","[startTimer]","");
        // Logs on every call, whether or not the timer was already running.
        timer.start();
    }

    /**
     * タイマーを停止する
     */
    public void stopTimer() {
        // Logs and stops only when running, so repeated calls have no further effect and write no
        // log.
        if (timer.isRunning()) {
            supplier.putLog("[AutoPlan]","[stopTimer]","");
            timer.stop();
        }
    }

    /**
     * タブの有効/無効を設定
     */
    public void setEnabled(JTabbedPane tab) {
        // The tab is looked up by its label, so a tab with getTabLabel() must already be in tab;
        // otherwise indexOfTab returns -1 and setEnabledAt throws. The enabled flag comes from
        // supplier.isPP("515").
        tab.setEnabledAt(tab.indexOfTab(getTabLabel()),supplier.isPP("515"));// QoS(自動計画)：有効/無効
    }
}
