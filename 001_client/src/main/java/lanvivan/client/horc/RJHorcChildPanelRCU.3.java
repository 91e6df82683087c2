package lanvivan.client.horc;

import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;

import lanvivan.client.com.RJComDTCellRenderer;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.com.restoreview.DefaultTreeViewRestorer;
import lanvivan.client.com.restoreview.UnsupportedComponentException;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataRmcp1RCU;
import lanvivan.client.data.RJDataRmcpMRCUInf;
import lanvivan.client.data.RJDataRmcpMRCUofCU;

public class RJHorcChildPanelRCU extends RJRmcpComPanel
    implements RJRmcpMacro
{
  public JButton		  horcBtnRCUApply = new JButton();
  public JButton		  horcBtnRCUCancel = new JButton();
  public JLabel		 	  horcLabelRCUOpe = new JLabel();
  public RJComDnDTree       horcRCUTree = new RJComDnDTree();
  
  public RJComDTCellRenderer  horcRCUTreeRender = new RJComDTCellRenderer();
  
  public JTable			  horcRCUTable = new JTable();
  public RJComEETableModel   horcRCUTableModel = new RJComEETableModel();
  public RJComTblCRenderer   horcRCUTableRend = new RJComTblCRenderer();

  public RJRmcpMakeTable          horcMakeRCUTable = null;
  public RJHorcChildPanelPort     horcChildPanelPort = null;
  public RJComModalDialog         dialog = null;
  public RJHorcRcuDetailPanel     dlgRCUStatus = null;

  public ArrayList            setParam = null;
  public RJRmcpGetRCUInfo	  allMRCUInf;
  RJDataRmcpMRCUInf	 	  dataAllMRCU;
  public ArrayList			  dataMRCUof1CU;
  ArrayList[]			      dataMCUof1CU = new ArrayList[64];
  public ArrayList[]		  dataRCUof1CU = new ArrayList[64];
  public int[] 				  dataNumOfRCUof1CU =  new int[64];
  public boolean              opeModePort;
  public int				  selectedCU = -1;
  public int                  opeType;
  public RJDataMsg            msgInf = null;
  
  private int        	      postProResFlag = 0;
  public  RJRmcpGuide         RJHorcGuide;
  public  String              sTRCKey;
  public boolean              bShowFlag = true;
  public RJDataRmcpMRCUofCU    dataAllCUFreeMRCU;
  public DefaultTreeViewRestorer restore = new DefaultTreeViewRestorer();
  public DefaultTableViewRestorer tablerestore = new 
                                     DefaultTableViewRestorer();

	public boolean showPanel(  boolean BtnDelPrgFlag ){
		int i;
		int boolWritePerm = 0;
		boolWritePerm = hasWritePermission( RJHorcGuide.getPPFunc(),RJHorcGuide.getPPTabBase());

		//	Horc Permission Check
		if(boolWritePerm != 1){
			horcBtnRCUApply.setEnabled(false);
			horcBtnRCUCancel.setEnabled(false);
		}else{
			horcBtnRCUApply.setEnabled(true);
			horcBtnRCUCancel.setEnabled(true);
		}
		
		if(opeModePort){	
			// In port mode the port panel does all the drawing, so nothing below runs and the
			// permission is passed on as the raw int.
			return horcChildPanelPort.showPanel0(hasWritePermission(
					RJHorcGuide.getPPFunc(),
					RJHorcGuide.getPPTabBase()));
		}else{
			// These operations restore their dialog instead of redrawing the panel
			if(opeType == 5 || opeType == 14){
				// A missing dialog is only logged; the method still returns true so the caller
				// treats the panel as shown.
				if(dialog == null || dlgRCUStatus == null){
					System.out.println(sTRCKey+" RCU.showPanel : ope="+opeType+" invalid");
				}else{
					recoverDialog(dialog, dlgRCUStatus);
				}
				return true;
			}
			// On a repeated call with no pending renewal, the data is refreshed once here, and a
			// failed refresh aborts the show.
			if (bInitReq && ((hasRenewData() == 0) && !renewData())) 
				return false;
			// bShowFlag is false whenever the last renewAllMRCUInfoEx did not finish, so the panel
			// is never drawn from partial CU arrays.
			if(!bShowFlag){
				setEnabledTopFrame( true );
				return false;
			}
			// A positive value means a renewal is pending and blocks behind a progress dialog; a
			// negative value aborts the show.
			i = hasRenewData();
			if( i > 0 ){
				openProgress();
				startAndWaitRenewData();
				closeProgress();
			}else if( i < 0 ){
				return false;
			}
	    
			if(!postRenewData())
				return false;

			// Only set after a successful renewal, so later calls take the refresh path above.
			bInitReq = true;
			horcLabelRCUOpe.setText(RJHorcGuide.ChildRcuShowMcuSRcuS.getGuidance());
			if (horcViewEditChange() == true) {
				horcRCUTreeDisplay();
				horcRCUTableDisplay();
				horcRCUEditTableDisplay(0);
			} else {
				horcRCUTreeDisplay();
				horcRCUTableDisplay_Detail();
			}
		}
		return true;
	}
	
  private boolean	getAllMRCUFromDC()
  {
		System.out.println(sTRCKey+", getAllMRCUFromDC, waitCtl.");

        super.waitCtl();
		//	Data Cashe Manager - Data Get 	
        super.getDataCtl().getRmcpAllMRCU();
        super.getDataCtl().waitDC();
		
		System.out.println(sTRCKey+", getAllMRCUFromDC, getEndData.");
        return checkEndStatus();    	
  }

  boolean renewAllMRCUInfo()
  {
	return renewAllMRCUInfoEx(true);
  }
  boolean renewAllMRCUInfoEx( boolean BtnDelPrgFlag )
  {
	  postProResFlag = 0;
	  // Cleared first and set again only at the end, so any early return leaves showPanel refusing
	  // to draw.
	  bShowFlag = false;
	  if ( !getAllMRCUFromDC() ) {
	    // Post-processing runs only for a failed fetch and only when asked; the null checks below
	    // skip it.
	    if( BtnDelPrgFlag )
	      postProResFlag = super.postProcess(0);
	    return false;
	  }
	  // ALL MRCU data from DCMNG
	  dataAllMRCU = super.getDataCtl().getRmcpAllMRCUData();
	  if(dataAllMRCU == null){
	      putLog(sTRCKey, "renewAllMRCUInfo()", "getAllMRCU = null.", 0);
		  System.out.println(sTRCKey+", renewAllMRCUInfo, getAllMRCU = null.");
	      return false;
	  }

	  dataMRCUof1CU = allMRCUInf.getMRCUArrayFromDC(dataAllMRCU);
	  if(dataMRCUof1CU == null){
	      putLog(sTRCKey, "renewAllMRCUInfo()", "dataMRCUof1CU = null.", 0);
		  System.out.println(sTRCKey+", renewAllMRCUInfo, dataMRCUof1CU = null.");
	      return false;
	  }
	  else if(dataMRCUof1CU.size() < 64){
	      putLog(sTRCKey, "renewAllMRCUInfo()", "Number of array less than 32.", 0);
		  System.out.println(sTRCKey+", renewAllMRCUInfo, Number of array less than 32.");
	      return false;
	  }
	  for(int i=0; i<64;i++)
	  {
	      dataMCUof1CU[i] = allMRCUInf.getMCUArrayOf1CUFromDC(dataMRCUof1CU, i);
	      dataRCUof1CU[i] = allMRCUInf.getRCUArrayOf1CUFromDC(dataMRCUof1CU, i);
	      dataNumOfRCUof1CU[i] = allMRCUInf.getNumOfRCUof1CUFromDC(dataMRCUof1CU, i);
	  }        
	  dataAllCUFreeMRCU = dataAllMRCU.getFreeCUInf();
	  bShowFlag = true;
	  return true;		
  }

  //エンドカオスチェック
  public boolean endRecoverCheck() 
  {
     int           errLevel;
     
     if (msgInf == null) return true;
    	  
     errLevel = msgInf.getErrorLevel();
     // A nonzero end-management status returns false without calling endRequest.
     if ((super.getEndMngSts(errLevel)) != 0) {
         System.out.println("HrcRCU_endRecoverCheck() AbEnd!!errLevel=" + errLevel);      
    	 return false;
     }
	 
	 System.out.println("HrcRCU_endRecoverCheck() End!!errLevel=" + errLevel);	      
     super.endRequest(errLevel);
	 
	 return true;
  } 

  //エンドカオス処理メイン
  public boolean endRecoverEnd() 
  {
    int           errLevel;
 	ArrayList	  endStatus;
 	
    if (msgInf == null) return true;

 	errLevel = msgInf.getErrorLevel();
    if ((super.getEndMngSts(errLevel)) != 0) {
           System.out.println("HrcRCU_endRecoverEnd() AbEnd!!errLevel=" + errLevel);      
           // Level 9 is replaced by the level modifyrecovery derives from the first two end-status
           // values, which must be Integers.
           if (errLevel == 9) {
        	   endStatus = super.getDataCtl().getEndStatus();
        	   errLevel = super.modifyrecovery(((Integer)endStatus.get(0)).intValue(),
        	                                   ((Integer)endStatus.get(1)).intValue());
           }
           // A nonzero result from endRequest hands control back to the top frame.
           if (super.endRequest(errLevel, 0) != 0)
       		  super.setEnabledTopFrame(true);
      	   return false;
      }
	  
	  System.out.println("HrcRCU_endRecoverEnd() End!!errLevel=" + errLevel);    	
      super.endRequest(errLevel);	  
	  
	  return true;
  } 
  
  boolean getEquipCHAInfo()
  {
	  int i = 0;
	  Object[] options = {RJHorcGuide.cmdOK.getGuidance()};
	  System.out.println(sTRCKey+", getEquipCHAInfo, waitCtl.");

      super.waitCtl();

	  super.getDataCtl().getCHAInfo();
	  
	  // Polls every 100 ms with no timeout and ignores interrupts, so the calling thread blocks
	  // until the data controller sets EndData.
	  while (!super.getDataCtl().EndData){
	      try{	    	  
		      Thread.sleep(100);
	      }catch(Exception e) {};
	  }
	  
	  System.out.println(sTRCKey+", getEquipCHAInfo, getEndData.");
	  return checkEndStatus();
  }
  
  boolean getPortAttribute()
  {
		int i = 0;
		Object[] options = {RJHorcGuide.cmdOK.getGuidance()};
		System.out.println(sTRCKey+", getPortAttribute, waitCtl.");
	
        super.waitCtl();

		super.getDataCtl().getPortEx();
		
		// Same unbounded 100 ms poll as getEquipCHAInfo.
		while (!super.getDataCtl().EndData){
		    try{
			    Thread.sleep(100);
		    }catch(Exception e) {};
		}
		
		System.out.println(sTRCKey+", getPortAttribute, getEndData.");
		return checkEndStatus();
  }
  
  boolean getPortCUCmd()
  {
		int i = 0;
		Object[] options = {RJHorcGuide.cmdOK.getGuidance()};
		System.out.println(sTRCKey+", getPortCUCmd, waitCtl.");

        waitCtl();
		
		super.getDataCtl().getMFPortCUInfo();
		
		// Same unbounded 100 ms poll as getEquipCHAInfo.
		while (!super.getDataCtl().EndData){
		    try{
			    Thread.sleep(100);
		    }catch(Exception e) {};
		}
		
		System.out.println(sTRCKey+", getPortCUCmd, getEndData.");
		return checkEndStatus();
  }  
  
  public void horcRCUTreeDisplay( )
  {
     int        csN = 64;
     int[]      numofRCU = new int[csN];
     int[]      numofrow = new int[csN];
     boolean[] failFlg = new boolean[csN];
     int        rowCnt = 0;
     
     allMRCUInf.horcGetNumOfMRCU(-1, dataMRCUof1CU, numofrow, numofRCU);
     allMRCUInf.isFailedPathExist(dataRCUof1CU, dataNumOfRCUof1CU, failFlg);

	String str;
	RJRCTreeNode root, csNm, rcuNm;
	DefaultTreeModel model;
	
	str = RJHorcGuide.GuidstrSubsystem.getGuidance();	    
	root = new RJRCTreeNode(str);
	// Node data codes: -1 is the subsystem root, 0 to 63 a CU, 64 the CU-free group.
	root.setData(-1);
	root.setIcon(0);
	
	if(RJHorcGuide.isCuFreeAP()){
		RJRCTreeNode cuFree, rcuFree;
		cuFree = new RJRCTreeNode(RJHorcGuide.CUFree.getGuidance());
		// Icons 128 and 129 mark a CU without and with a failed path; 130 and 131 do the same for
		// RCUs.
		cuFree.setData(64);
		if(dataAllCUFreeMRCU.isFailedPathExists(  ))
			cuFree.setIcon(129);
		else
			cuFree.setIcon(128);
		root.add(cuFree);

		for(int i=0; i<dataAllCUFreeMRCU.getNumofRCU() ; i++){
			RJDataRmcp1RCU dataRCU;
			dataRCU = (RJDataRmcp1RCU)dataAllCUFreeMRCU.getRCUList().get(i);
			str = RJHorcGuide.CU_RCU.getGuidance() + ":"
			+ RJComUty.itoa(dataRCU.getControllerID(), 1) + ":"
			+ dataRCU.getSN() + ":";
		 	
		 	if(dataRCU.getRCUID() == 0)
				str += RJHorcGuide.CUFreeAuto.getGuidance();
			else
			{
				str += RJComUty.itoh(dataRCU.getRCUID(), 2, false);
			}
			
			rcuFree= new RJRCTreeNode(str);
			// For example, controller 2 with RCU ID 0x15 gives 20021; RCU ID 0 is shown with the
			// automatic label.
			rcuFree.setData(( 10000*dataRCU.getControllerID() + dataRCU.getRCUID() ));
			if(  dataRCU.isFailedPathExists() )
				rcuFree.setIcon(131);
			else
				rcuFree.setIcon(130);
			
			cuFree.add(rcuFree);
		}
	}

	for(int i=0; i<64 ; i++){
		str = RJComUty.itoh(i, 2, false);
		csNm = new RJRCTreeNode(RJHorcGuide.Label_CUNum.getGuidance() + str);
	    csNm.setData(i);
	    if(failFlg[i])
	        csNm.setIcon(129);
	    else
	        csNm.setIcon(128);
	    root.add(csNm);
	    
		for(int j=0; j<numofrow[i] ; j++){
			RJDataRmcp1RCU dataRCU;
			dataRCU = (RJDataRmcp1RCU)((RJDataRmcpMRCUofCU)dataMRCUof1CU.get(i)).getRCUList().get(j);			
			// numofrow[i] counts valid rows, so each skipped entry raises the bound by one to
			// still show that many.
			if( !allMRCUInf.IsRCUValid( dataRCU ) )
			{
				numofrow[i]++;
				continue;				//Skip, if there is no attribute 
			}
			rcuNm = null;
			if( dataRCU.getControllerID() != 0 )
 			{
			    rcuNm = new RJRCTreeNode( RJHorcGuide.CU_RCU.getGuidance() + ":"
										+ RJComUty.itoa(dataRCU.getControllerID(), 1) + ":"
										+ dataRCU.getSN() + ":"
										+ RJComUty.itoh(dataRCU.getCUNo(), 2, false) );
			}
			else
			{
			    rcuNm = new RJRCTreeNode( RJHorcGuide.CU_RCU.getGuidance() + ":-:"
									        + dataRCU.getSN() + ":"
										    + RJComUty.itoh(dataRCU.getCUNo(), 2, false) );
	        }

	        // For example, CU 3 at list index 2 gives 1032.
	        rcuNm.setData((1000+i*10+j));
	        if( allMRCUInf.isFailedPathExistRCU(dataRCU) )
	            rcuNm.setIcon(131);
	        else
	            rcuNm.setIcon(130);
	        csNm.add(rcuNm);
		}
	}
    try 
    {
           // Expansion and selection are captured before the model is replaced and reapplied
           // after; a failure only prints a trace and leaves the tree collapsed.
           restore.saveViewComponent(horcRCUTree);
    } 
    catch(UnsupportedComponentException e) {
        e.printStackTrace();
    }
	
	model = new DefaultTreeModel(root);
	horcRCUTree.setModel(model);
	DefaultTreeSelectionModel selectionModel =
				new DefaultTreeSelectionModel();

	selectionModel.setSelectionMode(DefaultTreeSelectionModel.SINGLE_TREE_SELECTION);
	horcRCUTree.setSelectionModel(selectionModel);

    
    horcRCUTree.setCellRenderer(horcRCUTreeRender);
    horcRCUTree.setVisible(true);  
    try 
    {
           restore.restoreViewComponent(horcRCUTree);
    } 
    catch(UnsupportedComponentException e) {
        e.printStackTrace();
    }    
	// Falls back to the root row when no earlier selection could be restored.
	if(horcRCUTree.getSelectionCount( ) == 0)
	    horcRCUTree.setSelectionRow(0);
  }
  
  
  public void horcRCUTableDisplay()
  {
     int        csN = 64;
     int[]      numOfRCU = new int[csN];
     int[]      numofrow = new int[csN];     
     String[][] data;
     int[][]    chkFlag;
     int[][]    btnFlag;
     int        rowCnt = 0;
     int        colCnt = 0;
     int[]      rowMask;
     int[]      colWidth;
     
     if(horcMakeRCUTable != null)
         horcMakeRCUTable = null;
     rowCnt = allMRCUInf.horcGetNumOfMRCU(selectedCU, dataMRCUof1CU, numofrow, numOfRCU);
     String[]   colmNms;
     RJDataRmcpMRCUofCU dataCUFreeMRCU = null;
     if( RJHorcGuide.isCuFreeAP( ) ){
     	// CU-free rows are added only when all CUs (-1) or the CU-free node (64) is selected, one
     	// row per MCU and per RCU.
     	if( selectedCU == -1 || selectedCU == 64){
     		rowCnt += dataAllCUFreeMRCU.getNumofMCU() + dataAllCUFreeMRCU.getNumofRCU();
     		dataCUFreeMRCU = dataAllCUFreeMRCU;
     	}
     	colmNms = RJHorcGuide.colmCUFreeMRCU;
     }else{
     	colmNms = RJHorcGuide.colmMRCU;
     }
     colCnt = colmNms.length;
	 
     data = new String[rowCnt][colCnt];
     // Every cell starts as an empty string, so cells horcSetRCUTableData leaves unset are never
     // null.
     for(int i=0; i<rowCnt;i++){
         for(int j=0; j<colCnt;j++){
        	 String emptyCellString = new String();
             data[i][j] = emptyCellString;
         }
     }
     chkFlag = new int[rowCnt][colCnt];
     btnFlag = new int[rowCnt][colCnt];
     colWidth = new int[colCnt];
     
     allMRCUInf.horcSetRCUTableData(selectedCU, dataMRCUof1CU, numofrow, numOfRCU, data, chkFlag, btnFlag, colWidth, dataCUFreeMRCU);
          
     rowMask = new int[rowCnt];
     // All rows start unmasked; only the option and delete operations below mark rows from
     // setParam.
     for(int j=0; j<rowCnt; j++)
         rowMask[j] = 0;      
         
     switch (opeType)
     {
     // Operations 3 and 4 share the option-attribute marking; other operation types leave the
     // table unmarked.
     case 3 :
     case 4 :
       allMRCUInf.horcSetRCUOptAttrbData(rowCnt, chkFlag, data, setParam, rowMask);
       break;
     case 6 :
       allMRCUInf.horcSetDelRCUAttrbData(rowCnt, chkFlag, data, setParam, rowMask);
       break;
     }
     try 
     {
            // Scroll and selection state is saved before the model is rebuilt and restored
            // afterwards.
            tablerestore.saveViewComponent(horcRCUTable);
     } 
     catch(UnsupportedComponentException e) {
         e.printStackTrace();
     }
     RJRCCellDatExt[][] celSrc = new RJRCCellDatExt[rowCnt][colCnt];
   
     horcMakeRCUTable = new RJRmcpMakeTable();
     
     horcRCUTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
     
     horcMakeRCUTable.makeRmcpTable(data, colmNms, horcRCUTable, 
            			   horcRCUTableModel, horcRCUTableRend, celSrc,
            			   chkFlag, btnFlag, rowMask, colWidth);

     try 
     {
            tablerestore.restoreViewComponent(horcRCUTable);
     } 
     catch(UnsupportedComponentException e) {
         e.printStackTrace();
     }
  }
}
