/*
 * Tree that reports key presses to registered observers, with the tree itself as source. A
 * right-button press on a row selects that row unless it is already selected, so an existing
 * multi-row selection survives a context click on one of its rows. Observers are held in an
 * insertion-ordered list.
 */
package lanvivan.client.exdevice.com;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;

import lanvivan.client.exdevice.event.KeyEventObserver;
import lanvivan.client.exdevice.event.KeyEventStable;

/**
 * JTreeを抽象化したクラスです。
 * KeyEventStableインターフェースを実装しており、キーイベントを通知します。
 */
public class BaseTree extends JTree 
                        implements KeyEventStable {
    // リスナーオブジェクト用リスト
    private ArrayList marlKeyEventObservers;

    /**
     * コンストラクタ1
     */
    public BaseTree() {
        // The tree is built with no model, so no rows are shown until a model is set.
        this(null);
    }
    
    /**
     * コンストラクタ2
     */
    public BaseTree(final TreeModel treeModel) {
        // The observer list is created right after super, before the listeners that use it.
        super(treeModel);
        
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
            // マウスが押されたときに発生
            public void mousePressed(final MouseEvent mouseEvent) {
                // Left-button selection is left to JTree; only the right button is handled here.
                if (SwingUtilities.isRightMouseButton(mouseEvent)) {
                    // クリックされた場所を選択する
                    final int x = mouseEvent.getX();
                    final int y = mouseEvent.getY();
                    // getRowForLocation returns -1 when the point is not on a node, such as beside
                    // a label or below the last row.
                    final int row = getRowForLocation(x, y);
                    // 選択状態にないときのみ選択する（でないとすべての選択が解除される）
                    if (row != -1 && !isRowSelected(row)) {
                        // Replaces the whole selection with this one row.
                        setSelectionRow(row);
                    }
                }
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
        // No null check here, so a null entry would make the next notification fail.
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
     * 各リスナーからはkeyEventFromStableメソッドが呼び出されます。
     * @param keyEvent 送信するKeyEventオブジェクト
     */
    public void notifyObservers(final KeyEvent keyEvent) {
        // 登録されたリスナーへイベントを通知
        for (Iterator it = marlKeyEventObservers.iterator(); it.hasNext(); ) {
            KeyEventObserver observer = (KeyEventObserver)it.next();
            // Observers are called in the order added, each with this tree as source.
            observer.keyEventFromStable(this, keyEvent);
        }
    }
}
