/*
 * Scroll pane that reports its own key presses to registered observers. When its view component is
 * itself KeyEventStable, the pane mirrors every observer registration onto that view, so key
 * events from inside the view reach the same observers with the view as source. Only the component
 * passed to the constructor is tracked this way. Key presses on the pane go through
 * notifyObservers with the pane as source.
 */
package lanvivan.client.exdevice.com;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

import lanvivan.client.exdevice.event.KeyEventObserver;
import lanvivan.client.exdevice.event.KeyEventStable;

/**
 * JScrollPaneを抽象化したクラスです。
 * KeyEventStableインターフェースを継承しており、
 * コンテナ内のコンポーネントからのキーイベントを一括して取得します。
 */
public class BaseScrollPane extends JScrollPane 
                                implements KeyEventStable {
    // リスナーオブジェクト用リスト
    private ArrayList marlKeyEventObservers;
    /**
     * The constructor's view if it is KeyEventStable, otherwise null. Observer add and remove
     * calls are forwarded to it.
     */
    private KeyEventStable mkesStableComponent;
    
    /**
     * Scroll bars appear only when the view is larger than the viewport.
     */
    public BaseScrollPane(final Component component) {
        this(component, 
            ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    }
    
    public BaseScrollPane(final Component component, final int verticalPolicy, final int horizontalPolicy) {
        super(component, verticalPolicy, horizontalPolicy);
        // 変数の初期化
        marlKeyEventObservers = new ArrayList();
        // KeyListener の追加
        addKeyListener(new KeyAdapter() {
            // キーが押されたときに発生
            public void keyPressed(final KeyEvent keyEvent) {
                // Only key presses on the pane itself arrive here; presses inside the view reach
                // observers through the view's own registrations.
                notifyObservers(keyEvent);
            }
        } );
        
        // コンポーネントがStableなら、コンポーネントの設定に従う
        if (component instanceof KeyEventStable) {
            // Captured once, so later registrations stay in step with this component only.
            mkesStableComponent = (KeyEventStable)component;
        } else {
            mkesStableComponent = null;
        }
    }
    
    /**
     * リスナーの追加を行います。
     * 追加されたリスナーにはkeyEventFromStableメソッドを通じ、
     * パネル内のコンポーネントからのキーイベントを通知します。
     * @param kepObserver KeyEventObserverをimplementsしたオブジェクト
     */
    public void addKeyEventObserver(final KeyEventObserver kepObserver) {
        marlKeyEventObservers.add(kepObserver);
        if (mkesStableComponent != null) {
            // The same observer also goes onto the view, so a key pressed inside the view reaches
            // it directly from the view.
            mkesStableComponent.addKeyEventObserver(kepObserver);
        }
    }

    /**
     * リスナーの削除を行います。
     * @param kepObserver 削除するリスナー
     */
    public void removeKeyEventObserver(final KeyEventObserver kepObserver) {
        marlKeyEventObservers.remove(kepObserver);
        if (mkesStableComponent != null) {
            // Mirrors the removal on the view, which drops its first equal entry.
            mkesStableComponent.removeKeyEventObserver(kepObserver);
        }
    }
    
    /**
     * 追加した全てのリスナを削除します。
     */
    public void removeKeyEventObservers() {
        // Removes from the view only the observers this pane put there, one by one, so observers
        // the view got elsewhere remain.
        if (mkesStableComponent != null) {
            KeyEventObserver observer;
            for (int i = 0; i < marlKeyEventObservers.size(); i++) {
                observer = (KeyEventObserver)marlKeyEventObservers.get(i);
                mkesStableComponent.removeKeyEventObserver(observer);
            }
        }
        // Cleared only after the loop, because the loop reads this list to know what to take off
        // the view.
        marlKeyEventObservers.clear();
    }

    /**
     * 登録されたリスナーへキーイベントを通知します。
     * 各リスナーからはkeyEventFromStableメソッドが呼び出されます。
     * @param keyEvent 送信するKeyEventオブジェクト
     */
    public void notifyObservers(final KeyEvent keyEvent) {
        // The pane itself is named as source.
        notifyObservers(this, keyEvent);
    }
    
    /**
     * 登録されたリスナーへキーイベントを通知します。
     * 各リスナーからはkeyEventFromStableメソッドが呼び出されます。
     * @param stable イベントの発生元
     * @param keyEvent 送信するKeyEventオブジェクト
     */
    public void notifyObservers(final KeyEventStable stable, final KeyEvent keyEvent) {
        // 登録されたリスナーへイベントを通知
        for (Iterator it = marlKeyEventObservers.iterator(); it.hasNext(); ) {
            KeyEventObserver observer = (KeyEventObserver)it.next();
            observer.keyEventFromStable(stable, keyEvent);
        }
    }
}
