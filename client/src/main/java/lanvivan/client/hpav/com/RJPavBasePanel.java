package lanvivan.client.hpav.com;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.Border;

import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComPanel;

/**
 * <pre>
 * すべての PAVPanel と　PavFuncPanel が継承するクラス
 *
 * 　ボトムパネルの拡張
 * 　チェック、反映処理の拡張
 * </pre>
 */

public class RJPavBasePanel
    extends RJComPanel
    implements RJPavConstants
{
    private BorderLayout baseLayout = new BorderLayout();

    /** メインタイトルパネル */
    private RJPavMainTitlePanel  titlePanel;

    /** データ提供クラス */
    protected RJPavAbstractDataSupplier supplier;

    /** ActionListener */
    protected ActionListener listener;

    /** このフォームの下部に配置するボタン・ラベルの配置位置指定（右寄せ）*/
    public static final int RIGHT = 0;

    /** このフォームの下部に配置するボタン・ラベルの配置位置指定（左寄せ）*/
    public static final int LEFT = 1;


    /** このオブジェクトが管理するボタン等の Vector */
    private Vector buttonVector = null;

    /** 右寄せを実現する為のダミーラベル */
    private JLabel dummyLabel;

    /** ダミーラベルの位置 */
    private int dummyPosition = 0;

    /** 下部に配置するパネル */
    private JPanel bottomPanel = null;

    /** 下部に配置するパネルの Border */
    private Border bottomBorder =BorderFactory.createEmptyBorder(2,0,2,0);

    /** bottomPanel のレイアウト */
    private GridBagLayout bottomPanelLayout;

    /** このオブジェクトのタイトル */
    private String title = "???";

    /** Panel の Border Color　*/
    private Color border = null;

    /**
     * <pre>
     * コンストラクタ
     * </pre>
     *
     * @param supplier 処理コントローラ
     */
    public RJPavBasePanel(RJPavAbstractDataSupplier supplier) {
        this(supplier, null);
    }


    /**
     * <pre>
     * コンストラクタ
     * </pre>
     *
     * @param supplier 処理コントローラ
     * @param listener ActionListener
     */
    public RJPavBasePanel(RJPavAbstractDataSupplier supplier,
                          ActionListener listener) {

        // The supplier must be non-null. When m_DataControl is null, the check, apply and cancel
        // methods give only the supplier's result.
        super(supplier.getDataControl());
        this.supplier = supplier;
        this.listener = listener;

	    setLayout(baseLayout);
        baseLayout.setHgap(HGAP);
        baseLayout.setVgap(VGAP);

        // Called from the constructor, so an override runs before subclass fields are set. The
        // base version returns null, which leaves the background unset.
        String wname = getWindowName();

        //背景色設定
        if (wname!= null ) {
               setBackground(RJPavGuidance.color(getWindowName(), F_PanelBgClr));
        }

        //タイトルパネル追加
        titlePanel = new RJPavMainTitlePanel(wname);
        add(titlePanel, BorderLayout.NORTH);

    }


    /**
     * <pre>
     * 各フォームごとの移動先名称を返す
     * (ガイダンスなどの各パラメータを一括指定で取得)
     * </pre>
     *
     * @return 各フォーム ID
     */
    public String getWindowName() {
        return null;
    }


    /**
     * <pre>
     * メインタイトルを返す
     * </pre>
     *
     * @return メインタイトル
     */
    public String getMainTitle() {
        return titlePanel.getMainTitle();
    }


    /**
     * <pre>
     * メインタイトルを設定する
     * </pre>
     *
     * @param mainTitle メインタイトル
     */
    public void setMainTitle(String mainTitle) {
        titlePanel.setMainTitle(mainTitle);
    }


    /**
     * <pre>
     * タイトルを返す
     * </pre>
     *
     * @return タイトル
     */
    public String getTitle() {
        return title;
    }


    /**
     * <pre>
     * タブに表示する文字列を返す（ツリーでは使用しない）
     *  - 各リソース固有のラベルだったり
     *  - codeLabel を持たない XXXPanelSelect/Appoint/Configure などは
     *    共通的に使えそうなのでここに用意
     * </pre>
     *
     * @return タブに表示する文字列
     */
    public String getTabLabel() {
        // With no window name, the tab shows the title, which is "???" until setTitle is called.
        String tab = title;

        if (getWindowName() != null) {
            tab = RJPavGuidance.text(getWindowName(), "TabLabel");
        }

        return tab;
    }


    /**
     * <pre>
     * タイトルを設定する
     *  - ツリーフォームの場合に使用
     * </pre>
     *
     * @param title タイトル
     */
    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * <pre>
     * ボーダーカラーを取得する
     *  - 名称が見当たらない場合は標準のライトグレーを返す
     * </pre>
     *
     * @return 標準ボーダーカラー
     */
    public Color getBorderColor() {
        // Light gray unless a window name gives a guidance key such as name + "/BorderClr".
        Color c = stdBgClr;

        if (getWindowName() != null) {
            c = RJPavGuidance.color(getWindowName()
                                    + DLM + F_BorderClr);
        }

        return c;
    }


    /**
     * <pre>
     * 補助パネルを追加する
     * </pre>
     *
     * @param jpanel パネル
     */
    public void addExtra(JPanel jpanel) {
        titlePanel.addExtra(jpanel);
    }


    public Insets getInsets() {
        // A fixed 4-pixel margin on every side, whatever the border.
        return new Insets(4,4,4,4);
    }

    /**
     * <pre>
     * データを更新し終わった時にフォームを更新する為に利用される
     * </pre>
     *
     * @param rjts JTabbedPane
     */
    public void setEnabled(JTabbedPane rjts) {
        // 継承クラスの処理
    }


    /**
     * <pre>
     * 同じ名称フォームがあるかを調べ、そのパラメータをセットする
     * </pre>
     *
     * @param p Component
     */
    public void setPartner(Component p) {
        // 継承クラスの処理
    }


    /**
     * <pre>
     * パラメータチェック
     * </pre>
     *
     * @return true : パラメータチェック OK / false : パラメータチェック NG
     */
    public boolean chkSts() {
        // The supplier's check always runs, but its result is replaced by super.chkSts() when
        // m_DataControl is set.
        boolean ret = supplier.paraChkSts();

        if (m_DataControl != null) {
            ret = super.chkSts();
        }

        return ret;
    }


    /**
     * <pre>
     * 高速リムーブチェック処理
     *  - ReCreate 属性ダイアログ表示有
     * </pre>
     *
     * @return true or false
     *
     */
    public boolean rmvChk() {
        boolean ret = true;

        if (m_DataControl != null) {
            ret = super.rmvChk();
        }

        return ret;
    }


    /**
     * <pre>
     * 適用処理
     * </pre>
     *
     * @return sts 0 : 正常終了
     *             1 : 異常終了
     */
    public int apply(boolean flg) {
        // paraApply always runs first; its value is returned only when m_DataControl is null.
        int ret = supplier.paraApply(this);

        if (m_DataControl != null) {
            ret = super.apply(flg);
        }

        return ret;
    }


    /**
     * <pre>
     *  適用処理で成功時のメッセージ表示を行う(再オーバライドのポイント)
     * </pre>
     *
     */
    public void showApplyEndMsg() {
        supplier.paraShowApplyEndMsg();

        if (m_DataControl != null) {
            super.showApplyEndMsg();
        }
    }


    /**
     * <pre>
     * フォーム内のデータをクリアする
     * </pre>
     *
     * @return true (data exist)
     */
    public boolean cancel() {
        boolean ret = supplier.paraCancel();

        if (m_DataControl != null) {
            ret = super.cancel();
        }

        return ret;
    }


    /**
     * <pre>
     * スレットをすべてマスクするため
     * ParentFrame を　enable / disable する
     * </pre>
     *
     * @param ena enable → true / disable → false
     */
    public void setEnabledTopFrame(boolean ena) {
        // Disables or enables the whole window holding this panel; nothing happens if it is not in
        // a window.
        Window w = supplier.searchWindow(this);
        if (w != null) {
            w.setEnabled(ena);
        }
    }


    //---------------------------------------------------------------------
    // ボトムパネルの作成
    //---------------------------------------------------------------------


    /**
     * <pre>
     * ボタンを生成する
     * </pre>
     *
     * @param title ボタンの名称
     *
     * @return ボタン
     */
    public JButton newButton(String title) {
        // ボタンを生成
        JButton button = new RJPavButton(title);
        button.setFont(RJComFont.buttonFont);
        button.setActionCommand(title);
        button.setName(title);

        // The height is forced to 24 and the width is at least 80; wider text keeps its own width.
        Dimension dim = button.getPreferredSize();
        dim.height = FUNC_BUTTON_HEIGHT;
        if (dim.width < FUNC_BUTTON_WIDTH) {
            dim.width  = FUNC_BUTTON_WIDTH;
        }

        button.setPreferredSize(new Dimension(dim.width, dim.height));
        // The minimum size matches the preferred size, so GridBagLayout never shrinks the button.
        button.setMinimumSize(new Dimension(dim.width, dim.height));

        return button;
    }


    /**
     * <pre>
     * 配置するボタンを登録する
     * </pre>
     *
     * @param button ボタン
     * @param position 配置位置
     */
    public void addButton(JButton button, int position) {
        // The dummy label splits left and right buttons. LEFT inserts before it, RIGHT appends
        // after it. For example, A LEFT, B RIGHT, C LEFT gives A, C, label, B. Any other position
        // is ignored.
        if (buttonVector == null) {
            buttonVector = new Vector();
            dummyLabel = new JLabel();
            buttonVector.add(dummyLabel);
        }

        if (position == RIGHT) {
            buttonVector.add(button);
        } else if (position == LEFT) {
            buttonVector.add(dummyPosition, button);
            dummyPosition++;
        }
    }


    /**
     * <pre>
     * ボタンを生成
     * </pre>
     *
     */
    public void buttonCreate() {
        // Builds only once; buttons added after the first call never appear. addButton must have
        // been called first, or buttonVector is null.
        if (bottomPanel == null) {
            bottomPanel = new JPanel();
            bottomPanelLayout = new GridBagLayout();
            bottomPanel.setLayout(bottomPanelLayout);
            bottomPanel.setBorder(bottomBorder);
            bottomPanel.setOpaque(false);
        } else {
            return;
        }

        int index = 0;

        for (Enumeration e = buttonVector.elements();
             e.hasMoreElements(); index++) {
            Component c = (Component) e.nextElement();
            bottomPanel.add(c, getConstraints(c, index));
        }

        add(bottomPanel, BorderLayout.SOUTH);
    }


    /**
     * <pre>
     * GridBagConstraints を返す
     * </pre>
     *
     * @param gridx x の位置
     * @param c ボタン
     *
     * @return GridBagConstraints
     */
    private GridBagConstraints getConstraints(Component c, int gridx) {
        GridBagConstraints constraints = new GridBagConstraints();

        constraints.gridx = gridx;
        constraints.gridy = 0;
        constraints.gridwidth  = 1;
        constraints.gridheight = 1;
        // Only the dummy label takes extra width, which pushes later buttons to the right edge.
        constraints.weightx = c instanceof JButton ? 0 : 1;
        constraints.weighty = 0;
        constraints.anchor  = GridBagConstraints.CENTER;
        constraints.fill    = GridBagConstraints.NONE;
        constraints.insets  =
            new Insets(0, gridx == 0 ? 0 : HGAP, 0, 0);
        constraints.ipadx = 0;
        constraints.ipady = 0;

        return constraints;
    }
    /**
     * <pre>
     * ログを記録する
     * </pre>
     *
     * @param tag    string
     * @param action   string
     * @param msg    string
     * @param type  int
     */
    public void putLog(String tag,String action, String msg, int type) {

        supplier.putLog(tag,action,msg,type);
    }

}
