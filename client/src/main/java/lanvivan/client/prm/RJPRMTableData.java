/*
 * Builds the display data for SLPR, CLPR, subsystem, CU, free-CU and SSID tables as three parallel
 * row-by-column arrays: display strings, cell objects (text, 0, and a status code of 16 or 17),
 * and integer values, read through the three getters. Each public set method stores its inputs in
 * fields and dispatches on a type code to one private builder, which allocates all three arrays
 * afresh, so the getters reflect only the latest call. SLPR and CLPR tables come from
 * setPRMObject, the subsystem table from setPRMObjectForSubSys, and the CU, free-CU and SSID
 * tables from setPRMObjectForCU. CLPR disk rows are narrowed by the CU filter set earlier through
 * setCUOption. An unrecognised type code throws ClassCastException.
 */
package lanvivan.client.prm;

import lanvivan.client.horc.RJRCCellDatExt;
import java.util.ArrayList;
import java.util.Iterator;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataCVS;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataFB4PGCULDEV;
import lanvivan.client.data.RJDataSSIDCU;
import lanvivan.client.data.RJDataSSIDInfo;
import lanvivan.serverex.data.PRMClassGx;
import lanvivan.serverex.data.PRMDiskAddress;
import lanvivan.serverex.data.PRMPortAddress;
import lanvivan.serverex.data.PRMSLPRClass;
import lanvivan.serverex.data.PRMSLPRClassGx;

/**
*	P R M のテーブルデータです。<br>
*/
public class RJPRMTableData
{
	/**
	 * Source of the user's GLPR, the GLPR info list and the CVS subsystem data; taken from the
	 * data supply in the constructor.
	 */
	private RJDataControl 		dat = null;
	/**
	 * Supplies the CU limit, the SSID range limits and the SLPR class list used by the builders
	 * and name lookups.
	 */
	public 	PRMClassGx			prmClass = null;
	// データ供給
	RJPRMBasePanel.RJPRMDataSupply m_prmDataSupply = null;
	/**
	 * Element of the selected SLPR; set by setPRMObject and setPRMObjectForCU, and read by the
	 * SLPR builder and checkCVS, so building the subsystem table leaves it unchanged.
	 */
	private RJPRMSLPRElement ObjElementData      = null;
		  	/**
		  	 * Filter value that keeps every disk; also the initial value of iFilterCU.
		  	 */
		  	public static final         int PRMTABLE_CU_ALL     = -1;
			/**
			 * Filter value that keeps only disks whose parity group maps to no LDEVs.
			 */
			public static final         int PRMTABLE_CU_NOTALLOC = -2;
                private             int slprNo = 0;
                private             int clprNo = 0;
                private             Object objData = null;
                /**
                 * CU filter for CLPR disk rows: PRMTABLE_CU_ALL, PRMTABLE_CU_NOTALLOC, or a CU
                 * number to match.
                 */
                private             int iFilterCU = -1;

		/**
		 * SLPR element list; replaced by setPRMObjectForSubSys or setPRMObjectForCU and scanned by
		 * the CU-to-SLPR and SSID-to-SLPR lookups.
		 */
		private ArrayList 		objArray  			= new ArrayList();

		/**
		 * Integer IDs of deleted SLPRs, listed as rows after the live SLPRs in the subsystem
		 * table.
		 */
		private ArrayList 		delSArray	= new ArrayList();
		/**
		 * Integer IDs of newly added SLPRs; a live row whose ID appears here is labelled as
		 * created.
		 */
		private ArrayList 		addSArray	= new ArrayList();
		/**
		 * RJPRMCVSData entries scanned by the SSID builder when the selected SLPR has ID 0.
		 */
		private ArrayList 		aCVSArray	= new ArrayList();

		private RJPRMSSIDMng	ssidMng;

		/**
		 * The three arrays always share the same dimensions, and row r, column c in each describes
		 * the same cell; they stay null until a set method runs.
		 */
		private String[][] strTable = null;
		/**
		 * Each cell is built from its text, 0, and a status code: 16 for unchanged rows, and 17
		 * for modified rows and for every deleted row.
		 */
		protected RJRCCellDatExt[][] 	objCell = null;
		private int[][] 	iValue = null;
		static final int  CELL_BLACK 	= 0;
		static final int  CELL_BLUE 	= 1;

/**
*	コンストラクター
*/
	public RJPRMTableData(RJPRMBasePanel.RJPRMDataSupply s)
	{
		m_prmDataSupply = s;
		dat = m_prmDataSupply.getDC();
		prmClass = m_prmDataSupply.getPRMClass();
	}

	// CU フィルター条件を設定します。
	// [in] filterCU フィルター条件
	public void setCUOption(int filterCU)
	{
		// Read only through matchToCUOption while building a CLPR table, so it must be set before
		// setPRMObject is called with the CLPR type.
		iFilterCU = filterCU;
	}

/**
*	SLPR Table 配置用データの作成
*	@param none
*	@return none
*/
	private void setPRMSLPR()
	{
		// Every row writes columns 0 to 5, so the SLPR column list must have at least six entries.
		int 	iCols = RJPRMGuide.colmSLPR.length;


		RJPRMSLPRData 			objData = (RJPRMSLPRData)this.objData;
		ArrayList 					objArray;
		ArrayList 	slprs	;
		int 					iRows;
		int 					delRows;
		ArrayList 	npards;
		int 					npadIdx;
		int userGlpr = dat.getUserGlprData();

		// Only CLPRs the user's GLPR may operate on become rows; the others are skipped entirely.
		int len = objData.getCLPRList().size(); 
		slprs = objData.getCLPRList();
		objArray = new ArrayList();
		for(int i = 0; i < len; i++)
		{
			RJPRMCLPRData data = (RJPRMCLPRData)slprs.get(i);
			if(ObjElementData.isCLPROperatable(data.getID(), userGlpr) == true)
			{
				objArray.add(data);
			}
		}
		iRows = objArray.size();

			// 削除されたCLPR数
			delRows   = ObjElementData.getDeleteCLPR().size();
			// ポート数
			npards = objData.getPortList();
			npadIdx   = npards.size();

			// When the SLPR itself is not operable, deleted-CLPR rows and port rows are dropped
			// and only the operable CLPRs are listed.
			if (!ObjElementData.isSLPROperatable(userGlpr)) {
				delRows = 0;
				npadIdx = 0;
			}

		// Row layout is operable CLPRs first, then deleted CLPRs, then ports; next_drawing_row
		// marks where each section starts.
		iRows = iRows + delRows + npadIdx;
		strTable = new String[iRows][iCols];
		objCell  = new RJRCCellDatExt[iRows][iCols];
		iValue	 = new int[iRows][iCols];

		int next_drawing_row = 0;
		for(int i = 0; i < objArray.size(); i++)
		{
			RJPRMCLPRData tmp2 = (RJPRMCLPRData)objArray.get(i);
			// 16 marks an unchanged row, and 17 a CLPR the data supply reports as modified.
			int temp_modify = 16;
			if ( m_prmDataSupply.isCLPRModified( ObjElementData, tmp2 ) ) {
				temp_modify = 17;
			}

			// The row number is 1-based and padded by keeping the last three characters: 7 gives
			// "007", and 12 gives "0012", cut to "012". Numbers of 1000 or more lose their leading
			// digits.
			iValue[next_drawing_row][0] = i + 1;
			String text = "00" + Integer.toString(iValue[next_drawing_row][0]);
			strTable[next_drawing_row][0] = text.substring( text.length()-3, text.length() );
			objCell[next_drawing_row][0] = new RJRCCellDatExt(strTable[next_drawing_row][0],0,temp_modify);
			objCell[next_drawing_row][0].setObject(tmp2);

			// Column 1 holds the value 1 for CLPR 0 and 0 for any other CLPR.
			if ( tmp2.getID()==0 ) {
				iValue[next_drawing_row][1] = 1;
			} else {
				iValue[next_drawing_row][1] = 0;
			}
			strTable[next_drawing_row][1] = RJPRMGuide.GuidstrCachePar.getGuidance();
				objCell[next_drawing_row][1] = new RJRCCellDatExt(strTable[next_drawing_row][1],0,temp_modify);
				objCell[next_drawing_row][1].setData(iValue[next_drawing_row][1]);

			iValue[next_drawing_row][2] = tmp2.getID();
			strTable[next_drawing_row][2] = getCLPRNameForSlpr( tmp2 );
				objCell[next_drawing_row][2] = new RJRCCellDatExt(strTable[next_drawing_row][2],0,temp_modify);

			iValue[next_drawing_row][3] = tmp2.getCacheCapacity();
			// Capacity is divided by 1024 and right-aligned in three characters, so 8192 gives "
			// 8", cut to "  8". The GB text, a comma, the disk count and a PG label follow.
			strTable[next_drawing_row][3] = "   " + Integer.toString(tmp2.getCacheCapacity() / 1024);
			strTable[next_drawing_row][3] = strTable[next_drawing_row][3].substring(
																			strTable[next_drawing_row][3].length()-3);
			strTable[next_drawing_row][3] = strTable[next_drawing_row][3] + " "
							+ RJPRMGuide.GuidstrGB.getGuidance();
			int ngsize = tmp2.getDiskList().size();
			// The PGS label is used for more than one disk, and the PG label for zero or one.
			if ( ngsize > 1 ) {
				strTable[next_drawing_row][3] = strTable[next_drawing_row][3] + ","+ngsize + RJPRMGuide.GuidstrPGS.getGuidance();
			} else {
				strTable[next_drawing_row][3] = strTable[next_drawing_row][3] + ","+ngsize + RJPRMGuide.GuidstrPG.getGuidance();
			}
			objCell[next_drawing_row][3] = new RJRCCellDatExt(strTable[next_drawing_row][3],0,temp_modify);

			iValue[next_drawing_row][4] = 0;
			strTable[next_drawing_row][4] = " ";
			objCell[next_drawing_row][4] = new RJRCCellDatExt(strTable[next_drawing_row][4],0,temp_modify);
			int ipar = 0;
			// Column 5 holds the value 1 with the create label when checkCreateCLPR returns false
			// for the CLPR ID, and 0 with a blank otherwise.
			if (ObjElementData.checkCreateCLPR(iValue[next_drawing_row][2])) {
				ipar = 0;
			} else {
				ipar = 1;
			}
			iValue[next_drawing_row][5] = ipar;
			if ( iValue[next_drawing_row][5] ==1) {
				strTable[next_drawing_row][5] = RJPRMGuide.GuidstrCCreate.getGuidance();
			} else {
				strTable[next_drawing_row][5] = " ";
			}
			objCell[next_drawing_row][5] = new RJRCCellDatExt(strTable[next_drawing_row][5],0,temp_modify);
			objCell[next_drawing_row][5].setData(iValue[next_drawing_row][5]);

			next_drawing_row++;
		}

		// 削除されたCLPR
		ArrayList tmp2 = ObjElementData.getDeleteCLPR();
		// k fixes the section start, so i - k indexes the deleted list from 0 while i keeps
		// counting table rows and the row numbers continue after the live CLPRs. Entries of the
		// deleted list must be Integer values.
		for (int i = next_drawing_row, k= next_drawing_row; i< next_drawing_row+delRows; i++) {
			// Deleted rows always get status 17, that is 16 + 1.
			int temp_delcr = 1;
			Integer rowData2 = (Integer)tmp2.get(i-k);
			iValue[i][0] = i + 1;
			String text = "00" + Integer.toString(iValue[i][0]);
			strTable[i][0] = text.substring( text.length()-3, text.length() );
			objCell[i][0] = new RJRCCellDatExt(strTable[i][0],0,16 + temp_delcr);
			objCell[i][0].setObject(rowData2);

			iValue[i][1] = 1;
			strTable[i][1] = RJPRMGuide.GuidstrCachePar.getGuidance();
				objCell[i][1] = new RJRCCellDatExt(strTable[i][1],0,16 + temp_delcr);
				objCell[i][1].setData(iValue[i][1]);

			// CLPR番号＋名前
			iValue[i][2] = rowData2.intValue();
			// The ID is shown through RJComUty.itoa with width 2, followed by the name that the
			// element returns for that ID.
			String tmpSLPRNo2 = RJComUty.itoa(iValue[i][2] ,2);
				strTable[i][2] = tmpSLPRNo2 + ":" +
					ObjElementData.getCLPRNameForInputClpr( rowData2.intValue() );

				objCell[i][2] = new RJRCCellDatExt(strTable[i][2],0,16 + temp_delcr);

			// 容量+G Byte+PG数
			iValue[i][3] = 0;
			// Deleted CLPRs show a fixed zero capacity and PG count, and the value 2 in column 5
			// marks the deletion.
			strTable[i][3] = "0GB,0PG";
			objCell[i][3] = new RJRCCellDatExt(strTable[i][3],0,16 + temp_delcr);

			iValue[i][4] = 0;
			strTable[i][4] = " ";
			objCell[i][4] = new RJRCCellDatExt(strTable[i][4],0,16 + temp_delcr);

			iValue[i][5] = 2;
			strTable[i][5] = RJPRMGuide.GuidstrCDelete.getGuidance();
			objCell[i][5] = new RJRCCellDatExt(strTable[i][5],0,16 + temp_delcr);
			objCell[i][5].setData(iValue[i][5]);
		}
		next_drawing_row = next_drawing_row+delRows;

		ArrayList aPort = new ArrayList();

		// Ports are copied into a list so they can be read by index; each must be an
		// RJPRMPortAddress, or the cast below throws ClassCastException.
		Iterator itPort = objData.getPortList().iterator();
		while (itPort.hasNext() ) {
			aPort.add((PRMPortAddress)itPort.next());
		}
		// One port helper serves the mode, name and CHA lookups for every port row, and it is also
		// attached to column 1.
		RJPRMPortDataControl portControl = new RJPRMPortDataControl(dat);
		for (int i = next_drawing_row, k= next_drawing_row; i< next_drawing_row+npadIdx; i++) {
			RJPRMPortAddress rowData2 = (RJPRMPortAddress)aPort.get(i-k);
			int temp_modify;
			if ( rowData2.isModified() ) {
				temp_modify = 17;
			} else {
				temp_modify = 16;
			}

			iValue[i][0] = i + 1;
			String text = "00" + Integer.toString(iValue[i][0]);
			strTable[i][0] = text.substring( text.length()-3, text.length() );
			objCell[i][0] = new RJRCCellDatExt(strTable[i][0],0,temp_modify);
			objCell[i][0].setObject(rowData2);

			// ポートモード
			int mode = portControl.getMode(rowData2.nPortID);
			// Column 1 holds the value 2 for port rows, while CLPR rows hold 0 or 1 there.
			iValue[i][1] = 2;
			String strMode = portControl.convertModeToString( mode );
			strTable[i][1] = RJPRMGuide.GuidstrPort.getGuidance() + "(" + strMode + ")";
				objCell[i][1] = new RJRCCellDatExt(strTable[i][1],0,temp_modify);
			objCell[i][1].setObject(portControl);
			objCell[i][1].setData(iValue[i][1]);

			// ポート名
			iValue[i][2] = 0;
			strTable[i][2] = portControl.convertPortNoToName( rowData2.nPortID );
			objCell[i][2] = new RJRCCellDatExt(strTable[i][2],0,temp_modify);

			iValue[i][3] = 0;
			strTable[i][3] = " ";
			objCell[i][3] = new RJRCCellDatExt(strTable[i][3],0,temp_modify);

			// CHA名
			iValue[i][4] = rowData2.nAccessMode & 0x80000000;
			strTable[i][4] = portControl.getCHAName( rowData2.nPortID );
			if ( iValue[i][4] == 0x80000000) {
				strTable[i][4] = strTable[i][4] + "("+RJPRMGuide.GuidstrPortJSTInTime.getGuidance()+")";
			}
			objCell[i][4] = new RJRCCellDatExt(strTable[i][4],0,temp_modify);

			iValue[i][5] = 0;
			strTable[i][5] = "";
			objCell[i][5] = new RJRCCellDatExt(strTable[i][5],0,temp_modify);
		}
	}
/**
*	CLPR Table 配置用データの作成
*	@param none
*	@return none
*/
	private void setPRMCLPR()
	{
		// The CVS data feeds the CU filter; disks that fail matchToCUOption get no row at all.
		RJDataCVS data = dat.getCVSData();		// CVSデータ
		int 	iCols = RJPRMGuide.colmCLPR.length;

			RJPRMCLPRData objData = (RJPRMCLPRData)this.objData;
			int 		iRows;
				ArrayList aDiskList = new ArrayList();
				for ( PRMDiskAddress tmpData :(ArrayList<PRMDiskAddress>)objData.getDiskList() ) {
					if ( matchToCUOption( tmpData, data ) == false ) {
						continue;
					}
					aDiskList.add( tmpData );
				}

				iRows = aDiskList.size();


			strTable = new String[iRows][iCols];
			objCell  = new RJRCCellDatExt[iRows][iCols];
			iValue	 = new int[iRows][iCols];

		for(int i = 0; i < aDiskList.size(); i++)
		{
			// Disks must be RJPRMDiskAddress instances for this cast; a plain PRMDiskAddress
			// throws ClassCastException.
			RJPRMDiskAddress 		tmp2 = (RJPRMDiskAddress)aDiskList.get(i);
			int temp_modify;
			if ( tmp2.isModified() ) {
				temp_modify = 17;
			} else {
				temp_modify = 16;
			}

			// DISK(行番号）
			iValue[i][0] = i + 1;
			String text = "0000" + Integer.toString(iValue[i][0]);
			strTable[i][0] = text.substring( text.length()-5, text.length() );
			objCell[i][0] = new RJRCCellDatExt(strTable[i][0],0,temp_modify);
			objCell[i][0].setObject(tmp2);

			// パリティグループ
			iValue[i][1] = 0;
			strTable[i][1] = RJPRMGuide.GuidstrParityG.getGuidance();
			objCell[i][1] = new RJRCCellDatExt(strTable[i][1],0,temp_modify);

			// VDEV(EXT)
			iValue[i][2] = tmp2.nDG * 1000 + tmp2.nPG;
			strTable[i][2] = prmChangeEXTString(tmp2.nDG,tmp2.nPG);
			strTable[i][2] = prmChangeVDEVString(strTable[i][2], tmp2);
			objCell[i][2] = new RJRCCellDatExt(strTable[i][2],0,temp_modify);

			// SIZE
			iValue[i][3] = tmp2.nDiskCapacity;
			// The whole part is capacity/1024, right-aligned in six characters. The fraction is
			// the remainder scaled to hundredths and truncated. For 2560: 2560/1024 = 2, 2560%1024
			// = 512 and 512*100/1024 = 50, so "050" becomes ".50" and the text reads "     2.50"
			// followed by the GB text and the RAID level.
			strTable[i][3] = "      " + Integer.toString(tmp2.nDiskCapacity / 1024);
			String fStr = "0" + Integer.toString( (tmp2.nDiskCapacity % 1024) * 100 / 1024);
			fStr = "." + fStr.substring(fStr.length() - 2);

			String strRaid = "";
			String strRaidLevel = tmp2.getRaidLevel();
			strTable[i][3] = strTable[i][3].substring( strTable[i][3].length()-6 )+fStr+ " "
								+ RJPRMGuide.GuidstrGB.getGuidance() + " " + strRaidLevel;

			objCell[i][3] = new RJRCCellDatExt( strTable[i][3],0,temp_modify);

			// BASEEMU
			if ( prmCheckPG( tmp2 ) ) {
				iValue[i][4] = 0;
			} else {
				iValue[i][4] = 1;
			}
			strTable[i][4] = tmp2.getBaseEmu();
			if ( strTable[i][4] == null ) {
				strTable[i][4] = "";
			}
			objCell[i][4] = new RJRCCellDatExt(strTable[i][4],0,temp_modify);

			// JST
			iValue[i][5] = tmp2.nOptionFlag & 0x80000000;
			if ( iValue[i][5] == 0x80000000) {
				strTable[i][5] = RJPRMGuide.GuidstrJSTInTime.getGuidance();
			} else {
				strTable[i][5] = "";
			}
				objCell[i][5] = new RJRCCellDatExt(strTable[i][5],0,temp_modify);
		}
	}
/**
 * Decides whether a disk gets a CLPR row. PRMTABLE_CU_ALL keeps everything without querying the
 * CVS data. PRMTABLE_CU_NOTALLOC keeps disks whose parity group maps to no LDEVs; if LDEVs are
 * present, it falls through to the CU comparison against -2. Any other value keeps a disk when at
 * least one of its LDEVs reports that CU.
 */
private boolean matchToCUOption( PRMDiskAddress pd, RJDataCVS data ) {
	boolean result = false;
	if ( iFilterCU == PRMTABLE_CU_ALL ) {
		return true;
	}

	ArrayList aLDEV = data.getPGtoLDEVData( pd.nDG, pd.nPG );
	if ( iFilterCU == PRMTABLE_CU_NOTALLOC ) {
		if ( aLDEV.size() == 0 ) {
			return true;
		}
	}
	for ( RJDataFB4PGCULDEV tmpData:(ArrayList<RJDataFB4PGCULDEV>)aLDEV ) {
		if ( tmpData.getCU() == iFilterCU ) {
			result = true; break;
		}
	}
	return result;
}
	/**
	 * The getters return the arrays themselves; the next build allocates new arrays rather than
	 * editing these.
	 */
	public String[][] getTableString()
	{
		return strTable;
	}
	public RJRCCellDatExt[][] getTableObject()
	{
		return objCell;
	}
	public int[][] getIntTable()
	{
		return iValue;
	}
	/**
	 * Pads the CLPR ID to at least two digits, so 3 gives "03:" followed by the name. IDs of three
	 * or more digits are kept whole.
	 */
	private String getCLPRNameForSlpr(RJPRMCLPRData tmp2) {
		String rName = "";
		String cMark = "00";
		String clprname = tmp2.getName();
		String clprno  = ""+tmp2.getID();
		if ( clprno.length() < 2 ) {
			clprno = "0" + clprno;
		}
			rName = clprno + ":" + clprname;
		return rName;		
	}
/**
 *	クラス変数の設定
 *
 *	@param	objElement	設定するクラス
 *	@param	type		設定するクラスのオブジェクト種別
 *	@param	slprno		選択しているSLPR番号
 *	@param	clprno		選択しているCLPR番号
 */
  	public void setPRMObject(Object objElement, int type, int slprno, int clprno)
  	{
		// This cast requires an RJPRMSLPRElement; the element is kept in a field for later
		// lookups.
		ObjElementData = (RJPRMSLPRElement)objElement;
                	this.slprNo = slprno;
                	this.clprNo = clprno;
  		
  		// SLPR and CLPR types build different layouts. Any other type throws ClassCastException
  		// after the fields above have already been updated.
  		if(type == RJPRMGuide.objSLPR)
  		{
                	objData = ObjElementData.getSLPRData(this.slprNo);
			setPRMSLPR();
  		}
  		else if(type == RJPRMGuide.objCLPR)
  		{
                	objData = ObjElementData.getCLPR(this.slprNo, this.clprNo);
			setPRMCLPR();
  		}
		else
			throw (new ClassCastException());
  	}

// SUBSYS関係
/**
*	SUBSYS Table 配置用データを作成します。<br>
*	@return なし
*/
	private void setPRMSUBSYS()
	{
		int iCols = RJPRMGuide.colmSub.length;
		int userGlpr = dat.getUserGlprData();
		ArrayList operObjArray = new ArrayList();
			// Only SLPRs the user's GLPR may operate on are listed; the deleted SLPR IDs from
			// delSArray are added after them.
			for ( RJPRMSLPRElement tmpData: (ArrayList<RJPRMSLPRElement>)objArray ) {
				if ( tmpData.isSLPROperatable( userGlpr ) == false ) {
					continue;
				}
				operObjArray.add( tmpData );
			}

		int iRows = operObjArray.size();
		int delRows = delSArray.size();

		iRows = iRows + delRows;

		strTable = new String[iRows][iCols];
		objCell  = new RJRCCellDatExt[iRows][iCols];
		iValue	 = new int[iRows][iCols];

			int next_drawing_row = 0;
			for(int i = 0; i < operObjArray.size(); i++)
			{
				RJPRMSLPRElement slData = (RJPRMSLPRElement)operObjArray.get(i);
				RJPRMSLPRData tmp2 = slData.getSLPRData(slData.getSLPRNo());
				boolean temp_add = false;
				int temp_modify = 16;
				// A live SLPR is flagged as new when its ID appears in addSArray.
				for ( int h = 0; h < addSArray.size(); h++ ) {
					if ( ((Integer)addSArray.get(h)).intValue() == tmp2.getID() ) {
						temp_add = true; break;
					}
				}
				if ( m_prmDataSupply.isSLPRModified( slData ) ) {
					temp_modify = 17;
				}

				// The row number is padded by keeping the last two characters, so 5 gives "05" and
				// 100 would show as "00".
				iValue[next_drawing_row][0] = i + 1;
				String text = "0" + Integer.toString(iValue[next_drawing_row][0]);
				strTable[next_drawing_row][0] = text.substring( text.length()-2, text.length() );
				objCell[next_drawing_row][0] = new RJRCCellDatExt(strTable[next_drawing_row][0],0,temp_modify);
				objCell[next_drawing_row][0].setObject(tmp2);

				iValue[next_drawing_row][1] = 0;
					strTable[next_drawing_row][1] = RJPRMGuide.GuidstrStrage.getGuidance();
					objCell[next_drawing_row][1] = new RJRCCellDatExt(strTable[next_drawing_row][1],0,temp_modify);

				iValue[next_drawing_row][2] = tmp2.getID();
				strTable[next_drawing_row][2] = getSLPRName( tmp2 );
				objCell[next_drawing_row][2] = new RJRCCellDatExt(strTable[next_drawing_row][2],0,temp_modify);

				// CLPR数
				int iClpr = 0;
				int clprCount = 0;
				int pgCount = 0;
				for ( int h = 0; h < tmp2.getCLPRList().size(); h++ ) {
					RJPRMCLPRData clprData = (RJPRMCLPRData)tmp2.getCLPRList().get(h);
					if ( slData.isCLPROperatable( clprData.getID(), userGlpr ) ) {
						iClpr += clprData.getCacheCapacity() / 1024; // キャッシュサイズ
						clprCount++;
						pgCount += clprData.getDiskList().size();
					}
				}
				String tName = Integer.toString(iClpr) + RJPRMGuide.GuidstrGB.getGuidance();
				tName = tName + "(" + clprCount + ")";
				// This column's value holds the CLPR count, while its text shows the capacity with
				// the count in brackets.
				iValue[next_drawing_row][3] = clprCount;
				strTable[next_drawing_row][3] = tName;
				objCell[next_drawing_row][3] = new RJRCCellDatExt(strTable[next_drawing_row][3],0,temp_modify);

				iValue[next_drawing_row][4] = pgCount;
				strTable[next_drawing_row][4] = Integer.toString(pgCount);
				objCell[next_drawing_row][4] = new RJRCCellDatExt(strTable[next_drawing_row][4],0,temp_modify);

				iValue[next_drawing_row][5] = tmp2.getPortList().size();
				strTable[next_drawing_row][5] = Integer.toString(tmp2.getPortList().size());
				objCell[next_drawing_row][5] = new RJRCCellDatExt(strTable[next_drawing_row][5],0,temp_modify);

				// Column 6 holds 0 for unchanged, 1 for new and 2 for deleted, each with its own
				// label.
				if ( temp_add == true ) {
					iValue[next_drawing_row][6] = 1;
					strTable[next_drawing_row][6] =  RJPRMGuide.GuidstrSCreate.getGuidance();
				} else {
					iValue[next_drawing_row][6] = 0;
					strTable[next_drawing_row][6] = " ";
				}
				objCell[next_drawing_row][6] = new RJRCCellDatExt(strTable[next_drawing_row][6],0,temp_modify);

				next_drawing_row++;
			}
			// 削除されたSLPR
			for (int i = next_drawing_row, k= next_drawing_row; i< next_drawing_row+delRows; i++) {
				int temp_delcr = 1;
				iValue[i][0] = i + 1;
				String text = "0" + Integer.toString(iValue[i][0]);
				strTable[i][0] = text.substring( text.length()-2, text.length() );
				objCell[i][0] = new RJRCCellDatExt(strTable[i][0],0,16 + temp_delcr);
				// Deleted rows carry the ID itself as their object, so delSArray must hold Integer
				// values for the cast below.
				objCell[i][0].setObject(delSArray.get(i-k));

				iValue[i][1] = 0;
					strTable[i][1] = RJPRMGuide.GuidstrStrage.getGuidance();
					objCell[i][1] = new RJRCCellDatExt(strTable[i][1],0,16 + temp_delcr);

				// SLPR番号＋名前
				iValue[i][2] = ((Integer)delSArray.get(i-k)).intValue();
				strTable[i][2] = getSLPRNameFromIn( iValue[i][2] );
				objCell[i][2] = new RJRCCellDatExt(strTable[i][2],0,16 + temp_delcr);

				// キャッシュ容量+CLPR数
				iValue[i][3] = 0;
				strTable[i][3] = "0" + RJPRMGuide.GuidstrGB.getGuidance()+"(0)";
				objCell[i][3] = new RJRCCellDatExt(strTable[i][3],0,16 + temp_delcr);

				// PG数
				iValue[i][4] = 0;
				strTable[i][4] = "0";
				objCell[i][4] = new RJRCCellDatExt(strTable[i][4],0,16 + temp_delcr);

				// ポート数
				iValue[i][5] = 0;
				strTable[i][5] = "0";
				objCell[i][5] = new RJRCCellDatExt(strTable[i][5],0,16 + temp_delcr);

				iValue[i][6] = 2;	// 0:変更なし、1:新規、2:削除
				strTable[i][6] = RJPRMGuide.GuidstrSDelete.getGuidance();
				objCell[i][6] = new RJRCCellDatExt(strTable[i][6],0,16 + temp_delcr);
			}
	}

            	/**
            	 * SLPR 0 is shown with the GuidstrSA label instead of a number. Other IDs keep
            	 * their last two digits, so 3 gives "03" and 12 gives "012", cut to "12".
            	 */
            	private String getSLPRName(RJPRMSLPRData tmp)
            	{
			String rName = "";
			String cMark = "0";
			String strData = cMark + tmp.getID();
			if ( tmp.getID() == 0 ) {
				rName = RJPRMGuide.GuidstrSA.getGuidance();
			} else {
				rName = strData.substring(strData.length()-2, strData.length() );
			}
			rName = rName + ":" + tmp.getName();

            		return rName;
            	}
            	/**
            	 * Labels a deleted SLPR with its two-digit ID and the name found in prmClass.
            	 * Unlike getSLPRName, it shows ID 0 as "00", and the name stays empty when no
            	 * entry matches.
            	 */
            	private String getSLPRNameFromIn( int slprID )
            	{
			String rName = "";
			String cMark = "0";
			rName = cMark + slprID;
			rName = rName.substring(rName.length()-2, rName.length() );

			PRMSLPRClassGx[] slprClass = prmClass.prmSLPRClassGx;
			String slprName = "";
			for ( int idx = 0; idx < slprClass.length; idx++ ) {
				// The double cast through Object needs each array element to be a PRMSLPRClass at
				// run time.
				PRMSLPRClass slpr = (PRMSLPRClass)(Object)slprClass[idx];
				if ( slpr.nID == slprID ) {
					slprName = slpr.strName;
					break;
				}
			}
			rName = rName + ":" + slprName;


            		return rName;
            	}
/**
 *	クラス変数の設定
 *
 *	@param	objElement	設定するクラス
 *	@param 	type		設定するクラスのオブジェクト種別
 *	@param	delArray	削除Slprリスト
 *	@param	addArray	新規Slprリスト
 */
  	public void setPRMObjectForSubSys(Object objElement, int type, ArrayList delArray, ArrayList addArray)
  	{
  		// Only the SUBSYS type is accepted; the lists are stored as given, by reference.
  		if(type == RJPRMGuide.objSUBSYS)
  		{
			objArray = (ArrayList)objElement;
                	delSArray = delArray;
                	addSArray = addArray;
			setPRMSUBSYS();
 		 }
		else
  			throw (new ClassCastException());
	}

// CU関係
/**
 *	クラス変数の設定
 *
 *	@param	objElement	設定するクラス(SUBSYSとCUDATA同じエレメント）
 *	@param	slpr		設定するクラス(SLPR)
 *	@param 	type		設定するクラスのオブジェクト種別
 *	@param	slprno		選択しているSLPR番号
 * @param cvss CU・SUBSYS 対応情報
 * @param ssidStatus SSIDの割り当て可能判定を行うクラス
 */
  	public void setPRMObjectForCU(Object	objElement,
  							Object	slpr,
  							int	type,
  							int slprno,
  							Object cvss,
  							RJPRMSSIDMng ssidStatus)
  	{
  		// All fields are assigned before the type check, so a rejected type still leaves them
  		// changed. Here objArray is the full SLPR element list that the CU and SSID owner lookups
  		// scan.
  		this.slprNo = slprno;
  		objArray = (ArrayList)objElement;
  		ObjElementData = (RJPRMSLPRElement)slpr;
                	// objData becomes the selected SLPR's data, which each of the three builders
                	// casts to RJPRMSLPRData.
                	objData = ObjElementData.getSLPRData(this.slprNo);
                	aCVSArray = (ArrayList)cvss;
 		ssidMng	= ssidStatus;
                	
  		if(type == RJPRMGuide.objCU)
  		{
			setPRMCU();
 		 }
		else if(type == RJPRMGuide.objCUFree)
  		{
			setPRMCUFree();
 		 }
		else if(type == RJPRMGuide.objSSID)
  		{
			setPRMSSID();
 		 }
		else
  			throw (new ClassCastException());
	}

/**
*	CU Table 配置用データを作成します。<br>
*	@return なし
*/
	private void setPRMCU()
	{
		// There is one row per current CU, and only column 0 is filled: the CU as two hex digits,
		// plus " *" when checkCUSSID finds an in-range SSID on that CU.
		int iCols = RJPRMGuide.colmCU.length;
		RJPRMSLPRData cluData = (RJPRMSLPRData)this.objData;
		ArrayList aCU = cluData.getCUListCurrent();
		int iRows = aCU.size();
		ArrayList cuData = cluData.getCUListCurrent();

		strTable = new String[iRows][iCols];
		objCell  = new RJRCCellDatExt[iRows][iCols];
		iValue	 = new int[iRows][iCols];

		for( int i=0; i<iRows; i++) 
		{
			RJPRMCUData tmp2 = (RJPRMCUData)cuData.get(i);
			int temp_modify = 0;

			if ( tmp2.isModified()) {
				temp_modify = 17;
			} else {
				temp_modify = 16;
			}

			iValue[i][0] = tmp2.getCU();
			String strCU = RJComUty.itoh(iValue[i][0], 2, false);
			if ( checkCUSSID( iValue[i][0] ) ) {
				strCU = strCU + " *";
			}
			strTable[i][0] = strCU;
			objCell[i][0] = new RJRCCellDatExt(strTable[i][0],0,temp_modify);
			objCell[i][0].setObject(tmp2.getCU());
		}
	}

/**
*	CUFree Table 配置用データを作成します。<br>
*	@return なし
*/
	private void setPRMCUFree()
	{
		int iCols = RJPRMGuide.colmCUFree.length;
		RJPRMSLPRData cluData = (RJPRMSLPRData)this.objData;
		int iRows = 0;
		int[] iCUList = new int[0];
		int userGlPR = dat.getUserGlprData();
		// The CU list comes from the GLPR entry that matches the user's GLPR. There is no break,
		// so the last match wins; with no match the list stays empty and the table has zero rows.
		for ( int idx = 0; idx < dat.getGlprInfoData().length; idx++ ) {
			if ( userGlPR == dat.getGlprInfoData()[idx].nGlpr ) {
				iCUList = dat.getGlprInfoData()[idx].nCUList;
			}
		}

		// This first pass only counts rows so the arrays can be sized. Each CU below nCULimit
		// gives one row per in-range SSID, or a single row if it has none. For example, CUs 0 and
		// 1 with two and zero SSIDs give 3 rows.
		for(int idx = 0; idx < iCUList.length; idx++ ) {
			int uCU = iCUList[idx];
			if ( uCU >= this.prmClass.nCULimit ) {
				continue;
			}
			ArrayList ssidList = prmGetSSIDFromCU( uCU );
			if ( ssidList.size() > 0 ) {
				for ( int ss = 0; ss < ssidList.size(); ss++ ) {
					iRows++;
				}
			} else {
				iRows++;
			}
		}

		strTable = new String[iRows][iCols];
		objCell  = new RJRCCellDatExt[iRows][iCols];
		iValue	 = new int[iRows][iCols];
		int row = 0;
		int temp_modify = 16;
		// This second pass must skip and expand the CUs exactly as the counting pass did, or row
		// would run past the arrays.
		for( int idx=0; idx<iCUList.length; idx++) 
		{
			int uCU = iCUList[idx];
			if ( uCU >= this.prmClass.nCULimit ) {
				continue;
			}
			int usedSLPR = prmGetSLPRNoFromCU( uCU );
			ArrayList ssidList = prmGetSSIDFromCU( uCU );
			// The " *" mark appears only in this branch. checkCUSSID and prmGetSSIDFromCU apply
			// the same range to the same CU, so here the mark is always added.
			if ( ssidList.size() > 0 ) {
				for ( int ss = 0; ss < ssidList.size(); ss++ ) {
					iValue[row][0] = uCU;
					String strCU = RJComUty.itoh(iValue[row][0], 2, false);
					if ( checkCUSSID( iValue[row][0] ) ) {
						strCU = strCU + " *";
					}
					strTable[row][0] = strCU;
					objCell[row][0] = new RJRCCellDatExt(strTable[row][0],0,temp_modify);
					objCell[row][0].setObject(new Integer(uCU));
					objCell[row][0].setData(uCU);

					// The SSID column shows four hex digits plus the SLPR that owns the SSID in
					// brackets, and the SLPR column shows the SLPR that owns the CU. Both owners
					// come from objArray and are 0 when no owner is found.
					int ssid = ((Integer)ssidList.get(ss)).intValue();
					int usedSLPR2 = prmGetSLPRNoFromSSID( ssid );

					iValue[row][2] = ssid;
					strCU = RJComUty.itoh(iValue[row][2], 4, false);
					String strCU1 = RJComUty.itoa(usedSLPR2 , 2);
					strTable[row][2] = strCU + "(" + strCU1 + ")";
					objCell[row][2] = new RJRCCellDatExt(strTable[row][2],0,temp_modify);

					iValue[row][1] = usedSLPR;
					String strSLPR = RJComUty.itoa(usedSLPR , 2);
					strTable[row][1] = strSLPR;
					objCell[row][1] = new RJRCCellDatExt(strTable[row][1],0,temp_modify);

					row++;
				}
			} else {
				iValue[row][0] = uCU;
				String strCU = RJComUty.itoh(iValue[row][0], 2, false);
				strTable[row][0] = strCU;
				objCell[row][0] = new RJRCCellDatExt(strTable[row][0],0,temp_modify);
				objCell[row][0].setObject(new Integer(uCU));
				objCell[row][0].setData(uCU);

				// SSID
				iValue[row][2] = 0;
				strTable[row][2] = "";
				objCell[row][2] = new RJRCCellDatExt(strTable[row][2],0,temp_modify);

				// SLPR
				iValue[row][1] = usedSLPR;
				String strSLPR = RJComUty.itoa(usedSLPR , 2);
				strTable[row][1] = strSLPR;
				objCell[row][1] = new RJRCCellDatExt(strTable[row][1],0,temp_modify);
				row++;
			}
		}
	}
	/**
	 * Returns the SLPR number of the first element in objArray whose own SSID list contains ssid.
	 * It returns 0 when none does, which cannot be told apart from SLPR 0.
	 */
	private int prmGetSLPRNoFromSSID( int ssid ) {
		int slprNo = 0;
		for ( int idx = 0; idx < objArray.size(); idx++ ) {
			RJPRMSLPRElement nEle = (RJPRMSLPRElement)objArray.get(idx);
			ArrayList nSSID = nEle.getSSIDList( nEle.getSLPRNo() );
			int nCount  = nSSID.size();
			for ( int cu = 0; cu < nCount; cu++ ) {
				int targetData = ((Integer)nSSID.get(cu)).intValue();
				if ( ssid == targetData ) {
					return nEle.getSLPRNo();
				}
			}
		}
		return slprNo;
	}
	/**
	 * Same search as the SSID lookup, but it matches against each element's CU list and also
	 * returns 0 when no element holds the CU.
	 */
	private int prmGetSLPRNoFromCU( int cu ) {
		int slprNo = 0;
		for ( int idx = 0; idx < objArray.size(); idx++ ) {
			RJPRMSLPRElement nEle = (RJPRMSLPRElement)objArray.get(idx);
			ArrayList nCU = nEle.getCUList( nEle.getSLPRNo() );
			int nCount  = nCU.size();
			for ( int cu2 = 0; cu2 < nCount; cu2++ ) {
				int targetData = ((RJPRMCUData)nCU.get(cu2)).getCU().intValue();
				if ( cu == targetData ) {
					return nEle.getSLPRNo();
				}
			}
		}
		return slprNo;
	}
	/**
	 * Collects the CU's SSIDs that lie in the inclusive range nSSIDLowerLimit to nSSIDUpperLimit,
	 * as Integer values in subsystem-list order.
	 */
	private ArrayList prmGetSSIDFromCU(int cuNo ) {
		RJDataSSIDCU ssidData = dat.getCVSData().getSubSystem().getCUSSID( cuNo );
		ArrayList sslist = ssidData.getSubSystemList();
		ArrayList ssid = new ArrayList();
		for ( int idx = 0; idx < sslist.size(); idx++ ) {
			int checkSSID = ((RJDataSSIDInfo)sslist.get(idx)).getSubSystemID();
			if ( checkSSID < this.prmClass.nSSIDLowerLimit
				|| checkSSID > this.prmClass.nSSIDUpperLimit ) {
				continue;
			}
			ssid.add( new Integer( checkSSID ) );
		}
		return ssid;
	}
/**
*	SSID Table 配置用データを作成します。<br>
*	@return なし
*/
	private void setPRMSSID()
	{
		int iCols = RJPRMGuide.colmSSID.length;
		RJPRMSLPRData cluData = (RJPRMSLPRData)this.objData;
		ArrayList aSSID = cluData.getSSIDListCurrent();
		int iRows = aSSID.size();
		ArrayList ssidData = cluData.getSSIDListCurrent();

		strTable = new String[iRows][iCols];
		objCell  = new RJRCCellDatExt[iRows][iCols];
		iValue	 = new int[iRows][iCols];

		int col			= 0;
		int temp_modify	= 16;

		// For SLPR 0 the rows come from the CVS list instead of the SLPR's own SSID list: entries
		// with iSLPR 0 whose SSID belongs to the user's GLPR according to ssidMng. The arrays
		// allocated above are replaced.
		if ( cluData.getID() == 0 ) {
			int sus = 0;
			int glpr = this.dat.getUserGlprData();
			for ( int h = 0; h < this.aCVSArray.size(); h++ ) {
				RJPRMCVSData cvsdata = (RJPRMCVSData)this.aCVSArray.get(h);
				if (cvsdata.iSLPR != 0) {
					continue;
				}
				if ( ssidMng.getGLPR( cvsdata.iSSID ) == glpr ) {
					sus += 1;
				}
			}
			iRows = sus;
			strTable = new String[iRows][iCols];
			objCell  = new RJRCCellDatExt[iRows][iCols];
			iValue	 = new int[iRows][iCols];
			// h starts at -1 and is raised before each write. Both loops apply the same two
			// filters, so h stays below the sus rows counted above.
			int h = -1;
			for( int j=0; j<this.aCVSArray.size(); j++) 
			{
				RJPRMCVSData cvsdata = (RJPRMCVSData)this.aCVSArray.get(j);
				if ( cvsdata.iSLPR != 0 ) {
					continue;
				}
				if ( ssidMng.getGLPR( cvsdata.iSSID ) != glpr ) {
					continue;
				}
				h = h +1;
				iValue[h][col] = ((RJPRMCVSData)this.aCVSArray.get(j)).getSSIDFromSLPR(0);
				String strSSID = RJComUty.itoh(iValue[h][col], 4, false);
				// The mark rules are the same in both branches: no mark when no CU carries the
				// SSID, " -" when checkCVS places the SSID's CU outside the selected SLPR's CU
				// list, and " *" when it is inside.
				if ( checkSSIDCU( iValue[h][col] ) ) {
					if( checkCVS( iValue[h][col] ) ) {
						strSSID = strSSID + " -";

					} else {
						strSSID = strSSID + " *";

					}
				}
				strTable[h][col] = strSSID;
				objCell[h][col] = new RJRCCellDatExt(strTable[h][col],0,temp_modify);

				objCell[h][col].setObject(new Integer(iValue[h][col]));
			}
			return;
		}
		for( int i=0; i<iRows; i++) 
		{
				temp_modify = 0;

				// The status comes from getSSIDListCurrent, while the value and object come from
				// getSSIDList, so both lists must line up by index and getSSIDList must be at
				// least as long.
				if ( ((RJPRMSSIDData)cluData.getSSIDListCurrent().get(i)).isModified()) {
					temp_modify = 17;
				} else {
					temp_modify = 16;
				}

				iValue[i][col] = ((Integer)cluData.getSSIDList().get(i)).intValue();
				String strSSID = RJComUty.itoh(iValue[i][col], 4, false);
				if ( checkSSIDCU( iValue[i][col] ) ) {
					if ( checkCVS( iValue[i][col] ) ) {
						strSSID = strSSID + " -";
					} else {
						strSSID = strSSID + " *";
					}
				}
				strTable[i][col] = strSSID;
				objCell[i][col] = new RJRCCellDatExt(strTable[i][col],0,temp_modify);
				objCell[i][col].setObject(cluData.getSSIDList().get(i));

		}
	}

	// CUに紐付くSSIDの検索
	private boolean checkCUSSID(int CUs) {
		// Returns true as soon as the CU has one SSID inside the SSID range; out-of-range SSIDs
		// are ignored.
		boolean checked = false;
		RJDataSSIDCU ssidData = dat.getCVSData().getSubSystem().getCUSSID( CUs );
		ArrayList sslist = ssidData.getSubSystemList();
		for ( int idx = 0; idx < sslist.size(); idx++ ) {
			int checkSSID = ((RJDataSSIDInfo)sslist.get(idx)).getSubSystemID();
			if ( checkSSID < this.prmClass.nSSIDLowerLimit 
				|| checkSSID > this.prmClass.nSSIDUpperLimit ) {
				continue;
			}
			checked = true;
			break;
		}

		return checked;
	}
	// SSIDに紐付くCUの検索
	private boolean checkSSIDCU(int SSID) {
		// Scans every CU's subsystem list for the SSID without any range check, and returns true
		// on the first hit.
		boolean checked = false;
		ArrayList cuData = dat.getCVSData().getSubSystem().getCUSSIDList();
		for ( int idx = 0; idx < cuData.size(); idx++ ) {
			ArrayList ssData = ((RJDataSSIDCU)cuData.get(idx)).getSubSystemList();
			// そのCUにある項番を取得
			for ( int i = 0; i < ssData.size(); i++ ) {
				int ssid = ((RJDataSSIDInfo)ssData.get(i)).getSubSystemID();
				if ( ssid == SSID ) {
					checked = true;
					break;
				}
			}
			if ( checked ) {
				return checked;
			}
		}

		return checked;
	}
	private boolean checkCVS( int ssid ) {
		// Starts at true and becomes false only when the first CU holding ssid is also in the CU
		// list of the SLPR held by ObjElementData. When no CU holds it, the result stays true.
		boolean cvs = true;

		int CUNO;
		CUNO = -1;

		ArrayList cuData = dat.getCVSData().getSubSystem().getCUSSIDList();
		for ( int idx = 0; idx < cuData.size(); idx++ ) {
			RJDataSSIDCU ssinfo = (RJDataSSIDCU)cuData.get(idx);
			ArrayList ssData = ssinfo.getSubSystemList();
			// そのCUにある項番を取得
			boolean match = false;
			for ( int i = 0; i < ssData.size(); i++ ) {
				int ssid2 = ((RJDataSSIDInfo)ssData.get(i)).getSubSystemID();
				if ( ssid2 != ssid ) {
					continue;
				}
				CUNO = ssinfo.getCU();
				match = true;
				break;
			}
			if ( match == true ) {
				break;
			}
		}

		if ( CUNO != -1 ) {
			// The SLPR number comes from the element, not from the slprNo field.
			int slprno2 = this.ObjElementData.getSLPRNo();

			ArrayList cuList = ObjElementData.getCUList( slprno2 );
			for ( int idx2 = 0; idx2 < cuList.size(); idx2++ ) {
				int cu2 = ((RJPRMCUData)cuList.get(idx2)).getCU().intValue();
				if ( cu2 == CUNO ) {
					cvs = false;
					break;
				}
			}
		}
		return cvs;
	}

	// PG が有効かどうかのチェック
	private boolean prmCheckPG(RJPRMDiskAddress pd) {
		// Only PG type 3 counts as valid.
		boolean check = true;

		if ( pd.getType() != 3 ) {
			check = false;
		}

		return check;
	}
	// プライマリ/セカンダリの情報を付加した表示文字列
	private String prmChangeVDEVString( String diskStr, RJPRMDiskAddress pd) {
		String Str = diskStr;
		int vdevNo = 0;
		int subId = 0;

		// A primary disk gets the couple label in brackets. A secondary disk gets the DG/PG name
		// of its partner from getRepDG and getRepPG. Any other disk is returned unchanged.
		if ( pd.isPrimary() ) {
			Str = Str + "(" + RJPRMGuide.GuidstrCouple.getGuidance() + ")";
		} else if ( pd.isSecondary() ) {
			Str = prmChangeEXTString( pd.getRepDG(), pd.getRepPG() );
			Str = diskStr + "(" + Str + ")";
		}
		return Str;
		
	}
	private String prmChangeEXTString( int dg, int pg) {
		// Display name for a DG/PG pair, as produced by RJComUty.getPGDsplayName.
		return RJComUty.getPGDsplayName( dg, pg );
	}
}
