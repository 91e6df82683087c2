/*
 * A JPopupMenu given the E-Copy background and foreground colours when built.
 */
package lanvivan.client.ecopy.gui;

import javax.swing.JPopupMenu;

public class RJECopyBasePopupMenu extends JPopupMenu
{
	public RJECopyBasePopupMenu()
	{
		initInstance();
	}
	
	protected void initInstance()
	{
		setBackground(RJECopyDefine.getColor(1));
		setForeground(RJECopyDefine.getColor(2000));
	}
}
