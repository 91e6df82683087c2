/*
 * Swing menu whose constructors each build the JMenu and then call initInstance, which applies the
 * normal font from the FontManager singleton. Every menu made through this class therefore starts
 * with the same font, whatever the constructor arguments.
 */
package lanvivan.client.exdevice.com;

import javax.swing.Action;
import javax.swing.JMenu;

import lanvivan.client.exdevice.font.FontManager;

/**
 * JMenuを抽象化したクラスです。
 */
public final class BaseMenu extends JMenu {

    // コンストラクタ１
    public BaseMenu() {
        super();
        initInstance();
    }
    // コンストラクタ２
    public BaseMenu(Action action) {
        super(action);
        initInstance();
    }
    // コンストラクタ３
    public BaseMenu(String text) {
        super(text);
        initInstance();
    }
    // コンストラクタ４
    public BaseMenu(String text, Boolean tearoff) {
        // Only the text reaches JMenu; the tearoff argument is not used.
        super(text);
        initInstance();
    }

    //*******************************************
    // インスタンス初期化
    // 本クラスの初期化処理を行う
    //*******************************************
    private void initInstance() {
        // フォントの設定
        setFont(FontManager.getInstance().getNormalFont());
    }
}
