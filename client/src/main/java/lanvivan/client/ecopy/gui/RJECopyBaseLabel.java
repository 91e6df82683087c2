/*
 * A JLabel preset with the E-Copy text colour and font that shows its tooltips as
 * RJECopyBaseToolTip.
 */
package lanvivan.client.ecopy.gui;

import javax.swing.JLabel;
import javax.swing.JToolTip;

public class RJECopyBaseLabel extends JLabel
{
	public RJECopyBaseLabel()
	{
		initInstance();
	}
	
	protected void initInstance()
	{
		setForeground(RJECopyDefine.getColor(2000));
		setFont(RJECopyDefine.getFont(0));
	}
	
	protected void finalize()
	throws Throwable
	{
		super.finalize();
	}
	
	public JToolTip createToolTip()
	{
		return new RJECopyBaseToolTip();
	}
}
