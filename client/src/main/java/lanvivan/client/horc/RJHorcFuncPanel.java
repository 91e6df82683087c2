/*
 * Builds a tabbed panel over six child panels that all share one RJRmcpDataControl, made from the
 * caller's RJDataControl and an RJRmcpGuide, and passes frame-level calls to whichever child backs
 * the selected tab. The constructor creates the children, then jbInit lays out the tab pane and
 * CheckTabOption adds a tab for each child whose option check passes, recording in ChildPanels
 * which child sits at each tab position. On a tab switch, horcTabChanged lets the old child
 * refuse, refreshes and shows the new child, and recolours both tabs; if any of those steps
 * returns false it puts the old selection back. showPanel, refresh, setModify, chgChk and rmvChk
 * all act on the child found through ChildPanels[selectedTabNumber], so those two fields must stay
 * in step with the tab pane.
 */
package lanvivan.client.horc;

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
import lanvivan.client.data.RJDataStartParam;

/**
 * Two index spaces meet here: tab positions in horcTabPane and child slots 0 to 5 in
 * horcChildPanels. ChildPanels turns a position into a slot, and selectedTabNumber holds a
 * position, not a slot.
 */
public class RJHorcFuncPanel extends RJComFuncPanel implements RJRmcpMacro{


	/**
	 * Raised to 1 around this class's own setSelectedIndex calls, because JTabbedPane fires
	 * stateChanged synchronously and horcTabChanged must drop that echo. rmvChk also raises it and
	 * never lowers it.
	 */
	int tabChangeFlag = 0; /* 1:Program Tab Change being */
	/**
	 * Tab position set by the last completed change. It starts at 0, the pair tab that
	 * CheckTabOption colours as selected, and it is used both to put back a refused change and to
	 * find the child for delegated calls.
	 */
	int selectedTabNumber = 0;
	RJDataControl dcCopy;
    BorderLayout borderLayout1 = new BorderLayout();
    JTabbedPane horcTabPane = new JTabbedPane();
    /**
     * The constructor fills slots 0 to 5. Slot 6 stays null, which the null check in rmvObj allows
     * for.
     */
    RJRmcpComPanel horcChildPanels[] = new RJRmcpComPanel[7];
    /* Maps a tab index to the index of its child panel (-1: unused) */
    int ChildPanels[] = new int[7];
	RJRmcpGuide RJHorcGuide;
	/**
	 * One instance is handed to every child panel, so they all work on the same data control and
	 * guide.
	 */
	RJRmcpDataControl rdc;
    
    public RJHorcFuncPanel(RJDataControl dc) {
    	
        super(dc);
		dcCopy = dc; 
		
		RJHorcGuide = new RJRmcpGuide(2);
        rdc = new RJRmcpDataControl(dc, RJHorcGuide);
        
        try {
			RJHorcGuide.getGUIStr(dcCopy);
			
            horcChildPanels[0] = new RJHorcChildPanelPair(rdc);
            horcChildPanels[0].setParent(this);
            horcChildPanels[1] = new RJHorcChildPanelRCU(rdc);
            horcChildPanels[1].setParent(this);
            horcChildPanels[2] = new RJHorcChildPanelASYNC(rdc);
            horcChildPanels[2].setParent(this);
            horcChildPanels[3] = new RJHorcChildPanelUsage(rdc);
            horcChildPanels[3].setParent(this);
            horcChildPanels[4] = new RJHorcChildPanelHist(rdc);
            horcChildPanels[4].setParent(this);
            horcChildPanels[5] = new RJHorcChildPanelOthers(rdc);
            horcChildPanels[5].setParent(this);
        	jbInit();
            
        }
        catch (Exception e) {
                e.printStackTrace();

        }

    }

	private void jbInit() throws Exception {

		// Sizes the tab pane to fill the panel at 800 by 600, adds its tabs, and only then
		// registers the listener.
		this.setBackground(RJRmcpGuide.TAB_BaseBgClr.getColor());
		this.setSize(new Dimension(800, 600));
		this.setLayout(borderLayout1);
		horcTabPane.setPreferredSize(new Dimension(800, 600));
		this.add(horcTabPane, BorderLayout.CENTER);
		horcTabPane.setFont(RJComFont.ppTabFont);
		horcTabPane.setBackground(RJRmcpGuide.PAIR_TAB_BGCLR.getColor());
		
		// Tabs are added before the listener is registered. Adding the first tab makes JTabbedPane
		// select it and fire a change event, which would otherwise run horcTabChanged while the
		// panel is still being built.
		CheckTabOption();
		horcTabPane.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				horcTabChanged(e);
			}
		});
		System.out.print("ChildPanels[0] = ");
		System.out.println(ChildPanels[0]);

	}

    /**
     * Runs on every selection change, in a fixed order: the old child's chgTab may refuse; then
     * the new child's renewData and showPanel(true) must both succeed; only then are the colours
     * swapped and selectedTabNumber moved. Example with ChildPanels {0,1,2,...} going from tab 0
     * to tab 2: the pair panel's chgTab returns true and the async panel's renewData and showPanel
     * return true. Tab 0 then gets the PAIR_TAB colours, tab 2 gets the ASYNC_SEL colours, and
     * selectedTabNumber becomes 2.
     */
    public void horcTabChanged(ChangeEvent e) {

        boolean chgTabResult = true;
        boolean showPanelResult = true;
        int index;

		//=== Program Tab Change ===
		if(tabChangeFlag == 1) {
			return;
		}

        /* It checks that an operation is executing or not. */
        chgTabResult = horcChildPanels[ChildPanels[selectedTabNumber]].chgTab();
        // The pane already shows the new tab, but selectedTabNumber still holds the old one. On
        // false, the old tab is put back with the flag raised so the event this causes is ignored.
        if(chgTabResult == false) {
            tabChangeFlag = 1;
            horcTabPane.setSelectedIndex(selectedTabNumber);
            tabChangeFlag = 0;    
            return;
        }

        index = horcTabPane.getSelectedIndex();
        System.out.print("[FUNC PANNEL] index = ");
        System.out.print(index);
        System.out.print(", ");
        System.out.print("ChildPanels[index] = ");
        System.out.println(ChildPanels[index]);

        // The switch runs on the child slot, not the tab position, and each case casts to that
        // slot's concrete class. A slot outside 0 to 5 leaves showPanelResult true and goes
        // straight to showPanel.
        switch ( ChildPanels[index] ) {
            case 0:		// pair
                showPanelResult = ((RJHorcChildPanelPair)horcChildPanels[ChildPanels[index]]).renewData();
                break;
            case 1:		// RCU
                showPanelResult =((RJHorcChildPanelRCU)horcChildPanels[ChildPanels[index]]).renewData();
                break;
            case 2:		// async
                showPanelResult = ((RJHorcChildPanelASYNC)horcChildPanels[ChildPanels[index]]).renewData();
                break;
            case 3:		// usage
                showPanelResult = ((RJHorcChildPanelUsage)horcChildPanels[ChildPanels[index]]).renewData();
                break;
            case 4:		// history
                showPanelResult = ((RJHorcChildPanelHist)horcChildPanels[ChildPanels[index]]).renewData();
                break;
            case 5:		// others
                showPanelResult = ((RJHorcChildPanelOthers)horcChildPanels[ChildPanels[index]]).renewData();
                break;
			default:
				break;
		}

        /* If the data was renewed, the new panel is shown. */
        if(showPanelResult == true) {    
            showPanelResult = horcChildPanels[ChildPanels[index]].showPanel(true);
        }

        /* If showPanelResult == false, it will show the previous Tab. */
        if(showPanelResult == false) {
            // Putting the old tab back here skips the recolouring and the update of
            // selectedTabNumber below, so both stay as they were before the click.
            tabChangeFlag = 1;
            horcTabPane.setSelectedIndex(selectedTabNumber);
            tabChangeFlag = 0;    
       		return;
        }

        //==== TAB_CHANGE_old ===

    	switch ( ChildPanels[selectedTabNumber] ) {
            // The old tab returns to its slot's unselected colours. This has to run before
            // selectedTabNumber is updated at the end, because it still names the old position.
            case 0:
				horcTabPane.setForegroundAt(selectedTabNumber, RJRmcpGuide.PAIR_TAB_FGCLR.getColor());
                horcTabPane.setBackgroundAt(selectedTabNumber, RJRmcpGuide.PAIR_TAB_BGCLR.getColor());
                break;
            case 1:
            	horcTabPane.setForegroundAt(selectedTabNumber, RJRmcpGuide.RCU_TAB_FGCLR.getColor());
                horcTabPane.setBackgroundAt(selectedTabNumber, RJRmcpGuide.RCU_TAB_BGCLR.getColor());
				break;
            case 2:
				horcTabPane.setForegroundAt(selectedTabNumber, RJRmcpGuide.ASYNC_TAB_FGCLR.getColor());
                horcTabPane.setBackgroundAt(selectedTabNumber, RJRmcpGuide.ASYNC_TAB_BGCLR.getColor());
				break;
            case 3:
				horcTabPane.setForegroundAt(selectedTabNumber, RJRmcpGuide.USAGE_TAB_FGCLR.getColor());
            	horcTabPane.setBackgroundAt(selectedTabNumber, RJRmcpGuide.USAGE_TAB_BGCLR.getColor());
				break;
            case 4:
            	horcTabPane.setForegroundAt(selectedTabNumber, RJRmcpGuide.HIST_TAB_FGCLR.getColor());
                horcTabPane.setBackgroundAt(selectedTabNumber, RJRmcpGuide.HIST_TAB_BGCLR.getColor());
				break;
            case 5:
            	horcTabPane.setForegroundAt(selectedTabNumber, RJRmcpGuide.OTHER_TAB_FGCLR.getColor());
                horcTabPane.setBackgroundAt(selectedTabNumber, RJRmcpGuide.OTHER_TAB_BGCLR.getColor());
				break;
			default:
				break;
        }

		//==== TAB_CHANGE_new ===

        switch ( ChildPanels[index]) {
            // The new tab gets its slot's selected colours; for the usage and history slots, focus
            // also moves to the tab pane.
            case 0:
				horcTabPane.setForegroundAt(index, RJRmcpGuide.PAIR_SEL_TAB_FGCLR.getColor());
            	horcTabPane.setBackgroundAt(index, RJRmcpGuide.PAIR_SEL_TAB_BGCLR.getColor());
               	break;
            case 1:
            	horcTabPane.setForegroundAt(index, RJRmcpGuide.RCU_SEL_TAB_FGCLR.getColor());
            	horcTabPane.setBackgroundAt(index, RJRmcpGuide.RCU_SEL_TAB_BGCLR.getColor());
            	break;
            case 2:
            	horcTabPane.setForegroundAt(index, RJRmcpGuide.ASYNC_SEL_TAB_FGCLR.getColor());
            	horcTabPane.setBackgroundAt(index, RJRmcpGuide.ASYNC_SEL_TAB_BGCLR.getColor());
            	break;
            case 3:
            	horcTabPane.setForegroundAt(index, RJRmcpGuide.USAGE_SEL_TAB_FGCLR.getColor());
            	horcTabPane.setBackgroundAt(index, RJRmcpGuide.USAGE_SEL_TAB_BGCLR.getColor());
            	horcTabPane.requestFocus();
            	break;
            case 4:
            	horcTabPane.setForegroundAt(index, RJRmcpGuide.HIST_SEL_TAB_FGCLR.getColor());
            	horcTabPane.setBackgroundAt(index, RJRmcpGuide.HIST_SEL_TAB_BGCLR.getColor());
            	horcTabPane.requestFocus();
            	break;
            case 5:
            	horcTabPane.setForegroundAt(index, RJRmcpGuide.OTHER_SEL_TAB_FGCLR.getColor());
            	horcTabPane.setBackgroundAt(index, RJRmcpGuide.OTHER_SEL_TAB_BGCLR.getColor());
            	break;
			default:
				break;
        }
        // This is set last, so every early return above leaves it at the old tab.
        selectedTabNumber = index;

    }


	/************************************************************************************/
	/* Name : showPanel														 			*/
   	/* Purpose : Shows the child panel of the selected tab.								*/
   	/*																					*/
	/* Parameters:  boolean flag : passed on to the child panel.						*/
   	/* Return   :   true : Successful showPanel											*/
    /*				false : Failed showPanel											*/
	/************************************************************************************/
    public boolean showPanel(boolean flag) {
        // The combo is turned off before delegating. The finally block re-enables the child's top
        // frame whether the child's showPanel returns true, returns false or throws.
        setEnableGLPRCmb(false);
        boolean chkTab = true;

		try{
			chkTab = horcChildPanels[ChildPanels[selectedTabNumber]].showPanel(flag);
			return chkTab;
		}
		finally{
			horcChildPanels[ChildPanels[selectedTabNumber]].setEnabledTopFrame(true);
		}
    }

    
    /************************************************************************************/
	/* Name : refresh																	*/
   	/* Purpose : Refreshes the child panel of the selected tab.							*/
   	/*																					*/
	/* Return   :  true : Successful update                                             */
    /*			   false : Update failure                                               */
	/************************************************************************************/
    public boolean refresh() {
		boolean refreshResult = true;
		// Acts on the child at the last confirmed tab, which can differ from the pane's selection
		// while horcTabChanged is still running.
		refreshResult = horcChildPanels[ChildPanels[selectedTabNumber]].refresh();
		return refreshResult;
    }

    /************************************************************************************/
	/* Name : setModify 																*/
	/* Purpose : Passes the modify state to the child panel of the selected tab.       	*/
	/*																					*/
	/* Parameter: boolean flag : passed on to the child panel.							*/
	/*																					*/
	/* Return   : result of the child panel's setModify                                 */
	/************************************************************************************/
    public boolean setModify(boolean flag) {
        boolean setModifyResult = true;

		/* It calls setModify from child panel. */
		setModifyResult = horcChildPanels[ChildPanels[selectedTabNumber]].setModify(flag);

        // Only when modify is switched on and the child accepts does it reload that child's data.
        // The result of renewData is ignored and does not change the returned value.
        if(flag == true && setModifyResult == true) {
           horcChildPanels[ChildPanels[selectedTabNumber]].renewData();
        }
        return setModifyResult;
    }

    /************************************************************************************/
	/* Name : chgChk																	*/
   	/* Purpose : Delegates chgChk to the child panel of the selected tab.				*/
   	/*																					*/
	/* Return   :  true : Successful                                               		*/
    /*			   false : Failure                                               		*/
	/************************************************************************************/
    public boolean chgChk() {
        boolean chgChkResult = true;

        // The child's answer is returned unchanged, with no effect on tab state.
        chgChkResult = horcChildPanels[ChildPanels[selectedTabNumber]].chgChk();

        return chgChkResult;

    }

    /************************************************************************************/
	/* Name : rmvChk																	*/
	/* Purpose : Delegates rmvChk to the child panel of the selected tab.			    */
	/*																					*/
	/* Return   : true: Successful														*/
    /*            false: Failure														*/
	/************************************************************************************/
    public boolean rmvChk() {
		/* This procedure is broken when rmvChk of a child panel is failed. */
        boolean rmvChkResult = true;

        rmvChkResult = horcChildPanels[ChildPanels[selectedTabNumber]].rmvChk();
        if(rmvChkResult == false) {
            return rmvChkResult;
        }
        // After a successful check the flag stays at 1, and nothing in this class lowers it, so
        // from then on horcTabChanged returns at once for every tab event.
        tabChangeFlag = 1;
        return rmvChkResult;
    }

	 public void rmvObj() {
		// Calls rmvObj on each non-null slot, then drops the arrays, layout and pane. It must be
		// the last call on this panel, because every other method reads those fields.
		for(int i=0; i<7 ;i++){
           if(horcChildPanels[i] != null){
	          horcChildPanels[i].rmvObj();
	       }
		}
       horcChildPanels = null;
       borderLayout1 = null;
       horcTabPane = null;
       ChildPanels = null;
	 }
    
    public void setDataCtl(RJDataControl dc) {
		// Only the superclass receives the new control. rdc, dcCopy and the child panels keep the
		// control given at construction.
		super.setDataCtl(dc);
    }


    /* ----------------------------------
     * Function : CheckTabOption()
     * Check Tab independent option and Create the tab
     * Argument : none
     * Return : none
     * ---------------------------------- */
    private void CheckTabOption(){ 

		// When getTABOption(5,1) is false, the pane is hidden with no tabs. The reset to -1 below
		// is then skipped, so ChildPanels keeps its zero defaults and delegated calls reach slot
		// 0.
		RJDataStartParam dsp = super.getDataCtl().getStartParamClass();
		if ( dsp.getTABOption(5,1) == false ) {
			horcTabPane.setVisible(false);
			return;
		}

		// Every position past the last added tab stays -1. Since there are at most six tabs, entry
		// 6 is always -1 here.
		for (int i=0; i<ChildPanels.length; i++)
			ChildPanels[i] = -1;

		// Tabs are appended in fixed slot order and tabNum counts only those actually added, so
		// tab position equals slot only until a check fails. Example: if the async check fails,
		// usage lands on tab 2 and ChildPanels becomes {0,1,3,4,5,-1,-1}.
		int tabNum = 0;
		if ( dsp.getTABOption(5,1) ) {
			ChildPanels[tabNum] = 0;
			horcTabPane.add(horcChildPanels[0],RJRmcpGuide.GuidstrPairOperation.getGuidance());
			// Only the first tab gets selected colours, matching the pane's initial selection and
			// selectedTabNumber 0.
			horcTabPane.setForegroundAt(tabNum, RJRmcpGuide.PAIR_SEL_TAB_FGCLR.getColor());
			horcTabPane.setBackgroundAt(tabNum, RJRmcpGuide.PAIR_SEL_TAB_BGCLR.getColor());
			tabNum++;
		}
		if ( dsp.getTABOption(5,1) ) {
			ChildPanels[tabNum] = 1;
			horcTabPane.add(horcChildPanels[1],RJRmcpGuide.GuidstrRCUOperationTitle.getGuidance());
			horcTabPane.setForegroundAt(tabNum, RJRmcpGuide.RCU_TAB_FGCLR.getColor());
			horcTabPane.setBackgroundAt(tabNum, RJRmcpGuide.RCU_TAB_BGCLR.getColor());
			tabNum++;
		}
		// This check passes the combined value 1|2, which is 3, while the other tabs pass 1.
		if ( dsp.getTABOption(5,1|2) ) {
			ChildPanels[tabNum] = 2;
			horcTabPane.add(horcChildPanels[2],RJRmcpGuide.GuidstrAsynchronousOperation.getGuidance());
			horcTabPane.setForegroundAt(tabNum, RJRmcpGuide.ASYNC_TAB_FGCLR.getColor());
			horcTabPane.setBackgroundAt(tabNum, RJRmcpGuide.ASYNC_TAB_BGCLR.getColor());
			tabNum++;
		}
		if ( dsp.getTABOption(5,1) ) {
			ChildPanels[tabNum] = 3;
			horcTabPane.add(horcChildPanels[3],RJRmcpGuide.GuidstrUsageMonitor.getGuidance());
			horcTabPane.setForegroundAt(tabNum, RJRmcpGuide.USAGE_TAB_FGCLR.getColor());
			horcTabPane.setBackgroundAt(tabNum, RJRmcpGuide.USAGE_TAB_BGCLR.getColor());
			tabNum++;
		}
		if ( dsp.getTABOption(5,1) ) {
			ChildPanels[tabNum] = 4;
			horcTabPane.add(horcChildPanels[4],RJRmcpGuide.GuidstrHistOperation.getGuidance());
			horcTabPane.setForegroundAt(tabNum, RJRmcpGuide.HIST_TAB_FGCLR.getColor());
			horcTabPane.setBackgroundAt(tabNum, RJRmcpGuide.HIST_TAB_BGCLR.getColor());
			tabNum++;
		}
		if ( dsp.getTABOption(5,1) ) {
			ChildPanels[tabNum] = 5;
			horcTabPane.add(horcChildPanels[5],RJRmcpGuide.GuidstrOtherOperation.getGuidance());
			horcTabPane.setForegroundAt(tabNum, RJRmcpGuide.OTHER_TAB_FGCLR.getColor());
			horcTabPane.setBackgroundAt(tabNum, RJRmcpGuide.OTHER_TAB_BGCLR.getColor());
			tabNum++;
		}

		return;
    }
    
	public RJComPanel getActiveComPanel(){
		RJRmcpComPanel resultPanel = null;
	   	// getSelectedIndex returns -1 when nothing is selected, as when no tabs were added; the
	   	// last confirmed position is used instead.
	   	int tabIndex = horcTabPane.getSelectedIndex();
	   	if( tabIndex < 0 ){
	   		tabIndex = selectedTabNumber;
	   	}
	   	// The tab index is mapped to its child panel through ChildPanels.
	   	if( horcChildPanels[ChildPanels[tabIndex]] != null ){
	   		resultPanel = horcChildPanels[ChildPanels[tabIndex]];
	   	} else {
	   		// An empty slot is logged and null is returned, so callers must handle a null panel.
	   		RJCom.putLog(m_DataControl,"[TC]","[FuncPanel]","getActiveComPanel:Invalid Child Panel.",0);
	   	}		
		return resultPanel;
	}
	
	   
}
