package lanvivan.client.horc;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.data.RJDataGroupPath;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataPath;
import lanvivan.client.data.RJDataPathInf;
import lanvivan.client.data.RJDataPortPath;
import lanvivan.client.data.RJDataRmcpMRCUInf;
import lanvivan.client.data.RJDataRmcpMRCUofCU;

public class RJHorcChildPanelPair extends RJRmcpComPanel
  implements RJRmcpMacro {

    //Tree Panel
    RJComDnDTree horcPairTree = new RJComDnDTree();

    //Table Panel
    JTable horcPairTable = new JTable();
  RJComEETableModel horcPairTableModel = new RJComEETableModel();


    JButton horcBtnPairApply = new JButton();
    JButton horcBtnPairCancel = new JButton();
    JLabel horcLabelPairOpe = new JLabel();

    // Path Data
    /*
    tree node     TreeNodeValue                  internal
       ALL        -1                             numOfAllPath, allPaths
       CU         0x0000(0)~0x0fff(4095)         numOf1CUPath[cu#], pathOf1CU[cu#]
       Port       0x1000(4096)~0xffff(65535)     numOf1PortPath[port#], pathOf1Port[port#]
       HG         0x10000(65536)~                numOf1GrpPath[port#][group#], hostGrpNoOf1Port[port#]
     */
    ArrayList allPaths = new ArrayList();
    /**
     * The elements of these three arrays are not created here. getAllPath() calls clear() on every
     * slot, so each slot must already hold a list before it runs.
     */
    ArrayList pathOf1CU[] = new ArrayList[64];
    ArrayList pathOf1Port[] = new ArrayList[256];
    ArrayList hostGrpNoOf1Port[] = new ArrayList[256];

    // Popup Menu
    JPopupMenu horcPopupMenuPair = new JPopupMenu();
    JPopupMenu horcPopupMenuEditPair = new JPopupMenu();
    JMenuItem horcEditMenuItemModifyPair;
    JMenuItem horcEditMenuItemPairDelete;
    JMenuItem horcEditMenuItemPairCancel;
    JMenuItem horcEditMenuItemErrorDetail;

    RJComModalDialog dialog;
    RJHorcPairDetailStatus dlgPairStatus;

    int numOfAllPath = 0;
    int numOf1CUPath[] = new int[64];
    int numOf1PortPath[] = new int[256];
    int numOf1GrpPath[][] = new int[256][255];
    int opeType;


    ArrayList arrayPair;
    /**
     * -1 selects the ALL node. For the other ranges, see the table above.
     */
    int nodeIntValue = -1;
    int startPointOfALL = 0;
    int startPointOfCU = 0;
    int startPointOfPORT = 0;
    int iNextPoint = 0;
    int iNowPoint = 0;
    ArrayList setParam;

    RJRmcpDisplayFilterClass filter;
    RJDataMsg msgInf = null;

    RJRmcpGuide RJHorcGuide;

    String sTRCKey;
    boolean bShowFlag = true;
    // startUP
    boolean startUp = true;

    JTable horcPairPresetTable = new JTable();
    int opeBeforeType = 0;
    String sBeforeLabelPairOpe;

    /**
     * Rebuilds the ALL, CU, port and host-group indexes from the port path data. If this returns
     * false partway, the counters stay cleared and only partly refilled.
     */
    public boolean getAllPath() {
	final String sM_Name = "getAllPath()";
	int cu = -1;
	int port = -1;
	int group = -1;
	int lun = -1;
	int ldev = -1;
	int checkHostGrp = -1;
	RJDataPath dataPath = super.getDataCtl().getPortPathData();
	if (null == dataPath) {
	    putLog(sTRCKey, sM_Name, "dataPath = null", 0);
	    return false;
	}
	// initialize
	numOfAllPath = 0;
	allPaths.clear();
	for (cu = 0; cu < 64; cu++) {
	    numOf1CUPath[cu] = 0;
	    pathOf1CU[cu].clear();
	}
	for (port = 0; port < 256; port++) {
	    numOf1PortPath[port] = 0;
	    pathOf1Port[port].clear();
	    hostGrpNoOf1Port[port].clear();
	    for (group = 0; group < 255; group++) {
		numOf1GrpPath[port][group] = 0;
	    }
	}
	// init end.
	// get all Path data
	ArrayList allPathList = dataPath.getPathList();
	if (null == allPathList) {
	    putLog(sTRCKey, sM_Name, "allPathList = null", 0);
	    return false;
	}
	for (int z=0; z<allPathList.size(); z++) {
	    // port
	    RJDataPortPath dataPortPath = (RJDataPortPath)allPathList.get(z);
	    if (null == dataPortPath) {
		putLog(sTRCKey, sM_Name, "dataPortPath = null", 0);
		return false;
	    }
	    port = dataPortPath.getPortID();
	    // This range matches the 256-entry port arrays.
	    if (port < 0 || 256 <= port) {
		putLog(sTRCKey, sM_Name, "Illegal Port# found!!", 0);
		return false;
	    }
	    // group
	    ArrayList portDepList = dataPortPath.getPathList();
	    if (null == portDepList) {
		putLog(sTRCKey, sM_Name, "portPathList = null", 0);
		return false;
	    }
	    for (int z1=0; z1<portDepList.size(); z1++) {
		// This is reset for every group and set to 1 only when at least one of the group's paths
		// is kept. A group is listed under its port only if it has at least one target path.
		checkHostGrp = 0;
		RJDataGroupPath dataGrpPath = (RJDataGroupPath)portDepList.get(z1);
		group = dataGrpPath.getGroupID();
		// This range matches the 255-entry group dimension of numOf1GrpPath.
		if (group < 0 || 255 <= group) {
		    putLog(sTRCKey, sM_Name, "Illegal GID found!!", 0);
		    return false;
		}
		// lun
		ArrayList grpDepList = dataGrpPath.getPathList();
		if (null == grpDepList) {
		    putLog(sTRCKey, sM_Name, "grpPathList = null", 0);
		    return false;
		}
		for (int z2=0; z2<grpDepList.size(); z2++) {
		    // path
		    RJDataPathInf data1Path = (RJDataPathInf)grpDepList.get(z2);
		    if (null == data1Path) {
			putLog(sTRCKey, sM_Name, "data1Path = null", 0);
			return false;
		    }
		    if(data1Path.getComDev()!=1){
			lun = data1Path.getLUN();
			// The CU is used unchecked as an index into the 64-entry CU arrays, so the CU data
			// must stay within 0..63.
			cu = data1Path.getCU();
			ldev = data1Path.getLDEV();
			// get LDEV data
			RJDataLDEV ldevData = super.getDataCtl().getCULDEVClass().getDataLDEV(cu, ldev);
			if(ldevData!=null){
			    // check pair target LDEV or not
			    if (3 != ldevData.getVolumeFlg()
				 || ldevData.getSystemVolInf() == 1
				 || (! super.getRmcpDataCtl().getDataSupportInfo(2) && ldevData.isExternal())
				 || ldevData.isJnlVol()
				 || ldevData.isPoolVolume()
				 || ldevData.isVVol()) {
			    // out of interests
			    continue;
			}
			RJHorcPGL hPGLwwnL = new RJHorcPGL(port, group, lun, cu, ldev);
			// set  allPaths
			allPaths.add(hPGLwwnL);
			numOfAllPath++;
			// set  pathOf1CU[cu#];
			pathOf1CU[cu].add(hPGLwwnL);
			numOf1CUPath[cu]++;
			// set  pathOf1Port[port#];
			pathOf1Port[port].add(hPGLwwnL);
			numOf1PortPath[port]++;
			numOf1GrpPath[port][group]++;
			checkHostGrp = 1;
		    }
		    else{
			// out of interests
			continue;
		    }
		    }
		}
		// set  hostGrpNoOf1Port[port#][];
		if(checkHostGrp==1){
		    hostGrpNoOf1Port[port].add(new Integer(group));
		}
	    }
	}

	// Finding no target path only shows a message. The method still returns true, so callers go on
	// to display an empty table.
	if (0 == numOfAllPath) {
	    Object[] options = {RJHorcGuide.cmdOK.getGuidance()};
	    msgInf = super.getMsg(6010, 9303);
	    RJComDialog.show(this, msgInf, 0, options, options[0]);
	}
	return true;
    }

    /**
     * Returns {cu, ldev} of the first path on this port and group whose LUN matches, or {-1, -1}
     * if none matches. Returns null when the data is missing. Only port >= 256 is rejected here.
     */
    public int [] getLdevFromPGL(int port, int group, int lun) {
	final String sM_Name = "getLdevFromPGL()";
	if (256 <= port) {
	    putLog(sTRCKey, sM_Name, "Port# invalid.", 0);
	    return null;
	}
	int cu_ldev [] = new int[2];
	cu_ldev[0] = -1;
	cu_ldev[1] = -1;
	RJDataPath dataPath = super.getDataCtl().getPortPathData();
	if (null == dataPath) {
	    putLog(sTRCKey, sM_Name, "dataPath = null.", 0);
	    return null;
	}
	ArrayList arrayPathInf = dataPath.getPIDGIDPathList(port, group);
	if (null == arrayPathInf) {
	    putLog(sTRCKey, sM_Name, "arrayPathInf = null.", 0);
	    return null;
	}
	for (int i = 0; i < arrayPathInf.size(); i++) {
	    if (lun == ((RJDataPathInf)arrayPathInf.get(i)).getLUN()) {
		cu_ldev[0] = ((RJDataPathInf)arrayPathInf.get(i)).getCU();
		cu_ldev[1] = ((RJDataPathInf)arrayPathInf.get(i)).getLDEV();
		break;
	    }
	}
	return cu_ldev;
    }

    /**
     * If the selected node no longer has paths, the view falls back to the ALL node. Otherwise any
     * paging start beyond the node's path count wraps back to 0.
     */
    boolean getAllDataForDisplay() {
	boolean changeNodeValue = false;
	int port = 0;
	int group = 0;
	// show label
	horcLabelPairOpe.setText(RJHorcGuide.LabelPairOpeShow.getGuidance());
	// button setting
	buttonControl(false);
	// check panel
	horcPairTree.setVisible(true);
	horcPairTable.setVisible(true);
	horcPairTreeDisplay();
	// check whether the selected node still has paths
	if (nodeIntValue != -1) {   // root node needs no check
	    if (nodeIntValue < 0x1000) {   // In case CU node
		if(numOf1CUPath[nodeIntValue] <= 0){
		    changeNodeValue = true;
		}
	    }
	    else if (nodeIntValue >= 0x10000) {   // In case HG node
		// An HG node packs the port into bits 8-15 and the group into bits 0-7. For example,
		// 0x10305 gives port 3 and group 5.
		port = (nodeIntValue & 0x0000FF00) >> 8;
		group = nodeIntValue & 0x000000FF;
		// Assume the group is gone until it is found in the port's group list.
		changeNodeValue = true;
		for(int z=0;z<hostGrpNoOf1Port[port].size();z++){
		    if(((Integer)hostGrpNoOf1Port[port].get(z)).intValue()==group){
			changeNodeValue = false;
			break;
		    }
		}
	    }
	    else{   // In case Port node
		if(numOf1PortPath[nodeIntValue-0x1000] <= 0){
		    changeNodeValue = true;
		}
	    }
	    // Fall back to ALL and clear the paging and filter together, so no stale port, CU or group
	    // stays applied.
	    if(changeNodeValue){
		nodeIntValue = -1;
		startPointOfALL = 0;
		startPointOfCU = 0;
		startPointOfPORT = 0;
		iNextPoint = 0;
		iNowPoint = 0;
		filter.setPort(-1);
		filter.setCU(-1);
		filter.setGroup(-1);
	    }
	}
	// display table
	if (!changeNodeValue) {
	    if (nodeIntValue == -1) {
		if( numOfAllPath <= startPointOfALL){
		    startPointOfALL = 0;
		    iNextPoint = 0;
		    iNowPoint = 0;
		}
	    }
	    else if(nodeIntValue < 0x1000){
		if( numOf1CUPath[nodeIntValue] <= startPointOfCU){
		    startPointOfCU = 0;
		    iNextPoint = 0;
		    iNowPoint = 0;
		}
	    }
	    else if(nodeIntValue < 0x10000){
		if( numOf1PortPath[nodeIntValue-0x1000] <= startPointOfPORT){
		    startPointOfPORT = 0;
		    iNextPoint = 0;
		    iNowPoint = 0;
		}
	    }
	    else{
		// An HG node pages against its port's total path count and shares startPointOfPORT.
		if( numOf1PortPath[port] <= startPointOfPORT){
		    startPointOfPORT = 0;
		    iNextPoint = 0;
		    iNowPoint = 0;
		}
	    }
	}
	return true;
    }

    public boolean showPanel(boolean bEnable) {
	final String sM_Name = "showPanel";
	// display refresh
	if (bEnable) {
	    // label
	    opeType = 0;
	    horcLabelPairOpe.setText(RJHorcGuide.LabelPairOpeShow.getGuidance());
	    // setParam_data
	    freePairSetParam();
	    horcPairEditTableDisplay(0);
	}
	int iEnableFlag;
	// 書き込み権限情報取得
	if (1 == hasWritePermission(RJHorcGuide.getPPFunc(), RJHorcGuide.getPPTabBase())) {
	    iEnableFlag = 1;
	}
	else {
	    iEnableFlag = 0;
	}

	// Because bEnable forces opeType to 0 above, these resume branches run only when this is
	// called with false. opeType 3 restores the detail dialog; any other nonzero value redraws the
	// pending edit table.
	if (opeType == 3) {
		if (dialog != null && dlgPairStatus != null) {
	    recoverDialog(dialog, dlgPairStatus);
	}
	    else {
		System.out.println(sTRCKey + " Pair." + sM_Name + " : ope=" + opeType + " invalid");
	    }

	    return true;
	}
	else if(opeType!=0){
	    System.out.println(sTRCKey + " Pair." + sM_Name + " : ope=" + opeType + " recover");
	    horcPairEditTableDisplay(setParam.size());
	    horcPairTableDisplay(0);
	    return true;
	}
	// main start
	if (bInitReq) {
	    // show the dialog
		if(hasRenewData()==0)
	    if (! renewData()) {
		return false;
	    }
	}
 	if(!bShowFlag){
	    setEnabledTopFrame(true);
	    return false;
	}
	    
	int hasRenewData;
	boolean postRenewData=true;
	// Above 0, refresh the data behind a progress dialog. Below 0, abort. At 0, go straight to
	// postRenewData(true).
	if((hasRenewData=hasRenewData())>0){
	    openProgress();
	    postRenewData=startAndWaitRenewData();
	    closeProgress();
	}
	else if (hasRenewData<0){
	    return false;
	}
	if(postRenewData(postRenewData))
	    ;
	else
	    return false;

	// The panel is made visible only on the first successful show.
	if (startUp) {
	    // set visible
	    horcSetVisible(true);
	    startUp = false;
	}
	// set Flag
	bInitReq = true;
	// change Data into dsiplay form
	boolean bShow = getAllDataForDisplay();

	if(iEnableFlag==0){
	    horcBtnPairApply.setEnabled(false);
	    horcBtnPairCancel.setEnabled(false);
	    horcBtnPairApply.setToolTipText(RJHorcGuide.PAIR_cmdApply_Disable_T.getGuidance());
	    horcBtnPairCancel.setToolTipText(RJHorcGuide.PAIR_cmdCancel_Disable_T.getGuidance());
	}
	else{
	    horcBtnPairApply.setEnabled(true);
	    horcBtnPairCancel.setEnabled(true);
	    horcBtnPairApply.setToolTipText(RJHorcGuide.PAIR_cmdApply_T.getGuidance());
	    horcBtnPairCancel.setToolTipText(RJHorcGuide.PAIR_cmdCancel_T.getGuidance());
	}

	// main end.
	return bShow;
    }

    //----- Popup Displyメソッドの作成 -----
    void horcMenuDisplay(MouseEvent me , int TreeTableFlag){
	    // Builds the popup mode from the selected table rows plus the preset rows. 1 marks a
	    // single selection, 16 marks an editable table, 14 is added for all-status-0 rows, and 8
	    // is removed when their CLPRs differ. For example, one status-0 row with a free RCU gives
	    // 1+16+14 = 31, and several status-0 rows under a CU node with mixed CLPRs give 16+14-8 =
	    // 22.
	    int menuMode = 0;
	    int [] iCTBRS_C_attr = new int[2];
	    int [] iCTBRS_C_copy = new int[2];
	    int [] iCTBRS_C_status = new int[8];
	    /*
		    0: ALL_ZERO_COUNT
		    1: ALL_PSUS_COUNT
		    2: ALL_PAIR_COUNT
		    3: ALL_COPY_COUNT
		    4: ALL_OTHER_COUNT
		    5: ALL_PSUE_COUNT
	     6: ALL_PFUS_COUNT
	     7: ALL_SMPL_COUNT
	    */
	    ArrayList hostarray = new ArrayList();
	    int zeroClpr = 0;
	    int index = 0;
	    // rows whose first cell has attribute 1; any such row suppresses the menu
	    int attrRows = 0;
	    int selectedRows = horcPairTable.getSelectedRowCount();
	    int [] rows = horcPairTable.getSelectedRows();
	    // index comes from the transformed row and is the one used to look up arrayPair.
	    int [] row = RJRmcpMakeTable.transformIndex_S(horcPairTable, rows);
		int presetRows = horcPairPresetTable.getRowCount();
		// Preset slot i takes the next table row whose first cell has attribute 1, scanning on
		// from before_pair. The table must therefore hold at least presetRows such rows.
		RJRCCellDatExt arrayCellDatExt[][] = new RJRCCellDatExt[selectedRows+presetRows][RJHorcGuide.colmPair.length];
	    RJRCCellDatExt tmpDatExt[][] = new RJRCCellDatExt[1][1];
	    int before_pair = 0;
	    int tableRows = horcPairTable.getRowCount();
		for (int i = 0; i < selectedRows+presetRows; i++) {
		    // 通常分を取得
			if (i < selectedRows) {
				tmpDatExt[0][0] = (RJRCCellDatExt)horcPairTableModel.getValueAt(rows[i], 0);
				if(tmpDatExt[0][0].getAttr() == 1){
					attrRows++;
				}
				for (int j = 0; j < RJHorcGuide.colmPair.length; j++) {
					arrayCellDatExt[i][j] = (RJRCCellDatExt)horcPairTableModel.getValueAt(rows[i], j);
				}
				index = row[i];
			}
			// プリセットの処理
			else {
				for (int j = before_pair; j < tableRows; j++) {
					tmpDatExt[0][0] = (RJRCCellDatExt)horcPairTableModel.getValueAt(j, 0);
					if(tmpDatExt[0][0].getAttr() == 1){

		    // プリセット行のCellDatExtを入れる
					    for (int k = 0; k < RJHorcGuide.colmPair.length; k++) {
						arrayCellDatExt[i][k] = (RJRCCellDatExt)horcPairTableModel.getValueAt(j, k);
					    }
					    before_pair = j+1;
					index = RJRmcpMakeTable.transformIndex(horcPairTable, j);
					break;
	    }
				}
			}
	    // rowのSTATUSを集計
	    if (arrayCellDatExt[i][7].getData() == -1) {
		zeroClpr++;
	    }
	     
	    // When the pair reports a warning, statuses 1, 2 and 193 are counted in slot 5 instead of
	    // their own slot.
	    switch (arrayCellDatExt[i][3].getData()) {
		case 0:
		    iCTBRS_C_status[0]++;
		    break;
		case 1:
		    if (true == ((RJRmcpPairDataForDisplay)arrayPair.get(index)).isWarningStatus()) {
			iCTBRS_C_status[5]++;
		    } else{
			iCTBRS_C_status[1]++;
		    }
		    break;
		case 2:
		case 193:
		    if (true == ((RJRmcpPairDataForDisplay)arrayPair.get(index)).isWarningStatus()) {
			iCTBRS_C_status[5]++;
		    } else{
			iCTBRS_C_status[2]++;
		    }
		    break;
		case 3:
		case 4:
		case 5:
		case 7:
		case 99:
		    iCTBRS_C_status[3]++;
		    break;
		case 96:
		    iCTBRS_C_status[6]++;
		    break;
		case 97:
		    iCTBRS_C_status[7]++;
		    break;
		default:
		    iCTBRS_C_status[4]++;
		    break;
	    }
	    // 以下の行は属性の集計に参加しない
	    // ・未登録CLPRがある
	    // ・ステータスが0またはSMPL
	    if (arrayCellDatExt[i][3].getData() != 0 &&
		arrayCellDatExt[i][3].getData() != 97 && arrayCellDatExt[i][7].getData() != -1) {
		// P-VOL or S-VOL
		if (((RJRmcpPairDataForDisplay)arrayPair.get(index)).getVolAttr() == 0) {
		    iCTBRS_C_attr[0]++;
		} else{
		    iCTBRS_C_attr[1]++;
		}
		// Sync or Non Sync
		if (((RJRmcpPairDataForDisplay)arrayPair.get(index)).getSync() == 0) {
		    iCTBRS_C_copy[0]++;
		} else{
		    iCTBRS_C_copy[1]++;
		}
	    }
	    // CLPR of own LDEV
	    if (arrayCellDatExt[i][3].getData() == 0) {
		int iCu = ((RJRmcpPairDataForDisplay)arrayPair.get(index)).getOwnCU();
		int iLdev = ((RJRmcpPairDataForDisplay)arrayPair.get(index)).getOwnLDEV();
		int ldevWorkOne = super.getRmcpDataCtl().getClprOfLDEV(iCu, iLdev);
		hostarray.add(new Integer(ldevWorkOne));
	    }
	}
	// If any selected row has attribute 1, menuMode stays 0.
	if (attrRows != 0) {
	    // no menu display
	}
	else {
	    switch (selectedRows +presetRows) {
		case 0:
		    break;
		case 1:
		    menuMode = 1;
		    if (TreeTableFlag == 1) {
			menuMode += 16;
			// 1. 未設定CLPRのチェック
			if (0 < zeroClpr) {
			    break;
			}
			if (iCTBRS_C_status[0] == 1) {
			    // A node value of 0..63 means a CU node is selected. Otherwise, creation needs at
			    // least one free RCU.
			    if (0 <= nodeIntValue && nodeIntValue < 64) {
				menuMode += 14;
				break;
			    }
				RJDataRmcpMRCUInf dataMRCUInf = super.getDataCtl().getRmcpAllMRCUData();
				if(dataMRCUInf!=null){
					RJDataRmcpMRCUofCU dataMRCUofCU = dataMRCUInf.getFreeCUInf();
					if(dataMRCUofCU!=null && dataMRCUofCU.getNumofRCU()>0){
						menuMode += 14;
					}
				}
			    break;
			}
			else if (iCTBRS_C_attr[0] == 1) {
			    if (iCTBRS_C_status[3] == 1 || iCTBRS_C_status[4] == 1) {
				menuMode += 64;
				break;
			    }
			    else if (iCTBRS_C_status[1] == 1 || iCTBRS_C_status[2] == 1) {
				menuMode += 160;
				break;
			    }
			    else if (iCTBRS_C_status[5] == 1) {
				menuMode += 224;
			    }
			    break;
			}
			else if (iCTBRS_C_status[1] ==1 || iCTBRS_C_status[2] == 1 || iCTBRS_C_status[5] == 1) {
			    menuMode += 32;
			}
		    }
		    break;
		default:
		    // 参照専用の時、または混在する選択の時は表示しない
		    if(TreeTableFlag == 0
		       || (0 < iCTBRS_C_copy[0] && 0 < iCTBRS_C_copy[1])
		       || (0 < iCTBRS_C_status[0] && iCTBRS_C_status[0] < selectedRows+presetRows)
		       || (0 < iCTBRS_C_status[7] && iCTBRS_C_status[7] < selectedRows+presetRows)
		       || (0 < zeroClpr && zeroClpr < selectedRows+presetRows)) {
			break;
		    }
		    menuMode = 16;
		    if (zeroClpr == selectedRows+presetRows) {
			break;
		    }
		    // 状態1. 全部クリアだったら
		    if (iCTBRS_C_status[0] == selectedRows+presetRows) {
			if (0 <= nodeIntValue && nodeIntValue < 64) {
			    menuMode += 14;
			    if (!checkSameValue(hostarray)) {
				menuMode = menuMode - 8;
			    }
			    break;
			}
			    RJDataRmcpMRCUInf dataMRCUInf = super.getDataCtl().getRmcpAllMRCUData();
			    if(dataMRCUInf!=null){
				RJDataRmcpMRCUofCU dataMRCUofCU = dataMRCUInf.getFreeCUInf();
				if(dataMRCUofCU!=null && dataMRCUofCU.getNumofRCU()>0){
				    menuMode += 14;
				    if (!checkSameValue(hostarray)) {
					menuMode = menuMode - 8;
				    }
				}
			    }
			break;
		    }
		    else if (iCTBRS_C_status[5] == selectedRows+presetRows) {
			if (iCTBRS_C_attr[0] == selectedRows+presetRows) {
			    menuMode += 224;
			}
			else{
			    menuMode += 32;
			}
		    }
		    else if (iCTBRS_C_status[3] + iCTBRS_C_status[4] + iCTBRS_C_status[5] == selectedRows+presetRows) {
			if (iCTBRS_C_attr[0] == selectedRows+presetRows) {
			    menuMode += 64;
			}
		    }
		    else if (iCTBRS_C_status[1] + iCTBRS_C_status[2] + iCTBRS_C_status[5] == selectedRows+presetRows) {
			if (iCTBRS_C_attr[0] == selectedRows+presetRows) {
			    menuMode += 160;
			}
			else{
			    menuMode += 32;
			}
		    }
		    break;
	    }
	}
		// 直前の処理を保存
		sBeforeLabelPairOpe = horcLabelPairOpe.getText();
		opeBeforeType = opeType;

	 horcMenuControl(horcPreviousMenuControl(menuMode));

	 // The popup is attached only while it is shown and is removed right after.
	 horcPairTable.add(horcPopupMenuPair);
	 horcPopupMenuPair.show(horcPairTable, me.getX(), me.getY());
	 horcPairTable.remove(horcPopupMenuPair);
    }

    /**
     * Returns true for an empty or single-element list.
     */
    public boolean checkSameValue(ArrayList host) {
	boolean result = true;
	int temp = -1;
	if(host.size() != 0) {
	    temp = ((Integer)host.get(0)).intValue();
	}
	for (int i = 1; i < host.size(); i++) {
	    if (temp != ((Integer)host.get(i)).intValue()) {
		result = false;
		break;
	    }
	}
	return result;
    }

    //----- Popmenuメソッドの作成 -----

    void horcEditMenuDisplay(MouseEvent me){
	   
    // メニュー項目の有効/無効を決定
	    horcEditMenuItemPairCancel.setEnabled(true);
	    // Cancel is always enabled. Error detail is enabled only for a single selected row whose
	    // last column holds a nonzero value.
	    int selectedRows = horcPairTable.getSelectedRowCount();
	    int selectedCol = 0;
	    int [] selectRow = null;
	    if(selectedRows==0){
	    	horcEditMenuItemModifyPair.setEnabled(false);
	    	horcEditMenuItemPairDelete.setEnabled(false);
	    	horcEditMenuItemErrorDetail.setEnabled(false);
	    } else {
			horcEditMenuItemModifyPair.setEnabled(true);
			horcEditMenuItemPairDelete.setEnabled(true);
				if(selectedRows==1){
					selectRow = horcPairTable.getSelectedRows();
					selectedCol = horcPairTable.getColumnCount();
			switch( ((RJRCCellDatExt)horcPairTable.getValueAt(selectRow[0], selectedCol-1)).getData()) {
			    case 0:
				    horcEditMenuItemErrorDetail.setEnabled(false);
				    break;
			    default:
					    horcEditMenuItemErrorDetail.setEnabled(true);
				    break;
			}
		    }else{
				horcEditMenuItemErrorDetail.setEnabled(false);
		    }
	    }
      horcPairTable.add(horcPopupMenuEditPair);
      horcPopupMenuEditPair.show(horcPairTable, me.getX(), me.getY());
      horcPairTable.remove(horcPopupMenuEditPair);
    }

}
