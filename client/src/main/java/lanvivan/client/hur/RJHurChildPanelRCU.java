/*
 * Drives a Swing panel that lists the subsystem's RCUs in a tree and a table, queues edits to them
 * in a preset table, and sends the queued edits to the server one by one. Menu and button handlers
 * set opeType and fill setParam (or a one-entry draft in setParamTmp) with request objects such as
 * RMCPAddRCU, RMCPChangeRCUOption, RMCPDeleteRCU, RMCPAddPath and RMCPDeletePath. Each handler
 * then redraws the upper table and the preset table from that shared state. loopApply walks
 * setParam, hands each entry to dcCopy and calls apply, which records the outcome on the preset
 * entry for the error-detail menu. When the port radio button is chosen, a lazily created
 * RJHurChildPanelPort takes over and most public methods delegate to it while opeModePort is true.
 */
package lanvivan.client.hur;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.restoreview.UnsupportedComponentException;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataRmcp1RCU;
import lanvivan.client.horc.RJHorcChildPanelRCU;
import lanvivan.client.horc.RJPortDataControl;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.client.horc.RJRCTreeNode;
import lanvivan.client.horc.RJRmcpDataControl;
import lanvivan.client.horc.RJRmcpErrMsgChg;
import lanvivan.client.horc.RJRmcpGuide;
import lanvivan.client.horc.RJRmcpMakeTable;
import lanvivan.client.horc.RJRmcpPresetData;
import lanvivan.client.horc.RJRmcpRenewRequest;
import lanvivan.serverex.data.RCErrorInf;
import lanvivan.serverex.data.RMCP1PathtoRCU;
import lanvivan.serverex.data.RMCPAddPath;
import lanvivan.serverex.data.RMCPAddRCU;
import lanvivan.serverex.data.RMCPChangeRCUOption;
import lanvivan.serverex.data.RMCPDeletePath;
import lanvivan.serverex.data.RMCPDeleteRCU;
import lanvivan.serverex.data.RMCPRCUOptionEx;

/**
 * Extends the RCU child panel with handlers for the CU-Free RCU list, where a tree has one root
 * and one child per RCU. Selecting the root shows the RCU summary table; selecting a child shows
 * that RCU's paths. Menus and buttons act on whichever of those two views is current, and they
 * read and write the opeType, setParam, selectedRCU and ex_nest fields shared with the superclass.
 */
public class RJHurChildPanelRCU extends RJHorcChildPanelRCU implements RJHurRmcpMacro {
    /**
     * Data control obtained back from the superclass after the two-argument constructor passes it
     * up; the one-argument constructor leaves it unset.
     */
    RJRmcpDataControl rdc;

    /**
     * Helper that fills table cells, removes duplicate paths and removes chosen preset entries. It
     * is created in dsp_jbInit, so the display methods need that call first, and rmvObj sets it
     * back to null.
     */
    public RJHurRmcpGetRCUInfo allMRCUInf;
    /**
     * Port-operation panel, created on the first switch to the port radio button and used for
     * every delegated call while opeModePort is true.
     */
    public RJHurChildPanelPort horcChildPanelPort;
    public RJHurRcuFibrePanel dlgAddRCU_F;
    public RJHurRcuOptionPanel dlgRCUOption;
    
    /**
     * Message module number passed to getMsg for every dialog in this class. The two-argument
     * constructor replaces the default with RJRmcpGuide.getMsgBui(), while the one-argument
     * constructor keeps 6510.
     */
    int MSG_MOD_HUR = 6510;
    /**
     * Only set by the two-argument constructor. It is read by hasWritePermission and passed to the
     * port panel, so both of those paths depend on that constructor.
     */
    RJHurDataControl hurDC;
        
    /**
     * Wraps the common data control from dc together with guide in a new RJRmcpDataControl for the
     * superclass, then keeps references that later handlers need.
     */
    public RJHurChildPanelRCU(RJHurDataControl dc, RJHurRmcpGuide guide) {
        super(new RJRmcpDataControl(dc.getCommonDC(),guide));
        rdc = super.getRmcpDataCtl();
        MSG_MOD_HUR = RJRmcpGuide.getMsgBui();
        hurDC = dc;
    }

    /**
     * Passes the given control straight to the superclass and sets none of this class's own
     * fields.
     */
    public RJHurChildPanelRCU(RJRmcpDataControl dc) {
        super(dc);
    }

    /**
     * Rebuilds both popup menus with separators between items. The edit menu gets modify, delete
     * and error detail, and the detail menu gets detail, path add and path delete. It also creates
     * the helper the display methods use.
     */
    public void dsp_jbInit() {
        allMRCUInf = new RJHurRmcpGetRCUInfo(super.getRmcpDataCtl());

        horcPopupMenuEdit.removeAll();
        horcPopupMenuEdit.add(horcEditMenuItemModify);
        horcPopupMenuEdit.addSeparator();
        horcPopupMenuEdit.add(horcEditMenuItemDelete);
        horcPopupMenuEdit.addSeparator();
        horcPopupMenuEdit.add(horcEditMenuItemErrorDetail);

        horcPopupMenuEditDetail.removeAll();
        horcPopupMenuEditDetail.add(horcSubMenuItemDetail);
        horcPopupMenuEditDetail.addSeparator();
        horcPopupMenuEditDetail.add(horcSubMenuItemPathAdd);
        horcPopupMenuEditDetail.addSeparator();
        horcPopupMenuEditDetail.add(horcSubMenuItemPathDelete);

        // Value 64 is also the data stored on the tree's root node by horcRCUTreeDisplay.
        selectedCU = 64;
    }

    /**
     * Rebuilds the upper summary table with one row per CU-Free RCU. While a delete-RCU (6) or
     * option-change (3) edit is pending, the pending entries in setParam are used to flag matching
     * rows through rcuFlag.
     */
    public void horcRCUTableDisplay() {
        // Work arrays of fixed size 64, filled by the helper below; they are sized independently
        // of the RCU count.
        int cuSsidCount[] = new int[64];
        int cuLinkCount[] = new int[64];
        String cellDatas[][];
        int numofCU = 0;
        
        if (horcMakeRCUTable != null) {
            horcMakeRCUTable = null;
        }

        // The row count comes from the current RCU list only. Pending add-RCU entries get no row
        // here; they appear in the preset table instead.
        numofCU += dataAllCUFreeMRCU.getNumofRCU();
        String[] cuNameList = RJHorcGuide.colmCUFreeMRCU;

        cellDatas = new String[numofCU][cuNameList.length];
        int columnType[][] = new int[numofCU][cuNameList.length];
        int columnAlign[][] = new int[numofCU][cuNameList.length];
        int columnWidthAjust[] = new int[cuNameList.length];

        // Every cell starts as an empty string so that rows the helper leaves untouched still
        // render as blank text rather than null.
        for(int i = 0 ; i < numofCU ; i++) {
            for(int j = 0 ; j < cuNameList.length ; j++) {
                String cellValue = new String();
                cellDatas[i][j] = cellValue;
            }
        }
        
        // Writes the row texts, per-cell types, alignments and column widths for every RCU into
        // the arrays passed in.
        allMRCUInf.horcSetRCUTableData(selectedCU, dataMRCUof1CU, cuSsidCount, cuLinkCount,
                                         cellDatas, columnType, columnAlign, columnWidthAjust, dataAllCUFreeMRCU);

        int rcuFlag[] = new int[numofCU];
        for(int i = 0; i < numofCU ; i++ ) {
            rcuFlag[i] = 0;
        }

        // Only operations 3 and 6 mark rows. For any other opeType, rcuFlag keeps the zeros set
        // just above.
        switch (opeType) {
        case 3:
            allMRCUInf.horcSetRCUOptAttrbData(numofCU, columnType, cellDatas, setParam, rcuFlag);
            break;
        case 6:
            allMRCUInf.horcSetDelRCUAttrbData(numofCU, columnType, cellDatas, setParam, rcuFlag);
            break;
        default:
            break;
        }

        // The view state of the table is saved before makeRmcpTable rebuilds it and restored
        // afterward, so a redraw keeps whatever tablerestore captures. A component type it does
        // not support is only logged by a stack trace, and the redraw continues.
        try {
            tablerestore.saveViewComponent(horcRCUTable);
        } catch (UnsupportedComponentException e) {
            e.printStackTrace();
        }

        RJRCCellDatExt[][] dimCellDatas = new RJRCCellDatExt[numofCU][cuNameList.length];

        horcMakeRCUTable = new RJRmcpMakeTable();
        horcRCUTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        RJRmcpMakeTable.makeRmcpTable(cellDatas, cuNameList, horcRCUTable,
                                        horcRCUTableModel,horcRCUTableRend,
                                        dimCellDatas, columnType, columnAlign,
                                        rcuFlag, columnWidthAjust);
        try {
            tablerestore.restoreViewComponent(horcRCUTable);
        }catch (UnsupportedComponentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the path rows of the RCU chosen in the tree, then redraws the preset table. For a
     * pending add-path (7), it first drops the requested paths that duplicate existing ones. For a
     * pending delete-path (9), it passes the request in so that matching rows can be flagged. An
     * invalid selection or an unknown RCU only prints a message and returns, leaving both tables
     * as they were.
     */
    public void horcRCUTableDisplay_Detail() {
        int numofRCU = 0;
        int numofPath = 0;
        int numofAddPath = 0;

        Object options[] = { RJRmcpGuide.cmdOK.getGuidance() };
        Object defBtn = options[0];
        RMCPAddPath temp = null;

        if (horcMakeRCUTable != null) {
            horcMakeRCUTable = null;
        }
        // A value of -1 is what horcMenuItemPath_actionPerformed stores when the RCU cannot be
        // found in the list.
        if (selectedRCU == -1) {
            System.out.println("horcRCUTableDisplay_Detail.Invalid_selectedRCU="+selectedRCU);
            return;
        }
        
        // selectedRCU packs both ids as controllerID * 10000 + rcuID. For example, 10005 splits
        // into controller 1 and RCU 5. horcRCUTreeDisplay stores the same encoding on each child
        // node.
        int controllerID = selectedRCU / 10000;
        int rcuID = selectedRCU - controllerID*10000;
        RJDataRmcp1RCU rcu;
        // The serial used for the lookup is characters 2 to 6 of the selected tree node's text.
        // For text built by horcRCUTreeDisplay as controller, colon, serial, colon, id, this is
        // the first five characters of the serial when the controller part is one character.
        rcu = dataAllCUFreeMRCU.getCUFreeRCU(((String)objRcuNumber.getUserObject()).substring(2,7), rcuID, controllerID);
        if (rcu == null) {
            System.out.println("horcRCUTableDisplay_Detail.Invalid_CUFreeRCU="+rcuID+","+controllerID);
            return;
        }
        if (!allMRCUInf.IsRCUValid(rcu)) {
            System.out.println("horcRCUTableDisplay_Detail.Invalid_RCU");
            return;
        }
        numofPath = rcu.getNumofPath();
        
        switch (opeType) {
        case 7:
            if (setParam != null) {
                // Add-path keeps exactly one RMCPAddPath in setParam, at index 0, as built by
                // horcSubMenuItemPathAdd_actionPerformed.
                temp = ((RMCPAddPath) ((RJRmcpPresetData) (setParam.get(0))).Obj);
                // pathの重複チェック
                int ch = allMRCUInf.removeSamePath(temp, rcu, numofPath);
                // removeSamePath has already shrunk temp.NumofPath. When nothing is left, the
                // operation is dropped: opeType returns to 13 (path view) and setParam is cleared,
                // so the preset table later gets zero rows.
                if (0 >= temp.NumofPath) {
                    msgInf = super.getMsg(MSG_MOD_HUR,9309);
                    RJComDialog.show(this, msgInf, 
                                     0,
                                     options, defBtn);
                    putLog(sTRCKey, "horcRCUTableDisplay_Detail()", "All paths are overlapped.", 0);
                    opeType = 13;
                    freeRCUSetParam();
                    horcLabelRCUOpe.setText(RJRmcpGuide.ChildRcuShowSsidSPathS.getGuidance());
                    System.out.println("horcRCUTableDisplay_Detail.opeType0="+opeType);
                    break;
                } else {
                    // A return of 1 means some requested paths duplicated existing ones and were
                    // removed, and the user is told. A return of 2 is only logged, and then falls
                    // into the default case, which does nothing more.
                    switch (ch) {
                    case 1:
                        msgInf = super.getMsg(MSG_MOD_HUR,9308);
                        RJComDialog.show(this, msgInf, 
                                         0,
                                         options, defBtn);
                        putLog(sTRCKey, "horcRCUTableDisplay_Detail()", "Some paths are overlapped.", 0);
                        break;
                    case 2:
                        putLog(sTRCKey, "horcRCUTableDisplay_Detail()", "currentPath is NULL!!", 0);
                    default:
                        break;
                    }
                }
                // The count of surviving requested paths becomes the row count of the preset table
                // in the final step of this method.
                numofAddPath = temp.NumofPath;
            } else {
                putLog(sTRCKey, "horcRCUTableDisplay_Detail()", "setParamAddPath is NULL!!", 0);
                break;
            }
            System.out.println("horcRCUTableDisplay_Detail.opeType1="+opeType);
            break;
        default:
            System.out.println("horcRCUTableDisplay_Detail.opeType5="+opeType);
            break;
        }

        String cellDatas[][];

        // The detail table has one row per existing path of the RCU. Requested add-paths are not
        // included here; they are shown only in the preset table.
        numofRCU = numofPath;
        String[] cuNameList = RJHorcGuide.colmCUFreeMRCU_Detail;
        cellDatas = new String[numofRCU][cuNameList.length];
        int columnType[][] = new int[numofRCU][cuNameList.length];
        int columnAlign[][] = new int[numofRCU][cuNameList.length];
        int columnWidthAjust[] = new int[cuNameList.length];

        for(int i = 0 ; i < numofRCU ; i++) {
            for(int j = 0 ; j < cuNameList.length ; j++) {
                String cellValue = new String();
                cellDatas[i][j] = cellValue;
            }
        }

        int rcuFlag[] = new int[numofRCU];

        RMCPDeletePath delPath = null;
        RMCPDeleteRCU delRCU = null;

        // Only a pending delete-path request is forwarded to the helper, so it can mark rows that
        // are about to be deleted. The delete-RCU argument is always null in this method.
        if(setParam != null) {
            switch(opeType) {
            case 9:
                delPath = ((RMCPDeletePath) ((RJRmcpPresetData) (setParam
                                                                 .get(0))).Obj);
                break;
            default:
                break;
            }
        }

        allMRCUInf.horcSetRCUTableData_RCU(rcu, numofPath, 0, null, null, delPath, delRCU, rcuFlag, cellDatas, columnType, columnAlign, columnWidthAjust);

        try {
            tablerestore.saveViewComponent(horcRCUTable);
        } catch (UnsupportedComponentException e) {
            e.printStackTrace();
        }

        RJRCCellDatExt[][] dimCellDatas = new RJRCCellDatExt[numofRCU][cuNameList.length];

        horcMakeRCUTable = new RJRmcpMakeTable();
        horcRCUTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        RJRmcpMakeTable.makeRmcpTable(cellDatas, cuNameList, horcRCUTable,
                                        horcRCUTableModel,horcRCUTableRend,
                                        dimCellDatas, columnType, columnAlign,
                                        rcuFlag, columnWidthAjust);
        try {
            tablerestore.restoreViewComponent(horcRCUTable);
        }catch (UnsupportedComponentException e) {
            e.printStackTrace();
        }

        // The preset table is sized from the pending request. For 7 it uses the paths that
        // survived the duplicate check, for 9 it uses the request's NumofPath, and for any other
        // operation it uses zero rows, which empties the table.
        int index = 0;
        switch(opeType) {
        case 7:
            index = numofAddPath;
            break;
        case 9:
            if (delPath != null) {
                index = delPath.NumofPath;
            }
            break;
        default:
            break;
        }
        horcRCUEditTableDisplay(index);
    }

    /**
     * Redraws the lower preset table with index rows, using the column set for the current
     * opeType. For most operations, index is the number of rows the helper fills from setParam.
     * Operations 1 and 3 go through makeRmcpTable with an extra column-flag array; all other
     * operations share the block after the switch.
     */
    public void horcRCUEditTableDisplay(int index) {
        msgInf = null;
        Object options[] = { RJRmcpGuide.cmdOK.getGuidance() };
        Object defBtn = options[0];
        int p = 1;
        String cellDatas[][];
        String[] cuNameList;

        if (horcMakeRCUTableForEdit != null) {
            horcMakeRCUTableForEdit = null;
        }

        // opeType sets both the header set and the resize mode. Only register-RCU (1) turns
        // auto-resize off, presumably because of its wider column set; every other operation
        // resizes the last column.
        switch (opeType) {
        case 1:
            cuNameList = RJHorcGuide.colmAddRCU_F_CUFree;
            horcRCUPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            break;
        case 3:
            cuNameList = RJHorcGuide.colmRCUOpt_F_CUFree;
            horcRCUPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
            break;
        case 6:
            cuNameList = RJHorcGuide.colmDelRCU_CUFree;
            horcRCUPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
            break;
        case 7:
            cuNameList = RJHorcGuide.colmAddPath_F;
            horcRCUPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
            break;
        case 9:
            cuNameList = RJHorcGuide.colmDelPath_F;
            horcRCUPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
            break;
        default:
            cuNameList = RJHorcGuide.colmPreset;
            horcRCUPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
            break;
        }

        // With index 0, the arrays have no rows, and the table below is rebuilt empty. Cancel and
        // delete-all rely on this to clear the preset table.
        cellDatas = new String[index][cuNameList.length];

        for(int i = 0 ; i < index ; i++) {
            for(int j = 0 ; j < cuNameList.length ; j++) {
                String cellValue = new String();
                cellDatas[i][j] = cellValue;
            }
        }
        int columnInfos[][] = new int[index][cuNameList.length];

        switch (opeType) {
        case 1:
            int infErr = 0;
            RMCPAddRCU addRCU;
            // Each pending add-RCU entry is checked for duplicate paths before its cells are
            // filled. The warning is shown once after the loop, however many entries had
            // duplicates.
            for(int i = 0 ; i < setParam.size() ; i++) {
                addRCU = ((RMCPAddRCU) ((RJRmcpPresetData) (setParam.get(i))).Obj);
                if (allMRCUInf.removeSamePath(addRCU)) {
                    infErr = 1;
                }
            } 
            int columnFlag[] = new int[cuNameList.length];
            allMRCUInf.horcSetRCUTableDataForAddRCU(opeType, setParam, cellDatas, columnInfos, columnFlag, p);

            // The dialog follows the table fill, so the helper has already received the reduced
            // path lists when the user sees the warning.
            if (1 == infErr) {
                msgInf = super.getMsg(MSG_MOD_HUR,9308);
                RJComDialog.show(this, msgInf, 
                                 0,
                                 options, defBtn);
                putLog(sTRCKey, "horcRCUEditTableDisplay()", "Some paths are overlapped.", 0);
            }

            RJRCCellDatExt[][] dimCellDatas = new RJRCCellDatExt[index][cuNameList.length];
            horcMakeRCUTableForEdit = new RJRmcpMakeTable();
            horcMakeRCUTableForEdit.attrbFlag = 0;
            RJRmcpMakeTable.makeRmcpTable(cellDatas, cuNameList, horcRCUPresetTable,
                                            horcRCUPresetTableModel,horcRCUPresetTableRend,
                                            dimCellDatas, columnInfos, columnFlag);
            this.jLabel_PresetCount.setText(RJRmcpGuide.RCPresetTitle.getGuidance()+": "+horcRCUPresetTable.getRowCount());
            break;
        case 3:
            int colofFlag[] = new int[cuNameList.length];
            allMRCUInf.horcSetRCUTableDataForRCUOption(opeType, setParam, cellDatas, columnInfos, p, colofFlag);
            dimCellDatas = new RJRCCellDatExt[index][cuNameList.length];
            horcMakeRCUTableForEdit = new RJRmcpMakeTable();
            horcMakeRCUTableForEdit.attrbFlag = 0;
            RJRmcpMakeTable.makeRmcpTable(cellDatas, cuNameList, horcRCUPresetTable,
                                            horcRCUPresetTableModel,horcRCUPresetTableRend,
                                            dimCellDatas, columnInfos, colofFlag);
            this.jLabel_PresetCount.setText(RJRmcpGuide.RCPresetTitle.getGuidance()+": "+horcRCUPresetTable.getRowCount());
            break;
        case 6:
            allMRCUInf.horcSetRCUTableDataForDelRCU(setParam, cellDatas,
                                                      columnInfos, p);
            break;
        case 7:
            allMRCUInf.horcSetRCUTableDataForAddPath(opeType, setParam, cellDatas,
                                                       columnInfos, 0);
            break;
        case 9:
            allMRCUInf.horcSetRCUTableDataForDelPath(opeType, setParam, cellDatas,
                                                       columnInfos);
        default:
            break;
        }

        // Operations 1 and 3 have already built their table inside the switch, so this block only
        // covers 6, 7, 9 and the default case.
        if ((opeType != 1)&&(opeType != 3)) {
            RJRCCellDatExt[][] dimCellDatas = new RJRCCellDatExt[index][cuNameList.length];
            horcMakeRCUTableForEdit = new RJRmcpMakeTable();
            horcMakeRCUTableForEdit.attrbFlag = 0;
            RJRmcpMakeTable.makeRmcpTable(cellDatas, cuNameList, horcRCUPresetTable,
                                            horcRCUPresetTableModel,horcRCUPresetTableRend,
                                            dimCellDatas, columnInfos);
            this.jLabel_PresetCount.setText(RJRmcpGuide.RCPresetTitle.getGuidance()+": "+horcRCUPresetTable.getRowCount());
        }
        return;
    }

    /**
     * In port mode, the call is answered by the port panel. Otherwise, when the superclass reports
     * true and horcCheckModify reports false, the pending entries are discarded. The superclass
     * result is returned either way.
     */
    public boolean setModify(boolean flag) {
        boolean loopChk = false;
        
        if (opeModePort) {
            loopChk = horcChildPanelPort.setModify(flag);
        } else {
            loopChk =super.setModify(flag);

            if(loopChk) {
                if (!horcCheckModify()) {
                    freeRCUSetParam();
                }
            }
        }
        return loopChk;
    }

    /**
     * Whichever panel is active decides. Only when the check passes are the tree, both tables, the
     * apply and cancel buttons and both radio buttons hidden or disabled.
     */
    public boolean rmvChk() {
        boolean flg = true;
        if (opeModePort) {
            flg = horcChildPanelPort.rmvChk();
        } else {
            flg = super.rmvChk();
        }

        if (flg != false) {
            horcRCUTree.setVisible(false);
            horcRCUTable.setVisible(false);
            horcRCUPresetTable.setVisible(false);
            horcBtnRCUApply.setEnabled(false);
            horcBtnRCUCancel.setEnabled(false);
            
            horcRadioBtnRCU.setEnabled(false);
            horcRadioBtnPKG.setEnabled(false);
        }

        return flg;
    }

    /**
     * Tree listener. While an edit is pending (opeType not 0 or 13), any new selection is pushed
     * back to selectedPath, so the user cannot leave the RCU being edited. The exceptions are 5
     * and 14, which are set while a status dialog is opening; in those two states the event is
     * ignored and the selection is not restored.
     */
    public void horcRCUTree_valueChanged(TreeSelectionEvent e) {
        System.out.println("valueChanged.opeType_1="+opeType);
        if ((opeType != 0) && (opeType != 13)){
            if ((opeType != 5) && (opeType != 14)){
                horcRCUTree.setSelectionPath(selectedPath);
                System.out.println("valueChanged.selectedPath="+selectedPath);
            }
            return;
        } else {
            // A null lead path, such as a cleared selection, is ignored and selectedPath keeps the
            // previous path.
            TreePath selection = e.getNewLeadSelectionPath();
            if (selection != null) {
                selectedPath = selection;
            } else {
                return;
            }
            Object[] pathObjs = selection.getPath();
            int len = selection.getPathCount();
            String currentSSID = new String();
            // Path length 1 is the root and 2 is an RCU child. Any deeper path only resets ex_nest
            // to 1. ex_nest remembers which level is on screen, so that reselecting the same level
            // skips a redraw.
            switch (len) {
            case 1: // Root
                // Root Selected
                if (ex_nest != 1){
                    if (opeType != 0){
                        opeType = 0;
                        System.out.println("valueChanged.opeType_3="+opeType);
                        horcLabelRCUOpe.setText(RJRmcpGuide.ChildRcuShowMcuSRcuS.getGuidance());
                    }
                    horcRCUTableDisplay();
                    ex_nest = 1;
                }
                break;
            case 2:
                //CUNumberを先に保存
                if (objRcuNumber != null) {
                    // The previous node's serial slice is captured before objRcuNumber is
                    // replaced, so the comparison below can tell two RCUs apart that share the
                    // same encoded id.
                    currentSSID = ((String)objRcuNumber.getUserObject()).substring(2,7);
                }
                objRcuNumber = ((RJRCTreeNode)pathObjs[1]);
                if (objRcuNumber != null) {
                    int currentRCU = objRcuNumber.getData();
                    // ROOTの子ノードからRCUを特定する．
                    String targetSSID = ((String)objRcuNumber.getUserObject()).substring(2,7);
                    //RCU-SN(RCUオブジェクトが保持する)が一致している必要あり
                    if ((currentRCU != selectedRCU) ||
                        (ex_nest != 2) ||
                        (!currentSSID.equals(targetSSID))) {
                        // The detail view is redrawn only when the encoded id, the level or the
                        // serial slice differs from what is already shown. Re-clicking the same
                        // RCU therefore keeps the current tables.
                        selectedRCU = currentRCU;
                        opeType = 13;
                        System.out.println("valueChanged.opeType_2="+opeType);
                        horcLabelRCUOpe.setText(RJRmcpGuide.ChildRcuShowSsidSPathS.getGuidance());
                        horcRCUTableDisplay_Detail();
                        System.out.println("Display_Detail_1");
                    }
                    ex_nest = 2;
                }
                else return;
                break;
            default:
                ex_nest = 1;
                break;
            }
        }
    }
    
    /**
     * Builds the code for the RCU-list popup from the selected rows and the RCU count, then shows
     * the popup at the mouse position. Here num counts the registered RCUs plus any pending
     * setParam entries, and 64 is the cut-off it is compared against. If any selected row has bit
     * 1 set in the attribute of its first cell, optMode stays 0.
     */
    public void horcMenuDisplay(MouseEvent e, int opeModeTable) {
        int numofOptSetRCU = 0;
        int numofOptRegRCU = 0;
        int optMode = 0;
        int rowCount = horcRCUTable.getSelectedRowCount();
        int[] selectRow = horcRCUTable.getSelectedRows();
        boolean allRCU = false;
        int cuFlagRCU = 0;
        final RJRCCellDatExt[][] dimCellDatas =
            new RJRCCellDatExt[rowCount][RJHorcGuide.colmCUFreeMRCU.length];

        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < RJHorcGuide.colmCUFreeMRCU.length; j++) {
                dimCellDatas[i][j] = (RJRCCellDatExt) horcRCUTableModel.getValueAt(selectRow[i], j);
            }
            numofOptRegRCU++;
            numofOptSetRCU++;
            // CU-Freeの検出
            if ((dimCellDatas[i][0].getAttr() & 1) != 0) { // CUFree
                cuFlagRCU++;
            }
        }

        allRCU = (numofOptSetRCU == numofOptRegRCU) ? true : false;
        if (allRCU && cuFlagRCU <= 0) {
            // Worked values when opeModeTable is 1: no selection with num 10 gives 6; one row with
            // num 10 gives 127 - 8 = 119; one row with num 64 gives 127 - 12 = 115; several rows
            // give 38, or 34 once num reaches 64. For one row with any other opeModeTable, the
            // value is 65.
            int num = 0;
            num = dataAllCUFreeMRCU.getNumofRCU();
            if (setParam != null) {
                num += setParam.size();
            }
            switch (numofOptSetRCU) {
            case 0:
                if ((opeModeTable == 1) && (num < 64)) {
                    optMode += 6;
                }
                break;
            case 1:
                if (opeModeTable == 1) {
                    optMode += 8;
                    if (64 <= num) {
                        optMode += 4;
                    }
                    optMode = 127 - optMode;
                } else {
                    optMode += 65;
                }
                break;
            default:
                if (opeModeTable == 1) {
                    if (num < 64) {
                        optMode += 38;
                    } else {
                        optMode += 34;
                    }
                }
                break;
            }
        }

        // The computed code is first passed through horcPreviousMenuControl, and its result
        // decides the menu item states before the popup is shown.
        horcMenuControl(horcPreviousMenuControl(optMode));

        // The popup is added to the table only for the duration of show and is removed again right
        // after.
        horcRCUTable.add(horcPopupMenuRCU);
        horcPopupMenuRCU.show(horcRCUTable, e.getX(), e.getY());
        horcRCUTable.remove(horcPopupMenuRCU);
        return;
    }

    /**
     * Popup for the preset table. All three items start disabled. Delete is enabled for any
     * selection, and Modify is enabled except for delete operations (6 and 9). Add-path (7) also
     * enables Modify with no selection, so the path dialog can be reopened.
     */
    public void horcPresetMenuDisplay(MouseEvent e) {
        horcEditMenuItemModify.setEnabled(false);
        horcEditMenuItemDelete.setEnabled(false);
        horcEditMenuItemErrorDetail.setEnabled(false);

        int selectRowCount = horcRCUPresetTable.getSelectedRowCount();
        int view = horcRCUPresetTable.getColumnCount() - 1; // getColumnの引数はview座標
        int[] selectRow;
        RJRCCellDatExt errAttrb = null;
        int errStatus = 0;

        // For any other opeType, nothing is pending and no popup appears, although the items were
        // already disabled above.
        if ((opeType != 1) && (opeType != 3) &&
            (opeType != 6) && (opeType != 7) &&
            (opeType != 9)) {
            return;
        }

        if (0 < selectRowCount) {
            // 選択状態あり
            switch(opeType) {
            case 6:
            case 9:
                break;
            default:
                horcEditMenuItemModify.setEnabled(true);
                break;
            }
            horcEditMenuItemDelete.setEnabled(true);

            if (selectRowCount == 1) { // 1行選択のみ
                // エラー状態のとき，ErrorDetailメニューを有効化
                selectRow = horcRCUPresetTable.getSelectedRows(); // view座標
                view = horcRCUPresetTable.getColumnCount() - 1; // getColumnの引数はview座標
                errAttrb = (RJRCCellDatExt) horcRCUPresetTable.getValueAt(selectRow[0], view); // 1行のみ
                errStatus = errAttrb.getData();
                if (errStatus != 0) { // エラー有り
                    horcEditMenuItemErrorDetail.setEnabled(true);
                }
            }
        } else if (0 == selectRowCount) {
            switch(opeType) {
            case 7:
                horcEditMenuItemModify.setEnabled(true);
                break;
            default:
                break;
            }
        }
        horcRCUPresetTable.add(horcPopupMenuEdit);
        horcPopupMenuEdit.show(horcRCUPresetTable, e.getX(), e.getY());
        horcRCUPresetTable.remove(horcPopupMenuEdit);
        return;
    }

    /**
     * Status dialog for the first selected row of the RCU list. Fresh data is fetched first, with
     * the top frame disabled for the duration. If that fetch fails, no dialog opens and opeType is
     * left unchanged.
     */
    public void horcMenuItemDetail_actionPerformed(ActionEvent e) {
        Frame frame = (Frame) SwingUtilities.getAncestorOfClass(java.awt.Frame.class,
                                                                this.horcChildPanelRCU);
        dialog = new RJComModalDialog(frame, super.getRmcpDataCtl().getDlgTitle(), true);

        int listNum[] = horcRCUTable.getSelectedRows();
        RJRCCellDatExt[][] dimcellDatas = new RJRCCellDatExt[1][RJHorcGuide.colmCUFreeMRCU.length];

        for (int j = 0; j < RJHorcGuide.colmCUFreeMRCU.length; j++) {
            dimcellDatas[0][j] = (RJRCCellDatExt) horcRCUTableModel.getValueAt(listNum[0],j);
        }
        closeStatusDialogOperation(dialog);

        // In the summary table, column 0 holds the controller id, column 2 the RCU id and column 1
        // the serial text, as the same column use in the option and delete handlers shows.
        int controllerID = dimcellDatas[0][0].getData();
        int rcuID = dimcellDatas[0][2].getData();

        renewDataDetail();
        boolean renewed = false;
        setEnabledTopFrame(false);
        renewed = startAndWaitRenewData();
        setEnabledTopFrame(true);
        if (renewed == false) {
            return;
        }

        // opeType 5 makes the tree listener ignore selection events and makes Apply report that
        // nothing is pending.
        opeType = 5;
        horcLabelRCUOpe.setText(RJRmcpGuide.ChildRcuRcuStatus.getGuidance());
        // The panel receives 64 as its controller argument and the packed controllerID * 10000 +
        // rcuID as its id. For example, controller 1 with RCU 3 gives 10003.
        dlgRCUStatus = new RJHurRcuDetailPanel(super.getRmcpDataCtl(),
                                                 this,
                                                 64,
                                                 (String) dimcellDatas[0][1].getUserObject(),
                                                 (controllerID * 10000 +rcuID),
                                                 dialog,
                                                 this.getParent().getParent());
        dialog.getContentPane().add(dlgRCUStatus, null);
        dialog.pack();
        dialog.setLocationRelativeTo(this.horcChildPanelRCU);
        dialog.show();

        dimcellDatas = null;
        return;
    }

    /**
     * Starts registration of a new CU-Free RCU. If the check on RJHorcGuide.getPPKeyBase fails,
     * the user must confirm with OK before continuing. Without an initiator-mode port,
     * registration stops with a message. On success, one blank request is placed in setParamTmp
     * and the fibre dialog opens on it.
     */
    public void horcSubMenuItemRCURegisterF_actionPerformed(ActionEvent e) {
        if (false == isPPInstalled(RJHorcGuide.getPPKeyBase())) {
            Object options[] = { RJRmcpGuide.cmdOK.getGuidance(),
                                 RJRmcpGuide.cmdCancel.getGuidance() };
            Object defBtn = options[1];
            msgInf = super.getMsg(MSG_MOD_HUR,9306);
            int ans = RJComDialog.show(this, msgInf, 
                                             0,
                                             options, defBtn);
            // Cancel is the default button, so closing the dialog or pressing Cancel aborts
            // registration; only index 0, OK, continues.
            if (ans != 0) {
                return;
            }
        }
        RJPortDataControl data = new RJPortDataControl(super.getRmcpDataCtl());
        if (!data.hasInitiatorMode())
        {   // InitiatorPort無し

            Object options[] = { RJRmcpGuide.cmdOK.getGuidance() };
            Object defBtn = options[0];
            msgInf = super.getMsg(MSG_MOD_HUR,9305);
            RJComDialog.show(this, msgInf, 
                             0,
                             options, defBtn);
            return;
        }
        data = null;
        opeType = 1;
        horcLabelRCUOpe.setText(RJRmcpGuide.ChildRcuRegisterRcu.getGuidance());

        Frame frame = (Frame) SwingUtilities.getAncestorOfClass(java.awt.Frame.class,
                                                                this.horcChildPanelRCU);
        
        // The draft is kept in setParamTmp rather than setParam, so the entries already queued
        // stay as they are while the dialog is open.
        setParamTmp = null;
        setParamTmp = new ArrayList();

        RMCPAddRCU addRCU = new RMCPAddRCU();
        RJRmcpPresetData setVal = new RJRmcpPresetData();
        setVal.Obj = addRCU;
        setParamTmp.add(setVal);

        // The request gets eight blank path slots, and CUFree is set to 1 before the dialog sees
        // it.
        for (int k = 0; k < 8; k++) {
            RMCP1PathtoRCU pathRCU = new RMCP1PathtoRCU();
            addRCU.PathInfo[k] = pathRCU;
        }
        addRCU.RCUOption = new RMCPRCUOptionEx();
        addRCU.CUFree = 1;
        dialog = new RJComModalDialog(frame, super.getRmcpDataCtl().getDlgTitle(), true);
        closeOperation(dialog);

        dlgAddRCU_F = new RJHurRcuFibrePanel(super.getRmcpDataCtl(),
                                           this,
                                           addRCU,
                                           dialog,
                                           this.getParent().getParent());

        dialog.getContentPane().add(dlgAddRCU_F, null);
        dialog.pack();
        dialog.setLocationRelativeTo(this.horcChildPanelRCU);
        dialog.show();

        return;
    }

    /**
     * Builds an option-change request for the first selected RCU, pre-filled with that RCU's
     * current options, and opens the option dialog on it. If the RCU is not found, the handler
     * only logs and returns, but opeType is already 3 by then.
     */
    public void horcSubMenuItemRCUOption_actionPerformed(ActionEvent e) {
        int listNum[] = horcRCUTable.getSelectedRows();
        RJRCCellDatExt[][] dimcellDatas = new RJRCCellDatExt[1][RJHorcGuide.colmCUFreeMRCU.length];
        for (int j = 0; j < RJHorcGuide.colmCUFreeMRCU.length; j++) {
            dimcellDatas[0][j] = (RJRCCellDatExt) horcRCUTableModel.getValueAt(listNum[0], j);
        }
        opeType = 3;
        horcLabelRCUOpe.setText(RJRmcpGuide.ChildRcuChangeRcuSOption.getGuidance());

        int rcuID = dimcellDatas[0][2].getData();
        int controllerID = dimcellDatas[0][0].getData();

        // The lookup uses the serial text, RCU id and controller id taken from columns 1, 2 and 0
        // of the row.
        RJDataRmcp1RCU rcu = dataAllCUFreeMRCU.getCUFreeRCU((String)dimcellDatas[0][1].getUserObject(), 
                                                          rcuID, controllerID);
        if (rcu == null) { // 該当RCU無し
            putLog(sTRCKey, "RCU Option", "findRCU = null", 0);
            dimcellDatas = null;
            return;
        }

        // A non-null setParamTmp is what makes modifyRCUOptionDlg edit this new draft rather than
        // a queued row.
        setParamTmp = null;
        setParamTmp = new ArrayList();

        RMCPChangeRCUOption changeOption = new RMCPChangeRCUOption();
        changeOption.RCUOption = new RMCPRCUOptionEx();
        RJRmcpPresetData setVal = new RJRmcpPresetData();
        setVal.Obj = changeOption;
        setParamTmp.add(setVal);

        // CUNo and SSID are zero because these RCUs are addressed by serial and ids, not by CU.
        // Every option value is copied from the RCU's stored options except ESCONorFIBRE, which
        // comes from column 3 of the selected row.
        changeOption.CUNo = 0;
        changeOption.SSID = 0;
        changeOption.SN = rcu.getSN();
        changeOption.CUFree = rcu.getCUFree();
        changeOption.RCUID = rcu.getRCUID();
        changeOption.ControllerID = rcu.getControllerID();
        changeOption.RCUOption.Kind = rcu.getDataRmcpRCUOption().getKind();
        changeOption.RCUOption.ESCONorFIBRE = dimcellDatas[0][3].getData(); // ESCON Fibre
        changeOption.RCUOption.FreezeOption = rcu.getDataRmcpRCUOption().getFreezeOption();
        changeOption.RCUOption.NumofMimPath = rcu.getDataRmcpRCUOption().getNumofMimPath();
        changeOption.RCUOption.RCUIncident = rcu.getDataRmcpRCUOption().getRCUIncident();
        changeOption.RCUOption.VolSusRep = rcu.getDataRmcpRCUOption().getVolSusRep();
        changeOption.RCUOption.FreezeOption = rcu.getDataRmcpRCUOption().getFreezeOption();
        changeOption.RCUOption.RIOMIHTime = rcu.getDataRmcpRCUOption().getRIOMIHTime();
        ((RMCPRCUOptionEx) changeOption.RCUOption).RtTime = rcu.getDataRmcpRCUOption().getRtTime();

        // RCUOption Modify Dialogの呼び出し
        modifyRCUOptionDlg();

        dimcellDatas = null;
    }

    /**
     * After an OK confirmation, queues one delete request per selected RCU row. The entries are
     * appended to any delete entries already in setParam. Rows whose RCU cannot be found are
     * logged and skipped, so the preset table can end up with fewer rows than were selected.
     */
    public void horcSubMenuItemRCUDelete_actionPerformed(ActionEvent a) {
        msgInf = null;
        Object options[] = { RJRmcpGuide.cmdOK.getGuidance(),
                             RJRmcpGuide.cmdCancel.getGuidance() };
        Object defBtn = options[1];
        msgInf = super.getMsg(MSG_MOD_HUR,59007);
        int ans = RJComDialog.show(this, msgInf, 
                                         0,
                                         options, defBtn);
        if (ans != 0) {
            return;
        }
     
        opeType = 6;
        horcLabelRCUOpe.setText(RJRmcpGuide.ChildRcuDeleteRcuS.getGuidance());
        int num = horcRCUTable.getSelectedRowCount();
        int listNum[] = horcRCUTable.getSelectedRows();
        RJRCCellDatExt[][] dimcellDatas = null;
        dimcellDatas = new RJRCCellDatExt[num][RJHorcGuide.colmCUFreeMRCU.length];

        if (setParam == null) {
            setParam = new ArrayList();
        }
        for (int i = 0; i < num; i++) { // 選択RCUの数だけ，Set
            for (int j = 0; j < RJHorcGuide.colmCUFreeMRCU.length; j++) {
                dimcellDatas[i][j] = (RJRCCellDatExt) horcRCUTableModel.getValueAt(listNum[i],j);
            }
            int rcuID = dimcellDatas[i][2].getData();
            int controllerID = dimcellDatas[i][0].getData();
            RJDataRmcp1RCU rcu = dataAllCUFreeMRCU.getCUFreeRCU((String)dimcellDatas[i][1].getUserObject(), 
                                                              rcuID, controllerID);
            if (rcu == null) { // 該当RCU無し
                putLog(sTRCKey, "RCU Delete", "findRCU = null", 0);
                continue;
            }
            // A delete request carries no CU or SSID data: CUNo and NumofSSID are 0, and the first
            // four SSID slots are zeroed. The serial comes from the row, and the remaining ids
            // come from the stored RCU.
            RMCPDeleteRCU delRCU = new RMCPDeleteRCU();
            delRCU.CUNo = 0;
            delRCU.NumofSSID = 0;
            for (int k = 0; k < 4; k++) {
                delRCU.SSID[k] = 0;
            }
            delRCU.SN = (String)dimcellDatas[i][1].getUserObject(); // SerialNumber
            delRCU.CUFree = rcu.getCUFree();
            delRCU.RCUID = rcu.getRCUID();
            delRCU.ControllerID = rcu.getControllerID();

            RJRmcpPresetData rmcpSet = new RJRmcpPresetData();
            rmcpSet.Obj = delRCU;
            setParam.add(rmcpSet);
        }
        // The preset table is drawn with all queued entries. The upper table is redrawn afterward,
        // so that with opeType 6 the rows being deleted are flagged.
        horcRCUEditTableDisplay(setParam.size());
        horcRCUTableDisplay();
        dimcellDatas = null;
        return;
    }

    /**
     * Queues an add-path request for the RCU shown in the detail view and opens the path dialog on
     * it. If an add-path is already pending, the existing request is edited instead, so at most
     * one RMCPAddPath is built per pending operation.
     */
    public void horcSubMenuItemPathAdd_actionPerformed(ActionEvent a) {
        if (opeType == 7){
            horcEditMenuItemModify_actionPerformed(a);
            return;
        }
        int num = horcRCUTable.getRowCount();
        RJRCCellDatExt[][] dimcellDatas = new RJRCCellDatExt[num][RJHorcGuide.colmCUFreeMRCU_Detail.length];
        for (int i = 0; i < num; i++) {
            for (int j = 0; j < RJHorcGuide.colmCUFreeMRCU_Detail.length; j++) {
                dimcellDatas[i][j] = (RJRCCellDatExt) horcRCUTableModel.getValueAt(i, j);
            }
        }

        // The serial is the node text slice also used by the detail display, so the request
        // matches the RCU that horcRCUTableDisplay_Detail looks up.
        String ssid = ((String)objRcuNumber.getUserObject()).substring(2,7);
        opeType = 7;
        horcLabelRCUOpe.setText(RJRmcpGuide.ChildRcuAddPathS.getGuidance());

        if (setParam == null) {
            setParam = new ArrayList();
        }

        RMCPAddPath addPath = new RMCPAddPath();
        RJRmcpPresetData rmcpSet = new RJRmcpPresetData();
        rmcpSet.Obj = addPath;
        setParam.add(rmcpSet);
        // The new request has seven blank path slots. The RCU and controller ids are decoded from
        // selectedRCU in the same way as in the detail display.
        RMCP1PathtoRCU[] pathInfoArray = new RMCP1PathtoRCU[7];

        for (int i = 0; i < 7; i++) {
            pathInfoArray[i] = new RMCP1PathtoRCU();
        }
        addPath.PathInfo = pathInfoArray;
        addPath.CUFree = 1;
        addPath.CUNo = 0;
        addPath.SSID = 0;
        int controllerID = selectedRCU / 10000;
        addPath.RCUID = selectedRCU - controllerID*10000;
        addPath.ControllerID = controllerID;
        addPath.SN = ssid;
        modifyAddPathDlg(0);
        dimcellDatas = null;
        return;
    }

    /**
     * After an OK confirmation, replaces setParam with a single delete-path request for the RCU in
     * the detail view. The request contains every path whose status column (5) is 2, followed by
     * each selected path not already among them.
     */
    public void horcSubMenuItemPathDelete_actionPerformed(ActionEvent a) {
        msgInf = null;
        Object options[] = { RJRmcpGuide.cmdOK.getGuidance(),
                             RJRmcpGuide.cmdCancel.getGuidance() };
        Object defBtn = options[1];
        msgInf = super.getMsg(MSG_MOD_HUR,59008);
        int ans = RJComDialog.show(this, msgInf, 
                                         0,
                                         options, defBtn);
        if (ans != 0) {
            return;
        }
     
        // Any previously queued entries of another operation are discarded here, not merged.
        setParam = null;
        setParam = new ArrayList();

        RMCPDeletePath delPath = new RMCPDeletePath();
        RJRmcpPresetData rmcpSet = new RJRmcpPresetData();
        rmcpSet.Obj = delPath;
        setParam.add(rmcpSet);

        // Eight slots hold both groups together, so index + pathNum must stay at most 8.
        RMCP1PathtoRCU[] pathInfoArray = new RMCP1PathtoRCU[8];

        for (int i = 0; i < 8; i++) {
            pathInfoArray[i] = new RMCP1PathtoRCU();
        }
        delPath.PathInfo = pathInfoArray;

        int num = horcRCUTable.getRowCount();
        RJRCCellDatExt[][] dimcellDatas = new RJRCCellDatExt[num][RJHorcGuide.colmCUFreeMRCU_Detail.length];
        for (int i = 0; i < num; i++) {
            for (int j = 0; j < RJHorcGuide.colmCUFreeMRCU_Detail.length; j++) {
                dimcellDatas[i][j] = (RJRCCellDatExt) horcRCUTableModel.getValueAt(i, j);
            }
        }

        // Paths whose column 5 holds 2 are always sent
        int index = 0;
        // Column 3 is the MCU port, column 4 the RCU port, and column 5 the path status.
        for (int i = 0; i < num; i++) { // All path of SSID
            if (dimcellDatas[i][5].getData() == 2) {
                delPath.PathInfo[index].MCUPortNo = dimcellDatas[i][3].getData(); // MCUPort
                delPath.PathInfo[index].RCUPortNo = dimcellDatas[i][4].getData(); // RCUPort
                delPath.PathInfo[index].LinkAdr = 0;
                index++;
            }
        }

        int num2 = horcRCUTable.getSelectedRowCount();
        int listNum[] = horcRCUTable.getSelectedRows();
        RJRCCellDatExt[][] dimcellData_menu = new RJRCCellDatExt[num2][RJHorcGuide.colmCUFreeMRCU_Detail.length];
        RJRCCellDatExt[][] pathInfo = new RJRCCellDatExt[num2][2];

        for (int i = 0; i < num2; i++) {
            for (int j = 0; j < RJHorcGuide.colmCUFreeMRCU_Detail.length; j++) {
                dimcellData_menu[i][j] = (RJRCCellDatExt) horcRCUTableModel.getValueAt(listNum[i], j);
            }
        }

        int pathNum = 0;

        opeType = 9;
        horcLabelRCUOpe.setText(RJRmcpGuide.ChildRcuDeletePathS.getGuidance());

        delPath.CUNo = 0;
        delPath.SN = ((String)objRcuNumber.getUserObject()).substring(2,7);
        delPath.ControllerID = selectedRCU / 10000;
        delPath.RCUID = selectedRCU - delPath.ControllerID*10000;
        delPath.SSID = 0;

        // A selected path is skipped when its port pair is already in the request. Example: two
        // status-2 paths exist and the user selects three rows, one of them a status-2 path. Then
        // index is 2 and pathNum is 2, giving NumofPath 4.
        for (int i = 0; i < num2; i++) { // Select Path
            boolean findSame = false;
            for (int j = 0; j < index; j++) { // All Path
                if ( (delPath.PathInfo[j].MCUPortNo == dimcellData_menu[i][3].getData()) &&
                     (delPath.PathInfo[j].RCUPortNo == dimcellData_menu[i][4].getData()) ) {
                    findSame = true;
                    break;
                }
            }
            if (!findSame) {
                pathInfo[pathNum][0] = dimcellData_menu[i][3];
                pathInfo[pathNum][1] = dimcellData_menu[i][4];
                pathNum++;
            }
        }

        delPath.NumofPath = pathNum + index; // All path
        // With no selection, the method logs and returns, but opeType 9 and the new setParam are
        // already in place, so the pending request then holds only the status-2 paths.
        if (num2 == 0) {
            putLog(sTRCKey, "Delete Path", "pathArray = null", 0);
            dimcellData_menu = null;
            dimcellDatas = null;
            pathInfo = null;
            return;
        }

        for (int i = 0; i < pathNum; i++) {
            delPath.PathInfo[index + i].MCUPortNo = pathInfo[i][0].getData(); // MCUPort
            delPath.PathInfo[index + i].RCUPortNo = pathInfo[i][1].getData(); // RCUPort
            delPath.PathInfo[index + i].LinkAdr = 0;
        }
        dimcellData_menu = null;
        dimcellDatas = null;
        pathInfo = null;
        // Redrawing the detail view passes delPath to the table helper and sizes the preset table
        // by NumofPath.
        horcRCUTableDisplay_Detail();
        return;
    }

    /**
     * Removes the selected preset rows after an OK confirmation. For RCU-level operations (1, 3,
     * 6), removing every row clears setParam entirely; otherwise the selected entries are removed
     * by model index. For path operations (7, 9), the selected rows are matched to path slots by
     * port pair and removed from the single request.
     */
    public void horcEditMenuItemDelete_actionPerformed(ActionEvent e) {
        int index = 0;
        Object options[] = { RJRmcpGuide.cmdOK.getGuidance(),
                             RJRmcpGuide.cmdCancel.getGuidance() };
        Object defBtn = options[1];
        msgInf = super.getMsg(MSG_MOD_HUR,9111);
        int ans = RJComDialog.show(this, msgInf, 
                                         0,
                                         options, defBtn);
        if (ans != 0) {
            return;
        }

        //全件削除時は，freeRCUSetParam実行
        if ((opeType == 1) ||
            (opeType == 3) ||
            (opeType == 6)) {
            // originalIndex converts the view selection to model indices, so the comparison with
            // the row count detects that every row is selected even when the table is sorted.
            int count = horcRCUPresetTable.getRowCount(); // ViewRowCount
            int listNum[] = RJRmcpMakeTable.originalIndex(horcRCUPresetTable); // ModelRowArray

            if (count == listNum.length) { // 全件
                freeRCUSetParam();
                // horcViewEditChange decides whether the list view or the RCU detail view is
                // redrawn after the pending work is cleared.
                if (horcViewEditChange()) {
                    horcRCUTableDisplay();
                    horcRCUEditTableDisplay(0);
                } else { // Rcu_Detail
                    horcRCUTableDisplay_Detail();
                }
            } else { // 一部
                switch(opeType){
                case 1:
                case 3:
                case 6:
                    // partialRemove returns the number of entries left, which becomes the preset
                    // table's new row count.
                    index = allMRCUInf.partialRemove(setParam,listNum);
                    horcRCUEditTableDisplay(index);
                    horcRCUTableDisplay();
                    break;
                default:
                    break;
                }
            }
        } else { // Rcu_Detail
            int count = horcRCUPresetTable.getSelectedRowCount(); // ViewRowCount
            int listNum[] = horcRCUPresetTable.getSelectedRows(); // ViewRowArray

            int[] numArray = new int[count];

            // For path operations, the preset rows use the add-path or delete-path column sets;
            // columns 3 and 4 hold the MCU and RCU ports compared below.
            String[] cellList = { "" };
            switch (opeType) {
            case 7:
                cellList = RJHorcGuide.colmAddPath_F;
                break;
            case 9:
                cellList = RJHorcGuide.colmDelPath_F;
                break;
            }

            RJRCCellDatExt[][] dimcellData = new RJRCCellDatExt[count][cellList.length];
            for (int index2 = 0; index2 < count; index2++) {
                for (int i = 0; i < cellList.length; i++) {
                    dimcellData[index2][i] = (RJRCCellDatExt) horcRCUPresetTableModel.getValueAt(listNum[index2], i);
                }
            }
                
            // "MCU-PortしかもRCU-Port"が同じPathを探す
            int k = 0;
            int[] numArrayForList = null;
            
            switch (opeType) {
            case 7:
                RMCPAddPath pathTemp = ((RMCPAddPath) ((RJRmcpPresetData) (setParam.get(0))).Obj);
                // A selected row can match more than one path slot only if the request contains
                // duplicate port pairs. numArray is sized by the selection count, and the matches
                // are copied into an array trimmed to k.
                for (int j = 0; j < pathTemp.NumofPath; j++) {
                    for (int i = 0; i < count; i++) {
                        if ((pathTemp.PathInfo[j].MCUPortNo == dimcellData[i][3].getData()) &&
                            (pathTemp.PathInfo[j].RCUPortNo == dimcellData[i][4].getData())) {
                            numArray[k] = j;
                            k++;
                        }
                    }
                }
                // 必要分だけの配列を用意
                numArrayForList = new int[k];
                for (int m = 0; m < k; m++) {
                    numArrayForList[m] = numArray[m];
                }
                // When partialRemove reports zero remaining paths, the whole pending operation is
                // dropped and the view is redrawn.
                if(allMRCUInf.partialRemove(opeType, pathTemp, numArrayForList) == 0) {
                    freeRCUSetParam(); // SetParamのクリア
                    if (horcViewEditChange()) {
                        horcRCUTableDisplay();
                    } else {
                        horcRCUTableDisplay_Detail();
                    }
                }
                break;
            case 9:
                RMCPDeletePath delPath = ((RMCPDeletePath) ((RJRmcpPresetData) (setParam.get(0))).Obj);
                for (int j = 0; j < delPath.NumofPath; j++) {
                    for (int i = 0; i < count; i++) {
                        if ((delPath.PathInfo[j].MCUPortNo == dimcellData[i][3].getData()) &&
                            (delPath.PathInfo[j].RCUPortNo == dimcellData[i][4].getData())) {
                            numArray[k] = j;
                            k++;
                        }
                    }
                }
                // 必要分だけの配列を用意
                numArrayForList = new int[k];
                for (int m = 0; m < k; m++) {
                    numArrayForList[m] = numArray[m];
                }
                if (allMRCUInf.partialRemove(opeType, delPath, numArrayForList) == 0) {
                    freeRCUSetParam();
                    if (horcViewEditChange()) {
                        horcRCUTableDisplay();
                    } else {
                        horcRCUTableDisplay_Detail();
                    }
                }
                break;
            default:
                break;
            }
            listNum = null;
            numArray = null;
            numArrayForList = null;
            dimcellData = null;
            // The detail view is redrawn unconditionally, so even when paths remain, both tables
            // reflect the reduced request.
            horcRCUTableDisplay_Detail();
        }
        return;
    }

    /**
     * Apply button. In port mode, the port panel handles it. With nothing pending (opeType 0, 13,
     * 14 or 5), only message 5030 is shown. Otherwise, after OK, the top frame is disabled and a
     * ThreadApply is started, unless one is still running.
     */
    public void horcBtnRCUApply_actionPerformed(ActionEvent a) {
        boolean loopFlg = false;

        msgInf = null;
        Object options[] = { RJRmcpGuide.cmdOK.getGuidance(),
                             RJRmcpGuide.cmdCancel.getGuidance() };
        Object defBtn = options[1];
        Object[] candidateValues = {RJRmcpGuide.cmdOK.getGuidance()};
        Object selectedValue = candidateValues[0];

        if (opeModePort) {
            horcChildPanelPort.apply(this);
            return;
        }

        if ((opeType != 0) && (opeType != 13) &&
            (opeType != 14) && (opeType != 5)) {
            loopFlg = true;
        }
        if (!loopFlg) {
            msgInf = super.getMsg(MSG_MOD_HUR,5030);
            RJComDialog.show(this, msgInf, 
                             0,
                             candidateValues, selectedValue);
        } else {
            msgInf = super.getMsg(MSG_MOD_HUR,9102);
            int result = RJComDialog.show(this, msgInf, 
                                             0,
                                             options, defBtn);
            if (result == 0) {
                setEnabledTopFrame(false);
                try {
                    // A thread that is still alive is not replaced, so repeated clicks while an
                    // apply is running do not start a second one.
                    if (th == null || !th.isAlive()) {
                        th = new ThreadApply(this,this,horcTimer);
                        th.start();
                    }
                } catch(Exception e) {
                    ExceptionProcess(e);
                }
            }
        }
    }

    /**
     * Sends each queued entry in setParam in order for the current operation (1, 3 or 6) and
     * returns the result of the last apply attempted. After a failed entry, the user is asked
     * whether to continue, unless that entry was the last one. If recovery fails, the method
     * returns false at once, and any remaining entries are not sent.
     */
    public boolean loopApply() {
        boolean flg = false;
        RMCPAddRCU addRCU;
        RMCPChangeRCUOption changeOption;

        // Clearing the flag lets the first error dialog of this run appear; apply sets it after
        // showing one, so further errors stay silent until the loop clears it again after a
        // confirmed failure.
        MSG_HORC_STATUS = false;
        switch(opeType) {
        case 1:
            // SSIDは退避し，0に一旦設定する
            int[] ssidBuff = new int[4];
            for (int index = 0; index < setParam.size(); index++) {
                RJRmcpPresetData preset = (RJRmcpPresetData) setParam.get(index);
                // The request sent is a new object built from the preset's values. The port
                // scaling and zeroing below change only this copy, and the entry shown in the
                // preset table keeps its original numbers.
                addRCU = new RMCPAddRCU();
                RMCPAddRCU addTemp = ((RMCPAddRCU) ((RJRmcpPresetData) (preset)).Obj);
                addRCU.SN = addTemp.SN;
                addRCU.NumofSSID = addTemp.NumofSSID;
                for (int i = 0; i < addTemp.NumofSSID; i++) {
                    addRCU.SSID[i] = addTemp.SSID[i];
                }
                addRCU.CUFree = addTemp.CUFree;
                addRCU.RCUID = addTemp.RCUID;
                addRCU.ControllerID = addTemp.ControllerID;
                addRCU.CUNo = addTemp.CUNo;
                addRCU.NumofPath = addTemp.NumofPath;

                // The copy always gets eight fresh path slots, but only the first NumofPath are
                // filled from the preset.
                RMCP1PathtoRCU[] tempPathInfo = new RMCP1PathtoRCU[8];
                for (int i = 0; i < 8; i++) {
                    tempPathInfo[i] = new RMCP1PathtoRCU();
                }
                addRCU.PathInfo = tempPathInfo;
                for (int k = 0; k < addTemp.NumofPath; k++) {
                    addRCU.PathInfo[k].MCUPortNo = addTemp.PathInfo[k].MCUPortNo;
                    addRCU.PathInfo[k].RCUPortNo = addTemp.PathInfo[k].RCUPortNo;
                    addRCU.PathInfo[k].LinkAdr = addTemp.PathInfo[k].LinkAdr;
                }
                RMCPRCUOptionEx addOption = new RMCPRCUOptionEx();

                addOption.ESCONorFIBRE= addTemp.RCUOption.ESCONorFIBRE;
                addOption.FreezeOption = addTemp.RCUOption.FreezeOption;
                addOption.Kind = addTemp.RCUOption.Kind;
                addOption.NumofMimPath = addTemp.RCUOption.NumofMimPath;
                addOption.RCUIncident = addTemp.RCUOption.RCUIncident;
                addOption.RIOMIHTime = addTemp.RCUOption.RIOMIHTime;
                addOption.VolSusRep = addTemp.RCUOption.VolSusRep;
                addOption.RtTime = ((RMCPRCUOptionEx) addTemp.RCUOption).RtTime;

                addRCU.RCUOption = addOption;

                // The SSIDs are saved to ssidBuff and then zeroed in the copy, so the request goes
                // out with no SSID values.
                int ssidNum = addRCU.NumofSSID;
                for(int i = 0 ; i < ssidNum ; i++ ) {
                    ssidBuff[i] = addRCU.SSID[i];
                    addRCU.SSID[i] = 0;
                }
                // RCUPortNo is moved into the upper byte. For example, port 3 becomes 768, and
                // when CUFree is 0 a CUNo of 2 then gives 770. The else branch, which scales
                // LinkAdr instead, is reached only when opeType is not 1, which is never the case
                // inside this case.
                if (opeType == 1) {
                    // FIBREの各PortNoの算出
                    for(int i = 0; i < addRCU.NumofPath; i++) {
                        addRCU.PathInfo[i].RCUPortNo *= 256;
                        if(addRCU.CUFree == 0)
                            addRCU.PathInfo[i].RCUPortNo += addRCU.CUNo;
                    }
                } else {
                    for(int i = 0; i < addRCU.NumofPath; i++) {
                        addRCU.PathInfo[i].LinkAdr *= 256;
                        addRCU.PathInfo[i].LinkAdr += addRCU.CUNo;
                    }
                }
                // CUNo is zeroed only after it has been folded into the port numbers above, since
                // it is read there.
                addRCU.CUNo = 0;
                putLog(sTRCKey, "loopApply()", "Execute Add RCU CU Free", 0);
                System.out.println(sTRCKey+", loopApply-1b, waitCtl.");
                // waitCtl runs before every handoff to dcCopy, as in the other cases and in apply.
                waitCtl();
                dcCopy.setRMCPAddRCU(addRCU);

                flg = apply(preset);

                preset = null;
                if (!flg) { // Client Error
                    if (endRecoverCheck()) {
                        // getProgressStatus returns true both when the user declines to continue
                        // and after the last entry. In either case, break leaves the for loop, not
                        // just the switch.
                        if (getProgressStatus(index, setParam.size())) break;
                        MSG_HORC_STATUS = false;
                    }
                    else // うまく戻らなかったときは次に進めない
                        return flg;
                }
            }
            break;
        case 3:
            // RCUOption の設定
            for (int index = 0; index < setParam.size(); index++) {
                // Option changes are sent as queued, without copying, because nothing in this case
                // alters the request.
                RJRmcpPresetData preset = (RJRmcpPresetData) setParam.get(index);
                putLog(sTRCKey, "loopApply()", "Execute RCU Option", 0);
                System.out.println(sTRCKey+", loopApply-5, waitCtl.");
                changeOption = (RMCPChangeRCUOption) preset.Obj;
                waitCtl();
                dcCopy.setRMCPChangeRCUOption(changeOption);

                flg = apply(preset);
                
                preset = null;
                if (!flg) { // Client Error
                    if (endRecoverCheck()) {
                        if (getProgressStatus(index, setParam.size())) break;
                        MSG_HORC_STATUS = false;
                    }
                    else // うまく戻らなかったときは次に進めない
                        return flg;
                }
            }
            break;
        case 6:
            //CU_FREEのRCU削除
            RMCPDeleteRCU delRCUEx = new RMCPDeleteRCU();
            // delRCUEx is built here but never handed to dcCopy; each queued RMCPDeleteRCU is sent
            // as it is.
            delRCUEx.NumofSSID = 1;
            int index;
            int ssidFlg;

            for (index = 0; index < setParam.size(); index++) {
                ssidFlg = 0;
                RJRmcpPresetData preset = (RJRmcpPresetData) setParam.get(index);
                putLog(sTRCKey, "loopApply()", "Execute Delete RCU CU Free", 0);
                System.out.println(sTRCKey+", loopApply-2b, waitCtl.");
                waitCtl();
                dcCopy.setRMCPDeleteRCU((RMCPDeleteRCU)preset.Obj);

                flg = apply(preset);

                preset = null;
                if (!flg) { // Client Error
                    // ssidFlg records a recovered failure, so the continue prompt runs after the
                    // recovery check, with the same outcome as in the other two cases.
                    ssidFlg = 1;
                    if (!endRecoverCheck()) // うまく戻らなかったときは次に進めない
                        return flg;
                }
                if (ssidFlg == 1) {
                    if (getProgressStatus(index, setParam.size())) break;
                    MSG_HORC_STATUS = false;
                }
            }
            break;
        default:
            flg = false;
            putLog(sTRCKey, "loopApply()", "Unknown Operation", 0);
            break;
        }
        return flg;
    }

    /**
     * Sends one request that has already been handed to dcCopy, and records the outcome on the
     * preset as an int pair (module, code). A pair of 0, 0 means success. It returns true only
     * when the end status is 0 and the result code Rslt is 0. Every failure path sets applyErrFlg
     * to false.
     */
    public boolean apply(RJRmcpPresetData preset) {
        boolean flg = false;

        msgInf = null;
        Object options[] = { RJRmcpGuide.cmdOK.getGuidance(),
                             RJRmcpGuide.cmdCancel.getGuidance() };
        Object defBtn = options[1];
        Object[] candidateValues = {RJRmcpGuide.cmdOK.getGuidance()};
        Object selectedValue = candidateValues[0];

        //Status Check
        if(!chkSts()) { // 送信不可
            // The status check fails before anything is sent. Message 5030 is shown only if no
            // error dialog has been shown yet in this run, and no error pair is recorded on the
            // preset.
            if (!MSG_HORC_STATUS) {
                msgInf = super.getMsg(MSG_MOD_HUR,5030);
                RJComDialog.show(this, msgInf, 
                                 0,
                                 candidateValues, selectedValue);
                MSG_HORC_STATUS = true; // Status Change
            }
            applyErrFlg = false;
            return flg;
        }
        System.out.println(sTRCKey+", apply-1, waitCtl.");
        waitCtl();
        // If the transfer fails to start, error 7301 is recorded and the method returns without
        // waiting for an end status.
        if (!dcCopy.Apply2Start()) {
            preset.addErrorList(MSG_MOD_HUR, 7301);
            if (!MSG_HORC_STATUS) {
                msgInf = super.getMsg(MSG_MOD_HUR,7301);
                RJComDialog.show(this, msgInf, 
                                 0,
                                 candidateValues, selectedValue);
                MSG_HORC_STATUS = true; // Status Change
            }
            applyErrFlg = false;
            return flg;
        }

        //Wait Status
        dcCopy.waitDC();
        System.out.println(sTRCKey+", apply, getEndData.");
             
        // getEndData
        System.out.println(sTRCKey+", apply-2, waitCtl.");

        waitCtl();
        ArrayList endStatus = super.getDataCtl().getEndStatus();
        // The end status list holds an error code at index 0 and a detail code at index 1. A
        // nonzero error is recorded and shown exactly as the data control reported it.
        if (((Integer)endStatus.get(0)).intValue() != 0) { // ERROR
            Integer error = (Integer)endStatus.get(0);
            Integer warn = (Integer)endStatus.get(1);
            preset.addErrorList(error.intValue(),
                                warn.intValue());
            msgInf = super.getMsg(error.intValue(),
                                  warn.intValue()); // getEndStatus
        } else { // OK
            RCErrorInf apply2Data = (RCErrorInf)super.getDataCtl().getApply2Data();
            System.out.println(sTRCKey+", apply, getApply2Data.");
            if (apply2Data != null) {
                // A zero result code counts as success. Any other code is explained from the first
                // detail entry, but only when NumofOrder lies between 1 and the detail array
                // length. For example, NumofOrder 0 is reported as 7303.
                if (apply2Data.Rslt == 0x0000) { // OK
                    preset.addErrorList(0, 0);
                    flg = true;
                } else {
                    if ((apply2Data.NumofOrder < 1) ||
                        (apply2Data.NumofOrder > apply2Data.tDetail.length)){
                        preset.addErrorList(MSG_MOD_HUR, 7303);
                        msgInf = super.getMsg(MSG_MOD_HUR, 7303); // Error Not Set
                    } else {
                        // RJHurRmcpError converts the first detail's ErrCode to a code under
                        // module 6505, and that pair is both recorded and shown.
                        RJHurRmcpError raiderrcd = new RJHurRmcpError();
                        int c2Code = raiderrcd.getRmcpErrcd(apply2Data.tDetail[0].ErrCode); 
                        preset.addErrorList(6505, c2Code);
                        msgInf = super.getMsg(6505,
                                              c2Code);
                        raiderrcd = null;
                    }
                }
            }
            else {
                preset.addErrorList(MSG_MOD_HUR, 7302);
                msgInf = super.getMsg(MSG_MOD_HUR, 7302); // No EndData
            }
        }
        if (!flg) {
            // Messages with error level 9 are recorded on the preset but never shown in a dialog.
            // All other failures are shown once per run through the MSG_HORC_STATUS flag.
            if ((msgInf != null)&&(msgInf.getErrorLevel() != 9)) {
                if (!MSG_HORC_STATUS ) {
                    RJComDialog.show(this,
                                     (new RJRmcpErrMsgChg(super.getRmcpDataCtl())).
                                     chgRmcpErrMsg(msgInf),
                                     0,
                                     msgInf.getIconClass(),
                                     candidateValues, selectedValue);
                    MSG_HORC_STATUS = true; // Status Change
                }
            }
            applyErrFlg = false;
        }
        return flg;
    }

    /**
     * In port mode, the port panel cancels. With nothing pending (0 or 13), message 5030 is shown.
     * Otherwise the edit-menu cancel runs, which asks for confirmation before clearing anything.
     */
    public void horcBtnRCUCancel_actionPerformed(ActionEvent e) {
        if (opeModePort){
            horcChildPanelPort.cancel();
        } else {
            if ((opeType == 0) || (opeType == 13)) {
                Object options[] = { RJRmcpGuide.cmdOK.getGuidance() };
                Object defBtn = options[0];
                msgInf = super.getMsg(MSG_MOD_HUR,5030);
                RJComDialog.show(this, msgInf, 
                                 0,
                                 options, defBtn);
            } else {
                horcEditMenuItemCancel_actionPerformed(e);
            }
        }
    }

    /**
     * Returns true when the apply loop should stop. For n = 2 and max = 5, the user is asked, and
     * any answer other than Yes (index 0) returns true. For n = 4 and max = 5, the last entry has
     * been reached, so it returns true without asking.
     */
    public boolean getProgressStatus (int n, int max) {
        boolean retFlg = false;
        Object options[] = { RJRmcpGuide.cmdYes.getGuidance(),
                             RJRmcpGuide.cmdNo.getGuidance() };
        Object defBtn = options[1];

        if (n != max-1) {
            int result = RJComDialog.show(this, super.getMsg(MSG_MOD_HUR,9112), 
                                             0,
                                             options, defBtn);
            if (result != 0) retFlg = true;
        }
        else retFlg = true;

        return retFlg;
    }

    /**
     * Switches to path view for the selected RCU-list row. It moves the tree selection to the
     * matching child and then draws the detail view. If the RCU is not in the list, selectedRCU
     * becomes -1, and the detail display only prints a message.
     */
    public void horcMenuItemPath_actionPerformed(ActionEvent e){
        opeType = 13;
        System.out.println("horcMenuItemPath_actionPerformed.opeType_1="+opeType);
        horcLabelRCUOpe.setText(RJRmcpGuide.ChildRcuShowSsidSPathS.getGuidance());

        int selectedRow = horcRCUTable.getSelectedRow();
        RJRCCellDatExt[] dimcellDatas = new RJRCCellDatExt[RJHorcGuide.colmCUFreeMRCU.length];

        for (int i = 0; i < RJHorcGuide.colmCUFreeMRCU.length; i++) {
            dimcellDatas[i] = (RJRCCellDatExt) horcRCUTableModel.getValueAt(selectedRow, i);
        }
        String rcuNum = (String) dimcellDatas[1].getUserObject();
        int rcuID = dimcellDatas[2].getData();
        int controllerID = dimcellDatas[0].getData();
        int rcuPos = dataAllCUFreeMRCU.getCUFreeRCUOrder(rcuNum, rcuID, controllerID);

        if (rcuPos == -1){ //RCUがない(あるはずがない)
            selectedRCU = -1;
        }else {
            // selectedRCU and ex_nest are set before the tree selection moves. If the tree
            // listener fires, it then finds the id and level unchanged, redraws only when the
            // serial slice differs, and updates objRcuNumber, which the detail display below
            // reads.
            selectedRCU = controllerID * 10000 +rcuID;
            ex_nest = 2;
            //Tree上のSelection中のPosを取得
            int mcuPos = horcRCUTree.getLeadSelectionRow();
            //MCUが展開済みでなければ展開させる
            if (!horcRCUTree.isExpanded(mcuPos)) horcRCUTree.expandRow(mcuPos);
            //MCUの位置+PathPos+1がRCUの位置
            horcRCUTree.setSelectionRow(mcuPos + rcuPos + 1);
            //選択中のパスを更新
            selectedPath = horcRCUTree.getSelectionPath();
        }
        // Runs whether or not the tree listener already drew the detail view, so the tables
        // reflect the newly selected RCU either way.
        horcRCUTableDisplay_Detail();
    }

    /**
     * Opens the status dialog from the path view. Unlike the list-view handler, it passes 64 as
     * the controller argument and the packed selectedRCU as the id. The data is refreshed first
     * with the top frame disabled; on failure, no dialog appears.
     */
    public void horcSubMenuItemDetail_actionPerformed(ActionEvent e) {
        Frame frame = (Frame) SwingUtilities.getAncestorOfClass(java.awt.Frame.class,
                                                                this.horcChildPanelRCU);
        dialog = new RJComModalDialog(frame, super.getRmcpDataCtl().getDlgTitle(), true);

        int num = horcRCUTable.getRowCount();
        String cellList[] = RJHorcGuide.colmCUFreeMRCU_Detail;
        RJRCCellDatExt[][] dimcellDatas = new RJRCCellDatExt[num][cellList.length];
        
        for(int i = 0 ; i < dimcellDatas.length ; i++) {
            for(int j = 0 ; j < dimcellDatas[i].length ; j++) {
                dimcellDatas[i][j] = (RJRCCellDatExt)horcRCUTableModel.getValueAt(i, j);
            }
        }
        // The same close handling as the list-view detail dialog is installed before the refresh,
        // so it is in place if the refresh succeeds and the dialog opens.
        closeStatusDialogOperation(dialog);

        int controllerID = 64;
        int rcuID = selectedRCU;
        String rcuNum = ((String)objRcuNumber.getUserObject()).substring(2,7);

        renewDataDetail();
        boolean loopCtrl = false;
        setEnabledTopFrame(false);
        loopCtrl = startAndWaitRenewData();
        setEnabledTopFrame(true);
        if (loopCtrl == false) {
            return;
        }
        // opeType 14 plays the same role in the path view that 5 plays in the list view for the
        // tree listener and the Apply button.
        opeType = 14;
        horcLabelRCUOpe.setText(RJRmcpGuide.ChildRcuRcuStatus.getGuidance());
        dlgRCUStatus = new RJHurRcuDetailPanel(super.getRmcpDataCtl(),
                                                 this,
                                                 controllerID,
                                                 rcuNum,
                                                 rcuID,
                                                 dialog,
                                                 this.getParent().getParent());
        dialog.getContentPane().add(dlgRCUStatus, null);
        dialog.pack();
        dialog.setLocationRelativeTo(this.horcChildPanelRCU);
        dialog.show();

        return;
    }

    /**
     * Shows every recorded (module, code) pair of one preset entry, one dialog per pair, or
     * message 9332 if the list is empty. Path operations keep one entry at index 0. Other
     * operations use the model index of the first selected row.
     */
    public void horcEditMenuItemErrorDetail_actionPerformed(ActionEvent e) {
        Object options[] = { RJRmcpGuide.cmdOK.getGuidance() };
        Object defBtn = options[0];

        RJRmcpPresetData preset;
        if ((opeType == 7) || (opeType == 9)) {
            preset = (RJRmcpPresetData) setParam.get(0);
        }
        else {
            int listNum[] = RJRmcpMakeTable.originalIndex(horcRCUPresetTable); // Modelになおす
            preset = (RJRmcpPresetData) setParam.get(listNum[0]);
        }

        ArrayList errList = preset.getErrorList();
        int countTmp = errList.size();
        RJRmcpErrMsgChg errmsg = new RJRmcpErrMsgChg(super.getRmcpDataCtl());
        RJDataMsg msg;
        switch (countTmp) {
        case 0: // OK
            msg = super.getMsg(MSG_MOD_HUR,9332);
            RJComDialog.show(this, (errmsg.chgRmcpErrMsg(msg)), 
                             0,
                             msg.getIconClass(),
                             options, defBtn);
            break;
        default:
            int[] addErrTmp;
            for (int i = 0; i < countTmp; i++) {
                addErrTmp = (int[]) errList.get(i);
                msg = super.getMsg(addErrTmp[0],addErrTmp[1]);
                RJComDialog.show(this, (errmsg.chgRmcpErrMsg(msg)), 
                                 0,
                                 msg.getIconClass(),
                                 options, defBtn);
            }
        }
    }

    /**
     * Builds the code for the detail-view popup from the number of existing paths plus pending
     * add-paths, whether every selected row has status 0 in column 5, and the current opeType. A
     * table with no rows leaves optMode at 0, and any opeModeTable other than 1 gives 1.
     */
    public void horcEditPathSSIDMenuDisplay(MouseEvent e, int opeModeTable) {
        int optMode = 0;
        int totalPath = 0;
        int numofOptDelPath = 0;
        boolean allPath = false;

        //Path数のカウント、Set中はこの時点でSetの内容を考慮
        int pathRow_N = horcRCUTable.getRowCount();
        if (pathRow_N > 0){
            if (opeModeTable == 1) {
                RJRCCellDatExt[][] dimcellDatas = new
                    RJRCCellDatExt[pathRow_N][RJHorcGuide.colmCUFreeMRCU_Detail.length];

                for (int i = 0; i < pathRow_N; i++) {
                    for (int j = 0; j < RJHorcGuide.colmCUFreeMRCU_Detail.length; j++) {
                        dimcellDatas[i][j] = (RJRCCellDatExt) horcRCUTableModel.getValueAt(i, j);
                    }
                    totalPath++;
                }
                // Pending add-paths count toward the total, so Add is disabled once existing and
                // queued paths reach 8 together. For example, 5 existing paths plus 3 queued give
                // 8.
                int numSetAddPath = 0;
                if (setParam != null) {
                    switch (this.opeType) {
                    case 7:
                        RMCPAddPath pathTemp = ((RMCPAddPath) ((RJRmcpPresetData) (setParam.get(0))).Obj);
                        numSetAddPath = pathTemp.NumofPath;
                        totalPath += numSetAddPath;
                        break;
                    default:
                        break;
                    }
                }
                if (8 <= totalPath) { // Addのメニューを無効に
                    optMode += 128;
                }
                optMode += 1024;
                int numTargetRow = horcRCUTable.getSelectedRowCount();
                System.out.println("horcEditPathSSIDMenuDisplay:selectCount="+numTargetRow);
                int selectRow[] = horcRCUTable.getSelectedRows();
                RJRCCellDatExt[][] dimcellData =
                    new RJRCCellDatExt[numTargetRow][RJHorcGuide.colmCUFreeMRCU_Detail.length];
                for (int i = 0; i < numTargetRow; i++) {
                    for (int j = 0; j < RJHorcGuide.colmCUFreeMRCU_Detail.length; j++) {
                        dimcellData[i][j] = (RJRCCellDatExt) horcRCUTableModel.getValueAt(selectRow[i], j);
                    }
                }
                // allPath becomes true only when at least one row is selected and every selected
                // row's status column holds 0. An empty selection therefore adds 256, as a mixed
                // selection does.
                int numOfDeletePath = 0;
                for (int i = 0; i < numTargetRow; i++) {
                    if (dimcellData[i][5].getData() == 0) {
                        numOfDeletePath++;
                    }
                }
                if ((numTargetRow > 0) && (numOfDeletePath == numTargetRow)) {
                    System.out.println("horcEditPathSSIDMenuDisplay:numofDelPath="+numOfDeletePath);
                    allPath = true;
                }
                if (allPath == false) { // AllPath = false
                    optMode += 256;
                }
                optMode += 2048;
                // Worked codes, each result being 3457 minus the sum. With opeType 13, fewer than
                // 8 paths and a valid selection, the sum is 3072, giving 385. With opeType 7 and
                // no valid selection, 3328 OR 3329 is 3329, giving 128. With opeType 9 and the
                // same inputs, 3328 OR 3201 is 3457, giving 0.
                if (this.opeType != 13) {
                    int error = 0;
                    switch (this.opeType) { // ADD_PATH, DELETE_PATH
                    case 7:
                        error = 3329;
                        break;
                    case 9:
                        error = 3201;
                        break;
                    default:
                        error = 127;
                        break;
                    }
                    optMode |= error;
                }
                optMode = 3457 - optMode;
                numSetAddPath = 0;
                numTargetRow = 0;
            } else optMode = 1;
        }
        totalPath = 0;
        pathRow_N = 0;

        horcMenuControl(optMode);
        horcRCUTable.add(horcPopupMenuEditDetail);
        horcPopupMenuEditDetail.show(horcRCUTable, e.getX(), e.getY());
        horcRCUTable.remove(horcPopupMenuEditDetail);
        return;
    }

    /**
     * Rebuilds the RCU tree. The root gets data 64, and each RCU gets a child whose text is
     * controller id, serial and RCU id (or the CU-Free label when the id is 0), and whose data is
     * controllerID * 10000 + rcuID. The saved view state of the tree is restored afterward. When
     * nothing is selected after that, row 0 is selected, which runs the root branch of the tree
     * listener.
     */
    public void horcRCUTreeDisplay() {
        boolean[] isFailedPath = new boolean[64];
        int[] numOfRCUtmp = new int[64];
        int[] CUtmp = new int[64];

        // Both helper calls fill their output arrays, but only the per-RCU flag read through
        // isFailedPathExists chooses the icons below.
        allMRCUInf.horcGetNumOfMRCU(-1, dataMRCUof1CU, CUtmp, numOfRCUtmp);
        allMRCUInf.isFailedPathExist(dataRCUof1CU, dataNumOfRCUof1CU, isFailedPath);

        RJRCTreeNode RCU = new RJRCTreeNode(RJRmcpGuide.GuidstrSubsystem.getGuidance());
        RCU.setData(64);
        RCU.setIcon(0);
        for (int i = 0;
             (i < dataAllCUFreeMRCU.getNumofRCU());
             i++) {
            RJDataRmcp1RCU rcu = (RJDataRmcp1RCU) dataAllCUFreeMRCU.getRCUList().get(i);
            String num = RJRmcpGuide.CUFreeAuto.getGuidance(); // CU-Free
            // A node text such as controller 1, serial 12345 and RCU id 0 ends with the CU-Free
            // label; a nonzero id is formatted by RJComUty.itoh with width 2.
            if (rcu.getRCUID() != 0) {
                num = RJComUty.itoh(rcu.getRCUID(), 2, false);
            }
            RJRCTreeNode rcuNode = new RJRCTreeNode(
                               RJComUty.itoa(rcu.getControllerID(), 1) +":"+
                               rcu.getSN() +":"+
                               num);
            rcuNode.setData(rcu.getControllerID() * 10000 + rcu.getRCUID());

            // Icon 131 is used when the RCU reports a failed path, and 130 otherwise.
            if (rcu.isFailedPathExists()) {
                rcuNode.setIcon(131);
            }
            else {
                rcuNode.setIcon(130);
            }
            RCU.add(rcuNode);
        }
        try {
            restore.saveViewComponent(horcRCUTree);
        } catch (UnsupportedComponentException e) {
            e.printStackTrace();
        }
        DefaultTreeModel treemodel = new DefaultTreeModel(RCU);
        horcRCUTree.setModel(treemodel);
        // Single selection matches the listener, which reads only the lead path.
        DefaultTreeSelectionModel selection = new DefaultTreeSelectionModel();
        selection.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        horcRCUTree.setSelectionModel(selection);
        horcRCUTree.setCellRenderer(horcRCUTreeRender);
        
        horcRCUTree.setVisible(true);
        try {
            restore.restoreViewComponent(horcRCUTree);
        } catch (UnsupportedComponentException e) {
            e.printStackTrace();
        }

        if (horcRCUTree.getSelectionCount() == 0) {
            horcRCUTree.setSelectionRow(0);
        }
        return;

    }

    /**
     * Radio button handler for switching between RCU mode and port mode. A switch the user makes
     * while work is pending must be approved by chgTab. When a switch is refused, the previous
     * button is selected again programmatically, and loopCtrl makes the handler ignore the event
     * that this causes.
     */
    public void horcRadioBtn_itemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.DESELECTED) return;
        if (loopCtrl) {
            loopCtrl = false;
        } else {
            String btType = ((JRadioButton) e.getSource()).getText();
            // Returning from port mode requires the port panel's chgTab to succeed. The panel is
            // then reset with -1, the tree and tables are shown again, and the preset count label
            // is refreshed from this panel's table.
            if (btType.equals(RJRmcpGuide.ChildRcuMcuRcu.getGuidance())) {
                if (!opeModePort) return;
                if (true == horcChildPanelPort.chgTab() ) {
                    horcChildPanelPort.showPanel0(-1);

                    opeModePort = false;
                    horcVisibleTreeAndTable(true);
                    bInitReq = false;
                    showPanel(true);
                    horcLabelRCUOpe.setText(RJRmcpGuide.ChildRcuShowMcuSRcuS.getGuidance());
                    this.jLabel_PresetCount.setText(RJRmcpGuide.RCPresetTitle.getGuidance()+": "+
                                                    horcRCUPresetTable.getRowCount());
                } else {
                    loopCtrl = true;
                    horcRadioBtnPKG.setSelected(true);
                    horcRadioBtnRCU.setFocusPainted(false);
                }
            } else {
                if (opeModePort) return;
                // With nothing pending, port mode opens directly. The port panel is created and
                // added once; later switches reuse it. It receives the shared scroll panes, the
                // preset count label, and the write permission as 1 or 0.
                if ((opeType == 0) || (opeType == 13)) {
                    if (!createPortPanel) {
                        createPortPanel = true;
                        horcChildPanelPort = new RJHurChildPanelPort(super.getRmcpDataCtl(),
                                                                     this.horcRCUTreeScrlPane, 
                                                                     this.horcRCUTableScrlPane,
                                                                     this.horcRCUPresetTableScrlPane,
                                                                     this.getParent().getParent(),
                                                                     hurDC);
                        setChildPanelPort(horcChildPanelPort);

                        if (horcChildPanelPort == null) {
                            putLog(sTRCKey, "Radio Button", "hurChildPanelPort = null!!", 0);
                        }
                        horcChildPanelPort.setBounds(new Rectangle(400, 200, 100, 100));
                        horcChildPanelPort.setVisible(false);
                        this.add(horcChildPanelPort);
                    }
                    horcVisibleTreeAndTable(false);
                    opeModePort = true;
                    horcLabelRCUOpe.setText(RJRmcpGuide.ChildRcuPortSOperation.getGuidance());
                    horcChildPanelPort.bInitReq = false;
                    horcChildPanelPort.setPresetCntLbl(this.jLabel_PresetCount);
                    horcChildPanelPort.showPanel0(hasWritePermission(RJHorcGuide.getPPFunc(), RJHorcGuide.getPPTabBase()));
                }
                else {
                    // With an RCU edit pending, chgTab must succeed. After the switch, opeType
                    // returns to 0 and the preset table is emptied, but setParam itself is left as
                    // it was.
                    if (true == chgTab()) {
                        if (!createPortPanel) {
                            createPortPanel = true;
                            horcChildPanelPort = new RJHurChildPanelPort(super.getRmcpDataCtl(),
                                                                       this.horcRCUTreeScrlPane, 
                                                                       this.horcRCUTableScrlPane,
                                                                           this.horcRCUPresetTableScrlPane,
                                                                           this.getParent().getParent(),
                                                                           hurDC);
                            setChildPanelPort(horcChildPanelPort);
                    
                            if (horcChildPanelPort == null) {
                                putLog(sTRCKey, "Radio Button", "horcChildPanelPort = null!!", 0);
                            }
                            horcChildPanelPort.setBounds(new Rectangle(400, 200, 100, 100));
                            horcChildPanelPort.setVisible(false);
                            this.add(horcChildPanelPort);
                        }
                        horcVisibleTreeAndTable(false);
                        opeModePort = true;
                        horcLabelRCUOpe.setText(RJRmcpGuide.ChildRcuPortSOperation.getGuidance());
                        horcChildPanelPort.bInitReq = false;
                        horcChildPanelPort.setPresetCntLbl(this.jLabel_PresetCount);
                        horcChildPanelPort.showPanel0(hasWritePermission(RJHorcGuide.getPPFunc(), RJHorcGuide.getPPTabBase()));

                        opeType = 0;
                        horcRCUEditTableDisplay(0);
                    } else {
                        loopCtrl = true;
                        horcRadioBtnRCU.setSelected(true);
                    }
                }
            }
        }
    }
    
    /**
     * Releases the port panel in port mode, or the superclass objects otherwise. It then drops the
     * shared references and clears pending work. Any later call that uses allMRCUInf or dcCopy
     * needs dsp_jbInit or a new instance first.
     */
    public void rmvObj() {
        if (opeModePort) {
            horcChildPanelPort.rmvObj();
            this.remove(horcChildPanelPort);
            horcChildPanelPort = null;
        } else {
            super.rmvObj();
        }
        dcCopy = null;
        iconTBL = null;
        allMRCUInf = null;
        freeRCUSetParam();
        horcMakeRCUTable = null;
        horcMakeRCUTableForEdit = null;
        horcChildPanelRCU = null;
    }

    /**
     * Reopens the fibre dialog on a queued add-RCU entry, the one at the model index of the first
     * selected preset row, and uses the dialog constructor that takes an extra argument of 1.
     */
    public void modifyAddRCUDlg() {
        int[] listNum = RJRmcpMakeTable.originalIndex(horcRCUPresetTable); // ModelRowArray
        RMCPAddRCU addRCU =  (RMCPAddRCU) ((RJRmcpPresetData) (setParam.get(listNum[0]))).Obj;
        
        Frame frame = (Frame) SwingUtilities.getAncestorOfClass(java.awt.Frame.class,
                                                                this.horcChildPanelRCU);
        dialog = new RJComModalDialog(frame, super.getRmcpDataCtl().getDlgTitle(), true);
        closeOperation(dialog);

        dlgAddRCU_F = new RJHurRcuFibrePanel(super.getRmcpDataCtl(),
                                           this,
                                           addRCU,
                                           dialog,
                                           1,
                                           this.getParent().getParent());

        dialog.getContentPane().add(dlgAddRCU_F, null);
        dialog.pack();
        dialog.setLocationRelativeTo(this.horcChildPanelRCU);
        dialog.show();

        return;
    }

    /**
     * Opens the option dialog either on the draft just built by the option menu (setParamTmp not
     * null) or on the queued entry at the model index of the first selected preset row. The dialog
     * receives the request along with its CUNo, SN and SSID.
     */
    public void modifyRCUOptionDlg() {
        RMCPChangeRCUOption changeOption;

        if (setParamTmp == null) {
            int[] listNum = RJRmcpMakeTable.originalIndex(horcRCUPresetTable); // ModelRowArray
            changeOption = 
                (RMCPChangeRCUOption) ((RJRmcpPresetData) (setParam.get(listNum[0]))).Obj;
        } else {
            changeOption = 
                (RMCPChangeRCUOption) ((RJRmcpPresetData) (setParamTmp.get(0))).Obj;
        }
        // RCUOption Modify Dialogの呼び出し
        Frame frame = (Frame) SwingUtilities.getAncestorOfClass(java.awt.Frame.class,
                                                                this.horcChildPanelRCU);
        dialog = new RJComModalDialog(frame, super.getRmcpDataCtl().getDlgTitle(), true);
        closeOperation(dialog);
        dlgRCUOption = new RJHurRcuOptionPanel(super.getRmcpDataCtl(),
                                                 this,
                                                 changeOption,
                                                 changeOption.CUNo,
                                                 changeOption.SN,
                                                 changeOption.SSID,
                                                 dialog
                                                 );
        dialog.getContentPane().add(dlgRCUOption, null);
        dialog.pack();
        dialog.setLocationRelativeTo(this.horcChildPanelRCU);
        dialog.show();
        return;
    }

    /**
     * Queues four renew requests (CHA info, ports, MF port CU info and the full RCU list) through
     * entryRenewData and returns true. In port mode, the port panel's own renewData result is
     * returned instead.
     */
    public boolean renewData(){
        if (opeModePort){
            return (horcChildPanelPort.renewData());
        }else {
            bShowFlag = true;
            RJRmcpRenewRequest dataRenew1 = new RJRmcpRenewRequest();
            RJRmcpRenewRequest dataRenew2 = new RJRmcpRenewRequest();
            RJRmcpRenewRequest dataRenew3 = new RJRmcpRenewRequest();
            RJRmcpRenewRequest dataRenew4 = new RJRmcpRenewRequest();
            dataRenew1.getCHAInfo();
            dataRenew2.getPortEx();
            dataRenew3.getMFPortCUInfo();
            dataRenew4.getRmcpAllMRCU();
            entryRenewData(dataRenew1);
            entryRenewData(dataRenew2);
            entryRenewData(dataRenew3);
            entryRenewData(dataRenew4);
            
            return true;
        }
    }

    /**
     * After an OK confirmation, discards every pending entry and redraws. The list view is redrawn
     * with an empty preset table, and the detail view is rebuilt, which for opeType other than 7
     * or 9 also sizes the preset table to zero. Cancel or closing the dialog keeps everything.
     */
    public void horcEditMenuItemCancel_actionPerformed(ActionEvent e) {
        Object options[] = { RJRmcpGuide.cmdOK.getGuidance(),
                             RJRmcpGuide.cmdCancel.getGuidance() };
        Object defBtn = options[1];
        msgInf = super.getMsg(MSG_MOD_HUR,9101);
        int ans = RJComDialog.show(this, msgInf, 
                                         0,
                                         options, defBtn);
        if (ans == 0) {
            freeRCUSetParam();
            if (horcViewEditChange()) {
                horcRCUTableDisplay();
                horcRCUEditTableDisplay(0);
            } else { // RCU_Detail
                horcRCUTableDisplay_Detail();
            }
            return;
        }
    }

  /**
   * Returns 1 when hurDC reports write permission and 0 otherwise; the radio handler passes this
   * to showPanel0. It reads hurDC, which only the two-argument constructor sets.
   */
  public int hasWritePermission(int tab_base, int tabVal) 
    {
      boolean flag = false;
      int ret = 0;
  
      flag = hurDC.hasWritePermission();
  
      if(flag == true)
        ret = 1;
      else
        ret = 0;
  
      return ret ;
    }

}
