/*
 * Helpers for JTable: emptying a DefaultTableModel, and building a copy table whose model has the
 * source model's column names and the source's displayed values. createCopyTable takes an empty
 * model from copyTableModel and fills it row by row from the source view, holding the source
 * table's monitor. copyTableModel locks the same table again, which reentrant monitors allow.
 */
package lanvivan.client.com.restoreview.utility;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * <b>javax.swing.JTable</b>に対して、便利なユーティリティメソッドが集約された<br>
 * ユーティリティクラスです。<br>
 *
 *
 */
public final class TableComponentUtilities {

	private final static boolean DEBUG_MODE = false;

	private static JFrame mfrmDebugWindow = null;

	/**
	 * インスタンス化を制限します。<br>
	 *
	 */
	private TableComponentUtilities() {
		return;
	}

	/**
	 * 引数のコンポーネントの保持しているデータのすべてを削除します。<br>
	 * <br>
	 * <font color="red">このメソッドは同期をとって処理を行います。</font><br>
	 * <br>
	 * 　保持しているデフォルトのデータモデルが<b>javax.swing.table.DefaultTableModel</b>の<br>
	 * 　実装クラスの場合のみ下記の処理を行います。<br>
	 * 　(指定されたコンポーネントがNULLの場合、処理を行わずにリターンします。)<br>
	 *
	 * @param clsComp 保持しているデータのすべてを削除する<b>javax.swing.JTable</b>
	 */
	public static void removeAllRows(JTable clsComp) {

		if (clsComp == null) {
			return;
		}

		synchronized (clsComp) {
			TableModel mdl = clsComp.getModel();
			// Tables with any other model type are left unchanged.
			if (mdl instanceof DefaultTableModel) {
				DefaultTableModel dmdl = (DefaultTableModel) mdl;
				int iRowCount = dmdl.getRowCount();
				// Removing from the last row down keeps each index still to be removed valid. For
				// example, 3 rows are removed as 2, 1, 0.
				for (int i = iRowCount - 1; 0 <= i; i--) {
					dmdl.removeRow(i);
				}
			}
		}

		return;
	}

	/**
	 * 引数のコンポーネントのコピーコンポーネントを作成し取得します。<br>
	 * <br>
	 * 作成したコンポーネントは同じようなデータモデルを有して<br>
	 * 作成されたものとなります。<br>
	 * <br>
	 * <b>javax.swing.table.TableModel</b>が<br>
	 * <b>javax.swing.table.DefaultTableModel</b>ではない場合<br>
	 * 本クラスが使用するデータモデルを<br>
	 * <b>javax.swing.table.DefaultTableModel</b>に変換されます。<br>
	 * <br>
	 * <font color="red">同期をとって処理を行います。</font><br>
	 *
	 * @param clsComp コピーコンポーネントを作成するコンポーネント
	 * @return コピーコンポーネント
	 * @see #copyTableModel(JTable)
	 */
	public static JTable createCopyTable(JTable clsComp) {

		JTable clsCopyCmp = null;

		// The copy starts with a 0×0 model that is replaced at the end. Auto-resize is off, so
		// column widths are not fitted to the table width.
		clsCopyCmp = new JTable(0, 0);
		clsCopyCmp.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		synchronized (clsComp) {

			// The cast holds because copyTableModel returns a DefaultTableModel for a non-null
			// table.
			DefaultTableModel clsSource = (DefaultTableModel) copyTableModel(clsComp);
			TableColumnModel mdlSource = clsComp.getColumnModel();

			Object[] aryRow = null;
			TableColumn clsColumn = null;
			Object obj = null;
			DefaultTableModel clsModel = null;
			// Both counts come from the view, so only rows the view shows and columns in the
			// column model are copied.
			int iRowCount = clsComp.getRowCount();
			int iColumnCount = clsComp.getColumnCount();

			for (int row = 0; row < iRowCount; row++) {
				// 行データはモデルの列位置に格納するため、モデルの列数で確保する
				aryRow = new Object[Math.max(iColumnCount, clsSource.getColumnCount())];
				// Each view cell is stored at its column's model index, putting values back in
				// model order. Example: the model has [A, B, C] and the view shows C then A. The
				// array has length 3; view column 0 (model 2) fills slot 2, view column 1 (model
				// 0) fills slot 0, and slot 1 stays null.
				for (int i = 0; i < iColumnCount; i++) {
					clsColumn = mdlSource.getColumn(i);
					int index = clsColumn.getModelIndex();
					obj = clsComp.getValueAt(row, i);
					aryRow[index] = obj;
				}
				clsModel = clsSource;
				clsModel.addRow(aryRow);
			}

			// The filled model replaces the placeholder. With default JTable settings the columns
			// are rebuilt from it, in model order.
			clsCopyCmp.setModel(clsSource);
		}

		return clsCopyCmp;
	}

	/**
	 * 引数のコンポーネントからデータモデルを生成して取得します。<br>
	 * <br>
	 * ストレートコピーを行ったのではなく、元のデータモデルの列名のみを持つ<br>
	 * 行の無いデータモデルを新しく作成します。<br>
	 * <br>
	 * <font color="red">同期をとって処理を行います。</font><br>
	 *
	 * @param clsComp データモデルを作成するコンポーネント
	 * @return 生成したデータモデル
	 */
	public static TableModel copyTableModel(JTable clsComp) {

		DefaultTableModel clsCopyModel = null;
		Object[] aryColumn = null;

		if (clsComp != null) {

			synchronized (clsComp) {

				// Only column names are taken; the new model has those names and zero rows. A null
				// table gives null.
				TableModel clsSrcModel = clsComp.getModel();
				int iColCount = clsSrcModel.getColumnCount();
				aryColumn = new Object[iColCount];
				for (int i = 0; i < iColCount; i++) {
					aryColumn[i] = clsSrcModel.getColumnName(i);
				}
			}

			clsCopyModel = new DefaultTableModel(aryColumn, 0);
		}

		return clsCopyModel;
	}
}
