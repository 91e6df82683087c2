/*
 * Table that reports key presses to registered observers, with the table itself as source, and
 * adjusts mouse and focus behaviour. A right-button press selects the cell under the pointer
 * unless that cell is already selected, so a context action applies to what was clicked without
 * discarding an existing selection. A popup-trigger release also requests focus. Gaining or losing
 * focus triggers a repaint so the selection highlight is redrawn.
 */
package lanvivan.client.exdevice.com;

import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

import lanvivan.client.exdevice.event.KeyEventObserver;
import lanvivan.client.exdevice.event.KeyEventStable;

/**
 * JTableを抽象化したクラスです。
 * KeyEventStableインターフェースを継承しており、
 * キーイベントを一括して取得します。
 */
public class BaseTable extends JTable
                                implements KeyEventStable {
    // リスナーオブジェクト用リスト
    private ArrayList marlKeyEventObservers;
    
    /**
     * コンストラクタ1
     */
    public BaseTable() {
        // JTable replaces a null model with its default model.
        this(null);
    }
    
    /**
     * コンストラクタ2
     */
    public BaseTable(final TableModel tableModel) {
        super(tableModel);

        // 変数の初期化
        marlKeyEventObservers = new ArrayList();

        // KeyListener の追加
        addKeyListener(new KeyAdapter() {
            // キーが押されたときに発生
            public void keyPressed(final KeyEvent keyEvent) {
                // Only key presses are relayed to observers.
                notifyObservers(keyEvent);
            }
        } );
        
        // MouseListener の追加
        addMouseListener(new MouseAdapter() {
            // マウスが離されたときに発生する
            public void mouseReleased(final MouseEvent mouseEvent) {
                // ポップアップ表示時はフォーカスを取得する
                if (mouseEvent.isPopupTrigger()) {
                    // Popup triggers are reported on release on some platforms, so focus is
                    // requested here too.
                    requestFocus();
                }
            }

            // マウスが押されたときに発生
            public void mousePressed(final MouseEvent mouseEvent) {
                // Only the right button changes the selection here; left-button selection is left
                // to JTable.
                if (SwingUtilities.isRightMouseButton(mouseEvent)) {
                    // クリックされた場所を選択する
                    final Point point = mouseEvent.getPoint();
                    // 行数
                    final int rowCount = getRowCount();
                    // 行インデックス
                    final int rowIndex = rowAtPoint(point);
                    // rowAtPoint returns -1 outside the rows; the rowCount check also guards
                    // against an index past the end.
                    if (rowIndex != -1 && rowCount > rowIndex) {
                        // 列インデックス
                        final int columnIndex = columnAtPoint(point);
                        // 選択状態にないときのみ選択する（でないとすべての選択が解除される）
                        if (columnIndex != -1 && !isCellSelected(rowIndex, columnIndex)) {
                            // Example: a right click on row 3, column 1 outside the selection sets
                            // the row interval to 3..3.
                            setRowSelectionInterval(rowIndex, rowIndex);
                            // It then sets the column interval to 1..1, so the clicked cell
                            // becomes the selection.
                            setColumnSelectionInterval(columnIndex, columnIndex);
                        }
                    }
                }
            }
        } );
        
        // FocusListener の追加
        addFocusListener(new FocusListener() {
            // フォーカスを受け取ったときに呼び出される
            public void focusGained(final FocusEvent focusEvent) {
                ((BaseTable)focusEvent.getSource()).repaint();
            }

            // フォーカスが外部に移ったときに呼び出される
            public void focusLost(final FocusEvent focusEvent) {
                ((BaseTable)focusEvent.getSource()).repaint();
            }
        } );
    }

    /**
     * リスナーの追加を行います。
     * 追加されたリスナーにはkeyEventFromStableメソッドを通じ、
     * 当コンポーネントからキーイベントを通知します。
     * @param kepObserver KeyEventObserverをimplementsしたオブジェクト
     */
    public void addKeyEventObserver(final KeyEventObserver kepObserver) {
        // No null check here; a null entry would make the next notification fail.
        marlKeyEventObservers.add(kepObserver);
    }

    /**
     * リスナーの削除を行います。
     * @param kepObserver 削除するリスナー
     */
    public void removeKeyEventObserver(final KeyEventObserver kepObserver) {
        marlKeyEventObservers.remove(kepObserver);
    }
    
    /**
     * 追加した全てのリスナを削除します。
     */
    public void removeKeyEventObservers() {
        marlKeyEventObservers.clear();
    }

    /**
     * 登録されたリスナーへキーイベントを通知します。
     * @param keyEvent 送信するKeyEventオブジェクト
     */
    public void notifyObservers(final KeyEvent keyEvent) {
        // 登録されたリスナーへイベントを通知
        for (Iterator it = marlKeyEventObservers.iterator(); it.hasNext(); ) {
            KeyEventObserver observer = (KeyEventObserver)it.next();
            // The table itself is given as source.
            observer.keyEventFromStable(this, keyEvent);
        }
    }
}
