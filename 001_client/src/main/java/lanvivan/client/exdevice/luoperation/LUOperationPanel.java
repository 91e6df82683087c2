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

    protected static final String MENUTYPE_DETAILTABLE = "MemuType_DetailTable";
    protected static final String MENUTYPE_PRESETTABLE = "MenuType_PresetTable";

    protected ArrayList marlDataChangeObservers;

    protected ActionListener mlnrCommandListener;
    protected String mstrViewType;
    protected BaseButton mbtnApply;
    protected BaseButton mbtnCancel;
    protected BaseButton mbtnFilter;

    protected JTabbedPane mtbpOperationTab;

    protected JTree mtreDeviceTree;
    protected JTree mtreWWNTree;
    protected JTree mtrePortTree;

    protected JTable mtblDetailTable;
    protected JTable mtblPresetTable;

    protected JScrollPane msrpDeviceTreeScroll;
    protected JScrollPane msrpWWNTreeScroll;
    protected JScrollPane msrpPortTreeScroll;
    protected JScrollPane msrpDetailTableScroll;
    protected JScrollPane msrpPresetTableScroll;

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

    protected Object mobjShowPanelLockObject;

    boolean mbInitializeRequest = true;
    static boolean mbDisplayedSMInsufficientMessage = false;

    private RJComWaitingDialog mrcwWaitingDialog = null;

    // クラスオブジェクトのキャッシュ
    static Class class$lanvivan$client$exdevice$data$ExternalDevice;
    static Class class$lanvivan$client$exdevice$data$PortTimer;
    static Class class$lanvivan$client$exdevice$data$ExternalAltPath;
    static Class class$lanvivan$client$exdevice$data$WwnAttribute;
    static Class class$lanvivan$client$exdevice$data$ExternalLu;
    static Class class$lanvivan$client$exdevice$data$Ldev;
    static Class class$java$lang$Object;
    static Class class$lanvivan$client$exdevice$DefaultFuncPanel;

    /**
     * コンストラクタ<BR>
     * @param prmDataControl データコントロール
     */
    public LUOperationPanel(RJDataControl prmDataControl) {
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
        GuidanceManager gdmGuidanceManager = GuidanceManager.getInstance();
        return gdmGuidanceManager.getFieldValue("STRING_TTL_LUOPERATIONTAB");
    }

    /**
     * <P> 画面に存在する各コンポーネントを作成するメソッド</P>
     */
    public void createPanel() {
        marlDataChangeObservers = new ArrayList();
        // The lock object must exist before showPanel or applyProcessFinished can synchronize on
        // it.
        mobjShowPanelLockObject = new Object();

        addContainerListener(new ContainerListener () {

                        public void componentAdded(ContainerEvent prmContainerEvent ) {
                                addComponent(prmContainerEvent);
                        }

                        public void componentRemoved(ContainerEvent prmContainerEvent ) {
                                removeComponent(prmContainerEvent);
                        }
                });

        mlnrCommandListener = new java.awt.event.ActionListener() {
                        public void actionPerformed(ActionEvent prmActionEvent) {
                                        String strCommand = prmActionEvent.getActionCommand();

                                        // The wait cursor stays on while doActionCommand runs and
                                        // is reset after it returns.
                                        setWaitCursor();
                                        doActionCommand( strCommand );
                                        setDefaultCursor();

                                }
                        };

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
        mdcrDataController = new LuOperationDataControl(rdc);
        mdcrDataController.addApplyEndListener(this);
        // The panel registers itself as an observer, so its own updateData receives everything it
        // notifies. This relies on the list created above, since addDataChangeObserver ignores
        // calls while the list is null.
        this.addDataChangeObserver(this);


        createComponents();

        buildPanelLayout();
    }

    /**
     * <P> パネル破棄時に呼び出されるメソッド</P>
     */
    public void destroyPanel() {
        //制御OBJを削除
        removeAll();
        // removeAll runs first, so the container listener's componentRemoved is called for each
        // child before rmvObj.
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
        int intKeyCodeValue = prmKeyEvent.getKeyCode();
        int intModifiersValue = prmKeyEvent.getModifiers();
        String strKeyCodeString = KeyEvent.getKeyText(intKeyCodeValue);
        String strModifiersString = KeyEvent.getKeyModifiersText(intModifiersValue);
        String strStableClassName = prmKeyEventStable.getClass().getName();
        // Only logs the key and modifiers; the event is neither consumed nor forwarded here.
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
            PresetManager prmPresetManager = mdcrDataController.getPresetManager();
            Class clsClass = prmPresetManager.getEntryClass();
            int intOperation = prmPresetManager.getEntryOperation();
            // The Class object is looked up by name once and kept in the static field. The save
            // and deferred restore happen only for ExternalDevice entries with operation 1.
            if (clsClass != null && clsClass.equals(
                    ( class$lanvivan$client$exdevice$data$ExternalDevice == null ? ( class$lanvivan$client$exdevice$data$ExternalDevice = class$(
                            "lanvivan.client.exdevice.data.ExternalDevice")) : class$lanvivan$client$exdevice$data$ExternalDevice )) &&
                    intOperation == 1) {
                TreePath tpathTreePath = mtreDeviceTree.getSelectionPath();
                // The view is saved now and restored later on the event dispatch thread, after the
                // events already queued have run.
                saveViewComponents();
                SwingUtilities.invokeLater(new Runnable() {
                        public synchronized void run() {
                            restoreViewComponents();
                        }
                    });
            }
        }

        else if (prmObj instanceof LUOperationDeletedPresetStatus) {
            LUOperationDeletedPresetStatus lomsDeletedStatus = (LUOperationDeletedPresetStatus)prmObj;
            TreePath tpathTreePath = mtreDeviceTree.getSelectionPath();
            final TreePath tpathSelectTreePath;
            final JTree jtrJTree;
            // The selection comes from the first tree that has one, checked in the order device,
            // WWN, port. If none has a selection, the device tree is used with a null path.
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
            SwingUtilities.invokeLater(new Runnable() {

                    public synchronized void run() {
                        TreeComponentUtilities.expandNode(jtrJTree, tpathSelectTreePath);
                        // Clearing before setting the same path makes the tree report a selection
                        // change even when that path was already selected.
                        jtrJTree.clearSelection();
                        jtrJTree.setSelectionPath(tpathSelectTreePath);
                    }
                });
        }
        //ディスカバリー情報の再作成
        else if (prmObj instanceof LUOperationRecreateDiscoveryStatus) {
            try {
                mdcrDataController.recreateDiscoveryInfo();
            } catch (EXDException e) {
                // This notification re-enters updateData on the same thread. The method's lock is
                // reentrant, so the call does not block.
                notifyObservers(new LUOperationCatchExceptionStatus(mdcrDataController, e));
            }
        }
        //例外発生時のメッセージ表示
        else if (prmObj instanceof LUOperationCatchExceptionStatus) {
            LUOperationCatchExceptionStatus prsCatchExceptionStatus = (LUOperationCatchExceptionStatus)prmObj;
            EXDException e = (EXDException)prsCatchExceptionStatus.getObject();

            RJDataMsg msgResult = getMsg(e.getPosition(), e.getCode());

            int intErrorLevel = msgResult.getErrorLevel();

            closeWaitDialog();
            progressStop();
            setDefaultCursor();
            GuidanceManager gdmGuidanceManager = GuidanceManager.getInstance();
            // Error level 9 is shown as message 110/56558 instead of the message for the
            // exception, and endRequest then receives 7. Any other level is shown with its own
            // message and passed through unchanged.
            if(intErrorLevel == 9){
                msgResult = getMsg(110, 56558);
                String[] OptionString = {gdmGuidanceManager.getFieldValue("STRING_BTN_OK")};
                RJComDialog.show(this, msgResult, 0, OptionString, OptionString[0]);
                intErrorLevel = 7;
            } else {
                String[] OptionString = {gdmGuidanceManager.getFieldValue("STRING_BTN_OK")};
                RJComDialog.show(this, msgResult, 0, OptionString, OptionString[0]);

            }

                // endRequest is deferred to the event dispatch thread, after the wait dialog,
                // progress and cursor have been reset above.
                final int intConErrorRet = intErrorLevel;
                SwingUtilities.invokeLater(new Runnable() {
                        public synchronized void run() {
                            endRequest(intConErrorRet, 0);
                        }
                    });
        }



        // This check is independent of the chain above. An object handled there is handled here as
        // well if it is also an LUOperationStatus.
        if (prmObj instanceof LUOperationStatus) {

            // 詳細テーブルの表示種別を取得しなおす
            LUOperationStatus tempStst     = (LUOperationStatus)prmObj;
            String strViewType             = tempStst.getViewType();
            if (strViewType != null) {
                setDetailViewType(strViewType);
            }

            PresetManager prmPresetManager = mdcrDataController.getPresetManager();
            Class clsClass = prmPresetManager.getEntryClass();
            // A PortTimer entry gets column auto-resize and a permanent vertical scrollbar. Any
            // other entry, or no entry, turns auto-resize off and shows the scrollbar only when
            // needed.
            if (clsClass != null && clsClass.equals(
                    ( class$lanvivan$client$exdevice$data$PortTimer == null ? ( class$lanvivan$client$exdevice$data$PortTimer = class$(
                                                     "lanvivan.client.exdevice.data.PortTimer")) :
                      class$lanvivan$client$exdevice$data$PortTimer ))) {
                mtblPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
                msrpPresetTableScroll.setVerticalScrollBarPolicy(
                        JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            } else {
                mtblPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                msrpPresetTableScroll.setVerticalScrollBarPolicy(
                        JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            }

            boolean bEditInfo = canEditInformation();
            // Filter is always enabled here, while Apply and Cancel follow canEditInformation. In
            // this class, this is the only place that enables Apply and Cancel again after
            // showPanel disables them.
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
        // Before createPanel the list is null and the call is silently ignored. Duplicates are
        // kept, so an observer added twice is notified twice.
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
        if (marlDataChangeObservers != null) {
            // Removes only the first occurrence of an observer that was added more than once.
            marlDataChangeObservers.remove(prmDataChangeObserver);
        }
    }

    /**
     * <P> DataChangeObserverのリストから全て削除する </P>
     *
     */
    public void removeDataChangeObservers() {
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
        // Before createPanel this does nothing, not even the cursor change.
        if (marlDataChangeObservers != null) {
            setWaitCursor();
            String strSendClassName;
            if (prmObj != null) {
                strSendClassName = prmObj.getClass().getName();
            } else {
                // A null notification is still delivered to every observer; only its name in the
                // log is replaced.
                strSendClassName = "(none)";
            }

            // The list is iterated directly, so an observer must not add or remove observers from
            // within updateData, or the iterator throws ConcurrentModificationException.
            Iterator iterator = marlDataChangeObservers.iterator();
            while (iterator.hasNext()) {
                DataChangeObserver dcoObserver = (DataChangeObserver)iterator.next();
                String strObserverName = dcoObserver.getClass().getName();
                DebugUtilities.debugPrintln("Send " + strSendClassName + " [Observer = " + strObserverName + "]");
                dcoObserver.updateData(this, prmObj);
            }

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
        int intErrorCode = msgResult.getErrorCode();
        final Frame frameTopFrame = DefaultFuncPanel.getTopFrame(this);

        // Only an error code of 0 takes the refresh path. Any other value is reported using the
        // part ID and code from msgResult.
        if (intErrorCode == 0) {
            final Thread threadRefreshThread = new Thread("LUOperationPanel:refreshThread") {
                    public void run() {
                        mdcrDataController.refreshDeviceInformation();

                    }
                };
            // refreshBasicInfo runs on the event dispatch thread before the background refresh
            // thread is started.
            SwingUtilities.invokeLater(new Runnable() {
                    public synchronized void run() {
                        refreshBasicInfo();
                        threadRefreshThread.start();
                    }
                });
            // The completion dialog is shown from its own thread, so applyProcessFinished returns
            // without waiting for it.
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
            // The view is saved before any runnable is posted, so runRestoreForm has a state to
            // restore.
            saveViewComponents();
            //エラーステータスの通知
            final Runnable runViewErrorStatus = new Runnable() {
                    public synchronized void run() {
                        try {
                            LUOperationApplyErrorStatus loasApplyErrorStatus =
                                    new LUOperationApplyErrorStatus(
                                            mdcrDataController, mbInitializeRequest);
                            notifyObservers(loasApplyErrorStatus);
                        } catch (EXDException catchExdException) {
                            DebugUtilities.printStackTrace("Apply 異常終了ステータスの生成に失敗");
                        }
                    }
                };
            int intPartId = msgResult.getPartId();
            final EXDException exdExDevice = new EXDException(intPartId, intErrorCode);
            final LUOperationCatchExceptionStatus sendStatus
                = new LUOperationCatchExceptionStatus(mdcrDataController, exdExDevice);
            final Runnable OpenDialog = new Runnable() {
                    public synchronized void run() {
                        // Shares the lock with showPanel, so the exception notification waits
                        // until any pending initialize from showPanel has been sent.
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

            // The three runnables are posted from one thread, and the event queue runs them in
            // posting order. The error status goes first, then the saved view is restored, then
            // the exception dialog is shown.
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
        // A new Insets is returned on every call, so callers may change it without affecting the
        // panel's 4-pixel margins.
        return new Insets(4, 4, 4, 4);
    }

    /**
     * <P> ボリュームフォーマットのメッセージを表示する</P>
     */
    public void putVolumeFormatMessage() {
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
        // Uses part 610, like the other message methods above.
        putClientMessageAt(58520);
    }

    /**
     * <P> 指定したメッセージIDのメッセージを表示する</P>
     */
    public void putClientMessageAt(int intMessageID) {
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
        // Returns 1 without showing a dialog when e is null or its cause is not an EXDException.
        // Otherwise it returns the result of the OK/Cancel dialog.
        int res          = 1;
        EXDException exd = null;
        if (e != null) {
            Throwable exc = e.getCause();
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
            res = RJComDialog.show(this, msg, 0, OptionString, OptionString[0]);
        } else {
            putLog("cought 'Add LU' exception. But illegal type exception.");
            if (e != null) {
                e.printStackTrace(System.err);
            }
        }
        return res;
    }

    public boolean showPanel(boolean prmBln) {
        putLog("'showPanel' called.");
        boolean blnWasVisible = super.showPanel(prmBln);

        // ボタンを無効化
        mbtnApply.setEnabled(false);
        mbtnCancel.setEnabled(false);

        if (blnWasVisible) {
            synchronized (mobjShowPanelLockObject) {
                try {
                    setEnableGLPRCmb(false);

                    saveViewComponents();

                    PresetManager mrpmPresetMan = mdcrDataController.getPresetManager();
                    // Presets are cleared before the initialize status is built, so the refreshed
                    // view starts with no entries.
                    mrpmPresetMan.removeAll();

                    // The status takes the current mbInitializeRequest value before the next line
                    // sets it back to true.
                    final LUOperationInitializeStatus loisInitStatus =
                            new LUOperationInitializeStatus(
                                    mdcrDataController, mbInitializeRequest);
                    mbInitializeRequest = true;

                    final Thread mainThread          = Thread.currentThread();
                    final Thread threadRefreshThread = new Thread("LUOperationPanel:waitAndRetrieveThread") {

                        public void run() {
                            // This thread takes the same lock as the block in showPanel. It cannot
                            // start polling until showPanel leaves that block, and OpenDialog in
                            // applyProcessFinished cannot notify while this wait is in progress.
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
                                // Observers are notified on this background thread, not on the
                                // event dispatch thread.
                                notifyObservers(loisInitStatus);
                            }
                        }
                    };
                    //待ち合わせスレッドの開始
                    threadRefreshThread.start();
                } catch (EXDException catchEXD) {
                    notifyObservers(new LUOperationCatchExceptionStatus(mdcrDataController, catchEXD));
                }
            }
        }
        return blnWasVisible;
    }

    public void refreshEndChk(int prmRequestId, int prmInfo) {
        // Any nonzero prmInfo closes the wait dialog before the base class handles the end of the
        // request.
        if (prmInfo != 0) {
            closeWaitDialog();
        }
        super.refreshEndChk(prmRequestId, prmInfo);
    }

    /**
     * @return 常にtrue
     */
    public boolean isRefonExpire() {
        return true;
    }

}
