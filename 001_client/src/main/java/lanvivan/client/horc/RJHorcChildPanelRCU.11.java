package lanvivan.client.horc;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.table.JTableHeader;
import javax.swing.tree.TreePath;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataRmcpMRCUInf;
import lanvivan.client.data.RJDataRmcpMRCUofCU;

public class RJHorcChildPanelRCU extends RJRmcpComPanel implements RJRmcpMacro {

    public JPanel horcChildPanelRCU = new JPanel();
    public JLabel horcLabelRCUOpe = new JLabel();
    public RJComDnDTree horcRCUTree = new RJComDnDTree();
    public JTable horcRCUTable = new JTable();
    public RJComEETableModel horcRCUTableModel = new RJComEETableModel();
    public RJRmcpMakeTable horcMakeRCUTableForEdit;
    public RJHorcChildPanelPort horcChildPanelPort;
    public RJComModalDialog dialog;
    public RJHorcRcuDetailPanel dlgRCUStatus;
    
    public ArrayList setParam = null;
    public RJRmcpGetRCUInfo allMRCUInf;
    RJDataRmcpMRCUInf dataAllMRCU;
    public ArrayList dataMRCUof1CU;
    /**
     * Indexed by CU number 0 to 63. CU-free RCUs (CU 64) are kept in dataAllCUFreeMRCU instead.
     */
    ArrayList dataMCUof1CU[] = new ArrayList[64];
    public ArrayList dataRCUof1CU[] = new ArrayList[64];
    public int[] dataNumOfRCUof1CU = new int[64];

    public boolean opeModePort;
    public int selectedCU = -1;
    public int selectedRCU = -1;
    public int opeType;
    public RJDataMsg msgInf = null;
    private int postProResFlag = 0;
    public boolean applyErrFlg =true;
    public RJRmcpGuide RJHorcGuide;
    
    public String sTRCKey;
    
    public boolean bShowFlag = true;
    
    public int ex_nest = 1;
    public TreePath selectedPath = null;
    public RJRCTreeNode objRcuNumber = null;

    public JTable horcRCUPresetTable = new JTable();
    public RJDataRmcpMRCUofCU dataAllCUFreeMRCU;

    private void horcTimerReceived() {
        System.out.println(sTRCKey + ", horcTimerReceived!!");
        
        if (makeRecoveryList() > 0) {
            System.out.println(sTRCKey + ", RCU Tab, Re-edit.");
            // Types 7 to 14 are the path and SSID operations and redisplay only the detail table;
            // every other type redraws both the edit table and the list.
            if ((opeType != 7) && (opeType != 8) && (opeType != 9) && (opeType != 10) && (opeType != 11) && (opeType != 12) && (opeType != 13) && (opeType != 14)) {
                horcRCUEditTableDisplay(setParam.size());
                horcRCUTableDisplay();
            } else {
                horcRCUTableDisplay_Detail();
            }
        } else {
            // This first call normalizes opeType to 13 or 0. The second call below then returns
            // true only for 0, which picks the list and edit tables over the detail view.
            horcViewEditChange();
            freeRCUSetParam();
            horcMakeRCUTableForEdit = null;
            horcVisibleTreeAndTable(true);
            if ((dataAllMRCU != null) && (dataMRCUof1CU != null)) {
                horcRCUTree.setSelectionPath(selectedPath);
                horcRCUTreeDisplay();
                if (horcViewEditChange()) {
                    horcRCUTableDisplay();
                    horcRCUEditTableDisplay(0);
                } else {
                    horcRCUTableDisplay_Detail();
                }
                // The apply message and basic info refresh only when post-processing returned 0
                // and no apply error was flagged. The flag is reset afterwards so the next apply
                // starts clean.
                if ((postProResFlag == 0) && (applyErrFlg)) {
                    putApplyMSG(msgInf);
                    refreshBasicInfo();
                }
            }
        }
        applyErrFlg = true;
        repaint();
    }

    /**
     *  Registers the requests for the current data needed by the RCU tab.
     */
    public boolean renewData() {
        // In port mode the whole renewal is delegated to the port panel.
        if (opeModePort) {
            return horcChildPanelPort.renewData();
        }
        bShowFlag = true;
        RJRmcpRenewRequest REQ_CHAINFOR = new RJRmcpRenewRequest();
        RJRmcpRenewRequest REQ_PORTPARAMEXT = new RJRmcpRenewRequest();
        RJRmcpRenewRequest REQ_MFPORTCUREUT1 = new RJRmcpRenewRequest();
        RJRmcpRenewRequest REQ_ALL_MRCUINFRMT = new RJRmcpRenewRequest();
        RJRmcpRenewRequest REQ_RMCPSUPPORTT = new RJRmcpRenewRequest();
        REQ_CHAINFOR.getCHAInfo();
        REQ_PORTPARAMEXT.getPortEx();
        REQ_MFPORTCUREUT1.getMFPortCUInfo();
        REQ_ALL_MRCUINFRMT.getRmcpAllMRCU();
        REQ_RMCPSUPPORTT.getRmcpSupport();
        entryRenewData(REQ_CHAINFOR);
        entryRenewData(REQ_PORTPARAMEXT);
        entryRenewData(REQ_MFPORTCUREUT1);
        entryRenewData(REQ_ALL_MRCUINFRMT);
        entryRenewData(REQ_RMCPSUPPORTT);
        // The script-state request is left out when the API kind is 2.
        if (2 != RJHorcGuide.getApiKind()) {
            RJRmcpRenewRequest REQ_GETRMCPSCRSTAT = new RJRmcpRenewRequest();
            REQ_GETRMCPSCRSTAT.getRmcpScriptState();
            entryRenewData(REQ_GETRMCPSCRSTAT);
        }
        return true;
    }

    /**
     *  The completion handler for specified TagetControl that receives the current data.
     *
     */
    public boolean renewDataEnd(int requestResult) {
        closeProgress();
        boolean sts = super.renewDataEnd(requestResult);
        // bShowFlag mirrors the base result. The panel is shown and bInitReq cleared only on
        // success.
        bShowFlag = sts;
        if (bShowFlag) {
            bInitReq = false;
            showPanel(true);
        }
        return sts;
    }

    /**
     *  Execution process.
     *  set the object acquired from dc to the field for query.
     */
    public boolean postRenewData() {
        dataAllMRCU = super.getDataCtl().getRmcpAllMRCUData();
        if (dataAllMRCU == null) {
            putLog(sTRCKey, "postRenewData()", "getAllMRCU = null.", 0);
            System.out.println(sTRCKey + ", postRenewData, getAllMRCU = null.");
            return false;
        }
        // Each null step is logged and returns false, so callers treat it as a failed renewal.
        dataMRCUof1CU = allMRCUInf.getMRCUArrayFromDC(dataAllMRCU);
        if (dataMRCUof1CU == null) {
            putLog(sTRCKey, "postRenewData()", "dataMRCUof1CU = null.", 0);
            System.out.println(sTRCKey + ", postRenewData, dataMRCUof1CU = null.");
            return false;
        }
        // The loop below reads CU entries 0 to 63, matching the 64-slot arrays. Fewer entries
        // abort the renewal instead of reading past the list.
        if (dataMRCUof1CU.size() < 64) {
            putLog(sTRCKey, "postRenewData()", "Number of array less than 32.", 0);
            System.out.println(sTRCKey + ", postRenewData, Number of array less than 32.");
            return false;
        }
        int count = 0;
        for (count = 0; count < 64; count++) {
            dataMCUof1CU[count] = allMRCUInf.getMCUArrayOf1CUFromDC(dataMRCUof1CU, count);
            dataRCUof1CU[count] = allMRCUInf.getRCUArrayOf1CUFromDC(dataMRCUof1CU, count);
            dataNumOfRCUof1CU[count] = allMRCUInf.getNumOfRCUof1CUFromDC(dataMRCUof1CU, count);
        }
        dataAllCUFreeMRCU = dataAllMRCU.getFreeCUInf();

        return true;
    }

    /**
     *  Execution process.
     *  obtains the equipment, port and MCU/RCU information and checks the end status.
     */
    public boolean renewDataEx(boolean bMode) {
        postProResFlag = 0;
        bShowFlag = false;

        // Steps run in a fixed order and stop at the first failure. In bMode each failure stores
        // the post-process result, and bShowFlag stays false.
        if (!getEquipCHAInfo()) {
            if (bMode) {
                postProResFlag = super.postProcess(0);
                System.out.println(sTRCKey + ", ChildPanelRCU, renewData()-1, ABEND.");
            }
            return false;
        }

        if (!getPortAttribute()) {
            if (bMode) {
                postProResFlag = super.postProcess(0);
                System.out.println(sTRCKey + ", ChildPanelRCU, renewData()-3, ABEND");
            }
            return false;
        }

        if (!getPortCUCmd()) {
            if (bMode) {
                postProResFlag = super.postProcess(0);
                System.out.println(sTRCKey + ", ChildPanelRCU, renewData()-5, ABEND");
            }
            return false;
        }

        if (!renewAllMRCUInfoEx(bMode)) {
            if (bMode) {
                postProResFlag = super.postProcess(0);
                System.out.println(sTRCKey + ", ChildPanelRCU, renewData()-6, ABEND");
            }
            return false;
        }
        // Script status is read before checkEndStatus, which decides the final result.
        super.getScriptStatusFromSVP();
        if (checkEndStatus() == false) {
            if (bMode) {
                postProResFlag = super.postProcess(0);
            }
            return false;
        }
        bShowFlag = true;

        return true;
    }

    private void tblHead_ValueChanged(JTable horcRCUTable) {
        JTableHeader tblHead = horcRCUTable.getTableHeader();
        Dimension tableDim = horcRCUTable.getSize();
        Dimension tableHeadDim = tblHead.getPreferredSize();
        // Widens the header to the table width only once the table has a width and is wider. The
        // header is never shrunk.
        if ((tableDim.width > 0) && (tableDim.width > tableHeadDim.width)) {
            System.out.println("tblHead_ValueChanged_tableDim_width=" + tableDim.width);
            System.out.println("tblHead_ValueChanged_tableHeadDim_width=" + tableHeadDim.width);

            tableHeadDim.width = tableDim.width;
            tblHead.setPreferredSize(tableHeadDim);
        }
        tblHead.repaint(1);
        horcRCUTable.repaint();
    }

    public void horcMenuItemPath_actionPerformed(ActionEvent e) {
    	int i;
    	int data1,data2;

        opeType = 13;
        
        System.out.println("horcMenuItemPath_actionPerformed.opeType_1=" + opeType);

        horcLabelRCUOpe.setText(RJHorcGuide.ChildRcuShowSsidSPathS.getGuidance());
        int rowNo = horcRCUTable.getSelectedRow();
        RJRCCellDatExt[] rw = new RJRCCellDatExt[RJHorcGuide.colmMRCU.length];
        for (i = 0; i < RJHorcGuide.colmMRCU.length; i++) {
        	rw[i] = (RJRCCellDatExt) horcRCUTableModel.getValueAt(rowNo, i);
        }
        String selectedMagazine = (String) (rw[2].getUserObject());
        int tgt_number = rw[3].getData();
        
        int ret_rcu = -1;
        data1 = rw[0].getData();
        data2 = rw[2].getData();
        // CU number 64 stands for the CU-free RCUs
        if (data1 != 64) {
	        ret_rcu = allMRCUInf.findSpecifiedRCU_AP(dataRCUof1CU[data1], selectedMagazine, tgt_number, dataNumOfRCUof1CU[data1]);
	    } else {
	    	ret_rcu = dataAllCUFreeMRCU.getCUFreeRCUOrder(selectedMagazine, tgt_number, data2);
	    }
        if (ret_rcu == -1) {
            selectedRCU = -1;
        } else {
	        int rcuRow;
	        
        	RJRCTreeNode objRCkMRCU = null;
            if (data1 != 64) {
	        	// Encodes the selection as 1000 + CU * 10 + RCU position, so CU 5 with position 3
	        	// gives 1053. horcSubMenuItemDetail_actionPerformed decodes any value below 10000
	        	// back to CU (1053 - 1000) / 10 = 5.
	        	selectedRCU = (1000 + data1 * 10 + ret_rcu);
	        } else {
	        	// CU-free RCUs are encoded as column-2 data * 10000 + target number, so 2 and 7
	        	// give 20007. Values of 10000 or more are read as CU-free by the detail action.
	        	selectedRCU = (data2 * 10000 + tgt_number);
	        }
	        ex_nest = 3;
            // With no CU selected, the CU node is found among the root's children by matching its
            // data to column 0. Otherwise the lead selection row is taken as the CU row.
            if (selectedCU == -1){
            	int iChildCount = horcRCUTree.getRoot().getChildCount();
            	TreePath[] tpMRCU = new TreePath[iChildCount];
            	int k = 0;
		        tpMRCU = horcRCUTree.getChild(horcRCUTree.getRoot());
		        for ( k = 0 ; k < iChildCount ; k++ ) {
		        	objRCkMRCU = (RJRCTreeNode)tpMRCU[k].getLastPathComponent();
		        	if(objRCkMRCU.getData() == data1) {
		        		break;
		        	}
		        }
	        	rcuRow = horcRCUTree.getRowForPath(tpMRCU[k]);
	        } else {
	        	rcuRow = horcRCUTree.getLeadSelectionRow();
	        }
	        // Expands first so that the RCU child rows exist before one is selected by row number.
	        if (!horcRCUTree.isExpanded(rcuRow)) {
	            horcRCUTree.expandRow(rcuRow);
	        }
            // The RCU rows sit directly below their expanded CU node in order, so CU row 4 with
            // position 2 selects row 7.
            horcRCUTree.setSelectionRow(rcuRow + ret_rcu + 1);
            selectedPath = horcRCUTree.getSelectionPath();
        }
        horcRCUTableDisplay_Detail();
    }

    void horcSubMenuItemALT_actionPerformed(ActionEvent e) {
        switch (opeType) {
            case 7:
            case 8:
                horcSubMenuItemPathAdd_actionPerformed(e);
                System.out.println("horcSubMenuItemALT.opeType1=" + opeType);
                break;
            case 9:
            case 10:
                horcSubMenuItemPathDelete_actionPerformed(e);
                System.out.println("horcSubMenuItemALT.opeType2=" + opeType);
                break;
            case 11:
                horcSubMenuItemSSIDAdd_actionPerformed(e);
                System.out.println("horcSubMenuItemALT.opeType3=" + opeType);
                break;
            case 12:
                horcSubMenuItemSSIDDelete_actionPerformed(e);
                System.out.println("horcSubMenuItemALT.opeType4=" + opeType);
                break;
            default:
                System.out.println("horcSubMenuItemALT.opeType5=" + opeType);
                break;
        }
    }

    public void horcSubMenuItemDetail_actionPerformed(ActionEvent e) {
        int rowNo = 0;
        Frame topF = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, horcChildPanelRCU);
        dialog = new RJComModalDialog(topF, getRmcpDataCtl().getDlgTitle(), true);
        String magazine = null;

        int rcuCnt = 0;
        if (RJHorcGuide.isCuFreeAP()) {
        	rcuCnt = RJHorcGuide.colmCUFreeMRCU_Detail.length;
        } else {
	        rcuCnt =RJHorcGuide.colmMRCU_Detail.length; 	
        }
        RJRCCellDatExt[][] rw = new RJRCCellDatExt[horcRCUTable.getRowCount()][rcuCnt];
	    for (int i = 0;  i < horcRCUTable.getRowCount(); i++) {
        	for (int j = 0;  j < rcuCnt; j++) {
        		rw[i][j] = (RJRCCellDatExt) horcRCUTableModel.getValueAt(i, j);
        	}
        }
        // Installs the close handling on the new dialog before any content is added.
        closeStatusDialogOperation(dialog);
        // CU passed to the detail panel; 64 stands for the CU-free RCUs
        int detailCU;
        // Reverses the encoding made in horcMenuItemPath_actionPerformed: below 10000 is CU-bound,
        // otherwise CU-free, where the whole encoded value is passed on as the row number.
        if ((selectedRCU) < 10000) {
	        selectedCU = (selectedRCU - 1000) / 10;
	        detailCU = selectedCU;
	        int indparam = 0;
	        for (indparam = 0 ; indparam < horcRCUTable.getRowCount() ; indparam ++){
	        	if (rw[indparam][0].getData() == 0) {
	                rowNo = rw[indparam][1].getData();
	        		break;
	        	}
	        }
	    } else {
	    	detailCU = 64;
	    	rowNo = selectedRCU;
	    }
        // Needs objRcuNumber set and its user object at least 11 characters long, otherwise this
        // throws.
        magazine = ((String)objRcuNumber.getUserObject()).substring(6, 11);

        renewDataDetail();
        openProgress(); 
        // On a failed renewal the operation type, label and dialog are left untouched and nothing
        // is shown.
        boolean renewSts = startAndWaitRenewData();
        closeProgress();
        if (!renewSts) {
            return;
        }
        opeType = 14;

        horcLabelRCUOpe.setText(RJHorcGuide.ChildRcuRcuStatus.getGuidance());
        dlgRCUStatus = new RJHorcRcuDetailPanel(super.getRmcpDataCtl(), this, detailCU, magazine, rowNo, dialog, getParent().getParent());
        dialog.getContentPane().add(dlgRCUStatus,null);
        dialog.pack();
        dialog.setLocationRelativeTo(horcChildPanelRCU);
        dialog.show();
    }

    public boolean horcViewEditChange() {
        boolean markRet = false;
        System.out.println("horcViewEditChange.opeType0=" + opeType);
        if ((opeType == 7) || (opeType == 8)
                || (opeType == 10) || (opeType == 9)
                || (opeType == 11) || (opeType == 12)
                || (opeType == 13)
                || (opeType == 14)) {
            opeType = 13;
            markRet = false;
            horcLabelRCUOpe.setText(RJHorcGuide.ChildRcuShowSsidSPathS.getGuidance());
            System.out.println("horcViewEditChange.opeType1=" + opeType);
        } else {
            opeType = 0;
            horcLabelRCUOpe.setText(RJHorcGuide.ChildRcuShowMcuSRcuS.getGuidance());
            markRet = true;
            System.out.println("horcViewEditChange.opeType2=" + opeType);
        }
        return markRet;
    }

    public boolean horcCheckModify() {
        boolean markRet = false;
        System.out.println("horcViewModifyCheck.opeType0=" + opeType);
        if ((opeType == 0) || (opeType == 13)) {
            markRet = true;
            System.out.println("horcViewModifyCheck.opeType1=" + opeType);
        } else {
            markRet = false;
            System.out.println("horcViewModifyCheck.opeType2=" + opeType);
        }
        return markRet;
    }

    public void horcEditMenuItemErrorDetail_actionPerformed(ActionEvent e) {
        int[]			idlist;
        
        Object[]        options = {RJHorcGuide.cmdOK.getGuidance()};
        RJDataMsg		msgInf = null;
        int             i;
        RJRmcpPresetData presetData;
	    int iPath = 0;
		// The edit operations 7 to 12 always report on the first preset entry. Other types map row
		// 0 of the preset table to its index in setParam.
		if ((opeType == 11) || (opeType == 12) 
			|| (opeType == 8) || (opeType == 10) 
			|| (opeType == 7) || (opeType == 9)) {
			
			presetData = ((RJRmcpPresetData) setParam.get(0));

		} else {
		    idlist = RJRmcpMakeTable.originalIndex(horcRCUPresetTable);
		    presetData = (RJRmcpPresetData) setParam.get(idlist[iPath]);
		}
	    ArrayList errorList;
	    errorList = presetData.getErrorList();
	
	    int size = errorList.size();
	
	    RJRmcpErrMsgChg obj = new RJRmcpErrMsgChg(super.getRmcpDataCtl());
	
	    // No errors gives one fixed message. Otherwise one modal dialog is shown per error, each
	    // entry being an int pair passed to getMsg.
	    switch(size) {
	        case 0:
	            msgInf = super.getMsg( 6010, 9332 );
	            RJComDialog.show(this,
	    					   	 obj.chgRmcpErrMsg(msgInf),
	    					   	 0,
	    					   	 msgInf.getIconClass(),
	    					   	 options,
	    					   	 options[0]);
	            break;
	        default:
	            for (i=0; i<size; i++) {
	        	    idlist = (int[])errorList.get(i);
	        	    msgInf = super.getMsg(idlist[0],idlist[1]);
			        RJComDialog.show(this,
			    				   	 obj.chgRmcpErrMsg(msgInf),
				 				   	 0,
				 				   	 msgInf.getIconClass(),
			 						 options,
			   					   	 options[0]);
	            }
	            break;
	    }             
    }

    public void setChildPanelPort(RJHorcChildPanelPort panel) {
        horcChildPanelPort = panel;
    }
    
    
    /**
     *  Start the data obtaining process
     */
    public boolean renewDataDetail() {
        RJRmcpRenewRequest REQ_ALL_MRCUINFRMT = new RJRmcpRenewRequest();
        REQ_ALL_MRCUINFRMT.getRmcpAllMRCU();
        entryRenewData(REQ_ALL_MRCUINFRMT);
        return true;
    }    

   public class ThreadApply extends Thread {
        private RJHorcChildPanelRCU m_parent;
        private Timer threadTimer;
        
        //コンストラクタ
        public ThreadApply(RJHorcChildPanelRCU parent, Timer tm1) {
            m_parent = parent;
            this.threadTimer = tm1;
        }
    
        //サブスレッド処理
        public void run() {
            // Sets the outer panel's flag, so the timer handler sees a fresh value for this apply
            // run.
            applyErrFlg = true;
            boolean applyResult;
            try {
                System.out.println( "thread_run_op=" + opeType );
                applyResult = m_parent.applyExe();
            } catch ( Exception e ){
                // An exception skips the timer, so the post-apply refresh in horcTimerReceived is
                // not triggered, and the top frame stays disabled.
                m_parent.ExceptionProcess(e);
                return;
	    	}
            // The top frame is re-enabled only on a successful apply, but the timer is started in
            // either case.
            if ( applyResult ){
                m_parent.setEnabledTopFrame(true);
            }
    	    System.out.println(sTRCKey + ", RCU Tab, Call Timer.");
    	    putLog(sTRCKey, "run()", "Call Timer.", 0);
            threadTimer.start();
            System.out.println( "Pair_ThreadApply:run() End!!" );
        }
    }
}
