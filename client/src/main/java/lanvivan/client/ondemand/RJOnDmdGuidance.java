/*
 * Loads the display labels and colours for an on-demand settings screen, fetches parity-group and
 * cache data from the controller, and turns that data into table rows and cache-size choices.
 * CreateData runs the fetches in a fixed chain: for each one it waits until the controller is idle
 * (waitCtl), issues the request, blocks for completion (WaitDataGet) and checks the first status
 * in m_ErrList (getErrMojule) before going on. MakeData then fills str, one ten-column row per
 * parity group built by CreateTable, with connected groups from getPGInf listed behind a first
 * row. It also fills ExtendMemory and the cache unit fields. ParityStatusValue reads the table
 * back and sends the controller every row whose status is an OFF state.
 */
package lanvivan.client.ondemand;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTable;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataCVS;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataControlDoing;
import lanvivan.client.data.RJDataLogPGInf;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataPGInf;
import lanvivan.client.data.RJDataVOL;
import lanvivan.client.data.RJDataVolInf;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.serverex.data.DKCgetAllPG;
import lanvivan.serverex.data.ONDgetCacheOnDemandEx;
import lanvivan.serverex.data.ONDgetLUNOnDemand;
import lanvivan.serverex.data.ONDsetCacheOnDemandEx;
import lanvivan.serverex.data.ONDsetLUNOnDemand;
import lanvivan.serverex.data.ONDsetPGDataClass;
import lanvivan.serverex.data.PRMCLPRClassGx;
import lanvivan.serverex.data.PRMClassGx;
import lanvivan.serverex.data.PRMSLPRClassGx;

public class RJOnDmdGuidance {

	/**
	 * Each of these label and colour entries is filled in the constructor by RJCom.getWinInf from
	 * a section name, a key, a default text and a default colour.
	 */
	public RJDataWndInf ONDMDPANEL = null;
	public RJDataWndInf BASEPANEL = null;
	public RJDataWndInf TITLEPANEL = null;
	public RJDataWndInf TITLEMARK = null;
	public RJDataWndInf TITLE = null;
	
	public RJDataWndInf CTLPANEL = null;
	public RJDataWndInf CTLTITLEPANEL = null;
	public RJDataWndInf CTLTITLELABEL = null;
	public RJDataWndInf CTLWKPANEL = null;
	
	public RJDataWndInf TITLEPANEL2 = null;
	public RJDataWndInf TITLEMARK2 = null;
	public RJDataWndInf TITLE2 = null;
	public RJDataWndInf CTLPANEL2 = null;
	public RJDataWndInf CTLTITLEPANEL2 = null;
	public RJDataWndInf CTLTITLELABEL2 = null;
	public RJDataWndInf CTLTITLEPANEL3 = null;
	public RJDataWndInf CTLTITLELABEL3 = null;
	public RJDataWndInf CTLTITLELABEL4 = null;
	public RJDataWndInf CTLTITLELABEL5 = null;
	public RJDataWndInf CTLTITLELABEL6 = null;
	public RJDataWndInf CTLTITLELABEL7 = null;
	public RJDataWndInf CTLTITLELABEL8 = null;
	public RJDataWndInf CTLTITLELABEL9 = null;
	public RJDataWndInf CTLTITLELABEL10 = null;
	public RJDataWndInf CTLTITLELABEL11 = null;

	public RJDataWndInf CAPMB = null;
	public RJDataWndInf CAPGB = null;
	
	public RJDataWndInf MSGOKBTN = null;
	public RJDataWndInf MSGCANCELBTN = null;
	
	public RJDataWndInf ATRCOUPLE = null;
	public RJDataWndInf ONDRELEASE = null;
	public RJDataWndInf ONDRESTRICT = null;
	public RJDataWndInf ONDHDDRPM = null;
	
	RJDataControl m_DataControl;

	public RJDataWndInf[] MODECBBOX = new RJDataWndInf[2];
	
	public RJDataWndInf APPLYBTN = null;
	public RJDataWndInf CANCELBTN = null;

	/**
	 * These static entries are reassigned by every constructor call, so all instances share
	 * whatever the most recently constructed instance loaded.
	 */
	public static RJDataWndInf APPLYBTNTIP = null;
	public static RJDataWndInf APPLYBTNDISATIP = null;
	public static RJDataWndInf CANCELBTNTIP = null;
	public static RJDataWndInf CANCELBTNDISATIP = null;

	/**
	 * Holds the headers for table columns 0 to 8, in the same order as the columns CreateTable
	 * writes; column 9 of str has no header and holds the row kind.
	 */
	public static RJDataWndInf[] TBLHEAD = new RJDataWndInf[9];
	
	public static RJDataWndInf CACHEDTLBTN = null;
	
	public static RJDataWndInf DLGTITLE = null;
	public static RJDataWndInf DLGTITLEMARK = null;
	public static RJDataWndInf ONDMDDLGBGCLR = null;
	public static RJDataWndInf CACHEDTLTITLE = null;
	public static RJDataWndInf CACHEPOOLTITLE = null;
	public static RJDataWndInf CLPRLISTTITLE = null;
	public static RJDataWndInf CLPRLISTCOL0 = null;
	public static RJDataWndInf CLPRLISTCOL1 = null;
	public static RJDataWndInf CLPRLISTCOL2 = null;
	public static RJDataWndInf CLPRLISTCOL3 = null;
	public static RJDataWndInf CLPRLISTCOL4 = null;
	public static RJDataWndInf EXTCACHETITLE = null;
	public static RJDataWndInf SETBTN = null;
	public static RJDataWndInf SETBTNTIP = null;
	
	

	/**
	 * Present cache size divided by 1024, set by MakeData; it is 0 when no cache data arrived.
	 */
	public int m_data;
	/**
	 * Slot 0 holds the CTLTITLELABEL11 text (default "-"), and slots 1..n hold each extend size
	 * divided by 1024, followed by the CAPGB unit text.
	 */
	public String[] ExtendMemory;
	
	/**
	 * Table rows built by MakeData and CreateTable, indexed [row][column], with ten columns per
	 * row.
	 */
	public String[][] str;

	/**
	 * Status list replaced by WaitDataGet after every request; element 0 is read by getErrMojule
	 * and element 1 by getErrCode.
	 */
	public ArrayList m_ErrList;
	
	RJDataControlDoing m_DataControlDoing;
	
	/**
	 * WaitDataGet reads getEndStatus for NOMAL_DATA and getEndStatusEx for any other value, such
	 * as the literal 1 passed after the parity-group request.
	 */
	static final int NOMAL_DATA =0;
	static final int NULL_DATA =1;

	/**
	 * Cell status codes compared with RJComCellDat.getStatus() in ParityStatusValue; only the OFF
	 * codes 1 and 3 are collected and sent.
	 */
	static final int PG_NORMAL_ON = 0;
	static final int PG_NORMAL_OFF = 1;
	static final int PG_BOSS_ON = 2;
	static final int PG_BOSS_OFF = 3;

  	/**
  	 * Defaults used until cache data arrives: 4096/1024 gives 4. MakeData overwrites each of these
  	 * with the server value divided by 1024.
  	 */
  	public int nCacheExtendUnit = 4096/1024;
    public int nCacheMinimumSize = 4096;
  
    public int nDCRExtendUnit = 512;
    
    public int nPCRExtendUnit = 512;
    
    public boolean bCreatableCLPR = false;
    
    public boolean bExtendableDCRPCR = false;
	
    /**
     * MakeData builds table rows only when this is non-null, because each row's CLPR and SLPR
     * columns come from it.
     */
    public PRMClassGx m_PRMClass = null;
	
	/**
	 * Set by ParityStatusValue: true when at least one OFF row was found and sent, false
	 * otherwise.
	 */
	public boolean m_IsLUNsetExist = false;
	
	/**
	 * Keeps the controller and its busy-flag object for waitCtl, then resolves every label.
	 * Colour-only entries get strError as their default text.
	 */
	public RJOnDmdGuidance(RJDataControl DataControl){
		m_DataControl = DataControl;
		
		m_DataControlDoing = m_DataControl.getControlDoing();
		
		
	    String strError = "Don't set";
	    Color DefClr = Color.black;
	    Color BgClr = Color.white;
	    Color DefColor = Color.lightGray;
	    
	    Color TitleBgClr = new Color(0x00,0x00,0x99);
	    Color WkBgClr = new Color(0x99,0x99,0xff);

		ONDMDPANEL = RJCom.getWinInf(DataControl, "OnDemand", "OnDemandPanelBgClr", strError, DefColor);
		    BASEPANEL = RJCom.getWinInf(DataControl, "OnDemand", "BASEPanelBgClr", strError, DefColor);
		      TITLEPANEL = RJCom.getWinInf(DataControl, "OnDemand", "TitlePanelBgClr", strError, DefColor);
		        TITLEMARK = RJCom.getWinInf(DataControl, "OnDemand", "TitleMarkBgClr", strError, TitleBgClr);
		        TITLE = RJCom.getWinInf(DataControl, "OnDemand", "Title", "LUN On-Demand", DefClr);
		    CTLPANEL = RJCom.getWinInf(DataControl, "OnDemand", "CtlPanelBgClr", strError, DefColor);
		      CTLTITLEPANEL = RJCom.getWinInf(DataControl, "OnDemand", "CtlTitlePanelBgClr", strError, TitleBgClr);
		        CTLTITLELABEL = RJCom.getWinInf(DataControl, "OnDemand", "CtlTitle", "LUN On-Demand List", BgClr);
		      CTLWKPANEL = RJCom.getWinInf(DataControl, "OnDemand", "CtlWKPanelBgClr", strError, WkBgClr);
		        TBLHEAD[0] = RJCom.getWinInf(DataControl, "OnDemand", "TblNo", "No", DefClr);
		        TBLHEAD[1] = RJCom.getWinInf(DataControl, "OnDemand", "TblParityGroup", "Parity Group", DefClr);
		        TBLHEAD[2] = RJCom.getWinInf(DataControl, "OnDemand", "TblHDD", "HDD", DefClr);
		        TBLHEAD[3] = RJCom.getWinInf(DataControl, "OnDemand", "TblModelName", "Model Name", DefClr);
		        TBLHEAD[4] = RJCom.getWinInf(DataControl, "OnDemand", "TblRAID", "RAID", DefClr);
		        TBLHEAD[5] = RJCom.getWinInf(DataControl, "OnDemand", "TblCLPR", "CLPR", DefClr);
		        TBLHEAD[6] = RJCom.getWinInf(DataControl, "OnDemand", "TblSLPR", "SLPR", DefClr);
		        TBLHEAD[7] = RJCom.getWinInf(DataControl, "OnDemand", "TblLDEV", "LDEV", DefClr);
		        TBLHEAD[8] = RJCom.getWinInf(DataControl, "OnDemand", "TblPDEV", "PDEV", DefClr);
		        
			TITLEPANEL2 = RJCom.getWinInf(DataControl, "OnDemand", "TitlePanelBgClr2", strError, DefColor); 
			  TITLEMARK2 = RJCom.getWinInf(DataControl, "OnDemand", "TitleMarkBgClr2", strError, TitleBgClr);
				TITLE2 = RJCom.getWinInf(DataControl, "OnDemand", "Title2", "Cache On-Demand", DefClr);
		      CTLPANEL2 = RJCom.getWinInf(DataControl, "OnDemand", "CtlPanelBgClr2", strError, DefColor);
				CTLTITLEPANEL2 = RJCom.getWinInf(DataControl, "OnDemand", "CtlTitlePanelBgClr2", strError, TitleBgClr);
				CTLTITLELABEL2 = RJCom.getWinInf(DataControl, "OnDemand", "CtlTitle2", "Capacity", BgClr);
				CTLTITLEPANEL3 = RJCom.getWinInf(DataControl, "OnDemand", "CtlTitlePanelBgClr3", strError, WkBgClr);
	        	  CTLTITLELABEL3 = RJCom.getWinInf(DataControl, "OnDemand", "CtlTitle3", "Current", DefClr);
	        	  CTLTITLELABEL4 = RJCom.getWinInf(DataControl, "OnDemand", "CtlTitle4", "Extend", DefClr);
	        	  CTLTITLELABEL5 = RJCom.getWinInf(DataControl, "OnDemand", "CtlTitle5", "+", DefClr);
	        	  CTLTITLELABEL6 = RJCom.getWinInf(DataControl, "OnDemand", "CtlTitle6", "=", DefClr);
	        	  CTLTITLELABEL7 = RJCom.getWinInf(DataControl, "OnDemand", "CtlTitle7", "0", DefClr);
	        	  CTLTITLELABEL8 = RJCom.getWinInf(DataControl, "OnDemand", "CtlTitle8", "0", DefClr);
	        	  CTLTITLELABEL9 = RJCom.getWinInf(DataControl, "OnDemand", "CtlTitle9", "GiB", DefClr);
	        	  CTLTITLELABEL10 = RJCom.getWinInf(DataControl, "OnDemand", "CtlTitle10", "GiB", DefClr);
	        	  CTLTITLELABEL11 = RJCom.getWinInf(DataControl, "OnDemand", "CtlTitle11", "-", DefClr);
		
		APPLYBTN = RJCom.getWinInf(DataControl, "OnDemand", "ApplyBtn", "Apply", DefClr);
		CANCELBTN = RJCom.getWinInf(DataControl, "OnDemand", "CancelBtn", "Cancel", DefClr);

		APPLYBTNTIP = RJCom.getWinInf(DataControl, "OnDemand", "ApplyBtnTip", "Apply", DefClr);
		APPLYBTNDISATIP = RJCom.getWinInf(DataControl, "OnDemand", "ApplyBtnDisaTip", "Apply", DefClr);
		CANCELBTNTIP = RJCom.getWinInf(DataControl, "OnDemand", "CancelBtnTip", "Cancel", DefClr);
		CANCELBTNDISATIP = RJCom.getWinInf(DataControl, "OnDemand", "CancelBtnDisaTip", "Cancel", DefClr);
	
		CAPMB = RJCom.getWinInf(DataControl, "COMMON", "UNIT_MB", "MB", DefClr);
		CAPGB = RJCom.getWinInf(DataControl, "COMMON", "UNIT_GB", "GB", DefClr);
		
		MSGOKBTN = RJCom.getWinInf(DataControl, "OnDemand", "MsgOKBtn", "OK", DefClr);
		MSGCANCELBTN = RJCom.getWinInf(DataControl, "OnDemand", "MsgCancelBtn", "Cancel", DefClr);
		
		ATRCOUPLE = RJCom.getWinInf(DataControl, "OnDemand", "AtrCouple", "couple", DefClr);
		ONDRELEASE = RJCom.getWinInf(DataControl, "OnDemand", "ONDRelease", "Release", DefClr);
		ONDRESTRICT = RJCom.getWinInf(DataControl, "OnDemand", "ONDRestrict", "Restrict", DefClr);
		ONDHDDRPM = RJCom.getWinInf(DataControl, "OnDemand", "ONDHDDRPM", "min^1", DefClr);
		
		CACHEDTLBTN = RJCom.getWinInf(DataControl, "OnDemand", "CacheDtlBtn", "Detail", DefClr);
		
		DLGTITLE = RJCom.getWinInf(DataControl, "COMMON", "DialogTitle", "Hitachi TagmaStore USP", DefClr);
		DLGTITLEMARK = RJCom.getWinInf(DataControl, "OnDemand", "OnDemandDlgTitleMarkBgClr", strError, TitleBgClr);
		ONDMDDLGBGCLR = RJCom.getWinInf(DataControl, "OnDemand", "OnDemandDlgBgClr", strError, DefColor);

		CACHEDTLTITLE = RJCom.getWinInf(DataControl, "OnDemand", "CacheDtlDlgTitle", "Cache Detail", DefClr);
		
		CACHEPOOLTITLE = RJCom.getWinInf(DataControl, "OnDemand", "CachePoolTitle", "Cache Pool", DefClr);
		
		CLPRLISTTITLE = RJCom.getWinInf(DataControl, "OnDemand", "ClprListTitle", "CLPR List", DefClr);
		CLPRLISTCOL0 = RJCom.getWinInf(DataControl, "OnDemand", "ClprListColumn0", "CLPR", DefClr);
		CLPRLISTCOL1 = RJCom.getWinInf(DataControl, "OnDemand", "ClprListColumn1", "Current", DefClr);
		CLPRLISTCOL2 = RJCom.getWinInf(DataControl, "OnDemand", "ClprListColumn2", "Extend", DefClr);
		CLPRLISTCOL3 = RJCom.getWinInf(DataControl, "OnDemand", "ClprListColumn3", "Total", DefClr);
		CLPRLISTCOL4 = RJCom.getWinInf(DataControl, "OnDemand", "ClprListColumn4", "SLPR", DefClr);
		
		EXTCACHETITLE = RJCom.getWinInf(DataControl, "OnDemand", "ExtendCacheTitle", "Extend Cache", DefClr);
		
		SETBTN = RJCom.getWinInf(DataControl, "OnDemand", "SetBtn", "Set", DefClr);
		SETBTNTIP = RJCom.getWinInf(DataControl, "OnDemand", "SetBtnTip", "Set", DefClr);
	}
	
	
	/**
	 * Returns false when any request reports a nonzero module error or the PRM class data is null.
	 * Null results from the other three queries only raise the message dialog and leave the result
	 * true. Every branch calls MakeData exactly once, passing null for each stage that was not
	 * reached or that failed, so str and ExtendMemory are always rebuilt. The DataControl argument
	 * is used only for logging and messages; the requests go through m_DataControl.
	 */
	public boolean CreateData(RJDataControl DataControl ,JPanel parent){
		System.out.println("CreateData = START");
		
		boolean ext = true;
		boolean chkData = false;
		int WaitEx = 0;
		
		waitCtl();
		m_DataControl.getCV();
		WaitDataGet(WaitEx);
			if (getErrMojule() == 0){
				RJDataCVS m_DataCVS = m_DataControl.getCVSData();
				
				
				waitCtl();
				m_DataControl.getAllPGNum();
				// The parity-group request reads its status through getEndStatusEx, because the
				// argument differs from NOMAL_DATA.
				WaitDataGet(1);
					if (getErrMojule() == 0){
						DKCgetAllPG[] m_AllPG = m_DataControl.getAllPGNumData();
						// A null parity-group list does not stop the chain, but MakeData then
						// builds an empty table, since it needs this list.
						if(m_AllPG == null){
							System.out.println("getAllPGNumber = null");
							RJCom.putLog(DataControl, "[On-Demand]", "getAllPGNumber", "return server data null", 0);
							chkData = true;
						}

						waitCtl();
						m_DataControl.getPRMClass();
						WaitDataGet(NOMAL_DATA);
						if (getErrMojule() == 0){
							m_PRMClass = m_DataControl.getPRMClassData();
							// A null PRM class makes the result false but still lets the later
							// requests run.
							if(m_PRMClass == null){
								System.out.println("m_PRMClass = null!");
								
								
								chkData = true;
								ext = false;
							}
							
							waitCtl();
							m_DataControl.getLUNOnDemand();
							WaitDataGet(NOMAL_DATA);
							if (getErrMojule() == 0){
								ONDgetLUNOnDemand[] m_getLUNOnDemand = m_DataControl.getLUNOnDemandData();
								if(m_getLUNOnDemand == null){
									System.out.println("getLUNOnDemands = null");
									
									RJCom.putLog(DataControl, "[On-Demand]", "getLUNOnDnd", "return server data null", 0);
									
									chkData = true;
								}
								
								waitCtl();
								m_DataControl.getChacheOnDemand();
								WaitDataGet(NOMAL_DATA);
								if(getErrMojule() == 0){
									ONDgetCacheOnDemandEx m_ONDgetCacheOnDemand = m_DataControl.getChacheOnDemandData();
									if(m_ONDgetCacheOnDemand == null){
										System.out.println("getCacheOnDemand = null");
										
										RJCom.putLog(DataControl, "[On-Demand]", "getCacheOnDd", "return server data null", 0);
										
										chkData = true;
									}
									
									// One dialog (message 510/7060 with a single OK button)
									// reports any null result collected so far. It is shown before
									// MakeData, so the screen still gets whatever data did arrive.
									if(chkData)
									{
										System.out.println("getOnDemand != NOMAL");
								 		RJDataMsg errMsg = RJCom.getMsg(DataControl,510, 7060);
							       		
								 		// The same single-element array serves as the option list
								 		// and as its default choice.
								 		Object buf[] ={MSGOKBTN.getGuidance()};
								 		RJComDialog.show(parent, errMsg, 0, buf, buf[0]);
								 		
									}

									MakeData(m_DataCVS, m_AllPG, m_getLUNOnDemand, m_ONDgetCacheOnDemand);
									
								}else{
									System.out.println("getCacheOnDemand NG!");
									
									MakeData(m_DataCVS, m_AllPG, m_getLUNOnDemand, null);
									
									ext = false;
								}
							}else{
								System.out.println("getLUNOnDemands NG!");

								MakeData(m_DataCVS, m_AllPG, null, null);
								
								ext = false;
							}
						}else{
							System.out.println("getPRMClassData NG!");
							MakeData(m_DataCVS, null, null, null);
							
							ext = false;
							chkData = true;
						}
					}else{
						System.out.println("getAllPGNumber NG!");
						MakeData(m_DataCVS, null, null, null);
						
						ext = false;
					}
			}else{
				System.out.println("DataCVS NG!");
				MakeData(null, null, null, null);
				
				ext = false;
			}
			
			System.out.println("MakeData =" + ext);
		return ext;
	}
	
	/**
	 * Blocks in waitDC and then replaces m_ErrList. It must run after each request and before
	 * getErrMojule, or the previous request's status would be checked.
	 */
	private void WaitDataGet(int Next){
		m_DataControl.waitDC();	
		
		if (Next == NOMAL_DATA){
			m_ErrList = m_DataControl.getEndStatus();
		}else{
			m_ErrList = m_DataControl.getEndStatusEx();
		}
	}
	
	/**
	 * Polls the controller's busy flag every 5 ms so that a new request is never issued while one
	 * is still running. Any exception from sleep is ignored and the loop keeps polling.
	 */
	private void waitCtl() {
		while (m_DataControlDoing.getDoing()){
			try {
				Thread.sleep(5);
			}
			catch (Exception e) {}
		}
	}
	
	/**
	 * Builds table rows only when the parity-group list, the LUN data and m_PRMClass are all
	 * non-null; otherwise str becomes zero rows of ten columns. The cache part runs independently
	 * and depends only on m_getCacheOnDemand.
	 */
	private void MakeData(RJDataCVS DataCVS, DKCgetAllPG[] m_AllPG, ONDgetLUNOnDemand[] getLUNOnDemands, ONDgetCacheOnDemandEx m_getCacheOnDemand){	
		System.out.println("MakeData = START");
		

		boolean colorChange = false;
		int allocated = 0;

		if((m_AllPG != null) && (getLUNOnDemands != null) && (m_PRMClass!= null)){
			
			// The table is sized to the number of LUN entries; Row counts the rows actually
			// written into it.
			str = new String[getLUNOnDemands.length][10];
			
			int j, k;
			ONDgetLUNOnDemand[] getPGinf;
			String strPGBoss = "";
			
			int Row = 0;
			for (int i = 0; i < getLUNOnDemands.length; i++){
				int boss_dg = 0, boss_pg = 0;
				
				// The group holds this entry first, then the entries of its connected parity
				// groups, or it is null when the group is absent from m_AllPG.
				getPGinf = getPGInf(getLUNOnDemands[i].nDiskGroup, getLUNOnDemands[i].nParityGroup, m_AllPG, getLUNOnDemands);
				if (getPGinf != null){
					
					PRMCLPRClassGx getPrmCLPRClassGx = null;
					PRMSLPRClassGx getPrmSLPRClassGx = null;
					boolean brk = false;
					
					// Find the CLPR/SLPR that owns this parity group
					for (j = 0; j < m_PRMClass.prmSLPRClassGx.length; j++){
						for(k = 0; k < m_PRMClass.prmSLPRClassGx[j].prmCLPRClassGx.length; k++){
							for(int l = 0; l < m_PRMClass.prmSLPRClassGx[j].prmCLPRClassGx[k].prmDiskAddress.length; l++){
								if((getLUNOnDemands[i].nDiskGroup ==  m_PRMClass.prmSLPRClassGx[j].prmCLPRClassGx[k].prmDiskAddress[l].nDG) &&
									(getLUNOnDemands[i].nParityGroup ==  m_PRMClass.prmSLPRClassGx[j].prmCLPRClassGx[k].prmDiskAddress[l].nPG)){
									getPrmCLPRClassGx = m_PRMClass.prmSLPRClassGx[j].prmCLPRClassGx[k];
	                                getPrmSLPRClassGx = m_PRMClass.prmSLPRClassGx[j];
	                                
	                                // The flag lets the three nested loops stop together at the
	                                // first matching disk address. If none matches, both objects
	                                // stay null.
	                                brk = true;
									break;
								}
							}
							if (brk) break;
						}
						if (brk) break;
					}

					
					// The row kind depends on group size. A lone group gives PGNORMAL. With
					// several, index 0 gives PGBOSS and records its DG/PG, and each later member
					// gives PGCONNECT pointing at that first entry. Example: group [1-1, 1-2]
					// yields "1-1(couple)" and "1-2(1-1)".
					for (j = 0; j < getPGinf.length; j++){
						// getPGInf leaves trailing null slots for connected groups that have no
						// on-demand entry. These are skipped without advancing Row.
						if (getPGinf[j] == null) continue;
						if(getPGinf.length==1){
							String strPGNormal = "PGNORMAL";
							CreateTable(getPGinf[j], Row, DataCVS, strPGNormal, 0, 0, getPrmCLPRClassGx, getPrmSLPRClassGx);
						}else if (j == 0 && getPGinf.length > 1){
							String strPGB = "PGBOSS";
							
							boss_dg = getPGinf[j].nDiskGroup;
							boss_pg = getPGinf[j].nParityGroup;
							
							CreateTable(getPGinf[j], Row, DataCVS, strPGB, 0 , 0, getPrmCLPRClassGx, getPrmSLPRClassGx);
						} else {
							int cnt = 0;
							boolean IsPG = false;
							// Linear search for the first group's entry in m_AllPG; when found,
							// cnt is left at its index.
							while(!IsPG && cnt < m_AllPG.length)
							{
								if(m_AllPG[cnt].nDG == boss_dg && m_AllPG[cnt].nPG == boss_pg){
									IsPG = true;
								}else{
									cnt++;
								}
							}
							
							if(IsPG == true){
								
								// Each pass writes the same row index with the same arguments, so
								// one PGCONNECT row results however many connected groups there
								// are.
								for (k = 0; k < m_AllPG[cnt].connectedPG.length; k++){
									String strPGBC = "PGCONNECT";
									
									CreateTable(getPGinf[j], Row, DataCVS, strPGBC, getPGinf[0].nDiskGroup, getPGinf[0].nParityGroup, getPrmCLPRClassGx, getPrmSLPRClassGx);
								}
							}
						}

						// Row advances once per non-null member, including a member whose
						// first-group lookup found no match and so wrote nothing.
						Row++;
					}
				}
			}
		}else{
			str = new String[0][10];
			System.out.println("MakeData = getLUNOnDemands NULL");
		}

		// All sizes are integer-divided by 1024. For example, nPresentCacheSize 32768 gives m_data
		// 32, and nExtendCacheSize {8192, 16384} gives ExtendMemory of length 3 with "8 GB" and
		// "16 GB" in slots 1 and 2 under the default unit text. A value of 1536 truncates to 1.
		if(m_getCacheOnDemand != null){
			System.out.println("getCacheOnDemand != null");
		
			
			m_data = m_getCacheOnDemand.nPresentCacheSize/1024;
			
			// The extra slot is index 0, filled after this branch with the placeholder text.
			ExtendMemory = new String[m_getCacheOnDemand.nExtendCacheSize.length+1];
			System.out.println("getCacheOnDemand.nExtendCacheSize.length = "+m_getCacheOnDemand.nExtendCacheSize.length);
			System.out.println("getCacheOnDemand.nPresentCacheSize = "+m_getCacheOnDemand.nPresentCacheSize);
			
			for ( int i4 = 1; i4<=m_getCacheOnDemand.nExtendCacheSize.length; i4++ ) {

				int nSize = m_getCacheOnDemand.nExtendCacheSize[i4-1]/1024;

				ExtendMemory[i4] = new String(""+nSize+" "+CAPGB.getGuidance());
                System.out.println("ExtendMemory[i4] = = "+ExtendMemory[i4]);
            }

			nCacheExtendUnit = m_getCacheOnDemand.nCacheExtendUnit/1024;
			System.out.println("getCacheOnDemand.nCacheExtendUnit = "+nCacheExtendUnit);

			nCacheMinimumSize = m_getCacheOnDemand.nCacheMinimumSize/1024;
			System.out.println("getCacheOnDemand.nCacheMinimumSize = "+nCacheMinimumSize);

			nDCRExtendUnit = m_getCacheOnDemand.nDCRExtendUnit/1024;
			System.out.println("getCacheOnDemand.nDCRExtendUnit = "+nDCRExtendUnit);
			
			nPCRExtendUnit = m_getCacheOnDemand.nPCRExtendUnit/1024;
			System.out.println("getCacheOnDemand.nPCRExtendUnit = "+nPCRExtendUnit);
			
			bCreatableCLPR = m_getCacheOnDemand.bCreatableCLPR;
			System.out.println("getCacheOnDemand.bCreatableCLPR = "+bCreatableCLPR);
			
			bExtendableDCRPCR = m_getCacheOnDemand.bExtendableDCRPCR;
			System.out.println("getCacheOnDemand.bExtendableDCRPCR = "+bExtendableDCRPCR);
			
			
		}else{
			System.out.println("getCacheOnDemand == null");
			m_data = 0;
			
			// Only the placeholder slot exists, and the unit and flag fields keep their earlier
			// values.
			ExtendMemory = new String[1];	 
		}
		
		ExtendMemory[0] = CTLTITLELABEL11.getGuidance();
		
		System.out.println("MakeData = END");
	}
	
	
	public void setLUNOnDemand(int DG, int PG, int mode){
		m_DataControl.setLUNOnDemand(DG, PG, mode);
	}
	
	/**
	 * An extend size of 0 sends nothing to the controller.
	 */
	public void setCacheOnDemand(ONDsetCacheOnDemandEx onDemand){
		
		if(onDemand.nExtendCacheSize != 0){
			m_DataControl.setCacheOnDemand(onDemand);
		}
	}
	
	/**
	 * Gives zero rows and zero columns, unlike the zero-by-ten array that MakeData builds.
	 */
	public void MakeEmptyData(){
		
		str = new String[0][0];		
	}
	
	
	/**
	 * Makes two passes over the column-1 cells. The first counts OFF rows to size the request
	 * array; the second parses each cell's user-object string into disk and parity group and fills
	 * the array in table order. The request is handed to setObject only when at least one OFF row
	 * exists.
	 */
	public void ParityStatusValue(JTable table){
		
		int i1 = 0;
		int i2 = 0;
		int max = 0;
		int data = 0;
		int db = 0;
		
		// Assumed true up front and cleared only when no OFF row is found.
		m_IsLUNsetExist = true;
		
		int length = 0;
		
		for (i1 = 0; i1 < table.getRowCount(); i1++){
			int StatusValue = ((RJComCellDat)table.getValueAt(i1, 1)).getStatus();

			if((StatusValue == PG_NORMAL_OFF) || (StatusValue == PG_BOSS_OFF)){
				length++;
			}
		}
		
		ONDsetLUNOnDemand setonDemand = new ONDsetLUNOnDemand();
		setonDemand.paritygroup = new ONDsetPGDataClass[length];

		if(length != 0){
			for (i1 = 0; i1 < table.getRowCount(); i1++){
				RJComCellDat value = ((RJComCellDat)table.getValueAt(i1, 1));
	
				int StatusValue = value.getStatus();
				String data2 = (String)value.getUserObject();
				String data3 = data2;
				int cp = data3.indexOf("-");
	
				// The part before the first '-' is parsed for every row whatever its status, so
				// each row's user-object string needs a numeric prefix there.
				int one = Integer.parseInt(data3.substring(0 , cp));
				int two = 0;
				
				// A normal row takes everything after the dash: "1-2" gives 2. A first-of-group
				// row stops at '(': "1-1(couple)" gives 1.
				if(StatusValue == PG_NORMAL_OFF){
					int y = data3.length();
					two = Integer.parseInt(data3.substring(cp+1));

				}else if(StatusValue == PG_BOSS_OFF){
					int look = data3.indexOf("(");
					two = Integer.parseInt(data3.substring(cp+1 , look));
				}
	
				if((StatusValue == PG_NORMAL_OFF) || (StatusValue == PG_BOSS_OFF)){
					setonDemand.paritygroup[db] = new ONDsetPGDataClass();
	
					setonDemand.paritygroup[db].nDiskGroup = one;
					setonDemand.paritygroup[db].nParityGroup = two;
					db++;
				}
			}
				
			
			m_DataControl.setObject(setonDemand);
		
		}else{
			m_IsLUNsetExist = false;
		}

	}
	
	// Returns the on-demand entry of the parity group followed by those of its connected groups
	public ONDgetLUNOnDemand[] getPGInf(int dkc, int p,  DKCgetAllPG[] allPG, ONDgetLUNOnDemand[] getLUNOnDemands){
		int j, k, ii = 0;
		int dataNum = 0;
		ONDgetLUNOnDemand[] getLUNOnDemand = null;
		
		// Only the first allPG entry matching (dkc, p) is used. The result has room for it plus
		// all its connected groups, and the method returns null when no entry matches.
		for (j = 0; j < allPG.length; j++){
			if ((dkc == allPG[j].nDG) && (p == allPG[j].nPG)){
				dataNum = allPG[j].connectedPG.length+1;
				getLUNOnDemand = new ONDgetLUNOnDemand[dataNum];
				
				// Matching entries are packed from index 0 through ii, so any group without an
				// on-demand entry leaves a null at the end. Example: two connected groups with
				// only one found gives [self, connected, null].
				for(int m = 0; m < getLUNOnDemands.length; m++){
					if ((dkc == getLUNOnDemands[m].nDiskGroup) && (p == getLUNOnDemands[m].nParityGroup)){
						getLUNOnDemand[ii] = getLUNOnDemands[m];
						ii++;
						break;
					}
				}

				if (allPG[j].connectedPG.length != 0){
					for (k = 0; k < dataNum-1; k++){
						for(int l = 0; l < getLUNOnDemands.length; l++){
							if ((allPG[j].connectedPG[k].nDG == getLUNOnDemands[l].nDiskGroup) && (allPG[j].connectedPG[k].nPG == getLUNOnDemands[l].nParityGroup)){
								getLUNOnDemand[ii] = getLUNOnDemands[l];
								ii++;
								break;
							}
						}
					}
						return getLUNOnDemand;
					
				}else{
						return getLUNOnDemand;
				}
			}
		}
		
		return getLUNOnDemand;
	}
	
	/**
	 * Writes row i1 column by column. The order matters, because case 1 sets mcharRaidLevel,
	 * mcharEmulation and the capacity total i3, which cases 4 and 7 then use.
	 */
	public void CreateTable(ONDgetLUNOnDemand getLUNOnDemand, int i1, RJDataCVS DataCVS, String PgInf, int boss_dg, int boss_pg, PRMCLPRClassGx getPrmCLPRClassGx, PRMSLPRClassGx getPrmSLPRClassGx){
		
		String mcharEmulation = new String();
		String mcharRaidLevel = new String();
		RJDataChange change = m_DataControl.GetChangeTbl();
		int i3 = 0;
		
		for (int l = 0; l < 10; l++)
		{
			RJDataLogPGInf wvle;
			
		    RJDataPGInf logPg;
			switch(l)
			{
				case 0:
					str[i1][l] = new String("" + Integer.toString(i1+1));
					break;
				case 1:
					if(PgInf.equals("PGNORMAL")){
						str[i1][l] = new String("" + getLUNOnDemand.nDiskGroup + "-" + getLUNOnDemand.nParityGroup);
					}
					else if(PgInf.equals("PGBOSS")){
						str[i1][l] = new String("" + getLUNOnDemand.nDiskGroup + "-" + getLUNOnDemand.nParityGroup + "(" + ATRCOUPLE.getGuidance() + ")");
					}
					else
					{
						str[i1][l] = new String("" + getLUNOnDemand.nDiskGroup + "-" + getLUNOnDemand.nParityGroup + "(" + boss_dg + "-" + boss_pg +")");
					}
					
					logPg = null;
					boolean blnDG = true;
					
					ArrayList vol = DataCVS.getVolList();
					
					// Stops at the first volume whose group number equals the entry's disk group;
					// if none matches, logPg stays null and the RAID and emulation columns stay
					// empty.
					for(int m = 0; blnDG && m < vol.size(); m++)
					{
						RJDataVOL vle = (RJDataVOL)vol.get(m);
						
						if (vle.getGroupNo() == getLUNOnDemand.nDiskGroup)
						{
							logPg = vle.getDataPGInf(getLUNOnDemand.nParityGroup);
							blnDG = false;
						}
					}
					if(logPg != null){
						mcharRaidLevel = logPg.getRaidRevel();
						if (logPg.getLogPgVolInf().size() != 0) {
					         mcharEmulation = ((RJDataLogPGInf)logPg.getLogPgVolInf().get(0)).getEmuletion();
						}
						
						for(int m = 0; m < logPg.getLogPgVolInf().size(); m++)
						{
							wvle = (RJDataLogPGInf)logPg.getLogPgVolInf().get(m);
							ArrayList arz = wvle.getLogPgVolInf();
							for (int i2 = 0; i2 < arz.size(); i2++){		
								RJDataVolInf volinf = (RJDataVolInf)arz.get(i2);
						
								// Adds the location sizes of all volumes whose location status is
								// not 3.
								if (volinf.getLocationStatus() != 3){
									i3 = (int)(i3 + volinf.getLocationSize());
								}
							}
						}
					}
					break;
					
				case 2:
					// Rounds to the nearest thousand: nHDDsize 146500 gives (146500+500)/1000 =
					// 147. With default labels and 4 drives this shows "147 GB(15000min^1)*4".
					int hddsize = (getLUNOnDemand.nHDDsize + 500) / 1000;
					int hddrpm = getLUNOnDemand.nHDDrpm;
					str[i1][l] = new String("" + hddsize + " " + CAPGB.getGuidance() + "(" + hddrpm + ONDHDDRPM.getGuidance() + ")" + "*" + getLUNOnDemand.nPDEVNumber.length);
					break;
					
				case 3:
					str[i1][l] = new String(getLUNOnDemand.strPDEVName);
					break;
					
				case 4:
					str[i1][l] = new String("" + change.ChangeRAIDLevel(mcharRaidLevel));
					break;
					
				case 5:
					// Left-pads the ID to two digits: ID 5 gives "05", and 12 gives "012", whose
					// last two characters are "12". Both objects must be non-null, which holds
					// only when MakeData found a matching disk address.
					String strCLPR =  "0" + getPrmCLPRClassGx.nID;
					str[i1][l] = strCLPR.substring(strCLPR.length() - 2) + ":" + getPrmCLPRClassGx.strName;
					break;
					
				case 6:
					String strSLPR =  "0" + getPrmSLPRClassGx.nID;	
					str[i1][l] = strSLPR.substring(strSLPR.length() - 2) + ":" + getPrmSLPRClassGx.strName;
					break;
					
				case 7:
					ArrayList ldev = DataCVS.getPGtoLDEVData(getLUNOnDemand.nDiskGroup, getLUNOnDemand.nParityGroup);
					// The byte total is divided by 1024 twice, so 2097152 gives 2 before it is
					// shown with the GB unit.
					i3 = i3/1024/1024;
						str[i1][l] = new String("" + mcharEmulation + "*" + ldev.size() + "(" + i3 + " " + CAPGB.getGuidance() + ")");
					break;
					
				case 8:
					// Each PDEV number is formatted by itoh with width 4, upper-cased and
					// comma-joined; nPDEVNumber must have at least one element.
					String strPDEV = RJComUty.itoh(getLUNOnDemand.nPDEVNumber[0], 4).toUpperCase();
					str[i1][l] = new String("" + strPDEV);
					
					for(int ls = 1; ls < getLUNOnDemand.nPDEVNumber.length;ls++){
						strPDEV = RJComUty.itoh(getLUNOnDemand.nPDEVNumber[ls], 4).toUpperCase();
						str[i1][l] = str[i1][l].concat(",");
						str[i1][l] = str[i1][l].concat(strPDEV);
					}
					break;
				case 9:
					// The row kind string is kept as the last column.
					str[i1][l] = new String("" + PgInf);

					break;
			}
		}
	}
	
	/**
	 * Zero is treated as success by CreateData. m_ErrList must already hold a status from
	 * WaitDataGet.
	 */
	public int getErrMojule(){
		return ((Integer)m_ErrList.get(0)).intValue();
	}
	public int getErrCode(){
		return ((Integer)m_ErrList.get(1)).intValue();
	}
}
