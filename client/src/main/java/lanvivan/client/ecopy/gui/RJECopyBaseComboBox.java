/*
 * JComboBox whose height is held at 22 pixels through its minimum and maximum sizes, with width
 * allowed from 10 to 1024. It has a white background, a lookup-based font and foreground, and
 * tooltips drawn by RJECopyBaseToolTip.
 */
package lanvivan.client.ecopy.gui;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JComboBox;
import javax.swing.JToolTip;

public class RJECopyBaseComboBox
	extends JComboBox
{
	public RJECopyBaseComboBox(){
		super();
		
		initInstance( );
	}
	
	
	protected void initInstance( )
	{
		final int RJE_HEIGHT = 22;
		getPreferredSize();
		setMinimumSize(new Dimension(10, RJE_HEIGHT));
		setMaximumSize(new Dimension(1024, RJE_HEIGHT));
		setBackground( Color.white );
		setForeground( RJECopyDefine.getColor(2000) );
		setFont( RJECopyDefine.getFont(0) );
	
	
	}

	protected void finalize( )
		throws Throwable
	{
		super.finalize( );
	}
	
	public JToolTip createToolTip()
	{
		return new RJECopyBaseToolTip();
	}
}
