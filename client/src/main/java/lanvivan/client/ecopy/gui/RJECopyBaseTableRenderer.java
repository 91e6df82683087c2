/*
 * Renderer that RJECopyBaseTable installs for its columns; it builds a new label for each cell and
 * colors selected cells. Selected cells use colors 1000 and 2003, or 1001 and 2004 when the table
 * lacks focus and the 25008 setting is "ON". For RJECopyBaseCellItem values it also sets alignment
 * and a first-column icon.
 */
package lanvivan.client.ecopy.gui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * RJECopyBaseTableに対するレンダラクラス<br/>
 * 
 */
public class RJECopyBaseTableRenderer implements TableCellRenderer {
	/**
	 * テーブルのセルの表現取得<br/>
	 * 
	 * @param clsTable
	 *            テーブル
	 * @param clsValue
	 *            テーブルのセルに持つ値
	 * @param bSelected
	 *            選択フラグ
	 * @param bFocus
	 *            フォーカス
	 * @param nRow
	 *            セルの保持する値の行
	 * @param nColumn
	 *            セルの保持する値の列
	 */
	public Component getTableCellRendererComponent(JTable clsTable, Object clsValue,
			boolean bSelected, boolean bFocus, int nRow, int nColumn) {
		RJECopyBaseLabel clsLabel;
		RJECopyBaseCellItem clsItem;

		clsLabel = new RJECopyBaseLabel();
		// A null value is shown as empty text.
		clsLabel.setText(clsValue == null ? "" : clsValue.toString());

		if (bSelected == true) {
			Color clsSelectedColor;
			Color clsSelectedForegroundColor;
			String strViewFocus;

			clsSelectedColor = RJECopyDefine.getColor(1000);
			clsSelectedForegroundColor = RJECopyDefine
					.getColor(2003);
			strViewFocus = RJECopyDefine.getString(25008);

			/** フォーカスが無く、かつフォーカス表示の設定が ON のとき */
			if ((clsTable.hasFocus() == false) && (strViewFocus.equals("ON"))) {
				clsSelectedColor = RJECopyDefine.getColor(1001);
				clsSelectedForegroundColor = RJECopyDefine
						.getColor(2004);
			}

			clsLabel.setOpaque(true);
			clsLabel.setBackground(clsSelectedColor);
			clsLabel.setForeground(clsSelectedForegroundColor);
		}

		clsItem = null;

		try {
			// A value of another type comes back as plain text. A null value passes the cast and
			// returns at the null check below.
			clsItem = (RJECopyBaseCellItem) clsValue;
		} catch (ClassCastException e) {
			return clsLabel;
		}
		if (clsItem == null) {
			return clsLabel;
		}

		/** 行の表示なら中央揃えにするのみでよい */
		if (RJECopyDefine.getString(25009).equals("ON")) {
			// Under the 25009 setting every item is centered and gets no icon; otherwise column 0
			// gets icon 4098 and each item supplies its own alignment.
			clsLabel.setHorizontalAlignment(JLabel.CENTER);
		} else {
			/** 行の表示でない場合 */
			if ((clsItem != null) && (nColumn == 0)) {
				clsLabel.setIcon(RJECopyDefine.getIcon(4098));
			}

			clsLabel.setHorizontalAlignment(clsItem.getItemHorizontalAlignment());
		}

		return clsLabel;
	}
}
