/*
 * Builds the preset for the system option, which is a single record. createTableModel shows it as
 * one row of two cells, the maximum initial copy count and the error. adjustTblClmModel caps and
 * renders those columns, and createRMI sends the record as a HURchangeSystemOption. The data
 * control supplies header texts and the PP kind flag, so the constructor refuses a null one.
 */
package lanvivan.client.hur;

import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.serverex.data.HURchangeSystemOption;

public class RJHurPresetChangeSystemOption extends RJHurAbsPreset implements RJHurMacro {

	private RJHurDataControl mHurDc = null;
	
	// Maximum width of each table column
	private static int COL_MAX_WIDTH = 350 ;
	
	/**
	 * Header texts, filled by createTableModel. The array length stays 2 and also drives the
	 * column loop in adjustTblClmModel.
	 */
	private Object colNames[] = new Object[2] ;
	
	public RJHurPresetChangeSystemOption(RJHurDataControl hurDc){
		super(1, "OPE_SYS_OPT");
		if(hurDc == null)
			throw new IllegalArgumentException("hurDc is null");
		mHurDc = hurDc;	
	}

	public RJHurPresetChangeSystemOption(){
		this(null);
	}

	/**
	 * Only the first preset entry is used; an empty preset makes get(0) throw
	 * IndexOutOfBoundsException. The flag is set after conversion because the data class does not
	 * hold the data control.
	 */
	public ArrayList createRMI(){
		RJHurPresetChangeSystemOptionData data = (RJHurPresetChangeSystemOptionData)getPreset().get(0);
		HURchangeSystemOption getData = (HURchangeSystemOption)data.convertRMI();
		getData.flag = mHurDc.getPPKind();
		ArrayList al = new ArrayList();
		al.add(getData);
		return al;
	}
	
	public DefaultTableModel createTableModel() {
		
		Object[][] tableCont;
		colNames[0] = mHurDc.getHurGuide().text("PRETBLHD_MAXINITCOPY");
		colNames[1] = mHurDc.getHurGuide().text("PRETBLHD_ERROR");
		
		ArrayList array = getPreset() ;

		// Always a single row, whatever the preset size, because only entry 0 is shown.
		tableCont = new Object[1][colNames.length] ;
				
		RJHurPresetChangeSystemOptionData data =
			(RJHurPresetChangeSystemOptionData)array.get(0) ;
		for(int i = 0; i < tableCont[0].length; i++) {
			int sortData = 0 ;
			Object userData = null ;
			Object uo = "" ;
			RJRCCellDatExt cellData = new RJRCCellDatExt(
				"", 0, 16) ;
			switch(i) {
				case 0:
					// The count is formatted by RJComUty.itoa with width argument 3, and the row
					// object is attached to this cell only.
					sortData = data.maxInitCopy ;
					uo = RJComUty.itoa(sortData, 3);
					userData = data ;
					break ;


				case 1:
					int errorPart = data.getErrorPart() ;
					int errorCode = data.getErrorCode() ;

					// Sort key combines error part and error code
					sortData = (errorPart << 16) + errorCode ;
					// Part goes in the upper 16 bits and code in the lower, so part 2 and code 1
					// give 131073. The "2-1" label appears only when isError is true.
					if (data.isError()) {
						uo = errorPart + "-" + errorCode ;						
					}
					break ;

				}

			cellData.setUserObject(uo) ;
			cellData.setObject(userData) ;
			cellData.setData(sortData) ;
			tableCont[0][i] = cellData ;
		}

		DefaultTableModel model = new RJComEETableModel() ;
		model.setDataVector(tableCont, colNames);
		
		return model;
	}
	
	public void adjustTblClmModel(JTable table) {
				
		table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN) ;
		TableColumnModel colModel = table.getColumnModel();
		RJComTblCRenderer cellRenderer;
		cellRenderer = new RJComTblCRenderer();

		for(int i = 0; i < colNames.length; i++) {
			TableColumn column;
			column = colModel.getColumn(i);
			column.setMaxWidth(COL_MAX_WIDTH) ;			
			column.setCellRenderer(cellRenderer);
		}
		
	}
	
}
