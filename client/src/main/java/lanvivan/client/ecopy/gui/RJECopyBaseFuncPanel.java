/*
 * Gives the E-Copy function panel a fixed preferred size of 800x585 and registers its data control
 * with RJECopyDefine, whose state is released through RJECopyDefine.destroy when the panel is
 * finalized.
 */
package lanvivan.client.ecopy.gui;

import java.awt.Dimension;

import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.data.RJDataControl;

public class RJECopyBaseFuncPanel extends RJComFuncPanel
{
	public RJECopyBaseFuncPanel(RJDataControl dataCtl)
	{
		super(dataCtl);
		initInstance();
	}
	
	protected void initInstance()
	{
		setPreferredSize(new Dimension(800, 585));
		RJECopyDefine.setDataCtl(getDataCtl());
		setBackground(RJECopyDefine.getColor(1));
		RJECopyDefine.putLog("BaseFuncPanel", "Create E-Copy FuncPanel Class.");
	}
	
	protected void finalize()
	throws Throwable
	{
		RJECopyDefine.putLog("BaseFuncPanel", "Destroy E-Copy FuncPanel Class.");
		RJECopyDefine.destroy();
		super.finalize();
	}
}
