/*
 * Turns a string grid into a ready-to-show Swing table and later maps selected table rows back to
 * grid rows. Each makeRmcpTable overload wraps every string in an RJRCCellDatExt with an
 * alignment-plus-style flag and an integer sort value, stores the grid row number as an Integer in
 * that row's column 0 cell, installs the cells in the caller's model and table, and sizes rows,
 * columns and header. originalIndex and the transformIndex methods read that Integer back, so they
 * need a table built here; the static attrbFlag is state shared by the overloads without a per-row
 * style array.
 */
package lanvivan.client.horc;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JTable;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComTblCRenderer;

public class RJRmcpMakeTable implements RJRmcpMacro {

	/**
	 * Style values added to CELL_LEFT or CELL_CENTER when a cell flag is built.
	 */
	public static final int CELL_BLACK	= 0;
	public static final int CELL_BLUE	= 1;

	/**
	 * Static, so one value serves every caller and table; it is read at build time, and
	 * constructing any instance resets it to CELL_BLACK for all.
	 */
	public static int attrbFlag = 0;

	public RJRmcpMakeTable(){
		attrbFlag = CELL_BLACK;
	}

	/**
	 * cellContent and value must be at least content.length by title.length, and title must be
	 * non-empty when content has rows because each row's column 0 is written after the inner loop;
	 * the header is 75 pixels per title, e.g. 4 titles give 300.
	 */
	public static void makeRmcpTable(String[][] content, String[] title, JTable table, RJComEETableModel tableModel, RJComTblCRenderer renderer, RJRCCellDatExt[][] cellContent, int[][] value){
		for (int i = 0; i < content.length; i++){
			for (int j = 0; j < title.length; j++){
				cellContent[i][j] = new RJRCCellDatExt(content[i][j], CELL_LEFT,
							CELL_CENTER + attrbFlag);
				cellContent[i][j].setData(value[i][j]);
			}
			// Kept so originalIndex and transformIndex can recover the grid row wherever this row
			// later sits in the table.
			cellContent[i][0].setObject(new Integer(i));
		}
		tableModel.setDataVector(cellContent, title);	/* set header data of table template class */
		table.setModel(tableModel);
		table.setRowHeight(17);											/* height of each line */
		JTableHeader header = table.getTableHeader();
		header.setReorderingAllowed(false);								/* unmovable header */
		Dimension dim = header.getPreferredSize();
		dim.height = 18;												/* height of header */
		dim.width = 75 * title.length;									/* 0.5 * 150 */
		header.setPreferredSize(dim);									/* only for horizontal */
		
		header.setFont(RJComFont.itemFont);
		
 		DefaultTableColumnModel colModel = (DefaultTableColumnModel)table.getColumnModel();
 		
 		/* for Column Size as width of Header Item */
 		for ( int i = 0; i < title.length; i++ ){
 			TableColumn tc = colModel.getColumn(i);
 			tc.setCellRenderer(renderer);
 			tc.setMaxWidth(350); //maybe effectless
 			if ( i == title.length - 1)
		 		continue;
 		}
    }

	/**
	 * Replaces one column of an already filled cellContent, one cell per data row; value needs at
	 * least data.length entries.
	 */
	public static void makeRmcpColumnWithData(String[][] data, int column, RJRCCellDatExt[][] content, int[] value){
		for (int i = 0; i < data.length; i++){
			content[i][column] = new RJRCCellDatExt(data[i][column], 4096);
			content[i][column].setData(value[i]);								/* integer data for sorting */
		}
	}

	/**
	 * On a table built by makeRmcpTable, column 0 must not be passed here, because the String
	 * would replace the Integer that originalIndex and transformIndex cast.
	 */
	public static void makeRmcpColumnWithData(String[][] data, int column, RJRCCellDatExt[][] content, String[] value){
		for (int i = 0; i < data.length; i++){
			content[i][column] = new RJRCCellDatExt(data[i][column], 4096);
			content[i][column].setObject(value[i]);
		}
	}

	/**
	 * An opsFlg of -1 gives a centred cell without icon, any other value becomes the icon and
	 * left-aligns the cell; width needs title.length entries, and their sum sets the header width,
	 * e.g. 60, 80 and 100 give 240.
	 */
	public static void makeRmcpTable(String[][] content, String[] title, JTable table, RJComEETableModel tableModel, RJComTblCRenderer renderer, RJRCCellDatExt[][] cellContent, int[][] value, int[][] opsFlg, int[] width){
		int totalwidth = 0;							/* for size of header components */

		/* make cell object from each item */
		for (int i = 0; i < content.length; i++){
			for (int j = 0; j < title.length; j++){
				if ( opsFlg[i][j] != -1 ){
					cellContent[i][j] = new RJRCCellDatExt(content[i][j], CELL_LEFT,
							CELL_LEFT + attrbFlag);
					cellContent[i][j].setIcon(opsFlg[i][j]);
				}
				else
					cellContent[i][j] = new RJRCCellDatExt(content[i][j], CELL_LEFT,
							CELL_CENTER + attrbFlag);
				cellContent[i][j].setData(value[i][j]);						/* integer data for sorting */
			}
			cellContent[i][0].setObject(new Integer(i));					/* original row number on table */
		}

		tableModel.setDataVector(cellContent, title);
		table.setModel(tableModel);
		table.setRowHeight(17);

		for (int i = 0; i < title.length; i++){
			TableColumn tc = table.getColumnModel().getColumn(i);
			tc.setPreferredWidth(width[i]);
			tc.setCellRenderer(renderer);
			tc.setMaxWidth(350);
			if ( i == title.length - 1){
			}
			totalwidth += width[i];
		}

		JTableHeader header = table.getTableHeader();
		header.setReorderingAllowed(false);
		header.setFont(RJComFont.itemFont);
		Dimension dim = header.getPreferredSize();
		dim.height = 18;
		dim.width = totalwidth;
		header.setPreferredSize(dim);
    }

	public static void makeRmcpTable(String[][] content, String[] title, JTable table, RJComEETableModel tableModel, RJComTblCRenderer renderer, RJRCCellDatExt[][] cellContent, int[][] value, int[] width){
		int totalwidth = 0;							/* for size of header components */

		/* make cell object from each item */
		for (int i = 0; i < content.length; i++){
			for (int j = 0; j < title.length; j++){
				cellContent[i][j] = new RJRCCellDatExt(content[i][j], CELL_LEFT,
							CELL_CENTER + attrbFlag);
				cellContent[i][j].setData(value[i][j]);						/* integer data for sorting */
			}
			cellContent[i][0].setObject(new Integer(i));					/* original row number on table */
		}

		tableModel.setDataVector(cellContent, title);
		table.setModel(tableModel);
		table.setRowHeight(17);

		for (int i = 0; i < title.length; i++){
			TableColumn tc = table.getColumnModel().getColumn(i);
			tc.setPreferredWidth(width[i]);
			tc.setCellRenderer(renderer);
			tc.setMaxWidth(350);
			if ( i == title.length - 1){
			}
			totalwidth += width[i];
		}

		JTableHeader header = table.getTableHeader();
		header.setReorderingAllowed(false);
		header.setFont(RJComFont.itemFont);
		Dimension dim = header.getPreferredSize();
		dim.height = 18;
		dim.width = totalwidth;
		header.setPreferredSize(dim);
    }

	/**
	 * Row i takes its style from fontType[i] instead of attrbFlag, so fontType needs at least
	 * content.length entries.
	 */
	public static void makeRmcpTable(String[][] content, String[] title, JTable table, RJComEETableModel tableModel, RJComTblCRenderer renderer, RJRCCellDatExt[][] cellContent, int[][] value, int[][] opsFlg, int[] fontType, int[] width){
		int totalwidth = 0;							/* for size of header components */

		/* make cell object from each item */
		for (int i = 0; i < content.length; i++){
			for (int j = 0; j < title.length; j++){
				if ( opsFlg[i][j] != -1 ){
					cellContent[i][j] = new RJRCCellDatExt(content[i][j], CELL_LEFT,
						CELL_LEFT + fontType[i]);
					cellContent[i][j].setIcon(opsFlg[i][j]);
				}
				else{
					cellContent[i][j] = new RJRCCellDatExt(content[i][j], CELL_LEFT,
						CELL_CENTER + fontType[i]);
				}
				cellContent[i][j].setData(value[i][j]);						/* integer data for sorting */
			}
			cellContent[i][0].setObject(new Integer(i));					/* original row number on table */
		}

		tableModel.setDataVector(cellContent, title);
		table.setModel(tableModel);
		table.setRowHeight(17);

		for (int i = 0; i < title.length; i++){
			TableColumn tc = table.getColumnModel().getColumn(i);
			tc.setPreferredWidth(width[i]);
			tc.setCellRenderer(renderer);
			tc.setMaxWidth(350);
			if ( i == title.length - 1){
			}
			totalwidth += width[i];
		}

		JTableHeader header = table.getTableHeader();
		header.setReorderingAllowed(false);
		header.setFont(RJComFont.itemFont);
		Dimension dim = header.getPreferredSize();
		dim.height = 18;
		dim.width = totalwidth;
		header.setPreferredSize(dim);
    }

	/**
	 * In-place ascending exchange sort, swapping whenever an earlier slot is larger; e.g. {3, 1,
	 * 2} becomes {1, 3, 2} at i=0 and {1, 2, 3} at i=1.
	 */
	public static void sortIndex(int[] value){
		for (int i = 0; i < value.length; i++)
			for (int j = i + 1; j < value.length; j++)
				if (value[i] > value[j]){
					int tmp = value[i];
					value[i] = value[j];
					value[j] = tmp;
				}
    }

	/*
	 * obtain original indices of selected rows, sorted ascending
	 */
	public static int[] originalIndex(JTable table){
		// The selected-row array is reused: each view row is replaced by the Integer in its column
		// 0 cell and then sorted; e.g. rows holding 5 and 1 give {1, 5}, and no selection gives an
		// empty array.
		int[] selectedRow = table.getSelectedRows();
		RJRCCellDatExt[][] cellContent = new RJRCCellDatExt[selectedRow.length][1];

		for(int i = 0; i < selectedRow.length; i++) {
			cellContent[i][0] = (RJRCCellDatExt)(table.getValueAt(selectedRow[i], 0));
			selectedRow[i] = ((Integer)cellContent[i][0].getObject()).intValue();
		}

		for (int i = 0; i < selectedRow.length; i++){
			for (int j = i+1; j < selectedRow.length; j++){
				if (selectedRow[i] > selectedRow[j]){
					int tmp = selectedRow[i];
					selectedRow[i] = selectedRow[j];
					selectedRow[j] = tmp;
				}
			}
		}
		cellContent = null;
		return selectedRow;
    }

	/* original row number of the given table row */
	public static int transformIndex(JTable table, int index){
		// index must be a valid row of the table, and its column 0 cell must still hold the
		// Integer set by makeRmcpTable.
		RJRCCellDatExt[][] cellContent = new RJRCCellDatExt[1][1];

		cellContent[0][0] = (RJRCCellDatExt)(table.getValueAt(index, 0));
		int portNo = ((Integer)cellContent[0][0].getObject()).intValue();

		cellContent = null;
		return portNo;
    }

	/**
	 * Keeps the order of the given rows, unlike originalIndex, which sorts.
	 */
	public static int[] transformIndex_S(JTable table, int[] index){
		int indexNo[] = new int[index.length];
		RJRCCellDatExt[][] cellContent = new RJRCCellDatExt[index.length][1];

		for(int i = 0; i < index.length; i++) {
			cellContent[i][0] = (RJRCCellDatExt)(table.getValueAt(index[i], 0));
			indexNo[i] = ((Integer)cellContent[i][0].getObject()).intValue();
		}

		cellContent = null;
		return indexNo;
    }

	public static void listRClickCtrl(JTable table, Point point){

		// xi holds the row and yi the column; both are -1 when the point lies outside the table.
		int xi = table.rowAtPoint(point);
		int yi = table.columnAtPoint(point);

		// An already selected row is left as is so a multi-row selection survives; otherwise
		// changeSelection with both flags false selects only that cell.
		if ( xi != -1 && yi != -1 && !table.isRowSelected(xi) ){
			table.changeSelection(xi, yi, false, false);
		}
	}

}
