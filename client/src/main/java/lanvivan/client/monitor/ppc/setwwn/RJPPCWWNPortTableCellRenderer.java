/*
 * Renders the cells of a port table, styling each cell from change flags on the row's element,
 * which is read from the model's "ELM" column. For editable value columns it also uses the row's
 * ATTRIBUTE text and the dialog panel's combo box selection. The base renderer builds the label,
 * and this class then changes font style, colours and a focus border through the inherited
 * setColumnFontStyle and setLabelColor. Non-editable columns keep the base renderer's look and are
 * only made opaque.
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
import lanvivan.client.monitor.ppc.setport.RJPPCPortListWwnElement;
import lanvivan.client.monitor.ppc.setport.RJPPCPortTableModel;

/**
 * ポートテーブルのセルレンダラ
 *
 */
public class RJPPCWWNPortTableCellRenderer extends RJPPCTableCellRenderer {

	/** テーブルモデル */
	private RJPPCPortTableModel model;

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
	 * RJPPCWWNPortTableCellRenderer コンストラクタ
	 * Objectが変更されているかどうかを表示する
	 */
	public RJPPCWWNPortTableCellRenderer(int type, RJPPCPortTableModel model, RJPPCPortPriorityWWNPanel dMainPanel) 
	{
		super();
		// The panel is kept so each render can read its combo box selection.
		this.m_DlgMainPanel = dMainPanel;
		this.model = model;
	}

	/**
	 * ポートテーブルに対する各セルの状態を表示する
	 *
	 */
	public Component getTableCellRendererComponent(
		JTable table,
		Object value,
		boolean isSelected,
		boolean hasFocus,
		int row,
		int column) {

		// The base renderer must return a JLabel, or this cast throws ClassCastException.
		JLabel comp = (JLabel)super.getTableCellRendererComponent(
			table,
			value,
			isSelected,
			hasFocus,
			row,
			column);

		// Without opacity, a JLabel does not paint the background colours set below.
		comp.setOpaque(true);

		String colName = table.getColumnName(column);

		// flg stays true unless the cell has its own change flag set; clearing it stops the
		// row-level modified styling further down from overriding that cell's change style.
		boolean flg					= true;

		// The column is found again by its model name, so each column's identifier must equal that
		// name, or getColumn throws IllegalArgumentException.
		RJHihTableColumn tc = (RJHihTableColumn)table.getColumn(colName);

		//
		// ターゲットポートの場合、編集不可を黒色にする
		//
		boolean kbn = true;

		if (tc.isEditable())
		{
			// Every editable row must hold an RJPPCPortListWwnElement under "ELM"; any other type
			// makes this cast throw.
			RJPPCPortListWwnElement element = (RJPPCPortListWwnElement)((RJHihElement)model.getValueAt(row, "ELM"));

			// PPCGROUP, ELM and NICKNAME each use their own change flag, and a set flag clears
			// flg.
			if (colName.equals("PPCGROUP"))
			{
				setColumnFontStyle(comp, table, isSelected, element.m_bPPCGChangeFlg, true);
			
				if (element.m_bPPCGChangeFlg)
					flg = false;
			}
			else if (colName.equals("ELM"))
			{
				setColumnFontStyle(comp, table, isSelected, element.m_chgWWNFlg, true);
			
				if (element.m_chgWWNFlg)
					flg = false;
			}
			else if (colName.equals("NICKNAME"))
			{
				setColumnFontStyle(comp, table, isSelected, element.m_chgNickFlg, true);
			
				if (element.m_chgNickFlg)
					flg = false;
			}
			else
			{
				// ATTRIBUTE, UPPERIOPS, UPPERMBPS and other editable columns land here; the
				// attribute must be non-null because equals is called on it.
				String		attribute = (String)model.getValueAt(row, "ATTRIBUTE");

				/*
				 * 条件(優先or非優先)に応じてセルを黒くするか白くするか決める。
				 *	条件)									背景
				 * 	・非優先ポートの上位IOPS/上位MBPS		白
				 *	・優先ポートの上位IOPS/上位MBPS			黒
				 */
				switch	(m_DlgMainPanel.GetComboBox().getSelectedIndex()) {
				// With index 0, kbn stays true only for a non-priority row's UPPERIOPS cell; a
				// priority row sets it false for every column, and a row matching neither text
				// keeps it true.
				case	0:
					/*
					 * 上位IOPS
					 */
					if	(attribute.equals(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_NONPRIO")))
					{
						if	(!colName.equals("UPPERIOPS"))
							kbn = false;
					}
					else if (attribute.equals(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_PRIO")))
					{
						kbn = false;
					}
					break;
				// Index 1 mirrors index 0 with UPPERMBPS; any other index leaves kbn true at this
				// point.
				case	1:
					/*
					 * 上位MBPS
					 */
					if	(attribute.equals(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_NONPRIO")))
					{
						if	(!colName.equals("UPPERMBPS"))
							kbn = false;
					}
					else if (attribute.equals(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_PRIO")))
					{
						kbn = false;
					}
					break;
				}
				
				/*
				 * ターゲットポート対しては黒のまま
				 */
				if (((String)model.getValueAt(row, "PPCGROUP")) != null)
					kbn = false;

				// By this point kbn is also false for any row whose PPCGROUP value is non-null;
				// the colour reset comes first so the column styling below can override it.
				setLabelColor(comp, table, 0);
				
				if (colName.equals("ATTRIBUTE"))
				{
					setColumnFontStyle(comp, table, isSelected, element.bAttriChangeFlg, true);
				
					if (element.bAttriChangeFlg)
						flg = false;
				}
				else if (colName.equals("UPPERIOPS") || colName.equals("UPPERMBPS"))
				{
					// Value cells pass false for selection, so selecting them does not restyle
					// them; a changed or newly created row gets the change style, shaped by kbn.
					setColumnFontStyle(comp, table, false, (element.m_IsChanged || element.m_bCreateFlag), kbn);
					if( hasFocus ){
						// The cyan border is the only mark of focus on these cells, because their
						// selection highlight is suppressed.
						comp.setBorder(forcusBorder);
					}					
				}
			}

			// Value columns skip the row-level styling so their kbn-based look stays as set above.
			if (!colName.equals("UPPERIOPS") &&
				!colName.equals("UPPERMBPS"))
			{
				// A created row takes the creation style before the modified check is tried.
				if (element.m_bCreateFlag)
				{
					setColumnFontStyle(comp, table, isSelected, element.m_bCreateFlag, true);
				}
				else if (element.getAbno().isModify() && flg)
				{
					// A modified row is shown in italic; unselected cells take the foreground
					// colour from getAbno().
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
		}

		return comp;
	}

}
