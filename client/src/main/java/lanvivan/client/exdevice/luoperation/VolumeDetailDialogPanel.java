/*
 * Builds a dialog panel that lists volumes in a one-column table with an OK button, and drives the
 * table's parts by broadcasting status objects to registered observers. The constructor first
 * creates the table model, column model, renderer, clickable header and OK button, then lays them
 * out, then sends an initialize status so the model sets up its column and the column model
 * applies widths. Later calls to setViewLDEV or setViewVolume send a data-change status that the
 * model turns into rows. Both the OK button and the Escape key end in doCloseDialog.
 */
package lanvivan.client.exdevice.luoperation;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.com.BaseButton;
import lanvivan.client.exdevice.com.BasePanel;
import lanvivan.client.exdevice.com.BaseScrollPane;
import lanvivan.client.exdevice.com.BaseTable;
import lanvivan.client.exdevice.com.ClickableTableHeader;
import lanvivan.client.exdevice.com.DialogClosablePanel;
import lanvivan.client.exdevice.com.InputAreaPanel;
import lanvivan.client.exdevice.com.TitlePanel;
import lanvivan.client.exdevice.data.Ldev;
import lanvivan.client.exdevice.data.MigrationVolume;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.DebugUtilities;

/**
 * ボリューム詳細ダイアログパネルです。
 */
public class VolumeDetailDialogPanel extends DialogClosablePanel implements DataChangeStable {

    // 通知先のオブザーバリスト
    protected ArrayList marlChangeObservers;
    // ボリューム詳細のテーブル
    protected JTable mtblLUSEList;
    // OKボタン
    protected JButton mbtnOK;

    /***************************************************************************
     * コンストラクタです。
     */
    public VolumeDetailDialogPanel() {
        // ダイアログパネルを初期化します。
        initializeDialogPanel();
        // 全体のパネルを生成します。
        buildPanelLayout();
        // 他コンポーネントを初期化するための情報を通知します。
        notifyObservers(new VolumeDetailDialogInitializeStatus());
    }

    /**
     * Observers are kept in a plain list, so adding the same observer twice makes it receive each
     * notice twice.
     */
    public void addDataChangeObserver(DataChangeObserver observer) {
        marlChangeObservers.add(observer);
    }

    public void removeDataChangeObserver(DataChangeObserver observer) {
        // Removes only the first matching entry, found by equals.
        marlChangeObservers.remove(observer);
    }

    /**
     * After this no notice reaches the table model or column model, including the ones that
     * setViewLDEV and setViewVolume send.
     */
    public void removeDataChangeObservers() {
        marlChangeObservers.clear();
    }

    /***************************************************************************
     * ステータス情報を通知します。
     *
     * @param status 通知するステータス
     */
    public void notifyObservers(Object status) {

        // The wait cursor and the paused redraw bracket the whole loop, so observers update while
        // redraw is off, and the cursor and redraw are restored only after the last one returns.
        setWaitCursor();

        // 描画停止
        setRedraw(false);

        // Observers are called synchronously in registration order; in this panel the table model
        // comes first and the column model second, so on the initialize notice the model has
        // already set its column before the column model applies widths.
        for (Iterator it = marlChangeObservers.iterator(); it.hasNext();) {
            DataChangeObserver observer = (DataChangeObserver)it.next();

            final String className = observer.getClass().getName();

            DebugUtilities.debugPrintln("Send " + status +
                                        " [Observer = " + className + "]");

            // Each observer gets this panel as the source, so it can tell which stable sent the
            // status.
            observer.updateData(this, status);
        }

        // 描画再開
        setRedraw(true);

        setDefaultCursor();
    }

    public void keyEventFromStable(KeyEventStable stable, KeyEvent event) {

        final int keyCode = event.getKeyCode();
        final int modifiers = event.getModifiers();
        final String keyText = KeyEvent.getKeyText(keyCode);
        final String modifiersText = KeyEvent.getKeyModifiersText(modifiers);
        final String className = stable.getClass().getName();

        DebugUtilities.debugPrintln(className + " : transferKeyEvent.");
        DebugUtilities.debugPrintln("\t [" + modifiersText + " + "
                                    + keyText + "]");

        // すでに消費されている場合は無視します。
        if (!event.isConsumed()) {
            // Only Escape is handled; it closes the dialog and consumes the event so nothing
            // further acts on it, while every other key is left unconsumed for other handlers.
            switch (keyCode) {
                case KeyEvent.VK_ESCAPE:
                    // ダイアログを閉じます。
                    doCloseDialog();
                    event.consume();
                    break;
                default:
                    break;
            }
        }
    }

    /***************************************************************************
     * このパネルのマージンを設定します。
     *
     * @return このパネルのInsets
     */
    public Insets getInsets() {
        // A fresh Insets on each call gives a fixed 4-pixel margin on every side, in place of the
        // insets the panel's border would give.
        return new Insets(4, 4, 4, 4);
    }

    /***************************************************************************
     * ダイアログの終了状態を取得します。
     *
     * @return ダイアログの終了状態
     */
    public int getDialogCloseStatus() {
        return 10;
    }

    /***************************************************************************
     * LDEVの情報を指定してボリューム詳細を画面に表示します。<BR>
     *
     */
    public void setViewLDEV(Ldev ldev) {
        // The model reads the LUSE list from this status and rebuilds its rows, one per Ldev,
        // clearing any sort order.
        notifyObservers(new VolumeDetailDialogDataChangeStatus(ldev));
    }

    /***************************************************************************
     * ボリュームの情報を指定してボリューム詳細を画面に表示します。<BR>
     *
     */
    public void setViewVolume(MigrationVolume volume) {
        // Takes the same path as setViewLDEV; only the object the status is built from differs.
        notifyObservers(new VolumeDetailDialogDataChangeStatus(volume));
    }

    /**
     * Must run before buildPanelLayout, which reads the table and OK button stored here, and
     * before notifyObservers, which iterates the list created here.
     */
    protected void initializeDialogPanel() {

        // Observerのリストを生成します。
        marlChangeObservers = new ArrayList();

        final TableModel model = new VolumeDetailTableModel();
        // The model is registered before the column model, and this fixes the order in which they
        // receive each notice.
        addDataChangeObserver((DataChangeObserver)model);

        final TableColumnModel colModel = new VolumeDetailTableColumnModel();
        addDataChangeObserver((DataChangeObserver)colModel);

        final TableCellRenderer renderer = new VolumeDetailTableCellRenderer();

        // ソート可能なテーブルヘッダを生成します。
        final ClickableTableHeader header = new ClickableTableHeader(colModel);
        // Columns cannot be dragged to new positions; the header is also given the model as an
        // observer, so whatever the header notifies reaches the model's updateData.
        header.setReorderingAllowed(false);
        // ヘッダに TableModel をオブザーバとして追加します。
        header.addDataChangeObserver((DataChangeObserver)model);

        final JTable table = new BaseTable();
        // The model does not override getColumnClass, so every column reports Object and this
        // renderer draws every cell.
        table.setDefaultRenderer(Object.class, renderer);
        table.setTableHeader(header);
        table.setColumnModel(colModel);
        table.setModel(model);

        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

        table.setColumnSelectionAllowed(false);
        table.setRowSelectionAllowed(true);
        // Only one row can be selected at a time, and clicks select whole rows.
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.setShowGrid(true);
        table.setShowHorizontalLines(true);
        table.setShowVerticalLines(true);

        mtblLUSEList = table;

        // アクションリスナの生成
        final ActionListener alOperation = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // コマンドを読み込みます。
                final String command = e.getActionCommand();
                // コマンドを実行します。
                doActionCommand(command);
            }
        };

        final GuidanceManager guidance = GuidanceManager.getInstance();

        // The same string is the guidance key for the label and colour and also the action command
        // that doActionCommand compares with, so the two literals must stay equal.
        final String COMMAND_OK = "STRING_BTN_OK";

        // OKボタン用文字列を読み込みます
        final String OK = guidance.getFieldValue(COMMAND_OK);
        final Color foregroundOK = guidance.getFieldColor(COMMAND_OK);

        final JButton btnOK = new BaseButton(OK);
        btnOK.addActionListener(alOperation);
        btnOK.setActionCommand(COMMAND_OK);
        btnOK.setForeground(foregroundOK);

        mbtnOK = btnOK;

    }

    /***************************************************************************
     * ダイアログのパネルを組み、初期化します。<BR>
     *
     */
    protected void buildPanelLayout() {

        // ガイダンスマネージャーを取得
        final GuidanceManager guidance = GuidanceManager.getInstance();

        // カラーマネージャーを取得
        final ColorManager color = ColorManager.getInstance();

        // タイトル用文字列を読み込む
        final String TITLE_LBL = guidance.getFieldValue("STRING_TTL_VOLUMEDETAIL");

        // タイトルパネルを作成する
        final TitlePanel pnlTitle = new TitlePanel(TITLE_LBL);

        // Preferred scroll pane size, 140 wide by 200 high; the vertical bar is always shown, so
        // the viewport width does not change when the rows start to overflow.
        final Dimension dim = new Dimension(140, 200);

        // スクロールペインを作成する
        final JScrollPane scrollPane = new BaseScrollPane(mtblLUSEList);
        scrollPane.setPreferredSize(dim);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

        // 背景色を取得します
        final Color background_input = color.getInputAreaBackground();
        final LayoutManager lmgr_input = new BorderLayout(5, 3);

        // テーブル用パネルを作成する
        final JPanel ptblOperation = new InputAreaPanel();

        ptblOperation.setLayout(lmgr_input);
        ptblOperation.setBackground(background_input);
        ptblOperation.setOpaque(true);

        ptblOperation.add(scrollPane, BorderLayout.CENTER);

        // ボタン管理用パネルを作成する
        final LayoutManager lmgr_btn = new GridLayout(1, 0, 5, 3);

        // ボタン領域用のパネルを作成します
        final JPanel pnlBtnArea = new InputAreaPanel();

        pnlBtnArea.setLayout(lmgr_btn);
        pnlBtnArea.setOpaque(false);

        // GridLayout with one row and zero columns gives each added button an equal cell in a
        // single row; only OK is added.
        pnlBtnArea.add(mbtnOK);

        final LayoutManager lmgr_down = new BorderLayout(5, 3);

        // ボタン配置用のパネルを作成します。
        final JPanel pnlDown = new BasePanel();

        // 配置用のパネルを登録します。
        pnlDown.setLayout(lmgr_down);
        pnlDown.setOpaque(false);

        // Placing the button area at EAST right-aligns the OK button along the bottom edge.
        pnlDown.add(pnlBtnArea, BorderLayout.EAST);

        // 配色を取得します
        final Color background_panel = color.getPanelAreaBackground();
        final LayoutManager lmgr_main = new BorderLayout(5, 3);

        // メインパネルに
        // タイトルパネル
        // Operation用テーブルパネル
        // ボタン領域用パネル
        // をそれぞれ Layout します
        this.setLayout(lmgr_main);
        this.setBackground(background_panel);
        this.setOpaque(true);

        // The title goes on top, the table fills the centre and takes any extra space, and the
        // buttons run along the bottom.
        this.add(pnlTitle, BorderLayout.NORTH);
        this.add(ptblOperation, BorderLayout.CENTER);
        this.add(pnlDown, BorderLayout.SOUTH);
    }

    /***************************************************************************
     * ダイアログのイベントを実行するメソッドです。
     *
     * @param command 実行するコマンド
     */
    protected synchronized void doActionCommand(String command) {

        // The method is synchronized on this panel, so commands run one at a time; a null or blank
        // command, or any command other than the OK command, only prints a stack trace.
        putLog("do action [" + command + "].");

        if (command != null && !command.trim().equals("")) {
            // コマンドを判定します。
            if (command.equals("STRING_BTN_OK")) {
                // ダイアログを閉じます。
                doCloseDialog();
            } else {
                // 処理が未実装です。開発者による処理エラーです。
                DebugUtilities.printStackTrace("処理が未実装です。");
            }
        } else {
            // コマンドが不正です。開発者による処理エラーです。
            DebugUtilities.printStackTrace("コマンドが不正です。");
        }
    }

}
