/*
 * Builds the client-side preset for changing per-CLPR journal options. Each preset row is an
 * RJHurPresetChangeOptionData. createTableModel turns the rows into a table of RJRCCellDatExt
 * cells, adjustTblClmModel sizes the resulting columns, and createRMI packs the same rows into one
 * HURchangeOption request. The data control supplied at construction decides the column set
 * through isDebugMode and the request flag through getPPKind. It must report the same debug mode
 * when the model is built and when the columns are adjusted.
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
import lanvivan.serverex.data.HURchangeOption;

public class RJHurPresetChangeOption extends RJHurAbsPreset implements RJHurMacro {

	private RJHurDataControl mHurDc = null;
	
	// Maximum width of each table column
	private static int COL_MAX_WIDTH = 350 ;
		
	/**
	 * Rejects a null data control because every other method dereferences mHurDc.
	 */
	public RJHurPresetChangeOption(RJHurDataControl hurDc){
		super(32, "OPE_CLPR_OPT");
		if(hurDc == null)
			throw new IllegalArgumentException("hurDc is null");
		mHurDc = hurDc;	
	}

	public RJHurPresetChangeOption(){
		this(null);
	}
	
	/**
	 * Every preset row is converted to its server form in list order, and all of them travel in a
	 * single HURchangeOption, so the returned list holds exactly one element. A row of any other
	 * type fails with ClassCastException.
	 */
	public ArrayList createRMI(){
		ArrayList clprArray = new ArrayList();
		ArrayList array = getPreset() ;
		for (int i = 0; i < array.size(); i++) {
			RJHurPresetChangeOptionData data
				= (RJHurPresetChangeOptionData)array.get(i) ;
			clprArray.add(data.convertRMI()) ;				
		}

		HURchangeOption option = new HURchangeOption() ;
		ArrayList inArray = new ArrayList() ;
		option.flag = mHurDc.getPPKind() ;
		option.optionCLPR = clprArray ;
		inArray.add(option);
		
		return inArray ;
	}

	/**
	 * Builds one row per preset entry. Each cell stores its display text as the user object and an
	 * int used both as data and as sort value; only the CLPR column also keeps the row object
	 * itself.
	 */
	public DefaultTableModel createTableModel() {
		// Column headers for normal mode and for debug mode
		Object dispKey[] = {
			mHurDc.getHurGuide().text("PRETBLHD_CLPR"), 
			mHurDc.getHurGuide().text("PRETBLHD_M_JNL_CACHE"),
			mHurDc.getHurGuide().text("PRETBLHD_R_JNL_CACHE"),
			mHurDc.getHurGuide().text("PRETBLHD_ASYNC_JNL_START"),
			mHurDc.getHurGuide().text("PRETBLHD_ERROR")
		} ;
		
		Object dispKeyDebug[] = {
			mHurDc.getHurGuide().text("PRETBLHD_CLPR"), 
			mHurDc.getHurGuide().text("PRETBLHD_M_JNL_CACHE"),
			mHurDc.getHurGuide().text("PRETBLHD_R_JNL_CACHE"),			
			mHurDc.getHurGuide().text("PRETBLHD_ASYNC_JNL_START"),
			mHurDc.getHurGuide().text("PRETBLHD_SYNC_JNL_START"),
			mHurDc.getHurGuide().text("PRETBLHD_ASYNC_JNL_END"),
			mHurDc.getHurGuide().text("PRETBLHD_SYNC_JNL_END"),
			mHurDc.getHurGuide().text("PRETBLHD_ERROR")
		} ;	

		Object[][] tableCont;

		ArrayList array = getPreset() ;
		// Normal mode shows 5 columns and debug mode 8. The loop below fills column j by switch
		// index, so the header arrays and the case numbers must stay aligned.
		if(!mHurDc.isDebugMode()){
			tableCont = new Object[array.size()][dispKey.length];
		}else{
			tableCont = new Object[array.size()][dispKeyDebug.length] ;
		}

		for(int i = 0; i < tableCont.length; i++) {
			RJHurPresetChangeOptionData data =
				(RJHurPresetChangeOptionData)array.get(i) ;

			for(int j = 0; j < tableCont[i].length; j++) {
				int sortData = 0 ;
				Object userData = null ;
				Object uo = "" ;
				RJRCCellDatExt cellData = new RJRCCellDatExt(
					"", 0, 16) ;
				switch(j) {
				case 0:
					sortData = data.CLPR ;

					// "xx : name"
					String index = RJComUty.itoa(sortData,2) ; 
					String head = index + " : " ;

					uo = head + data.CLPRName ;
					userData = data ;
					break;
	
				case 1:
					sortData = data.mJnlCache ;
					uo = Integer.toString(sortData);
					break;
							
				case 2:
					sortData = data.rJnlCache ;
					uo = Integer.toString(sortData);
					break;
										
				case 3:
					sortData = data.asyncJNLStart ;
					uo = Integer.toString(sortData);
					break;									
				
				case 4:
					// Index 4 is the error column in normal mode but the sync journal start column
					// in debug mode, where the error moves to index 7.
					if(!mHurDc.isDebugMode()){
						int errorPart = data.getErrorPart() ;
						int errorCode = data.getErrorCode() ;

						// Sort key combines error part and error code
						sortData = (errorPart << 16) + errorCode ;
						// The sort key is set even when there is no error, but the label stays
						// empty then. For example, part 3 and code 5 give 3*65536+5 = 196613 and
						// show "3-5"; ordering by part then code holds only while codes fit in 16
						// bits.
						if (data.isError()) {
							uo = errorPart + "-" + errorCode ;						
						}
						break ;
					}else{
						sortData = data.syncJNLStart ;
						uo = Integer.toString(sortData);
						break;	
					}
				
				case 5:
					sortData = data.asyncJNLEnd ;
					uo = Integer.toString(sortData);
					break;
				
				case 6:
					sortData = data.syncJNLEnd ;
					uo = Integer.toString(sortData);
					break;	

				// Same error cell as index 4 in normal mode, placed last in the debug layout.
				case 7:
					int errorPart = data.getErrorPart() ;
					int errorCode = data.getErrorCode() ;

					sortData = (errorPart << 16) + errorCode ;
					if (data.isError()) {
						uo = errorPart + "-" + errorCode ;						
					}
					break ;
				}

				cellData.setUserObject(uo) ;
				cellData.setObject(userData) ;
				cellData.setData(sortData) ;
				cellData.setSortValue(sortData) ;
				cellData.setSortAttr(2) ;
				
				tableCont[i][j] = cellData ;
				
			}
			
		}

		// The header array passed here must be the one used to size tableCont, so that each row
		// has as many cells as there are headers.
		DefaultTableModel model = new RJComEETableModel() ;
		if(!mHurDc.isDebugMode()){
			model.setDataVector(tableCont, dispKey);
		}else{
			model.setDataVector(tableCont, dispKeyDebug);	
		}
		
		return model;
	}
	
	/**
	 * Widths are applied by index, so COLWDTH must have as many entries as the normal header (5)
	 * and DEBUG_COLWDTH as the debug header (8). A table with fewer columns makes getColumn throw.
	 */
	public void adjustTblClmModel(JTable table) {
		
		final int[] COLWDTH      = new int[]{ 70, 120, 120, 110,  95} ;
		final int[] DEBUG_COLWDTH = new int[]{ 70, 120, 120, 110,  100, 110, 110, 95} ;
				
		TableColumnModel colModel = table.getColumnModel();

		RJComTblCRenderer cellRenderer;
		cellRenderer = new RJComTblCRenderer();
		
		// Normal mode lets the last column absorb spare width, while debug mode turns auto-resize
		// off so the eight preferred widths are kept. One renderer instance is shared by all
		// columns.
		if(!mHurDc.isDebugMode()){
			table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN) ;
			
			for(int i = 0; i < COLWDTH.length; i++) {
				TableColumn column;
				column = colModel.getColumn(i);
				column.setPreferredWidth(COLWDTH[i]);
				column.setMaxWidth(COL_MAX_WIDTH) ;
			
				column.setCellRenderer(cellRenderer);
			}
		}else{
			table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF) ;
			
			for(int i = 0; i < DEBUG_COLWDTH.length; i++) {
				TableColumn column;
				column = colModel.getColumn(i);
				column.setPreferredWidth(DEBUG_COLWDTH[i]);
				column.setMaxWidth(COL_MAX_WIDTH) ;
			
				column.setCellRenderer(cellRenderer);
			}			
		}
	}
}
