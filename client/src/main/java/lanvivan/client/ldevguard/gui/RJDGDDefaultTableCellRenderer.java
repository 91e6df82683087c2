/*
 * Renders one table cell as a new JLabel showing the value's toString text, coloured from
 * inherited selection colour fields by selection and table focus. A null value yields a blank
 * label with Swing defaults and none of this styling.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

// ----------------------------------------------------------------------
// 汎化: デフォルトテーブルセルレンダリング(RJDGDDefaultTableCellRenderer)
// ----------------------------------------------------------------------
public class RJDGDDefaultTableCellRenderer extends RJDGDBaseRenderer implements TableCellRenderer {
	private static final String CLASSNAME = "RJDGDDefaultTableCellRenderer";

	/**
		コンストラクタ
	*/
	public RJDGDDefaultTableCellRenderer() {
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		JLabel label = new JLabel();
        if (value != null) {
        	label.setText(value.toString());

			Color clrLine = null;
			Color clrText = null;
			boolean opaque = true;
			// Focus is taken from the whole table, not from this cell's hasFocus argument, so all
			// selected rows of a focused table share one colour pair.
			if (table.hasFocus() == true && isSelected == true) {
				// フォーカスあり
				clrLine = m_clrSelectedLine;
				clrText = m_clrSelectedText;
			} else if (isSelected == true) {
				// フォーカスなし
				clrLine = m_clrNoFocusSelectedLine;
				clrText = m_clrNoFocusSelectedText;
			} else {
				// 選択されていない
				clrLine = m_clrNormalLine;
				clrText = m_clrNormalText;
				// Unselected labels stay transparent, so the table background shows through
				// instead of the normal line colour.
				opaque = false;
			}

			label.setFont(RJDGDDefine.FONT_STANDARD);
			label.setOpaque(opaque);
        	label.setBackground(clrLine);
        	label.setForeground(clrText);
		}
        return label;
	}
}
