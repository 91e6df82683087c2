/*
 * Toggle button that reports each key press to registered KeyEventObserver objects and uses the
 * shared label font and component colors. All constructors lead to the three-argument one. That
 * constructor creates the observer list and adds a key listener that calls notifyObservers. It
 * then applies the FontManager font and the ColorManager colors. getPreferredSize raises the width
 * to at least 90 and fixes the height at 24.
 */
package lanvivan.client.exdevice.com;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JToggleButton;

import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.event.KeyEventObserver;
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.font.FontManager;

/**
 * JToggleButtonを抽象化したクラスです。
 * KeyEventStableインターフェースを継承しており、
 * 各種コンポーネントからのキーイベントを一括して取得します。
 */
public final class BaseToggleButton extends JToggleButton 
                                    implements KeyEventStable {
    // KeyEventObserver登録用list
    private ArrayList marlKeyEventObservers;
    
    /**
     * コンストラクタ1
     */
    public BaseToggleButton() {
        // Empty label, no icon, not selected.
        this("", null, false);
    }
    
    /**
     * コンストラクタ2
     * @param text ボタンのラベル
     */
    public BaseToggleButton(final String text) {
        this(text, null, false);
    }

    /**
     * コンストラクタ3
     * @param text ボタンのラベル
     * @param icon ボタンのアイコン
     */
    public BaseToggleButton(final String text, final Icon icon) {
        this(text, icon, false);
    }

    /**
     * コンストラクタ4
     * @param text ボタンのラベル
     * @param selected 選択状態
     */
    public BaseToggleButton(final String text, final boolean selected) {
        // Label with an initial selected state and no icon.
        this(text, null, selected);
    }
    
    /**
     * コンストラクタ5
     * @param text ボタンのラベル
     * @param icon ボタンのアイコン
     * @param selected 選択状態
     */
    public BaseToggleButton(final String text, final Icon icon, final boolean selected) {
        // The observer list and key listener are set up before font and colors, and the list
        // exists before any key press can arrive.
        super(text, icon, selected);

        // 変数の初期化
        marlKeyEventObservers = new ArrayList();

        // KeyListener の追加
        addKeyListener(new KeyAdapter() {
            // キーが押されたときに呼び出される
            public void keyPressed(final KeyEvent keyEvent) {
                // Only key presses are relayed; releases and typed characters are not.
                notifyObservers(keyEvent);
            }
        } );
        
        // カラーマネージャーからカラーを取得する
        final ColorManager colorManager = ColorManager.getInstance();
        // Colors come from the ColorManager singleton, matching the other shared components.
        final Color componentForegroundColor = colorManager.getComponentForeground();
        final Color componentBackgroundColor = colorManager.getComponentBackground();
        
        // フォントの設定
        setFont(FontManager.getInstance().getViewLabelFont());

        // フォアグランドカラー、バックグランドカラーの設定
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
        // No null check here, so callers must pass a real observer or the next notification fails.
        marlKeyEventObservers.add(kepObserver);
    }

    /**
     * リスナーの削除を行います。
     * @param kepObserver 削除するリスナー
     */
    public void removeKeyEventObserver(final KeyEventObserver kepObserver) {
        // Removes only the first equal entry if the observer was added more than once.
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
            // The button itself is the source, so observers reached through a relaying panel know
            // which button was pressed.
            observer.keyEventFromStable(this, keyEvent);
        }
    }
    
    /**
     * 表示サイズを決定します。
     */
    public final Dimension getPreferredSize() {
        // Starts from the look-and-feel's preferred size, then adjusts it.
        Dimension returnValue = super.getPreferredSize();

        // 幅を最低90に修正
        if (returnValue.width < 90) {
            // Example: a natural width of 70 becomes 90; 130 stays 130.
            returnValue.width = 90;
        }
        // 高さの設定
        returnValue.height = 24;

        // Height is always 24, two more than BaseRadioButton, so a natural 70x20 comes back as
        // 90x24.
        return returnValue;
    }
}
