/*
 * Swing panel that relays key events from its children. When a child that implements
 * KeyEventStable is added, the panel registers itself as that child's observer. Each key event the
 * child reports arrives in keyEventFromStable and is forwarded, with the original child as source,
 * to every observer registered on the panel. Removing a child undoes that registration and empties
 * the child if it is a container. The panel's own observers are kept in an insertion-ordered list.
 */
package lanvivan.client.exdevice.com;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JPanel;

import lanvivan.client.exdevice.event.KeyEventObserver;
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.utility.DebugUtilities;

/**
 * JPanelを抽象化したクラスです。
 * KeyEventObserverインターフェースを継承しており、
 * 各種コンポーネントからのキーイベントを一括して取得します。
 */
public class BasePanel extends JPanel
                    implements KeyEventStable, KeyEventObserver {
    // 通知先
    private ArrayList<KeyEventObserver> marlObserverList;

    /**
     * コンストラクタ
     */
    public BasePanel() {
        super();
        // The list is created before the container listener is installed, so forwarding never
        // finds it null. An observer added twice is held twice and receives each event twice.
        marlObserverList = new ArrayList<KeyEventObserver>();

        // コンテナリスナーの設定
        addContainerListener(new ContainerListener() {
            // Runs for each child added after this listener exists, wiring that child's key events
            // into this panel.
            public void componentAdded(ContainerEvent ce) {
                addComponent(ce);
            }

            public void componentRemoved(ContainerEvent ce) {
                removeComponent(ce);
            }
        } );
    }

    /**
     * パネル内のコンポーネントからキーイベントが通知されたときに呼び出されます。
     * 登録されたリスナーへイベントを転送します。
     * @param stableComponent KeyEventStableインターフェースをimplementsしたオブジェクト
     * @param keyEvent KeyEventオブジェクト
     */
    public final void keyEventFromStable(final KeyEventStable stableComponent, final KeyEvent keyEvent) {
        // 登録されたリスナーへイベントを通知
        for (KeyEventObserver observer : marlObserverList) {
            // Forwards the originating component, not this panel, so observers can tell which
            // child the key came from; they are called in the order they were added.
            observer.keyEventFromStable(stableComponent, keyEvent);
        }
    }

    /**
     * リスナーの追加を行います。
     * 追加されたリスナーにはkeyEventFromStableメソッドを通じ、
     * パネル内のコンポーネントからのキーイベントを通知します。
     * @param kepObserver KeyEventObserverをimplementsしたオブジェクト
     */
    public void addKeyEventObserver(final KeyEventObserver kepObserver) {
        // Null is ignored, so the forwarding loop never meets a null entry.
        if (kepObserver != null) {
            marlObserverList.add(kepObserver);
        }
    }

    /**
     * リスナーの削除を行います。
     * @param kepObserver 削除するリスナー
     */
    public void removeKeyEventObserver(final KeyEventObserver kepObserver) {
        // ArrayList.remove drops only the first equal entry, so an observer added twice stays
        // registered once.
        if (kepObserver != null) {
            marlObserverList.remove(kepObserver);
        }
    }

    /**
     * 追加した全てのリスナを削除します。
     */
    public void removeKeyEventObservers() {
        marlObserverList.clear();
    }

    /**
     * 未定義の処理です。デバッグメッセージを出力するのみです。
     */
    public void notifyObservers(final KeyEvent keyEvent) {
        // The panel installs no key listener of its own and only relays through
        // keyEventFromStable, so nothing is sent from here.
        DebugUtilities.debugPrintln("Undefined operation.");
    }

    /**
     * コンポーネントの追加
     */
    private void addComponent(final ContainerEvent containerEvent) {
        // 追加されたコンポーネントを取得
        Component component = containerEvent.getChild();

        // コンポーネントにリスナーを登録
        if (component instanceof KeyEventStable) {
            ((KeyEventStable)component).addKeyEventObserver(this);
        }
    }

    /**
     * コンポーネントの削除
     */
    private void removeComponent(final ContainerEvent containerEvent) {
        // 削除されたコンポーネントを取得
        Component component = containerEvent.getChild();

        // コンポーネントに登録したリスナーを解除
        if (component instanceof KeyEventStable) {
            ((KeyEventStable)component).removeKeyEventObserver(this);
        }
        // Emptying a removed container fires componentRemoved on that container for each of its
        // children. If it is a BasePanel or BaseSplitPane, it unhooks its own stable children in
        // turn.
        if (component instanceof Container) {
            ((Container)component).removeAll();
        }
    }
}
