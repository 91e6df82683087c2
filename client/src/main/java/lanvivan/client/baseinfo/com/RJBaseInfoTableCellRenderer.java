/*
 * Renders cells for the base-info tables. A null value becomes a centred "-" label in the colours
 * of the component from the superclass. A JLabel value has its icon and text copied onto this
 * renderer. When a model is bound, the row's "COLOR" value can override the foreground of
 * unselected rows and the font style of any row.
 */
package lanvivan.client.baseinfo.com;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;

import lanvivan.client.monitor.abs.RJHihContainColor;
import lanvivan.client.monitor.abs.RJHihContainFont;
import lanvivan.client.monitor.abs.RJHihDefaultTableCellRenderer;

/**
 * [概要]基本情報[共通]のテーブルセルのレンダラ。。
 */
public class RJBaseInfoTableCellRenderer extends RJHihDefaultTableCellRenderer {
	private RJBaseInfoAbsTableModel model = null;
	/**
	 * コンストラクタ。
	 */
	public RJBaseInfoTableCellRenderer() {
		this(null);
	}
	/**
	 * コンストラクタ。
	 * @param model 基本情報[共通]の[抽象]テーブルモデル
	 */
	public RJBaseInfoTableCellRenderer(RJBaseInfoAbsTableModel model){
	    super();
		this.model = model;
	}
	public Component getTableCellRendererComponent(
		JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		// hasFocus is always passed as false, whatever the table reports.
		Component c = super.getTableCellRendererComponent(table, value, isSelected, false, row, column);
		// 値がない場合は"-"を出力
		if (value == null) {
			// A new label is created for every null cell, and it copies the colours already chosen
			// for c.
			JLabel label = new JLabel("-",SwingConstants.CENTER);
			label.setOpaque(true);
			label.setForeground(c.getForeground());
			label.setBackground(c.getBackground());
			c = label;
		}else if (value instanceof JLabel) {
			JLabel label = (JLabel)value;
			setIcon(label.getIcon());
			setText(label.getText());
		}
		if (model != null) {
			// The same object may implement both RJHihContainColor and RJHihContainFont, and then
			// both overrides apply.
			Object colorInfo = model.getValueAt(row, "COLOR");
			// Selected rows keep their selection colour, and a null colour falls back to the table
			// foreground.
			if (!isSelected  && colorInfo instanceof RJHihContainColor) {
				Color col = ((RJHihContainColor)colorInfo).getForeground();
				if (col == null) {
					col = table.getForeground();
				}
				c.setForeground(col);
			}
			if (colorInfo instanceof RJHihContainFont) {
				setVisibleIcon(true);
				Font font = table.getFont();
				Integer type = ((RJHihContainFont)colorInfo).getFontStyle();
				if (type != null) {
					// Only the style of the table font changes, for example to Font.BOLD, and a
					// null style leaves the table font as it is.
					font = font.deriveFont(type.intValue());
				}
				c.setFont(font);
			}
		}
		return c;
	}
}
