/*
 * Turns option data for three option tables (system options, per-CU options and function switches)
 * into parallel text and integer cell arrays, from either an RMCPCUOption or a list of
 * RJHorcEditOtherData entries. A caller picks a table by its code, gets the row count, headers and
 * column widths from the matching methods, then passes strData and intData arrays it allocated
 * itself to a fill method, which writes each row left to right with an advancing column index. The
 * guide's API kind decides whether some cells get text; the integer cell is stored either way.
 * Preset fills add an error column and optional mismatch codes.
 */
package lanvivan.client.horc;

import java.util.ArrayList;

import lanvivan.client.com.RJComUty;
import lanvivan.serverex.data.RMCPCUOption;

public class RJRmcpGetOtherInfo implements RJRmcpMacro {
	RJRmcpDataControl rmcpData;
	/**
	 * Guide that supplies the API kind, guidance texts and the default preset header used by the
	 * methods below.
	 */
	RJRmcpGuide RJHorcGuide;
	String sTRCKey;
	
	/**
	 * rmcpData must be non-null, because the guide and TRC key are read from it before the field
	 * is assigned.
	 */
	public RJRmcpGetOtherInfo(RJRmcpDataControl rmcpData){
		RJHorcGuide = rmcpData.getRmcpGuide();
		sTRCKey = RJHorcGuide.getTRCKey();
		this.rmcpData = rmcpData;
	}
	
	/**
	 * Any table code other than the three listed yields 0 rows. The CU table has 64 rows and the
	 * other two have a single row.
	 */
	public int horcGetNumOfData(int iTable){
		int numOfData = 0;
		switch(iTable){
		case 69632:		numOfData = 1;	break;
		case 73728:		numOfData = 64;	break;
		case 131072:	numOfData = 1;	break;
		}
		return numOfData;
	}

	public String[] horcGetOtherTableColmHeader(int iTable){
		String[] sColmHeader;
		switch(iTable){
		case 69632:		sColmHeader = RJHorcChildPanelOthers.colmOtherSys;		break;
		case 73728:		sColmHeader = RJHorcChildPanelOthers.colmOtherCU;		break;
		case 131072:	sColmHeader = RJHorcChildPanelOthers.colmOtherFSW;		break;
		// Unknown table codes get colmOtherNull rather than null, so callers always receive an
		// array.
		default:		sColmHeader = RJHorcChildPanelOthers.colmOtherNull;		break;
		}
		return sColmHeader;		
	}

	/**
	 * Overwrites every entry of the caller's width array with one width per table; an unknown code
	 * leaves the array untouched.
	 */
	public void setColmWidth(int iTable, int[] iColmWidth){
		switch(iTable){
		case 69632:		for(int i=0; i<iColmWidth.length; i++) { iColmWidth[i] = 183; }	break;
		case 73728:		for(int i=0; i<iColmWidth.length; i++) { iColmWidth[i] = 136; }	break;
		case 131072:	for(int i=0; i<iColmWidth.length; i++) { iColmWidth[i] = 60; }	break;
		}
	}

	public void horcSetOtherTableSystemOpt(int iTable, RMCPCUOption optData, String[][] strData, int[][] intData){
		int iItem = 0;
		int iSubItem = 0;
				
		// Row 0 holds the single system row; strData and intData must each have at least three
		// columns here.
		intData[iItem][iSubItem] = optData.SystemSetting.MaxInitCopy;
		strData[iItem][iSubItem] = RJComUty.itoa(intData[iItem][iSubItem], 3);
		iSubItem++;

		intData[iItem][iSubItem] = optData.SystemSetting.PathBlockadeWatch;
		// With API kind 3 the text cell is blank but the value is still stored, and the column
		// index advances in both branches so later columns stay aligned.
		if(RJHorcGuide.getApiKind() != 3) {
			strData[iItem][iSubItem] = RJComUty.itoa(intData[iItem][iSubItem], 2);
			iSubItem++;
		}
		else {
			strData[iItem][iSubItem++] = "";
		}

		intData[iItem][iSubItem] = optData.SystemSetting.Option[0];
		if(RJHorcGuide.getApiKind() != 3) {
			// When support flag 3 is off, the cell shows the CtgDetailLun guidance text instead of
			// the number.
			if(rmcpData.getDataSupportInfo(3)){
				strData[iItem][iSubItem] = RJComUty.itoa(intData[iItem][iSubItem], 3);
				iSubItem++;
			}
			else{
				strData[iItem][iSubItem++] = RJHorcGuide.CtgDetailLun.getGuidance();
			}
		}
		else {
			strData[iItem][iSubItem++] = "";
		}
	}

	public void horcSetOtherTableCUOpt(int iTable, RMCPCUOption optData, String[][] strData, int[][] intData){
		int iItem = 0;
		int iSubItem = 0;
		
		// iTable is used as the row count here, so it must not exceed the rows of strData, intData
		// or optData.CUSetting.
		for(iItem=0; iItem<iTable; iItem++){
			iSubItem = 0;
			// Column 0 stores the row index as the CU number, which horcSetOtherAttrbCUOpt later
			// matches against.
			intData[iItem][iSubItem] = iItem;
			strData[iItem][iSubItem] = RJComUty.itoh(intData[iItem][iSubItem], 2, false);
			iSubItem++;

			intData[iItem][iSubItem] = optData.CUSetting[iItem].RCUServiceSim;
			// 0 selects the Report text and any other value selects NotReport; HostSupport below
			// follows the same pattern.
			if(intData[iItem][iSubItem] == 0){
				strData[iItem][iSubItem] = RJHorcGuide.RcuOptService_Report.getGuidance();
			}
			else{
				strData[iItem][iSubItem] = RJHorcGuide.RcuOptService_NotReport.getGuidance();
			}
			iSubItem++;

			intData[iItem][iSubItem] = optData.CUSetting[iItem].HostSupport;
			if(intData[iItem][iSubItem] == 0){
				strData[iItem][iSubItem] = RJHorcGuide.PprcSupport_No.getGuidance();
			}
			else{
				strData[iItem][iSubItem] = RJHorcGuide.PprcSupport_Yes.getGuidance();
			}
			iSubItem++;

			intData[iItem][iSubItem] = optData.CUSetting[iItem].SusScpTime;
			if(RJHorcGuide.getApiKind() != 3) {
				strData[iItem][iSubItem] = RJComUty.itoa(intData[iItem][iSubItem], 3);
				iSubItem++;
			}
			else {
				strData[iItem][iSubItem++] = "";
			}
		}
	}

	public void horcSetOtherTableFuncSW(int iTable, RMCPCUOption optData, String[][] strData, int[][] intData){
		int iItem = 0;
		int iSubItem = 0;
		int FuncSW;
		
		// split each 32-bit switch word into eight 4-bit groups, most significant first
		FuncSW = optData.SystemSetting.FuncSW[0];
		for(int i=1; i<=8; i++){
			intData[iItem][iSubItem] = (FuncSW >> (32-i*4) & 0xF);
			strData[iItem][iSubItem] = IntToBinStr(intData[iItem][iSubItem], 4);
			iSubItem++;
		}
		
		FuncSW = optData.SystemSetting.FuncSW[1];
		for(int i=1; i<=8; i++){
			intData[iItem][iSubItem] = (FuncSW >> (32-i*4) & 0xF);
			strData[iItem][iSubItem] = IntToBinStr(intData[iItem][iSubItem], 4);
			iSubItem++;
		}
	}

	/**
	 * Left-pads with zeros up to iOutputLen, so 5 with length 4 gives "0101". Longer results are
	 * not cut, and a negative value would give 32 digits.
	 */
	public String IntToBinStr(int value, int iOutputLen){
		String strFormat = "";
		String strValue = Integer.toBinaryString(value);
		
		for(int len=strValue.length(); len<iOutputLen; len++){
			strFormat += "0";
		}
		strFormat += strValue;
		return strFormat;
	}

	/**
	 * For each edited entry, flags with 1 the first row whose column 0 equals its CUNo; rows with
	 * no match keep their old value, and a null list changes nothing.
	 */
	public void horcSetOtherAttrbCUOpt(int iTableCUOpt, int[][] intData, ArrayList altData, int[] iAttributeList){
		if(altData == null)	return;
		else{
			for(int i=0; i<altData.size(); i++){
				RJHorcChildPanelOthers.RJHorcEditOtherData src = (RJHorcChildPanelOthers.RJHorcEditOtherData)altData.get(i);
				for(int dst=0; dst<iTableCUOpt; dst++){
					if(src.CUNo == intData[dst][0]){
						iAttributeList[dst] = 1;
						break;
					}
				}
			}
		}
	}

	/**
	 * Preset tables use codes 6, 7 and 1 rather than the display table codes; any other code falls
	 * back to the guide's preset header.
	 */
	public String[] horcGetPresetTableColmHeader(int iTable) {
		String[] sColmHeader;
		switch(iTable){
		case 6:		sColmHeader = RJHorcChildPanelOthers.colmOtherSysPreset;	break;
		case 7:		sColmHeader = RJHorcChildPanelOthers.colmOtherCUPreset;		break;
		case 1:		sColmHeader = RJHorcChildPanelOthers.colmOtherFSWPreset;	break;
		default:	sColmHeader = RJHorcGuide.colmPreset;						break;
		}
		return sColmHeader;		
	}

	public void horcSetOtherTableDataForSystemOpt(int iNumData, ArrayList altData, RJRmcpPresetData prstData,
																			String[][] strData, int[][] intData){
		int iItem = 0;
		int iSubItem = 0;

		// Reads only the first list entry, so altData must hold at least one element.
		RJHorcChildPanelOthers.RJHorcEditOtherData work = (RJHorcChildPanelOthers.RJHorcEditOtherData)altData.get(iItem);
		intData[iItem][iSubItem] = work.MaxInitCopy;
		strData[iItem][iSubItem] = RJComUty.itoa(intData[iItem][iSubItem], 3);
		iSubItem++;

		intData[iItem][iSubItem] = work.PathBlockadeWatch;
		if(RJHorcGuide.getApiKind() != 3) {
			strData[iItem][iSubItem] = RJComUty.itoa(intData[iItem][iSubItem], 2);
			iSubItem++;
		}
		else {
			strData[iItem][iSubItem++] = "";
		}

		intData[iItem][iSubItem] = work.PathBlockadeSimWatch;
		if(RJHorcGuide.getApiKind() != 3) {
			if(rmcpData.getDataSupportInfo(3)){
				strData[iItem][iSubItem] = RJComUty.itoa(intData[iItem][iSubItem], 3);
				iSubItem++;
			}
			else{
				strData[iItem][iSubItem++] = RJHorcGuide.CtgDetailLun.getGuidance();
			}
		}
		else {
			strData[iItem][iSubItem++] = "";
		}

		// The last column carries errors: 0 and a blank text when errorflg is 0, otherwise the
		// size of prstData's error list and its text form.
		if(work.errorflg == 0){
			intData[iItem][iSubItem] = 0;
			strData[iItem][iSubItem] = "";
		}
		else{
			intData[iItem][iSubItem] = prstData.getErrorList().size();
			strData[iItem][iSubItem] = prstData.convertErrorListToString(RJHorcGuide);
		}
	}

	public void horcSetOtherTableDataForSystemOpt(int iNumData, ArrayList altData, RJRmcpPresetData prstData,
												String[][] strData, int[][] intData, int[] MisMatchItem){
		horcSetOtherTableDataForSystemOpt(iNumData, altData, prstData, strData, intData);
		// After filling, every mismatch entry is set to 137.
		for(int i=0; i<MisMatchItem.length; i++){
			MisMatchItem[i] = 137;
		}
	}

	public void horcSetOtherTableDataForCUOpt(int iNumData, ArrayList altData, RJRmcpPresetData prstData,
																			String[][] strData, int[][] intData){
		int iItem = 0;
		int iSubItem = 0;
		// One row per list entry, in list order; iNumData does not limit the loop, so the arrays
		// need at least altData.size() rows.
		for(int i=0; i<altData.size(); i++){
			RJHorcChildPanelOthers.RJHorcEditOtherData work = (RJHorcChildPanelOthers.RJHorcEditOtherData)altData.get(i);
			intData[iItem][iSubItem] = work.CUNo;
			strData[iItem][iSubItem] = RJComUty.itoh(intData[iItem][iSubItem], 2, false);
			iSubItem++;

			intData[iItem][iSubItem] = work.RCUServiceSim;
			if(intData[iItem][iSubItem] == 0){
				strData[iItem][iSubItem] = RJHorcGuide.RcuOptService_Report.getGuidance();
			}
			else{
				strData[iItem][iSubItem] = RJHorcGuide.RcuOptService_NotReport.getGuidance();
			}
			iSubItem++;

			intData[iItem][iSubItem] = work.HostSupport;
			if(intData[iItem][iSubItem] == 0){
				strData[iItem][iSubItem] = RJHorcGuide.PprcSupport_No.getGuidance();
			}
			else{
				strData[iItem][iSubItem] = RJHorcGuide.PprcSupport_Yes.getGuidance();
			}
			iSubItem++;

			intData[iItem][iSubItem] = work.SusScpTime;
			if(RJHorcGuide.getApiKind() != 3) {
				strData[iItem][iSubItem] = RJComUty.itoa(intData[iItem][iSubItem], 3);
				iSubItem++;
			}
			else {
				strData[iItem][iSubItem++] = "";
			}

			if(work.errorflg == 0){
				intData[iItem][iSubItem] = 0;
				strData[iItem][iSubItem] = "";
			}
			else{
				intData[iItem][iSubItem] = prstData.getErrorList().size();
				strData[iItem][iSubItem] = prstData.convertErrorListToString(RJHorcGuide);
			}
			// The column index is reset here so that the next entry starts again at column 0.
			iSubItem = 0;
			iItem++;
		}
	}

	public void horcSetOtherTableDataForCUOpt(int iNumData, ArrayList altData, RJRmcpPresetData prstData,
											  String[][] strData, int[][] intData, int[] MisMatchItem){
		horcSetOtherTableDataForCUOpt(iNumData, altData, prstData, strData, intData);
		for(int i=0; i<MisMatchItem.length; i++){
			MisMatchItem[i] = 110;
		}
	}

	public void horcSetOtherTableDataForFuncSW(int iNumData, ArrayList altData, RJRmcpPresetData prstData,
										String[][] strData, int[][] intData){
		int iItem = 0;
		int iSubItem = 0;

		// Unlike the live version, this row has 17 columns: 16 switch cells plus the error column.
		RJHorcChildPanelOthers.RJHorcEditOtherData work = (RJHorcChildPanelOthers.RJHorcEditOtherData)altData.get(iItem);
		int FuncSW;
		// split each 32-bit switch word into eight 4-bit groups, most significant first
		FuncSW = work.FuncSW[0];
		for(int i=1; i<=8; i++){
			intData[iItem][iSubItem] = (FuncSW >> (32-i*4) & 0xF);
			strData[iItem][iSubItem] = IntToBinStr(intData[iItem][iSubItem], 4);
			iSubItem++;
		}

		FuncSW = work.FuncSW[1];
		for(int i=1; i<=8; i++){
			intData[iItem][iSubItem] = (FuncSW >> (32-i*4) & 0xF);
			strData[iItem][iSubItem] = IntToBinStr(intData[iItem][iSubItem], 4);
			iSubItem++;
		}

		if(work.errorflg == 0){
			intData[iItem][iSubItem] = 0;
			strData[iItem][iSubItem] = "";
		}
		else{
			intData[iItem][iSubItem] = prstData.getErrorList().size();
			strData[iItem][iSubItem] = prstData.convertErrorListToString(RJHorcGuide);
		}
	}

	public void horcSetOtherTableDataForFuncSW(int iNumData, ArrayList altData, RJRmcpPresetData prstData,
				String[][] strData, int[][] intData, int[] MisMatchItem){
		horcSetOtherTableDataForFuncSW(iNumData, altData, prstData, strData, intData);
		// All entries except the last get 60 and the last gets 90. An empty array would throw,
		// because the index length-1 is -1.
		for(int i=0; i<MisMatchItem.length-1; i++){
			MisMatchItem[i] = 60;
		}
		MisMatchItem[MisMatchItem.length-1] = 90;
	}

	public int partialRemove(ArrayList altData, int[] remove_pos){
		// each position is shifted by the number of entries already removed
		int subtract_pos = 0;
		for(int rmpos=0; rmpos<remove_pos.length; rmpos++){
			remove_pos[rmpos] -= subtract_pos;
			// Stops at the first adjusted position past the end, leaving any later positions
			// unprocessed.
			if(altData.size() <= remove_pos[rmpos])	break;
			altData.remove(remove_pos[rmpos]);
			subtract_pos++;
		}
		// Returns the number of entries left after the removals.
		return altData.size();
	}

}
