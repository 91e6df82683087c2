/*
 * Saves and restores a table panel's view: the selected rows, the table's own view state, and the
 * scroll pane position. Rows are kept as model entries rather than indices, so after a refresh
 * each entry is looked up again and reselected at its current index. Restoring is posted to the
 * AWT event queue and runs later. RJQsTableModel creates one restorer on saveView and discards it
 * after restoreView.
 */
package lanvivan.client.pool.com;

import java.awt.EventQueue;

import javax.swing.JTable;

import lanvivan.client.com.restoreview.DefaultScrollPaneViewRestorer;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.com.restoreview.UnsupportedComponentException;
import lanvivan.client.com.restoreview.UnsupportedRestoreModeException;
import lanvivan.client.monitor.abs.RJHihDataModelEntry;

/**
 * ViewPortTableを含むScrollPaneの表示状態を保持または復帰する機能を持つクラスです。
 *
 * <pre>
 * ViewPortTableを含むScrollPaneの表示状態を<code>saveView()</code>メソッドにより保持し
 * <code>restoreView()</code>メソッドにより再度表示します。
 * 尚、復帰はイベントキュー経由で遅れて実行され、<code>saveView()</code>メソッド実行時に
 * 選択されていた行が再度選択されます。
 *
 * </pre>
 */
public class RJQsTableViewRestorer {

//----------------------------------------------------------------------------
//----------------------------public definition of static variables and methods
//-----------------------------------------------------constructor
//-----------------------------------------------------static method  
//-----------------------------------------------------public method

	/**
	 * ViewPortTableを含むScrollPaneの表示状態を<code>saveView()</code>メソッドにより保持します。
     *
     * @param table 保持するViewPortTable
	 */
	public void saveView(RJQsTablePanel table) {
		// set up variable
		RJQsTableModel model = (RJQsTableModel)table.getDataModel();
		// With no model, the rows cannot be mapped to entries, and any earlier saved state is left
		// unchanged.
		if (model == null) return;
		JTable vpTable = table.getVPTable();

		// refresh restorer
		int selected[] = vpTable.getSelectedRows();
		// Each save replaces the whole array. An empty selection gives a zero-length array, so the
		// restore selects nothing.
		restorerRows = new RJHihDataModelEntry[selected.length];
		for (int i = 0; i < selected.length; i++) {
			// The selected row index is passed straight to getRow, which keeps the entry object
			// itself.
			restorerRows[i] = model.getRow(selected[i]);
		}

		// ScrollPaneを含め表示情報を設定
		try {
			restorerVPTable.saveViewComponent(vpTable);
			// Only the first save after a restore records the scroll position. Later saves keep
			// that first position until restoreView consumes it.
			if (restorerScrollPane == null) {
				restorerScrollPane = new DefaultScrollPaneViewRestorer();
				restorerScrollPane.saveViewComponent(table.getScrollPane());
			}
		} catch (UnsupportedComponentException e) {}	// THROUGHする
	}

	/**
	 * ViewPortTableを含むScrollPaneの表示状態を<code>restoreView()</code>メソッドにより復帰します。
     *
     * @param table 復帰するViewPortTable
	 */
	public void restoreView(RJQsTablePanel table) {
		RJQsTableModel model = (RJQsTableModel)table.getDataModel();
		if (model != null) {
			// Runs on the event dispatch thread after events already queued. Nothing is posted
			// when the panel has no model.
			EventQueue.invokeLater(new ViewRestore(table));
		}
	}
//-----------------------------------------------------protected method
//-----------------------------------------------------private method
//----------------------------------------------------------------------------------------
//------------------------------------public definition of instance variables and methods
//-----------------------------------------------------constructor
//-----------------------------------------------------public method  
//-----------------------------------------------------protected method
//-----------------------------------------------------private method
//-----------------------------------------------------main
	/** DefaultTableViewRestorer */
	private DefaultTableViewRestorer restorerVPTable	= new DefaultTableViewRestorer();
	/** 選択行をRJHihDataModelEntryで保存 */
	private RJHihDataModelEntry restorerRows[]	    		= null;
	/** DefaultScrollPaneViewRestorer */
	private DefaultScrollPaneViewRestorer 					restorerScrollPane	= null;
//-----------------------------------------------------inner-type definition
	class ViewRestore implements Runnable {
		/**テーブルペイン */
		private RJQsTablePanel			tablePane;
		/**　コンストラクタ */
		ViewRestore(RJQsTablePanel tablePane) {
			this.tablePane = tablePane;
		}
		/**　スレッド実行 */
		public void run() {
			RJQsTableModel model = null;
			JTable vpTable = null;
			model = (RJQsTableModel)tablePane.getDataModel();
			vpTable = tablePane.getVPTable();
			
			try {
				// The mode value is passed through unchanged to the table restorer.
				restorerVPTable.setRestoreMode(12288);
				restorerVPTable.restoreViewComponent(vpTable);

				// Clearing first means only saved entries that still exist end up selected.
				vpTable.clearSelection();

				for (int i = 0; restorerRows != null && i < restorerRows.length; i++) {
					// indexOf gives the entry's current row, or a negative value if it is gone.
					// For example, an entry saved at row 3 that is now row 5 reselects row 5.
					int index = model.indexOf(restorerRows[i]);
					if (index >= 0)
						vpTable.addRowSelectionInterval(index, index);
				}
				if (restorerScrollPane != null) {
					restorerScrollPane.setRestoreMode(768);

					restorerScrollPane.restoreViewComponent(tablePane.getScrollPane());
					// Cleared so that the next saveView records a fresh scroll position.
					restorerScrollPane = null;
				}
			} catch (UnsupportedComponentException e) {
			} catch (UnsupportedRestoreModeException e) {
			}
		}
	}

//-----------------------------------------------------main
}
