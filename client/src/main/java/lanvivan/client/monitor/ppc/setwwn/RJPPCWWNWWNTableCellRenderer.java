/*
 * Renders cells of the WWN table for one port. Editable columns get change styling from per-column
 * flags on the row's element and from the row's created or modified state. Non-editable columns
 * show their value only in row 0 and are styled by the row's attribute: priority rows pass false
 * as the last style argument and non-priority rows pass true.
 */
package lanvivan.client.monitor.ppc.setwwn;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;

import lanvivan.client.monitor.abs.RJHihTableColumn;
import lanvivan.client.monitor.com.RJHihDefP;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJPPCTableCellRenderer;
import lanvivan.client.monitor.ppc.dialog.RJPPCPortPriorityWWNPanel;

/**
 * ポート内WWNテーブルのセルレンダラ
 *
 */
public class RJPPCWWNWWNTableCellRenderer extends RJPPCTableCellRenderer {

	/** WWNテーブルモデル */
	private RJPPCPPCGTableModel model;

	/**
	 * ウィンドウに対するフレーム
	 */
	public RJPPCPortPriorityWWNPanel m_DlgMainPanel = null;

	/**
	 * フォーカスを持ったときのボーダー
	 */
	private Border forcusBorder =
		BorderFactory.createLineBorder(Color.cyan, 1);

	/**
	 * RJPPCWWNWWNTableCellRenderer コンストラクタ
	 * Objectが変更されているかどうかを表示する
	 */
	public RJPPCWWNWWNTableCellRenderer(int type, RJPPCPPCGTableModel model,RJPPCPortPriorityWWNPanel dMainPanel) 
	{
		super();
		this.m_DlgMainPanel = dMainPanel;
		this.model = model;
	}

	/**
	 * ポート内WWNテーブルの各セルの状態を出力する
	 *
	 */
	public Component getTableCellRendererComponent(
		JTable table,
		Object value,
		boolean isSelected,
		boolean hasFocus,
		int row,
		int column) {

		JLabel comp = (JLabel)super.getTableCellRendererComponent(
			table,
			value,
			isSelected,
			hasFocus,
			row,
			column);

		comp.setOpaque(true);

		String colName = table.getColumnName(column);

		RJHihTableColumn tc = (RJHihTableColumn)table.getColumn(colName);

		// The element is read before the editable check, so every row, editable or not, must hold
		// an RJPPCPPCGListWwnElement under "ELM".
		RJPPCPPCGListWwnElement	element = (RJPPCPPCGListWwnElement)((RJHihElement)model.getValueAt(row, "ELM"));
		// flg works the opposite way to the port renderer: it becomes true when the cell has its
		// own change flag, and that blocks the italic modified styling.
		boolean flg				= false;

		if( tc.isEditable() )
		{
			if (colName.equals("NICKNAME"))
			{
				setColumnFontStyle(comp, table, isSelected, element.m_bNickNameChangeFlg, true);
			
				if (element.m_bNickNameChangeFlg)
					flg = true;
			}
			else if (colName.equals("PORT"))
			{
				setColumnFontStyle(comp, table, isSelected, element.m_bPortChangeFlg, true);
			
				if (element.m_bPortChangeFlg)
					flg = true;
			}
			else if (colName.equals("ATTRIBUTE"))
			{
				setColumnFontStyle(comp, table, isSelected, element.m_bAttriChangeFlg, true);
			
				if (element.m_bAttriChangeFlg)
					flg = true;
			}
			else if (colName.equals("ELM"))
			{
				// ELM is styled by its own flag but leaves flg false, so a modified row still
				// shows this cell in italic.
				setColumnFontStyle(comp, table, isSelected, element.m_bWWNChangeFlg, true);
			}
			else if (colName.equals("AVE"))
			{
				// AVE and MAX never get a change style of their own.
				setColumnFontStyle(comp, table, isSelected, false, true);
			}
			else if (colName.equals("MAX"))
			{
				setColumnFontStyle(comp, table, isSelected, false, true);
			}

			// A created row overrides the column styling above with the creation style.
			if (element.m_bCreated)
			{
				setColumnFontStyle(comp, table, isSelected, true, true);
			}
			else if (element.getAbno().isModify() && flg == false)
			{
				// Selected modified cells use the selected colours in italic; unselected ones take
				// getAbno()'s foreground.
				if (isSelected)
				{
					setLabelColor(comp, table, 1);
					comp.setFont(RJHihDefP.normalItalicFont);
				}
				else
				{
					comp.setForeground(element.getAbno().getForeground());
					comp.setFont(RJHihDefP.normalItalicFont);
				}
			}
			else if (isSelected)
				setLabelColor(comp, table, 1);
		}
		else 
		{
			// The attribute must be non-null. Rows after the first are rendered again with a null
			// value, so only row 0 shows the value; for example, row 2 gets an empty label in that
			// column.
			String	attribute = (String)model.getValueAt( row, "ATTRIBUTE" );
			// 先頭行以外は値を表示しない
			if( row != 0 )
				comp = (JLabel)super.getTableCellRendererComponent(table, null, isSelected, hasFocus, row, column);
			// This colour reset applies to every non-editable cell, and a row whose attribute
			// matches neither text keeps only this reset.
			setLabelColor(comp, table, 0);
			if( attribute.equals(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_PRIO")) ){	
				setColumnFontStyle(comp, table, false, (element.m_IsChanged || element.m_bCreated), false);
			} else if( attribute.equals(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_NONPRIO")) ){
				setColumnFontStyle(comp, table, false, (element.m_IsChanged || element.m_bCreated), true);
			}
		}

		return comp;
	}
}
