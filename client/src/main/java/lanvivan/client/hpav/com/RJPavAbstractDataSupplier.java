package lanvivan.client.hpav.com;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Window;
import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.Stack;

import javax.swing.JPanel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataControlDoing;
import lanvivan.client.data.RJDataMsg;

/**
 * <pre>
 * フォーム処理のデータ提供インタフェース
 * </pre>
 */

public abstract class RJPavAbstractDataSupplier
    implements RJPavConstants
{
    /** 処理コントローラ */
    protected RJDataControl controller;

    /** コントロールドーイングインスタンスの保持 */
    protected RJDataControlDoing controlDoing;

    /** 親フォームスタック */
    private Stack parentPanel = new Stack();


    /** ヘルプメッセージ */
    private RJPavGuidance guidance;

    /** 編集モード / 監視モード */
    private boolean editMode = false;

    /** カーソルを waitCursor したウィンドウの保持 */
    private Window window = null;


    /**
     * <pre>
     * コンストラクタ
     * </pre>
     */
    public RJPavAbstractDataSupplier() {
        // With no controller, controlDoing stays null. The guarded getters fall back to defaults,
        // but getChangeTbl, cancel, confirm and restoreData need a controller.
        this(null);
    }


    /**
     * <pre>
     * コンストラクタ
     * </pre>
     *
     * @param controller RJDataControl
     */
    public RJPavAbstractDataSupplier(RJDataControl controller) {
        this.controller = controller;
        if (controller != null) {
            // Read once here; waitControl polls this same instance.
            this.controlDoing = controller.getControlDoing();
        }

        // Built with this supplier while subclass constructors have not yet run.
        guidance = new RJPavGuidance(this);
    }


    /**
     * <pre>
     * このオブジェクトを使う前の初期化処理
     * </pre>
     *
     * @exception RJPavException 処理コントローラクラスが取得できない場合
     */
    public void init()
        throws RJPavException
    {
        // 継承クラスの処理
    }


    /**
     * <pre>
     * 処理コントローラクラス RJDataControl を返す
     * </pre>
     *
     * @return 処理コントーラクラス
     */
    public RJDataControl getDataControl() {
        return controller;
    }


    /**
     * <pre>
     * RJDataChange を返す
     * </pre>
     *
     * @return RJDataChange 変更テーブル
     */
    public RJDataChange getChangeTbl() {
        return controller.GetChangeTbl();
    }


    /**
     * <pre>
     * ParentPanel をウェイトカーソルにする
     * </pre>
     */
    public void waitCursor() {
        waitCursor(getParentPanel());
    }


    /**
     * <pre>
     * 指定した Component をウェイトカーソルにする
     * ウィンドウを disable にする
     * </pre>
     *
     * @param component Cursor を変える Component
     */
    public void waitCursor(Component component) {
        // Needs a non-null component, so the no-argument form needs a pushed panel. A second call
        // before defaultCursor replaces the stored window, and only the newer one is re-enabled.
        component.setCursor(new Cursor(Cursor.WAIT_CURSOR));

        window = searchWindow(component);
        if (window != null) {
            Graphics g = window.getGraphics();
            // The window is repainted in full before it is disabled.
            window.paintAll(g);
            if (g != null) {
                g.dispose();
            }

            window.setEnabled(false);
        }
    }


    /**
     * <pre>
     * ParentPanel をデフォルトカーソルにする
     * </pre>
     */
    public void defaultCursor() {
        defaultCursor(getParentPanel());
    }


    /**
     * <pre>
     * 指定した Component をデフォルトカーソルにする
     * ウィンドウを enable にする
     * </pre>
     *
     * @param component Cursor を変える Component
     */
    public void defaultCursor(Component component) {
        component.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        // Cleared after re-enabling, so a repeated call only resets the cursor.
        if (window != null) {
            window.setEnabled(true);
            window = null;
        }
    }


    /**
     * <pre>
     * 指定した Component が所属する Window を返す
     * </pre>
     *
     * @param component
     */
    public Window searchWindow(Component component) {
        Window w = null;

        // Walks up the parent chain. A null component, or one not yet inside a Window, gives null.
        for (Component c = component; c != null; c = c.getParent()) {
            if (c instanceof Window) {
                w = (Window) c;
                break;
            }
        }

        return w;
    }


    /**
     * <pre>
     * 現在操作しているフォームを返す
     * </pre>
     *
     * @return フォーム
     */
    public JPanel getParentPanel() {
        JPanel jp = null;

        try {
            // peek throws on an empty stack; callers get null instead.
            jp = (JPanel) parentPanel.peek();
        } catch (EmptyStackException e) {
            // 空なので null を返す
        }

        return jp;
    }


    /**
     * <pre>
     * 現在操作しているフォームをスタックに積む
     * </pre>
     *
     * @param jpanel フォーム
     */
    public void pushParentPanel(JPanel jpanel) {
        parentPanel.push(jpanel);
    }


    /**
     * <pre>
     * 現在操作しているフォームをスタックから降ろす
     * </pre>
     */
    public void popParentPanel() {
        try {
            // Extra pops on an empty stack are ignored.
            parentPanel.pop();
        } catch (EmptyStackException e) {
            // 空なのでなにもしない
        }
    }


    /**
     * <pre>
     * 現在操作しているフォームのガイダンスクラスを返す
     * </pre>
     *
     * @return ガイダンス
     */
    public RJPavGuidance getGuidance() {
        return guidance;
    }


    /**
     * <pre>
     * 現在の編集モード / 監視モードを返す
     * </pre>
     *
     * @return 編集モード : true / 監視モード : false
     */
    public boolean getEditMode() {
        // When a controller exists, its mode wins and the value from setEditMode is ignored.
        boolean mode = editMode;

        if (controller != null) {
            mode = RJCom.getEditMode(controller);
        }

        return mode;
    }


    /**
     * <pre>
     * データの取り込みが行われているかもしれないので、
     * 一応、同期を取ってから取り消す
     * </pre>
     */
    public boolean cancel() {
        // Blocks until the doing flag drops, so Cancel does not run while data is being taken in.
        waitControl();
        controller.Cancel();
        return true;
    }


    /**
     * <pre>
     * ログを記録する（ログレベルに0を設定）
     * </pre>
     *
     * @param tag ログの識別子
     * @param action 行った処理
     * @param msg メッセージ
     */
    public void putLog(String tag, String action, String msg) {
        putLog(tag, action, msg, 0);
    }


    /**
     * <pre>
     * ログを記録する
     * </pre>
     *
     * @param tag ログの識別子
     * @param action 行った処理
     * @param msg メッセージ
     * @param level ログレベル
     */
    public void putLog(String tag, String action, String msg, int level) {
        if (controller != null) {
            RJCom.putLog(controller, tag, action, msg, level);
        }

        // Always printed to standard output, even when also logged through the controller.
        System.out.println(tag +" "+ action +" "+ msg);
    }


    /**
     * <pre>
     * 整数を指定桁数の16進文字列に変換して返す
     * </pre>
     *
     * @param number 整数
     * @param digit 文字列の桁数
     *
     * @return 16進文字列
     */
    static public String toHexString(int number, int digit) {
        // Seven zeros of padding. For example, toHexString(255, 4) gives "0000000FF", then "00FF".
        // A smaller digit drops high digits: 0x1234 with 2 gives "34". Digit 1 to 8 is always in
        // range.
        String str = "0000000" + Integer.toHexString(number).toUpperCase();
        return str.substring(str.length() - digit);
    }


    /**
     * <pre>
     * 各種処理の完了を待ち合わせる
     * </pre>
     *
     * @exception RJPavException 処理コントローラでエラーが発生した場合
     */
    protected void confirm()
        throws RJPavException
    {
        confirm("unknown");
    }


    /**
     * <pre>
     * 各種処理の完了を待ち合わせる
     * </pre>
     *
     * @param title 出力用のタイトル
     * @param ver 実機ならば true / シミュレータならば false
     * @exception RJPavException 処理コントローラでエラーが発生した場合
     */
    protected void confirm(String title, boolean ver)
        throws RJPavException
    {
        if (ver == false) {
            // Only the simulator path sleeps 1 ms before waiting.
            try { Thread.sleep(1); } catch(InterruptedException e) {}
        }

        confirm (title + " ver=" + ver);
    }


    /**
     * <pre>
     * 各種処理の完了を待ち合わせる
     * </pre>
     *
     * @param title 出力用のタイトル
     * @exception RJPavException 処理コントローラでエラーが発生した場合
     */
    protected void confirm(String title)
        throws RJPavException
    {
        // Only the waitDC call is timed; the time is logged on success.
        long t = System.currentTimeMillis();
        controller.waitDC();
        t = System.currentTimeMillis() - t;

        ArrayList endStatus = controller.getEndStatus();
        // A non-zero first element means failure; elements 0 and 1 select the message.
        if (((Integer) endStatus.get(0)).intValue() != 0) {
            RJDataMsg msg = getMessage(endStatus);
            RJPavException e = new RJPavException(msg.getMessage());

            //ダイアログ表示
            Object options[] = {"OK"};
            // The parent panel must be a non-null RJComFuncPanel. The dialog shows first, then
            // endRequest gets the error level, then the exception is thrown.
            RJComDialog.show(getParentPanel(),msg,0,options,options[0]);

            int errorLevel = msg.getErrorLevel();
           ((RJComFuncPanel)getParentPanel()).endRequest(errorLevel);
            throw e;

        } else {
            putLog("[Supplier]", "[confirm]",
                   title +" : wait="+ t + "ms");
        }
    }


    /**
     * <pre>
     * RJDataControlDoing のビットが下がるのを待ち合わせる
     * </pre>
     */
    protected void waitControl() {
        // Polls every 5 ms with no timeout and ignores interrupts; the calling thread blocks until
        // the flag drops.
        while (controlDoing.getDoing()) {
            try { Thread.sleep(5); } catch(InterruptedException e) {}
        }
    }


    /**
     * <pre>
     * メッセージを取得する
     * </pre>
     *
     * @param message ArrayList
     *
     * @return RJDataMsg RJDataMsg
     */
    protected RJDataMsg getMessage(ArrayList message) {
        return RJCom.getMsg(controller,
                            (Integer)message.get(0),
                            (Integer)message.get(1));
    }


    /**
     * <pre>
     * メッセージを取得する
     * </pre>
     *
     * @param msgNum メッセージ番号
     *
     * @return RJDataMsg RJDataMsg
     */
    public RJDataMsg getMessage(int msgNum) {
        // The number is split at 10000; for example, 1105030 becomes 110 and 5030.
        return RJCom.getMsg(controller, msgNum / 10000, msgNum % 10000);
    }


    /**
     * <pre>
     * ベンダIDを取得する
     * </pre>
     *
     * @return ベンダID
     */
    public int getVenderID() {
        // 0 when there is no controller.
        int venID = 0;

        if (controller != null) {
            venID = controller.getStartParamClass().getVenderID();
        }

        return venID;

    }


    /**
     * <pre>
     * TABごとのオプションアクセスメソッド
     * </pre>
     *
     * @param TABIndex TAB位置
     * @param optionID オプションID
     *
     * @return true : 使用可 / false : 使用不可
     */
    public boolean isTabOption(int TABIndex, int optionID) {
        // With no controller, every tab option counts as usable.
        boolean ret = true;

        if (controller != null) {
            ret = controller.getStartParamClass().getTABOption(TABIndex,
                                                               optionID);
        }

        return ret;
    }


    /**
     * <pre>
     * 各リソースに対する権限
     * </pre>
     *
     * @param resourceID リソースID
     * @param permission 権限
     *
     * @return true : 権限あり / false : 権限なし
     */
    public boolean isPermission(int resourceID, int permission) {
        // With no controller, every permission is granted.
        boolean ret = true;

        if (controller != null) {
            ret = controller.getStartParamClass().
                getPermissionTABOption(resourceID, permission);
        }

        return ret;
    }


    /**
     * <pre>
     * PPキーが入っているかのチェック
     * </pre>
     *
     * @param ppkey PPキー
     *
     * @return true : 使用可 / false : 使用不可
     */
    public boolean isPP(String ppkey) {
        // With no controller, every key counts as installed.
        boolean ret = true;

        if (controller != null) {
            ret = controller.getPPKeyData().CheckPP(ppkey);
        }

        return ret;
    }


    /**
     * <pre>
     * 終了処理
     * </pre>
     */
    public void terminate() {
        if (guidance != null) {
            guidance.terminate();
        }
    }


    /**
     * <pre>
     * 編集モードと監視モードのセット
     * </pre>
     *
     * @param mode 編集モードの場合 : true / 監視モードの場合 : false
     */
    public void setEditMode(boolean mode) {
        editMode = mode;
    }


    //-------------------------------------------------------------------
    // paraTopPanel にセットするためのパラメータクラス
    // - 最初はこのままのメソッド構成で定義しておく
    //   内容は各リソースで自由に決めてよいことにする
    //-------------------------------------------------------------------

    /**
     * <pre>
     * パラメータチェック
     * </pre>
     *
     * @return true
     */
    public boolean paraChkSts() {
        return true;
    }


    /**
     * <pre>
     * 適用処理
     * </pre>
     *
     * @return 0
     */
    public int paraApply(RJComPanel jp) {
        return 0;
    }


    /**
     * <pre>
     * 取り消し処理
     * </pre>
     *
     * @return true
     */
    public boolean paraCancel() {
        return true;
    }


    /**
     * <pre>
     * 適用終了メッセージ表示
     * </pre>
     */
    public void paraShowApplyEndMsg() {
        // 何もしない
    }


    /**
     * <pre>
     * バックアップリストを元に戻す
     * </pre>
     */
    public void restoreData() {
        // The set list is restored before its backup is cleared, then the PAV set object is
        // restored.
        controller.APCustom_restoreSetList();
        controller.APCustom_clearBackupSetList();
        controller.restorePAVsetObject();
    }
}
