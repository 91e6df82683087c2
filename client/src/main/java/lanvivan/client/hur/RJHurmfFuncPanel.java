/*
 * Builds a function panel with seven tabs, each holding a child panel built on one shared HUR data
 * control that wraps the common data control. The constructor creates that data control, its text
 * and color guides, and the child panels, then lays out the tab pane and registers the change
 * listener. Every tab switch goes through hurTabChanged, which asks the outgoing child whether it
 * may be left and the incoming child whether it can be shown, rolls the selection back if either
 * refuses, and recolors both tabs. The ControlPanel methods forward to the child recorded in
 * selectedTabNumber, so that field must always name the tab actually on screen.
 */
package lanvivan.client.hur;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataControl;

public class RJHurmfFuncPanel extends RJComFuncPanel implements RJHurMacro {

    /**
     * タブが変更可能かを判定させるフラグ
     */
    int tabChangeFlag = 0;
    /**
     * タブの選択中のナンバー
     */
    int selectedTabNumber = 0;
    BorderLayout borderLayout1 = new BorderLayout();
    JTabbedPane hurTabPane = new JTabbedPane();
    /**
     * Slot i holds the child panel shown on tab i, so the order here must match the order in which
     * checkTabOption adds tabs and the casts in hurTabChanged.
     */
    RJComPanel[] hurChildPanels = new RJComPanel[7];
    /**
     * Supplies tab titles and colors for every tab except the usage tab, which reads its own from
     * the usage guide held by hurdc.
     */
    RJHurGuide guide;
    RJHurRmcpGuide guideRCU;
    RJHurDataControl hurdc;

    /**
     * Constructor for HUR FuncPanel.<BR>
     * 
     * @param dc
     *            参照する dataControl
     */
    public RJHurmfFuncPanel(RJDataControl dc) {
        // The parent constructor runs first with the common data control, before any HUR-specific
        // object exists.
        super(dc);
        // Any exception while building is printed and swallowed, so the panel can exist with some
        // child slots still null; rmvObj checks each slot for null.
        try {
            /** HUR用のデータコントロールオブジェクトを生成します。 */
            this.hurdc = new RJHurDataControl(dc, 0);
            /** 画面に関する情報を取得するためのオブジェクトです。 */
            this.guide = new RJHurGuide(this.hurdc);
            // The usage guide is stored on hurdc before the children are built, because the usage
            // tab's title and colors are later read through hurdc.getUsgGuide().
            this.hurdc.setUsgGuide(new RJHurUsgGuide(hurdc.getCommonDC(), 1));
            // Registering the guide on hurdc lets every child panel, which receives only hurdc,
            // reach the same guide.
            this.hurdc.setGuide(this.guide);

            /** RCUに関する情報を取得するためのオブジェクトです。 */
            this.guideRCU = new RJHurRmcpGuide(4085);
            // The RCU guide loads its strings from the common data control here, before it is
            // handed to the RCU and usage panels below.
            this.guideRCU.getGUIStr(this.hurdc.getCommonDC());

            /** 各TABによって共通のコンストラクタ *********/
            // TAB にのせる内容
            this.hurChildPanels[0] = new RJHurChildPanelJNL(hurdc); // ジャーナルグループ
            // Each child gets a link back to this panel right after it is created.
            this.hurChildPanels[0].setParent(this);
            this.hurChildPanels[1] = new RJHurChildPanelPair(hurdc); // ペアグループ
            this.hurChildPanels[1].setParent(this);
            this.hurChildPanels[2] = new RJHurChildPanelRCU(hurdc,
                    this.guideRCU); // リモートコントロールユニット
            this.hurChildPanels[2].setParent(this);
            this.hurChildPanels[3] = new RJHurmfChildPanelUsage(hurdc,
                    this.guideRCU); // 使用状況
            this.hurChildPanels[3].setParent(this);
            this.hurChildPanels[4] = new RJHurChildPanelHist(hurdc); // 履歴
            this.hurChildPanels[4].setParent(this);
            this.hurChildPanels[5] = new RJHurChildPanelOption(hurdc); // オプション
            this.hurChildPanels[5].setParent(this);
            this.hurChildPanels[6] = new RJHurChildPanelExCtg(hurdc); // 拡張カテゴリー
            this.hurChildPanels[6].setParent(this);
            // Layout runs last because checkTabOption adds the child panels, which must already
            // exist.
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Componentの初期化を行う。
     * 
     * @throws java.lang.Exception
     */
    private void jbInit() throws Exception {
        // Both the panel and the tab pane are sized 800 by 600, and the tab pane fills the
        // BorderLayout center.
        this.setSize(new Dimension(800, 600));
        this.setLayout(borderLayout1);
        this.hurTabPane.setPreferredSize(new Dimension(800, 600));
        this.add(this.hurTabPane, BorderLayout.CENTER);
        this.hurTabPane.setFont(RJComFont.ppTabFont);

        // Tabs are added before the listener is attached, so the automatic selection of tab 0 when
        // the first tab is added never reaches hurTabChanged.
        checkTabOption();

        this.hurTabPane.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                hurTabChanged(e);
            }
        });
    }

    /**
     * タブのオプションの処理
     * 
     */
    private void checkTabOption() {
        /*----------------------------------------------------------*/
        /* タブにアイテムの追加を行う */
        /*----------------------------------------------------------*/
        this.hurTabPane.add(this.hurChildPanels[0],
                this.guide.text("JNLTAB_TABTOPTITLE"));
        // Tab 0 starts with the selected colors because it is selected first and selectedTabNumber
        // starts at 0; every other tab starts with its normal colors.
        this.hurTabPane.setForegroundAt(0, this.guide
                .color("JNLTAB_SelectTAB_FOREClr"));
        this.hurTabPane.setBackgroundAt(0, this.guide
                .color("JNLTAB_SelectTAB_BGClr"));

        /*----------------------------------------------------------*/
        /* タブにアイテムの追加を行う */
        /*----------------------------------------------------------*/
        this.hurTabPane.add(this.hurChildPanels[1],
                this.guide.text("PAIRTAB_TABTOPTITLE"));
        this.hurTabPane.setForegroundAt(1, this.guide
                .color("PAIRTAB__FOREClr"));
        this.hurTabPane.setBackgroundAt(1, this.guide
                .color("PAIRTAB__BGClr"));

        /*----------------------------------------------------------*/
        /* 「ＲＣＵ」のタブ */
        /*----------------------------------------------------------*/
        this.hurTabPane.add(this.hurChildPanels[2],
                this.guide.text("DKCTAB_TABTOPTITLE"));
        this.hurTabPane.setForegroundAt(2, this.guide
                .color("DKCTAB__FOREClr"));
        this.hurTabPane
                .setBackgroundAt(2, this.guide.color("DKCTAB__BGClr"));

        /*----------------------------------------------------------*/
        /* 「使用状況」のタブ */
        /*----------------------------------------------------------*/
        this.hurTabPane.add(this.hurChildPanels[3],
                this.hurdc.getUsgGuide().text("USG_TAB"));
        this.hurTabPane.setForegroundAt(3, this.hurdc.getUsgGuide().color(
                "USG_CL_TABFG"));
        this.hurTabPane.setBackgroundAt(3, this.hurdc.getUsgGuide().color(
                "USG_CL_TABBG"));

        /*----------------------------------------------------------*/
        /* 履歴情報のタブ */
        /*----------------------------------------------------------*/
        this.hurTabPane.add(this.hurChildPanels[4],
                this.guide.text("HIST_TABTOPTITLE"));
        // The history tab reuses the journal tab's normal colors, the same pair hurTabChanged
        // restores when leaving tab 4.
        this.hurTabPane.setForegroundAt(4, this.guide
                .color("JNLTAB__FOREClr"));
        this.hurTabPane.setBackgroundAt(4, this.guide
                .color("JNLTAB__BGClr"));

        /*----------------------------------------------------------*/
        /* 「オプション」のタブ */
        /*----------------------------------------------------------*/
        this.hurTabPane.add(this.hurChildPanels[5],
                this.guide.text("OPTTAB_TABTOPTITLE"));
        // The options tab, like the extended category tab below, reuses the pair tab's colors.
        this.hurTabPane.setForegroundAt(5, this.guide
                .color("PAIRTAB__FOREClr"));
        this.hurTabPane.setBackgroundAt(5, this.guide
                .color("PAIRTAB__BGClr"));

        /*----------------------------------------------------------*/
        /* 拡張カテゴリーのタブ */
        /*----------------------------------------------------------*/
        this.hurTabPane.add(this.hurChildPanels[6],
                this.guide.text("ECTGTAB_TABTOPTITLE"));
        this.hurTabPane.setForegroundAt(6, this.guide
                .color("PAIRTAB__FOREClr"));
        this.hurTabPane.setBackgroundAt(6, this.guide
                .color("PAIRTAB__BGClr"));
    }

    /**
     * Tab Change Event 処理
     * 
     * @param e
     */
    public void hurTabChanged(ChangeEvent e) {
        boolean chgChk = true;
        boolean modify = false;

        // 再帰対応
        if (this.tabChangeFlag == 1) {
            // When the flag is 1 the event comes from a rollback setSelectedIndex in this method,
            // or follows an approved rmvChk, and it is ignored so the check does not run again.
            return;
        }

        // TAB変更の前にTABチェック依頼
        chgChk = this.hurChildPanels[this.selectedTabNumber].chgChk();
        // The tab pane has already switched, but the field still holds the old index, so the
        // outgoing child is asked; on refusal the flag is raised only around setSelectedIndex so
        // the re-fired event is skipped.
        if (!chgChk) {
            this.tabChangeFlag = 1;
            this.hurTabPane.setSelectedIndex(this.selectedTabNumber);
            this.tabChangeFlag = 0;
            return;
        }

        // 選択されたTABは？
        int selectedTabNumber = this.hurTabPane.getSelectedIndex();
        // The local selectedTabNumber read just above shadows the field: it is the new tab, while
        // this.selectedTabNumber is still the old one; modify is true only when the view modify
        // status is 1.
        if (this.hurdc.getCommonDC().getViewModifyStatus() == 1)
            modify = true;

        // Each case casts to the class placed at that index by the constructor; an index outside 0
        // to 6 matches no case and keeps chgChk true from the outgoing check.
        switch (selectedTabNumber) {
        case 0:
            chgChk = ((RJHurChildPanelJNL) this.hurChildPanels[selectedTabNumber])
                    .showPanel(modify);
            break;
        case 1:
            chgChk = ((RJHurChildPanelPair) this.hurChildPanels[selectedTabNumber])
                    .showPanel(modify);
            break;
        case 2:
            /* renewDataオブジェクトでコントローラー情報をセット */
            RJHurChildPanelRCU panelRCU = (RJHurChildPanelRCU) this.hurChildPanels[selectedTabNumber];
            // The RCU tab reloads its controller information before it is shown, so it never
            // displays data left from its last visit.
            panelRCU.renewData();

            chgChk = panelRCU.showPanel(modify);
            break;
        case 3:
            chgChk = ((RJHurmfChildPanelUsage) this.hurChildPanels[selectedTabNumber])
                    .showPanel(modify);
            break;
        case 4:
            chgChk = ((RJHurChildPanelHist) this.hurChildPanels[selectedTabNumber])
                    .showPanel(modify);
            break;
        case 5:
            chgChk = ((RJHurChildPanelOption) this.hurChildPanels[selectedTabNumber])
                    .showPanel(modify);
            break;
        case 6:
            chgChk = ((RJHurChildPanelExCtg) this.hurChildPanels[selectedTabNumber])
                    .showPanel(modify);
            break;
        default:
        }

        // TABが移動できない場合
        if (!chgChk) {
            // If the incoming child refuses, the selection returns to the old tab in the same
            // guarded way, and the colors and the field stay untouched.
            this.tabChangeFlag = 1;
            this.hurTabPane.setSelectedIndex(this.selectedTabNumber);
            this.tabChangeFlag = 0;
            return;
        }

        /*----------------------------*/
        /* TAB色変更 */
        /*----------------------------*/
        switch (this.selectedTabNumber) {
        // This switch uses the field, the tab being left, and gives it back the normal colors it
        // got in checkTabOption.
        case 0:
            // ジャーナルグループのタブ
            this.hurTabPane.setForegroundAt(this.selectedTabNumber,
                    this.guide.color("JNLTAB__FOREClr"));
            this.hurTabPane.setBackgroundAt(this.selectedTabNumber,
                    this.guide.color("JNLTAB__BGClr"));
            break;
        case 1:
            // ペアグループのタブ
            this.hurTabPane.setForegroundAt(this.selectedTabNumber,
                    this.guide.color("PAIRTAB__FOREClr"));
            this.hurTabPane.setBackgroundAt(this.selectedTabNumber,
                    this.guide.color("PAIRTAB__BGClr"));
            break;
        case 2:
            // リモートコントロールユニット情報のタブ
            this.hurTabPane.setForegroundAt(this.selectedTabNumber,
                    this.guide.color("DKCTAB__FOREClr"));
            this.hurTabPane.setBackgroundAt(this.selectedTabNumber,
                    this.guide.color("DKCTAB__BGClr"));
            break;
        case 3:
            // 使用状況情報のタブ
            this.hurTabPane.setForegroundAt(this.selectedTabNumber,
                    this.hurdc.getUsgGuide().color("USG_CL_TABFG"));
            this.hurTabPane.setBackgroundAt(this.selectedTabNumber,
                    this.hurdc.getUsgGuide().color("USG_CL_TABBG"));
            break;
        case 4:
            // 履歴情報のタブ
            this.hurTabPane.setForegroundAt(this.selectedTabNumber,
                    this.guide.color("JNLTAB__FOREClr"));
            this.hurTabPane.setBackgroundAt(this.selectedTabNumber,
                    this.guide.color("JNLTAB__BGClr"));
            break;
        case 5:
            // オプションのタブ
            this.hurTabPane.setForegroundAt(this.selectedTabNumber,
                    this.guide.color("PAIRTAB__FOREClr"));
            this.hurTabPane.setBackgroundAt(this.selectedTabNumber,
                    this.guide.color("PAIRTAB__BGClr"));
            break;
        case 6:
            // 拡張カテゴリーのタブ
            this.hurTabPane.setForegroundAt(this.selectedTabNumber,
                    this.guide.color("PAIRTAB__FOREClr"));
            this.hurTabPane.setBackgroundAt(this.selectedTabNumber,
                    this.guide.color("PAIRTAB__BGClr"));
            break;
        default:
            break;
        }

        /*----------------------------*/
        /* TABが選択されたように色変更 */
        /*----------------------------*/
        switch (selectedTabNumber) {
        // This switch uses the local index, the new tab, and gives it the selected colors; the
        // field is updated last. Example: moving from tab 0 to tab 4 gives tab 0 the JNLTAB__
        // colors, tab 4 the JNLTAB_SelectTAB_ colors, and sets the field to 4.
        case 0:
            // ジャーナルグループのタブ
            this.hurTabPane.setForegroundAt(selectedTabNumber, this.guide
                    .color("JNLTAB_SelectTAB_FOREClr"));
            this.hurTabPane.setBackgroundAt(selectedTabNumber, this.guide
                    .color("JNLTAB_SelectTAB_BGClr"));
            break;
        case 1:
            // ペアグループのタブ
            this.hurTabPane.setForegroundAt(selectedTabNumber, this.guide
                    .color("PAIRTAB_SelectTAB_FOREClr"));
            this.hurTabPane.setBackgroundAt(selectedTabNumber, this.guide
                    .color("PAIRTAB_SelectTAB_BGClr"));
            break;
        case 2:
            // リモートコントロールユニット情報のタブ
            this.hurTabPane.setForegroundAt(selectedTabNumber, this.guide
                    .color("DKCTAB_SelectTAB_FOREClr"));
            this.hurTabPane.setBackgroundAt(selectedTabNumber, this.guide
                    .color("DKCTAB_SelectTAB_BGClr"));
            break;
        case 3:
            // 使用状況情報のタブ
            this.hurTabPane.setForegroundAt(selectedTabNumber,
                    this.hurdc.getUsgGuide().color("USG_CL_SELTABFG"));
            this.hurTabPane.setBackgroundAt(selectedTabNumber,
                    this.hurdc.getUsgGuide().color("USG_CL_SELTABBG"));
            break;
        case 4:
            // 履歴情報のタブ
            this.hurTabPane.setForegroundAt(selectedTabNumber, this.guide
                    .color("JNLTAB_SelectTAB_FOREClr"));
            this.hurTabPane.setBackgroundAt(selectedTabNumber, this.guide
                    .color("JNLTAB_SelectTAB_BGClr"));
            break;
        case 5:
            // オプションのタブ
            this.hurTabPane.setForegroundAt(selectedTabNumber, this.guide
                    .color("PAIRTAB_SelectTAB_FOREClr"));
            this.hurTabPane.setBackgroundAt(selectedTabNumber, this.guide
                    .color("PAIRTAB_SelectTAB_BGClr"));
            break;
        case 6:
            // 拡張カテゴリーのタブ
            this.hurTabPane.setForegroundAt(selectedTabNumber, this.guide
                    .color("PAIRTAB_SelectTAB_FOREClr"));
            this.hurTabPane.setBackgroundAt(selectedTabNumber, this.guide
                    .color("PAIRTAB_SelectTAB_BGClr"));
            break;
        default:
            break;
        }

        // 選択TAB変更
        this.selectedTabNumber = selectedTabNumber;
    }

    /*-----------------------*/
    /* ControlPanel固有設定項目 */
    /* base override function */
    /*-----------------------*/
    /**
     * showPanel ControlPanel 表示処理
     * 
     * @param modify
     * @return boolean
     */
    public boolean showPanel(boolean modify) {
        // The inherited setEnableGLPRCmb(false) is called before the current child is shown.
        setEnableGLPRCmb(false);
        // The finally block re-enables the current child's top frame even when its showPanel
        // throws.
        try {
            return ((RJComPanel) this.hurChildPanels[this.selectedTabNumber])
                    .showPanel(modify);
        } finally {
            ((RJComPanel) this.hurChildPanels[this.selectedTabNumber])
                    .setEnabledTopFrame(true);
        }
    }

    /**
     * refresh ControlPanel 情報更新処理
     * 
     * @return boolean
     */
    public boolean refresh() {
        // Only the child on the current tab is refreshed, not the other six.
        return ((RJComPanel) this.hurChildPanels[this.selectedTabNumber])
                .refresh();
    }

    /**
     * setModify 編集モード設定処理
     * 
     * @param modify
     * @return boolean
     */
    public boolean setModify(boolean modify) {
        // The mode is passed to the current child, and its result is returned unchanged.
        boolean returnFlag = false;
        /********************************************/
        /*編集モードフラグセット(true:編集モード)*/
        returnFlag = ((RJComPanel) this.hurChildPanels[this.selectedTabNumber])
                .setModify(modify);

        // RCUのTAB以外の処理
        if (this.selectedTabNumber != 2 || !modify || !returnFlag)
            return returnFlag;
        /****************************************
         * RCUのTAB処理
         ****************************************/
        // renewDataオブジェクトでコントローラー情報をセット
        RJHurChildPanelRCU panelRCU = (RJHurChildPanelRCU) this.hurChildPanels[this.selectedTabNumber];
        // Runs only when the RCU tab (index 2) is current, modify mode is being turned on, and the
        // child accepted it; the controller information is then reloaded.
        panelRCU.renewData();

        return returnFlag;
    }

    /**
     * 
     * <pre>
     *     Description:[タブの移動チェックをします。]
     * </pre>
     * 
     * @return boolean
     */
    public boolean chgChk() {
        // Lets a container ask the current child whether the panel may be left, the same check
        // hurTabChanged runs before a tab switch.
        return ((RJComPanel) this.hurChildPanels[this.selectedTabNumber])
                .chgChk();
    }

    /**
     * 
     * <pre>
     *     Description:[コントロールパネルを削除する時のチェックをします。]
     * </pre>
     * 
     * @return boolean
     */
    public boolean rmvChk() {
        /** 各画面ごとのチェック */
        boolean returnFlag = ((RJComPanel) this.hurChildPanels[this.selectedTabNumber])
                .rmvChk();
        // After removal is approved the flag stays at 1, so tab change events fired while the
        // panel is torn down are ignored by hurTabChanged.
        if (returnFlag)
            this.tabChangeFlag = 1;
        return returnFlag;
    }

    /**
     * Releases every child first, then drops this panel's references; no other method of this
     * panel may be called afterwards.
     */
    public void rmvObj() {
        int i;

        /** 各TABに対し削除処理の呼び出し */
        for (i = 0; i < 7; i++) {
            // A slot can be null if construction stopped early inside the swallowed exception.
            if (this.hurChildPanels[i] != null)
                this.hurChildPanels[i].rmvObj();
        }

        this.hurChildPanels = null;
        this.borderLayout1 = null;
        this.hurTabPane = null;
        this.guide = null;
        this.hurdc = null;
    }

    /**
     * actionPerformedで判定する為、有効なtabChidPanelを返す <br>
     */
    public RJComPanel getActiveComPanel() {
        RJComPanel panel = null;
        // Reads the tab pane's selection directly rather than the field; the two differ only
        // inside hurTabChanged before the field is updated.
        int tabNo = this.hurTabPane.getSelectedIndex();
        if (this.hurChildPanels[tabNo] != null) {
            panel = this.hurChildPanels[tabNo];
        } else {
            // An empty slot is logged and null is returned, so callers must handle a null panel.
            RJCom.putLog(m_DataControl, "[UR-MF]", "[FuncPanel]",
                    "getActiveComPanel:Invalid Child Panel.",
                    0);
        }
        return panel;
    }
}
