/*
 * Lays out a left and a right sub-panel side by side in a border layout. It forwards requests for
 * the left panel's check box, edit box, threshold combo box and all-threshold panel to that panel.
 * Both sub-panels are built in jbInit from the same data supplier and owning dialog panel, so the
 * dialog panel must be stored before jbInit runs. The listener and button hooks do nothing, and
 * showPanel only calls the empty init.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.event.AncestorEvent;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihPanel;
import lanvivan.client.monitor.ppc.setwwn.RJPPCPPCThreUnitComboBox;

public class RJPPCPortPriorityWWNSouthMainPanel extends RJHihPanel{
	private BorderLayout thisLayout = new BorderLayout();

    private Border centerBorder;

    private static final int TOP_PANEL_HEIGHT =280;
    private Border topBorder;
    private Border treeBorder;
	private static final int TREE_PANEL_WIDTH =240;

    /**
     * Owning dialog panel, which is handed to both sub-panels; it is null when the no-argument
     * constructor is used.
     */
    public RJPPCPortPriorityWWNPanel m_DlgMainPanel=null;

    private RJPPCPortPriorityWWNRightPanel PPCPortPriorityPortRightPanel;
	private RJPPCPortPriorityWWNLeftPanel PPCPortPriorityPortLeftPanel;
    
	public RJPPCPortPriorityWWNSouthMainPanel()
    {
        this(null,null);
    }
	
	public RJPPCPortPriorityWWNSouthMainPanel(RJHihDataSupplier supplier,RJPPCPortPriorityWWNPanel DlgMainPanel)
    {
        super(supplier);
                // Assigned before jbInit because jbInit passes this reference to both sub-panels;
                // if it were set afterwards, they would receive null.
                m_DlgMainPanel=DlgMainPanel;
            try
            {
                    jbInit();
            }
            catch (Exception e)
            {
                    // A failure in jbInit is only printed, so the panel can be left without its
                    // sub-panels; the getters below then return null.
                    e.printStackTrace();
            }
    }	
	
	void jbInit() throws Exception
    {
		   this.setLayout(thisLayout);
            thisLayout.setHgap(8);
            thisLayout.setVgap(4);

            this.setBackground(RJHihGuidance.color("PPCSet/PPCSET_WWN_SOUTHPANEL_BGCOLOR"));

            centerBorder = BorderFactory.createEmptyBorder(4,8,4,8);
            topBorder    = BorderFactory.createEmptyBorder(0,0,4,0);
            treeBorder   = BorderFactory.createEmptyBorder(0,0,0,8);

            PPCPortPriorityPortRightPanel = new RJPPCPortPriorityWWNRightPanel(supplier,m_DlgMainPanel);
            PPCPortPriorityPortLeftPanel = new RJPPCPortPriorityWWNLeftPanel(supplier,m_DlgMainPanel);
            // The left panel goes to WEST and the right panel to EAST, each at its preferred
            // width; CENTER holds nothing, so any extra width is left empty between them.
            this.add(PPCPortPriorityPortLeftPanel, thisLayout.WEST);
            this.add(PPCPortPriorityPortRightPanel, thisLayout.EAST);
    }
    public void init()
    {
    }
    /**
     * Ignores the flag and always returns true.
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
    
    public JCheckBox GetCheckBox()
    {
    	// This null check covers a jbInit that failed before the left panel was created; the same
    	// check guards each getter below.
    	if(PPCPortPriorityPortLeftPanel != null)
    		return PPCPortPriorityPortLeftPanel.GetCheckBox();
    	return null;
    }
    
    public JTextField GetEditBox()
    {
    	if(PPCPortPriorityPortLeftPanel != null)
    		return PPCPortPriorityPortLeftPanel.GetEditBox();
    	return null;
    }
    
    public RJPPCPPCThreUnitComboBox GetAllThreComboBox()
    {
    	if(PPCPortPriorityPortLeftPanel != null)
    		return PPCPortPriorityPortLeftPanel.GetAllThreComboBox();
    	return null;
    }
   
	public RJPPCPortPriorityWWNALlThresholdPanel GetAllThrePanel(){
    	if(PPCPortPriorityPortLeftPanel != null)
    		return PPCPortPriorityPortLeftPanel.GetAllThrePanel();
    	return null;
    }
}
