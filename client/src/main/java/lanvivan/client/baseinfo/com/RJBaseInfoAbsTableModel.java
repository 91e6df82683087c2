/*
 * Builds a table model whose columns and rows come from two arrays supplied by a subclass: a
 * header format array and a two-dimensional data array. defineTable walks the format and adds each
 * visible column, either as a fixed column through addRHColumnInfo or as an ordinary one through
 * addColumnInfo, and registers its id as a search key. collectData clears the model, calls addRow
 * once per data row and then calls completeSetting. Column i of the format describes column i of
 * every data row, so the two arrays must line up by position, including invisible columns.
 */
package lanvivan.client.baseinfo.com;

import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JTable;

import lanvivan.client.monitor.abs.RJHihDataModel;
import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.abs.RJHihTableColumn;
import lanvivan.client.monitor.abs.RJHihTableDataModel;

/**
 * [概要]基本情報[共通]の[抽象]テーブルモデルクラスです。
 */
public abstract class RJBaseInfoAbsTableModel extends RJHihTableDataModel {

	/**
	 * Read and written only through getTableData and setTableData; collectData and addRow take
	 * their rows from getData instead.
	 */
	private Object[][] tableData = null;

	/**
	 * 基本情報[共通]のセルレンダラを付けて固定カラムを追加します。
	 */
	protected void addRHColumnInfo(String indexKey, Object columnName,int width, Object type, boolean editable, int align) {
		// The renderer is given this model so that it can look up the "COLOR" value of each row
		// while painting.
		addRHColumnInfo(indexKey, columnName, width, type, editable, align,new RJBaseInfoTableCellRenderer(this));
	}
	protected void addColumnInfo(String indexKey, Object columnName,int width, Object type, boolean editable, int align) {
		addColumnInfo(indexKey, columnName, width, type, editable, align,new RJBaseInfoTableCellRenderer(this));
	}
	/**
	 * columnNameカラムのアイコン表示の可能の設定をします。
	 * @param columnName カラム名
	 * @param icon アイコン表示が可能の場合true、それ以外はfalse
	 */
	protected void setVisibleIcon(String
			columnName, boolean icon) {
		RJHihTableColumn column = getTableColumn(columnName);
		if (column !=null) {
			// The cast holds only for columns added through the two methods above, since those are
			// the ones that get an RJBaseInfoTableCellRenderer; a column with another renderer
			// throws ClassCastException here.
			RJBaseInfoTableCellRenderer renderer = (RJBaseInfoTableCellRenderer)column.getCellRenderer();
			renderer.setVisibleIcon(icon);
		}
		System.out.println();
	}

	/**
	 * Each header click sorts on the clicked column alone, passing the same literal 0 for the key
	 * argument and for the mode, and then refreshes the view.
	 */
	protected void thMouseClicked(MouseEvent e, Object columnName) {
		int sortMode=0;
		Vector sortKey = new Vector();
		sortKey.add(new RJHihDataModel.SortKey(columnName, 0));
		sort(sortKey, sortMode);
		refresh();
	}
	protected void defineTable() {
		// テーブルを作成
		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		setHeaderMode(2);
		RJBaseInfoTblHeadForm[] fm = getTableHeaderFormat();
		for (int i = 0; i < fm.length; i++) {
			if(fm[i].isVisible()) {
				if(fm[i].isFix()) {
					addRHColumnInfo(
							fm[i].getId(),
							fm[i].getColumnName(),
							fm[i].getWidth(),
							fm[i].getType(),
							fm[i].getEditable(),
							fm[i].getAlign());
				}else {
					addColumnInfo(
							fm[i].getId(),
							fm[i].getColumnName(),
							fm[i].getWidth(),
							fm[i].getType(),
							fm[i].getEditable(),
							fm[i].getAlign());
				}
				// Every visible id becomes a search key, whether or not its isSeach flag is set.
				getColumnNames().addSearchKey(fm[i].getId());
			}
		}
	}

	public abstract RJBaseInfoTblHeadForm[] getTableHeaderFormat();

	/**
	 * [説明]データ収集。。
	 */
	public void collectData() {
		long st = System.currentTimeMillis();
		removeAll();
		// getData is called here only for the row count and is called again inside each addRow, so
		// for 3 rows it runs 4 times and must return the same array every time.
		Object[][] d = getData();

		for (int i = 0; i < d .length; i++) {
			addRow(i);
		}
		System.out.println("[BasicInfo] collectData addRow() "+(System.currentTimeMillis()-st)+"msec");
		completeSetting();
	}

	protected abstract Object[][] getData();

	/**
	 * [説明]行を追加します。
	 * @param row 行Id
	 */
	protected void addRow(int row) {
		Object[][] d = getData();
		RJBaseInfoTblHeadForm[] fm = getTableHeaderFormat();
		RJHihDataModelEntry entry = newEntry();

		// The first pass fills a probe entry with the visible columns marked isSeach, and
		// availEntry picks the entry to use from it. The second pass writes every visible column
		// into the returned entry. For the format [A visible and search, B visible, C hidden], the
		// probe gets A, the entry gets A and B, and d[row][2] is never read.
		for (int i = 0; i < fm.length; i++)
			if(fm[i].isVisible()) {
				if (fm[i].isSeach()) {
					entry.put(fm[i].getId(),d[row][i]);
				}
			}
		RJHihDataModelEntry ent = super.availEntry(entry);
		for (int i = 0; i < fm.length; i++)
			if(fm[i].isVisible()) {
				ent.put(fm[i].getId(), d[row][i]);
			}
	}
	/**
	 * @return Returns the tableData.
	 */
	/** 選択されている先頭の行(無い時は -1) */
	public int getSelectedRow() {
		int[] rows = getSelectedRows();
		// Returns -1 when getSelectedRows gives null or an empty array.
		return (rows != null && rows.length > 0) ? rows[0] : -1;
	}

	public Object[][] getTableData() {
		return tableData;
	}
	/**
	 * @param tableData The tableData to set.
	 */
	public void setTableData(Object[][] tableData) {
		this.tableData = tableData;
	}
}
