package lanvivan.client.pool.com;

import java.awt.event.MouseEvent;
import java.util.Vector;

import lanvivan.client.monitor.abs.RJHihDataModel;
import lanvivan.client.monitor.abs.RJHihTableColumn;
import lanvivan.client.monitor.abs.RJHihTableDataModel;

/**
 * <p>
 * Define abstract methods into a factory class for 
 * creating and managing a collection,which is an array of 
 * data in a table.　
 * </p>
 *
 */
public abstract class RJQsTableModel
    extends RJHihTableDataModel {

    //-----------------------------------------------------protected
    /**
     * To add column information with a cell drawer in the RJQsTableCellRenderer,
     * call the <code>addRHColumnInfo</code> method.
     *
     * @param key          key
     * @param name         column name
     * @param width        column width
     * @param value_name   class name to be displayed
     * @param default_desc default value of the column
     * @param default_sort default sort of the column
     */
    protected void addRHColumnInfo(String key, 
    								 Object name, 
                                   int width, 
                                   Object value_name, 
                                   boolean default_desc, 
                                   int default_sort) {
        // Each column gets its own renderer instance bound to this model. A per-column setting on
        // one renderer therefore never reaches another column.
        addRHColumnInfo(key, name, width, value_name, default_desc, default_sort, 
                      new RJQsTableCellRenderer(this));
    }

    /**
     * To add column information with a cell drawer in the RJQsTableCellRenderer,
     * call the <code>addColumnInfo</code> method.
     *
     * @param key          key
     * @param name         column name
     * @param width        column width
     * @param value_name   class name to be displayed
     * @param default_desc default value of the column
     * @param default_sort default sort of the column
     */
    protected void addColumnInfo(String key, 
    			 Object name, 
                           int width, 
                           Object value_name, 
                           boolean default_desc, 
                           int default_sort) {
        addColumnInfo(key, name, width, value_name, default_desc, default_sort, 
                      new RJQsTableCellRenderer(this));
    }

	/**
	 * Sets the visibility of the icon in the column's cell renderer.
	 */
	protected void setVisibleIcon(String colName, boolean visible) {
		// An unknown column name does nothing. The cast holds for columns added through the two
		// methods above.
		RJHihTableColumn tc = getTableColumn(colName);
		if (tc != null) {
			((RJQsTableCellRenderer)tc.getCellRenderer()).setVisibleIcon(visible);
		}
	}
	//-----------------------------------------------------private
    //-----------------------------------------------------main

	/** 行を追加します。 */
	public void addRow(RJQsElement el) {		// 各データ側で定義する

	}

	/** 保存しているRJQsTableViewRestorer */
	protected RJQsTableViewRestorer 	restorer = null;

    // //-----------------------------------------------------protected
    /**
	 * ヘッダクリックが発生した場合の処理を行います。
     * クリックされたカラムで昇順にソートします。
	 *
	 * @param me 引数に渡される情報等
	 * @param col ヘッダークリックカラム
	 */
	protected void thMouseClicked(MouseEvent me, Object col) {
		// desc is always false and only one key is built, so every header click sorts ascending by
		// that column alone. Earlier keys are dropped.
		boolean desc = false;
		Vector v = new Vector();
		v.add(new RJHihDataModel.SortKey(col, 0));
		// The sort runs before refresh so that the redraw shows the new order.
		sort(v, desc ? 1 : 0);
		refresh();
	}

	/**
	 * RJQsTableViewRestorerを取得しているかを調べます。
	 *
	 * @return RJQsTableViewRestorerを取得しているかの判定結果
	 */
	public boolean hasTableViewRestorer() {
		return (restorer != null);
	}

	/**
	 * RJQsTableViewRestorerによりテーブルの表示状況を退避します。
     *
     * @param table 退避するViewPortTable
	 */
	public void saveView(RJQsTablePanel table) {
		// The restorer is created lazily. A second save before a restore reuses it, so its state
		// is overwritten.
		if (restorer == null) {
			restorer = new RJQsTableViewRestorer();
		}
		restorer.saveView(table);
	}

	/**
	 * RJQsTableViewRestorerを取得しているかを調べ有れば表示状況を復帰します。
	 *
     * @param table 復帰するViewPortTable
	 */
	public void restoreView(RJQsTablePanel table) {
		// Restoring is one-shot. The reference is dropped once the restore is queued, so a later
		// createTable does not restore the same view again.
		if (restorer != null) {
			restorer.restoreView(table);
			restorer = null;
		}
	}

    //-----------------------------------------------------main
}
