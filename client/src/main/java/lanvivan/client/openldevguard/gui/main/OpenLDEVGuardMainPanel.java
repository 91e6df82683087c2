/*
 * Runs a Swing panel with a tree on the left, a paged detail table on the right, an information
 * area under the table, and lock, apply and cancel buttons at the bottom. The constructor loads UI
 * defaults and hooks container events so that KeyEventTransferable children forward keys to this
 * panel. createPanel then installs shortcut keys, builds the components and lays them out, and
 * destroyPanel reverses those steps. showPanel reloads all data on a worker thread, saving the
 * tree and table view state before the reload and restoring it afterwards. Tree selection fills
 * the table through setTreeSelection, while menus and buttons call request methods that edit the
 * selected rows through the table model, refresh tree nodes and labels, and may start an apply
 * whose result comes back through applyProcessFinished.
 */
package lanvivan.client.openldevguard.gui.main;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.restoreview.UnsupportedComponentException;
import lanvivan.client.com.restoreview.UnsupportedRestoreModeException;
import lanvivan.client.com.restoreview.ViewRestorer;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.openldevguard.color.ColorManager;
import lanvivan.client.openldevguard.com.KeyEventReceiver;
import lanvivan.client.openldevguard.com.KeyEventTransferable;
import lanvivan.client.openldevguard.com.StandardButton;
import lanvivan.client.openldevguard.com.TableSortedListener;
import lanvivan.client.openldevguard.dctl.RJODGDApplyEndListener;
import lanvivan.client.openldevguard.font.FontManager;
import lanvivan.client.openldevguard.gui.AbstractComPanel;
import lanvivan.client.openldevguard.gui.ComponentFactory;
import lanvivan.client.openldevguard.gui.ComponentUtilities;
import lanvivan.client.openldevguard.gui.DataControlWrapper;
import lanvivan.client.openldevguard.gui.OpenLDEVGuardException;
import lanvivan.client.openldevguard.gui.OpenLDEVGuardProperties;
import lanvivan.client.openldevguard.gui.SortKindTableHeader;
import lanvivan.client.openldevguard.gui.logging.Logger;
import lanvivan.client.openldevguard.gui.restoreview.SimpleTableViewRestorer;
import lanvivan.client.openldevguard.gui.restoreview.SimpleTreeViewRestorer;
import lanvivan.client.openldevguard.icon.IconManager;
import lanvivan.client.openldevguard.utility.ObjectUtilities;
import lanvivan.client.openldevguard.utility.RuntimeUtilities;
import lanvivan.client.openldevguard.utility.TimeLagProcessInvoker;

/**
 * The panel plays three roles. It receives key events from its KeyEventTransferable children, it
 * holds the shortcut keys that handle those events, and it is the apply-end listener that the
 * constructor registers with the wrapper. Most component fields are filled by createPanel and
 * cleared by destroyPanel, so methods that touch the tree, table, buttons or labels can only be
 * used between those two calls.
 */
public class OpenLDEVGuardMainPanel
        extends AbstractComPanel
        implements KeyEventReceiver, ShortcutKeySupport, RJODGDApplyEndListener {

    /* ========================================================================
     * class property.
     * ======================================================================== */

    private static final String MODULE_NAME = "MainPanel" ;

    /**
     * Suffix added to a package name to form the base name of the bundle that holds the wrapper
     * class names, the supported shortcut key list and the support flags. The isSupport checks
     * take the package from the class itself, so they search for the bundle
     * lanvivan.client.openldevguard.gui.main.mainpanel.
     */
    private static final String PANEL_RESOURCE      = ".mainpanel" ;
    /**
     * Suffix for the bundle whose entries initializePanel copies into the shared properties as
     * defaults. Nothing else in this panel reads that bundle.
     */
    private static final String UIDEFAULTS_RESOURCE = ".uidefaults" ;

    /**
     * Value returned by getInputTermDays when the term dialog is not completed. Callers compare
     * against it before changing any row.
     */
    static final int INPUT_CANCEL = -2 ;

    /* ========================================================================
     * instance property.
     * ======================================================================== */

    private Set msetShortcutKeys ;
    TimeLagProcessInvoker mtpiTreeSelectionInvoker ;
    transient volatile Object mobjTimeLagProcessLock ;

    /**
     * Guards initDataThread. showPanel assigns the field and notifies waiters while holding this
     * lock.
     */
    transient volatile Object initDataThreadLock = new Object() ;
    /**
     * Holds the most recent data-loading thread started by showPanel. Each showPanel call that
     * passes the superclass check replaces this value on the event dispatch thread while holding
     * initDataThreadLock, so once a newer loader has started the field never points back to an
     * older one.
     */
    Thread initDataThread = null ;

    /**
     * Saves the tree's view state before a data reload and reapplies it afterwards.
     * initializeComponents creates it with a SubsystemTreeComponentParser and a restore mode, and
     * destroyPanel releases its saved data and drops it.
     */
    private ViewRestorer mtvrTreeRestorer ;
    /**
     * Plays the same role for the detail table. It is package-private so that the restore thread
     * in restoreViewComponentsState can reach it, and no restore mode is set on it, unlike the
     * tree restorer.
     */
    ViewRestorer mtvrTableRestorer ;

    /**
     * Holds the tree scroll pane on its left and the table, together with its information area, on
     * its right. destroyPanel writes its divider location to mainpanel_divider_location, and
     * initializeComponents reads that value back when view properties are supported.
     */
    private JSplitPane             mslpHorizontalSplit ;
    /**
     * Tree backed by a SubsystemTreeModel and limited to single selection. Its selection decides
     * what the table shows, which LDEV the range and extent labels describe, and which LDEV the
     * extent copy, default, all-release and create requests use as their source.
     */
    private JTree                  mtreDataTree ;
    /**
     * Detail table whose model is mtamMainTableModel. Its selected rows are the targets of every
     * row-level request. It is package-private so that anonymous listeners and worker tasks can
     * reach it.
     */
    JTable                 mtblDetailTable ;
    /**
     * Page buttons placed in the upper and lower right corners of the table's scroll pane.
     * setPageButtonVisible shows each one only when the model reports a page in that direction,
     * and doButtonAction tells them apart by identity.
     */
    private JButton                mbtnPreviousPage ;
    private JButton                mbtnNextPage ;
    /**
     * Action buttons along the bottom. They start disabled and setButtonsEnabled turns them on in
     * edit mode, with the lock button also needing the wrapper to allow a lock change.
     */
    private JButton                mbtnExecuteLock ;
    private JButton                mbtnExecuteApply ;
    private JButton                mbtnApplyCancel ;
    TreeSelectionListener   mtslTreeSelectionListener ; // listenerをリセットするからメンバ変数にする
    /**
     * Tree model built from the wrapper. showPanel reinitializes it after every full data load,
     * and updateTreeNodes refreshes individual LDEV nodes in it after edits.
     */
    private SubsystemTreeModel     mtrmMainTreeModel ;
    /**
     * Table model that pages, sorts and counts the rows shown for the selected tree node. Its view
     * type, either ldev or extent, decides which labels, icons and popup menu items appear.
     */
    private LDEVAndExtentTableModel mtamMainTableModel ;

    /**
     * Progress label and bar shown together inside mpnlShredStatus while the wrapper reports shred
     * processing, and hidden otherwise.
     */
    private JLabel                 mlblShredProgress ;
    private JProgressBar           mpgbShredProgress ;
    /**
     * Text labels for the LBA range, the extent total, the operation state and the page position.
     * Each one starts hidden, and updateInformations shows it only while its own condition holds.
     */
    private JLabel                 mlblCapacityRange ;
    private JLabel                 mlblExtentCount ;
    private JLabel                 mlblOperation ;
    private JLabel                 mlblShowDataCount ;
    /**
     * Count labels for the three plain attributes. Each gets its attribute icon when it is
     * created, and for Read-Write and Read-Only updateInformations switches to the extent icon in
     * the extent view.
     */
    private JLabel                 mlblProtectCount ;
    private JLabel                 mlblReadOnlyCount ;
    private JLabel                 mlblReadWriteCount ;
    /**
     * Count labels for rows that also have a VMA area. They appear only in the LDEV view.
     */
    private JLabel                 mlblVMAProtectCount ;
    private JLabel                 mlblVMAReadOnlyCount ;
    private JLabel                 mlblVMAReadWriteCount ;
    /**
     * Count labels for rows that also have an extent area. They also appear only in the LDEV view.
     */
    private JLabel                 mlblExtentProtectCount ;
    private JLabel                 mlblExtentReadOnlyCount ;
    private JLabel                 mlblExtentReadWriteCount ;

    /**
     * Container panels whose visibility updateInformations switches along with their labels. The
     * three attribute panels are one-row grids, and labels are removed from and appended to them
     * on each update.
     */
    private JPanel                 mpnlShredStatus ;
    private JPanel                 mpnlAttributes ;
    private JPanel                 mpnlVMAAttributes ;
    private JPanel                 mpnlExtentAttributes ;

    /* ========================================================================
     * protected method.
     * ======================================================================== */

    /**
     * 標準インスタンスを作成します。
     */
    protected OpenLDEVGuardMainPanel() throws OpenLDEVGuardException {
    }

    /* ========================================================================
     * public method.
     * ======================================================================== */

    /**
     * インスタンスを作成します。
     *
     * @param control (RJDataControl) データ・コントローラ
     * @exception OpenLDEVGuardException 回復不能例外が発生した場合
     */
    public OpenLDEVGuardMainPanel(RJDataControl control) throws OpenLDEVGuardException {
        super(control) ;

        Logger.put(AbstractComPanel.FINEST, MODULE_NAME,
            "    OpenLDEVGuardMainPanel()") ;   // ロギング

        // ----------------------------------------------------------------------------
        // プロパティのクリア

        this.msetShortcutKeys      = null ;
        // These assignments run after super(control) returns. Anything an overridden method stored
        // in these fields during the superclass constructor is reset here.
        this.mtpiTreeSelectionInvoker = null ;
        this.mobjTimeLagProcessLock = null ;
        this.mtvrTreeRestorer      = null ;
        this.mtvrTableRestorer     = null ;
        this.mslpHorizontalSplit   = null ;
        this.mtreDataTree          = null ;
        this.mtblDetailTable       = null ;
        this.mbtnPreviousPage      = null ;
        this.mbtnNextPage          = null ;
        this.mbtnExecuteLock       = null ;
        this.mbtnExecuteApply      = null ;
        this.mbtnApplyCancel       = null ;
        this.mtrmMainTreeModel     = null ;
        this.mtamMainTableModel    = null ;
        this.mlblShredProgress     = null ;
        this.mpgbShredProgress     = null ;
        this.mlblCapacityRange     = null ;
        this.mlblExtentCount       = null ;
        this.mlblOperation         = null ;
        this.mlblShowDataCount     = null ;
        this.mlblProtectCount      = null ;
        this.mlblReadOnlyCount     = null ;
        this.mlblReadWriteCount    = null ;
        this.mlblVMAProtectCount   = null ;
        this.mlblVMAReadOnlyCount  = null ;
        this.mlblVMAReadWriteCount = null ;
        this.mlblExtentProtectCount   = null ;
        this.mlblExtentReadOnlyCount  = null ;
        this.mlblExtentReadWriteCount = null ;
        this.mpnlShredStatus       = null ;
        this.mpnlAttributes        = null ;
        this.mpnlVMAAttributes     = null ;
        this.mpnlExtentAttributes  = null ;

        // ====================================
        // プロパティファイルの読み込み
        this.initializePanel() ;

        // ====================================
        // 適用終了リスナの登録

        this.getOpenLDEVGuardWrapper().addApplyEndListener(this) ;

        // ====================================
        // コンテナ・リスナの登録

        this.addContainerListener(new ContainerAdapter() {

                /**
                 * このパネル内へコンポーネントが追加されます。
                 *
                 * @param event (ContainerEvent) イベント
                 */
                public void componentAdded(ContainerEvent event) {
                    // Runs for each component added directly to this panel. addComponent registers
                    // this panel as a key receiver when the child supports key forwarding.
                    OpenLDEVGuardMainPanel.this.addComponent(event) ;
                }

                /**
                 * このパネルからコンポーネントが削除されます。
                 *
                 * @param event (ContainerEvent) イベント
                 */
                public void componentRemoved(ContainerEvent event) {
                    // Runs for each direct child that is removed, including every child removed by
                    // destroyPanel's removeAll. Key forwarding is therefore undone in step with
                    // the layout.
                    OpenLDEVGuardMainPanel.this.removeComponent(event) ;
                }
            } ) ;

        // ====================================
        // マージン・ボーダーの設定

        ComponentUtilities.decoratePanelAreaMarginBorder(this) ;
    }

    /* ------------------------------------------------------------------------
     * AbstractComPanelメソッドのオーバーライド。
     * ------------------------------------------------------------------------ */

    // ========================================
    /**
     * 機能IDを取得します。
     *
     * @return (int) 機能ID
     */
    @Override
    public final int getFunctionID() {
        Logger.put(AbstractComPanel.FINEST, MODULE_NAME,
            "    getFunctionID()") ;    // ロギング

        return 12 ;
    }

    /**
     * 製品番号を取得します。
     *
     * @return (String) 製品番号
     */
    @Override
    public final String getProductNumber() {
        Logger.put(AbstractComPanel.FINEST, MODULE_NAME,
            "    getProductNumber()") ;    // ロギング

        return "51A" ;
    }

    /**
     * タブ・タイトルを取得します。
     *
     * @return (String) タブ・タイトル
     */
    @Override
    public final String getTabTitle() {
        Logger.put(AbstractComPanel.FINEST, MODULE_NAME,
            "    getTabTitle()") ;    // ロギング

        // The title is looked up through the wrapper on every call, so it always follows the
        // wrapper's current guidance resources. It needs the wrapper built by
        // createDataControlWrapper to be in place.
        return getOpenLDEVGuardWrapper().getGuidanceString("LDEV Guard/STRING_TTL_OPPPANELTITLE") ;
    }

    /**
     * タブID を取得します。
     *
     * @return (int) タブID
     */
    @Override
    public final int getTabID() {
        Logger.put(AbstractComPanel.FINEST, MODULE_NAME,
            "    getTabID()") ;    // ロギング

        return 1 ;
    }

    // ========================================
    /**
     * パネルを作成します。
     *
     * <p>本メソッドは、パネルの構成要素(インスタンス)を作成します。
     */
    @Override
    public final void createPanel() throws OpenLDEVGuardException {
        // The order matters. The shortcut set must exist before forwarded key events can be
        // handled, and the components must exist before buildPanelLayout places them in
        // containers. initializeComponents also reads the divider location that initializePanel
        // may have seeded from the defaults bundle.
        Logger.put(AbstractComPanel.FINEST, MODULE_NAME,
            "    createPanel()") ;    // ロギング

        // ====================================
        // キーイベントの登録

        this.initializeShortcutKeys() ;

        // ====================================
        // コンポーネントの作成

        this.initializeComponents() ;

        // ====================================
        // パネルのレイアウト

        this.buildPanelLayout() ;
    }

    // ========================================
    /**
     * パネルを削除します。
     *
     * <p>本メソッドは、パネルの構成要素(インスタンス)を削除します。
     */
    @Override
    public final void destroyPanel() {
        // Requires createPanel to have run. The divider location is read from mslpHorizontalSplit
        // before the fields are cleared, so saving it has to stay the first step.
        Logger.put(AbstractComPanel.FINEST, MODULE_NAME,
            "    destroyPanel()") ;    // ロギング

        // ====================================
        // プロパティの保存

        OpenLDEVGuardProperties.setProperty(
            "mainpanel_divider_location", String.valueOf(this.mslpHorizontalSplit.getDividerLocation())) ;

        // ====================================
        // 直接参照するコンポーネントのクリア

        this.mpnlVMAAttributes     = null ;
        // Once the divider location is saved, every component reference is dropped. The removeAll
        // at the end of this method then fires componentRemoved for each direct child, which
        // detaches key forwarding and empties child containers through removeComponent.
        this.mpnlAttributes        = null ;
        this.mpnlShredStatus       = null ;
        this.mpnlExtentAttributes  = null ;
        this.mlblExtentProtectCount   = null ;
        this.mlblExtentReadOnlyCount  = null ;
        this.mlblExtentReadWriteCount = null ;
        this.mlblVMAReadWriteCount = null ;
        this.mlblVMAReadOnlyCount  = null ;
        this.mlblVMAProtectCount   = null ;
        this.mlblReadWriteCount    = null ;
        this.mlblReadOnlyCount     = null ;
        this.mlblProtectCount      = null ;
        this.mlblShowDataCount     = null ;
        this.mlblOperation         = null ;
        this.mlblExtentCount       = null ;
        this.mlblCapacityRange     = null ;
        this.mpgbShredProgress     = null ;
        this.mlblShredProgress     = null ;

        this.mtamMainTableModel    = null ;
        this.mtrmMainTreeModel     = null ;
        this.mbtnApplyCancel       = null ;
        this.mbtnExecuteApply      = null ;
        this.mbtnExecuteLock       = null ;
        this.mbtnNextPage          = null ;
        this.mbtnPreviousPage      = null ;
        this.mtblDetailTable       = null ;
        this.mtreDataTree          = null ;
        this.mslpHorizontalSplit   = null ;

        // ====================================
        // UIインスタンスの解放

        if (this.mtvrTableRestorer != null) {
            // The restorers hold saved view data until released, so they are released before the
            // references are dropped.
            this.mtvrTableRestorer.releaseSavedViewComponent() ;
            this.mtvrTableRestorer = null ;
        }
        // Both restorers are released and set to null, so the null checks skip them if this method
        // runs again.
        if (this.mtvrTreeRestorer != null) {
            this.mtvrTreeRestorer.releaseSavedViewComponent() ;
            this.mtvrTreeRestorer = null ;
        }

        // ====================================
        // プロパティのクリア

        this.mobjTimeLagProcessLock = null ;
        // The invoker and the lock object are dropped together with the panel's components. The
        // constructor also nulls them, so they exist only between createPanel and destroyPanel.
        this.mtpiTreeSelectionInvoker = null ;

        // ====================================
        // キーイベントの解放

        if (this.msetShortcutKeys != null) {
            // Once the set is null, keyEventReceived and the add, remove and get shortcut methods
            // cannot be used until createPanel builds a new set.
            this.msetShortcutKeys.clear() ;
            this.msetShortcutKeys = null ;
        }

        // ====================================
        // インスタンス自身の解放

        this.removeAll() ;
    }

    /**
     * SVPからの起動時に設定パネル起動時パスワード入力の対象となるかどうかを
     * 判断します。<p><br>
     *
     * @return boolean   true = 対象パネルである。<br>
     *                   false = 対象パネルでない。<br>
     */
    @Override
    public final boolean isPanelEnabledInStartingFromSVP() {
        Logger.put(AbstractComPanel.FINEST, MODULE_NAME,
            "    isPanelEnabledInStartingFromSVP()") ;    // ロギング

        // Always true, whatever state the panel is in.
        return true ;
    }

    /**
     * Chooses and builds the wrapper class named in the package's .mainpanel bundle. With a
     * control it builds the default_wrapper class around that control, and with null it builds the
     * dummy_wrapper class with no arguments. A missing bundle and a failed construction both end
     * as an OpenLDEVGuardException carrying codes 9610 and 7060. That message is built through
     * getMsg when a control exists and directly otherwise.
     */
    @Override
    protected final DataControlWrapper createDataControlWrapper(RJDataControl control) throws OpenLDEVGuardException {
        Logger.put(AbstractComPanel.FINEST, MODULE_NAME,
            "    createDataControlWrapper()") ;    // ロギング

        // ====================================
        // パッケージ名を求める

        String strPackage = ObjectUtilities.getPackageName(this) ;

        // ====================================
        // リソースを決定する

        StringBuffer strbResourceName = new StringBuffer(strPackage) ;
        // The resource name is the package name followed by .mainpanel.
        strbResourceName.append(PANEL_RESOURCE) ;

        String strResourceName = strbResourceName.toString() ;
        Logger.put(AbstractComPanel.FINEST, MODULE_NAME,
            "        Search resource name. [" + strResourceName + "]") ;

        // ====================================
        // リソースからクラスを決定する

        ResourceBundle resources = null ;

        try {
            // getBundle throws MissingResourceException when no bundle of that name exists. The
            // handler below turns it into the panel's own exception.
            resources = ResourceBundle.getBundle(strResourceName) ;
        }
        catch (MissingResourceException ex) {
            // --------------------
            // 未定義の場合

            RJDataMsg thiz_msg ;

            // Without a control, the message is built in place rather than through getMsg, keeping
            // the same 9610/7060 codes.
            if (control != null) {
                thiz_msg = this.getMsg(9610, 7060) ;
            }
            else {
                thiz_msg = new RJDataMsg(
                    "Initialize Error",
                    "ERR-Mess.gif",
                    9610, 7060,
                    3) ;
            }

            // The MissingResourceException is kept as the cause, so its message stays available to
            // processException's log text.
            throw new OpenLDEVGuardException(thiz_msg, ex) ;
        }

        Logger.put(AbstractComPanel.FINEST, MODULE_NAME,
            "        Found resource. [" + resources + "]") ;

        // ====================================
        // データ・コントローラの作成

        DataControlWrapper thiz_wrapper = null ;

        // This try only catches ClassNotFoundException. A missing default_wrapper or dummy_wrapper
        // key makes getString throw MissingResourceException, which leaves this method uncaught.
        try {

            // ----------------------------------------
            // データ・コントローラから作成

            if (control != null) {
                // With a control, the class named by default_wrapper is built with the control as
                // its only constructor argument. Without one, dummy_wrapper is built with no
                // arguments.
                String str_wrapper = resources.getString("default_wrapper") ;
                Logger.put(AbstractComPanel.FINEST, MODULE_NAME,
                    "        Create default wrapper. [" + str_wrapper + "]") ;

                try {
                    // createObject receives the class name and a one-element argument array
                    // holding the control. Any exception from it, including a failed cast to
                    // DataControlWrapper, ends up in the catch below.
                    thiz_wrapper = (DataControlWrapper) ObjectUtilities.createObject(
                        str_wrapper, new Object[] { control }) ;
                }
                catch (Exception e) {
                    Logger.put(AbstractComPanel.WARNING, MODULE_NAME,
                        "        Create wrapper failed. [" + str_wrapper + "]") ;

                    // This branch throws a ClassNotFoundException without a cause, so the handler
                    // below reports that exception itself.
                    throw new ClassNotFoundException() ;
                }
            }

            // ----------------------------------------
            // 固定のエラーダイアログ用インスタンスの作成

            else {
                String str_wrapper = resources.getString("dummy_wrapper") ;
                Logger.put(AbstractComPanel.FINEST, MODULE_NAME,
                    "        Create dummy wrapper. [" + str_wrapper + "]") ;

                try {
                    // The dummy wrapper is built with no arguments. Any failure, including a
                    // failed cast, is wrapped below with the original exception as its cause.
                    thiz_wrapper = (DataControlWrapper) ObjectUtilities.createObject(str_wrapper) ;
                }
                catch (Exception e) {
                    Logger.put(AbstractComPanel.WARNING, MODULE_NAME,
                        "        Create wrapper failed. [" + str_wrapper + "]") ;

                    // The original failure becomes the cause, so the handler below reports it
                    // rather than the wrapper exception.
                    throw new ClassNotFoundException(e.getMessage(), e) ;
                }
            }
        }
        catch (ClassNotFoundException ex) {
            // Reached from either branch. The message is chosen the same way as for a missing
            // bundle, so callers see the same error for any set-up failure.
            Logger.put(AbstractComPanel.WARNING, MODULE_NAME,
                "        Cannot found wrapper.") ;

            // --------------------
            // 未定義の場合

            RJDataMsg thiz_msg ;

            if (control != null) {
                thiz_msg = this.getMsg(9610, 7060) ;
            }
            else {
                thiz_msg = new RJDataMsg(
                    "Initialize Error",
                    "ERR-Mess.gif",
                    9610, 7060,
                    3) ;
            }

            // Prefers the underlying failure as the cause and falls back to the
            // ClassNotFoundException itself.
            Throwable cause = ex.getCause() ;
            if (cause == null) {
                cause = ex ;
            }
            // For the default branch the cause is the bare ClassNotFoundException. For the dummy
            // branch it is the original failure.
            throw new OpenLDEVGuardException(thiz_msg, cause) ;
        }

        // ====================================
        // データ・コントローラの作成を終了

        return thiz_wrapper ;
    }

    /* ------------------------------------------------------------------------
     * KeyEventReceiverメソッドのオーバーライド。
     * ------------------------------------------------------------------------ */

    // ========================================
    /**
     * イベントを受け取ります。
     *
     * <p>本メソッドは、ショートカット・キーのイベントを処理します。
     *
     * @param transferable (KeyEventTransferable) コンポーネント
     * @param event        (KeyEvent)             イベント
     */
    public final void keyEventReceived(KeyEventTransferable transferable, KeyEvent event) {
        // The key code and modifiers are read only to build the log text below. The shortcut keys
        // themselves inspect the event object.
        int    nKeyCode           = event.getKeyCode() ;
        int    nKeyModifiers      = event.getModifiers() ;
        String strKeyString       = KeyEvent.getKeyText(nKeyCode) ;
        String strKeyModifierText = KeyEvent.getKeyModifiersText(nKeyModifiers) ;

        Logger.put(AbstractComPanel.FINEST, MODULE_NAME,
            "    keyEventReceived()    [" + strKeyModifierText + " + " + strKeyString + "]") ;

        Set setKeys ;
        // A HashSet has no defined order. When several keys react to the same event, which one
        // consumes it first is not fixed.
        synchronized (this.msetShortcutKeys) {
            // synchronizedSet returns a view backed by msetShortcutKeys rather than a copy, so the
            // loop below walks the live set. The set must be non-null, which holds only between
            // createPanel and destroyPanel.
            setKeys = Collections.synchronizedSet(this.msetShortcutKeys) ;
        }

        // ====================================
        // イベントが消費されるまでショートカット・キーへ通知

        Iterator it = setKeys.iterator() ;
        // Delivery stops at the first key that consumes the event.
        while (it.hasNext() && !event.isConsumed()) {
            // Each key receives this panel and the event and decides for itself whether it
            // matches. A key that handles the event consumes it, and the loop condition then stops
            // delivery.
            ShortcutKey aKey = (ShortcutKey) it.next() ;
            aKey.keyEventHappened(this, event) ;
        }
    }

    /* ------------------------------------------------------------------------
     * ShortcutKeySupportメソッドのオーバーライド。
     * ------------------------------------------------------------------------ */

    // ========================================
    /**
     * コンポーネントに関連する全てのショートカット・キーを取得します。<p>
     *
     * <p>戻り値の {@link Set} は複製であり、その操作が
     * 内部に保管されているショートカット・キーに影響することは有りません。
     *
     * @return (Set) {@link ShortcutKey} が格納された {@link Set}
     */
    public final Set getShortcutKeys() {
        // Valid only between createPanel and destroyPanel, while msetShortcutKeys is set.
        return new HashSet(this.msetShortcutKeys) ;
    }

    // ========================================
    /**
     * 指定された {@link ShortcutKey} をコンポーネントに関連づけます。<p>
     *
     * @param shortcutkey (ShortcutKey) ショートカット・キー
     */
    public final void addShortcutKey(ShortcutKey shortcutkey) {
        Logger.put(AbstractComPanel.FINEST, MODULE_NAME,
            "add shortcut key. [" + shortcutkey + "]") ;    // ロギング

        // Adding a key that the set already holds, judged by the key's equals, leaves the set
        // unchanged.
        this.msetShortcutKeys.add(shortcutkey) ;
    }

    // ========================================
    /**
     * 指定された {@link ShortcutKey} をコンポーネントから消去します。<p>
     *
     * @param shortcutkey (ShortcutKey) ショートカット・キー
     */
    public final void removeShortcutKey(ShortcutKey shortcutkey) {
        Logger.put(AbstractComPanel.FINEST, MODULE_NAME,
            "remove shortcut key. [" + shortcutkey + "]") ;    // ロギング

        // Removing a key that is not in the set does nothing.
        this.msetShortcutKeys.remove(shortcutkey) ;
    }

    /* ------------------------------------------------------------------------
     * superメソッドのオーバーライド。(AbstractComPanel)
     * ------------------------------------------------------------------------ */

    // ========================================
    /**
     * {@link DataControlWrapper#isWrapped()} == false の時に {@link AbstractComPanel#cancel() } を呼び出します。
     * <p>
     * その他の時には {@link OpenLDEVGuardDataControlWrapper#dummyCancel(ComPanel) } を呼び出します。
     */
    @Override
    public final boolean cancel() {
        Logger.put(AbstractComPanel.FINEST, MODULE_NAME,
            "    cancel()") ;    // ロギング

        int nRc = 0 ;
        boolean result = false ;
        OpenLDEVGuardDataControlWrapper thiz_wrapper =
            this.getOpenLDEVGuardWrapper() ;

        // When the wrapper is not wrapped, the superclass handles the cancel. Otherwise the
        // wrapper's dummy method handles it with this panel passed in. refresh, refreshEndChk,
        // rmvChk, setModify and showApplyEndMsg use the same split.
        if (thiz_wrapper.isWrapped() == false) {
            result = super.cancel() ;   // AbstractComPanel.cancel()
        }
        else {
            result = thiz_wrapper.dummyCancel(this) ;
        }

        return result ;
    }

    // ========================================
    /**
     * {@link OpenLDEVGuardDataControlWrapper#hasModified()}
     * を呼び出します。
     */
    @Override
    public final boolean chkSts() {
        Logger.put(AbstractComPanel.FINEST, MODULE_NAME,
            "    chkSts()") ;    // ロギング

        boolean rtnv = false ;
        OpenLDEVGuardDataControlWrapper thiz_wrapper =
            this.getOpenLDEVGuardWrapper() ;

        // True only when the wrapper reports unsaved edits. requestExecuteApply uses false to show
        // a no-changes message, and requestCancelAllEdits uses true after a cancel to decide
        // whether to reload.
        if (thiz_wrapper.hasModified() == true) {
            rtnv = true ;
        }

        return rtnv ;
    }

    // ========================================
    /**
     * {@link DataControlWrapper#isWrapped()} == false の時に {@link AbstractComPanel#refresh() } を呼び出します。
     * <p>
     * その他の時には {@link OpenLDEVGuardDataControlWrapper#dummyRefresh(ComPanel) } を呼び出します。
     */
    @Override
    public final boolean refresh() {
        Logger.put(AbstractComPanel.FINEST, MODULE_NAME,
            "    refresh()") ;    // ロギング

        int nRc = 0 ;
        boolean result = false ;
        OpenLDEVGuardDataControlWrapper thiz_wrapper =
            this.getOpenLDEVGuardWrapper() ;

        // Same wrapped and unwrapped split as cancel. The result from either side is returned as
        // is.
        if (thiz_wrapper.isWrapped() == false) {
            result = super.refresh() ;  // AbstractComPanel.refresh()
        }
        else {
            result = thiz_wrapper.dummyRefresh(this) ;
        }

        return result ;
    }

    // ========================================
    /**
     * {@link DataControlWrapper#isWrapped()} == false の時に {@link AbstractComPanel#refreshEndChk(int, int, boolean) } を呼び出します。
     * <p>
     * その他の時には {@link OpenLDEVGuardDataControlWrapper#dummyRefreshEndChk(ComPanel, int, int, boolean) } を呼び出します。
     */
    @Override
    public final void refreshEndChk(int apyRslt, int focusPage, boolean rltvWdw) {
        Logger.put(AbstractComPanel.FINEST, MODULE_NAME,
            "    refreshEndChk()") ;    // ロギング

        OpenLDEVGuardDataControlWrapper thiz_wrapper =
            this.getOpenLDEVGuardWrapper() ;

        // The three arguments pass through unchanged to whichever side handles the check.
        if (thiz_wrapper.isWrapped() == false) {
            super.refreshEndChk(apyRslt, focusPage, rltvWdw) ;  // AbstractComPanel.refreshEndChk()
        }
        else {
            thiz_wrapper.dummyRefreshEndChk(this, apyRslt, focusPage, rltvWdw) ;
        }

        return ;
    }

    // ========================================
    /**
     * {@link DataControlWrapper#isWrapped()} == false の時に {@link AbstractComPanel#rmvChk() } を呼び出します。
     * <p>
     * その他の時には {@link OpenLDEVGuardDataControlWrapper#dummyRmvChk(ComPanel)} を呼び出します。
     */
    @Override
    public final boolean rmvChk() {
        Logger.put(AbstractComPanel.FINEST, MODULE_NAME,
            "    rmvChk()") ;    // ロギング

        int nRc = 0 ;
        boolean result = false ;
        OpenLDEVGuardDataControlWrapper thiz_wrapper =
            this.getOpenLDEVGuardWrapper() ;

        // Mirrors cancel: the superclass decides unless the wrapper is wrapped, and the wrapper's
        // dummy check answers otherwise.
        if (thiz_wrapper.isWrapped() == false) {
            result = super.rmvChk() ;   // Returns true if this panel can be removed
        }
        else {
            result = thiz_wrapper.dummyRmvChk(this) ;
        }

        return result ;
    }

    // ========================================
    /**
     * スーパークラスの {@link AbstractComPanel#rmvObj()} を呼び出します。
     */
    @Override
    public final void rmvObj() {
        Logger.put(AbstractComPanel.FINEST, MODULE_NAME,
            "    rmvObj()") ;    // ロギング

        // Only delegates to the superclass. Unlike the methods around it, it does not look at
        // isWrapped.
        super.rmvObj() ;
    }

    // ========================================
    /**
     * {@link DataControlWrapper#isWrapped()} == false の時に {@link AbstractComPanel#setModify(boolean)} を呼び出します。
     * <p>
     * その他の時には {@link OpenLDEVGuardDataControlWrapper#dummySetModify(ComPanel, boolean)} を呼び出します。
     */
    @Override
    public final boolean setModify(boolean flag) {
        Logger.put(AbstractComPanel.FINEST, MODULE_NAME,
            "    setModify()") ;    // ロギング

        int nRc = 0 ;
        boolean result = false ;
        OpenLDEVGuardDataControlWrapper thiz_wrapper =
            this.getOpenLDEVGuardWrapper() ;

        // The flag reaches the superclass or the wrapper's dummy unchanged, depending on
        // isWrapped.
        if (thiz_wrapper.isWrapped() == false) {
            result = super.setModify(flag) ;    // true ：編集中 / false ：非編集中
        }
        else {
            result = thiz_wrapper.dummySetModify(this, flag) ;
        }

        return result ;
    }

    /* ------------------------------------------------------------------------
     * 表示関連メソッドのオーバーライド。
     * ------------------------------------------------------------------------ */

    // ========================================
    /**
     * パネルを表示／非表示します。
     *
     * <p>表示処理が行われた場合は、別スレッドでデータを再読み込みし、
     * ツリーとテーブルを再表示します。
     *
     * @param flag (boolean)
     *        パネル画面表示のON/OFFを示すフラグ<br>
     *        true : パネル画面表示をON(表示)<br>
     *        false: パネル画面表示をOFF(非表示)<br>
     *
     * @return (boolean)
     *        パネル画面表示処理のステータスを示すフラグ<br>
     *        true : パネル画面表示処理を行った<br>
     *        false: パネル画面表示処理を行わなかった<br>
     */
    @Override
    public final boolean showPanel(boolean flag) {
        Logger.put(AbstractComPanel.FINEST, MODULE_NAME,
            "    showPanel()") ;    // ロギング

        // Runs on every call, before the superclass decides whether the panel is shown, so it
        // takes effect even when showFlag turns out false.
        this.setEnableGLPRCmb(false);

        // ====================================
        // スーパークラスの処理

        boolean showFlag = super.showPanel(flag) ;

        // ====================================
        // データの再読み込み

        if (showFlag) {
            // Body of the background loader, run off the event dispatch thread. It turns progress
            // and the wait dialog on, saves the view state, reloads the wrapper data, rebuilds the
            // tree and table, refreshes labels and buttons, restores the view state and finally
            // turns progress off.
            final Runnable showPanelThread = new Runnable() {
                public synchronized void run() {
                    try {
                        long ltestStart = System.currentTimeMillis() ;   // 計測データ取得

                        // The frame is disabled and the wait dialog is opened before anything is
                        // loaded, so the user cannot act on the tree or table while their models
                        // are being replaced.
                        OpenLDEVGuardMainPanel.this.progressStart() ;
                        OpenLDEVGuardMainPanel.this.setFrameEnabled(false) ;
                        OpenLDEVGuardMainPanel.this.openWaitDialog() ;

                        // View state is saved before initializeAllData replaces the data and
                        // restored after the tree and table are rebuilt.
                        OpenLDEVGuardMainPanel.this.saveViewComponentsState() ;

                        OpenLDEVGuardDataControlWrapper thiz_wrapper =
                            OpenLDEVGuardMainPanel.this.getOpenLDEVGuardWrapper() ;
                        Logger.put(AbstractComPanel.FINER, MODULE_NAME, "initialize data.") ;
                        // Reloads all data in the wrapper. If it throws, every later step is
                        // skipped and control goes straight to the catch at the bottom.
                        thiz_wrapper.initializeAllData() ;

                        // ----------------------------------------
                        // ツリーのデータを再表示

                        Logger.put(AbstractComPanel.FINER, MODULE_NAME, "initialize tree.") ;
                        TreeSelectionListener listener = OpenLDEVGuardMainPanel.this.mtslTreeSelectionListener ;
                        // The selection is cleared with the listener detached so no table reload
                        // starts for an empty selection. The listener is back before the tree
                        // model is reinitialized.
                        OpenLDEVGuardMainPanel.this.mtreDataTree.removeTreeSelectionListener(listener) ;
                        OpenLDEVGuardMainPanel.this.mtreDataTree.clearSelection() ;

                        OpenLDEVGuardMainPanel.this.mtreDataTree.addTreeSelectionListener(listener) ;
                        // The tree model rebuilds from the freshly loaded wrapper data. The
                        // selection is already empty at this point, so the rebuild does not load
                        // the table for an old node.
                        OpenLDEVGuardMainPanel.this.mtrmMainTreeModel.initializeData() ;

                        // ----------------------------------------
                        // 表示情報の更新

                        Logger.put(AbstractComPanel.FINER, MODULE_NAME, "update informations.") ;

                        Logger.put(AbstractComPanel.FINER, MODULE_NAME, "control tree state.") ;
                        // Tree enablement and the button, paging and lock-label states all depend
                        // on the data just loaded, so they are refreshed only after
                        // initializeAllData.
                        OpenLDEVGuardMainPanel.this.setTreeEnabled() ;

                        Logger.put(AbstractComPanel.FINER, MODULE_NAME, "control buttons state.") ;
                        OpenLDEVGuardMainPanel.this.setButtonsEnabled() ;

                        Logger.put(AbstractComPanel.FINER, MODULE_NAME, "control paging buttons.") ;
                        OpenLDEVGuardMainPanel.this.setPageButtonVisible() ;

                        Logger.put(AbstractComPanel.FINER, MODULE_NAME, "control lock button.") ;
                        OpenLDEVGuardMainPanel.this.setExpirationLockButtonText() ;

                        // ----------------------------------------
                        // テーブルのデータを再表示

                        OpenLDEVGuardMainPanel.this.mtblDetailTable.setVisible(false) ;
                        // The table and header stay hidden while the model reloads. Column widths
                        // are stored by ID before initializeData replaces the columns' data.
                        JTableHeader header = OpenLDEVGuardMainPanel.this.mtblDetailTable.getTableHeader() ;
                        header.setVisible(false) ;

                        Logger.put(AbstractComPanel.FINER, MODULE_NAME, "initialize table.") ;
                        // Widths are saved by column ID while the old columns still exist, so they
                        // survive the model rebuild.
                        OpenLDEVGuardMainPanel.this.saveColumnWidths() ;

                        // The cast picks the CUWrapper overload of initializeData. A null CU
                        // leaves the table empty until a tree selection fills it.
                        OpenLDEVGuardMainPanel.this.mtamMainTableModel.initializeData((CUWrapper) null) ;

                        // ----------------------------------------
                        // 表示情報の更新

                        header.setVisible(true) ;
                        OpenLDEVGuardMainPanel.this.mtblDetailTable.setVisible(true) ;

                        // Runs after both models are refilled, because it reads the tree selection
                        // and the table model's counts.
                        OpenLDEVGuardMainPanel.this.updateInformations() ;

                        // ====================================
                        // ガベージ・コレクション要求

                        RuntimeUtilities.requestGarbageCollection(3000L) ;

                        // ====================================
                        // ＧＵＩ／照会データのリストア

                        OpenLDEVGuardMainPanel.this.restoreViewComponentsState() ;

                        // ====================================
                        // プログレスの終了

                        OpenLDEVGuardMainPanel.this.closeWaitDialog() ;
                        // Undoes the start-up steps in reverse order. It is reached only when
                        // every step above succeeded.
                        OpenLDEVGuardMainPanel.this.setFrameEnabled(true) ;
                        OpenLDEVGuardMainPanel.this.progressStop() ;

                        long ltestEnd = System.currentTimeMillis() ;   // 計測データ取得
                        Logger.put(AbstractComPanel.FINER, MODULE_NAME,
                            " * " + (ltestEnd - ltestStart) + " milli seconds.") ;   // 計測データ出力

                    }
                    catch (final OpenLDEVGuardException exception) {
                        // --------------------
                        // 画面の照会／表示時に例外が発生した場合

                        Logger.put(AbstractComPanel.SEVERE, MODULE_NAME,
                            "'showPanel' failed.") ;

                        // The exception is shown on the event dispatch thread. processException
                        // also closes the wait dialog and stops the progress.
                        SwingUtilities.invokeLater(new Runnable() {
                            // processException shows a modal dialog, so it is posted to the event
                            // dispatch thread rather than run on this loader thread.
                            public void run() {
                                OpenLDEVGuardMainPanel.this.processException(exception) ;
                            }
                        } ) ;
                    }
                }
            } ;

            // データ読み込みスレッドはイベント・ディスパッチ・スレッドから開始する
            SwingUtilities.invokeLater(new Runnable() {
                // The loader thread is created and started from the event dispatch thread, after
                // the showPanel call that scheduled it has already returned.
                @Override
                public void run() {
                    // While the lock is held, the field is assigned, waiters on initDataThreadLock
                    // are woken, and the thread is started. A woken waiter can only continue after
                    // this block ends, and by then initDataThread refers to a thread that has
                    // already started.
                    synchronized(OpenLDEVGuardMainPanel.this.initDataThreadLock) {
                        OpenLDEVGuardMainPanel.this.initDataThread = new Thread(showPanelThread) ;
                        OpenLDEVGuardMainPanel.this.initDataThreadLock.notifyAll() ;
                        OpenLDEVGuardMainPanel.this.initDataThread.start() ;
                    }
                }
            }) ;

        }

        // The superclass result is returned at once. The data load happens later, so a true result
        // does not mean the tree and table have been refreshed yet.
        return showFlag ;
    }

    // ====================================================================
    /**
     * {@link DataControlWrapper#isWrapped()} == false の時にスーパークラスの処理を、
     * その他の時には {@link OpenLDEVGuardDataControlWrapper#dummyShowApplyEndMsg(ComPanel)} を呼び出します。
     */
    @Override
    public final void showApplyEndMsg() {
        Logger.put(AbstractComPanel.FINEST, MODULE_NAME,
            "    showApplyEndMsg()") ;    // ロギング

        OpenLDEVGuardDataControlWrapper thiz_wrapper =
            this.getOpenLDEVGuardWrapper() ;

        // Unwrapped wrappers let the superclass show the end message. Wrapped ones route it to the
        // wrapper's dummy method.
        if (thiz_wrapper.isWrapped() == false) {
            super.showApplyEndMsg() ;
        }
        else {
            thiz_wrapper.dummyShowApplyEndMsg(this) ;
        }

        return ;
    }

    /* ------------------------------------------------------------------------
     * イベント関連メソッドのオーバーライド。(RJODGDApplyEndListener)
     * ------------------------------------------------------------------------ */

    // ====================================================================
    /**
     * 適用終了時通知イベントです。
     *
     * @param  state  処理結果
     *              true  成功
     *              false 失敗
     * @param  args   適用処理の終了メッセージ
     */
    @Override
    public final void applyProcessFinished(boolean state, RJDataMsg args) {
        // Called when an apply ends. On success, data is reloaded on a new thread and the panel is
        // then redisplayed. On failure, the outcome is handled right here, either as a
        // confirmation or as an error.
        Logger.put(AbstractComPanel.INFO, MODULE_NAME,
            "Apply ended. [state = " + state + "]") ;    // ロギング

        final OpenLDEVGuardDataControlWrapper thiz_wrapper =
            this.getOpenLDEVGuardWrapper() ;

        if (state == true) {
            // --------------------
            // 適用処理が成功した場合は、表示を再読み込みする

            Thread noupdate = new Thread("view refresh thread.") {
                public void run() {
                    try {
                        Logger.put(AbstractComPanel.FINER, MODULE_NAME,
                            "Current view to refresh start. [get current data]") ;
                        thiz_wrapper.initializeAllData() ;
                        Logger.put(AbstractComPanel.FINER, MODULE_NAME,
                            "Current view to refresh end. [get current data]") ;

                        // 待機表示を閉じ、表示を再読み込みして終了メッセージを出す
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                OpenLDEVGuardMainPanel.this.closeWaitDialog() ;
                                OpenLDEVGuardMainPanel.this.progressStop() ;
                                OpenLDEVGuardMainPanel.this.setFrameEnabled(true) ;
                                // showPanel starts its own background reload with view-state
                                // restore, and showApplyEndMsg runs as soon as showPanel returns.
                                OpenLDEVGuardMainPanel.this.showPanel(thiz_wrapper.isModifyMode()) ;
                                OpenLDEVGuardMainPanel.this.showApplyEndMsg() ;
                            }
                        } ) ;
                    }
                    catch (final OpenLDEVGuardException ex) {
                        Logger.put(AbstractComPanel.SEVERE, MODULE_NAME,
                            "Current view to refresh failed.") ;

                        // Labels are refreshed before the error dialog is posted, so they reflect
                        // whatever data the failed reload left behind.
                        OpenLDEVGuardMainPanel.this.updateInformations() ;

                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                OpenLDEVGuardMainPanel.this.processException(ex) ;
                            }
                        } ) ;
                    }
                }
            } ;
            // start returns at once, so applyProcessFinished does not wait for the reload to
            // finish.
            noupdate.start() ;
        }
        else {
            // --------------------
            // 適用処理が失敗した場合

            RJDataMsg msg_apyEnd = args ;
            // The message's error level decides between a confirmation dialog and an error report.
            int       errorLevel = msg_apyEnd.getErrorLevel() ;

            // Only level 9 gets the OK/Cancel dialog. Every other level is shown as an error
            // through processException.
            if (errorLevel == 9) {
                // 確認レベルのメッセージ

                this.closeWaitDialog() ;
                // The wait dialog and progress are closed first so that the confirmation dialog is
                // not hidden behind them.
                this.progressStop() ;

                Object[] option = new Object[] {
                    thiz_wrapper.getGuidanceString("LDEV Guard/STRING_BTN_OK"),
                    thiz_wrapper.getGuidanceString("LDEV Guard/STRING_BTN_CANCEL")
                     } ;

                // --------------------
                // 確認ダイアログを表示

                int rnv ;
                // Shows the apply-end message with OK and Cancel, with OK preselected. The return
                // value is the index of the chosen option.
                rnv = RJComDialog.show(
                    this, msg_apyEnd,
                    0, option, option[0]) ;

                // Level 9 is handled as a confirmation message. Any answer other than OK, index 0,
                // ends the request with level 7 instead.
                if (rnv != 0) {
                    errorLevel = 7 ;
                }

                this.updateInformations() ;

                // Ends the request with level 9 after OK, or level 7 after any other answer. The
                // second argument is always 0x00.
                this.endRequest(errorLevel, 0x00) ;
            }
            else {
                // エラー・レベルのメッセージ

                OpenLDEVGuardException exception =
                    new OpenLDEVGuardException(msg_apyEnd) ;

                Logger.put(AbstractComPanel.SEVERE, MODULE_NAME,
                    "apply end failed.") ;    // ロギング

                // Labels are refreshed first so that the view is current when processException's
                // modal dialog appears.
                this.updateInformations() ;

                this.processException(exception) ;
            }

            // Button states are refreshed only after a failed apply.
            this.setButtonsEnabled() ;
        }

    }

    /* ========================================================================
     * package method.
     * ======================================================================== */

    // ========================================
    /**
     * 追加されたコンポーネントに対してキー・イベント処理を行うリスナを設定します。
     *
     * <p>本メソッドが呼び出されるタイミングは、
     * このパネル内へコンポーネントが追加された時です。
     *
     * @param event (ContainerEvent) イベント
     */
    final void addComponent(ContainerEvent event) {
        // Only components that implement KeyEventTransferable take part in key forwarding. Any
        // other child is ignored here.
        Component component = event.getChild() ;
        if (component instanceof KeyEventTransferable) {
            KeyEventTransferable thiz_transfer = (KeyEventTransferable) component ;
            thiz_transfer.addKeyEventReceiver(this) ;
        }
    }

    // ========================================
    /**
     * 削除されたコンポーネントに対してキー・イベント処理を行うリスナを削除します。
     *
     * <p>本メソッドが呼び出されるタイミングは、
     * このパネルからコンポーネントを削除された時です。
     *
     * @param event (ContainerEvent) イベント
     */
    final void removeComponent(ContainerEvent event) {
        // Only direct children of this panel raise these events. Emptying a removed container also
        // detaches its whole subtree from it.
        Component component = event.getChild() ;
        // Undoes addComponent for a key-forwarding child before the container emptying below.
        if (component instanceof KeyEventTransferable) {
            KeyEventTransferable thiz_transfer = (KeyEventTransferable) component ;
            thiz_transfer.removeKeyEventReceiver(this) ;
        }

        // コンテナについては子コンポーネントも削除する

        if (component instanceof Container){
        ((Container) component).removeAll();
        }
    }

    // ========================================
    /**
     * {@link OpenLDEVGuardDataControlWrapper}を取得します。
     *
     * @return {@link OpenLDEVGuardDataControlWrapper}
     */
    private OpenLDEVGuardDataControlWrapper getOpenLDEVGuardWrapper() {
        OpenLDEVGuardDataControlWrapper wrapper = null ;

        DataControlWrapper thiz_wrapper = this.getWrapper() ;
        // Returns null for any other wrapper type. Callers here dereference the result directly,
        // so they require the wrapper to be an OpenLDEVGuardDataControlWrapper.
        if (thiz_wrapper instanceof OpenLDEVGuardDataControlWrapper) {
            wrapper = (OpenLDEVGuardDataControlWrapper) thiz_wrapper ;
        }


        return wrapper ;
    }

    /* ------------------------------------------------------------------------
     * UI関連メソッド
     * ------------------------------------------------------------------------ */

    // ========================================
    /**
     * パネルのプロパティを初期化します。
     */
    private void initializePanel() {
        // Copies every entry of the package's .uidefaults bundle into the shared properties,
        // following the saved-property rule below. The keys returned by the bundle include those
        // of its parent bundles.
        try {

            // ====================================
            // パッケージ名を求める

            String strPackage = ObjectUtilities.getPackageName(this) ;

            // ====================================
            // リソース(UIDEFAULTS_RESOURCE)を読み込む

            ResourceBundle thiz_resource =
                ResourceBundle.getBundle(strPackage + UIDEFAULTS_RESOURCE) ;

            // ====================================
            // 読み込み済みのプロパティ名を取得する

            ArrayList lstLoadedKeys =
                Collections.list(OpenLDEVGuardProperties.propertyNames()) ;

            // ====================================
            // 既存のプロパティ存在判定

            Enumeration enmKeys = thiz_resource.getKeys() ;
            for ( ; enmKeys.hasMoreElements() ;) {
                String strKey = (String) enmKeys.nextElement() ;
                // When loading saved view properties is supported, only keys not yet loaded take
                // the resource default. Otherwise every resource default overwrites the current
                // value.
                if (!ViewDefine.isSupportLoadViewProperties() || (lstLoadedKeys.contains(strKey) == false)) {
                    // For example, with view-property loading supported and
                    // mainpanel_divider_location already loaded from saved properties, the saved
                    // value stays. Without that support, the bundle's value replaces it.
                    OpenLDEVGuardProperties.setProperty(strKey, thiz_resource.getString(strKey)) ;
                }
            }
        }
        catch (MissingResourceException ex) {
            // A missing bundle is only logged, and the panel keeps the properties it already has.
            String strMsg = ex.getMessage() ;
            // Only the exception message is logged, and no property changes.
            Logger.put(AbstractComPanel.WARNING, MODULE_NAME, strMsg) ;
        }
    }

    // ========================================
    /**
     * ショートカットキー を初期化します。
     * <p>
     * このメソッドでは以下の処理を行います。<p>
     * <ol>
     *   <li>"support_shortcutkeys" で指定されたキーの "_enabled" の値を、
     *       未登録ならば既定値でプロパティに登録します。
     *   <li>"mainpanel_shortcutkeys" に無いキーを追加します。
     *   <li>有効なキーを {@link ShortcutKeyCreator} で作成して登録します。
     * </ol>
     */
    private void initializeShortcutKeys() {
        // The shortcut set exists only from createPanel until destroyPanel. keyEventReceived and
        // the add, remove and get methods rely on it being non-null.
        this.msetShortcutKeys = new HashSet() ;     // ショートカット・キーを初期化

        // ====================================
        // 1. リソースから取得

        ResourceBundle thiz_resource = null ;

        // A missing .mainpanel bundle leaves thiz_resource null, so no supported keys are read.
        // Only the special key and keys with an enabled property that are already listed in
        // mainpanel_shortcutkeys can then be registered.
        try {
            String strPackage = ObjectUtilities.getPackageName(this) ;
            thiz_resource =
                ResourceBundle.getBundle(strPackage + PANEL_RESOURCE) ;
        }
        catch (MissingResourceException ex) {
            String strMsg = ex.getMessage() ;
            Logger.put(AbstractComPanel.WARNING, MODULE_NAME, strMsg) ;
        }

        // 2. 個別に取得
        // ".mainpanel" からの取得

        HashMap hashKeys = new HashMap() ;
        // Inside a found bundle, support_shortcutkeys and every <key>_enabled entry must exist.
        // getString throws MissingResourceException for an absent key.
        if (thiz_resource != null) {
            // リソースからキー名の成す集合を取得

            String str_shortcutkeys = thiz_resource.getString("support_shortcutkeys") ;
            // Names are split on commas without trimming, so "A, B" yields the names "A" and " B".
            StringTokenizer st = new StringTokenizer(str_shortcutkeys, ",") ;
            while (st.hasMoreTokens()) {
                String str_shortcutkey = st.nextToken() ;

                // Maps each supported key name to its default enabled string from the bundle. A
                // name listed twice maps only once, since the second put stores the same key with
                // the same value.
                hashKeys.put(   // キーの可否マップを登録
                    str_shortcutkey,
                    thiz_resource.getString(str_shortcutkey + "_enabled")) ;
            }
        }

        // ====================================
        // キーが存在しなければ初期値を設定する

        Set setKeys = new HashSet() ;   // リソースから取得したキー集合
        // Each supported key gets an _enabled property, falling back to the resource default when
        // none is stored. The value is written back, so the property always holds one afterwards.
        for (Iterator itKeys = hashKeys.keySet().iterator() ; itKeys.hasNext() ; ) {
            // For example, key K with bundle default "true" and no stored K_enabled ends with
            // K_enabled set to "true". If "false" was already stored, it stays "false".
            String str_shortcutkey   = (String) itKeys.next() ;
            String str_defaultEnable = (String) hashKeys.get(str_shortcutkey) ;

            String strKeyEnabled = str_shortcutkey + "_enabled" ;
            String strEnabled    =
                OpenLDEVGuardProperties.getProperty(strKeyEnabled) ;

            // ----------------------------------------
            // 未登録値にはデフォルト値を設定

            if (strEnabled == null) {
                // Only an absent property falls back to the default. A stored string, whatever its
                // value, is kept and later decides registration on its own.
                strEnabled = str_defaultEnable ;    // 初期値を使う
            }

            OpenLDEVGuardProperties.setProperty(strKeyEnabled, strEnabled) ;
            setKeys.add(str_shortcutkey) ;
        }

        // プロパティに保存済みのキーを除外する

        Set setSaveKeys = new HashSet(setKeys) ;

        // setSaveKeys starts as the full set of supported keys and loses each one already in the
        // saved list, leaving only the keys that are new.
        String savedShortcutKeys =
            OpenLDEVGuardProperties.getProperty("mainpanel_shortcutkeys");
        // Keys already listed in mainpanel_shortcutkeys keep their saved position. Only keys
        // missing from it are appended below.
        if (savedShortcutKeys != null) {
            StringTokenizer st = new StringTokenizer(savedShortcutKeys, ",");
            while (st.hasMoreTokens()) {
                String str_shortcutkey = st.nextToken() ;
                // Saved names that are no longer supported stay in the saved list. They only serve
                // here to find which supported keys are already saved.
                if (setKeys.contains(str_shortcutkey)) {
                    setSaveKeys.remove(str_shortcutkey) ;
                }
            }
        }
        else {
            // ----------------------------------------
            // "mainpanel_shortcutkeys" が存在しない場合

            savedShortcutKeys = "";
        }

        // ====================================
        // 新規のキーが存在したら追加する

        StringBuffer strbNewKeys = new StringBuffer() ;
        // Each new key is written with a trailing comma. For example, a saved "A,B," plus new key
        // C gives "A,B,C,", and StringTokenizer skips the empty last token.
        for (Iterator itSaveKeys = setSaveKeys.iterator() ; itSaveKeys.hasNext() ; ) {
            String str_shortcutkey = (String) itSaveKeys.next() ;
            strbNewKeys.append(str_shortcutkey + ",") ;
        }
        String strNewKeys = strbNewKeys.toString() ;

        // The saved text keeps its order and the new keys follow it. Iteration over a HashSet has
        // no fixed order, so several new keys are appended in an unspecified order.
        String strShortcutKeys = savedShortcutKeys + strNewKeys ;
        OpenLDEVGuardProperties.setProperty("mainpanel_shortcutkeys", strShortcutKeys) ;

        // ====================================
        // 特殊用途のショートカットキーを準備

        ShortcutKey thiz_key ;

        // The special key is installed here, ahead of the list. Instances of SpecialShortcutKey
        // built from the list are skipped below so it is never registered twice.
        thiz_key = ShortcutKeyCreator.createShortcutKey(
            this, SpecialShortcutKeyInstallShortcutKey.class) ;
        // createShortcutKey may return null, in which case no special key is installed.
        if (thiz_key != null) {
            this.addShortcutKey(thiz_key) ;
        }

        // ====================================
        // 定義済みのショートカットキーを登録する

        String str_shortcutkeys = OpenLDEVGuardProperties.getProperty("mainpanel_shortcutkeys") ;

        // Keys found in the saved list but not in the resource are still registered when their
        // _enabled property is true.
        StringTokenizer st = new StringTokenizer(str_shortcutkeys, ",") ;
        // Keys are created in the order of the saved list, but they are stored in a HashSet, so
        // that order does not decide which key sees an event first.
        while (st.hasMoreTokens()) {

            // --------------------
            // キー名取得

            String str_shortcutkey = st.nextToken() ;

            // --------------------
            // 登録可否判定

            String str_enabled = OpenLDEVGuardProperties.getProperty(
                str_shortcutkey + "_enabled") ;
            // new Boolean(String) is true only for "true", ignoring case. A missing or other value
            // leaves the key unregistered.
            if (new Boolean(str_enabled).booleanValue() == true) {

                // A null result, for a name that cannot be turned into a key, is skipped.
                ShortcutKey thiz_customkey =
                    ShortcutKeyCreator.createShortcutKey(this, str_shortcutkey) ;

                if (thiz_customkey != null) {
                    if (!(thiz_customkey instanceof SpecialShortcutKey)) {
                        this.addShortcutKey(thiz_customkey) ;
                    }
                }
            }
        }
    }

    // ========================================
    /**
     * パネル内のコンポーネントを初期化します。
     */
    private void initializeComponents() {

        // ----------------------------------------
        // コンポーネント・ファクトリの取得

        ComponentFactory compFactory =
            StandardComponentFactory.getComponentFactory() ;

        // ----------------------------------------
        // データ・コントローラ・ラッパの使用準備

        OpenLDEVGuardDataControlWrapper wrapper =
            this.getOpenLDEVGuardWrapper() ;

        // ----------------------------------------
        // 色の読み込み

        ColorManager.getInstance() ;

        // ----------------------------------------
        // 文字フォントの読み込み

        FontManager fontManager = FontManager.getInstance() ;  // フォント管理

        // ----------------------------------------
        // アイコンの読み込み

        IconManager iconManager = IconManager.getInstance() ;

        this.mtpiTreeSelectionInvoker = new TimeLagProcessInvoker() ;

        // ----------------------------------------
        // 分割位置の取得

        int ndefaultDividerLocation = 232 ;
        // The divider position is a pixel offset from the left edge of the horizontal split. For
        // example, a stored "300" gives 300, while an absent or non-numeric value, or no
        // view-property support, gives 232.
        int nDividerLocation ;
        if (ViewDefine.isSupportLoadViewProperties()) {
            String strDividerLocation =
                OpenLDEVGuardProperties.getProperty("mainpanel_divider_location");
            // Integer.parseInt also throws NumberFormatException for null, so a missing property
            // falls back to 232 as well.
            try {
                nDividerLocation = Integer.parseInt(strDividerLocation) ;
            }
            catch (NumberFormatException ex) {
                nDividerLocation = ndefaultDividerLocation ;
            }
        }
        else {
            nDividerLocation = ndefaultDividerLocation ;
        }

        Border border_EmptyBorder ;
        // One empty border is set on the split pane so that it draws no frame of its own.
        border_EmptyBorder = BorderFactory.createEmptyBorder() ;

        // ----------------------------------------
        // メイン左右スプリットペインの初期化

        this.mslpHorizontalSplit = compFactory.createSplitPane() ;
        this.mslpHorizontalSplit.setBorder(border_EmptyBorder) ;
        this.mslpHorizontalSplit.setOrientation(JSplitPane.HORIZONTAL_SPLIT) ;
        this.mslpHorizontalSplit.setDividerLocation(nDividerLocation) ;

        // ----------------------------------------
        // メイン・ツリーのマウスリスナを作成

        MouseListener treeMouseListener = new MouseAdapter() {
            public void mousePressed(MouseEvent event) {
                if (SwingUtilities.isRightMouseButton(event) == true) {
                    // The listener is only added to the tree, so the cast of the source holds.
                    JTree invoke_tree = (JTree) event.getSource() ;

                    if (invoke_tree.isEnabled()) {

                        // --------------------
                        // 右クリックで選択

                        int nRowClicked = invoke_tree.getRowForLocation(event.getX(), event.getY()) ;
                        // A right click selects the row under the pointer unless it is already
                        // selected, so the popup acts on that row.
                        if (nRowClicked >= 0 && invoke_tree.isRowSelected(nRowClicked) == false) {
                            invoke_tree.clearSelection() ;
                            invoke_tree.addSelectionRow(nRowClicked) ;
                        }

                        // --------------------
                        // ポップアップ・メニュー表示

                        JPopupMenu menuPopup = OpenLDEVGuardMainPanel.this.getPopupMenu(event) ;
                        // getPopupMenu returns null when no item qualifies, and then nothing is
                        // shown.
                        if (menuPopup != null) {
                            menuPopup.show(event.getComponent(), event.getX(), event.getY()) ;
                        }
                    }
                    else {
                        // A right click on a disabled tree only clears the selection; no menu
                        // opens.
                        invoke_tree.clearSelection() ;
                    }
                }
            }
        } ;

        // ----------------------------------------
        // メイン・ツリーの選択リスナを作成

        this.mtslTreeSelectionListener = new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent event) {
                JTree tree = (JTree) event.getSource() ;
                // The path is read now and captured, since the task that uses it runs later from
                // the wait dialog.
                final TreePath thiz_path = tree.getSelectionPath() ;

                // ====================================
                // テーブル画面の再描画

                Runnable task = new Runnable() {
                    // Runs under the wait dialog opened below. An OpenLDEVGuardException from
                    // setTreeSelection is shown later on the event dispatch thread, and the cursor
                    // is reset whether or not the load fails.
                    public void run() {
                        try {
                            Logger.put(AbstractComPanel.FINER, MODULE_NAME,
                                "    task.run()") ;    // ロギング

                            OpenLDEVGuardMainPanel.this.setWaitCursor() ;
                            // For an LDEV node, setTreeSelection opens a wait dialog of its own
                            // inside this task.
                            OpenLDEVGuardMainPanel.this.setTreeSelection(thiz_path) ;
                        }
                        catch (final OpenLDEVGuardException ex) {
                            Logger.put(AbstractComPanel.SEVERE, MODULE_NAME,
                                "retrieve table failed.") ;    // ロギング

                            SwingUtilities.invokeLater(new Runnable() {
                                public void run() {
                                    OpenLDEVGuardMainPanel.this.processException(ex) ;
                                }
                            } ) ;
                        }
                        finally {
                            OpenLDEVGuardMainPanel.this.setDefaultCursor() ;
                        }
                    }
                } ;

                // ====================================
                // 待機ダイアログ表示中にテーブルを更新
                OpenLDEVGuardMainPanel.this.progressStart() ;
                // The surrounding steps match those in setTreeSelection: progress on, frame off,
                // the dialog around the task, then the same steps in reverse.
                OpenLDEVGuardMainPanel.this.setFrameEnabled(false) ;
                // Any wait dialog still open is closed before a new one is opened to run the task.
                OpenLDEVGuardMainPanel.this.closeWaitDialog() ;
                OpenLDEVGuardMainPanel.this.openWaitDialog(task) ;
                OpenLDEVGuardMainPanel.this.closeWaitDialog() ;
                OpenLDEVGuardMainPanel.this.setFrameEnabled(true) ;
                OpenLDEVGuardMainPanel.this.progressStop() ;
            }
        } ;

        // ----------------------------------------
        // ツリー・セル・レンダーの作成

        TreeCellRenderer thiz_treeCellRenderer =
            new TreeDataItemTreeCellRenderer() ;

        // ----------------------------------------
        // ツリー・モデルの作成

        this.mtrmMainTreeModel = new SubsystemTreeModel(wrapper) ;

        // ----------------------------------------
        // ツリー画面のコンポーネントを初期化

        this.mtreDataTree = compFactory.createTree() ;
        this.mtreDataTree.addMouseListener(treeMouseListener) ;
        this.mtreDataTree.addTreeSelectionListener(this.mtslTreeSelectionListener) ;
        this.mtreDataTree.setCellRenderer(thiz_treeCellRenderer) ;
        // The tree shows the SubsystemTreeModel built from the wrapper. showPanel later
        // reinitializes that model after each full load.
        this.mtreDataTree.setModel(this.mtrmMainTreeModel) ;
        this.mtreDataTree.setDragEnabled(false) ;
        this.mtreDataTree.setEditable(false) ;
        // The root node is shown, and root-level nodes get expand handles.
        this.mtreDataTree.setRootVisible(true) ;

        this.mtreDataTree.setShowsRootHandles(true) ;
        // Single selection makes getSelectionPath the whole selection. Every method here that
        // reads the tree relies on that.
        this.mtreDataTree.getSelectionModel().setSelectionMode(
            TreeSelectionModel.SINGLE_TREE_SELECTION) ;

        // ----------------------------------------
        // メイン・テーブルの右クリック用マウスリスナを作成

        MouseListener thiz_tableSupportRightClickSelection = new MouseAdapter() {
            public void mousePressed(MouseEvent event) {
                if (SwingUtilities.isRightMouseButton(event) == true) {
                    // The listener is only added to the detail table, so the cast holds.
                    JTable table = (JTable) event.getSource() ;

                    if (table.isEnabled()) {

                        // --------------------
                        // 行の選択を変更

                        int nPointRow = table.rowAtPoint(event.getPoint()) ;
                        // rowAtPoint returns -1 below the last row, and then the current selection
                        // is kept.
                        if (nPointRow >= 0 && table.isRowSelected(nPointRow) == false) {
                            table.clearSelection() ;
                            table.addRowSelectionInterval(nPointRow, nPointRow) ;
                        }

                        // --------------------
                        // ポップアップ・メニュー表示

                        JPopupMenu menuPopup = OpenLDEVGuardMainPanel.this.getPopupMenu(event) ;
                        // Same null check as for the tree menu.
                        if (menuPopup != null) {
                            menuPopup.show(event.getComponent(), event.getX(), event.getY()) ;
                        }
                    }
                    else {
                        // A right click on a disabled table clears its selection and opens
                        // nothing.
                        table.clearSelection() ;
                    }
                }
            }
        } ;

        // ----------------------------------------
        // メイン・テーブルのフォーカス用マウスリスナを作成

        MouseListener thiz_requestFocusAtTable  = new MouseAdapter() {
            public void mouseClicked(MouseEvent event) {
                // Any mouse click on the table moves focus to it, but only while the table is
                // enabled.
                OpenLDEVGuardMainPanel.this.requestFocusAtMainTable() ;
            }
        } ;

        // ----------------------------------------
        // セル・レンダーの作成
        TableCellRenderer thiz_tableRenderer = new LDEVAndExtentTableCellRenderer(wrapper) ;

        // ----------------------------------------
        // テーブル・ヘッダ・マウス・クリック・アダプタ

        MouseListener thiz_mainTableHeaderSortListener = new MouseAdapter() {
            /**
             * メイン表のタイトル・ヘッダ領域をクリックした時の
             * ソート処理を行います。
             *
             * @param event (MouseEvent) マウス・イベント
             */
            @Override
            public void mouseClicked(MouseEvent event) {
                // Left and right clicks both sort. Other buttons are ignored.
                if ((SwingUtilities.isLeftMouseButton(event) == true) ||
                        (SwingUtilities.isRightMouseButton(event) == true)) {

                    JTableHeader header = (JTableHeader) event.getSource() ;

                    int nMainColumnAtPoint =
                            header.columnAtPoint(event.getPoint());

                    // A single left or right click on a column sorts. A click outside any column
                    // gives -1 and is ignored.
                    if (nMainColumnAtPoint >= 0 && event.getClickCount() == 1) {
                        OpenLDEVGuardMainPanel.this.requestMainTableSort(nMainColumnAtPoint) ;
                    }
                }
            }
        } ;

        // ----------------------------------------
        // テーブル・ヘッダ・コンポーネント作成

        JTableHeader thiz_fixedColumnHeaderSortListener ;
        // When the sort-kind header is supported, the header is a SortKindTableHeader, and
        // otherwise a plain JTableHeader. Both get the same sort listener and the same settings.
        if (ViewDefine.isSupportSortKindHeader()) {
            thiz_fixedColumnHeaderSortListener = new SortKindTableHeader() ;
        }
        else {
            thiz_fixedColumnHeaderSortListener = new JTableHeader() ;
        }
        thiz_fixedColumnHeaderSortListener.addMouseListener(
            thiz_mainTableHeaderSortListener) ;
        // Column reordering is off, so the view index from columnAtPoint is also the model column
        // passed to requestMainTableSort.
        thiz_fixedColumnHeaderSortListener.setReorderingAllowed(false) ;    // 列の交換を抑制
        ComponentUtilities.supportMouseClick(
            thiz_fixedColumnHeaderSortListener) ;

        // ----------------------------------------
        // テーブル・モデルの作成

        this.mtamMainTableModel =
            new LDEVAndExtentTableModel(wrapper) ;

        // A SortKindTableHeader also listens to the model, so it is told after each sort.
        if (thiz_fixedColumnHeaderSortListener instanceof TableSortedListener) {
            // A plain JTableHeader is not a TableSortedListener, so it is never registered with
            // the model.
            TableSortedListener sortedlistener =
                (TableSortedListener) thiz_fixedColumnHeaderSortListener ;
            this.mtamMainTableModel.addTableSortedListener(sortedlistener) ;
        }

        // ----------------------------------------
        // メイン・テーブル画面の初期化

        this.mtblDetailTable =
            compFactory.createTable() ;
        // Right-click selection and focus repainting come from shared helpers and are added before
        // this panel's own two listeners.
        ComponentUtilities.supportRightClickSelection(this.mtblDetailTable) ;
        ComponentUtilities.supportRepaintWhenFocusMoved(this.mtblDetailTable) ;
        this.mtblDetailTable.addMouseListener(thiz_requestFocusAtTable) ;
        this.mtblDetailTable.addMouseListener(thiz_tableSupportRightClickSelection) ;

        // Cells whose column class is TableDataItem are drawn by this renderer.
        this.mtblDetailTable.setDefaultRenderer(
            TableDataItem.class, thiz_tableRenderer) ;

        // The custom header replaces the one the table created for itself, and the model is set
        // after it.
        this.mtblDetailTable.setTableHeader(thiz_fixedColumnHeaderSortListener) ;
        this.mtblDetailTable.setModel(this.mtamMainTableModel) ;

        // A header made with new JTableHeader() has its own empty column model. It is pointed at
        // the table's model so it shows and sorts the table's columns.
        thiz_fixedColumnHeaderSortListener.setColumnModel(
            this.mtblDetailTable.getColumnModel()) ;

        // Table requests apply to every selected row, so several intervals may be selected.
        this.mtblDetailTable.getSelectionModel().setSelectionMode(
            ListSelectionModel.MULTIPLE_INTERVAL_SELECTION) ;

        // ----------------------------------------
        // 情報表示領域を初期化
        // フォント指定
        Font thiz_info_default = fontManager.getViewLabelFont() ;

        // 進捗：パーセント表示プログレスバーとラベル
        this.mlblShredProgress = compFactory.createLabel() ;
        // Each information label uses the view-label font and starts hidden until
        // updateInformations decides to show it.
        this.mlblShredProgress.setFont(thiz_info_default) ;
        this.mlblShredProgress.setVisible(false) ;

        this.mpgbShredProgress = compFactory.createProgressBar() ;
        // The bar is scaled 0 to 100, and updateInformations sets it to the wrapper's percentage.
        this.mpgbShredProgress.setMaximum(100) ;
        // setStringPainted makes the bar draw the text passed to setString, which
        // updateInformations fills with the percentage and a separator.
        this.mpgbShredProgress.setStringPainted(true);
        this.mpgbShredProgress.setVisible(false) ;

        // LBA範囲ラベル
        this.mlblCapacityRange = compFactory.createLabel() ;
        this.mlblCapacityRange.setFont(thiz_info_default) ;
        this.mlblCapacityRange.setVisible(false) ;

        // 総拡張ラベル
        this.mlblExtentCount = compFactory.createLabel() ;
        this.mlblExtentCount.setFont(thiz_info_default) ;
        this.mlblExtentCount.setVisible(false) ;

        // 動作状態ラベル
        this.mlblOperation = compFactory.createLabel() ;
        this.mlblOperation.setFont(thiz_info_default) ;
        this.mlblOperation.setVisible(false) ;

        // 表示データ数ラベル
        this.mlblShowDataCount = compFactory.createLabel() ;
        this.mlblShowDataCount.setFont(thiz_info_default) ;
        this.mlblShowDataCount.setVisible(false) ;

        // 属性：各属性データ数ラベル (-127: Protect, -126: Read-Only, -128: Read-Write)
        Icon protectIcon = ViewDefine.convertToAttributeIcon((byte) -127) ;
        this.mlblProtectCount = compFactory.createLabel() ;
        this.mlblProtectCount.setFont(thiz_info_default) ;
        this.mlblProtectCount.setIcon(protectIcon) ;

        Icon readOnlyIcon = ViewDefine.convertToAttributeIcon((byte) -126) ;
        this.mlblReadOnlyCount = compFactory.createLabel() ;
        this.mlblReadOnlyCount.setFont(thiz_info_default) ;
        this.mlblReadOnlyCount.setIcon(readOnlyIcon) ;

        Icon readWriteIcon = ViewDefine.convertToAttributeIcon((byte) -128) ;
        this.mlblReadWriteCount = compFactory.createLabel() ;
        this.mlblReadWriteCount.setFont(thiz_info_default) ;
        this.mlblReadWriteCount.setIcon(readWriteIcon) ;

        // VMA属性：各属性データ数ラベル
        Icon vma_protectIcon = ViewDefine.convertToAttributeWithOptionIcon((byte) -127, true, false) ;
        // VMA labels use the option icon with the first flag set. The extent labels below set both
        // flags.
        this.mlblVMAProtectCount = compFactory.createLabel() ;
        this.mlblVMAProtectCount.setFont(thiz_info_default) ;
        this.mlblVMAProtectCount.setIcon(vma_protectIcon) ;

        Icon vma_readOnlyIcon = ViewDefine.convertToAttributeWithOptionIcon((byte) -126, true, false) ;
        this.mlblVMAReadOnlyCount = compFactory.createLabel() ;
        this.mlblVMAReadOnlyCount.setFont(thiz_info_default) ;
        this.mlblVMAReadOnlyCount.setIcon(vma_readOnlyIcon) ;

        Icon vma_readWriteIcon = ViewDefine.convertToAttributeWithOptionIcon((byte) -128, true, false) ;
        this.mlblVMAReadWriteCount = compFactory.createLabel() ;
        this.mlblVMAReadWriteCount.setFont(thiz_info_default) ;
        this.mlblVMAReadWriteCount.setIcon(vma_readWriteIcon) ;

        // Ext属性：各属性データ数ラベル
        Icon extent_protectIcon = ViewDefine.convertToAttributeWithOptionIcon((byte) -127, true, true) ;
        this.mlblExtentProtectCount = compFactory.createLabel() ;
        this.mlblExtentProtectCount.setFont(thiz_info_default) ;
        this.mlblExtentProtectCount.setIcon(extent_protectIcon) ;

        Icon extent_readOnlyIcon = ViewDefine.convertToAttributeWithOptionIcon((byte) -126, true, true) ;
        this.mlblExtentReadOnlyCount = compFactory.createLabel() ;
        this.mlblExtentReadOnlyCount.setFont(thiz_info_default) ;
        this.mlblExtentReadOnlyCount.setIcon(extent_readOnlyIcon) ;

        Icon extent_readWriteIcon = ViewDefine.convertToAttributeWithOptionIcon((byte) -128, true, true) ;
        this.mlblExtentReadWriteCount = compFactory.createLabel() ;
        this.mlblExtentReadWriteCount.setFont(thiz_info_default) ;
        this.mlblExtentReadWriteCount.setIcon(extent_readWriteIcon) ;

        // パネル：進捗ラベルとプログレスバー
        BorderLayout thiz_manager2 ;
        // Inner panel: the label on the west and the bar stretching through the centre.
        thiz_manager2 = new BorderLayout() ;

        JPanel thiz_pnl2 ;
        thiz_pnl2 = compFactory.createPanel() ;
        thiz_pnl2.setLayout(thiz_manager2);
        thiz_pnl2.setOpaque(false) ;
        thiz_pnl2.add(this.mlblShredProgress, BorderLayout.WEST);
        thiz_pnl2.add(this.mpgbShredProgress, BorderLayout.CENTER);

        // パネル：進捗状態
        BorderLayout thiz_manager ;
        // The status panel is given an 8-pixel horizontal gap and holds only the inner panel in
        // its centre.
        thiz_manager = new BorderLayout(8, 0) ;

        this.mpnlShredStatus = compFactory.createPanel() ;
        this.mpnlShredStatus.setLayout(thiz_manager);
        this.mpnlShredStatus.setOpaque(false) ;
        this.mpnlShredStatus.add(thiz_pnl2, BorderLayout.CENTER);

        // Hidden until updateInformations sees shred processing.
        this.mpnlShredStatus.setVisible(false) ;

        // パネル：属性グリッド
        GridLayout thiz_manager3 ;
        // GridLayout(1, 0, 24, 0) means one row, as many columns as there are labels, and a
        // 24-pixel gap between columns. Labels fill the row left to right in the order they were
        // added. The VMA and extent grids below use the same layout.
        thiz_manager3 = new GridLayout(1, 0, 24, 0) ;

        this.mpnlAttributes = compFactory.createPanel() ;
        this.mpnlAttributes.setLayout(thiz_manager3);
        this.mpnlAttributes.setOpaque(false) ;
        this.mpnlAttributes.setVisible(false) ;

        // パネル：VMA属性グリッド
        GridLayout thiz_manager4 ;
        thiz_manager4 = new GridLayout(1, 0, 24, 0) ;

        this.mpnlVMAAttributes = compFactory.createPanel() ;
        this.mpnlVMAAttributes.setLayout(thiz_manager4);
        this.mpnlVMAAttributes.setOpaque(false) ;
        this.mpnlVMAAttributes.setVisible(false) ;

        // パネル：Ext属性グリッド
        GridLayout thiz_manager5 ;
        thiz_manager5 = new GridLayout(1, 0, 24, 0) ;

        this.mpnlExtentAttributes = compFactory.createPanel() ;
        this.mpnlExtentAttributes.setLayout(thiz_manager5);
        this.mpnlExtentAttributes.setOpaque(false) ;
        this.mpnlExtentAttributes.setVisible(false) ;

        // ----------------------------------------
        // 前頁／次頁ボタンのリスナを作成

        ActionListener thiz_pageActionListener = new ActionListener() {
            // Page buttons and action buttons both go through doButtonAction, which tells them
            // apart by the event source.
            @Override
            public void actionPerformed(ActionEvent event) {
                OpenLDEVGuardMainPanel.this.doButtonAction(event) ;
            }
        } ;

        // ----------------------------------------
        // メイン・テーブル 前頁ボタン作成

        Icon thiz_icon_pup = iconManager.getIcon("pup.gif") ;
        // The corner buttons ask for a preferred size of 10 by 10 pixels, with a 1-pixel margin on
        // every side.
        Dimension thiz_preferredSize = new Dimension(10, 10) ;

        // The page buttons are built with StandardButton directly rather than through the
        // component factory.
        this.mbtnPreviousPage = new StandardButton() ;
        this.mbtnPreviousPage.addActionListener(thiz_pageActionListener) ;
        this.mbtnPreviousPage.setPreferredSize(thiz_preferredSize) ;
        this.mbtnPreviousPage.setFocusPainted(false) ;
        this.mbtnPreviousPage.setMargin(new Insets(1, 1, 1, 1)) ;
        this.mbtnPreviousPage.setVerticalAlignment(SwingConstants.BOTTOM) ;
        // Hidden until setPageButtonVisible finds a previous page.
        this.mbtnPreviousPage.setVisible(false) ;
        this.mbtnPreviousPage.setIcon(thiz_icon_pup) ;

        // ----------------------------------------
        // メイン・テーブル 次頁ボタン作成

        Icon thiz_icon_pdown = iconManager.getIcon("pdown.gif") ;
        Dimension thiz_preferredSize2 = new Dimension(10, 10) ;

        this.mbtnNextPage = new StandardButton() ;
        this.mbtnNextPage.addActionListener(thiz_pageActionListener) ;
        this.mbtnNextPage.setPreferredSize(thiz_preferredSize2) ;
        this.mbtnNextPage.setFocusPainted(false) ;
        this.mbtnNextPage.setMargin(new Insets(1, 1, 1, 1)) ;
        this.mbtnNextPage.setVerticalAlignment(SwingConstants.BOTTOM) ;
        // Hidden until setPageButtonVisible finds a next page.
        this.mbtnNextPage.setVisible(false) ;
        this.mbtnNextPage.setIcon(thiz_icon_pdown) ;

        // ----------------------------------------
        // 操作ボタンのリスナを作成

        ActionListener thiz_buttonActionListener = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                OpenLDEVGuardMainPanel.this.doButtonAction(event) ;
            }
        } ;

        // ----------------------------------------
        // 期限ロックボタン作成

        this.mbtnExecuteLock = compFactory.createButton() ;
        this.mbtnExecuteLock.addActionListener(thiz_buttonActionListener) ;
        // Disabled when created. Within this panel, only setButtonsEnabled turns it on.
        this.mbtnExecuteLock.setEnabled(false) ;
        // The lock button's label and color follow the wrapper's current expiration-lock state
        // from the start.
        this.setExpirationLockButtonText() ;

        // ----------------------------------------
        // 適用ボタン作成

        String thiz_protectButtonString ;
        thiz_protectButtonString =
            "LDEV Guard/STRING_BTN_APPLY" ;
        String str_label =
            wrapper.getGuidanceString(thiz_protectButtonString) ;
        Color color_buttonforeground =
            wrapper.getGuidanceColor(thiz_protectButtonString) ;

        // The label and its foreground colour come from the same guidance key.
        this.mbtnExecuteApply = compFactory.createButton(str_label) ;
        this.mbtnExecuteApply.addActionListener(thiz_buttonActionListener) ;
        this.mbtnExecuteApply.setForeground(color_buttonforeground);
        this.mbtnExecuteApply.setEnabled(false) ;

        // ----------------------------------------
        // キャンセルボタン作成

        String thiz_resumeButtonString  ;
        thiz_resumeButtonString =
            "LDEV Guard/STRING_BTN_APPLYCANCEL" ;
        str_label =
            wrapper.getGuidanceString(thiz_resumeButtonString) ;
        Color color_resumeButtonForeground =
            wrapper.getGuidanceColor(thiz_resumeButtonString) ;

        this.mbtnApplyCancel = compFactory.createButton(str_label) ;
        this.mbtnApplyCancel.addActionListener(thiz_buttonActionListener) ;
        this.mbtnApplyCancel.setForeground(color_resumeButtonForeground);
        // Disabled until setButtonsEnabled finds edit mode.
        this.mbtnApplyCancel.setEnabled(false) ;

        // ----------------------------------------
        // ツリーのリストアの作成

        SubsystemTreeComponentParser treeParser =
            new SubsystemTreeComponentParser() ;

        this.mtvrTreeRestorer =
            new SimpleTreeViewRestorer() ;
        // The tree restorer works through the SubsystemTreeComponentParser set here.
        this.mtvrTreeRestorer.setComponentParser(treeParser) ;

        try {
            // If the restorer rejects this mode, the stack trace is printed to standard error and
            // set-up continues.
            this.mtvrTreeRestorer.setRestoreMode(10485761) ;
        }
        catch (UnsupportedRestoreModeException ex) {
            ex.printStackTrace(System.err) ;
        }

        // ----------------------------------------
        // テーブルのリストアの作成

        LDEVAndExtentTableComponentParser tableParser =
            new LDEVAndExtentTableComponentParser() ;

        this.mtvrTableRestorer =
            new SimpleTableViewRestorer() ;
        // The table restorer gets a parser but no explicit restore mode.
        this.mtvrTableRestorer.setComponentParser(tableParser) ;
    }

    // ========================================
    /**
     * パネルのレイアウトを構築します。
     */
    private void buildPanelLayout() {

        // ----------------------------------------
        // データ・コントローラ・ラッパの使用準備

        OpenLDEVGuardDataControlWrapper thiz_wrapper =
            this.getOpenLDEVGuardWrapper() ;

        // ----------------------------------------
        // コンポーネント・ファクトリの取得

        ComponentFactory compFactory =
            StandardComponentFactory.getComponentFactory() ;

        // ----------------------------------------
        // 色の取得

        ColorManager colorManager = ColorManager.getInstance() ;

        // ----------------------------------------
        // タイトル・パネルの作成

        JPanel compTitlePanel =
            ComponentUtilities.buildTitlePanel(compFactory,
            thiz_wrapper.getGuidanceString("LDEV Guard/STRING_TTL_OPPTABTITLE"));

        // ----------------------------------------
        // ヘッダ・パネル

        BorderLayout thiz_manager_HP ;
        // Header row: the title panel sits on the west side of a BorderLayout with 4-pixel gaps.
        thiz_manager_HP = new BorderLayout(4, 4) ;

        JPanel thiz_SelectTitle ;
        thiz_SelectTitle = compFactory.createPanel();
        thiz_SelectTitle.setLayout(thiz_manager_HP) ;
        thiz_SelectTitle.setOpaque(false) ;

        thiz_SelectTitle.add(compTitlePanel, BorderLayout.WEST) ;

        // ----------------------------------------
        // ツリー・スクロール・パネル

        JScrollPane thiz_SPnMenu ;
        // The tree's scroll bars appear only when the tree outgrows its area.
        thiz_SPnMenu = compFactory.createScrollPane(this.mtreDataTree) ;
        thiz_SPnMenu.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED) ;
        thiz_SPnMenu.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED) ;

        ComponentUtilities.decorateTransparentViewport(thiz_SPnMenu) ;
        ComponentUtilities.decorateInputAreaBorder(thiz_SPnMenu) ;

        // ----------------------------------------
        // メイン左右スプリットペインの設定

        this.mslpHorizontalSplit.add(thiz_SPnMenu, JSplitPane.LEFT) ;

        // ----------------------------------------
        // テーブル・スクロール・パネル

        JScrollPane thiz_SPnTable2 ;
        // The buttons placed in the corners are the same instances that doButtonAction matches by
        // identity.
        thiz_SPnTable2 = compFactory.createScrollPane(this.mtblDetailTable) ;
        // The page buttons sit in the scroll pane corners. Those corners get room only when the
        // scroll bars are shown, which is why both policies below are ALWAYS.
        thiz_SPnTable2.setCorner(JScrollPane.UPPER_RIGHT_CORNER, this.mbtnPreviousPage) ;
        thiz_SPnTable2.setCorner(JScrollPane.LOWER_RIGHT_CORNER, this.mbtnNextPage) ;

        thiz_SPnTable2.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS) ;
        thiz_SPnTable2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS) ;
        ComponentUtilities.decorateTransparentViewport(thiz_SPnTable2) ;

        // ----------------------------------------
        // 進捗状態パネル

        BorderLayout thiz_manager2 ;
        thiz_manager2 = new BorderLayout() ;
        // The shred status panel is anchored on the west, so it keeps its preferred width rather
        // than stretching across the area.
        JPanel asrAgrPnl ;
        asrAgrPnl = compFactory.createPanel() ;
        asrAgrPnl.setLayout(thiz_manager2);
        asrAgrPnl.setOpaque(false);
        asrAgrPnl.add(this.mpnlShredStatus, BorderLayout.WEST);

        // ----------------------------------------
        // 情報ラベルのグリッド

        GridLayout thiz_manager3 ;
        // Two columns with rows as needed. The four labels form range and extent count on the
        // first row, and operation and page count on the second.
        thiz_manager3 = new GridLayout(0, 2) ;

        JPanel thiz_infoPnl ;
        thiz_infoPnl = compFactory.createPanel() ;
        thiz_infoPnl.setLayout(thiz_manager3) ;
        thiz_infoPnl.setOpaque(false) ;
        thiz_infoPnl.add(this.mlblCapacityRange) ;
        thiz_infoPnl.add(this.mlblExtentCount) ;
        thiz_infoPnl.add(this.mlblOperation) ;
        thiz_infoPnl.add(this.mlblShowDataCount) ;

        // ----------------------------------------
        // VMA／Ext属性のグリッド

        GridLayout thiz_manager4 ;
        // One column, so the VMA row sits above the extent row.
        thiz_manager4 = new GridLayout(0, 1) ;

        JPanel thiz_optionPnl ;
        thiz_optionPnl = compFactory.createPanel() ;
        thiz_optionPnl.setLayout(thiz_manager4) ;
        thiz_optionPnl.setOpaque(false) ;
        thiz_optionPnl.add(this.mpnlVMAAttributes) ;
        thiz_optionPnl.add(this.mpnlExtentAttributes) ;

        // ----------------------------------------
        // 属性パネル

        BorderLayout thiz_manager5 ;
        thiz_manager5 = new BorderLayout() ;

        JPanel thiz_attributePnl ;
        thiz_attributePnl = compFactory.createPanel() ;
        thiz_attributePnl.setLayout(thiz_manager5) ;
        thiz_attributePnl.setOpaque(false) ;
        // Plain attribute counts go on top, with the VMA and extent rows beneath them.
        thiz_attributePnl.add(this.mpnlAttributes, BorderLayout.NORTH) ;
        thiz_attributePnl.add(thiz_optionPnl, BorderLayout.CENTER) ;

        // ----------------------------------------
        // 詰替パネル

        BorderLayout thiz_manager6 ;
        thiz_manager6 = new BorderLayout() ;

        JPanel thiz_asr ;
        thiz_asr = compFactory.createPanel();
        thiz_asr.setLayout(thiz_manager6) ;
        thiz_asr.setOpaque(false) ;
        // Placed on the east, so the attribute block is right-aligned in the information area.
        thiz_asr.add(thiz_attributePnl, BorderLayout.EAST);

        // ----------------------------------------
        // 情報表示領域

        BorderLayout thiz_manager7 ;
        thiz_manager7 = new BorderLayout(4, 4) ;

        JPanel thiz_clc ;
        thiz_clc = compFactory.createPanel() ;
        thiz_clc.setLayout(thiz_manager7);
        // The information area is opaque with a white background, unlike the transparent panels
        // around it.
        thiz_clc.setOpaque(true) ;
        thiz_clc.setBackground(Color.WHITE) ;

        thiz_clc.add(asrAgrPnl, BorderLayout.NORTH);
        thiz_clc.add(thiz_infoPnl, BorderLayout.CENTER);
        // From top to bottom: shred progress, the label grid, then the right-aligned attribute
        // block.
        thiz_clc.add(thiz_asr, BorderLayout.SOUTH) ;

        ComponentUtilities.decorateInformationAreaBorder(thiz_clc) ;

        // ----------------------------------------
        // テーブルと情報表示領域

        BorderLayout thiz_manager8 ;
        thiz_manager8 = new BorderLayout() ;

        JPanel thiz_SPnTable ;
        thiz_SPnTable = compFactory.createPanel();
        thiz_SPnTable.setLayout(thiz_manager8) ;
        thiz_SPnTable.setOpaque(false) ;

        thiz_SPnTable.add(thiz_SPnTable2, BorderLayout.CENTER) ;
        // The table takes all spare height, and the information area keeps its preferred height at
        // the bottom.
        thiz_SPnTable.add(thiz_clc, BorderLayout.SOUTH) ;

        ComponentUtilities.decorateInputAreaBorder(thiz_SPnTable) ;

        // ----------------------------------------
        // 右側のスプリット・ペインを設定

        this.mslpHorizontalSplit.add(thiz_SPnTable, JSplitPane.RIGHT) ;

        // ----------------------------------------
        // ベースパネル

        BorderLayout thiz_manager ;
        thiz_manager = new BorderLayout(4, 4) ;

        JPanel thiz_base ;
        thiz_base = compFactory.createPanel();
        thiz_base.setLayout(thiz_manager) ;
        thiz_base.setOpaque(false) ;

        // The split pane fills the centre of the base panel.
        thiz_base.add(this.mslpHorizontalSplit, BorderLayout.CENTER);

        // ----------------------------------------
        // 期限ロック・パネル

        String thiz_auditlockString ;
        thiz_auditlockString =
            "LDEV Guard/STRING_TTL_AUDITLOCK" ;

        String str_auditlock =
            thiz_wrapper.getGuidanceString(thiz_auditlockString) ;
        Color color_auditlockForeground =
            thiz_wrapper.getGuidanceColor(thiz_auditlockString) ;

        JLabel locklbl ;
        // The lock caption takes its text and colour from one guidance key, as the buttons do.
        locklbl = compFactory.createLabel(str_auditlock) ;
        locklbl.setForeground(color_auditlockForeground) ;

        BorderLayout thiz_subManager1 ;
        thiz_subManager1 = new BorderLayout(4, 4) ;

        JPanel thiz_pnl2_s1 ;
        thiz_pnl2_s1 = compFactory.createPanel() ;
        thiz_pnl2_s1.setLayout(thiz_subManager1);
        thiz_pnl2_s1.setOpaque(false) ;
        thiz_pnl2_s1.add(locklbl, BorderLayout.WEST);
        // Caption on the west and lock button in the centre of the lock group.
        thiz_pnl2_s1.add(this.mbtnExecuteLock, BorderLayout.CENTER) ;
        ComponentUtilities.decorateInputAreaMarginBorder(thiz_pnl2_s1) ;

        BorderLayout thiz_subManager2 ;
        thiz_subManager2 = new BorderLayout(4, 4) ;

        JPanel thiz_pnl2_s2 ;
        thiz_pnl2_s2 = compFactory.createPanel() ;
        thiz_pnl2_s2.setLayout(thiz_subManager2) ;
        thiz_pnl2_s2.setOpaque(false) ;
        // Wrapped again and placed on the east, which pushes the lock group to the right of its
        // area.
        thiz_pnl2_s2.add(thiz_pnl2_s1, BorderLayout.EAST) ;

        // ----------------------------------------
        // 適用ボタンのグリッド

        GridLayout thiz_subManager3 ;
        // One row of equal-width cells with 4-pixel gaps, so Apply and Cancel get the same width.
        thiz_subManager3 = new GridLayout(1, 0, 4, 4) ;

        JPanel thiz_pnl4_s1 ;
        thiz_pnl4_s1 = compFactory.createPanel() ;
        thiz_pnl4_s1.setLayout(thiz_subManager3);
        thiz_pnl4_s1.setOpaque(false) ;

        thiz_pnl4_s1.add(this.mbtnExecuteApply) ;
        thiz_pnl4_s1.add(this.mbtnApplyCancel) ;

        ComponentUtilities.decorateInputAreaMarginBorder(thiz_pnl4_s1) ;

        // ----------------------------------------
        // ボタン一覧

        BorderLayout thiz_subManager5 ;
        thiz_subManager5 = new BorderLayout(4, 4) ;

        JPanel thiz_pnl2_s4 ;
        thiz_pnl2_s4 = compFactory.createPanel() ;
        thiz_pnl2_s4.setLayout(thiz_subManager5);
        thiz_pnl2_s4.setOpaque(false) ;

        thiz_pnl2_s4.add(thiz_pnl2_s2, BorderLayout.CENTER) ;
        // The bottom bar: the lock group in the centre, with Apply and Cancel on the east.
        thiz_pnl2_s4.add(thiz_pnl4_s1, BorderLayout.EAST) ;

        // ----------------------------------------

        Color panelBackground = colorManager.getPanelBackground() ;
        // The panel itself uses a BorderLayout with 4-pixel gaps and the colour manager's panel
        // background. The title goes on top, the split in the middle and the buttons at the
        // bottom.
        this.setLayout(new BorderLayout(4, 4)) ;
        this.setOpaque(true) ;
        this.setBackground(panelBackground) ;

        this.add(thiz_SelectTitle, BorderLayout.NORTH);
        this.add(thiz_base, BorderLayout.CENTER) ;
        this.add(thiz_pnl2_s4, BorderLayout.SOUTH) ;
    }

    // ========================================
    /**
     * テーブルの列幅を復元します。
     */
    final void loadColumnWidths() {
        // Reads a preferred width for each identified column from columnwidth_<ID>. For example,
        // columnwidth_X set to "120" gives 120 pixels to the column whose ID is X.
        Logger.put(AbstractComPanel.FINER, MODULE_NAME, "load column widths.") ;

        TableColumnModel columnmodel = this.mtblDetailTable.getColumnModel() ;

        // ----------------------------------------
        // 列の幅を画面に反映
        int ncolumnCount = columnmodel.getColumnCount() ;
        for (int ncolumn = 0 ; ncolumn < ncolumnCount ; ncolumn++) {
            // Column IDs are taken from the table model by the same index the column model uses.
            String strColumnID = this.mtamMainTableModel.getColumnID(ncolumn) ;

            if (strColumnID != null) {
                // --------------------
                // 列ＩＤに対応する列幅を読み込む

                String strKey = "columnwidth_" + strColumnID ;
                String strPrefWidth = OpenLDEVGuardProperties.getProperty(strKey) ;

                int nPrefWidth = 75 ;   // Default pixel for width
                // A missing or non-numeric width falls back to 75 pixels. The fallback is stored,
                // so the property holds a number from then on.
                try {
                    nPrefWidth = Integer.parseInt(strPrefWidth) ;
                }
                catch (NumberFormatException ex) {
                    // 初期値をセットしておく。
                    OpenLDEVGuardProperties.setProperty(strKey, String.valueOf(nPrefWidth)) ;
                }

                Logger.put(AbstractComPanel.FINEST, MODULE_NAME,
                    "    " + strKey
                    + " => " + nPrefWidth) ;

                // --------------------
                // 列の幅を画面に反映

                TableColumn column = columnmodel.getColumn(ncolumn) ;
                // Only the preferred width is set. The table's resize mode decides the width
                // finally drawn.
                column.setPreferredWidth(nPrefWidth) ;
            }
        }
    }

    // ========================================
    /**
     * テーブルの列幅を保管します。
     */
    final void saveColumnWidths() {
        // Writes each identified column's current preferred width to columnwidth_<ID>, replacing
        // any earlier value. For example, a column with ID X at 140 pixels stores columnwidth_X as
        // "140".
        Logger.put(AbstractComPanel.FINER, MODULE_NAME, "save column widths.") ;

        TableColumnModel columnmodel = this.mtblDetailTable.getColumnModel() ;

        // ----------------------------------------
        // 列の幅を画面から保管

        int ncolumnCount = columnmodel.getColumnCount() ;
        for (int ncolumn = 0 ; ncolumn < ncolumnCount ; ncolumn++) {
            String strColumnID = this.mtamMainTableModel.getColumnID(ncolumn) ;

            // Columns without an ID are neither saved nor restored.
            if (strColumnID != null) {
                // --------------------
                // 列の幅を画面から読み込む

                TableColumn column = columnmodel.getColumn(ncolumn) ;
                int nPrefWidth = column.getPreferredWidth() ;

                // --------------------
                // 画面の列幅を列ＩＤで保存

                String strKey = "columnwidth_" + strColumnID ;
                OpenLDEVGuardProperties.setProperty(strKey, String.valueOf(nPrefWidth)) ;

                Logger.put(AbstractComPanel.FINEST, MODULE_NAME,
                    "    " + strKey
                    + " <= " + nPrefWidth) ;
            }
        }
    }

    // ========================================
    /**
     * コンポーネントのView状態をリストアします。
     */
    private void restoreViewComponentsState() {
        // Restores the table first on a helper thread and waits for it, then restores the tree
        // with its selection listener attached. Each restorer's saved data is released after use,
        // so the table needs a new save before it can be restored again.
        Logger.put(AbstractComPanel.FINER, MODULE_NAME,
            "restore view components state.") ; // ロギング


        final Object lockObject = new Object() ;

        // ----------------------------------------
        // テーブルのリストア（別スレッドで実行し、終了を待つ）
        if (this.mtvrTableRestorer.hasSavedViewComponent()) {
            // The caller holds lockObject while starting the thread, and the thread's body also
            // synchronizes on it. The body therefore cannot run, or call notifyAll, until wait()
            // below releases the monitor, so the notify cannot be lost and the caller resumes only
            // after the table has been restored.
            synchronized(lockObject) {
                new Thread("maintable restore thread") {
                    public void run() {
                        synchronized(lockObject) {
                            try {
                                OpenLDEVGuardMainPanel.this.mtvrTableRestorer
                                    .restoreViewComponent(OpenLDEVGuardMainPanel.this.mtblDetailTable) ;
                                OpenLDEVGuardMainPanel.this.mtvrTableRestorer
                                    .releaseSavedViewComponent() ;
                            }
                            catch (UnsupportedComponentException ex) {
                                ex.printStackTrace(System.err) ;
                            }
                            lockObject.notifyAll() ;
                        }
                    }
                }
                .start() ;

                try {
                    lockObject.wait() ;
                }
                catch (InterruptedException ex) {
                    // An interrupt during the wait is only printed, and the method goes on to
                    // restore the tree.
                    ex.printStackTrace(System.err) ;
                }
            }
        }

        // Tree構造を復元する
        try {
            TreeSelectionListener listener = this.mtslTreeSelectionListener ;
            // Clearing happens with the listener detached, so the empty selection does not reload
            // the table.
            this.mtreDataTree.removeTreeSelectionListener(listener) ;
            this.mtreDataTree.clearSelection();

            // The listener is attached again before the tree is restored, so the restored
            // selection reloads the table through it.
            this.mtreDataTree.addTreeSelectionListener(listener) ;
            this.mtvrTreeRestorer.restoreViewComponent(this.mtreDataTree) ;
            // The tree's saved state is released once it has been applied.
            this.mtvrTreeRestorer.releaseSavedViewComponent() ;
            synchronized(lockObject) {
                lockObject.notifyAll() ;
            }
        }
        catch (UnsupportedComponentException ex) {
            // A tree the restorer cannot handle is reported to standard error and left as it is.
            ex.printStackTrace(System.err) ;
        }
    }

    // ========================================
    /**
     * コンポーネントのView状態を保管します。
     */
    private void saveViewComponentsState() {
        // Saves the tree and table view state before a reload. Each save is tried separately, so a
        // failure for one component does not stop the other.
        Logger.put(AbstractComPanel.FINER, MODULE_NAME,
            "save view components state.") ; // ロギング

        try {
            this.mtvrTreeRestorer.saveViewComponent(this.mtreDataTree) ;
        }
        catch (UnsupportedComponentException ex) {
            ex.printStackTrace(System.err) ;
        }
        try {
            this.mtvrTableRestorer.saveViewComponent(this.mtblDetailTable) ;
        }
        catch (UnsupportedComponentException ex) {
            ex.printStackTrace(System.err) ;
        }
    }

    // ========================================
    /**
     * 情報表示領域を更新します。
     *
     * <p>進捗、LBA範囲、総拡張数、動作状態、ページ、
     * および各属性の件数を表示内容に応じて更新します。
     */
    final void updateInformations() {

        // ----------------------------------------
        // データ・コントローラ・ラッパの取得

        OpenLDEVGuardDataControlWrapper thiz_wrapper =
            this.getOpenLDEVGuardWrapper() ;

        // ====================================
        // 属性情報のAdd/Remove予約

        Container parent = null ;

        // The top-level ancestor is invalidated once here and validated once at the end. All label
        // removals and additions in between then cost a single layout pass.
        parent   = (Container) SwingUtilities.getRoot(this.mpnlShredStatus) ;
        if (parent != null) {
            parent.invalidate() ;
        }

        // ----------------------------------------
        // 選択ツリーのオブジェクトから、LDEVを特定する

        LDEVWrapper wrapper = null ;
        // The LDEV used by the range and extent labels comes from the tree selection. A CU node or
        // an empty selection leaves it null.
        TreePath    path    = this.mtreDataTree.getSelectionPath() ;    // パスを取得
        if (path != null) {
            SubsystemTreeNode node    = (SubsystemTreeNode) path.getLastPathComponent() ;
            Object            selItem = node.getReferencedObject() ;

            if (selItem instanceof LDEVWrapper) {
                wrapper = (LDEVWrapper) selItem ;
            }
        }

        // ----------------------------------------
        // 進捗の取得・表示

        if (this.isShowShredProgress()) {
            String strShredProcessLabel ;
            strShredProcessLabel =
                "LDEV Guard/STRING_DAT_SHREDPROCESSLABEL" ;

            String strLabel = thiz_wrapper.getGuidanceString(strShredProcessLabel) ;
            Color colorLabelForeground = thiz_wrapper.getGuidanceColor(strShredProcessLabel) ;

            // For example, a progress of 42 sets the bar to 42 out of 100, and its text to "42"
            // followed by the percent separator.
            int  nShredProgress = thiz_wrapper.getShredProgress() ;
            String strPercent;
            strPercent =
                String.valueOf(nShredProgress) +
                thiz_wrapper.getGuidanceString("LDEV Guard/STRING_DAT_PERCENTSEPARATOR") ;

            this.mlblShredProgress.setText(strLabel) ;
            this.mlblShredProgress.setForeground(colorLabelForeground) ;
            this.mlblShredProgress.setVisible(true) ;

            this.mpgbShredProgress.setValue(nShredProgress) ;
            this.mpgbShredProgress.setString(strPercent);
            this.mpgbShredProgress.setVisible(true) ;

            this.mpnlShredStatus.setVisible(true);
        }
        else {
            // When no shred is running, the status panel and the bar are hidden.
            this.mpnlShredStatus.setVisible(false) ;
            this.mpgbShredProgress.setVisible(false);
        }

        // ----------------------------------------
        // 容量範囲の取得・表示

        if (this.isShowCapacityRanges() && wrapper != null) {

            // For example, LBAs 0 and 1000 produce the label text, then "0-1000", then the LBA
            // unit string.
            long minLBA = wrapper.getMinimumLBARange();
            long maxLBA = wrapper.getMaximumLBARange();

            // ----------------------------------------
            // ＬＢＡラベル／カラー／単位を取得

            String strLabelCapacityLbalabel ;
            strLabelCapacityLbalabel =
                "LDEV Guard/STRING_DAT_LBARANGELABEL" ;

            String strLabelCapacityLba = thiz_wrapper.getGuidanceString(strLabelCapacityLbalabel) ;
            Color colorLabelCapacityForeground = thiz_wrapper.getGuidanceColor(strLabelCapacityLbalabel) ;

            String lbaString ;
            lbaString =
                thiz_wrapper.getGuidanceString("LDEV Guard/STRING_DAT_LBA") ;

            // ----------------------------------------
            // 文字列組み立て

            StringBuffer thiz_rangeBuf = new StringBuffer() ;
            thiz_rangeBuf.append(strLabelCapacityLba) ;
            thiz_rangeBuf.append(String.valueOf(minLBA)
                + "-"
                + String.valueOf(maxLBA)
                + lbaString) ;
            String thiz_rangeString = thiz_rangeBuf.toString() ;

            this.mlblCapacityRange.setText(thiz_rangeString) ;
            this.mlblCapacityRange.setForeground(colorLabelCapacityForeground);
            this.mlblCapacityRange.setVisible(true) ;
        }
        else {
            // Hidden outside the extent view, or when no LDEV is selected.
            this.mlblCapacityRange.setVisible(false) ;
        }

        // ----------------------------------------
        // 総拡張の取得・表示

        if (this.isShowTotalExtent()) {

            int rowcount = 0 ;
            // With no LDEV selected in the tree, the count shown is 0.
            if (wrapper != null) {

                // --------------------
                // テーブルモデルから取得

                rowcount = this.mtamMainTableModel.getAllRowDataCount() ;
            }
            // The extent label pairs the row count with the fixed 65536. For example, 120 rows
            // gives label + "120" + separator + "65536".
            int nmaxExtentCount = 65536 ;

            String strLabelExtentCount ;
            strLabelExtentCount =
                "LDEV Guard/STRING_DAT_TOTALEXTENTLABEL" ;

            String strLabelExtent = thiz_wrapper.getGuidanceString(strLabelExtentCount) ;
            Color colorLabelExtent = thiz_wrapper.getGuidanceColor(strLabelExtentCount) ;

            // ----------------------------------------
            // 文字列組み立て

            StringBuffer thiz_extentBuf = new StringBuffer() ;

            thiz_extentBuf.append(strLabelExtent) ;
            thiz_extentBuf.append(String.valueOf(rowcount)
                + thiz_wrapper.getGuidanceString("LDEV Guard/STRING_DAT_MODESEPARATOR")
                + String.valueOf(nmaxExtentCount)) ;
            String thiz_extentString = thiz_extentBuf.toString() ;

            this.mlblExtentCount.setText(thiz_extentString) ;
            this.mlblExtentCount.setForeground(colorLabelExtent) ;
            this.mlblExtentCount.setVisible(true);
        }
        else {
            this.mlblExtentCount.setVisible(false) ;
        }

        // ----------------------------------------
        // 動作状態の取得・表示

        if (this.isShowOperation()) {

            // The operation state is read on every update and is always shown, because
            // isShowOperation returns true.
            int states     = thiz_wrapper.getOperationState() ;

            String strLabelOperation ;
            strLabelOperation =
                "LDEV Guard/STRING_DAT_OPERATIONLABEL" ;

            String strLabelState = thiz_wrapper.getGuidanceString(strLabelOperation) ;
            Color colorLabelState = thiz_wrapper.getGuidanceColor(strLabelOperation) ;

            // ----------------------------------------
            // 文字列組み立て

            StringBuffer stateBuf = new StringBuffer() ;

            stateBuf.append(strLabelState) ;
            // The raw state is turned into text by ViewDefine using the wrapper's guidance
            // strings.
            String strStatus = ViewDefine.convertToOperationString(thiz_wrapper, states) ;
            stateBuf.append(strStatus) ;
            String stateString = stateBuf.toString() ;

            this.mlblOperation.setText(stateString) ;
            this.mlblOperation.setForeground(colorLabelState) ;
            this.mlblOperation.setVisible(true) ;
        }
        else {
            this.mlblOperation.setVisible(false) ;
        }

        // ----------------------------------------
        // 表示ページの取得・表示

        if (this.isShowPagingDataCount()) {

            // ----------------------------------------
            // 現在のページ数と最大ページ数の算出

            int maxRowCountInPage      = this.mtamMainTableModel.getMaxRowCountInPage() ;
            int nCurrentPage           = this.mtamMainTableModel.getShowPage() ;
            int maxDataCount           = this.mtamMainTableModel.getAllRowDataCount() ;
            // Page count rounds up. For example, 23 rows at 10 per page gives 3.
            double maxPageCount        = Math.ceil((double) maxDataCount / maxRowCountInPage) ;

            String strLabelCountPage ;
            strLabelCountPage =
                "LDEV Guard/STRING_DAT_EXTENTCOUNTLABEL" ;

            String strLabel = thiz_wrapper.getGuidanceString(strLabelCountPage) ;
            Color colorLabelPage = thiz_wrapper.getGuidanceColor(strLabelCountPage) ;

            // ----------------------------------------
            // 文字列組み立て

            StringBuffer thiz_dataly ;
            thiz_dataly = new StringBuffer() ;
            thiz_dataly.append(strLabel) ;

            // getShowPage is zero-based, so one is added for display. For example, page index 0 of
            // 3 shows as "1" + separator + "3".
            thiz_dataly.append(String.valueOf(nCurrentPage + 1)) ;
            thiz_dataly.append(
                    thiz_wrapper.getGuidanceString("LDEV Guard/STRING_DAT_MODESEPARATOR")) ;
            // The rounded-up page count is cast from double to int for display.
            thiz_dataly.append(String.valueOf((int) maxPageCount)) ;
            String strCount = thiz_dataly.toString() ;

            this.mlblShowDataCount.setText(strCount) ;
            this.mlblShowDataCount.setForeground(colorLabelPage) ;
            this.mlblShowDataCount.setVisible(true) ;

        }
        else {
            // Hidden whenever the model has one page or fewer.
            this.mlblShowDataCount.setVisible(false) ;
        }

        // ----------------------------------------
        // 通常属性の表示更新

        this.mpnlAttributes.invalidate() ;

        // ----------------------------------------
        // 通常属性 Read-Write属性

        if (this.isShowAttribute((byte) -128)) {

            // --------------------
            // VMA領域とExtent領域を持つ件数を除く
            int modecount1 = this.mtamMainTableModel.
                               getAttributeCount((byte) -128) ;
            // The plain count excludes rows that also have a VMA or an extent area, since those
            // are counted in their own rows. For example, 10 Read-Write rows with 3 having a VMA
            // and 2 having an extent area show 5.
            modecount1     = modecount1 - this.mtamMainTableModel.
                               getAttributeCountHasVMAArea((byte) -128) ;
            modecount1     = modecount1 - this.mtamMainTableModel.
                               getAttributeCountHasExtentArea((byte) -128) ;

            String strReadWriteState ;
            strReadWriteState =
                "LDEV Guard/STRING_STE_READWRITE" ;

            // The label text is the attribute name, the label separator and the count, for example
            // the name, the separator and 5.
            String strReadWrite = thiz_wrapper.getGuidanceString(strReadWriteState) ;
            Color colorReadWriteLabel = thiz_wrapper.getGuidanceColor(strReadWriteState) ;

            // ----------------------------------------
            // ラベル文字列組み立て

            StringBuffer thiz_stateBuf0 ;
            thiz_stateBuf0 = new StringBuffer() ;
            thiz_stateBuf0.append(strReadWrite) ;

            thiz_stateBuf0.append(
                thiz_wrapper.getGuidanceString("LDEV Guard/STRING_DAT_LABELSEPARATOR")) ;
            thiz_stateBuf0.append(String.valueOf(modecount1)) ;
            String strReadWritestate0 = thiz_stateBuf0.toString() ;
            this.mlblReadWriteCount.setText(strReadWritestate0) ;
            this.mlblReadWriteCount.setForeground(colorReadWriteLabel);
            Icon stateIcon0 ;
            // In the extent view, the Read-Write and Read-Only labels switch to the extent icon.
            // Protect never needs this because it is shown only in the LDEV view.
            if (this.isShowingExtentInformation()) {
                stateIcon0 = ViewDefine.convertToExtAttributeIcon((byte) -128) ;
            }
            else {
                stateIcon0 = ViewDefine.convertToAttributeIcon((byte) -128) ;
            }
            this.mlblReadWriteCount.setIcon(stateIcon0) ;

            // Removing before adding keeps a label from being added twice and moves it to the end
            // of the grid. The grid order therefore follows the order of these blocks: Read-Write,
            // Read-Only, Protect.
            this.mpnlAttributes.remove(this.mlblReadWriteCount) ;
            this.mpnlAttributes.add(this.mlblReadWriteCount) ;
        }
        else {
            // Removed from the grid outside the LDEV and extent views.
            this.mpnlAttributes.remove(this.mlblReadWriteCount) ;
        }

        // ----------------------------------------
        // 通常属性 Read-Only属性

        if (this.isShowAttribute((byte) -126)) {

            // --------------------
            // VMA領域とExtent領域を持つ件数を除く
            int modecount2 = this.mtamMainTableModel.
                                getAttributeCount((byte) -126) ;
            // Same subtraction as for Read-Write. For example, 8 Read-Only rows, one with a VMA
            // area and none with an extent area, show 7.
            modecount2     = modecount2 - this.mtamMainTableModel.
                                getAttributeCountHasVMAArea((byte) -126) ;
            modecount2     = modecount2 - this.mtamMainTableModel.
                                getAttributeCountHasExtentArea((byte) -126) ;

            String strReadOnlyAttribute;
            strReadOnlyAttribute =
                "LDEV Guard/STRING_STE_READONLY" ;

            String strReadOnly = thiz_wrapper.getGuidanceString(strReadOnlyAttribute) ;
            Color colorReadOnlyLabel = thiz_wrapper.getGuidanceColor(strReadOnlyAttribute) ;

            // ----------------------------------------
            // ラベル文字列組み立て

            StringBuffer thiz_stateBuf1 ;
            thiz_stateBuf1 = new StringBuffer() ;
            thiz_stateBuf1.append(strReadOnly) ;

            thiz_stateBuf1.append(
                thiz_wrapper.getGuidanceString("LDEV Guard/STRING_DAT_LABELSEPARATOR")) ;
            thiz_stateBuf1.append(String.valueOf(modecount2)) ;
            String strReadOnlystate1 = thiz_stateBuf1.toString() ;
            this.mlblReadOnlyCount.setText(strReadOnlystate1) ;
            this.mlblReadOnlyCount.setForeground(colorReadOnlyLabel);
            Icon stateIcon2 ;
            if (this.isShowingExtentInformation()) {
                stateIcon2 = ViewDefine.convertToExtAttributeIcon((byte) -126) ;
            }
            else {
                stateIcon2 = ViewDefine.convertToAttributeIcon((byte) -126) ;
            }
            this.mlblReadOnlyCount.setIcon(stateIcon2) ;

            this.mpnlAttributes.remove(this.mlblReadOnlyCount) ;
            this.mpnlAttributes.add(this.mlblReadOnlyCount) ;
            // The whole attribute grid's visibility follows the Read-Only condition, which is the
            // same as the Read-Write one.
            this.mpnlAttributes.setVisible(true);
        }
        else {
            this.mpnlAttributes.remove(this.mlblReadOnlyCount) ;
            // Hiding the grid here also hides any Read-Write or Protect label it still holds.
            this.mpnlAttributes.setVisible(false);
        }

        // ----------------------------------------
        // 通常属性 Protect属性

        if (this.isShowAttribute((byte) -127)) {

            // --------------------
            // VMA領域とExtent領域を持つ件数を除く
            int modecount = this.mtamMainTableModel.
                                getAttributeCount((byte) -127) ;
            // Protect uses the same subtraction, but only in the LDEV view, where isShowAttribute
            // allows it.
            modecount     =    modecount - this.mtamMainTableModel.
                                getAttributeCountHasVMAArea((byte) -127) ;
            modecount     = modecount - this.mtamMainTableModel.
                                getAttributeCountHasExtentArea((byte) -127) ;

            String strProtectAttribute;
            strProtectAttribute =
                "LDEV Guard/STRING_STE_PROTECT" ;

            String strProtect = thiz_wrapper.getGuidanceString(strProtectAttribute) ;
            Color colorProtectLabel = thiz_wrapper.getGuidanceColor(strProtectAttribute) ;

            // ----------------------------------------
            // ラベル文字列組み立て

            StringBuffer thiz_stateBuf2 ;
            thiz_stateBuf2 = new StringBuffer() ;
            thiz_stateBuf2.append(strProtect) ;

            thiz_stateBuf2.append(
                thiz_wrapper.getGuidanceString("LDEV Guard/STRING_DAT_LABELSEPARATOR")) ;
            thiz_stateBuf2.append(String.valueOf(modecount)) ;
            String thiz_stateString = thiz_stateBuf2.toString() ;

            this.mlblProtectCount.setText(thiz_stateString) ;
            this.mlblProtectCount.setForeground(colorProtectLabel);

            // Appended last, so Protect sits at the right end of the grid when it is shown.
            this.mpnlAttributes.remove(this.mlblProtectCount) ;
            this.mpnlAttributes.add(this.mlblProtectCount) ;
        }
        else {
            this.mpnlAttributes.remove(this.mlblProtectCount) ;
        }

        // Repaints after the removals and additions. The layout itself happens in the single
        // validate at the end.
        this.mpnlAttributes.repaint();

        // ----------------------------------------
        // VMA属性の表示更新

        this.mpnlVMAAttributes.invalidate() ;

        // ----------------------------------------
        // VMA Read-Write属性

        if (this.isShowingLDEVInformation() &&
            this.isShowAttribute((byte) -128)) {
            // VMA counts need both the LDEV view and the attribute's own condition. In the LDEV
            // view isShowAttribute is true for all three attributes, so all three VMA labels
            // appear there.
            int nReadWriteCount = this.mtamMainTableModel.
                                     getAttributeCountHasVMAArea((byte) -128) ;

            String rewrite_VMA ;
            rewrite_VMA =
                "LDEV Guard/STRING_STE_READWRITE" ;

            String vmareadwrite = thiz_wrapper.getGuidanceString(rewrite_VMA) ;
            Color color_vmareadwrite = thiz_wrapper.getGuidanceColor(rewrite_VMA) ;

            // ----------------------------------------

            StringBuffer thiz_stateBuf0 ;
            thiz_stateBuf0 = new StringBuffer() ;
            thiz_stateBuf0.append(thiz_wrapper.getGuidanceString("LDEV Guard/STRING_DAT_VMA")) ;
            // VMA labels read as the VMA text, a blank, the attribute name, the separator and the
            // count.
            thiz_stateBuf0.append(thiz_wrapper.getGuidanceString("LDEV Guard/STRING_DAT_BLANK")) ;

            thiz_stateBuf0.append(vmareadwrite) ;
            thiz_stateBuf0.append(
                thiz_wrapper.getGuidanceString("LDEV Guard/STRING_DAT_LABELSEPARATOR")) ;
            thiz_stateBuf0.append(String.valueOf(nReadWriteCount)) ;

            String str_ReadWritestate0 = thiz_stateBuf0.toString() ;
            this.mlblVMAReadWriteCount.setText(str_ReadWritestate0) ;
            this.mlblVMAReadWriteCount.setForeground(color_vmareadwrite);

            this.mpnlVMAAttributes.remove(this.mlblVMAReadWriteCount) ;
            this.mpnlVMAAttributes.add(this.mlblVMAReadWriteCount) ;
        }
        else {
            this.mpnlVMAAttributes.remove(this.mlblVMAReadWriteCount) ;
        }

        // ----------------------------------------
        // VMA Read-Only属性

        if (this.isShowingLDEVInformation() &&
            this.isShowAttribute((byte) -126)) {
            int nReadOnlyCount = this.mtamMainTableModel.
                                    getAttributeCountHasVMAArea((byte) -126) ;

            String vmareadonly_VMA;
            vmareadonly_VMA =
                "LDEV Guard/STRING_STE_READONLY" ;

            String vmareadonlystring = thiz_wrapper.getGuidanceString(vmareadonly_VMA) ;
            Color color_vmareadonly = thiz_wrapper.getGuidanceColor(vmareadonly_VMA) ;

            StringBuffer thiz_stateBuf1 ;
            thiz_stateBuf1 = new StringBuffer() ;
            thiz_stateBuf1.append(thiz_wrapper.getGuidanceString("LDEV Guard/STRING_DAT_VMA")) ;
            thiz_stateBuf1.append(thiz_wrapper.getGuidanceString("LDEV Guard/STRING_DAT_BLANK")) ;
            thiz_stateBuf1.append(vmareadonlystring) ;
            thiz_stateBuf1.append(
                thiz_wrapper.getGuidanceString("LDEV Guard/STRING_DAT_LABELSEPARATOR")) ;
            thiz_stateBuf1.append(String.valueOf(nReadOnlyCount)) ;
            String str_Readonlystate1 = thiz_stateBuf1.toString() ;

            this.mlblVMAReadOnlyCount.setText(str_Readonlystate1) ;
            this.mlblVMAReadOnlyCount.setForeground(color_vmareadonly);

            this.mpnlVMAAttributes.remove(this.mlblVMAReadOnlyCount) ;
            this.mpnlVMAAttributes.add(this.mlblVMAReadOnlyCount) ;
            // As with the plain grid, the Read-Only condition decides the VMA grid's visibility.
            this.mpnlVMAAttributes.setVisible(true);
        }
        else {
            this.mpnlVMAAttributes.remove(this.mlblVMAReadOnlyCount) ;
            this.mpnlVMAAttributes.setVisible(false);
        }

        // ----------------------------------------
        // VMA Protect属性

        if (this.isShowingLDEVInformation() &&
            this.isShowAttribute((byte) -127)) {
            int nProtectCount = this.mtamMainTableModel.
                                   getAttributeCountHasVMAArea((byte) -127) ;

            String vmaprotect_VMA;
            vmaprotect_VMA =
                "LDEV Guard/STRING_STE_PROTECT" ;

            String vmaprotectstring = thiz_wrapper.getGuidanceString(vmaprotect_VMA) ;
            Color color_vmaprotect = thiz_wrapper.getGuidanceColor(vmaprotect_VMA) ;

            StringBuffer thiz_stateBuf2 ;
            thiz_stateBuf2 = new StringBuffer() ;
            thiz_stateBuf2.append(thiz_wrapper.getGuidanceString("LDEV Guard/STRING_DAT_VMA")) ;
            thiz_stateBuf2.append(thiz_wrapper.getGuidanceString("LDEV Guard/STRING_DAT_BLANK")) ;
            thiz_stateBuf2.append(vmaprotectstring) ;
            thiz_stateBuf2.append(
                thiz_wrapper.getGuidanceString("LDEV Guard/STRING_DAT_LABELSEPARATOR")) ;
            thiz_stateBuf2.append(String.valueOf(nProtectCount)) ;

            String str_Protectstate2 = thiz_stateBuf2.toString() ;
            this.mlblVMAProtectCount.setText(str_Protectstate2) ;
            this.mlblVMAProtectCount.setForeground(color_vmaprotect);

            this.mpnlVMAAttributes.remove(this.mlblVMAProtectCount) ;
            this.mpnlVMAAttributes.add(this.mlblVMAProtectCount) ;
        }
        else {
            this.mpnlVMAAttributes.remove(this.mlblVMAProtectCount) ;
        }

        this.mpnlVMAAttributes.repaint() ;

        // ----------------------------------------
        // Extent属性の表示更新

        this.mpnlExtentAttributes.invalidate() ;

        // The extent-area counts also appear only in the LDEV view. In any other view all three
        // labels are taken out.
        if (this.isShowingLDEVInformation()) {

            // ----------------------------------------
            // Extent Read-Write属性

            if (this.isShowAttribute((byte) -128)) {
                // Each extent label counts rows with an extent area for its attribute. The three
                // blocks repeat the VMA pattern with the extent text as the prefix.
                int nReadWriteCount = this.mtamMainTableModel.
                        getAttributeCountHasExtentArea((byte) -128) ;

                String extentstring ;
                extentstring =
                    "LDEV Guard/STRING_STE_READWRITE" ;

                String extentreadwrite_EXT = thiz_wrapper.getGuidanceString(extentstring) ;
                Color colorreadwrite_ext = thiz_wrapper.getGuidanceColor(extentstring) ;

                StringBuffer thiz_stateBuf0 ;
                thiz_stateBuf0 = new StringBuffer() ;
                thiz_stateBuf0.append(thiz_wrapper.getGuidanceString("LDEV Guard/STRING_DAT_EXTENT")) ;
                thiz_stateBuf0.append(thiz_wrapper.getGuidanceString("LDEV Guard/STRING_DAT_BLANK")) ;
                thiz_stateBuf0.append(extentreadwrite_EXT) ;
                thiz_stateBuf0.append(thiz_wrapper.getGuidanceString("LDEV Guard/STRING_DAT_LABELSEPARATOR")) ;
                thiz_stateBuf0.append(String.valueOf(nReadWriteCount)) ;

                String str_ReadWritestate0 = thiz_stateBuf0.toString() ;
                this.mlblExtentReadWriteCount.setText(str_ReadWritestate0) ;
                this.mlblExtentReadWriteCount.setForeground(colorreadwrite_ext);

                this.mpnlExtentAttributes.remove(this.mlblExtentReadWriteCount) ;
                this.mpnlExtentAttributes.add(this.mlblExtentReadWriteCount) ;
            }

            // ----------------------------------------
            // Extent Read-Only属性

            if (this.isShowAttribute((byte) -126)) {
                int nReadOnlyCount = this.mtamMainTableModel.
                        getAttributeCountHasExtentArea((byte) -126) ;

                String strExtentreadOnly ;
                strExtentreadOnly =
                    "LDEV Guard/STRING_STE_READONLY" ;

                String strExtentreadonly_last = thiz_wrapper.getGuidanceString(strExtentreadOnly) ;
                Color colorreadonly_ext = thiz_wrapper.getGuidanceColor(strExtentreadOnly) ;

                StringBuffer thiz_stateBuf1 ;
                thiz_stateBuf1 = new StringBuffer() ;
                thiz_stateBuf1.append(thiz_wrapper.getGuidanceString("LDEV Guard/STRING_DAT_EXTENT")) ;
                thiz_stateBuf1.append(thiz_wrapper.getGuidanceString("LDEV Guard/STRING_DAT_BLANK")) ;
                thiz_stateBuf1.append(strExtentreadonly_last) ;
                thiz_stateBuf1.append(thiz_wrapper.getGuidanceString("LDEV Guard/STRING_DAT_LABELSEPARATOR")) ;
                thiz_stateBuf1.append(String.valueOf(nReadOnlyCount)) ;
                String str_Readonlystate1 = thiz_stateBuf1.toString() ;
                this.mlblExtentReadOnlyCount.setText(str_Readonlystate1) ;
                this.mlblExtentReadOnlyCount.setForeground(colorreadonly_ext);

                this.mpnlExtentAttributes.remove(this.mlblExtentReadOnlyCount) ;
                this.mpnlExtentAttributes.add(this.mlblExtentReadOnlyCount) ;
            }

            // ----------------------------------------
            // Extent Protect属性

            if (this.isShowAttribute((byte) -127)) {
                int nProtectCount = this.mtamMainTableModel.
                                       getAttributeCountHasExtentArea((byte) -127) ;

                String strExtprotect_last;
                strExtprotect_last =
                    "LDEV Guard/STRING_STE_PROTECT" ;

                String strExtProtectPartA = thiz_wrapper.getGuidanceString(strExtprotect_last) ;
                Color colorProtectLabel = thiz_wrapper.getGuidanceColor(strExtprotect_last) ;

                StringBuffer thiz_stateBuf2 ;
                thiz_stateBuf2 = new StringBuffer() ;
                thiz_stateBuf2.append(thiz_wrapper.getGuidanceString("LDEV Guard/STRING_DAT_EXTENT")) ;
                thiz_stateBuf2.append(thiz_wrapper.getGuidanceString("LDEV Guard/STRING_DAT_BLANK")) ;
                thiz_stateBuf2.append(strExtProtectPartA) ;
                thiz_stateBuf2.append(thiz_wrapper.getGuidanceString("LDEV Guard/STRING_DAT_LABELSEPARATOR")) ;
                thiz_stateBuf2.append(String.valueOf(nProtectCount)) ;

                String str_Protectstate2 = thiz_stateBuf2.toString() ;
                this.mlblExtentProtectCount.setText(str_Protectstate2) ;
                this.mlblExtentProtectCount.setForeground(colorProtectLabel);

                this.mpnlExtentAttributes.remove(this.mlblExtentProtectCount) ;
                this.mpnlExtentAttributes.add(this.mlblExtentProtectCount) ;
            }

            // Shown in the LDEV view, where all three extent labels qualify.
            this.mpnlExtentAttributes.setVisible(true);
        }
        else {
            this.mpnlExtentAttributes.setVisible(false) ;
            this.mpnlExtentAttributes.remove(this.mlblExtentReadWriteCount) ;
            this.mpnlExtentAttributes.remove(this.mlblExtentReadOnlyCount) ;
            this.mpnlExtentAttributes.remove(this.mlblExtentProtectCount) ;
        }

        this.mpnlExtentAttributes.repaint() ;

        // ====================================
        // 予約した属性情報のAdd/Remove処理

        if (parent != null) {
            // The single layout pass for all the removals and additions above.
            parent.validate() ;
        }

        Logger.put(AbstractComPanel.FINER, MODULE_NAME,
            "information area updated.") ;
    }

    // ========================================
    /**
     * 指定されたLDEVのツリー・ノードの状態を更新します。
     *
     * @param updates ({@link LDEVWrapper}) ＬＤＥＶノード
     */
    private void updateTreeNodes(LDEVWrapper[] updates) {

        // Selected rows are read before the node update, which may change the tree's selection.
        int[] selected_rows = this.mtreDataTree.getSelectionRows();

        // ----------------------------------------
        // ツリーの更新処理

        this.mtrmMainTreeModel.updateNodeStates(updates) ;

        // ====================================
        // Extent表示の場合は、選択リスナを通さずに選択行を再設定する

        if (this.isShowingExtentInformation()) {

            // ----------------------------------------
            // イベントリスナを外しておく

            TreeSelectionListener listener = this.mtslTreeSelectionListener ;
            // In the extent view, the saved rows are selected again with the listener detached, so
            // the table is not reloaded by this reselection.
            this.mtreDataTree.removeTreeSelectionListener(listener) ;
            this.mtreDataTree.clearSelection();

            // Rows are added from the last saved index down to the first. Under single-tree
            // selection each add replaces the previous one, so the row left selected is the first
            // saved index. For example, a single saved row 3 selects row 3 again, whichever node
            // occupies that row after updateNodeStates.
            for (int in = (selected_rows.length-1) ; in >= 0 ; in--) {
                this.mtreDataTree.addSelectionInterval(selected_rows[in], selected_rows[in]) ;
            }

            // ----------------------------------------
            // イベントリスナを再開
            this.mtreDataTree.addTreeSelectionListener(listener) ;

        }
    }

    /* ------------------------------------------------------------------------
     * ＧＵＩ関連メソッド
     * ------------------------------------------------------------------------ */

    // ========================================
    /**
     * VMA設定の操作を許可するかを取得します。
     *
     * @return (boolean) 許可／不許可<br>
     *
     * 設定プロパティ(support_vma_settings)に従う<br>
     */
    private boolean isSupportVMASettings() {
        ResourceBundle resources = null ;

        try {
            // Each call loads the .mainpanel bundle again. A missing bundle gives false with a
            // warning; a missing key throws MissingResourceException.
            String strPackage = OpenLDEVGuardMainPanel.class.getPackage().getName() ;
            resources =
                ResourceBundle.getBundle(strPackage + PANEL_RESOURCE) ;
        }
        catch (MissingResourceException ex) {
            String strMsg = ex.getMessage() ;
            Logger.put(AbstractComPanel.WARNING, MODULE_NAME, strMsg) ;
        }

        boolean thiz_isSupportVMA = false ;
        if (resources != null) {
            // For example, support_vma_settings set to "TRUE" enables the VMA submenu, while "yes"
            // leaves it off.
            String thiz_ifSupportVMA = resources.getString("support_vma_settings") ;

            // Only "true", ignoring case, enables the setting.
            thiz_isSupportVMA = new Boolean(thiz_ifSupportVMA).booleanValue() ;
        }

        return thiz_isSupportVMA ;
    }

    // ========================================
    /**
     * 拡張領域設定の操作を許可するかを取得します。
     *
     * @return (boolean) 許可／不許可<br>
     *
     * 設定プロパティ(support_extent_settings)に従う<br>
     */
    private static boolean isSupportExtentSettings() {
        // Same lookup as isSupportVMASettings, but for support_extent_settings. The bundle is
        // loaded again on every call.
        ResourceBundle resources = null ;

        try {
            String strPackage = OpenLDEVGuardMainPanel.class.getPackage().getName() ;
            resources =
                ResourceBundle.getBundle(strPackage + PANEL_RESOURCE) ;
        }
        catch (MissingResourceException ex) {
            String strMsg = ex.getMessage() ;
            Logger.put(AbstractComPanel.WARNING, MODULE_NAME, strMsg) ;
        }

        boolean thiz_isSupportExt = false ;
        if (resources != null) {
            String thiz_ifSupportext = resources.getString("support_extent_settings") ;

            thiz_isSupportExt = new Boolean(thiz_ifSupportext).booleanValue() ;
        }

        return thiz_isSupportExt ;
    }

    // ========================================
    /**
     * シュレッド操作を許可するかを取得します。
     *
     * @return (boolean) 許可／不許可<br>
     *
     * 設定プロパティ(support_shred_operation)に従う<br>
     */
    private static boolean isSupportShredOperation() {
        // Same pattern for support_shred_operation. preExecuteApplyProcess and the extent popup
        // both read it, so a false value removes both the shred question and the shred submenu.
        ResourceBundle resources = null ;

        try {
            String strPackage = OpenLDEVGuardMainPanel.class.getPackage().getName() ;
            resources =
                ResourceBundle.getBundle(strPackage + PANEL_RESOURCE) ;
        }
        catch (MissingResourceException ex) {
            String strMsg = ex.getMessage() ;
            Logger.put(AbstractComPanel.WARNING, MODULE_NAME, strMsg) ;
        }

        boolean thiz_isSupportShred = false ;
        if (resources != null) {
            String thiz_ifSupportShred = resources.getString("support_shred_operation") ;

            thiz_isSupportShred = new Boolean(thiz_ifSupportShred).booleanValue() ;
        }

        return thiz_isSupportShred ;
    }

    // ========================================
    /**
     * シュレッド処理の進捗を表示するかを取得します。
     *
     * @return (boolean) true : 表示 / false: 非表示
     */
    private boolean isShowShredProgress () {
        OpenLDEVGuardDataControlWrapper thiz_wrapper =
            this.getOpenLDEVGuardWrapper() ;
        // Follows the wrapper's shred-processing flag directly, so the progress area appears on
        // the first update after shredding starts.
        return thiz_wrapper.isShredProcessing() ;
    }

    // ========================================
    /**
     * LBA範囲を表示するかを取得します。
     *
     * @return (boolean) Extent情報を表示中の場合 true
     */
    private boolean isShowCapacityRanges() {
        // The LBA range appears only in the extent view.
        return this.isShowingExtentInformation() ;
    }

    // ========================================
    /**
     * 総拡張数を表示するかを取得します。
     *
     * @return (boolean) Extent情報を表示中の場合 true
     */
    private boolean isShowTotalExtent() {
        // The extent total also appears only in the extent view.
        return this.isShowingExtentInformation() ;
    }

    // ========================================
    /**
     * 動作状態を表示するかを取得します。
     *
     * @return (boolean) 常に true
     */
    private boolean isShowOperation() {
        return true ;
    }

    // ========================================
    /**
     * 表示ページを表示するかを取得します。
     *
     * @return (boolean) 最大ページ数が1より大きい場合 true
     */
    private boolean isShowPagingDataCount() {

        // For example, a model with 3 pages shows the page label, while 1 page hides it.
        return (this.mtamMainTableModel.getMaxPageCount() > 1) ;
    }

    // ========================================
    /**
     * 指定された属性の件数を表示するかを取得します。
     *
     * <p>Protect属性(-127)はLDEV情報表示時のみ、
     * Read-Only属性(-126)とRead-Write属性(-128)はLDEV／Extent情報表示時に表示します。
     *
     * @param states (byte) 属性
     *
     * @return (boolean) true : 表示する / false : 表示しない
     */
    private boolean isShowAttribute(byte states) {
        boolean isShown ;
        // Protect (-127) is shown only in the LDEV view. Read-Only (-126) and Read-Write (-128)
        // are shown in the LDEV or extent view. Any other value is never shown.
        if (states == -127) {
            isShown = this.isShowingLDEVInformation() ;
        }
        else if (states == -126) {
            isShown = this.isShowingLDEVInformation() || this.isShowingExtentInformation() ;
        }
        else if (states == -128) {
            isShown = this.isShowingLDEVInformation() || this.isShowingExtentInformation() ;
        }
        else {
            isShown = false ;   // 該当なし
        }

        return isShown ;
    }

    // ========================================
    /**
     * テーブルがLDEV情報を表示中か否かを取得します。
     *
     * @return (boolean) true : LDEV情報を表示中
     */
    private boolean isShowingLDEVInformation() {
        // The view type must match "ldev" or "extent" exactly. Any other type shows neither the
        // LDEV nor the extent parts.
        return this.mtamMainTableModel.getViewType().equals("ldev") ;
    }

    // ========================================
    /**
     * テーブルがExtent情報を表示中か否かを取得します。
     *
     * @return (boolean) true : Extent情報を表示中
     */
    private boolean isShowingExtentInformation() {
        // Compared with equals, so the view type must be exactly "extent".
        return this.mtamMainTableModel.getViewType().equals("extent") ;
    }

    // ========================================
    /**
     * ツリーの選択に従ってメイン・テーブルの内容を更新します。
     *
     * @param path (TreePath) パス
     *
     * @exception OpenLDEVGuardException 処理例外
     */
    final void setTreeSelection(TreePath path) throws OpenLDEVGuardException {
        // Chooses how to fill the table from the selected node. It is called from the tree
        // listener's wait-dialog task and from updateTable.
        Logger.put(AbstractComPanel.FINE, MODULE_NAME,
            "set tree selection. [" + path + "]") ;                   // ロギング

        // A CU node fills the table directly and an LDEV node loads inside the wait dialog. Any
        // other node, or no selection, empties the table.
        if (path != null) {
            // --------------------
            // テーブルモデルの更新

            Object object = ((SubsystemTreeNode) path.getLastPathComponent()).getReferencedObject() ;
            if (object instanceof CUWrapper) {

                final CUWrapper thiz_cu = (CUWrapper) object ;
                // A CU node loads on the calling thread without a wait dialog of its own, and a
                // failure propagates to the caller as OpenLDEVGuardException.
                this.mtamMainTableModel.initializeData(thiz_cu) ;

            }
            else if (object instanceof LDEVWrapper) {

                // ====================================
                // LDEVの情報をテーブルのデータに設定
                final LDEVWrapper thiz_ldev = (LDEVWrapper) object ;

                // The LDEV load is handed to the wait dialog as a task. Its failures are reported
                // from inside the task and are not thrown to the caller.
                Runnable task = new Runnable() {
                    public void run() {
                        // The table and header are hidden during the load. The finally block shows
                        // them again even when the load fails and the catch returns.
                        OpenLDEVGuardMainPanel.this.mtblDetailTable.setVisible(false) ;
                        JTableHeader thiz_header = OpenLDEVGuardMainPanel.this.mtblDetailTable.getTableHeader() ;
                        thiz_header.setVisible(false) ;

                        try {
                            OpenLDEVGuardMainPanel.this.mtamMainTableModel.initializeData(thiz_ldev) ;

                        }
                        catch (final OpenLDEVGuardException ex) {
                            Logger.put(AbstractComPanel.SEVERE, MODULE_NAME,
                                "retrieve table failed.") ;    // ロギング

                            SwingUtilities.invokeLater(new Runnable() {
                                public void run() {
                                    OpenLDEVGuardMainPanel.this.processException(ex) ;
                                }
                            } ) ;
                            return ;
                        }
                        finally {
                            thiz_header.setVisible(true) ;
                            OpenLDEVGuardMainPanel.this.mtblDetailTable.setVisible(true) ;
                        }
                    }
                } ;

                // ----------------------------------------
                // 待機ダイアログ表示中にテーブルを更新

                this.progressStart() ;
                // Same wait-dialog sequence as the tree listener: any dialog still open is closed
                // before the task's own dialog opens, and closed again afterwards.
                this.setFrameEnabled(false) ;
                this.closeWaitDialog() ;
                this.openWaitDialog(task) ;

                this.closeWaitDialog() ;
                this.setFrameEnabled(true) ;
                this.progressStop() ;
            }
            else {
                // The cast picks the CUWrapper overload; a null CU empties the table.
                this.mtamMainTableModel.initializeData((CUWrapper) null) ; // 消込モード
            }
        }
        else {
            // An empty selection clears the table through the CU overload called with null.
            this.mtamMainTableModel.initializeData((CUWrapper) null) ;    // 消込モード
        }
    }

    // ========================================
    /**
     * 動作状態に応じてツリーの使用可否を更新します。
     *
     * <p>動作状態が 4, 5, 6 の場合はツリーを使用不可にします。
     */
    private void setTreeEnabled() {

        // Read from the wrapper each time. showPanel calls this after a load, and
        // requestChangeAttribute, requestCreateExtent and requestReleaseExtent call it after their
        // edits.
        int states = this.getOpenLDEVGuardWrapper().getOperationState() ;

        // Operation states 4, 5 and 6 disable the tree; every other state enables it.
        if (states != 4 &&
            states != 6 &&
            states != 5) {
            this.mtreDataTree.setEnabled(true) ;
        }
        else {
            // For example, state 5 disables the tree and logs it, while state 3 enables it.
            this.mtreDataTree.setEnabled(false) ;
            // ロギング
            Logger.put(AbstractComPanel.FINE, MODULE_NAME,
                " * operation of a tree is deterred.") ;
        }
    }

    // ========================================
    /**
     * 各ボタンの使用可否を更新します。
     */
    private void setButtonsEnabled() {
        // For example, in edit mode with lock changes not allowed, Apply and Cancel are enabled
        // and the lock button is not. Outside edit mode all three are disabled.
        OpenLDEVGuardDataControlWrapper thiz_wrapper =
            this.getOpenLDEVGuardWrapper() ;
        // The lock button also needs the wrapper to allow an expiration-lock change. Apply and
        // Cancel need only edit mode.
        boolean btenable1 = (this.isEditable() && thiz_wrapper.isEnabledExpirationLock()) ;
        this.mbtnExecuteLock.setEnabled(btenable1) ;

        boolean btenable2 = this.isEditable() ;
        this.mbtnExecuteApply.setEnabled(btenable2) ;

        boolean btenable3 = this.isEditable() ;
        this.mbtnApplyCancel.setEnabled(btenable3) ;
    }

    // ========================================
    /**
     * メイン・パネル 前頁／次頁ボタンの表示・非表示状態を更新します。
     *
     */
    final void setPageButtonVisible() {
        // Each button's visibility is the model's answer for its own direction, so both buttons
        // can show at once.
        boolean hasPrevious = this.mtamMainTableModel.hasPreviousPage() ;
        this.mbtnPreviousPage.setVisible(hasPrevious) ;

        boolean hasNext = this.mtamMainTableModel.hasNextPage() ;
        this.mbtnNextPage.setVisible(hasNext) ;
    }

    // ========================================
    /**
     * 期限ロックの状態に合わせて期限ロックボタンの表示を変更します。
     *
     */
    private void setExpirationLockButtonText() {
        String labelString ;
        String thiz_buttonKey ;
        OpenLDEVGuardDataControlWrapper thiz_wrapper =
            this.getOpenLDEVGuardWrapper() ;

        // A true lock state picks the STRING_DAT_ONTOOFF key and a false state picks
        // STRING_DAT_OFFTOON. The text and colour both come from the chosen key.
        boolean rc = thiz_wrapper.getExpirationLockState();

        if (rc == true) {
            thiz_buttonKey = "LDEV Guard/STRING_DAT_ONTOOFF" ; // オン/オフ表示
        }
        else {
            thiz_buttonKey = "LDEV Guard/STRING_DAT_OFFTOON" ; // オフ/オン表示
        }

        labelString = thiz_wrapper.getGuidanceString(thiz_buttonKey) ;
        Color fgColor = thiz_wrapper.getGuidanceColor(thiz_buttonKey) ;

        this.mbtnExecuteLock.setText(labelString) ;
        this.mbtnExecuteLock.setForeground(fgColor);

    }

    // ========================================
    /**
     * ボタン動作のコールバック用のメソッドです。
     *
     * @param event (ActionEvent) ボタンイベント
     */
    private void doButtonAction(ActionEvent event) {

        // A wait cursor is shown for the whole action, including any modal dialogs the request
        // opens, and is reset at the end.
        this.setWaitCursor();
        // The source is compared with equals against each button field. Buttons do not override
        // equals, so this is an identity match.
        Object source = event.getSource() ;

        // Buttons are matched by identity against the fields, which destroyPanel sets to null.
        // Events arriving after that fall through to the warning.
        if (source.equals(this.mbtnPreviousPage) == true) {
            // ====================================
            // メイン・パネル 前頁ボタン

            this.requestChangePreviousPageAtMainTable() ;
        }
        else if (source.equals(this.mbtnNextPage) == true) {
            // ====================================
            // メイン・パネル 次頁ボタン

            this.requestChangeNextPageAtMainTable() ;
        }
        else if (source.equals(this.mbtnExecuteLock) == true) {
            // ====================================
            // 期限ロックボタン

            this.requestChangeExpirationLockState() ;
        }
        else if (source.equals(this.mbtnExecuteApply) == true) {
            // ====================================
            // 適用ボタン

            this.requestExecuteApply() ;
        }
        else if (source.equals(this.mbtnApplyCancel) == true) {
            // ====================================
            // キャンセルボタン

            this.requestCancelAllEdits() ;
        }
        else {
            Logger.put(AbstractComPanel.WARNING, MODULE_NAME,
                "Unknown button action. [" + event + "]") ;   // ロギング
        }
        this.setDefaultCursor() ;
    }

    // ========================================
    /**
     * メニューのコールバック用のメソッドです。
     *
     * @param event (ActionEvent) メニューイベント
     */
    private void doMenuAction(ActionEvent event) {

        // Dispatches popup commands to request methods. Some commands share a target: both
        // Read-Write items call requestChangeAttribute with -128, both Read-Only items call it
        // with -126, and both term items call requestChangeTermDays. The table's view type, not
        // the command, therefore decides what actually changes.
        this.setWaitCursor();
        // The command string is the guidance key that getPopupMenu set with setActionCommand when
        // it looked up the item's label.
        String strCommand = event.getActionCommand() ;

        // The action command is the guidance key, not the shown label, so dispatch does not depend
        // on the display language.
        if (strCommand.equals("LDEV Guard/STRING_MNU_EXTENTCOPY")) {
            // 【メニュー】拡張領域コピー

            this.requestCopyExtent() ;
        }
        else if (strCommand.equals("LDEV Guard/STRING_MNU_EXTENTDEFAULT")) {
            // 【メニュー】拡張領域デフォルト

            this.requestDefaultExtent() ;
        }
        else if (strCommand.equals("LDEV Guard/STRING_MNU_EXTENTALLDELETE")) {
            // 【メニュー】拡張領域 すべてリリース

            this.requestReleaseAllExtent() ;
        }
        else if (strCommand.equals("LDEV Guard/STRING_MNU_READWRITE")) {
            // 【メニュー】通常属性 Read-Write

            this.requestChangeAttribute((byte) -128) ;
        }
        else if (strCommand.equals("LDEV Guard/STRING_MNU_READONLY")) {
            // 【メニュー】通常属性 Read-Only

            this.requestChangeAttribute((byte) -126) ;
        }
        else if (strCommand.equals("LDEV Guard/STRING_MNU_PROTECT")) {
            // 【メニュー】通常属性 Protect

            this.requestChangeAttribute((byte) -127) ;
        }
        else if (strCommand.equals("LDEV Guard/STRING_MNU_ENABLE")) {
            // 【メニュー】SVOL状態 有効

            this.requestChangeSVolState(true) ;
        }
        else if (strCommand.equals("LDEV Guard/STRING_MNU_DISABLE")) {
            // 【メニュー】SVOL状態 無効

            this.requestChangeSVolState(false) ;
        }
        else if (strCommand.equals("LDEV Guard/STRING_MNU_SET")) {
            // 【メニュー】予約 設定

            this.requestChangeReservedState(true) ;
        }
        else if (strCommand.equals("LDEV Guard/STRING_MNU_RELEASE")) {
            // 【メニュー】予約 設定解除

            this.requestChangeReservedState(false) ;
        }
        else if (strCommand.equals("LDEV Guard/STRING_MNU_RETENTIONTERM")) {
            // 【メニュー】期間 設定

            this.requestChangeTermDays() ;
        }
        else if (strCommand.equals("LDEV Guard/STRING_MNU_VMACREATE")) {
            // 【メニュー】VMA作成

            this.requestCreateVMAArea() ;
        }
        else if (strCommand.equals("LDEV Guard/STRING_MNU_VMARELEASE")) {
            // 【メニュー】VMA解除

            this.requestReleaseVMAArea() ;
        }
        else if (strCommand.equals("LDEV Guard/STRING_MNU_LDEVDETAIL")) {
            // 【メニュー】LDEV詳細

            this.requestShowVolumeDetail() ;
        }
        else if (strCommand.equals("LDEV Guard/STRING_MNU_MODECLEAR")) {
            // 【メニュー】モードクリア

            this.requestClearMode() ;

        }
        else if (strCommand.equals("LDEV Guard/STRING_MNU_EXTENTSET")) {
            // 【メニュー】拡張領域 設定

            this.requestCreateExtent() ;
        }
        else if (strCommand.equals("LDEV Guard/STRING_MNU_EXTENTRELEASE")) {
            // 【メニュー】拡張領域 リリース

            this.requestReleaseExtent() ;
        }
        else if (strCommand.equals("LDEV Guard/STRING_MNU_EXTENTREADWRITE")) {
            // 【メニュー】拡張領域 Read-Write

            this.requestChangeAttribute((byte) -128) ;
        }
        else if (strCommand.equals("LDEV Guard/STRING_MNU_EXTENTREADONLY")) {
            // 【メニュー】拡張領域 Read-Only

            this.requestChangeAttribute((byte) -126) ;
        }
        else if (strCommand.equals("LDEV Guard/STRING_MNU_EXTENTRETENTIONTERM")) {
            // 【メニュー】拡張領域 期間設定

            this.requestChangeTermDays() ;
        }
        else if (strCommand.equals("LDEV Guard/STRING_MNU_SHREDSET")) {
            // 【メニュー】シュレッド 設定

            this.requestSetExtentShred() ;
        }
        else if (strCommand.equals("LDEV Guard/STRING_MNU_SHREDCANCEL")) {
            // 【メニュー】シュレッド キャンセル

            this.requestCancelExtentShred() ;
        }
        else {
            // 未定義のコマンド

            Logger.put(AbstractComPanel.WARNING, MODULE_NAME,
                "unknown command [" + strCommand + "]") ;     // ロギング

        }

        // Button states are refreshed after every menu action, whether or not it changed anything.
        this.setButtonsEnabled() ;

        // The default cursor returns at the very end, after the button refresh.
        this.setDefaultCursor() ;
    }

    // ========================================
    /**
     * メイン・ツリーにフォーカスの移動をリクエストします。
     */
    final void requestFocusAtMainTree() {
        // Focus is requested only from an enabled tree. A disabled tree is left alone.
        if (this.mtreDataTree.isEnabled()) {
            this.mtreDataTree.requestFocus() ;
        }
    }

    // ========================================
    /**
     * メイン・テーブルにフォーカスの移動をリクエストします。
     */
    final void requestFocusAtMainTable() {
        // Same rule for the table: only an enabled table is given focus.
        if (this.mtblDetailTable.isEnabled()) {
            this.mtblDetailTable.requestFocus() ;
        }
    }

    // ========================================
    /**
     * 前頁ボタンにフォーカスの移動をリクエストします。
     */
    final void requestFocusAtPreviousPageButton() {
        // The page buttons are checked for visibility rather than enabled state, because they are
        // shown and hidden rather than disabled.
        if (this.mbtnPreviousPage.isVisible()) {
            this.mbtnPreviousPage.requestFocus() ;
        }
    }

    // ========================================
    /**
     * 次頁ボタンにフォーカスの移動をリクエストします。
     */
    final void requestFocusAtNextPageButton() {
        if (this.mbtnNextPage.isVisible()) {
            this.mbtnNextPage.requestFocus() ;
        }
    }

    // ========================================
    /**
     * 期限ロック状態切り替えボタンにフォーカスの移動をリクエストします。
     */
    final void requestFocusAtExpirationLockButton() {
        // The action buttons are checked for enabled state, because setButtonsEnabled switches
        // them that way.
        if (this.mbtnExecuteLock.isEnabled()) {
            this.mbtnExecuteLock.requestFocus() ;
        }
    }

    // ========================================
    /**
     * 適用ボタンにフォーカスの移動をリクエストします。
     */
    final void requestFocusAtApplyButton() {
        if (this.mbtnExecuteApply.isEnabled()) {
            this.mbtnExecuteApply.requestFocus() ;
        }
    }

    // ========================================
    /**
     * キャンセルボタンにフォーカスの移動をリクエストします。
     */
    final void requestFocusAtApplyCancelButton() {
        if (this.mbtnApplyCancel.isEnabled()) {
            this.mbtnApplyCancel.requestFocus() ;
        }
    }

    // ========================================
    /**
     * メイン・テーブルのソートをリクエストします。
     *
     * @param columnnumber (int) コラム番号
     */
    final void requestMainTableSort(int columnnumber) {
        // The column index comes from the header's columnAtPoint. The model does the sorting and
        // notifies a SortKindTableHeader afterwards, and the elapsed time is logged.
        long ltestStart = System.currentTimeMillis() ;   // 計測データ取得

        Logger.put(AbstractComPanel.FINE, MODULE_NAME,
            "request main table sort. [" + "column at " + columnnumber + "]") ;   // ロギング


        this.mtamMainTableModel.requestSort(columnnumber) ;

        long ltestEnd = System.currentTimeMillis() ;   // 計測データ取得
        Logger.put(AbstractComPanel.FINER, MODULE_NAME,
            " * " + (ltestEnd - ltestStart) + " milli seconds.") ;   // 計測データ出力

    }

    // ========================================
    /**
     * メイン・テーブルの前頁表示をリクエストします。
     *
     */
    final void requestChangePreviousPageAtMainTable() {
        long ltestStart = System.currentTimeMillis() ;   // 計測データ取得

        Logger.put(AbstractComPanel.FINE, MODULE_NAME, "request show previous page.") ;

        // On the first page nothing changes and only a log entry is written.
        if (this.mtamMainTableModel.hasPreviousPage()) {

            // ----------------------------------------
            // 前頁

            this.mtamMainTableModel.changePreviousPage() ;
            // The page buttons and the labels follow the new page at once, since the page label
            // shows the current page.
            this.setPageButtonVisible() ;
            this.updateInformations() ;

            // ====================================
            // 先頭行へスクロール

            int nRowCount       = this.mtamMainTableModel.getRowCount() ;
            // After a page change, the view scrolls to cell (0, 0) so the new page starts at its
            // first row.
            Rectangle Rect = this.mtblDetailTable.getCellRect(0, 0, true) ;
            this.mtblDetailTable.scrollRectToVisible(Rect) ;
        }
        else {
            Logger.put(AbstractComPanel.FINE, MODULE_NAME, "has not previous page.") ;
        }

        long ltestEnd = System.currentTimeMillis() ;   // 計測データ取得
        Logger.put(AbstractComPanel.FINER, MODULE_NAME,
            " * " + (ltestEnd - ltestStart) + " milli seconds.") ;   // 計測データ出力

    }

    // ========================================
    /**
     * メイン・テーブルの次頁表示をリクエストします。
     */
    final void requestChangeNextPageAtMainTable() {

        long ltestStart = System.currentTimeMillis() ;   // 計測データ取得

        Logger.put(AbstractComPanel.FINE, MODULE_NAME, "request show next page.") ;

        // Mirror of the previous-page request. On the last page only a log entry is written.
        if (this.mtamMainTableModel.hasNextPage()) {

            // ----------------------------------------
            // 次頁

            this.mtamMainTableModel.changeNextPage() ;
            this.setPageButtonVisible() ;
            this.updateInformations() ;

            // ====================================
            // 先頭行へスクロール

            Rectangle Rect = this.mtblDetailTable.getCellRect(0, 0, true) ;
            // After a page change, the view scrolls to cell (0, 0) so the new page starts at its
            // first row.
            this.mtblDetailTable.scrollRectToVisible(Rect) ;
        }
        else {
            Logger.put(AbstractComPanel.FINE, MODULE_NAME, "has not next page.") ;
        }

        long ltestEnd = System.currentTimeMillis() ;   // 計測データ取得
        Logger.put(AbstractComPanel.FINER, MODULE_NAME,
            " * " + (ltestEnd - ltestStart) + " milli seconds.") ;   // 計測データ出力

    }

    // ========================================
    /**
     * 期限ロックの状態変更をリクエストします。
     *
     */
    final void requestChangeExpirationLockState() {
        Logger.put(AbstractComPanel.FINE, MODULE_NAME,
            "request change ExpirationLock.") ;

        boolean nRc ;
        OpenLDEVGuardDataControlWrapper thiz_wrapper =
            this.getOpenLDEVGuardWrapper() ;

        // The whole request is skipped, with a log entry, when the wrapper does not allow a lock
        // change.
        nRc = thiz_wrapper.isEnabledExpirationLock() ;

        // ====================================
        // 実行可能な場合のみ

        if (nRc == true) {

            // ========================================
            // 確認メッセージダイアログを表示

            int placeCode = 9610 ;
            // The confirmation message comes from the wrapper, chosen by place and number code.
            int codeNumber = 9362 ;
            RJDataMsg cmsgConfirmOpenLock =
                thiz_wrapper.createMessageObject(placeCode, codeNumber) ;
            String comment = cmsgConfirmOpenLock.getMessage() ;
            Logger.put(AbstractComPanel.FINE, MODULE_NAME, comment) ;

            Object[] option;
            option = new Object[] {
                thiz_wrapper.getGuidanceString("LDEV Guard/STRING_BTN_OK"),
                thiz_wrapper.getGuidanceString("LDEV Guard/STRING_BTN_CANCEL")
                } ;

            // The default choice is index 1, Cancel. Only index 0, OK, toggles the lock.
            int rnv =
                RJComDialog.show(
                this, cmsgConfirmOpenLock,
                0, option, option[1]) ;

            // Only OK continues. Cancel, or closing the dialog, only writes a log entry.
            if (rnv == 0) {
                Logger.put(AbstractComPanel.FINE, MODULE_NAME,
                    "'OK' was specified from the user.") ;

                // The state is toggled before the apply confirmation, so the labels and buttons
                // show the pending value while the user decides.
                thiz_wrapper.changeExpirationLockState() ;

                // Labels and buttons are refreshed with the toggled state before the second dialog
                // opens.
                this.updateInformations();

                this.setButtonsEnabled();

                // ====================================
                // 適用の確認メッセージダイアログを表示

                placeCode = 110 ;
                // The second dialog is the same apply confirmation that requestExecuteApply and
                // the extent requests show.
                int numCode = 9102 ;
                RJDataMsg cmsgApplyConfirm2 = thiz_wrapper.createMessageObject(placeCode, numCode) ;
                String comment2 = cmsgApplyConfirm2.getMessage() ;
                Logger.put(AbstractComPanel.FINE, MODULE_NAME, comment2) ;

                Object[] option2 = new Object[] {
                    thiz_wrapper.getGuidanceString("LDEV Guard/STRING_BTN_OK"),
                    thiz_wrapper.getGuidanceString("LDEV Guard/STRING_BTN_CANCEL")
                    } ;

                int rnv2 =
                    RJComDialog.show(
                    this, cmsgApplyConfirm2,
                    0, option2, option2[1]) ;

                // OK applies the toggled state. Any other answer toggles it a second time, back to
                // the value before this request.
                if (rnv2 == 0) {
                    Logger.put(AbstractComPanel.FINE, MODULE_NAME,
                        "'OK' was specified from the user.") ;

                    this.progressStart() ;
                    this.setFrameEnabled(false) ;
                    // The wait dialog stays open after this method returns. applyProcessFinished,
                    // or processException on an immediate failure, closes it.
                    this.openWaitDialog() ;

                    this.executeApplyProcess() ;

                }
                else {
                    // 期限ロックの状態を元に戻す
                    thiz_wrapper.changeExpirationLockState() ;
                    this.updateInformations();
                    this.setButtonsEnabled();
                    Logger.put(AbstractComPanel.FINE, MODULE_NAME,
                        "'Cancel' was specified from the user.") ;
                }
            }
            else {
                // ----------------------------------------
                // 'キャンセル'

                Logger.put(AbstractComPanel.FINE, MODULE_NAME,
                    "'Cancel' was specified from the user.") ;
            }
        }
        else {
            Logger.put(AbstractComPanel.FINE, MODULE_NAME,
                "can not change ExpirationLock.") ;
        }
    }

    // ========================================
    /**
     * 編集内容の適用をリクエストします。
     */
    final void requestExecuteApply() {

        // Applies pending edits after three gates: there must be changes, preExecuteApplyProcess
        // must agree, and the user must confirm. Only then does the wrapper's apply start.
        Logger.put(AbstractComPanel.FINE, MODULE_NAME,
            "request apply edit datas.") ;    // ロギング

        OpenLDEVGuardDataControlWrapper thiz_wrapper =
            this.getOpenLDEVGuardWrapper() ;
        int         nPlaceCode    ;
        int         nNumCode      ;
        RJDataMsg cmsgApplyAlert = null;
        Object[]   option         ;

        boolean nRc ;

        // ----------------------------------------
        // 変更データの確認処理

        nRc = this.chkSts() ;

        // With nothing modified, only an information dialog is shown and no apply starts.
        if (nRc == false) {
            // 変更データが存在しない場合

            nPlaceCode = 110 ;
            nNumCode   = 5030 ;
            cmsgApplyAlert = thiz_wrapper.createMessageObject(nPlaceCode, nNumCode) ;
            String comment = cmsgApplyAlert.getMessage() ;
            Logger.put(AbstractComPanel.FINE, MODULE_NAME, comment) ;

            option = new Object[] {
                thiz_wrapper.getGuidanceString("LDEV Guard/STRING_BTN_OK")
                } ;

            // An information dialog with a single OK button, whose result is not used.
            RJComDialog.show(
                this, cmsgApplyAlert,
                0, option, option[0]) ;

            return ;
        }

        // ========================================
        // 適用実行前の処理

        boolean nRc1 = this.preExecuteApplyProcess() ;

        // preExecuteApplyProcess may show its own dialogs; false means the user backed out there.
        if (nRc1 == true) {

            // ========================================
            // 確認メッセージダイアログを表示

            nPlaceCode = 110 ;
            // Cancel is the preselected option in this confirmation.
            nNumCode   = 9102 ;
            RJDataMsg cmsgApplyConfirm =
                thiz_wrapper.createMessageObject(nPlaceCode, nNumCode) ;
            String comment2 = cmsgApplyConfirm.getMessage() ;
            Logger.put(AbstractComPanel.FINE, MODULE_NAME, comment2) ;

            option = new Object[] {
                thiz_wrapper.getGuidanceString("LDEV Guard/STRING_BTN_OK"),
                thiz_wrapper.getGuidanceString("LDEV Guard/STRING_BTN_CANCEL")
            } ;

            int rnv2 =
                RJComDialog.show(
                this, cmsgApplyConfirm,
                0, option, option[1]) ;

            if (rnv2 == 0) {
                Logger.put(AbstractComPanel.FINE, MODULE_NAME, "'OK' was specified from the user.") ;

                // ====================================
                // プログレスの表示

                this.progressStart() ;
                this.setFrameEnabled(false) ;
                // As with the lock change, the wait dialog is left open for the apply result to
                // close.
                this.openWaitDialog() ;

                // ====================================
                // 適用実処理

                this.executeApplyProcess() ;

            }
            else {
                // ----------------------------------------
                // 'キャンセル'

                Logger.put(AbstractComPanel.FINE, MODULE_NAME, "'Cancel' was specified from the user.") ;
            }
        }
        else {
            // ----------------------------------------
            // 'キャンセル'

            Logger.put(AbstractComPanel.FINE, MODULE_NAME, "'Cancel' was specified from the user.") ;
        }

    }

    // ========================================
    /**
     * 編集内容の破棄をリクエストします。
     */
    final void requestCancelAllEdits() {
        Logger.put(AbstractComPanel.FINE, MODULE_NAME,
            "request cancel edit datas.") ;    // ロギング

        OpenLDEVGuardDataControlWrapper thiz_wrapper =
            this.getOpenLDEVGuardWrapper() ;

        // cancel follows the wrapped and unwrapped split. Only a true result goes any further.
        boolean rc = this.cancel() ;

        if (rc == true) {
            Logger.put(AbstractComPanel.FINE, MODULE_NAME,
                "'data cancel' was specified from the user.") ;

            boolean nRc = this.chkSts() ;

            // When changes remain after cancel, the panel is reloaded in the wrapper's current
            // modify mode.
            if (nRc == true) {
                // The reload happens only while edits are still reported after the cancel.
                // Otherwise the view is left as it is.
                this.showPanel(thiz_wrapper.isModifyMode()) ;
            }
        }
    }

    // ========================================
    /**
     * 選択中のLDEVの拡張コピーをリクエストします。
     */
    final void requestCopyExtent() {

        // Copies extents from the selected LDEV to targets chosen in a dialog, registers them in
        // the wrapper, refreshes their tree nodes and asks for an apply. It needs edit mode and an
        // LDEV node selected in the tree.
        OpenLDEVGuardDataControlWrapper thiz_wrapper =
            this.getOpenLDEVGuardWrapper() ;

        Logger.put(AbstractComPanel.FINE, MODULE_NAME,
            "request copy extents.") ;

        // ====================================
        // 編集可能モードであることを確認

        if (this.isEditable()) {

            // ----------------------------------------
            // 選択ツリーの確認

            LDEVWrapper srcLdevW = null ;
            // The selection is read from the tree, not the table, so the source is the LDEV node
            // itself.
            TreePath    path    = this.mtreDataTree.getSelectionPath() ;
            if (path != null) {
                SubsystemTreeNode node =
                    (SubsystemTreeNode) path.getLastPathComponent() ;
                if (node != null) {
                    Object object = node.getReferencedObject() ;
                    if (object instanceof LDEVWrapper) {
                        srcLdevW = (LDEVWrapper) object ;
                    }
                }
            }

            if (srcLdevW != null) {

                // ====================================
                // 拡張コピーのターゲットを要求

                List targetList = getExtentMultiSettingTargets(srcLdevW, "ExtentCopy");
                // Copy needs at least one target. An empty or null list, meaning cancel, changes
                // nothing.
                if (targetList != null && !targetList.isEmpty()) {
                    // The copy target is registered before the confirmation, so the refreshed tree
                    // nodes and labels already reflect it.
                    thiz_wrapper.setExtentCopyTarget(srcLdevW, targetList);

                    // The source comes first in the list handed to updateTreeNodes, followed by
                    // the targets.
                    List updates = new ArrayList() ;
                    updates.add(srcLdevW) ;
                    updates.addAll(targetList) ;
                    // The array type is given so the toArray result can be cast to LDEVWrapper[].
                    this.updateTreeNodes((LDEVWrapper[]) updates.toArray(new LDEVWrapper[0])) ;
                    this.updateInformations() ;

                    // 確認メッセージダイアログを表示

                    int nPlaceCode = 110 ;
                    int nNumCode   = 9102 ;
                    RJDataMsg cmsgApplyConfirm =
                        thiz_wrapper.createMessageObject(nPlaceCode, nNumCode) ;
                    String comment2 = cmsgApplyConfirm.getMessage() ;
                    Logger.put(AbstractComPanel.FINE, MODULE_NAME, comment2) ;

                    Object[] option = new Object[] {
                        thiz_wrapper.getGuidanceString("LDEV Guard/STRING_BTN_OK"),
                        thiz_wrapper.getGuidanceString("LDEV Guard/STRING_BTN_CANCEL")
                    } ;

                    int rnv2 =
                        RJComDialog.show(
                        this, cmsgApplyConfirm,
                        0, option, option[1]) ;

                    // OK starts the apply. Any other answer clears the copy target with nulls and
                    // refreshes the same source and target nodes again.
                    if (rnv2 == 0) {
                        Logger.put(AbstractComPanel.FINE, MODULE_NAME, "'OK' was specified from the user.") ;

                        // ====================================
                        // プログレスの表示

                        this.progressStart() ;
                        this.setFrameEnabled(false) ;
                        // The wait dialog is left open for the apply result, as in
                        // requestExecuteApply.
                        this.openWaitDialog() ;

                        // ====================================
                        // 適用実処理

                        this.executeApplyProcess() ;

                    }
                    else {
                        // ----------------------------------------
                        // 'キャンセル'：ターゲットの設定を取り消す

                        thiz_wrapper.setExtentCopyTarget(null, null);
                        List rollback_updates = new ArrayList() ;
                        rollback_updates.add(srcLdevW) ;
                        rollback_updates.addAll(targetList) ;

                        // The same nodes are refreshed again so that they show the cleared target.
                        this.updateTreeNodes((LDEVWrapper[]) rollback_updates.toArray(new LDEVWrapper[0])) ;


                        Logger.put(AbstractComPanel.FINE, MODULE_NAME, "'Cancel' was specified from the user.") ;
                    }
                }
            }
            else {

                // --------------------
                // LDEVが選択されていない場合

                Logger.put(AbstractComPanel.WARNING, MODULE_NAME,
                    "Is not selected ldev.") ;
            }
        }
        else {
            Logger.put(AbstractComPanel.FINER, MODULE_NAME,
                "Is not editable state.") ;
        }

        // Runs on every path, including cancel and a non-editable state, so the labels match the
        // wrapper afterwards.
        this.updateInformations() ;

    }

    // ========================================
    /**
     * 選択中のLDEVのデフォルト拡張をリクエストします。
     */
    final void requestDefaultExtent() {

        // Same flow as requestCopyExtent with the default target, except that an empty target list
        // still goes ahead.
        OpenLDEVGuardDataControlWrapper thiz_wrapper =
            this.getOpenLDEVGuardWrapper() ;

        Logger.put(AbstractComPanel.FINE, MODULE_NAME,
            "request to default extents.") ;

        // ====================================
        // 編集可能モードであることを確認

        if (this.isEditable()) {

            // ----------------------------------------
            // 選択ツリーの確認

            LDEVWrapper srcLdevW = null ;
            TreePath    path    = this.mtreDataTree.getSelectionPath() ;
            if (path != null) {
                SubsystemTreeNode node =
                    (SubsystemTreeNode) path.getLastPathComponent() ;
                if (node != null) {
                    Object object = node.getReferencedObject() ;
                    if (object instanceof LDEVWrapper) {
                        srcLdevW = (LDEVWrapper) object ;
                    }
                }
            }

            if (srcLdevW != null) {

                // 複数選択ダイアログの表示

                List targetList = getExtentMultiSettingTargets(srcLdevW, "ExtentDefault");
                // Default accepts an empty target list; only null, meaning the dialog was
                // cancelled, stops it.
                if (targetList != null) {
                    thiz_wrapper.setExtentDefaultTarget(srcLdevW, targetList);

                    List updates = new ArrayList() ;
                    updates.add(srcLdevW) ;
                    updates.addAll(targetList) ;
                    this.updateTreeNodes((LDEVWrapper[]) updates.toArray(new LDEVWrapper[0])) ;
                    this.updateInformations() ;

                    int nPlaceCode = 110 ;
                    int nNumCode   = 9102 ;
                    RJDataMsg cmsgApplyConfirm =
                        thiz_wrapper.createMessageObject(nPlaceCode, nNumCode) ;
                    String comment2 = cmsgApplyConfirm.getMessage() ;
                    Logger.put(AbstractComPanel.FINE, MODULE_NAME, comment2) ;

                    Object[] option = new Object[] {
                        thiz_wrapper.getGuidanceString("LDEV Guard/STRING_BTN_OK"),
                        thiz_wrapper.getGuidanceString("LDEV Guard/STRING_BTN_CANCEL")
                    } ;

                    int rnv2 =
                        RJComDialog.show(
                        this, cmsgApplyConfirm,
                        0, option, option[1]) ;

                    // OK starts the apply. Any other answer clears the default target with nulls
                    // and refreshes the same nodes again.
                    if (rnv2 == 0) {
                        Logger.put(AbstractComPanel.FINE, MODULE_NAME,
                            "'OK' was specified from the user.") ;

                        // ====================================
                        // プログレスの表示

                        this.progressStart() ;
                        this.setFrameEnabled(false) ;
                        // The wait dialog is left open for the apply result.
                        this.openWaitDialog() ;

                        // ====================================
                        // 適用実処理
                        this.executeApplyProcess() ;

                    }
                    else {
                        // ----------------------------------------
                        // 'キャンセル'：ターゲットの設定を取り消す
                        thiz_wrapper.setExtentDefaultTarget(null, null);
                        // Cancel clears the default target and refreshes the same nodes again.
                        List rollback_updates = new ArrayList();
                        rollback_updates.add(srcLdevW);
                        rollback_updates.addAll(targetList);
                        this.updateTreeNodes((LDEVWrapper[]) rollback_updates.toArray(new LDEVWrapper[0])) ;

                        Logger.put(AbstractComPanel.FINE, MODULE_NAME,"'Cancel' was specified from the user.") ;

                     }
                }
            }
            else {

                // ----------------------------------------
                // LDEVが選択されていない場合

                Logger.put(AbstractComPanel.WARNING, MODULE_NAME,
                    "Is not selected ldev.") ;
            }
        }
        else {
            Logger.put(AbstractComPanel.FINER, MODULE_NAME,
                "Is not editable state.") ;
        }

        this.updateInformations() ;

    }

    // ========================================
    /**
     * 選択中のLDEVの拡張すべてリリースをリクエストします。
     */
    final void requestReleaseAllExtent() {

        // Marks all extents for release on the selected LDEV and the chosen targets, then applies
        // the changes to the tree and table at once.
        OpenLDEVGuardDataControlWrapper thiz_wrapper =
            this.getOpenLDEVGuardWrapper() ;

        Logger.put(AbstractComPanel.FINE, MODULE_NAME,
            "request all release extents.") ;

        // ====================================
        // 編集可能モードであることを確認

        if (this.isEditable()) {

            // ----------------------------------------
            // 選択ツリーの確認

            LDEVWrapper srcLdevW = null ;
            TreePath    path    = this.mtreDataTree.getSelectionPath() ;
            if (path != null) {
                SubsystemTreeNode node =
                    (SubsystemTreeNode) path.getLastPathComponent() ;
                if (node != null) {
                    Object object = node.getReferencedObject() ;
                    if (object instanceof LDEVWrapper) {
                        srcLdevW = (LDEVWrapper) object ;
                    }
                }
            }

            if (srcLdevW != null) {

                // 複数選択ダイアログの表示

                List targetList = getExtentMultiSettingTargets(srcLdevW, "ExtentAllRelease");
                if (targetList != null) {

                    // ターゲットの構造体と既存の複数設定データとの対称差を求める

                    TreeSet multiSettingData = (TreeSet) thiz_wrapper.getMultiSettingData();
                    // The new set uses the existing set's comparator, so retainAll and removeAll
                    // compare elements by the same ordering.
                    Comparator comparator = multiSettingData.comparator() ;
                    TreeSet target = new TreeSet(comparator);

                    for(Object _ldev : targetList) {
                        LDEVWrapper ldev = (LDEVWrapper) _ldev;
                        // Each target contributes its getCULDEVStructure value, the element type
                        // of the multi-setting set.
                        target.add(ldev.getCULDEVStructure());
                        }

                    // 共通の構造体を取得
                    TreeSet common = new TreeSet(multiSettingData);
                    // For example, with existing {A, B} and targets {B, C}, common becomes {B}.
                    // target then becomes {A, B, C} after addAll and {A, C} after removeAll, which
                    // is the symmetric difference.
                    common.retainAll(target);

                    target.addAll(multiSettingData);
                    target.removeAll(common);

                    // The difference is computed from the multi-setting data as it was before this
                    // call registers the new targets.
                    thiz_wrapper.setExtentAllReleaseTarget(srcLdevW, targetList);

                    // Unlike copy and default, this path asks for no apply confirmation. The
                    // changed LDEVs are pushed into the tree and table at once.
                    this.mtamMainTableModel.countAttributes() ;
                    try {
                        // changeLdevData returns the LDEVs that changed. updateTable reloads the
                        // table only when the selected node is among them.
                        LDEVWrapper[] updates = thiz_wrapper.changeLdevData(target) ;
                        this.updateTreeNodes(updates) ;
                        this.updateTable(updates) ;
                    }
                    catch (OpenLDEVGuardException ex) {
                        // A failure is shown through processException, which also ends the
                        // request.
                        this.processException(ex) ;
                    }
                }
            }
            else {

                // ----------------------------------------
                // LDEVが選択されていない場合

                Logger.put(AbstractComPanel.WARNING, MODULE_NAME,
                    "Is not selected ldev.") ;
            }
        }
        else {
            Logger.put(AbstractComPanel.FINER, MODULE_NAME,
                "Is not editable state.") ;
        }

        this.updateInformations() ;

    }

    // ========================================
    /**
     * 選択行の属性変更をリクエストします。
     *
     * @param newAttribute (byte) 変更する属性種別
     */
    final void requestChangeAttribute(byte newAttribute) {
        // The attribute's display text is resolved first and is used only in the log lines.
        String newString = ViewDefine.convertToAttributeString(this.getOpenLDEVGuardWrapper(), newAttribute) ;
        Logger.put(AbstractComPanel.FINE, MODULE_NAME,
            "request change attribute.") ;

        // ====================================
        // 編集可能モードであることを確認

        if (this.isEditable()) {

            // getSelectedRows returns an empty array rather than null when nothing is selected, so
            // an empty selection passes the check below and reaches the model calls.
            int[] target = this.mtblDetailTable.getSelectedRows() ;          // 選択行配列を要求

            if (this.mtamMainTableModel.getRowCount() <= 0 || target == null) {

                // ----------------------------------------
                // 行が存在しない場合

                ;   // 何もしない
            }
            else {

                // Only Protect (-127) and Read-Only (-126) ask for a retention term, starting from
                // 2190. Cancelling that dialog drops the attribute change as well.
                if (newAttribute == -127 ||
                    newAttribute == -126) {
                    // --------------------
                    // Protect または Read-Only の場合のみ期間の指定を要求

                    int nTermDays = this.getInputTermDays(2190) ;

                    // Rows change only after the term dialog completes. INPUT_CANCEL leaves them
                    // untouched.
                    if (nTermDays != INPUT_CANCEL) {

                        // The attribute and the term are changed on the same rows. The tree is
                        // refreshed from the LDEVs returned by the attribute change.
                        LDEVWrapper[] updates = this.mtamMainTableModel.requestChangeAttribute(target, newAttribute) ;
                        // The term is set on the same row indices right after the attribute
                        // change, and its returned LDEVs are not used.
                        this.mtamMainTableModel.requestChangeTermDays(target, nTermDays) ;

                        this.updateTreeNodes(updates) ;

                        Logger.put(AbstractComPanel.FINE, MODULE_NAME,
                            "    -> for '" + newString + "'"
                            + " at " + updates.length + " rows.") ;
                        Logger.put(AbstractComPanel.FINE, MODULE_NAME,
                            "    -> for '" + nTermDays + " days'"
                            + " at " + updates.length + " rows.") ;
                    }
                }
                else {

                    // --------------------
                    // その他の属性の場合

                    LDEVWrapper[] updates = this.mtamMainTableModel.requestChangeAttribute(target, newAttribute) ;
                    // Read-Write, and any other value, changes the attribute without asking for a
                    // term.
                    this.updateTreeNodes(updates) ;

                    Logger.put(AbstractComPanel.FINE, MODULE_NAME,
                        "    -> for '" + newString + "'"
                        + " at " + updates.length + " rows.") ;
                }
            }
        }
        else {
            Logger.put(AbstractComPanel.FINER, MODULE_NAME,
                "Is not editable state.") ;
        }

        // The tree's enabled state is recomputed after the edit on every path.
        this.setTreeEnabled() ;

        this.updateInformations() ;

    }

    // ========================================
    /**
     * 選択行のSVol状態変更をリクエストします。
     *
     * @param enableState (boolean)
     * SVol許可／禁止<br>
     *        true = 許可。<br>
     *        false = 禁止。<br>
     */
    final void requestChangeSVolState(boolean enableState) {
        // Sets the S-Vol state on the selected rows through the table model and refreshes the
        // returned LDEV nodes. It needs edit mode and at least one row in the table.
        Logger.put(AbstractComPanel.FINE, MODULE_NAME,
            "request change S-Vol state.") ;

        // ====================================
        // 編集可能モードであることを確認

        if (this.isEditable()) {

            int[] target = this.mtblDetailTable.getSelectedRows() ;          // 選択行配列を要求

            if (this.mtamMainTableModel.getRowCount() <= 0 || target == null) {

                ;   // 何もしない
            }
            else {

                // The model returns the LDEVs it changed, and their count is logged.
                LDEVWrapper[] updates = this.mtamMainTableModel.requestChangeSVolState(target, enableState) ;
                this.updateTreeNodes(updates) ;

                Logger.put(AbstractComPanel.FINE, MODULE_NAME,
                    "    -> for '" + enableState + "'"
                    + " at " + updates.length + " rows.") ;
            }

        }
        else {
            Logger.put(AbstractComPanel.FINER, MODULE_NAME,
                "Is not editable state.") ;
        }

        this.updateInformations() ;

    }

    // ========================================
    /**
     * 選択行の予約状態変更をリクエストします。
     *
     * @param reserveSate (boolean) 予約状態
     */
    final void requestChangeReservedState(boolean reserveSate) {
        // Same shape as the S-Vol request, but for the reserved state.
        Logger.put(AbstractComPanel.FINE, MODULE_NAME,
            "request change reserved state.") ;

        // ====================================
        // 編集可能モードであることを確認

        if (this.isEditable()) {

            int[] target = this.mtblDetailTable.getSelectedRows() ;          // 選択行配列を要求

            if (this.mtamMainTableModel.getRowCount() <= 0 || target == null) {

                ;   // 何もしない
            }
            else {

                LDEVWrapper[] updates = this.mtamMainTableModel.requestChangeReservedState(target, reserveSate) ;
                this.updateTreeNodes(updates) ;

                Logger.put(AbstractComPanel.FINE, MODULE_NAME,
                    "    -> for '" + reserveSate + "'"
                    + " at " + updates.length + " rows.") ;
            }
        }
        else {
            Logger.put(AbstractComPanel.FINER, MODULE_NAME,
                "Is not editable state.") ;
        }

        this.updateInformations() ;

    }

    // ========================================
    /**
     * 選択行の期間変更をリクエストします。
     */
    final void requestChangeTermDays() {
        // Asks for one term for all selected rows, starting from the term of the first row that
        // can change its term.
        Logger.put(AbstractComPanel.FINE, MODULE_NAME,
            "request change term days.") ;

        // ====================================
        // 編集可能モードであることを確認

        if (this.isEditable()) {

            int[] target = this.mtblDetailTable.getSelectedRows() ;          // 選択行配列を要求

            if (this.mtamMainTableModel.getRowCount() <= 0 || target == null) {

                ;   // 何もしない
            }
            else {

                // ----------------------------------------
                // 期間変更可能な最初の行の期間を初期値とする

                int defaultTermDays = 2190 ;
                // The initial term comes from the first selected row that allows a term change. If
                // no row allows one, 2190 is used. Rows are LDEVWrapper in the LDEV view and
                // ExtentAreaWrapper in the extent view.
                for (int index = 0 ; index < target.length ; index++) {
                    // For example, selected rows [5, 2], where row 5 cannot change its term and
                    // row 2 has 365, start the dialog at 365.
                    int nRow = target[index] ;

                    if (this.isShowingLDEVInformation()) {
                        LDEVWrapper row = (LDEVWrapper) this.mtamMainTableModel.getRowDataRowAt(nRow) ;
                        if (row.canChangeRetentionTerm() == true) {
                            defaultTermDays = row.getRetentionTerm() ;
                            break ;
                        }
                    }
                    else if (this.isShowingExtentInformation()) {
                        ExtentAreaWrapper row = (ExtentAreaWrapper) this.mtamMainTableModel.getRowDataRowAt(nRow) ;
                        if (row.canChangeRetentionTerm() == true) {
                            defaultTermDays = row.getRetentionTerm() ;
                            break ;
                        }
                    }
                }

                int nTermDays = this.getInputTermDays(defaultTermDays) ;

                // INPUT_CANCEL leaves every selected row unchanged.
                if (nTermDays != INPUT_CANCEL) {
                    // The model receives the entered term for every selected row index. Which rows
                    // actually change is decided by the model.
                    LDEVWrapper[] updates = this.mtamMainTableModel.requestChangeTermDays(target, nTermDays) ;
                    this.updateTreeNodes(updates) ;

                    Logger.put(AbstractComPanel.FINE, MODULE_NAME,
                        "    -> for '" + nTermDays + " days'"
                        + " at " + updates.length + " rows.") ;
                }
            }
        }
        else {
            Logger.put(AbstractComPanel.FINER, MODULE_NAME,
                "Is not editable state.") ;
        }

        this.updateInformations() ;

    }

    // ========================================
    /**
     * 選択行のVMA作成をリクエストします。
     */
    final void requestCreateVMAArea() {
        // Creates VMA areas on the selected rows through the model without any dialog.
        Logger.put(AbstractComPanel.FINE, MODULE_NAME,
            "request create vma area.") ;

        // ====================================
        // 編集可能モードであることを確認

        if (this.isEditable()) {

            int[] target = this.mtblDetailTable.getSelectedRows() ;          // 選択行配列を要求

            if (this.mtamMainTableModel.getRowCount() <= 0 || target == null) {

                ;   // 何もしない
            }
            else {

                LDEVWrapper[] updates = this.mtamMainTableModel.requestCreateVMAArea(target) ;
                this.updateTreeNodes(updates) ;

                Logger.put(AbstractComPanel.FINE, MODULE_NAME,
                    "    -> at " + updates.length + " rows.") ;
            }
        }
        else {
            Logger.put(AbstractComPanel.FINER, MODULE_NAME,
                "Is not editable state.") ;
        }

        this.updateInformations() ;

    }

    // ========================================
    /**
     * 選択行のVMA解除をリクエストします。
     */
    final void requestReleaseVMAArea() {
        // Releases VMA areas on the selected rows without any dialog.
        Logger.put(AbstractComPanel.FINE, MODULE_NAME,
            "request release vma area.") ;

        // ====================================
        // 編集可能モードであることを確認

        if (this.isEditable()) {

            int[] target = this.mtblDetailTable.getSelectedRows() ;          // 選択行配列を要求

            if (this.mtamMainTableModel.getRowCount() <= 0 || target == null) {

                ;   // 何もしない
            }
            else {

                LDEVWrapper[] updates = this.mtamMainTableModel.requestReleaseVMAArea(target) ;
                this.updateTreeNodes(updates) ;

                Logger.put(AbstractComPanel.FINE, MODULE_NAME,
                    "    -> at " + updates.length + " rows.") ;
            }
        }
        else {
            Logger.put(AbstractComPanel.FINER, MODULE_NAME,
                "Is not editable state.") ;
        }

        this.updateInformations() ;

    }

    // ========================================
    /**
     * 選択行のモードのクリアをリクエストします。
     */
    final void requestClearMode() {
        // Clears the mode on the selected rows. The popup item for this is visible only when
        // isBootFromSVP is true.
        Logger.put(AbstractComPanel.FINE, MODULE_NAME,
            "request clear mode.") ;

        // ====================================
        // 編集可能モードであることを確認

        if (this.isEditable()) {

            int[] target = this.mtblDetailTable.getSelectedRows() ;          // 選択行配列を要求

            if (this.mtamMainTableModel.getRowCount() <= 0 || target == null) {

                ;   // 何もしない
            }
            else {

                LDEVWrapper[] updates = this.mtamMainTableModel.requestClearMode(target) ;
                this.updateTreeNodes(updates) ;

                Logger.put(AbstractComPanel.FINE, MODULE_NAME,
                    "    -> at " + updates.length + " rows.") ;
            }
        }
        else {
            Logger.put(AbstractComPanel.FINER, MODULE_NAME,
                "Is not editable state.") ;
        }

        this.updateInformations() ;

    }

    // ========================================
    /**
     * 選択行のLDEV詳細の表示をリクエストします。
     */
    final void requestShowVolumeDetail() {
        // Opens a modal detail dialog for the single selected row, and only in the LDEV view.
        Logger.put(AbstractComPanel.FINE, MODULE_NAME,
            "request show VolumeDetail.") ;

        // ====================================
        // LDEV情報を表示中であることを確認

        if (this.isShowingLDEVInformation()) {

            int[] target = this.mtblDetailTable.getSelectedRows() ;          // 選択行配列を要求

            // The detail window needs exactly one selected row.
            if (this.mtamMainTableModel.getRowCount() <= 0 || target.length != 1) {

                Logger.put(AbstractComPanel.FINER, MODULE_NAME,
                    "can not show detail window.") ;
            }
            else {

                // ----------------------------------------
                // 処理対象のＬＤＥＶを確認

                OpenLDEVGuardDataControlWrapper thiz_wrapper =
                    this.getOpenLDEVGuardWrapper() ;
                // In the LDEV view each row's data is an LDEVWrapper.
                LDEVWrapper ldevW = (LDEVWrapper) this.mtamMainTableModel.getRowDataRowAt(target[0]) ;

                String strCULDEV = ViewDefine.convertToCULDEVString(thiz_wrapper, ldevW) ;
                Logger.put(AbstractComPanel.FINE, MODULE_NAME,
                    "    -> at [" + strCULDEV + "]") ;

                // ----------------------------------------
                // ＬＤＥＶ詳細画面を作成

                VolumeDetailDialogPanel panel = new VolumeDetailDialogPanel(thiz_wrapper, ldevW) ;

                // The nearest Frame ancestor owns the dialog, which is centred on this panel.
                Frame thiz_frame = (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this) ;
                ComponentFactory thiz_factory = StandardComponentFactory.getComponentFactory() ;
                JDialog detailDialog = thiz_factory.createModalDialog(thiz_frame) ;

                Container c = detailDialog.getContentPane() ;

                c.add(panel) ;
                detailDialog.pack() ;
                detailDialog.setLocationRelativeTo(this) ;
                // setVisible blocks on a modal dialog until it is closed.
                detailDialog.setVisible(true) ;
            }
        }
        else {
            Logger.put(AbstractComPanel.FINER, MODULE_NAME,
                "can not show detail window.") ;
        }
    }

    // ========================================
    /**
     * 選択行の拡張設定をリクエストします。
     */
    final void requestCreateExtent() {
        // Creates an extent area on the selected rows from settings entered in a dialog, and asks
        // for a term when the settings need one. The LDEV comes from the tree selection, and a
        // model failure is kept and reported after the view is refreshed.
        Logger.put(AbstractComPanel.FINE, MODULE_NAME,
            "request create extent area.") ;

        OpenLDEVGuardException ex = null ;

        // ====================================
        // 編集可能モードであることを確認

        if (this.isEditable()) {

            int[] target = this.mtblDetailTable.getSelectedRows() ;   // 選択行配列を要求

            if (this.mtamMainTableModel.getRowCount() <= 0 || target == null) {

                ;   // 何もしない
            }
            else {

                OpenLDEVGuardDataControlWrapper thiz_wrapper =
                    this.getOpenLDEVGuardWrapper() ;

                LDEVWrapper ldevW = null ;
                // The tree must show an LDEV node. With a CU node or no selection, no dialog is
                // opened.
                TreePath src_path = this.mtreDataTree.getSelectionPath() ;
                if (src_path != null) {
                    SubsystemTreeNode src_node =
                        (SubsystemTreeNode) src_path.getLastPathComponent() ;
                    if (src_node != null) {
                        Object src_object = src_node.getReferencedObject() ;
                        if (src_object instanceof LDEVWrapper) {
                            ldevW = (LDEVWrapper) src_object ;
                        }
                    }
                }

                if (ldevW != null) {

                    // ----------------------------------------
                    // 拡張設定の入力
                    ExtentSettingInformation info2 = this.getInputExtentSettings(ldevW) ;

                    // Cancelling the settings dialog ends the request without changes.
                    if (info2.isInputComplete()) {

                        // ----------------------------------------
                        // 必要な場合のみ期間の入力を行う

                        int nTermDays;

                        // The term dialog opens only when the entered extent settings call for it.
                        // Otherwise 2190 is used.
                        if (info2.isNeedTermSetting() == true) {
                            nTermDays = this.getInputTermDays(2190);
                        }
                        else {
                            nTermDays = 2190;
                        }

                        if (nTermDays != INPUT_CANCEL) {

                            long startLBA  = info2.getStartLBA() ;
                            long blockSize = info2.getBlockSize();
                            byte attribute = info2.getAttribute() ;

                            LDEVWrapper[] updates = null ;
                            // All the dialog values are passed together with the selected row
                            // indices in one model call.
                            try {
                                updates =
                                    this.mtamMainTableModel.requestCreateExtentArea(target, startLBA, blockSize, attribute, nTermDays) ;
                            }
                            catch (OpenLDEVGuardException ee) {
                                // On failure, only the source LDEV's node is refreshed. The
                                // exception is kept and shown after the tree and information area
                                // are updated.
                                updates = new LDEVWrapper[] { ldevW } ;
                                ex = ee ;
                            }
                            // Runs whether or not the model call succeeded.
                            this.updateTreeNodes(updates) ;

                            String str_ext = ViewDefine.convertToAttributeString(thiz_wrapper, attribute) ;
                            Logger.put(AbstractComPanel.FINE, MODULE_NAME,
                                "    -> create 'Extent Areas' at "
                                + updates.length + " rows.") ;
                            Logger.put(AbstractComPanel.FINE, MODULE_NAME,
                                "        "
                                + "start = " + startLBA + ", "
                                + " block = " + blockSize + ", "
                                + " attribute = " + str_ext) ;
                            Logger.put(AbstractComPanel.FINE, MODULE_NAME,
                                "    -> for '" + nTermDays + " days'"
                                + " at " + updates.length + " rows.") ;
                        }
                    }
                }
            }
        }
        else {
            Logger.put(AbstractComPanel.FINER, MODULE_NAME,
                "Is not editable state.") ;
        }

        // ====================================

        this.setTreeEnabled() ;

        this.updateInformations() ;

        // The deferred exception is reported last, so its dialog appears over a view that is
        // already up to date.
        if (ex != null) {
            this.processException(ex) ;
        }
    }

    // ========================================
    /**
     * 選択行の拡張リリースをリクエストします。
     */
    final void requestReleaseExtent() {
        // Releases the extent areas on the selected rows through the model, then recomputes tree
        // enablement and the labels.
        Logger.put(AbstractComPanel.FINE, MODULE_NAME,
            "request release extent area.") ;

        // ====================================
        // 編集可能モードであることを確認
        if (this.isEditable()) {

            int[] target = this.mtblDetailTable.getSelectedRows() ;          // 選択行配列を要求

            if (this.mtamMainTableModel.getRowCount() <= 0 || target == null) {

                ;   // 何もしない
            }
            else {

                OpenLDEVGuardDataControlWrapper thiz_wrapper =
                    this.getOpenLDEVGuardWrapper() ;

                // No dialog or confirmation is shown before the release.
                LDEVWrapper[] updates = this.mtamMainTableModel.requestReleaseExtentArea(target) ;
                this.updateTreeNodes(updates) ;

                Logger.put(AbstractComPanel.FINE, MODULE_NAME,
                    "    -> release 'Extent Areas' at "
                    + updates.length + " rows.") ;
            }
        }
        else {
            Logger.put(AbstractComPanel.FINER, MODULE_NAME,
                "Is not editable state.") ;
        }

        // ====================================

        this.setTreeEnabled() ;

        this.updateInformations() ;

    }

    // ========================================
    /**
     * 拡張のシュレッド設定をリクエストします。
     *
     * <p>本メソッドは何も処理を行いません。
     */
    final void requestSetExtentShred () {
    }

    // ========================================
    /**
     * 選択行のシュレッド処理のキャンセルをリクエストします。
     */
    final void requestCancelExtentShred () {
        // Cancels shred processing on the selected rows through the model. The popup enables this
        // only when a selected extent row allows it.
        Logger.put(AbstractComPanel.FINE, MODULE_NAME,
            "request cancel extent shred.") ;

        // ====================================
        // 編集可能モードであることを確認

        if (this.isEditable()) {

            int[] target = this.mtblDetailTable.getSelectedRows() ; // 選択行配列を要求

            if (this.mtamMainTableModel.getRowCount() <= 0 || target == null) {

                ;   // 何もしない
            }
            else {

                LDEVWrapper[] updates = this.mtamMainTableModel.requestCancelShred(target) ;
                this.updateTreeNodes(updates) ;

                Logger.put(AbstractComPanel.FINE, MODULE_NAME,
                    "    -> at " + updates.length + " rows.") ;
            }
        }
        else {
            Logger.put(AbstractComPanel.FINER, MODULE_NAME,
                "Is not editable state.") ;
        }

        this.updateInformations() ;

    }

    // ========================================
    /**
     * エラー情報をダイアログにて表示します。
     */
    final void requestShowErrorDetail() {
        // Shows the wrapper's error information in a modal dialog owned by the nearest Frame. It
        // runs regardless of edit mode or view type.
        Logger.put(AbstractComPanel.FINE, MODULE_NAME,
            "request show ErrorDetail.") ;

        // ----------------------------------------
        // エラー詳細画面を作成

        OpenLDEVGuardDataControlWrapper thiz_wrapper =
            this.getOpenLDEVGuardWrapper() ;

        ErrorInformationDialogPanel panel = new ErrorInformationDialogPanel(thiz_wrapper) ;

        Frame thiz_frame = (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this) ;
        ComponentFactory thiz_factory = StandardComponentFactory.getComponentFactory() ;
        JDialog detailDialog = thiz_factory.createModalDialog(thiz_frame) ;
        Container c = detailDialog.getContentPane() ;

        c.add(panel) ;
        detailDialog.pack() ;
        detailDialog.setLocationRelativeTo(this) ;
        // Blocks until the dialog is closed.
        detailDialog.setVisible(true) ;
    }

    // ========================================
    /**
     * 選択行のLDEVのノードをツリーで選択し、Extent一覧を表示します。
     */
    final void requestShowExtentList() {
        // Moves the tree to the child node for the table's selected LDEV, which then loads that
        // LDEV's rows into the table.
        Logger.put(AbstractComPanel.FINE, MODULE_NAME,
            "request show Extent list.") ;

        // ====================================
        // LDEV情報を表示中であることを確認

        if (this.isShowingLDEVInformation()) {

            int[] target = this.mtblDetailTable.getSelectedRows() ;          // 選択行配列を要求

            // Exactly one selected row is required, as for the detail dialog.
            if (this.mtamMainTableModel.getRowCount() <= 0 || target.length != 1) {

                Logger.put(AbstractComPanel.FINER, MODULE_NAME,
                    "can not show Extent list.") ;
            }
            else {

                // ----------------------------------------
                // 処理対象のＬＤＥＶを確認

                OpenLDEVGuardDataControlWrapper thiz_wrapper =
                    this.getOpenLDEVGuardWrapper() ;
                LDEVWrapper ldevW = (LDEVWrapper) this.mtamMainTableModel.getRowDataRowAt(target[0]) ;

                String strCULDEV = ViewDefine.convertToCULDEVString(thiz_wrapper, ldevW) ;
                Logger.put(AbstractComPanel.FINE, MODULE_NAME,
                    "    -> at [" + strCULDEV + "]") ;

                // ----------------------------------------
                // 選択すべき子ノードを検索

                TreePath src_path = this.mtreDataTree.getSelectionPath() ;
                if (src_path != null) {

                    SubsystemTreeNode baseNode =
                        (SubsystemTreeNode) src_path.getLastPathComponent() ;
                    // The children of the currently selected tree node are searched in order, and
                    // the first one whose referenced object equals the row's LDEV is used.
                    Enumeration e = baseNode.children() ;

                    SubsystemTreeNode selection = null ;
                    while (e.hasMoreElements()) {
                        SubsystemTreeNode child = (SubsystemTreeNode) e.nextElement() ;
                        // The table row's LDEV is matched against the children of the selected
                        // tree node.
                        if (child.getReferencedObject().equals(ldevW)) {
                            selection = child ;
                            break ;
                        }
                    }

                    if (selection != null) {

                        // --------------------
                        // ツリーの選択を変更

                        TreePath path =
                            src_path.pathByAddingChild(selection) ;

                        // Selecting the child node fires the tree selection listener, which loads
                        // that LDEV into the table.
                        this.mtreDataTree.setSelectionPath(path) ;

                    }
                    else {

                        // When no child matches, the tree is left as it is.
                        Logger.put(AbstractComPanel.FINER, MODULE_NAME,
                            "can not show Extent list.") ;
                    }
                }
                else {

                    Logger.put(AbstractComPanel.FINER, MODULE_NAME,
                        "can not show Extent list.") ;
                }
            }
        }
        else {

            Logger.put(AbstractComPanel.FINER, MODULE_NAME,
                "can not show Extent list.") ;
        }
    }

    /* ------------------------------------------------------------------------
     * 補助関連メソッド
     * ------------------------------------------------------------------------ */

    // ========================================
    /**
     * 更新されたLDEVに選択中のノードが含まれる場合、メイン・テーブルを再表示します。
     *
     * @param wrappers ({@link LDEVWrapper}) 更新されたLDEV
     */
    private void updateTable(LDEVWrapper[] wrappers) throws OpenLDEVGuardException {

        // Comparator for Arrays.binarySearch, which passes an array element as o1 and the search
        // key as o2. An LDEV key compares by CU number * 256 + LDEV number; for example, CU 2 /
        // LDEV 5 gives 517. A CU key compares by CU number only, so any updated LDEV that belongs
        // to the selected CU counts as a match. Any other key compares as 1, the search ends
        // negative, and the table is left alone. binarySearch only gives a reliable answer when
        // wrappers is already sorted in this order.
        Comparator cp = new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return (o2 instanceof LDEVWrapper) ?
                    compare((LDEVWrapper) o1, (LDEVWrapper) o2) : (o2 instanceof CUWrapper) ?
                        compare((LDEVWrapper) o1, (CUWrapper) o2) :
                            1 ;
            }

            public int compare(LDEVWrapper ldevW1, LDEVWrapper ldevW2) {
                // The key stays unique per LDEV only while LDEV numbers stay below 256. For
                // example, CU 1 / LDEV 0 and CU 0 / LDEV 256 would both give 256.
                int order1 = ldevW1.getCUNumber() * 256 + ldevW1.getLDEVNumber() ;
                int order2 = ldevW2.getCUNumber() * 256 + ldevW2.getLDEVNumber() ;

                return (order1 > order2) ?
                    1 : (order1 < order2) ?
                        -1 : 0 ;
            }

            public int compare(LDEVWrapper ldevW1, CUWrapper cu) {
                int order1 = ldevW1.getCUNumber() ;
                int order2 = cu.getCUNumber() ;

                return (order1 > order2) ?
                        1 : (order1 < order2) ?
                                -1 : 0 ;
            }
        } ;

        // Stays -1 when the tree has no selection, so the table is left alone.
        int index = -1 ;

        // ----------------------------------------
        // 選択中のノードを検索

        TreePath src_path = this.mtreDataTree.getSelectionPath() ;
        if (src_path != null) {
            SubsystemTreeNode src_node =
                (SubsystemTreeNode) src_path.getLastPathComponent() ;
            if (src_node != null) {
                Object src_object = src_node.getReferencedObject() ;
                // For example, with the CU 2 node selected and sorted updates for CU 1 / LDEV 3
                // and CU 2 / LDEV 5, the search finds a CU 2 entry and the table reloads.
                index = Arrays.binarySearch(wrappers, src_object, cp) ;
            }
        }

        // A non-negative index means the selected node's table shows data that just changed, so
        // the table is rebuilt. Widths are saved before the reload and loaded again afterwards,
        // keyed by column ID.
        if (index >= 0) {

            // ----------------------------------------
            // 列幅の保存

            this.saveColumnWidths() ;

            // ----------------------------------------
            // テーブルの再表示

            this.setTreeSelection(src_path) ;

            // ====================================
            // 列幅の復元

            this.loadColumnWidths() ;

            // The page buttons are refreshed because the reload can change the number of pages.
            this.setPageButtonVisible() ;
        }
    }

    // ========================================
    /**
     * 適用処理の前処理を行います。
     *
     * <p>動作状態に応じて確認ダイアログを表示し、
     * 適用を続行するかを返します。
     *
     * @return (boolean) true : 続行 / false : 中止
     */
    private boolean preExecuteApplyProcess() {

        boolean nRc = true ;

        OpenLDEVGuardDataControlWrapper thiz_wrapper =
            this.getOpenLDEVGuardWrapper() ;

        // The operation state decides which pre-apply question, if any, is asked.
        int states = thiz_wrapper.getOperationState() ;

        // State 4 skips every check. State 5 asks about shred only when shred operation is
        // supported. State 2 asks for confirmation. Any other state continues without a dialog.
        if (states != 4) {

            if (states == 5) {
                // In state 5 with shred operation not supported, no dialog appears and the apply
                // continues.
                if (isSupportShredOperation() == true) {
                    int       nPlaceCode = 9610 ;
                    int       nNumCode   = 9998 ;
                    RJDataMsg cmsgApplyAlert3 = thiz_wrapper.createMessageObject(nPlaceCode, nNumCode) ;
                    String comment = cmsgApplyAlert3.getMessage() ;
                    Logger.put(AbstractComPanel.FINE, MODULE_NAME, comment) ;

                    // ----------------------------------------
                    // 選択欄は"Yes","No","CANCEL"の順番。

                    Object[] option ;
                    // The option order fixes the indices: Yes is 0, No is 1 and Cancel is 2. Yes
                    // is preselected.
                    option = new Object[] {
                        thiz_wrapper.getGuidanceString("LDEV Guard/STRING_BTN_YES"),
                        thiz_wrapper.getGuidanceString("LDEV Guard/STRING_BTN_NO"),
                        thiz_wrapper.getGuidanceString("LDEV Guard/STRING_BTN_CANCEL")
                    } ;

                    int rnv =
                        RJComDialog.show(
                        this, cmsgApplyAlert3,
                        1, option, option[0]) ;

                    // The answers follow the option order: 0 is Yes, 1 is No, and anything else,
                    // including closing the dialog, stops the apply.
                    if (rnv == 0) {
                        Logger.put(AbstractComPanel.FINE, MODULE_NAME,
                            "'Yes' was specified from the user.") ;

                        // Yes and No both continue the apply. They only set the wrapper's shred
                        // request flag.
                        thiz_wrapper.setExtentShredRequest(true) ;
                    }
                    else if (rnv == 1) {
                        Logger.put(AbstractComPanel.FINE, MODULE_NAME,
                            "'No' was specified from the user.") ;

                        thiz_wrapper.setExtentShredRequest(false) ;
                    }
                    else {
                        nRc = false;
                    }
                }
            }
            else if (states == 2) {

                int       nPlaceCode = 9610 ;
                int       nNumCode   = 59106 ;
                RJDataMsg cmsgApplyAlert2 = thiz_wrapper.createMessageObject(nPlaceCode, nNumCode) ;
                String comment = cmsgApplyAlert2.getMessage() ;
                Logger.put(AbstractComPanel.FINE, MODULE_NAME, comment) ;

                Object[] option;
                option = new Object[] {
                    thiz_wrapper.getGuidanceString("LDEV Guard/STRING_BTN_OK"),
                    thiz_wrapper.getGuidanceString("LDEV Guard/STRING_BTN_CANCEL")
                } ;

                // OK is preselected in this dialog.
                int rnv =
                    RJComDialog.show(
                    this, cmsgApplyAlert2,
                    0, option, option[0]) ;

                // Only 0, OK, continues.
                if (rnv == 0) {
                    Logger.put(AbstractComPanel.FINE, MODULE_NAME,
                        "'OK' was specified from the user.") ;

                    nRc = true ;
                }
                else {
                    Logger.put(AbstractComPanel.FINE, MODULE_NAME,
                        "'Cancel' was specified from the user.") ;

                    nRc = false ;
                }
            }
        }

        // True unless the user cancelled one of the dialogs.
        return nRc ;
    }

    // ========================================
    /**
     * 適用処理を開始します。
     */
    private void executeApplyProcess() {
        Logger.put(AbstractComPanel.FINE, MODULE_NAME,
            "request execute apply.") ;

        OpenLDEVGuardDataControlWrapper thiz_wrapper =
            this.getOpenLDEVGuardWrapper() ;

        // Only a thrown exception is handled here. Callers open the wait dialog and disable the
        // frame before calling.
        try {
            // The wrapper starts the apply. This panel was registered in the constructor as the
            // apply-end listener, so applyProcessFinished receives the end notification.
            thiz_wrapper.executeApply() ;
        }
        catch (final OpenLDEVGuardException ex) {

            Logger.put(AbstractComPanel.SEVERE, MODULE_NAME,
                "apply failed.") ;    // ロギング

            // On an immediate failure, processException closes the wait dialog and stops the
            // progress that the caller started.
            this.processException(ex) ;
        }
    }

    // ========================================
    /**
     * 拡張の複数設定ダイアログを表示し、ターゲットを取得します。
     *
     * @param ldevW ({@link LDEVWrapper}) LDEV
     * @param string (String) 設定の種類
     *
     * @return (List) {@link LDEVWrapper}のリスト。キャンセル時は null
     */
    private List getExtentMultiSettingTargets(LDEVWrapper ldevW, String string) {
        // Shows a modal multi-setting dialog for the LDEV and a kind string. Within this panel the
        // kind is ExtentCopy, ExtentDefault or ExtentAllRelease.
        Logger.put(AbstractComPanel.FINE, MODULE_NAME,
            "open 'Extent Multi Setting' window.") ;

        OpenLDEVGuardDataControlWrapper thiz_wrapper =
            this.getOpenLDEVGuardWrapper() ;

        // ----------------------------------------
        // 複数設定用の画面を作成

        ExtentMultiSettingDialogPanel panel =
            new ExtentMultiSettingDialogPanel(thiz_wrapper, ldevW, string) ;

        Frame thiz_frame = (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this) ;
        ComponentFactory thiz_factory = StandardComponentFactory.getComponentFactory() ;
        JDialog detailDialog = thiz_factory.createModalDialog(thiz_frame) ;
        Container c = detailDialog.getContentPane() ;

        c.add(panel) ;
        detailDialog.pack() ;
        detailDialog.setLocationRelativeTo(this) ;
        // Blocks until the dialog closes. The dialog panel then reports whether input was
        // completed.
        detailDialog.setVisible(true) ;

        // ----------------------------------------
        // 設定結果を取得

        List thiz_result = null ;
        // Targets are returned only when the dialog was completed; null tells callers the user
        // cancelled.
        if (panel.isInputComplete()) {
            Logger.put(AbstractComPanel.FINE, MODULE_NAME,
                "'OK' was specified from the user.") ;

            // The list holds LDEVWrapper targets, and whether it may be empty is decided by each
            // caller.
            thiz_result = panel.getInputTargets() ;

        }
        else {
            Logger.put(AbstractComPanel.FINE, MODULE_NAME,
                "'Cancel' was specified from the user.") ;
        }


        return thiz_result ;
    }

    // ========================================
    /**
     * 期間設定ダイアログを表示し、期間を取得します。
     *
     * @param days (int) 期間の初期値
     *
     * @return (int) 期間(days)。キャンセル時は {@link #INPUT_CANCEL}
     */
    private int getInputTermDays(int days) {
        // Shows the term dialog seeded with days and returns the days entered, or INPUT_CANCEL
        // when input is not completed. Callers seed it with 2190 or with a selected row's current
        // term.
        Logger.put(AbstractComPanel.FINE, MODULE_NAME,
            "open 'Term Setting' window.") ;

        OpenLDEVGuardDataControlWrapper thiz_wrapper =
            this.getOpenLDEVGuardWrapper() ;

        // ----------------------------------------
        // 期間設定用の画面を作成

        TermSettingDialogPanel panel = new TermSettingDialogPanel(thiz_wrapper, days) ;

        Frame thiz_frame = (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this) ;
        ComponentFactory thiz_factory = StandardComponentFactory.getComponentFactory() ;
        JDialog detailDialog = thiz_factory.createModalDialog(thiz_frame) ;
        Container c = detailDialog.getContentPane() ;

        c.add(panel) ;
        detailDialog.pack() ;
        detailDialog.setLocationRelativeTo(this) ;
        // Modal, so the result is read only after the dialog closes.
        detailDialog.setVisible(true) ;

        // ----------------------------------------
        // 設定結果を取得

        int thiz_result = INPUT_CANCEL ;
        if (panel.isInputComplete()) {
            Logger.put(AbstractComPanel.FINE, MODULE_NAME,
                "'OK' was specified from the user.") ;

            thiz_result = panel.getInputTermDays() ;

        }
        else {
            Logger.put(AbstractComPanel.FINE, MODULE_NAME,
                "'Cancel' was specified from the user.") ;
        }

        return thiz_result ;
    }

    // ========================================
    /**
     * 拡張設定ダイアログを表示し、設定内容を取得します。
     *
     * @param ldevW ({@link LDEVWrapper}) LDEV
     *
     * @return (ExtentSettingInformation) 設定内容
     */
    private ExtentSettingInformation getInputExtentSettings (LDEVWrapper ldevW) {
        // Returns the dialog's settings whether or not input was completed. requestCreateExtent
        // checks isInputComplete on the result.
        Logger.put(AbstractComPanel.FINE, MODULE_NAME,
            "open 'Extent Setting' window.") ;

        OpenLDEVGuardDataControlWrapper thiz_wrapper =
            this.getOpenLDEVGuardWrapper() ;

        // ----------------------------------------
        // 拡張設定用の画面を作成

        ExtentSettingDialogPanel panel = new ExtentSettingDialogPanel(thiz_wrapper, ldevW) ;

        Frame thiz_frame = (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this) ;

        ComponentFactory thiz_factory = StandardComponentFactory.getComponentFactory() ;
        JDialog detailDialog = thiz_factory.createModalDialog(thiz_frame) ;
        Container c = detailDialog.getContentPane() ;

        c.add(panel) ;
        detailDialog.pack() ;
        detailDialog.setLocationRelativeTo(this) ;
        // Blocks until the dialog is closed.
        detailDialog.setVisible(true) ;

        // ----------------------------------------
        // 設定結果を取得

        return panel.getSettingInformation() ;
    }

    // ========================================
    /**
     * マウス・イベントの発生元に応じたポップアップ・メニューを作成します。
     *
     * @param event (MouseEvent) マウス・イベント
     *
     * @return (JPopupMenu) メニュー。項目が無い場合は null
     */
    final JPopupMenu getPopupMenu(MouseEvent event) {
        // Builds a new menu on every right click. The tree gets at most the all-release item, and
        // the table gets LDEV or extent items depending on its view type. Any other source gets
        // nothing, and the method then returns null.
        this.setWaitCursor() ;

        // Menu contents depend on whether the event came from the tree or the table and on the
        // table's current view type.
        Object mode = this.mtamMainTableModel.getViewType() ;
        ComponentFactory thiz_factory = StandardComponentFactory.getComponentFactory() ;
        JMenuItem   thiz_menuItem ;

        OpenLDEVGuardDataControlWrapper thiz_wrapper =
            this.getOpenLDEVGuardWrapper() ;

        // One listener serves every item and sends the item's action command to doMenuAction.
        ActionListener thiz_popupMenuListener = new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                OpenLDEVGuardMainPanel.this.doMenuAction(event) ;
            }
        } ;

        // ----------------------------------------
        // ポップアップ・メニューを作成

        JPopupMenu menuPopup = new JPopupMenu() ;

        // The source is compared with equals against the tree and table fields. A source matching
        // neither leaves the menu empty.
        Object source = event.getSource() ;

        if (source.equals(this.mtreDataTree)) {

            // ====================================
            // ツリー上で右クリック時

            Object object  = null ;

            // The selection, already moved to the clicked row by the mouse listener, decides the
            // node.
            TreePath path = this.mtreDataTree.getSelectionPath() ;
            SubsystemTreeNode src_node = null ;
            if (path != null) {
                src_node =
                    (SubsystemTreeNode) path.getLastPathComponent() ;
            }
            if (src_node != null) {
                object = src_node.getReferencedObject() ;
            }

            boolean enabled1 = false ;
            boolean enabled2 = false ;
            boolean enabled3 = false ;

            // Tree items are enabled only in edit mode on an LDEV node, from that LDEV's own
            // capabilities.
            if (this.isEditable() && (object instanceof LDEVWrapper)) {
                LDEVWrapper ldevW = (LDEVWrapper) object ;

                // Each flag starts false and takes the LDEV's own answer. With a CU node, or
                // outside edit mode, all three stay false.
                enabled1 |= ldevW.canCopyExtent() ;
                enabled2 |= ldevW.canDefaultExtent() ;
                enabled3 |= ldevW.canAllDeleteExtent() ;
            }

            // ----------------------------------------
            // 拡張コピー項目の作成

            String thiz_strExtentCopy ;
            thiz_strExtentCopy =
                "LDEV Guard/STRING_MNU_EXTENTCOPY" ;

            String thiz_label1 = thiz_wrapper.getGuidanceString(thiz_strExtentCopy) ;
            Color colorLabel1 = thiz_wrapper.getGuidanceColor(thiz_strExtentCopy);

            thiz_menuItem = thiz_factory.createMenuItem(thiz_label1) ;

            thiz_menuItem.addActionListener(thiz_popupMenuListener) ;
            // The action command is the guidance key, which doMenuAction matches.
            thiz_menuItem.setActionCommand(thiz_strExtentCopy) ;
            thiz_menuItem.setEnabled(enabled1) ;
            thiz_menuItem.setForeground(colorLabel1) ;

            // ----------------------------------------
            // 拡張デフォルト項目の作成

            String thiz_strExtentDefault ;
            thiz_strExtentDefault =
                "LDEV Guard/STRING_MNU_EXTENTDEFAULT" ;

            String thiz_label2 = thiz_wrapper.getGuidanceString(thiz_strExtentDefault) ;
            Color colorLabel2 = thiz_wrapper.getGuidanceColor(thiz_strExtentDefault) ;

            thiz_menuItem = thiz_factory.createMenuItem(thiz_label2) ;

            thiz_menuItem.addActionListener(thiz_popupMenuListener) ;
            thiz_menuItem.setActionCommand(thiz_strExtentDefault) ;
            thiz_menuItem.setEnabled(enabled2) ;
            thiz_menuItem.setForeground(colorLabel2) ;

            // ----------------------------------------
            // 拡張すべてリリース項目の作成

            String thiz_strExtentAllRelease ;
            thiz_strExtentAllRelease =
                "LDEV Guard/STRING_MNU_EXTENTALLDELETE" ;

            String thiz_label3 =
                thiz_wrapper.getGuidanceString(thiz_strExtentAllRelease) ;
            Color colorLabel3 =
                thiz_wrapper.getGuidanceColor(thiz_strExtentAllRelease);

            thiz_menuItem = thiz_factory.createMenuItem(thiz_label3) ;

            thiz_menuItem.addActionListener(thiz_popupMenuListener) ;
            thiz_menuItem.setActionCommand(thiz_strExtentAllRelease) ;
            thiz_menuItem.setEnabled(enabled3) ;
            thiz_menuItem.setForeground(colorLabel3) ;

            // ----------------------------------------
            // 拡張すべてリリースのみ登録する

            if (this.isSupportExtentSettings() && enabled3 == true) {
                menuPopup.add(thiz_menuItem) ;
            }
        }
        else if (source.equals(this.mtblDetailTable)) {

            // ====================================
            // テーブル上で右クリック時

            int[] target = this.mtblDetailTable.getSelectedRows() ;
            // The data of every selected row is collected once and then used by whichever view
            // branch applies.
            int nRowCount = this.mtamMainTableModel.getRowCount() ;

            List mlist = new ArrayList() ;
            if (nRowCount > 0 && target != null) {
                for (int m = 0 ; m < target.length ; m++) {
                    int nRow = target[m] ;
                    // getRowDataRowAt gives LDEVWrapper rows in the LDEV view and
                    // ExtentAreaWrapper rows in the extent view, which the loops below cast to.
                    mlist.add(this.mtamMainTableModel.getRowDataRowAt(nRow)) ;
                }
            }

            if (this.isShowingLDEVInformation()) {

                // ====================================
                // LDEV表示時

                boolean enabled1 = false ;
                boolean enabled2 = false ;
                boolean enabled3 = false ;
                boolean enabled4 = false ;
                boolean enabled5 = false ;
                boolean enabled6 = false ;
                boolean enabled7 = false ;
                boolean enabled8 = false ;

                // Each flag is the OR over all selected rows, so a submenu is enabled when at
                // least one selected row allows the action.
                if (this.isEditable()) {
                    // For example, two selected rows where only the second can change attributes
                    // still enable the attribute submenu.
                    for (Iterator it = mlist.iterator() ; it.hasNext() ; ) {
                        LDEVWrapper row = (LDEVWrapper) it.next() ;

                        enabled1 |= row.canChangeAttribute() ;
                        enabled2 |= row.canChangeSVolState() ;
                        enabled3 |= row.canChangeReserved() ;
                        enabled4 |= row.canChangeRetentionTerm() ;
                        enabled5 |= row.canCreateVMA() ;
                        enabled6 |= row.canReleaseVMA() ;
                        enabled8 |= row.canClearMode() ;
                    }
                }

                // LDEV detail needs exactly one selected row, whether or not the panel is
                // editable.
                if (target.length == 1) {
                    // The detail item is enabled by the selection count alone.
                    enabled7 = true ;   // 「LDEV詳細」有効化
                }

                // ----------------------------------------
                // 属性メニューの作成

                int nstates ;
                // --------------------
                // Read-Write
                nstates = -128 ;

                String thiz_strReadWrite ;
                thiz_strReadWrite =
                    "LDEV Guard/STRING_MNU_READWRITE" ;

                String thiz_editLabel0 = thiz_wrapper.getGuidanceString(thiz_strReadWrite) ;
                Color colorLabel0 = thiz_wrapper.getGuidanceColor(thiz_strReadWrite) ;

                Icon stateIcon0 = ViewDefine.convertToAttributeIcon(
                    (byte)nstates) ;

                JMenuItem thiz_readWriteItem = thiz_factory.createMenuItem(thiz_editLabel0) ;

                thiz_readWriteItem.addActionListener(thiz_popupMenuListener) ;
                thiz_readWriteItem.setActionCommand(thiz_strReadWrite) ;
                thiz_readWriteItem.setIcon(stateIcon0) ;
                thiz_readWriteItem.setForeground(colorLabel0) ;

                // --------------------
                // Read-Only
                nstates = -126 ;

                String thiz_strReadOnly ;
                thiz_strReadOnly =
                    "LDEV Guard/STRING_MNU_READONLY" ;

                String thiz_editLabel1 = thiz_wrapper.getGuidanceString(thiz_strReadOnly) ;
                Color colorLabel1 = thiz_wrapper.getGuidanceColor(thiz_strReadOnly) ;

                Icon stateIcon2 = ViewDefine.convertToAttributeIcon((byte)nstates) ;
                JMenuItem thiz_readOnlyItem = thiz_factory.createMenuItem(thiz_editLabel1) ;

                thiz_readOnlyItem.addActionListener(thiz_popupMenuListener) ;
                thiz_readOnlyItem.setActionCommand(thiz_strReadOnly) ;
                thiz_readOnlyItem.setIcon(stateIcon2) ;
                thiz_readOnlyItem.setForeground(colorLabel1) ;

                // --------------------
                // Protect
                nstates = -127 ;
                String thiz_strProtect ;
                thiz_strProtect =
                    "LDEV Guard/STRING_MNU_PROTECT" ;

                String thiz_editLabel2 = thiz_wrapper.getGuidanceString(thiz_strProtect) ;
                Color colorLabel2 = thiz_wrapper.getGuidanceColor(thiz_strProtect) ;

                Icon stateIcon3 = ViewDefine.convertToAttributeIcon((byte)nstates) ;
                JMenuItem thiz_protectItem = thiz_factory.createMenuItem(thiz_editLabel2) ;

                thiz_protectItem.addActionListener(thiz_popupMenuListener) ;
                thiz_protectItem.setActionCommand(thiz_strProtect) ;
                thiz_protectItem.setIcon(stateIcon3) ;
                thiz_protectItem.setForeground(colorLabel2) ;

                // --------------------
                // 属性の階層メニュー

                String thiz_strAttribute ;
                thiz_strAttribute =
                    "LDEV Guard/STRING_MNU_ATTRIBUTE" ;

                String thiz_editLabel3 = thiz_wrapper.getGuidanceString(thiz_strAttribute) ;
                Color colorLabel3 = thiz_wrapper.getGuidanceColor(thiz_strAttribute) ;

                JMenu thiz_stateAllModeItem = thiz_factory.createMenu(thiz_editLabel3) ;
                // The items inside each submenu are always enabled. The submenu's own enabled flag
                // gates them.
                thiz_stateAllModeItem.setEnabled(enabled1) ;
                thiz_stateAllModeItem.setForeground(colorLabel3) ;

                thiz_stateAllModeItem.add(thiz_readWriteItem) ;
                thiz_stateAllModeItem.add(thiz_readOnlyItem) ;
                thiz_stateAllModeItem.add(thiz_protectItem) ;

                // ----------------------------------------
                // SVOLの有効設定メニューの作成

                String thiz_enable ;
                thiz_enable =
                    "LDEV Guard/STRING_MNU_ENABLE" ;

                String thiz_sVolLable0 = thiz_wrapper.getGuidanceString(thiz_enable) ;
                Color colorSVolForeground0 = thiz_wrapper.getGuidanceColor(thiz_enable) ;

                JMenuItem thiz_enableItem = thiz_factory.createMenuItem(thiz_sVolLable0) ;

                thiz_enableItem.addActionListener(thiz_popupMenuListener) ;
                thiz_enableItem.setActionCommand(thiz_enable) ;
                thiz_enableItem.setForeground(colorSVolForeground0) ;

                // ----------------------------------------
                // SVOLの無効設定メニューの作成

                String thiz_disable ;
                thiz_disable =
                    "LDEV Guard/STRING_MNU_DISABLE" ;

                String thiz_sVolLable1 = thiz_wrapper.getGuidanceString(thiz_disable) ;
                Color colorSVolForeground1 = thiz_wrapper.getGuidanceColor(thiz_disable) ;

                JMenuItem thiz_disableItem = thiz_factory.createMenuItem(thiz_sVolLable1) ;

                thiz_disableItem.addActionListener(thiz_popupMenuListener) ;
                thiz_disableItem.setActionCommand(thiz_disable) ;
                thiz_disableItem.setForeground(colorSVolForeground1) ;

                // ----------------------------------------
                // SVOLの階層メニュー

                String thiz_sVolEnable ;
                thiz_sVolEnable =
                    "LDEV Guard/STRING_MNU_SVOLDISABLE" ;

                String thiz_sVolEdit = thiz_wrapper.getGuidanceString(thiz_sVolEnable) ;
                Color colorSVolForeground2 = thiz_wrapper.getGuidanceColor(thiz_sVolEnable) ;

                JMenu thiz_sVolItem = thiz_factory.createMenu(thiz_sVolEdit) ;
                // The S-Vol submenu opens only when some selected row can change its S-Vol state.
                thiz_sVolItem.setEnabled(enabled2) ;
                thiz_sVolItem.setForeground(colorSVolForeground2) ;

                thiz_sVolItem.add(thiz_enableItem) ;
                thiz_sVolItem.add(thiz_disableItem) ;

                // ----------------------------------------
                // 予約設定メニューの作成

                String thiz_set ;
                thiz_set =
                    "LDEV Guard/STRING_MNU_SET" ;

                String thiz_reserveLable0 = thiz_wrapper.getGuidanceString(thiz_set) ;
                Color colorReleaseForeground1 = thiz_wrapper.getGuidanceColor(thiz_set) ;

                JMenuItem thiz_setItem = thiz_factory.createMenuItem(thiz_reserveLable0) ;

                thiz_setItem.addActionListener(thiz_popupMenuListener) ;
                thiz_setItem.setActionCommand(thiz_set) ;
                thiz_setItem.setForeground(colorReleaseForeground1) ;

                // ----------------------------------------
                // 予約解除メニューの作成

                String thiz_release ;
                thiz_release =
                    "LDEV Guard/STRING_MNU_RELEASE" ;

                String thiz_reserveLable1 = thiz_wrapper.getGuidanceString(thiz_release) ;
                Color colorReleaseForeground0 = thiz_wrapper.getGuidanceColor(thiz_release) ;

                JMenuItem thiz_releaseItem = thiz_factory.createMenuItem(thiz_reserveLable1) ;

                thiz_releaseItem.addActionListener(thiz_popupMenuListener) ;
                thiz_releaseItem.setActionCommand(thiz_release) ;
                thiz_releaseItem.setForeground(colorReleaseForeground0) ;

                // ----------------------------------------
                // 予約の階層メニュー

                String thiz_strReserved ;
                thiz_strReserved =
                    "LDEV Guard/STRING_MNU_RESERVED" ;

                String thiz_reservedLable = thiz_wrapper.getGuidanceString(thiz_strReserved) ;
                Color colorReserved = thiz_wrapper.getGuidanceColor(thiz_strReserved) ;

                JMenu thiz_reserved = thiz_factory.createMenu(thiz_reservedLable) ;
                // The reserved submenu follows canChangeReserved across the selection.
                thiz_reserved.setEnabled(enabled3) ;
                thiz_reserved.setForeground(colorReserved) ;

                thiz_reserved.add(thiz_setItem) ;
                thiz_reserved.add(thiz_releaseItem) ;

                // ----------------------------------------
                // 期間設定項目の作成

                String thiz_strRetentionTem ;
                thiz_strRetentionTem =
                    "LDEV Guard/STRING_MNU_RETENTIONTERM" ;

                String thiz_editLabel4 = thiz_wrapper.getGuidanceString(thiz_strRetentionTem) ;
                Color colorLabel4 = thiz_wrapper.getGuidanceColor(thiz_strRetentionTem) ;

                JMenuItem thiz_retentionTermItem = thiz_factory.createMenuItem(thiz_editLabel4) ;

                thiz_retentionTermItem.addActionListener(thiz_popupMenuListener) ;
                thiz_retentionTermItem.setActionCommand(thiz_strRetentionTem) ;
                thiz_retentionTermItem.setEnabled(enabled4) ;
                thiz_retentionTermItem.setForeground(colorLabel4) ;

                // ----------------------------------------
                // VMA作成項目の作成

                String thiz_strVMACreate ;
                thiz_strVMACreate =
                    "LDEV Guard/STRING_MNU_VMACREATE" ;

                String thiz_editLabel5 = thiz_wrapper.getGuidanceString(thiz_strVMACreate) ;
                Color colorLabel5 = thiz_wrapper.getGuidanceColor(thiz_strVMACreate) ;

                JMenuItem thiz_addVMAItem = thiz_factory.createMenuItem(thiz_editLabel5) ;

                thiz_addVMAItem.addActionListener(thiz_popupMenuListener) ;
                thiz_addVMAItem.setEnabled(enabled5) ;
                thiz_addVMAItem.setActionCommand(thiz_strVMACreate) ;
                thiz_addVMAItem.setForeground(colorLabel5) ;

                // ----------------------------------------
                // VMA解除項目の作成

                String thiz_strVMARelease ;
                thiz_strVMARelease =
                    "LDEV Guard/STRING_MNU_VMARELEASE" ;

                String thiz_editLabel6 = thiz_wrapper.getGuidanceString(thiz_strVMARelease) ;
                Color colorLabel6 = thiz_wrapper.getGuidanceColor(thiz_strVMARelease) ;

                JMenuItem thiz_releaseVMAItem = thiz_factory.createMenuItem(thiz_editLabel6) ;

                thiz_releaseVMAItem.addActionListener(thiz_popupMenuListener) ;
                thiz_releaseVMAItem.setEnabled(enabled6) ;
                thiz_releaseVMAItem.setActionCommand(thiz_strVMARelease) ;
                thiz_releaseVMAItem.setForeground(colorLabel6) ;

                // ----------------------------------------
                // VMA設定の階層メニュー

                String thiz_strVMAModify ;
                thiz_strVMAModify =
                    "LDEV Guard/STRING_MNU_VMASETTING" ;

                String thiz_VMALabel = thiz_wrapper.getGuidanceString(thiz_strVMAModify) ;
                Color colorVMALabel = thiz_wrapper.getGuidanceColor(thiz_strVMAModify) ;

                JMenu thiz_VMASetting = thiz_factory.createMenu(thiz_VMALabel) ;
                // The VMA submenu is enabled when any selected row can create or release a VMA.
                thiz_VMASetting.setEnabled((enabled5 || enabled6)) ;
                thiz_VMASetting.setForeground(colorVMALabel) ;

                thiz_VMASetting.add(thiz_addVMAItem) ;
                thiz_VMASetting.add(thiz_releaseVMAItem) ;

                // ----------------------------------------
                // LDEV詳細項目の作成

                String thiz_strLdevDetail ;
                thiz_strLdevDetail =
                    "LDEV Guard/STRING_MNU_LDEVDETAIL" ;

                String thiz_editLabel8 = thiz_wrapper.getGuidanceString(thiz_strLdevDetail) ;
                Color colorLabel8 = thiz_wrapper.getGuidanceColor(thiz_strLdevDetail) ;

                JMenuItem thiz_ldevDetailItem = thiz_factory.createMenuItem(thiz_editLabel8) ;

                thiz_ldevDetailItem.addActionListener(thiz_popupMenuListener) ;
                thiz_ldevDetailItem.setActionCommand(thiz_strLdevDetail) ;
                thiz_ldevDetailItem.setEnabled(enabled7) ;
                thiz_ldevDetailItem.setForeground(colorLabel8) ;

                // ----------------------------------------
                // モードクリア項目の作成 (SVPからの起動時のみ表示)

                boolean isFlag = this.isBootFromSVP() ;

                String thiz_strModeClear ;
                thiz_strModeClear =
                    "LDEV Guard/STRING_MNU_MODECLEAR" ;

                String thiz_editLabel9 = thiz_wrapper.getGuidanceString(thiz_strModeClear) ;
                Color colorLabel9 = thiz_wrapper.getGuidanceColor(thiz_strModeClear) ;

                JMenuItem thiz_modeClearItem = thiz_factory.createMenuItem(thiz_editLabel9) ;

                thiz_modeClearItem.addActionListener(thiz_popupMenuListener) ;
                thiz_modeClearItem.setActionCommand(thiz_strModeClear) ;
                thiz_modeClearItem.setEnabled(enabled8) ;
                // The mode-clear item is always added, but it is visible only when isBootFromSVP
                // is true and enabled only when a row can clear its mode.
                thiz_modeClearItem.setVisible(isFlag) ;
                thiz_modeClearItem.setForeground(colorLabel9) ;

                // ----------------------------------------
                // ポップアップ・メニューに登録

                menuPopup.add(thiz_stateAllModeItem) ;

                // Menu order: attribute, S-Vol, reserved, term, the optional VMA submenu, detail,
                // then mode clear.
                menuPopup.add(thiz_sVolItem) ;

                menuPopup.add(thiz_reserved) ;

                menuPopup.add(thiz_retentionTermItem) ;

                // The VMA submenu is added only when support_vma_settings is true.
                if (this.isSupportVMASettings()) {
                    menuPopup.add(thiz_VMASetting) ;
                }

                menuPopup.add(thiz_ldevDetailItem) ;

                menuPopup.add(thiz_modeClearItem) ;
            }
            else if (this.isShowingExtentInformation()) {

                // ====================================
                // 拡張表示時

                boolean enabled1 = false ;
                boolean enabled2 = false ;
                boolean enabled3 = false ;
                boolean enabled4 = false ;
                boolean enabled5 = false ;

                if (this.isEditable()) {
                    for (Iterator it = mlist.iterator() ; it.hasNext() ; ) {
                        // In the extent view each row's data is an ExtentAreaWrapper.
                        ExtentAreaWrapper row = (ExtentAreaWrapper) it.next() ;

                        enabled1 |= row.canCreateExtentArea() ;
                        enabled2 |= row.canReleaseExtentArea() ;
                        enabled3 |= row.canChangeAttribute() ;
                        enabled4 |= row.canChangeRetentionTerm() ;
                        enabled5 |= row.canCancelShredProcess() ;
                    }
                }

                // ----------------------------------------
                // 拡張設定メニューの作成

                String thiz_strExtentSet ;
                thiz_strExtentSet =
                    "LDEV Guard/STRING_MNU_EXTENTSET" ;

                String thiz_ext_cretLabel = thiz_wrapper.getGuidanceString(thiz_strExtentSet) ;
                Color colorExtCretMenu = thiz_wrapper.getGuidanceColor(thiz_strExtentSet) ;

                JMenuItem thiz_extendCreateItem =
                    thiz_factory.createMenuItem(thiz_ext_cretLabel) ;

                thiz_extendCreateItem.addActionListener(thiz_popupMenuListener) ;
                thiz_extendCreateItem.setActionCommand(thiz_strExtentSet) ;
                thiz_extendCreateItem.setForeground(colorExtCretMenu) ;
                thiz_extendCreateItem.setEnabled(enabled1) ;

                // ----------------------------------------
                // 拡張解除メニューの作成

                String thiz_strExtentRelease ;
                thiz_strExtentRelease =
                    "LDEV Guard/STRING_MNU_EXTENTRELEASE" ;
                String thiz_ext_readLabel = thiz_wrapper.getGuidanceString(thiz_strExtentRelease) ;
                Color colorExtRdMenu = thiz_wrapper.getGuidanceColor(thiz_strExtentRelease) ;

                JMenuItem thiz_extendReleaseItem =
                    thiz_factory.createMenuItem(thiz_ext_readLabel) ;

                thiz_extendReleaseItem.addActionListener(thiz_popupMenuListener) ;
                thiz_extendReleaseItem.setActionCommand(thiz_strExtentRelease) ;
                thiz_extendReleaseItem.setForeground(colorExtRdMenu) ;
                thiz_extendReleaseItem.setEnabled(enabled2) ;

                // ----------------------------------------
                // 「拡張」の階層メニュー

                String thiz_strExtentString ;
                thiz_strExtentString =
                    "LDEV Guard/STRING_MNU_EXTENT" ;

                String thiz_ext_tree = thiz_wrapper.getGuidanceString(thiz_strExtentString) ;
                Color colorExtentLabel1 = thiz_wrapper.getGuidanceColor(thiz_strExtentString) ;

                JMenu thiz_penddingExt = thiz_factory.createMenu(thiz_ext_tree) ;

                thiz_penddingExt.setEnabled(enabled1 || enabled2) ;
                thiz_penddingExt.setForeground(colorExtentLabel1) ;

                thiz_penddingExt.add(thiz_extendCreateItem) ;
                thiz_penddingExt.add(thiz_extendReleaseItem) ;

                // ----------------------------------------
                // 属性 Read-Write

                String thiz_strExtentReadWrite ;
                thiz_strExtentReadWrite =
                    "LDEV Guard/STRING_MNU_EXTENTREADWRITE" ;

                String thiz_editLabel10 = thiz_wrapper.getGuidanceString(thiz_strExtentReadWrite) ;
                Color colorOptionLabel = thiz_wrapper.getGuidanceColor(thiz_strExtentReadWrite) ;

                Icon stateIcon0 =
                    ViewDefine.convertToAttributeIcon(
                        (byte) -128) ;

                JMenuItem thiz_option0Item = thiz_factory.createMenuItem(thiz_editLabel10) ;

                thiz_option0Item.addActionListener(thiz_popupMenuListener) ;
                thiz_option0Item.setActionCommand(thiz_strExtentReadWrite) ;
                thiz_option0Item.setIcon(stateIcon0) ;
                thiz_option0Item.setForeground(colorOptionLabel) ;

                // ----------------------------------------
                // 属性 Read-Only

                String thiz_strExtentReadOnly ;
                thiz_strExtentReadOnly =
                    "LDEV Guard/STRING_MNU_EXTENTREADONLY" ;

                String thiz_editLabel11 = thiz_wrapper.getGuidanceString(thiz_strExtentReadOnly) ;
                Color colorOption1Label = thiz_wrapper.getGuidanceColor(thiz_strExtentReadOnly) ;

                Icon stateIcon1 =
                    ViewDefine.convertToAttributeIcon(
                        (byte) -126) ;

                JMenuItem thiz_option1Item = thiz_factory.createMenuItem(thiz_editLabel11) ;

                thiz_option1Item.addActionListener(thiz_popupMenuListener) ;
                thiz_option1Item.setActionCommand(thiz_strExtentReadOnly) ;
                thiz_option1Item.setIcon(stateIcon1) ;
                thiz_option1Item.setForeground(colorOption1Label) ;

                // ----------------------------------------
                // 属性の階層メニュー

                String thiz_strAttributeSet ;
                thiz_strAttributeSet =
                    "LDEV Guard/STRING_MNU_ATTRIBUTE" ;

                String thiz_editLabel12 = thiz_wrapper.getGuidanceString(thiz_strAttributeSet) ;
                Color colorOptionMenu = thiz_wrapper.getGuidanceColor(thiz_strAttributeSet) ;

                JMenu thiz_optionAttribute = thiz_factory.createMenu(thiz_editLabel12) ;

                thiz_optionAttribute.setEnabled(enabled3) ;
                thiz_optionAttribute.setForeground(colorOptionMenu) ;

                thiz_optionAttribute.add(thiz_option0Item) ;
                thiz_optionAttribute.add(thiz_option1Item) ;

                // -------------------
                // 期間設定項目

                String thiz_strShredTermSetting ;
                thiz_strShredTermSetting =
                    "LDEV Guard/STRING_MNU_EXTENTRETENTIONTERM" ;

                String thiz_editLabel13 = thiz_wrapper.getGuidanceString(thiz_strShredTermSetting) ;
                Color colorTermMenu = thiz_wrapper.getGuidanceColor(thiz_strShredTermSetting) ;

                JMenuItem thiz_shredTermSetting = thiz_factory.createMenuItem(thiz_editLabel13) ;

                thiz_shredTermSetting.addActionListener(thiz_popupMenuListener) ;
                thiz_shredTermSetting.setActionCommand(thiz_strShredTermSetting) ;
                thiz_shredTermSetting.setEnabled(enabled4) ;
                thiz_shredTermSetting.setForeground(colorTermMenu) ;

                // ====================================
                // シュレッド設定項目 (非表示)

                String thiz_strSetForbid ;
                thiz_strSetForbid =
                    "LDEV Guard/STRING_MNU_SHREDSET" ;

                String thiz_editLabel14 = thiz_wrapper.getGuidanceString(thiz_strSetForbid) ;
                Color colorSetForbid = thiz_wrapper.getGuidanceColor(thiz_strSetForbid) ;

                JMenuItem thiz_shredSetItem = thiz_factory.createMenuItem(thiz_editLabel14) ;

                thiz_shredSetItem.addActionListener(thiz_popupMenuListener) ;
                // The shred-set item stays in the submenu but is never shown.
                // requestSetExtentShred does nothing in any case.
                thiz_shredSetItem.setVisible(false) ;
                thiz_shredSetItem.setActionCommand(thiz_strSetForbid) ;
                thiz_shredSetItem.setForeground(colorSetForbid) ;

                // ============================================================
                // シュレッドのキャンセル項目

                String thiz_strSetForbidCancel ;
                thiz_strSetForbidCancel =
                    "LDEV Guard/STRING_MNU_SHREDCANCEL" ;

                String thiz_editLabel15 = thiz_wrapper.getGuidanceString(thiz_strSetForbidCancel) ;
                Color colorSetForbidCancel = thiz_wrapper.getGuidanceColor(thiz_strSetForbidCancel) ;

                JMenuItem thiz_shredCancelItem = thiz_factory.createMenuItem(thiz_editLabel15) ;

                thiz_shredCancelItem.addActionListener(thiz_popupMenuListener) ;
                thiz_shredCancelItem.setEnabled(enabled5) ;
                thiz_shredCancelItem.setActionCommand(thiz_strSetForbidCancel) ;
                thiz_shredCancelItem.setForeground(colorSetForbidCancel) ;

                // ----------------------------------------
                // シュレッドの階層メニュー

                String thiz_strShred ;
                thiz_strShred =
                    "LDEV Guard/STRING_MNU_SHRED" ;

                String thiz_editLabel19 = thiz_wrapper.getGuidanceString(thiz_strShred) ;
                Color colorOptionShred = thiz_wrapper.getGuidanceColor(thiz_strShred) ;

                JMenu thiz_optionShred = thiz_factory.createMenu(thiz_editLabel19) ;

                // Shred cancel enables both the shred submenu and its cancel item.
                thiz_optionShred.setEnabled(enabled5) ;
                thiz_optionShred.setForeground(colorOptionShred) ;

                thiz_optionShred.add(thiz_shredSetItem) ;
                thiz_optionShred.add(thiz_shredCancelItem) ;

                // ----------------------------------------
                // 拡張・属性・期間のメニューは登録しない

                if (this.isSupportExtentSettings()) {
                }

                // In the extent view, only the shred submenu can be added, and only when shred
                // operation is supported.
                if (this.isSupportShredOperation()) {
                    // The shred submenu is the only extent-view entry, so when shred operation is
                    // not supported the extent view yields no menu.
                    menuPopup.add(thiz_optionShred) ;
                }
            }
        }

        // The cursor is reset before the empty check, on every path.
        this.setDefaultCursor() ;

        // An empty menu becomes null so the mouse listeners skip showing it.
        if (menuPopup.getComponentCount() < 1) {
            menuPopup = null ;
        }

        return menuPopup ;
    }

    // ========================================
    /**
     * 例外のメッセージをダイアログに表示し、要求を終了します。
     *
     * @param exception (OpenLDEVGuardException) 例外
     */
    final void processException(OpenLDEVGuardException exception) {
        // Logs the message, shows it in a modal OK dialog and ends the request with the message's
        // error level. Worker-thread callers in this panel post this call to the event dispatch
        // thread first.
        RJDataMsg mgsObj  = exception.getMessageObject() ;
        String strMessage = mgsObj.getMessage() ;
        Throwable   cause      = exception.getCause() ;
        // The cause's message is appended to the log text only. The dialog shows the message
        // object as it is.
        if (cause != null) {
            // For example, message "M" with cause message "C" logs "M[C]".
            strMessage = strMessage + "[" + cause.getMessage() + "]" ;
        }
        Logger.put(AbstractComPanel.SEVERE, MODULE_NAME,
            strMessage) ;    // ロギング

        OpenLDEVGuardDataControlWrapper thiz_wrapper =
            this.getOpenLDEVGuardWrapper() ;

        Object[] option = new Object[] {
            thiz_wrapper.getGuidanceString("LDEV Guard/STRING_BTN_OK")
            } ;

        // The wait dialog and progress are closed before the modal error dialog, so it is not
        // hidden behind them.
        this.closeWaitDialog() ;
        this.progressStop() ;

        // Modal, so endRequest runs only after the user closes the dialog.
        RJComDialog.show(
            this, mgsObj,
                0, option, option[0]) ;

        // The request ends with the message's own error level.
        this.endRequest(mgsObj.getErrorLevel()) ;
    }
}
