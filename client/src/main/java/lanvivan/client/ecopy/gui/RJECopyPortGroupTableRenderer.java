/*
 * Draws port group table cells with the base renderer, and shows any cell whose item reports
 * modified data in font 3, using color 2005 only while the cell is not selected so that selection
 * colors stay visible.
 */
package lanvivan.client.ecopy.gui;

import java.awt.Component;

import javax.swing.JTable;

public class RJECopyPortGroupTableRenderer extends RJECopyBaseTableRenderer
{
	public Component getTableCellRendererComponent(
									JTable table,
									Object value,
									boolean isSelected,
									boolean hasFocus,
									int row,
									int column)
	{
		RJECopyBaseLabel clsLabel =
			(RJECopyBaseLabel)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column); 
		
		// Every value in this table must be a RJECopyPortGroupCellItem; any other type fails this
		// cast.
		RJECopyPortGroupCellItem clsItem = (RJECopyPortGroupCellItem)value;

		if( clsItem.isModifyData() )
		{
			clsLabel.setFont( RJECopyDefine.getFont( 3 ) );
			if( !isSelected )
			{
				clsLabel.setForeground( RJECopyDefine.getColor( 2005 ) );
			}
		}

		return clsLabel;
	}
}
