/*
 * Builds a tabbed panel that holds seven operation child panels sharing one data-control object,
 * and sends the host's generic panel commands to whichever child is on the selected tab. The
 * constructor creates every child in a fixed slot. Layout then adds a tab for each slot whose
 * start option passes and records in ChildPanels which slot each tab index shows. On a tab switch,
 * the child being left may refuse, the target child reloads and shows its data, and the tab colors
 * swap; any refusal or failure moves the selection back. selectedTabNumber keeps the last accepted
 * tab index, and every delegating public method goes through it.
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

public class RJHrcFuncPanel extends RJComFuncPanel
							implements RJRmcpMacro {
	
	/**
	 * Set to 1 while this class changes the selection itself, so the change event that follows
	 * returns at once instead of running the refuse and reload logic again; user tab switches are
	 * also ignored while it stays 1.
	 */
	int tabChangeFlag = 0;					//	for force tab change
	
	/**
	 * A tab index, not a child slot; it is always turned into a slot through ChildPanels before a
	 * child is used. It starts at 0, the first tab JTabbedPane selects.
	 */
	int selectedTabNumber = 0;
	RJDataControl dcCopy;
	
	BorderLayout borderLayout1 = new BorderLayout();
	JTabbedPane horcTabPane = new JTabbedPane();
	/**
	 * Indexed by the fixed slot the constructor assigns, whichever tabs are actually shown.
	 */
	RJRmcpComPanel[] horcChildPanels = new RJRmcpComPanel[7];
	/**
	 * Maps a tab index to a slot in horcChildPanels; CheckTabOption sets entries past the last
	 * shown tab to -1.
	 */
	int[] ChildPanels = new int[7];
	RJRmcpGuide RJHrcGuide;
	
	/**
	 * One instance is passed to all seven children, so they all work through the same guide and
	 * data control.
	 */
	RJRmcpDataControl rdc;
	
	public RJHrcFuncPanel(RJDataControl dataCtl) {
		super(dataCtl);
		dcCopy = dataCtl;
		RJHrcGuide = new RJRmcpGuide(1);
		rdc = new RJRmcpDataControl(dcCopy, RJHrcGuide);
		try{ 
			// Guidance strings are loaded before any child is built and before CheckTabOption
			// reads the tab captions from them.
			RJHrcGuide.getGUIStr(dcCopy);
						
			horcChildPanels[0]
			                       = new RJHrcChildPanelPair(rdc);
			horcChildPanels[0].setParent(this);
			
			horcChildPanels[1]
			                       = new RJHrcChildPanelRCU(rdc);
			horcChildPanels[1].setParent(this);
			
			horcChildPanels[2]
			                       = new RJHrcChildPanelASYNC(rdc);
			horcChildPanels[2].setParent(this);
			
			horcChildPanels[3]
			                       = new RJHrcChildPanelUsage(rdc);
			horcChildPanels[3].setParent(this);
			
			horcChildPanels[4]
			                       = new RJHrcChildPanelScript(rdc);
			horcChildPanels[4].setParent(this);
			
			horcChildPanels[5]
			                       = new RJHrcChildPanelHist(rdc);
			horcChildPanels[5].setParent(this);
			
			horcChildPanels[6]
			                       = new RJHrcChildPanelOthers(rdc);
			horcChildPanels[6].setParent(this);

			jbInit();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/* Default Initializer */
	private void jbInit() throws Exception {
		
		setBackground(RJRmcpGuide.TAB_BaseBgClr.getColor());
		setSize(new Dimension(800, 600));
		this.setLayout(borderLayout1);
		
		horcTabPane.setFont(RJComFont.ppTabFont);
		horcTabPane.setBackground(RJRmcpGuide.PAIR_TAB_BGCLR.getColor());
		horcTabPane.setPreferredSize(new Dimension(800, 600));
		this.add(horcTabPane, BorderLayout.CENTER);

		// if you add new tab, you have to add CAPTION in CheckTabOption method !!
		CheckTabOption();
				
		// The listener is attached only after CheckTabOption has added the tabs, so the selection
		// change fired when the first tab is inserted never reaches horcTabChanged.
		this.horcTabPane.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e) {
				horcTabChanged(e);
			}
		});
		
		System.out.print("ChildPanels[0] = ");
		System.out.println(ChildPanels[0]);
	}
		
	public void horcTabChanged(ChangeEvent e) {
		int index;
		boolean rtn = false;						//Renew Button Check Flag

		// Skips events raised by this class's own setSelectedIndex calls.
		if(tabChangeFlag == 1) {
			return;
		}

		// The child on the tab being left decides whether it can be left; false restores the old
		// tab with the flag raised, so the restoring event is skipped.
		rtn = (horcChildPanels[ChildPanels[selectedTabNumber]]).chgTab();
		if(rtn == false) {
			tabChangeFlag = 1;
			this.horcTabPane.setSelectedIndex(this.selectedTabNumber);
			tabChangeFlag = 0;
			return;
		}
			
		index = horcTabPane.getSelectedIndex();
		System.out.print("[FUNC PANNEL] index = ");
		System.out.print(index);
		System.out.print(", ");
		System.out.print("ChildPanels[index] = "); 
		System.out.println(ChildPanels[index]);
		// Reloads the newly selected child, casting to the class kept in that slot; an unknown
		// slot leaves rtn true from chgTab.
		switch (ChildPanels[index]) {
		case 0:							//	RJHrcChildPanelPair		
			rtn = ((RJHrcChildPanelPair)horcChildPanels[ChildPanels[index]]).renewData();
			break;
		case 1:							//	RJHrcChildPanelRCU	
			rtn = ((RJHrcChildPanelRCU)horcChildPanels[ChildPanels[index]]).renewData();
			break;
		case 2:							//	RJHrcChildPanelASYNC	
			rtn = ((RJHrcChildPanelASYNC)horcChildPanels[ChildPanels[index]]).renewData();
			break;
		case 3:							//	RJHrcChildPanelUsage	
			rtn = ((RJHrcChildPanelUsage)horcChildPanels[ChildPanels[index]]).renewData();
			break;
		case 4:							//	RJHrcChildPanelScript	
			rtn = ((RJHrcChildPanelScript)horcChildPanels[ChildPanels[index]]).renewData();
			break;
		case 5:							//	RJHrcChildPanelHist	
			rtn = ((RJHrcChildPanelHist)horcChildPanels[ChildPanels[index]]).renewData();
			break;
		case 6:							//	RJHrcChildPanelOthers	
			rtn = ((RJHrcChildPanelOthers)horcChildPanels[ChildPanels[index]]).renewData();
			break;
		default:
			break;
		}
		// showPanel runs only when the reload succeeded; a false from either one sends the
		// selection back to the old tab.
		if (rtn == true) {
			rtn = horcChildPanels[ChildPanels[index]].showPanel(true);
		}
		
		if(rtn == false)	{
			tabChangeFlag = 1;
			this.horcTabPane.setSelectedIndex(this.selectedTabNumber);
			tabChangeFlag = 0;
			return;
		}
		
		//	Descend Highlight Tab
		switch (ChildPanels[this.selectedTabNumber]) {
		// The tab being left gets its unselected colors back, chosen by the slot it shows rather
		// than by its tab index.
		case 0:							//	RJHrcChildPanelPair
			this.horcTabPane.setForegroundAt(this.selectedTabNumber, RJRmcpGuide.PAIR_TAB_FGCLR.getColor());
			this.horcTabPane.setBackgroundAt(this.selectedTabNumber, RJRmcpGuide.PAIR_TAB_BGCLR.getColor());
			break;
		case 1:							//	RJHrcChildPanelRCU	
			this.horcTabPane.setForegroundAt(this.selectedTabNumber, RJRmcpGuide.RCU_TAB_FGCLR.getColor());
			this.horcTabPane.setBackgroundAt(this.selectedTabNumber, RJRmcpGuide.RCU_TAB_BGCLR.getColor());			
			break;
		case 2:							//	RJHrcChildPanelASYNC	
			this.horcTabPane.setForegroundAt(this.selectedTabNumber, RJRmcpGuide.ASYNC_TAB_FGCLR.getColor());
			this.horcTabPane.setBackgroundAt(this.selectedTabNumber, RJRmcpGuide.ASYNC_TAB_BGCLR.getColor());			
			break;
		case 3:							//	RJHrcChildPanelUsage	
			this.horcTabPane.setForegroundAt(this.selectedTabNumber, RJRmcpGuide.USAGE_TAB_FGCLR.getColor());
			this.horcTabPane.setBackgroundAt(this.selectedTabNumber, RJRmcpGuide.USAGE_TAB_BGCLR.getColor());			
			break;
		case 4:							//	RJHrcChildPanelScript	
			this.horcTabPane.setForegroundAt(this.selectedTabNumber, RJRmcpGuide.SCRIPT_TAB_FGCLR.getColor());
			this.horcTabPane.setBackgroundAt(this.selectedTabNumber, RJRmcpGuide.SCRIPT_TAB_BGCLR.getColor());
			break;
		case 5:							//	RJHrcChildPanelHist	
			this.horcTabPane.setForegroundAt(this.selectedTabNumber, RJRmcpGuide.HIST_TAB_FGCLR.getColor());
			this.horcTabPane.setBackgroundAt(this.selectedTabNumber, RJRmcpGuide.HIST_TAB_BGCLR.getColor());			
			break;
		case 6:							//	RJHrcChildPanelOthers
			this.horcTabPane.setForegroundAt(this.selectedTabNumber, RJRmcpGuide.OTHER_TAB_FGCLR.getColor());
			this.horcTabPane.setBackgroundAt(this.selectedTabNumber, RJRmcpGuide.OTHER_TAB_BGCLR.getColor());			
			break;
		default:
			break;
		}
		
		//	Highlight selected Tab
		switch (ChildPanels[index]) {
		case 0:							//	RJHrcChildPanelPair		
			this.horcTabPane.setForegroundAt(index, RJRmcpGuide.PAIR_SEL_TAB_FGCLR.getColor());
			this.horcTabPane.setBackgroundAt(index, RJRmcpGuide.PAIR_SEL_TAB_BGCLR.getColor());
			break;
		case 1:							//	RJHrcChildPanelRCU	
			this.horcTabPane.setForegroundAt(index, RJRmcpGuide.RCU_SEL_TAB_FGCLR.getColor());
			this.horcTabPane.setBackgroundAt(index, RJRmcpGuide.RCU_SEL_TAB_BGCLR.getColor());			
			break;
		case 2:							//	RJHrcChildPanelASYNC	
			this.horcTabPane.setForegroundAt(index, RJRmcpGuide.ASYNC_SEL_TAB_FGCLR.getColor());
			this.horcTabPane.setBackgroundAt(index, RJRmcpGuide.ASYNC_SEL_TAB_BGCLR.getColor());			
			break;
		case 3:							//	RJHrcChildPanelUsage
			this.horcTabPane.setForegroundAt(index, RJRmcpGuide.USAGE_SEL_TAB_FGCLR.getColor());
			this.horcTabPane.setBackgroundAt(index, RJRmcpGuide.USAGE_SEL_TAB_BGCLR.getColor());
			// Only slots 3, 4 and 5 also move keyboard focus to the tab pane.
			this.horcTabPane.requestFocus();
			break;
		case 4:							//	RJHrcChildPanelScript
			this.horcTabPane.setForegroundAt(index, RJRmcpGuide.SCRIPT_SEL_TAB_FGCLR.getColor());
			this.horcTabPane.setBackgroundAt(index, RJRmcpGuide.SCRIPT_SEL_TAB_BGCLR.getColor());
			this.horcTabPane.requestFocus();
			break;
		case 5:							//	RJHrcChildPanelHist
			this.horcTabPane.setForegroundAt(index, RJRmcpGuide.HIST_SEL_TAB_FGCLR.getColor());
			this.horcTabPane.setBackgroundAt(index, RJRmcpGuide.HIST_SEL_TAB_BGCLR.getColor());
			this.horcTabPane.requestFocus();
			break;
		case 6:							//	RJHrcChildPanelOthers	
			this.horcTabPane.setForegroundAt(index, RJRmcpGuide.OTHER_SEL_TAB_FGCLR.getColor());
			this.horcTabPane.setBackgroundAt(index, RJRmcpGuide.OTHER_SEL_TAB_BGCLR.getColor());
			break;
		default:
			break;
		}

		// Stored only after every check has passed, so each revert above still uses the previous
		// tab.
		this.selectedTabNumber = index;
	}
	
/******************************************************************************
Public Methods
******************************************************************************/	
	public boolean showPanel(boolean pNo) {
		// The combo is turned off before delegating; the finally block turns the child's top frame
		// back on even if showPanel throws.
		this.setEnableGLPRCmb(false);
		//***** Panel Controlled by Descendant Child Panel RCMNPanel *****//
		try {
			return((horcChildPanels[ChildPanels[selectedTabNumber]]).showPanel(pNo));
		} finally {
			(horcChildPanels[ChildPanels[selectedTabNumber]]).setEnabledTopFrame(true);
		}
	}

	public boolean refresh() {
		//***** Panel Controlled by Descendant Child Panel RCMNPanel *****//
		return((horcChildPanels[ChildPanels[selectedTabNumber]]).refresh());
	}

	public boolean setModify(boolean pNo) {
		boolean rtn;

		// When pNo is true and the child accepts, the child reloads its data; the renewData result
		// is dropped and setModify's result is returned.
		rtn = (horcChildPanels[ChildPanels[selectedTabNumber]]).setModify(pNo);
		if( pNo && rtn ) {
			(horcChildPanels[ChildPanels[selectedTabNumber]]).renewData();
		}
		return(rtn);
	}

	public boolean chgChk() {
		//***** Panel Controlled by Descendant Child Panel RCMNPanel *****//
		return((horcChildPanels[ChildPanels[selectedTabNumber]]).chgChk());
	}

	public boolean rmvChk() {
		boolean rtn;

		//***** Panel Controlled by Descendant Child Panel RCMNPanel *****//
		rtn = (horcChildPanels[ChildPanels[selectedTabNumber]]).rmvChk();
		// Once removal is accepted, the flag stays 1, and the only reset in this class is in the
		// revert path of horcTabChanged, which this flag itself skips.
		if( rtn ) {
			//	block further tab change handling
			tabChangeFlag = 1;
		}
		return(rtn);
	}

	public void rmvObj() {
		//***** Panel Controlled by Descendant Child Panel RCMNPanel *****//
		for(int i = 0; i < 7; i++) {
			if(horcChildPanels[i] != null) {
				(horcChildPanels[i]).rmvObj();
			}
		}
		
		// After these fields are nulled, any delegating method or tab event would fail on the null
		// arrays, so this must be the last call on the panel.
		horcChildPanels = null;
		borderLayout1 = null;
		horcTabPane = null;
		ChildPanels = null;
	}
	
	public void setDataCtl(RJDataControl dctl) {
		super.setDataCtl(dctl);
	}

	//****************************************************************************************
	//	The Following Method for change tabs by StartParam_Option
	//
	//		don't add any panel which does't have caption.
	//		because 'ChildPanels' is used for mapping panel and tab !!
	//
	//				ChildPanels[0] = 0;		//	RJHrcChildPanelPair	
	//				ChildPanels[1] = 1;		//	RJHrcChildPanelRCU	
	//				ChildPanels[2] = 2;		//	RJHrcChildPanelASYNC
	//				ChildPanels[3] = 3;		//	RJHrcChildPanelUsage
	//				ChildPanels[4] = 4;		//	RJHrcChildPanelScript
	//				ChildPanels[5] = 5;		//	RJHrcChildPanelHist	
	//				ChildPanels[6] = 6;		//	RJHrcChildPanelOthers
	//****************************************************************************************
	private void CheckTabOption() {

		//	get start option
		RJDataStartParam sp = super.getDataCtl().getStartParamClass();

		//	first you have to check 'ALL' tabs
	    if (! sp.getTABOption(7, 1)) {
	    	// Returning here leaves ChildPanels at its default zeros, so every entry points at
	    	// slot 0 although no tab was added.
	    	horcTabPane.setVisible(false);
		    return;
	    }

	    // Reset so that tab indexes with no panel hold -1 rather than a valid slot.
	    for(int i = 0; i < ChildPanels.length; i++){
	    	ChildPanels[i] = -1;
	    }
	    
		// k is the next tab index; it advances only when a tab is added, so a skipped tab leaves
		// no gap.
		int k = 0;

		// check [P] tab !!
	    if (sp.getTABOption(7, 1)) {
			ChildPanels[k] = 0;		//	RJHrcChildPanelPair
		    this.horcTabPane.add(horcChildPanels[ChildPanels[k]], RJRmcpGuide.GuidstrPairOperation.getGuidance());
		    // The first tab is given selected colors because it starts selected, which matches
		    // selectedTabNumber starting at 0.
		    this.horcTabPane.setForegroundAt(k, RJRmcpGuide.PAIR_SEL_TAB_FGCLR.getColor());
		    this.horcTabPane.setBackgroundAt(k, RJRmcpGuide.PAIR_SEL_TAB_BGCLR.getColor());
		    k++;
	    }

		// check [R] tab !!
	    if (sp.getTABOption(7, 1)) {
		    ChildPanels[k] = 1;		//	RJHrcChildPanelRCU
		    this.horcTabPane.add(horcChildPanels[ChildPanels[k]], RJRmcpGuide.GuidstrRCUOperationTitle.getGuidance());
		    this.horcTabPane.setForegroundAt(k, RJRmcpGuide.RCU_TAB_FGCLR.getColor());
		    this.horcTabPane.setBackgroundAt(k, RJRmcpGuide.RCU_TAB_BGCLR.getColor());
		    k++;
	    }

		// check [Sync] tab 
	    if (sp.getTABOption(7, 1 | 2)) {
		    // This check passes the mask 1 | 2, which is 3, where the other tabs pass 1. If it
		    // fails while the rest pass, the usage panel becomes tab 2, and ChildPanels ends as
		    // {0, 1, 3, 4, 5, 6, -1}.
		    ChildPanels[k] = 2;		//	RJHrcChildPanelASYNC
		    this.horcTabPane.add(horcChildPanels[ChildPanels[k]], RJRmcpGuide.GuidstrAsynchronousOperation.getGuidance());
		    this.horcTabPane.setForegroundAt(k, RJRmcpGuide.ASYNC_TAB_FGCLR.getColor());
		    this.horcTabPane.setBackgroundAt(k, RJRmcpGuide.ASYNC_TAB_BGCLR.getColor());
		    k++;
	    }

		// check [U] tab
	    if (sp.getTABOption(7, 1)) {
		    ChildPanels[k] = 3;		//	RJHrcChildPanelUsage
		    this.horcTabPane.add(horcChildPanels[ChildPanels[k]], RJRmcpGuide.GuidstrUsageMonitor.getGuidance());
		    this.horcTabPane.setForegroundAt(k, RJRmcpGuide.USAGE_TAB_FGCLR.getColor());
		    this.horcTabPane.setBackgroundAt(k, RJRmcpGuide.USAGE_TAB_BGCLR.getColor());
		    k++;
	    }

		// check [Scr] tab
	    if (sp.getTABOption(7, 1)) {
		    ChildPanels[k] = 4;		//	RJHrcChildPanelScript
		    this.horcTabPane.add(horcChildPanels[ChildPanels[k]], RJRmcpGuide.GuidstrScriptOperation.getGuidance());
		    this.horcTabPane.setForegroundAt(k, RJRmcpGuide.SCRIPT_TAB_FGCLR.getColor());
		    this.horcTabPane.setBackgroundAt(k, RJRmcpGuide.SCRIPT_TAB_BGCLR.getColor());
		    k++;
	    }

		// check [H] tab
	    if (sp.getTABOption(7, 1)) {
		    ChildPanels[k] = 5;		//	RJHrcChildPanelHist
		    this.horcTabPane.add(horcChildPanels[ChildPanels[k]], RJRmcpGuide.GuidstrHistOperation.getGuidance());
		    this.horcTabPane.setForegroundAt(k, RJRmcpGuide.HIST_TAB_FGCLR.getColor());
		    this.horcTabPane.setBackgroundAt(k, RJRmcpGuide.HIST_TAB_BGCLR.getColor());
		    k++;
	    }
	    
		// check [O] tab
	    if (sp.getTABOption(7, 1)) {
		    ChildPanels[k] = 6;		//	RJHrcChildPanelOthers
		    this.horcTabPane.add(horcChildPanels[ChildPanels[k]], RJRmcpGuide.GuidstrOtherOperation.getGuidance());
		    this.horcTabPane.setForegroundAt(k, RJRmcpGuide.OTHER_TAB_FGCLR.getColor());
		    // Last possible tab, so k is not advanced.
		    this.horcTabPane.setBackgroundAt(k, RJRmcpGuide.OTHER_TAB_BGCLR.getColor());
	    }
	}

	public RJComPanel getActiveComPanel() {
		RJComPanel cp = null;
		// JTabbedPane returns -1 when no tab is selected, for example when no tab was added.
		int index = horcTabPane.getSelectedIndex();
		// map the tab index to the child panel shown in it
		if(index >= 0 && horcChildPanels[ChildPanels[index]] != null){
			cp = horcChildPanels[ChildPanels[index]];
		} else {
			// With no usable selection, the failure is logged and null is returned, so callers
			// must handle null.
			RJCom.putLog(m_DataControl, "[TC-MF]", "[FuncPanel]", "getActiveComPanel:Invalid Child Panel.", 0);
		}
		return cp;
	}
}
