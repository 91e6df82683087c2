package lanvivan.client.horc;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.TreePath;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJIconTBL;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataRmcpMRCUofCU;

/**
 * Shows the CU/RCU tree and tables. While opeModePort is true, most calls are handed to
 * horcChildPanelPort instead.
 */
public class RJHorcChildPanelRCU extends RJRmcpComPanel implements RJRmcpMacro{

	public JPanel horcChildPanelRCU = new JPanel ();
	
	public JScrollPane horcRCUTreeScrlPane = new JScrollPane();
    public JScrollPane horcRCUTableScrlPane = new JScrollPane();
    public JScrollPane horcRCUPresetTableScrlPane = new JScrollPane();

    public JRadioButton horcRadioBtnRCU;
    public JRadioButton horcRadioBtnPKG;
    public JButton horcBtnRCUApply = new JButton();
    public JButton horcBtnRCUCancel = new JButton();
    public JLabel horcLabelRCUOpe = new JLabel();
    
    public RJComDnDTree horcRCUTree = new RJComDnDTree();
	public JTable horcRCUTable = new JTable();
	
	public JTable horcRCUPresetTable = new JTable();
	public JLabel jLabel_PresetCount = new JLabel();
    public RJComEETableModel horcRCUTableModel = new RJComEETableModel();
    public RJRmcpMakeTable horcMakeRCUTable;
    public RJRmcpMakeTable horcMakeRCUTableForEdit;

    public boolean opeModePort;
    public RJHorcChildPanelPort horcChildPanelPort;
    public int opeType;
    public boolean loopCtrl = false;
	
	public JPopupMenu horcPopupMenuRCU = new JPopupMenu();
	public RJRmcpGuide RJHorcGuide;

    /**
     * Pending RCU settings. Their count is added to the used-slot totals when menus are enabled,
     * and null means none are pending.
     */
    public ArrayList setParam = null;
    public RJDataControl dcCopy;
    public RJRmcpGetRCUInfo allMRCUInf;
    public RJIconTBL iconTBL;
    /**
     * -1 means the root is selected and no single CU is chosen. Values of 64 and up take the
     * all-CU branch in horcMenuDisplay.
     */
    public int selectedCU = -1;
    public int selectedRCU = -1;
    public String sTRCKey;

    public RJDataMsg msgInf = null;
    public boolean createPortPanel = false;
	public TreePath selectedPath = null;
    public RJRCTreeNode objRcuNumber = null;
    /**
     * Depth of the last handled tree selection: 1 root, 2 CU, 3 RCU. A change of depth forces a
     * table redisplay.
     */
    public int ex_nest = 1;

	public RJDataRmcpMRCUofCU dataAllCUFreeMRCU;

	public boolean setModify(boolean modify){
        boolean ret = false;

        if (opeModePort){
            
            ret = horcChildPanelPort.setModify(modify);
        } else {
            
            // A running script is stopped only after the user confirms. If the dialog returns 1,
            // the method returns false and the script keeps running.
            if ((hasWritePermission(RJHorcGuide.getPPFunc(), RJHorcGuide.getPPTabBase()) == 1)
                    && (modify == false)
                    && (RJHorcGuide.getApiKind() != 2)
                    && (super.isScriptActive() == true)){

                Object[] o = {RJHorcGuide.cmdYes.getGuidance(),
                        RJHorcGuide.cmdNo.getGuidance()};

                msgInf = super.getMsg(6010, 9126);

                if (1 == RJComDialog.show(this, msgInf, 
                                          0,
                                          o, o[1])) {
                    
                    return false;
                }
                super.scriptTerminate();
            }
            ret = super.setModify(modify);
            // drop the pending RCU settings once nothing is left modified
            if (ret && !horcCheckModify()){
                freeRCUSetParam();
            }
        }
        return ret;
	}
	public boolean chgChk(){
        boolean ret = false;

        if (opeModePort){
            
            ret = horcChildPanelPort.chgChk();
        } else {
            ret =  super.chgChk();
        }
        return ret;
	}
	public boolean rmvChk(){
        boolean ret = false;

        if (opeModePort){
            
            ret = horcChildPanelPort.rmvChk();
        } else {
            
            if ((hasWritePermission(RJHorcGuide.getPPFunc(), RJHorcGuide.getPPTabBase()) == 1)
                    && (RJHorcGuide.getApiKind() != 2)
                    && (super.isScriptActive() == true)){

                Object[] o = {RJHorcGuide.cmdYes.getGuidance(),
                        RJHorcGuide.cmdNo.getGuidance()};

                msgInf = super.getMsg(6010, 9126);

                // Returning ret here yields false, so the panel is not hidden.
                if (1 == RJComDialog.show(this, msgInf, 
                                          0,
                                          o, o[1])) {
                    
                    return ret;
                }
                super.scriptTerminate();
            }
            ret =  super.rmvChk();
        }

        // Also runs in port mode, so the RCU widgets are hidden and disabled whichever mode
        // approved the removal.
        if(ret == true) {
            horcRCUTree.setVisible(false);
            horcRCUTable.setVisible(false);
            horcRCUPresetTable.setVisible(false);
            horcBtnRCUApply.setEnabled(false);
            horcBtnRCUCancel.setEnabled(false);
            horcRadioBtnRCU.setEnabled(false);
            horcRadioBtnPKG.setEnabled(false);
        }
        return ret;
	}

	public void rmvObj(){
        
        // The port panel is removed from this container before its reference is dropped.
        if (opeModePort){
            horcChildPanelPort.rmvObj();
            remove(horcChildPanelPort);
            horcChildPanelPort = null;
        } else {
            super.rmvObj();
        }
        
        dcCopy = null;
        iconTBL = null;
        allMRCUInf = null;
        freeRCUSetParam();
        
        horcMakeRCUTable =  null;
        horcMakeRCUTableForEdit =  null;
        
        horcChildPanelRCU = null;
	}
	public void setDataCtl(RJDataControl dataCtl){
		super.setDataCtl(dataCtl);
	}
	
	public boolean chkSts(){
		if (opeModePort){
            return horcChildPanelPort.chkSts();
        } else {
            // Returns false while opeType is 0, 5, 13 or 14, and true for every other value.
            return (!((opeType == 0)
                    || (opeType == 13)
                    || (opeType == 14)
                    || (opeType == 5)));          
        }
	}
	public ArrayList dataMRCUof1CU;
	/**
	 * Indexed by CU number 0 to 63.
	 */
	public ArrayList [] dataRCUof1CU = new ArrayList [64];
	public int [] dataNumOfRCUof1CU = new int [64];

	
	public void horcRCUTree_valueChanged(TreeSelectionEvent e) {
	   System.out.println("valueChanged.opeType_1="+opeType);
	   if((opeType == 0) || (opeType == 13)){
		   	
		   TreePath newPath = e.getNewLeadSelectionPath();
		   if (newPath != null){
			   selectedPath = newPath;
		       
		       Object[] pathInfo = newPath.getPath();

		       int nestN = newPath.getPathCount();

		       RJRCTreeNode objRcu = null;
		       // The path count gives the depth: 1 is the root, 2 is a CU node (pathInfo[1]), and
		       // 3 is an RCU under that CU (pathInfo[2]).
		       switch(nestN) {
		           case 3:
		        	   objRcu = (RJRCTreeNode)pathInfo[1];
		        	   if(objRcu == null) {
		        		   break;
		        	   }
		        	   int diffMcupNum = objRcu.getData();
		        	   if(diffMcupNum != selectedCU){
		        		   selectedCU = diffMcupNum;
		        	   }
				   String oldMCU = "";
				   if (objRcuNumber != null){
					   // The old key is read before objRcuNumber is overwritten below, so a move
					   // between RCU nodes whose user-object characters 6 to 10 differ forces a
					   // redisplay even when getData() matches. A user object shorter than 11
					   // characters throws here.
					   oldMCU = ((String)objRcuNumber.getUserObject()).substring(6, 11);
				   }
				   objRcuNumber = (RJRCTreeNode)pathInfo[2];
		        	   if(objRcuNumber != null) {
		        		   int diffMrcu = objRcuNumber.getData();
					   String newMCU = ((String)objRcuNumber.getUserObject()).substring(6, 11);
					   // Redisplays the detail when the RCU number changes, when the previous
					   // selection was not at depth 3, or when the key text differs.
					   if(((diffMrcu != selectedRCU) || (ex_nest != 3)) || (!(oldMCU.equals(newMCU)))){
		        		   			selectedRCU = diffMrcu;
		        		   			opeType = 13;
		        		   			System.out.println("valueChanged.opeType_2="+opeType);
		        		   			horcLabelRCUOpe.setText(RJHorcGuide.ChildRcuShowSsidSPathS.getGuidance());	
		        		   			horcRCUTableDisplay_Detail();
		        		   			System.out.println("Display_Detail_1");
					   }
			   	   ex_nest = 3;
		           }
		        	   
		           break;
		               
		       case 2:
		           objRcu = (RJRCTreeNode)pathInfo[1];
		           if(objRcu != null) {
		        	   int mcupNumber = objRcu.getData();
		        	   if(opeType != 0){
		        		   opeType = 0;
		        		   System.out.println("valueChanged.opeType_3="+opeType);
		        		   horcLabelRCUOpe.setText(RJHorcGuide.ChildRcuShowMcuSRcuS.getGuidance());
		        	   }
		        	   if(mcupNumber != selectedCU){
		        		   selectedCU = mcupNumber;
		        		   ex_nest = 2;
		        		   horcRCUTableDisplay();
		        		   System.out.println("Display_2");
				   } else if(ex_nest == 3){
		        		   ex_nest = 2;
					   horcRCUTableDisplay();
		        		   System.out.println("Display_Detail_3");
		        	   }
		           }
		           
		           break;
		        
		       case 1:
		           // Reselecting the root does nothing unless a CU was selected before.
		           if(selectedCU != -1){
		        	   selectedCU = -1;
		               System.out.println("Display_4");
			           if(opeType != 0){
		               opeType = 0;
		               System.out.println("valueChanged.opeType_4="+opeType);
		               horcLabelRCUOpe.setText(RJHorcGuide.ChildRcuShowMcuSRcuS.getGuidance());
		           }
		           horcRCUTableDisplay();
		           ex_nest = 1;
		        }
		       	   
		           break;
		           
		       default:
		           
		           
		           ex_nest = 1;
		           break;
		        }
            }
	   	}
	   
	   else if((opeType != 5) && (opeType != 14)){
           
		   // Outside the browsing modes (0 and 13) the tree is pinned. Any new selection is put
		   // back to selectedPath, except while opeType is 5 or 14.
		   horcRCUTree.setSelectionPath(selectedPath);
	       System.out.println("valueChanged.selectedPath="+selectedPath);
	   }
	}

	public void horcRadioBtn_itemStateChanged(ItemEvent e){
        if (e.getStateChange() == ItemEvent.DESELECTED){
            return;
        }
        // a selection made back programmatically is ignored once
        if (loopCtrl){
            loopCtrl = false;
            return;
        }

        String selectedText = ((JRadioButton)e.getSource()).getText();
        if (selectedText.equals(RJHorcGuide.ChildRcuMcuRcu.getGuidance())){
            if (!opeModePort){
                return;
            }
            if (true == horcChildPanelPort.chgTab()){
                horcChildPanelPort.showPanel0(-1);
                opeModePort = false;
                horcVisibleTreeAndTable(true);
                bInitReq = false;
                showPanel(true);
                horcLabelRCUOpe.setText(RJHorcGuide.ChildRcuShowMcuSRcuS.getGuidance());
                jLabel_PresetCount.setText(RJHorcGuide.RCPresetTitle.getGuidance() + ": "
                        + horcRCUPresetTable.getRowCount());
            } else {
                // loopCtrl must be set before setSelected, because setSelected fires the SELECTED
                // event for the other button at once and that event has to be swallowed.
                loopCtrl = true;
                horcRadioBtnPKG.setSelected(true);
                horcRadioBtnRCU.setFocusPainted(false);
            }
        } else {
            if (opeModePort){
                return;
            }
            // Any opeType other than 0 or 13 needs chgTab() to agree before leaving RCU mode. If
            // it refuses, the RCU button is selected again.
            if ((opeType != 0) && (opeType != 13)){
                if (true == chgTab()){
                    // The port panel is built only on the first switch. Later switches reuse it,
                    // and createPortPanel stays true.
                    if (!createPortPanel){
                        createPortPanel = true;
                        // getParent().getParent() requires this panel to sit at least two
                        // containers deep when the port button is first selected.
                        horcChildPanelPort = new RJHorcChildPanelPort(super.getRmcpDataCtl(), horcRCUTreeScrlPane,
                                horcRCUTableScrlPane, horcRCUPresetTableScrlPane, getParent().getParent());
                        setChildPanelPort(horcChildPanelPort);
                        if (horcChildPanelPort == null){
                            putLog(sTRCKey, "Radio Button", "horcChildPanelPort = null!!", 0);
                        }
                        horcChildPanelPort.setBounds(new Rectangle(400, 200, 100, 100));
                        horcChildPanelPort.setVisible(false);
                        add(horcChildPanelPort);
                    }
                    horcVisibleTreeAndTable(false);
                    opeModePort = true;
                    horcLabelRCUOpe.setText(RJHorcGuide.ChildRcuPortSOperation.getGuidance());
                    horcChildPanelPort.bInitReq = false;
                    horcChildPanelPort.setPresetCntLbl(this.jLabel_PresetCount);
                    horcChildPanelPort.showPanel0(this.hasWritePermission(RJHorcGuide.getPPFunc(),
                            RJHorcGuide.getPPTabBase()));
                    opeType = 0;
                    horcRCUEditTableDisplay(0);
                } else {
                    loopCtrl = true;
                    horcRadioBtnRCU.setSelected(true);
                }
            } else {
                if (!createPortPanel){
                    createPortPanel = true;
                    horcChildPanelPort = new RJHorcChildPanelPort(super.getRmcpDataCtl(), horcRCUTreeScrlPane,
                            horcRCUTableScrlPane, horcRCUPresetTableScrlPane, getParent().getParent());
                    setChildPanelPort(horcChildPanelPort);
                    if (horcChildPanelPort == null){
                        putLog(sTRCKey, "Radio Button", "horcChildPanelPort = null!!", 0);
                    }
                    horcChildPanelPort.setBounds(new Rectangle(400, 200, 100, 100));
                    horcChildPanelPort.setVisible(false);
                    add(horcChildPanelPort);
                }
                horcVisibleTreeAndTable(false);
                opeModePort = true;
                horcLabelRCUOpe.setText(RJHorcGuide.ChildRcuPortSOperation.getGuidance());
                horcChildPanelPort.bInitReq = false;
                horcChildPanelPort.setPresetCntLbl(this.jLabel_PresetCount);
                horcChildPanelPort.showPanel0(this.hasWritePermission(RJHorcGuide.getPPFunc(),
                        RJHorcGuide.getPPTabBase()));
            }
        }
	}
 
    final void horcRCUTable_mouseClicked(MouseEvent me){
	   	// Only a click whose modifiers equal BUTTON3_MASK exactly opens a menu. A right-click with
	   	// Shift or Ctrl held is ignored.
	   	if (me.getModifiers() != java.awt.event.MouseEvent.BUTTON3_MASK) {
	   		return;
	   	} else { 
	   		Point pt = new Point(me.getX(), me.getY());
	   		RJRmcpMakeTable.listRClickCtrl(horcRCUTable, pt);

	   		// opeType 0 to 4 and 6 get the RCU menu, and 7 to 13 get the path and SSID edit menu.
	   		// Any other value shows nothing.
	   		switch(opeType){
	   			case 0:
	   			case 1:
	   			case 2:
	   			case 3:
                case 4:
                case 6:
	   				horcMenuDisplay(me, this.hasWritePermission(RJHorcGuide.getPPFunc(), 
	                        RJHorcGuide.getPPTabBase()));
	   				break;
	   			case 7:
	   			case 8:
	   			case 9:
                case 10:
	   			case 11:
	   			case 12:
	   			case 13:
	   				horcEditPathSSIDMenuDisplay(me, this.hasWritePermission(RJHorcGuide.getPPFunc(), 
	                        RJHorcGuide.getPPTabBase()));
	   				break;
	   			default:
	   				
	   				break;
	   		}
	   	    Point ptNull = null;
	   	}
	}
	
	final void horcRCUTableScrlPane_mouseClicked(MouseEvent me){
	   	if (me.getModifiers() != java.awt.event.MouseEvent.BUTTON3_MASK) {
	   		return;
	   	} else { 
	            // In port mode the scroll-pane background opens no menu. The table handler above
	            // has no such check.
	            if (true == opeModePort){
	                return;
	            }
	            
	   		switch(opeType){
	   			case 0:
	   			case 1:
	   			case 2:
	   			case 3:
                case 4:
                case 6:
	   				horcMenuDisplay(me, this.hasWritePermission(RJHorcGuide.getPPFunc(), 
	                        RJHorcGuide.getPPTabBase()));
	   				break;
	   			case 7:
	   			case 8:
	   			case 9:
                case 10:
	   			case 11:
	   			case 12:
	   			case 13:
	   				horcEditPathSSIDMenuDisplay(me, this.hasWritePermission(RJHorcGuide.getPPFunc(), 
	                        RJHorcGuide.getPPTabBase()));
	   				break;
	   			default:
	   				
	   				break;
	   		}
	   	}
	}

    final void horcRCUPresetTable_mouseClicked(MouseEvent me){
        if (me.getModifiers() != java.awt.event.MouseEvent.BUTTON3_MASK) {
                return;
        } else { 
            	Point pt = new Point(me.getX(), me.getY());
                RJRmcpMakeTable.listRClickCtrl(horcRCUPresetTable, pt);

                // No preset menu is offered while opeType is 0, 5, 13 or 14.
                switch(opeType){
        	   		case 0:
        	   		case 5:
                        case 13:
                        case 14:
                        break;
        	   		default:
                                horcPresetMenuDisplay(me);
                        break;
                }
 
                Point ptNull = null;
        }
    }

    final void horcRCUPresetTableScrlPane_mouseClicked(MouseEvent me){
	   	if (me.getModifiers() != java.awt.event.MouseEvent.BUTTON3_MASK) {
	   		return;
	   	} else { 
	            if (true == opeModePort){
	                return;
	            }
                
                	switch(opeType){
	   			case 0:
                    		case 5:
                            case 13:
                            case 14:
                                break;
		   			default:
		   				horcPresetMenuDisplay(me);
		   				break;
		   		}
            }
        }

	public void horcMenuDisplay(MouseEvent me, int displayAuth){

        int menuPermission = 0;

        int numOfSelectedResv = 0;
        int numOfSelectedOther = 0;
        int numOfSelectedNONE = 0;
        int numOfSelectedCMDDEV_1RAID = 0;
        int numOfSelectedNONE_1RAID = 0;
	   	
	   	int[] rows = horcRCUTable.getSelectedRows();
	   	int numOfSelectedRows = horcRCUTable.getSelectedRowCount();
	   	
	   	// With no rows selected the loops are skipped and every count is 0. For example, under a
	   	// CU with 3 used slots and write permission, the menu then gets 14.
	   	RJRCCellDatExt [][] dataMRCUDat = new RJRCCellDatExt [numOfSelectedRows][RJHorcGuide.colmMRCU.length];
	   	for (int i = 0; i < numOfSelectedRows; i++){
	    	for (int j = 0; j < RJHorcGuide.colmMRCU.length; j++){
	    		dataMRCUDat [i][j] = ((RJRCCellDatExt)horcRCUTableModel.getValueAt(rows[i], j));
	    	}
	   		// A row whose column 1 is 0 counts as NONE and is sorted by its column 5 value. Bit 0
	   		// of column 0's attribute marks a reserved row.
	   		if (0 == dataMRCUDat [i][1].getData()){
	   			numOfSelectedNONE += 1;
	   			switch(dataMRCUDat [i][5].getData()){
	   			case 0:
	   				numOfSelectedCMDDEV_1RAID += 1;
	   				break;
	   			case 1:
	   				numOfSelectedNONE_1RAID += 1;
	   				break;
	   			default:
	   				break;
	   			}
	   		} else {
	   			numOfSelectedOther += 1;
	   		}
	   		if (0 != (1 & dataMRCUDat [i][0].getAttr())){
	   			numOfSelectedResv += 1;
	   		}
	    }

	   	boolean canConnectMcuAndRaid = false;
	   	// App type 0 accepts only NONE rows with column 5 equal to 1, type 1 only those equal to
	   	// 0, and type 2 either. An unknown type leaves canConnectMcuAndRaid false, so
	   	// menuPermission stays 0.
	   	switch (getAppType()){
	   	case 0:
	   		canConnectMcuAndRaid = (numOfSelectedNONE == numOfSelectedNONE_1RAID);
	   		break;
	   	case 1:
	   		canConnectMcuAndRaid = (numOfSelectedNONE == numOfSelectedCMDDEV_1RAID);
	   		break;
	   	case 2:
	   		canConnectMcuAndRaid = (numOfSelectedNONE == numOfSelectedCMDDEV_1RAID
	   				+ numOfSelectedNONE_1RAID);
	   		break;
	   	default:
	   		break;
	   	}

	   	// the menu permission bits depend on the tree level and on the number of free RCU slots
	   	if ((numOfSelectedOther <= 0)
	   			&& (canConnectMcuAndRaid == true)
	   			&& (numOfSelectedResv <= 0)){
	   		if (selectedCU == -1){
	   			switch(numOfSelectedNONE){
	   			case 0:
	   				break;
	   			case 1:
	   				if (displayAuth == 1){
	   					int mcu = dataMRCUDat[0][0].getData();
	   					// The != 64 test must come first: it short-circuits so that dataRCUof1CU
	   					// and dataNumOfRCUof1CU, which have 64 slots (0 to 63), are never indexed
	   					// with 64.
	   					if ((mcu != 64)
	   							&& (allMRCUInf.get1RCUFromDC(dataRCUof1CU[mcu],
                                        ((String)(dataMRCUDat[0][2].getUserObject())),
                                        dataMRCUDat[0][3].getData(),
                                        dataNumOfRCUof1CU[mcu]) == null)){
	   						// Breaking here leaves menuPermission at 0, but the popup is still
	   						// shown.
	   						putLog(sTRCKey, "RCU menudisp", "findRCU = null", 0);
	   						break;
	   					}
	   					menuPermission = 115;
	   					break;
	   				}
	   				menuPermission = 65;
	   				break;
	   			default:
	   				if (displayAuth == 1){
	   					menuPermission = 34;
	   				}
	   				break;
	   			}
	   		} else if (selectedCU < 64){
	   			// One CU holds at most 4 RCUs. For example, 3 in the data plus 1 pending in
	   			// setParam gives 4, which removes bits 4 and 8.
	   			int numOfAllFreeRCU = allMRCUInf.getNumOfRCUof1CUFromDC(dataMRCUof1CU, selectedCU);
	   			if (setParam != null){
	   				numOfAllFreeRCU += setParam.size();
	   			}
	   			switch (numOfSelectedNONE){
	   			case 0:
	   				if ((displayAuth == 1) && (numOfAllFreeRCU < 4)){
	   					menuPermission = 14;
	   				}
	   				break;
	   			case 1:
	   				if (displayAuth == 1){
	   					if (allMRCUInf.get1RCUFromDC(dataRCUof1CU[selectedCU],
                                ((String)(dataMRCUDat[0][2].getUserObject())),
                                dataMRCUDat[0][3].getData(),
                                dataNumOfRCUof1CU[selectedCU]) == null){
	   						putLog(sTRCKey, "RCU menudisp", "findRCU = null", 0);
	   						break;
	   					}
	   					int disabled = 0;
	   					if (4 <= numOfAllFreeRCU){
	   						disabled += 12;
	   					}
	   					// At the limit, 127 - 12 = 115. Below it, all seven bits (127) are set.
	   					menuPermission = 127 - disabled;
	   					break;
	   				}
	   				// Without write permission, only bits 1 and 64 (65) are granted.
	   				menuPermission = 1 + 64;
	   				break;
	   			default:
	   				if (displayAuth == 1){
	   					if (numOfAllFreeRCU < 4){
	   						menuPermission = 46;
	   						break;
	   					}
	   					menuPermission = 34;
	   				}
	   				break;
	   			}
	   		} else {
	   			// Across all CUs the limit is 64. Bit 8 is always removed here, so one free row
	   			// gives 119, or 115 at the limit.
	   			int numOfAllFreeRCU = dataAllCUFreeMRCU.getNumofRCU();
	   			if (setParam != null){
	   				numOfAllFreeRCU += setParam.size();
	   			}
	   			switch (numOfSelectedNONE){
	   			case 0:
	   				if ((displayAuth == 1) && (numOfAllFreeRCU < 64)){
	   					menuPermission = 6;
	   				}
	   				break;
	   			case 1:
	   				if (displayAuth == 1){
	   					int disabled = 8;
	   					if (64 <= numOfAllFreeRCU){
	   						disabled += 4;
	   					}
	   					menuPermission = 127 - disabled;
	   					break;
	   				}
	   				menuPermission = 1 + 64;
	   				break;
	   			default:
	   				if (displayAuth == 1){
	   					if (numOfAllFreeRCU < 64){
	   						menuPermission = 38;
	   						break;
	   					}
	   					menuPermission = 34;
	   				}
	   				break;
	   			}
	   		}
	   	}
    
        horcMenuControl(horcPreviousMenuControl(menuPermission));
	   	horcRCUTable.add(horcPopupMenuRCU);
	   	horcPopupMenuRCU.show(horcRCUTable, me.getX(),  me.getY());
	   	horcRCUTable.remove(horcPopupMenuRCU);
	   	dataMRCUDat = null;
	}
}
