/*
 * Split pane that both produces and relays key events. Key presses on the pane go to its observers
 * with the pane as source. Children that implement KeyEventStable are hooked up as they are added,
 * and their events arrive in keyEventFromStable and are forwarded with the child kept as source.
 * Removing a child unhooks it and empties it if it is a container. One observer list serves both
 * paths, and the shared component colors are applied once at construction.
 */
package lanvivan.client.exdevice.com;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JSplitPane;

import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.event.KeyEventObserver;
import lanvivan.client.exdevice.event.KeyEventStable;

/**
 * JSplitPaneを抽象化したクラスです。
 * 子コンポーネントからのキーイベントを一括して取得し、
 * 登録されたリスナーへ通知します。
 */
public class BaseSplitPane extends JSplitPane
                        implements KeyEventObserver, KeyEventStable {

    /**
     * Observers of this pane, notified in the order added; an observer added twice receives each
     * event twice.
     */
    private ArrayList marlKeyEventObservers;

    /**
     * コンストラクタ1
     * デフォルトで水平分割、連続レイアウトは無効にします。
     */
    public BaseSplitPane() {
        // Side-by-side split; continuous layout off means the children are laid out again only
        // when the divider is released, not while dragging.
        this(JSplitPane.HORIZONTAL_SPLIT, false);
    }

    /**
     * コンストラクタ2
     * newOrientationは、JSplitPaneのHORIZONTAL_SPLITかVERTICAL_SPLITを指定します。
     */
    public BaseSplitPane(final int newOrientation) {
        this(newOrientation, false);
    }

    /**
     * コンストラクタ3
     */
    public BaseSplitPane(final int newOrientation, final boolean newContinuousLayout) {
        // The observer list is created right after super, before the key and container listeners
        // that use it are installed.
        super(newOrientation, newContinuousLayout);

        // 変数の初期化
        marlKeyEventObservers = new ArrayList();

        // KeyListener の追加
        addKeyListener(new KeyAdapter() {
            // キーが押されたときに発生
            public void keyPressed(final KeyEvent keyEvent) {
                // Key presses on the pane itself go out with the pane as source.
                notifyObservers(keyEvent);
            }
        } );
        // コンテナリスナーを登録
        addContainerListener(new ContainerListener() {
            // コンポーネント追加
            public void componentAdded(final ContainerEvent containerEvent) {
                // setLeftComponent and the similar setters add through the container, so each new
                // child is hooked up here.
                addComponent(containerEvent);
            }
            // コンポーネント削除
            public void componentRemoved(final ContainerEvent containerEvent) {
                // Replacing a child through those setters removes the old one first, so it is
                // unhooked here.
                removeComponent(containerEvent);
            }
        } );
        
        // カラーマネージャーからカラーを取得する
        final ColorManager colorManager = ColorManager.getInstance();
        final Color componentForegroundColor = colorManager.getComponentForeground();
        final Color componentBackgroundColor = colorManager.getComponentBackground();

        // 前景色、背景色の設定
        setForeground(componentForegroundColor);
        setBackground(componentBackgroundColor);
    }

    /**
     * リスナーの追加を行います。
     * 追加されたリスナーにはkeyEventFromStableメソッドを通じ、
     * 当コンポーネントからキーイベントを通知します。
     * @param kepObserver KeyEventObserverをimplementsしたオブジェクト
     */
    public void addKeyEventObserver(final KeyEventObserver kepObserver) {
        // No null check, so a null entry would make the next notification fail.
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
        // Same path as relayed events, but with this pane as source.
        notifyObservers(this, keyEvent);
    }
    
    /**
     * 登録されたリスナーへキーイベントを通知します。
     * @param stable イベントの発生元
     * @param keyEvent 送信するKeyEventオブジェクト
     */
    public void notifyObservers(final KeyEventStable stable, final KeyEvent keyEvent) {
        // 登録されたリスナーへイベントを通知
        for (Iterator it = marlKeyEventObservers.iterator(); it.hasNext(); ) {
            KeyEventObserver observer = (KeyEventObserver)it.next();
            // Each observer is called once per list entry, in insertion order.
            observer.keyEventFromStable(stable, keyEvent);
        }
    }
    
    /**
     * コンポーネントからのKeyイベントが通知されます。
     */
    public void keyEventFromStable(final KeyEventStable stableComponent, final KeyEvent keyEvent) {
        // Keeps the child as source, so through any number of relaying containers the observer
        // still learns where the key was pressed.
        notifyObservers(stableComponent, keyEvent);
    }

    /**
     * コンポーネントを追加します。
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
     * コンポーネントを削除します。
     */
    private void removeComponent(final ContainerEvent containerEvent) {
        // 削除されたコンポーネントを取得
        Component component = containerEvent.getChild();

        // コンポーネントに登録したリスナーを解除
        if (component instanceof KeyEventStable) {
            ((KeyEventStable)component).removeKeyEventObserver(this);
        }
        // Emptying the removed container fires its own componentRemoved events, letting a nested
        // relay unhook its children too.
        if (component instanceof Container) {
            ((Container)component).removeAll();
        }
    }
}
