/*
 * Row-selection-only table that creates its own header, routes mouse presses to left and right
 * hooks, installs its renderer whenever a model is set, and builds its tips as RJECopyBaseToolTip.
 * When the setting under key 25009 is "ON", it also builds a one-column companion table for row
 * labels. That table shares this table's selection model and re-sends its mouse events here, so
 * clicks on either table take the same onMousePress path. repaintHeader keeps the header as wide
 * as the table.
 */
package lanvivan.client.ecopy.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JToolTip;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * JTableを拡張したクラス<br/>
 *
 */
public class RJECopyBaseTable extends JTable {
    /** 行に対するテーブル */
    private JTable m_clsRowTable;

    /**
     * RJECopyBaseTableクラスのコンストラクタ<br>
     */
    public RJECopyBaseTable() {
        super();
        initInstance();
    }

    /**
     * インスタンス変数初期化.
     */
    protected void initInstance() {
        /** 列幅は指定によるリサイズをしない */
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        /** セル群の選択を行わない */
        setCellSelectionEnabled(false);
        /** 列の選択を行わない */
        setColumnSelectionAllowed(false);
        /** 行の選択のみ行う */
        setRowSelectionAllowed(true);
        /** ヘッダの生成 */
        setTableHeader(new RJECopyBaseTableHeader(getColumnModel()));

        /** マウスリスナー生成 */
        addMouseListener(
            new MouseAdapter() {
                public void mousePressed(MouseEvent e) {
                    onMousePress(e);
                }
            }
        );
        // The companion table exists only under this setting; otherwise m_clsRowTable stays null
        // and getRowTable returns null. Because it shares the selection model, selecting a row in
        // either table selects the same index in both.
        if (RJECopyDefine.getString(25009).equals("ON")) {
            /** A列を行の表示としての Table をもうける */
            m_clsRowTable = new JTable(0, 1);
            /** 行に対するレンダラの追加 */
            m_clsRowTable.setDefaultRenderer(m_clsRowTable.getColumnClass(0), new RowTableRenderer());
            /** ヘッダの追加 */
            m_clsRowTable.setTableHeader(new RJECopyBaseTableHeader(m_clsRowTable.getColumnModel()));
            /** 選択モデルの追加 */
            m_clsRowTable.setSelectionModel(getSelectionModel());
            /** 列幅はテーブル幅に合わせてリサイズする */
            m_clsRowTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
            /** セル郡の選択を行わない */
            m_clsRowTable.setCellSelectionEnabled(false);
            /** 列の選択を行わない */
            m_clsRowTable.setColumnSelectionAllowed(false);
            /** 行の選択を行う */
            m_clsRowTable.setRowSelectionAllowed(true);

            /** マウスイベントを本テーブルへ転送する */
            m_clsRowTable.addMouseListener(
                new MouseAdapter() {
                    public void mousePressed(MouseEvent e) {
                        // Every press, release, enter, exit and click is re-sent to this table.
                        // Only presses reach onMousePress, through the listener added above.
                        transferMouseEvent(e);
                    }

                    public void mouseReleased(MouseEvent e) {
                        transferMouseEvent(e);
                    }

                    public void mouseEntered(MouseEvent e) {
                        transferMouseEvent(e);
                    }

                    public void mouseExited(MouseEvent e) {
                        transferMouseEvent(e);
                    }

                    public void mouseClicked(MouseEvent e) {
                        transferMouseEvent(e);
                    }
                }
            );
        }
    }

    /**
     * 不要なインスタンス変数開放.
     */
    protected void finalize() throws Throwable {
        m_clsRowTable = null;

        super.finalize();
    }

    /**
     * イベントマッパ<br/>
     * 受け取ったマウスイベントを本テーブルのイベントとして発行する。
     */
    protected void transferMouseEvent(MouseEvent e) {
        MouseEvent clsMouseEvent;

        // The copy keeps the original's ID, time, modifiers, x and y, and click count, but names
        // this table as source and is never a popup trigger. Coordinates stay relative to the
        // companion table, so rowAtPoint here finds the same row only while both tables share row
        // heights and vertical position.
        clsMouseEvent = new MouseEvent(
            this,
            e.getID(),
            e.getWhen(),
            e.getModifiers(),
            e.getX(),
            e.getY(),
            e.getClickCount(),
            false
        );
        // dispatchEvent hands the copy to this table's own listeners, so the right-click selection
        // runs as if the press had landed here.
        dispatchEvent(clsMouseEvent);
    }

    /**
     * 該当する行を管理するテーブルを持つ Table を取得する
     *
     * @return 列A のみのテーブルを持つ Table
     */
    public final JTable getRowTable() {
        return m_clsRowTable;
    }

    /**
     * 行に対するレンダラクラス
     *
     */
    protected class RowTableRenderer implements TableCellRenderer {
        /**
         * 行としての文字列のセル表現取得
         *
         * @param clsTable テーブル
         * @param clsValue テーブルのセルに持つ値
         * @param bSelected 選択フラグ
         * @param bFocus フォーカス
         * @param nRow セルの保持する値の行
         * @param nColumn セルの保持する値の列
         */
        public Component getTableCellRendererComponent(
            JTable clsTable,
            Object clsValue,
            boolean bSelected,
            boolean bFocus,
            int nRow,
            int nColumn
        ) {
            RJECopyBaseLabel clsLabel;
            RJECopyBaseCellItem clsItem;

            clsLabel = new RJECopyBaseLabel();
            clsLabel.setText(clsValue.toString());
            clsLabel.setHorizontalAlignment(JLabel.CENTER);
            clsLabel.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            clsLabel.setOpaque(true);
            clsLabel.setBackground(RJECopyDefine.getColor(1));

            // The values in the companion table must be non-null RJECopyBaseCellItem instances,
            // since toString above and this cast are unchecked.
            clsItem = (RJECopyBaseCellItem)clsValue;
            if (bSelected == true) {
                clsLabel.setFont(RJECopyDefine.getFont(1));
            }
            /** データ変更されたものなら色調を変える */
            if (clsItem.isModifyData() == true) {
                // This runs after the selected-font step, so a modified row shows font 3 and color
                // 2005 even while it is selected.
                clsLabel.setFont(RJECopyDefine.getFont(3));
                clsLabel.setForeground(RJECopyDefine.getColor(2005));
            }

return clsLabel;
        }
    }

    /**
     * @see javax.swing.JTable#setModel(TableModel)
     */
    public void setModel(TableModel clsModel) {
        super.setModel(clsModel);

        TableColumnModel clsTcm;
        RJECopyBaseTableRenderer clsRenderer;

        /** レンダラの設定はここで行う */
        clsTcm = getColumnModel();
        clsRenderer = new RJECopyBaseTableRenderer();
        /** 列があればレンダラを設定する */
        if (clsTcm.getColumnCount() > 0) {
            // A single renderer is registered for column 0's class. Other columns share it only if
            // they report the same class, which every column does in DefaultTableModel-based
            // models such as RJECopyBaseTableModel.
            setDefaultRenderer(getColumnClass(0), clsRenderer);
        }
    }

    /**
     * 左クリック、右クリックイベント<br/>
     *
     * @param e マウスイベント
     */
    final void onMousePress(MouseEvent e) {
        // Only the left and right buttons are dispatched; a middle-button press is logged and
        // ignored.
        RJECopyDefine.putEventLog(getClass().getName(), "  Event Call :  onClick( )");
        if (SwingUtilities.isLeftMouseButton(e)) {
            onLeftPressed(e);
        }
        else if (SwingUtilities.isRightMouseButton(e)) {
            onRightPressed(e);
        }
return ;
    }

    /**
     * 左クリック<br/>
     *
     * @param e マウスイベント
     */
    protected void onLeftPressed(MouseEvent e) {
return ;
    }

    /**
     * 右クリック<br/>
     * 選択していない行を右クリックしたときに、選択目標は強制的に右クリックされたものにする。
     *
     * @param e マウスイベント
     */
    protected void onRightPressed(MouseEvent e) {
        Point clsPoint;
        int nRow;

        clsPoint = new Point(e.getX(), e.getY());

        /** 右クリックで目標変更 */
        nRow = rowAtPoint(clsPoint);
        // Example: with rows 1 to 3 selected, a right-click on row 5 leaves only row 5 selected. A
        // right-click on row 2 keeps rows 1 to 3. Outside any row, rowAtPoint gives -1 and the
        // selection stays as it was.
        requestFocus();
        if ((nRow != -1) && (!isRowSelected(nRow))) {
            removeRowSelectionInterval(0, getRowCount() - 1);
            addRowSelectionInterval(nRow, nRow);
        }
return ;
    }

    /**
     * ヘッダ再描画<br/>
     */
    public void repaintHeader() {
        Dimension clsSize;
        Dimension clsHeaderSize;
        JTableHeader clsHeader;

        RJECopyDefine.putEventLog(getClass().getName(), "  Event Call :  repaintHeader( )");

        clsHeader = getTableHeader();

        /** テーブルとヘッダのサイズを取得 */
        clsSize = getPreferredSize();
        // Only the width changes, and the header keeps its own height. Example: a 640-wide table
        // and a 500 by 18 header give a 640 by 18 header.
        clsHeaderSize = clsHeader.getPreferredSize();
        /** ヘッダの幅をテーブルの幅に合わせる */
        clsHeaderSize.width = clsSize.width;

        clsHeader.setPreferredSize(clsHeaderSize);
        clsHeader.repaint();
        /** テーブルも再描画する */
        repaint();
return ;
    }

    /**
     * ToolTipの作成<br/>
     *
     * @return ToolTip
     */
    public JToolTip createToolTip() {
        return (new RJECopyBaseToolTip());
    }
}
