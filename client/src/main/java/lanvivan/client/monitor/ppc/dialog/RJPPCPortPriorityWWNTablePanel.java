/*
 * Sets up an empty, transparent border-layout panel with an 8-pixel horizontal and 4-pixel
 * vertical gap and keeps the owning dialog panel; no children are added, the hooks are empty and
 * showPanel always returns true.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.border.Border;
import javax.swing.event.AncestorEvent;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihPanel;

public class RJPPCPortPriorityWWNTablePanel extends RJHihPanel
{
	private BorderLayout thisLayout = new BorderLayout();

    private Border centerBorder;

    private static final int TOP_PANEL_HEIGHT =280;
    private Border topBorder;
    private Border treeBorder;
	private static final int TREE_PANEL_WIDTH =240;

    public RJPPCPortPriorityWWNPanel m_DlgMainPanel=null;

    public int				m_nListType	= 0;

    public RJPPCPortPriorityWWNTablePanel()
    {
            this(null,null);
    }
    public RJPPCPortPriorityWWNTablePanel(RJHihDataSupplier supplier,RJPPCPortPriorityWWNPanel DlgMainPanel)
            {
                            super(supplier);

                            try
                            {
                                            jbInit();
                            }
                            catch (Exception e)
                            {
                                            // A jbInit failure is only printed, and construction
                                            // carries on.
                                            e.printStackTrace();
                            }
                            // Set after jbInit, so jbInit runs while this is still null; code
                            // added to jbInit must not rely on it.
                            m_DlgMainPanel=DlgMainPanel;
            }
    void jbInit() throws Exception
    {
            this.setLayout(thisLayout);
            thisLayout.setHgap(8);
            thisLayout.setVgap(4);    
            // Non-opaque so the parent's background shows through; the status and title panels do
            // not call setOpaque.
            this.setOpaque(false);
           
            centerBorder = BorderFactory.createEmptyBorder(4,8,4,8);
            topBorder    = BorderFactory.createEmptyBorder(0,0,4,0);
            treeBorder   = BorderFactory.createEmptyBorder(0,0,0,8);
    }
    public void init()
    {

    }
    /**
     * Ignores the flag and returns true after the empty init.
     */
    public boolean showPanel(boolean show)
    {
            init();
            return true;
    }

    public void ancestorAdded(AncestorEvent event) {}
    public void ancestorRemoved(AncestorEvent event) {}
    public void ancestorMoved(AncestorEvent event) {}

    public void setapButton(JButton button) {}
}
