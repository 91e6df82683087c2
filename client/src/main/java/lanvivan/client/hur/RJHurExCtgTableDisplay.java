/*
 * Fills a JTable supplied by the caller with one of three views, chosen by a mode value: extended
 * consistency groups, the DKC rows of a group, or its journal groups. makeTable selects the column
 * titles and widths for the mode, then fetches each row from the data object. It builds that row's
 * cells through the make1Row overload that matches the row type and installs the result in one
 * table model. Finally it sizes the columns and the header. strColm and columnWidth are shared
 * state set by the two mode helpers, so getNumOfColm also switches the current column set.
 */
package lanvivan.client.hur;

import java.awt.Dimension;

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

//
// 	Extended Consistent Group table display.
// 
public class RJHurExCtgTableDisplay implements RJHurMacro
{
	private RJHurDataControl	hurDC;
	private RJHurGuide			guid;
	private JTable				ectgTable;
	
	private String[]					strColm;		//table column title
	private int[]						columnWidth;   	//table column width
	
	private RJComEETableModel			tblModel;
	private RJComTblCRenderer			tblRend;
	private DefaultTableViewRestorer	tblRestore;
	private RJComTableParser 			tblParser;
	
	
	private String[] strColmECTG = {	 guid.text("ExCTG")
										, guid.text("TBLHD_JNLTBL_ATTR")
										, guid.text("CT")
										, guid.text("NUM_OF_DKC")
										, guid.text("NUM_OF_JNLG") };
	/**
	 * Widths pair by index with the titles above; their sum, 620, becomes the header width in ECTG
	 * mode.
	 */
	private int[]    columnWidthECTG  = { 100, 100, 200, 110, 110 };
	
	private String[] strColmDKC  = {	  guid.text("TBLHD_JNLTBL_SN")
										, guid.text("MODEL_ID")
										, guid.text("NUM_OF_JNLG")
										, guid.text("TBLHD_JNLTBL_JNLG")
										, guid.text("R_CMD_DEV") };
	/**
	 * Sum is 60+80+95+340+90 = 665, the header width in DKC mode.
	 */
	private int[]    columnWidthDKC   = { 60, 80, 95, 340, 90 };

	private String[] strColmJNLG = {	  guid.text("TBLHD_JNLTBL_JNLG")
										, guid.text("TBLHD_JNLTBL_MID")
										, guid.text("TBLHD_JNLTBL_ATTR")
										, guid.text("TBLHD_JNLTBL_STAT") };
	private int[]    columnWidthJNLG   = { 155, 155, 155, 155 };
	
	
	//---------------------------------------
	//	Constructor
	//---------------------------------------
	public RJHurExCtgTableDisplay(RJHurDataControl hdc, JTable table)
	{
		super();
		hurDC = hdc;
		guid = hurDC.getHurGuide();
		ectgTable = table;
		init();
	}
	
	
	//---------------------------------------
	//	Initialize
	//---------------------------------------
	private void init()
	{
		// The same model instance is reused by every makeTable call, so getTableModel always
		// returns whatever the last call loaded.
		tblModel = new RJComEETableModel();
		tblRend = new RJComTblCRenderer();
		tblParser = new RJComTableParser();
		tblRestore = new DefaultTableViewRestorer();

		return;
	}
	
	
	//---------------------------------------
	//	Gets number of table colmns
	//
	//	@return		table colmn number
	//---------------------------------------
	public int getNumOfColm(int mode)
	{
		// Has the side effect of switching strColm, which makeTable later reads again.
		setColmStringTable(mode);
		return strColm.length;
	}
	
	
	//---------------------------------------
	//	Gets table model for compare table
	//
	//	@return		RJComEETableModel
	//---------------------------------------
	public RJComEETableModel getTableModel()
	{
		return( tblModel );
	}
	
	
	//---------------------------------------
	//	Creates Extended Consistent Group Table
	//
	//	@mode				ECTG/DKC/JNLG
	//	@RJHurAllExCtgTableData		
	//---------------------------------------
	public void makeTable(int mode, RJHurAllExCtgTableData data) throws Exception
	{
		// Titles must be chosen before the row arrays below, because their width is
		// strColm.length.
		try {	setColmStringTable( mode );
				setColmWidthTable( mode );
			
			//set record data
			int rowCount = data.getRowCount( mode );
			RJRCCellDatExt[][] Model = new RJRCCellDatExt[rowCount][strColm.length];
			String[][] record = new String[rowCount][strColm.length];
	
			//ECTG Table
			//==========
			if( strColm == strColmECTG ){
				for( int cnt=0; cnt < rowCount; cnt++ ){
					make1Row( Model[cnt], record[cnt]
						, (RJHur1ExCtgTableData)data.getSuitableTableData(mode, cnt) );
				}
			}
			
			//DKC Table
			//========
			else if( strColm == strColmDKC ){
				for( int cnt=0; cnt < rowCount; cnt++ ){
					// A null DKC or JNLG row makes make1Row return at once, leaving that row's
					// cells null in the model.
					make1Row( Model[cnt], record[cnt]
						, (RJHur1SNinExCtgTableData)data.getSuitableTableData(mode, cnt) );
				}
			}
			
			//JNLG Table
			//==========
			else{
				for( int cnt=0; cnt < rowCount; cnt++ ){
					make1Row( Model[cnt], record[cnt]
						, (RJHur1JNLGinExCtgTableData)data.getSuitableTableData(mode, cnt) );
				}
			}
			// Columns are configured only after setDataVector, since the column model is rebuilt
			// from the new titles.
			tblModel.setDataVector( Model, strColm );
			ectgTable.setModel( tblModel );
			ectgTable.setRowHeight( 17 );
			ectgTable.setFont( RJComFont.itemFont );
			int totalTableWidth = 0;
			for( int cnt=0; cnt<strColm.length; cnt++ ) {
				TableColumn tblCol = ectgTable.getColumnModel().getColumn(cnt);
				tblCol.setPreferredWidth( columnWidth[cnt] );
				tblCol.setCellRenderer( tblRend );
				// Caps each column at 350, so a width of 340 in the DKC layout still fits.
				tblCol.setMaxWidth( 350 );
				totalTableWidth += columnWidth[cnt];
			}
			JTableHeader th = ectgTable.getTableHeader();
			th.setReorderingAllowed( false );
			th.setFont( RJComFont.itemFont );
			// The header keeps its preferred size object but gets height 17 to match the rows, and
			// a width equal to the column sum, e.g. 665 in DKC mode.
			Dimension rd = th.getPreferredSize();
			rd.height = 17;
			rd.width = totalTableWidth;
			th.setPreferredSize( rd );
			
		} catch( Exception err ) { err.printStackTrace(); throw err; }
		return;
	}

	
	//---------------------------------------
	//	create 1 row in extended consistent group table
	//
	//	@cell					table model
	//	@record				table record
	//	@Hur1ExCtgTableData	cell data
	//---------------------------------------
	private void make1Row(RJRCCellDatExt[] cell, String[] record, RJHur1ExCtgTableData data) throws Exception
	{
		//make cell data
		try {	int bg = data.getColor();
			
			//ect group number
			record[0] = RJComUty.itoh( data.getECTG(), 2 );
			// Every cell's style value is bg, the row color, plus 16 for some columns and plus 0
			// for others.
			cell[0] = new RJRCCellDatExt(record[0], 0, 16+bg);
			cell[0].setData( data.getECTG() );
			cell[0].setObject( data );
			
			//unused group: remaining cells are left blank
			if( data.getUsed() == 0 ){
				// An unused group shows only its number: the other cells get empty text with data
				// -1, and the method returns before any other getter is read.
				for( int cnt=1; cnt < strColm.length; cnt++ ){
					record[cnt] = "";
					cell[cnt] = new RJRCCellDatExt(record[cnt], 0, 16+bg);
					cell[cnt].setData( -1);
				}
				return;
			}
			
			//attribute
			if( data.getNumOfJNLG() > 0 ){
				// An attribute of 0 here is treated as an error that aborts the whole table,
				// unlike the journal group view, where 0 is shown as initial.
				switch( data.getAttr() ){
					case 0:
						System.out.println( hurDC.getPPString() + ", make1Row(), Illegal Attr!!" );
						throw( new Exception() );

					case 64:
						record[1] = guid.text("JNLTAB_JNLGATTR_RESTORE");	//JNLGATTR_RESTORE
						cell[1] = new RJRCCellDatExt(record[1], 0, 0+bg);
						cell[1].setIcon(147);
						break;

					case 128:
						record[1] = guid.text("JNLTAB_JNLGATTR_MASTER");	//JNLGATTR_MASTER
						cell[1] = new RJRCCellDatExt(record[1], 0, 0+bg);
						cell[1].setIcon(146);
						break;

					default:
						record[1] = guid.text("JNLTAB_JNLGATTR_UNKNOWN");	//JNLGATTR_UNKNOWN
						cell[1] = new RJRCCellDatExt(record[1], 0, 0+bg);
						break;
				}
				cell[1].setData( data.getAttr() );
			}else{
				// With no journal groups, the attribute cell shows a changing status text and data
				// -1 instead of an attribute.
				record[1] = guid.text("EXCTG_STAT_CHANGING");
				cell[1] = new RJRCCellDatExt(record[1], 0, 0+bg);
				cell[1].setData( -1 );
			}
			
			//consistency time
			record[2] = data.getCT();
			cell[2] = new RJRCCellDatExt(record[2], 0, 0+bg);
			// The cell data becomes 0 when the text equals the not-consistent label and 1
			// otherwise; it is set by string comparison.
			if( record[2].compareTo( guid.text("ECTG_CT_NOT_CONSIST") ) == 0 ){
				cell[2].setData( 0 );
			}else{
				cell[2].setData( 1 );
			}
			
			//total DKC
			if( data.getNumOfDKC() > 0 ){
				// A count of 0 shows as empty text, but the cell data still holds the count.
				record[3] = RJComUty.itoa( data.getNumOfDKC(), 1 );
			}else{
				record[3] = "";
			}
			cell[3] = new RJRCCellDatExt(record[3], 0, 16+bg);
			cell[3].setData( data.getNumOfDKC() );
			
			//total journal group
			if( data.getNumOfJNLG() > 0 ){
				record[4] = RJComUty.itoa( data.getNumOfJNLG(), 2 );
			}else{
				record[4] = "";
			}
			cell[4] = new RJRCCellDatExt(record[4], 0, 16+bg);
			cell[4].setData( data.getNumOfJNLG() );
		} catch( Exception err ){ err.printStackTrace(); throw err; }
		return;
	}

	
	//---------------------------------------
	//	create 1 row in Serial Number
	//
	//	@record				table record
	//	@RJHur1SNinExCtgTableData
	//---------------------------------------
	private void make1Row(RJRCCellDatExt[] cell, String[] record, RJHur1SNinExCtgTableData data) throws Exception
	{
		//make record data
		try {	if( data == null ){ return; }
			
			// A null DKC row was already skipped by the early return above, before any cell was
			// made.
			int bg = data.getColor();
		
			//serial number
			record[0] = data.getSN();
			cell[0] = new RJRCCellDatExt(record[0], 0, 16+bg);
			cell[0].setObject( data );

			//model id
			record[1] = RJComUty.itoa( data.getModelID(), 1 );
			cell[1] = new RJRCCellDatExt(record[1], 0, 16+bg);
			cell[1].setData( data.getModelID() );
			
			//total journal group
			int totalJNLG = data.getNumOfJNLG();
			record[2] = RJComUty.itoa( totalJNLG, 2 );
			cell[2] = new RJRCCellDatExt(record[2], 0, 16+bg);
			cell[2].setData( data.getNumOfJNLG() );

			//regist journal group
			String temp = new String("");
			// Joins the first totalJNLG entries of the group array with ", ", e.g. three groups
			// give "a, b, c". The array must hold at least that many entries.
			int[] tempJNLGrp = data.getJNLGrp();
			for( int cnt=0; cnt < totalJNLG; cnt++ ){
				temp += RJComUty.itoh(tempJNLGrp[cnt], 2);
				if( cnt < (totalJNLG-1) ){ temp += ", "; }
			}
			record[3] = temp;
			cell[3] = new RJRCCellDatExt(record[3], 0, 0+bg);
			
			//command device
			String myDKCSN = RJComUty.itoa(hurDC.getCommonDC().getSubsystemClass().nDKCSerialNumber, 5);
			int commandDev = 0;
			record[4] = "";
			// The command device is shown unless the model ID is 4 and the serial number equals
			// this system's own serial, formatted to width 5. In that case the text stays empty
			// and the data stays 0.
			if( (data.getModelID() != 4) || (data.getSN().compareTo(myDKCSN) != 0) ){
				commandDev = data.getRCmdDev();
				// Splits the device number into its high and low bytes joined by ":"; for example,
				// 0x1234 becomes the parts 0x12 and 0x34.
				temp = RJComUty.itoh( (commandDev & 0xff00) >> 8, 2) + ":" + RJComUty.itoh( commandDev & 0xff, 2);
				record[4] = temp + " #";
			}
			cell[4] = new RJRCCellDatExt(record[4], 0, 16+bg);
			cell[4].setData( commandDev );
		} catch( Exception err ){ err.printStackTrace(); throw err; }
		return;
	}

	
	//---------------------------------------
	//	create 1 row in journal group
	//
	//	@record				table record
	//	@RJHur1JNLGinExCtgTableData
	//---------------------------------------
	private void make1Row(RJRCCellDatExt[] cell, String[] record, RJHur1JNLGinExCtgTableData data) throws Exception
	{
		//make record data
		try {	if( data == null ){ return; }
			
			// A null journal group row returns before this line, leaving all its cells null.
			int bg = data.getColor();
		
			//journal group
			record[0] = RJComUty.itoh( data.getJNLGrp(), 2 );
			cell[0] = new RJRCCellDatExt(record[0], 0, 16+bg);
			cell[0].setData( data.getJNLGrp() );
			cell[0].setObject( data );
			
			//mirror
			record[1] = RJComUty.itoh( data.getMirror(), 2 );
			cell[1] = new RJRCCellDatExt(record[1], 0, 16+bg);
			cell[1].setData( data.getMirror() );
			
			//journal group attr.
			switch( data.getAttr() ){
				// Here attribute 0 is valid and shows as initial, while the ECTG view rejects it.
				case 0:
					record[2] = guid.text("JNLTAB_JNLGATTR_INITIAL");	//JNLGATTR_INITIAL
					cell[2] = new RJRCCellDatExt(record[2], 0, 0+bg);
					cell[2].setIcon(133);
					break;

				case 128:
					record[2] = guid.text("JNLTAB_JNLGATTR_MASTER");	//JNLGATTR_MASTER
					cell[2] = new RJRCCellDatExt(record[2], 0, 0+bg);
					cell[2].setIcon(146);
					break;

				case 64:
					record[2] = guid.text("JNLTAB_JNLGATTR_RESTORE");	//JNLGATTR_RESTORE
					cell[2] = new RJRCCellDatExt(record[2], 0, 0+bg);
					cell[2].setIcon(147);
					break;

				default:
					record[2] = guid.text("JNLTAB_JNLGATTR_UNKNOWN");	//JNLGATTR_UNKNOWN
					cell[2] = new RJRCCellDatExt(record[2], 0, 0+bg);
					break;
			}
			// The raw attribute is stored even for unknown values, so the cell keeps its number
			// while the text reads unknown.
			cell[2].setData( data.getAttr() );
			
			//journal group status
			switch( data.getStatus() ){

				// Status codes not listed fall to the unknown label with no icon; the raw code is
				// still stored below.
				case 16:
					record[3] = guid.text("JNLTAB_JNLGSTAT_ACTIVE");	//JNLGSTAT_ACTIVE
					cell[3] = new RJRCCellDatExt(record[3], 0, 0+bg);
					cell[3].setIcon(135);
					break;

				case 17:
					record[3] = guid.text("JNLTAB_JNLGSTAT_HALTACCEPT");	//JNLGSTAT_HALTACCEPT
					cell[3] = new RJRCCellDatExt(record[3], 0, 0+bg);
					cell[3].setIcon(138);
					break;

				case 34:
					record[3] = guid.text("JNLTAB_JNLGSTAT_HALTING");	//JNLGSTAT_HALTING
					cell[3] = new RJRCCellDatExt(record[3], 0, 0+bg);
					cell[3].setIcon(138);
					break;

				case 32:
					record[3] = guid.text("JNLTAB_JNLGSTAT_HALT");	//JNLGSTAT_HALT
					cell[3] = new RJRCCellDatExt(record[3], 0, 0+bg);
					cell[3].setIcon(136);
					break;

				case 68:
					record[3] = guid.text("JNLTAB_JNLGSTAT_STOPPING");	//JNLGSTAT_STOPPING
					cell[3] = new RJRCCellDatExt(record[3], 0, 0+bg);
					cell[3].setIcon(137);
					break;

				case 64:
					record[3] = guid.text("JNLTAB_JNLGSTAT_STOP");	//JNLGSTAT_STOP
					cell[3] = new RJRCCellDatExt(record[3], 0, 0+bg);
					cell[3].setIcon(139);
					break;

				case 0:
					record[3] = guid.text("JNLTAB_JNLGSTAT_INITIAL");	//JNLGSTAT_INITIAL
					cell[3] = new RJRCCellDatExt(record[3], 0, 0+bg);
					cell[3].setIcon(133);
					break;

				default:
					record[3] = guid.text("JNLTAB_JNLGSTAT_UNKNOWN");	//JNLGSTAT_UNKNOWN
					cell[3] = new RJRCCellDatExt(record[3], 0, 0+bg);
					break;
			}
			cell[3].setData( data.getStatus() );

		} catch( Exception err ){ err.printStackTrace(); throw err; }
		return;
	}
	
	
	//---------------------------------------
	//	Sets the column titles for the table mode
	//
	//	@mode		table mode (ECTG/DKC/JNLG)
	//---------------------------------------
	private void setColmStringTable(int mode)
	{
		// Only the three values listed select the ECTG view, and any other value is read by bit
		// pattern.
		switch( mode )
		{	case -1:			// ExCTG mode
			case 0x10000000:	// ExCTG mode
			case 0x20000000:	// ExCTG mode
				strColm = strColmECTG;
				break;
			default:
				// Any other mode whose low 24 bits are zero selects DKC, e.g. 0x30000000. Nonzero
				// low bits select JNLG, e.g. 0x10000005.
				if( (mode & 0xffffff) == 0 ){		// DKC mode
					strColm = strColmDKC;
				}else{ strColm = strColmJNLG; }						// JNLG mode
				break;
		}
		return;
	}

	private void setColmWidthTable(int mode)
	{
		// Must stay in step with setColmStringTable, since makeTable indexes columnWidth by the
		// title count.
		switch( mode )
		{	case -1:			// ExCTG mode
			case 0x10000000:	// ExCTG mode
			case 0x20000000:	// ExCTG mode
				columnWidth = columnWidthECTG;
				break;
			default:
				if( (mode & 0xffffff) == 0 ){		// DKC mode
					columnWidth = columnWidthDKC;
				}else{ columnWidth = columnWidthJNLG; }						// JNLG mode
				break;
		}
		return;
	}

	
	
	
	
}
