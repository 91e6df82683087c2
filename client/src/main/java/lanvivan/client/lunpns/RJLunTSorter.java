/*
 * Sorts the rows of a JTable whose model holds RJLunCell values by one column. A sorter reads the
 * model's data vector when it is constructed. Sort(col) takes the direction from a toggle stored
 * on the table itself, then runs Sort or SortEx depending on the constructor's mode. Both copy the
 * cells into the cd grid, swap whole rows, and write the grid back into the model with the saved
 * headers. They then reselect the earlier selected row, put one renderer on every column and
 * restore the column widths. SortEx can order a column by text, by a leading number, by a signed
 * leading number or by each cell's own sort value.
 */
package lanvivan.client.lunpns;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComTblCRenderer;

/**
 *  モデル変更クラス.
 */
public class RJLunTSorter {

	/**
	 * Per instance, so each sorter keeps the sort mode set by its own constructor.
	 */
	private int 							sortKind =0;
	protected RJComEETableModel 			model;
	protected TableColumnModel				tcModel;
	protected Vector 						vect;
	/**
	 * Row-by-column grid filled by the last sort; its rows hold the model's own cell objects,
	 * which lets restoreSelection find a row by identity.
	 */
	protected RJLunCell[][]					cd;
	/**
	 * Column names are read before the data is reset and passed back to setDataVector, so the
	 * headers survive the sort.
	 */
	protected String[]						hed;
	protected JTable						tbl;
	protected RJComTblCRenderer				cellr;
	protected RJLunTblRend					Lcellr;
	/**
	 * sort_mode and old_col are kept per table (see Sort). rendMode is static, so the renderer
	 * choice is shared by every table that sorts through this class.
	 */
	protected int							sort_mode = 0;
	protected int							old_col   = -1;
	protected static int					rendMode  = 0;

	/**
	 *  コンストラクタ
	 *  @param tblArea テーブル
	 */
	public RJLunTSorter(JTable tblArea){
		model		= (RJComEETableModel)tblArea.getModel();
		tcModel		= tblArea.getColumnModel();
		vect		= model.getDataVector();
		tbl			= tblArea;
		sortKind	= 0;
	}

	/**
	 *  コンストラクタ
	 *  @param tblArea テーブル
	 *  @param mode	   拡張モード
	 */
	public RJLunTSorter(JTable tblArea, boolean mode){
		model		= (RJComEETableModel)tblArea.getModel();
		tcModel		= tblArea.getColumnModel();
		vect		= model.getDataVector();
		tbl			= tblArea;
		// True routes Sort(col) to SortEx, which may compare numerically; false keeps plain text
		// comparison.
		if(mode) {
			sortKind	= 1;
		} else {
			sortKind	= 0;
		}
	}

	/**
	 *  レンダー設定
	 *  @param mode	モード	0:共通 1:LUN一覧
	 */
	public void setRendMode(int mode) {
		// The field is static, so this call changes the renderer for every sorter, including ones
		// already built.
		rendMode = mode;
	}

	/**
	 *  並び変えの実行.()
	 *  @param col :カラム
	 */
	public void Sort(int col) {
		// The toggle state is kept on the table, because a new sorter is built on every click.
		int[] state = (int[])tbl.getClientProperty(RJLunTSorter.class);
		if(state != null) {
			sort_mode = state[0];
			old_col = state[1];
		}
		// Example: clicks on column 2, then 2, then 5 sort ascending, descending, then ascending
		// again, because a new column restarts at 0.
		if(col != old_col) {
			sort_mode = 0;
			old_col = col;
		}
		if(sortKind == 0) {
			Sort(col,sort_mode);
		} else {
			SortEx(col,sort_mode);
		}
		if(sort_mode == 0) {
			sort_mode = 1;
		} else {
			sort_mode = 0;
		}
		// Saved after the flip, so the next sorter built for this table sorts the same column in
		// the opposite direction.
		tbl.putClientProperty(RJLunTSorter.class, new int[]{sort_mode, old_col});
	}

	/**
	 *  選択行の復元
	 *  @param selCell 並び変え前の選択行の先頭セル
	 */
	private void restoreSelection(Object selCell) {
		if(selCell == null || cd == null) {
			return;
		}
		for(int r=0;r<cd.length;r++){
			// Compared by identity: the grid holds the model's own cells, so the first cell of the
			// previously selected row is found at its new index.
			if(cd[r].length != 0 && cd[r][0] == selCell){
				tbl.setRowSelectionInterval(r,r);
				return;
			}
		}
	}

	/**
	 *  並び変えの実行.
	 *  @param col :カラム
	 *  @param order :(0:昇順,1:降順)
	 */
	public void Sort(int col,int order){

		// Taken before the model is replaced. The row of the first selected index is selected
		// again afterwards, wherever the sort puts it.
		int[] selIdx  = tbl.getSelectedRows();
		// Only the column-0 cell of the first selected row is kept, so only that row is selected
		// again.
		Object selCell = (0 != selIdx.length && model.getColumnCount() != 0) ? model.getValueAt(selIdx[0],0) : null;
		int   columnCount=0, rowCount=0, size=vect.size();
		String s1,s2;

		if(0 != size) {
			// The column count comes from the first row, so every row must hold at least that many
			// cells or get(c) throws.
			columnCount = ((Vector)vect.get(0)).size();
		}

		TableColumnModel cm = tbl.getTableHeader ().getColumnModel ();
		int widths[] = new int [columnCount];

		// With empty data, cd and hed keep their old contents; with size 0 the loops below do
		// nothing and the model is not rewritten.
		if( (0 != columnCount) && (0 !=size) ) {

			for (int i=0; i<columnCount; i++){
			 	widths[i]= cm.getColumn(i).getPreferredWidth();
			}

			//カラムラベル取得
			hed = new String[columnCount];
			for(int c=0;c<columnCount;c++){
				hed[c] = model.getColumnName(c);
			}

			//データベクタ取得
			cd	= new RJLunCell[size][columnCount];

			for(int r=0;r<size;r++){
				Vector _t = (Vector)vect.get(r);
				for(int c=0;c<columnCount;c++){
					cd[r][c] = (RJLunCell)_t.get(c);
				}
			}
		}

		//ソート
		RJLunCell _t;
		// Exchange sort: each pass compares row r with every later row u and swaps whole rows when
		// u should come first. Equal keys also swap, so ties need not keep their order. Ascending
		// trace on "b","a": r=0, u=1, "b" compared with "a" is >= 0, so they swap, giving "a","b".
		for(int r=0;r<size-1;r++){
			for(int u=r+1;u<size;u++){
				s1  = (String)cd[r][col].getUserObject();
				s2  = (String)cd[u][col].getUserObject();
				// For descending order, < 1 means a comparison result <= 0, so row u moves up when
				// its key is greater or equal; letter case is ignored either way.
				if( (order == 0 && s1.compareToIgnoreCase(s2) >= 0 )  ||
					(order == 1 && s1.compareToIgnoreCase(s2) < 1 )
				   )
				{
					for(int y=0;y<columnCount;y++){
						_t = cd[r][y];
						cd[r][y] = cd[u][y];
						cd[u][y] = _t;
					}
				}
			}
		}

	    if(size > 0) {

			//データ設定
			model.setColumnCount(columnCount);
			model.setRowCount(size);
			model.setDataVector(cd, (Object[])hed);
			tbl.setModel(model);
			if(0 != selIdx.length){
				restoreSelection(selCell);
			}

			//カラム取得
			DefaultTableColumnModel colModel = (DefaultTableColumnModel)tbl.getColumnModel();
			TableColumn[] tclm = new TableColumn[columnCount];

			// One renderer instance serves every column: rendMode 0 picks the common renderer, and
			// any other value picks the LUN list renderer.
			if(rendMode == 0) {
				//レンダラ設定
				cellr = new RJComTblCRenderer(1);
				for(int w=0;w<columnCount;w++){
					tclm[w] = colModel.getColumn(w);
					tclm[w].setCellRenderer(cellr);
				}
			} else {
				Lcellr = new RJLunTblRend(1);
				for(int w=0;w<columnCount;w++){
					tclm[w] = colModel.getColumn(w);
					tclm[w].setCellRenderer(Lcellr);
				}
			}

			tclm[columnCount-1].setResizable(false);
	    }

	    // Widths read before the reset are written back, so the columns keep their widths across
	    // the sort; on empty data columnCount is 0 and nothing is written.
	    for (int i=0; i<columnCount; i++){
	    	cm.getColumn(i).setPreferredWidth(widths[i]);
		}
	}

	/**
	 *  ソート属性チェック
	 *  @param	col 指定カラム
	 *  @param  rowCount カウント
	 */
	private int getSortAttr(int col,int rowCount) {

		// Uses only the attribute of row 0's cell: 0 text, 1 leading number, 2 sort value, 3
		// signed number. Plain mode or attribute 0 give 0, attribute 1 gives 1 at once, and 2 and
		// 3 pass through. Any other attribute scans the rows: "10 GB","N/A" gives 0, "10 GB","2.5"
		// gives 1. Empty values are skipped.
		int ret = 1;
		String _t;

		int sortAttr =  cd[0][col].getSortAttr();
		if ( (sortAttr != 0) && (sortKind != 0)) {
			if ( (sortAttr == 2) || (sortAttr == 3) ) {
				ret = sortAttr;
			} else if (sortAttr != 1) {
				//先頭文字が数値でない行があれば文字列としてソート
				for(int r=0;r<rowCount;r++){
					_t	= (String)cd[r][col].getUserObject();
					int ln = _t.length() ;
					if(ln > 0) {
						char[] tt = new char[ln];
						_t.getChars (0,_t.length(),tt,0);
						if ( ( (tt[0] < '0') || (tt[0] > '9') )
								&& (tt[0] != '.') ) {
							return 0;
						}
					}
				}
				return ret;
			}
		} else {
			ret = 0;
		}
		return ret;
	}

	/**
	 *  数値の抽出
	 *  @param	value 文字列
	 */
	private double getNumeric(String value) {

		// Parses the leading run of digits and dots: "12.5 GB" gives 12.5, and text with no such
		// prefix gives -1, as does a prefix that is not a number, such as a lone ".".
		int ln = value.length() ;
		// Parsed values hold only digits and dots and so are never negative; -1 puts rows without
		// a number first in ascending order.
		double ret = -1D;
		char[] t   = new char[ln],t1;
		int p;

		if(ln > 0) {
			value.getChars (0,value.length(),t,0);
			for ( p=0 ;p < t.length ; p++) {
				if ( ( (t[p] < '0') || (t[p] > '9') )
				  && (t[p] != '.') )  {
						break;
				}
			}
			if(p > 0) {
				t1 = new char[p];
				// This pass stops at the same character as the first one, so all p slots of t1 are
				// filled with the prefix.
				for (p=0 ;p < t.length ; p++) {
					if ( ( (t[p] >= '0') && (t[p] <= '9') )
						|| (t[p] == '.') )  {
							t1[p] += t[p];
					} else {
						break;
					}
				}
				try {
					ret = Double.parseDouble (new String(t1));
				} catch (NumberFormatException e) {
					ret = -1D;
				}
			}
		}
		return ret;
	}

	/**
	 *  数値の抽出2（＋－含む）
	 *  @param	value 文字列
	 */
	private double getNumericEx(String value) {

		// Same two-pass prefix scan as getNumeric, but signs count as prefix characters: "-12.5 %"
		// gives -12.5, "+3" gives 3, and "1-2" fails to parse.
		int ln = value.length() ;
		// Double.MIN_VALUE is the smallest positive double, so text without a number compares just
		// above 0: below "0.5" but above "-3".
		double ret = Double.MIN_VALUE;
		char[] t   = new char[ln],t1;
		int p=0;

		if(ln > 0) {
			value.getChars (0,value.length(),t,0);
			for ( p=0 ;p < t.length ; p++) {
				if ( ( (t[p] < '0') || (t[p] > '9') )
				  && (t[p] != '.') && (t[p] != '-') && (t[p] != '+') )  {
						break;
				}
			}
			if(p > 0) {
				t1 = new char[p];
				for (p=0 ;p < t.length ; p++) {
					if ( ( (t[p] >= '0') && (t[p] <= '9') )
						|| (t[p] == '.') ||  (t[p] == '-') ||
						(t[p] == '+')
					   )  {
							t1[p] += t[p];
					} else {
						break;
					}
				}
				try {
					ret = Double.parseDouble (new String(t1));
				} catch (NumberFormatException e) {
					ret = Double.MIN_VALUE;
				}
			}
		}
		return ret;
	}
	/**
	 *  並び変えの実行.
	 *  @param col :カラム
	 *  @param order :(0:昇順,1:降順)
	 */
	public void SortEx(int col,int order){

		// Same steps as Sort(int,int), except that the comparison is chosen once per sort by
		// getSortAttr.
		int[] selIdx  = tbl.getSelectedRows();
		Object selCell = (0 != selIdx.length && model.getColumnCount() != 0) ? model.getValueAt(selIdx[0],0) : null;
		int   columnCount=0;
		int	  rowCount=0,size=vect.size();
		String s1,s2;
		double d1,d2;
		long   l1,l2;
		int	sortAttr = 0; //ソート属性	0:文字 1:数値 2:ソート値 3:符号付数値

		if(0 != size) {
			columnCount = ((Vector)vect.get(0)).size();
		}

		TableColumnModel cm = tbl.getTableHeader ().getColumnModel ();
		int widths[] = new int [columnCount];

		if( (0 != columnCount) && (0 !=size) ) {

			for (int i=0; i<columnCount; i++){
			 	widths[i]= cm.getColumn(i).getPreferredWidth();
			}

			//カラムラベル取得
			hed = new String[columnCount];
			for(int c=0;c<columnCount;c++){
				hed[c] = model.getColumnName(c);
			}

			//データベクタ取得
			cd	= new RJLunCell[size][columnCount];

			for(int r=0;r<size;r++){
				Vector _t = (Vector)vect.get(r);
				for(int c=0;c<columnCount;c++){
					cd[r][c] = (RJLunCell)_t.get(c);
				}
			}
			// Decided only when there is data; otherwise sortAttr stays 0 and the empty loops do
			// nothing.
			sortAttr = getSortAttr(col,size);
		}

		//ソート
		RJLunCell _t;

		for(int r=0;r<size-1;r++){
			if(sortAttr == 0) {
				for(int u=r+1;u<size;u++){
					s1  = (String)cd[r][col].getUserObject();
					s2  = (String)cd[u][col].getUserObject();
					if( (order == 0 && s1.compareToIgnoreCase(s2) >= 0 ) ||
						(order == 1 && s1.compareToIgnoreCase(s2) < 1 )
					   )
					{
						for(int y=0;y<columnCount;y++){
							_t = cd[r][y];
							cd[r][y] = cd[u][y];
							cd[u][y] = _t;
						}
					}
				}
			} else {
				if(sortAttr == 2) {
					for(int u=r+1;u<size;u++){
						// Each cell's own long sort value; rows swap when l1 >= l2 ascending or l1
						// <= l2 descending, so ties swap as in the text case.
						l1 = cd[r][col].getSortValue();
						l2 = cd[u][col].getSortValue();
						if( (order == 0 && l1 >= l2 ) ||
							(order == 1 && l1 <= l2 )
						   )
						{
							for(int y=0;y<columnCount;y++){
								_t = cd[r][y];
								cd[r][y] = cd[u][y];
								cd[u][y] = _t;
							}
						}
					}
				} else if (sortAttr == 3){
					for(int u=r+1;u<size;u++){
						s1  = (String)cd[r][col].getUserObject();
						s2  = (String)cd[u][col].getUserObject();
						d1  = getNumericEx(s1);
						d2  = getNumericEx(s2);
						if( (order == 0 && d1 >= d2 ) ||
							(order == 1 && d1 <= d2 )
						   )
						{
							for(int y=0;y<columnCount;y++){
								_t = cd[r][y];
								cd[r][y] = cd[u][y];
								cd[u][y] = _t;
							}
						}
					}
				} else {
					for(int u=r+1;u<size;u++){
						s1  = (String)cd[r][col].getUserObject();
						s2  = (String)cd[u][col].getUserObject();
						d1  = getNumeric(s1);
						d2  = getNumeric(s2);
						if( (order == 0 && d1 >= d2 ) ||
							(order == 1 && d1 <= d2 )
						   )
						{
							for(int y=0;y<columnCount;y++){
								_t = cd[r][y];
								cd[r][y] = cd[u][y];
								cd[u][y] = _t;
							}
						}
					}
				}
			}
		}

	    if(size > 0) {

			//データ設定
			model.setColumnCount(columnCount);
			model.setRowCount(size);
			model.setDataVector(cd, (Object[])hed);
			tbl.setModel(model);
			if(0 != selIdx.length){
				restoreSelection(selCell);
			}
			//カラム取得
			DefaultTableColumnModel colModel = (DefaultTableColumnModel)tbl.getColumnModel();
			TableColumn[] tclm = new TableColumn[columnCount];

			if(rendMode == 0) {
				//レンダラ設定
				cellr = new RJComTblCRenderer(1);
				for(int w=0;w<columnCount;w++){
					tclm[w] = colModel.getColumn(w);
					tclm[w].setCellRenderer(cellr);
				}
			} else {
				Lcellr = new RJLunTblRend(1);
				for(int w=0;w<columnCount;w++){
					tclm[w] = colModel.getColumn(w);
					tclm[w].setCellRenderer(Lcellr);
				}
			}
			// The last column stays resizable when the table's name ends in "WWNTable" and also
			// when the table has no name, unlike in Sort(int,int).
			String s_tbl= tbl.getName();
			if ( s_tbl == null) {
			} else if (s_tbl.endsWith("WWNTable") == false) {
				tclm[columnCount-1].setResizable(false);
			}
	    }

	    for (int i=0; i<columnCount; i++){
	    	cm.getColumn(i).setPreferredWidth(widths[i]);
		}
	}

}
