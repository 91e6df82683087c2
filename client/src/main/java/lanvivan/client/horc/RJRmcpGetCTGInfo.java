/*
 * Turns a fixed table of 128 per-group records into rows for a display table, and edits lists of
 * pending add, change and delete requests. horcGetNumOfCTG, getPrevCTG and getNextCTG apply the
 * same kind of filters: they take a mode code and whether each record is registered, its
 * application value and its channel flag. horcGetNumOfCTG collects the matching indices into
 * oldTempCTG. horcSetCTGTableData then reads those indices and fills two parallel grids, display
 * strings and int sort keys, row by row. Every formatter reads labels from the guide object taken
 * from the shared RJRmcpDataControl, and several choose columns by its API kind.
 */
package lanvivan.client.horc;

import java.util.ArrayList;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControlDoing;
import lanvivan.client.data.RJDataRmcp1CTG;
import lanvivan.client.data.RJDataRmcpAllCTG;
import lanvivan.serverex.data.PRMName;
import lanvivan.serverex.data.RMCPAdd1CTG;
import lanvivan.serverex.data.RMCPAddCTG;
import lanvivan.serverex.data.RMCPChange1CTGOption;
import lanvivan.serverex.data.RMCPChangeAsyncOption;
import lanvivan.serverex.data.RMCPChangeCTGOption;
import lanvivan.serverex.data.RMCPDeleteCTG;

public class RJRmcpGetCTGInfo implements RJRmcpMacro{
	/**
	 * Guide taken from the data control in the constructor; it is the source of all label text and
	 * of the API kind that switches filters and column layouts.
	 */
	RJRmcpGuide					RJHorcGuide;
	String 						sTRCKey;
	RJRmcpDataControl			rmcpData;
	/**
	 * Application value that the -1 and 16384 modes of horcGetNumOfCTG leave out, even for records
	 * that are not registered.
	 */
	public static final int		CTG_APP_HUR = 2;

	/**
	 * The guide is read from rmcpData once here, so a later change to the data control's guide is
	 * not seen by this object.
	 */
	public RJRmcpGetCTGInfo(RJRmcpDataControl rmcpData) {
		RJHorcGuide = rmcpData.getRmcpGuide();
		sTRCKey = RJHorcGuide.getTRCKey();
		this.rmcpData = rmcpData;
	}
	
	/**
	 * Callers pass the returned list to the other methods, which index it directly from 0 to 127,
	 * so it must hold at least 128 RJDataRmcp1CTG entries.
	 */
	public ArrayList get1CTGArray (RJDataRmcpAllCTG RJAllCTG)
	{
		return RJAllCTG.getCTGInfList();
	}

	/**
	 * Returns false as soon as any of the first 128 records is registered (1) with application
	 * value 1, and true if none is. It returns true whatever the guide's API kind is.
	 */
	public boolean isNoCTGbyHRC(ArrayList RJAllCTG) {
		int						idx;

		for (idx = 0; idx < 128; idx++) {
			if (((RJDataRmcp1CTG)(RJAllCTG.get(idx))).getRegist()==1
				&& ((RJDataRmcp1CTG)(RJAllCTG.get(idx))).getApp()==1) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Writes the indices of matching records into oldTempCTG in ascending order and returns how
	 * many it wrote, so oldTempCTG needs room for up to 128 entries. When the API kind is 2 the
	 * records to match have application value 1; otherwise they have 0. Example: API kind 2, mode
	 * 4096, and only records 3 and 10 registered with app 1 gives oldTempCTG = {3, 10, ...} and a
	 * return of 2.
	 */
	public int horcGetNumOfCTG(int apiMode, ArrayList RJAllCTG, int[] oldTempCTG)
	{
		int					CTGIdx;
		int					numOfClm;
		int					CTGApp;

		numOfClm = 0;

		if (2 == RJHorcGuide.getApiKind())
			CTGApp = 1;
		else
			CTGApp = 0;

		switch (apiMode) {
		// Keeps any record whose app is not CTG_APP_HUR and that is either not registered or has
		// the matching app. A registered record with another app is left out.
		case -1:
			// CTGIdx=0..127
			for(CTGIdx=0; CTGIdx < 128; CTGIdx++){
				if(((RJDataRmcp1CTG)RJAllCTG.get(CTGIdx)).getApp()!=RJRmcpGetCTGInfo.CTG_APP_HUR &&
					(((RJDataRmcp1CTG)RJAllCTG.get(CTGIdx)).getRegist()!=1 ||
					 ((RJDataRmcp1CTG)RJAllCTG.get(CTGIdx)).getApp()==CTGApp)){
					oldTempCTG[numOfClm] =  CTGIdx;
					numOfClm++;
				}
			}
			break;

		// Registered records with the matching app, whatever their channel flag.
		case 4096:
			// CTGIdx=0..127
			for(CTGIdx=0; CTGIdx < 128; CTGIdx++){
				if(((RJDataRmcp1CTG)RJAllCTG.get(CTGIdx)).getRegist()==1 &&
				   ((RJDataRmcp1CTG)RJAllCTG.get(CTGIdx)).getApp()==CTGApp){
					oldTempCTG[numOfClm] =  CTGIdx;
					numOfClm++;
				}
			}
			break;

		// Same as 4096, but only records whose channel flag is 1.
		case 8192:
			// CTGIdx=0..127
			for(CTGIdx=0; CTGIdx < 128; CTGIdx++){
				if(((RJDataRmcp1CTG)RJAllCTG.get(CTGIdx)).getRegist()==1 &&
				   ((RJDataRmcp1CTG)RJAllCTG.get(CTGIdx)).getApp()==CTGApp &&
				   ((RJDataRmcp1CTG)RJAllCTG.get(CTGIdx)).getESCONorFIBRE()==1){
					oldTempCTG[numOfClm] =  CTGIdx;
					numOfClm++;
				}
			}
			break;

		// Free records only: not registered and app not CTG_APP_HUR.
		case 16384:
			// CTGIdx=0..127
			for(CTGIdx=0; CTGIdx < 128; CTGIdx++){
				if(((RJDataRmcp1CTG)RJAllCTG.get(CTGIdx)).getApp()!=RJRmcpGetCTGInfo.CTG_APP_HUR &&
				   ((RJDataRmcp1CTG)RJAllCTG.get(CTGIdx)).getRegist()==0){
					oldTempCTG[numOfClm] =  CTGIdx;
					numOfClm++;
				}
			}
			break;

		// Any other mode code, 12288 included, selects registered records with the matching app
		// and channel flag 0. getPrevCTG and getNextCTG instead return -1 for unknown codes.
		default:
			// CTGIdx=0..127
			for(CTGIdx=0; CTGIdx < 128; CTGIdx++){
				if(((RJDataRmcp1CTG)RJAllCTG.get(CTGIdx)).getRegist()==1 &&
				   ((RJDataRmcp1CTG)RJAllCTG.get(CTGIdx)).getApp()==CTGApp &&
				   ((RJDataRmcp1CTG)RJAllCTG.get(CTGIdx)).getESCONorFIBRE()==0){
					oldTempCTG[numOfClm] =  CTGIdx;
					numOfClm++;
				}
			}
			break;
		}

		return 		numOfClm;
	}

	/**
	 * The argument is not read. The result is always the guidance text of the RmcpGetCtgInfoPer
	 * label.
	 */
	public String getSFAlloc(RJDataRmcpAllCTG RJAllCTG)
	{
		String			Data;

		Data = new String();

		Data += RJRmcpGuide.RmcpGetCtgInfoPer.getGuidance();

		return Data;
	}

	/**
	 * Picks the unit label for the time column: seconds for API kind 2, minutes for every other
	 * kind.
	 */
	public String getOffLoad(RJDataRmcpAllCTG	RJAllCTG)
	{
		String			Data;
		Data = new String();

		if (2 == RJHorcGuide.getApiKind())
			Data += RJRmcpGuide.Label_Sec.getGuidance();
		else
			Data += RJRmcpGuide.Label_Min.getGuidance();

		return Data;
	}

	/**
	 * Fills rows 0..numofClm-1 from the record indices that horcGetNumOfCTG produced, so both
	 * grids need at least numofClm rows and at least nine columns. Each cell gets a sort key and a
	 * display string. Cells that do not apply get sort key -1 and a single-space string, so they
	 * sort before any real value.
	 */
	public void horcSetCTGTableData(int numofClm, ArrayList RJAllCTG, int[] oldTempCTG,
										 String[][] currentTableData, int[][] currentTableSortData)
	{
		String[]						Table_Colm;
		int								idx;
		
		// The column set is used only for its length, which bounds the blank-filling loops below.
		// The layout for the CU-free application can have a different number of columns.
		if (RJHorcGuide.isCuFreeAP())
			Table_Colm = RJHorcGuide.colmCTG_CUFree;
		else
			Table_Colm = RJHorcGuide.colmCTG;
		
		for (int clmIdx = 0; clmIdx < numofClm; clmIdx++) {
			currentTableSortData[clmIdx][0] = oldTempCTG[clmIdx];
			currentTableData[clmIdx][0] = RJComUty.itoh(currentTableSortData[clmIdx][0], 2, false);
			// An unregistered record shows only its number; every other column is blanked and the
			// row ends here.
			if (((RJDataRmcp1CTG)RJAllCTG.get(oldTempCTG[clmIdx])).getRegist()==0){
				for (idx = 1; idx < Table_Colm.length; idx++) {
					currentTableSortData[clmIdx][idx] = -1;
					currentTableData[clmIdx][idx] = " ";
				}
				continue;
			}

			// [1]=CU type
			currentTableSortData[clmIdx][1] = ((RJDataRmcp1CTG)RJAllCTG.get(oldTempCTG[clmIdx])).getCUType();
			// Type 1 and type 2 get their own labels; any other value falls back to the CtgDataMR
			// label.
			switch (currentTableSortData[clmIdx][1]) {
			case 1:
				currentTableData[clmIdx][1] = RJHorcGuide.CU_RCU.getGuidance();
				break;
			case 2:
				currentTableData[clmIdx][1] = RJHorcGuide.CU_MCU.getGuidance();
				break;
			default:
				currentTableData[clmIdx][1] = RJHorcGuide.CtgDataMR.getGuidance();
				break;
			}

			// [2]=channel (serial or fibre)
			currentTableSortData[clmIdx][2] = ((RJDataRmcp1CTG)RJAllCTG.get(oldTempCTG[clmIdx])).getESCONorFIBRE();
			if (currentTableSortData[clmIdx][2] == 0)
				currentTableData[clmIdx][2] =  RJHorcGuide.Channel_Serial.getGuidance();
			else
				currentTableData[clmIdx][2] =  RJHorcGuide.Channel_Fibre.getGuidance();
			
			// [3]=SfOverTime
			currentTableSortData[clmIdx][3] = ((RJDataRmcp1CTG)RJAllCTG.get(oldTempCTG[clmIdx])).getSfOverTime();
			// For CU type 1 this column and the next show "-". Their sort keys still hold the raw
			// values, so sorting orders these rows by data that is not shown.
			if (((RJDataRmcp1CTG)RJAllCTG.get(oldTempCTG[clmIdx])).getCUType() == 1)
				currentTableData[clmIdx][3] = "-";
			else
				currentTableData[clmIdx][3] = RJComUty.itoa(currentTableSortData[clmIdx][3], 3);
			
			// [4]=inflow control
			currentTableSortData[clmIdx][4] = ((RJDataRmcp1CTG)RJAllCTG.get(oldTempCTG[clmIdx])).getThSfLimitFlg();
			if (((RJDataRmcp1CTG)RJAllCTG.get(oldTempCTG[clmIdx])).getCUType() == 1)
				currentTableData[clmIdx][4] = "-";
			else if (currentTableSortData[clmIdx][4] == 0)
				currentTableData[clmIdx][4] = RJHorcGuide.InflowControl_Disable.getGuidance();
			else
				currentTableData[clmIdx][4] = RJHorcGuide.InflowControl_Enable.getGuidance();

			// A registered record whose exist flag is 0 keeps columns 1-4 and blanks columns 5
			// onward.
			if (((RJDataRmcp1CTG)RJAllCTG.get(oldTempCTG[clmIdx])).getExist()==0){
				for (idx = 5; idx < Table_Colm.length; idx++) {
					currentTableSortData[clmIdx][idx] = -1;
					currentTableData[clmIdx][idx] = " ";
				}
				continue;
			}

			// [5]=Serial
			currentTableSortData[clmIdx][5] = 0;
			currentTableData[clmIdx][5] = ((RJDataRmcp1CTG)RJAllCTG.get(oldTempCTG[clmIdx])).getSN();
			// [6]=SSID
			if (2 == RJHorcGuide.getApiKind()) {
				if (((RJDataRmcp1CTG)RJAllCTG.get(oldTempCTG[clmIdx])).getCUFree() != 0) {
					currentTableSortData[clmIdx][6] = ((RJDataRmcp1CTG)RJAllCTG.get(oldTempCTG[clmIdx])).getRCUID();
					if (0 != currentTableSortData[clmIdx][6])
						currentTableData[clmIdx][6] = "*" + RJComUty.itoh(currentTableSortData[clmIdx][6], 2, false);
					else
						currentTableData[clmIdx][6] = RJHorcGuide.CUFreeAuto.getGuidance();
				}
				else {
					currentTableSortData[clmIdx][6] = ((RJDataRmcp1CTG)RJAllCTG.get(oldTempCTG[clmIdx])).getSSID();
					currentTableData[clmIdx][6] = RJComUty.itoh(currentTableSortData[clmIdx][6], 4, false);
				}
			}
			else {
				currentTableSortData[clmIdx][6] = ((RJDataRmcp1CTG)RJAllCTG.get(oldTempCTG[clmIdx])).getSSID();
				currentTableData[clmIdx][6] = RJComUty.itoh(currentTableSortData[clmIdx][6], 4, false);
			}
			currentTableSortData[clmIdx][7] = ((RJDataRmcp1CTG)RJAllCTG.get(oldTempCTG[clmIdx])).getMultiple();
			if (currentTableSortData[clmIdx][7] != 0)
				currentTableData[clmIdx][7] = RJHorcGuide.RmcpGetCtgInfoExist.getGuidance();
			else
				currentTableData[clmIdx][7] = " ";

			// When the record's CLPR is valid, the cell reads "number:name", with the name taken
			// from the data control. Otherwise it shows the triple-asterisk label with sort key
			// -1.
			if(((RJDataRmcp1CTG)RJAllCTG.get(oldTempCTG[clmIdx])).isCLPRValid()){
				currentTableSortData[clmIdx][8] = ((RJDataRmcp1CTG)RJAllCTG.get(oldTempCTG[clmIdx])).getCLPR();
				currentTableData[clmIdx][8] = RJComUty.itoa(currentTableSortData[clmIdx][8], 2) + ":" + rmcpData.getClprNameOfCLPR(currentTableSortData[clmIdx][8]);
			}
			else {
				currentTableSortData[clmIdx][8] = -1;
				currentTableData[clmIdx][8] = RJHorcGuide.Get3Asterisk.getGuidance();
			}
		}
	}
	
	/**
	 * Fills one row for each preset in currentPresetList; numofClm is not read. Each preset's Obj
	 * must be an RMCPAdd1CTG. The RMCPAddCTG created here only holds those references while the
	 * loop runs, and it is dropped when the method returns.
	 */
	public void horcSetCTGTableDataForAddCTG(int numofClm, ArrayList currentPresetList,
											    String[][] currentTableData, int[][] currentTableSortData)
	{	
		int							i;
		int							apiKind;
		RMCPAddCTG					addCTG;
		
		apiKind = RJHorcGuide.getApiKind();
		addCTG = new RMCPAddCTG();
		
		for (i = 0; i < currentPresetList.size(); i++) {
			addCTG.Add1CTG[i] = (RMCPAdd1CTG)((RJRmcpPresetData)currentPresetList.get(i)).Obj;
			// CTGNo
			currentTableSortData[i][0] = addCTG.Add1CTG[i].CTGNo;
			currentTableData[i][0] = RJComUty.itoh(currentTableSortData[i][0], 2, false);
			// Type
			currentTableSortData[i][1] = (addCTG.Add1CTG[i].Type&8) >> 3;
			if (currentTableSortData[i][1] == 0)
				currentTableData[i][1] = RJHorcGuide.Channel_Serial.getGuidance();
			else
				currentTableData[i][1] = RJHorcGuide.Channel_Fibre.getGuidance();
			// SfOverTime
			currentTableSortData[i][2] = addCTG.Add1CTG[i].SfOverTime;
			currentTableData[i][2] = RJComUty.itoa(currentTableSortData[i][2], 3);
			// ThSfLimitFlg
			currentTableSortData[i][3] = addCTG.Add1CTG[i].ThSfLimitFlg;
			if (currentTableSortData[i][3] == 0)
				currentTableData[i][3] = RJHorcGuide.InflowControl_Disable.getGuidance();
			else
				currentTableData[i][3] = RJHorcGuide.InflowControl_Enable.getGuidance();
			// CopyPendingTime
			currentTableSortData[i][4] = addCTG.Add1CTG[i].CopyPendingTime;
			// Bit 0 of TimeoutWatch decides whether the copy-pending time is shown; bit 1 does the
			// same for the RCU ready time below. When a bit is clear the cell shows the "none"
			// label, but the sort key still holds the stored time.
			if ((addCTG.Add1CTG[i].TimeoutWatch&1) != 0)
				currentTableData[i][4] = RJComUty.itoa(currentTableSortData[i][4], 3);
			else
				currentTableData[i][4] = RJHorcGuide.GuidstrNone.getGuidance();
			// RCUReadyTime
			currentTableSortData[i][5] = addCTG.Add1CTG[i].RCUReadyTime;
			if ((addCTG.Add1CTG[i].TimeoutWatch&2) != 0)
				currentTableData[i][5] = RJComUty.itoa(currentTableSortData[i][5], 3);
			else
				currentTableData[i][5] = RJHorcGuide.GuidstrNone.getGuidance();
			
			// ExitsLevel and Warinig
			if (1 == apiKind) {
				// TimerType
				currentTableSortData[i][6] = addCTG.Add1CTG[i].Type&3;
				// A timer-type value of 3 matches no case, so the cell's text is not assigned here
				// and keeps whatever the grid held before.
				switch (currentTableSortData[i][6]) {
				case 0:
					currentTableData[i][6] = RJHorcGuide.TimerType_System.getGuidance();
					break;
				case 1:
					currentTableData[i][6] = RJHorcGuide.TimerType_Local.getGuidance();
					break;
				case 2:
					currentTableData[i][6] = RJHorcGuide.TimerType_None.getGuidance();
					break;
				default:
					break;
				}
				
				currentTableSortData[i][7] = ((RJRmcpPresetData)currentPresetList.get(i)).getErrorList().size();
				currentTableData[i][7] = ((RJRmcpPresetData)currentPresetList.get(i)).convertErrorListToString(RJHorcGuide);
			}
			else {
				currentTableSortData[i][6] = ((RJRmcpPresetData)currentPresetList.get(i)).getErrorList().size();
				currentTableData[i][6] = ((RJRmcpPresetData)currentPresetList.get(i)).convertErrorListToString(RJHorcGuide);
			}
		}	

		return;
	}
	
	/**
	 * Fills the table as the four-argument overload does, then sets pixel widths for the first
	 * eight columns. Column 6 is 70 for API kind 1, where it holds the timer type, and 80
	 * otherwise. Slots beyond index 7 are not changed.
	 */
	public void horcSetCTGTableDataForAddCTG(int numofClm, ArrayList currentPresetList,
											 String[][] currentTableData, int[][] currentTableSortData,
											 int[] columnWidth) 
	{
		int			col;
		
		horcSetCTGTableDataForAddCTG(numofClm, currentPresetList, currentTableData, currentTableSortData);
		
		for (col = 0; col < columnWidth.length; col++) {
			switch (col) {
			case 0:
				columnWidth[col] = 42;
				break;
			case 1:
				columnWidth[col] = 70;
				break;
			case 2:
				columnWidth[col] = 108;
				break;
			case 3:
				columnWidth[col] = 93;
				break;
			case 4:
				columnWidth[col] = 118;
				break;
			case 5:
				columnWidth[col] = 120;
				break;
			case 6:
				if (1 == RJHorcGuide.getApiKind())
					columnWidth[col] = 70;
				else
					columnWidth[col] = 80;
				break;
			case 7:
				columnWidth[col] = 80;
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * Same layout and bit decoding as the add variant, but each preset's Obj must be an
	 * RMCPChange1CTGOption. Rows follow currentPresetList.size(), not numofClm.
	 */
	public void horcSetCTGTableDataForCTGOpt(int numofClm, ArrayList currentPresetList,
											 String[][] currentTableData, int[][] currentTableSortData)
	{	
		int							i;
		RMCPChangeCTGOption			changeCTGOpt;
		
		RJHorcGuide.getApiKind();
		changeCTGOpt = new RMCPChangeCTGOption();
		
		for (i = 0; i < currentPresetList.size(); i++) {
			changeCTGOpt.Change1CTG[i] = (RMCPChange1CTGOption)((RJRmcpPresetData)currentPresetList.get(i)).Obj;
			// CTGNo
			currentTableSortData[i][0] = changeCTGOpt.Change1CTG[i].CTGNo;
			currentTableData[i][0] = RJComUty.itoh(currentTableSortData[i][0], 2, false);
			// Type
			currentTableSortData[i][1] = (changeCTGOpt.Change1CTG[i].Type&8) >> 3;
			if (currentTableSortData[i][1] == 0)
				currentTableData[i][1] = RJHorcGuide.Channel_Serial.getGuidance();
			else
				currentTableData[i][1] = RJHorcGuide.Channel_Fibre.getGuidance();
			// SfOverTime
			currentTableSortData[i][2] = changeCTGOpt.Change1CTG[i].SfOverTime;
			currentTableData[i][2] = RJComUty.itoa(currentTableSortData[i][2], 3);
			// ThSfLimitFlg
			currentTableSortData[i][3] = changeCTGOpt.Change1CTG[i].ThSfLimitFlg;
			if (currentTableSortData[i][3] == 0)
				currentTableData[i][3] = RJHorcGuide.InflowControl_Disable.getGuidance();
			else
				currentTableData[i][3] = RJHorcGuide.InflowControl_Enable.getGuidance();
			// CopyPendingTime
			currentTableSortData[i][4] = changeCTGOpt.Change1CTG[i].CopyPendingTime;
			if ((changeCTGOpt.Change1CTG[i].TimeoutWatch&1) != 0)
				currentTableData[i][4] = RJComUty.itoa(currentTableSortData[i][4], 3);
			else
				currentTableData[i][4] = RJHorcGuide.GuidstrNone.getGuidance();
			// RCUReadyTime
			currentTableSortData[i][5] = changeCTGOpt.Change1CTG[i].RCUReadyTime;
			if ((changeCTGOpt.Change1CTG[i].TimeoutWatch&2) != 0)
				currentTableData[i][5] = RJComUty.itoa(currentTableSortData[i][5], 3);
			else
				currentTableData[i][5] = RJHorcGuide.GuidstrNone.getGuidance();
			
			// ExitsLevel and Warinig
			if (1 == RJHorcGuide.getApiKind()) {
				// TimerType
				currentTableSortData[i][6] = changeCTGOpt.Change1CTG[i].Type&3;
				switch (currentTableSortData[i][6]) {
				case 0:
					currentTableData[i][6] = RJHorcGuide.TimerType_System.getGuidance();
					break;
				case 1:
					currentTableData[i][6] = RJHorcGuide.TimerType_Local.getGuidance();
					break;
				case 2:
					currentTableData[i][6] = RJHorcGuide.TimerType_None.getGuidance();
					break;
				default:
					break;
				}
				
				currentTableSortData[i][7] = ((RJRmcpPresetData)currentPresetList.get(i)).getErrorList().size();
				currentTableData[i][7] = ((RJRmcpPresetData)currentPresetList.get(i)).convertErrorListToString(RJHorcGuide);
			}
			else {
				currentTableSortData[i][6] = ((RJRmcpPresetData)currentPresetList.get(i)).getErrorList().size();
				currentTableData[i][6] = ((RJRmcpPresetData)currentPresetList.get(i)).convertErrorListToString(RJHorcGuide);
			}
		}
	}
	
	/**
	 * Same widths as the add-table overload, applied after filling the change-option table.
	 */
	public void horcSetCTGTableDataForCTGOpt(int numofClm, ArrayList currentPresetList,
											 String[][] currentTableData, int[][] currentTableSortData,
											 int[] columnWidth) 
	{
		int			col;
		
		horcSetCTGTableDataForCTGOpt(numofClm, currentPresetList, currentTableData, currentTableSortData);
		
		for (col = 0; col < columnWidth.length; col++) {
			switch (col) {
			case 0:
				columnWidth[col] = 42;
				break;
			case 1:
				columnWidth[col] = 70;
				break;
			case 2:
				columnWidth[col] = 108;
				break;
			case 3:
				columnWidth[col] = 93;
				break;
			case 4:
				columnWidth[col] = 118;
				break;
			case 5:
				columnWidth[col] = 120;
				break;
			case 6:
				if (1 == RJHorcGuide.getApiKind())
					columnWidth[col] = 70;
				else
					columnWidth[col] = 80;
				break;
			case 7:
				columnWidth[col] = 80;
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * Each preset's Obj must be an RMCPDeleteCTG, and only its first CTG number is shown. That
	 * number is also used as an index into RJAllCTG to look up the channel flag, so it must lie
	 * between 0 and 127.
	 */
	public void horcSetCTGTableDataForDelCTG(ArrayList currentPresetList, ArrayList RJAllCTG,
			 								 String[][] currentTableData, int[][] currentTableSortData)
	{	
		int							i;
		
		for (i = 0; i < currentPresetList.size(); i++) {
			// CTGNo
			currentTableSortData[i][0] = ((RMCPDeleteCTG)((RJRmcpPresetData)currentPresetList.get(i)).Obj).CTGNo[0];
			currentTableData[i][0] = RJComUty.itoh(currentTableSortData[i][0], 2, false);
			// Type
			currentTableSortData[i][1] = ((RJDataRmcp1CTG)RJAllCTG.get(currentTableSortData[i][0])).getESCONorFIBRE();
			if (currentTableSortData[i][1] == 0)
				currentTableData[i][1] = RJHorcGuide.Channel_Serial.getGuidance();
			else
				currentTableData[i][1] = RJHorcGuide.Channel_Fibre.getGuidance();
			// ExitsLevel and Warinig
			currentTableSortData[i][2] = ((RJRmcpPresetData)currentPresetList.get(i)).getErrorList().size();
			currentTableData[i][2] = ((RJRmcpPresetData)currentPresetList.get(i)).convertErrorListToString(RJHorcGuide);
		}	

		return;
	}
	
	/**
	 * Column layout depends on the guide. API kind 2 with mode 1 fills ten columns (0-9), ending
	 * with the error summary. API kind 2 with any other mode fills five columns (0-4). Every other
	 * kind fills four columns: CLPR, side-file allocation, compatibility, then errors.
	 */
	public void horcSetRCUTableDataForAsyncOpt(ArrayList currentPresetList, PRMName CLPRName,
			 								   String[][] currentTableData, int[][] currentTableSortData)
	{
		int										selRow;
		RMCPChangeAsyncOption					asyncOpt;

		for (selRow = 0; selRow < currentPresetList.size(); selRow++) {
			// Get the contents of CLPR
			asyncOpt = (RMCPChangeAsyncOption)((RJRmcpPresetData)currentPresetList.get(selRow)).Obj;
			currentTableSortData[selRow][0] = asyncOpt.CLPR;
			currentTableData[selRow][0] = RJComUty.itoa(currentTableSortData[selRow][0], 2) + ":" +
										  CLPRName.getCLPRName(asyncOpt.CLPR);
			// Get the contents of SidefileAlloc
			currentTableSortData[selRow][1] = asyncOpt.AsyncTuning.SidefileAlloc;
			currentTableData[selRow][1] = RJComUty.itoa(currentTableSortData[selRow][1], 3);

			if (2 == RJHorcGuide.getApiKind()) {
				// Get the contents of ThSfLimit1
				currentTableSortData[selRow][2] = asyncOpt.AsyncTuning.ThSfLimit1;
				currentTableData[selRow][2] = RJComUty.itoa(currentTableSortData[selRow][2], 3);
				// Get the contents of ThSfLimit2
				currentTableSortData[selRow][3] = asyncOpt.AsyncTuning.ThSfLimit2;
				currentTableData[selRow][3] = RJComUty.itoa(currentTableSortData[selRow][3], 3);
				// Get the contents of Advanced option
				if(RJRmcpGuide.getMode()==1){
					// Get the contents of SfChkInterval
					currentTableSortData[selRow][4] = asyncOpt.AsyncTuning.SfChkInterval;
					currentTableData[selRow][4] = RJComUty.itoa(currentTableSortData[selRow][4], 3);
					// Get the contents of ThSfIncrease
					currentTableSortData[selRow][5] = asyncOpt.AsyncTuning.ThSfIncrease;
					currentTableData[selRow][5] = RJComUty.itoa(currentTableSortData[selRow][5], 3);
					// Get the contents of ThSfDecrease
					currentTableSortData[selRow][6] = asyncOpt.AsyncTuning.ThSfDecrease;
					currentTableData[selRow][6] = RJComUty.itoa(currentTableSortData[selRow][6], 3);
					// Get the contents of SleepTime1
					currentTableSortData[selRow][7] = asyncOpt.AsyncTuning.SleepTime1;
					currentTableData[selRow][7] = RJComUty.itoa(currentTableSortData[selRow][7], 3);
					// Get the contents of SleepTime2
					currentTableSortData[selRow][8] = asyncOpt.AsyncTuning.SleepTime2;
					currentTableData[selRow][8] = RJComUty.itoa(currentTableSortData[selRow][8], 3);
					// Get the contents of Exist Level and Warning
					currentTableSortData[selRow][9] = ((RJRmcpPresetData)currentPresetList.get(selRow)).getErrorList().size();
					currentTableData[selRow][9] = ((RJRmcpPresetData)currentPresetList.get(selRow)).convertErrorListToString(RJHorcGuide);
				}
				else {
					// Get the contents of Exist Level and Warning
					currentTableSortData[selRow][4] = ((RJRmcpPresetData)currentPresetList.get(selRow)).getErrorList().size();
					currentTableData[selRow][4] = ((RJRmcpPresetData)currentPresetList.get(selRow)).convertErrorListToString(RJHorcGuide);
				}
			}
			else {
				// Get the contents of Compatible option
				currentTableSortData[selRow][2] = asyncOpt.AsyncTuning.Compatible;
				// A Compatible value of 0 shows the compatible label; any non-zero value shows the
				// native label.
				if (currentTableSortData[selRow][2] == 0)
					currentTableData[selRow][2] = RJHorcGuide.AsyncOpt_16CTCompatible.getGuidance();
				else
					currentTableData[selRow][2] = RJHorcGuide.AsyncOpt_Native.getGuidance();
				
				currentTableSortData[selRow][3] = ((RJRmcpPresetData)currentPresetList.get(selRow)).getErrorList().size();
				currentTableData[selRow][3] = ((RJRmcpPresetData)currentPresetList.get(selRow)).convertErrorListToString(RJHorcGuide);
			}
		}
	}
	
	/**
	 * Drops the entries whose positions are listed in delIdx and packs the rest to the front of a
	 * new 128-slot array. Slots past the kept count hold fresh empty objects rather than null.
	 * delIdx is consumed in order, so it must be ascending for every listed position to be
	 * skipped. NumofCTG must not exceed 128. Example: NumofCTG 5 and delIdx {1, 3} keep entries 0,
	 * 2 and 4 and return 3.
	 */
	public int partialRemove(RMCPAddCTG addCTG, int[] delIdx)
	{
		int						nextComp;
		int						numofSavedCTG;
		RMCPAdd1CTG				save[] = new RMCPAdd1CTG[128];
		
		for (int idx = 0; idx < 128; idx++)
			save[idx] = new RMCPAdd1CTG();
			
		numofSavedCTG = 0;
		nextComp = 0;
		
		for (int selIdx = 0; selIdx < addCTG.NumofCTG; selIdx++) {
			if (nextComp < delIdx.length && selIdx == delIdx[nextComp]) {
				nextComp++;
				continue;
			}
			else {
				save[numofSavedCTG] = addCTG.Add1CTG[selIdx];
				numofSavedCTG++;
			}
		}
		
		// The new count subtracts delIdx.length rather than counting the entries kept, so the two
		// agree only when every listed position is below the old count.
		addCTG.NumofCTG = addCTG.NumofCTG - delIdx.length;
		addCTG.Add1CTG = null;
		addCTG.Add1CTG = save;
		
		return addCTG.NumofCTG;
	}
	
	/**
	 * Same compaction as the add-request overload, applied to change-option entries.
	 */
	public int partialRemove(RMCPChangeCTGOption changeCTGOpt, int[] delIdx)
	{
		int						nextComp;
		int						numofSavedCTG;
		RMCPChange1CTGOption	save[] = new RMCPChange1CTGOption[128];
		
		for (int idx = 0; idx < 128; idx++)
			save[idx] = new RMCPChange1CTGOption();
			
		numofSavedCTG = 0;
		nextComp = 0;
		
		for (int selIdx = 0; selIdx < changeCTGOpt.NumofCTG; selIdx++) {
			if (nextComp < delIdx.length && selIdx == delIdx[nextComp]) {
				nextComp++;
				continue;
			}
			else {
				save[numofSavedCTG] = changeCTGOpt.Change1CTG[selIdx];
				numofSavedCTG++;
			}
		}
		
		changeCTGOpt.NumofCTG = changeCTGOpt.NumofCTG - delIdx.length;
		changeCTGOpt.Change1CTG = null;
		changeCTGOpt.Change1CTG = save;
		
		return changeCTGOpt.NumofCTG;
	}
	
	/**
	 * Same compaction for a plain array of CTG numbers. The unused slots of the new array stay 0.
	 */
	public int partialRemove(RMCPDeleteCTG deleteCTG, int[] delIdx)
	{
		int						nextComp;
		int						numofSavedCTG;
		int						save[] = new int[128];
		
		numofSavedCTG = 0;
		nextComp = 0;
		
		for (int selIdx = 0; selIdx < deleteCTG.NumofCTG; selIdx++) {
			if (nextComp < delIdx.length && selIdx == delIdx[nextComp]) {
				nextComp++;
				continue;
			}
			else {
				save[numofSavedCTG] = deleteCTG.CTGNo[selIdx];
				numofSavedCTG++;
			}
		}
		
		deleteCTG.NumofCTG = deleteCTG.NumofCTG - delIdx.length;
		deleteCTG.CTGNo = null;
		deleteCTG.CTGNo = save;
		
		return deleteCTG.NumofCTG;
	}
	
	/**
	 * Removes list items by position, in ascending delIdx order. Each index is reduced by the
	 * number of items already removed, because each removal shifts later items left; the adjusted
	 * values are written back into delIdx. Example: size 5 and delIdx {1, 3} remove item 1, then
	 * item 2, which was originally item 3. The loop stops at the first adjusted index that is out
	 * of range.
	 */
	public int partialRemove(ArrayList currentPresetList, int[] delIdx)
	{
		int 					matching;
		
		matching = 0;
		for (int i = 0; i < delIdx.length; i++) {
			delIdx[i] = delIdx[i] - matching;
			if (currentPresetList.size() <= delIdx[i])
				break;
			currentPresetList.remove(delIdx[i]);
			matching++;
		}
		
		return currentPresetList.size();
	}
	
	/**
	 * Scans down from nowSelCTG-1 for the nearest record that passes the mode's filter. It returns
	 * that index, or -1 when the scan passes 0 or the mode is unknown. Example: nowSelCTG 0
	 * returns -1 at once. Unlike horcGetNumOfCTG, the -1 and 16384 filters here do not check for
	 * CTG_APP_HUR.
	 */
	public int getPrevCTG(int nowSelCTG, int apiMode, ArrayList RJAllCTG)
	{
		int								pos;
		int								CTGApp;
		
		if (2 == RJHorcGuide.getApiKind())
			CTGApp = 1;
		else
			CTGApp = 0;
		
		// Move to "nowSelCTG-1".
		pos = nowSelCTG - 1;
		
		if (pos < 0)
			return -1; // no entry	
		
		switch (apiMode) {
		case -1:
			while (0 <= pos) {
				if( ((RJDataRmcp1CTG)RJAllCTG.get(pos)).getRegist()==0 ||
					(((RJDataRmcp1CTG)RJAllCTG.get(pos)).getRegist()==1 &&
					((RJDataRmcp1CTG)RJAllCTG.get(pos)).getApp()==CTGApp)) {
					break;
				}
				pos--;
			}
			break;
			
		case 4096:
			while (0 <= pos) {
				if( ((RJDataRmcp1CTG)RJAllCTG.get(pos)).getRegist()==1 &&
					((RJDataRmcp1CTG)RJAllCTG.get(pos)).getApp()==CTGApp) {
					break;
				}
				pos--;
			}
			break;
			
		case 8192:
			while (0 <= pos) {
				if( ((RJDataRmcp1CTG)RJAllCTG.get(pos)).getRegist()==1 &&
					((RJDataRmcp1CTG)RJAllCTG.get(pos)).getApp()==CTGApp &&
					((RJDataRmcp1CTG)RJAllCTG.get(pos)).getESCONorFIBRE()==1 ) {
					break;
				}
				pos--;
			}
			break;
			
		case 12288:
			while (0 <= pos) {
				if( ((RJDataRmcp1CTG)RJAllCTG.get(pos)).getRegist()==1 &&
					((RJDataRmcp1CTG)RJAllCTG.get(pos)).getApp()==CTGApp &&
					((RJDataRmcp1CTG)RJAllCTG.get(pos)).getESCONorFIBRE()==0 ) {
					break;
				}
				pos--;
			}
			break;
			
		case 16384:
			while (0 <= pos) {
				if( ((RJDataRmcp1CTG)RJAllCTG.get(pos)).getRegist()==0 ) {
					break;
				}
				pos--;
			}
			break;
			
		default:
			return -1;
		}

		// A loop that runs out of records leaves pos at -1, and that is reported as no entry.
		if (0 <= pos)
			return pos;
		else
			return -1; // no entry
	}

	/*    画面表示の次のCTGを選択するため                               */
	public int getNextCTG(int nowSelCTG, int apiMode, ArrayList RJAllCTG)
	{
		int								pos;
		int								CTGApp;

		if (2 == RJHorcGuide.getApiKind())
			CTGApp = 1;
		else
			CTGApp = 0;

		// "nowSelCTG+1" からCTGを選択する。なお条件は上記と同じ。
		pos = nowSelCTG + 1;
		
		// The selection is already the last of the 128 records, so there is nothing after it.
		if (128 <= pos)
			return -1; // no entry	

		switch (apiMode) {
		case -1:
			while (pos < 128) {
				if( ((RJDataRmcp1CTG)RJAllCTG.get(pos)).getRegist()==0 ||
					(((RJDataRmcp1CTG)RJAllCTG.get(pos)).getRegist()==1 &&
					((RJDataRmcp1CTG)RJAllCTG.get(pos)).getApp()==CTGApp)) {
					break;
				}
				pos++;
			}
			break;
			
		case 4096:
			while (pos < 128) {
				if( ((RJDataRmcp1CTG)RJAllCTG.get(pos)).getRegist()==1 &&
					((RJDataRmcp1CTG)RJAllCTG.get(pos)).getApp()==CTGApp) {
					break;
				}
				pos++;
			}
			break;
			
		case 8192:
			while (pos < 128) {
				if( ((RJDataRmcp1CTG)RJAllCTG.get(pos)).getRegist()==1 &&
					((RJDataRmcp1CTG)RJAllCTG.get(pos)).getApp()==CTGApp &&
					((RJDataRmcp1CTG)RJAllCTG.get(pos)).getESCONorFIBRE()==1 ) {
					break;
				}
				pos++;
			}
			break;
			
		case 12288:
			while (pos < 128) {
				if( ((RJDataRmcp1CTG)RJAllCTG.get(pos)).getRegist()==1 &&
					((RJDataRmcp1CTG)RJAllCTG.get(pos)).getApp()==CTGApp &&
					((RJDataRmcp1CTG)RJAllCTG.get(pos)).getESCONorFIBRE()==0 ) {
					break;
				}
				pos++;
			}
			break;
			
		case 16384:
			while (pos < 128) {
				if( ((RJDataRmcp1CTG)RJAllCTG.get(pos)).getRegist()==0 ) {
					break;
				}
				pos++;
			}
			break;

		default:
			return -1;
		}

		// A loop that runs out of records leaves pos at 128, and that is reported as no entry.
		if (pos < 128)
			return pos;
		else
			return -1; // no entry
	}
	
	/**
	 * Blocks the calling thread, checking every 5 ms until the state object stops reporting that
	 * work is in progress. Because every exception is caught, including InterruptedException, an
	 * interrupt does not end the wait.
	 */
	public void waitCtl(RJDataControlDoing currentState)
	{
		while (currentState.getDoing()) {
			try {
				Thread.sleep(5);
	
			}
			catch(Exception e) {}
		}
	}
	
	/**
	 * Marks setIdx[row] with 1 for each CTG number in attrbIdx that matches a row's column-0 sort
	 * key in the first numofClm rows. Only the first matching row is marked, and numbers with no
	 * matching row are ignored. setIdx is never cleared, so earlier marks stay, and a null
	 * attrbIdx changes nothing.
	 */
	public void setCTGAttrbData(int numofClm, int[][] currentTableSortData, int[] attrbIdx, int[] setIdx) 
	{
		if (attrbIdx == null)
			return;
		
		for (int i = 0; i < attrbIdx.length; i++) {
			for (int j = 0; j < numofClm; j++) {
				if (attrbIdx[i] == currentTableSortData[j][0]) {
					setIdx[j] = 1;
					break;
				}
			}
		}
	}
	
	/**
	 * Widths for the nine columns that horcSetCTGTableData fills, in the same order. Slots beyond
	 * index 8 are left unchanged.
	 */
	public void setCTGColmWidth(int[] columnWidth)
	{
		int			i;
		
		for (i = 0; i < columnWidth.length; i++) {
			switch (i) {
			case 0:
				columnWidth[i] = 42;
				break;
			case 1:
				columnWidth[i] = 63;
				break;
			case 2:
				columnWidth[i] = 70;
				break;
			case 3:
				columnWidth[i] = 108;
				break;
			case 4:
				columnWidth[i] = 93;
				break;
			case 5:
				columnWidth[i] = 78;
				break;
			case 6:
				columnWidth[i] = 85;
				break;
			case 7:
				columnWidth[i] = 70;
				break;
			case 8:
				columnWidth[i] = 100;
				break;
			default:
				break;
			}
		}
	}
}
