/*
 * Converts RCU, path and option records into rows of parallel caller-owned table arrays: a
 * String[][] of display text, an int[][] of raw values, and in some methods error-code and
 * column-width arrays. Each fill method writes one row per record or per path, and fixed labels
 * such as the auto RCU ID, the channel type and status text come from the RJHurRmcpGuide taken
 * from the data control in the constructor. horcSetRCUTableData fills one row per RCU in a delete
 * set through the single-row horcSetRCUTableData_RCU. The width-setting AddRCU overload sets
 * widths and then delegates to the plain one. horcSetAttrbData later matches a selection against
 * rows already filled, reading display text from column 1 and values from columns 0 and 2.
 */
package lanvivan.client.hur;

import java.util.ArrayList;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataRmcp1PathtoRCU;
import lanvivan.client.data.RJDataRmcp1RCU;
import lanvivan.client.data.RJDataRmcpMRCUofCU;
import lanvivan.client.horc.RJRmcpDataControl;
import lanvivan.client.horc.RJRmcpGetRCUInfo;
import lanvivan.client.horc.RJRmcpPresetData;
import lanvivan.serverex.data.RMCPAddPath;
import lanvivan.serverex.data.RMCPAddRCU;
import lanvivan.serverex.data.RMCPAddSSID;
import lanvivan.serverex.data.RMCPChangeRCUOption;
import lanvivan.serverex.data.RMCPDeletePath;
import lanvivan.serverex.data.RMCPDeleteRCU;

public class RJHurRmcpGetRCUInfo extends RJRmcpGetRCUInfo implements RJHurRmcpMacro{
	/**
	 * Guide cast from the data control's getRmcpGuide. It supplies every label string, plus the
	 * column-count arrays colmCUFreeMRCU and colmCUFreeMRCU_Detail that bound the width and
	 * error-code loops.
	 */
	RJHurRmcpGuide RJHorcGuide;
	/***************************************************************************/
	/** コンストラクタ
	/***************************************************************************/
	public RJHurRmcpGetRCUInfo(RJRmcpDataControl arg_DataControl){
		super(arg_DataControl);
		this.dataCtrl = arg_DataControl.getDataControl();
		// The cast throws ClassCastException when the data control's guide is not an
		// RJHurRmcpGuide, so construction fails before any fill method can run.
		this.RJHorcGuide = (RJHurRmcpGuide)arg_DataControl.getRmcpGuide();
		// Must follow the guide assignment above. dataCtrl and sTRCKey are assigned but not
		// declared in this class, so they are superclass fields.
		this.sTRCKey = this.RJHorcGuide.getTRCKey();
		
	}
	/******************************************************************************/
	/** Purpose		: set RCU table data for each path of an RCU.
	/**               argOption is the number of rows to fill.
	/******************************************************************************/
	public void horcSetRCUTableData_RCU(RJDataRmcp1RCU argRcu, 
										int argOption,
										int argKind,
										RMCPAddPath argAddPath,
										RMCPAddSSID argAddSSID,
										RMCPDeletePath argDelPath,
										RMCPDeleteRCU argDelRCU,
										int[] argDeleteColumn,
										String[][] argData,
										int[][] argValue,
										int[][] argErrorCode,
										int []argWidthofColumn){
		
		// delFlg carries a match from the delete-path search to the marking step. It is reset
		// after each marked row so the next path starts unmarked.
		int delFlg    		   = 0;
		// deleteRowNum+startCol+4 evaluates to column 5, the delete-mark column just after the RCU
		// port column.
		int deleteRowNum       = 1;
		int startCol           = 0; // RCU table start column number
		
		// The width loop is bounded by the detail column count, not argWidthofColumn.length, so
		// the width array needs at least that many entries.
		for(int i=0; i<this.RJHorcGuide.colmCUFreeMRCU_Detail.length; i++)
			argWidthofColumn[i] = 50;

		// initializing
		for(int i=0; i<argData.length; i++){
			// Error codes default to -1 for every row of argData, including rows beyond argOption
			// that the fill loop never reaches.
			for(int k=0; k<this.RJHorcGuide.colmCUFreeMRCU_Detail.length; k++){
				argErrorCode[i][k] = -1;
			}
		}

		// set data
		for(int i=0; i<argOption; i++){

			// set RCU ID
			int rcuIDOfTable = argRcu.getRCUID();
			// Row i reads path i of the RCU's path list, so argOption must not exceed that list's
			// size or argData's row count. A zero RCU ID shows the auto label, while the raw 0 is
			// still stored as the value.
			if(rcuIDOfTable != 0){
				argData[i][startCol] = RJComUty.itoh(rcuIDOfTable, 2, false);
			}else{
				argData[i][startCol] = this.RJHorcGuide.CUFreeAuto.getGuidance();
			}
			argValue[i][startCol] = rcuIDOfTable;
			
			//ESCON/Fibre
			argData[i][startCol+1] = this.RJHorcGuide.Channel_Fibre.getGuidance();
			// Channel type is fixed to the Fibre label with value 1 on every row.
			argValue[i][startCol+1] = 1;
			
			//Status
			if(((RJDataRmcp1PathtoRCU)argRcu.getRmcp1Path().get(i)).getPathStatus() != 1){
				argData[i][startCol+2] = this.RJHorcGuide.RmcpGetRcuInfoFailed.getGuidance();
				argValue[i][startCol+2] = 1;
				argErrorCode[i][0] = 166;
			}else{
				argData[i][startCol+2] = this.RJHorcGuide.GuidstrNormal.getGuidance();
				argValue[i][startCol+2] = 0;
				argErrorCode[i][0      ] = 156;
			}
			
			// MCU Port
			int portNameOfMCU = ((RJDataRmcp1PathtoRCU)argRcu.getRmcp1Path().get(i)).getMCUPortNo();
			argData [i][startCol+3]  = this.horcPortnumToString(portNameOfMCU);
			argValue[i][startCol+3] = portNameOfMCU;
			
			// RCU Port
			int portNameOfRCU  = ((RJDataRmcp1PathtoRCU)argRcu.getRmcp1Path().get(i)).getRCUPortNo();
			argData [i][startCol+4] = this.horcPortnumToString(portNameOfRCU);
			argValue[i][startCol+4] = portNameOfRCU;
			
			// delete
			// search delete table
			if(argDelPath != null){
				// A path is marked when both its MCU port and RCU port equal one entry of the
				// delete request, and the search stops at the first such entry. A null request
				// leaves every row unmarked.
				for(int j=0; j<argDelPath.NumofPath; j++){
					if(portNameOfMCU == argDelPath.PathInfo[j].MCUPortNo &&
					   portNameOfRCU == argDelPath.PathInfo[j].RCUPortNo    ){
						delFlg = 1;
						break;
					}
				}
			}
			
			// A marked row shows the delete label, gets value 2, and gets 1 in argDeleteColumn;
			// other rows get blank, 0 and 0. Example: paths (MCU 3, RCU 7) and (MCU 4, RCU 7) with
			// a delete entry (4, 7) mark only the second row.
			if(delFlg == 1){
				argData [i][ deleteRowNum+startCol+4] = this.RJHorcGuide.GuidstrDelete.getGuidance();
				argValue[i][ deleteRowNum+startCol+4] = 2;
				argDeleteColumn[i]                    = 1;
				delFlg                                = 0;
			}else{
				argData[i][deleteRowNum+startCol+4] = "";
				argValue[i][deleteRowNum+startCol+4] = 0;
				argDeleteColumn[i]                    = 0;
			}
		}
	}
	/******************************************************************************/
	/** Purpose		: set RCU table data under all Table's top data for option 64.
	/** PostReturn 			: none
	/******************************************************************************/
	public void horcSetRCUTableData_RCU(RJDataRmcp1RCU argRcu,
										String[] argData,
										int[] argValue,
										int[] argErrorCode,
										int argOption){
		int    startCol         = 0;

		// set CU number
		int cUNumOfTable = argRcu.getControllerID();
		// The CU number is shown through RJComUty.itoa, while the value slot keeps the raw
		// controller ID.
		argData [startCol] = RJComUty.itoa(cUNumOfTable, 1);
		argValue[startCol] = cUNumOfTable;
		
		// RCU serial number
		argData [startCol+1] = argRcu.getSN();
		// The SN is kept only as display text, and its value slot is 0.
		argValue[startCol+1] = 0;
		
		// set RCU ID
		int rcuIDOfTable = argRcu.getRCUID();
		// Same zero rule as the per-path table: an RCU ID of 0 shows the auto label.
		if(rcuIDOfTable == 0){
			argData[startCol+2] = this.RJHorcGuide.CUFreeAuto.getGuidance();
		}else{
			argData[startCol+2] = RJComUty.itoh(rcuIDOfTable, 2, false);
		}
		argValue[startCol+2] = rcuIDOfTable;
			
		//ESCON/Fibre
		argData [startCol+3] = this.RJHorcGuide.Channel_Fibre.getGuidance();
		argValue[startCol+3] = 1;
		
		// Num Of Path
		int numofpath = argRcu.getNumofPath();
		// Column 5 (path count) is written before column 4, because the column 4 status depends on
		// checking the first numofpath paths.
		argData [startCol+5] = RJComUty.itoa(numofpath,2);
		argValue[startCol+5] = numofpath;
			
		// change the status for all pathtoRCU's informations.
		int allPathcountNo = 0;
		
		for(int i=0; i<numofpath; i++){

			//Status
			if(((RJDataRmcp1PathtoRCU)argRcu.getRmcp1Path().get(i)).getPathStatus() != 1){allPathcountNo++;}
		}
		
		// No bad paths gives normal, value 0, code 130. Some bad paths give warning and all bad
		// paths give failed, both with value 1 and code 131. Example: 4 paths with 1 bad gives
		// count 1 and warning; 0 paths gives count 0 and normal.
		if(allPathcountNo == 0){ // NORMAL
			argData[startCol+4] = this.RJHorcGuide.GuidstrNormal.getGuidance();
			argValue[startCol+4] = 0;
			argErrorCode[0] = 130;
		}else{
			if(allPathcountNo == numofpath){
				argData[startCol+4] = this.RJHorcGuide.RmcpGetRcuInfoFailed.getGuidance();
			}else{
				argData[startCol+4] = this.RJHorcGuide.RmcpGetRcuInfoWarning.getGuidance();
			}
			argValue[startCol+4] = 1;
			argErrorCode[0] = 131;
		}
						
	}/** end of method **/
	
	
	/******************************************************************************/
	/** Purpose		:  SystemAdm - CU Free MRCU リソース
	/**		    			- detail of CUFreeInformation
	/**					Get CU Free information 	    					
	/******************************************************************************/
	public void horcSetRCUTableData(int  aPreSetScreen,
									ArrayList argCU,
									int[] argErrorCode,
									int[] argDeleteColumn,
									String[][] argData,
									int[][] argValue,
									int [][] argErrorList,
									int [] argWidthofColumn,
									RJDataRmcpMRCUofCU argDeleteRCU){
		
		// Advances by one per RCU, so the k-th RCU in the delete set lands in row k of every table
		// array.
		int TBLRowNo           = 0;

		// Columns 0, 3, 4 and 7 get width 80 and column 2 gets 60. Every other column up to
		// colmCUFreeMRCU.length gets 75.
		for(int k=0; k<this.RJHorcGuide.colmCUFreeMRCU.length; k++){
			switch(k){
			case 0:
				argWidthofColumn[k] = 80;
				break;
			case 2:
				argWidthofColumn[k] = 60;
				break;
			case 3:
				argWidthofColumn[k] = 80;
				break;
			case 4:
				argWidthofColumn[k] = 80;
				break;
			case 7:
				argWidthofColumn[k] = 80;
				break;
			default:
				argWidthofColumn[k] = 75;
				break;
			}	
		}

		// initializing
		for(int i=0; i<argData.length; i++){
			for(int k=0; k<this.RJHorcGuide.colmCUFreeMRCU.length; k++){
				// Every row's error list starts at -1. The single-row method later sets column 0
				// only for the rows it fills.
				argErrorList[i][k] = -1;
			}
		}

		// set actual data and delete data.
		if(argDeleteRCU != null){

			// With a null RCU set, only widths and the -1 defaults are written. Otherwise each of
			// the getNumofRCU entries fills one row, so argData needs at least that many rows.
			for(int k=0; k<argDeleteRCU.getNumofRCU(); k++){

				// Passing the row arrays argData[TBLRowNo], argValue[TBLRowNo] and
				// argErrorList[TBLRowNo] lets the single-row method write straight into the
				// caller's tables.
				this.horcSetRCUTableData_RCU((RJDataRmcp1RCU)argDeleteRCU.getRCUList().get(k), 
											  argData[TBLRowNo],
											  argValue[TBLRowNo],
											  argErrorList[TBLRowNo],
											  64);

				TBLRowNo += 1;

			}/** end of for **/ 

		}/** end of if  **/

	}/** end of method **/

	
	/******************************************************************************/
	/** Purpose		: set RCU table data for RCUs to add.
	/******************************************************************************/
	public void horcSetRCUTableDataForAddRCU(int  aPreSetScreen,
											 ArrayList argAddRCU,
											 String[][] argData,
											 int[][] argValue,
											 int  startCol){
		
		// Fixed at 0, so an RCU ID equal to it shows the auto label, the same zero rule as the
		// other methods.
		int rcuIDsource        = 0;
		
		for(int k=0; k<argAddRCU.size(); k++){
			
			// Each list entry is a preset whose Obj must be an RMCPAddRCU, or the cast throws.
			RMCPAddRCU addRCU = (RMCPAddRCU)((RJRmcpPresetData)argAddRCU.get(k)).Obj;
			
			// The column index restarts at 0 on every row and reaches 23 at the error column, so
			// each row needs 24 entries.
			int    column    = 0;		
			
			// set CU number
			argData [k][column]  = RJComUty.itoa(addRCU.ControllerID, 1);
			argValue[k][column] = 0;
			column += 1 ;
			
			// RCU serial number
			argData [k][column] = addRCU.SN;
			argValue[k][column] = 0;
			column += 1;
			
			// set RCU ID
			int rcuIDOfTable = addRCU.RCUID;
			if(rcuIDOfTable != rcuIDsource){
				argData[k][column] = RJComUty.itoh(rcuIDOfTable, 2, false);
			}else{
				argData[k][column] = this.RJHorcGuide.CUFreeAuto.getGuidance();
			}
			argValue[k][column] = rcuIDOfTable;
			column += 1;
			
			//ESCON/Fibre
			argData [k][column] = this.RJHorcGuide.Channel_Fibre.getGuidance();
			// The channel label is fixed to Fibre, but the value comes from the request's
			// ESCONorFIBRE option.
			argValue[k][column] = addRCU.RCUOption.ESCONorFIBRE;
			column += 1;
			
			// set path numbers.
			argData [k][column] = RJComUty.itoa(addRCU.NumofPath,2);
			argValue[k][column] = addRCU.NumofPath;
			column += 1;
			
			
			// set path informations.
			int pathCount = 0;
						
			// Always writes 8 port pairs in columns 5 to 20. The first NumofPath slots get MCU and
			// RCU ports; the rest are blank with value -1, which keeps the later columns in fixed
			// positions. Example: NumofPath 2 fills columns 5 to 8 and blanks 9 to 20, and paths
			// after the eighth are not shown.
			for(int i=0; i< 8; i++){
			
				// MCU Port and RCU Port
				if(i<addRCU.NumofPath){

					argData [k][column] = this.horcPortnumToString(addRCU.PathInfo[pathCount].MCUPortNo);
					argValue[k][column] = addRCU.PathInfo[pathCount].MCUPortNo;
					column += 1;
					argData [k][column] = this.horcPortnumToString(addRCU.PathInfo[pathCount].RCUPortNo);
					argValue[k][column] = addRCU.PathInfo[pathCount].RCUPortNo;
					column += 1;

					// Filled slots come first, so pathCount equals i whenever this branch runs.
					pathCount += 1;
				
				}else{ // dummy path data.
					
					argData [k][column] = "";
					argValue[k][column] = -1;
					column += 1;
					argData [k][column] = "";
					argValue[k][column] = -1;
					column += 1;
					
				}
								
			}/** end of for(MCU Port and RCUPort) **/
			
			
			// set mirror path numbers
			argData [k][column] = RJComUty.itoa(addRCU.RCUOption.NumofMimPath, 2);
			// Mirror path count goes in column 21, right after the 16 port columns.
			argValue[k][column] = addRCU.RCUOption.NumofMimPath;
			column += 1;
			
			
			// set RIO MIH timer.
			argData [k][column] = RJComUty.itoa(addRCU.RCUOption.RIOMIHTime, 3);
			// RIO MIH timer goes in column 22, shown through itoa and stored raw as the value.
			argValue[k][column] = addRCU.RCUOption.RIOMIHTime;
			column += 1;
			
			
			// set error informations.
			argData [k][column] = ((RJRmcpPresetData)argAddRCU.get(k)).convertErrorListToString(RJHorcGuide);
			// Column 23 shows the preset's errors as guide text, with the error count as its
			// value.
			argValue[k][column] = ((RJRmcpPresetData)argAddRCU.get(k)).getErrorList().size();

		}/** end of for **/  
		
	}/** end of method **/
	
	/******************************************************************************/
	/** Purpose		: set RCU table data for RCUs to delete.
	/******************************************************************************/
	public void horcSetRCUTableDataForDelRCU(ArrayList argDeleteRCU,
											 String[][] argData,
											 int[][] argValue,
											 int  startCol){
		
		for(int k=0; k<argDeleteRCU.size(); k++){
			
			RJRmcpPresetData tmpDeleteRCU = (RJRmcpPresetData)argDeleteRCU.get(k);
			
			int    column    = 0;		
			
			// set NO
			argData [k][column]  = RJComUty.itoa(k+1, 1);
			argValue[k][column]  = k+1;
			column += 1 ;

			// set CU number
			argData [k][column]  = RJComUty.itoa(((RMCPDeleteRCU)tmpDeleteRCU.Obj).ControllerID, 1);
			argValue[k][column] = ((RMCPDeleteRCU)tmpDeleteRCU.Obj).ControllerID;
			column += 1 ;
			
			// RCU serial number
			argData [k][column] = ((RMCPDeleteRCU)tmpDeleteRCU.Obj).SN;
			argValue[k][column] = 0;
			column += 1;
			
			// set RCU ID
			int rcuIDOfTable = ((RMCPDeleteRCU)tmpDeleteRCU.Obj).RCUID;
			// An RCU ID of 0 shows the auto label, while the value column still gets the raw ID.
			if(rcuIDOfTable != 0){
				argData[k][column] = RJComUty.itoh(rcuIDOfTable, 2, false);
			}else{
				argData[k][column] = this.RJHorcGuide.CUFreeAuto.getGuidance();
			}
			argValue[k][column] = ((RMCPDeleteRCU)tmpDeleteRCU.Obj).RCUID;
			column += 1;
			
			// set error informations.
			argData [k][column] = tmpDeleteRCU.convertErrorListToString(RJHorcGuide);
			// The error column is column 4, so each row needs 5 entries.
			argValue[k][column] = tmpDeleteRCU.getErrorList().size();

		}/** end of for **/  
		
	}/** end of method **/
	
	
	/******************************************************************************/
	/** Purpose		: set RCU table data for RCU option changes.
	/******************************************************************************/
	public void horcSetRCUTableDataForRCUOption(int aPreSetScreen,
												ArrayList argRCUOption,
												String[][] argData,
												int[][] argValue,
												int  startCol,
												int [] argWidthofColumn){
		
		
		// Widths cover the whole array: column 0 is 70, columns 1 to 3 are 50, and all later
		// columns are 70.
		for(int j=0; j<argWidthofColumn.length; j++){
			switch(j){
				case 0:
					argWidthofColumn[j] = 70;
					break;
				case 1:
					argWidthofColumn[j] = 50;
					break;
				case 2:
					argWidthofColumn[j] = 50;
					break;
				case 3:
					argWidthofColumn[j] = 50;
					break;
				default:
					argWidthofColumn[j] = 70;
					break;
			}
			
		}
		
		
		for(int k=0; k<argRCUOption.size(); k++){
			
			// Obj must be an RMCPChangeRCUOption, or the cast throws.
			RMCPChangeRCUOption rcuOption = (RMCPChangeRCUOption)((RJRmcpPresetData)argRCUOption.get(k)).Obj;
			
			int    column    = 0;		
			
			// set CU number
			argData [k][column]  = RJComUty.itoa(rcuOption.ControllerID, 1);
			argValue[k][column] = rcuOption.ControllerID;
			column += 1 ;

 			// RCU serial number
			argData [k][column] = rcuOption.SN;
			argValue[k][column] = 0;
			column += 1;
			
			// set RCU ID
			int rcuIDOfTable = rcuOption.RCUID;
			if(rcuIDOfTable != 0){
				argData[k][column] = RJComUty.itoh(rcuIDOfTable, 2, false);
			}else{
				argData[k][column] = this.RJHorcGuide.CUFreeAuto.getGuidance();
			}
			argValue[k][column] = rcuOption.RCUID;
			column += 1;
			
			//ESCON/Fibre
			argData [k][column] = this.RJHorcGuide.Channel_Fibre.getGuidance();
			// The channel label is fixed to Fibre, but the value comes from the requested
			// ESCONorFIBRE option.
			argValue[k][column] = rcuOption.RCUOption.ESCONorFIBRE;
			column += 1;

			// MirrorPath Numbers
			argData [k][column] = RJComUty.itoa(rcuOption.RCUOption.NumofMimPath, 2);
			argValue[k][column] = rcuOption.RCUOption.NumofMimPath;
			column += 1;
			
			// RIO MIH timer.
			argData [k][column] = RJComUty.itoa(rcuOption.RCUOption.RIOMIHTime, 3);
			argValue[k][column] = rcuOption.RCUOption.RIOMIHTime;
			column += 1;
			
			// set error informations.
			argData [k][column] = ((RJRmcpPresetData)argRCUOption.get(k)).convertErrorListToString(RJHorcGuide);
			// Error text lands in column 6, so each row needs 7 entries.
			argValue[k][column] = ((RJRmcpPresetData)argRCUOption.get(k)).getErrorList().size();

		}/** end of for  **/
		
	}/** end of method **/
	
	
	/******************************************************************************/
	/** Purpose		: set RCU table data for paths to add.
	/******************************************************************************/
	public void horcSetRCUTableDataForAddPath(int  aPreSetScreen,
											  ArrayList argAddPath,
											  String[][] argData,
											  int[][] argValue, 
											  int  startCol){

		// Only the first preset in the list is read, and an empty list makes get(0) throw
		// IndexOutOfBoundsException. One row is written per path in that request, so argData needs
		// NumofPath rows.
		RMCPAddPath addPath = (RMCPAddPath)((RJRmcpPresetData)argAddPath.get(0)).Obj;

		for(int k=0; k<addPath.NumofPath; k++){
			
			int    column    = 0;		
			
			// set CU number
			argData[k][column]  = RJComUty.itoa(addPath.ControllerID, 1);
			argValue[k][column] = addPath.ControllerID;
			column += 1 ;

 			// RCU serial number
			argData [k][column] = addPath.SN;
			argValue[k][column] = 0;
			column += 1;
			
			//ESCON/Fibre
			argData [k][column] = this.RJHorcGuide.Channel_Fibre.getGuidance();
			// Channel type is fixed to the Fibre label with value 1.
			argValue[k][column] = 1;
			column += 1;

			// set Path
			argData [k][column] = this.horcPortnumToString(addPath.PathInfo[k].MCUPortNo);
			argValue[k][column] = addPath.PathInfo[k].MCUPortNo;
			column += 1;
			
			argData [k][column] = this.horcPortnumToString(addPath.PathInfo[k].RCUPortNo);
			argValue[k][column] = addPath.PathInfo[k].RCUPortNo;
			column += 1;
						
			
			// set error informations.
			argData [k][column] = ((RJRmcpPresetData)argAddPath.get(0)).convertErrorListToString(RJHorcGuide);
			argValue[k][column] = ((RJRmcpPresetData)argAddPath.get(0)).getErrorList().size();
			
		}/** end of for  **/
		
	}/** end of method **/
	
/******************************************************************************/
/** Purpose		: set RCU table data for paths to delete.
/******************************************************************************/
	public void horcSetRCUTableDataForDelPath(int  aPreSetScreen,
											  ArrayList argDelPath,
											  String[][] argData,
											  int[][]    argValue){
		
		// Same layout as the add-path table: first preset only, one row per path, with columns CU,
		// SN, channel, MCU port, RCU port and errors.
		RMCPDeletePath delPath = (RMCPDeletePath)((RJRmcpPresetData)argDelPath.get(0)).Obj;
		
		for(int k=0; k<delPath.NumofPath; k++){
		
			int    column    = 0;		
			
			// set CU number
			argData [k][column]  = RJComUty.itoa(delPath.ControllerID, 1);
			argValue[k][column] = delPath.ControllerID;
			column += 1 ;	
			
 			// RCU serial number
			argData [k][column] = delPath.SN;
			argValue[k][column] = 0;
			column += 1;
			
			//ESCON/Fibre
			argData [k][column] = this.RJHorcGuide.Channel_Fibre.getGuidance();
			argValue[k][column] = 1;
			column += 1;
			
			// set Path
			argData [k][column] = this.horcPortnumToString(delPath.PathInfo[k].MCUPortNo);
			argValue[k][column] = delPath.PathInfo[k].MCUPortNo;
			column += 1;
			
			argData [k][column] = this.horcPortnumToString(delPath.PathInfo[k].RCUPortNo);
			argValue[k][column] = delPath.PathInfo[k].RCUPortNo;
			column += 1;

			// set error informations.
			argData [k][column] = ((RJRmcpPresetData)argDelPath.get(0)).convertErrorListToString(RJHorcGuide);
			argValue[k][column] = ((RJRmcpPresetData)argDelPath.get(0)).getErrorList().size();

		}/** end of for  **/ 
		
	}/** end of method **/
	
	/******************************************************************************/
	/** Purpose		: the MCU is not valid when the API kind is 4084.
	/******************************************************************************/
	public boolean IsMCUValid(){
		
		// Returns false only when the guide's API kind equals 4084; any other kind returns true.
		if(4084 == this.RJHorcGuide.getApiKind()){
			return false;
		}else{
			return true;
		}
		
	}/** end of method **/
	
		
	 	/******************************************************************************/
		/** Purpose		: flag the first selected row matching the given SN, RCU ID
		/**               and CU number.
		/******************************************************************************/
		public void horcSetAttrbData(int argSelCount,
									 int[][] argValuesForTable,
									 String[][] argDataForTable,
									 String argUclSN,
									 int argUclRCUID,
									 int argCusCUID,
									 int [] argAttrbUseFlag){
			
			// Scans only the first argSelCount rows. A row matches when its column 1 text equals
			// the SN and its column 2 and column 0 values equal the RCU ID and CU ID, which is the
			// layout written by the single-row and RCU-option methods.
			for(int i=0; i<argSelCount; i++){
				
				if(argUclSN.equals(argDataForTable[i][1]) &&
				   argUclRCUID   == argValuesForTable[i][2]&&
				   argCusCUID    == argValuesForTable[i][0]){
					
					// Only the first match is flagged. Non-matching rows keep whatever flag they
					// already had, and argUclSN must be non-null because equals is called on it.
					argAttrbUseFlag[i] = 1;
					break;
				}

			}
			
		} /** end of method **/
		

/******************************************************************************/
/** Purpose		: set column widths and RCU table data for RCUs to add.
/******************************************************************************/
public void horcSetRCUTableDataForAddRCU(int  aPreSetScreen,
										 ArrayList argAddRCU,
										 String[][] argData,
										 int[][] argValue,
										 int []argWidthofColumn, 
										 int  startCol){
	
	// Sets every width to 80 before delegating to the five-argument overload, which sets no widths
	// itself.
	for(int j=0; j<argWidthofColumn.length; j++){
	
		argWidthofColumn[j] = 80;
	
	}
	// set table data
	this.horcSetRCUTableDataForAddRCU(aPreSetScreen, argAddRCU, argData, argValue, startCol);
	
}/** end of method **/


}
