/*
 * Top-level performance-management panel that wires a monitoring-term panel, a monitoring view and
 * the center panel together and passes screen lifecycle calls on to the center panel. showPanel
 * initialises the supplier and then the center panel. chgTab and rmvObj clear tree selections, and
 * setModify forces a redisplay when the base class asks for a rebuild.
 */
package lanvivan.client.monitor.performance;

import java.awt.BorderLayout;

import lanvivan.client.monitor.com.RJHihBasePanel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihSuperException;

/**
 * パフォーマンス管理画面機能パネル
 */
public class RJHihPerfManagementPanel extends RJHihBasePanel {

    // 中央パネル
    private RJHihPerfCenterPanel centerPanel;

    // 監視時間設定パネル
    private RJHihMonitoringTermPanel termPanel;

    // 監視ソフト別監視画面
    private RJHihMonitoringSWView viewPanel;


    public RJHihPerfManagementPanel() {
        this(null);
    }

    /**
     * コンストラクタ
     *
     * @param supplier データサプライヤ
     */
    public RJHihPerfManagementPanel(RJHihDataSupplier supplier) {
        super(supplier);

        try {
            // Exceptions from jbInit are printed rather than rethrown.
            jbInit();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * インスタンス初期化
     *
     * @exception Exception 発生した例外
     */
    private void jbInit() throws Exception {
        termPanel = new RJHihMonitoringTermPanel(supplier);
        viewPanel = new RJHihMonitoringSWView(supplier);
        termPanel.setViewPanel(viewPanel);
        addExtra(termPanel);
        addExtra2(viewPanel);

        // The term panel is built first because the center panel registers its table panel with it
        // during construction.
        centerPanel = new RJHihPerfCenterPanel(supplier, termPanel);
        centerPanel.setParentPanel(this);
        this.add(centerPanel, BorderLayout.CENTER);
    }

    /**
     * パネル表示
     *
     * @param flag 再表示の場合true 通常はfalse
     * @return 表示に成功した場合true
     */
    public boolean showPanel(boolean flag) {
        boolean result = false;

        try {
            supplier.waitCursor(this);
            supplier.init();
            centerPanel.init(flag);
            // result becomes true only when supplier.init and centerPanel.init both finish, and
            // only then is the GLPR combo shown and enabled. An RJHihSuperException is logged and
            // false is returned; the finally resets the cursor in every case.
            result = true;

            // GLPRコンボを表示・有効にする
            setVisibleGLPRCmb(true);
            setEnableGLPRCmb(true);
        } catch (RJHihSuperException oEx) {
            supplier.putLog("[Monitor]", "[showPanel]", "Performance Management:catch RJHihSuperException " + oEx.getMessage());
        } finally {
            supplier.defaultCursor(this);
        }

        return result;
    }

    /**
     * 画面名称を取得する
     *
     * @return 画面名称("PerformanceManagement")
     */
    public String getWindowName() {
        return "PerformanceManagement";
    }

    /**
     * 表示関連更新
     *
     * @param modify true:表示更新する false:表示更新しない
     * @return true:表示更新して再表示する false:表示更新せずに再表示しない
     */
    public boolean setModify(boolean modify) {
        boolean rebuild = super.setModify(modify);

        if (rebuild) {
            // 再表示する場合は表示更新する
            setVisible(false);
            setVisible(true);
        }

        return rebuild;
    }

    /**
     * タブ変更に伴う画面遷移を行う
     *
     * @return 遷移可能の場合true
     */
    public boolean chgTab() {
        boolean chgTab = super.chgTab();

        if (chgTab) {
            // タブ変更できる場合はツリー選択を解除
            try {
                // Selections are cleared only when the base class allows the tab change.
                centerPanel.clearSelection();
            } catch (RJHihSuperException exc) {
                supplier.putLog("[Monitor]", "[chgTab]", "Performance Management:catch RJHihSuperException " + exc.getMessage());
            }
        }

        return chgTab;
    }

    /**
     * 画面終了に伴う後始末を行う
     */
    public void rmvObj() {
        // Tree selections are cleared before the base class cleanup runs.
        centerPanel.clearSelection();
        super.rmvObj();
    }

}
