/*
 * Re-sorts the rows of a JTable whose model is RJComEETableModel by the text of one column,
 * keeping the column widths and the first selected row. Each one-argument Sort or MergeSort call
 * flips between ascending and descending, starting ascending whenever the column changes. The mode
 * and column are stored as an int pair client property on the table, which the constructor reads
 * back, so a new sorter for the same table continues the toggle. Both sort variants copy the
 * sorted cells into cd and reload them into the model, then reapply a renderer, the saved widths
 * and the selection.
 */
package lanvivan.client.com;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class RJComTableSorter {
	protected RJComEETableModel model;
	protected TableColumnModel tcModel;
	protected Vector vect;
	protected RJComCellDat cd[][];
	protected String hed[];
	protected JTable tbl;
	protected RJComTblCRenderer cellr;
	protected int sort_mode=0; //ソートモード 0->昇順,1->降順
	protected int old_col=-1; //前回作用のあったcolumnの位置

	public RJComTableSorter(JTable tbl){
		model = (RJComEETableModel)tbl.getModel();
		tcModel = tbl.getColumnModel();
		vect = model.getDataVector();
		this.tbl = tbl;
		// Takes over the mode and last column that saveSortState stored on an earlier sorter for
		// this table.
		int state[] = (int[])tbl.getClientProperty(RJComTableSorter.class);
		if(state != null){
			sort_mode = state[0];
			old_col = state[1];
		}
	}

	/**
	 * Sorts with the current mode, then flips it. Clicking column 2 three times sorts ascending,
	 * descending, then ascending; switching to column 3 starts ascending again.
	 */
	public void Sort(int col){
		//他の列(column)を選択した場合は常に昇順にする
	    if(col != old_col){
			sort_mode=0;
			old_col = col;
		}
		Sort(col,sort_mode);
		if(sort_mode==0)
		  sort_mode=1;
		else
		  sort_mode=0;
		saveSortState();
	}

	public void Sort(int col,int sort_mode){
		int row;
		int i,k,kk,s;
		String name1;
		String name2;
		int selectedrow[] = tbl.getSelectedRows();
		// Remembers the model column 0 cell of the first selected row; restoreSelection later
		// finds that same object by identity after the rows move.
		Object selcell = (selectedrow.length != 0 && model.getColumnCount() != 0) ? model.getValueAt(selectedrow[0],0) : null;

		row=0;

		s=vect.size();
		if(s != 0)
	       row=((Vector)vect.get(0)).size();

		TableColumnModel tc = tbl.getTableHeader().getColumnModel();

		// Widths are read before the model is reloaded and reapplied at the end, because reloading
		// the data vector can rebuild the table's columns.
		int wid[] = new int[row];

		///column順の幅を保存
		if(row != 0 && s != 0){

			for(i=0;i<row;i++)
			  wid[i] =  tc.getColumn(i).getPreferredWidth();
		
			hed = new String[row];
			for(i=0;i<row;i++){
				hed[i]=model.getColumnName(i);
			}

			cd = new RJComCellDat[s][row];
			for(i=0;i<s;i++){
				Vector v1 = (Vector)vect.get(i);
				for(k=0;k<row;k++)
 				  cd[i][k]=(RJComCellDat)v1.get(k);
			}
		}

		//Sort
		for(i=0; i<s-1; i++){
			for(k=i+1; k<s; k++){

				// Exchange sort over every pair of rows, which needs every user object in the
				// column to be a String. Ascending swaps when the earlier value is greater or
				// equal and descending when it is less or equal, ignoring case; ascending rows b,
				// a become a, b.
				name1 = (String)cd[i][col].getUserObject();
				name2 = (String)cd[k][col].getUserObject();

				if( ((sort_mode == 0) && (name1.compareToIgnoreCase(name2)) >=0)|| //ascending order
					((sort_mode == 1) && (name1.compareToIgnoreCase(name2)) < 1)){ // descending order
					// Whole rows are swapped, so each row's cells stay together.
					for(kk=0; kk<row; kk++){
						RJComCellDat temp = cd[i][kk];
						cd[i][kk] = cd[k][kk];
						cd[k][kk] = temp;
					}
				}
			}
		}

		if(s > 0){
			model.setColumnCount(row);
			model.setRowCount(s);
			model.setDataVector(cd,hed);
			tbl.setModel(model);
			if (selectedrow.length != 0)
			{
				restoreSelection(selcell);
			}
			TableColumn[] tblcol = new TableColumn[row];
			DefaultTableColumnModel dfcolmodel;
			dfcolmodel = (DefaultTableColumnModel)tbl.getColumnModel();
			
			// All columns share one new RJComTblCRenderer(1).
			cellr = new RJComTblCRenderer(1);

			for(i=0;i<row;i++){
				tblcol[i] = dfcolmodel.getColumn(i);
				tblcol[i].setCellRenderer(cellr);
			}
			// The last column is made non-resizable after every sort.
			tblcol[row-1].setResizable(false);
		}

		for(i=0;i<row;i++)
		  tc.getColumn(i).setPreferredWidth(wid[i]);
	}


	public void MergeSort(int col){
		//他の列(column)を選択した場合は常に昇順にする
	    if(col != old_col){
			sort_mode=0;
			old_col = col;
		}
		MergeSort(col,sort_mode);
		if(sort_mode==0)
		  sort_mode=1;
		else
		  sort_mode=0;
		saveSortState();
	}

	//ソート状態はテーブルごとに保持する(ソータはクリックごとに作られる)
	protected void saveSortState(){
		tbl.putClientProperty(RJComTableSorter.class, new int[]{sort_mode, old_col});
	}

	public void MergeSort(int col,int sort_mode){
    int selectedrow[] = tbl.getSelectedRows();
    Object selcell = (selectedrow.length != 0 && model.getColumnCount() != 0) ? model.getValueAt(selectedrow[0],0) : null;
    int s=vect.size();
    int i,k;

    // An empty table leaves the model and the table untouched.
    if( s==0 )return;

    int row=((Vector)vect.get(0)).size();

    TableColumnModel tc = tbl.getTableHeader().getColumnModel();

    int wid[] = new int[row];

		        //column順の幅を保存
    for(i=0;i<row;i++)
      wid[i] =  tc.getColumn(i).getPreferredWidth();

    hed = new String[row];
    for(i=0;i<row;i++){
      hed[i]=model.getColumnName(i);
    }

    Object[] sortedRows = new Object[s];
    for(i=0;i<s;i++){
      sortedRows[i] = vect.get(i);
    }

    // Arrays.sort on objects is a stable merge sort, so rows with equal keys keep their earlier
    // order.
    Arrays.sort(sortedRows,getComparator(col,sort_mode));

    cd = new RJComCellDat[s][row];

    for(i=0;i<s;i++){
        Vector v1 = (Vector)sortedRows[i];
        for(k=0;k<row;k++)
          cd[i][k]=(RJComCellDat)v1.get(k);
    }                        
    sortedRows = null;

    model.setColumnCount(row);
    model.setRowCount(s);
    model.setDataVector(cd,hed);
    tbl.setModel(model);
    if (selectedrow.length != 0)
    {
      restoreSelection(selcell);
    }
    TableColumn[] tblcol = new TableColumn[row];
    DefaultTableColumnModel dfcolmodel;
    dfcolmodel = (DefaultTableColumnModel)tbl.getColumnModel();

    cellr = new RJComTblCRenderer(1);

    for(i=0;i<row;i++){
      tblcol[i] = dfcolmodel.getColumn(i);
       tblcol[i].setCellRenderer(cellr);
    }
    tblcol[row-1].setResizable(false);

    for(i=0;i<row;i++)
      tc.getColumn(i).setPreferredWidth(wid[i]);

	}

	/**
	 * Selects the first row whose first cell is the remembered object and leaves the selection
	 * alone when no row matches.
	 */
	protected void restoreSelection(Object selcell){
		if(selcell == null || cd == null) return;
		for(int i=0;i<cd.length;i++){
			if(cd[i].length != 0 && cd[i][0] == selcell){
				tbl.setRowSelectionInterval(i,i);
				return;
			}
		}
	}

	public Comparator getComparator(final int col,final int sort_mode){
		return new TableSorterComparator(col,sort_mode);
	}

	public class TableSorterComparator implements Comparator
	{
	    int m_col;
	    int m_mode;

	    public TableSorterComparator(int col,int mode)
        {
	      m_col=col;
	      m_mode=mode;
        }

	    /**
	     * Compares the String user objects of column m_col, ignoring case; mode 1 swaps the
	     * arguments to give descending order.
	     */
	    public int compare(Object obj1,Object obj2){
	      Vector v1 = (Vector)obj1;
	      Vector v2 = (Vector)obj2;
	      RJComCellDat cd1=(RJComCellDat)v1.get(m_col);
	      RJComCellDat cd2=(RJComCellDat)v2.get(m_col);
	      String name1 =(String)cd1.getUserObject();
	      String name2 =(String)cd2.getUserObject();

	      if(m_mode == 0)
	        return name1.compareToIgnoreCase(name2);
	      else
	      		return name2.compareToIgnoreCase(name1);
	    }
  }

}
