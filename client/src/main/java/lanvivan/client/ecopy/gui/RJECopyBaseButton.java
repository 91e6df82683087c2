/*
 * JButton with a 95x24 preferred size, a font and colours taken from RJECopyDefine lookups, and
 * tooltips drawn by RJECopyBaseToolTip. The text constructor chains to the no-argument one, so
 * styling is applied before the text is set.
 */
package lanvivan.client.ecopy.gui;

import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JToolTip;

public class RJECopyBaseButton
	extends JButton
{	
		//  public RJECopyBaseButton( )
	public RJECopyBaseButton( )
	{
		initInstance( );		
	}

		//  public RJECopyBaseButton( String )
	public RJECopyBaseButton( String text )
	{
		this( );
		
		setText( text );
	}
	
		//  protected void initInstance( )
	protected void initInstance( )
	{
		Dimension dimension = new Dimension(95, 24);
		setPreferredSize(dimension);

		setFont( RJECopyDefine.getFont(1) );
		setBackground( RJECopyDefine.getColor(1) );
		setForeground( RJECopyDefine.getColor(2000) );
	}
	
		//  public JToolTip createToolTip()
	public JToolTip createToolTip()
	{
		return new RJECopyBaseToolTip();
	}
}
