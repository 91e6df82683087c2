/*
 * Builds the performance-management screen as a horizontal split, with a tab pane of tree panels
 * on the left and, on the right, a vertical split that puts the shared table panel and a button
 * column above a chart area. The per-tab parts come from compo classes loaded by name through
 * reflection. Each compo supplies a tree tab, range and kind combos, a button part, an extra part
 * and a chart, which are filed into card panels under the tab's title. Switching tabs recolours
 * the tabs and flips every card panel to that title, while init, refresh and clearSelection pass
 * the call to every compo in tab order.
 */
package lanvivan.client.monitor.performance;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import lanvivan.client.monitor.com.RJHihBasePanel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihGuideDef;
import lanvivan.client.monitor.com.RJHihHeaderPanel;
import lanvivan.client.monitor.com.RJHihPanel;

/**
 * パフォーマンス管理オブジェクト画面
 */
public class RJHihPerfCenterPanel extends RJHihPanel {

    /**
     * Index of the tab selected at start-up. createChildComponents sets it to 0, or to 1 when more
     * than three compos were loaded, and jbInit uses it only if that many tabs exist.
     */
    private int INIT_TAB_NUMBER;

    private BorderLayout thisLayout = new BorderLayout();
    private RJHihHeaderPanel headerPanel = new RJHihHeaderPanel();

    private JSplitPane centerPanel = new JSplitPane();              // メインパネル
    private Border centerBorder;

    private JPanel leftPanel = new JPanel(new BorderLayout());      // 左側パネル
    private Border leftBorder;
    private static final int LEFT_PANEL_WIDTH = 260;                // 初期左パネル幅
    private static final int LEFT_PANEL_MINIMUM_WIDTH = 0;          // 左パネル最小幅

    private static final int RIGHT_PANEL_MINIMUM_WIDTH = 0;         // 右パネル最小幅
    private static final int PF_DIVIDER_SIZE = 4;                   // 仕切り幅

    private JTabbedPane tabPanel = new JTabbedPane();               // タブ
    private Border tabBorder;

    /**
     * Holds one entry per loaded compo, in the same order as the tabs, so tab index i belongs to
     * funcComponents[i]; jbInit and checkTabEnabled rely on that match.
     */
    private RJHihPerfCenterCompo[] funcComponents;                  // 子・各タブのコンポーネント

    private JPanel rightPanel = new JPanel(new BorderLayout());     // 右側パネル
    private Border rightBorder;
    private JSplitPane rightSplitPanel = new JSplitPane();          // 右パネルの上下分割パネル
    private Border rightSplitBorder;
    private RJHihPerfTablePanel tablePanel;                         // テーブルパネル
    private static final int TABLE_PANEL_HIGHT = 164;               // 初期テーブルパネル高さ
    private static final int CHART_PANEL_MINIMUM_HEIGHT = 202;      // グラフパネル最小高さ

    private JPanel topPanel = new JPanel(new BorderLayout());       // 上パネル
    private Border topBorder;
    private JPanel buttonPanel = new JPanel();                      // ボタンパネル
    private Border buttonBorder;
    private JButton hihsmButton;

    private CardLayout rangeComboCardLayout = new CardLayout();
    private JPanel rangeComboCardPanel = new JPanel(rangeComboCardLayout);
    private CardLayout kindComboCardLayout = new CardLayout();
    private JPanel kindComboCardPanel = new JPanel(kindComboCardLayout);

    private CardLayout buttonCardLayout = new CardLayout();
    private JPanel buttonCardPanel = new JPanel(buttonCardLayout);
    private CardLayout extraCardLayout = new CardLayout();
    private JPanel extraCardPanel = new JPanel(extraCardLayout);
    private JLabel dummyLabel = new JLabel();
    private JButton drawButton;
    private JButton exportButton;
    private GridBagLayout buttonLayout = new GridBagLayout();

    private CardLayout chartCardLayout = new CardLayout();
    private JPanel chartCardPanel = new JPanel(chartCardLayout);


    private RJHihMonitoringTermPanel termPanel;                     // 監視時間設定


    /**
     * 選択タブ・インデックス番号
     */
    private int tabIndex;

    /**
     * タブ前景色
     */
    private Color tabFgClr;

    /**
     * タブ背景色
     */
    private Color tabBgClr;

    /**
     * 選択タブ前景色
     */
    private Color selTabFgClr;

    /**
     * 選択タブ背景色
     */
    private Color selTabBgClr;

    /**
     * Owning base panel, set from outside through setParentPanel; it stays null until then.
     */
    private RJHihBasePanel parent = null;

    /**
     * コンストラクタ
     */
    public RJHihPerfCenterPanel() {
        // Passes a null supplier and skips jbInit, so no components are built and funcComponents,
        // tablePanel and termPanel stay null.
        super((RJHihDataSupplier) null);
    }

    /**
     * コンストラクタ
     *
     * @param argSup データサプライヤ
     * @param argTermPanel 監視時間設定
     */
    public RJHihPerfCenterPanel(RJHihDataSupplier argSup,
                                RJHihMonitoringTermPanel argTermPanel) {
        super(argSup);

        // Must be non-null here, since jbInit registers the table panel with it.
        termPanel = argTermPanel;

        // Exceptions from jbInit are rethrown unchecked, so construction never returns a partly
        // built panel.
        try {
            jbInit();
        } catch (RuntimeException exc) {
            throw exc;
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * インスタンス初期化
     *
     * @exception Exception 例外発生
     */
    private void jbInit() throws Exception {
        setLayout(thisLayout);
        setOpaque(false);

        thisLayout.setHgap(8);
        thisLayout.setVgap(4);

        headerPanel.setHeader("PerformanceManagement/MonitoringDataTitle");  // ヘッダコンポーネント
        // The header shows the current tab's kind combo card in its component slot and its range
        // combo card in its extra slot.
        headerPanel.setComponent(kindComboCardPanel);
        headerPanel.setExtra(rangeComboCardPanel);

        this.add(headerPanel, BorderLayout.NORTH);


        // 中央パネルの設定
        centerBorder
            = BorderFactory.createEmptyBorder(0, 0, 0, 0);
        centerPanel.setBorder(centerBorder);
        centerPanel.setOpaque(false);
        centerPanel.setContinuousLayout(true);
        centerPanel.setDividerSize(PF_DIVIDER_SIZE);
        // The left tab area starts 260 pixels wide; both sides have a minimum width of 0, so
        // dragging the divider can collapse either one.
        centerPanel.setDividerLocation(LEFT_PANEL_WIDTH);
        this.add(centerPanel, BorderLayout.CENTER);

        // 左側パネルの設定
        leftBorder = BorderFactory.createEmptyBorder(4, 8, 4, 8);
        leftPanel.setBorder(leftBorder);
        leftPanel.setBackground(RJHihGuidance.color("PerformanceManagement/TreePanelBgClr"));
        leftPanel.add(tabPanel, java.awt.BorderLayout.CENTER);
        leftPanel.setMinimumSize(new Dimension(LEFT_PANEL_MINIMUM_WIDTH, 10));
        centerPanel.add(leftPanel, JSplitPane.LEFT);

        // タブ色の設定
        tabFgClr = RJHihGuidance.color("PerformanceManagement/TreeTabFgClr");
        tabBgClr = RJHihGuidance.color("PerformanceManagement/TreeTabBgClr");
        selTabFgClr = RJHihGuidance.color("PerformanceManagement/TreeSelTabFgClr");
        selTabBgClr = RJHihGuidance.color("PerformanceManagement/TreeSelTabBgClr");

        // テーブルパネルの生成
        tablePanel = new RJHihPerfTablePanel(supplier);
        // Registers the table panel for term-setting notifications. The table panel is created and
        // registered before the compos are built, so a compo constructed with this panel can
        // already reach both panels through getTablePanel and getTermPanel.
        termPanel.addListener(tablePanel);

        // 子タブ・各コンポーネントの生成
        funcComponents = createChildComponents();

        // タブパネルの設定
        tabPanel.setForeground(tabFgClr);
        tabPanel.setBackground(tabBgClr);

        // Each compo gives one tab and one card in each of the five card panels, all keyed by its
        // tree panel's title. tabPanel_stateChanged looks cards up by that title, so two compos
        // with the same title would share one key.
        for (int i = 0; i < funcComponents.length; i++) {
            RJHihPerfCenterCompo compo = funcComponents[i];
            RJHihPerfTreePanel treePanel = compo.getTreePanel();
            tabPanel.add(treePanel, treePanel.getTitle());
            // Tabs are first enabled from isTabEnable; checkTabEnabled later re-enables tabs and
            // may disable the first one or two.
            tabPanel.setEnabledAt(i, compo.isTabEnable());

            rangeComboCardPanel.add(treePanel.getTitle(),
                                    compo.getRangeComboBox());
            kindComboCardPanel.add(treePanel.getTitle(),
                                   compo.getKindComboBox());

            buttonCardPanel.add(treePanel.getTitle(),
                                compo.getButtonCompo());

            extraCardPanel.add(treePanel.getTitle(), compo.createExtraCompo());

            chartCardPanel.add(treePanel.getTitle(), compo.getChartPanel());
        }

        buttonCardPanel.setOpaque(false);
        extraCardPanel.setOpaque(false);
        chartCardPanel.setOpaque(false);
        chartCardPanel.setMinimumSize(new Dimension(10, CHART_PANEL_MINIMUM_HEIGHT));

        // The listener is added only after all tabs exist, so the automatic selection of the first
        // added tab runs no handler; the later setSelectedIndex does.
        tabPanel.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent event) {
                    tabPanel_stateChanged(event);
                }
            });                                                // タブリスナーの設定


        // 右側パネルの設定
        rightSplitBorder = BorderFactory.createEmptyBorder(4, 8, 4, 8);
        rightSplitPanel.setBorder(rightSplitBorder);
        rightSplitPanel.setBackground(RJHihGuideDef.backColor);
        rightSplitPanel.setContinuousLayout(true);
        rightSplitPanel.setDividerSize(PF_DIVIDER_SIZE);
        // The table area above starts 164 pixels tall, and the chart card panel below keeps a
        // minimum height of 202 pixels.
        rightSplitPanel.setDividerLocation(TABLE_PANEL_HIGHT);
        rightSplitPanel.setOrientation(JSplitPane.VERTICAL_SPLIT);

        rightBorder = BorderFactory.createEmptyBorder(0, 8, 0, 0);
        rightPanel.setBorder(rightBorder);
        rightPanel.setOpaque(false);
        rightPanel.add(rightSplitPanel, BorderLayout.CENTER);
        rightPanel.setMinimumSize(new Dimension(RIGHT_PANEL_MINIMUM_WIDTH, 10));
        centerPanel.add(rightPanel, JSplitPane.RIGHT);

        // 描画ボタンの生成
        drawButton = newButton("PerformanceManagement/DrawBtn");
        // Starts disabled. It is handed to the table panel through addComponent below, and its
        // clicks go to tablePanel.actionButton.
        drawButton.setEnabled(false);
        drawButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                drawButton_actionPerformed(event);
            }
        });

        // ボタンパネルの設定
        buttonPanel.setLayout(buttonLayout);
        buttonBorder = BorderFactory.createEmptyBorder(4, 8, 4, 0);
        buttonPanel.setBorder(buttonBorder);
        buttonPanel.setOpaque(false);

        buttonPanel.add(buttonCardPanel,
                        new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                               GridBagConstraints.NORTH,
                                               GridBagConstraints.HORIZONTAL,
                                               new Insets(0, 0, 0, 0),
                                               0, 0));
        buttonPanel.add(extraCardPanel,
                        new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                               GridBagConstraints.NORTH,
                                               GridBagConstraints.HORIZONTAL,
                                               new Insets(0, 0, 0, 0),
                                               0, 0));
        // The empty label takes all spare height (weighty 1.0), which pushes the draw button to
        // the bottom of the column, below the button and extra cards.
        buttonPanel.add(dummyLabel,
                        new GridBagConstraints(0, 2, 1, 1, 0.0, 1.0,
                                               GridBagConstraints.CENTER,
                                               GridBagConstraints.NONE,
                                               new Insets(0, 0, 0, 0), 0, 0));
        buttonPanel.add(drawButton,
                        new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0,
                                               GridBagConstraints.SOUTH,
                                               GridBagConstraints.HORIZONTAL,
                                               new Insets(0, 0, 0, 0),
                                               0, 0));

        // 上パネルの設定
        topBorder = BorderFactory.createEmptyBorder(0, 0, 4, 0);
        topPanel.setBorder(topBorder);
        topPanel.setOpaque(false);
        topPanel.add(buttonPanel, BorderLayout.EAST);
        topPanel.add(tablePanel, BorderLayout.CENTER);

        rightSplitPanel.setBackground
            (RJHihGuidance.color("PerformanceManagement/ListChartPanelBgClr"));
        rightSplitPanel.add(topPanel, JSplitPane.TOP);
        rightSplitPanel.add(chartCardPanel, JSplitPane.BOTTOM);

        // テーブルパネルとヘッダの描画ボタンの連携
        tablePanel.init(supplier);
        tablePanel.addComponent(drawButton);

        // 初期タブ番号の補正
        if (funcComponents.length > INIT_TAB_NUMBER)
            tabPanel.setSelectedIndex(INIT_TAB_NUMBER);

        // 初期タブの色設定
        tabIndex = tabPanel.getSelectedIndex();
        // With four compos INIT_TAB_NUMBER is 1, so selecting tab 1 fires the listener, which
        // recolours tab 0 and moves tabIndex to 1. With fewer compos no change event fires, and
        // each card panel still shows its first card, which is tab 0's. Either way the selected
        // tab gets the selected colours here.
        tabPanel.setForegroundAt(tabIndex, selTabFgClr);
        tabPanel.setBackgroundAt(tabIndex, selTabBgClr);
    }

    /**
     * 所有する業務別コンポーネントの生成
     *
     * @return 各業務別のコンポーネント
     */
    private RJHihPerfCenterCompo[] createChildComponents() {
        // Stays empty when no compo class loads, which gives a screen with no tabs.
        RJHihPerfCenterCompo[] components = new RJHihPerfCenterCompo[0];
        INIT_TAB_NUMBER = 0;

        String[] classNames = new String[] {
            // WWN, PortLUN, Ldev, Physical のクラス名
            "lanvivan.client.monitor.performance.wwn.RJHihWwCenterCompo",
            "lanvivan.client.monitor.performance.portlun.RJHihPoCenterCompo",
            "lanvivan.client.monitor.performance.ldev.RJHihLdCenterCompo",
            "lanvivan.client.monitor.performance.physical.RJHihPhCenterCompo"
        };

        // タブオプションに応じて作成クラスを検索
        ArrayList list = new ArrayList();
        // Tries the four compo classes in a fixed order. A class that fails to load or whose
        // isTabOption is false gets no tab, so later tabs shift down one index.
        for (int i = 0; i < classNames.length; i++) {
            RJHihPerfCenterCompo comp = newCenterComp(classNames[i]);
            if (comp != null && comp.isTabOption()) {
                list.add(comp);
            }
        }

        // クラスの生成と連携の設定
        if (list.size() > 0) {
            // タブが4つ以上の場合は2番目のタブを初期選択とする
            if (list.size() > 3)
                INIT_TAB_NUMBER = 1;

            // toArray allocates an array of the list's size because components has length 0. For
            // example, if all four classes load, a size of 4 exceeds 3 and the second tab becomes
            // the initial one.
            components = (RJHihPerfCenterCompo[]) list.toArray(components);
        }

        return components;
    }

    private RJHihPerfCenterCompo newCenterComp(String className) {
        RJHihPerfCenterCompo comp = null;
        try {
            // Looks up the public constructor taking (RJHihPerfCenterPanel, RJHihDataSupplier) and
            // calls it with this panel and its supplier.
            Constructor ctor
                = Class.forName(className).
                          getConstructor(new Class[] {Class.forName("lanvivan.client.monitor.performance.RJHihPerfCenterPanel"),
                                                      Class.forName("lanvivan.client.monitor.com.RJHihDataSupplier")});

            comp = (RJHihPerfCenterCompo) ctor.newInstance(new Object[] {this,
                                                                         supplier});

        } catch (ClassNotFoundException cnfEx) {
            // A missing class or constructor, a constructor that throws, or an access or argument
            // problem all give null, which createChildComponents treats as no tab.
            comp = null;
        } catch (NoSuchMethodException nsmEx) {
            comp = null;
        } catch (InvocationTargetException itEx) {
            comp = null;
        } catch (IllegalAccessException iaEx) {
            comp = null;
        } catch (IllegalArgumentException iaEx) {
            comp = null;
        } catch (InstantiationException iEx) {
            comp = null;
        }

        return comp;
    }

    /**
     * 画面表示
     * @param rebuild true のとき再表示のために呼ばれた
     */
    public void init(boolean rebuild) {
        try {
            // Shows the wait cursor while every compo reinitialises and the tab states are
            // re-checked; the finally restores the cursor even when a compo throws.
            supplier.waitCursor(this);

            for (int i = 0; i < funcComponents.length; i++) {
                funcComponents[i].init(rebuild);
            }

            checkTabEnabled();
        } finally {
            supplier.defaultCursor(this);
        }
    }

    /**
     * タブのEnabled属性の変更
     */
    private void checkTabEnabled() {
        // This loop only enables tabs; a tab whose compo is not tab-enabled keeps whatever state
        // it already had.
        for (int i = 0; i < funcComponents.length; i++) {
            if (funcComponents[i].isTabEnable()) {
                tabPanel.setEnabledAt(i, true);
            }
        }

        // ポートが存在しない場合、先頭タブを無効化する
        if (supplier.getPortCount() == 0) {
            // With no ports the first tab is disabled, and with four or more tabs the second as
            // well, whatever isTabEnable says.
            tabPanel.setEnabledAt(0, false);
            // タブが4つ以上の場合は2番目のタブも無効化する
            if (tabPanel.getTabCount() > 3) {
                tabPanel.setEnabledAt(1, false);
            }
        }
        int selectedIndex = tabPanel.getSelectedIndex();
        // If the selected tab ended up disabled, the first enabled tab is selected, which fires
        // tabPanel_stateChanged; if no tab is enabled, the selection is left as it is.
        if (!tabPanel.isEnabledAt(selectedIndex)) {
            for (int i = 0; i < tabPanel.getTabCount(); i++) {
                if (tabPanel.isEnabledAt(i)) {
                    tabPanel.setSelectedIndex(i);
                    break;
                }
            }
        }
    }

    /**
     * タブ変更イベント
     *
     * @param event ChangeEvent
     */
    private void tabPanel_stateChanged(ChangeEvent event) {
        // タブの色変更
        tabPanel.setForegroundAt(tabIndex, tabFgClr);
        // Normal colours go back on the previously selected tab before tabIndex is overwritten; in
        // the reverse order the old tab would keep the selected colours.
        tabPanel.setBackgroundAt(tabIndex, tabBgClr);

        // 選択タブインデックス更新
        tabIndex = tabPanel.getSelectedIndex();

        // タブの色変更
        tabPanel.setForegroundAt(tabIndex, selTabFgClr);
        tabPanel.setBackgroundAt(tabIndex, selTabBgClr);
        // Flips the header's range and kind combos, the button and extra cards, and the chart to
        // the cards filed under the new tab's title.
        rangeComboCardLayout.show(rangeComboCardPanel,
                                  tabPanel.getTitleAt(tabIndex));
        kindComboCardLayout.show(kindComboCardPanel,
                                 tabPanel.getTitleAt(tabIndex));

        buttonCardLayout.show(buttonCardPanel,
                              tabPanel.getTitleAt(tabIndex));
        extraCardLayout.show(extraCardPanel,
                             tabPanel.getTitleAt(tabIndex));

        chartCardLayout.show(chartCardPanel,
                             tabPanel.getTitleAt(tabIndex));

        supplier.putLog("[Monitor]", "[Sel_TAB]",
                        "TabName=" + tabPanel.getTitleAt(tabIndex));
    }

    /**
     * 再表示
     *
     * @return true
     */
    public boolean refresh() {
        try {
            // Refreshes every compo's tree under the wait cursor and returns true whenever no
            // exception is thrown.
            supplier.waitCursor(this);
            for (int i = 0; i < funcComponents.length; i++) {
                funcComponents[i].getTreePanel().refreshTree();
            }

            return true;
        } finally {
            supplier.defaultCursor(this);
        }
    }

    /**
     * ツリーパネルの選択状態のクリア.
     *
     */
    public void clearSelection() {
        for (int i = 0; i < funcComponents.length; i++) {
            // Clears the selected path in every tab's tree, not only in the visible one.
            funcComponents[i].getTreePanel().clearSelectedPath();
        }
    }

    /**
     * 描画ボタン押下
     *
     * @param event ActionEvent
     */
    private void drawButton_actionPerformed(ActionEvent event) {
        tablePanel.actionButton(event);
    }

    /**
     * テーブルパネルの取得
     *
     * @return テーブルパネル
     */
    public RJHihPerfTablePanel getTablePanel() {
        return tablePanel;
    }

    /**
     * 監視時間設定の取得
     *
     * @return 監視時間設定
     */
    public RJHihMonitoringTermPanel getTermPanel() {
        return termPanel;
    }

    public RJHihBasePanel getParentPanel() {
        return parent;
    }

    public void setParentPanel(RJHihBasePanel p) {
        parent = p;
    }
}
