package lanvivan.client.horc;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.RMCP1PathtoRCU;
import lanvivan.serverex.data.RMCPAddPath;
import lanvivan.serverex.data.RMCPAddRCU;
import lanvivan.serverex.data.RMCPAddSSID;
import lanvivan.serverex.data.RMCPRCUOptionEx;

//	Panel[RCU]
public class 	RJHorcChildPanelRCU
		extends RJRmcpComPanel
		implements RJRmcpMacro {
	public JPanel horcChildPanelRCU = new JPanel();				// Panel
public JLabel horcLabelRCUOpe = new JLabel();				// Label[Operate]
public JTable horcRCUTable = new JTable();					// Table
	public RJComEETableModel horcRCUTableModel = new RJComEETableModel();	// RCU information
		// Under context menu for RCU
	JMenuItem horcMenuItemDetail;								// Menu[Detail]
	public JMenuItem horcSubMenuItemDetail;						// Detail
	JMenu horcMenuItemRCU;										// Menu[RCU]
		JMenuItem horcSubMenuItemRCURegisterF;					// Register(FIBRE)
		JMenuItem horcSubMenuItemRCURegisterS;					// Register(SERIAL)
		JMenuItem horcSubMenuItemRCUOption;						// Option
		JMenuItem horcSubMenuItemRCUDelete;						// Delete
	JMenuItem horcMenuItemPath;									// Menu[Path]
		public JMenuItem horcSubMenuItemPathAdd;				// Add
		public JMenuItem horcSubMenuItemPathDelete;				// Delete
	JMenuItem horcSubMenuItemSSIDAdd;							// Add(SSID)
	JMenuItem horcSubMenuItemSSIDDelete;						// Delete(SSID)
	
	// Context menu (basic)
	public JPopupMenu horcPopupMenuEdit = new JPopupMenu();		// Popup menu[Edit(modify, delete and cancel)]
	public JMenuItem horcEditMenuItemModify;					// Modify
	public JMenuItem horcEditMenuItemDelete;					// Delete
	public JMenuItem horcEditMenuItemCancel;					// Cancel

	// In details (detail form)
	public JPopupMenu horcPopupMenuEditDetail = new JPopupMenu();

	// Dialog panel : shared by the following same processing of each button
	public RJComModalDialog dialog;
	public RJHorcRcuFibrePanel dlgAddRCU_F;
	RJHorcRcuSerialPanel dlgAddRCU_S;
	public RJHorcRcuDetailPanel dlgRCUStatus;
	public ArrayList setParam = null;
	public ArrayList setParamTmp = null;
	public int selectedCU = -1;
	
	// search the edit mode
	public int opeType;
	public RJDataMsg msgInf = null;
	public RJRmcpGuide RJHorcGuide;
	public JTable horcRCUPresetTable = new JTable();

	// Menu context
	public JMenuItem horcEditMenuItemErrorDetail;								// Error detail


	// Context menu for the preset table
	public void horcPresetMenuDisplay(MouseEvent e) {
		horcEditMenuItemModify.setEnabled(false);
		horcEditMenuItemDelete.setEnabled(false);
		horcEditMenuItemCancel.setEnabled(true);
		horcEditMenuItemErrorDetail.setEnabled(false);
		int sel_len = horcRCUPresetTable.getSelectedRowCount();

		// opeTypes 5 and 13 show no preset popup at all.
		if ((this.opeType == 1) || (this.opeType == 2) || (this.opeType == 3)
		 || (this.opeType == 4) || (this.opeType == 6) || (this.opeType == 7)
		 || (this.opeType == 8) || (this.opeType == 9) || (this.opeType == 10)
		 || (this.opeType == 11) || (this.opeType == 12)
		) {
			if( 0 < sel_len ) {
				// Modify needs a selection, except in 7/8/11, where it is enabled only with no
				// selection. 6/9/10/12 never allow Modify.
				switch(opeType) {
				case 6:
				case 9:
				case 10:
				case 12:
					break;

				default:
					horcEditMenuItemModify.setEnabled(true);
					break;
				}

				horcEditMenuItemDelete.setEnabled(true);
				if( 1 == sel_len ){
					// Enable error detail when the last column of the row is non-zero
					int idx[] = horcRCUPresetTable.getSelectedRows();
					int coln = horcRCUPresetTable.getColumnCount();
					// The last column of every preset row must hold an RJRCCellDatExt. A non-zero
					// value there enables Error detail.
					if( 0 != ((RJRCCellDatExt)horcRCUPresetTable.getValueAt(idx[0], coln - 1)).getData() ) {
						horcEditMenuItemErrorDetail.setEnabled(true);
					}
				}
			} else if( 0 == sel_len ) {
				// Modify
				switch(opeType) {
				case 7:
				case 8:
				case 11:
					horcEditMenuItemModify.setEnabled(true);
					break;

				default:
					break;
				}
			}

			// Display Menu
			horcRCUPresetTable.add(horcPopupMenuEdit);
			horcPopupMenuEdit.show(horcRCUPresetTable, e.getX(), e.getY());
			horcRCUPresetTable.remove(horcPopupMenuEdit);
		}
	}
	
	// Context menu is displayed for editing
	public void horcEditPathSSIDMenuDisplay(MouseEvent e, int onTable) {
		int numOfPathAll		= 0;
		int numOfSSIDAll		= 0;
		int numOfPath			= 0;
		int numOfSSID			= 0;
		int numOfDelPath		= 0;
		int numOfDelSSID		= 0;
		int allDeletePath		= 0;
		int allDeleteSSID		= 0;

		int opn = 0;
		int tYtbl_len = 0;
		int selRows[] = null;
		RJRCCellDatExt selCells[][] = null;
		RJRCCellDatExt tYcell[][] = null;
		
		//	Select an item of detail
		if( onTable == 1 ) {
			//	Table of "Detail(data)"
			tYtbl_len = horcRCUTable.getRowCount();
			// Snapshot every row of the detail table. Column 0 tells the row kind: 0 is counted as
			// an SSID and 1 as a path.
			tYcell = new RJRCCellDatExt[tYtbl_len][RJHorcGuide.colmMRCU.length];	
			for (int i = 0; i < tYtbl_len; i++) {
				for (int j = 0; j < RJHorcGuide.colmMRCU.length; j++) {
					tYcell[i][j] = (RJRCCellDatExt)this.horcRCUTableModel.getValueAt(i,j);
				}
				
				if(tYcell[i][0].getData() == 0){
					numOfSSIDAll++;
				}
				
				if(tYcell[i][0].getData() == 1){
					numOfPathAll++;
				}
			}

			RMCPAddPath param;
			RMCPAddSSID param1;
			
			// Pending preset additions count toward the totals. Only the first preset entry is
			// read, so for opeType 7/8 it must hold an RMCPAddPath and for 11 an RMCPAddSSID, or
			// the cast fails.
			if (setParam != null) {
				switch(opeType) {
				case 7:
				case 8:
					param = (RMCPAddPath) ((RJRmcpPresetData)setParam.get(0)).Obj;	// NumofPath
					numOfPathAll += param.NumofPath; 
					break;

				case 11:
					param1 = (RMCPAddSSID) ((RJRmcpPresetData)setParam.get(0)).Obj;	// NumofSSID
					numOfSSIDAll += param1.NumofSSID;					
					break;

				default:
					break;
				}
			}

			// Each bit added to opn here means "disable". They are later subtracted from 3457
			// (Detail 1 + AddPath 0x80 + DeletePath 0x100 + AddSSID 0x400 + DeleteSSID 0x800). For
			// example, 8 paths already present or preset gives 128, so Add Path is disabled.
			if( (8 <= numOfPathAll)) {
				opn += 128;
			}
			// Add SSID is also disabled for selectedCU 64, regardless of the SSID count.
			if(( 4 <= numOfSSIDAll) || (selectedCU == 64)) {
				opn += 1024;
			}

			int selectCount = horcRCUTable.getSelectedRowCount();
			System.out.println("horcEditPathSSIDMenuDisplay:selectCount=" + selectCount);
			selRows = horcRCUTable.getSelectedRows();
			selCells = new RJRCCellDatExt[selectCount][RJHorcGuide.colmMRCU.length];
		
		//	Select one or more item
			for (int i=0; i < selectCount; i++) {
				for (int j = 0; j < RJHorcGuide.colmMRCU.length; j++) {
					selCells[i][j] = (RJRCCellDatExt)this.horcRCUTableModel.getValueAt(selRows[i], j);
				}
			}

			for (int i=0; i < selectCount; i++) {
				// A selected row counts as deletable only when column 7 is 0.
				if((selCells[i][0].getData() == 0) && (selCells[i][7].getData() == 0)){
					numOfDelSSID++;
				}
				
				if((selCells[i][0].getData() == 1) && (selCells[i][7].getData() == 0)){
					numOfDelPath++;
				}
			}
			
			// Delete stays enabled only if every selected row is a deletable row of that kind. A
			// mixed selection or an empty selection disables it.
			if( 0 < selectCount) {
				if (( numOfDelPath == selectCount )) {
					System.out.println("horcEditPathSSIDMenuDisplay:numofDelPath=" + numOfDelPath);
					allDeletePath = 1;
				}
			}
			
			if( 0 < selectCount) {
				if (( numOfDelSSID == selectCount )) {
					System.out.println("horcEditPathSSIDMenuDisplay:numofDelSSID=" + numOfDelSSID);
					allDeleteSSID = 1;
				}
			}
			
			if( 0 == allDeletePath ) {
				opn += 256;
			}

			if( 0 == allDeleteSSID ) {
				opn += 2048;
			}
			
			//	Mask out the menus that do not apply to the current operation
			if(opeType != 13) {	
				// The mask adds disable bits for the menus that do not belong to the running
				// operation. opeType 13 and types without a case add nothing. Every mask includes
				// bit 1, so Detail is disabled during operations 7 to 12.
				int mask = 0;
				switch(opeType) {
				case 7:
				case 8:
					mask = 3329;
					break;

				case 9:
				case 10:
					mask = 3201;
					break;

				case 11:
					mask = 2433;
					break;

				case 12:
					mask = 1409;
					break;

				default:
					break;
				}
				// OR, not +, because the mask may repeat bits that are already set. This keeps opn
				// a subset of 3457, so the subtraction below never borrows.
				opn |= mask;
			}

			selCells = null;
			tYcell = null;
			
			// This turns the disable bits into enable bits. For example, opeType 7 with 3 paths
			// and 1 selected deletable path gives opn = 3329, and 3457 - 3329 = 128, so only Add
			// Path is enabled. Bits 2 and 0x40 are never set on this branch.
			opn = (3457 - opn);
		} else {
			opn = 1;	// Only detail
		}
		
		// Menu enable/disable
		horcMenuControl(opn);

		// Display Menu
		horcRCUTable.add(horcPopupMenuEditDetail);
		horcPopupMenuEditDetail.show(horcRCUTable, e.getX(), e.getY());
		horcRCUTable.remove(horcPopupMenuEditDetail);
	}


	// Menu enable/disable
	public void horcMenuControl(int enable) {

		// Detail
		if( 0 != (enable & 1)) {
			horcMenuItemDetail.setEnabled(true);
			horcSubMenuItemDetail.setEnabled(true);
		} else {
			horcMenuItemDetail.setEnabled(false);
			horcSubMenuItemDetail.setEnabled(false);
		}

		// RCU
		if( 0 != (enable & 2)) {
			horcMenuItemRCU.setEnabled(true);
		} else {
			horcMenuItemRCU.setEnabled(false);
		}

		// RegisterF
		if( 0 != (enable & 4)) {
			horcSubMenuItemRCURegisterF.setEnabled(true);
		} else {
			horcSubMenuItemRCURegisterF.setEnabled(false);
		}

		// RegisterS
		if( 0 != (enable & 8)) {
			horcSubMenuItemRCURegisterS.setEnabled(true);
		} else {
			horcSubMenuItemRCURegisterS.setEnabled(false);
		}
		
		// Option
		if( 0 != (enable & 0x10)) {
			horcSubMenuItemRCUOption.setEnabled(true);
		} else {
			horcSubMenuItemRCUOption.setEnabled(false);
		}
		
		// DeleteRCU
		if( 0 != (enable & 0x20)) {
			horcSubMenuItemRCUDelete.setEnabled(true);
		} else {
			horcSubMenuItemRCUDelete.setEnabled(false);
		}
		
		// Path
		if( 0 != (enable & 0x40)) {
			horcMenuItemPath.setEnabled(true);
		} else {
			horcMenuItemPath.setEnabled(false);
		}
		
		// AddPath
		if( 0 != (enable & 0x80)) {
			horcSubMenuItemPathAdd.setEnabled(true);
		} else {
			horcSubMenuItemPathAdd.setEnabled(false);
		}
		
		// DeletePath
		if( 0 != (enable & 0x100)) {
			horcSubMenuItemPathDelete.setEnabled(true);
		} else {
			horcSubMenuItemPathDelete.setEnabled(false);
		}

		// AddSSID
		if( 0 != (enable & 0x400)) {
			horcSubMenuItemSSIDAdd.setEnabled(true);
		} else {
			horcSubMenuItemSSIDAdd.setEnabled(false);
		}
		
		// DeleteSSID
		if( 0 != (enable & 0x800)) {
			horcSubMenuItemSSIDDelete.setEnabled(true);
		} else {
			horcSubMenuItemSSIDDelete.setEnabled(false);
		}

	}


	// Masks the menu flags according to the current operation
	public int horcPreviousMenuControl(int operateNumber) {
		int opn = operateNumber;
		
		// While an operation is in progress, only the RCU parent and that operation's item may
		// stay enabled. opeType 1 keeps 2|4, 2 keeps 2|8, 3/4 keep 2|0x10, and 6 keeps 2|0x20.
		// Other types pass the flags through unchanged.
		switch(this.opeType) {
		case 1:
			opn = (opn & 6);
			break;

		case 2:
			opn = (opn & 0xa);
			break;

		case 3:
		case 4:
			opn = (opn & 0x12);
			break;

		case 6:
			opn = (opn & 0x22);
			break;

		default:
			break;
		}
		
		return opn;
	}


	// Detail Menu
	public void horcMenuItemDetail_actionPerformed(ActionEvent e) {
		Frame frm = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, horcChildPanelRCU);
	    this.dialog = new RJComModalDialog(frm,  super.getRmcpDataCtl().getDlgTitle(), true);

		// Detail
		int[] selRows = horcRCUTable.getSelectedRows();

		RJRCCellDatExt[][] tXCell = new RJRCCellDatExt[1][RJHorcGuide.colmMRCU.length];
		for (int j = 0; j < RJHorcGuide.colmMRCU.length; j++) {
			tXCell[0][j] = (RJRCCellDatExt)this.horcRCUTableModel.getValueAt(selRows[0], j);
		}

		closeStatusDialogOperation(this.dialog);

		// Number of the selected RCU
		int mcuNo = tXCell[0][3].getData();
		if( tXCell[0][0].getData() == 64 ) {
			mcuNo += tXCell[0][2].getData()*10000;
		}
	
		// Acquire the latest information
		renewDataDetail();
		openProgress();
		boolean ret = startAndWaitRenewData();
		closeProgress();

		// If the refresh fails, the method returns before opeType and the label change, so the
		// previous operation state is kept.
		if( !ret ) {
			tXCell = null;
			return;
		}

		this.opeType = 5;	
		horcLabelRCUOpe.setText(RJRmcpGuide.ChildRcuRcuStatus.getGuidance());

		// Update for details
		dlgRCUStatus = new RJHorcRcuDetailPanel(
				super.getRmcpDataCtl(), this, tXCell[0][0].getData(),(String)tXCell[0][2].getUserObject(), mcuNo, 
				dialog, this.getParent().getParent());
			
		dialog.getContentPane().add(dlgRCUStatus, null);
		dialog.pack();
		dialog.setLocationRelativeTo(horcChildPanelRCU);
		dialog.show();
		
		// Removed resource
		tXCell = null;
	}


	// Fiber Menu
	public void horcSubMenuItemRCURegisterF_actionPerformed(ActionEvent e) {

		// Check installation of the Product Option
		if( false == isPPInstalled(RJHorcGuide.getPPKeyBase()) ) {
			Object[] option = { RJHorcGuide.cmdOK.getGuidance(), RJHorcGuide.cmdCancel.getGuidance() };
			msgInf = super.getMsg(6010, 9306);
			if( 0 != RJComDialog.show(this, msgInf, 0, option, option[1])) {
				return;
			}
		}

		RJPortDataControl pdctl = new RJPortDataControl(super.getRmcpDataCtl());
		// Fibre registration requires a port in initiator mode.
		if (!pdctl.hasInitiatorMode()) {
			Object[] option = { RJHorcGuide.cmdOK.getGuidance() };
			msgInf = super.getMsg(6010, 9305);
			RJComDialog.show(this, msgInf, 0, option, option[0]);
			option = null;
			return;
		}
			
		this.opeType = 1;	
		horcLabelRCUOpe.setText(RJRmcpGuide.ChildRcuRegisterRcu.getGuidance());
		
		Frame frm = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, horcChildPanelRCU);
		
		// Preset data for the new RCU
		RMCPAddRCU rcuInfo;
		RJRmcpPresetData pressetData;
		// Each registration starts a fresh one-entry setParamTmp that holds the new RMCPAddRCU.
		setParamTmp = null;
		setParamTmp = new ArrayList();
		rcuInfo = new RMCPAddRCU();
		pressetData = new RJRmcpPresetData();
		pressetData.Obj = rcuInfo;
		setParamTmp.add(pressetData);
		
		// Empty path entries
		for (int i = 0; i < 8; i++) {
			RMCP1PathtoRCU p1 = new RMCP1PathtoRCU();
			rcuInfo.PathInfo[i] = p1;
		}
		rcuInfo.RCUOption = new RMCPRCUOptionEx();

		if (this.selectedCU == 64) {
			rcuInfo.CUFree = 1;
		} else {
			rcuInfo.CUFree = 0;
		}

		//Register Fiber
	    this.dialog = new RJComModalDialog(frm,  super.getRmcpDataCtl().getDlgTitle(), true);
		closeOperation(this.dialog);

		dlgAddRCU_F = new RJHorcRcuFibrePanel(
				super.getRmcpDataCtl(), this, rcuInfo, dialog, this.getParent().getParent());
		dlgAddRCU_F.setInitParam(this.selectedCU);
		dialog.getContentPane().add(dlgAddRCU_F, null);
		dialog.pack();
		dialog.setLocationRelativeTo(horcChildPanelRCU);
		dialog.show();
	}


	// Serial Menu
	public void horcSubMenuItemRCURegisterS_actionPerformed(ActionEvent e) {

		// Check installation of the Product Option
		if( false == isPPInstalled(RJHorcGuide.getPPKeyBase()) ) {
			Object[] option = { RJHorcGuide.cmdOK.getGuidance(), RJHorcGuide.cmdCancel.getGuidance() };
			msgInf = super.getMsg(6010, 9306);
			if( 0 != RJComDialog.show(this, msgInf, 0, option, option[1])) {
				return;
			}
		}
		
		// Check that the CU has RCU ports
		RJPortDataControl portDataControl = new RJPortDataControl(super.getRmcpDataCtl());

		// Serial registration requires at least one RCP port on the selected CU.
		if ((portDataControl.getRCPList(selectedCU)).size() == 0) {
			Object[] option = { RJHorcGuide.cmdOK.getGuidance() };
			msgInf = super.getMsg(6010, 9302);
			RJComDialog.show(this, msgInf, 0, option, option[0]);
			option = null;
			return;
		}
		this.opeType = 2;	
		horcLabelRCUOpe.setText(RJRmcpGuide.ChildRcuRegisterRcu.getGuidance());
		
		Frame frm = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, horcChildPanelRCU);
		
		// Preset data for the new RCU
		RMCPAddRCU rcuInfo;
		RJRmcpPresetData pressetData;
		setParamTmp = null;
		setParamTmp = new ArrayList();
		rcuInfo = new RMCPAddRCU();
		pressetData = new RJRmcpPresetData();
		pressetData.Obj = rcuInfo;
		setParamTmp.add(pressetData);

		// Empty path entries
		for (int i = 0; i < 8; i++) {
			RMCP1PathtoRCU p1 = new RMCP1PathtoRCU();
			rcuInfo.PathInfo[i] = p1;
		}
		rcuInfo.RCUOption = new RMCPRCUOptionEx();

		//Register Serial
	    this.dialog = new RJComModalDialog(frm,  super.getRmcpDataCtl().getDlgTitle(), true);
		closeOperation(this.dialog);

		dlgAddRCU_S = new RJHorcRcuSerialPanel(
				super.getRmcpDataCtl(), this, rcuInfo, dialog, this.getParent().getParent());
		dialog.getContentPane().add(dlgAddRCU_S, null);
		dialog.pack();
		dialog.setLocationRelativeTo(horcChildPanelRCU);
		dialog.show();

	}

	//Panel update
	public void modifyAddRCUDlg() {
		// Edits the first selected preset row. setParam must be non-null and at least one row must
		// be selected.
		int[] selRows = RJRmcpMakeTable.originalIndex(horcRCUPresetTable);
		RMCPAddRCU rcuInfo = (RMCPAddRCU)((RJRmcpPresetData)setParam.get(selRows[0])).Obj;

		Frame frm = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, horcChildPanelRCU);
		this.dialog = new RJComModalDialog(frm,  super.getRmcpDataCtl().getDlgTitle(), true);
		// opeType 81 reopens the fibre panel. Any other value reopens the serial panel. The extra
		// argument 1 is passed to both panels.
		if( this.opeType == 81 ) {
			// Update fiber RCU information
			closeOperation(this.dialog);
			dlgAddRCU_F = new RJHorcRcuFibrePanel(
					super.getRmcpDataCtl(), this, rcuInfo, dialog, 1, this.getParent().getParent());
			dlgAddRCU_F.setInitParam(this.selectedCU);
			dialog.getContentPane().add(dlgAddRCU_F, null);
		} else {
			// Update serial RCU information
			closeOperation(this.dialog);
			dlgAddRCU_S = new RJHorcRcuSerialPanel(
					super.getRmcpDataCtl(), this, rcuInfo, dialog, 1, this.getParent().getParent());
			dialog.getContentPane().add(dlgAddRCU_S, null);
		}
		
		dialog.pack();
		dialog.setLocationRelativeTo(horcChildPanelRCU);
		dialog.show();
	}
}
