/*
 * Builds a six-tab panel in which each tab holds one child panel sharing a single
 * RJHurDataControl, and enforces a leave-then-enter protocol when the user switches tabs. On a tab
 * change, hurTabChanged asks the tab being left (chgChk) and then the tab being entered
 * (showPanel) whether the switch may proceed, and snaps the selection back if either refuses. It
 * then recolours both tabs. selectedTabNumber records the accepted tab, and showPanel, refresh,
 * setModify, chgChk and rmvChk all delegate to the child panel at that index. tabChangeFlag keeps
 * the programmatic re-selection from being handled as a new user change.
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

/**
 *  <p>Remote Jnl Functions Panel</p>
 *   This class create the panel of tab size.Control child panel.<br>
 *   Composite panel of action function.
 *   <P>
 *   <P>
 */
public class RJHurFuncPanel extends RJComFuncPanel implements RJHurMacro {

                    //Variable
    int                 tabChangeFlag   = 0;
    /**
     * Index of the last accepted tab. It starts at 0, matching the first tab that checkTabOption
     * paints with selected colours, and it can lag the tab pane's own selection while a change is
     * being vetted.
     */
    int                 selectedTabNumber = 0;

                    //Components
    BorderLayout        borderLayout1   = new BorderLayout();
    JTabbedPane         hurTabPane      = new JTabbedPane();
    /**
     * Seven slots, but only indexes 0 to 5 are filled, so slot 6 stays null; rmvObj checks for
     * that null.
     */
    RJComPanel[]        hurChildPanels  = new RJComPanel[7];
    RJHurGuide          guide;
    RJHurRmcpGuide      guideRCU;

    RJHurDataControl    hurdc;

    /**
     *
     *  <P>
     *  Constructor.Add physical tab panel in top panel.
     *  Create data control.
     *  @param           RJDataControl object
     *  <P>
     */
    public RJHurFuncPanel(RJDataControl dc) {
        super(dc);
        try {
                // The guide and usage guide are installed on hurdc before any child panel is
                // built, so every child receives an already configured data control.
                hurdc               = new RJHurDataControl( dc ,1);
                guide               = new RJHurGuide(hurdc);
                hurdc.setGuide( guide );
                hurdc.setUsgGuide(new RJHurUsgGuide(hurdc.getCommonDC(),1));
                // guideRCU loads its GUI strings from the common data control and is then shared
                // by the RCU tab and the usage tab.
                guideRCU        = new RJHurRmcpGuide(4084);
                guideRCU.getGUIStr(hurdc.getCommonDC());
                hurChildPanels[0] = new RJHurChildPanelJNL(hurdc);
                hurChildPanels[0].setParent(this);
                hurChildPanels[1] = new RJHurChildPanelPair(hurdc);
                hurChildPanels[1].setParent(this);
                hurChildPanels[2] = new RJHurChildPanelRCU(hurdc,guideRCU);
                hurChildPanels[2].setParent(this);
                hurChildPanels[3] = new RJHurChildPanelUsage(hurdc,guideRCU);
                hurChildPanels[3].setParent(this);
                hurChildPanels[4] = new RJHurChildPanelHist(hurdc);
                hurChildPanels[4].setParent(this);
                hurChildPanels[5] = new RJHurChildPanelOption(hurdc);
                hurChildPanels[5].setParent(this);
                // Must run after all six children exist, because checkTabOption adds each of them
                // as a tab. An exception anywhere above is only printed, which can leave the panel
                // partly built.
                jbInit();
        } catch (Exception e) {
                e.printStackTrace();
        }
    }


    /**
     *  <P>
     *  Initialize Tab size and add listener.
     *
     *  <P>
     */
    private void jbInit() throws Exception {
        this.setSize(new Dimension(800,600));
        this.setLayout(borderLayout1);
        hurTabPane.setPreferredSize(new Dimension(800,600));
        this.add(hurTabPane, BorderLayout.CENTER);
        hurTabPane.setFont(RJComFont.ppTabFont);
        // Tabs are added before the listener is attached, so filling the tab pane does not trigger
        // hurTabChanged.
        checkTabOption();
        hurTabPane.addChangeListener(
            new ChangeListener(){
                public void stateChanged(ChangeEvent event){
                    hurTabChanged(event);
                }
            }
        );
    }

    /**
     *  <P>
     *  Add the child panels as tabs and set their colors.
     *  <P>
     */
    private void checkTabOption() {
        hurTabPane.add(     hurChildPanels[0],    guide.text("JNLTAB_TABTOPTITLE"));
        hurTabPane.setForegroundAt(0,     guide.color("JNLTAB_SelectTAB_FOREClr"));
        hurTabPane.setBackgroundAt(0,     guide.color("JNLTAB_SelectTAB_BGClr"));
        hurTabPane.add(     hurChildPanels[1],   guide.text("PAIRTAB_TABTOPTITLE"));
        hurTabPane.setForegroundAt(1,    guide.color("PAIRTAB__FOREClr"));
        hurTabPane.setBackgroundAt(1,    guide.color("PAIRTAB__BGClr"));
        hurTabPane.add(     hurChildPanels[2], guide.text("DKCTAB_TABTOPTITLE"));
        hurTabPane.setForegroundAt(2,  guide.color("DKCTAB__FOREClr"));
        hurTabPane.setBackgroundAt(2,  guide.color("DKCTAB__BGClr"));
        hurTabPane.add(     hurChildPanels[3],  hurdc.getUsgGuide().text("USG_TAB") );
        hurTabPane.setForegroundAt(3,   hurdc.getUsgGuide().color("USG_CL_TABFG"));
        hurTabPane.setBackgroundAt(3,   hurdc.getUsgGuide().color("USG_CL_TABBG"));
        hurTabPane.add(     hurChildPanels[4],   guide.text("HIST_TABTOPTITLE") );
        hurTabPane.setForegroundAt(4,    guide.color("JNLTAB__FOREClr"));
        hurTabPane.setBackgroundAt(4,    guide.color("JNLTAB__BGClr"));
        hurTabPane.add(     hurChildPanels[5],    guide.text("OPTTAB_TABTOPTITLE"));
        hurTabPane.setForegroundAt(5,     guide.color("PAIRTAB__FOREClr"));
        hurTabPane.setBackgroundAt(5,     guide.color("PAIRTAB__BGClr"));
    }

    /**
     *  <P>
     *  Check Changess of TAB.Check selected data is changed and show panel notifying change data.
     *  @param          event     Values of the tab changing
     *  <P>
     */
    public void hurTabChanged(ChangeEvent event) {
        // setSelectedIndex below fires stateChanged again in the same call chain. The flag makes
        // that nested call return at once, so the rollback is not treated as a new change.
        if(tabChangeFlag == 1) return;
        // The panel being left decides first. If it refuses (for example, because of unsaved
        // edits), the pane is put back on the old tab and nothing else changes.
        boolean chgflag = hurChildPanels[selectedTabNumber].chgChk();
        if(chgflag == false) {
            tabChangeFlag = 1;
            hurTabPane.setSelectedIndex(selectedTabNumber);
            tabChangeFlag = 0;
            return;
        }
        int nextSelTab = hurTabPane.getSelectedIndex();
        boolean chgDataFlg = false;
        // A view modify status of exactly 1 makes the entered panel show itself in changed-data
        // mode. Any other value passes false.
        if(hurdc.getCommonDC().getViewModifyStatus()==1 ){
            chgDataFlg = true;
        }
        switch(nextSelTab) {
            case 0:    chgflag = ((RJHurChildPanelJNL)hurChildPanels[nextSelTab]).showPanel(chgDataFlg);    break;
            case 1:   chgflag = ((RJHurChildPanelPair)hurChildPanels[nextSelTab]).showPanel(chgDataFlg);   break;
            case 2 :{
                             RJHurChildPanelRCU rcu = (RJHurChildPanelRCU)hurChildPanels[nextSelTab];
                             // The RCU tab reloads its data before it is shown, so it does not
                             // display what was current when it was last visited.
                             rcu.renewData();
                             chgflag = rcu.showPanel(chgDataFlg); 
                             break;
                             }
            case 3:  chgflag = ((RJHurChildPanelUsage)hurChildPanels[nextSelTab]).showPanel(chgDataFlg);  break;
            case 4:   chgflag = ((RJHurChildPanelHist)hurChildPanels[nextSelTab]).showPanel(chgDataFlg);   break;
            case 5:    chgflag = ((RJHurChildPanelOption)hurChildPanels[nextSelTab]).showPanel(chgDataFlg); break;
        }
        // The entered panel can also refuse. The selection then reverts to the old tab, and
        // colours and selectedTabNumber stay untouched.
        if(chgflag == false) {
            tabChangeFlag = 1;
            hurTabPane.setSelectedIndex(selectedTabNumber);
            tabChangeFlag = 0;
            return;
        }
        // Resets the tab being left to its normal colours. Tab 4 reuses the JNL colours and tab 5
        // the PAIR colours, matching checkTabOption.
        switch( selectedTabNumber ) {
            case 0:
            hurTabPane.setForegroundAt(selectedTabNumber,guide.color("JNLTAB__FOREClr"));
            hurTabPane.setBackgroundAt(selectedTabNumber,guide.color("JNLTAB__BGClr"));
            break;
            case 1:
            hurTabPane.setForegroundAt(selectedTabNumber,guide.color("PAIRTAB__FOREClr"));
            hurTabPane.setBackgroundAt(selectedTabNumber,guide.color("PAIRTAB__BGClr"));
            break;
            case 2:
            hurTabPane.setForegroundAt(selectedTabNumber,guide.color("DKCTAB__FOREClr"));
            hurTabPane.setBackgroundAt(selectedTabNumber,guide.color("DKCTAB__BGClr"));
            break;
            case 3:
             hurTabPane.setForegroundAt(3,   hurdc.getUsgGuide().color("USG_CL_TABFG"));
            hurTabPane.setBackgroundAt(3,   hurdc.getUsgGuide().color("USG_CL_TABBG"));

            break;
            case 4:
                hurTabPane.setForegroundAt(selectedTabNumber,guide.color("JNLTAB__FOREClr"));
            hurTabPane.setBackgroundAt(selectedTabNumber,guide.color("JNLTAB__BGClr"));
            break;
            case 5:
            hurTabPane.setForegroundAt(selectedTabNumber,guide.color("PAIRTAB__FOREClr"));
            hurTabPane.setBackgroundAt(selectedTabNumber,guide.color("PAIRTAB__BGClr"));
            break;
        }
        // Paints the entered tab with its selected colours. For example, moving from tab 1 to tab
        // 3 gives tab 1 the PAIRTAB__ colours and tab 3 USG_CL_SELTABFG/BG, and then
        // selectedTabNumber becomes 3.
        switch(nextSelTab) {
            case 0:
                hurTabPane.setForegroundAt(nextSelTab,guide.color("JNLTAB_SelectTAB_FOREClr"));
                hurTabPane.setBackgroundAt(nextSelTab,guide.color("JNLTAB_SelectTAB_BGClr"));
            break;
            case 1:
                 hurTabPane.setForegroundAt(nextSelTab,guide.color("PAIRTAB_SelectTAB_FOREClr"));
                hurTabPane.setBackgroundAt(nextSelTab,guide.color("PAIRTAB_SelectTAB_BGClr"));
            break;
            case 2:
                hurTabPane.setForegroundAt(nextSelTab,guide.color("DKCTAB_SelectTAB_FOREClr"));
                hurTabPane.setBackgroundAt(nextSelTab,guide.color("DKCTAB_SelectTAB_BGClr"));
            break;
            case 3:
            hurTabPane.setForegroundAt(nextSelTab,hurdc.getUsgGuide().color("USG_CL_SELTABFG"));
            hurTabPane.setBackgroundAt(nextSelTab,hurdc.getUsgGuide().color("USG_CL_SELTABBG"));

            break;
            case 4:
            hurTabPane.setForegroundAt(nextSelTab,guide.color("JNLTAB_SelectTAB_FOREClr"));
            hurTabPane.setBackgroundAt(nextSelTab,guide.color("JNLTAB_SelectTAB_BGClr"));
            break;
            case 5:
             hurTabPane.setForegroundAt(nextSelTab,guide.color("PAIRTAB_SelectTAB_FOREClr"));
                hurTabPane.setBackgroundAt(nextSelTab,guide.color("PAIRTAB_SelectTAB_BGClr"));
                break;
        }
        selectedTabNumber = nextSelTab;
    }


    /**
     *  <P>
     *  Show child panel. Check chage motion.
     *  @param     chgMode         Values of the panel status
     *  @return    true            All status changed.
     *  @return    false           Not changed
     *  <P>
     */
    public boolean showPanel(boolean chgMode) {
        // The GLPR combo is disabled before delegating. The finally block re-enables the top frame
        // through the child even if the child's showPanel throws.
        setEnableGLPRCmb(false);
        boolean flag = false;
        try {
            flag = hurChildPanels[selectedTabNumber].showPanel(chgMode);
        } finally {
            hurChildPanels[selectedTabNumber].setEnabledTopFrame(true);
        }
        return flag;
    }

    /**
     *  <P>
     *  Show child panel.
     *  @return    true            All status changed.
     *  @return    false           Not changed
     *  <P>
     */
    public boolean refresh() {
        return hurChildPanels[selectedTabNumber].refresh();
    }

    /**
     *  <P>
     *  Set the modify mode of the active child panel.
     *  Renews the RCU tab data when it enters modify mode.
     *  <P>
     */
    public boolean setModify(boolean modFlag) {
        boolean rc = hurChildPanels[selectedTabNumber].setModify(modFlag);
        // The RCU data is renewed only when the RCU tab is active, modify mode is being switched
        // on, and the child accepted the switch (rc true).
        if( selectedTabNumber == 2 && modFlag && rc ) {
            ((RJHurChildPanelRCU)hurChildPanels[selectedTabNumber]).renewData();
        }
        return rc;
    }
    /**
     *  <P>
     *  Become Change CheckMode
     *  <P>
     */
    public boolean chgChk() {
        return hurChildPanels[selectedTabNumber].chgChk();
    }

    /**
     *  <P>
     *  Become Remove CheckMode
     *  <P>
     */
    public boolean rmvChk() {
        boolean flag = hurChildPanels[selectedTabNumber].rmvChk();
        // Once removal is accepted, the flag stays at 1, so every later tab change event is
        // ignored while the panel is torn down.
        if(flag == true) tabChangeFlag = 1;
        return flag;
    }

    /**
     *  <P>
     *  Become Remove Object Communication.
     *  <P>
     */
    public void rmvObj() {
                //This class is top panel
        for(int i=0;i<hurChildPanels.length;i++) {
            // Skips the unused seventh slot and any child that was never created.
            if(hurChildPanels[i] != null) {
                hurChildPanels[i].rmvObj();
            }
        }
        // After this call the panel must not be used again, because every delegating method
        // dereferences hurChildPanels or hurTabPane.
        hurChildPanels    = null;
        borderLayout1     = null;
        hurTabPane        = null;
                //Null for top object
        guide = null;
        hurdc = null;
    }

    /**
     *  <P>
     *  Referece the comPanel of selected tab.
     *  @return  selected tab object
     *  <P>
     */
    public RJComPanel getActiveComPanel() {
            RJComPanel panel = null;
            // Reads the pane's live selection rather than selectedTabNumber. The two differ only
            // while a tab change is being vetted.
            int tabno = hurTabPane.getSelectedIndex();
            if(hurChildPanels[tabno] != null)
                    panel = hurChildPanels[tabno];
            else
                    RJCom.putLog(m_DataControl,"[UR]","[FuncPanel]",
                     "getActiveComPanel:Invalid Child Panel.",0);
        return panel;
    }

}
