package lanvivan.client.prm;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComTextFieldEX;
import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.PRMClassGx;
import lanvivan.serverex.data.PRMIDClass;
import lanvivan.serverex.data.PRMSLPRClassGx;
import lanvivan.serverex.data.SetPRMClass;
import lanvivan.serverex.data.SetPRMResult;

public class RJPRMBasePanel extends RJPrmComPanel implements RJPRMConst {
	boolean m_loop_ProgressExist  = false;

	Runnable prmShowpanel = null;

	RJComDnDTree prmTree = new RJComDnDTree();

	JTable prmTable      = new JTable();

	JPopupMenu    prmPopupMenuSUBSYS = new JPopupMenu();
	JPopupMenu    prmPopupMenuSLPR  = new JPopupMenu();
	JPopupMenu    prmPopupMenuCLPR  = new JPopupMenu();
	JPopupMenu    prmPopupMenuTable = new JPopupMenu();
	JMenuItem     MenuItemCCLPR;
	JMenuItem     MenuItemError;
	JMenuItem     MenuItemErrorSubsys;
	JMenuItem     MenuItemDCLPR;
	JMenuItem     MenuItemPaste;
	JMenuItem     MenuItemCSLPR;
	JMenuItem     MenuItemDSLPR;
	JMenuItem     MenuItemPCLPR;
	JMenuItem     MenuItemCut;

	int  nodeIntValue  = -1;

	private RJDataMsg msgInf = null;
    private boolean applyErrFlg = true;

	String sTRCKey;

	boolean bShowFlag = true;

	public PRMClassGx prmClass = null;

	public RJPRMCutInfo prmCutInfo = null;
	public RJPRMSLPRElement prmSLPRElement;

	public RJPRMSLPRElement prmSLPRElementC0;

	public ArrayList prmSLPRElementArray = new ArrayList();

	public SetPRMResult  prmErrorResult = null;

	public int slprNo = 0;

	public int clprNo = 0;


	JComboBox FlashSCombo      = new JComboBox();

	JComboBox PCRCombo         = new JComboBox();

	private RJComTextFieldEX FlashText        = new RJComTextFieldEX((short)2,true);

	JLabel DetailFlashReLabel  = new JLabel();

	JLabel DetailPCRReLabel    = new JLabel();

	JLabel DetailFlashAReLabel = new JLabel();

	JProgressBar m_Progress    = new JProgressBar();

	private ArrayList oDeleteCLPRNo_DelSLPR = new ArrayList();

	private ArrayList oDeleteSLPRNo = new ArrayList();

	private int m_Glpr = -1;

    
	private void prmDetail_Label() {

        // Sizes here are integers in units of 1/1024 of the unit shown; the labels and combo items
        // print them with one truncated decimal, e.g. 1536 gives 1536/1024 = 1 and 1536*10/1024%10
        // = 5, so "1.5", while 2600 gives "2.5", not 2.54. Values above Integer.MAX_VALUE/10
        // overflow the *10 step.
        int FlashL = prmSLPRElement.getCLPR(slprNo, clprNo).getDCRCapacity();
        int FlashM = prmSLPRElement.getCLPR(slprNo, clprNo).getPCRCapacity();
        int FlashA = prmSLPRElement.getCLPR(slprNo, clprNo).getCacheCapacity();

        prmDetail_CS_All();

        // CLPR 0 is bounded by its own DCR capacity; any other CLPR takes its bound from
        // prmDetail_DCR_Upper.
        int maxFLB = prmSLPRElementC0.getCLPR(0,0).getDCRCapacity();
        if (clprNo != 0) {
            maxFLB = prmDetail_DCR_Upper(FlashL,FlashM,FlashA);
        }

        DetailFlashReLabel.setText(RJPRMGuide.GuidstrGB.getGuidance() + " (0.0 - " +
                                   maxFLB/1024 + "." + maxFLB*10/1024%10 +
                                   RJPRMGuide.GuidstrGB.getGuidance() + ")");

        // Values below the current size go in front of it, larger ones after it
        FlashSCombo.removeAllItems();
        // The current size goes in first. Smaller steps are inserted at index i, which keeps them
        // ascending in front of it, because they all come from the first iterations. Larger steps
        // are appended, and a step equal to the current size is skipped so it is not listed twice.
        // With FlashL 0, step 0 is skipped and every other step is appended.
        FlashSCombo.addItem(""+ (FlashL/1024 + "." + FlashL*10/1024%10));
        // nDCRAllocationUnit must be non-zero, or this division throws ArithmeticException. The
        // loop is inclusive, so maxFLB itself is offered when it is a whole number of units.
        for(int i = 0;i<=(maxFLB/prmClass.nDCRAllocationUnit);i++)
        {
            int comboBoxCounter = i*prmClass.nDCRAllocationUnit;
            if(comboBoxCounter < FlashL)
            {
                FlashSCombo.insertItemAt(""+ (comboBoxCounter/1024 + "." + comboBoxCounter*10/1024%10) , i);
            }
            else if(comboBoxCounter > FlashL)
            {
                FlashSCombo.addItem(""+ (comboBoxCounter/1024 + "." + comboBoxCounter*10/1024%10) );
            }
        }
        // A heavyweight popup is drawn above heavyweight components, which a lightweight one
        // cannot do.
        FlashSCombo.setLightWeightPopupEnabled(false);

        // For a CLPR other than 0, the allowed range is CLPR 0's extent limit plus this CLPR's
        // own.
        int FlashAL = prmSLPRElementC0.getCLPR(0,0).getDCRExtentLimit();
        if (clprNo != 0) {
            FlashAL += prmSLPRElement.getCLPR(slprNo, clprNo).getDCRExtentLimit();
        }

        DetailFlashAReLabel.setText("(0 - " + FlashAL + ")");

        // putText is used only when checkAddCLPRNo_ForOnly holds and the extent limit still equals
        // the input value; every other case goes through setText.
        if( (prmSLPRElement.checkAddCLPRNo_ForOnly(slprNo,clprNo)) && (prmSLPRElement.getCLPR(slprNo,clprNo).getDCRExtentLimit()==prmSLPRElement.getInputCLPR(slprNo,clprNo).getDCRExtentLimit()) ) {
            FlashText.putText(""+prmSLPRElement.getCLPR(slprNo,clprNo).getDCRExtentLimit());
        }else{
            FlashText.setText(""+prmSLPRElement.getCLPR(slprNo,clprNo).getDCRExtentLimit());
        }

        // The same rules as the DCR combo above, using the PCR size and nPCRAllocationUnit.
        int maxPCRB = prmSLPRElementC0.getCLPR(0,0).getPCRCapacity();
        if (clprNo != 0) {
            maxPCRB = prmDetail_PCR_Upper(FlashL,FlashM,FlashA);
        }

        DetailPCRReLabel.setText(RJPRMGuide.GuidstrGB.getGuidance() + " (0.0 - " +
                                 maxPCRB/1024 + "." + maxPCRB*10/1024%10 +
                                 RJPRMGuide.GuidstrGB.getGuidance() + ")");

        PCRCombo.removeAllItems();
        PCRCombo.addItem(""+ (FlashM/1024 + "." + FlashM*10/1024%10) );
        for(int i = 0;i<=(maxPCRB/prmClass.nPCRAllocationUnit);i++)
        {
            int comboBoxCounter = i*prmClass.nPCRAllocationUnit;
            if(comboBoxCounter < FlashM)
            {
                PCRCombo.insertItemAt( "" + (comboBoxCounter/1024 + "." + comboBoxCounter*10/1024%10),i );
            }
            else if(comboBoxCounter > FlashM)
            {
                PCRCombo.addItem( ""+ (comboBoxCounter/1024 + "." + comboBoxCounter*10/1024%10));
            }
        }
        PCRCombo.setLightWeightPopupEnabled(false);
    }
	final void prmTable_mouseClicked(
		MouseEvent e) {


		// The modifiers must equal BUTTON3_MASK exactly, so a right click with Shift or Ctrl held
		// is ignored.
		if (e.getModifiers() != InputEvent.BUTTON3_MASK) {
			return;
		}

		Point p =  new Point(e.getX(),e.getY());
		// This runs first because the menu below is built from the table's selected rows.
		RJPRMMakeTable.listRClickCtrl(prmTable,p);

		// The menus open only when this permission value is 1.
		prmMenuDisplayForTable(e, hasWritePermission(RJPRMGuide.getPPFunc(),RJPRMGuide.getPPTabBase()));

		p = null;
	}
	
	private void prmMenuDisplay(
	MouseEvent e,
	int modFlag){
	    int menuInfo = 0;

		switch (nodeIntValue){
		case -1:
			if(modFlag==1){
                // Create SLPR is offered only while there are fewer than 32 SLPRs and "5C0" is
                // installed.
                if(prmSLPRElementArray.size() < 32 && isPPInstalled("5C0"))
                    menuInfo += 32;
	            if(prmErrorResult != null)
	                menuInfo += 2;

	            prmMenuControl(menuInfo);

	            // The popup is attached to the tree only while it is shown, then detached again.
	            prmTree.add(prmPopupMenuSUBSYS);
	            prmPopupMenuSUBSYS.show(prmTree, e.getX(), e.getY());
	            prmTree.remove(prmPopupMenuSUBSYS);
	        }
            break;

		case 4096:
		    if(modFlag==1 && prmSLPRElement.isSLPROperatable(m_Glpr)){
	            if(slprNo != 0)
	                menuInfo += 64;
	            // Paste CLPR needs a cut whose flag is neither 0 nor 1 and that came from a
	            // different SLPR.
	            if(prmCutInfo != null && prmCutInfo.getFlg() != 0 && prmCutInfo.getFlg() != 1
	                    && prmCutInfo.getSLPRNo() != slprNo)
	                menuInfo += 128;
	            // Create CLPR needs CLPR 0's cache to cover twice nCacheLowerLimit plus its DCR
	            // and PCR sizes, e.g. a limit of 4096 with DCR 1024 and PCR 512 requires at least
	            // 9728.
	            if(totalCountCLPR() && prmSLPRElementC0.getCLPR(0,0).getCacheCapacity() >= (2*prmClass.nCacheLowerLimit
	            +prmSLPRElementC0.getCLPR(0,0).getDCRCapacity()+prmSLPRElementC0.getCLPR(0,0).getPCRCapacity())
		        && isPPInstalled("5C0"))
		            menuInfo += 1;
	            if(prmErrorResult != null)
	                menuInfo += 2;

	            prmMenuControl(menuInfo);

	            prmTree.add(prmPopupMenuSLPR);
	            prmPopupMenuSLPR.show(prmTree, e.getX(), e.getY());
	            prmTree.remove(prmPopupMenuSLPR);
	        }
            break;

		case 8192:
            if(modFlag==1 && prmSLPRElement.isCLPROperatable(clprNo, m_Glpr)){
	            // CLPR 0 can never be deleted; paste needs a cut with flag 1 taken from another
	            // CLPR.
	            if(clprNo != 0)
	                menuInfo += 4;
	            if(prmCutInfo != null && prmCutInfo.getFlg() == 1) {
	                if(prmCutInfo.getCLPRNo() != clprNo)
	                    menuInfo += 8;
	            }

	            prmMenuControl(menuInfo);

	            prmTree.add(prmPopupMenuCLPR);
	            prmPopupMenuCLPR.show(prmTree, e.getX(), e.getY());
	            prmTree.remove(prmPopupMenuCLPR);
	        }
            break;
		}
	}

	private void prmMenuDisplayForTable(
	MouseEvent e,
	int modFlag){
	    int menuInfo =  0;

        int[] rows = prmTable.getSelectedRows();

		switch (nodeIntValue){
		case 8192:
		    // Under a CLPR node, any selection allows Cut.
		    if(modFlag==1 && rows.length > 0){
                menuInfo += 16;
                prmMenuControl(menuInfo);

                prmTable.add(prmPopupMenuTable);
                prmPopupMenuTable.show(prmTable, e.getX(), e.getY());
                prmTable.remove(prmPopupMenuTable);
            }
			break;
		case 4096:
		    if(modFlag==1){
	            int notszero = rows.length;
	            if(rows.length > 0) {
	                // Rows whose status column is 1 cannot be cut
	                for(int i=0; i< rows.length; i++) {
	                    int status = ((RJRCCellDatExt)prmTable.getValueAt(rows[i],1)).getData();
	                    if(status == 1)
	                        notszero--;
	                }
	                // Cut is offered only if at least one selected row has a status other than 1.
	                if(notszero > 0) {
	                    menuInfo += 16;
	                    prmMenuControl(menuInfo);

	                    prmTable.add(prmPopupMenuTable);
	                    prmPopupMenuTable.show(prmTable, e.getX(), e.getY());
	                    prmTable.remove(prmPopupMenuTable);
	                }
	            }
	        }
			break;
		}
	}

	// Menu bits: 0x01 create CLPR, 0x02 error detail, 0x04 delete CLPR, 0x08 paste,
	// 0x10 cut, 0x20 create SLPR, 0x40 delete SLPR, 0x80 paste CLPR
	private void prmMenuControl(int menuItem) {
        // Every item is set on each call, so a bit left clear always disables its item. Bit 0x02
        // drives both error items.
        if((menuItem & 0x20) != 0)
            MenuItemCSLPR.setEnabled(true);
        else
            MenuItemCSLPR.setEnabled(false);

        if((menuItem & 0x40) != 0)
            MenuItemDSLPR.setEnabled(true);
        else
            MenuItemDSLPR.setEnabled(false);

        if((menuItem & 0x80) != 0)
            MenuItemPCLPR.setEnabled(true);
        else
            MenuItemPCLPR.setEnabled(false);

        if((menuItem & 1) != 0)
            MenuItemCCLPR.setEnabled(true);
        else
            MenuItemCCLPR.setEnabled(false);

        if((menuItem & 2) != 0){
            MenuItemError.setEnabled(true);
            MenuItemErrorSubsys.setEnabled(true);
        }else{
            MenuItemError.setEnabled(false);
            MenuItemErrorSubsys.setEnabled(false);
        }

        if((menuItem & 4) != 0)
            MenuItemDCLPR.setEnabled(true);
        else
            MenuItemDCLPR.setEnabled(false);

        if((menuItem & 8) != 0)
            MenuItemPaste.setEnabled(true);
        else
            MenuItemPaste.setEnabled(false);

        if((menuItem & 0x10) != 0)
            MenuItemCut.setEnabled(true);
        else
            MenuItemCut.setEnabled(false);
    }

	private void subMenuItemCclpr_actionPerformed(ActionEvent e) {
		createCLPR(slprNo);
	}

	private void subMenuItemError_actionPerformed(ActionEvent e) {
		errorDetail(slprNo);
	}

	private void subMenuItemDclpr_actionPerformed(ActionEvent e) {
		// Only CLPRs 1 to 31 are passed on; CLPR 0 is never deleted.
		if(clprNo>=1&&clprNo<=31)
			deleteCLPR(slprNo,clprNo);
	}

	private void subMenuItemPaste_actionPerformed(ActionEvent e) {
		pasteAG(0,clprNo);
	}

	private void subMenuItemCut_actionPerformed(ActionEvent e) {
	    ArrayList cutReservAll = new ArrayList();
	    ArrayList cutAll       = new ArrayList();
	    ArrayList pasteCutAll  = new ArrayList();
	    ArrayList cutInfo      = new ArrayList();

		int rows[] = prmTable.getSelectedRows();

		if(rows.length > 0 ) {
    		switch (nodeIntValue){
    		case 4096:
    		    for( int i = 0; i < rows.length; i++) {
    		        Object obj1 = prmTable.getValueAt(rows[i],0);
    		        RJRCCellDatExt sStr1 = (RJRCCellDatExt)obj1;

    		        Object obj2 = prmTable.getValueAt(rows[i],1);
    	            RJRCCellDatExt sStr2 = (RJRCCellDatExt)obj2;

    	            // Status 0 rows are cut. When column 5 is 1, the row's CLPR ID also goes to
    	            // pasteCutAll, which needs column 0 to hold an RJPRMCLPRData. Status 2 rows go
    	            // to cutInfo, and status 1 rows are left out.
    	            if(sStr2.getData() == 0) {
    	                cutReservAll.add(sStr1.getObject());

    	                Object obj3 = prmTable.getValueAt(rows[i],5);
    	                RJRCCellDatExt sStr3 = (RJRCCellDatExt)obj3;

    	                if(sStr3.getData() == 1)
    	                    pasteCutAll.add(new Integer(((RJPRMCLPRData)sStr1.getObject()).getID()));
    	            } else if(sStr2.getData() == 2) {
    	                cutInfo.add(sStr1.getObject());
    	            }
    		    }
    		    cutCLPRPort(cutReservAll,cutInfo,pasteCutAll);
    		    break;
    		case 8192:
    		    for( int i = 0; i < rows.length; i++) {
    		        Object obj = prmTable.getValueAt(rows[i],0);
    		        RJRCCellDatExt sStr = (RJRCCellDatExt)obj;
    		        cutAll.add(sStr.getObject());
    		    }
    		    cutAG(cutAll);
    		    break;
    		}
		}
	}

	/**
	 * Runs applyExe away from the event thread. The timer is started, and the frame and buttons
	 * re-enabled, only when apply succeeds.
	 */
	public class ThreadApply extends Thread {
		RJPRMBasePanel m_parent;

	    private Timer threadTimer;

		public ThreadApply(RJPRMBasePanel p,  Timer oParenttimerTime) {
			// Each new ThreadApply replaces the panel's prmShowpanel. bShowFlag is read when the
			// runnable runs, not when it is created.
			prmShowpanel = new Runnable() {
									public void run() {
                                        if(bShowFlag) showDialog_Exclusion(RJPRMGuide.ShowStrGB);
                                    }
								};
			m_parent = p;
            this.threadTimer = oParenttimerTime;
        }

		public void run() {
			int errLvl = 1;
			applyErrFlg = true;
			boolean bApply;
			try {
				System.out.println("thread_run_PRM");

				bApply = m_parent.applyExe();
			}
			catch (Exception e){
				m_parent.ExceptionProcess(e);
				prmApplyCancelBtnEnabled();
				return;
			}

			m_parent.progressStop();

			if(bApply) {

				System.out.println(sTRCKey + ", PRM Tab, Call Timer.");
                putLog(sTRCKey, "run()", "Call Timer.", 0);

				threadTimer.start();

				System.out.println("PrmCThreadApply:run() End!!");

				m_parent.setEnabledTopFrame(true);

				prmApplyCancelBtnEnabled();
			}
		}
	}

	/**
	 * Returns false only when endRequest(errLevel, 0) returns 0. Without a message it just
	 * re-enables the top frame and returns true.
	 */
	public boolean endRecoverEnd() {
        prmApplyCancelBtnEnabled();

	    if(msgInf != null) {
            int errLevel = msgInf.getErrorLevel();
            if(super.getEndMngSts(errLevel)!= 0){
				System.out.println("PRM_endRecoverEnd() AbEnd!!errLevel=" + errLevel);
				// For level 9 the user chooses: anything but OK, including closing the dialog,
				// lowers the level to 7.
				if(errLevel == 9){
					Object[] options = {RJPRMGuide.cmdOK.getGuidance(),RJPRMGuide.cmdCancel.getGuidance() };
					int doSelect	= RJComDialog.show(this,msgInf,0,options,options[0]);
					if(0 != doSelect){
						errLevel=7;
					}
				}
				if(super.endRequest(errLevel, 0) == 0){
					System.out.println("Prm_endRecoverEnd() false End(9)!!errLevel=" + errLevel);
					return false;
				}else{
					System.out.println("Prm_endRecoverEnd() true End(9)!!errLevel=" + errLevel);
					super.setEnabledTopFrame(true);
					return true;
				}
			}
            System.out.println("Prm_endRecoverEnd() End!!errLevel=" + errLevel);
            super.setEnabledTopFrame(true);
            super.endRequest(errLevel);
	    }else {
            super.setEnabledTopFrame(true);
	    }

	    return true;
	}


    /**
     * Commands go to the data control in this order: deleted SLPRs (3), then for each edited SLPR
     * either command 1, or its CLPR deletions (4) followed by a change (2) if it is modified, and
     * finally CLPRs recorded under deleted SLPRs (4). Only after that is apply() called.
     */
    public boolean applyExe() {

        int flg = 1;

        // The edits are saved before getAllEditFile reads them back.
        saveEditFile();

        super.waitCtl();

        SetPRMClass     SetPRM   = new SetPRMClass();
        PRMIDClass deleteid;
        for(int i=0;i<oDeleteSLPRNo.size();i++)
        {
            SetPRM = new SetPRMClass();
            SetPRM.nCommand = 3;
            deleteid = new PRMIDClass();
            deleteid.nID = ((Integer)oDeleteSLPRNo.get(i)).intValue();
            SetPRM.objClass = deleteid;
            super.getDataCtl().setObject(SetPRM);
        }

        ArrayList slprGroup = getAllEditFile();
        // With no edit data, the parameters are freed and false is returned, whatever
        // endRecoverEnd answers.
        if(slprGroup == null) {
            if(!endRecoverEnd()) {
                freePRMSetParam();

                return false;
            }
            freePRMSetParam();
            return false;
        }

        PRMSLPRClassGx editslpr = null;
        for(int i=0;i<slprGroup.size();i++) {
            RJPRMSLPRElement slpr = (RJPRMSLPRElement)slprGroup.get(i);

            if(!checkAddSLPRNo_ForOnly(slpr.getSLPRNo())) {
                editslpr = slpr.getApplyData();
                SetPRM = new SetPRMClass();
                SetPRM.nCommand = 1;
                SetPRM.objClass = editslpr;
                super.getDataCtl().setObject(SetPRM);
            } else if(slpr.getModFlag() != 3) {
                for(int j=0;j<slpr.getDeleteCLPR().size();j++) {
                    SetPRM = new SetPRMClass();
                    SetPRM.nCommand = 4;
                    PRMIDClass objClassCLPR = new PRMIDClass();
                    objClassCLPR.nID = ((Integer)slpr.getDeleteCLPR().get(j)).intValue();
                    SetPRM.objClass = objClassCLPR;
                    super.getDataCtl().setObject(SetPRM);
                }

                if(slpr.isModified()) {
                    editslpr = slpr.getApplyData();
                    SetPRM = new SetPRMClass();
                    SetPRM.nCommand = 2;
                    SetPRM.objClass = editslpr;
                    super.getDataCtl().setObject(SetPRM);
                }
            }
        }

        for(int i=0;i<oDeleteCLPRNo_DelSLPR.size();i++) {
            SetPRM = new SetPRMClass();
            SetPRM.nCommand = 4;
            PRMIDClass objClassCLPR = new PRMIDClass();
            objClassCLPR.nID = ((Integer)oDeleteCLPRNo_DelSLPR.get(i)).intValue();
            SetPRM.objClass =   objClassCLPR;
            super.getDataCtl().setObject(SetPRM);
        }

        boolean bResult = apply();
        if(!bResult) {
            if(!endRecoverEnd()) {
                freePRMSetParam();
                return false;
            }
            freePRMSetParam();
        }else{

            freePRMSetParam();
            prmDestroyData();

            renewData();
            // Panel redraw and progress reset happen only when the renewed data arrived.
            bShowFlag = startAndWaitRenewData();
            if(bShowFlag) {
                m_Progress.setValue(0);
                if(prmGetInfFlg() == 1) {
                    m_loop_ProgressExist = true;
                } else {
                    m_loop_ProgressExist = false;
                }

                System.out.println(sTRCKey + ", applyExe:m_loop_ProgressExist=" + m_loop_ProgressExist);

                bInitReq = false;

                if(prmShowpanel != null){
                    // applyExe runs on ThreadApply, so the panel update is posted to the Swing
                    // event thread.
                    SwingUtilities.invokeLater(prmShowpanel);
                }
            }
            showDialogProg();
        }
		return bResult;
	}

	private boolean hasDataError() {
		boolean bRet = false;

		if (hasNASErrorLUN1()) {
			bRet = true;
		}

		return bRet;
	}
}
