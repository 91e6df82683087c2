/*
 * Shows per-CLPR option settings from an HURgetOption result in a JTable. createTableData must run
 * first: it caches the result and builds one RJHurTableData per optionCLPR entry, in the same
 * order. makeTable then picks a four- or seven-column layout by debug mode and saves the current
 * view. It fills one row per entry through make1Row using each row's stored color, installs a new
 * model and restores the view. toBlue marks the rows named in a change preset.
 */
package lanvivan.client.hur;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComTableParser;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.serverex.data.HURgetOption;
import lanvivan.serverex.data.HURgetOptionCLPR;

//######################################################################
public class RJHurOptionTableDisplay extends RJHurAbsTableDisplay {

	/**
	 * Last result given to createTableData; makeTable and make1Row read its optionCLPR list, so it
	 * stays null until createTableData has run.
	 */
	private HURgetOption rmiObj = null;

	private String[] strColm = null;
	private int[] columnWidth = null;
	private String[] strColmDBG = null;
	private int[] columnWidthDBG = null;
	private DefaultTableViewRestorer tblRestore = null;
	private RJComTableParser tblParser = null;
	/**
	 * One-element array reused on each makeTable call to hand the first column header to the
	 * parser as its search column.
	 */
	private String[] searchColHead = new String[1];

	//==================================================================
	RJHurOptionTableDisplay(
		RJHurDataControl _hurDC,
		RJHurAbsChildPanel _hurPP,
		JTable _hPnlTable){

		super(_hurDC,_hurPP,_hPnlTable);

		// Header order must match the case numbers in make1Row: column 0 is the CLPR and columns 1
		// to 3 are the first three percentages.
		String[] _strColm = {
			RJHurGuide.text("PRETBLHD_CLPR"),
			RJHurGuide.text("PRETBLHD_M_JNL_CACHE"),
			RJHurGuide.text("PRETBLHD_R_JNL_CACHE"),
			RJHurGuide.text("PRETBLHD_ASYNC_JNL_START")};
		strColm = _strColm;

		// Normal widths sum to 4 × 157 = 628, which makeTable uses as the header's preferred
		// width.
		int[] _columnWidth = {157,157,157,157};
		columnWidth = _columnWidth;

		String[] _strColmDBG = {
			RJHurGuide.text("PRETBLHD_CLPR"),
			RJHurGuide.text("PRETBLHD_M_JNL_CACHE"),
			RJHurGuide.text("PRETBLHD_R_JNL_CACHE"),
			RJHurGuide.text("PRETBLHD_ASYNC_JNL_START"),
			RJHurGuide.text("PRETBLHD_SYNC_JNL_START"),
			RJHurGuide.text("PRETBLHD_ASYNC_JNL_END"),
			RJHurGuide.text("PRETBLHD_SYNC_JNL_END")};
		strColmDBG = _strColmDBG;

		// Debug widths sum to 7 × 125 = 875; this array must stay as long as strColmDBG, because
		// makeTable indexes both by the same column number.
		int[] _columnWidthDBG = {125,125,125,125,125,125,125};
		columnWidthDBG = _columnWidthDBG;

		// The restorer and parser are made once here and reused by every makeTable call.
		tblRestore = new DefaultTableViewRestorer();
		tblParser = new RJComTableParser();
	}

	//==================================================================
	//    createTableData( Object )
	//==================================================================
	public void createTableData(Object _obj){

		try{
			// Cleared first so a repeated call replaces the rows instead of appending; rows are
			// added in optionCLPR order so that index i lines up in makeTable.
			tblDataArray.clear();
			rmiObj = (HURgetOption) _obj;
			int num = rmiObj.optionCLPR.size();
			int clprNumber;
			for(int i=0; i < num; i++){
				clprNumber = ((HURgetOptionCLPR)rmiObj.optionCLPR.get(i)).CLPR;
				RJHurTableData obj = new RJHurTableData(clprNumber);
				tblDataArray.add(obj);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	//==================================================================
	//    makeTable()
	//==================================================================
	public void makeTable(){

		RJComEETableModel dModel;
		String _strColm[];
		int _columnWidth[];
		int colorCode;
		int totalWidth=0;
		int restoreMode;
		JTableHeader hHeader = null;
		Dimension size = null;
		TableColumn column = null;
		RJRCCellDatExt[][] hRCCellDat = null;
		String[][] hString = null;

		// Debug mode shows three extra percentage columns on top of the normal four.
		if( hurDC.isDebugMode() == false ){
			_strColm = strColm;
			_columnWidth = columnWidth;
		}
		else{
			_strColm = strColmDBG;
			_columnWidth = columnWidthDBG;
		}

		try{
			// If createTableData has not run, rmiObj is null and this throws before the table is
			// touched; the catch below only prints the trace.
			int num = rmiObj.optionCLPR.size();
			hRCCellDat = new RJRCCellDatExt[num][_strColm.length];
			hString = new String[num][_strColm.length];

			// Extra mode bits are ORed in so the existing mode is kept; the view is saved before
			// the model is replaced, with the first column as the key the parser searches on.
			restoreMode = tblRestore.getRestoreMode();
			tblRestore.setRestoreMode(restoreMode|0x3000);
			searchColHead[0] = _strColm[0];
			tblParser.setColumnToSearch(searchColHead);
			tblRestore.setComponentParser(tblParser);
			tblRestore.saveViewComponent(pnlTable);

			for(int i=0; i < num; i++){
				// Relies on tblDataArray holding at least num entries in the same order, as
				// createTableData builds them from the same rmiObj.
				colorCode = ((RJHurTableData)tblDataArray.get(i)).getColor();
				make1Row(i, hRCCellDat[i], hString[i], colorCode);
			}

			dModel = new RJComEETableModel();
			dModel.setDataVector(hRCCellDat ,_strColm);
			storeTableModel(dModel);
			pnlTable.setModel( dModel );
			pnlTable.setRowHeight(17);
			pnlTable.setFont(RJComFont.itemFont);

			// totalWidth adds up the preferred widths, for example 628 in normal mode, so the
			// header is as wide as the columns; each column also gets its own renderer and a 350
			// cap.
			for( int i=0; i < _strColm.length ;i++ ){
				column = pnlTable.getColumnModel().getColumn(i);
				column.setPreferredWidth(_columnWidth[i]);
				column.setCellRenderer(new RJComTblCRenderer());
				column.setMaxWidth(350);
				totalWidth += _columnWidth[i];
			}

			hHeader = pnlTable.getTableHeader();
			hHeader.setReorderingAllowed(false);
			hHeader.setFont(RJComFont.itemFont);
			size = hHeader.getPreferredSize();
			size.height = 17;
			size.width = totalWidth;
			hHeader.setPreferredSize(size);
			// Restored only after the new model and columns are set up, and then the saved state
			// is released so the next call saves afresh.
			tblRestore.restoreViewComponent(pnlTable);
			tblRestore.releaseSavedViewComponent();
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	//==================================================================
	//    make1Row( )
	//==================================================================
	private void make1Row( int rowNum, RJRCCellDatExt[] hRCCellDat,
		String[] hString, int color ){

		// Only columns below hRCCellDat.length are built, so normal mode stops after case 3; the
		// default branch is reached only if a row array is longer than seven.
		String buf = null;
		String clprName;
		HURgetOptionCLPR readObj = null;

		readObj = (HURgetOptionCLPR) rmiObj.optionCLPR.get(rowNum);
		for( int colmNum=0; colmNum < hRCCellDat.length ;colmNum++ ){
			switch( colmNum ){
				case 0:
					// Column 0 shows the CLPR number and its name from the parent panel, which
					// must be an RJHurChildPanelOption; the cell also carries the raw CLPR and the
					// row's RJHurTableData, and sorts by the number rather than the text.
					buf = RJComUty.itoa(readObj.CLPR, 2);
					clprName = ((RJHurChildPanelOption)parentPanel).getCLPRName(readObj.CLPR);
					hString[colmNum] = buf + " : " + clprName;
					hRCCellDat[colmNum] = new RJRCCellDatExt(hString[colmNum], 0, 16+color);
					hRCCellDat[colmNum].setData(readObj.CLPR) ;
					hRCCellDat[colmNum].setObject( (RJHurTableData)tblDataArray.get(rowNum) );
					hRCCellDat[colmNum].setSortValue(readObj.CLPR);
					hRCCellDat[colmNum].setSortAttr( 2 );
					break;
				case 1:
					buf = Integer.toString(readObj.mJnlCache);
					// Percentage columns show the value with a % suffix but sort by the plain int,
					// so 9 % sorts before 10 %.
					hString[colmNum] = buf + " %";
					hRCCellDat[colmNum] = new RJRCCellDatExt(hString[colmNum], 0, 16+color);
					hRCCellDat[colmNum].setSortValue(readObj.mJnlCache);
					hRCCellDat[colmNum].setSortAttr( 2 );
					break;
				case 2:
					buf = Integer.toString(readObj.rJnlCache);
					hString[colmNum] = buf + " %";
					hRCCellDat[colmNum] = new RJRCCellDatExt(hString[colmNum], 0, 16+color);
					hRCCellDat[colmNum].setSortValue(readObj.rJnlCache);
					hRCCellDat[colmNum].setSortAttr( 2 );
					break;
				case 3:
					buf = Integer.toString(readObj.asyncJNLStart);
					hString[colmNum] = buf + " %";
					hRCCellDat[colmNum] = new RJRCCellDatExt(hString[colmNum], 0, 16+color);
					hRCCellDat[colmNum].setSortValue(readObj.asyncJNLStart);
					hRCCellDat[colmNum].setSortAttr( 2 );
					break;
				case 4:
					buf = Integer.toString(readObj.syncJNLStart);
					hString[colmNum] = buf + " %";
					hRCCellDat[colmNum] = new RJRCCellDatExt(hString[colmNum], 0, 16+color);
					hRCCellDat[colmNum].setSortValue(readObj.syncJNLStart);
					hRCCellDat[colmNum].setSortAttr( 2 );
					break;
				case 5:
					buf = Integer.toString(readObj.asyncJNLEnd);
					hString[colmNum] = buf + " %";
					hRCCellDat[colmNum] = new RJRCCellDatExt(hString[colmNum], 0, 16+color);
					hRCCellDat[colmNum].setSortValue(readObj.asyncJNLEnd);
					hRCCellDat[colmNum].setSortAttr( 2 );
					break;
				case 6:
					buf = Integer.toString(readObj.syncJNLEnd);
					hString[colmNum] = buf + " %";
					hRCCellDat[colmNum] = new RJRCCellDatExt(hString[colmNum], 0, 16+color);
					hRCCellDat[colmNum].setSortValue(readObj.syncJNLEnd);
					hRCCellDat[colmNum].setSortAttr( 2 );
					break;
				default:
					System.out.println( hurDC.getPPString() + ", make1Row() of CLPROption, illegal index!!" );
			}
		}
	}

	//==================================================================
	//    toBlue(RJHurAbsPreset)
	//==================================================================
	public void toBlue(RJHurAbsPreset _hPreset){
		try{
			if( _hPreset == null )
				return;
			if((_hPreset instanceof RJHurPresetChangeOption) == false){
				return;
			}
			RJHurTableData hTableUnit = null;
			// The preset list is expected to hold only RJHurPresetChangeOptionData; any other
			// element throws and ends the loop through the catch below.
			ArrayList hArray = (ArrayList)_hPreset.getPreset();
			Iterator hIte = hArray.iterator();
			while( hIte.hasNext() ){
				RJHurPresetChangeOptionData hPreset = (RJHurPresetChangeOptionData)hIte.next();
				hTableUnit = hPreset.findTableData(tblDataArray);
				// A preset entry with no matching row is logged and skipped, and the remaining
				// entries are still applied.
				if(hTableUnit == null){
					System.out.println( hurDC.getPPString() + ", toBlue() of CLPROption, not found!!" );
					continue;
				}
				// Only the row object is changed here; this method does not rebuild the table.
				hTableUnit.toBlue();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

}

//######################################################################
