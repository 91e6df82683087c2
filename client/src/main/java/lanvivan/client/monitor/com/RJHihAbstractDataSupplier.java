/*
 * Holds shared state and services for the monitoring screens. It owns the monitoring option, the
 * short- and long-range data, a map of per-storage monitoring records filled by registered
 * setters, and the currently selected record. init must follow the addInfoSetter calls: it loads
 * option data, hands the map to every setter, then selects again the record whose identifier was
 * current before. Counters track nested message display and window disabling, and a stack of
 * parent panels supplies the owner for dialogs. confirm waits on a controller request and reports
 * a nonzero severity through an error dialog and the top panel's endRequest.
 */
package lanvivan.client.monitor.com;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Window;
import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataControlDoing;
import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.MonMonitoringData;
import lanvivan.serverex.data.MonMonitoringInfo;

/**
 * POSITOR監視・SAN分析共通コンポーネントクラスです。
 * モニタリングエリア各画面は、このクラスを継承します。
 **/
public abstract class RJHihAbstractDataSupplier implements RJHihDef {
    /** 管理コントローラ */
    protected RJDataControl controller;
    /** ビジーチェック */
    protected RJDataControlDoing controlDoing;
    /** モニタリングオプション情報 */
    protected RJHihMonitoringOptionInfo monitoringOption =
            new RJHihMonitoringOptionInfo(this);
    /** 短期階層のモニタリングデータ(Short) */
    protected RJHihMonitoringShort monitoringShort =
            new RJHihMonitoringShort(this);
    /** 長期階層のモニタリングデータ(Long) */
    protected RJHihMonitoringLong monitoringLong =
            new RJHihMonitoringLong(this);
    /** モニタリングデータ */
    protected RJHihMonitoringInfo monitoringinfo = null;
    /** モニタリングデータのMAP */
    protected HashMap infoMap = new HashMap(8);
    /** モニタリングデータSETERアクセスクラスのLIST */
    private ArrayList infoSetterList = new ArrayList(8);
    /** ターミネーション後もコントローラを保持する印 */
    protected boolean stayController = true;

    /**
     * Panels pushed by callers. The top one owns the error dialogs from checkMonitoringTime and
     * confirm, and confirm casts it to RJComFuncPanel to end the request.
     */
    private Stack parentPanel = new Stack();

    private JDialog dialog = null;
    /**
     * checkMonitoringTime suppresses its error dialog while this is non-null.
     */
    private Object centerCompo = null;
    /** ウィンドウ */
    private Window window = null;

    /**
     * Created in the constructor with this supplier and stopped by terminate.
     */
    private RJHihGuidance guidance;

    /** メッセージ表示フラグ(0より大きい場合は表示) */
    private int messageShow = 0;
    /**
     * Number of outstanding waitCursor calls on the recorded window. defaultCursor enables the
     * window again when this drops to zero or below.
     */
    private int disableCount = 0;

    /** 初期化中 true */
    protected boolean intializing = false;

    /** OS名を保持します。
     * @see System#getProperty
     */
    protected String osName = System.getProperty("os.name");
    /** ベースパネル追加済の印 */
    protected boolean addedBasePanel = false;
    /** 本体編集の印 */
    private boolean editMode = false;
    /** ErrorLevel,BlockingLevel記述ファイル */
    protected RJHihSimErrorInfo errorInfo = null;

    /**
     * コンストラクタです。
     **/
    public RJHihAbstractDataSupplier() {
        this(null);
    }
    /**
     * コンストラクタです。
     * @param dataControl 管理コントローラ
     **/
    public RJHihAbstractDataSupplier(RJDataControl dataControl) {
        this.controller = dataControl;
        // Without a controller, controlDoing stays null, so waitControl and cancel need an
        // instance built with a controller.
        if (controller != null) {
            controlDoing = controller.getControlDoing();
        }
        // The field initializers such as monitoringOption have already run with this, before
        // controller was assigned above.
        guidance = new RJHihGuidance(this);
        errorInfo = new RJHihSimErrorInfo(this);
    }
    /**
     * モニタリングデータSETERを追加します。
     * @param infoSetter モニタリングデータSETERクラス
     */
    public void addInfoSetter(RJHihInfoSetter infoSetter) {
        // Null setters are ignored, and init notifies the setters in the order they were added.
        if (infoSetter != null) {
            infoSetterList.add(infoSetter);
        }
    }
    /**
     * 初期化を行います。
     * 各オブジェクトのモニタリングデータを取得し、各SETERでデータ保持します。
     */
    public void init() {
        try {
            // While this is set, checkMonitoringTime shows no error. The finally clause clears it
            // even if loading or a setter throws.
            intializing = true;
            /** モニタリングデータの取得 */
            initMonitoringInfo();
            String infoKey = null;
            // The identifier is captured before the setters refill infoMap, so the same storage
            // can be selected again afterwards.
            if (monitoringinfo != null) {
                infoKey = monitoringinfo.getIdentifier();
            }
            /** 各SETERへ、モニタリングデータMAPを通知 */
            for (Iterator iterator = infoSetterList.iterator(); iterator
                    .hasNext();) {
                RJHihInfoSetter infoSetter = (RJHihInfoSetter) iterator.next();
                // Each setter receives the shared infoMap itself, which is the map that
                // changeAvailInfo and getMonitoringInfo(String) later read.
                infoSetter.initMonitoringInfo(infoMap);
            }
            /** キーの指定された子フレームの設定 */
            if (infoKey != null) {
                // If the key is no longer in the map, HashMap.get returns null and the selection
                // becomes null.
                changeAvailInfo(infoKey);
            }
        } finally {
            intializing = false;
        }
    }
    /**
     * モニタリングオプションの取得を行います。
     */
    public void initMonitoringInfo() {
        /** モニタリングオプション情報 */
        MonMonitoringInfo monitoringInfo = monitoringOption.init();
        MonMonitoringData monShort = null;
        MonMonitoringData monLong = null;
        // When the option returns no info, both ranges are initialized with null.
        if (monitoringInfo != null) {
            monShort = monitoringInfo.getShortRangeInfo();
            monLong = monitoringInfo.getLongRangeInfo();
        }
        /** モニタリングオプション情報の設定 */
        monitoringShort.init(monShort);
        monitoringLong.init(monLong);
    }
    /**
     * モニタリングストレージを最新の時間で更新します。
     */
    public void updateMonitoringInfo() {
        /** モニタリングオプション情報 */
        MonMonitoringInfo monitoringInfo = monitoringOption.init();
        /** モニタリングオプション情報の設定 */
        monitoringShort.updateTime(monitoringInfo.getShortRangeInfo());
        monitoringLong.updateTime(monitoringInfo.getLongRangeInfo());
    }
    /**
     * 現在選択されているモニタリングデータを変更します。
     * @param infoKey モニタリングデータのキー(ストレージID)
     */
    public void changeAvailInfo(String infoKey) {
        /** 現在選択されているモニタリングデータの変更 */
        monitoringinfo = (RJHihMonitoringInfo) infoMap.get(infoKey);
    }
    /**
     * 管理コントローラを取得します。
     * @return 管理コントローラ
     */
    public RJDataControl getDataControl() {
        return controller;
    }
    /**
     * changeTbl（画面遷移情報）を取得します。
     * @return changeTbl（画面遷移情報）
     */
    public RJDataChange getChangeTbl() {
        // Reads through controller, so this needs an instance constructed with a controller.
        return controller.GetChangeTbl();
    }
    /**
     * モニタリングオプションを取得します。
     * @return モニタリングオプション
     */
    public RJHihMonitoringOptionInfo getMonitoringOption() {
        return monitoringOption;
    }
    /**
     * 短期階層のモニタリングデータを取得します。
     * @return 短期階層のモニタリングデータ
     */
    public RJHihMonitoringShort getMonitoringShort() {
        return monitoringShort;
    }
    /**
     * 長期階層のモニタリングデータを取得します。
     * @return 長期階層のモニタリングデータ
     */
    public RJHihMonitoringLong getMonitoringLong() {
        return monitoringLong;
    }
    /**
     * 現在選択されているモニタリングデータを取得します。
     * @return 現在選択されているモニタリングデータ
     */
    public RJHihMonitoringInfo getMonitoringInfo() {
        return monitoringinfo;
    }
    /**
     * 指定されたモニタリングデータを取得します。
     * @param infoKey モニタリングデータのキー(ストレージID)
     * @return 指定されたモニタリングデータ
     */
    public RJHihMonitoringInfo getMonitoringInfo(String infoKey) {
        return (RJHihMonitoringInfo) infoMap.get(infoKey);
    }
    /**
     * OS名称を返します。
     * @return OS名称
     * @see System#getProperty
     */
    public String getOSName() {
        return osName;
    }
    /**
     * ターミネーション後もコントローラを保持する印を取得します。
     * @return ターミネーション後もコントローラを保持する印
     */
    public boolean isStayController() {
        return stayController;
    }
    /**
     * ターミネーション後もコントローラを保持する印を設定します。
     * @param stayController ターミネーション後もコントローラを保持する印
     */
    public void setStayController(boolean stayController) {
        this.stayController = stayController;
    }
    /**
     * Windows か否か
     * @return true Windows, false Windows以外
     */
    public boolean isWindows() {
        boolean isWindows = false;
        // Matches any os.name value that begins with the text Windows.
        if (osName.startsWith("Windows")) {
            isWindows = true;
        }
        return isWindows;
    }
    /**
     * EXPORTダイアログのドラッグ＆ドロップチェック
     * @return ドラッグ＆ドロップOKか否か
     */
    public boolean isDragAndDropOKforWindows() {
        // Defaults to true when there is no controller; otherwise the start parameters decide.
        boolean isDragAndDropOKforWindows = true;
        if (controller != null) {
            isDragAndDropOKforWindows =
                    controller.getStartParamClass()
                            .isDragAndDropOKforWindows();
        }
        return isDragAndDropOKforWindows;
    }
    /**
     * メッセージ表示フラグを表示にします。
     */
    public void showMessage() {
        // Calls nest, so each showMessage must be paired with exactly one hideMessage.
        messageShow++;
    }
    /**
     * メッセージ表示フラグを非表示にします。
     */
    public void hideMessage() {
        messageShow--;
    }
    /**
     * メッセージ表示フラグを参照します。
     * （メッセージ表示フラグが表示の場合true）
     * @return メッセージ表示フラグ
     */
    public boolean isMessageShow() {
        boolean isMessageShow = false;
        // Example: two showMessage calls and one hideMessage leave the count at 1, so this still
        // returns true.
        if (messageShow > 0) {
            isMessageShow = true;
        }
        return isMessageShow;
    }
    /**
     * 操作不可にするウインドウを記録し、無効化カウントを増やします。
     * 
     * @param parent 対象ウインドウを含むコンポーネント
     */
    public void waitCursor(Component parent) {
        // Only records the window and counts; the window is actually disabled later by
        // disableWindow. Each call replaces the recorded window with the one that contains parent.
        window = searchWindow(parent);
        if (window != null) {
            // Nothing is counted when parent has no Window ancestor.
            disableCount++;
            putLog(
                    "[Monitor]",
                    "[waitCursor]",
                    "disableCount = " + disableCount + ", window = "
                            + window.getClass().getName());
        }
    }
    /**
     * ウインドウをdisbleします。
     */
    protected void disableWindow() {
        // Skipped when the window is already disabled, so nested waitCursor and disableWindow
        // pairs disable it once.
        if (window != null && window.isEnabled()) {
            Graphics g = window.getGraphics();
            // Paints the whole window synchronously before it is disabled. getGraphics returns
            // null for a window that is not displayable, hence the null check before dispose.
            window.paintAll(g);
            if (g != null) {
                g.dispose();
            }
            window.setEnabled(false);
            putLog("[Monitor]", "[disableWindow]", "disableCount = "
                    + disableCount + ", window = "
                    + window.getClass().getName());
        }
    }
    /**
     * 無効化カウントを減らし、0以下になればウインドウを有効に戻します。
     */
    public void defaultCursor(Component parent) {
        if (window != null) {
            // Example: after two waitCursor calls, the first defaultCursor leaves the count at 1
            // and the window still disabled. The second brings the count to 0, enables the window
            // and forgets it.
            disableCount--;
            putLog("[Monitor]", "[defaultCursor]", "disableCount = "
                    + disableCount + ", window = "
                    + window.getClass().getName());
            if (disableCount <= 0) {
                window.setEnabled(true);
                // Reset so that the next waitCursor counts from 1 again.
                disableCount = 0;
                window = null;
            }
        }
    }
    public Window searchWindow(Component parent) {
        Window retWindow = null;
        Component tmpWindow = parent;
        // Walks up getParent until a Window is found. Returns parent itself when it is a Window,
        // and null when parent is null or has no Window ancestor.
        while (tmpWindow != null) {
            if (tmpWindow instanceof Window) {
                retWindow = (Window) tmpWindow;
                break;
            }
            tmpWindow = tmpWindow.getParent();
        }
        return retWindow;
    }
    /**
     * 全般的なメッセージを取得します。
     * @param msgID メッセージID
     * @return メッセージ
     */
    public RJDataMsg getMessage(int msgID) {
        // Splits the ID into sequence and pattern parts; for example, 123456789 gives sequence
        // 1234 and pattern 56789.
        int msgSeq = msgID / 100000;
        int msgPatNo = msgID % 100000;
        return RJCom.getMsg(controller, msgSeq, msgPatNo);
    }
    /**
     * メッセージを表示します。
     * メッセージレベルにしたがってアイコンを表示します。
     * ボタンはパラメータで指定された文字列から生成します。
     * @param aFrame 親ウィンドウ
     * @param msg 表示メッセージ
     * @param msgType 表示メッセージタイプ
     * @param choice 表示ボタン文字列
     * @param dialogCaption 表示ダイアログキャプション文字列
     * @return 選択結果 ボタンの配列インデックスを返す。
     */
    public int showMessage(
            Component aFrame,
            RJDataMsg msg,
            int msgType,
            Object[] choice,
            Object dialogCaption) {
        // The counter is raised only for the duration of the dialog call, so isMessageShow reports
        // true while it is open.
        messageShow++;
        int index =
                RJComDialog.show(aFrame, msg, msgType, choice, dialogCaption);
        messageShow--;
        return index;
    }
    /**
     * メッセージを表示します。
     * メッセージレベルにしたがってアイコンを表示します。
     * ボタンはOKのみが表示されます。
     * @param parent 親ウィンドウ
     * @param msg 表示メッセージ
     * @return 選択結果
     */
    public boolean showMessage(Component parent, RJDataMsg msg) {
        boolean result = false;
        Window aFrame = searchWindow(parent);
        // Climbs the owner chain to the nearest Frame or Dialog, the two types taken by the SetMsg
        // overloads used below. A plain Window owned by a Dialog resolves to that Dialog.
        while (aFrame != null && !(aFrame instanceof Frame) && !(aFrame instanceof Dialog)) {
            aFrame = aFrame.getOwner();
        }
        messageShow++;
        if (aFrame instanceof Frame) {
            result =
                    RJComUty.SetMsg(
                            (Frame) aFrame,
                            msg);
        } else {
            // Also reached when no Frame or Dialog was found, in which case null is passed as the
            // Dialog.
            result =
                    RJComUty.SetMsg(
                            (Dialog) aFrame,
                            msg);
        }
        messageShow--;
        return result;
    }
    /**
     * アクティブモニタリング時間のチェックを行います。
     * @return true エラーなし
     *         false エラーあり
     */
    public boolean checkMonitoringTime() {
        boolean result = true;
        RJHihTimePair timePair = null;
        if (monitoringinfo != null) {
            timePair = monitoringinfo.getMonitoringTime();
        }
        Object centerCompo = getCenterCompo();
        // The error applies only to a selected record that has no monitoring time. It is
        // suppressed during init and while a center component is set.
        if (!intializing
                && timePair == null
                && centerCompo == null
                && monitoringinfo != null) {
            // The record's error flag limits the dialog to once per record. Later calls return
            // true even though the time is still missing.
            if (!monitoringinfo.isErrorShow()) {
                monitoringinfo.setErrorShow(true);
                int btnIdx = 0;
                Object[] options = { RJComUty.CAPTION_MSG_OK };
                RJDataMsg msg = getMessage(521005010);
                RJComDialog.show(
                        getParentPanel(),
                        msg,
                        JOptionPane.ERROR_MESSAGE,
                        options,
                        options[btnIdx]);
                result = false;
            }
        }
        return result;
    }
    public JDialog getDialog() {
        return dialog;
    }
    public void setDialog(JDialog dialog) {
        this.dialog = dialog;
    }
    public Object getCenterCompo() {
        return centerCompo;
    }
    public void setCenterCompo(Object centerCompo) {
        this.centerCompo = centerCompo;
    }
    public JPanel getParentPanel() {
        JPanel aPanel = null;
        try {
            // peek throws on an empty stack, and the catch turns that into a null owner.
            aPanel = (JPanel) parentPanel.peek();
        } catch (EmptyStackException e) {
        }
        return aPanel;
    }
    public void pushParentPanel(JPanel comp) {
        parentPanel.push(comp);
    }
    public void popParentPanel() {
        try {
            // Popping an empty stack is ignored.
            parentPanel.pop();
        } catch (EmptyStackException e) {
        }
    }
    public RJHihGuidance getGuidance() {
        return guidance;
    }
    public boolean getEditMode() {
        boolean editMode = this.editMode;
        if (controller != null) {
            // When a controller is present, its edit mode wins and the flag set by setEditMode is
            // not used.
            editMode = RJCom.getEditMode(controller);
        }
        return editMode;
    }
    public boolean cancel() {
        // Waits until the controller is no longer busy before asking it to cancel.
        waitControl();
        controller.Cancel();
        return true;
    }

    public void putLog(String module, String method, String comment) {
        if (controller != null) {
            // Writes to the controller log at level 0 when a controller exists. The line is
            // printed to standard output in every case.
            RJCom.putLog(controller, module, method, comment, 0);
        }
        System.out.println(module + " " + method + " " + comment);
    }

    public String toHexString(int aNo, int aDegit) {
        // Pads with seven zeros and keeps the last aDegit characters: 255 with 4 digits becomes
        // 0000000FF, then 00FF. Negative values appear as their 32-bit two's-complement hex. An
        // aDegit larger than the padded length makes substring throw
        // StringIndexOutOfBoundsException.
        String logNo =
                "0000000" + Integer.toHexString(aNo).toUpperCase();
        return logNo.substring(logNo.length() - aDegit);
    }

    /**
     * 本体編集の印を設定します。
     * @param editMode true 本体編集中
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public int getVenderID() {
        // Zero when there is no controller.
        int venderID = 0;
        if (controller != null) {
            venderID = controller.getStartParamClass().getVenderID();
        }
        return venderID;
    }
    public boolean isTabOption(int Tab, int option) {
        // Tab options, permissions and PP keys all default to true when there is no controller.
        boolean TabOption = true;
        if (controller != null) {
            TabOption = controller.getStartParamClass().getTABOption(Tab, option);
        }
        return TabOption;
    }
    public boolean isPermission(int Tab, int option) {
        boolean Permission = true;
        if (controller != null) {
            Permission = controller.getStartParamClass().getPermissionTABOption(Tab, option);
        }
        return Permission;
    }
    public boolean isPP(String key) {
        boolean pp = true;
        if (controller != null) {
            pp = controller.getPPKeyData().CheckPP(key);
        }
        return pp;
    }
    protected void confirm() {
        // The event name keys the end-status override in errorInfo and appears in the progress
        // log.
        confirm("unknown");
    }
    protected void confirm(String event) {
        confirm(event, "");
    }
    protected void confirm(String event, String param) {
        /** 画面を操作不可にする */
        disableWindow();
        JPanel aPanel = getParentPanel();
        if (event != null
                && (event.equals("getMonitoringInfo")
                        || event.equals("useMonitor")
                        || event.equals("getLPRControler")
                        || event.equals("getUserGlpr"))) {
            // For these four events, waitDC receives a null panel instead of the top parent panel.
            aPanel = null;
        }
        try {
            // stayController is true only while waiting. The finally clause leaves it false
            // afterwards, whatever it was before.
            stayController = true;
            controller.waitDC(aPanel);
        } finally {
            stayController = false;
        }
        ArrayList endStatus = getEndStatusList(event);
        /** ERROR */
        if (isError(endStatus, event, param)) {
            // errorReset runs before the message is looked up; its default does nothing.
            errorReset();
            RJDataMsg msg = getMessage(endStatus);
            int btnIdx = 0;
            Object[] options = { RJComUty.CAPTION_MSG_OK };
            messageShow++;
            RJComDialog.show(
                    getParentPanel(),
                    msg,
                    JOptionPane.ERROR_MESSAGE,
                    options,
                    options[btnIdx]);
            messageShow--;
            // The level is passed to the top parent panel's endRequest, which requires that panel
            // to be an RJComFuncPanel.
            int errorLevel = getErrorLevel(msg);
            ((RJComFuncPanel) getParentPanel()).endRequest(errorLevel);
        }
    }
    protected ArrayList getEndStatusList(String event) {
        // An end status preset in errorInfo for this event takes precedence over the one the
        // controller reports.
        ArrayList endStatus = errorInfo.getEndStatus(event);
        if (endStatus == null) {
            endStatus = getEndStatus(event);
        }
        return endStatus;
    }
    protected ArrayList getEndStatus(String event) {
        return controller.getEndStatus();
    }
    protected boolean isError(ArrayList endStatus, String event, String param) {
        boolean err = false;
        // The list holds the severity at index 0 and the end number at index 1. Any nonzero
        // severity counts as an error: (0, 12) is success and (2, 12) is an error.
        int severity = ((Integer) endStatus.get(0)).intValue();
        int endNo = ((Integer) endStatus.get(1)).intValue();
        /** 一コマンドの進捗ログ */
        putLog(
                "[HIHSM]",
                "[confirm]",
                event
                        + ", "
                        + param
                        + " ("
                        + severity
                        + ", "
                        + endNo
                        + ")");
        if (severity != 0) {
            err = true;
        }
        return err;
    }
    protected int getErrorLevel(RJDataMsg msg) {
        int errorLevel = msg.getErrorLevel();
        Integer fixErrorLevel = errorInfo.getErrorLevel();
        if (fixErrorLevel != null) {
            // A fixed level from errorInfo, when set, replaces the message's own level.
            errorLevel = fixErrorLevel.intValue();
        }
        return errorLevel;
    }
    protected void waitControl() {
        // Polls the busy flag every 5 ms and swallows interruptions, so it returns only once
        // getDoing is false.
        while (controlDoing.getDoing()) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
            }
        }
    }
    public RJDataMsg getMessage(ArrayList endStatus) {
        // The severity and end number serve as the message sequence and pattern.
        int severity = ((Integer) endStatus.get(0)).intValue();
        int endNo = ((Integer) endStatus.get(1)).intValue();
        return RJCom.getMsg(controller, severity, endNo);
    }
    /**
     * Hook for subclasses, called by confirm before an error is reported.
     */
    protected void errorReset() {
    }
    public void terminate() {
        if (guidance != null) {
            guidance.terminate();
        }
    }
    /**
     * コンポーネントにフォーカス順序定義を追加します。
     * @param sourceContainer 移動元コンテナ
     *                        （フォーカス移動定義追加コンテナ）
     * @param targetContainer 移動先コンテナ
     *                        （親フレームのフォーカス移動定義）
     */
    public static void setNextFocus(
            Container sourceContainer,
            Container targetContainer) {
        // The source container takes the policy object returned by the target container.
        sourceContainer.setFocusTraversalPolicy(
                targetContainer.getFocusTraversalPolicy());
    }
    /**
     * Default hooks called by RJHihBasePanel: apply and applyEx report 0, cancel and tab change
     * allow, and the status check reports false. A panel with a data control replaces these
     * results with its superclass's.
     */
    public int paraApply(RJComPanel aPanel) {
        return 0;
    }
    public int paraApplyEx(RJComPanel aPanel) {
        return 0;
    }
    public boolean paraCancel() {
        return true;
    }
    public void paraShowApplyEndMsg() {
    }
    public boolean paraChkSts() {
        return false;
    }
    public boolean paraChgTab(RJComPanel aPanel) {
        return true;
    }
    public boolean isAddedBasePanel() {
        return addedBasePanel;
    }
    public void setAddedBasePanel(boolean addedBasePanel) {
        this.addedBasePanel = addedBasePanel;
    }

}
