/*
 * Builds display tables for remote-copy RCU and MCU information and cleans up pending add, delete
 * and option-change requests before they are shown or sent. The constructor takes the guide, log
 * key and data controls from one RJRmcpDataControl; every method after that reads them. Lookup
 * helpers find an RCU in a per-CU list by serial number plus one of its SSIDs. horcGetNumOfMRCU
 * counts the valid rows of each of 64 CUs, and horcSetRCUTableData then writes those rows in order
 * using the same IsRCUValid filter, so the counts and the rows match. The ForXxx methods lay out
 * preset request objects into parallel string and int tables, and the partialRemove and removeSame
 * methods compact a request's arrays in place.
 */
package lanvivan.client.horc;

import java.util.ArrayList;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataControlDoing;
import lanvivan.client.data.RJDataRmcp1MCU;
import lanvivan.client.data.RJDataRmcp1PathtoRCU;
import lanvivan.client.data.RJDataRmcp1RCU;
import lanvivan.client.data.RJDataRmcpMRCUInf;
import lanvivan.client.data.RJDataRmcpMRCUofCU;
import lanvivan.client.data.RJDataRmcpRCUOption;
import lanvivan.serverex.data.RMCP1PathtoRCU;
import lanvivan.serverex.data.RMCPAddPath;
import lanvivan.serverex.data.RMCPAddRCU;
import lanvivan.serverex.data.RMCPAddSSID;
import lanvivan.serverex.data.RMCPChangeRCUOption;
import lanvivan.serverex.data.RMCPDeletePath;
import lanvivan.serverex.data.RMCPDeleteRCU;

/**
 * Holds no table data of its own: the four fields are set once in the constructor, and every
 * method works on arrays or lists that the caller passes in and that it fills or compacts in
 * place.
 */
public class RJRmcpGetRCUInfo implements RJRmcpMacro {

	/**
	 * Supplies every guidance text shown in the tables, the column list colmMRCU whose length sets
	 * the column count, the API kind that decides validity, and the key used for logging.
	 */
	RJRmcpGuide RJHorcGuide;
	/**
	 * Passed with each RJCom.putLog call, so the log entries from this class carry the guide's
	 * key.
	 */
	public String sTRCKey;
	/**
	 * Used only as the log target when a count or port number is out of range.
	 */
	public RJDataControl dataCtrl;
	/**
	 * Used by horcPortnumToString to turn internal port numbers into port names.
	 */
	public RJRmcpDataControl rmcpData;

//------------------------------------------------------------------------------------

	/*****************************************************************
	* Constructor
	******************************************************************/
	public RJRmcpGetRCUInfo ( RJRmcpDataControl dataCtrlRmcp ) {

		// The guide must already be set on dataCtrlRmcp, because the TRC key is read from it two
		// lines below and a missing guide would fail there.
		dataCtrl = dataCtrlRmcp.getDataControl();
		rmcpData = dataCtrlRmcp;
		RJHorcGuide = dataCtrlRmcp.getRmcpGuide();
		sTRCKey = RJHorcGuide.getTRCKey();

	}

//------------------------------------------------------------------------------------
	/********************DataControl Read*****start*********************/
	public ArrayList getMRCUArrayFromDC ( RJDataRmcpMRCUInf RJDRmpMRCUInf ) {
		// Each element of the returned list is the data of one CU and is later cast to
		// RJDataRmcpMRCUofCU and indexed by CU number (0 to 63).
		return RJDRmpMRCUInf.getRmcpMRCUofCUList();
	}

	public ArrayList getMCUArrayOf1CUFromDC ( ArrayList RJCUofRcu, int nCUNo ) {
			
		// A CU number of -1 means no CU is selected and gives null; any other value must be a
		// valid index into RJCUofRcu.
		if ( nCUNo == -1 ) return null;
		return (((RJDataRmcpMRCUofCU)RJCUofRcu.get(nCUNo)).getMCUList());
	}

	public ArrayList getRCUArrayOf1CUFromDC ( ArrayList RJCUofRcu, int nCUNo ) {
			
		if ( nCUNo == -1 ) return null;
		return (((RJDataRmcpMRCUofCU)RJCUofRcu.get(nCUNo)).getRCUList());
	}

	/**
	 * Returns the count that the CU entry reports, not the size of its list; -1 gives 0 so that
	 * callers can add the result without a null check.
	 */
	public int getNumOfRCUof1CUFromDC ( ArrayList RJCUofRcu, int nCUNo ) {
		if ( nCUNo == -1 ) return 0;
		return (((RJDataRmcpMRCUofCU)RJCUofRcu.get(nCUNo)).getNumofRCU());
	}

	public RJDataRmcp1RCU get1RCUFromDC ( ArrayList RJRCUCU,
				String strSN, int nSSID, int nRCUCU ) {

			// Only the first nRCUCU entries are scanned, and only the first getNumofSSID SSIDs of
			// each entry. The first RCU whose serial equals strSN and that holds nSSID wins. For
			// example, with entries A {SSIDs 1,2} and B {SSID 3}, serial B and SSID 3 give B.
			// strSN must not be null.
			for ( int i=0; i<nRCUCU; i++ ) {
				if ( strSN.equals(((RJDataRmcp1RCU)RJRCUCU.get(i)).getSN()) ) {
					int nSSIDs[] = ((RJDataRmcp1RCU)RJRCUCU.get(i)).getSSID();
					for ( int j=0; j<((RJDataRmcp1RCU)RJRCUCU.get(i)).getNumofSSID(); j++ ) {
						if ( nSSID == nSSIDs[j] ) return ((RJDataRmcp1RCU)RJRCUCU.get(i));
					}
				}
			}
			return null;
	}
		
	public ArrayList getPathArrayOf1RCUFromDC ( ArrayList RJRCUCU, 
				String strSN, int nSSID, int nRCUCU ) {

			// Uses the same serial-plus-SSID match as get1RCUFromDC but returns the matched RCU's
			// path list, or null when nothing matches.
			for ( int i=0; i<nRCUCU; i++ ) {
				if ( strSN.equals(((RJDataRmcp1RCU)RJRCUCU.get(i)).getSN()) ) {
					int nSSIDs[] = ((RJDataRmcp1RCU)RJRCUCU.get(i)).getSSID();
					for ( int j=0; j<((RJDataRmcp1RCU)RJRCUCU.get(i)).getNumofSSID(); j++ ) {
						if ( nSSID == nSSIDs[j] ) return (((RJDataRmcp1RCU)RJRCUCU.get(i)).getRmcp1Path());
					}
				}
			}
			return null;
	}

	public int getNumOfPathOf1RCUFromDC ( ArrayList RJRCUCU, 
				String strSN, int nSSID, int nRCUCU ) {

			// Returns 0 both when the RCU is not found and when it has no paths, so a caller
			// cannot tell these cases apart from the result.
			for ( int i=0; i<nRCUCU; i++ ) {
				if ( strSN.equals(((RJDataRmcp1RCU)RJRCUCU.get(i)).getSN()) ) {
					int nSSIDs[] = ((RJDataRmcp1RCU)RJRCUCU.get(i)).getSSID();
					for ( int j=0; j<((RJDataRmcp1RCU)RJRCUCU.get(i)).getNumofSSID(); j++ ) {
						if ( nSSID == nSSIDs[j] ) return ((RJDataRmcp1RCU)RJRCUCU.get(i)).getNumofPath();
					}
				}
			}
			return 0;
	}

	public RJDataRmcpRCUOption getRCUOptionOf1RCUFromDC ( ArrayList RJRCUCU, 
				String strSN, int nSSID, int nRCUCU ) {
			int i = 0;
			// The index comes from findSpecifiedRCU; -1 means no RCU matched, and null is returned
			// instead of reading the list.
			i = findSpecifiedRCU(RJRCUCU, strSN, nSSID, nRCUCU);
			if ( i == -1 ) return null;
			return (((RJDataRmcp1RCU)RJRCUCU.get(i)).getDataRmcpRCUOption());
	}

	public int[] getSSIDArrayOf1RCUFromDC ( ArrayList RJRCUCU, 
				String strSN, int nSSID, int nRCUCU ) {

			int i = 0;
			// Returns the whole SSID array of the matched RCU. Only the first getNumofSSID entries
			// are meaningful.
			i = findSpecifiedRCU(RJRCUCU, strSN, nSSID, nRCUCU);
			if ( i == -1 ) return null;
			return (((RJDataRmcp1RCU)RJRCUCU.get(i)).getSSID());
	}

	public int getNumofSSIDof1RCUFromDC ( ArrayList RJRCUCU, 
				String strSN, int nSSIDof1RCU, int nRCUCU ) {
			
			int i = 0;
			// Returns 0 when no RCU matches, which is the same value an RCU with no SSIDs would
			// give.
			i = findSpecifiedRCU(RJRCUCU, strSN, nSSIDof1RCU, nRCUCU);
			if ( i == -1 ) return 0;
			return (((RJDataRmcp1RCU)RJRCUCU.get(i)).getNumofSSID());
	}

	public int findSpecifiedRCU ( ArrayList RJRCUCU, 
					String strSN, int nSSID, int nRCUCU ) {

			// Shared match rule of the lookup helpers: serial equal, then nSSID among the RCU's
			// used SSIDs. Returns the raw list index, so with entries A and B, matching B gives 1
			// even if A is invalid.
			for ( int i=0; i<nRCUCU; i++ ) {
				if ( strSN.equals(((RJDataRmcp1RCU)RJRCUCU.get(i)).getSN()) ) {
					int nSSIDs[] = ((RJDataRmcp1RCU)RJRCUCU.get(i)).getSSID();
					for ( int j=0; j<((RJDataRmcp1RCU)RJRCUCU.get(i)).getNumofSSID(); j++ ) {
						if ( nSSID == nSSIDs[j] ) return i;
					}
				}
			}
			return -1;
	}

	public int findSpecifiedRCU_AP ( ArrayList RJRCUCU, 
					String strSN, int nSSID, int nRCUCU ) {

			// Unlike findSpecifiedRCU, this counts the invalid RCUs skipped before the match and
			// subtracts them, so the result is the position among valid RCUs only, which is the
			// order in which rows are written. Example: entry 0 invalid, entry 1 valid, match at
			// entry 2 gives 1. An invalid entry is never matched, and the search then returns -1.
			int nInValidCnt = 0;

			for ( int i=0; i<nRCUCU; i++ ) {
				if (!IsRCUValid((RJDataRmcp1RCU)RJRCUCU.get(i)) ) {
					nInValidCnt++;
					continue;
				}
				if ( strSN.equals(((RJDataRmcp1RCU)RJRCUCU.get(i)).getSN()) ) {
					int nSSIDs[] = ((RJDataRmcp1RCU)RJRCUCU.get(i)).getSSID();
					for ( int j=0; j<((RJDataRmcp1RCU)RJRCUCU.get(i)).getNumofSSID(); j++ ) {
						if ( nSSID == nSSIDs[j] ) return (i-nInValidCnt);
					}
				}
			}
			return -1;
	}
	/********************DataControl Read*****end***********************/
  
//----------------------------------------------------------------------------------

/******************************************************************
 Method Name : horcGetNumOfMRCU()
 Explainatiom: Get number of MCU and number of RCU
******************************************************************/
	
	public int horcGetNumOfMRCU ( int nCUSelect, ArrayList RJRCUCUofRCU,
		int nRCUCUCnt[], int nMCUCUCnt[] ) { 

		// wTotal is the sum over the CUs of the valid RCU and MCU rows. The per-CU counts written
		// into nRCUCUCnt and nMCUCUCnt are what horcSetRCUTableData later uses to place rows.
		int wTotal = 0;
		int rcuCnt, mcuCnt;
		int nInvalidCnt;

		// All 64 entries of both output arrays are zeroed, even for CUs that are not selected, so
		// both arrays need at least 64 elements. An nCUSelect of -1 selects every CU.
		for ( int i=0; i<64; i++ ) {

			nMCUCUCnt[i] = nRCUCUCnt[i] = 0;
			if (nCUSelect != -1 && nCUSelect != i) continue;

			nInvalidCnt = 0;
			rcuCnt = getNumOfRCUof1CUFromDC(RJRCUCUofRCU, i);
			// Only 0 to 4 RCUs per CU are accepted. Any other count is logged, and that CU's RCU
			// count stays 0.
			if (rcuCnt < 0 || 4 < rcuCnt){
				RJCom.putLog(dataCtrl, sTRCKey, "horcGetNumOfMRCU()",
					"rcuCnt = "+rcuCnt, 0);
			} else {
				ArrayList RJRCUCU =
					getRCUArrayOf1CUFromDC(RJRCUCUofRCU, i);
				// Each entry is checked with IsRCUValid, which may log. Invalid entries are only
				// counted here so they can be subtracted below.
				for ( int j=0; j<rcuCnt; j++ ) {
					if (!IsRCUValid((RJDataRmcp1RCU)RJRCUCU.get(j)) ) {
						nInvalidCnt++;
						continue;
					}
				}
				// Example: three RCUs listed with one invalid gives 2 for this CU.
				nRCUCUCnt[i] = rcuCnt - nInvalidCnt;
			}
			// The MCU count is read straight from element i, so RJRCUCUofRCU must hold an entry
			// for every CU 0 to 63 even when nCUSelect picks a single one.
			mcuCnt = ((RJDataRmcpMRCUofCU)RJRCUCUofRCU.get(i)).getNumofMCU();
			// Only 0 to 256 MCUs are accepted. A count outside that range is logged and leaves the
			// entry at 0.
			if (mcuCnt < 0 || 256 < mcuCnt){
				RJCom.putLog(dataCtrl, sTRCKey, "horcGetNumOfMRCU()",
					"mcuCnt = "+mcuCnt, 0);
			} else {
				// IsMCUValid depends only on the API kind, so under API kind 3 every MCU count
				// becomes 0 and no MCU rows are written.
				if (IsMCUValid()) {
					nMCUCUCnt[i] = mcuCnt;
				} else {
					nMCUCUCnt[i] = 0;
				}
			}
			// Example: a CU with 2 valid RCUs and 3 MCUs adds 5 to the total.
			wTotal += nMCUCUCnt[i] + nRCUCUCnt[i];
		} /* end of for */

		return wTotal;
	}

//----------------------------------------------------------------------------------
public void waitCtl(RJDataControlDoing doing){
	// Blocks the calling thread, polling every 5 ms until getDoing turns false. Any exception from
	// sleep, including an interrupt, is swallowed and the loop goes on.
	while(doing.getDoing()){
		try{
			Thread.sleep(5);
		}catch(Exception e){}
	}
}

//----------------------------------------------------------------------------------
/******************************************************************
 Method Name : horcSetRCUTableData_RCU()
 Explainatiom: Set the SSID and path rows of one RCU to the table
******************************************************************/
public void horcSetRCUTableData_RCU(RJDataRmcp1RCU dataRCU,
	int addRCUPathCnt, int addRCUSSIDCnt,
	RMCPAddPath dataSelect_AddPath, RMCPAddSSID dataSelect_AddSSID,
	RMCPDeletePath dataSelect_DelPath, RMCPDeleteRCU dataSelect_DelRCU,
	int isSelectedDelete[], String infoTable2[][], int infoTable2Int[][],
	int cellTableParam1[][], int RCUMCUTableColWide[]){

	// Lays out the detail rows of one RCU in this order: its existing SSIDs, pending added SSIDs,
	// its existing paths, then pending added paths. Column 0 is the row kind, 1 the SSID or RCUID,
	// 2 the channel, 3 the status, 4 the MCU port, 5 the RCU port, 6 the link address and 7 the
	// pending operation. The two flags are reset after each row so that one match does not carry
	// into the next.
	boolean isSSIDDeimiteTime=false;
	boolean isDeletedThePath=false;	
	int nMCUPortNo = 0;
	int nLinkAdr = 0;
	int nRCUPortNo =0;

	/*============[SetTableData]============*/
	int m=0;

	//幅の指定
	for(m=0; m<RJHorcGuide.colmMRCU.length; m++){
		// Every column starts at width 72, and then the last one is narrowed to 40. m equals the
		// column count after the loop, so colmMRCU must not be empty.
		RCUMCUTableColWide[m]=72;
	}
	RCUMCUTableColWide[m-1]=40;

	//表示属性の初期化
	for(int r=0; r<infoTable2.length; r++){
		// Resets the attribute of every cell to -1 before any row sets its own. cellTableParam1
		// needs at least as many rows as infoTable2.
		for(int c=0; c<RJHorcGuide.colmMRCU.length; c++){
			cellTableParam1[r][c]=-1;
		}
	}

				// Assumes the RCU's SSID array holds at least addRCUSSIDCnt entries, with row i
				// showing SSID i.
				for(int i=0; i<addRCUSSIDCnt; i++){

					infoTable2[i][0]=RJHorcGuide.GuidstrSSID.getGuidance();
					infoTable2Int[i][0]=0;

					int nSSID_1RCU[] = dataRCU.getSSID();
					infoTable2[i][1] = RJComUty.itoh(nSSID_1RCU[i], 4, false);
					infoTable2Int[i][1] = nSSID_1RCU[i];

					// The attribute of column 0 for an SSID row is written with the same code for
					// existing rows here and for added rows below.
					cellTableParam1[i][0]=128;

					// An existing SSID is marked for deletion when it appears among the used SSIDs
					// of the pending delete request. Column 7 then gets delete guidance with int
					// code 4, and the row is flagged in isSelectedDelete.
					if(dataSelect_DelRCU!=null){

						for(int j=0; j<dataSelect_DelRCU.NumofSSID; j++){
							if(nSSID_1RCU[i] == dataSelect_DelRCU.SSID[j]){
								isSSIDDeimiteTime = true; 
								break;
							}
						}
					}

					if(isSSIDDeimiteTime == true){
						infoTable2[i][7]=RJHorcGuide.GuidstrDelete.getGuidance();
						infoTable2Int[i][7] = 4;

						isSelectedDelete[i] = 1;
						isSSIDDeimiteTime = false;
					} else {
						infoTable2[i][7]="";
						infoTable2Int[i][7] = 0;

						isSelectedDelete[i] = 0;
						isSSIDDeimiteTime = false;
					}
				}

				// With no pending add request the count stays 0 and the loop below writes nothing.
				int nAddSSIDCnt = 0;
				if(dataSelect_AddSSID!=null){
					nAddSSIDCnt = dataSelect_AddSSID.NumofSSID;
				}

				int j;
				// Added SSID rows follow the existing ones. Example: 2 existing SSIDs and 1 added
				// SSID put the added one in row 2, with add guidance and int code 3 in column 7.
				for(j=addRCUSSIDCnt; j<addRCUSSIDCnt+nAddSSIDCnt; j++){
					infoTable2[j][0]=RJHorcGuide.GuidstrSSID.getGuidance();
					infoTable2Int[j][0]=0;

					int dataSelect_AddSSID_1SSID[] = new int[nAddSSIDCnt];
					dataSelect_AddSSID_1SSID[j-addRCUSSIDCnt] = 
						dataSelect_AddSSID.AddSSID[j-addRCUSSIDCnt];
					infoTable2[j][1]=RJComUty.itoh(dataSelect_AddSSID_1SSID[j-addRCUSSIDCnt],4,false);
					infoTable2Int[j][1]=dataSelect_AddSSID_1SSID[j-addRCUSSIDCnt];	

					cellTableParam1[j][0] = 128;
					infoTable2[j][7] = RJHorcGuide.GuidstrAdd.getGuidance();
					infoTable2Int[j][7] = 3;

					isSelectedDelete[j] = 1;

				}

				int rcuPathAddCnt;
				// Path rows start where the SSID rows ended. rcuPathAddCnt minus j is the index
				// into the RCU's path list. Example: j = 3 and two paths give rows 3 and 4 for
				// paths 0 and 1.
				for(rcuPathAddCnt=j; rcuPathAddCnt<j+addRCUPathCnt; rcuPathAddCnt++){
					infoTable2[rcuPathAddCnt][0] = RJHorcGuide.GuidstrPath.getGuidance();
					infoTable2Int[rcuPathAddCnt][0] = 1;

					// Column 1 of a path row is filled only for a CU-free RCU. A nonzero RCUID
					// gets a "*" prefix, and 0 shows the auto guidance.
					int nCUFree = dataRCU.getCUFree();
					if(nCUFree == 1){
						int nRCUID = dataRCU.getRCUID();
						if(nRCUID != 0){
							infoTable2[rcuPathAddCnt][1] = "*"+RJComUty.itoh(nRCUID,2,false);
						}else{
							infoTable2[rcuPathAddCnt][1] = RJHorcGuide.CUFreeAuto.getGuidance();
						}
						infoTable2Int[rcuPathAddCnt][1] = nRCUID;
					}

					// Channel option 0 shows the serial guidance with int code 2, and any other
					// value shows fibre with int code 1. Both the status attribute and which port
					// column is filled depend on it.
					int nESCONorFIBRE = dataRCU.getDataRmcpRCUOption().getESCONorFIBRE();
					if(nESCONorFIBRE == 0){
						infoTable2[rcuPathAddCnt][2] = RJHorcGuide.Channel_Serial.getGuidance();
						infoTable2Int[rcuPathAddCnt][2] = 2;
					} else {
						infoTable2[rcuPathAddCnt][2] = RJHorcGuide.Channel_Fibre.getGuidance();
						infoTable2Int[rcuPathAddCnt][2] = 1;
					}

					int nPathStatus = ((RJDataRmcp1PathtoRCU)dataRCU.getRmcp1Path().get(rcuPathAddCnt-j)).getPathStatus();
					// A path status of 1 counts as normal, and any other value shows the failed
					// guidance. The column 0 attribute is chosen from status and channel together,
					// which gives four possible codes.
					if ( nPathStatus != 1) {

						infoTable2[rcuPathAddCnt][3] = RJHorcGuide.RmcpGetRcuInfoFailed.getGuidance();
						infoTable2Int[rcuPathAddCnt][3] = 1;
						if(nESCONorFIBRE == 0){
							cellTableParam1[rcuPathAddCnt][0]=167;
						} else {
							cellTableParam1[rcuPathAddCnt][0]=166;
						}
					} else {
						infoTable2[rcuPathAddCnt][3] = RJHorcGuide.GuidstrNormal.getGuidance();
						infoTable2Int[rcuPathAddCnt][3] = 0;
						if(nESCONorFIBRE == 0){
							cellTableParam1[rcuPathAddCnt][0]=10;
						} else {
							cellTableParam1[rcuPathAddCnt][0]=156;
						}
					}

					nMCUPortNo = ((RJDataRmcp1PathtoRCU)
						dataRCU.getRmcp1Path().get(rcuPathAddCnt-j)).getMCUPortNo();
					infoTable2[rcuPathAddCnt][4] = horcPortnumToString(nMCUPortNo);
					infoTable2Int[rcuPathAddCnt][4] = nMCUPortNo;

					// Serial paths fill column 6 with the link address, and fibre paths fill
					// column 5 with the RCU port. The other column is left as it was.
					if(nESCONorFIBRE == 0){
						nLinkAdr = ((RJDataRmcp1PathtoRCU)
							dataRCU.getRmcp1Path().get(rcuPathAddCnt-j)).getLinkAdr();
						// Only the upper byte of the stored link address is shown and compared.
						// Example: 0x1200 becomes 0x12. Both the delete match below and
						// removeSamePath use this shifted form.
						nLinkAdr = nLinkAdr >> 8;
						infoTable2[rcuPathAddCnt][6] = RJComUty.itoh(nLinkAdr, 2,false);
						infoTable2Int[rcuPathAddCnt][6] = nLinkAdr;
					} else {
						nRCUPortNo = ((RJDataRmcp1PathtoRCU)
							dataRCU.getRmcp1Path().get(rcuPathAddCnt-j)).getRCUPortNo();
						infoTable2[rcuPathAddCnt][5] = horcPortnumToString(nRCUPortNo);
						infoTable2Int[rcuPathAddCnt][5] = nRCUPortNo;
					}

					// A path is matched to the pending delete request by MCU port plus link
					// address for serial, or MCU port plus RCU port for fibre. The first match
					// stops the scan.
					if(dataSelect_DelPath!=null){ 
							
						for(int k=0; k<dataSelect_DelPath.NumofPath; k++){
							if(nESCONorFIBRE == 0){
								if(nMCUPortNo == dataSelect_DelPath.PathInfo[k].MCUPortNo &&
									nLinkAdr == dataSelect_DelPath.PathInfo[k].LinkAdr ){
									isDeletedThePath = true;
									break;
								}
							} else if(nMCUPortNo == dataSelect_DelPath.PathInfo[k].MCUPortNo &&
									nRCUPortNo == dataSelect_DelPath.PathInfo[k].RCUPortNo ){
								isDeletedThePath = true;
								break;
							}
						}
					}

					// Path deletion is marked with int code 2 in column 7, which keeps it apart
					// from SSID deletion (4) in the int table.
					if(isDeletedThePath == true){
						infoTable2[rcuPathAddCnt][7] = RJHorcGuide.GuidstrDelete.getGuidance();
						infoTable2Int[rcuPathAddCnt][7] = 2;
						isSelectedDelete[rcuPathAddCnt] = 1;

						isDeletedThePath = false;
					} else {
						infoTable2[rcuPathAddCnt][7] = "";
						infoTable2Int[rcuPathAddCnt][7] = 0;
						isSelectedDelete[rcuPathAddCnt] = 0;
						isDeletedThePath = false;
					}

				}//for

				// Pending added paths come after the existing path rows. Their link addresses come
				// from the request and are shown without the shift used for stored paths.
				int nAddPathCnt = 0;
				if(dataSelect_AddPath!=null){
					nAddPathCnt = dataSelect_AddPath.NumofPath;
				}

				for(int rcuPathAddCnt2nd=rcuPathAddCnt;
					rcuPathAddCnt2nd<rcuPathAddCnt+nAddPathCnt; rcuPathAddCnt2nd++){
					infoTable2[rcuPathAddCnt2nd][0] = RJHorcGuide.GuidstrPath.getGuidance();
					infoTable2Int[rcuPathAddCnt2nd][0] = 1;
						
					int nESCONorFIBRE2nd = dataRCU.getDataRmcpRCUOption().getESCONorFIBRE();
					if(nESCONorFIBRE2nd == 0){
						infoTable2[rcuPathAddCnt2nd][2] = RJHorcGuide.Channel_Serial.getGuidance();
						infoTable2Int[rcuPathAddCnt2nd][2] = 2;
					} else {
						infoTable2[rcuPathAddCnt2nd][2] = RJHorcGuide.Channel_Fibre.getGuidance();
						infoTable2Int[rcuPathAddCnt2nd][2] = 1;
					}

					// rcuPathAddCnt2nd minus rcuPathAddCnt is the index into the add request's
					// PathInfo, starting at 0 for the first added row.
					nMCUPortNo = dataSelect_AddPath.PathInfo[rcuPathAddCnt2nd-rcuPathAddCnt].MCUPortNo;
					infoTable2[rcuPathAddCnt2nd][4] = horcPortnumToString(nMCUPortNo);
					infoTable2Int[rcuPathAddCnt2nd][4] = nMCUPortNo;
					if(nESCONorFIBRE2nd == 0){
						nLinkAdr = dataSelect_AddPath.PathInfo[rcuPathAddCnt2nd-rcuPathAddCnt].LinkAdr;
						infoTable2[rcuPathAddCnt2nd][6] = RJComUty.itoh(nLinkAdr, 2,false);
						infoTable2Int[rcuPathAddCnt2nd][6] = nLinkAdr;
					} else {
						nRCUPortNo = dataSelect_AddPath.PathInfo[rcuPathAddCnt2nd-rcuPathAddCnt].RCUPortNo;
						infoTable2[rcuPathAddCnt2nd][5] = horcPortnumToString(nRCUPortNo);
						infoTable2Int[rcuPathAddCnt2nd][5] = nRCUPortNo;
					}

					// Added path rows get add guidance with int code 1 and are always flagged in
					// isSelectedDelete.
					infoTable2[rcuPathAddCnt2nd][7] = RJHorcGuide.GuidstrAdd.getGuidance();
					infoTable2Int[rcuPathAddCnt2nd][7] = 1;
					isSelectedDelete[rcuPathAddCnt2nd] = 1;

				}

	
	/*==========[SetTableData]==============*/
}

//----------------------------------------------------------------------------------
public void horcSetRCUTableData(
	int nRCUCUCnt, ArrayList RJRCUCUofRCU, int nRCUCUCnt2[], int nMCUCUCnt[],
	String infoTable2[][], int infoTable2Int[][],
	int cellTableParam1[][], int RCUMCUTableColWide[],
RJDataRmcpMRCUofCU draft){

	// Fills the summary table one row per RCU or MCU. wBase is the next free row: draft RCUs
	// first, then draft MCUs, then CU 0 to 63, each with its valid RCUs followed by its MCUs. The
	// row arrays must hold at least that many rows, which is the horcGetNumOfMRCU total plus the
	// draft rows.
	int i,j,k,l ;
	int wBase = 0;

	// Widths are set per column index. Indexes past 7 fall to the default of 60.
	for ( j=0; j<RJHorcGuide.colmMRCU.length; j++ ) {

		switch ( j ) {
		case 0:
			RCUMCUTableColWide[j] = 30; /* CU */
			break;
		case 1:
			RCUMCUTableColWide[j] = 60; /* RCU/MCU Selector */
			break;
		case 2:
			RCUMCUTableColWide[j] = 60; /* SN */
			break;
		case 3:
			RCUMCUTableColWide[j] = 50; /* RCUID/SSID */
			break;
		case 4:
			RCUMCUTableColWide[j] = 80; /* CUNo */
			break;
		case 5:
			RCUMCUTableColWide[j] = 60; /* Channel_Type */
			break;
		case 6:
			RCUMCUTableColWide[j] = 60;
			break;
		case 7:
			RCUMCUTableColWide[j] = 80;
			break;
		default:
			RCUMCUTableColWide[j] = 60;
			break;
		}
	}

	/* 表示属性の初期化 */
	for ( k=0; k<infoTable2.length; k++ ) {
		// Resets every cell attribute to -1, so only the cells that the row writers set keep an
		// attribute.
		for ( l=0; l<RJHorcGuide.colmMRCU.length; l++ ) {
			cellTableParam1[k][l] = -1;
		}
	}

	// Draft rows are passed CU number 64, which the row writers show with the CUFreeAny guidance
	// instead of a CU number.
	if (draft != null){
		for ( i=0; i<draft.getNumofRCU(); i++ ) {

			horcSetRCUTableData_RCU( (RJDataRmcp1RCU) draft.getRCUList().get(i),
				infoTable2[wBase], infoTable2Int[wBase], cellTableParam1[wBase],64 );
			wBase++;
		}
		for ( i=0; i<draft.getNumofMCU(); i++ ) {

			horcSetRCUTableData_MCU( (RJDataRmcp1MCU) draft.getMCUList().get(i),
				infoTable2[wBase], infoTable2Int[wBase], cellTableParam1[wBase],64 );
			wBase++;
		}
	}

	for ( i=0; i<64; i++ ) { /* Loop of All CU */
		// nRCUCUCnt2 only decides whether a CU has any rows. The inner loop re-reads the raw count
		// and skips invalid RCUs with the same IsRCUValid test used for counting, so an invalid
		// entry takes no row.
		if ( nRCUCUCnt2[i] > 0 ) {
			for (k=0; k<getNumOfRCUof1CUFromDC(RJRCUCUofRCU, i); k++ ) {
				RJDataRmcp1RCU dataRCU = (RJDataRmcp1RCU)
				((RJDataRmcpMRCUofCU)RJRCUCUofRCU.get(i)).getRCUList().get(k);
				if(!IsRCUValid(dataRCU) ) continue;
				horcSetRCUTableData_RCU( dataRCU,
					infoTable2[wBase], infoTable2Int[wBase], cellTableParam1[wBase],i);
				wBase++;
			}
		}

		// nMCUCUCnt is 0 under API kind 3 (see IsMCUValid), so MCU rows are left out there.
		for ( j=0; j<nMCUCUCnt[i]; j++ ) {
			horcSetRCUTableData_MCU( 
					(RJDataRmcp1MCU)((RJDataRmcpMRCUofCU)RJRCUCUofRCU.get(i)).getMCUList().get(j),
					infoTable2[wBase], infoTable2Int[wBase], cellTableParam1[wBase],i );
			wBase++;
		} 
	}
}

//----------------------------------------------------------------------------------
/******************************************************************
 Method Name : horcSetRCUTableData_RCU()
 Explainatiom: Set the data of one RCU row of the table
******************************************************************/

	public void horcSetRCUTableData_RCU(RJDataRmcp1RCU RJRCUCU, 
					String ainfoTable[], int ainfoTableInt[], int acellTableParam[], int nCUNo) {

		// Writes one summary row: column 0 the CU, 1 the kind (int 0 for RCU), 2 the serial with
		// the controller ID as its int, 3 the first SSID or, for CU 64, the RCUID, 4 the CU
		// number, 5 the channel (int 0 serial, 1 fibre), 6 the path status and 7 the path count.
		int SSIDs[];
		int j;

		if(nCUNo==64){
			ainfoTable[0] = RJHorcGuide.CUFreeAny.getGuidance();
		}else{
			ainfoTable[0] = RJComUty.itoh(nCUNo, 2,false);
		}

		ainfoTableInt[0] = nCUNo;

		ainfoTable[1] = RJHorcGuide.CU_RCU.getGuidance();
		ainfoTableInt[1] = 0;

		ainfoTable[2] = RJRCUCU.getSN();
		ainfoTableInt[2] = RJRCUCU.getControllerID();

		if(nCUNo!=64){
			// An RCU with no SSIDs leaves column 3 untouched.
			if (0 < RJRCUCU.getNumofSSID()) {
				SSIDs = RJRCUCU.getSSID();
				ainfoTable[3] = RJComUty.itoh(SSIDs[0], 4,false);
				ainfoTableInt[3] = SSIDs[0];
			}
		}else{
			int nRCUID = RJRCUCU.getRCUID();
			if(nRCUID != 0){
				// A nonzero RCUID is shown with a "*" prefix, and 0 shows the auto guidance. The
				// int column keeps the raw RCUID either way.
				ainfoTable[3] = "*"+RJComUty.itoh(nRCUID,2,false);
			}else{
				ainfoTable[3] = RJHorcGuide.CUFreeAuto.getGuidance();
			}
			ainfoTableInt[3] = nRCUID;
		}

		if(nCUNo!=64){
			// For a real CU the RCU's own CU number is shown, not nCUNo.
			ainfoTableInt[4] = RJRCUCU.getCUNo();
			ainfoTable[4] = RJComUty.itoh(ainfoTableInt[4], 2,false);
		}else{
			ainfoTableInt[4] = nCUNo;
			ainfoTable[4] = RJHorcGuide.CUFreeAny.getGuidance();
		}

		if ( RJRCUCU.getDataRmcpRCUOption().getESCONorFIBRE() == 0 ) {
			ainfoTable[5] = RJHorcGuide.Channel_Serial.getGuidance();
			ainfoTableInt[5] = 0;
		} else {
			ainfoTable[5] = RJHorcGuide.Channel_Fibre.getGuidance();
			ainfoTableInt[5] = 1;
		}

		int nPathNum = RJRCUCU.getNumofPath();

		ainfoTable[7] = RJComUty.itoa(nPathNum, 2);
		ainfoTableInt[7] = nPathNum;

		// Counts the paths whose status is not 1. If all are like that the row shows failed, if
		// some are it shows warning, and if none are it shows normal. Example: 4 paths with 1
		// failed give warning with attribute 131. An RCU with zero paths counts as normal.
		int nInvalidPathStatus_4Status3 = 0;
		for ( j=0; j<nPathNum; j++ ) {
			if (((RJDataRmcp1PathtoRCU)RJRCUCU.getRmcp1Path().get(j)).getPathStatus() != 1) {
				nInvalidPathStatus_4Status3++;
			}
		}
		if(nInvalidPathStatus_4Status3!=0){
			if ( nPathNum == nInvalidPathStatus_4Status3 ) {
				ainfoTable[6] = RJHorcGuide.RmcpGetRcuInfoFailed.getGuidance();
			} else {
				ainfoTable[6] = RJHorcGuide.RmcpGetRcuInfoWarning.getGuidance();
			}
			ainfoTableInt[6] = 1;
			acellTableParam[1]=131;

		} else {
			ainfoTable[6] = RJHorcGuide.GuidstrNormal.getGuidance();
			ainfoTableInt[6] = 0;
			acellTableParam[1]=130;
		}

	}

//----------------------------------------------------------------------------------
	/******************************************************************
	 Method Name : horcSetRCUTableData_MCU()
	 Explainatiom: Set the data of one MCU row of the table
	******************************************************************/

	private void horcSetRCUTableData_MCU(RJDataRmcp1MCU RJMCUCU, 
				String ainfoTable[], int ainfoTableInt[], int acellTableParam[], int nCUNo) {

		// Fills columns 0 to 4 like the RCU row writer but with kind int 1 and a single SSID.
		// Columns 5 to 7 are not written, and the column 1 attribute is always set to the same
		// code.
		int i;

		if(nCUNo==64){
			ainfoTable[0] = RJHorcGuide.CUFreeAny.getGuidance();
		}else{
			ainfoTable[0] = RJComUty.itoh(nCUNo, 2,false);
		}

		ainfoTableInt[0] = nCUNo;
		acellTableParam[1] = 132;
		ainfoTable[1] = RJHorcGuide.CU_MCU.getGuidance();
		ainfoTableInt[1] = 1;

		ainfoTable[2] = RJMCUCU.getSN();
		ainfoTableInt[2] = RJMCUCU.getControllerID();

		if(nCUNo!=64){
			i = RJMCUCU.getSSID();
			ainfoTable[3] = RJComUty.itoh(i, 4,false);
			ainfoTableInt[3] = i;
		}else{
			int nRCUID = RJMCUCU.getRCUID();
			if(nRCUID != 0){
				ainfoTable[3] = "*"+RJComUty.itoh(nRCUID,2,false);
			}else{
				ainfoTable[3] = RJHorcGuide.CUFreeAuto.getGuidance();
			}
			ainfoTableInt[3] = nRCUID;
		}

		if(nCUNo!=64){
			i = RJMCUCU.getCUNo();
			ainfoTableInt[4] = i;
			ainfoTable[4] = RJComUty.itoh(i, 2,false);
		}else{
			ainfoTableInt[4] = nCUNo;
			ainfoTable[4] = RJHorcGuide.CUFreeAny.getGuidance();
		}
	}

//----------------------------------------------------------------------------------
/******************************************************************
 Method Name : horcSetRCUTableDataForAddRCU()
 Explainatiom: Set the column widths, then the Add RCU data to the table
******************************************************************/

public void horcSetRCUTableDataForAddRCU(int what, ArrayList dataList, String infoTable2AddRCU[][],
		int RJDataSelect2[][], int RCUMCUTableColWide[], int nTargetSelect) { 

		// Every column is 80 wide except that column 6 widens to 120 when nTargetSelect is 0, and
		// column 7 when it is 1. The rows are then written by the overload below.
		for(int i=0; i<RCUMCUTableColWide.length; i++){
			switch (i) {
			case 6:
				if(nTargetSelect==0){
					RCUMCUTableColWide[i] = 120;
				} else {
					RCUMCUTableColWide[i] = 80;
				}
				break;
			case 7:
				if(nTargetSelect==1){
					RCUMCUTableColWide[i] = 120;
				} else {
					RCUMCUTableColWide[i] = 80;
				}
				break;
			default:
				RCUMCUTableColWide[i] = 80;
				break;
			}
		}

		horcSetRCUTableDataForAddRCU(what, dataList, infoTable2AddRCU, RJDataSelect2, nTargetSelect);
	}
//----------------------------------------------------------------------------------

	/******************************************************************
	 Method Name : horcSetRCUTableDataForAddRCU()
	 Explainatiom: Set the Add RCU data and its index data to the table
	******************************************************************/
	public void horcSetRCUTableDataForAddRCU(int what, ArrayList dataList, 
		String infoTable2AddRCU[][], int RJDataSelect2[][], int nTargetSelect) { 

		// One row per preset in dataList, with kf tracking the column. The layout is serial, then
		// the RCUID only when nTargetSelect is 1, then 4 SSID slots, the channel, the path count,
		// 8 path slots of two columns each, the minimum path count, the RIO time and the errors.
		// That is 26 columns, or 27 with the RCUID, and every column after the RCUID moves over by
		// one.
		int kf=0;
		RMCPAddRCU dataInfo = null;

		for(int j=0; j<dataList.size(); j++){

			dataInfo = (RMCPAddRCU) ((RJRmcpPresetData)dataList.get(j)).Obj;

			kf=0;
			infoTable2AddRCU[j][kf] = dataInfo.SN;
			RJDataSelect2[j][kf]=0;
			kf++;

			if(nTargetSelect==1){
				// Only a CU-free request has an RCUID. Otherwise the cell is blank with -1, the
				// marker this method uses for empty cells in the int table.
				if(dataInfo.CUFree==1){
					if(dataInfo.RCUID!=0){
						infoTable2AddRCU[j][kf] =
						RJComUty.itoh(dataInfo.RCUID,2,false);
					}else{
						infoTable2AddRCU[j][kf] = RJHorcGuide.CUFreeAuto.getGuidance();
					}
					RJDataSelect2[j][kf]=dataInfo.RCUID;
				} else {
					infoTable2AddRCU[j][kf] = "";
					RJDataSelect2[j][kf]=-1;
				}
				kf++;
			}

			// Always writes 4 SSID slots so the later columns stay at fixed positions. Slots past
			// NumofSSID are blank with -1.
			for(int i=0; i<4; i++){
				if(i < dataInfo.NumofSSID){
					infoTable2AddRCU[j][kf] =
						RJComUty.itoh(dataInfo.SSID[i], 4, false);
					RJDataSelect2[j][kf] = dataInfo.SSID[i];
					kf++;
				} else {
					infoTable2AddRCU[j][kf] = "";
					RJDataSelect2[j][kf]=-1;
					kf++;
				}
			}

			if ( dataInfo.RCUOption.ESCONorFIBRE == 0 ) {
				infoTable2AddRCU[j][kf] = RJHorcGuide.Channel_Serial.getGuidance();
			} else {
				infoTable2AddRCU[j][kf] = RJHorcGuide.Channel_Fibre.getGuidance();
			}
			RJDataSelect2[j][kf] = dataInfo.RCUOption.ESCONorFIBRE;
			kf++;

			infoTable2AddRCU[j][kf] = RJComUty.itoa(dataInfo.NumofPath, 2);
			RJDataSelect2[j][kf] = dataInfo.NumofPath;
			kf++;

			// Always writes 8 path slots of two columns. The second column is the RCU port when
			// what is 1, and the link address otherwise, unshifted. Slots past NumofPath are two
			// blank cells with -1.
			for(int i2=0; i2<8; i2++){
				if(i2<dataInfo.NumofPath){
					infoTable2AddRCU[j][kf] =
						horcPortnumToString(dataInfo.PathInfo[i2].MCUPortNo);
					RJDataSelect2[j][kf] = dataInfo.PathInfo[i2].MCUPortNo;
					kf++;
					if(what==1){
						infoTable2AddRCU[j][kf] =
							horcPortnumToString(dataInfo.PathInfo[i2].RCUPortNo);
						RJDataSelect2[j][kf] = dataInfo.PathInfo[i2].RCUPortNo;
					}else{
						infoTable2AddRCU[j][kf] =
							RJComUty.itoh(dataInfo.PathInfo[i2].LinkAdr, 2, false);
						RJDataSelect2[j][kf] = dataInfo.PathInfo[i2].LinkAdr;
					}
					kf++;
				} else {
					infoTable2AddRCU[j][kf] = "";
					RJDataSelect2[j][kf]=-1;
					kf++;
					infoTable2AddRCU[j][kf] = "";
					RJDataSelect2[j][kf]=-1;
					kf++;
				}
			}

			infoTable2AddRCU[j][kf] = RJComUty.itoa(dataInfo.RCUOption.NumofMimPath, 2);
			RJDataSelect2[j][kf] = dataInfo.RCUOption.NumofMimPath;
			kf++;

			// Under API kind 3 the RIO time column is left blank, matching the validity rule that
			// ties option kind to API kind.
			if(3 == RJHorcGuide.getApiKind()){
				infoTable2AddRCU[j][kf] = "";
				RJDataSelect2[j][kf]=-1;
			} else {
				infoTable2AddRCU[j][kf] = RJComUty.itoa(dataInfo.RCUOption.RIOMIHTime, 3);
				RJDataSelect2[j][kf] = dataInfo.RCUOption.RIOMIHTime;
			}
			kf++;
			
			// The last cell shows the preset's error list as text, and its int holds the number of
			// errors.
			infoTable2AddRCU[j][kf] = ((RJRmcpPresetData) dataList.get(j)).convertErrorListToString(RJHorcGuide);
			RJDataSelect2[j][kf] = ((RJRmcpPresetData)dataList.get(j)).getErrorList().size();
		}
	}

//----------------------------------------------------------------------------------
	/******************************************************************
	 Method Name : horcSetRCUTableDataForDelRCU
	 Explainatiom: Set the Delete RCU data and its index data to the table
	******************************************************************/
	public void horcSetRCUTableDataForDelRCU(ArrayList dataList, String infoTable2DelRCU[][],
		 	int RJDataSelect2[][],int nTargetSelect) { 

		// Columns are a 1-based sequence number, the serial, the RCUID only when nTargetSelect is
		// 1, the first SSID only when the request is not CU-free, and the errors.
		int kf;
		RJRmcpPresetData RJDataSelect = null;

		for(int i=0; i<dataList.size(); i++){

			RJDataSelect = (RJRmcpPresetData)dataList.get(i);
			kf=0;

			infoTable2DelRCU[i][kf] = RJComUty.itoa((i+1),1);
			RJDataSelect2[i][kf] = i+1;
			kf++;

			infoTable2DelRCU[i][kf] = ((RMCPDeleteRCU)RJDataSelect.Obj).SN;
			RJDataSelect2[i][kf]=0;
			kf++;

			if(nTargetSelect==1) {
				if(((RMCPDeleteRCU)RJDataSelect.Obj).CUFree==1){
					if(((RMCPDeleteRCU)RJDataSelect.Obj).RCUID!=0){
						infoTable2DelRCU[i][kf] =
						RJComUty.itoh(((RMCPDeleteRCU)RJDataSelect.Obj).RCUID,2,false);
					}else{
						infoTable2DelRCU[i][kf] = RJHorcGuide.CUFreeAuto.getGuidance();
					}
					RJDataSelect2[i][kf] = ((RMCPDeleteRCU)RJDataSelect.Obj).RCUID;
				} else {
					infoTable2DelRCU[i][kf] = "";
					RJDataSelect2[i][kf]=-1;
				}
				kf++;
			}

			// A CU-free request has no SSID, so the cell is blank with -1. Otherwise only SSID[0]
			// is shown.
			if(((RMCPDeleteRCU)RJDataSelect.Obj).CUFree==0){
				infoTable2DelRCU[i][kf] =
					RJComUty.itoh(((RMCPDeleteRCU)RJDataSelect.Obj).SSID[0], 4, false);
				RJDataSelect2[i][kf] = ((RMCPDeleteRCU)RJDataSelect.Obj).SSID[0];
			} else {
				infoTable2DelRCU[i][kf] = "";
				RJDataSelect2[i][kf]=-1;
			}
			kf++;

			infoTable2DelRCU[i][kf] = RJDataSelect.convertErrorListToString(RJHorcGuide);

			RJDataSelect2[i][kf] = RJDataSelect.getErrorList().size();
		}
	}

//----------------------------------------------------------------------------------
	/******************************************************************
	 Method Name : horcSetRCUTableDataForRCUOption()
	 Explainatiom: Set the Change RCU Option data and its index data to the table
	******************************************************************/
	public void horcSetRCUTableDataForRCUOption(
	int what, ArrayList dataList, String infoTable2ChgRCUOption[][],
	int RJDataSelect2[][], int nTargetSelect) { 

		// Same column order as the delete layout but without the sequence number, plus the
		// channel, minimum path count and RIO time before the errors.
		int kf=0;
		RMCPChangeRCUOption dataInfo = null;

		for(int i=0; i<dataList.size(); i++){

			dataInfo = (RMCPChangeRCUOption) ((RJRmcpPresetData)dataList.get(i)).Obj;
			kf=0;

			infoTable2ChgRCUOption[i][kf] = dataInfo.SN;
			RJDataSelect2[i][kf]=0;
			kf++;

			if(nTargetSelect==1) {
				if(dataInfo.CUFree==1){
					if(dataInfo.RCUID!=0){
						infoTable2ChgRCUOption[i][kf] =
							RJComUty.itoh(dataInfo.RCUID,2,false);
					}else{
						infoTable2ChgRCUOption[i][kf] = RJHorcGuide.CUFreeAuto.getGuidance();
					}
					RJDataSelect2[i][kf] = dataInfo.RCUID;
				} else {
					infoTable2ChgRCUOption[i][kf] = "";
					RJDataSelect2[i][kf]=-1;
				}
				kf++;
			}

			if(dataInfo.CUFree==0){
				infoTable2ChgRCUOption[i][kf] =
					RJComUty.itoh(dataInfo.SSID, 4, false);
				RJDataSelect2[i][kf] = dataInfo.SSID;
			} else {
				infoTable2ChgRCUOption[i][kf] = "";
				RJDataSelect2[i][kf]=-1;
			}
			kf++;

			// The channel text follows what (4 shows serial), while the int cell takes the
			// request's own ESCONorFIBRE value.
			if ( what == 4 ) {
				infoTable2ChgRCUOption[i][kf] = RJHorcGuide.Channel_Serial.getGuidance();
			} else {
				infoTable2ChgRCUOption[i][kf] = RJHorcGuide.Channel_Fibre.getGuidance();
			}
			RJDataSelect2[i][kf] = dataInfo.RCUOption.ESCONorFIBRE;
			kf++;

			infoTable2ChgRCUOption[i][kf] = RJComUty.itoa(dataInfo.RCUOption.NumofMimPath, 2);
				RJDataSelect2[i][kf] = dataInfo.RCUOption.NumofMimPath;
			kf++;

			// Under API kind 3 the RIO time cell is blank with -1, as in the Add RCU layout.
			if(3 == RJHorcGuide.getApiKind()){
				infoTable2ChgRCUOption[i][kf] =  "";
				RJDataSelect2[i][kf] = -1;
			} else {
				infoTable2ChgRCUOption[i][kf] =  RJComUty.itoa(dataInfo.RCUOption.RIOMIHTime, 3);
				RJDataSelect2[i][kf] = dataInfo.RCUOption.RIOMIHTime;
			}
			kf++;

			infoTable2ChgRCUOption[i][kf] =
				((RJRmcpPresetData) dataList.get(i)).convertErrorListToString(RJHorcGuide);
			RJDataSelect2[i][kf] = ((RJRmcpPresetData)dataList.get(i)).getErrorList().size();
		}
	}

//----------------------------------------------------------------------------------
	/******************************************************************
	 Method Name : horcSetRCUTableDataForAddPath()
	 Explainatiom: Set the Add Path data and its index data to the table
	******************************************************************/
	public void horcSetRCUTableDataForAddPath(
		int what, ArrayList dataList, String infoTable2AddPath[][],
		int RJDataSelect2[][], int nTargetSelect) { 

		// Only the first preset in dataList is read, so the list must not be empty. Each path of
		// that request becomes one row, and every row repeats the same serial and the same error
		// text and count.
		int kf = 0;
		RMCPAddPath dataInfo = (RMCPAddPath) ((RJRmcpPresetData)dataList.get(0)).Obj;

		for(int i=0; i<dataInfo.NumofPath; i++){

				kf = 0;
			infoTable2AddPath[i][kf] = dataInfo.SN;
			RJDataSelect2[i][kf]=0;
			kf++;

		// what equal to 8 selects the serial layout: int 0 in the channel column and the link
		// address in the fourth column. Any other value gives fibre with int 1 and the RCU port.
		if ( what == 8 ) {
				infoTable2AddPath[i][kf] = RJHorcGuide.Channel_Serial.getGuidance();
				RJDataSelect2[i][kf]=0;
		} else {
				infoTable2AddPath[i][kf] = RJHorcGuide.Channel_Fibre.getGuidance();
				RJDataSelect2[i][kf]=1;
		}
			kf++;

			infoTable2AddPath[i][kf] =
				horcPortnumToString(dataInfo.PathInfo[i].MCUPortNo);
			RJDataSelect2[i][kf]=dataInfo.PathInfo[i].MCUPortNo;
			kf++;

			if ( what == 8 ) {
				infoTable2AddPath[i][kf] =
					RJComUty.itoh(dataInfo.PathInfo[i].LinkAdr, 2, false);
				RJDataSelect2[i][kf]=dataInfo.PathInfo[i].LinkAdr;
			} else {
				infoTable2AddPath[i][kf] =
					horcPortnumToString(dataInfo.PathInfo[i].RCUPortNo);
				RJDataSelect2[i][kf]=dataInfo.PathInfo[i].RCUPortNo;
			}
				kf++;

			infoTable2AddPath[i][kf] =
				(((RJRmcpPresetData)dataList.get(0)).convertErrorListToString(RJHorcGuide));

			RJDataSelect2[i][kf] = ((RJRmcpPresetData)dataList.get(0)).getErrorList().size();
		}

	}

//----------------------------------------------------------------------------------
	/******************************************************************
	 Method Name : horcSetRCUTableDataForDelPath()
	 Explainatiom: Set the Delete Path data and its index data to the table
	******************************************************************/
	public void horcSetRCUTableDataForDelPath(int what, ArrayList dataList, 
		String infoTable2DelPath[][], int RJDataSelect2[][]) { 

		// Same row layout as the Add Path table, but what equal to 10 selects the serial layout.
		// Only the first preset in dataList is read.
		int kf = 0;
		RMCPDeletePath dataInfo = (RMCPDeletePath) ((RJRmcpPresetData)dataList.get(0)).Obj;

		for(int i=0; i<dataInfo.NumofPath; i++){

			kf = 0;
			infoTable2DelPath[i][kf] = dataInfo.SN;
			RJDataSelect2[i][kf]=0;
			kf++;

			if ( what == 10 ) {
				infoTable2DelPath[i][kf] = RJHorcGuide.Channel_Serial.getGuidance();
				RJDataSelect2[i][kf]=0;
			} else {
				infoTable2DelPath[i][kf] = RJHorcGuide.Channel_Fibre.getGuidance();
				RJDataSelect2[i][kf]=1;
			}
			kf++;

			infoTable2DelPath[i][kf] =
				horcPortnumToString(dataInfo.PathInfo[i].MCUPortNo);
				RJDataSelect2[i][kf]=dataInfo.PathInfo[i].MCUPortNo;
			kf++;

			if ( what == 10 ) {
				infoTable2DelPath[i][kf] =
					RJComUty.itoh(dataInfo.PathInfo[i].LinkAdr, 2,false);
				RJDataSelect2[i][kf]=dataInfo.PathInfo[i].LinkAdr;
			} else {
				infoTable2DelPath[i][kf] =
					horcPortnumToString(dataInfo.PathInfo[i].RCUPortNo);
				RJDataSelect2[i][kf]=dataInfo.PathInfo[i].RCUPortNo;
			}
			kf++;

			infoTable2DelPath[i][kf] =
				(((RJRmcpPresetData)dataList.get(0)).convertErrorListToString(RJHorcGuide));
			RJDataSelect2[i][kf] = ((RJRmcpPresetData)dataList.get(0)).getErrorList().size();

		}
	}

//----------------------------------------------------------------------------------
	/******************************************************************
	 Method Name : horcSetRCUTableDataForAddSSID()
	 Explainatiom: Set the Add SSID data and its index data to the table
	******************************************************************/
	public void horcSetRCUTableDataForAddSSID(ArrayList dataList,
		String infoTable2AddSSID[][], int RJDataSelect2[][], int nTargetSelect) { 

		// One row per added SSID of the first preset: serial, SSID, then the shared error text
		// with its count.
		int kf = 0;

		RMCPAddSSID dataInfo = (RMCPAddSSID) ((RJRmcpPresetData)dataList.get(0)).Obj;

			for(int i=0; i<dataInfo.NumofSSID; i++){

				kf = 0;
			infoTable2AddSSID[i][kf] = dataInfo.SN;
			RJDataSelect2[i][kf]=0;
				kf++;

			infoTable2AddSSID[i][kf] =
				RJComUty.itoh(dataInfo.AddSSID[i], 4, false);
			RJDataSelect2[i][kf]=dataInfo.AddSSID[i];
				kf++;

			infoTable2AddSSID[i][kf] =
				((RJRmcpPresetData)dataList.get(0)).convertErrorListToString(RJHorcGuide);
				RJDataSelect2[i][kf] = ((RJRmcpPresetData)dataList.get(0)).getErrorList().size();

			}

	}

//----------------------------------------------------------------------------------
	/******************************************************************
	 Method Name : horcSetRCUTableDataForDelSSID()
	 Explainatiom: Set the Delete SSID data and its index data to the table
	******************************************************************/
	public void horcSetRCUTableDataForDelSSID(ArrayList dataList, 
		String infoTable2DelSSID[][], int RJDataSelect2[][]) { 

		// The SSIDs to delete come from an RMCPDeleteRCU request. One row per SSID, in the same
		// three-column layout as the Add SSID table.
		int kf=0;
		RMCPDeleteRCU dataInfo = (RMCPDeleteRCU)((RJRmcpPresetData)dataList.get(0)).Obj;

		for(int i=0; i<dataInfo.NumofSSID; i++){
			kf = 0;
			infoTable2DelSSID[i][kf] = dataInfo.SN;
			RJDataSelect2[i][kf]=0;
			kf++;

			infoTable2DelSSID[i][kf] =
				RJComUty.itoh(dataInfo.SSID[i], 4,false);
				RJDataSelect2[i][kf] = dataInfo.SSID[i];
				kf++;

				infoTable2DelSSID[i][kf] =
				((RJRmcpPresetData)dataList.get(0)).convertErrorListToString(RJHorcGuide);
				RJDataSelect2[i][kf] = ((RJRmcpPresetData)dataList.get(0)).getErrorList().size();

		}

	}

//----------------------------------------------------------------------------------
/***** Convert an internal port number to its port name; out of range gives -1 *****/
	public String horcPortnumToString (int nPortNo) {

			// Internal port numbers 0 to 255 are passed straight through. Anything else is logged
			// before the lookup, and the name returned for -1 is whatever rmcpData gives for it.
			if ( nPortNo < 0
				|| 256 <= nPortNo ) {

				RJCom.putLog(dataCtrl, sTRCKey, "horcPortnumToString()",
					 "portNumberCnt = "+nPortNo, 0);
				nPortNo = -1;
			}
			return rmcpData.getPortNamefromInternalPortID(nPortNo);
	}

//---------------------------------------------------------------------------------
// Method Name : partialRemove
//---------------------------------------------------------------------------------

/**********************************************************************
 Method Name : partialRemove (3)
 Return value: number of paths left
 Explainatiom: Remove the paths whose indexes are listed (ascending)
				 in nHavedTroubleNum
**********************************************************************/
	public int partialRemove(int nValue, RMCPDeletePath dataList, int[] nHavedTroubleNum){

		// nHavedTroubleNum must list real path indexes in ascending order, since h only advances
		// on an exact match in order. Kept paths move down by h. Example: 4 paths with list [1,3]
		// move paths 0 and 2 into slots 0 and 1, and NumofPath becomes 2.
		int h = 0;
		
		int j=0;
		// Kept paths are copied into 8 fresh entries. Only MCUPortNo and one further field are
		// copied: the RCU port when nValue is 9, the link address otherwise.
		RMCP1PathtoRCU aDetailDataStack_Del[] = new RMCP1PathtoRCU[8];
		for(j=0; j<8; j++){
			aDetailDataStack_Del[j] = new RMCP1PathtoRCU();
		}

		for(j=0, h=0; j<dataList.NumofPath; j++){
			if(h<nHavedTroubleNum.length && j==nHavedTroubleNum[h]){
				h++;
			}else{
				aDetailDataStack_Del[j-h].MCUPortNo = dataList.PathInfo[j].MCUPortNo;
				if(nValue == 9){
					aDetailDataStack_Del[j-h].RCUPortNo = dataList.PathInfo[j].RCUPortNo;
				}else{
					aDetailDataStack_Del[j-h].LinkAdr = dataList.PathInfo[j].LinkAdr;
				}
			}
		}
		// The count drops by the length of the list, not by the number of matches, so each listed
		// index must be below NumofPath.
		dataList.NumofPath -= nHavedTroubleNum.length;
		dataList.PathInfo = null;
		dataList.PathInfo = aDetailDataStack_Del;
		
		return dataList.NumofPath;
	}
	
//---------------------------------------------------------------------------------
// Method Name : partialRemove (2)
// Return value: number of paths left
// Explainatiom: Remove the paths whose indexes are listed (ascending)
//               in nHavedTroubleNum
//---------------------------------------------------------------------------------
	public int partialRemove(int nValue, RMCPAddPath dataList, int[] nHavedTroubleNum){

		// Same compaction as the Delete Path overload, except that nValue 7 selects copying the
		// RCU port instead of the link address.
		int h = 0;
		
		int j=0;
		RMCP1PathtoRCU aDetailDataStack[] = new RMCP1PathtoRCU[8];
		for(j=0; j<8; j++){
			aDetailDataStack[j] = new RMCP1PathtoRCU();
		}

		//-----------------------------------------------------------------
		for(j=0, h=0; j<dataList.NumofPath; j++){
			if(h<nHavedTroubleNum.length && j==nHavedTroubleNum[h]){
				h++;
			}else{
				aDetailDataStack[j-h].MCUPortNo = dataList.PathInfo[j].MCUPortNo;
				if(nValue == 7){
					aDetailDataStack[j-h].RCUPortNo = dataList.PathInfo[j].RCUPortNo;
				}else{
					aDetailDataStack[j-h].LinkAdr = dataList.PathInfo[j].LinkAdr;
				}
			}
		}

		//-----------------------------------------------------------------
		dataList.NumofPath -= nHavedTroubleNum.length;
		dataList.PathInfo = null;
		dataList.PathInfo = aDetailDataStack;
		
		return dataList.NumofPath;
	}

//---------------------------------------------------------------------------------
// Method Name : partialRemove (1)
//---------------------------------------------------------------------------------
public int partialRemove(ArrayList NRCUCUsList, int[] nHavedTroubleNum){

		// The indexes are positions in the original list, in ascending order. Each one is lowered
		// by the number already removed before remove is called, and the caller's array is changed
		// in place. Example: [1,3] on 5 entries removes index 1 and then index 2. The loop stops
		// at the first index past the end.
		int h = 0;

		int j=0;
		for(j=0, h=0; j<nHavedTroubleNum.length; j++){
			// shift the index by the number of entries already removed
			nHavedTroubleNum[j] -= h;
			if(NRCUCUsList.size() <=nHavedTroubleNum[j]){
					break;
				}
			NRCUCUsList.remove(nHavedTroubleNum[j]);
			h++;
		}

		return NRCUCUsList.size();
	}
//---------------------------------------------------------------------------------
// Method Name : partialRemove (1)
//---------------------------------------------------------------------------------
	public int partialRemove(RMCPDeleteRCU dataList, int[] nHavedTroubleNum){

		// Compacts the used SSIDs of a delete request into a new 4-slot array, skipping the listed
		// indexes (ascending). Unused slots stay 0.
		int h = 0;
		int aDetailDataStack_Del_SSID[] = new int[4];
		int j=0;
		for(j=0, h=0; j<dataList.NumofSSID; j++){
			if(h<nHavedTroubleNum.length && j==nHavedTroubleNum[h]){
				h++;
			}else{
				aDetailDataStack_Del_SSID[j-h] = dataList.SSID[j];
			}
		}
		dataList.NumofSSID -= nHavedTroubleNum.length;
		dataList.SSID = null;
		dataList.SSID = aDetailDataStack_Del_SSID;
			
		return dataList.NumofSSID;
	}
//---------------------------------------------------------------------------------
// Method Name : partialRemove (1)
//---------------------------------------------------------------------------------
	public int partialRemove(RMCPAddSSID dataList, int[] nHavedTroubleNum){

		// Same compaction for an add request's SSIDs. The list must be ascending, and the count
		// drops by its length.
		int h = 0;
		int aDetailDataStack_Add_SSID[] = new int[4];
		int j=0;
		for(j=0, h=0; j<dataList.NumofSSID; j++){
			if(h<nHavedTroubleNum.length && j==nHavedTroubleNum[h]){
				h++;
			}else{
			aDetailDataStack_Add_SSID[j-h] = dataList.AddSSID[j];
		}
		}
		dataList.NumofSSID -= nHavedTroubleNum.length;
		dataList.AddSSID = null;
		dataList.AddSSID = aDetailDataStack_Add_SSID;
			
		return dataList.NumofSSID;
	}

//---------------------------------------------------------------------------------
// Method Name : Others
//---------------------------------------------------------------------------------
//---------------------------------------------------------------------------------
	/******************************************************************
	 Method Name : isFailedPathExist()
	 Explainatiom: Mark each CU that has a valid RCU with a failed path
	******************************************************************/
	public void isFailedPathExist(
			ArrayList RJRCUCUofRCU1CUs[], int nDataNumOfRCUof1CU[], boolean isPathInvalidof1CU[]) {

		// Checks each of the 64 CUs, so all three arrays need 64 entries. A CU is flagged when any
		// of its valid RCUs has a path whose status is not 1. A count outside 0 to 4 is logged and
		// leaves the flag false.
		for ( int i=0; i<64; i++ ) {					
			isPathInvalidof1CU[i] = false;

			if (nDataNumOfRCUof1CU[i] < 0|| 4 < nDataNumOfRCUof1CU[i]) {
				RJCom.putLog(dataCtrl, sTRCKey, "isFailedPathExist()", 
					"dataNumOfRCUof1CU["+i+"] = "+nDataNumOfRCUof1CU[i], 0);
				continue;
			}
			for ( int j=0; j<nDataNumOfRCUof1CU[i]; j++ ) {
				RJDataRmcp1RCU dataRCU1RCU =
					(RJDataRmcp1RCU)RJRCUCUofRCU1CUs[i].get(j);
				if(!IsRCUValid(dataRCU1RCU) ) continue;

				int nPathNum = dataRCU1RCU.getNumofPath();
				for ( int k=0; k<nPathNum; k++ ) {
					if (((RJDataRmcp1PathtoRCU)dataRCU1RCU.getRmcp1Path().get(k)).getPathStatus() != 1) {
						isPathInvalidof1CU[i] = true;
						break;
					}
				}
				// Once one failed path is found the CU is settled, so its remaining RCUs are not
				// checked.
				if (isPathInvalidof1CU[i] == true) {
					break;
				}
			}
		}
	}

//----------------------------------------------------------------------------------
	/******************************************************************
	 Method Name : isFailedPathExistRCU()
	 Explainatiom: Whether the RCU has a failed path
	******************************************************************/
	public boolean isFailedPathExistRCU(RJDataRmcp1RCU dataRCU) {
		// Does not call IsRCUValid, and an RCU with zero paths gives false.
		int nPathNum = dataRCU.getNumofPath();

		for ( int k=0; k<nPathNum; k++ ) {
			if (((RJDataRmcp1PathtoRCU)dataRCU.getRmcp1Path().get(k)).getPathStatus() != 1) {
				return true;
			}
		}
		return false;
	}

//----------------------------------------------------------------------------------
	/******************************************************************
	 Method Name : removeSamePath()
	 Explainatiom: Remove Same AddRCU Path Info
	******************************************************************/
	public boolean removeSamePath(RMCPAddRCU dataAddRCU) {
		// Within one add request, a later path is a duplicate of an earlier one when the MCU port
		// matches and also the link address (serial) or the RCU port (fibre). The first occurrence
		// is kept. Example: paths (1,A), (2,B), (1,A) keep the first two, and true is returned.
		int i, k, j;
		boolean ret;
		boolean[] nDeletePathInfo = new boolean[8];
		RMCP1PathtoRCU[] PathInfo_New = new RMCP1PathtoRCU[8];

		ret = false;
		k = 0;

/**** Step 1: Initialize Local Variable **********************************/
		for ( i=0; i<8; i++ ) {
			PathInfo_New[i] = new RMCP1PathtoRCU();
			nDeletePathInfo[i] = false;
		}

/**** Step 2: Mark duplicated paths and build the new path table *********/
		for ( i=0; i<dataAddRCU.NumofPath; i++ ) {
			if ( nDeletePathInfo[i] == true ) continue;
			for ( j=i+1; j<dataAddRCU.NumofPath; j++ ) {
				if ( nDeletePathInfo[j] == true ) continue;
				if (dataAddRCU.PathInfo[i].MCUPortNo == dataAddRCU.PathInfo[j].MCUPortNo) {
					if (dataAddRCU.RCUOption.ESCONorFIBRE == 0) {
						if (dataAddRCU.PathInfo[i].LinkAdr == dataAddRCU.PathInfo[j].LinkAdr) {
							nDeletePathInfo[j] = true;
						}
					} else {
						if (dataAddRCU.PathInfo[i].RCUPortNo == dataAddRCU.PathInfo[j].RCUPortNo) {
							nDeletePathInfo[j] = true;
						}
					}
				}
			}
		}

		// Kept entries are the request's own objects, now in the front slots. The slots after them
		// hold fresh objects.
		for ( i=0; i<dataAddRCU.NumofPath; i++ ) {
			if ( nDeletePathInfo[i] != true ) {
				PathInfo_New[k] = dataAddRCU.PathInfo[i];
				k++;
			}
		}

/**** Step 3: Replace the path table *************************************/
		if (k < dataAddRCU.NumofPath) ret = true;
		dataAddRCU.NumofPath = k;
		dataAddRCU.PathInfo = null;
		dataAddRCU.PathInfo = PathInfo_New;
		nDeletePathInfo = null;
		PathInfo_New = null;
		return ret;
	} /* End */

//----------------------------------------------------------------------------------
	/******************************************************************
	 Method Name : removeSamePath()
	 Explainatiom: Remove duplicated Add Path entries and entries the RCU
	          already has; returns 1 if removed, 2 if the RCU has no path list
	******************************************************************/
	public int removeSamePath(RMCPAddPath dataAddPath, RJDataRmcp1RCU dataMRCU1RCU,
					int nDataNumOfPathOf1RCU) {

		// Return values: 0 means nothing removed, 1 means some path removed, and 2 means the RCU
		// has no path list. A 2 is replaced by 1 if paths duplicated within the request were
		// dropped. Within the request a duplicate must match on all three fields: MCU port, link
		// address and RCU port.
		int k,i,j;
		int ret = 0;
		boolean[] isDeletePathInfo_new = new boolean[8];
		RMCP1PathtoRCU[] PathInfo_New = new RMCP1PathtoRCU[8];

		k = 0;

/**** Step 1: Initialize Local Variable **********************************/
		for ( i=0; i<8; i++ ) {
			PathInfo_New[i] = new RMCP1PathtoRCU();
			isDeletePathInfo_new[i] = false;
		}

/**** Step 2: Mark duplicated paths and build the new path table *********/

		ArrayList PathInfo_Old = null;

		for ( i=0; i<dataAddPath.NumofPath; i++ ) {
			if ( isDeletePathInfo_new[i] == true ) continue;
			for ( j=i+1; j<dataAddPath.NumofPath; j++ ) {
				if ( isDeletePathInfo_new[j] == true ) continue;
				if (dataAddPath.PathInfo[i].MCUPortNo == dataAddPath.PathInfo[j].MCUPortNo
						&& dataAddPath.PathInfo[i].LinkAdr == dataAddPath.PathInfo[j].LinkAdr
						&& dataAddPath.PathInfo[i].RCUPortNo == dataAddPath.PathInfo[j].RCUPortNo) {
					isDeletePathInfo_new[j] = true;
				}
			}
		}

		// Against the RCU's existing paths, the stored link address is shifted right by 8 before
		// comparing, matching the shifted form shown in the detail table. Only the first
		// nDataNumOfPathOf1RCU stored paths are checked.
		PathInfo_Old = dataMRCU1RCU.getRmcp1Path();
		if ( PathInfo_Old == null ) {
			ret = 2;
		} else {
			for ( i=0; i<dataAddPath.NumofPath; i++ ) {
				if ( isDeletePathInfo_new[i] == true ) continue;
				for ( j=0; j<nDataNumOfPathOf1RCU; j++ ) {
					if (dataAddPath.PathInfo[i].MCUPortNo
						== ((RJDataRmcp1PathtoRCU)PathInfo_Old.get(j)).getMCUPortNo() &&
						dataAddPath.PathInfo[i].LinkAdr
						== (((RJDataRmcp1PathtoRCU)PathInfo_Old.get(j)).getLinkAdr()>>8) &&
						dataAddPath.PathInfo[i].RCUPortNo
						== ((RJDataRmcp1PathtoRCU)PathInfo_Old.get(j)).getRCUPortNo()) {
						isDeletePathInfo_new[i] = true;
					}
				}
			}
		}

		// Surviving paths keep their order and move to the front. Example: 3 requested paths with
		// the second already on the RCU leave 2, and ret becomes 1.
		for ( i=0; i<dataAddPath.NumofPath; i++ ) {
			if ( isDeletePathInfo_new[i] != true ) {
				PathInfo_New[k] = dataAddPath.PathInfo[i];
				k++;
			}
		}

/*** Step3: Replace the path table ****************************************/
		if (k < dataAddPath.NumofPath) ret = 1;
		dataAddPath.NumofPath = k;
		dataAddPath.PathInfo = null;
		dataAddPath.PathInfo = PathInfo_New;
		PathInfo_New = null;
		isDeletePathInfo_new = null;
		PathInfo_Old = null; 

		return ret;
	}

//----------------------------------------------------------------------------------
	/******************************************************************
	 Method Name : removeSameSSID()
	 Explainatiom: Remove duplicated SSIDs of Add RCU
	******************************************************************/
	public boolean removeSameSSID(RMCPAddRCU dataAddRCU) {
		// Keeps the first occurrence of each SSID from the request, in order, in a new 4-slot
		// array. The result is true if any SSID was dropped.
		int i, k, j;
		boolean ret, ret2;
		int nSSIDArray_New[] = new int[4];

		ret = false;
		k = 0;

		/*** Step 1: Table Initialize ***************************************/
		for ( i=0; i<4; i++ ) {
			nSSIDArray_New[i] = 0;
		}

		/**** Step 2: Check whether the SSIDs of Add RCU are duplicated and copy the others */
		for ( i=0; i<dataAddRCU.NumofSSID; i++ ) {
			ret2 = false;
			for ( j=0; j<4; j++ ) {
				if ( nSSIDArray_New[j] == dataAddRCU.SSID[i] ) {
					ret2 = true;
					ret = true;
				}
			}
			if ( ret2 == false ) {
				nSSIDArray_New[k] = dataAddRCU.SSID[i];
				k++;
			}
		}

/**** Step 3: Replace the SSID table ****************************************/
		dataAddRCU.NumofSSID = k;
		dataAddRCU.SSID = null;
		dataAddRCU.SSID = nSSIDArray_New;
		nSSIDArray_New = null;
		return ret;
	}

//----------------------------------------------------------------------------------
	/******************************************************************
	 Method Name : removeSameSSID()
	 Explainatiom: Check whether the SSIDs given by Add SSID are duplicated
	          or already exist in the RCU info; returns 1 if removed,
	          2 if the RCU is not found
	******************************************************************/
	public int removeSameSSID(RMCPAddSSID dataAddSSID, ArrayList RJRCUCU,
		int nDataNumOfRCUof1CU, int nDataNumOfSSIDof1RCU) {

		// The request holds up to 3 SSIDs. Duplicates within it are dropped first. Then the RCU is
		// looked up by the request's serial and its SSID field, and any added SSID among the first
		// nDataNumOfSSIDof1RCU SSIDs of that RCU is dropped too.
		int i, k, j;
		int ret = 0;
		int nSSIDArray_New[] = new int[3];
		int nSSIDArray_Result[] = new int[3];
		int ret2, nCount = 0;
		int nSSIDArray_RCU[];

		ret2 = 0;
		nCount = 0;
		k = 0;

/**** Step 1: Tmp Variable Initialize ***************************************/
		for ( i=0; i<3; i++ ) {
			nSSIDArray_New[i] = 0;
		}

/**** Step 2: Remove the SSIDs duplicated within Add SSID *******************/
		for ( i=0; i<dataAddSSID.NumofSSID; i++ ) {
			ret2 = 0;
			for ( j=0; j<3; j++ ) {
				if (nSSIDArray_New[j] == dataAddSSID.AddSSID[i]) {
					ret2 = 1;
					ret = 1;
				}
			}
			if ( ret2 == 0 ) {
				nSSIDArray_New[k] = dataAddSSID.AddSSID[i];
				k++;
				nCount++;
			}
		}

/**** Step 3: Remove the SSIDs the RCU already has **************************/
		nSSIDArray_RCU = getSSIDArrayOf1RCUFromDC(RJRCUCU, dataAddSSID.SN,
							dataAddSSID.SSID, nDataNumOfRCUof1CU);
		// k restarts at 0 for the final array. If the RCU is not found nothing is copied, so the
		// request ends with NumofSSID 0 and the result is 2.
		k = 0;
		if ( nSSIDArray_RCU != null ) {
			for ( i=0; i<nCount; i++ ) {
				ret2 = 0;
				for ( j=0; j<nDataNumOfSSIDof1RCU; j++ ) {
					if (nSSIDArray_RCU[j] == nSSIDArray_New[i]) {
						ret2 = 1;
						ret = 1;
					}
				}
				// Example: adding {5,6} to an RCU that already has 6 leaves {5}, and the result is
				// 1.
				if ( ret2 == 0 ) {
					nSSIDArray_Result[k] = nSSIDArray_New[i];
					k++;
				}
			}
		} else {
			ret = 2;
		}

/**** Step 4: Replace the SSID table ****************************************/
		dataAddSSID.NumofSSID = k;
		dataAddSSID.AddSSID = null;
		dataAddSSID.AddSSID = nSSIDArray_Result;
		nSSIDArray_New = null;
		nSSIDArray_RCU = null;
		return ret;
	}

//----------------------------------------------------------------------------------
	public boolean IsRCUValid(RJDataRmcp1RCU dataRCU) {
		// An RCU is valid only if it has 0 to 8 paths, has 1 to 4 SSIDs when it is not CU-free,
		// and its option kind equals 2 under API kind 3 or 1 otherwise. The count failures are
		// logged, but a kind mismatch is not.
		int nPathCnt = dataRCU.getNumofPath();

		if(nPathCnt<0||8<nPathCnt){
			RJCom.putLog(dataCtrl, sTRCKey, "IsRCUValid()", 
					"NumofPath = "+nPathCnt, 0);
			return false;
		}

		if(0==dataRCU.getCUFree()){
			int nSsidCntOF1RCU = dataRCU.getNumofSSID();
			if(nSsidCntOF1RCU<=0||4<nSsidCntOF1RCU){
				RJCom.putLog(dataCtrl, sTRCKey, "IsRCUValid()", 
						"NumofSSID = "+nSsidCntOF1RCU, 0);
				return false;
			}
		}

		int nKindRCUOPT = dataRCU.getDataRmcpRCUOption().getKind();
		int nKindOF_API = 0;
		if(3 == RJHorcGuide.getApiKind()){
			nKindOF_API = 2;
		}else{
			nKindOF_API = 1;	
		}
		
		if (nKindOF_API == nKindRCUOPT ) {
			return true;
		} else {
			return false;
		}
	}

//----------------------------------------------------------------------------------
	public boolean IsMCUValid() {
		// Depends only on the API kind: under API kind 3 no MCU is counted or shown.
		if(3 == RJHorcGuide.getApiKind()){
			return false;
		}else{
			return true;
		}
	}

//----------------------------------------------------------------------------------
public void horcSetDelRCUAttrbData(int numCol,
	int cellTableParam1[][], String infoTable2DelRCU[][], ArrayList RJData, int num[]){

	// For each delete preset, marks in num the first summary row that matches it. A non-CU-free
	// request matches by CU, serial and first SSID, and a CU-free one by serial, RCUID and
	// controller ID.
	for(int k=0; k<RJData.size(); k++){ 
		RMCPDeleteRCU aDelRCU = (RMCPDeleteRCU)((RJRmcpPresetData)RJData.get(k)).Obj;

		if(0==aDelRCU.CUFree){
			horcSetAttrbData(numCol, cellTableParam1, infoTable2DelRCU,
			aDelRCU.CUNo, aDelRCU.SN, aDelRCU.SSID[0], num);
		} else {
			int RCUIDtmp = 0;
			int ControllerIDtmp = 0;
			RCUIDtmp = aDelRCU.RCUID;
			ControllerIDtmp = aDelRCU.ControllerID;
			horcSetAttrbData(numCol, cellTableParam1, infoTable2DelRCU,
			aDelRCU.SN, RCUIDtmp, ControllerIDtmp, num);
		}
	}
}

//----------------------------------------------------------------------------------
	public void horcSetRCUOptAttrbData(int numCol,
		int cellTableParam[][], String infoTable2ChgRCUOption[][],ArrayList RJData, int num[]) {

		// Same marking for option-change presets. A non-CU-free request supplies its single SSID.
		for(int k=0; k<RJData.size(); k++){
			RMCPChangeRCUOption aChangeRCUOpt = (RMCPChangeRCUOption)((RJRmcpPresetData)RJData.get(k)).Obj;

			if(0==aChangeRCUOpt.CUFree){
				horcSetAttrbData(numCol, cellTableParam, infoTable2ChgRCUOption,
					aChangeRCUOpt.CUNo, aChangeRCUOpt.SN, aChangeRCUOpt.SSID, num);
			} else {
				int RCUIDtmp = 0;
				int ControllerIDtmp = 0;
				RCUIDtmp = aChangeRCUOpt.RCUID;
				ControllerIDtmp = aChangeRCUOpt.ControllerID;
				horcSetAttrbData(numCol, cellTableParam, infoTable2ChgRCUOption,
					aChangeRCUOpt.SN, RCUIDtmp, ControllerIDtmp, num);
			}
		}
	}

//----------------------------------------------------------------------------------
	void horcSetAttrbData(
		int numCol, int cellTableParam[][], String infoTable2[][], 
		int CUNotmp, String SNtmp, int SSIDtmp, int num[]) {	

		// The int table is read in the layout written by the summary row writer: column 0 the CU,
		// 1 the kind (0 for RCU), 2 the controller ID, 3 the SSID or RCUID. Only RCU rows can
		// match, only the first match is marked, and numCol must not exceed the row count.
		for(int h=0; h<numCol; h++){
			if(cellTableParam[h][1]==0 &&
				SNtmp.equals(infoTable2[h][2]) &&
				SSIDtmp==cellTableParam[h][3]&&
				CUNotmp==cellTableParam[h][0]){ 
				num[h]=1;
				break;
			}
		}
	}

//----------------------------------------------------------------------------------
	public void horcSetAttrbData(
		int numCol, int cellTableParam[][], String infoTable2[][], 
		String SNtmp, int RCUIDtmp, int controllerIDtmp, int num[]) {	

		// For CU-free entries, column 3 holds the RCUID rather than an SSID, and column 2 is
		// compared against the controller ID.
		for(int h=0; h<numCol; h++){
			if(cellTableParam[h][1]==0 &&
				SNtmp.equals(infoTable2[h][2]) &&
				RCUIDtmp==cellTableParam[h][3]&&
				controllerIDtmp==cellTableParam[h][2]){
				num[h]=1;
				break;
			}
		}
	}

//----------------------------------------------------------------------------------
}
