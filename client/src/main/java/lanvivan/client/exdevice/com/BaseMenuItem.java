/*
 * Swing menu item whose constructors each pass their arguments to JMenuItem and then call
 * initInstance. That call sets the normal font from the FontManager singleton, so each item built
 * here shares one font, whichever constructor is used.
 */
package lanvivan.client.exdevice.com;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JMenuItem;

import lanvivan.client.exdevice.font.FontManager;

/**
 * JMenuItemを抽象化したクラスです。
 */
public final class BaseMenuItem extends JMenuItem {

    // コンストラクタ1
    public BaseMenuItem() {
        super();
        initInstance();
    }
    // コンストラクタ2
    public BaseMenuItem(Icon icon) {
        super(icon);
        initInstance();
    }
    // コンストラクタ3
    public BaseMenuItem(String text) {
        super(text);
        initInstance();
    }
    // コンストラクタ4
    public BaseMenuItem(Action action) {
        super(action);
        initInstance();
    }
    // コンストラクタ5
    public BaseMenuItem(String text, Icon icon) {
        super(text, icon);
        initInstance();
    }
    // コンストラクタ6
    public BaseMenuItem(String text, int mnemonic) {
        // mnemonic is a key code such as KeyEvent.VK_F, passed to JMenuItem unchanged; the font is
        // set afterwards as in the other constructors.
        super(text, mnemonic);
        initInstance();
    }

    //*******************************************
    // インスタンスの初期化
    // 当クラスの初期化作業を行う
    //*******************************************
    private void initInstance() {
        // フォントの設定
        setFont(FontManager.getInstance().getNormalFont());
    }
}
