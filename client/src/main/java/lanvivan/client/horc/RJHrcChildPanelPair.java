/*
 * Panel logic for listing volume pairs in a JTable and starting pair operations from it, built on
 * the panel state inherited from RJHorcChildPanelPair. getAllVol fills allPaths and the per-CU
 * lists pathOf1CU from CU/LDEV data, and horcPairTableDisplay rebuilds arrayPair and the pair
 * table. The menu and button handlers read the selected rows back through arrayPair and pairOf1CU
 * to build RJHorcPairToEdit parameter lists: setParamTmp for dialogs, setParam for command-device
 * deletion. Each handler records the chosen operation in opeType, disables the navigation and
 * filter buttons, and opens a modal dialog whose show call blocks until it closes;
 * horcPairEditTableDisplay then renders the pending parameters for that opeType in the preset
 * table. CheckFilteData and getPairData decide which pairs are hidden, and the nested snapshot
 * thread repeats similar tests while writing each remaining pair as one fixed-width text line.
 */
package lanvivan.client.horc;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.restoreview.UnsupportedComponentException;
import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataControlDoing;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataRmcp1CTG;
import lanvivan.client.data.RJDataRmcp1PairSummary;
import lanvivan.client.data.RJDataRmcp1RCU;
import lanvivan.client.data.RJDataRmcpAllCTG;
import lanvivan.client.data.RJDataRmcpAllPair;
import lanvivan.client.data.RJDataRmcpMRCUInf;
import lanvivan.client.data.RJDataRmcpMRCUofCU;
import lanvivan.client.data.RJDataRmcpPairofCU;
import lanvivan.serverex.data.RMCPDelete1Pair;
import lanvivan.serverex.data.RMCPHorcLU;

/**
 * HRC子ペインペア情報表示・操作クラス
 */

public class RJHrcChildPanelPair extends RJHorcChildPanelPair
{
	// 参照変数
	RJRmcpGuide RJHrcGuide;

	//ｽﾅｯﾌﾟｼｮｯﾄ用スレッド
	HrcShapshotThread hrcsnapthread = null;

	/**
	 * コンストラクタ
	 */

	public RJHrcChildPanelPair( RJRmcpDataControl DataCtl )
	{
		// The guide comes from the same data control handed to the superclass, and every column
		// array and guidance text used below is read from it, so it must be set before any display
		// or menu method runs.
		super( DataCtl );

		// 参照変数の設定
		RJHrcGuide = DataCtl.getRmcpGuide();
	}

	/**
	 * ペア情報をテーブルに表示する
	 * 
	 * @param active include passive paths
	 * @return ペア表示数
	 */
	public int horcPairTableDisplay(int active)
	{
		// rc stays 0 when no pair is shown. showIndex is a fixed 1024-slot buffer that
		// getNumOfShowPair fills with the positions of the pairs to display.
		int rc = 0, numOfShowPair;
		int[] showIndex = new int[1024];
		String[][] cellInfo = null;
		int[][] pairSyncRate = null;
		int[][]	pairOpeStatus = null;
		boolean btnDelCmdDevEna = true;

		// Used-volume data is refreshed first, so the pair extraction below works on current
		// values.
		UpdateUsedVol();

		// ① 内部ペアリスト削除＆生成
		if (arrayPair != null) arrayPair = null;
		// arrayPair is rebuilt on every call and filled by getShowPair; the menu handlers later
		// index it through the table's row mapping, so its order must match the rows that
		// makeRmcpTable creates from it.
		arrayPair = new ArrayList();

		// ② 表示ペア抽出
		numOfShowPair = getNumOfShowPair(active, showIndex);
		
		//DEL_CMD_DEV (Delete Command Device）ボタンの制御
		if (opeType == 0) {
			horcBtnFilter.setEnabled(true);
		} else {
			btnDelCmdDevEna = false;
		}
		if (btnDelCmdDevEna) {
			// The delete-command-device button is enabled only when hasWritePermission returns
			// exactly 1 and isDeleteMFCmdDevSupport is true; any other permission result disables
			// it.
			if (1 == hasWritePermission(RJHorcGuide.getPPFunc(), RJHorcGuide.getPPTabBase())) {
				if (!isDeleteMFCmdDevSupport()) {
					btnDelCmdDevEna = false;
				}
			} else {
				btnDelCmdDevEna = false;
			}
		}
		horcBtnDelCmdDev.setEnabled(btnDelCmdDevEna);
		
		// ペアあり無しで判断(ペアなし)
		if (!getShowPair(numOfShowPair, showIndex, arrayPair)) {
			return rc;
		}

		// テーブル状態確保
		if (horcMakePairTable != null) horcMakePairTable = null;
		horcMakePairTable = new RJRmcpMakeTable();
		// Every cell starts as an empty string, so cells that horcSetPairTableData does not write
		// still hold non-null text when makeRmcpTable reads them.
		cellInfo = new String[numOfShowPair][RJHrcGuide.colmPairHRC.length];
		for (int i = 0; i < numOfShowPair; i++) {
			for (int j = 0; j < RJHrcGuide.colmPairHRC.length; j++) {
				String tmp = new String();
				cellInfo[i][j] = tmp;
			}
		}

		try {
			// The table's view state is saved before the model is replaced and restored after
			// makeRmcpTable. An UnsupportedComponentException is only printed, and the display
			// continues without that state.
			tablerestore.saveViewComponent(horcPairTable);
		} catch (UnsupportedComponentException e) {
			e.printStackTrace();
		}

		// pairSyncRate, pairOpeStatus and colmDataCont are output buffers with the same row and
		// column shape as cellInfo; horcSetPairTableData fills them, and makeRmcpTable consumes
		// them.
		pairSyncRate = new int[ numOfShowPair ][ RJHrcGuide.colmPairHRC.length];
		pairOpeStatus = new int[ numOfShowPair ][ RJHrcGuide.colmPairHRC.length];
		
		int[] colmDataCont = new int[RJHrcGuide.colmPairHRC.length];

		getPairInfo.horcSetPairTableData( arrayPair, cellInfo,
			pairSyncRate, pairOpeStatus, colmDataCont);

		// 自動サイズ調整しない -->
		RJRCCellDatExt[][] cellAttrbInf = null;
		// The attribute grid is passed to makeRmcpTable holding only nulls.
		cellAttrbInf = new RJRCCellDatExt[numOfShowPair][RJHrcGuide.colmPairHRC.length];

		// Columns keep their own widths instead of being squeezed to the viewport width.
		horcPairTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// <-- 自動サイズ調整しない

		// Write属性無
		int[]	pairWAttrb = new int[numOfShowPair];
		for (int i = 0; i < numOfShowPair; i++) {
			pairWAttrb[i] = 0;
		}
		// hrcSetPairAttrbData can change the zeroed write attributes of the shown rows, using the
		// sync-rate grid and the current setParam list.
		getPairInfo.hrcSetPairAttrbData(numOfShowPair, pairSyncRate,
											  setParam, pairWAttrb);

		// RMCPテーブル設定
		horcMakePairTable.makeRmcpTable(cellInfo, RJHrcGuide.colmPairHRC,
				  horcPairTable, horcPairTableModel, horcPairTableRend,
				  cellAttrbInf, pairSyncRate, pairOpeStatus, pairWAttrb, colmDataCont);	

		try {
			tablerestore.restoreViewComponent(horcPairTable);
		} catch (UnsupportedComponentException e) {
			e.printStackTrace();
		}

		// When the restored view has no selected row, the LU count label is reset to 0 so it does
		// not show a count from an earlier selection.
		if (-1 == horcPairTable.getSelectedRow()) {
			horcLabelLUCount.setText(Integer.toString(0));
			horcPairTable.clearSelection();
		}

		rc = numOfShowPair;

		return rc;
	}

	/**
	 * Builds the preset table that previews the parameters of the pending operation. The first
	 * switch picks the column set and resize mode from opeType, and the second switch picks the
	 * filler. For example, opeType 36 uses colmSplitRHRC_A and horcSetPairTableDataForSuspend.
	 * Values such as 68 fall back to the _S column set. Any opeType outside the listed cases gets
	 * colmPreset columns, and no filler runs, so every cell stays an empty string.
	 */
	public void horcPairEditTableDisplay(int numOfShowPair)
	{

		String[][] cellInfo = null;
		String[] colmArray = null;
		int[][]	pairSyncRate = null;
		int[][]	pairOpeStatus = null;

		if (horcMakePairTableForEdit != null) horcMakePairTableForEdit = null;

		// テーブル選択
		switch (opeType) {
		case 1:
		case 65:
			colmArray = RJHrcGuide.colmAddPairHRC_S;
			// Both pair-create layouts (1/65 and 33) turn off auto-resize, as the pair list table
			// does; every other layout lets the last column take the spare width.
			horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			break;
		case 2:
		case 66:
			colmArray = RJHrcGuide.colmPairOptHRC_S;
			horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
			break;
		case 4:
			colmArray = RJHrcGuide.colmSplitRHRC_S;
			horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
			break;
		case 5:
		case 69:
			colmArray = RJHrcGuide.colmSplitSHRC_S;
			horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
			break;
		case 6:
		case 70:
			colmArray = RJHrcGuide.colmResyncHRC_S;
			horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
			break;
		case 68:
			colmArray = RJHrcGuide.colmSplitRHRC_S;
			horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
			break;

		case 33:
			colmArray = RJHrcGuide.colmAddPairHRC_A;
			horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			break;
		case 34:
			colmArray = RJHrcGuide.colmPairOptHRC_A;
			horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
			break;
		case 36:
			colmArray = RJHrcGuide.colmSplitRHRC_A;
			horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
			break;
		case 37:
			colmArray = RJHrcGuide.colmSplitSHRC_A;
			horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
			break;
		case 38:
			colmArray = RJHrcGuide.colmResyncHRC_A;
			horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
			break;
		default:
			colmArray = RJHrcGuide.colmPreset;
			horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
			break;
		}

		// テーブル状態確保		
			cellInfo = new String[numOfShowPair][colmArray.length];
			pairOpeStatus = new int[ numOfShowPair ][ colmArray.length ];
	
		for (int i = 0; i < numOfShowPair; i++) {
			for (int j = 0; j < colmArray.length; j++) {
				String tmp = new String();
				cellInfo[i][j] = tmp;
				// Unlike the pair list table, the preset table starts every operation-status cell
				// at -1 rather than 0.
				pairOpeStatus[i][j] = -1;
			}
		}

		pairSyncRate = new int[ numOfShowPair ][ colmArray.length ];
		int[] colmDataCont = new int[colmArray.length];

		// テーブルセル設定
		switch (opeType) {
		case 1:
		case 33:
		case 65:
			getPairInfo.horcSetPairTableDataForAddPair(opeType, setParam, cellInfo,
				pairSyncRate, colmDataCont);
			break;
		case 2:
		case 34:
		case 66:
			getPairInfo.horcSetPairTableDataForPairOption(opeType, setParam, cellInfo,
				pairSyncRate, colmDataCont);
			break;
		case 4:
		case 36:
		case 68:
			getPairInfo.horcSetPairTableDataForSuspend(opeType, setParam, cellInfo,
				pairSyncRate, colmDataCont);
			break;
		case 5:
		case 37:
		case 69:
			getPairInfo.horcSetPairTableDataForDelPair(opeType, setParam, cellInfo,
				pairSyncRate, colmDataCont);
			break;
		case 6:
		case 70:
		case 38:
			getPairInfo.horcSetPairTableDataForResume(opeType, setParam, cellInfo,
				pairSyncRate, colmDataCont);
			break;
		}

		// 自動サイズ調整しない -->
		RJRCCellDatExt[][] cellAttrbInf = null;
		cellAttrbInf = new RJRCCellDatExt[numOfShowPair][colmArray.length];

		horcMakePairTableForEdit = new RJRmcpMakeTable();
		if (horcMakePairTableForEdit != null) {

			// attrbFlag is cleared before building, and this makeRmcpTable call takes no
			// write-attribute array, unlike the call in horcPairTableDisplay.
			horcMakePairTableForEdit.attrbFlag = 0;

			horcMakePairTableForEdit.makeRmcpTable(cellInfo, colmArray,
				horcPairPresetTable, horcPairPresetTableModel, horcPairPresetTableRend,
				cellAttrbInf, pairSyncRate, pairOpeStatus, colmDataCont);
		} else {
			opeType = 0;
			horcLabelPairOpe.setText(RJHrcGuide.LabelPairOpeShow.getGuidance());
		}

		// The count shown is the preset table's row count after the rebuild, formatted as title,
		// colon and number, for example "<title>: 3".
		jLabel_PairPresetCount.setText(
			RJHorcGuide.RCPresetTitle.getGuidance() + ": " +
			Integer.toString(horcPairPresetTable.getRowCount()));
	}

	/**
	 * 全Pathを取得する
	 * 
	 * @param なし
	 * @return 処理結果
	 */
	public boolean getAllPath()
	{
		// Returns getAllVol's result, so a true result means the path lists were rebuilt, even
		// when they ended up empty.
		boolean bRet = false;

		bRet = getAllVol();

		return bRet;
	}

	/**
	 * 全LDEVを取得する
	 * 
	 * @param なし
	 * @return 処理結果
	 */
	public boolean getAllVol()
	{
		// Rebuilds allPaths and pathOf1CU from the CU/LDEV tree, keeping only volumes that
		// isAvailableVol accepts with cmdDevFlag 0, so command devices are excluded. A null
		// anywhere in the tree makes it return false. By then the counters are already zeroed,
		// while the lists are left as they were (when the CU list is null) or partly refilled.
		RJDataCULDEV culdev = getDataCtl().getCULDEVClass();
		if (culdev == null) {
			putLog(sTRCKey, "getAllVol()", "culdev = null", 0);
			return false;
		}
		numOfAllPath = 0;
		// The per-CU arrays have 64 slots; getCU of every accepted LDEV is used as an index into
		// them below, so it must lie between 0 and 63.
		for (int i = 0; i < 64; i++) {
			numOf1CUPath[i] = 0;
		}
		
		ArrayList CUList = culdev.getCUList();	// CU毎LDEV情報リスト
		if (CUList == null) {
			putLog(sTRCKey, "getAllVol()", "allCUList = null", 0);
			return false;
		}
		// Both the flat list and each per-CU list are cleared, so a pair added below appears
		// exactly once in allPaths and once under its own CU.
		allPaths.clear();
		for (int i = 0; i < 64; i++) {
			pathOf1CU[i].clear();
		}
		
		for (int i = 0; i < CUList.size(); i++) {
			RJDataCU dataCU = (RJDataCU)CUList.get(i);
			if (dataCU == null) {
				putLog(sTRCKey, "getAllVol()", "dataCU = null", 0);
				return false;
			}
			ArrayList ldevInCUList = dataCU.getLDEVList();
			if (ldevInCUList == null) {
				putLog(sTRCKey, "getAllVol()", "ldevInCUList = null", 0);
				return false;
			}
			for (int i1 = 0; i1 < ldevInCUList.size(); i1++) {
				RJDataLDEV dataLdev = (RJDataLDEV)ldevInCUList.get(i1);
				if (dataLdev == null) {
					putLog(sTRCKey, "getAllVol()", "dataLdev = null", 0);
					return false;
				}
				
				// For example, an LDEV with volume flag 1, no on-demand value, not a journal
				// volume and not a command device is added both to allPaths and to pathOf1CU of
				// its CU, and both counters go up by one.
				if (isAvailableVol(dataLdev, 0)) {
					int cuNumber = dataLdev.getCU();
					int ldevNumber = dataLdev.getLDEV();
					RJHorcPGL pairPath = new RJHorcPGL(cuNumber, ldevNumber);
					allPaths.add(pairPath);
					numOfAllPath++;
					pathOf1CU[cuNumber].add(pairPath);
					numOf1CUPath[cuNumber]++;
				}
			}
		}
		
		System.out.println( sTRCKey + ", getAllVol, Vols=" + numOfAllPath );

		// When no volume qualifies, an OK-only message is shown, but the method still returns
		// true, because the scan itself succeeded.
		if( 0 == numOfAllPath ){
			int iRtn;
			Object[]	selections;
			selections = new Object[] { RJHrcGuide.cmdOK.getGuidance() };
			msgInf = getMsg(6010, 9303);
			iRtn = RJComDialog.show(this, msgInf, 0,
							selections, selections[0]);
		}

		return true;
	}
	
	/**
	 * ﾃﾞｨｽｸ属性によるﾎﾞﾘｭｰﾑ種別を判別する
	 * @param dataLdev LDEV情報
	 * @param cmdDevFlag CmdDev対応
	 * @return true CREATE可、false CREATE不可
	 */
	public boolean isAvailableVol(RJDataLDEV dataLdev, int cmdDevFlag) {
		// Starts from true and applies rejection rules in order: a volume flag other than 1 or a
		// positive on-demand value; an external volume while support flag 2 is off; a journal
		// volume. A volume that passes is then matched against cmdDevFlag. With flag 1 only
		// command devices (getComDev() == 1) qualify; with any other flag only non-command devices
		// qualify. For example, a command device checked with flag 0 returns false.
		boolean rBln = true;
		
		if( ( dataLdev.getVolumeFlg() != 1 ) ||
			( dataLdev.getOnDemand() > 0 ) ){			// OnDemand ﾎﾞﾘｭｰﾑ
				rBln = false;
		}
		// 外部ﾎﾞﾘｭｰﾑのｻﾎﾟｰﾄ状態による判別
		if (!getRmcpDataCtl().getDataSupportInfo(2) &&
			dataLdev.isExternal()) {
				rBln = false;
		}
		if (rBln) {
			// JNLﾎﾞﾘｭｰﾑは対象外
			int iRet = dataLdev.isJnlVol() ? 0 : 1;
			if (iRet != 1) {
				rBln = false;
			}
		}
		if (rBln) {
			// The command-device test is the last rule, so getAllVol (flag 0) and the
			// command-device deletion (flag 1) get disjoint sets from the same rules.
			if (dataLdev.getComDev() == 1) {
				if (cmdDevFlag != 1) rBln = false;
			} else {
				if (cmdDevFlag == 1) rBln = false;
			}
		}
		
		return rBln;
	}

	/**
	 * メニューを表示する
	 * 
	 * @param me マウスイベント
	 * @param kind メニュー種別
	 */
	void horcMenuDisplay(MouseEvent me, int kind)
	{
		// Counts the selected pair rows plus one marked row per preset-table row, then turns the
		// counts into the menu bit value numOnMenuCm. numMenuSub counts rows by the status value
		// in column 2, numOnMenu counts them by volume attribute (0 or other), and numMenuSync
		// counts them by sync value 0, 1 or 2. The value passes through horcPreviousMenuControl to
		// horcMenuControl.
		int i, j;
		int seqChk = 0;
		int numOnMenuCm = 0;
		int[] numOnMenu = new int[2];
		int[] numMenuSync = new int[3];
		int[] numMenuSub = new int[10];
		ArrayList arrayMenuSub = new ArrayList();
		int selected, totalSelected;
		int numPresetTable, pairsIndex = 0;

		selected = horcPairTable.getSelectedRowCount();
		int[] selecteds = horcPairTable.getSelectedRows();
		numPresetTable = horcPairPresetTable.getRowCount();
		// iTmp holds, for each selected row, the arrayPair index that transformIndex_S computes.
		// Table cells are read with the raw selected row, while arrayPair is always read through
		// this mapping.
		int[] iTmp = RJRmcpMakeTable.transformIndex_S(horcPairTable, selecteds);
		RJRCCellDatExt[][] selectData =
			new RJRCCellDatExt[selected + numPresetTable][RJHrcGuide.colmPairHRC.length];
		RJRCCellDatExt[][] tmpcellInfo = new RJRCCellDatExt[1][1];

		int max = horcPairTable.getRowCount();
		int j1 = 0;

		for (i = 0; i < (selected + numPresetTable); i++) {

			if (i < selected) {
				tmpcellInfo[0][0] =
					(RJRCCellDatExt)horcPairTableModel.getValueAt(
						selecteds[i], 0);
				// seqChk counts selected rows whose first cell has attribute 1; a single such row
				// in the selection leaves the menu value at 0.
				if( 1 == tmpcellInfo[0][0].getAttr() )
					seqChk++;
			
				for (j = 0; j < RJHrcGuide.colmPairHRC.length; j++) {
					selectData[i][j] =
						(RJRCCellDatExt)horcPairTableModel.getValueAt(
							selecteds[i], j);
				}

				pairsIndex = iTmp[i];
			}
			else {
				// Each preset row is matched with the next pair-table row whose first cell has
				// attribute 1. The scan resumes after the previous match at j1, so preset rows and
				// marked rows are paired in table order.
				for( j = j1; j < max; j++ ) {
					tmpcellInfo[0][0] =
						(RJRCCellDatExt)horcPairTableModel.getValueAt(j, 0);
					if( 1 == tmpcellInfo[0][0].getAttr() ) {
						for (int j2 = 0; j2 < RJHrcGuide.colmPairHRC.length; j2++) {
							selectData[i][j2] =
								(RJRCCellDatExt)horcPairTableModel.getValueAt(j, j2);
						}
						j1 = j+1;
						pairsIndex = RJRmcpMakeTable.transformIndex(horcPairTable, j);
						break;
					}
				}
			}

			// Status groups: 1 goes to slot 1; 2 and 193 to slot 2; 3, 4, 5, 7 and 99 to slot 3; 0
			// to slot 0; 96, 97, 161 and 162 to slots 6 to 9; any other value to slot 4. Slot 5 is
			// never counted.
			switch ( selectData[i][2].getData() ) {
				case 1:
					numMenuSub[1]++;
					break;
				case 2:
				case 193:
					numMenuSub[2]++;
					break;
				case 3:
				case 4:
				case 5:
				case 7:
				case 99:
					numMenuSub[3]++;
					break;
				case 0:
					numMenuSub[0]++;
					break;
				case 96:
					numMenuSub[6]++;
					break;
				case 97:
					numMenuSub[7]++;
					break;
				case 161:
					numMenuSub[8]++;
					break;
				case 162:
					numMenuSub[9]++;
					break;
				default:
					numMenuSub[4]++;
					break;
			}

			// Rows with status 0 or 97 are left out of the volume-attribute and sync counts, so
			// the "all rows" comparisons below use only the rows that were counted.
			if( selectData[i][2].getData() != 0 &&
				selectData[i][2].getData() != 97 ) {

				// ボリューム属性のカウント
				if ( ((RJRmcpPairDataForDisplay)arrayPair.get(pairsIndex)).getVolAttr() == 0 ) {
					numOnMenu[0]++;
				}
				else {
					numOnMenu[1]++;
				}
				// 同期状態のカウント
				switch ( ((RJRmcpPairDataForDisplay)arrayPair.get(pairsIndex)).getSync() ) {
				case 0 :
					numMenuSync[0]++;
					break;
				case 1 :
					numMenuSync[1]++;
					break;
				case 2 :
					numMenuSync[2]++;
					break;
				}
			}
			// Each status-0 row contributes its LDEV's CLPR number; checkSameValue later tests
			// whether they all match.
			if( selectData[i][2].getData() == 0 ) {
				// ペアなしのボリュームのCLPRを収集
				int cuNo = ((RJRmcpPairDataForDisplay)arrayPair.get(pairsIndex)).getOwnCU();
				int currVol = ((RJRmcpPairDataForDisplay)arrayPair.get(pairsIndex)).getOwnLDEV();
				int clprNo = getRmcpDataCtl().getClprOfLDEV(cuNo, currVol);
				arrayMenuSub.add(new Integer(clprNo));
			}
		}

		// 属性付きの行が選択されていない場合のみメニューを設定
		if (seqChk == 0) {
			// Worked values with kind 1: a single status-0 row while nodeIntValue is 5 gives 1 +
			// 16 + 270 = 287. Three status-2 rows that all have volume attribute 0 give 16 + 160 =
			// 176. Three status-0 rows with differing CLPRs give 16 + 270 - 8 = 278.
			switch ( totalSelected = selected + numPresetTable ) {
				case 0:
					break;
				case 1:
					numOnMenuCm = 1;
					if( kind == 1 ) {
						numOnMenuCm += 16;
						if( numMenuSub[0] == 1 ) {
							// nodeIntValue must be a concrete CU between 0 and 63; -1, which
							// getPairData treats as the all-CU selection, never gets the 270
							// items.
							if( 0 <= nodeIntValue && nodeIntValue < 64 ) {
								numOnMenuCm += 270;
							}
						} else if( numOnMenu[0] == 1 ) {
							if( numMenuSub[3] == 1 || numMenuSub[4] == 1 || numMenuSub[9] == 1 ) {
								numOnMenuCm += 64;
							} else if( numMenuSub[1] == 1 || numMenuSub[2] == 1 || numMenuSub[8] == 1 ) {
								numOnMenuCm += 160;
							}
						} else if( numMenuSub[1] == 1 || numMenuSub[2] == 1 || numMenuSub[8] == 1 ) {
							numOnMenuCm += 32;
						}
					}
					break;
				default:
					// 同期ﾓｰﾄﾞまたはﾍﾟｱ状態が混在する場合は設定しない
					if( kind == 0 ||
						( numMenuSync[0] > 0 && ( numMenuSync[1] > 0 || numMenuSync[2] > 0 ) ) ||
						( numMenuSync[1] > 0 && numMenuSync[2] > 0 ) ||
						( numMenuSub[0] > 0 && numMenuSub[0] < totalSelected ) ||
						( numMenuSub[7] > 0 && numMenuSub[7] < totalSelected ) ) {
						break;
					}
					numOnMenuCm = 16;
					if( numMenuSub[0] == totalSelected ) {
						if( 0 <= nodeIntValue && nodeIntValue < 64 ) {
							numOnMenuCm += 270;
							// CLPRの一貫性をﾁｪｯｸ
							if( false == checkSameValue( arrayMenuSub ) ){
								numOnMenuCm -= 8;
							}
						}
					} else if( ( numMenuSub[3] + numMenuSub[4] + numMenuSub[9] ) == totalSelected ) {
						if( numOnMenu[0] == totalSelected ) {
							numOnMenuCm += 64;
						}
					} else if( ( numMenuSub[1] + numMenuSub[2] + numMenuSub[8] ) == totalSelected ) {
						if( numOnMenu[0] == totalSelected ) {
							numOnMenuCm += 160;
						} else {
							numOnMenuCm += 32;
						}
					}
					break;
			}	
		}

		// The current operation label and opeType are saved before the menu is set up, so the
		// state from before the menu was opened stays available.
		sBeforeLabelPairOpe = horcLabelPairOpe.getText();
		opeBeforeType = opeType;

		horcMenuControl(horcPreviousMenuControl(numOnMenuCm));

		// without an event (horcOptimizeMenuItemState) only the menu items are set
		if (me == null) return;
		// The popup is attached to the table only for the show call at the mouse position and is
		// detached right after.
		horcPairTable.add(horcPopupMenuPair);
		horcPopupMenuPair.show(horcPairTable, me.getX(), me.getY());
		horcPairTable.remove(horcPopupMenuPair);

		selectData = null;
	}
	
	//##################################################################################
	// 機能　：　全ペア単位のデータをもとに、指定された行のペアステータスのデータを
	//			 取得する
	// 引数　：　index	テーブルの行番号
	// 戻り値：　RJHorcPairToEdit	ペア情報
	//		 	 (見つからない場合はnullを返す)
	//##################################################################################
	public RJHorcPairData.RJHorcPairToEdit getPairStatusDetail( int index ) {
		// Maps the table row through transformIndex into arrayPair, then looks up pairOf1CU by the
		// row's own CU number and that CU's pair list by its own LDEV number. It returns null when
		// either lookup yields null; otherwise it returns an RJHorcPairToEdit holding the CU
		// number and the pair summary.
		RJHorcPairData.RJHorcPairToEdit res = null;

		RJRCCellDatExt[][] selectData = new RJRCCellDatExt[1][RJHrcGuide.colmPairHRC.length];
		int rfsIndex = RJRmcpMakeTable.transformIndex(horcPairTable, index);

		if( null != selectData ) {
			for (int j = 0; j < RJHrcGuide.colmPairHRC.length; j++) {
				selectData[0][j] =
					(RJRCCellDatExt)horcPairTableModel.getValueAt(index, j);
			}

			RJDataRmcp1PairSummary sum1Pair = null;

			RJDataRmcpPairofCU cuPair =
				(RJDataRmcpPairofCU)pairOf1CU.get(((RJRmcpPairDataForDisplay)arrayPair.get(rfsIndex)).getOwnCU());
			if (null != cuPair) { 
				sum1Pair = (RJDataRmcp1PairSummary)cuPair.getPairList().get(
					((RJRmcpPairDataForDisplay)arrayPair.get(rfsIndex)).getOwnLDEV());
				if( null != sum1Pair ) {
					res = new RJHorcPairData.RJHorcPairToEdit();
					if( null != res ) {
						res.CUNo = ((RJRmcpPairDataForDisplay)arrayPair.get(rfsIndex)).getOwnCU();
						res.Ref = sum1Pair;
					}
				}
			}
		}		
		
		return res;
	}

	/**
	 * ダイアログ表示用のペア指定情報を取得する
	 * 
	 * @param Argument 操作種別
	 * @return 取得成功時true
	 */
	public boolean makeParamForDialog(int Argument)
	{
		// Builds setParamTmp with one RJHorcPairToEdit per selected row, in selection order, each
		// holding the own CU, the pair summary, the pair CU, and null LU and Obj. Returns false as
		// soon as a CU entry or pair summary is missing, leaving setParamTmp with the rows added
		// so far.
		int i, j;
		int[] sNum = new int[1024];
		int[] tNum = new int[1024];
		boolean rRet = false, tgInf = false;
		RJHorcPairData.RJHorcPairToEdit sData = null;

		int selected = horcPairTable.getSelectedRowCount();
		int[] selecteds = horcPairTable.getSelectedRows();
		int[] iTmp = RJRmcpMakeTable.transformIndex_S(horcPairTable, selecteds);

		RJRCCellDatExt[][] selectData =
			new RJRCCellDatExt[selected][RJHrcGuide.colmPairHRC.length];
		if (null != selectData) {
			// setParamTmp is replaced on every call, so parameters gathered for an earlier dialog
			// are dropped here.
			setParamTmp = null;
			setParamTmp = new ArrayList();
			if (null != setParamTmp) tgInf = true;
		}
		if (!tgInf) {
			return rRet;
		}

		for (i = 0; i < selected; i++) {

			boolean tgSData = false;

			for (j = 0; j < RJHrcGuide.colmPairHRC.length; j++) {
				selectData[i][j] =
					(RJRCCellDatExt)horcPairTableModel.getValueAt(
						selecteds[i], j);
			}

			// ペアデータ取得：設定
			sData = new RJHorcPairData.RJHorcPairToEdit();
			if (null != sData) tgSData = true;
			if (!tgSData) {
				return rRet;
			}
			
			// The CU and LDEV numbers come from arrayPair through the mapped index and are used
			// directly as list indexes into pairOf1CU and the CU's pair list.
			int cuNo = ((RJRmcpPairDataForDisplay)arrayPair.get(iTmp[i])).getOwnCU ();
			int currVol = ((RJRmcpPairDataForDisplay)arrayPair.get(iTmp[i])).getOwnLDEV ();

			RJDataRmcp1PairSummary sum1Pair = null;

			RJDataRmcpPairofCU cuPair = (RJDataRmcpPairofCU)pairOf1CU.get(cuNo);
			if (null == cuPair) {
				putLog(sTRCKey, "makeParamForDialog()", "cuPair = null.", 0);
				return rRet;
			}
			sum1Pair = (RJDataRmcp1PairSummary)cuPair.getPairList().get(currVol);
			if (null == sum1Pair) {
				putLog(sTRCKey, "makeParamForDialog()", "sum1Pair = null", 0);
				return rRet;
			}
			sData.CUNo = cuNo;
			sData.LU = null;
			sData.Ref = sum1Pair;
			sData.PairCUNo = ((RJRmcpPairDataForDisplay)arrayPair.get(iTmp[i])).getPairCU ();

			switch (Argument) {
				case 1:
				case 33:
				case 65:
					sData.Obj = null;
					break;
				case 2:
				case 34:
				case 66:
					sData.Obj = null;
					break;
				case 4:
				case 36:
				case 68:
					sData.Obj = null;
					break;
				default:
					sData.Obj = null;
					break;
			}
			setParamTmp.add(sData);
		}

		rRet = true;
		return rRet;
	}

	// ###　ﾍﾟｱﾒﾆｭｰ:ﾍﾟｱの詳細　###
	public void MenuItemPairStatus_actionPerformed( ActionEvent ae )
	{
		boolean[] navFlags = new boolean[2];
		if( null == navFlags ) return;

		int[] selectedRows = horcPairTable.getSelectedRows();
		if( null == selectedRows ) return;

		// Only the first selected row is detailed, even when several rows are selected.
		pairStatIndex = selectedRows[0];

		// 一つのペア情報のみ
		RJHorcPairData.RJHorcPairToEdit pairInf = getPairStatusDetail( pairStatIndex );
		if( null == pairInf ) {
			putLog( sTRCKey, "Pair Detail", "pairInf = null", 0 );
			return;
		}
		// Navigation flags: index 0 means a previous row exists and index 1 means a next row
		// exists. For example, in a 5-row table row 0 gives false and true, row 4 gives true and
		// false, and a 1-row table leaves both false.
		int maxIndex = horcPairTable.getRowCount();
		if( 1 < maxIndex ) {
			if( 0 < pairStatIndex ) navFlags[0] = true;
			if( pairStatIndex < (maxIndex -1) ) navFlags[1] = true;
		}
		
		// ペア詳細情報の更新
		renewDataDetail( pairInf );

		// The progress display wraps only the blocking data refresh; when the refresh returns
		// false, no detail dialog is opened.
		openProgress();

		boolean bRet = startAndWaitRenewData();

		closeProgress();

		if( false == bRet ) return;

		Frame base = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, horcChildPanelPair);
		dialog = new RJComModalDialog(base, getRmcpDataCtl().getDlgTitle(), true);
		closeStatusDialogOperation(dialog);

		dlgPairStatus = new RJHrcPairDetailStatus(getRmcpDataCtl(),
			this, dialog, pairInf, navFlags, getParent().getParent());
		if (null != dlgPairStatus) {
			// opeType 3 is set only after the detail panel has been created, just before the
			// dialog is shown.
			opeType = 3;

			horcLabelPairOpe.setText(RJHrcGuide.cmdPairdisplay.getGuidance());

			dialog.getContentPane().add(dlgPairStatus, null);

			dialog.pack();
			dialog.setLocationRelativeTo(horcChildPanelPair);
			// The dialog is modal, so show blocks here until the user closes it.
			dialog.show();
		}
		return;
	}
	
	
	void subMenuItemPairCreate_actionPerformed( ActionEvent ae, int inputType )
	{
		int[] prevIndexes = null;
		int cunum = 0;

		// While a script is active, the message is shown and the method returns before any
		// parameter or state is changed.
		if(super.isScriptActive()) {
			Object[] selections = { RJHrcGuide.cmdOK.getGuidance() };
			msgInf = getMsg(6010, 9324);
			RJComDialog.show(this, msgInf, 0, selections, selections[0]);
			return;
		}

		// ペア生成用の選択されたペア情報を取得する
		if (false == makeParamForDialog(1)) {
			putLog( sTRCKey, "Add Pair", "makeParamForDialog = false", 0 );
			backtoPairSetParam();
			return;
		}

		Frame base = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, horcChildPanelPair);

		boolean rcuOK = false;
		// Pair creation requires that the MRCU entry of the selected CU node has at least one RCU
		// whose option kind is 1; otherwise a message is shown and the parameters are reset.
		RJDataRmcpMRCUInf dataCud0 = getDataCtl().getRmcpAllMRCUData();
		if( null != dataCud0 ) {
			// The MRCU list is indexed directly by nodeIntValue, the selected CU node.
			RJDataRmcpMRCUofCU cud0 = (RJDataRmcpMRCUofCU)dataCud0.getRmcpMRCUofCUList().get(nodeIntValue);
			if( null != cud0 ) {
				cunum = cud0.getNumofRCU();
				if( 0 < cunum ) {
					ArrayList rcuList = cud0.getRCUList();
					for( int ii = 0; ii < cunum; ii++ ) {
						RJDataRmcp1RCU rcui = (RJDataRmcp1RCU)rcuList.get(ii);
						if( 1 == rcui.getDataRmcpRCUOption().getKind() ) {
							rcuOK = true;
							break;
						}
					}
				}
			}
		}

		if(  false == rcuOK ) {
			int iRet = 0;
			RJDataMsg msg = getMsg(6010, 5034);
			Object[] selections = new Object[] { RJHrcGuide.cmdOK.getGuidance() };
			iRet = RJComDialog.show(this, msg, 0,
				selections, selections[0]);
			backtoPairSetParam();
			return;
		}

		// モード選択

		if( 0 == inputType ) {
			// 同期型ﾍﾟｱ作成
			opeType = 1;
		} else if( 1 == inputType ) {
			boolean ctTmp = false;
			// Choice 1 needs at least one CTG entry whose registration value is 1 and whose app
			// value is 0, and then needs checkClprOfCTG(0) to succeed. Each failure shows its own
			// message and resets the parameters.
			RJDataRmcpAllCTG ctgdata = getDataCtl().getRmcpAllCTGData();
			if( null != ctgdata ) {
				ArrayList ctgList = ctgdata.getCTGInfList();
				for( int ii = 0; ii < ctgList.size(); ii++ ) {
					RJDataRmcp1CTG tmpCtg = (RJDataRmcp1CTG)ctgList.get(ii);
					if( tmpCtg.getRegist() == 1 && tmpCtg.getApp() == 0 ) {
						ctTmp = true;
						break;
					}
				}
			}
			if( false == ctTmp ){
				int iRet = 0;
				RJDataMsg msg = getMsg(6010, 5035);
				Object[] selections = new Object[] { RJHrcGuide.cmdOK.getGuidance() };
				iRet = RJComDialog.show(this, msg, 0,
					selections, selections[0]);
				// パラメータ領域クリア
				backtoPairSetParam();
				return;
			} else {
				if( false == checkClprOfCTG(0) ) {
					int iRet = 0;
					RJDataMsg msg = getMsg(6010, 56537);
					Object[] selections = new Object[] { RJHorcGuide.cmdOK.getGuidance() };
					iRet = RJComDialog.show(this, msg, 0,
						selections, selections[0]);
					backtoPairSetParam();
					return;
				}
			}
				// 非同期型ﾍﾟｱ作成
			opeType = 33;
		} else {
			// 逆方向ﾍﾟｱの作成
			opeType = 65;
		}

		dialog = new RJComModalDialog(base, getRmcpDataCtl().getDlgTitle(), true);

		// ボタン制御
		horcBtnPrev.setEnabled(false);
		horcBtnNext.setEnabled(false);
		horcBtnFilter.setEnabled(false);
		horcBtnDelCmdDev.setEnabled(false);

		horcLabelPairOpe.setText(RJHrcGuide.cmdPaircreate.getGuidance());

		closeOperation(dialog);
		dlgPairCreate = new RJHrcPairCreate(getRmcpDataCtl(), this, dialog, inputType, setParamTmp, prevIndexes);

		if (null != dlgPairCreate) {

			dialog.getContentPane().add(dlgPairCreate, null);
			dialog.pack();
			dialog.setLocationRelativeTo(horcChildPanelPair);
			dialog.show();
			// These lines run only after the modal dialog has closed. opeBeforeMenu is 2 plus 4, 8
			// or 256 for inputType 0, 1 or 2, so inputType 1 gives 10.
			opeBeforeMenu = 2;
			if( 0 == inputType ) opeBeforeMenu += 4;
			else if( 1 == inputType ) opeBeforeMenu += 8;
			else if( 2 == inputType ) opeBeforeMenu += 256;
		}
		return;
	}
	
	// ###　ﾍﾟｱﾒﾆｭｰ分割(ﾍﾟｱ削除)　###
	public void MenuItemSplitS_actionPerformed( ActionEvent ae )
	{
		int[] prevIndexes = null;

		if( super.isScriptActive() ) {
			Object[] selections = { RJHrcGuide.cmdOK.getGuidance() };
			msgInf = getMsg(6010, 9324);
			RJComDialog.show( this, msgInf, 0, selections, selections[0] );
			return;
		}

		// 削除の確認
		msgInf = null;
		Object[] selections = { RJHrcGuide.cmdOK.getGuidance(), RJHrcGuide.cmdCancel.getGuidance() };
		msgInf = getMsg(6010, 9072);
		// Cancel is the default button, and only result 0 (the OK choice) continues; closing the
		// message in any other way ends the handler.
		int iRet = RJComDialog.show( this,
									 msgInf,
									 0,
									 selections, selections[1] );
		if( 0 != iRet ) return;

		// ペア削除用の選択されたペア情報を取得する
		if( false == makeParamForDialog(5) ) {
			putLog( sTRCKey, "Delete Pair", "makeParamForDialog = false", 0 );
			backtoPairSetParam();
			return;
		}

		int[] selecteds = horcPairTable.getSelectedRows();
		RJRCCellDatExt[][] selectData = new RJRCCellDatExt[1][RJHrcGuide.colmPairHRC.length];
		if( null == selectData ) {
			putLog( sTRCKey, "Delete Pair", "selectData = null", 0 );
			backtoPairSetParam();
			return;
		}

		for( int j=0; j<RJHrcGuide.colmPairHRC.length; j++ ) {
			selectData[0][j] = (RJRCCellDatExt)horcPairTableModel.getValueAt(selecteds[0], j);
		}

		// Column 8 of the first selected row picks the variant: 0 gives opeType 5, 1 gives 37, and
		// any other value gives 69. The same rule with bases 4, 6 and 2 drives the split, resync
		// and option handlers, so a mixed selection follows its first row.
		if( selectData[0][8].getData() == 0)
			opeType = 5;
		else if( selectData[0][8].getData() == 1 )
		    opeType = 37;
		else
		    opeType = 69;

		// ボタン制御
		horcBtnPrev.setEnabled(false);
		horcBtnNext.setEnabled(false);
		horcBtnFilter.setEnabled(false);
		horcBtnDelCmdDev.setEnabled(false);

		horcLabelPairOpe.setText(RJHrcGuide.cmdPairsplitS.getGuidance());

		Frame base = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, horcChildPanelPair);
		dialog = new RJComModalDialog(base, getRmcpDataCtl().getDlgTitle(),true);

		closeOperation(dialog);
		dlgPairSplitS = new RJHrcPairDelete(getRmcpDataCtl(), this, dialog, setParamTmp, prevIndexes);

		if (null != dlgPairSplitS) {
			dialog.getContentPane().add(dlgPairSplitS, null);
			dialog.pack();
			dialog.setLocationRelativeTo(horcChildPanelPair);
			dialog.show();
			// Set only after the modal delete dialog has closed and only when the panel was
			// created.
			opeBeforeMenu = 16;
		}

		return;
	}

	// ###　ﾍﾟｱﾒﾆｭｰ分割(ﾍﾟｱ分割)　###
	public void MenuItemSplitR_actionPerformed( ActionEvent ae )
	{
		int[] prevIndexes = null;

		if( super.isScriptActive() ) {
			Object[] selections = { RJHrcGuide.cmdOK.getGuidance() };
			msgInf = getMsg(6010, 9324);
			RJComDialog.show( this, msgInf, 0, selections, selections[0] );
			return;
		}

		// 分割の確認
		msgInf = null;
		Object[] selections = { RJHrcGuide.cmdOK.getGuidance(), RJHrcGuide.cmdCancel.getGuidance() };
		msgInf = getMsg(6010, 9073);
		// Same confirmation rule as the delete handler: only result 0 continues.
		int iRet = RJComDialog.show( this,
									 msgInf,
									 0,
									 selections, selections[1] );
		if( 0 != iRet ) return;

		// ペア分割用の選択されたペア情報を取得する
		if( false == makeParamForDialog(4) ) {
			putLog( sTRCKey, "Suspend Pair", "makeParamForDialog = false", 0 );
			backtoPairSetParam();
			return;
		}

		int[] selecteds = horcPairTable.getSelectedRows();
		RJRCCellDatExt[][] selectData = new RJRCCellDatExt[1][RJHrcGuide.colmPairHRC.length];
		if( null == selectData ) {
			putLog( sTRCKey, "Suspend Pair", "selectData = null", 0 );
			backtoPairSetParam();
			return;
		}

		for( int j=0; j<RJHrcGuide.colmPairHRC.length; j++ ) {
			selectData[0][j] = (RJRCCellDatExt)horcPairTableModel.getValueAt(selecteds[0], j);
		}

		if( selectData[0][8].getData() == 0)
			opeType = 4;
		else if( selectData[0][8].getData() == 1 )
		    opeType = 36;
		else
		    opeType = 68;

		// ボタン制御
		horcBtnPrev.setEnabled(false);
		horcBtnNext.setEnabled(false);
		horcBtnFilter.setEnabled(false);
		horcBtnDelCmdDev.setEnabled(false);

		horcLabelPairOpe.setText(RJHrcGuide.cmdPairsplitR.getGuidance());

		//====================================================================
		//    以下一時分割画面制御
		//--------------------------------------------------------------------

		Frame base = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, horcChildPanelPair);

		dialog = new RJComModalDialog(base, getRmcpDataCtl().getDlgTitle(),true);

		closeOperation(dialog);
		dlgPairSplitR = new RJHrcPairSplit(getRmcpDataCtl(), this, dialog, setParamTmp, prevIndexes);

		if (null != dlgPairSplitR) {
			dialog.getContentPane().add(dlgPairSplitR, null);
			dialog.pack();
			dialog.setLocationRelativeTo(horcChildPanelPair);
			dialog.show();

			// Set after the modal split dialog has closed.
			opeBeforeMenu = 32;
		}
		return;
	}

	// ###　ﾍﾟｱﾒﾆｭｰ同期再開　###
	public void MenuItemPairresync_actionPerformed( ActionEvent ae )
	{
		int[] prevIndexes = null;

		if( super.isScriptActive() ) {
			Object[] selections = { RJHrcGuide.cmdOK.getGuidance() };
			msgInf = getMsg(6010, 9324);
			RJComDialog.show( this, msgInf, 0, selections, selections[0] );
			return;

		}

		// 同期再開用の選択されたペア情報を取得する
		if( false == makeParamForDialog(6) ) {
			backtoPairSetParam();
			return;
		}

		int[] selecteds = horcPairTable.getSelectedRows();
		RJRCCellDatExt[][] selectData = new RJRCCellDatExt[1][RJHrcGuide.colmPairHRC.length];
		if( null == selectData ) {
			putLog( sTRCKey, "Resume Pair", "selectData = null", 0 );
			backtoPairSetParam();
			return;
		}

		for( int j=0; j<RJHrcGuide.colmPairHRC.length; j++ ) {
			selectData[0][j] = (RJRCCellDatExt)horcPairTableModel.getValueAt(selecteds[0], j);
		}

		if( selectData[0][8].getData() == 0)
			opeType = 6;
		else if( selectData[0][8].getData() == 1 )
		    opeType = 38;
		else
		    opeType = 70;

		// ボタン制御
		horcBtnPrev.setEnabled(false);
		horcBtnNext.setEnabled(false);
		horcBtnFilter.setEnabled(false);
		horcBtnDelCmdDev.setEnabled(false);

		horcLabelPairOpe.setText(RJHrcGuide.cmdPairresync.getGuidance());

		Frame base = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, horcChildPanelPair);

		dialog = new RJComModalDialog(base, getRmcpDataCtl().getDlgTitle(),true);

		closeOperation(dialog);
		dlgPairresync = new RJHrcPairResync(getRmcpDataCtl(), this, dialog, setParamTmp, prevIndexes);

		if (null != dlgPairresync) {
			dialog.getContentPane().add(dlgPairresync, null);
			dialog.pack();
			dialog.setLocationRelativeTo(horcChildPanelPair);
			dialog.show();
			// Set after the modal resync dialog has closed.
			opeBeforeMenu = 64;
		}
		return;
	}

	// ###　ﾍﾟｱｵﾌﾟｼｮﾝ変更　###
	void MenuItemPairOption_actionPerformed( ActionEvent ae )
	{
		int[] prevIndexes = null;

		if( super.isScriptActive() ) {
			Object[] selections = { RJHrcGuide.cmdOK.getGuidance() };
			msgInf = getMsg(6010, 9324);
			RJComDialog.show( this, msgInf, 0, selections, selections[0] );
			return;
		}

		// オプション変更用の選択されたペア情報を取得する
		if( false == makeParamForDialog(2) ) {
			putLog( sTRCKey, "Pair Option", "makeParamForDialog = false", 0 );
			backtoPairSetParam();
			return;
		}

		int[] selecteds = horcPairTable.getSelectedRows();
		RJRCCellDatExt[][] selectData = new RJRCCellDatExt[1][RJHrcGuide.colmPairHRC.length];
		if( null == selectData ) {
			putLog( sTRCKey, "Pair Option", "selectData = null", 0 );
			backtoPairSetParam();
			return;
		}

		for( int j=0; j<RJHrcGuide.colmPairHRC.length; j++ ) {
			selectData[0][j] = (RJRCCellDatExt)horcPairTableModel.getValueAt(selecteds[0], j);
		}

		// Same column-8 rule as the delete handler, with base 2, so option changes map to opeType
		// 2, 34 or 66.
		if( selectData[0][8].getData() == 0)
			opeType = 2;
		else if( selectData[0][8].getData() == 1 )
		    opeType = 34;
		else
		    opeType = 66;

		// ボタン制御
		horcBtnPrev.setEnabled(false);
		horcBtnNext.setEnabled(false);
		horcBtnFilter.setEnabled(false);
		horcBtnDelCmdDev.setEnabled(false);

		horcLabelPairOpe.setText(RJHrcGuide.LabelPairOpeChgOpt.getGuidance());

		Frame base = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, horcChildPanelPair);

		dialog = new RJComModalDialog(base, getRmcpDataCtl().getDlgTitle(),true);


		closeOperation(dialog);

		dlgPairOption = new RJHrcPairOption(getRmcpDataCtl(), this, dialog, setParamTmp, prevIndexes);

		if (null != dlgPairOption) {
			dialog.getContentPane().add(dlgPairOption, null);
			dialog.pack();
			dialog.setLocationRelativeTo(horcChildPanelPair);
			dialog.show();
			// Set after the modal option dialog has closed.
			opeBeforeMenu = 128;
		}
		return;
	}
	
	// ###　ﾍﾟｱ操作設定変更  ###
	public void horcEditMenuItemModifyPair_actionPerformed( ActionEvent ae )
	{
		// Reopens the dialog for the pending operation from the preset table. It passes setParam
		// instead of setParamTmp, together with the row order that originalIndex reads from the
		// preset table.
		int[] prevIndexes = RJRmcpMakeTable.originalIndex(horcPairPresetTable);

		Frame base = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, horcChildPanelPair);
		dialog = new RJComModalDialog(base, getRmcpDataCtl().getDlgTitle(), true);

		switch( opeType ) {
		case 1:
		case 33:
		case 65:
			// Reverses the create mapping: opeType 1, 33 and 65 reopen the create dialog with
			// inputType 0, 1 and 2.
			if( opeType == 1 ) {
				closeOperation(dialog);
				dlgPairCreate = new RJHrcPairCreate(getRmcpDataCtl(), this,
						dialog, 0, setParam, prevIndexes);
			} else if( opeType == 33 ) {
				closeOperation(dialog);
				dlgPairCreate = new RJHrcPairCreate(getRmcpDataCtl(), this,
						dialog, 1, setParam, prevIndexes);
			} else {
				closeOperation(dialog);
				dlgPairCreate = new RJHrcPairCreate(getRmcpDataCtl(), this,
						dialog, 2, setParam, prevIndexes);
			}
			if (null != dlgPairCreate) {
				dialog.getContentPane().add(dlgPairCreate, null);
			} else {
				dialog = null;
				return;
			}
			break;
		case 2:
		case 34:
		case 66:
			closeOperation(dialog);
			dlgPairOption = new RJHrcPairOption(getRmcpDataCtl(), this,
						dialog, setParam, prevIndexes);
			if (null != dlgPairOption) {
				dialog.getContentPane().add(dlgPairOption, null);
			} else {
				dialog = null;
				return;
			}
			break;
		case 4:
		case 36:
		case 68:
			closeOperation(dialog);
			dlgPairSplitR = new RJHrcPairSplit(getRmcpDataCtl(), this, dialog, setParam, prevIndexes);
			if (null != dlgPairSplitR) {
				dialog.getContentPane().add(dlgPairSplitR, null);
			} else {
				dialog = null;
				return;
			}
			break;
		case 5:
		case 37:
		case 69:
			closeOperation(dialog);
			dlgPairSplitS = new RJHrcPairDelete(getRmcpDataCtl(), this, dialog, setParam, prevIndexes);
			if (null != dlgPairSplitS) {
				dialog.getContentPane().add(dlgPairSplitS, null);
			} else {
				dialog = null;
				return;
			}
			break;
		// The default branch covers resync (6, 38 and 70) and any other opeType, so an unexpected
		// value also opens the resync dialog.
		default:
			closeOperation(dialog);
			dlgPairresync = new RJHrcPairResync(getRmcpDataCtl(), this, dialog, setParam, prevIndexes);
			if (null != dlgPairresync) {
				dialog.getContentPane().add(dlgPairresync, null);
			} else {
				dialog = null;
				return;
			}
			break;
		}
		// opeType is raised by 80 before the modal dialog is shown, so 36, for example, becomes
		// 116 while that dialog is open.
		opeType = opeType + 80;

		dialog.pack();
		dialog.setLocationRelativeTo(horcChildPanelPair);
		dialog.show();
		return;
	}

	// ####　ｺﾏﾝﾄﾞﾃﾞﾊﾞｲｽ削除  ####
	void horcBtnDelCmdDev_actionPerformed(ActionEvent ae) {
		// 削除の確認
		Object[] selections =
			{ RJHorcGuide.cmdOK.getGuidance(),
			RJHorcGuide.cmdCancel.getGuidance() };
		msgInf = getMsg(6010, 59340);
		int iRet =
			RJComDialog.show(
			this,
			msgInf,
			0,
			selections, selections[1]);
		if (0 != iRet) return;
	
		putLog(sTRCKey, "Del Cmd.Dev", "--- Renew START.", 0);
		System.out.println(sTRCKey + ", Del Cmd.Dev, Renew START.");

		putLog(sTRCKey, "Del Cmd.Dev", "get dcDoing", 0);

		System.out.println(sTRCKey + ", Del Cmd.Dev, get dcDoing.");
		RJDataControlDoing dcDoing = getDataCtl().getControlDoing();

		putLog(sTRCKey, "Del Cmd.Dev", "getAllPairs", 0);
		System.out.println(sTRCKey + ", Del Cmd.Dev, getAllPairs.");
		RJDataRmcpAllPair allPairs = null;
		// A null pair snapshot ends the handler before setParam is touched. A null result from
		// get1CUPairArrayFromDC ends it the same way.
		allPairs =getAllPairs(getDataCtl(), dcDoing, this);
		if (null != allPairs) {
			putLog(sTRCKey, "Del Cmd.Dev", "get1CUPairArrayFromDC", 0);
			System.out.println(sTRCKey + ", Del Cmd.Dev, get1CUPairArrayFromDC.");
			ArrayList pair1CUArray =
				getPairInfo.get1CUPairArrayFromDC(
				getDataCtl(),
				allPairs,
				dcDoing);		
			if (null == pair1CUArray) {
				putLog(sTRCKey, "Del Cmd.Dev", "pairOf1CU = null!!", 0);
				System.out.println(sTRCKey + ", Del Cmd.Dev, pairOf1CU = null!!");
				return;
			} else {
				putLog(sTRCKey, "Del Cmd.Dev", "--- Renew END.", 0);
				System.out.println(sTRCKey + ", Del Cmd.Dev, Renew END.");
			}
		} else {
			putLog(sTRCKey, "Del Cmd.Dev", "Del Cmd.Dev = null!!", 0);
			System.out.println(sTRCKey + ", Del Cmd.Dev, allPairs = null!!");
			return;
		}

		// setParam is created only when null; entries already in it are kept, and new entries are
		// appended after them.
		if (null == setParam) setParam = new ArrayList();
		boolean existDeletePair = false;
		RJDataRmcp1PairSummary sum1Pair = null;
		
		RJDataCULDEV culdev = getDataCtl().getCULDEVClass();
		if (culdev == null) {
			putLog(sTRCKey, "Del Cmd.Dev", "rjDataCULDEV = null", 0);

			// パラメータ領域クリア
			backtoPairSetParam();
			// Each null in the CU/LDEV tree resets the parameters through both calls and aborts,
			// so no partly built deletion list stays staged.
			freePairSetParam();

			return;
		}
	
		ArrayList alAllCUList = culdev.getCUList();	// CU毎LDEV情報リスト
		if (alAllCUList == null) {
			putLog(sTRCKey, "Del Cmd.Dev", "alAllCUList = null", 0);

			// パラメータ領域クリア
			backtoPairSetParam();
			freePairSetParam();

			return;
		}
		
		for ( int i = 0; i < alAllCUList.size(); i++ ) {
			RJDataCU rjDataCU = (RJDataCU)alAllCUList.get(i);
			if (rjDataCU == null) {
				putLog(sTRCKey, "Del Cmd.Dev", "rjDataCU = null", 0);

				// パラメータ領域クリア
				backtoPairSetParam();
				freePairSetParam();

				return;
			}
			ArrayList alLdevInCUList = rjDataCU.getLDEVList();
			if( null == alLdevInCUList ) {
				putLog(sTRCKey, "Del Cmd.Dev", "alLdevInCUList = null", 0);

				// パラメータ領域クリア
				backtoPairSetParam();
				freePairSetParam();

				return;
			}
			for (int i2 = 0; i2 < alLdevInCUList.size(); i2++) {
				RJDataLDEV rjDataLDEV = (RJDataLDEV)alLdevInCUList.get(i2);
				if (rjDataLDEV == null) {
					putLog(sTRCKey, "Del Cmd.Dev", "rjDataLDEV = null", 0);

					// パラメータ領域クリア
					backtoPairSetParam();
					freePairSetParam();

					return;
				}
				if ( isAvailableVol( rjDataLDEV, 1) ) {
					RMCPDelete1Pair the1Pair = new RMCPDelete1Pair();
				 	// The summary is found by using the LDEV's CU number as an index into the
				 	// pair-CU list and its LDEV number as an index into that CU's pair list.
				 	sum1Pair = ((RJDataRmcp1PairSummary)((RJDataRmcpPairofCU)allPairs.getPairCUList().get(rjDataLDEV.getCU())).getPairList().get(rjDataLDEV.getLDEV()));
					the1Pair.CUNo = rjDataLDEV.getCU();
					the1Pair.LDEVNo = rjDataLDEV.getLDEV();
					the1Pair.PairLDEVNo = sum1Pair.getPairLDEV();
					// Both LU records are created with zero port and group numbers, and the entry
					// uses mode 4. The serial number and SSID are taken from the pair summary.
					the1Pair.PLU = new RMCPHorcLU();
					the1Pair.PLU.PortNo = 0;
					the1Pair.PLU.GroupNo = 0;
					the1Pair.PLU.PortNo = 0;
					the1Pair.SLU = new RMCPHorcLU();
					the1Pair.SLU.PortNo = 0;
					the1Pair.SLU.GroupNo = 0;
					the1Pair.SLU.PortNo = 0;			
					the1Pair.SN = sum1Pair.getPairSN();
					the1Pair.SSID = sum1Pair.getPairSSID();
					the1Pair.Mode = 4;
					
					// The edit entry keeps the deletion record in Obj, the summary in Ref, and the
					// primary LU in LU, with the CU and LDEV copied from the record.
					RJHorcPairData.RJHorcPairToEdit rPair = new RJHorcPairData.RJHorcPairToEdit();
				
					rPair.Obj = the1Pair;
					rPair.Ref = sum1Pair;
					rPair.CUNo = the1Pair.CUNo;
					rPair.Ldev = the1Pair.LDEVNo;
					rPair.LU = the1Pair.PLU;
					setParam.add(rPair);
					existDeletePair = true;
				}
			}
		}
		
		// 削除対象のコマンドデバイスがない場合は処理しない
		if( false == existDeletePair ) {
			msgInf = getMsg(6010 , 9303);
			Object[] selections2 = { RJHrcGuide.cmdOK.getGuidance() };
			iRet = RJComDialog.show(this, msgInf, 0,
							selections2, selections2[0]);
			backtoPairSetParam();
			freePairSetParam();
			return;
		}

		iBtnID = 0;
		opeType = 9;
		opeBeforeMenu = 256;
		horcLabelPairOpe.setText(RJHorcGuide.PAIR_cmdDelCmdDev.getGuidance());
		// ボタン制御
		buttonControl(false);
	}

	// ####　ﾌｨﾙﾀｰ　####
	void horcBtnFilter_actionPerformed(ActionEvent ae)
	{
		Frame base =
			(Frame) SwingUtilities.getAncestorOfClass(Frame.class, horcChildPanelPair);
		dialog = new RJComModalDialog(base, getRmcpDataCtl().getDlgTitle(), true);

		closeOperation(dialog);
		// The filter CU is updated only for a concrete CU node (0 to 63); with the all-CU node the
		// filter keeps its previous CU.
		if (0 <= nodeIntValue && nodeIntValue < 64) {
			filter.setCU(nodeIntValue);
		}
		dlgDisplayFilter = new RJHrcDisplayFilterPanel(getRmcpDataCtl(), this, filter, dialog);

		if (dlgDisplayFilter != null) {

			horcLabelPairOpe.setText(RJHrcGuide.cmdDisplayFilter.getGuidance());

			opeType = 8;
			dialog.getContentPane().add(dlgDisplayFilter, null);
			dialog.pack();
			dialog.setLocationRelativeTo(horcChildPanelPair);
			// ボタン制御 (固有処理)
			horcBtnPrev.setEnabled(false);
			horcBtnNext.setEnabled(false);
			horcBtnFilter.setEnabled(false);
			horcBtnDelCmdDev.setEnabled(false);

			dialog.show();

			// These run after the modal filter dialog has closed. Only the filter button is
			// re-enabled here; the previous, next and delete buttons stay disabled.
			filter.setDialogStart(1);
			horcBtnFilter.setEnabled(true);
		}
		return;
	}

  	// 次ページ, 前ページの表示数計算
	public int getNumOfShowPairWithFilter( int preST, int showPST, boolean[] navFlags,
			int[] showIndex, int active )
	{
		// Computes the number of pairs for a page and sets navFlags. When active is 0 it walks
		// forward from showPST and then runs Prev_firstPair from iNextPoint; otherwise it walks
		// backward and then runs Next_firstPair from iNowPoint. bCallPrevNext is false during the
		// call whose count is returned and true during the follow-up call.
		int iAns = 0, bWSt = 1;
	
		RJHorcPGL  tmpPGLBw = null;
		RJDataRmcpPairofCU cuPair = null;
		RJDataRmcp1PairSummary sum1Pair = null;

		
		// Prev Next Button Push
		if( active == 0 ) {
			// A nonzero iBtnID restarts the forward walk at position 0 and clears both stored
			// positions before iNowPoint takes the start value.
			if( 0 != iBtnID ) {
				showPST = 0;
				iNowPoint =0;
				iNextPoint =0;
			}
			iNowPoint = showPST;
			// 最初のペアを取得
			bCallPrevNext = false;
			iAns = Next_firstPair( preST, showPST, navFlags, showIndex, tmpPGLBw, cuPair, sum1Pair );
			bCallPrevNext = true;
			Prev_firstPair( preST, iNextPoint, navFlags, showIndex, tmpPGLBw, cuPair, sum1Pair );
		}
		else {
			bCallPrevNext = false;
			iAns = Prev_firstPair( preST, showPST, navFlags, showIndex, tmpPGLBw, cuPair, sum1Pair );
			bCallPrevNext = true;
			Next_firstPair( preST, iNowPoint, navFlags, showIndex, tmpPGLBw, cuPair, sum1Pair );
		}
		
		return iAns;
	}
	
	// ﾍﾟｱの表示ﾌｨﾙﾀ
	public boolean CheckFilteData(
		RJRmcpDisplayFilterClass filter,
		int		CU,
		int 	volAtr,
		int		Async,
		int		PST,
		int		ChkCLPR,
		int		ChkExternal )
	{
		// Returns true when the pair must be hidden. A filter field of -1 disables that test, and
		// each later test runs only while no earlier test has hidden the pair. The
		// difference-kind, mode and queue-group tests apply only when PST is not 0.
		boolean	bDis = false;

		// CU
		if( -1 != filter.CU ) {
			if( filter.CU != CU ) {
				bDis = true;
			}
		}

		// Volume Type
		if( !bDis ) {
			if( -1 != filter.VolType ) {
				if( filter.VolType == 0 ) {
					// The volume-type test passes mask 2 to ComboOnFlg with value 0 or 2; the
					// difference-kind test uses mask 12 with 0 or 4, and the mode test uses mask
					// 112 with 0, 16 or 32.
					bDis = ComboOnFlg( volAtr, 2, 0 );
				}
				else if( filter.VolType == 1 ) {
					bDis = ComboOnFlg( volAtr, 2, 2 );
				}
			}
		}

		// 差分KIND
		if( !bDis ) {
			if( -1 != filter.ChaKind ) {
				if( PST != 0 ) {
					if( filter.ChaKind == 1 ) {
						bDis = ComboOnFlg( volAtr, 12, 0 );
					} 
					else if( filter.ChaKind == 0 ) {
						bDis = ComboOnFlg( volAtr, 12, 4 );
					}
				}
			}
		}

		// Mode
		if( !bDis ) {
			if( -1 != filter.SyncMode ) {
				if( PST != 0 ) {
					if( filter.SyncMode == 0 ) {
						bDis = ComboOnFlg( volAtr, 112, 0 );
					} else if( filter.SyncMode == 1 ) {
						bDis = ComboOnFlg( volAtr, 112, 16 );
					} else if ( filter.SyncMode == 2 ) {
						bDis = ComboOnFlg( volAtr, 112, 32 );
					}
				}
			}
		}

		// （非同期）キューグループ
		if(!bDis) {
			if( -1 !=  filter.CTGroup ) {
				if( PST != 0 ) {
					// 非同期ﾍﾟｱの場合
					if( 0x10 == ( volAtr & 0x70 ) ) {
						if( filter.CTGroup != ( Async & 0x3FF ) ) {
							bDis = true;
						}
					}
					else {
						bDis = true;
					}
				}
			}
		}

		// Seqchk
		if(!bDis) {
			// When the Seqchk flag is not on, only pairs whose bits 0x70 equal 0x10 and whose
			// Async has bit 0x400 set stay visible.
			if( !CheckOnFlg( filter.Seqchk ) ) {
				// 非同期ﾍﾟｱの場合
				if( 0x10 == ( volAtr & 0x70 ) ) {
					if( 0x400 != ( Async & 0x400 ) ) {
						bDis = true;
					}
				}
				else {
					bDis = true;
				}
			}
		}
	
		// ﾊﾟｰﾃｨｼｮﾝ
		if(!bDis) {
			if( -1 != filter.CLPR ) {
				if( filter.CLPR != ChkCLPR ) {
					bDis = true;
				}
			}
		}

		// 外部ﾎﾞﾘｭｰﾑタイプ
		if(!bDis) {
			if( -1 != filter.ExtType ) {
				if( filter.ExtType != ChkExternal ) {
					bDis = true;
				}
			}
		}

		return bDis;
	}

	// ﾍﾟｱのﾃﾞｰﾀ取得
	public boolean getPairData(
		int		paInd,
		RJHorcPGL PGL,
		RJDataRmcpPairofCU cuPair,
		RJDataRmcp1PairSummary sum1Pair )
	{
		// Despite its name, returns true when the pair at paInd must be hidden and false when it
		// is shown or its data is missing. nodeIntValue -1 reads from allPaths; any other value
		// reads from that CU's list in pathOf1CU. The filter's tree selection is set to match.
		boolean	bRet = false;
		RJHorcPGL  tmpPGL = null;

		if( nodeIntValue == -1 ){
			filter.setSelectTree(-1);
			tmpPGL = (RJHorcPGL)allPaths.get(paInd);
		} else {
			filter.setSelectTree(0);
			tmpPGL = (RJHorcPGL)pathOf1CU[nodeIntValue].get(paInd);				
		}

		RJDataRmcpPairofCU tmpRPC =
			(RJDataRmcpPairofCU)pairOf1CU.get(tmpPGL.getCUNumber());

		if( null == tmpRPC ) {
			putLog( sTRCKey, "", "getPairData:RJDataRmcpPairofCU", 0 );
			return bRet;
		}

		RJDataRmcp1PairSummary tmpPAP =
			(RJDataRmcp1PairSummary)tmpRPC.getPairList().get(tmpPGL.getLDEVNumber());

		if( null == tmpPAP ) {
			putLog( sTRCKey, "", "getPairData:RJDataRmcp1PairSummary", 0 );
			return bRet;
		}

		// APIの種別で処理分岐する
		if( RJHrcGuide.getApiKind() != 3 ) {
			if( 0 != (tmpPAP.getType() & 1)){
				return true;
			}
		} else {
			if( 0 != tmpPAP.getPairStatus() && 1 != (tmpPAP.getType() & 1)){
				return true;
			}
		}
		
		// CLPR参照
		int	chkCLPR = super.getRmcpDataCtl().
			getClprOfLDEV(tmpPGL.getCUNumber(), tmpPGL.getLDEVNumber());
		// 外部ﾎﾞﾘｭｰﾑタイプ参照
		int extType = getExternalInf(tmpPGL.getCUNumber(), tmpPGL.getLDEVNumber());
		// Filteにかかるか
		boolean bDis =
			CheckFilteData(
				filter,
				tmpPGL.getCUNumber(),
				tmpPAP.getType(),
				tmpPAP.getAsync(),
				tmpPAP.getPairStatus(),
				chkCLPR,
				extType );

		// ペア状態とサブ状態によるフィルタ
		if (!bDis) {
			// Status and sub-status filtering runs only when the attribute, group, CLPR and
			// external-type filter has kept the pair.
			bDis = CheckFilteData(
						filter,
						tmpPAP.getPairStatus(),
						tmpPAP.getSubPairStatus());
		}

		// サスペンド状態によるフィルタ
		if (!bDis) {
			RJRmcpPairDataForDisplay pairData =
				new RJRmcpPairDataForDisplay(tmpPGL, tmpPAP);

			// The suspend status comes from a display object built from the same path and summary,
			// and it is the last filter applied.
			bDis = CheckFilteSubStatus(filter, pairData.getSusStatus());
		}
		return bDis;
	}
	
	//####　ﾍﾟｱﾘｽﾄ：Snapshot取得ﾎﾞﾀﾝ  ####
	void MenuItemSnapshot_actionPerformed(ActionEvent ae)
	{
		
		// 取得の確認
		Object[] selections =
			{ RJHrcGuide.cmdOK.getGuidance(),
			RJHrcGuide.cmdCancel.getGuidance() };
		// Cancel is the default button, and only result 0 starts the snapshot.
		msgInf = getMsg(6010, 9122);
		int iRet =
			RJComDialog.show(
			this,
			msgInf,
			0,
			selections, selections[1]);
		if (0 != iRet) return;

		// The top frame stays disabled and the waiting dialog stays up after this method returns;
		// the thread reports its end through HorcSnapshotThreadEnd.
		setEnabledTopFrame(false);

		super.createWaitingDialog();

		try{
			// Snapshot取得スレッド開始
			hrcsnapthread = new HrcShapshotThread(this, this);
			hrcsnapthread.start();
		}catch(Exception e){
			super.ExceptionProcess(e);
		}

		return;
	}

	//###################################
	// Name     : class HrcShapshotThread
	// Function : [Snapshot取得：ペア情報のテキスト化]スレッドクラス
	//###################################
	static class HrcShapshotThread extends Thread {
		/**
		 * Builds the snapshot text off the event thread. The list fields refer to the panel's own
		 * list objects, so changes made to them during the run are seen by the thread.
		 * numOfAllPath is copied as a value when the thread is constructed.
		 */
		boolean bEnd; 		//trueでwhile文実行
		int endtype;		//終了フラグ
		RJHrcChildPanelPair parent;
		ArrayList allPaths;
		ArrayList pairOf1CU;
		int numOfAllPath;
		RJRmcpDisplayFilterClass filter;
		
		private HrcShapshotThread(RJHrcChildPanelPair actualTarget, RJHrcChildPanelPair arg){
			super(); // Creates a new Thread.
			bEnd=true;
			endtype=0;
			parent = arg;
			//ペア一覧のコピーに必要な項目のみ抜粋
			allPaths = arg.allPaths;
			numOfAllPath = arg.numOfAllPath;
			filter = arg.filter;
			pairOf1CU = arg.pairOf1CU;
		}
		
		//スレッド実行関係
     	public void run() {
		    // The body runs only once: bEnd is set to false at its end whether or not an exception
		    // occurred.
		    while(bEnd==true){
		    	try {
					int sync = 0;
					String stat = null;
					String nsm = null;
					StringBuffer sb = new StringBuffer();
					sb.setLength(0);
					// Every entry of allPaths is walked regardless of the selected tree node; the
					// CU restriction comes only from filter.CU.
					for(int idx=0; idx < numOfAllPath; idx++) {
						RJHorcPGL hpl = (RJHorcPGL)allPaths.get(idx);
						int cn = hpl.getCUNumber(); 
						int vol = hpl.getLDEVNumber();
						
						RJDataRmcpPairofCU rspair = (RJDataRmcpPairofCU)pairOf1CU.get(cn);
						RJDataRmcp1PairSummary rpair = (RJDataRmcp1PairSummary)rspair.getPairList().get(vol);
						
						int isMainRemote = rpair.getType();
						int async = rpair.getAsync();
						int status = rpair.getPairStatus();
						int pop2 =  rpair.getPairOption().getBehavior();
						
						// Pairs whose type has bit 0 set are skipped, matching the non-kind-3 rule
						// in getPairData.
						if( (isMainRemote & 1) != 0 ) {
							continue;
						}
		
						else {
							if( ((filter.CU != -1) && (cn != filter.CU)) )
								continue;
							if ( filter.VolType != -1 ) {
								if( filter.VolType == 0 ) {
									if  ((isMainRemote & 2) != 0 ) {continue;}
								}
								else {
									if  ((isMainRemote & 2) == 0 ) {continue;}
								}
							}
							// Each status is written only when its filter flag equals exactly 1,
							// and every label is padded to 13 characters so the columns line up.
							switch( status ) {
							case	0 :
								if( filter.SMPL != 1 ) continue;
								stat = "Simplex      ";
								break;
							case 	1 :
								if( filter.COPY != 1 ) continue;
								stat = "Pending      ";
								break;
							case	2 :
							case	193 :
								if( filter.PAIR != 1 ) continue;
								stat = "Duplex       ";
								break;
							case 	96 :
								if( filter.Suspending != 1 ) continue;
								stat = "Suspending   ";
								break;
							case 	97 :
								if( filter.Deleting != 1 ) continue;
								stat = "Deleting     ";
								break;
							default :
								if( filter.PSUSE != 1 ) continue;
								stat = "Suspend      ";
								break;
							}
							// Mode, group and difference-kind tests apply only to paired volumes.
							// The group here is compared with async & 0x7F and requires type bit
							// 16.
							if( status != 0 ){

								if( filter.SyncMode != -1 ) {
									if( filter.SyncMode == 0 ) {
										if  ((isMainRemote & 48) != 0 ) {continue;}
									}
									else if( filter.SyncMode == 1 ) {
										if  ((isMainRemote & 16) == 0 ) {continue;}
									}
									else {
										if  ((isMainRemote & 32) == 0 ) {continue;}
									}
								}
								if( filter.CTGroup != -1 ) {
									if(( ((isMainRemote  & 16) == 0 ) || ((async & 0x7F) != filter.CTGroup) )){continue;}
								}
								if( filter.ChaKind != -1 ) {
									if( filter.ChaKind != 0 ) {
										if  ((isMainRemote & 4) != 0 ) {continue;}
									}
									else {
										if  ((isMainRemote & 4) == 0 ) {continue;}
									}
								}
							}
							// Async bit 0x400 adds the SEQ marker. Without it, any Seqchk filter
							// other than -1 drops the row.
							if( (async & 0x400) != 0 ) {
								sync = 1;
							} else {
								if( filter.Seqchk != -1 ) {
									continue;
								}
								sync = 0;
							}

							// The 7-character sub-state column: bit 16 with bit 2 set picks VOL or
							// GRP from async bit 0x800 for statuses 4, 5, 8, 9, 80, 99 and 160,
							// and picks OFF for status 98; bit 32 without bit 16 picks CNT for 161
							// and CMP for 162. Each is prefixed SEQ, when sync is 1, and each is
							// gated by its own filter flag.
							if( (isMainRemote & 48) !=0 ) {
								if( (isMainRemote & 16) != 0 ) {
									if( (isMainRemote & 2) != 0 ) {
										switch( status ) {
										case	4 :
										case	5 :
										case	8 :
										case	9 :
										case	80 :
										case	99 :
										case	160 :
											if( ( async & 0x800 ) != 0 ) {
												if( filter.Sub_LU != 1 ) continue;
												if( sync != 0 ) {
													nsm = "SEQ,VOL";
												}else {
													nsm = "VOL    ";
												}
											} else {
												if( filter.Sub_Grp != 1 ) continue;
												if( sync != 0 ) {
													nsm = "SEQ,GRP";
												}else {
													nsm = "GRP    ";
												}
											}
											break;
										case	98 :
											if( filter.Sub_OFF != 1 ) continue;
											if( sync != 0 ) {
												nsm = "SEQ,OFF";
											}else {
												nsm = "OFF    ";
											}
											break;
										default :
											if( sync != 0 ) {
												nsm = "SEQ    ";
											}else {
												nsm = "       ";
											}
											break;
										}
									} else {
										if( sync != 0 ) {
											nsm = "SEQ    ";
										}else {
											nsm = "       ";
										}
									}
								}
								else {
									switch( status ) {
									case	161 :
										if( filter.SusCnt != 1 ) continue;
										if( sync != 0 ) {
											nsm = "SEQ,CNT";
										} else {
											nsm = "CNT    ";
										}
										break;
									case	162 :
										if( filter.SusCmp != 1 ) continue;
										if( sync != 0 ) {
											nsm = "SEQ,CMP";
										}else {
											nsm = "CMP    ";
										}
										break;
									default :
										if( sync != 0 ) {
											nsm = "SEQ    ";
										}else {
											nsm = "       ";
										}
										break;
									}
								}

							
							}
							else {
								if( sync != 0 ) {
									nsm = "SEQ    ";
								}else {
									nsm = "       ";
								}
							}

							// CLPR
							int chkCLPR = parent.getRmcpDataCtl().getClprOfLDEV(cn,vol);
							if(filter.CLPR != -1 && filter.CLPR != chkCLPR ){
								continue;
							}

							//外部ﾎﾞﾘｭｰﾑタイプ
							int chkExternal = parent.getExternalInf(cn,vol);
							if(filter.ExtType != -1 && filter.ExtType != chkExternal ){
								continue;
							}

							// The CU is written as two uppercase hex digits and a colon, for
							// example CU 10 becomes "0A:". The LDEV number is followed by "#" for
							// an external volume and by a space otherwise.
							String str = Integer.toHexString(cn).toUpperCase();
							if (str.length() == 1) str = "0" + str;
							str = str + ":";
							String volNo = RJComUty.itoh(vol, 2, false);
							if(parent.getRmcpDataCtl().isExternalVol(cn, vol)) volNo += "#";
							else volNo += " ";
							str = str + volNo + " ";
							str = str + stat + " ";
							str = str + nsm + " ";
							
							// Unpaired (0) and deleting (97) rows get blank padding in place of
							// every pair field, so the following columns stay aligned.
							if ( status == 0 ||
								status == 97 )
							{
								str = str + "      ";
								str = str + "     ";
								str = str + "  :";
								str = str + "    ";
								str = str + "        ";
								str = str + "       ";
								str = str + "         ";
								str = str + "    ";
								str = str + "    ";
								str = str + "     ";
							}
							else {
								// The serial number is written in decimal and the SSID as at least
								// four hex digits, for example 0x1A becomes "001A". The pair CU
								// and LDEV are written as "03:2F" style hex, with "#" when
								// convertPairExternalFromSummary returns 1.
								str = str + rpair.getPairSN() + " ";
								String ssid = Integer.toHexString(rpair.getPairSSID()).toUpperCase();
							
								while( ssid.length() < 4 ) ssid = "0" + ssid;
								str = str + ssid + " ";

								String pcu = Integer.toHexString(rpair.getPairCU()).toUpperCase();
								if( pcu.length() == 1 ) pcu = "0" + pcu;
								str = str + pcu + ":";
								String pvl = Integer.toHexString(rpair.getPairLDEV()).toUpperCase();
								if( pvl.length() == 1 ) pvl = "0" + pvl;
								if(RJHorcPairData.convertPairExternalFromSummary(rpair)==1)	pvl += "#";
								else pvl += " ";
								str = str + pvl + " ";

								// Bit 2 picks (M) or (R), and bits 48 pick Sync, Asyn (bit 16) or
								// Prdc. For example, type 0x22 yields "Prdc(R)".
								if( (isMainRemote & 2) == 0  )
									nsm = "(M)";
								else nsm = "(R)";
								if( (isMainRemote & 48) == 0  )
									nsm = "Sync" + nsm;
								else if( (isMainRemote & 16) != 0  ){
									nsm = "Asyn" + nsm;
								}
								else {
									nsm = "Prdc" + nsm;
								}
								str = str + nsm + " ";
							
								// Option bit 8 is checked before bit 4, so a value with both bits
								// set prints "Status".
								if( (pop2 & 8) != 0 )
									nsm = "Status";
								else if( (pop2 & 4) != 0 )
									nsm = "Data  ";
								else  nsm = "Never ";
								str = str + nsm + " ";

								if( (isMainRemote & 128) != 0  )
									nsm = "Track   ";
								else nsm = "Cylinder";
								str = str + nsm + " ";

								// Only bit-16 pairs print a group, as two hex digits of async &
								// 0x7F, and a VOL or GRP scope taken from option bit 0x40. Only
								// (M) pairs print a three-digit priority, for example 5 becomes
								// "005".
								if( (isMainRemote & 16) != 0  ) {
									nsm = Integer.toHexString(async & 0x7F).toUpperCase();
									if( nsm.length() == 1 )  nsm = "0" + nsm;
								}else nsm = "  ";
								str = str + nsm + "  ";

								if( (isMainRemote & 16) != 0  ) {
									if( ( pop2 & 0x40 ) != 0  )
										nsm = "VOL";
									else nsm = "GRP";												
								}else nsm = "   ";
								str = str + nsm + " ";
							
								if( (isMainRemote & 2) == 0  ) {
									nsm = Integer.toString(rpair.getPriority());
									while( nsm.length() < 3 ) nsm = "0" + nsm;
									str = str + nsm  + "  ";
								}else str = str + "     ";
							}
							// コピー進捗
							if(rpair.isCopyProgressValid()) {
								nsm = Integer.toString(rpair.getCopyProgress());
								while( nsm.length() < 3 ) nsm = "0" + nsm;
								str = str + nsm  + "  ";
							} else str = str + "     ";
							
							// 同期ペアのみビット11で Enable/Disable を表示
							nsm = "       ";
							if( status != 0 &&
								status != 97 &&
								( (isMainRemote & 48) == 0 ) ){
								if( ( (pop2 >> 11) & 1 ) != 0  ) {
									nsm = "Enable ";
								} else
								{
									nsm = "Disable";
								}		
							}	
							str = str + nsm + " ";

							// Each line ends with the LDEV's CLPR name and a newline, so the
							// snapshot holds one line per pair that passed every filter.
							str = str + parent.getRmcpDataCtl().getClprNameOfLDEV(cn,vol) + " ";
							
							//stringbuffer操作
							str = str+"\n";
							sb.append(str);
						}
								
					}
					//オブジェクト取得
					if( false == parent.SetSnapshotObject(sb.toString(), 0, 1 ) ){
					//失敗
						endtype = -1;
					}
					

				} catch (Exception e) {
					// Any exception while building the text also sets endtype -1, and the partial
					// text is not passed on.
					bEnd=false;				//while文終了
					endtype = -1;
				}
				bEnd=false;				//while文終了
					
			}
				
			
			// The end callback is reached exactly once per run, with endtype 0 on success and -1
			// on failure.
			parent.HorcSnapshotThreadEnd(endtype);	
		}

	}
}
