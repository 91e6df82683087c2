/*
 * Builds the common frame for tab and subwindow panels: a centre panel with a title area on top
 * and an optional row of buttons at the bottom, wrapped in a padded panel. Callers must run
 * constructPanel before addPanel, and must call addButton before the single buttonCreate call.
 * Status checks pass through to RJComPanel only when a data control is present. The window name is
 * null by default; when a subclass returns one, colours and the tab label come from guidance
 * lookups.
 */
package lanvivan.client.enas.com;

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
import lanvivan.client.data.RJDataControl;
import lanvivan.client.enas.nas.RJNasPanel;

/**
 *  Base class of the tab panes and the subwindow panes.
 *  It inherits RJComPanel class.
 */
public class RJNasBasePanel extends RJComPanel implements RJNasDef {

    /**
     * Used by centerboad; its gaps are set in the constructor.
     */
    private BorderLayout baseLayout = new BorderLayout();        // Layout manager

    /**
     *  タイトル領域
     */
    public RJNasMainTitlePanel titlePanel;

    /**
     *  DataSupplier.
     */
    protected RJNasDataSupplier supplier;

    /**
     *  ActionListener.
     */
    protected ActionListener listener;

    /**
     *  ボタン配置向き (右寄せ)
     */
    public static final int RIGHT = 0;

    /**
     *  ボタン配置向き (左寄せ)
     */
    public static final int LEFT = 1;

    /**
     *  ボタン置き場
     */
    private Vector buttonVector = null;

    /**
     *  RIGHT配置の先頭に配置
     */
    private JLabel dummyLabel;

    /**
     *  RIGHT配置のダミーポジション
     */
    private int dummyPosition = 0;

    /**
     *  ボトム領域
     */
    private JPanel bottomPanel = null;

    /**
     *  ボトム領域のボーダー
     */
    private Border bottomBorder = BorderFactory.createEmptyBorder(2, 0, 2, 0);

    /**
     *  ボトム領域のGridBagLayout
     */
    private GridBagLayout bottomPanelLayout;

    /**
     *  All subclasses should hold the real value.
     */
    private String title = "???";

    /**
     *  All subclasses should hold the real value.
     */
    private Color border = null;

    /**
     *  中央パネル
     */
    protected JPanel centerboad = null;
	
    /**
     *  中央パネルを包むパネル
     */
    protected JPanel buf = null;
	
    /**
     *  RJNasPanel
     */
    RJNasPanel m_NasPanel = null;

    /**
     *  コンストラクタ
     */
    public RJNasBasePanel(RJDataControl parent) {
        // Passes a null listener, which keeps the smaller bottom inset in getInsets.
        this(parent, null);
    }

    /**
     *  コンストラクタ
     */
    public RJNasBasePanel(RJDataControl parent, ActionListener listener) {
        //　RJDataControl
        super(parent);

        // A non-null listener makes getInsets reserve 36 pixels at the bottom instead of 4.
        this.listener = listener;

        // 中央パネル生成
        centerboad = new JPanel();
        // Layout manager
        centerboad.setLayout(baseLayout);
        // Gaps of 8 pixels across and 4 down separate the title, the centre content and the button
        // row.
        baseLayout.setHgap(8);
        baseLayout.setVgap(4);
	}

	public void constructPanel() {
		// guide widnow name
        String W_id = getWindowName();
        // Only panels that override getWindowName get the guidance background here.
        if (W_id != null) {
            centerboad.setBackground(RJNasGuidance.color("ENAS/PanelBgClr"));
        }
		
        // タイトル領域
        titlePanel = new RJNasMainTitlePanel(W_id, m_NasPanel);
        // The title panel built above receives m_NasPanel as it stands now, so set_Panel must run
        // before constructPanel for the title area to get it; getMainTitle and setMainTitle also
        // need this titlePanel.
        centerboad.add(titlePanel, BorderLayout.NORTH);

        // buf is created only here, and addPanel adds it to this panel, so addPanel throws
        // NullPointerException if it runs before this method.
        buf = new JPanel(new BorderLayout());

        // The 4-pixel empty border lets buf's background show as a margin around centerboad.
        buf.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        buf.setBackground(RJNasGuidance.color("ENAS/PanelBgClr"));
        buf.add(centerboad, BorderLayout.CENTER);
    }

    public void addPanel() {
        // 基底パネル生成
        setLayout(new BorderLayout());
        setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        // This outer panel uses the border colour, so it shows as a 4-pixel frame around buf.
        setBackground(RJNasGuidance.color("ENAS/BorderClr"));
        add(buf, BorderLayout.CENTER);
    }

    /**
     * ウィンドウ名を取得します。
     */
    public String getWindowName() {
        // Returning null keeps the fixed title, the standard border colour and the default
        // background; subclasses return a guidance window name to switch these lookups on.
        return null;
    }

    /**
     * メインタイトル名を取得します。
     */
    public String getMainTitle() {
        // titlePanel is null until constructPanel has run.
        return titlePanel.getMainTitle();
    }

    /**
     * メインタイトル名を設定します。
     */
    public void setMainTitle(String MTS) {
        titlePanel.setMainTitle(MTS);
    }

    /**
     *  タイトルを取得します。
     */
    public String getTitle() {
        return title;
    }

    /**
     * タブに表示される文字列を取得します。
     */
    public String getTabLabel() {
        // Example: with no window name the label is the title, "???" unless setTitle was called;
        // with a name, the guidance text stored under that name and the key TabLabel is used
        // instead.
        String st = title;
        // guide widnow name
        String WN = getWindowName();
        if (WN != null) {
            st = RJNasGuidance.text(WN, "TabLabel");
        }
        return st;
    }

    /**
     *  タイトルを設定する。
     */
    public void setTitle(String str) {
        title = str;
    }

    /**
     *  ボーダー色を取得します。
     */
    public Color getBorderColor() {
        // guide widnow name
        Color bc = RJNasGuideDef.stdBgClr;
        // Falls back to RJNasGuideDef.stdBgClr when there is no window name; otherwise the key is
        // the name followed by "/BorderClr".
        if (getWindowName() != null) {
            bc = RJNasGuidance.color(getWindowName() + "/" + "BorderClr");
        }
        return bc;
    }

    /**
     * このコンポーネントのインセットを返します。
     */
    public Insets getInsets() {
        if (listener == null) {
            // A new Insets object is built on each call, so a caller can change the returned
            // object without touching this panel.
            return new Insets(4, 4, 4, 4);
        }
        return new Insets(4, 4, 36, 4);
    }

    /**
     *  有効化または無効化します。
     */
    public void setEnabled(JTabbedPane p) {
    }

    /**
     *  パートナーコンポーネントを設定します。
     */
    public void setPartner(Component comp) {
    }

    /**
     *  ステータスをチェックします。
     */
    public boolean chkSts() {
        // Without a data control the status check reports false, whereas chgTab and rmvChk below
        // report true.
        boolean stsFlg = false;
        if (m_DataControl != null) {
            stsFlg = super.chkSts();
        }
        return stsFlg;
    }

    /**
     *  Tabを変更します。
     */
    public boolean chgTab() {
        boolean stsFlg = true;
        if (m_DataControl != null) {
            stsFlg = super.chgTab();
        }
        return stsFlg;
    }

    /**
     * ウィンドウを閉じる前のチェックです。<br>
     * m_DataControl が null の場合は <code>true</code> を返却します。
     */
    public boolean rmvChk() {
        boolean stsFlg = true;
        if (m_DataControl != null) {
            stsFlg = super.rmvChk();
        }
        return stsFlg;
    }

    /**
     *  親ウィンドウのイネーブルをセットします。
     */
    public void setEnabledTopFrame(boolean state) {
        // supplier is never assigned in this class, so a subclass must set it before this is
        // called.
        Window win = supplier.searchWindow(this);
        if (win != null) {
            win.setEnabled(state);
        }
    }

    /**
     *  スレッド終了イベント
     */
    protected void managementEndEvent() {
        try {
            // An RJNasSuperException from the superclass is caught and only printed, so callers
            // never see it.
            super.managementEndEvent();
        } catch (RJNasSuperException ee) {
            System.out.println("RJNasBasePanel(managementEndEvent):catch RJNasSuperException ");
        }
    }

    /**
     * ButtonFontを設定してJButtonを返します。
     * @param caption ボタンキャプション
     */
    public JButton newButton(String caption) {
        JButton button = new RJNasButton(caption);
        button.setFont(RJComFont.buttonFont);
        // The raw caption becomes the action command and the component name, even when RJNasButton
        // shows guidance text in its place.
        button.setActionCommand(caption);
        button.setName(caption);
        // ボタンの大きさを統一する
        Dimension d = button.getPreferredSize();
        // Height is forced to 24 and width raised to at least 80; for example, a preferred size of
        // 62x27 becomes 80x24, while 95x27 becomes 95x24.
        d.height = 24;
        if (d.width < 80) {
            d.width = 80;
        }
        button.setPreferredSize(new Dimension(d.width, d.height));
        button.setMinimumSize(new Dimension(d.width, d.height));
        return button;
    }

    /**
     *  ボタンを追加します。<br>
     *  このメソッドは buttonCreate() より前に呼び出す必要があります。
     *  @param	btn 追加するボタン
     *  @param	direction 配置向き(RIGHT,LEFT)
     */
    public void addButton(JButton btn, int direction) {
        // The first call creates the vector with a placeholder label at index 0; RIGHT buttons go
        // after the label and LEFT buttons before it.
        if (buttonVector == null) {
            buttonVector = new Vector();
            // 右寄せボタン用
            dummyLabel = new JLabel();
            buttonVector.add(dummyLabel);
        }

        if (direction == RIGHT) {
            buttonVector.add(btn);
        } else if (direction == LEFT) {
            // LEFT buttons are inserted at dummyPosition, which grows by one each time, so they
            // stay in call order ahead of the label. Example: A LEFT, B RIGHT, C LEFT gives [A, C,
            // label, B]. Any other direction value is ignored.
            buttonVector.add(dummyPosition, btn);
            dummyPosition++;
        }
    }

    /**
     *  ボタンを画面に追加します。<br>
     *  ソースコード内に1度だけ呼び出す必要があります。
     */
    public void buttonCreate() {
        // The null check makes any later call do nothing; buttonVector is created only by
        // addButton, so at least one button must be added first.
        if (bottomPanel == null) {
            bottomPanel = new JPanel();
            bottomPanelLayout = new GridBagLayout();
            bottomPanel.setLayout(bottomPanelLayout);
            bottomPanel.setBorder(bottomBorder);
            bottomPanel.setOpaque(false);
            
            // ボタン追加
            int count = 0;
            // Each entry gets its own column in vector order, and the placeholder label takes a
            // column too.
            for (Enumeration e = buttonVector.elements(); e.hasMoreElements();) {
                Component component = (Component) e.nextElement();
                bottomPanel.add(component,
                        getConstraints(component, count));
                count++;
            }
            // The button row sits below the centre content in centerboad's BorderLayout.
            centerboad.add(bottomPanel, BorderLayout.SOUTH);
        }
    }

    private GridBagConstraints getConstraints(Component component, int xx) {
        GridBagConstraints bagCont = new GridBagConstraints();
        bagCont.gridx = xx;
        bagCont.gridy = 0;
        bagCont.gridwidth = 1;
        bagCont.gridheight = 1;
        // Only the placeholder label, which is not a JButton, takes a weight, so it absorbs all
        // spare width, pushing RIGHT buttons to the right edge and LEFT buttons to the left.
        bagCont.weightx = (component instanceof JButton) ? 0 : 1;
        bagCont.weighty = 0;
        bagCont.anchor = GridBagConstraints.CENTER;
        bagCont.fill = GridBagConstraints.NONE;
        // Every column except the first has an 8-pixel gap on its left.
        int left = (xx == 0) ? 0 : 8;
        bagCont.insets = new Insets(0, left, 0, 0);
        bagCont.ipadx = 0;
        bagCont.ipady = 0;
        return (bagCont);
    }

    /**
     *  RJNasPanel をセットします。
     */
    public void set_Panel(RJNasPanel Panel) {
        m_NasPanel = Panel;
    }
}
