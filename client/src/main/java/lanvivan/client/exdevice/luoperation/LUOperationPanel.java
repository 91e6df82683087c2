/*
 * Builds the LU operation tab: three trees (device, WWN, port) on the left, and on the right a
 * detail table above a preset table. It relays every user step as a status object to a list of
 * DataChangeObserver instances. That list holds this panel itself and the tree, table and
 * information-area models. Button and popup-menu commands reach doActionCommand through one shared
 * ActionListener. Most commands turn the selected detail rows into PresetData entries in the
 * PresetManager of mdcrDataController, then post an added-preset status to the event thread. Apply
 * hands the collected entries to applyStart, and the result returns through applyProcessFinished,
 * which either refreshes or restores the saved view and shows the error. createPanel must run
 * before anything else, because it creates the observer list, the lock, the controller and every
 * component; rmvObj releases them again.
 */
package lanvivan.client.exdevice.luoperation;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.TreePath;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComWaitingDialog;
import lanvivan.client.com.restoreview.DefaultScrollPaneViewRestorer;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.com.restoreview.DefaultTreeViewRestorer;
import lanvivan.client.com.restoreview.utility.TreeComponentUtilities;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.exdevice.DefaultFuncPanel;
import lanvivan.client.exdevice.ExternalDevicePanel;
import lanvivan.client.exdevice.com.BaseButton;
import lanvivan.client.exdevice.data.ApplyEndListener;
import lanvivan.client.exdevice.data.EXDException;
import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.data.PresetManager;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.event.KeyEventObserver;
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.DebugUtilities;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.TreeNode;
import lanvivan.client.com.RJCom;
import lanvivan.client.com.restoreview.UnsupportedComponentException;
import lanvivan.client.exdevice.ProductVersion;
import lanvivan.client.exdevice.UnsupportedClassException;
import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.com.BaseDialog;
import lanvivan.client.exdevice.com.BaseMenu;
import lanvivan.client.exdevice.com.BaseMenuItem;
import lanvivan.client.exdevice.com.BasePanel;
import lanvivan.client.exdevice.com.BaseScrollPane;
import lanvivan.client.exdevice.com.BaseSplitPane;
import lanvivan.client.exdevice.com.BaseTable;
import lanvivan.client.exdevice.com.BaseTree;
import lanvivan.client.exdevice.com.ClickableTableHeader;
import lanvivan.client.exdevice.com.InformationAreaPanel;
import lanvivan.client.exdevice.com.InputAreaPanel;
import lanvivan.client.exdevice.com.InputTitlePanel;
import lanvivan.client.exdevice.com.TitlePanel;
import lanvivan.client.exdevice.data.ExternalAltPath;
import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.ExternalDeviceWWN;
import lanvivan.client.exdevice.data.ExternalLu;
import lanvivan.client.exdevice.data.ExternalPortInfo;
import lanvivan.client.exdevice.data.ExternalProduct;
import lanvivan.client.exdevice.data.FilterManager;
import lanvivan.client.exdevice.data.Ldev;
import lanvivan.client.exdevice.data.PortTimer;
import lanvivan.client.exdevice.data.PresetData;
import lanvivan.client.exdevice.data.VdevManager;
import lanvivan.client.exdevice.data.WwnAttribute;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.icon.IconManager;
import lanvivan.client.exdevice.luoperation.addlu.EnhancedAddLUDialogPanel;
import lanvivan.client.exdevice.luoperation.vmainfo.VMAInformationDialogPanel;
import lanvivan.client.exdevice.presetview.PresetViewManager;
import lanvivan.client.exdevice.utility.ApplicationUtilities;
import lanvivan.client.exdevice.utility.DataSorter;
import lanvivan.client.exdevice.utility.DefaultDataSorter;
import lanvivan.client.exdevice.utility.LoggingUtilities;

/**
 * <P>LUOパネルを作成するクラス</P>
 *
 *
 */
public class LUOperationPanel extends RJComPanel
        implements ExternalDevicePanel, KeyEventObserver, DataChangeObserver, DataChangeStable, ApplyEndListener {

	private static final String CLASSNAME = "LUOperation";

    /**
     * LUOOperation関連のデータをコントロールするLUOperationDataControlクラス
     */
    LuOperationDataControl mdcrDataController;

    /**
     * The values of these two constants must match, character for character, the literals that
     * createViewTypeMenu compares against. The detail-table value keeps its spelling "MemuType"
     * for that reason.
     */
    protected static final String MENUTYPE_DETAILTABLE = "MemuType_DetailTable";
    protected static final String MENUTYPE_PRESETTABLE = "MenuType_PresetTable";

    /**
     * Raw list of DataChangeObserver, notified in registration order. It is null before
     * createPanel and after rmvObj, and then add, remove and notify silently do nothing.
     */
    protected ArrayList marlDataChangeObservers;

    /**
     * One listener is shared by the three buttons and by every popup-menu item. The action command
     * string set on each component picks the branch in doActionCommand.
     */
    protected ActionListener mlnrCommandListener;
    /**
     * Starts as "Neutral" and is replaced by the view type carried in each LUOperationStatus. The
     * popup menus and several commands branch on values such as "ExternalDevice" and
     * "ExternalGroup".
     */
    protected String mstrViewType;
    /**
     * showPanel disables Apply and Cancel. updateData re-enables both from canEditInformation
     * whenever a LUOperationStatus arrives, and always enables Filter at the same time.
     */
    protected BaseButton mbtnApply;
    protected BaseButton mbtnCancel;
    protected BaseButton mbtnFilter;

    /**
     * Holds the three tree scroll panes in the order device, WWN, port. The tab change listener
     * relies on that order to pick the icon for the selected tab.
     */
    protected JTabbedPane mtbpOperationTab;

    /**
     * All three trees use single selection and share doDeviceTreeSelectionChanged, which clears
     * the other two whenever one gets a node. Only the device tree also reacts to expansion.
     */
    protected JTree mtreDeviceTree;
    protected JTree mtreWWNTree;
    protected JTree mtrePortTree;

    /**
     * Rows are read back as domain objects through DetailTableModel.getValueFromRowAt. Their class
     * depends on the current view type, and each command casts them to the class that view
     * implies.
     */
    protected JTable mtblDetailTable;
    /**
     * Lists the pending PresetData entries. The preset-detail and delete-path commands read its
     * selected rows.
     */
    protected JTable mtblPresetTable;

    /**
     * These scroll panes are saved and restored alongside their trees and tables, so scroll
     * positions survive a reload.
     */
    protected JScrollPane msrpDeviceTreeScroll;
    protected JScrollPane msrpWWNTreeScroll;
    protected JScrollPane msrpPortTreeScroll;
    protected JScrollPane msrpDetailTableScroll;
    protected JScrollPane msrpPresetTableScroll;

    /**
     * Each tree, table and scroll pane has its own restorer. saveViewComponents fills them before
     * a reload, restoreViewComponents applies them afterwards, and rmvObj releases their saved
     * state.
     */
    protected DefaultTreeViewRestorer mvrrDeviceTreeRestorer;
    protected DefaultScrollPaneViewRestorer mvrrDeviceTreeScrollRestorer;
    protected DefaultTreeViewRestorer mvrrWWNTreeRestorer;
    protected DefaultScrollPaneViewRestorer mvrrWWNTreeScrollRestorer;
    protected DefaultTreeViewRestorer mvrrPortTreeRestorer;
    protected DefaultScrollPaneViewRestorer mvrrPortTreeScrollRestorer;
    protected DefaultTableViewRestorer mvrrDetailTableRestorer;
    protected DefaultScrollPaneViewRestorer mvrrDetailTableScrollRestorer;
    protected DefaultTableViewRestorer mvrrPresetTableRestorer;
    protected DefaultScrollPaneViewRestorer mvrrPresetScrollRestorer;

    /**
     * Monitor shared by showPanel and its delayed initialization thread, by the discovery select
     * and expand starts, and by the apply-error dialog runnable. It keeps these sections from
     * interleaving.
     */
    protected Object mobjShowPanelLockObject;
    /** Raised under the show-panel lock before each notifyAll on it. */
    protected volatile int miShowPanelNotifyCount;

    /**
     * Passed into LUOperationInitializeStatus and LUOperationApplyErrorStatus. setModify
     * overwrites it, and showPanel resets it to true after each use, so a false value from
     * setModify(false) is consumed once.
     */
    boolean mbInitializeRequest = true;
    static boolean mbDisplayedSMInsufficientMessage = false;

    private RJComWaitingDialog mrcwWaitingDialog = null;

    /**
     * コンストラクタ<BR>
     * @param prmDataControl データコントロール
     */
    public LUOperationPanel(RJDataControl prmDataControl) {
        // Only hands the data control to the base class. The fields stay null until createPanel
        // builds the controller and the components.
        super(prmDataControl);

    }

    /**
     * <P> 製品ナンバを返す</P>
     *
     * @return 製品ナンバ
     */
    public String getProductNumber() { return "567"; }

    /**
     * <P> タブIDを返す</P>
     *
     * @return タブID
     */
    public int getTabID() { return 1; }

    /**
     * <P> タブに表記する名称を設定する</P>
     *
     * @return タブの文字列
     */
    public String getTabTitle() {
        // The title is the guidance text for STRING_TTL_LUOPERATIONTAB, looked up on each call
        // rather than cached.
        GuidanceManager gdmGuidanceManager = GuidanceManager.getInstance();
        return gdmGuidanceManager.getFieldValue("STRING_TTL_LUOPERATIONTAB");
    }

    /**
     * <P> 画面に存在する各コンポーネントを作成するメソッド</P>
     */
    public void createPanel() {
        // The list and the lock must exist first. addDataChangeObserver ignores calls while the
        // list is null, and every step below registers observers.
        marlDataChangeObservers = new ArrayList();
        mobjShowPanelLockObject = new Object();

        // Each KeyEventStable child added directly to this panel gets this panel as a key
        // observer. Removing a child detaches it and empties it if it is a container.
        addContainerListener(new ContainerListener () {

                        public void componentAdded(ContainerEvent prmContainerEvent ) {
                                addComponent(prmContainerEvent);
                        }

                        public void componentRemoved(ContainerEvent prmContainerEvent ) {
                                removeComponent(prmContainerEvent);
                        }
                });

        // Brackets each command with a wait cursor and the default cursor. Swing delivers these
        // actions on the event thread, so any modal dialog opened inside doActionCommand blocks
        // this handler until it closes.
        mlnrCommandListener = new java.awt.event.ActionListener() {
                        public void actionPerformed(ActionEvent prmActionEvent) {
                                        String strCommand = prmActionEvent.getActionCommand();

                                        setWaitCursor();
                                        doActionCommand( strCommand );
                                        setDefaultCursor();

                                }
                        };

        // Only the device tree restorer gets ExternalDeviceTreeComponentParser. The WWN and port
        // tree restorers keep their default parsing.
        mvrrDeviceTreeRestorer = new DefaultTreeViewRestorer();
        ExternalDeviceTreeComponentParser exdPtcpCompParser = new ExternalDeviceTreeComponentParser();
        mvrrDeviceTreeRestorer.setComponentParser(exdPtcpCompParser);
        mvrrDeviceTreeScrollRestorer = new DefaultScrollPaneViewRestorer();
        mvrrWWNTreeRestorer = new DefaultTreeViewRestorer();
        mvrrWWNTreeScrollRestorer = new DefaultScrollPaneViewRestorer();
        mvrrPortTreeRestorer = new DefaultTreeViewRestorer();
        mvrrPortTreeScrollRestorer = new DefaultScrollPaneViewRestorer();
        mvrrDetailTableRestorer = new DefaultTableViewRestorer();
        mvrrDetailTableScrollRestorer = new DefaultScrollPaneViewRestorer();
        mvrrPresetTableRestorer = new DefaultTableViewRestorer();
        mvrrPresetScrollRestorer = new DefaultScrollPaneViewRestorer();

        mstrViewType = "Neutral";

        RJDataControl rdc = getDataCtl();
        // The controller wraps the base data control. Registering this panel as its
        // ApplyEndListener is what routes the outcome of applyStart into applyProcessFinished.
        mdcrDataController = new LuOperationDataControl(rdc);
        mdcrDataController.addApplyEndListener(this);
        // This panel registers itself before createComponents adds the models. Each status
        // therefore reaches updateData here before the trees and tables see it.
        this.addDataChangeObserver(this);


        // createComponents must run before buildPanelLayout, because the layout places the
        // buttons, tab pane and scroll panes that createComponents assigns to fields.
        createComponents();

        buildPanelLayout();
    }

    /**
     * <P> パネル破棄時に呼び出されるメソッド</P>
     */
    public void destroyPanel() {
        //制御OBJを削除
        removeAll();
        // removeAll runs first. It fires componentRemoved for each child, which detaches this
        // panel as key observer, before rmvObj drops the buttons, restorers, lock and observer
        // list.
        rmvObj();

    }

    /**
     * <P> SVPから起動した場合にパネルを有効にするかを返す</P>
     *
     * @return 常にtrue
     */
    public boolean isPanelEnabledInStartingFromSVP() { return true; }

    /**
     * <P> KeyEventObserver を実装したオブジェクトへKeyEventを送る。</P>
     * <P> 画面上のキーの変更を可視化</P>
     *
     * @param prmKeyEventStable キーイベント値のインターフェース
     * @param prmKeyEvent       KeyEventイベント
     *
     */
    public void keyEventFromStable(KeyEventStable prmKeyEventStable, KeyEvent prmKeyEvent) {
        // Only formats the key and modifier text and prints them with the source class through
        // DebugUtilities. The event is not consumed and not forwarded.
        int intKeyCodeValue = prmKeyEvent.getKeyCode();
        int intModifiersValue = prmKeyEvent.getModifiers();
        String strKeyCodeString = KeyEvent.getKeyText(intKeyCodeValue);
        String strModifiersString = KeyEvent.getKeyModifiersText(intModifiersValue);
        String strStableClassName = prmKeyEventStable.getClass().getName();
        DebugUtilities.debugPrintln(strStableClassName + " : transferKeyEvent.");
        DebugUtilities.debugPrintln("\t [" + strModifiersString + " + " + strKeyCodeString + "]");
    }

    /**
     * <P> DataChangeObserverインターフェースを実装したクラスで定義</P>
     * <P> 画面に表示するデータを取得</P>
     *
     * @param prmDataChangeStable DataChangeStableインターフェース
     * @param prmObj 表示する項目を決めるデータクラス
     *
     */
    public synchronized void updateData(DataChangeStable prmDataChangeStable, Object prmObj) {

        // 外部デバイスの追加プリセット時は表示状態を保存して復元する
        if (prmObj instanceof LUOperationAddedPresetStatus) {
            // For an added-preset status, the class and operation of the current PresetManager
            // entries decide whether the view is saved and restored.
            PresetManager prmPresetManager = mdcrDataController.getPresetManager();
            Class clsClass = prmPresetManager.getEntryClass();
            int intOperation = prmPresetManager.getEntryOperation();
            // The save and deferred restore happen only for ExternalDevice entries with operation 1.
            if (clsClass != null && clsClass.equals(
                    ExternalDevice.class) &&
                    intOperation == 1) {
                TreePath tpathTreePath = mtreDeviceTree.getSelectionPath();
                // The view is saved now, but the restore is posted to the event queue. When the
                // notification runs on the event thread, the restore therefore comes after the
                // later observers in the same notifyObservers loop have rebuilt the trees and
                // tables.
                saveViewComponents();
                SwingUtilities.invokeLater(new Runnable() {
                        public synchronized void run() {
                            restoreViewComponents();
                        }
                    });
            }
        }

        else if (prmObj instanceof LUOperationDeletedPresetStatus) {
            // After presets are deleted, the path to reselect comes from the first tree, in the
            // order device, WWN, port, that has a selection. If none has one, the device tree with
            // a null path is used.
            LUOperationDeletedPresetStatus lomsDeletedStatus = (LUOperationDeletedPresetStatus)prmObj;
            TreePath tpathTreePath = mtreDeviceTree.getSelectionPath();
            final TreePath tpathSelectTreePath;
            final JTree jtrJTree;
            if (tpathTreePath != null) {
                tpathSelectTreePath = tpathTreePath;
                jtrJTree = mtreDeviceTree;
            } else {
                tpathTreePath = mtreWWNTree.getSelectionPath();
                if (tpathTreePath != null) {
                    tpathSelectTreePath = tpathTreePath;
                    jtrJTree = mtreWWNTree;
                } else {
                    tpathTreePath = mtrePortTree.getSelectionPath();
                    if (tpathTreePath != null) {
                        tpathSelectTreePath = tpathTreePath;
                        jtrJTree = mtrePortTree;
                    } else {
                        tpathSelectTreePath = null;
                        jtrJTree = mtreDeviceTree;
                    }
                }
            }
            TreeSelectionEvent tsevTreeSelectionEvent = new TreeSelectionEvent(jtrJTree, tpathSelectTreePath, true, null, tpathSelectTreePath);
            // Clearing the selection first makes the following setSelectionPath a real change. The
            // tree's selection listener therefore runs doDeviceTreeSelectionChanged again for the
            // same node, and the detail views reload without the deleted entries.
            SwingUtilities.invokeLater(new Runnable() {

                    public synchronized void run() {
                        TreeComponentUtilities.expandNode(jtrJTree, tpathSelectTreePath);
                        jtrJTree.clearSelection();
                        jtrJTree.setSelectionPath(tpathSelectTreePath);
                    }
                });
        }
        //ディスカバリー情報の再作成
        else if (prmObj instanceof LUOperationRecreateDiscoveryStatus) {
            try {
                // A failure to recreate the discovery information is sent back through
                // notifyObservers as an exception status. It re-enters this synchronized method on
                // the same thread and lands in the next branch.
                mdcrDataController.recreateDiscoveryInfo();
            } catch (EXDException e) {
                notifyObservers(new LUOperationCatchExceptionStatus(mdcrDataController, e));
            }
        }
        //例外発生時のメッセージ表示
        else if (prmObj instanceof LUOperationCatchExceptionStatus) {
            LUOperationCatchExceptionStatus prsCatchExceptionStatus = (LUOperationCatchExceptionStatus)prmObj;
            EXDException e = (EXDException)prsCatchExceptionStatus.getObject();

            // The message is looked up from the position and code stored in the EXDException. Its
            // error level decides both the dialog text and the value later given to endRequest.
            RJDataMsg msgResult = getMsg(e.getPosition(), e.getCode());

            int intErrorLevel = msgResult.getErrorLevel();

            // The wait dialog, progress display and wait cursor are taken down before the modal
            // message. Otherwise the user would face the error behind a busy indicator.
            closeWaitDialog();
            progressStop();
            setDefaultCursor();
            GuidanceManager gdmGuidanceManager = GuidanceManager.getInstance();
            // Level 9 is replaced by the fixed message 56558 of part 110, and the level becomes 7.
            // For example, level 9 leads to endRequest(7, 0), which keeps the frame disabled,
            // while level 3 leads to endRequest(3, 0), which enables it again.
            if(intErrorLevel == 9){
                msgResult = getMsg(110, 56558);
                String[] OptionString = {gdmGuidanceManager.getFieldValue("STRING_BTN_OK")};
                RJComDialog.show(this, msgResult, 0, OptionString, OptionString[0]);
                intErrorLevel = 7;
            } else {
                String[] OptionString = {gdmGuidanceManager.getFieldValue("STRING_BTN_OK")};
                RJComDialog.show(this, msgResult, 0, OptionString, OptionString[0]);

            }

                // endRequest is deferred to the event queue, so it runs after the modal dialog has
                // closed and the current event has finished.
                final int intConErrorRet = intErrorLevel;
                SwingUtilities.invokeLater(new Runnable() {
                        public synchronized void run() {
                            endRequest(intConErrorRet, 0);
                        }
                    });
        }



        // This is a separate if, not another else-if, so any status that is also a
        // LUOperationStatus gets this handling after whichever branch above matched.
        if (prmObj instanceof LUOperationStatus) {

            // 詳細テーブルの表示種別を取得しなおす
            LUOperationStatus tempStst     = (LUOperationStatus)prmObj;
            // A null view type leaves the previous value in place, so statuses without a view keep
            // the current popup menu layout.
            String strViewType             = tempStst.getViewType();
            if (strViewType != null) {
                setDetailViewType(strViewType);
            }

            // When the pending entries are PortTimer entries, the preset table fills its width and
            // always shows a vertical scroll bar. For every other entry class it keeps fixed
            // column widths and shows the bar only when needed.
            PresetManager prmPresetManager = mdcrDataController.getPresetManager();
            Class clsClass = prmPresetManager.getEntryClass();
            if (clsClass != null && clsClass.equals(
                    PortTimer.class)) {
                mtblPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
                msrpPresetTableScroll.setVerticalScrollBarPolicy(
                        JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            } else {
                mtblPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                msrpPresetTableScroll.setVerticalScrollBarPolicy(
                        JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            }

            // This is the point where the buttons disabled by showPanel come back: Apply and
            // Cancel follow the edit permission, and Filter is always enabled.
            boolean bEditInfo = canEditInformation();
            mbtnFilter.setEnabled(true);
            mbtnApply.setEnabled(bEditInfo);
            mbtnCancel.setEnabled(bEditInfo);

        }
    }

    /**
     * <P> DataChangeObserverのリストに登録する </P>
     *
     * @param prmDataChangeObserver 登録するオブザーバ
     *
     */
    public void addDataChangeObserver(DataChangeObserver prmDataChangeObserver) {
        // There is no duplicate check, so adding the same observer twice makes it receive every
        // notification twice.
        if (marlDataChangeObservers != null) {
            marlDataChangeObservers.add(prmDataChangeObserver);
        }
    }

    /**
     * <P> DataChangeObserverのリストから削除する </P>
     *
     * @param prmDataChangeObserver 削除するオブザーバ
     *
     */
    public void removeDataChangeObserver(DataChangeObserver prmDataChangeObserver) {
        // ArrayList.remove drops only the first occurrence. A duplicated observer needs one call
        // per registration.
        if (marlDataChangeObservers != null) {
            marlDataChangeObservers.remove(prmDataChangeObserver);
        }
    }

    /**
     * <P> DataChangeObserverのリストから全て削除する </P>
     *
     */
    public void removeDataChangeObservers() {
        // Empties the list but keeps it non-null, so later registrations still work. rmvObj nulls
        // it afterwards.
        if (marlDataChangeObservers != null) {
            marlDataChangeObservers.clear();
        }
    }


    /**
     * <P>登録したDataChangeObserverへupdateDataを通知する</P>
     *
     * @param prmObj 通知するデータ
     */
    public void notifyObservers(Object prmObj) {
        // Observers are called synchronously, in registration order, on the caller's thread.
        // Because an ArrayList iterator fails fast, an observer must not add or remove observers
        // directly inside updateData; the dialog openers post their removal to the event queue for
        // this reason.
        if (marlDataChangeObservers != null) {
            setWaitCursor();
            String strSendClassName;
            if (prmObj != null) {
                strSendClassName = prmObj.getClass().getName();
            } else {
                // A null status is still passed to every observer. Only the debug text uses
                // "(none)" in place of the class name.
                strSendClassName = "(none)";
            }

            Iterator iterator = marlDataChangeObservers.iterator();
            while (iterator.hasNext()) {
                DataChangeObserver dcoObserver = (DataChangeObserver)iterator.next();
                String strObserverName = dcoObserver.getClass().getName();
                DebugUtilities.debugPrintln("Send " + strSendClassName + " [Observer = " + strObserverName + "]");
                dcoObserver.updateData(this, prmObj);
            }

            // The default cursor is restored unconditionally. This overrides any wait cursor the
            // caller set before notifying.
            setDefaultCursor();
        }
    }

    /**
     * <P>ApplyEndListenerからメッセージを受け取る</P>
     * <P>処理結果に応じてパネルを更新する</P>
     *
     * @param msgResult 処理結果メッセージ
     */
    public void applyProcessFinished(RJDataMsg msgResult) {
        // An error code of 0 is handled as success. Any other value goes to the branch that
        // restores the view and reports the part id and code.
        int intErrorCode = msgResult.getErrorCode();
        final Frame frameTopFrame = DefaultFuncPanel.getTopFrame(this);

        if (intErrorCode == 0) {
            // The device refresh runs off the event thread. When it finishes,
            // LUOperationReshowPanelThread redraws the panel against the same top frame.
            final Thread threadRefreshThread = new Thread("LUOperationPanel:refreshThread") {
                    public void run() {
                        mdcrDataController.refreshDeviceInformation();
                        new LUOperationReshowPanelThread(LUOperationPanel.this, "LUOperationPanel:applyEndThread", frameTopFrame).start();

                    }
                };
            // refreshBasicInfo runs on the event thread and only then starts the refresh thread,
            // so the basic refresh always precedes the device refresh.
            SwingUtilities.invokeLater(new Runnable() {
                    public synchronized void run() {
                        refreshBasicInfo();
                        threadRefreshThread.start();
                    }
                });
            // The completion message (110, 56535) is shown from its own thread.
            // applyProcessFinished therefore returns without waiting for the user to press OK.
            final Thread WaitThread = new Thread() {
                    public void run() {
                        setDefaultCursor();
                        GuidanceManager gdmGuidanceManager = GuidanceManager.getInstance();
                        String[] OptionString = {gdmGuidanceManager.getFieldValue("STRING_BTN_OK")};
                        RJDataMsg msg = getMsg(110, 56535);
                        RJComDialog.show(frameTopFrame, msg, 0, OptionString, OptionString[0]);

                    }
                };
            //完了通知スレッドの開始
            WaitThread.start();
        } else {
            // The view is saved before any status is sent, so runRestoreForm can put the trees and
            // tables back after the error status has rebuilt them.
            saveViewComponents();
            //エラーステータスの通知
            final Runnable runViewErrorStatus = new Runnable() {
                    public synchronized void run() {
                        try {
                            // If building the apply-error status throws, only a stack trace is
                            // printed and no observer learns of the failed apply from this
                            // runnable.
                            LUOperationApplyErrorStatus loasApplyErrorStatus =
                                    new LUOperationApplyErrorStatus(
                                            mdcrDataController, mbInitializeRequest);
                            notifyObservers(loasApplyErrorStatus);
                        } catch (EXDException catchExdException) {
                            DebugUtilities.printStackTrace("Apply 異常終了ステータスの生成に失敗");
                        }
                    }
                };
            // The part id and error code become an EXDException. updateData's exception branch
            // turns it into the message dialog and the endRequest call.
            int intPartId = msgResult.getPartId();
            final EXDException exdExDevice = new EXDException(intPartId, intErrorCode);
            final LUOperationCatchExceptionStatus sendStatus
                = new LUOperationCatchExceptionStatus(mdcrDataController, exdExDevice);
            final Runnable OpenDialog = new Runnable() {
                    public synchronized void run() {
                        // The dialog is shown while holding the show-panel lock, so it cannot
                        // interleave with showPanel's initialization notify or with a discovery
                        // load start.
                        synchronized (mobjShowPanelLockObject) {
                            notifyObservers(sendStatus);
                        }
                    }
                };

            final Runnable runRestoreForm = new Runnable() {
                    public synchronized void run() {
                        restoreViewComponents();
                    }
                };

            // The thread only posts the three runnables. invokeLater keeps their order: error
            // status first, then view restore, then the error dialog.
            final Thread WaitThread = new Thread() {
                    public void run() {
                        SwingUtilities.invokeLater(runViewErrorStatus);
                        SwingUtilities.invokeLater(runRestoreForm);
                        SwingUtilities.invokeLater(OpenDialog);
                    }
                };
            //通知スレッドの開始
            WaitThread.start();
        }
    }

    public final Insets getInsets() {
        // A new Insets object is returned on each call, with 4 pixels on every side. The method is
        // final, so subclasses keep this margin.
        return new Insets(4, 4, 4, 4);
    }

    /**
     * <P> ボリュームフォーマットのメッセージを表示する</P>
     */
    public void putVolumeFormatMessage() {
        // Looks up message 59015 of part 610, writes its text to the operation log, then blocks in
        // a one-button modal dialog owned by this panel.
        GuidanceManager gdmGuidanceManager = GuidanceManager.getInstance();
        String[] OptionString = {gdmGuidanceManager.getFieldValue("STRING_BTN_OK")};
        RJDataMsg msg = getMsg(610, 59015);
        putLog(msg.getMessage());
        RJComDialog.show(this, msg, 0, OptionString, OptionString[0]);
    }

    /**
     * <P> パスチェック待ちのメッセージを表示する</P>
     */
    public void putPathCheckWaitMessage() {
        // Same pattern with message 59029 of part 610: log the text, then show it with a single OK
        // button.
        GuidanceManager gdmGuidanceManager = GuidanceManager.getInstance();
        String[] OptionString = {gdmGuidanceManager.getFieldValue("STRING_BTN_OK")};
        RJDataMsg msg = getMsg(610, 59029);
        putLog(msg.getMessage());
        RJComDialog.show(this, msg, 0, OptionString, OptionString[0]);
    }

    /**
     * <P> SLPRライセンス警告のメッセージを表示する</P>
     */
    public void putSLPRLicenseWarningMessage() {
        // Same pattern with message 59057 of part 610.
        GuidanceManager gdmGuidanceManager = GuidanceManager.getInstance();
        String[] OptionString = {gdmGuidanceManager.getFieldValue("STRING_BTN_OK")};
        RJDataMsg msg = getMsg(610, 59057);
        putLog(msg.getMessage());
        RJComDialog.show(this, msg, 0, OptionString, OptionString[0]);
    }


    /**
     * <P> 内蔵ドライブ復旧のメッセージを表示する</P>
     */
    public void putInhelitDriveRestoreMessage() {
        // Same pattern with message 59107 of part 610.
        GuidanceManager gdmGuidanceManager = GuidanceManager.getInstance();
        String[] OptionString = {gdmGuidanceManager.getFieldValue("STRING_BTN_OK")};
        RJDataMsg msg = getMsg(610, 59107);
        putLog(msg.getMessage());
        RJComDialog.show(this, msg, 0, OptionString, OptionString[0]);
    }

    /**
     * <P> ＳＭ不足警告のメッセージを表示する</P>
     */
    public void putSMInsufficientMessage() {
        // Delegates to putClientMessageAt with 58520, so it shares the part number 610 and the
        // log-then-dialog steps.
        putClientMessageAt(58520);
    }

    /**
     * <P> 指定したメッセージIDのメッセージを表示する</P>
     */
    public void putClientMessageAt(int intMessageID) {
        // The part number is always 610. Only the message id varies, and the text is logged before
        // the modal OK dialog appears.
        GuidanceManager gdmGuidanceManager = GuidanceManager.getInstance();
        String[] OptionString = {gdmGuidanceManager.getFieldValue("STRING_BTN_OK")};
        RJDataMsg msg = getMsg(610, intMessageID);
        putLog(msg.getMessage());
        RJComDialog.show(this, msg, 0, OptionString, OptionString[0]);
    }

    /**
     * <P> Add LU で捕捉した例外のメッセージを表示し、選択されたボタンを返す</P>
     */
    final int putCaughtAddLUExceptionMessage(RuntimeException e) {
        // res starts at 1, the index of the second button. When the cause is missing or not an
        // EXDException, the Add LU caller therefore takes the same rollback path as a Cancel
        // press.
        int res          = 1;
        EXDException exd = null;
        if (e != null) {
            Throwable exc = e.getCause();
            // Only the direct cause is inspected. An EXDException wrapped more deeply is not
            // found, and no dialog is shown.
            if (exc instanceof EXDException) {
                exd = (EXDException)exc;
            }
        }

        if (exd != null) {
            GuidanceManager gdmGuidanceManager = GuidanceManager.getInstance();
            String[] OptionString = {gdmGuidanceManager.getFieldValue("STRING_BTN_OK"),
                                     gdmGuidanceManager.getFieldValue("STRING_BTN_CANCEL")};
            RJDataMsg msg = getMsg(exd.getPosition(), exd.getCode());
            putLog(msg.getMessage());
            // Returns the index of the button pressed in the OK/Cancel dialog, where 0 is OK. The
            // Add LU branch keeps the already added entries only when this returns 0.
            res = RJComDialog.show(this, msg, 0, OptionString, OptionString[0]);
        } else {
            putLog("cought 'Add LU' exception. But illegal type exception.");
            if (e != null) {
                e.printStackTrace(System.err);
            }
        }
        return res;
    }

    /**
     * Work beyond the base showPanel happens only when that call returns true; the same value is
     * returned to the caller unchanged.
     */
    public boolean showPanel(boolean prmBln) {
        putLog("'showPanel' called.");
        boolean blnWasVisible = super.showPanel(prmBln);

        // ボタンを無効化
        mbtnApply.setEnabled(false);
        // Apply and Cancel stay disabled until the next LUOperationStatus reaches updateData,
        // which sets them from canEditInformation.
        mbtnCancel.setEnabled(false);

        if (blnWasVisible) {
            // The lock is held through the setup. The initialization thread started below blocks
            // on the same lock until this block is left.
            synchronized (mobjShowPanelLockObject) {
                try {
                    setEnableGLPRCmb(false);

                    // The view is saved before the pending presets are discarded, so the reloaded
                    // trees can be restored to the same state.
                    saveViewComponents();

                    PresetManager mrpmPresetMan = mdcrDataController.getPresetManager();
                    // Every pending preset entry is dropped each time the panel is shown with a
                    // true result from the base call.
                    mrpmPresetMan.removeAll();

                    // The status captures the current mbInitializeRequest. The field is then reset
                    // to true, so a false from setModify is seen by exactly one initialization.
                    final LUOperationInitializeStatus loisInitStatus =
                            new LUOperationInitializeStatus(
                                    mdcrDataController, mbInitializeRequest);
                    mbInitializeRequest = true;

                    // The reference to the calling thread lets the helper thread wait for that
                    // thread to finish before initializing.
                    final Thread mainThread          = Thread.currentThread();
                    // Polls the caller up to 100 times at 100 ms intervals, about 10 seconds at
                    // most. Interrupts are swallowed and the loop continues. The notify then
                    // happens under the lock whether or not the caller has ended.
                    final Thread threadRefreshThread = new Thread("LUOperationPanel:waitAndRetrieveThread") {

                        public void run() {
                            synchronized (mobjShowPanelLockObject) {
                                // 呼び出し元スレッドの終了を最大100回待つ
                                for (int intCount = 0; intCount < 100; intCount++) {
                                    if (!mainThread.isAlive()) {
                                        break;
                                    }
                                    try {
                                        Thread.sleep(100);
                                    } catch (InterruptedException iex) {
                                    }
                                }
                                notifyObservers(loisInitStatus);
                            }
                        }
                    };
                    //待ち合わせスレッドの開始
                    threadRefreshThread.start();
                } catch (EXDException catchEXD) {
                    // An EXDException from the setup is reported through updateData's exception
                    // branch, which closes the wait dialog and shows the message.
                    notifyObservers(new LUOperationCatchExceptionStatus(mdcrDataController, catchEXD));
                }
            }
        }
        return blnWasVisible;
    }

    /**
     * A non-zero info value closes the wait dialog before the base handling runs. A zero leaves
     * the dialog open.
     */
    public void refreshEndChk(int prmRequestId, int prmInfo) {
        if (prmInfo != 0) {
            closeWaitDialog();
        }
        super.refreshEndChk(prmRequestId, prmInfo);
    }

    /**
     * @return 常にtrue
     */
    public boolean isRefonExpire() {
        // Always true, regardless of any state.
        return true;
    }


    
    //破棄
    public synchronized void rmvObj(){
        
        
        //イベントリスナの削除
        if(mbtnApply != null){
            // The listener is detached before the field is nulled, so a button still referenced
            // elsewhere no longer calls doActionCommand.
            mbtnApply.removeActionListener(mlnrCommandListener);
            mbtnApply = null;
        }
        
        if(mbtnCancel != null){
            mbtnCancel.removeActionListener(mlnrCommandListener);
            mbtnCancel = null;
        }
        
        if(mbtnFilter != null){
            mbtnFilter.removeActionListener(mlnrCommandListener);
            mbtnFilter = null;
        }
        
        mlnrCommandListener = null;
        
        mtreDeviceTree = null;
        mtblDetailTable = null;
        mtblPresetTable = null;
         
        msrpDeviceTreeScroll = null;
        msrpDetailTableScroll = null;
        msrpPresetTableScroll = null;
         
        // releaseSavedViewComponent drops the state held by each restorer before the restorer
        // itself is dropped. saveViewComponents and restoreViewComponents skip restorers that are
        // null.
        if(mvrrDeviceTreeRestorer != null){
            mvrrDeviceTreeRestorer.releaseSavedViewComponent();
            mvrrDeviceTreeRestorer = null;
        }
        
        if(mvrrDeviceTreeScrollRestorer != null){
            mvrrDeviceTreeScrollRestorer.releaseSavedViewComponent();
            mvrrDeviceTreeScrollRestorer = null;
        }
        
        if(mvrrWWNTreeRestorer != null){
            mvrrWWNTreeRestorer.releaseSavedViewComponent();
            mvrrWWNTreeRestorer = null;
        }
        
        if(mvrrWWNTreeScrollRestorer != null){
            mvrrWWNTreeScrollRestorer.releaseSavedViewComponent();
            mvrrWWNTreeScrollRestorer = null;
        }
        
        if(mvrrPortTreeRestorer != null){
            mvrrPortTreeRestorer.releaseSavedViewComponent();
            mvrrPortTreeRestorer = null;
        }
        
        if(mvrrPortTreeScrollRestorer != null){
            mvrrPortTreeScrollRestorer.releaseSavedViewComponent();
            mvrrPortTreeScrollRestorer = null;
        }
        
        if(mvrrDetailTableRestorer != null){
            mvrrDetailTableRestorer.releaseSavedViewComponent();
            mvrrDetailTableRestorer = null;
        }
        
        if(mvrrDetailTableScrollRestorer != null){
            mvrrDetailTableScrollRestorer.releaseSavedViewComponent();
            mvrrDetailTableScrollRestorer = null;
        }
        
        if(mvrrPresetTableRestorer != null){
            mvrrPresetTableRestorer.releaseSavedViewComponent();
            mvrrPresetTableRestorer = null;
        }
        
        if(mvrrPresetScrollRestorer != null){
            mvrrPresetScrollRestorer.releaseSavedViewComponent();
            mvrrPresetScrollRestorer = null;
        }
        
        // From here on, no method that synchronizes on mobjShowPanelLockObject may run for this
        // panel.
        mobjShowPanelLockObject = null;
        
        //データ変化イベントリスナの削除
        removeDataChangeObservers();
        // With the list null, addDataChangeObserver, removeDataChangeObserver and notifyObservers
        // return without effect.
        marlDataChangeObservers = null;
        
        
        //データコントローラの切断/破棄
        if(mdcrDataController != null){
            // Removing this panel as ApplyEndListener stops later apply results from reaching
            // applyProcessFinished.
            mdcrDataController.removeApplyEndListener(this);
            mdcrDataController = null;
        }
        
        //データ変化イベントリスナの削除
        removeDataChangeObserver(this);
        
    }



    /** ***********************************************************************************************
     *              データ操作部
     *********************************************************************************************** **/
    
    
    /**
     * データ適用ボタン制御用
     */
    public boolean chkSts(){

        // True as soon as the PresetManager holds at least one entry. The Apply command refuses to
        // start with message 5030 when this is false.
        boolean ret = false;
        if(!mdcrDataController.getPresetManager().getAllEntry().isEmpty()){
            ret = true;
        }

        return ret;
    }


    /** ***********************************************************************************************
     *              ロギング制御
     *********************************************************************************************** **/
    /**
     * 操作ログ書き出しメソッド
     * @param pstrScreenID 画面ID
     * @param pstrControlID コントロールID
     * @param pstrOperation 操作内容
     * @param pintOpeType 操作種別
     */
    public void putLog(String pstrScreenID, String pstrControlID,
                        String pstrOperation, int pintOpeType){
        
        // All three putLog overloads end here, passing this panel's data control along with the
        // screen id, control id, text and operation type.
        LoggingUtilities.putLog(getDataCtl(),
                                pstrScreenID, pstrControlID,
                                pstrOperation, pintOpeType);
        
    }

    
    
    /**
     * 操作ログ書き出しメソッド
     * (画面単位で使うラッパー)
     * 中からputLog(画面ID, コントロールID, 文字列, 操作種別)を呼び出す
     * @param pstrOperation 操作内容
     */
    public void putLog(String pstrOperation){
        
        //快適動作ログの親パネルは"ExDevice"
        String lstrScreenID = "ExDevice";
        // Fixes the screen id to "ExDevice" and the control id to "LUOperation", with operation
        // type 0.
        String lstrControlID = "LUOperation";
        putLog(lstrScreenID, lstrControlID, pstrOperation, 0);

    }

    
    
    /**
     * 操作ログ書き出しメソッド
     * (画面単位で使うラッパー)
     * 中からputLog(画面ID, コントロールID, 文字列, 操作種別)を呼び出す
     * @param pstrOperation 操作内容
     * @param pintOpeType 操作種別
     */
    public void putLog(String pstrOperation, int pintOpeType){
        
        //快適動作ログの親パネルは"ExDevice"
        String lstrScreenID = "ExDevice";
        // Same fixed ids as the one-argument overload, but with the caller's operation type.
        String lstrControlID = "LUOperation";
        putLog(lstrScreenID, lstrControlID, pstrOperation, pintOpeType);
      
    }

    

    
    /** ***********************************************************************************************
     *              カーソル制御
     *********************************************************************************************** **/
    /**
     * カーソルをデフォルトに戻す
     */
    public void setDefaultCursor(){
        
        // A new Cursor object is created on each call. Callers pair this with setWaitCursor around
        // long steps.
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        
    }



    /**
     * カーソルを待機状態に変更
     */
    public void setWaitCursor(){
        
        // Paired with setDefaultCursor. notifyObservers also ends with the default cursor, so a
        // wait cursor set before notifying is reset.
        setCursor(new Cursor(Cursor.WAIT_CURSOR));

    }

    
    
    /** ***********************************************************************************************
     *              ダイアログの作成制御
     *********************************************************************************************** **/
    /**
     * ウィンドウ型ダイアログの作成
     * @return ダイアログ
     */
    public BaseDialog createBaseDialog(){
        
        //ダイアログ
        BaseDialog ldgDialog = null;

        //親ウィンドウ取得
        Frame ljfrParentFrame;

        //自パネルを格納
        JPanel ljpnSelfPanel = this;
        //親ウィンドウ取得
        ljfrParentFrame = DefaultFuncPanel.getTopFrame( ljpnSelfPanel );
        //ダイアログ
        ldgDialog = DefaultFuncPanel.createDefaultDialog(ljfrParentFrame, true);
            
        // Each caller adds a dialog panel to this dialog's content pane and reads the panel's
        // close status right after show returns.
        return ldgDialog;

    }



    /** ***********************************************************************************************
     *              アクセサ（ビュータイプ関連）
     *********************************************************************************************** **/
    /**
     * 内部でのビュータイプを取得するメソッド
     * @return 内部でのビュータイプ
     */
    public String getDetailViewType() {
        // Returns the last view type stored by setDetailViewType, which is "Neutral" until a
        // status carries one.
        return mstrViewType;
    }



    /** ***********************************************************************************************
     *              アクセサ（情報編集権関連）
     *********************************************************************************************** **/
    /**
     * 情報を編集可能な状態かを判定するメソッド
     * @return 編集可能:true, 編集不可:false
     */
    public boolean canEditInformation(){
        RJDataControl ldcrDataColtorol;     //データコントローラ
        int lintTabID;                      //タブID
        boolean lblnEditMode;               //Show画面のEditModeの取得結果の保存用
        boolean lblnHasProductWritePermissiont;     //Show画面の製品権限の取得結果の保存用

        // Both the edit mode and the write permission for tab 1 must hold. For example, edit mode
        // on without write permission gives false, which disables Apply, Cancel and most menu
        // items.
        ldcrDataColtorol = getDataCtl();
        lintTabID = getTabID();

        //Show画面のEditModeを取得
        lblnEditMode = RJCom.getEditMode( ldcrDataColtorol );

        //プロダクトの権限を取得
        lblnHasProductWritePermissiont = DefaultFuncPanel.hasProductWritePermission( ldcrDataColtorol, lintTabID );

        //編集モードが"On"かつプロダクトが書き込み権限を持つ場合のみ、情報の編集が可能
        return lblnEditMode && lblnHasProductWritePermissiont;

    }


    
    /** ***********************************************************************************************
     *              デストラクタ（デバッグ用）
     *********************************************************************************************** **/
    
    /**
     * デバッグ用表示メソッド。
     */
    protected void finalize() throws Throwable{
        
        String lstrClassName;               //クラス名
        lstrClassName = this.getClass().getName();
        
        //ファイナライズ時にデバッグ用表示
        DebugUtilities.debugPrintln(lstrClassName + ".finalize( )");
        
          super.finalize();
          
    }


	/**
	 * 処理を実行します。
	 *
	 * @param aCommand 実行する処理
	 */
	protected synchronized void doActionCommand(final String aCommand) {
		// Runs from mlnrCommandListener on the event thread and is synchronized on the panel, like
		// updateData. Each branch matches one action command string, and every early return is
		// preceded by runGarbageCollector.
		putLog("do action [" + aCommand + "].");

		// Holds the exception status built when an apply check or applyStart fails. That status is
		// sent to observers so updateData shows the message.
		LUOperationCatchExceptionStatus cesExceptionStatus = null;

		final GuidanceManager gdmManager = GuidanceManager.getInstance();
		// The edit permission is computed once per command. Editing branches return at once when
		// it is false, while view-only branches such as filter, LDEV information, VMA information,
		// preset detail, path setting and preset deletion do not check it.
		final boolean canEdit = canEditInformation();

		// A null or blank command is rejected before any branch runs.
		if ((aCommand == null) || aCommand.trim().equals("")) {
			DebugUtilities.printStackTrace("コマンドが不正です。");
			ApplicationUtilities.runGarbageCollector();
			return;
		}

		// Apply runs in this order: permission, non-empty presets, internal-error check,
		// confirmations chosen by entry class and operation, a final confirmation, and then
		// applyStart.
		if (aCommand.equals("STRING_BTN_APPLY")) {
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			// With no pending entry, message 5030 of part 110 is shown and nothing is sent.
			if (chkSts() == false) {
				String args[] = {gdmManager.getFieldValue("STRING_BTN_OK")};
				RJDataMsg msg = getMsg(110, 5030);
				putLog(msg.getMessage());
				RJComDialog.show(LUOperationPanel.this, msg,
					0, args, args[0]);
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			// Apply確認ダイアログ

			// プリセットマネージャを取得し、以下の処理を行う。
			PresetManager presetManager = mdcrDataController.getPresetManager();

			// 内部エラーの場合
			if (LUOperationUtilities.hasInternalError(presetManager, 610)) {
				// An internal error found in the presets is reported as message 59064 of part 610
				// through the exception status, and the apply stops.
				EXDException srsException = new EXDException(
					610, 59064);
				cesExceptionStatus =
					new LUOperationCatchExceptionStatus(mdcrDataController, srsException);
				/* オブザーバーに通知 */
				notifyObservers(cesExceptionStatus);	
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
				
			// The entry class and operation of the pending presets select which extra
			// confirmations appear. Classes other than ExternalDevice get only the final one.
			Class clsEntry = presetManager.getEntryClass();
			int intEntryOp = presetManager.getEntryOperation();
			// 2 は確認ダイアログで中止されたことを示す
			int intOption = 0;
			
			// do/while(false) lets each break jump straight to the final check. intOption equal to
			// 2 means the user aborted.
			do {
				if (clsEntry.equals(ExternalDevice.class)) {
					if (intEntryOp == 2) {
						
						{
							// First, an OK/Cancel check with message 59056. Cancel turns intOption
							// into 2 and skips every later dialog.
							String args[] = {gdmManager.getFieldValue("STRING_BTN_OK"),
											 gdmManager.getFieldValue("STRING_BTN_CANCEL")};
							RJDataMsg msg = getMsg(610, 59056);
							putLog(msg.getMessage());
							intOption = RJComDialog.show(LUOperationPanel.this, msg,
								0, args, args[0]);
							if (intOption == 0) {
								putLog("'Yes' was specified from the user.");
							} else if (intOption == 1) {
								putLog("'No' was specified from the user.");
								intOption = 2;
								break;
							}
						}
					
						{
							// Three-way choice with message 59014. Yes sets apply option 0. Cancel
							// returns index 2, which already equals the abort value. No leads to
							// one more OK/Cancel question.
							String args[] = {gdmManager.getFieldValue("STRING_BTN_YES"),
											 gdmManager.getFieldValue("STRING_BTN_NO"),
											 gdmManager.getFieldValue("STRING_BTN_CANCEL")};
							RJDataMsg msg = getMsg(610, 59014);
							putLog(msg.getMessage());
							intOption = RJComDialog.show(LUOperationPanel.this, msg,
								1, args, args[0]);
							if (intOption == 0) {
								putLog("'Yes' was specified from the user.");
								this.mdcrDataController.setApplyOption(0);
							} else {
								if (intOption == 1) {
									putLog("'No' was specified from the user.");
								} else if (intOption == 2) {
									putLog("'Cancel' was specified from the user.");
									break;
								}
								// After No, message 59038 is shown with Cancel as the default. OK
								// sets apply option 1, and Cancel becomes 2. For example, OK, then
								// No, then OK leaves intOption at 0 with apply option 1, and the
								// final confirmation follows.
								String args2[] = {gdmManager.getFieldValue("STRING_BTN_OK"),
												  gdmManager.getFieldValue("STRING_BTN_CANCEL")};
								RJDataMsg msg2 = getMsg(610, 59038);
								putLog(msg2.getMessage());
								intOption = RJComDialog.show(LUOperationPanel.this, msg2,
									0, args2, args2[1]);
								if (intOption == 0) {
									putLog("'Yes' was specified from the user.");
									this.mdcrDataController.setApplyOption(1);
								} else if (intOption == 1) {
									putLog("'Cancel' was specified from the user.");
									intOption = 2;
								}
							}
						}
					}else if(intEntryOp == 1){
						{
							// For operation 1 only the 59056 check appears. Cancel there aborts
							// with 2.
							String args[] = {gdmManager.getFieldValue("STRING_BTN_OK"),
											 gdmManager.getFieldValue("STRING_BTN_CANCEL")};
							RJDataMsg msg = getMsg(610, 59056);
							putLog(msg.getMessage());
							intOption = RJComDialog.show(LUOperationPanel.this, msg,
								0, args, args[0]);
							if (intOption == 0) {
								putLog("'Yes' was specified from the user.");
							} else if (intOption == 1) {
								putLog("'No' was specified from the user.");
								intOption = 2;
								break;									
							}
						}
					}else if(intEntryOp == 4){
						{
							// For operation 4 the check uses message 59034. Cancel aborts with 2.
							String args[] = {gdmManager.getFieldValue("STRING_BTN_OK"),
											 gdmManager.getFieldValue("STRING_BTN_CANCEL")};
							RJDataMsg msg = getMsg(610, 59034);
							putLog(msg.getMessage());
							intOption = RJComDialog.show(LUOperationPanel.this, msg,
								0, args, args[0]);
							if (intOption == 0) {
								putLog("'Yes' was specified from the user.");
							} else if (intOption == 1) {
								putLog("'No' was specified from the user.");
								intOption = 2;
								break;					
							}
						}					
					}
				}
			} while(false);
			// Unless aborted, a final OK/Cancel with message 9102 of part 110 appears, with Cancel
			// as the default. Its answer alone decides whether applyStart is called.
			if(intOption != 2){		
				String args[] = {gdmManager.getFieldValue("STRING_BTN_OK"),
								 gdmManager.getFieldValue("STRING_BTN_CANCEL")};
				RJDataMsg msg = getMsg(110, 9102);
				putLog(msg.getMessage());
				intOption = RJComDialog.show(LUOperationPanel.this, msg,
					0, args, args[1]);
			}
			Frame frmParent = DefaultFuncPanel.getTopFrame(LUOperationPanel.this);
			 
			// Only 0 starts the apply. The wait UI goes up and the frame is disabled; they come
			// down through applyProcessFinished, or through updateData's exception branch when
			// applyStart throws.
			if (intOption == 0) {
				putLog("'Yes' was specified from the user.");
					
				getTabTitle();
				setWaitCursor();
				/* waitダイアログ起動 */
				progressStart();
				this.openWaitDialog();
				frmParent.setEnabled(false);
				try {
					mdcrDataController.applyStart();
				}
				catch (EXDException e) {
					cesExceptionStatus =
						new LUOperationCatchExceptionStatus(mdcrDataController, e);
		
					/* オブザーバーに通知 */
					notifyObservers(cesExceptionStatus);	
				}

			} else {
				// Every other result, including a closed dialog, is logged as a Cancel.
				putLog("'Cancel' was specified from the user.");				
			}
		} else if (aCommand.equals("STRING_BTN_APPLYCANCEL")) {
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			// cancel comes from the base class. A false result ends the command without disabling
			// the frame.
			putLog("'Apply Cancel' was specified from the user.");
			// [ApplyCancel]要求
			if(!this.cancel()){
				ApplicationUtilities.runGarbageCollector();
				return ;
			}			
			// The frame is disabled here, before the refresh thread starts. Both the success path
			// and the failure path below enable it again.
			final Frame frmParent = DefaultFuncPanel.getTopFrame(LUOperationPanel.this);

			getTabTitle();
			setWaitCursor();
			/* waitダイアログ起動 */
			progressStart();
			this.openWaitDialog();
			frmParent.setEnabled(false);
			final LUOperationPanel currentPanel = this;
			// Refresh and unfreeze start run off the calling thread. On success LUOperationReshowPanelThread
			// redraws the panel, closes the wait dialog and enables the frame again.
			Thread refreshThread = new Thread("LUOperationPanel:refreshThread"){
				// refresh signals failure with false, while unfreezeStart signals failure with
				// true. Either failure breaks out to the cleanup below.
				public void run(){
					do {
						// ステータス更新開始
						if(!currentPanel.mdcrDataController.refresh()){
							putLog("[LUOperationPanel]Refresh start failed.");
							break;
						}
						// フリーズ解除開始
						if(currentPanel.mdcrDataController.unfreezeStart()){
							putLog("[LUOperationPanel]UnfreezeStatus Sending Error!");
							break;
						}
						// 正常終了
						new LUOperationReshowPanelThread(currentPanel, "LUOperationPanel:applyCancelThread", frmParent).start();
						return;
						
					} while(false);
					// 異常終了処理
					currentPanel.mdcrDataController.unfreeze();
					// 再取得後処理
					final ExternalDomainTreeNode extDevNode = currentPanel.mdcrDataController.getAfterRetrieveNode();
					// The re-tree status is posted to the event thread. The cursor, progress, wait
					// dialog and frame are reset right away from this refresh thread.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							currentPanel.notifyObservers(new LUOperationReTreeStatus(currentPanel.mdcrDataController, extDevNode));
						}
					});
					setDefaultCursor();
					/* waitダイアログのcloseイベント送信 */
					progressStop();
					closeWaitDialog();
					frmParent.setEnabled(true);
				}
			};
			// The command returns while the refresh continues in the background, so the wait
			// dialog stays up after doActionCommand ends.
			refreshThread.start();

		} else if (aCommand.equals("STRING_BTN_FILTER")) {
			// フィルタ開始要求
			boolean ownDevice = FilterManager.doShowOwnDevice();
			// The dialog starts from the current FilterManager settings and learns whether the
			// client was started from the SVP.
			boolean showUnsupportedDevice = FilterManager.doShowUnsupportedDevice();
			boolean bootFromSVP = DefaultFuncPanel.isBootFromSVP(
					mdcrDataController.getCommonDataControl());

			FilterSettingDialogPanel filterSettingDialogPanel =
					new FilterSettingDialogPanel(ownDevice, showUnsupportedDevice,
							bootFromSVP);
			BaseDialog filterSettingDialog = createBaseDialog();

			filterSettingDialog.getContentPane().add(filterSettingDialogPanel, BorderLayout.CENTER);
			filterSettingDialog.pack();
			filterSettingDialog.setupCenterOfComponent(this);
			
			filterSettingDialog.show();
			
			// Close status 10 is the value every dialog in this method treats as acceptance. Any
			// other value only logs a Cancel.
			if (filterSettingDialogPanel.getDialogCloseStatus() == 10) {
				// The view is saved before any filter changes. The retrieve thread below restores
				// it with LUOperationRestoreViewThread once the new device list arrives.
				setWaitCursor();
				// ツリーパス・フォーカス保存
				saveViewComponents();

				// リトリーブスレッド
				final Thread retrieveThread =
					new Thread("LUOperationPanel:retrieveThread"){
						public void run(){
							try {
								// デバイス取得要求
								mdcrDataController.retrieve();
								// 表示を復元する (saveViewComponents above)
								SwingUtilities.invokeLater(new LUOperationRestoreViewThread(LUOperationPanel.this, "LUOperationPanel:restoreThread"));

							}catch(EXDException ex){
								// 例外時メッセージダイアログ送信
								notifyObservers(new LUOperationCatchExceptionStatus(
										mdcrDataController, ex));
							}
						}
					};

				// The filter status carries the view type read now, before the filters or the
				// device list change.
				final String detailViewType = getDetailViewType();
				final LUOperationFilterChangeStatus fcsStatus = 
						new LUOperationFilterChangeStatus(
								mdcrDataController, detailViewType);
				final boolean bolInDevice = filterSettingDialogPanel.getInternalDevicesFilter();
				final boolean bolUnsupDev = filterSettingDialogPanel.getUnsupportedDeviceFilter();
		
				// Order on this thread: set the own-device filter, set the unsupported-device
				// filter, send the filter status, then start the retrieve. If the own-device
				// switch fails, message 9012 of part 610 is shown and no retrieve starts.
				new Thread("LUOperationPanel:setFilterThread") {
					public void run() {
						boolean bolSetInternal = FilterManager.setShowOwnDevice(bolInDevice);
						if (bolSetInternal == false) {					
							// 自デバイス切り替え要求失敗
							LUOperationCatchExceptionStatus exceptionStatus =
									new LUOperationCatchExceptionStatus(mdcrDataController,
											new EXDException(
													610,
													9012));
							notifyObservers(exceptionStatus);
							setDefaultCursor();
							return;
						}
						FilterManager.setShowUnsupportedDevice(bolUnsupDev);
						notifyObservers(fcsStatus);
						// リトリーブ実行
						retrieveThread.start();
					}
				}.start();
			} else {
				putLog("'Cancel' was specified from the user.");
			}

		} else if (aCommand.equals("STRING_LBL_POWERSWITCHON")) {
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			// テーブルのモデルを取得
			DetailTableModel model = (DetailTableModel) mtblDetailTable.getModel();
				
			// プリセットマネージャを取得
			PresetManager presetManager =
				mdcrDataController.getPresetManager();
				
			// PresetDataを登録したリストを作成
			final ArrayList addedEntries = new ArrayList();
				
			// 選択した行から、対応するオブジェクトを取得し、以下の処理を行う
			int[] rows = mtblDetailTable.getSelectedRows();
			PresetData preset;
			DataSorter sorter;
			// Each selected row is an ExternalProduct. Rows whose value is null are skipped, after
			// the log line.
			for (int index = 0; index < rows.length; index ++) {
				ExternalProduct trgtProduct
					= (ExternalProduct)model.getValueFromRowAt(rows[index]);
				putLog("\t -> PS-On request product = " + trgtProduct);
				if (trgtProduct != null) {
					// 物理デバイス取得
					Iterator itrTmpDev = trgtProduct.getDevices().iterator();
					// A fresh sorter per product orders that product's devices by
					// getCharacteristic. Each device's setVerify entry is then added in that
					// order. For example, two products with 3 and 2 devices give 5 entries, sorted
					// within each product.
					sorter = new DefaultDataSorter();
					ExternalDevice trgtDevice;		
					while (itrTmpDev.hasNext() == true) {
						trgtDevice = (ExternalDevice)itrTmpDev.next();
						sorter.add(trgtDevice.getCharacteristic(), trgtDevice);
					}
					// ソート順に処理
					Iterator itrDev = sorter.getSortedDataList().iterator();								
					while (itrDev.hasNext() == true) {
						preset = ((ExternalDevice)itrDev.next()).setVerify();
		
						// プリセットマネージャに登録
						presetManager.add(preset);
		
						// プリセットリストに追加
						addedEntries.add(preset);
					}
				}
			}
				
			// When no entry was created, nothing is sent and nothing repaints.
			if (!(addedEntries.isEmpty())) {
				// 選択状態のView型を取得
				getDetailViewType();
				
				// オブザーバーに通知
				final LUOperationAddedPresetStatus sendStatus =
					new LUOperationAddedPresetStatus(
						mdcrDataController, addedEntries);
				
				// The added status and the repaints are posted to the event queue. They run after
				// this command has returned.
				SwingUtilities.invokeLater(new Runnable() {
					public synchronized void run() {
						notifyObservers(sendStatus);
						mtreDeviceTree.repaint();
						mtreWWNTree.repaint();
						mtrePortTree.repaint();
						mtblDetailTable.repaint();
						mtblPresetTable.repaint();
					}
				});
			}
				
		} else if (aCommand.equals("STRING_MNU_POWERSWITCHOFF")) {
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			// テーブルのモデルを取得
			DetailTableModel model = (DetailTableModel) mtblDetailTable.getModel();
				
			// プリセットマネージャを取得
			PresetManager presetManager =
				mdcrDataController.getPresetManager();
				
			// PresetDataを登録したリストを作成
			final ArrayList addedEntries = new ArrayList();
				
			// 選択した行から、対応するオブジェクトを取得し、以下の処理を行う
			int[] rows = mtblDetailTable.getSelectedRows();
			PresetData preset;
			DataSorter sorter;
			// Same steps as power-on, but each device, taken in characteristic order, contributes
			// its cacheDestage entry.
			for (int index = 0; index < rows.length; index ++) {
				ExternalProduct trgtProduct = 
					(ExternalProduct)model.getValueFromRowAt(rows[index]);
				putLog("\t -> PS-Off request product = " + trgtProduct);
				if (trgtProduct != null) {
					// 物理デバイス取得
					Iterator itrTmpDev = trgtProduct.getDevices().iterator();
					sorter = new DefaultDataSorter();
					ExternalDevice trgtDevice;
					while (itrTmpDev.hasNext() == true) {
						trgtDevice = (ExternalDevice)itrTmpDev.next();
						sorter.add(trgtDevice.getCharacteristic(), trgtDevice);
					}				
					// ソート順に処理
					Iterator itrDev = sorter.getSortedDataList().iterator();				
					while (itrDev.hasNext() == true) {
						// 電源OFFの準備
						preset = ((ExternalDevice)itrDev.next()).cacheDestage();
		
						// プリセットマネージャに登録
						presetManager.add(preset);
		
						// プリセットリストに追加
						addedEntries.add(preset);
					}
				}
			}
				
			if (!(addedEntries.isEmpty())) {
				// 選択状態のView型を取得
				getDetailViewType();
				// オブザーバーに通知
				final LUOperationAddedPresetStatus preStatus =
					new LUOperationAddedPresetStatus(
						mdcrDataController, addedEntries);
				SwingUtilities.invokeLater(new Runnable() {
					public synchronized void run() {
						notifyObservers(preStatus);
						mtreDeviceTree.repaint();
						mtreWWNTree.repaint();
						mtrePortTree.repaint();
						mtblDetailTable.repaint();
						mtblPresetTable.repaint();
					}
				});
			}
				
		} else if (aCommand.equals("STRING_MNU_CACHEDESTAGE")) {
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			DebugUtilities.printStackTrace("処理が未実装です。");
		} else if (aCommand.equals("STRING_MNU_PATHSETTING")) {
			
			setWaitCursor();

			Object excTarget = null;
			// Requires the device tree's selected node to be an ExternalGroupTreeNode whose parent
			// is a DeviceDetailTreeNode; the casts fail otherwise. This menu is built only for the
			// ExternalGroup view.
			DeviceDetailTreeNode product = 
					(DeviceDetailTreeNode)((ExternalGroupTreeNode)mtreDeviceTree.getSelectionPath()
						.getLastPathComponent()).getParent();
			
			ExternalDeviceTreeModel treeModel =
				(ExternalDeviceTreeModel)mtreDeviceTree.getModel();
					
			ExternalDiscoveryTreeNode discoveryNode = 
				treeModel.getDiscoveryNode(product);
					
			// Without a discovery node nothing opens. The wait cursor is reset when
			// mlnrCommandListener returns.
			if(discoveryNode != null){
				TreeNode[] paths = discoveryNode.getPath();
				// The opener registers itself before the collapse and expand below. Expanding the
				// discovery node goes through doDeviceTreeExpandDiscovery, and the opener shows
				// the dialog only on a LUOperationExpandDiscoveryStatus.
				new PathSettingDialogOpener(this);
				
				TreePath objTreePath = null;
				// Collapsing first makes the following expandPath a real expansion, so
				// treeWillExpand fires even when the node was already open.
				objTreePath = new TreePath(paths);
				// ツリー更新を行う
				mtreDeviceTree.collapsePath(objTreePath);
				// 展開
				mtreDeviceTree.expandPath(objTreePath);
					
			}
			
		} else if (aCommand.equals("STRING_MNU_LDEVINFORMATION")) {
			
			//選択中のデバイスの識別子取得
			int[] rows = mtblDetailTable.getSelectedRows();
			// Every selected row is cast to ExternalDevice, which holds in the ExternalGroup view
			// that offers this item.
			final int length = rows.length;

			DetailTableModel model = (DetailTableModel) mtblDetailTable.getModel();
			ExternalDevice[] devices = new ExternalDevice[length];
			
			// デバイスをオブジェクト化
			ArrayList srcList = new ArrayList();
			for (int index = 0; index < devices.length; index ++) {
				devices[index] = (ExternalDevice)model.getValueFromRowAt(rows[index]);
				putLog("\t -> Adding device [" + devices[index] + "].");
				srcList.add(devices[index]);
			}

			//デバイスが存在した場合
			if (srcList.size() > 0) {
				LDEVInformationDialogPanel panel = new LDEVInformationDialogPanel(mdcrDataController);
				panel.setViewObjectList(srcList);
				
				BaseDialog dialog = createBaseDialog();
				dialog.getContentPane().add(panel, BorderLayout.CENTER);
				dialog.pack();
				
				dialog.setupCenterOfComponent(LUOperationPanel.this);
				dialog.show();

				// The close status and entries are read after show returns.
				final int dialogCloseStatus = panel.getDialogCloseStatus();
				final List addedEntries = panel.getPresetEntries();

				// On OK, a non-empty entry list is announced. On any other close, every entry the
				// dialog reports is removed from the PresetManager again.
				if (dialogCloseStatus == 10) {
					if (!(addedEntries.isEmpty())) {
						// オブザーバーに通知
						final LUOperationAddedPresetStatus presetStatus =
							new LUOperationAddedPresetStatus(
								mdcrDataController, addedEntries);			
						SwingUtilities.invokeLater(new Runnable() {
							public synchronized void run() {
								notifyObservers(presetStatus);

								mtreDeviceTree.repaint();
								mtreWWNTree.repaint();
								mtrePortTree.repaint();
								mtblDetailTable.repaint();
								mtblPresetTable.repaint();
							}
						});
					}
				} else {
					// Cancel
					// プリセットマネージャを取得
					PresetManager presetManager =
						mdcrDataController.getPresetManager();
		
					//エントリ取り消し
					Iterator listItr = addedEntries.iterator();
					PresetData preset;
					while (listItr.hasNext() == true) {
						preset = (PresetData) listItr.next();
						presetManager.remove(preset);
					}
				}
			}
		} else if (aCommand.equals("STRING_MNU_ADDPATHS")) {
			
			// Besides the edit permission, the PresetManager must accept ExternalAltPath entries
			// with operation 1. The delete-paths branch below checks the same pair.
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			
			// 代替パス情報の
			// エントリ可能状態取得
			boolean isAbleAddPaths = 
				mdcrDataController.getPresetManager().canEntry(
						ExternalAltPath.class, 1);
			if (isAbleAddPaths == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			
			setWaitCursor();

			Object excTarget = null;
			DeviceDetailTreeNode product = 
					(DeviceDetailTreeNode)((ExternalGroupTreeNode)mtreDeviceTree.getSelectionPath()
						.getLastPathComponent()).getParent();
			
			ExternalDeviceTreeModel treeModel =
				(ExternalDeviceTreeModel)mtreDeviceTree.getModel();
					
			ExternalDiscoveryTreeNode discoveryNode = 
				treeModel.getDiscoveryNode(product);
					
			if(discoveryNode != null){
				TreeNode[] paths = discoveryNode.getPath();
				// Same dialog-opening sequence as path setting, but the multi-path opener first
				// asks for the paths to add to every selected device.
				new MultiPathSettingDialogOpener(this, MultiPathSettingDialogPanel.ADD_PATHS);
				
				TreePath objTreePath = null;
				objTreePath = new TreePath(paths);
				// ツリー更新を行う
				mtreDeviceTree.collapsePath(objTreePath);
				// 展開
				mtreDeviceTree.expandPath(objTreePath);
					
			}
			
		} else if (aCommand.equals("STRING_MNU_DELETEPATHS")) {
			
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			
			// 代替パス情報の
			// エントリ可能状態取得
			boolean isAbleDeletePaths = 
				mdcrDataController.getPresetManager().canEntry(
						ExternalAltPath.class, 1);
			if (isAbleDeletePaths == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			
			setWaitCursor();

			Object excTarget = null;
			DeviceDetailTreeNode product = 
					(DeviceDetailTreeNode)((ExternalGroupTreeNode)mtreDeviceTree.getSelectionPath()
						.getLastPathComponent()).getParent();
			
			ExternalDeviceTreeModel treeModel =
				(ExternalDeviceTreeModel)mtreDeviceTree.getModel();
					
			ExternalDiscoveryTreeNode discoveryNode = 
				treeModel.getDiscoveryNode(product);
					
			if(discoveryNode != null){
				TreeNode[] paths = discoveryNode.getPath();
				// The opener receives DELETE_PATHS, so its chosen paths are later removed from
				// each selected device.
				new MultiPathSettingDialogOpener(this, MultiPathSettingDialogPanel.DELETE_PATHS);
				TreePath objTreePath = null;
				objTreePath = new TreePath(paths);
				// ツリー更新を行う
				mtreDeviceTree.collapsePath(objTreePath);
				// 展開
				mtreDeviceTree.expandPath(objTreePath);
					
			}
			
		} else if (aCommand.equals("STRING_MNU_CHANGEPARAMETER")) {

			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			
			// プリセットマネージャを取得
			final PresetManager presetManager =
				mdcrDataController.getPresetManager();

			// エントリ可能状態取得
			boolean isAbleAddPaths = 
				mdcrDataController.getPresetManager().canEntry(
						WwnAttribute.class, 1);
			// The PresetManager must accept WwnAttribute entries with operation 1. The menu item
			// checks the same condition.
			if (isAbleAddPaths == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			
			//選択中のデバイスの識別子取得
			DetailTableModel tmpModel = 
				(DetailTableModel) mtblDetailTable.getModel();
			int rows[] = mtblDetailTable.getSelectedRows();

			// -1 は選択行間で値が一致しないことを示す
			WwnAttribute attribute;
			// With no row selected, the dialog starts from the WwnAttribute defaults. Otherwise it
			// starts from the first row's values.
			int commonIOTov = WwnAttribute.IOTOV_DEFAULT;
			int commonQDepth = WwnAttribute.QDEPTH_DEFAULT;
			int commonLinkDown = WwnAttribute.LINKDOWN_DEFAULT;
			if (rows.length > 0) {
				attribute = 
					((ExternalDeviceWWN)tmpModel.getValueFromRowAt(rows[0])).getArrtibute();
				commonIOTov = attribute.getIoTov();
				commonQDepth = attribute.getQDepth();
				commonLinkDown = attribute.getLinkDown();
			}
			
			// Any later row that differs turns that field into -1. For example, IoTov values 30,
			// 30, 45 end as -1, while the queue depth and link-down fields stay common if every
			// row matches. The scan stops once all three are -1.
			for (int index = 1; index < rows.length; index ++) {
				attribute = 
					((ExternalDeviceWWN)tmpModel.getValueFromRowAt(rows[index])).getArrtibute();
				int currValue = attribute.getIoTov();
				if (commonIOTov != currValue) {
					commonIOTov = -1;
				}
				currValue = attribute.getQDepth();
				if (commonQDepth != currValue) {
					commonQDepth = -1;
				}
				currValue = attribute.getLinkDown();
				if (commonLinkDown != currValue) {
					commonLinkDown = -1;
				}
				if (commonIOTov == -1
						&& commonQDepth == -1 
						&& commonLinkDown == -1) {
					break;
				}
			}
			
			//ダイアログを表示して値を入力させる
			ChangeParameterDialogPanel panel = 
				new ChangeParameterDialogPanel(mdcrDataController, 
						commonIOTov ,commonQDepth, commonLinkDown);
			BaseDialog dialog = createBaseDialog();
			dialog.getContentPane().add(panel, BorderLayout.CENTER);
			dialog.pack();
			dialog.setupCenterOfComponent(LUOperationPanel.this);
			dialog.show();
				
			//OKの場合、
			if (panel.getDialogCloseStatus() == 10) {
				// -1 from the dialog means the field is not changed. The other fields are chained
				// through the setters on the returned object, and only results whose isModify is
				// true become entries.
				int changeIotov = panel.getChangeIOTov();
				int changeQDepth = panel.getChangeQDepth();
				int changeLinkDown = panel.getChangeLinkDown();
				final List addedEntries = new ArrayList();
				for (int index = 0; index < rows.length; index ++) {
					attribute = 
						((ExternalDeviceWWN)tmpModel.getValueFromRowAt(rows[index])).getArrtibute();
					WwnAttribute afterAttribute = attribute;
					if (changeIotov != -1) {
						afterAttribute = (WwnAttribute)afterAttribute.setIoTov(changeIotov);
					}
					if (changeQDepth != -1) {
						afterAttribute = (WwnAttribute)afterAttribute.setQDepth(changeQDepth);
					}
					if (changeLinkDown != -1) {
						afterAttribute = (WwnAttribute)afterAttribute.setLinkDown(changeLinkDown);
					}
					
					if (afterAttribute.isModify()) {
						presetManager.add(afterAttribute);
						addedEntries.add(afterAttribute);
					}
				}
				
				if (!(addedEntries.isEmpty())) {
					// オブザーバーに通知
					final LUOperationAddedPresetStatus presetStatus =
						new LUOperationAddedPresetStatus(
							mdcrDataController, addedEntries);			
					SwingUtilities.invokeLater(new Runnable() {
						public synchronized void run() {
							notifyObservers(presetStatus);
							
							// 再描画	
							mtreDeviceTree.repaint();
							mtreWWNTree.repaint();
							mtrePortTree.repaint();
							mtblDetailTable.repaint();
							mtblPresetTable.repaint();
						}
					});
				}
				
			}

		} else if (aCommand.equals("STRING_MNU_VERIFY")) {
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			DebugUtilities.printStackTrace("処理が未実装です。");
		} else if (aCommand.equals("STRING_MNU_EXISTENCECHECK")) {
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			// テーブルのモデルを取得
			DetailTableModel model = (DetailTableModel) mtblDetailTable.getModel();
				
			// プリセットマネージャを取得
			PresetManager presetManager =
				mdcrDataController.getPresetManager();
				
			// PresetDataを登録したリストを作成
			final ArrayList addedEntries = new ArrayList();
				
			// 選択した行から、対応するオブジェクトを取得し、以下の処理を行う
			int[] rows = mtblDetailTable.getSelectedRows();
			PresetData preset;
			// Each selected row is used directly as an ExternalDevice. Its setVerify entry is
			// added without checking whether the PresetManager accepted it.
			for (int index = 0; index < rows.length; index ++) {
				ExternalDevice trgtDevice = 
					(ExternalDevice)model.getValueFromRowAt(rows[index]);
				putLog("\t -> existence check device = " + trgtDevice);
				preset = trgtDevice.setVerify();
				// プリセットマネージャに登録
				presetManager.add(preset);
				
				// プリセットリストに追加
				addedEntries.add(preset);
			}
				
			// Only a non-empty list is announced, together with repaints of all five views.
			if (!(addedEntries.isEmpty())) {
				// 選択状態のView型を取得
				getDetailViewType();
			
				// オブザーバーに通知
				final LUOperationAddedPresetStatus preStatus =
					new LUOperationAddedPresetStatus(
						mdcrDataController, addedEntries);
				SwingUtilities.invokeLater(new Runnable() {
					public synchronized void run() {
						notifyObservers(preStatus);
						mtreDeviceTree.repaint();
						mtreWWNTree.repaint();
						mtrePortTree.repaint();
						mtblDetailTable.repaint();
						mtblPresetTable.repaint();
					}
				});
			}
				
		} else if (aCommand.equals("STRING_MNU_DELETIONPREPARATE")) {
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			// テーブルのモデルを取得
			DetailTableModel model = (DetailTableModel) mtblDetailTable.getModel();
				
			// プリセットマネージャを取得
			PresetManager presetManager =
				mdcrDataController.getPresetManager();
				
			// PresetDataを登録したリストを作成
			final ArrayList addedEntries = new ArrayList();
				
			// 選択した行から、対応するオブジェクトを取得し、以下の処理を行う
			int[] rows = mtblDetailTable.getSelectedRows();
			PresetData preset;
			// Each selected device contributes its cacheDestage entry. Unlike power-off, the rows
			// are devices, not products, and no sorting applies.
			for (int index = 0; index < rows.length; index ++) {
				ExternalDevice trgtDevice 
					= (ExternalDevice)model.getValueFromRowAt(rows[index]);
				putLog("\t -> Deletion preparetion device = " + trgtDevice);
				preset = trgtDevice.cacheDestage();
				// プリセットマネージャに登録
				presetManager.add(preset);
				// プリセットリストに追加
				addedEntries.add(preset);
				
			}
				
			if (!(addedEntries.isEmpty())) {
				// 選択状態のView型を取得
				getDetailViewType();
				// オブザーバーに通知
				final LUOperationAddedPresetStatus preStatus =
					new LUOperationAddedPresetStatus(
						mdcrDataController, addedEntries);
				// This branch repaints only the device tree and the two tables, not the WWN or
				// port trees.
				SwingUtilities.invokeLater(new Runnable() {
					public synchronized void run() {
						notifyObservers(preStatus);
						mtreDeviceTree.repaint();
						mtblDetailTable.repaint();
						mtblPresetTable.repaint();
					}
				});
			}
			
		} else if (aCommand.equals("STRING_LBL_DELETELOGICALUNIT")) {
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			
			// テーブルのモデルを取得
			DetailTableModel model = (DetailTableModel) mtblDetailTable.getModel();
				
			// プリセットマネージャを取得
			PresetManager presetManager =
				mdcrDataController.getPresetManager();
							
			// PresetDataを登録したリストを作成
			final ArrayList addedEntries = new ArrayList();
				
			// 選択した行から、対応するオブジェクトを取得し、以下の処理を行う
			int[] rows = mtblDetailTable.getSelectedRows();
			PresetData preset;
			// Each selected device contributes the entry returned by delete, added without
			// checking the result.
			for (int index = 0; index < rows.length; index ++) {
				ExternalDevice trgtDevice = 
					(ExternalDevice)model.getValueFromRowAt(rows[index]);
				putLog("\t -> Deleting device = " + trgtDevice);
				preset = trgtDevice.delete();
				// プリセットマネージャに登録
				presetManager.add(preset);
				// プリセットリストに追加
				addedEntries.add(preset);
			}
			// 選択状態のView型を取得
			getDetailViewType();
			
			// オブザーバーに通知
			final LUOperationAddedPresetStatus preStatus =
				new LUOperationAddedPresetStatus(
					mdcrDataController, addedEntries);	
			// The status is posted even when nothing was selected, in which case it carries an
			// empty list.
			SwingUtilities.invokeLater(new Runnable() {
				public synchronized void run() {
					notifyObservers(preStatus);
					mtreDeviceTree.repaint();
					mtreWWNTree.repaint();
					mtrePortTree.repaint();
					mtblDetailTable.repaint();
					mtblPresetTable.repaint();
				}
			});
		} else if (aCommand.equals("STRING_MNU_SEARCHWWN")) {
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			DebugUtilities.printStackTrace("処理が未実装です。");
		} else if (aCommand.equals("STRING_MNU_ADDLOGICALUNIT")) {
			
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			
			//選択中のLU識別子取得
			int[] rows = mtblDetailTable.getSelectedRows();
			final int length = rows.length;
			
			DetailTableModel model = (DetailTableModel) mtblDetailTable.getModel();
			ExternalLu[] devices = new ExternalLu[length];
			
			// デバイスをオブジェクト化
			ArrayList src2addList = new ArrayList();
			
			for (int index = 0; index < length; index ++) {
				devices[index] = (ExternalLu)model.getValueFromRowAt(rows[index]);
				src2addList.add((ExternalLu)model.getValueFromRowAt(rows[index]));
			}
			// With no selected LU the dialog is never opened.
			if (src2addList.isEmpty()) {
		  		ApplicationUtilities.runGarbageCollector();
		  		return ;
		  	}
			EnhancedAddLUDialogPanel panel = new EnhancedAddLUDialogPanel(mdcrDataController);
			panel.setViewObjectList(src2addList);
			
			BaseDialog dialog = createBaseDialog();

			dialog.getContentPane().add(panel, BorderLayout.CENTER);
			dialog.pack();

			// LU追加ダイアログ表示
			dialog.setupCenterOfComponent(this);
			dialog.show();
			
			// On OK, the dialog's entries are added in list order. A RuntimeException from add
			// stops the loop and asks the user with putCaughtAddLUExceptionMessage.
			if (panel.getDialogCloseStatus() == 10) {
			  final PresetManager presetManager =
			    mdcrDataController.getPresetManager();
			  List cesPresetList = panel.getPresetEntries();
				
			  if (!(cesPresetList.isEmpty())) {
			    PresetData srvPreset = null;
			    final Iterator itrCPA = cesPresetList.iterator();
					
			    try {
					while (itrCPA.hasNext()) {
					  srvPreset = (PresetData)itrCPA.next();
					  presetManager.add(srvPreset);
					}
			    } catch (RuntimeException rtcAdd) {
					if (putCaughtAddLUExceptionMessage(rtcAdd) != 0) {
						// 全エントリを取り消し、暫定マッピングを解除する
						final Iterator resetator = cesPresetList.iterator();
						// A non-zero answer rolls back everything: each entry is removed, its
						// automatic mapping is cancelled and the list is cleared. For example,
						// with entries A, B, C, D failing at C and Cancel pressed, none stays.
						ExternalDevice resetTrgt = null;
						while (resetator.hasNext()) {
						  resetTrgt = (ExternalDevice)resetator.next();
						  presetManager.remove(resetTrgt);
						  AutoMappingUtilities.cancelMapping(mdcrDataController, resetTrgt);
						}
						cesPresetList.clear();
					} else {
						// 登録に失敗したエントリ以降の暫定マッピングを解除し、一覧から外す
						ExternalDevice failedTrgt = (ExternalDevice)srvPreset;
						// On OK, the entries added before the failure stay. The failed entry and
						// the ones not yet reached lose their mapping and leave the list; with A,
						// B, C, D failing at C, A and B remain and are announced.
						ArrayList remainList = new ArrayList(cesPresetList);
						AutoMappingUtilities.cancelMapping(mdcrDataController, failedTrgt);
						remainList.remove(failedTrgt);
						while (itrCPA.hasNext()) {
						  ExternalDevice restTrgt = (ExternalDevice)itrCPA.next();
						  AutoMappingUtilities.cancelMapping(mdcrDataController, restTrgt);
						  remainList.remove(restTrgt);
						}
						cesPresetList = remainList;
					}
			    }

				if (!(cesPresetList.isEmpty())) {
					// 選択状態のView型を取得
					getDetailViewType();
					// オブザーバーに通知
					final LUOperationAddedPresetStatus newPreset =
							new LUOperationAddedPresetStatus(
									mdcrDataController, cesPresetList);
					SwingUtilities.invokeLater(new Runnable() {
						public synchronized void run() {
							notifyObservers(newPreset);
							
							mtreDeviceTree.repaint();
							mtreWWNTree.repaint();
							mtrePortTree.repaint();
							mtblDetailTable.repaint();
							mtblPresetTable.repaint();
						}
					});
				}
			  }
			} else { //CANCELの場合
				// On Cancel, the dialog panel releases its reserved data and SSID data, and no
				// entry is added.
				panel.cancelAllReservedData();
				panel.removeAllSSIDData();				
		  	}
		} else if (aCommand.equals("STRING_MNU_AUTOMAPPING")) {
			
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			//選択中のLU識別子取得
			int[] rows = mtblDetailTable.getSelectedRows();
			final int length = rows.length;
			
			DetailTableModel model = (DetailTableModel) mtblDetailTable.getModel();
			ExternalLu[] devices = new ExternalLu[length];
			
			// デバイスをオブジェクト化
			ArrayList src2addList = new ArrayList();
			for (int index = 0; index < length; index ++) {
				devices[index] = (ExternalLu) model.getValueFromRowAt(rows[index]);
				src2addList.add((ExternalLu) model.getValueFromRowAt(rows[index]));
			}

			// Nothing opens when no LU is selected. The array passed to the dialog keeps the
			// selection order.
			if (!(src2addList.isEmpty())) {
				ExternalLu[] luDevices = 
					(ExternalLu[]) src2addList.toArray(new ExternalLu[0]);
				final AutoMappingDialogPanel panel = 
					new AutoMappingDialogPanel(mdcrDataController);
				panel.setAutoMapDevices(luDevices);

				BaseDialog dialog = createBaseDialog();
				dialog.getContentPane().add(panel, BorderLayout.CENTER);
				dialog.pack();

				dialog.setupCenterOfComponent(this);
				dialog.show();

				//OKの場合、
				if ((panel.getDialogCloseStatus() == 10)) {
					final Frame frmParent = DefaultFuncPanel.getTopFrame(LUOperationPanel.this);
					// Entries are added on a separate thread while the frame is disabled. The
					// finally block enables the frame again even if an add throws.
					Thread addingPresetThread = new Thread("addingPresetThread") {
						public void run() {
							frmParent.setEnabled(false);
							try {
								// ダイアログで作成されたエントリをプリセットに登録
								PresetManager presetManager =
									mdcrDataController.getPresetManager();
								final List addedEntries = new ArrayList();
								Iterator itrEntry = panel.getPresetEntries().iterator();
								while (itrEntry.hasNext()) {
									PresetData preset = (PresetData) itrEntry.next();
									// Only entries the PresetManager accepts, meaning add returned
									// true, are announced.
									if (presetManager.add(preset)) {
										addedEntries.add(preset);
									}
								}
								if (!(addedEntries.isEmpty())) {
									final LUOperationAddedPresetStatus preStatus =
										new LUOperationAddedPresetStatus(
											mdcrDataController, addedEntries);
									SwingUtilities.invokeLater(new Runnable() {
										public void run() {
											notifyObservers(preStatus);
											mtreDeviceTree.repaint();
											mtreWWNTree.repaint();
											mtrePortTree.repaint();
											mtblDetailTable.repaint();
											mtblPresetTable.repaint();
										}
									});
								}
							} finally {
								frmParent.setEnabled(true);
							}
						}
					};
					addingPresetThread.start();
				}
			}
		} else if (aCommand.equals("STRING_MNU_VMAINFORMATION")) {

			//選択中のLU識別子取得
			int[] rows = mtblDetailTable.getSelectedRows();
			// The dialog is read-only here: no entry is added or removed, and no status is sent.
			final int length = rows.length;
			
			DetailTableModel model = 
				(DetailTableModel)mtblDetailTable.getModel();
			ExternalLu[] devices = new ExternalLu[length];
			
			// デバイスをオブジェクト化
			ArrayList srvObists = new ArrayList();
			for (int index = 0; index < length; index ++) {
			  devices[index] = (ExternalLu)model.getValueFromRowAt(rows[index]);
			  srvObists.add((ExternalLu)model.getValueFromRowAt(rows[index]));
			}
			if (!(srvObists.isEmpty())) {
			  ExternalLu[] luDevices = 
			    (ExternalLu[])srvObists.toArray(new ExternalLu[0]);
			  VMAInformationDialogPanel panel = 
			    new VMAInformationDialogPanel(mdcrDataController);
			  panel.setTargetUnits(luDevices);
			
			  BaseDialog dialog = createBaseDialog();
			  // VMA情報ダイアログ表示
			  dialog.getContentPane().add(panel, BorderLayout.CENTER);
			  dialog.pack();
				
			  dialog.setupCenterOfComponent(this);
			  dialog.show();
			}
		} else if (aCommand.equals("STRING_MNU_PRESETTINGDETAIL")) {
			
			setWaitCursor();
			
			//プリセットテーブルのモデル取得
			PresetTableModel tmpModel = 
				(PresetTableModel) mtblPresetTable.getModel();
			//選択中の行取得
			int[] deviceRows = mtblPresetTable.getSelectedRows();
			final int length = deviceRows.length;
			
			if (length > 0) {
				//選択した行からPresetDataを取得
				PresetData devices[] = new PresetData[length];
				// Each selected preset row becomes one PresetData passed to the detail dialog.
				for (int index = 0; index < length; index ++) {
					devices[index] =
						(PresetData) tmpModel.getValueFromRowAt(deviceRows[index]);
				}
				Frame currFrm = DefaultFuncPanel.getTopFrame(LUOperationPanel.this);
				PresetViewManager vwmViewManager = PresetViewManager.getInstance();
				try {
					vwmViewManager.showDetailDialog(currFrm, devices);
					
				} catch (UnsupportedClassException ex) {
					// An entry class without a detail view is reported as message 7060 of part
					// 610, with the exception text as detail.
					int moduleId = 610;
					int messageId = 7060;
					
					String detailMsg = ex.getMessage();
					
					EXDException srsException =
						new EXDException(moduleId, messageId, detailMsg);
					
					LUOperationCatchExceptionStatus cesException = 
						new LUOperationCatchExceptionStatus(mdcrDataController, srsException);
					notifyObservers(cesException);	
				}				
			}
			setDefaultCursor();
		} else if (aCommand.equals("STRING_MNU_DELETEPATH")) {
			setWaitCursor();
			
			int rowCount = mtblPresetTable.getRowCount();
			int[] selectedRows = mtblPresetTable.getSelectedRows();
			
			// The confirmation appears only when the table has rows and some are selected.
			// Otherwise the command ends silently.
			if (rowCount > 0 &&
					selectedRows.length > 0) {
				String[] args = 
					{gdmManager.getFieldValue("STRING_BTN_OK"),
					 gdmManager.getFieldValue("STRING_BTN_CANCEL")};
				RJDataMsg msg = getMsg(610, 9060);

				putLog(msg.getMessage());

				// Cancel is the default button. Only index 0 deletes.
				int buttonIndex = RJComDialog.show(LUOperationPanel.this, msg,
						0, args, args[1]);
				if (buttonIndex == 0) {
					putLog("'Yes' was specified from the user.");
					setWaitCursor();
					
					PresetManager presetManager =
						mdcrDataController.getPresetManager();
					PresetData removePreset;
					PresetTableModel tmpTabModel =
						(PresetTableModel) mtblPresetTable.getModel();
					final ArrayList eraseList = new ArrayList();
					
					// Each selected entry is removed from the PresetManager and kept in eraseList
					// for the status.
					for (int index = 0; index < selectedRows.length; index ++) {
						removePreset =
							(PresetData) tmpTabModel.getValueFromRowAt(selectedRows[index]);
						putLog("\t -> Deleting 'PresetData' = " + removePreset);
						
						eraseList.add(removePreset);
						presetManager.remove(removePreset);
					}
					
					// In updateData, the deleted-preset status reselects the current tree path, so
					// the detail table redraws without the removed entries.
					final LUOperationDeletedPresetStatus dlsStatus =
						new LUOperationDeletedPresetStatus(
							mdcrDataController, eraseList);
					SwingUtilities.invokeLater(new Runnable() {
						public synchronized void run() {
							notifyObservers(dlsStatus);
	
							mtreDeviceTree.repaint();
							mtreWWNTree.repaint();
							mtrePortTree.repaint();
							mtblDetailTable.repaint();
							mtblPresetTable.repaint();
							setDefaultCursor();
						}
					});
	                     
				} else {
					putLog("'Cancel' was specified from the user.");
	
				}
			}
	
		} else if (aCommand.equals("STRING_MNU_DEVICEVOLRESTORE")) {
			if(!canEdit){
				ApplicationUtilities.runGarbageCollector();
				return;
			}
			DetailTableModel tmpModel = 
				(DetailTableModel) mtblDetailTable.getModel();
			PresetManager presetManager =
				mdcrDataController.getPresetManager();
			ExternalProduct product;
			// The view type decides the row class. In the ExternalDevice view, products contribute
			// every device's Ldevs; in the ExternalGroup view, devices contribute their own. Any
			// other view collects nothing.
			String trgtLocation = getDetailViewType();
			Collection restoreSrc;
			ArrayList targetLdev = new ArrayList();
			if(trgtLocation.equals("ExternalDevice")){
				int[] viewRows = mtblDetailTable.getSelectedRows();
				for(int index=0 ; index<viewRows.length ; index++){
				  product = (ExternalProduct)tmpModel.getValueFromRowAt(viewRows[index]);
				  Iterator itrDevs = product.getDevices().iterator();
				  while(itrDevs.hasNext() == true){
				    restoreSrc = ((ExternalDevice)itrDevs.next()).getLdevs();
				    targetLdev.addAll(restoreSrc);
				  }
				}				
			}else if(trgtLocation.equals("ExternalGroup")){
				int[] viewRows = mtblDetailTable.getSelectedRows();
				for(int index=0 ; index<viewRows.length ; index++){
				  ExternalDevice srcDevice = (ExternalDevice)tmpModel.getValueFromRowAt(viewRows[index]);
				  restoreSrc = srcDevice.getLdevs();
				  targetLdev.addAll(restoreSrc);
				}			
			}
				
			ArrayList locatedRestores = new ArrayList();
			Iterator targeter = targetLdev.iterator();
			PresetData preLdev;
			Ldev trgtLdev;
			while(targeter.hasNext()){
				trgtLdev = (Ldev)targeter.next();
				// Only Ldevs whose canSetRestore is true get a setValidation(6) entry, and only
				// accepted entries are kept. For example, 4 Ldevs with 3 restorable and 1 rejected
				// add give 2 entries.
				if(trgtLdev.canSetRestore()){
					// 可能
					preLdev = trgtLdev.setValidation(6);
					if(presetManager.add(preLdev)){
						// プリセットの登録に成功した場合に登録データを蓄積
						locatedRestores.add(preLdev);
					}
				}
			}
			if(!locatedRestores.isEmpty()){
				// プリセットデータの登録があった場合。プリセットテーブルに登録。
				final LUOperationAddedPresetStatus preStatus = new LUOperationAddedPresetStatus(mdcrDataController, locatedRestores);
				// 詳細view更新
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						notifyObservers(preStatus);
						mtreDeviceTree.repaint();
						mtblDetailTable.repaint();
						mtblPresetTable.repaint();
								
					}
				});
			}
		} else if (aCommand.equals("STRING_BTN_ENABLE")) {
			if(!canEdit){
				ApplicationUtilities.runGarbageCollector();
				return;
			}
			// キャッシュモード有効化
			DetailTableModel tmpModel =  (DetailTableModel) mtblDetailTable.getModel();
			//選択中のデバイス識別子取得
			int rows[] = mtblDetailTable.getSelectedRows();
			final int length = rows.length;
			// デバイスをオブジェクト化
			ArrayList src2addList = new ArrayList();
			// Devices are gathered exactly as in the restore branch: all devices of selected
			// products, or the selected devices themselves.
			String trgtLocation = getDetailViewType();
			if(trgtLocation.equals("ExternalDevice")){
			  for (int index = 0; index < rows.length; index ++) {
			    Iterator itrDevs = ((ExternalProduct)tmpModel.getValueFromRowAt(rows[index])).getDevices().iterator();
			    while(itrDevs.hasNext() == true){
			      src2addList.add((ExternalDevice)itrDevs.next());
			    }
			  }
			} else if(trgtLocation.equals("ExternalGroup")){
			  for (int index = 0; index < length; index ++) {
			    src2addList.add((ExternalDevice)tmpModel.getValueFromRowAt(rows[index]));
			  }
			}
			ExternalDevice trgtDevice;
			PresetData srvPreset;
			PresetManager presetManager =
				mdcrDataController.getPresetManager();
			
			/* プリセットマネージャに登録済みのプリセットリストを作成 */
			ArrayList addList = new ArrayList();
			Iterator devicer = src2addList.iterator();
			while(devicer.hasNext() == true){
			  trgtDevice = (ExternalDevice)devicer.next();
			  // Only devices that report canChangeCacheEnable get an entry, and only accepted
			  // entries enter addList.
			  if(trgtDevice.canChangeCacheEnable()){
			    // プリセット処理
			    srvPreset = trgtDevice.changeCacheEnable();
			    if(presetManager.add(srvPreset)){
			      addList.add(srvPreset);
			    }
			  }
			}
			// The condition checks the gathered devices, not addList, so a status with an empty
			// list can be sent when no device qualified.
			if(!(src2addList.isEmpty())){
				final LUOperationAddedPresetStatus preStatus =
					new LUOperationAddedPresetStatus(
						mdcrDataController, addList);
				SwingUtilities.invokeLater(new Runnable() {
				  public void run() {
				    notifyObservers(preStatus);
				    mtreDeviceTree.repaint();
				    mtblDetailTable.repaint();
				    mtblPresetTable.repaint();
				  }
				});
			}
		} else if (aCommand.equals("STRING_BTN_DISABLE")) {
			if(!canEdit){
				ApplicationUtilities.runGarbageCollector();
				return;
			}
			// キャッシュモード無効化
			DetailTableModel tmpModel =  (DetailTableModel) mtblDetailTable.getModel();
			//選択中のデバイス識別子取得
			int rows[] = mtblDetailTable.getSelectedRows();
			final int length = rows.length;
			// デバイスをオブジェクト化
			ArrayList src2addList = new ArrayList();
			// Mirrors cache enable, using canChangeCacheDisable and changeCacheDisable.
			String trgtLocation = getDetailViewType();
			if(trgtLocation.equals("ExternalDevice")){
			  for (int index = 0; index < rows.length; index ++) {
			    Iterator itrDevs = ((ExternalProduct)tmpModel.getValueFromRowAt(rows[index])).getDevices().iterator();
			    while(itrDevs.hasNext() == true){
			      src2addList.add((ExternalDevice)itrDevs.next());
			    }
			  }
			} else if(trgtLocation.equals("ExternalGroup")){
			  for (int index = 0; index < length; index ++) {
			    src2addList.add((ExternalDevice)tmpModel.getValueFromRowAt(rows[index]));
			  }
			}
			ExternalDevice trgtDevice;
			PresetData srvPreset;
			PresetManager presetManager =
				mdcrDataController.getPresetManager();
			
			/* プリセットマネージャに登録済みのプリセットリストを作成 */
			ArrayList addList = new ArrayList();
			Iterator devicer = src2addList.iterator();
			while(devicer.hasNext() == true){
				trgtDevice = (ExternalDevice)devicer.next();
				if(trgtDevice.canChangeCacheDisable()){
					// プリセット処理
					srvPreset = trgtDevice.changeCacheDisable();
					if(presetManager.add(srvPreset)){
						addList.add(srvPreset);
					}
				}
			}
			if(!(src2addList.isEmpty())){
				final LUOperationAddedPresetStatus preStatus =
					new LUOperationAddedPresetStatus(
						mdcrDataController, addList);
				SwingUtilities.invokeLater(new Runnable() {
				  public void run() {
				    notifyObservers(preStatus);
				    mtreDeviceTree.repaint();
				    mtblDetailTable.repaint();
				    mtblPresetTable.repaint();
				  }
				});
			}
		} else if (aCommand.equals("STRING_MNU_CHANGETIMER")) {
			
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			
			// プリセットマネージャを取得
			final PresetManager presetManager =
				mdcrDataController.getPresetManager();
	 
			// エントリ可能状態取得
			boolean isAbleChangeTimer = 
				mdcrDataController.getPresetManager().canEntry(
						PortTimer.class, PortTimer.OP_CHG_TIMER);
			// The PresetManager must accept PortTimer entries with OP_CHG_TIMER, the same check
			// the menu item uses.
			if (isAbleChangeTimer == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			
			//選択中のデバイスの識別子取得
			DetailTableModel tmpModel = 
				(DetailTableModel) mtblDetailTable.getModel();
			int rows[] = mtblDetailTable.getSelectedRows();
			
			PortTimer attribute;
			// These starting values apply only when no row is selected. Otherwise the first port's
			// timer values replace them.
			int commonFlitov = 10;
			int commonPlitov = 5;
			int commonMargin = 0;
			if (rows.length > 0) {
				attribute = 
					((ExternalPortInfo)tmpModel.getValueFromRowAt(rows[0])).getTimer();
				commonFlitov = attribute.getFliTov();
				commonPlitov = attribute.getPliTov();
				commonMargin = attribute.getMargin();
			}
			
			// Any port whose value differs turns that field into UNMATCHVALUE. The scan stops when
			// all three differ, as in the WWN parameter branch.
			for (int index = 1; index < rows.length; index ++) {
				attribute = 
					((ExternalPortInfo)tmpModel.getValueFromRowAt(rows[index])).getTimer();
				int currValue = attribute.getFliTov();
				if (commonFlitov != currValue) {
					commonFlitov = ChangeTimerDialogPanel.UNMATCHVALUE;
				}
				currValue = attribute.getPliTov();
				if (commonPlitov != currValue) {
					commonPlitov = ChangeTimerDialogPanel.UNMATCHVALUE;
				}
				currValue = attribute.getMargin();
				if (commonMargin != currValue) {
					commonMargin = ChangeTimerDialogPanel.UNMATCHVALUE;
				}
				if (commonFlitov == ChangeTimerDialogPanel.UNMATCHVALUE
						&& commonPlitov == ChangeTimerDialogPanel.UNMATCHVALUE 
						&& commonMargin == ChangeTimerDialogPanel.UNMATCHVALUE) {
					break;
				}
			}
			
			//ダイアログを表示して値を入力させる
			ChangeTimerDialogPanel panel = 
				new ChangeTimerDialogPanel(mdcrDataController, 
						commonFlitov ,commonPlitov, commonMargin);
			BaseDialog dialog = createBaseDialog();
			dialog.getContentPane().add(panel, BorderLayout.CENTER);
			dialog.pack();
			dialog.setupCenterOfComponent(LUOperationPanel.this);
			dialog.show();
				
			//OKの場合、
			if (panel.getDialogCloseStatus() == 10) {
				int changeFlitov = panel.getChangeFliTov();
				int changePlitov = panel.getChangePliTov();
				int changeMargin = panel.getChangeMargin();
				final List addedEntries = new ArrayList();
				for (int index = 0; index < rows.length; index ++) {
					attribute = 
						((ExternalPortInfo)tmpModel.getValueFromRowAt(rows[index])).getTimer();
					// UNMATCHVALUE from the dialog leaves a field unchanged. Only timers whose
					// isModify is true are added and announced.
					PortTimer afterAttribute = attribute;
					if (changeFlitov != ChangeTimerDialogPanel.UNMATCHVALUE) {
						afterAttribute = (PortTimer)afterAttribute.setFliTov(changeFlitov);
					}
					if (changePlitov != ChangeTimerDialogPanel.UNMATCHVALUE) {
						afterAttribute = (PortTimer)afterAttribute.setPliTov(changePlitov);
					}
					if (changeMargin != ChangeTimerDialogPanel.UNMATCHVALUE) {
						afterAttribute = (PortTimer)afterAttribute.setMargin(changeMargin);
					}
					
					if (afterAttribute.isModify()) {
						presetManager.add(afterAttribute);
						addedEntries.add(afterAttribute);
					}
				}
				
				if (!(addedEntries.isEmpty())) {
					// オブザーバーに通知
					final LUOperationAddedPresetStatus presetStatus =
						new LUOperationAddedPresetStatus(
							mdcrDataController, addedEntries);			
					SwingUtilities.invokeLater(new Runnable() {
						public synchronized void run() {
							notifyObservers(presetStatus);
	
							// 再描画	
							mtreDeviceTree.repaint();
							mtreWWNTree.repaint();
							mtrePortTree.repaint();
							mtblDetailTable.repaint();
							mtblPresetTable.repaint();
						}
					});
				}
				
			}

		} else if(aCommand.equals("STRING_MNU_CHECKPATH")) {
			
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			
			// プリセットマネージャを取得
			final PresetManager presetManager =
				mdcrDataController.getPresetManager();

			// エントリ可能状態取得
			boolean isAbleCheckPath = 
				mdcrDataController.getPresetManager().canEntry(
						ExternalLu.class, 2);
			// The PresetManager must accept ExternalLu entries with operation 2 for path checks.
			if (isAbleCheckPath == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			
			//選択中のデバイスの識別子取得
			DetailTableModel tmpModel =  (DetailTableModel) mtblDetailTable
							.getModel();
			int[] rows = mtblDetailTable.getSelectedRows();

			// A HashSet merges the LUs gathered from all rows, so an LU reached through two rows
			// is handled once. Its iteration order, not the row order, decides the entry order.
			Set luConSet = new HashSet();
			Object currObject;
			for (int index = 0; index < rows.length; index ++) {
				currObject = tmpModel.getValueFromRowAt(rows[index]);
				// The row class depends on the view: products give the LUs referred by each
				// defined WWN, WWNs give their referred LUs, LUs give themselves, and ports give
				// all their paths.
				if (currObject instanceof ExternalProduct) {
					Iterator wwnListInProduct = 
						((ExternalProduct) currObject).getDefinedWwn().iterator();
					while (wwnListInProduct.hasNext() == true) {
						luConSet.addAll(((ExternalDeviceWWN)wwnListInProduct.next()).getReferredLuInfo());
					}
				} else if (currObject instanceof ExternalDeviceWWN) {
					luConSet.addAll(((ExternalDeviceWWN) currObject).getReferredLuInfo());
				} else if (currObject instanceof ExternalLu) {
					luConSet.add((ExternalLu) currObject);
				} else if (currObject instanceof ExternalPortInfo) {
					luConSet.addAll(((ExternalPortInfo) currObject).getAllExtPaths());
				}
			}

			final List addedEntries = new ArrayList();
			Iterator luConnectioner = luConSet.iterator();
			ExternalLu trgLuCon;
			ExternalLu afterLuCon;
			while (luConnectioner.hasNext()) {
				trgLuCon = (ExternalLu) luConnectioner.next();
				// Only LUs that allow a path check get an entry, and only accepted entries are
				// announced.
				if (trgLuCon.canSetCheckPath()) {
					afterLuCon = (ExternalLu) trgLuCon.setCheckPath();		
					if (presetManager.add(afterLuCon)) {
						addedEntries.add(afterLuCon);
					}
				}
			}
			if (!(addedEntries.isEmpty())) {
				final LUOperationAddedPresetStatus preStatus =
					new LUOperationAddedPresetStatus(
						mdcrDataController, addedEntries);
				SwingUtilities.invokeLater(new Runnable() {
					public synchronized void run() {
						notifyObservers(preStatus);
						mtreDeviceTree.repaint();
						mtreWWNTree.repaint();
						mtrePortTree.repaint();
						mtblDetailTable.repaint();
						mtblPresetTable.repaint();
					}
				});
			}
		}
		else if(aCommand.equals("STRING_MNU_DISCONNECTPATH")) {
			
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			
			// プリセットマネージャを取得
			final PresetManager presetManager =
				mdcrDataController.getPresetManager();

			// エントリ可能状態取得
			boolean isAbleCheckPath = 
				mdcrDataController.getPresetManager().canEntry(
						ExternalLu.class, 1);
			// Disconnect uses operation 1, and otherwise gathers LUs exactly as the path-check
			// branch does.
			if (isAbleCheckPath == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			
			//選択中のデバイスの識別子取得
			DetailTableModel tmpModel =  (DetailTableModel) mtblDetailTable
							.getModel();
			int[] rows = mtblDetailTable.getSelectedRows();

			Set luConSet = new HashSet();
			Object currObject;
			for (int index = 0; index < rows.length; index ++) {
				currObject = tmpModel.getValueFromRowAt(rows[index]);
				if (currObject instanceof ExternalProduct) {
					Iterator wwnListInProduct = 
						((ExternalProduct) currObject).getDefinedWwn().iterator();
					while (wwnListInProduct.hasNext() == true) {
						luConSet.addAll(((ExternalDeviceWWN)wwnListInProduct.next()).getReferredLuInfo());
					}
				} else if (currObject instanceof ExternalDeviceWWN) {
					luConSet.addAll(((ExternalDeviceWWN) currObject).getReferredLuInfo());
				} else if (currObject instanceof ExternalLu) {
					luConSet.add((ExternalLu) currObject);
				} else if (currObject instanceof ExternalPortInfo) {
					luConSet.addAll(((ExternalPortInfo) currObject).getAllExtPaths());
				}
			}

			final List addedEntries = new ArrayList();
			Iterator luConnectioner = luConSet.iterator();
			ExternalLu trgLuCon;
			ExternalLu afterLuCon;
			// Only LUs whose canSetDisconnect is true are turned into disconnect entries.
			while (luConnectioner.hasNext()) {
				trgLuCon = (ExternalLu) luConnectioner.next();
				if (trgLuCon.canSetDisconnect()) {
					afterLuCon = (ExternalLu) trgLuCon.setDisconnect();		
					if (presetManager.add(afterLuCon)) {
						addedEntries.add(afterLuCon);
					}
				}
			}
			if (!(addedEntries.isEmpty())) {
				final LUOperationAddedPresetStatus preStatus =
					new LUOperationAddedPresetStatus(
						mdcrDataController, addedEntries);
				SwingUtilities.invokeLater(new Runnable() {
					public synchronized void run() {
						notifyObservers(preStatus);
						mtreDeviceTree.repaint();
						mtreWWNTree.repaint();
						mtrePortTree.repaint();
						mtblDetailTable.repaint();
						mtblPresetTable.repaint();
					}
				});
			}
		}
		else {
			DebugUtilities.printStackTrace("処理が未実装です。");
		}

		// 透過メモリ解放要求
		ApplicationUtilities.runGarbageCollector();
		return ;
	}

	/**
	 * 詳細テーブルの表示形式を保持します。
	 *
	 * @param aViewType 	表示形式
	 */
	protected void setDetailViewType(String aViewType) {
		// Popup menus and commands read this value on their next call. Nothing else is refreshed
		// when it changes.
		mstrViewType = aViewType;
	}


	/**
	 * 指定の位置に、引数で指定されたタイプに対応するポップアップメニューを表示します。
	 *
	 * @param aEvent	イベントを受け取ったクラス
	 * @param aViewType	表示するポップアップメニューの型
	 */
	protected void showPopupMenu(MouseEvent aEvent, String aViewType) {
		// 状態に合ったポップアップメニューを作成します。
		JPopupMenu menu = createViewTypeMenu(aViewType);
		// A null menu, returned for blank, unknown or version-excluded view types, shows nothing.
		// The coordinates are relative to the clicked component.
		if(menu != null) {
			// 座標を取得します。
			int mouseX = aEvent.getX();
			int mouseY = aEvent.getY();

			// メニューを表示します。
			menu.show(aEvent.getComponent(), mouseX, mouseY);
		}
	}



    /**
     * Builds a new popup for each request, using the edit permission, PresetManager acceptance,
     * the product version and what the selected rows allow. Each item is wired to
     * mlnrCommandListener.
     */
    protected JPopupMenu createViewTypeMenu(String strMemuType) {

        JPopupMenu menuTarget = null;

        // Every item that changes presets depends on this flag. Path setting, LDEV information and
        // VMA information are enabled even without it.
        boolean bIsTop = canEditInformation();

        PresetManager prmPreManage =
                mdcrDataController.getPresetManager();

        // A blank type leaves menuTarget null, so no menu is shown.
        if ((strMemuType == null) || (strMemuType.trim().equals(""))) {
            DebugUtilities.printStackTrace("不正なメニュータイプを指定しました。");
        } else if (strMemuType.equals("MemuType_DetailTable")) {
            // ガイダンスマネージャーの取得
            GuidanceManager macGuiManager = GuidanceManager.getInstance();

            String strCurViewType = getDetailViewType();
            // The version value selects which items appear. For example, the ExternalDevice view
            // has no menu at all on version 20.
            int iVer = ProductVersion.getVersion();
            if ((strCurViewType == null) || (strCurViewType.trim().equals(""))) {
                DebugUtilities.printStackTrace("表示状態が不正です。");
            } else if (strCurViewType.equals("ExternalDevice")) { // 外部デバイス
                if (iVer != 20) {
                    menuTarget = new JPopupMenu(strCurViewType);

                    DetailTableModel dtmModel =
                            (DetailTableModel)mtblDetailTable.getModel();
                    int[] iRows = mtblDetailTable.getSelectedRows();

                    boolean bIsExistRest = false;
                    boolean bIsExistCacheDestage = false;
                    boolean bIsExistCacheEnable = false;
                    boolean bIsExistCacheDisable = false;

                    // Each selected product's devices are scanned. A flag becomes true as soon as
                    // any Ldev or device allows that operation, and the inner loop stops once all
                    // four are true.
                    for (int i = 0; i < iRows.length; i++) {
                        ExternalProduct extSource =
                            (ExternalProduct)dtmModel.getValueFromRowAt(iRows[i]);
                        Collection colDevice = extSource.getDevices();
                        for (Iterator iterDevice = colDevice.iterator(); iterDevice.hasNext(); ) {
                            ExternalDevice extDevice = (ExternalDevice)iterDevice.next();

                            Collection colLdev = extDevice.getLdevs();
                            for (Iterator iterLdev = colLdev.iterator(); iterLdev.hasNext(); ) {
                                Ldev lDev = (Ldev)iterLdev.next();
                                bIsExistRest |= lDev.canSetRestore();
                            }

                            bIsExistCacheDestage |=
                                    extDevice.canCacheDestage();

                            bIsExistCacheEnable |=
                                    extDevice.canChangeCacheEnable();

                            bIsExistCacheDisable |=
                                    extDevice.canChangeCacheDisable();
                            // If all judgement is finished,
                            // search childrens of next target.
                            if (bIsExistRest
                                    && bIsExistCacheDestage
                                    && bIsExistCacheEnable
                                    && bIsExistCacheDisable) {

                                break;
                            }
                        }
                    }

                    // Power-on needs the edit permission and acceptance of ExternalDevice
                    // operation 3. It does not depend on the selected rows.
                    boolean bIsTopPowerSwitchOnMenu = bIsTop;
                    if (bIsTopPowerSwitchOnMenu) {
                        if (!prmPreManage.canEntry(ExternalDevice.class, 3)) {
                            bIsTopPowerSwitchOnMenu = false;
                        }
                    }

                    String strPowerSwitchOnMenu = "STRING_LBL_POWERSWITCHON";  // Menu Power Switch On
                    Color colorPowerSwitchOnMenu = macGuiManager.getFieldColor(strPowerSwitchOnMenu);
                    String lbPowerSwitchOnMenu = macGuiManager.getFieldValue(strPowerSwitchOnMenu);
                    JMenuItem miPowerSwitchOnMenu = new BaseMenuItem(lbPowerSwitchOnMenu);
                    miPowerSwitchOnMenu.setForeground(colorPowerSwitchOnMenu);
                    miPowerSwitchOnMenu.setEnabled(bIsTop & bIsTopPowerSwitchOnMenu);
                    miPowerSwitchOnMenu.setActionCommand(strPowerSwitchOnMenu);
                    miPowerSwitchOnMenu.addActionListener(mlnrCommandListener);

                    boolean bIsTopPowerSwitchOffMenu = bIsTop;
                    if (bIsTopPowerSwitchOffMenu) {
                        if (!prmPreManage.canEntry(ExternalDevice.class, 4)) {
                            bIsTopPowerSwitchOffMenu = false;
                        }
                    }

                    // 電源オフはキャッシュデステージ可能な装置がある場合のみ有効
                    bIsTopPowerSwitchOffMenu &= bIsExistCacheDestage;

                    String strPowerSwitchOffMenu = "STRING_MNU_POWERSWITCHOFF";  // Menu Power Switch Off;
                    Color colorPowerSwitchOffMenu = macGuiManager.getFieldColor(strPowerSwitchOffMenu);
                    String lbPowerSwitchOffMenu = macGuiManager.getFieldValue(strPowerSwitchOffMenu);
                    JMenuItem miPowerSwitchOffMenu = new BaseMenuItem(lbPowerSwitchOffMenu);
                    miPowerSwitchOffMenu.setForeground(colorPowerSwitchOffMenu);
                    miPowerSwitchOffMenu.setEnabled(bIsTopPowerSwitchOffMenu);
                    miPowerSwitchOffMenu.setActionCommand(strPowerSwitchOffMenu);
                    miPowerSwitchOffMenu.addActionListener(mlnrCommandListener);

                    // Restore also needs at least one selected Ldev that can be restored.
                    boolean bIsTopDeviceRestMenu = bIsTop;
                    if (bIsTopDeviceRestMenu) {
                        if (!prmPreManage.canEntry(Ldev.class, 6)) {
                            bIsTopDeviceRestMenu = false;
                        }
                    }

                    bIsTopDeviceRestMenu &= bIsExistRest;
                    String strRestoreMenu = "STRING_MNU_DEVICEVOLRESTORE";  // Menu Restore
                    String lblRestoreMenu = macGuiManager.getFieldValue(strRestoreMenu);
                    Color colorRestoreMenu = macGuiManager.getFieldColor(strRestoreMenu);

                    JMenuItem miRestoreMenu = new BaseMenuItem(lblRestoreMenu);
                    miRestoreMenu.setForeground(colorRestoreMenu);
                    miRestoreMenu.setEnabled(bIsTopDeviceRestMenu);
                    miRestoreMenu.setActionCommand(strRestoreMenu);
                    miRestoreMenu.addActionListener(mlnrCommandListener);

                    // キャッシュモードメニュー構築
                    boolean bIsExDCacheEnable = false;
                    boolean bIsExDCacheDisable = false;

                    // Enable needs operation 5 and disable operation 6, each plus a capable
                    // device. The submenu is enabled when either child is, so with only enable
                    // allowed the submenu opens with Disable greyed out.
                    boolean bIsTopExDCacheEnableMenu = bIsTop;
                    if (bIsTopExDCacheEnableMenu) {
                        if (!prmPreManage.canEntry(ExternalDevice.class, 5)) {
                            bIsTopExDCacheEnableMenu = false;
                        }
                    }

                    bIsTopExDCacheEnableMenu &= bIsExistCacheEnable;
                    bIsExDCacheEnable = bIsTopExDCacheEnableMenu;

                    String strExDCacheEnableItm = "STRING_BTN_ENABLE";
                    String lbExDCacheEnableItm = macGuiManager.getFieldValue(strExDCacheEnableItm);
                    Color colorExDCacheEnableMenu = macGuiManager.getFieldColor(strExDCacheEnableItm);

                    JMenuItem miExDCacheEnableMenuItm = new BaseMenuItem(lbExDCacheEnableItm);
                    miExDCacheEnableMenuItm.setForeground(colorExDCacheEnableMenu);
                    miExDCacheEnableMenuItm.setEnabled(bIsTopExDCacheEnableMenu);
                    miExDCacheEnableMenuItm.setActionCommand(strExDCacheEnableItm);
                    miExDCacheEnableMenuItm.addActionListener(mlnrCommandListener);


                    boolean bIsTopExDCacheDisableMenu = bIsTop;
                    if (bIsTopExDCacheDisableMenu) {
                        if (!prmPreManage.canEntry(ExternalDevice.class, 6)) {
                            bIsTopExDCacheDisableMenu = false;
                        }
                    }

                    bIsTopExDCacheDisableMenu &= bIsExistCacheDisable;
                    bIsExDCacheDisable = bIsTopExDCacheDisableMenu;

                    String strExDCacheDisableItm = "STRING_BTN_DISABLE";
                    String lbExDCacheDisableItm = macGuiManager.getFieldValue(strExDCacheDisableItm);
                    Color colorExDCacheDisableMenu = macGuiManager.getFieldColor(strExDCacheDisableItm);

                    JMenuItem miExDCacheDisableMenuItm = new BaseMenuItem(lbExDCacheDisableItm);
                    miExDCacheDisableMenuItm.setForeground(colorExDCacheDisableMenu);
                    miExDCacheDisableMenuItm.setEnabled(bIsTopExDCacheDisableMenu);
                    miExDCacheDisableMenuItm.setActionCommand(strExDCacheDisableItm);
                    miExDCacheDisableMenuItm.addActionListener(mlnrCommandListener);

                    String strCacheModMenu = "STRING_MNU_CACHEMODE";
                    String lbCacheModMenu = macGuiManager.getFieldValue(strCacheModMenu);
                    Color colorCacheModMenu = macGuiManager.getFieldColor(strCacheModMenu);

                    boolean bIsTopCacheModMenu = bIsExDCacheEnable | bIsExDCacheDisable;
                    JMenu mmCacheModMenu = new BaseMenu(lbCacheModMenu);
                    mmCacheModMenu.setForeground(colorCacheModMenu);
                    mmCacheModMenu.setEnabled(bIsTopCacheModMenu);
                    mmCacheModMenu.setActionCommand(strCacheModMenu);
                    mmCacheModMenu.addActionListener(mlnrCommandListener);
                    mmCacheModMenu.add(miExDCacheEnableMenuItm);
                    mmCacheModMenu.add(miExDCacheDisableMenuItm);

                    // The order is power-on, power-off, then restore and cache mode, each group
                    // separated.
                    menuTarget.add(miPowerSwitchOnMenu);
                    menuTarget.add(miPowerSwitchOffMenu);
                    menuTarget.addSeparator();
                    menuTarget.add(miRestoreMenu);
                    menuTarget.addSeparator();
                    menuTarget.add(mmCacheModMenu);
                } // バージョン別メニュー作成

            // DeviceDetail
            } else if (strCurViewType.equals("DeviceDetail")) { // デバイス詳細

                // The DeviceDetail view gets a menu only on version 10, with a single
                // cache-destage item gated by the edit permission.
                if (iVer == 10) {
                    menuTarget = new JPopupMenu(strCurViewType);

                    String strCacheDestageMenu = "STRING_MNU_CACHEDESTAGE"; // Menu Cache Destage
                    Color colorCacheDestageMenu = macGuiManager.getFieldColor(strCacheDestageMenu);
                    String lblCacheDestageMenu = macGuiManager.getFieldValue(strCacheDestageMenu);
                    JMenuItem miCacheDestageMenu = new BaseMenuItem(lblCacheDestageMenu);
                    miCacheDestageMenu.setForeground(colorCacheDestageMenu);
                    miCacheDestageMenu.setEnabled(bIsTop);
                    miCacheDestageMenu.setActionCommand(strCacheDestageMenu);
                    miCacheDestageMenu.addActionListener(mlnrCommandListener);
                    menuTarget.add(miCacheDestageMenu);
                }

            // ExternalGroup
            } else if (strCurViewType.equals("ExternalGroup")) { // 外部グループ

                // Path setting and LDEV information are always enabled. Add paths and delete paths
                // both require acceptance of ExternalAltPath operation 1.
                menuTarget = new JPopupMenu(strCurViewType);

                // パス設定
                String strPathSettingMenu = "STRING_MNU_PATHSETTING"; // Menu Path Setting
                Color colorPathSettingMenu = macGuiManager.getFieldColor(strPathSettingMenu);
                String lblPathSettingMenu = macGuiManager.getFieldValue(strPathSettingMenu);
                JMenuItem miPathSettingMenu = new BaseMenuItem(lblPathSettingMenu);
                miPathSettingMenu.setForeground(colorPathSettingMenu);
                miPathSettingMenu.setEnabled(true);
                miPathSettingMenu.setActionCommand(strPathSettingMenu);
                miPathSettingMenu.addActionListener(mlnrCommandListener);
                // LDEV情報
                String strRestoreMenu = "STRING_MNU_LDEVINFORMATION"; // Menu LDev
                Color colorRestoreMenu = macGuiManager.getFieldColor(strRestoreMenu);
                String lblRestoreMenu = macGuiManager.getFieldValue(strRestoreMenu);
                JMenuItem miRestoreMenu = new BaseMenuItem(lblRestoreMenu);
                miRestoreMenu.setForeground(colorRestoreMenu);
                miRestoreMenu.setEnabled(true); // 権限無くても有効
                miRestoreMenu.setActionCommand(strRestoreMenu);
                miRestoreMenu.addActionListener(mlnrCommandListener);
                // 代替パス追加
                boolean bIsTopAlternatePathMenu = bIsTop;
                if (bIsTopAlternatePathMenu) {
                    if (!prmPreManage.canEntry(ExternalAltPath.class, 1)) {
                        bIsTopAlternatePathMenu = false;
                    }
                }
                String strAlternatePathMenu = "STRING_MNU_ADDPATHS"; // Menu Add Paths
                Color colorAlternatePathMenu = macGuiManager.getFieldColor(strAlternatePathMenu);
                String lblAlternatePathMenu = macGuiManager.getFieldValue(strAlternatePathMenu);
                JMenuItem miAlternatePathMenu = new BaseMenuItem(lblAlternatePathMenu);

                miAlternatePathMenu.setForeground(colorAlternatePathMenu);
                miAlternatePathMenu.setEnabled(bIsTopAlternatePathMenu);
                miAlternatePathMenu.setActionCommand(strAlternatePathMenu);
                miAlternatePathMenu.addActionListener(mlnrCommandListener);
                // 代替パス削除
                boolean bIsTopAlternatePathDeleteMenu = bIsTop;
                if (bIsTopAlternatePathDeleteMenu) {
                    if (!prmPreManage.canEntry(ExternalAltPath.class, 1)) {
                        bIsTopAlternatePathDeleteMenu = false;
                    }
                }
                String strAlternatePathDeleteMenu = "STRING_MNU_DELETEPATHS"; // Menu Delete Paths
                Color colorAlternatePathDeleteMenu = macGuiManager.getFieldColor(strAlternatePathDeleteMenu);
                String lblAlternatePathDeleteMenu = macGuiManager.getFieldValue(strAlternatePathDeleteMenu);
                JMenuItem miAlternatePathDeleteMenu = new BaseMenuItem(lblAlternatePathDeleteMenu);
                miAlternatePathDeleteMenu.setForeground(colorAlternatePathDeleteMenu);
                miAlternatePathDeleteMenu.setEnabled(bIsTopAlternatePathDeleteMenu);
                miAlternatePathDeleteMenu.setActionCommand(strAlternatePathDeleteMenu);
                miAlternatePathDeleteMenu.addActionListener(mlnrCommandListener);


                // 検証
                String strVerifyMenu = "STRING_MNU_VERIFY"; // Menu Verify
                Color colorVerifyMenu = macGuiManager.getFieldColor(strVerifyMenu);
                String lblVerifyMenu = macGuiManager.getFieldValue(strVerifyMenu);
                JMenuItem miVerifyMenu = new BaseMenuItem(lblVerifyMenu);
                miVerifyMenu.setForeground(colorVerifyMenu);
                miVerifyMenu.setEnabled(bIsTop);
                miVerifyMenu.setActionCommand(strVerifyMenu);
                miVerifyMenu.addActionListener(mlnrCommandListener);
                // The verify and cache-destage items are added in every version but are visible
                // only on version 10.
                if( iVer != 10 )
                    miVerifyMenu.setVisible(false); // 非表示

                // Cache Destage
                String strCacheDestageMenu = "STRING_MNU_CACHEDESTAGE"; // Menu Cache Destage
                Color colorCacheDestageMenu = macGuiManager.getFieldColor(strCacheDestageMenu);
                String lblCacheDestageMenu = macGuiManager.getFieldValue(strCacheDestageMenu);
                JMenuItem miCacheDestageMenu = new BaseMenuItem(lblCacheDestageMenu);
                miCacheDestageMenu.setForeground(colorCacheDestageMenu);
                miCacheDestageMenu.setEnabled(bIsTop);
                miCacheDestageMenu.setActionCommand(strCacheDestageMenu);
                miCacheDestageMenu.addActionListener(mlnrCommandListener);
                if( iVer != 10 )
                    miCacheDestageMenu.setVisible(false); // 非表示

                DetailTableModel dtmModel =
                        (DetailTableModel)mtblDetailTable.getModel();
                int[] iRows = mtblDetailTable.getSelectedRows();

                boolean bIsExistRest = false;
                boolean bIsExistLdevCacheDestage = false;
                boolean bIsExistCacheDestage = false;
                boolean bIsExistCacheEnable = false;
                boolean bIsExistCacheDisable = false;

                // Each selected row is an ExternalDevice here. The scan stops early once every
                // capability flag is true.
                for (int i = 0; i < iRows.length; i++) {
                    ExternalDevice extDevice =
                            (ExternalDevice)dtmModel.getValueFromRowAt(iRows[i]);

                    Collection colLdev = extDevice.getLdevs();
                    for (Iterator iterLdev = colLdev.iterator(); iterLdev.hasNext(); ) {
                        Ldev lblLdev = (Ldev)iterLdev.next();

                        // Restore
                        bIsExistRest |= lblLdev.canSetRestore();

                        // Cache Destage
                        bIsExistLdevCacheDestage |= lblLdev.canSetCacheDestage();
                    }

                    // Cache Destage
                    bIsExistCacheDestage |= extDevice.canCacheDestage();

                    // Cache Enable
                    bIsExistCacheEnable |= extDevice.canChangeCacheEnable();

                    // Cache Disable
                    bIsExistCacheDisable |= extDevice.canChangeCacheDisable();

                    // 全ての判定が済んだら検索を終了する
                    if (bIsExistRest && bIsExistLdevCacheDestage
                            && bIsExistCacheDestage
                            && bIsExistCacheEnable
                            && bIsExistCacheDisable) {
                        break;
                    }
                }

                // 存在確認
                boolean bIsTopExistanceCheckMenu = bIsTop;
                // Existence check needs ExternalDevice operation 3 and is hidden on version 20.
                if (bIsTopExistanceCheckMenu) {
                    if (!prmPreManage.canEntry(ExternalDevice.class, 3)) {
                        bIsTopExistanceCheckMenu = false;
                    }
                }
                String strExistanceCheckMenu = "STRING_MNU_EXISTENCECHECK"; // Menu Existance Check
                Color colorExistanceCheckMenu = macGuiManager.getFieldColor(strExistanceCheckMenu);
                String lblExistanceCheckMenu = macGuiManager.getFieldValue(strExistanceCheckMenu);
                JMenuItem miExistanceCheckMenu = new BaseMenuItem(lblExistanceCheckMenu);
                miExistanceCheckMenu.setForeground(colorExistanceCheckMenu);
                miExistanceCheckMenu.setEnabled(bIsTop & bIsTopExistanceCheckMenu);
                miExistanceCheckMenu.setActionCommand(strExistanceCheckMenu);
                miExistanceCheckMenu.addActionListener(mlnrCommandListener);
                if( iVer == 20 )
                    miExistanceCheckMenu.setVisible(false); // 非表示

                // 削除準備
                boolean bIsTopDeleteArrangeMenu = bIsTop;
                // Deletion preparation needs operation 4 and at least one device that can destage.
                // It is also hidden on version 20.
                if (bIsTopDeleteArrangeMenu) {
                    if (!prmPreManage.canEntry(ExternalDevice.class, 4)) {
                        bIsTopDeleteArrangeMenu = false;
                    }
                }

                bIsTopDeleteArrangeMenu &= bIsExistCacheDestage;
                String strDeleteArrageMenu = "STRING_MNU_DELETIONPREPARATE"; // Menu Delete
                Color colorDeleteArrageMenu = macGuiManager.getFieldColor(strDeleteArrageMenu);
                String lblDeleteArrageMenu = macGuiManager.getFieldValue(strDeleteArrageMenu);
                JMenuItem miDeleteArrageMenu = new BaseMenuItem(lblDeleteArrageMenu);
                miDeleteArrageMenu.setForeground(colorDeleteArrageMenu);
                miDeleteArrageMenu.setEnabled(bIsTop & bIsTopDeleteArrangeMenu);
                miDeleteArrageMenu.setActionCommand(strDeleteArrageMenu);
                miDeleteArrageMenu.addActionListener(mlnrCommandListener);
                if( iVer == 20 )
                    miDeleteArrageMenu.setVisible(false); // 非表示

                // 論理ユニット削除
                boolean bIsTopLDevEraseMenu = bIsTop;
                // Logical-unit deletion needs ExternalDevice operation 2 and does not depend on
                // the rows.
                if (bIsTopLDevEraseMenu) {
                    if (!prmPreManage.canEntry(ExternalDevice.class, 2)) {
                        bIsTopLDevEraseMenu = false;
                    }
                }
                String strLDevEraseMenu = "STRING_LBL_DELETELOGICALUNIT";   // Menu Delete Logical Unit
                Color colorLDevEraseMenu = macGuiManager.getFieldColor(strLDevEraseMenu);
                String lblLDevEraseMenu = macGuiManager.getFieldValue(strLDevEraseMenu);
                JMenuItem miLDevEraseMenu = new BaseMenuItem(lblLDevEraseMenu);
                miLDevEraseMenu.setForeground(colorLDevEraseMenu);
                miLDevEraseMenu.setEnabled(bIsTop & bIsTopLDevEraseMenu);
                miLDevEraseMenu.setActionCommand(strLDevEraseMenu);
                miLDevEraseMenu.addActionListener(mlnrCommandListener);

                // デバイスリストア
                boolean bIsTopDeviceRestoreMenu = bIsTop;
                if (bIsTopDeviceRestoreMenu) {
                    if (!prmPreManage.canEntry(Ldev.class, 6)) {
                        bIsTopDeviceRestoreMenu = false;
                    }
                }

                bIsTopDeviceRestoreMenu &= bIsExistRest;
                String strDeviceRestoreMenu = "STRING_MNU_DEVICEVOLRESTORE";  // Menu Device Vol Restore
                String lbDeviceRestoreMenu = macGuiManager.getFieldValue(strDeviceRestoreMenu);
                Color colorDeviceRestoreMenu = macGuiManager.getFieldColor(strDeviceRestoreMenu);
                JMenuItem miDeviceRestoreMenu = new BaseMenuItem(lbDeviceRestoreMenu);
                miDeviceRestoreMenu.setForeground(colorDeviceRestoreMenu);
                miDeviceRestoreMenu.setEnabled(bIsTop & bIsTopDeviceRestoreMenu);
                miDeviceRestoreMenu.setActionCommand(strDeviceRestoreMenu);
                miDeviceRestoreMenu.addActionListener(mlnrCommandListener);


                menuTarget.add(miPathSettingMenu);
                menuTarget.add(miRestoreMenu);
                menuTarget.addSeparator();
                menuTarget.add(miAlternatePathMenu);
                menuTarget.add(miAlternatePathDeleteMenu);
                menuTarget.addSeparator();
                menuTarget.add(miVerifyMenu);
                menuTarget.add(miCacheDestageMenu);
                menuTarget.add(miExistanceCheckMenu);
                menuTarget.add(miDeleteArrageMenu);
                // On version 20 this separator is left out, because the two items above it are
                // hidden there.
                if( iVer != 20 )
                    menuTarget.addSeparator();
                menuTarget.add(miLDevEraseMenu);
                menuTarget.addSeparator();
                menuTarget.add(miDeviceRestoreMenu);

                menuTarget.addSeparator();

                // CacheEnable
                boolean bIsTopExDCacheEnableMenu = bIsTop;
                if (bIsTopExDCacheEnableMenu) {
                    if (!prmPreManage.canEntry(ExternalDevice.class, 5)) {
                        bIsTopExDCacheEnableMenu = false;
                    }
                }

                bIsTopExDCacheEnableMenu &= bIsExistCacheEnable;

                String strExDCacheEnableItm = "STRING_BTN_ENABLE";
                String lbExDCacheEnableItm = macGuiManager.getFieldValue(strExDCacheEnableItm);
                Color colorExDCacheEnableMenu = macGuiManager.getFieldColor(strExDCacheEnableItm);

                JMenuItem miExDCacheEnableMenuItm = new BaseMenuItem(lbExDCacheEnableItm);
                miExDCacheEnableMenuItm.setForeground(colorExDCacheEnableMenu);
                miExDCacheEnableMenuItm.setEnabled(bIsTopExDCacheEnableMenu);
                miExDCacheEnableMenuItm.setActionCommand(strExDCacheEnableItm);
                miExDCacheEnableMenuItm.addActionListener(mlnrCommandListener);

                // CacheDisable
                boolean bIsTopExDCacheDisableMenu = bIsTop;
                if (bIsTopExDCacheDisableMenu) {
                    if (!prmPreManage.canEntry(ExternalDevice.class, 6)) {
                        bIsTopExDCacheDisableMenu = false;
                    }
                }

                bIsTopExDCacheDisableMenu &= bIsExistCacheDisable;

                String strExDCacheDisableItm = "STRING_BTN_DISABLE";
                String lbExDCacheDisableItm = macGuiManager.getFieldValue(strExDCacheDisableItm);
                Color colorExDCacheDisableMenu = macGuiManager.getFieldColor(strExDCacheDisableItm);

                JMenuItem miExDCacheDisableMenuItm = new BaseMenuItem(lbExDCacheDisableItm);
                miExDCacheDisableMenuItm.setForeground(colorExDCacheDisableMenu);
                miExDCacheDisableMenuItm.setEnabled(bIsTopExDCacheDisableMenu);
                miExDCacheDisableMenuItm.setActionCommand(strExDCacheDisableItm);
                miExDCacheDisableMenuItm.addActionListener(mlnrCommandListener);

                String strCacheModMenu = "STRING_MNU_CACHEMODE";
                String lbCacheModMenu = macGuiManager.getFieldValue(strCacheModMenu);
                Color colorCacheModMenu = macGuiManager.getFieldColor(strCacheModMenu);

                // The cache-mode submenu is enabled when either its enable item or its disable
                // item is enabled.
                boolean bIsTopCacheModMenu = bIsTopExDCacheEnableMenu || bIsTopExDCacheDisableMenu;
                JMenu mmCacheModMenu = new BaseMenu(lbCacheModMenu);
                mmCacheModMenu.setForeground(colorCacheModMenu);
                mmCacheModMenu.setEnabled(bIsTopCacheModMenu);
                mmCacheModMenu.setActionCommand(strCacheModMenu);
                mmCacheModMenu.addActionListener(mlnrCommandListener);

                mmCacheModMenu.add(miExDCacheEnableMenuItm);
                mmCacheModMenu.add(miExDCacheDisableMenuItm);
                menuTarget.add(mmCacheModMenu);

            // External Discovery
            } else if (strCurViewType.equals("ExternalDiscovery")) {

                // The ExternalDiscovery view gets a menu only on version 10, with the WWN search
                // item gated by the edit permission.
                if (iVer == 10) {
                    menuTarget = new JPopupMenu(strCurViewType);

                    boolean bIsTopSearchWWNMenu = bIsTop;

                    String strSearchWWNMenu = "STRING_MNU_SEARCHWWN"; // Menu Search WWN
                    Color colorSearchWWNMenu = macGuiManager.getFieldColor(strSearchWWNMenu);
                    String lblSearchWWNMenu = macGuiManager.getFieldValue(strSearchWWNMenu);
                    JMenuItem miSearchWWNMenu = new BaseMenuItem(lblSearchWWNMenu);
                    miSearchWWNMenu.setForeground(colorSearchWWNMenu);
                    miSearchWWNMenu.setEnabled(bIsTopSearchWWNMenu);
                    miSearchWWNMenu.setActionCommand(strSearchWWNMenu);
                    miSearchWWNMenu.addActionListener(mlnrCommandListener);
                    menuTarget.add(miSearchWWNMenu);
                }

            } else if (strCurViewType.equals("DiscoveryWWN")) {
                menuTarget = new JPopupMenu(strCurViewType);

                // Add LU needs ExternalDevice operation 1, no more selected rows than usable
                // parity groups, and a device that accepts each selected LU. For example, 3 rows
                // with 2 usable groups disable it.
                boolean bIsTopAddUnitMenu = bIsTop;
                if (bIsTopAddUnitMenu) {
                    bIsTopAddUnitMenu = prmPreManage.canEntry(ExternalDevice.class, 1);
                }
                if (bIsTopAddUnitMenu) {
                    DetailTableModel dtmModel =
                            (DetailTableModel)mtblDetailTable.getModel();
                    int[] iRows = mtblDetailTable.getSelectedRows();
                    int iPgCnt = mdcrDataController.getVdevManager().getUsablePgCnt();
                    this.putLog("Usable PG count = " + iPgCnt);
                    // With no row selected and a non-negative count, the loop has nothing to
                    // reject, so only the permission and acceptance checks matter.
                    if (iRows.length <= iPgCnt) {
                        for (int i = 0; i < iRows.length; i++) {
                            ExternalLu extLu =
                                    (ExternalLu)dtmModel.getValueFromRowAt(iRows[i]);

                            ExternalDevice extDev = extLu.getDeviceInfo();
                            if (!extDev.canAddLu(extLu)) {

                                bIsTopAddUnitMenu = false;
                                break;
                            }
                        }
                    } else {
                        bIsTopAddUnitMenu = false;
                    }
                }

                String strAddUnitMenu = "STRING_MNU_ADDLOGICALUNIT";
                Color colorAddUnitMenu = macGuiManager.getFieldColor(strAddUnitMenu);
                String lblAddUnitMenu = macGuiManager.getFieldValue(strAddUnitMenu);
                JMenuItem miAddUnitMenu = new BaseMenuItem(lblAddUnitMenu);
                miAddUnitMenu.setForeground(colorAddUnitMenu);
                miAddUnitMenu.setEnabled(bIsTopAddUnitMenu);
                miAddUnitMenu.setActionCommand(strAddUnitMenu);
                miAddUnitMenu.addActionListener(mlnrCommandListener);

                //自動的マッピングの実行
                boolean bIsTopAutoMappingMenu = bIsTop;
                // Automatic mapping adds two limits: the row count must not exceed
                // VdevManager.PGID_MAX, and every selected LU's device must agree on the VMA,
                // inherit and command-device states.
                if (bIsTopAutoMappingMenu) {
                    bIsTopAutoMappingMenu = prmPreManage.canEntry(ExternalDevice.class, 1);
                }

                if (bIsTopAutoMappingMenu) {
                    DetailTableModel dtmModel =
                            (DetailTableModel)mtblDetailTable.getModel();
                    int[] iRows = mtblDetailTable.getSelectedRows();
                    int iPgCnt = mdcrDataController.getVdevManager().getUsablePgCnt();
                    this.putLog("Usable PG count = " + iPgCnt);
                    if (iRows.length > iPgCnt) {
                        bIsTopAutoMappingMenu = false;
                    } else if (iRows.length <= VdevManager.PGID_MAX) {
                        Boolean booleanVma = null;
                        Boolean booleanInherit = null;
                        Boolean booleanCommand = null;
                        //選択対象の各論理EXTUNITに対して以下の動作を行う
                        for(int iCnt = 0; iCnt < iRows.length; ++iCnt) {
                            // 選択対象のExternalLUの取得
                            ExternalLu extLu =
                                    (ExternalLu)dtmModel.getValueFromRowAt(iRows[iCnt]);

                            // 選択対象のExternalLUが属する外部デバイスがそれ以上のLUを追加できるかの確認
                            ExternalDevice extDev = extLu.getDeviceInfo();
                            if (!extDev.canAddLu(extLu)) {
                                this.putLog("can not add unit.");
                                bIsTopAutoMappingMenu = false;
                                break;
                            }
                            //VMAが選択されたExternalLUに対して一貫している事
                            boolean isValid = extDev.isVmaValid();
                                // The first row's state is stored as a Boolean, and every later
                                // row is compared with it. For example, VMA valid on the first
                                // device and invalid on the second disables the item.
                                if (booleanVma == null) {
                                        booleanVma = new Boolean(isValid);
                                } else {
                                    if (booleanVma.booleanValue() != isValid) {
                                            this.putLog("the state of vma is different.");
                                        bIsTopAutoMappingMenu = false;
                                        break;
                                    }
                                }

                            //inheritが選択されたExternalLUに対して一貫している事
                            isValid = extDev.isInheritDrive();
                                if (booleanInherit == null) {
                                    booleanInherit = new Boolean(isValid);
                                } else {
                                    if (booleanInherit.booleanValue() != isValid) {
                                            this.putLog("the state of inherit is different.");
                                        bIsTopAutoMappingMenu = false;
                                        break;
                                    }
                                }

                            //Command Deviceであるかが選択されたExternalLUに対して一貫している事
                            isValid = extDev.isCmd();
                                if (booleanCommand == null) {
                                    booleanCommand = new Boolean(isValid);
                                } else {
                                    if (booleanCommand.booleanValue() != isValid) {
                                            this.putLog("the state of commandevice is differenct.");
                                        bIsTopAutoMappingMenu = false;
                                        break;
                                    }
                                }

                        }
                    } else {
                        bIsTopAutoMappingMenu = false;
                    }
                }
        // When every selected device is an inherit drive, their emulation types must also all
        // match; otherwise automatic mapping stays disabled.
        if(bIsTopAutoMappingMenu) {
            DetailTableModel dtmModel =
                    (DetailTableModel)mtblDetailTable.getModel();
            int[] iRows = mtblDetailTable.getSelectedRows();

            List listDevs = new ArrayList();
            for (int i = 0; i < iRows.length; i++) {
                ExternalLu extLu =
                        (ExternalLu)dtmModel.getValueFromRowAt(iRows[i]);
                listDevs.add( extLu.getDeviceInfo() );
            }
            ExternalDevice[] devs = (ExternalDevice[]) listDevs.toArray( new ExternalDevice[0] );

            // 配下にInheritDriveを含む外部デバイスが選択されている場合
            if (AutoMappingUtilities.isAllInheritDrive(devs)) {
                //選択された外部デバイスの配下のExternalEXTUNITの情報の
                //Emulation Typeが全て一致しているかをチェックする
                if (!AutoMappingUtilities.isAllSameEmulationType(devs)) {

                    bIsTopAutoMappingMenu = false;
                }
            }
        }
                String strAutoMappingMenu = "STRING_MNU_AUTOMAPPING";
                Color colorAutoMappingMenu = macGuiManager.getFieldColor(strAutoMappingMenu);
                String lblAutoMappingMenu = macGuiManager.getFieldValue(strAutoMappingMenu);
                JMenuItem miAutoMappingMenu = new BaseMenuItem(lblAutoMappingMenu);
                miAutoMappingMenu.setForeground(colorAutoMappingMenu);
                miAutoMappingMenu.setEnabled(bIsTopAutoMappingMenu);
                miAutoMappingMenu.setActionCommand(strAutoMappingMenu);
                miAutoMappingMenu.addActionListener(mlnrCommandListener);

                //VMA Informationメニューの作成
                String strVMAInformationMenu = "STRING_MNU_VMAINFORMATION";
                Color colorVMAInformationMenu = macGuiManager.getFieldColor(strVMAInformationMenu);
                String lblVMAInformationMenu = macGuiManager.getFieldValue(strVMAInformationMenu);
                JMenuItem miVMAInformationMenu = new BaseMenuItem(lblVMAInformationMenu);
                miVMAInformationMenu.setForeground(colorVMAInformationMenu);
                // VMA information is enabled even without the edit permission, matching its
                // read-only dialog.
                miVMAInformationMenu.setEnabled(true); // 権限無くても有効
                miVMAInformationMenu.setActionCommand(strVMAInformationMenu);
                miVMAInformationMenu.addActionListener(mlnrCommandListener);

                menuTarget.add(miAddUnitMenu);
                menuTarget.add(miAutoMappingMenu);
                menuTarget.addSeparator();
                menuTarget.add(miVMAInformationMenu);

            } else if (strCurViewType.equals("ExternalWWN")) {
                menuTarget = new JPopupMenu(strCurViewType);
                DetailTableModel dtmModel =
                        (DetailTableModel)mtblDetailTable.getModel();
                int[] iRows = mtblDetailTable.getSelectedRows();

                boolean bIsExistCheckPath = false;
                boolean bIsExistDisConnectPath = false;
                searchRows:
                for (int i = 0; i < iRows.length; i++) {
                    ExternalProduct extSource =
                        (ExternalProduct)dtmModel.getValueFromRowAt(iRows[i]);

                    Collection colDevice = extSource.getDefinedWwn();
                    for (Iterator iterDevice = colDevice.iterator(); iterDevice.hasNext(); ) {
                        ExternalDeviceWWN extDevice = (ExternalDeviceWWN)iterDevice.next();

                        Collection colLdev = extDevice.getReferredLuInfo();
                        for (Iterator iterLdev = colLdev.iterator(); iterLdev.hasNext(); ) {
                            ExternalLu extLu = (ExternalLu)iterLdev.next();
                            bIsExistCheckPath |= extLu.canSetCheckPath();
                            bIsExistDisConnectPath |= extLu.canSetDisconnect();

                            if (bIsExistCheckPath && bIsExistDisConnectPath) {
                                break searchRows;
                            }
                        }
                    }
                }
                // CheckPath
                boolean bIsTopCheckPathMenu = bIsTop;
                if (bIsTopCheckPathMenu) {
                    bIsTopCheckPathMenu = prmPreManage.canEntry(ExternalLu.class, 2);
                }

                bIsTopCheckPathMenu &= bIsExistCheckPath;

                String strCheckPathMenu = "STRING_MNU_CHECKPATH";
                String lbCheckPathMenu = macGuiManager.getFieldValue(strCheckPathMenu);
                Color colorCheckPathMenu = macGuiManager.getFieldColor(strCheckPathMenu);
                boolean bIsTopCheckPathMenuItm = bIsTop & bIsTopCheckPathMenu;
                JMenuItem miCheckPathMenuItm = new BaseMenuItem(lbCheckPathMenu);
                miCheckPathMenuItm.setForeground(colorCheckPathMenu);
                miCheckPathMenuItm.setEnabled(bIsTopCheckPathMenuItm);
                miCheckPathMenuItm.setActionCommand(strCheckPathMenu);
                miCheckPathMenuItm.addActionListener(mlnrCommandListener);

                // DisconnectPath
                boolean bIsTopDisconnectPathMenu = bIsTop;
                if (bIsTopDisconnectPathMenu) {
                    bIsTopDisconnectPathMenu = prmPreManage.canEntry(ExternalLu.class, 1);
                }
                bIsTopDisconnectPathMenu &= bIsExistDisConnectPath;

                String strDisconnectPathMenu = "STRING_MNU_DISCONNECTPATH";
                String lbDisconnectPathMenu = macGuiManager.getFieldValue(strDisconnectPathMenu);
                Color colorDisconnectPathMenu = macGuiManager.getFieldColor(strDisconnectPathMenu);

                boolean bIsTopDisconnectPathMenuItm = bIsTop & bIsTopDisconnectPathMenu;
                JMenuItem miDisconnectPathMenuItm = new  BaseMenuItem(lbDisconnectPathMenu);
                miDisconnectPathMenuItm.setForeground(colorDisconnectPathMenu);
                miDisconnectPathMenuItm.setEnabled(bIsTopDisconnectPathMenuItm);
                miDisconnectPathMenuItm.setActionCommand(strDisconnectPathMenu);
                miDisconnectPathMenuItm.addActionListener(mlnrCommandListener);

                // このビューではメニューを表示しない
                if (true) {
                    return null;
                }
                menuTarget.add(miCheckPathMenuItm);
                menuTarget.add(miDisconnectPathMenuItm);
            } else if (strCurViewType.equals("DefinedWWN")) {
                menuTarget = new JPopupMenu(strCurViewType);
                DetailTableModel dtmModel =
                        (DetailTableModel)mtblDetailTable.getModel();
                int[] iRows = mtblDetailTable.getSelectedRows();

                boolean bIsExistCheckPath = false;
                boolean bIsExistDisConnectPath = false;
                // The labeled break leaves both loops once path check and disconnect have each
                // been found on some LU.
                searchRows:
                for (int i = 0; i < iRows.length; i++) {
                    ExternalDeviceWWN extSource =
                        (ExternalDeviceWWN)dtmModel.getValueFromRowAt(iRows[i]);

                    Collection colLdev = extSource.getReferredLuInfo();
                    for (Iterator iterLdev = colLdev.iterator(); iterLdev.hasNext(); ) {
                        ExternalLu extLu = (ExternalLu)iterLdev.next();
                        bIsExistCheckPath |= extLu.canSetCheckPath();
                        bIsExistDisConnectPath |= extLu.canSetDisconnect();

                        // 全ての判定が済んだら検索を終了する
                        if (bIsExistCheckPath && bIsExistDisConnectPath) {
                            break searchRows;
                        }
                    }
                }


                // CheckPath
                boolean bIsTopCheckPathMenu = bIsTop;
                if (bIsTopCheckPathMenu) {
                    bIsTopCheckPathMenu = prmPreManage.canEntry(ExternalLu.class, 2);
                }
                bIsTopCheckPathMenu &= bIsExistCheckPath;

                String strCheckPathMenu = "STRING_MNU_CHECKPATH";
                String lbCheckPathMenu = macGuiManager.getFieldValue(strCheckPathMenu);
                Color colorCheckPathMenu = macGuiManager.getFieldColor(strCheckPathMenu);
                boolean bIsTopCheckPathMenuItm = bIsTop & bIsTopCheckPathMenu;
                JMenuItem miCheckPathMenuItm = new BaseMenuItem(lbCheckPathMenu);
                miCheckPathMenuItm.setForeground(colorCheckPathMenu);
                miCheckPathMenuItm.setEnabled(bIsTopCheckPathMenuItm);
                miCheckPathMenuItm.setActionCommand(strCheckPathMenu);
                miCheckPathMenuItm.addActionListener(mlnrCommandListener);

                // DisconnectPath
                boolean bIsTopDisconnectPathMenu = bIsTop;
                if (bIsTopDisconnectPathMenu) {
                    bIsTopDisconnectPathMenu = prmPreManage.canEntry(ExternalLu.class, 1);
                }
                bIsTopDisconnectPathMenu &= bIsExistDisConnectPath;
                String strDisconnectPathMenu = "STRING_MNU_DISCONNECTPATH";
                String lbDisconnectPathMenu = macGuiManager.getFieldValue(strDisconnectPathMenu);
                Color colorDisconnectPathMenu = macGuiManager.getFieldColor(strDisconnectPathMenu);
                boolean bIsTopDisconnectPathMenuItm = bIsTop & bIsTopDisconnectPathMenu;
                JMenuItem miDisconnectPathMenuItm = new BaseMenuItem(lbDisconnectPathMenu);
                miDisconnectPathMenuItm.setForeground(colorDisconnectPathMenu);
                miDisconnectPathMenuItm.setEnabled(bIsTopDisconnectPathMenuItm);
                miDisconnectPathMenuItm.setActionCommand(strDisconnectPathMenu);
                miDisconnectPathMenuItm.addActionListener(mlnrCommandListener);

                // Change Parameter
                boolean bIsTopChangeParameterMenu = bIsTop;
                // Change parameter depends only on the permission and on acceptance of
                // WwnAttribute operation 1, not on the selected rows.
                if (bIsTopChangeParameterMenu) {
                    bIsTopChangeParameterMenu = prmPreManage.canEntry(WwnAttribute.class, 1);
                }
                String strChangeParemeterMenu = "STRING_MNU_CHANGEPARAMETER";
                String lbChangeParameterMenu = macGuiManager.getFieldValue(strChangeParemeterMenu);
                Color colorChangeParameterMenu = macGuiManager.getFieldColor(strChangeParemeterMenu);
                boolean bIsTopChangeParameterMenuItm = bIsTop & bIsTopChangeParameterMenu;
                JMenuItem miChangeParameterMenuItm = new BaseMenuItem(lbChangeParameterMenu);
                miChangeParameterMenuItm.setForeground(colorChangeParameterMenu);
                miChangeParameterMenuItm.setEnabled(bIsTopChangeParameterMenuItm);
                miChangeParameterMenuItm.setActionCommand(strChangeParemeterMenu);
                miChangeParameterMenuItm.addActionListener(mlnrCommandListener);

                menuTarget.add(miCheckPathMenuItm);
                menuTarget.add(miDisconnectPathMenuItm);
                menuTarget.add(miChangeParameterMenuItm);
            } else if (strCurViewType.equals("PortPaths")) {
                menuTarget = new JPopupMenu(strCurViewType);
                DetailTableModel dtmModel =
                        (DetailTableModel)mtblDetailTable.getModel();
                int[] iRows = mtblDetailTable.getSelectedRows();

                boolean bIsExistCheckPath = false;
                boolean bIsExistDisconnectPath = false;
                // In the PortPaths view each row is an ExternalLu itself, so no nested scan is
                // needed.
                for (int i = 0; i < iRows.length; i++) {
                    ExternalLu extSource =
                        (ExternalLu)dtmModel.getValueFromRowAt(iRows[i]);

                    bIsExistCheckPath |= extSource.canSetCheckPath();
                    bIsExistDisconnectPath |= extSource.canSetDisconnect();

                    // 全ての判定が済んだら検索を終了する
                    if (bIsExistCheckPath && bIsExistDisconnectPath) {
                        break;
                    }
                }
                // CheckPath
                boolean bIsTopCheckPathMenu = bIsTop;
                if (bIsTopCheckPathMenu) {
                    bIsTopCheckPathMenu = prmPreManage.canEntry(ExternalLu.class, 2);
                }
                bIsTopCheckPathMenu &= bIsExistCheckPath;

                String strCheckPathMenu = "STRING_MNU_CHECKPATH";
                String lbCheckPathMenu = macGuiManager.getFieldValue(strCheckPathMenu);
                Color colorCheckPathMenu = macGuiManager.getFieldColor(strCheckPathMenu);
                boolean bIsTopCheckPathMenuItm = bIsTop & bIsTopCheckPathMenu;
                JMenuItem miCheckPathMenuItm = new BaseMenuItem(lbCheckPathMenu);
                miCheckPathMenuItm.setForeground(colorCheckPathMenu);
                miCheckPathMenuItm.setEnabled(bIsTopCheckPathMenuItm);
                miCheckPathMenuItm.setActionCommand(strCheckPathMenu);
                miCheckPathMenuItm.addActionListener(mlnrCommandListener);

                // DisconnectPath
                boolean bIsTopDisconnectPathMenu = bIsTop;
                if (bIsTopDisconnectPathMenu) {
                    bIsTopDisconnectPathMenu = prmPreManage.canEntry(ExternalLu.class, 1);
                }
                bIsTopDisconnectPathMenu &= bIsExistDisconnectPath;
                String strDisconnectPathMenu = "STRING_MNU_DISCONNECTPATH";
                String lbDisconnectPathMenu = macGuiManager.getFieldValue(strDisconnectPathMenu);
                Color colorDisconnectPathMenu = macGuiManager.getFieldColor(strDisconnectPathMenu);
                boolean bIsTopDisconnectPathMenuItm = bIsTop & bIsTopDisconnectPathMenu;
                JMenuItem miDisconnectPathMenuItm = new BaseMenuItem(lbDisconnectPathMenu);
                miDisconnectPathMenuItm.setForeground(colorDisconnectPathMenu);
                miDisconnectPathMenuItm.setEnabled(bIsTopDisconnectPathMenuItm);
                miDisconnectPathMenuItm.setActionCommand(strDisconnectPathMenu);
                miDisconnectPathMenuItm.addActionListener(mlnrCommandListener);

                menuTarget.add(miCheckPathMenuItm);
                menuTarget.add(miDisconnectPathMenuItm);
            } else if (strCurViewType.equals("WWNPaths")) {
                menuTarget = new JPopupMenu(strCurViewType);
                DetailTableModel dtmModel =
                        (DetailTableModel)mtblDetailTable.getModel();
                int[] iRows = mtblDetailTable.getSelectedRows();

                boolean bIsExistCheckPath = false;
                // The WWNPaths view offers only the path check, and the scan stops at the first LU
                // that allows it.
                for (int i = 0; i < iRows.length; i++) {
                    ExternalLu extSource =
                        (ExternalLu)dtmModel.getValueFromRowAt(iRows[i]);

                    bIsExistCheckPath |= extSource.canSetCheckPath();

                    // 判定が済んだら検索を終了する
                    if (bIsExistCheckPath) {
                        break;
                    }
                }

                // CheckPath
                boolean bIsTopCheckPathMenu = bIsTop;
                if (bIsTopCheckPathMenu) {
                    bIsTopCheckPathMenu = prmPreManage.canEntry(ExternalLu.class, 2);
                }
                bIsTopCheckPathMenu &= bIsExistCheckPath;
                String strCheckPathMenu = "STRING_MNU_CHECKPATH";
                String lbCheckPathMenu = macGuiManager.getFieldValue(strCheckPathMenu);
                Color colorCheckPathMenu = macGuiManager.getFieldColor(strCheckPathMenu);
                boolean bIsTopCheckPathMenuItm = bIsTop & bIsTopCheckPathMenu;
                JMenuItem miCheckPathMenuItm = new  BaseMenuItem(lbCheckPathMenu);
                miCheckPathMenuItm.setForeground(colorCheckPathMenu);
                miCheckPathMenuItm.setEnabled(bIsTopCheckPathMenuItm);
                miCheckPathMenuItm.setActionCommand(strCheckPathMenu);
                miCheckPathMenuItm.addActionListener(mlnrCommandListener);

                menuTarget.add(miCheckPathMenuItm);

            } else if (strCurViewType.equals("ExternalPorts")) {
                menuTarget = new JPopupMenu(strCurViewType);
                DetailTableModel dtmModel =
                        (DetailTableModel)mtblDetailTable.getModel();
                int[] iRows = mtblDetailTable.getSelectedRows();

                boolean bIsExistCheckPath = false;
                boolean bIsExistDisconnectPath = false;
                boolean bIsExistChangeTimer = false;
                // Rows are ports. The inner break ends only the current port's path scan; the
                // outer loop stops once both path flags and the timer flag are true.
                for (int i = 0; i < iRows.length; i++) {
                    ExternalPortInfo extSource =
                        (ExternalPortInfo)dtmModel.getValueFromRowAt(iRows[i]);

                    Collection colPaths = extSource.getAllExtPaths();
                    for (Iterator iterPath = colPaths.iterator(); iterPath.hasNext(); ) {
                        ExternalLu extLu = (ExternalLu)iterPath.next();
                        bIsExistCheckPath |= extLu.canSetCheckPath();
                        bIsExistDisconnectPath |= extLu.canSetDisconnect();

                        if (bIsExistCheckPath && bIsExistDisconnectPath) {
                            break;
                        }
                    }

                    bIsExistChangeTimer |= extSource.canChgTimer();

                    // 全ての判定が済んだら検索を終了する
                    if (bIsExistCheckPath && bIsExistDisconnectPath && bIsExistChangeTimer) {
                        break;
                    }
                }
                // CheckPath
                boolean bIsTopCheckPathMenu = bIsTop;
                if (bIsTopCheckPathMenu) {
                    bIsTopCheckPathMenu = prmPreManage.canEntry(ExternalLu.class, 2);
                }
                bIsTopCheckPathMenu &= bIsExistCheckPath;
                String strCheckPathMenu = "STRING_MNU_CHECKPATH";
                String lbCheckPathMenu = macGuiManager.getFieldValue(strCheckPathMenu);
                Color colorCheckPathMenu = macGuiManager.getFieldColor(strCheckPathMenu);
                boolean bIsTopCheckPathMenuItm = bIsTop & bIsTopCheckPathMenu;
                JMenuItem miCheckPathMenuItm = new BaseMenuItem(lbCheckPathMenu);
                miCheckPathMenuItm.setForeground(colorCheckPathMenu);
                miCheckPathMenuItm.setEnabled(bIsTopCheckPathMenuItm);
                miCheckPathMenuItm.setActionCommand(strCheckPathMenu);
                miCheckPathMenuItm.addActionListener(mlnrCommandListener);

                // DisconnectPath
                boolean bIsTopDisconnectPathMenu = bIsTop;
                if (bIsTopDisconnectPathMenu) {
                    bIsTopDisconnectPathMenu = prmPreManage.canEntry(ExternalLu.class, 1);
                }
                bIsTopDisconnectPathMenu &= bIsExistDisconnectPath;
                String strDisconnectPathMenu = "STRING_MNU_DISCONNECTPATH";
                String lbDisconnectPathMenu = macGuiManager.getFieldValue(strDisconnectPathMenu);
                Color colorDisconnectPathMenu = macGuiManager.getFieldColor(strDisconnectPathMenu);
                boolean bIsTopDisconnectPathMenuItm = bIsTop & bIsTopDisconnectPathMenu;
                JMenuItem miDisconnectPathMenuItm = new BaseMenuItem(lbDisconnectPathMenu);
                miDisconnectPathMenuItm.setForeground(colorDisconnectPathMenu);
                miDisconnectPathMenuItm.setEnabled(bIsTopDisconnectPathMenuItm);
                miDisconnectPathMenuItm.setActionCommand(strDisconnectPathMenu);
                miDisconnectPathMenuItm.addActionListener(mlnrCommandListener);
                // Change Timer
                boolean bIsTopChangeTimer = bIsTop;
                if (bIsTopChangeTimer) {
                    bIsTopChangeTimer = prmPreManage.canEntry(PortTimer.class, PortTimer.OP_CHG_TIMER);
                }
                String strChangeTimerMenu = "STRING_MNU_CHANGETIMER";
                String lbChangeTimerMenu = macGuiManager.getFieldValue(strChangeTimerMenu);
                Color colorChangeTimerMenu = macGuiManager.getFieldColor(strChangeTimerMenu);
                boolean bIsTopChangeTimerItm = bIsTop & bIsTopChangeTimer;
                JMenuItem miChangeTimerMenuItm = new BaseMenuItem(lbChangeTimerMenu);
                miChangeTimerMenuItm.setForeground(colorChangeTimerMenu);
                miChangeTimerMenuItm.setEnabled(bIsTopChangeTimerItm);
                miChangeTimerMenuItm.setActionCommand(strChangeTimerMenu);
                miChangeTimerMenuItm.addActionListener(mlnrCommandListener);
                // The timer item is created but made invisible, so this menu offers only the check
                // and disconnect items.
                miChangeTimerMenuItm.setVisible(false);

                menuTarget.add(miCheckPathMenuItm);
                menuTarget.add(miDisconnectPathMenuItm);
                menuTarget.add(miChangeTimerMenuItm);
            } else {
                DebugUtilities.printStackTrace("表示状態に対するメニュー表示が未実装です。");
            }
        // Preset
        } else if (strMemuType.equals("MenuType_PresetTable")) {
            // The preset-table menu is named after the current view type. Its two items are gated
            // only by the edit permission, since their commands do not check it again.
            GuidanceManager macGuiManager = GuidanceManager.getInstance();

            String strCurViewType = getDetailViewType();

            menuTarget = new JPopupMenu(strCurViewType);

            // PresetDetail
            String strPresetDetailMenu = "STRING_MNU_PRESETTINGDETAIL";   // Menu Presetting Detail
            String lbPresetDetailMenu = macGuiManager.getFieldValue(strPresetDetailMenu);
            Color colorPresetDetailMenu = macGuiManager.getFieldColor(strPresetDetailMenu);
            JMenuItem miPresetDetailMenu = new BaseMenuItem(lbPresetDetailMenu);
            miPresetDetailMenu.setForeground(colorPresetDetailMenu);
            miPresetDetailMenu.setEnabled(bIsTop);
            miPresetDetailMenu.setActionCommand(strPresetDetailMenu);
            miPresetDetailMenu.addActionListener(mlnrCommandListener);
            menuTarget.add(miPresetDetailMenu);

            // PresetPathDelete
            String strPresetPathDeleteMenu = "STRING_MNU_DELETEPATH";  // Menu Presetting Path Delete
            String lbPresetPathDeleteMenu = macGuiManager.getFieldValue(strPresetPathDeleteMenu);
            Color colorPresetPathDeleteMenu = macGuiManager.getFieldColor(strPresetPathDeleteMenu);
            JMenuItem miPresetPathDeleteMenu = new BaseMenuItem(lbPresetPathDeleteMenu);
            miPresetPathDeleteMenu.setForeground(colorPresetPathDeleteMenu);
            miPresetPathDeleteMenu.setEnabled(bIsTop);
            miPresetPathDeleteMenu.setActionCommand(strPresetPathDeleteMenu);
            miPresetPathDeleteMenu.addActionListener(mlnrCommandListener);
            menuTarget.add(miPresetPathDeleteMenu);

        } else {
            DebugUtilities.printStackTrace("未対応のメニュータイプを指定しました。");
        }

        // Null when the type was blank, unknown, or excluded by version.
        return menuTarget;
    }



  /**
   * コンポーネントのスタイル保存
   */
  protected void saveViewComponents()
  {
    // Each restorer saves independently. A null restorer is skipped, and an
    // UnsupportedComponentException is printed while the remaining components are still saved.
    putLog("Save view components state.");

    // デバイスツリー状態保存 
    try {
      if (mvrrDeviceTreeRestorer != null) {
	// 格納先設定
	mvrrDeviceTreeRestorer.saveViewComponent(mtreDeviceTree);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }

    // デバイスツリースクロールスタイル保存 
    try {
      if (mvrrDeviceTreeScrollRestorer != null) {
	// 格納先設定
	mvrrDeviceTreeScrollRestorer.saveViewComponent(msrpDeviceTreeScroll);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }

    // WWNツリー状態保存 
    try {
      if (mvrrWWNTreeRestorer != null) {
	// 格納先設定
	mvrrWWNTreeRestorer.saveViewComponent(mtreWWNTree);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }

    // WWNツリースクロール状態保存 
    try {
      if (mvrrWWNTreeScrollRestorer != null) {
	// 格納先設定
	mvrrWWNTreeScrollRestorer.saveViewComponent(msrpWWNTreeScroll);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }


    // ポートツリー状態保存
    try {
      if (mvrrPortTreeRestorer != null) {
	// 格納先設定
	mvrrPortTreeRestorer.saveViewComponent(mtrePortTree);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }

    // ポートツリースクロールスタイル保存 
    try {
      if (mvrrPortTreeScrollRestorer != null) {
	// 格納先設定
	mvrrPortTreeScrollRestorer.saveViewComponent(msrpPortTreeScroll);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }


    // 詳細情報表スタイル保存 
    try {
      if (mvrrDetailTableRestorer != null) {
	// 格納先設定
	mvrrDetailTableRestorer.saveViewComponent(mtblDetailTable);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }

    // 詳細情報表スクロールスタイル保存 
    try {
      if (mvrrDetailTableScrollRestorer != null) {
	// 格納先設定
	mvrrDetailTableScrollRestorer.saveViewComponent(msrpDetailTableScroll);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }

    // サンプル表スタイル保存 
    try {
      if (mvrrPresetTableRestorer != null) {
	// 格納先設定
	mvrrPresetTableRestorer.saveViewComponent(mtblPresetTable);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }

    // サンプル表スクロールスタイル保存 
    try {
      if (mvrrPresetScrollRestorer != null) {
	// 格納先設定
	mvrrPresetScrollRestorer.saveViewComponent(msrpPresetTableScroll);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }
  }


  /**
   * コンポーネントのスタイル復元
   */
  protected void restoreViewComponents()
  {
    // Restores in the same order as saveViewComponents and handles null restorers and exceptions
    // the same way.
    putLog("Restore view components state.");

    // デバイスツリー状態復元 
    try {
      if (mvrrDeviceTreeRestorer != null) {
	// 格納情報設定
	mvrrDeviceTreeRestorer.restoreViewComponent(mtreDeviceTree);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }

    // デバイスツリースクロールパネル状態復元 
    try {
      if (mvrrDeviceTreeScrollRestorer != null) {
	// 格納情報設定
	mvrrDeviceTreeScrollRestorer.restoreViewComponent(msrpDeviceTreeScroll);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }

    // WWNツリー状態復元 
    try {
      if (mvrrWWNTreeRestorer != null) {
	// 格納情報設定
	mvrrWWNTreeRestorer.restoreViewComponent(mtreWWNTree);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }

    // WWNツリースクロールパネル状態復元 
    try {
      if (mvrrWWNTreeScrollRestorer != null) {
	// 格納情報設定
	mvrrWWNTreeScrollRestorer.restoreViewComponent(msrpWWNTreeScroll);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }

    // ポートツリー状態復元 
    try {
      if (mvrrPortTreeRestorer != null) {
	// 格納情報設定
	mvrrPortTreeRestorer.restoreViewComponent(mtrePortTree);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }

    // ポートツリースクロールパネル状態復元 
    try {
      if (mvrrPortTreeScrollRestorer != null) {
	// 格納情報設定
	mvrrPortTreeScrollRestorer.restoreViewComponent(msrpPortTreeScroll);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }


    // 詳細情報表状態復元 
    try {
      if (mvrrDetailTableRestorer != null) {
	// 格納情報設定
	mvrrDetailTableRestorer.restoreViewComponent(mtblDetailTable);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }

    // 詳細情報表スクロールパネル状態復元 
    try {
      if (mvrrDetailTableScrollRestorer != null) {
	// 格納情報設定
	mvrrDetailTableScrollRestorer.restoreViewComponent(msrpDetailTableScroll);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }

    // サンプル表状態復元 
    try {
      if (mvrrPresetTableRestorer != null) {
	// 格納情報設定
	mvrrPresetTableRestorer.restoreViewComponent(mtblPresetTable);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }

    // サンプル表スクロールパネル状態復元 
    try {
      if (mvrrPresetScrollRestorer != null) {
	// 格納情報設定
	mvrrPresetScrollRestorer.restoreViewComponent(msrpPresetTableScroll);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }

    // 各種通知用スレッドを構築し，EDT上で起動する．
    final Thread notifyThread = new Thread("LUOperation:notifyThread") {
	// The posted thread only writes two log lines; it is started from the event thread after the
	// restores above.
	public void run() {
	  putLog("Reproduce default notify thread starting...");
	  putLog("Reproduct default notify executed.");
	}
      };
    SwingUtilities.invokeLater(new Runnable() {
	public synchronized void run() {
	  notifyThread.start();
	}
      });

  }


  /**
   * GUIコンポーネントの生成
   */
  private synchronized void createComponents() {
    // The buttons are wired to mlnrCommandListener, so createPanel must assign the listener before
    // calling this method.
    GuidanceManager guidance = GuidanceManager.getInstance();

    //適用ボタン
    String btnApply = "STRING_BTN_APPLY";
    String strApply = guidance.getFieldValue(btnApply);
    Color applyColor = guidance.getFieldColor(btnApply);
    mbtnApply = new BaseButton(strApply);
    mbtnApply.setForeground(applyColor);
    mbtnApply.setActionCommand(btnApply);
    mbtnApply.addActionListener(mlnrCommandListener);

    //適用キャンセルボタン
    String btnApplyCancel = "STRING_BTN_APPLYCANCEL";
    String strApplyCancel = guidance.getFieldValue(btnApplyCancel);
    Color applyCancelColor = guidance.getFieldColor(btnApplyCancel);
    mbtnCancel = new BaseButton(strApplyCancel);
    mbtnCancel.setForeground(applyCancelColor);
    mbtnCancel.setActionCommand(btnApplyCancel);
    mbtnCancel.addActionListener(mlnrCommandListener);

    //フィルターボタン
    String btnFilter = "STRING_BTN_FILTER";
    String strFilter = guidance.getFieldValue(btnFilter);
    Color filterColor = guidance.getFieldColor(btnFilter);
    mbtnFilter = new BaseButton(strFilter);
    mbtnFilter.setForeground(filterColor);
    mbtnFilter.setActionCommand(btnFilter);
    mbtnFilter.addActionListener(mlnrCommandListener);
    // The filter button also gets a mouse listener built by DebugModeFilterDialogOpener, in
    // addition to its normal action command.
    MouseListener dmfLsn = new DebugModeFilterDialogOpener(this,
							   mdcrDataController).createHiddenCommandMouseListener();
    mbtnFilter.addMouseListener(dmfLsn);

    // デバイスツリー

    // デバイスツリーモデル生成
    String strDeviceTreeRootString = guidance.getFieldValue("STRING_TNN_SUBSYSTEM");
    NeutralTreeNode treeRoot = new NeutralTreeNode(strDeviceTreeRootString);
    // Each tree model is registered as a DataChangeObserver, so the statuses sent by this panel
    // rebuild the tree contents.
    ExternalDeviceTreeModel deviceTreeModel = new ExternalDeviceTreeModel(treeRoot);

    // データ変更通知先登録
    addDataChangeObserver(deviceTreeModel);

    // The WWN and port trees use equal listeners. Every tree's selection therefore goes through
    // doDeviceTreeSelectionChanged, which tells the trees apart by event source.
    TreeSelectionListener deviceTreeSelectionListener = new TreeSelectionListener() {
      public void valueChanged(TreeSelectionEvent event) {
	doDeviceTreeSelectionChanged(event);
      }
    };

    // デバイスツリー展開・折りたたみ時通知リスナー
    TreeWillExpandListener deviceTreeWillExpandListener = new TreeWillExpandListener() {
      public void treeWillCollapse(TreeExpansionEvent event) {
	TreePath path = event.getPath();
	DebugUtilities.debugPrintln("Will collapse path ["+path+"]");
      }
      // Only the device tree has this listener, so only its discovery nodes load their contents
      // when expanded.
      public void treeWillExpand(TreeExpansionEvent event) {
	doDeviceTreeExpandDiscovery(event);
      }
    };

    // デバイスツリー用セルレンダラ
    ExternalDeviceTreeCellRenderer deviceTreeCellRenderer = new ExternalDeviceTreeCellRenderer();

    // デバイスツリー生成・初期化
    mtreDeviceTree = new BaseTree();
    mtreDeviceTree.setModel(deviceTreeModel);
    mtreDeviceTree.setShowsRootHandles(false);
    mtreDeviceTree.setCellRenderer(deviceTreeCellRenderer);
    mtreDeviceTree.addTreeSelectionListener(deviceTreeSelectionListener);
    mtreDeviceTree.addTreeWillExpandListener(deviceTreeWillExpandListener);

    // ツリー選択モード設定
    mtreDeviceTree.getSelectionModel().setSelectionMode(javax.swing.tree.TreeSelectionModel.SINGLE_TREE_SELECTION);

    // ツリー表示サイズ
    Dimension dmnViewSize = new Dimension(200, 10);

    // The 200-pixel preferred width sizes the tree area. The 10-pixel height leaves the height to
    // the surrounding layout.
    msrpDeviceTreeScroll = new BaseScrollPane(mtreDeviceTree);
    msrpDeviceTreeScroll.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    msrpDeviceTreeScroll.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    msrpDeviceTreeScroll.setPreferredSize(dmnViewSize);


    // WWNツリー

    // WWNツリーモデル生成
    String strWWNTreeRootString = guidance.getFieldValue("STRING_TNN_SUBSYSTEM");
    NeutralTreeNode wwnTreeRoot = new NeutralTreeNode(strWWNTreeRootString);
    ExternalWWNTreeModel wwnTreeModel = new ExternalWWNTreeModel(wwnTreeRoot);

    // データ変更通知先登録
    addDataChangeObserver(wwnTreeModel);

    TreeSelectionListener wwnTreeSelectionListener = new TreeSelectionListener() {
      public void valueChanged(TreeSelectionEvent event) {
	doDeviceTreeSelectionChanged(event);
      }
    };

    // WWNツリー用セルレンダラ
    ExternalDeviceTreeCellRenderer wwnTreeCellRenderer = new ExternalDeviceTreeCellRenderer();

    // WWNツリー生成・初期化
    mtreWWNTree = new BaseTree();
    mtreWWNTree.setModel(wwnTreeModel);
    mtreWWNTree.setShowsRootHandles(false);
    mtreWWNTree.setCellRenderer(wwnTreeCellRenderer);
    mtreWWNTree.addTreeSelectionListener(wwnTreeSelectionListener);

    // ツリー選択モード設定
    mtreWWNTree.getSelectionModel().setSelectionMode(javax.swing.tree.TreeSelectionModel.SINGLE_TREE_SELECTION);

    msrpWWNTreeScroll = new BaseScrollPane(mtreWWNTree);
    msrpWWNTreeScroll.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    msrpWWNTreeScroll.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);


    // ポートツリー

    // ポートツリーモデル生成
    String strPortTreeRootString = guidance.getFieldValue("STRING_TNN_SUBSYSTEM");
    NeutralTreeNode portTreeRoot = new NeutralTreeNode(strPortTreeRootString);
    ExternalPortTreeModel portTreeModel = new ExternalPortTreeModel(portTreeRoot);

    // データ変更通知先登録
    addDataChangeObserver(portTreeModel);

    TreeSelectionListener portTreeSelectionListener = new TreeSelectionListener() {
      public void valueChanged(TreeSelectionEvent event) {
	doDeviceTreeSelectionChanged(event);
      }
    };

    // ポートツリー用セルレンダラ
    ExternalDeviceTreeCellRenderer portTreeCellRenderer = new ExternalDeviceTreeCellRenderer();

    // ポートツリー生成・初期化
    mtrePortTree = new BaseTree();
    mtrePortTree.setModel(portTreeModel);
    mtrePortTree.setShowsRootHandles(false);
    mtrePortTree.setCellRenderer(portTreeCellRenderer);
    mtrePortTree.addTreeSelectionListener(portTreeSelectionListener);

    // ツリー選択モード設定
    mtrePortTree.getSelectionModel().setSelectionMode(javax.swing.tree.TreeSelectionModel.SINGLE_TREE_SELECTION);

    msrpPortTreeScroll = new BaseScrollPane(mtrePortTree);
    msrpPortTreeScroll.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    msrpPortTreeScroll.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

    // 操作用タブ生成・初期化
    FontManager fm = FontManager.getInstance();
    ColorManager cm = ColorManager.getInstance();
    Font fntLabel = fm.getViewLabelFont();
    Color clrFore = cm.getComponentForeground();
    Color clrBack = cm.getComponentBackground();

    // タブ切り替え時リスナ
    ChangeListener tabChangeListener = new ChangeListener() {
      // Only the selected tab gets an icon, chosen by which scroll pane it holds; every other
      // tab's icon is set to null. For example, selecting the WWN tab shows the WWN icon there and
      // clears the device tab's icon.
      public void stateChanged(ChangeEvent event) {
	int idx = mtbpOperationTab.getSelectedIndex();
	int cnt = mtbpOperationTab.getTabCount();
	for (int ic = 0 ; ic < cnt ; ic++) {
	  String strIconName = null;
	  if (ic == idx) {
	    Component c = mtbpOperationTab.getComponent(ic);
	    // アイコン切り替え
	    if (c.equals(msrpDeviceTreeScroll)) {
	      strIconName = "ExternalDevice_Product.gif";
	    } else if (c.equals(msrpWWNTreeScroll)) {
	      strIconName = "ExternalDevice_DiscoveryWWN.gif";
	    } else if (c.equals(msrpPortTreeScroll)) {
	      strIconName = "Port_Long_Stand_OFF.gif";
	    } 
	  }
	  Icon icon = null;
	  if (strIconName != null) {
	    IconManager iconManager = IconManager.getInstance();
	    icon = iconManager.getIcon(strIconName);
	  }
	  mtbpOperationTab.setIconAt(ic, icon);
	}
      }
    };

    String deviceTabLabel = guidance.getFieldValue("STRING_LBL_DEVICE");
    String wwnTabLabel = guidance.getFieldValue("STRING_LBL_WWN");
    String portTabLabel = guidance.getFieldValue("STRING_LBL_PORTNAME");
    // 生成
    mtbpOperationTab = new JTabbedPane();
    // The listener is added before the tabs, so selecting the first tab as it is added already
    // sets its icon.
    mtbpOperationTab.addChangeListener(tabChangeListener);
    // 外観設定
    mtbpOperationTab.setFont(fntLabel);
    mtbpOperationTab.setForeground(clrFore);
    mtbpOperationTab.setBackground(clrBack);
    // タブ配置(上側)
    mtbpOperationTab.setTabPlacement(javax.swing.JTabbedPane.TOP);

    // タブ追加
    mtbpOperationTab.add(deviceTabLabel, msrpDeviceTreeScroll);
    mtbpOperationTab.add(wwnTabLabel, msrpWWNTreeScroll);
    mtbpOperationTab.add(portTabLabel, msrpPortTreeScroll);
    // Foreground and background are set per tab, after all three tabs exist.
    int cnt = mtbpOperationTab.getTabCount();
    for (int ic = 0 ; ic < cnt ; ic++) {
      mtbpOperationTab.setForegroundAt(ic, clrFore);
      mtbpOperationTab.setBackgroundAt(ic, clrBack);
    }

    // 詳細情報表 

    // モデル生成
    DetailTableModel detailTableModel = new DetailTableModel();
    // データ変更通知先登録
    addDataChangeObserver(detailTableModel);

    // カラムモデル生成
    DetailTableColumnModel detailTableColumnModel = new DetailTableColumnModel();
    // データ変更通知先登録
    addDataChangeObserver(detailTableColumnModel);

    // セルレンダラ生成
    DetailTableCellRenderer detailTableCellRenderer = new DetailTableCellRenderer();
    // データ変更通知先登録
    addDataChangeObserver(detailTableCellRenderer);

    // ヘッダ生成
    ClickableTableHeader detailTableHeader = new ClickableTableHeader(detailTableColumnModel);
    // カラムリオーダー不許可
    detailTableHeader.setReorderingAllowed(false);
    // The clickable header sends its own data-change notifications to the detail table model, in
    // addition to the panel's notifications.
    detailTableHeader.addDataChangeObserver(detailTableModel);

    // マウスリスナー生成
    MouseListener detailTableMouseListener = new MouseAdapter() {

	// マウスが押された
	public void mousePressed(MouseEvent mvt) {
	  // Pressing in one table clears the other's selection. Commands that read one table's
	  // selected rows then do not face a leftover selection in the other.
	  if(mtblDetailTable != null) {
	    // サンプルテーブル選択行クリア
	    mtblPresetTable.clearSelection();
	  }
	}
    };

    // 詳細情報表
    mtblDetailTable = new BaseTable();
    // セルレンダラー設定
    mtblDetailTable.setDefaultRenderer(Object.class, detailTableCellRenderer);
    // ヘッダセット
    mtblDetailTable.setTableHeader(detailTableHeader);
    // カラムモデルセット
    mtblDetailTable.setColumnModel(detailTableColumnModel);
    // テーブルモデルセット
    mtblDetailTable.setModel(detailTableModel);
    // 列サイズ
    mtblDetailTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
    // 列選択
    mtblDetailTable.setColumnSelectionAllowed(false);
    // 行選択
    mtblDetailTable.setRowSelectionAllowed(true);
    // 選択モード
    mtblDetailTable.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    // グリッド表示
    mtblDetailTable.setShowGrid(true);
    // 横線
    mtblDetailTable.setShowHorizontalLines(true);
    // 縦線
    mtblDetailTable.setShowVerticalLines(true);
    //リスナーセット
    mtblDetailTable.addMouseListener(detailTableMouseListener);
    // The second mouse listener receives this panel, so it can reach the panel's popup and command
    // methods.
    mtblDetailTable.addMouseListener(new LUOperationDetailTableMouseListener(this));


    // 詳細情報表スクロール生成
    msrpDetailTableScroll = new BaseScrollPane(mtblDetailTable);
    msrpDetailTableScroll.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    msrpDetailTableScroll.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);


    // サンプル表 

    // サンプルモデル生成
    PresetTableModel presetTableModel = new PresetTableModel();
    // データ変更通知先登録
    addDataChangeObserver(presetTableModel);

    // サンプルカラムモデル生成
    PresetTableColumnModel presetTableColumnModel = new PresetTableColumnModel();
    // データ変更通知先登録
    addDataChangeObserver(presetTableColumnModel);

    // サンプルセルレンダラ生成
    PresetTableCellRenderer presetTableCellRenderer = new PresetTableCellRenderer();
    // データ変更通知先登録
    addDataChangeObserver(presetTableCellRenderer);

    // サンプルヘッダ生成
    ClickableTableHeader presetTableHeader = new ClickableTableHeader(presetTableColumnModel);
    // カラムリオーダー不許可
    presetTableHeader.setReorderingAllowed(false);
    presetTableHeader.addDataChangeObserver(presetTableModel);

    // サンプルマウスリスナー生成
    MouseListener presetTableMouseListener = new MouseAdapter() {
	// マウスが押された
	public void mousePressed(MouseEvent mvt) {
	  // Mirror of the detail-table listener: a press here clears the detail table's selection.
	  if(mtblPresetTable != null) {
	    // 詳細情報表選択行クリア
	    mtblDetailTable.clearSelection();
	  }
	}
    };

    // サンプル表
    mtblPresetTable = new BaseTable();
    // セルレンダラー設定
    mtblPresetTable.setDefaultRenderer(Object.class, presetTableCellRenderer);
    // ヘッダセット
    mtblPresetTable.setTableHeader(presetTableHeader);
    // カラムモデルセット
    mtblPresetTable.setColumnModel(presetTableColumnModel);
    // テーブルモデルセット
    mtblPresetTable.setModel(presetTableModel);
    // 列サイズ
    mtblPresetTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
    // 列選択
    mtblPresetTable.setColumnSelectionAllowed(false);
    // 行選択
    mtblPresetTable.setRowSelectionAllowed(true);
    // 選択モード
    mtblPresetTable.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    // グリッド表示
    mtblPresetTable.setShowGrid(true);
    // 横線
    mtblPresetTable.setShowHorizontalLines(true);
    // 縦線
    mtblPresetTable.setShowVerticalLines(true);
    //リスナーセット
    mtblPresetTable.addMouseListener(presetTableMouseListener);
    // Same arrangement as the detail table, with a separate listener class that also receives this
    // panel.
    mtblPresetTable.addMouseListener(new LUOperationPresetTableMouseListener(this));


    // サンプル表スクロール生成
    msrpPresetTableScroll = new BaseScrollPane(mtblPresetTable);
    msrpPresetTableScroll.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    msrpPresetTableScroll.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

  }



//================ method section ================

	/**
	 * <code>buildPanelLayout</code>:
	 * パネルのレイアウトを構築します。
	 */
	private synchronized void buildPanelLayout()
	{
		// ガイダンス参照先を取得
		GuidanceManager mgtvGuidance = GuidanceManager.getInstance();
		// Final layout: title and filter on top, the main split in the centre with the tabs left
		// and the detail/preset split right, and Apply/Cancel at the bottom right.
		ColorManager    mgtvColor    = ColorManager.getInstance();

		/*
		 * 外部デバイス
		 */

		BorderLayout blmFilterLayout = new BorderLayout(5, 3);
		JPanel       jpnFilterArea   = new BasePanel();
		jpnFilterArea.setOpaque(false);
		jpnFilterArea.setLayout(blmFilterLayout);
		// The filter button sits at the bottom of its area, which is placed east of the title.
		jpnFilterArea.add(mbtnFilter, BorderLayout.SOUTH);


		/*
		 * TitlePanel
		 */

		// タイトル名
		String strTitle = mgtvGuidance.getFieldValue(
			"STRING_TTL_LUOPERATION");

		TitlePanel tplForTitle = new TitlePanel(strTitle);


		/*
		 * Title & jpnFilterArea panel
		 */

		BorderLayout blmForTitleArea = new BorderLayout(5, 3);
		JPanel       jpnTitleArea    = new BasePanel();
		jpnTitleArea.setOpaque(false);
		jpnTitleArea.setLayout(blmForTitleArea);
		jpnTitleArea.add(tplForTitle,   BorderLayout.WEST);
		jpnTitleArea.add(jpnFilterArea, BorderLayout.EAST);


		/*
		 * Tab panel
		 */

		BorderLayout   blmLayout       = new BorderLayout(5, 3);
		Color          clrBackGround   = mgtvColor.getInputAreaBackground();

		// The tab pane fills the input area, which becomes the left side of the main split.
		JPanel jpnInputArea = new InputAreaPanel();
		jpnInputArea.setLayout(blmLayout);
		jpnInputArea.setOpaque(true);
		jpnInputArea.setBackground(clrBackGround);
		jpnInputArea.add(mtbpOperationTab, BorderLayout.CENTER);

		BorderLayout mtbpForOperDertail = new BorderLayout(5, 3);

		JPanel jpnOperPanel = new BasePanel();
		jpnOperPanel.setLayout(mtbpForOperDertail);
		jpnOperPanel.setOpaque(false);
		jpnOperPanel.add(jpnInputArea, BorderLayout.CENTER);


		/*
		 * InformationAreaPanel Panel
		 */

		DetailInformationAreaModel adminInfModel = new DetailInformationAreaModel();
		// The information-area models also register as observers, so the strips under both tables
		// update from the same statuses.
		addDataChangeObserver(adminInfModel);

		JPanel infPanel = new InformationAreaPanel(adminInfModel);
		infPanel.setOpaque(false);

		// 枠表示
		Border   bdrInputTitle = BorderFactory.createLineBorder(mgtvColor.getLineBorderColor());

		BorderLayout blmInfPanel = new BorderLayout(5, 3);

		// 背景色
		Color clrInputArea = Color.white;

		// 初期表示設定
		Dimension dimSize      = new Dimension(10, 26);

                JPanel infsPanel = new BasePanel();
		infsPanel.setLayout(blmInfPanel);
		infsPanel.setBorder(bdrInputTitle);
		infsPanel.setOpaque(true);
		infsPanel.setBackground(clrInputArea);
		// The strip under the detail table is fixed at 26 pixels in height. The width comes from
		// the surrounding BorderLayout.
		infsPanel.setPreferredSize(dimSize);

		infsPanel.add(infPanel,  BorderLayout.CENTER);


		BorderLayout blmForInputArea = new BorderLayout();

		// 背景色
		Color clrInputAreaBack = mgtvColor.getInputAreaBackground();

		JPanel pnlDetailArea = new InputAreaPanel();
		pnlDetailArea.setLayout(blmForInputArea);
		pnlDetailArea.setOpaque(true);
		pnlDetailArea.setBackground(clrInputAreaBack);
		// The detail table fills the area, and its information strip sits below it.
		pnlDetailArea.add(msrpDetailTableScroll, BorderLayout.CENTER);
		pnlDetailArea.add(infsPanel, BorderLayout.SOUTH);

		String strPresetTitle = mgtvGuidance.getFieldValue(
			"STRING_LBL_PRESETTING");

		InputTitlePanel pnlPreSetTopArea = new InputTitlePanel(strPresetTitle);

		// The preset information strip gets its own model, registered like the detail one.
		PresetInformationAreaModel pmodPresetInfoModel = new PresetInformationAreaModel();
		addDataChangeObserver(pmodPresetInfoModel);

		JPanel pnlPresetInfoArea = new InformationAreaPanel(pmodPresetInfoModel);
		pnlPresetInfoArea.setOpaque(false);

		BorderLayout blmPresetInfoArea = new BorderLayout(5, 3);
		Border bdrPreset = BorderFactory.createLineBorder(mgtvColor.getLineBorderColor());

		Dimension dimPresInfSize = new Dimension(10, 26);

                JPanel pnlPresetInfo = new BasePanel();
		pnlPresetInfo.setLayout(blmPresetInfoArea);
		pnlPresetInfo.setBorder(bdrPreset);
		pnlPresetInfo.setOpaque(true);
		pnlPresetInfo.setPreferredSize(dimPresInfSize);
		pnlPresetInfo.setBackground(Color.white);

		pnlPresetInfo.add(pnlPresetInfoArea,  BorderLayout.CENTER);

		BorderLayout blmForInputArea2 = new BorderLayout();
		Color clrInputAreaBack2 = mgtvColor.getInputAreaBackground();

		// The preset table fills its area, with its information strip below, and its title goes
		// above it in the enclosing panel.
		JPanel pnlPresetArea = new InputAreaPanel();
		pnlPresetArea.setLayout(blmForInputArea2);
		pnlPresetArea.setOpaque(true);
		pnlPresetArea.setBackground(clrInputAreaBack2);
		pnlPresetArea.add(msrpPresetTableScroll, BorderLayout.CENTER);
		pnlPresetArea.add(pnlPresetInfo, BorderLayout.SOUTH);

		BorderLayout m_mpyInf = new BorderLayout(5, 3);

		JPanel pnlPresetAreaInf = new BasePanel();
		pnlPresetAreaInf.setLayout(m_mpyInf);
		pnlPresetAreaInf.setOpaque(false);
		pnlPresetAreaInf.add(pnlPreSetTopArea, BorderLayout.NORTH);
		pnlPresetAreaInf.add(pnlPresetArea, BorderLayout.CENTER);

		/*
		 * Preset SplitPanel
		 */

		// ボーダ無し
		Border bdrPresetSplt   = BorderFactory.createEmptyBorder();

		// The preset split has its divider at 300 pixels and receives the two areas through
		// JSplitPane's "top" and "bottom" constraint strings.
		JSplitPane pnlPresetSplPane = new BaseSplitPane(0);
		pnlPresetSplPane.setBorder(bdrPresetSplt);
		pnlPresetSplPane.setDividerSize(4);
		pnlPresetSplPane.setDividerLocation(300);
		pnlPresetSplPane.setOpaque(false);

		// 引数の設定
		pnlPresetSplPane.add(pnlDetailArea, "top");
		pnlPresetSplPane.add(pnlPresetAreaInf, "bottom");

		BorderLayout blmForPnlPreSetDertail = new BorderLayout(5, 3);

		JPanel pnlPreSetDertail = new BasePanel();
		pnlPreSetDertail.setLayout(blmForPnlPreSetDertail);
		pnlPreSetDertail.setOpaque(false);
		pnlPreSetDertail.add(pnlPresetSplPane,  BorderLayout.CENTER);

		/*
		 * Main SplitPanel
		 */

		// ボーダ無し
		Border bdrMain   = BorderFactory.createEmptyBorder();

		// The main split has its divider at 220 pixels, with the tab side added as "left" and the
		// detail side as "right".
		JSplitPane jplMainSplPane = new BaseSplitPane(1);
		jplMainSplPane.setBorder(bdrMain);
		jplMainSplPane.setDividerSize(4);
		jplMainSplPane.setDividerLocation(220);
		jplMainSplPane.setOpaque(false);

		// 引数の設定
		jplMainSplPane.add(jpnOperPanel, "left");
		jplMainSplPane.add(pnlPreSetDertail, "right");


		// Apply, Cancelボタンのパネル
		BorderLayout blmForApplyArea = new BorderLayout(5, 3);
		JPanel       jpnApplyArea    = new InputAreaPanel();
		jpnApplyArea.setOpaque(false);
		jpnApplyArea.setLayout(blmForApplyArea);
		// Apply fills the centre and Cancel sits to its right. The pair is then placed east, at
		// the bottom right of the panel.
		jpnApplyArea.add(mbtnApply,  BorderLayout.CENTER);
		jpnApplyArea.add(mbtnCancel, BorderLayout.EAST);

		BorderLayout blmForApply = new BorderLayout(5, 3);
		JPanel       jpnApply    = new BasePanel();
		jpnApply.setOpaque(false);
		jpnApply.setLayout(blmForApply);
		jpnApply.add(jpnApplyArea,  BorderLayout.EAST);



		/*
		 * Main panel
		 */

		BorderLayout blmLayout2      = new BorderLayout(5, 3);

		// 文字色
		Color clrForegroundColor = mgtvColor.getPanelAreaForeground();

		// 背景色
		Color clrBackGround2     = mgtvColor.getPanelAreaBackground();

		// The panel itself uses a BorderLayout with 5 and 3 pixel gaps, and the panel colours come
		// from ColorManager.
		setLayout(blmLayout2);
		setForeground(clrForegroundColor);
		setBackground(clrBackGround2);

		this.add(jpnTitleArea, BorderLayout.NORTH);
		this.add(jplMainSplPane, BorderLayout.CENTER);
		this.add(jpnApply, BorderLayout.SOUTH);

//===============================================
	}


	/**
	 * Shared by all three trees. It keeps a single tree selected, then sends a status chosen by
	 * the new node's class: a discovery load, a discovery-WWN status, or a plain selection change.
	 */
	private void doDeviceTreeSelectionChanged(
			TreeSelectionEvent tseEventInfo)
	{
		// Get path selected before changed
		TreePath       tpaOldSelectedPath = tseEventInfo.getOldLeadSelectionPath();
		ExternalDeviceTreeNode old_node = tpaOldSelectedPath != null ? (ExternalDeviceTreeNode)(tpaOldSelectedPath.getLastPathComponent()) : null;

		// Path info
		final TreePath       tpaNewSelectedPath = tseEventInfo.getNewLeadSelectionPath();
		// A null new path, such as after clearSelection, leads to the final branch, which sends a
		// selection change with a null node.
		final ExternalDeviceTreeNode node = (tpaNewSelectedPath != null) ?
			(ExternalDeviceTreeNode)(tpaNewSelectedPath.getLastPathComponent()) : null;

		// 選択ペインの特定
		Component cpn  = (Component)tseEventInfo.getSource();

		// Node情報のノードが存在する場合
		if (node != null) {

			// Device paneも選択させる
			if (cpn.equals(mtreDeviceTree)) {

				// 他ペインをクリア
				mtreWWNTree.clearSelection();
				// Clearing the other trees fires their own listeners with a null new path. Each
				// such tree first sends a selection change with a null node, before this event's
				// status is sent.
				mtrePortTree.clearSelection();

			// WWN paneも選択させる
			} else if (cpn.equals(mtreWWNTree)) {

				// 他ペインをクリア
				mtreDeviceTree.clearSelection();
				mtrePortTree.clearSelection();

			// Port paneも選択させる
			} else if (cpn.equals(mtrePortTree)) {

				// 他ペインをクリア
				mtreDeviceTree.clearSelection();
				mtreWWNTree.clearSelection();
			}

			// ディスカバリノードの場合
			if (node instanceof ExternalDiscoveryTreeNode) {

				// 読み込み中はクローズに行かないように同期をとる
				synchronized (mobjShowPanelLockObject) {

					// 処理中のステータス表示
					final Frame frmNowRunning = DefaultFuncPanel.getTopFrame(this);
					String strInfomation = getTabTitle();
					// Wait cursor, progress and wait dialog go up under the lock before the frame
					// is disabled. The discovery thread then loads the node.
					setWaitCursor();
					progressStart();
					openWaitDialog();

					// LUOperationSelectDiscoveryThread reads the discovery, sends the status and enables the frame again.
					frmNowRunning.setEnabled(false);

					// メモリにいれてからステータスを送信
					final Thread cacheAndSendStatusThread = new LUOperationSelectDiscoveryThread(this,
							"LUOperationPanel:cacheAndSendStatusThread", node, tpaNewSelectedPath, frmNowRunning);

					// The thread start is posted to the event queue, so it begins only after this
					// selection event has finished and the lock has been released.
					Runnable    r   = new Runnable() {
						public synchronized void run() {
							cacheAndSendStatusThread.start();
						}
					};

					// 他のスレッドに流さないように、これでメモリ処理
					// （Terminateされるように、Threadを使用しておく）
					SwingUtilities.invokeLater(r);
				}

			// ディスカバリのLUノードの場合
			} else if (node instanceof DiscoveryWWNTreeNode) {

				// セットデフォルトをさける
				LUOperationSelectDiscoveryWWNStatus stsLUOperation = new LUOperationSelectDiscoveryWWNStatus(mdcrDataController, node);

				// ログ
				putLog("Do display DiscoveryLu [" + tpaNewSelectedPath + "]");

				// ステータス送信
				notifyObservers(stsLUOperation);

			// ディスカバリノードではない場合
			} else {

				// ノード選択変更を通知する。
				LUOperationSelectionChangeStatus stsNodeSelectionChange =
					new LUOperationSelectionChangeStatus(mdcrDataController, node);

				// ログ
				putLog("Tree selection changed [" + tpaOldSelectedPath + " -> "
					+ tpaNewSelectedPath + "]");

				// ステータス送信
				notifyObservers(stsNodeSelectionChange);
			}

		// Node情報が存在しない場合
		} else {

			// ノード選択変更を通知する。
			LUOperationSelectionChangeStatus stsNodeSelectionChange =
				new LUOperationSelectionChangeStatus(mdcrDataController, node);

			// ログ
			putLog("Tree selection changed [" + tpaOldSelectedPath + " -> "
				+ tpaNewSelectedPath + "]");

			// ステータス送信
			notifyObservers(stsNodeSelectionChange);
		}
	}


	/**
	 * Only discovery nodes trigger work on expansion; other nodes just log. It is reached from the
	 * device tree's TreeWillExpandListener before the node opens.
	 */
	private void doDeviceTreeExpandDiscovery(TreeExpansionEvent teeEventInfo)
	{
		final TreePath tpaDeviceTreePath = teeEventInfo.getPath();

		// ログ
		putLog("Will expand path [" + tpaDeviceTreePath + "]");

		// 開いたPathのlastnodeを取得
		Object lastnode = tpaDeviceTreePath.getLastPathComponent();


		/*
		 * ディスパッチ処理
		 */

		// ディスカバリノードの場合
		if (lastnode instanceof ExternalDiscoveryTreeNode) {

			// ノードデータを取得
			final ExternalDiscoveryTreeNode discoveryNode
				= (ExternalDiscoveryTreeNode)lastnode;

			// 読み込み中はクローズに行かないように同期をとる
			synchronized (mobjShowPanelLockObject) {

				// 処理中のステータス表示
				final Frame frmNowRunning = DefaultFuncPanel.getTopFrame(this);
				String strInfomation = getTabTitle();
				setWaitCursor();
				progressStart();
				openWaitDialog();

				// The frame stays disabled until LUOperationExpandDiscoveryThread enables it
				// again.
				frmNowRunning.setEnabled(false);

				// メモリにいれてからステータスを送信 (LUOperationExpandDiscoveryThread enables the frame again)
				final Thread cacheAndSendStatusThread = new LUOperationExpandDiscoveryThread(this,
						"LUOperationPanel:cacheAndSendStatusThread(Expand)", discoveryNode, frmNowRunning);

				// As with selection, the load thread is started from the event queue, after this
				// expansion event and the locked section have ended.
				Runnable    r   = new Runnable() {
					public synchronized void run() {
						cacheAndSendStatusThread.start();
					}
				};

				// 他のスレッドに流さないように、これでメモリ処理
				// （Terminateされるように、Threadを使用しておく）
				SwingUtilities.invokeLater(r);
			}
		}
	}


	/**
	 * Only direct children of this panel fire this listener. Nested components are not registered
	 * as key sources.
	 */
	private void addComponent(ContainerEvent cteEvent)
	{
		Component cpn = cteEvent.getChild();
		if(cpn instanceof KeyEventStable) {
			KeyEventStable keycpn = (KeyEventStable)cpn;
			String strCpnClassName = keycpn.getClass().getName();
			DebugUtilities.debugPrintln(strCpnClassName + ".addKeyEventObserver( )");

			keycpn.addKeyEventObserver(this);
		}
	}


	private void removeComponent(ContainerEvent cteEvent)
	{
		// Removal detaches this panel from a KeyEventStable child and also removes every component
		// inside a removed container.
		Component cpn = cteEvent.getChild();
		if(cpn instanceof KeyEventStable) {
			KeyEventStable keycpn = (KeyEventStable)cpn;
			String strCpnClassName = keycpn.getClass().getName();
			DebugUtilities.debugPrintln(strCpnClassName + ".removeKeyEventObserver( )");

			keycpn.removeKeyEventObserver(this);
		}

		if(cpn instanceof Container) {
			Container cnt = (Container)cpn;
			cnt.removeAll();
		}
	}


	public boolean setModify(boolean bModifyState)
	{
		// The modify state is remembered in mbInitializeRequest. The next showPanel or apply-error
		// status passes it on.
		boolean bReturnValue = super.setModify(bModifyState);
		mbInitializeRequest = bModifyState;
		return bReturnValue;
	}


	final void openWaitDialog() {
		// The wait dialog belongs to the nearest DefaultFuncPanel ancestor. Without one nothing
		// opens, while closeWaitDialog uses a static call that needs no ancestor.
		DefaultFuncPanel  panel  =
				(DefaultFuncPanel)SwingUtilities.getAncestorOfClass(DefaultFuncPanel.class, this);
		if (panel != null) {
			panel.openWaitDialog();
		}
	}


	final void closeWaitDialog()
	{
		DefaultFuncPanel.closeWaitDialog();
	}


	/**
	* SuperMehtodをオーバーライド。
	* @param int nCmd    コマンドNo
	* @param int nErrCd  エラーコード
	* @return 親クラスの処理結果
	*/
	public int endRequest(int nCmd, int nErrCd) {

		// 親クラス側の処理
		int nResult = super.endRequest(nCmd, nErrCd);

		// The frame is enabled again unless the base result is 0 with nCmd 9, or nCmd is 6 or 7.
		// updateData passes an error level here, so level 7 keeps the frame disabled.
		boolean closeElseOpen = true;
		if (nCmd == 9 && nResult == 0) {
			closeElseOpen = false;
		} else if (nCmd == 6 || nCmd == 7) {
			closeElseOpen = false;
		}

		// フレームの有効無効を設定
		if (closeElseOpen) {
			
			Frame frmNowRunning = DefaultFuncPanel.getTopFrame(this);
			if (frmNowRunning != null) {
				
				frmNowRunning.setEnabled(true);
				
			}
		}

		return nResult;
	}




	/**
	 * Opens the multi-path dialog once, on the first LUOperationExpandDiscoveryStatus after
	 * construction. The instance lives only as an entry in the observer list.
	 */
	private final class MultiPathSettingDialogOpener implements DataChangeObserver {
		private LUOperationPanel                        mlopOperationPanel;
		private MultiPathSettingDialogPanel.OperationType mortType;

		private MultiPathSettingDialogOpener(LUOperationPanel mlopOperationPanel, MultiPathSettingDialogPanel.OperationType ort) {
			this.mlopOperationPanel = mlopOperationPanel;
			mortType = ort;
			// The opener registers itself in its constructor. The caller only has to create it
			// before triggering the discovery expansion.
			addDataChangeObserver(this);
		}

		/**
		 * Any notification, matching or not, schedules this opener's removal. Posting the removal
		 * avoids changing the observer list while notifyObservers is iterating over it.
		 */
		public void updateData(DataChangeStable dcsDataSource, Object objDataSend) {
			if (objDataSend instanceof LUOperationExpandDiscoveryStatus) {
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						openMultiPathSettingDialog(mortType);
					}
				});
			}
			SwingUtilities.invokeLater(new Runnable() {
				public synchronized void run() {
					removeDataChangeObserver(MultiPathSettingDialogOpener.this);
				}
			});
		}

		/**
		 * Selected rows are read as ExternalDevice. When the dialog returns OK with paths, a
		 * PathSettingDialogOpener is built and opened directly, without waiting for another
		 * status.
		 */
		private void openMultiPathSettingDialog(MultiPathSettingDialogPanel.OperationType ort) {
			LUOperationPanel.this.setWaitCursor();

			int[]            nSelectedRowList = mtblDetailTable.getSelectedRows();
			int              nSelectedRowCount = nSelectedRowList.length;
			DetailTableModel model            = (DetailTableModel)mtblDetailTable.getModel();
			List<ExternalDevice> edlSetDevList       = new ArrayList<ExternalDevice>();
			for (int i = 0; i < nSelectedRowCount; i++) {
				ExternalDevice edv = (ExternalDevice)model.getValueFromRowAt(nSelectedRowList[i]);
				LUOperationPanel.this.putLog("\t -> Adding device [" + edv + "].");
				edlSetDevList.add(edv);
			}
			ExternalDevice[]             edDevList = edlSetDevList.toArray(new ExternalDevice[0]);
			if (edDevList.length > 0) {
				MultiPathSettingDialogPanel dlg      = new MultiPathSettingDialogPanel(mdcrDataController, edDevList, ort);
				BaseDialog               bdlg     = LUOperationPanel.this.createBaseDialog();
				bdlg.getContentPane().add(dlg, BorderLayout.CENTER);
				bdlg.pack();
				bdlg.setupCenterOfComponent(mlopOperationPanel);
				// setVisible(true) is called, and the close status is read right after it returns.
				bdlg.setVisible(true);
				if (dlg.getDialogCloseStatus() == 10) {
					List pathList = dlg.getEntryPaths();
					if (!pathList.isEmpty()) {
						new PathSettingDialogOpener(mlopOperationPanel).openPathSettingDialog(ort, pathList);
					}
				}
			}
			LUOperationPanel.this.setDefaultCursor();
		}
	}


	/**
	 * Opens the path-setting dialog for the selected devices, either after a discovery expansion
	 * status or directly from MultiPathSettingDialogOpener with paths to add or remove.
	 */
	private final class PathSettingDialogOpener implements DataChangeObserver {
		private LUOperationPanel mlopOperationPanel;

		private PathSettingDialogOpener(LUOperationPanel mlopOperationPanel) {
			this.mlopOperationPanel = mlopOperationPanel;
			addDataChangeObserver(this);
		}

		/**
		 * The same one-shot rule as the multi-path opener: only an expansion status opens the
		 * dialog, and any notification schedules removal.
		 */
		public void updateData(DataChangeStable dcsDataSource, Object objDataSend) {
			if (objDataSend instanceof LUOperationExpandDiscoveryStatus) {
				SwingUtilities.invokeLater(new Runnable() {
					public synchronized void run() {
						openPathSettingDialog();
					}
				});
			}
			SwingUtilities.invokeLater(new Runnable() {
				public synchronized void run() {
					removeDataChangeObserver(PathSettingDialogOpener.this);
				}
			});
		}

		/**
		 * Without an operation type or path list, the dialog opens with the devices' current paths
		 * only.
		 */
		private void openPathSettingDialog() {
			openPathSettingDialog(null, null);
		}

		private void openPathSettingDialog(MultiPathSettingDialogPanel.OperationType ort, List pathEntryList) {
			// Removed directly here. This runs either from an event-queue runnable or right after
			// construction, never inside notifyObservers' loop.
			removeDataChangeObserver(this);
			LUOperationPanel.this.setWaitCursor();

			int[]            nSelectedRowList = mtblDetailTable.getSelectedRows();
			int              nSelectedRowCount = nSelectedRowList.length;
			DetailTableModel model            = (DetailTableModel)mtblDetailTable.getModel();
			List             edlSetDevList    = new ArrayList();
			List             altlSetAltList   = new ArrayList();
			for (int i = 0; i < nSelectedRowCount; i++) {
				ExternalDevice edv = (ExternalDevice)model.getValueFromRowAt(nSelectedRowList[i]);
				LUOperationPanel.this.putLog("\t -> Adding device [" + edv + "].");
				edlSetDevList.add(edv);
					// Each device's current alternate path object is kept. A cancelled dialog adds
					// these objects back to the PresetManager.
					altlSetAltList.add(edv.getAltPathInfo());
			}
			if (edlSetDevList.size() > 0) {
				PathSettingDialogPanel dlg = new PathSettingDialogPanel(mdcrDataController);
				dlg.setViewObjectList(edlSetDevList);
				// With ADD_PATHS, the chosen paths are added to every device in the dialog; any
				// other operation type removes them from every device.
				if (ort != null) {
					if (ort.equals(MultiPathSettingDialogPanel.ADD_PATHS)) {
						dlg.addPathToAllDevices(pathEntryList);
					} else {
						dlg.removePathFromAllDevices(pathEntryList);
					}
				}
				BaseDialog bdlg = LUOperationPanel.this.createBaseDialog();
				bdlg.getContentPane().add(dlg, BorderLayout.CENTER);
				bdlg.pack();
				bdlg.setupCenterOfComponent(mlopOperationPanel);
				bdlg.show();

				// The entries are read before checking the close status, because both the OK
				// branch and the cancel branch use them.
				final List presetEntryList = dlg.getPresetEntries();

				if (dlg.getDialogCloseStatus() == 10) {
					if (!presetEntryList.isEmpty()) {
						final LUOperationAddedPresetStatus sendStatus = new LUOperationAddedPresetStatus(mdcrDataController, presetEntryList);
						SwingUtilities.invokeLater(new Runnable() {
							public synchronized void run() {
								notifyObservers(sendStatus);
							}
						});
					}

				} else {
					// On cancel, the dialog's entries are removed, then the alternate path objects
					// captured before the dialog are added back to the PresetManager.
					PresetManager presetManager = mdcrDataController.getPresetManager();
					for (Iterator it = presetEntryList.iterator(); it.hasNext();) {
						PresetData presetData = (PresetData)it.next();
						presetManager.remove(presetData);
					}
					for (Iterator it = altlSetAltList.iterator(); it.hasNext();) {
						ExternalAltPath path = (ExternalAltPath)it.next();
						presetManager.add(path);
					}
				}
			}

			// The default cursor is restored whether or not any device was selected.
			LUOperationPanel.this.setDefaultCursor();
		}
	}

}
