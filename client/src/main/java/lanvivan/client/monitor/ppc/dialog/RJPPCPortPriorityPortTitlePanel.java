/*
 * Lays out an empty panel for a data supplier in the same way as the table panel, but leaves the
 * default opacity in place. jbInit installs a BorderLayout with an 8-pixel horizontal and a
 * 4-pixel vertical gap, and builds three empty borders kept in fields.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.border.Border;
import javax.swing.event.AncestorEvent;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihPanel;

public class RJPPCPortPriorityPortTitlePanel extends RJHihPanel
{
	private BorderLayout thisLayout = new BorderLayout();
	private Border centerBorder;
	private static final int TOP_PANEL_HEIGHT = 280;
	private Border topBorder;
	private Border treeBorder;
    private static final int TREE_PANEL_WIDTH= 240;
	
	public RJPPCPortPriorityPortTitlePanel()
	{
		this((RJHihDataSupplier)null);
	}

	public RJPPCPortPriorityPortTitlePanel(RJHihDataSupplier dataSupplier)
	{
		super(dataSupplier);
		
		try {
			// Exceptions from jbInit are only printed, so the constructor never fails because of
			// them.
			jbInit();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	void jbInit() throws Exception
	{	    
		setLayout(thisLayout);
	    thisLayout.setHgap(8);
	    thisLayout.setVgap(4);
	    
	    centerBorder = BorderFactory.createEmptyBorder(4,8,4,8);
        topBorder = BorderFactory.createEmptyBorder(0,0,4,0);
        treeBorder = BorderFactory.createEmptyBorder(0,0,0,8);
	}


	public void init()
	{
	}
	public boolean showPanel(boolean isRefresh)
    {
    	// Returns true whatever isRefresh is, since init has nothing to do.
    	init();
    	return true;
    }
	public void ancestorAdded(AncestorEvent event) { }
	public void ancestorRemoved(AncestorEvent event) { }
	public void ancestorMoved(AncestorEvent event) { }
	public void setapButton(JButton m_apButton ) { }
	
}
