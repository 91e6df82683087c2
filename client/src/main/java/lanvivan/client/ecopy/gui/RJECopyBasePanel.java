/*
 * A JPanel given the E-Copy background colour at construction.
 */
package lanvivan.client.ecopy.gui;

import javax.swing.JPanel;

public class RJECopyBasePanel extends JPanel
{
	public RJECopyBasePanel()
	{
		initInstance();
	}
	
	protected void initInstance()
	{
		setBackground(RJECopyDefine.getColor(3));
	}
}
