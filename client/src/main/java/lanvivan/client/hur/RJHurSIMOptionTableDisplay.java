/*
 * Shows the SIM report settings from a HURgetSystemOption reply as a two-column table, and
 * highlights rows that a SIM report preset names. createTableData must run first: it keeps the
 * reply and adds one RJHurTableData per reportSIM entry to tblDataArray. makeTable then builds one
 * row per entry and indexes both lists by the same row number, so they must stay the same length.
 * The model rebuild sits between saving and restoring the table view through
 * DefaultTableViewRestorer, whose parser is keyed on the first column's heading. toBlue later
 * marks rows through the RJHurTableData objects the rows share.
 */
package lanvivan.client.hur;

import java.awt.Dimension;
import java.util.ArrayList;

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
import lanvivan.serverex.data.HURgetSystemOption;

//=======================================================
// RJHurSIMOptionTableDisplay  
//=======================================================
public class RJHurSIMOptionTableDisplay 
			extends RJHurAbsTableDisplay implements RJHurMacro{
			
			// field
			private HURgetSystemOption rmiObj;		
			/**
			 * Column headings: index 0 is the row-number column and index 1 is the report setting.
			 * Their order must match the case numbers in make1Row.
			 */
			private String[] strColm;
			/**
			 * Preferred pixel widths, one for each entry of strColm. makeTable also sums them to
			 * size the header.
			 */
			private int[]    columnWidth;			

			/**
			 * Reused across makeTable calls. Each call saves the view before swapping the model,
			 * restores it afterwards and then releases the saved state.
			 */
			private DefaultTableViewRestorer tblRestore;
			private RJComTableParser tblParser ;
			
			/**
			 * One-element array handed to tblParser so the saved and restored view is matched on
			 * the first column only.
			 */
			private String[] searchColHead = new String[1];
																
//===========================================================
//	Constructor
//===========================================================
	RJHurSIMOptionTableDisplay(	RJHurDataControl hurDC, 
							RJHurAbsChildPanel pnlMainTab,
							JTable pnlTable){
		super(hurDC, pnlMainTab, pnlTable);
		strColm = new String[]{ RJHurGuide.text("JNLED_BtnCU"), 
								RJHurGuide.text("OPTTAB_SIM")};

		columnWidth = new int[]{75, 75};
		
		tblParser  = new RJComTableParser();
		tblRestore = new DefaultTableViewRestorer();
	}
	
//===========================================================
//	createTableData
//===========================================================
	public void createTableData(Object obj){
		try{
			tblDataArray.clear();
			// The cast throws if obj is not a HURgetSystemOption. The catch then leaves
			// tblDataArray empty and rmiObj unchanged.
			rmiObj = (HURgetSystemOption)obj;
			for(int i = 0; i < rmiObj.reportSIM.size(); i++){
				// Each entry's row index becomes its id, which make1Row later uses to look up both
				// reportSIM and tblDataArray.
				RJHurTableData tblData = new RJHurTableData(i);
				tblDataArray.add(tblData);
			}
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}
//===========================================================
//	makeTable
//===========================================================
	public void makeTable(){
		try{
			int i;
			// Taken from reportSIM, which assumes createTableData ran with the same reply so that
			// tblDataArray has at least this many entries.
			int lines = rmiObj.reportSIM.size();
			
			//データ生成
			RJRCCellDatExt[][] cdata = new RJRCCellDatExt[lines][strColm.length];
			// ldata holds the display strings. Only cdata becomes the model's data, so ldata is
			// just scratch that make1Row fills before each cell is built.
			String[][] ldata = new String[lines][strColm.length];

			//テーブル状態を保存。リストア要求：カラム名・カラム順
			int restoreMode = tblRestore.getRestoreMode();
			// Keeps the restore mode bits already set and adds 0x3000, which the comment above
			// describes as column name and column order.
			tblRestore.setRestoreMode( restoreMode | 0x3000 );
			
			searchColHead[0] = strColm[0]; //検索対象のカラム名を設定。
			
			tblParser.setColumnToSearch(searchColHead); //検索対象カラム名をセット
			tblRestore.setComponentParser(tblParser);	//テーブルにパーサをセット
			// The view must be saved while the old model is still on pnlTable; once setModel runs,
			// the earlier column state is gone.
			tblRestore.saveViewComponent(pnlTable);		//openしているコンポーネント(=テーブル)の状態を保存。
			//テーブル状態の保存終了-->

			for(i = 0; i < lines; i++){
				// The colour comes from each row's RJHurTableData, so a row already marked by
				// toBlue keeps its colour when the table is rebuilt.
				int colorID = ((RJHurTableData)
						   tblDataArray.get(i)).getColor();

				make1Row(i, cdata[i], ldata[i], colorID);
			}
			
			RJComEETableModel tblModel = new RJComEETableModel();
            tblModel.setDataVector(cdata, strColm);
            storeTableModel(tblModel);
           	// Setting the model recreates the columns, which is why widths, renderers and the
           	// header are configured only after this line.
           	pnlTable.setModel(tblModel);

			pnlTable.setRowHeight(17);
			pnlTable.setFont(RJComFont.itemFont);
			int tableTotalWidth=0;
	        // With two columns of 75, tableTotalWidth ends at 150, which becomes the header's
	        // preferred width below. The 350 maximum caps manual resizing.
	        for (i = 0; i < strColm.length; i++) {
	            TableColumn column = pnlTable.getColumnModel().getColumn(i);
	            column.setPreferredWidth(columnWidth[i]);
	            column.setCellRenderer(new RJComTblCRenderer());
	            column.setMaxWidth(350);
	            tableTotalWidth += columnWidth[i];
	        }
            JTableHeader th = pnlTable.getTableHeader();
            th.setReorderingAllowed(false);
            th.setFont(RJComFont.itemFont);
            Dimension pd = th.getPreferredSize();
            pd.height = 17;	
            pd.width = tableTotalWidth;
            // The header gets the fixed 17-pixel height to match the row height, and the summed
            // column width.
            th.setPreferredSize(pd);
            
 	//		テーブル状態の復帰-->
			tblRestore.restoreViewComponent(pnlTable);		//テーブル状態を復帰
			// Releasing after restore frees the saved state, so the next makeTable starts from a
			// fresh save.
			tblRestore.releaseSavedViewComponent();			//保存オブジェクトを解放
	//		テーブル状態の復帰終了-->
 		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}
//===================================================
//		make1Row
//===================================================
	private void make1Row(int id, RJRCCellDatExt[] cdata, 
									String[] ldata, int color){
		for(int i = 0; i < cdata.length; i++){
			switch(i){
				case 0:
				// Column 0 shows the row index through RJComUty.itoh(id, 2), keeps the raw index
				// through setData, and carries the row's RJHurTableData so a cell can lead back to
				// its row.
				ldata[i] = RJComUty.itoh(id, 2);
				cdata[i] = new RJRCCellDatExt(ldata[i],
									0, color + 16);
				cdata[i].setData(id);
				cdata[i].setObject( (RJHurTableData)
						   tblDataArray.get(id) );
				break;
				case 1:
				// The reportSIM entry is unboxed from Integer. A value of 0 shows NOT_REPORT, and
				// any other value, for example 3, shows REPORT. The raw value is still stored in
				// the cell.
				int border_line = ((Integer)
						rmiObj.reportSIM.get(id)).intValue();
				
				if(border_line == 0){
					ldata[i] = RJHurGuide.text("NOT_REPORT");
				}else{
					ldata[i] = RJHurGuide.text("REPORT");
				}
				cdata[i] = new RJRCCellDatExt(ldata[i], 
									0, color + 16);
				cdata[i].setData(border_line);
				break;
				// Cannot happen while strColm has two entries. It is reached only if a column is
				// added without a matching case.
				default:
				System.out.println(hurDC.getPPString()
					+", make1Row() of SIMOption, illegal index!!");
				break;
			}
		}
	}
//===================================================
//		toBlue		//from RJHurAbsTableDisplay
//	default : do nothing  <= override the method
//===================================================
	public void toBlue(RJHurAbsPreset preset){
		// A null preset, or one of another preset type, leaves every row untouched.
		if(preset == null){
			return;
		}
		if( ! (preset instanceof RJHurPresetSIMReport)){
			return;
		}
		try{
			ArrayList presetList = preset.getPreset();
		
			for(int i = 0; i < presetList.size(); i++){
				RJHurPresetSIMReportData presetData = (RJHurPresetSIMReportData)presetList.get(i);
				// Each preset entry finds its own row in tblDataArray. An entry with no matching
				// row is logged and skipped, so the remaining entries are still applied.
				RJHurTableData tblData = presetData.findTableData(tblDataArray);
				if(tblData != null){
 					tblData.toBlue();
				}else{
					System.out.println(hurDC.getPPString()+", toBlue() of SIMOption, not found!!");
				}
			}
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}		
}
