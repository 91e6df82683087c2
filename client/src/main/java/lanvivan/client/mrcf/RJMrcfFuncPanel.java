/*
 * Hosts five function panels as tabs that share one RJMrcfGetData, and forwards showPanel,
 * refresh, rmvChk, chgChk and setModify to whichever tab is selected. tabChanged acts as a
 * gatekeeper on tab switches. An open dialog, a declined discard of preset data in edit mode, the
 * old panel's chgTab or the new panel's showPanel can each veto a switch. A veto is undone by
 * reselecting the previous tab while m_valueChgFlg suppresses the nested change event. iTabKind
 * records the last accepted tab, which is also the one drawn in the selected colors.
 */
package lanvivan.client.mrcf;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataControl;

public class RJMrcfFuncPanel extends RJComFuncPanel {
    JTabbedPane m_TabPane = new JTabbedPane();
    /**
     * Sizes tabPanel and bounds every loop over it; each index constant below names one slot.
     */
    private int CHILD_NUM = 5;

    private static final int DISP_MAIN = 0;
    private static final int HIST_MAIN = 1;
    private static final int OPT_MAIN = 2;
    private static final int CTG_MAIN = 3;
    // CTG/FCV2
    private static final int FCV2_MAIN = 4;

    RJComPanel[] tabPanel;
    /**
     * Set to 1 only while this class reselects a tab itself, so the change event fired by that
     * reselection is ignored.
     */
    int m_valueChgFlg = 0;

    /**
     * Index of the last tab whose switch was accepted; vetoed switches return to it.
     */
    int iTabKind = DISP_MAIN;

    RJMrcfGetData DataCtrl;

    BorderLayout borderLayout1 = new BorderLayout();

    public RJMrcfFuncPanel() {
        super(null);
        try {
            super.setDataCtl(null);
            tabPanel = new RJComPanel[CHILD_NUM];
            tabPanel[DISP_MAIN] = new RJOMrcfDispMain(null, DataCtrl);
            tabPanel[HIST_MAIN] = new RJMrcfHistoryMain(null, DataCtrl);
            tabPanel[OPT_MAIN] = new RJMrcfOptionMain(null, DataCtrl);
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RJMrcfFuncPanel(RJDataControl dataControl) {
        super(dataControl);
        try {
            super.setDataCtl(dataControl);
            // All panels created below share this DataCtrl, and each gets this panel as its
            // parent.
            DataCtrl = new RJMrcfGetData(dataControl);
            if (DataCtrl != null) {
                DataCtrl.getOemType();
            }
            tabPanel = new RJComPanel[CHILD_NUM];
            tabPanel[DISP_MAIN] = new RJMrcfDispMain(dataControl, DataCtrl);
            tabPanel[HIST_MAIN] = new RJMrcfMFHistoryMain(dataControl, DataCtrl);
            tabPanel[OPT_MAIN] = new RJMrcfOptionMain(dataControl, DataCtrl);
            tabPanel[CTG_MAIN] = new RJMrcfCtgMain(dataControl, DataCtrl);
            tabPanel[FCV2_MAIN] = new RJMrcfFcTabPnl(DataCtrl);
            for (int i = 0; i < CHILD_NUM; i++) {
                tabPanel[i].setParent(this);
            }
            jbInit();

        }
        catch (Exception e) {
            e.printStackTrace();
            RJCom.putLog(dataControl, "[HMRCF]", "[release]", "RJMrcfFuncPanel:NullException", 0);
        }
    }

    /**
     * The children must already exist, because each is added with its title from tabMfTitle, which
     * needs at least CHILD_NUM entries.
     */
    private void jbInit() throws Exception {
        this.setSize(new Dimension(800, 600));
        this.setLayout(borderLayout1);
        this.setForeground(DataCtrl.stdFgClr);
        this.setBackground(DataCtrl.stdBgClr);
        m_TabPane.setForeground(DataCtrl.MR_COM_TAB_FGCLR.getColor());
        m_TabPane.setBackground(DataCtrl.MR_COM_TAB_BGCLR.getColor());

        m_TabPane.setFont(RJComFont.ppTabFont);
        this.add(m_TabPane, BorderLayout.CENTER);
        for (int i = 0; i < CHILD_NUM; i++) {
            m_TabPane.add(tabPanel[i], RJMrcfGetData.tabMfTitle[i]);
        }
        // Registered after the tabs are added, because adding the first tab to a JTabbedPane
        // selects it and fires a change event that would otherwise reach tabChanged during
        // construction.
        m_TabPane.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                tabChanged(e);
            }
        });
        m_TabPane.setForegroundAt(iTabKind, DataCtrl.MR_COM_SELTAB_FGCLR.getColor());
        m_TabPane.setBackgroundAt(iTabKind, DataCtrl.MR_COM_SELTAB_BGCLR.getColor());

        DataCtrl.setFuncPanel(this);
    }

    public void tabChanged(ChangeEvent e) {

        if (m_valueChgFlg == 1) {
            return;
        }
        // No switch is allowed while a dialog is open, and the selection is put back under the
        // guard flag.
        if (DataCtrl.getDlgOpenFlg()) {
            m_valueChgFlg = 1;
            this.m_TabPane.setSelectedIndex(iTabKind);
            m_valueChgFlg = 0;
            return;
        }

        int selPair = 0;
        ArrayList presetData = new ArrayList();

        // Ask before leaving unapplied preset data in edit mode
        selPair = this.m_TabPane.getSelectedIndex();
        boolean editMode = RJCom.getEditMode(m_DataControl);
        // Only moves into the FCV2, option or CTG tabs in edit mode ask first. A confirm result of
        // 1 cancels the move; any other result discards error detail and presets before going on.
        if (editMode && ((selPair == FCV2_MAIN) || (selPair == OPT_MAIN) || (selPair == CTG_MAIN))) {
            presetData = DataCtrl.getPresetData();
            if (presetData != null) {
                if (presetData.size() != 0) {
                    if (RJComDialog.show(tabPanel[iTabKind], tabPanel[iTabKind].getMsg(DataCtrl.MSG_FUNC, 5121), 0, DataCtrl.oOkCancel, DataCtrl.oOkCancel[0]) == 1) {
                        m_valueChgFlg = 1;
                        this.m_TabPane.setSelectedIndex(iTabKind);
                        m_valueChgFlg = 0;
                        return;
                    }
                    DataCtrl.resetErrorDetail();
                    DataCtrl.resetPresetData();
                }
            }
        }

        // A panel being left from FCV2, option or CTG may refuse through chgTab. Example: leaving
        // option (2) for display (0) with chgTab false puts the selection back to 2.
        if (iTabKind == FCV2_MAIN || iTabKind == OPT_MAIN || iTabKind == CTG_MAIN) {

            if (!tabPanel[iTabKind].chgTab()) {
                m_valueChgFlg = 1;
                this.m_TabPane.setSelectedIndex(iTabKind);
                m_valueChgFlg = 0;
                return;
            }
        }

        selPair = this.m_TabPane.getSelectedIndex();
        if (!tabPanel[selPair].showPanel(editMode)) {
            m_valueChgFlg = 1;
            this.m_TabPane.setSelectedIndex(iTabKind);
            m_valueChgFlg = 0;

            return;
        }

        // Colors are swapped only after the new panel has accepted, and then iTabKind follows.
        m_TabPane.setForegroundAt(iTabKind, DataCtrl.MR_COM_TAB_FGCLR.getColor());
        m_TabPane.setBackgroundAt(iTabKind, DataCtrl.MR_COM_TAB_BGCLR.getColor());
        m_TabPane.setForegroundAt(selPair, DataCtrl.MR_COM_SELTAB_FGCLR.getColor());
        m_TabPane.setBackgroundAt(selPair, DataCtrl.MR_COM_SELTAB_BGCLR.getColor());

        iTabKind = selPair;

    }

    public boolean showPanel(boolean editMode) {
        super.setEnableGLPRCmb(false);

        int loop = m_TabPane.getSelectedIndex();
        // Outside now mode, error detail and all preset data are cleared before the selected panel
        // is shown.
        if (!DataCtrl.getNowMode()) {
            DataCtrl.resetErrorDetail();
            DataCtrl.deleteAllPresetData();
        }
        boolean retVal = tabPanel[loop].showPanel(editMode);
        tabPanel[loop].setEnabledTopFrame(true);
        if (retVal) {
            // After a successful show, the FCV2 tab is enabled or disabled by the result of
            // isSupportedFunc for flag 32768.
            chgTabStat(FCV2_MAIN, DataCtrl.isSupportedFunc(32768));
        }
        return retVal;
    }

    public boolean refresh() {

        int loop = m_TabPane.getSelectedIndex();

        return tabPanel[loop].refresh();
    }

    public boolean rmvChk() {

        int loop = m_TabPane.getSelectedIndex();

        return tabPanel[loop].rmvChk();
    }

    public boolean chgChk() {

        // Any set status other than -1 refuses the change without asking the selected tab.
        if ( DataCtrl.getSetStatus() != -1 ) {
            return false;
        }
        
        int loop = m_TabPane.getSelectedIndex();
        return tabPanel[loop].chgChk();
    }

    public boolean setModify(boolean flg) {
        int loop = m_TabPane.getSelectedIndex();
        boolean retVal;

        retVal = tabPanel[loop].setModify(flg);

        // A successful switch out of modify mode also drops error detail and presets.
        if (retVal && !flg) {
            DataCtrl.resetErrorDetail();
            DataCtrl.resetPresetData();
        }

        return retVal;
    }

    /**
     * Clears every field the other methods use, so no method may be called after this.
     */
    public void rmvObj() {
        for(int i=0; i<CHILD_NUM; i++){
            tabPanel[i].rmvObj();
        }

        // Delete other object
        m_TabPane = null;
        tabPanel = null;
        DataCtrl = null;
    }

    boolean chgTabStat() {
        return true;
    }

    //*******************************************************
    //  Function  
    //    Enable or disable a tab.
    //*******************************************************
    void chgTabStat(int tabIdx, boolean flg) {

        final String fName = "chgTabStat";
        int tabNum = 1;

        tabNum = m_TabPane.getTabCount();
        // An index at or beyond the tab count is ignored, but both log lines are still written.
        if (tabNum > tabIdx) {
            m_TabPane.setEnabledAt(tabIdx, flg);
        }
        RJCom.putLog(DataCtrl.data, "[HMRCF]", "[FuncPnl]", fName + " index,chg=" + tabIdx + "," + flg, 0);
        RJCom.putLog(DataCtrl.data, "[HMRCF]", "[FuncPnl]", fName + " TabNum=" + tabNum, 0);
    }

    //*******************************************************
    //  Function  
    //    Get the shown panel.
    //*******************************************************
    public RJComPanel getActiveComPanel() {

        RJComPanel panel = null;

        // Returns null, with a log line, when the selected slot holds no panel.
        int selectedIndex = m_TabPane.getSelectedIndex();
        if (tabPanel[selectedIndex] != null) {
            panel = tabPanel[selectedIndex];
        } else {
            RJCom.putLog(m_DataControl, "[HMRCF]", "[FuncPnl]", "getActiveComPanel:Invalid child panel.", 0);
        }

        return panel;
    }
}
