/*
 * Renders cells for RJNasTableModel tables. It takes the base renderer's component, shows element
 * names, and replaces null cells with a dash. It then reads the row's COLOR entry from the model
 * to override the foreground and the font style.
 */
package lanvivan.client.enas.com;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTable;

import lanvivan.client.monitor.abs.RJHihDefaultTableCellRenderer;

public class RJNasTableCellRenderer
    extends RJHihDefaultTableCellRenderer
{
	private Color	 selBgClr = new Color( 0, 0, 255 );
	private RJNasTableModel model;

    public RJNasTableCellRenderer()
    {
        this( null );
    }

    public RJNasTableCellRenderer( RJNasTableModel model )
    {
        this.model = model;
    }

    public Component getTableCellRendererComponent( JTable table, Object cellValue, boolean isSelected, boolean hasFocus, int row, int column)
    {
    	// Focus is passed as false, so a focused cell is drawn like any other.
    	Component comp = super.getTableCellRendererComponent( table, cellValue, isSelected, false, row, column );
    	if ( cellValue instanceof RJNasElement )
    		setText( ( ( RJNasElement )cellValue ).getName() );
		if ( cellValue == null )
		{
		    // Alignment 0 is SwingConstants.CENTER; the label copies the base component's colours
		    // so the dash matches its row.
		    JLabel whiteCell = new JLabel( "-", 0 );
		    whiteCell.setOpaque( true );
		    whiteCell.setForeground( comp.getForeground() );
		    whiteCell.setBackground( comp.getBackground() );
			comp = whiteCell;
		}

		if ( model != null )
		{
			Object obj = model.getValueAt( row, "COLOR" );
			// Selected rows keep the selection colour; only unselected rows take the marker's
			// foreground, falling back to the table's own when the marker gives null.
			if ( !isSelected )
			{
			    if( obj instanceof RJNasContainColor )
			    {
					Color color =( ( RJNasContainColor )obj ).getForeground();
					if ( color == null )
					    color = table.getForeground();
					comp.setForeground( color );
			    }
			}
			// The font style applies whether or not the row is selected; a null style keeps the
			// table font unchanged.
			if( obj instanceof RJNasContainFont )
			{
				Font font = table.getFont();
				Integer i_fontStyle = ( ( RJNasContainFont )obj ).getFontStyle();
				if( i_fontStyle != null )
					font = font.deriveFont( i_fontStyle.intValue() );
				comp.setFont( font );
			}
		}
		return comp;
    }

} // end of class
