/*
 * A JMenuItem preset with the E-Copy background, foreground and font, using RJECopyBaseToolTip for
 * tooltips; every constructor applies the same styling after the Swing superclass constructor.
 */
package lanvivan.client.ecopy.gui;

import javax.swing.JMenuItem;
import javax.swing.JToolTip;

public class RJECopyBaseMenuItem extends JMenuItem
{
	public RJECopyBaseMenuItem()
	{
		initInstance();
	}
	
	public RJECopyBaseMenuItem(String label)
	{
		super(label);
		initInstance();
	}
	
	public RJECopyBaseMenuItem(String label, int mnemonic)
	{
		super(label, mnemonic);
		initInstance();
	}
	
	protected void initInstance()
	{
		setBackground(RJECopyDefine.getColor(1));
		setForeground(RJECopyDefine.getColor(2000));
		setFont(RJECopyDefine.getFont(0));
	}
	
	public JToolTip createToolTip()
	{
		return new RJECopyBaseToolTip();
	}
}
