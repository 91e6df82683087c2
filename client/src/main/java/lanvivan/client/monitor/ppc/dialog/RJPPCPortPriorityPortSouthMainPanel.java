/*
 * Lays out the lower half of the tab: the left panel goes in WEST and the right graph panel goes
 * in EAST of a BorderLayout with gaps of 8 and 4. Both children are built with the same supplier
 * and parent panel. The getters pass requests through to the left panel, which the parent reaches
 * through its center panel. The init, showPanel and ancestor methods do nothing, so showPanel
 * always returns true.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.event.AncestorEvent;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihPanel;
import lanvivan.client.monitor.ppc.setport.RJPPCPortThreUnitComboBox;

public class RJPPCPortPriorityPortSouthMainPanel
    extends RJHihPanel {
    // BORDER
    private BorderLayout thisLayout = new BorderLayout();

    private Border centerBorder;
    private final static int TOP_PANEL_HEIGHT = 280;
    private Border topBorder;
    private Border treeBorder;
    private final static int TREE_PANEL_WIDTH = 240;
    
    
    /**
     * Assigned before jbInit because jbInit passes it to both child panels.
     */
    RJPPCPortPriorityPortPanel m_ParentPanel;

    private RJPPCPortPriorityPortRightPanel PPCPortPriorityPortRightPanel;
    /**
     * Stays null if jbInit throws before constructing it. The getters then return null instead of
     * failing.
     */
    private RJPPCPortPriorityPortLeftPanel PPCPortPriorityPortLeftPanel;

    public RJPPCPortPriorityPortSouthMainPanel() {
        this(null, null);
    }

    /**
     * Build exceptions are printed and not rethrown, so a failed build leaves a partly filled
     * panel.
     */
    public RJPPCPortPriorityPortSouthMainPanel(
        RJHihDataSupplier aSupplier, RJPPCPortPriorityPortPanel parentPanel) {
        super(aSupplier);
        m_ParentPanel = parentPanel;
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void jbInit() throws Exception{
        // BORDER
        this.setLayout(thisLayout);
        thisLayout.setHgap(8);
        thisLayout.setVgap(4);

        this.setBackground(RJHihGuidance.color("PPCSet/PPCSET_PORT_SOUTHPANEL_BGCOLOR"));

        centerBorder = BorderFactory.createEmptyBorder(4, 8, 4,
            8);
        topBorder = BorderFactory.createEmptyBorder(0, 0, 4, 0);
        treeBorder = BorderFactory.createEmptyBorder(0, 0, 0, 8);
          // Panel
        PPCPortPriorityPortRightPanel = new RJPPCPortPriorityPortRightPanel(supplier,m_ParentPanel);
        // Both children are created before either is added, and the left panel is the source for
        // every getter below.
        PPCPortPriorityPortLeftPanel = new RJPPCPortPriorityPortLeftPanel(supplier,m_ParentPanel);

        //左パネル作成
        this.add(PPCPortPriorityPortLeftPanel,BorderLayout.WEST);

        //右パネル作成
        this.add(PPCPortPriorityPortRightPanel,BorderLayout.EAST);

    }

    public void init(){
    }

    /**
     * Returns true without reading the flag, and does not refresh either child.
     */
    public boolean showPanel(boolean bool){
        init();

        return(true);
    }

    public void ancestorAdded(AncestorEvent event) {
    }

    public void ancestorRemoved(AncestorEvent event) {
    }

    public void ancestorMoved(AncestorEvent event) {
    }

    /**
     * Ignores the button. The parent gives its apply button to the center panel instead.
     */
    public void setapButton(JButton apButton){
    }

    /**
     * Each getter returns null when the left panel was never built, and otherwise returns whatever
     * the left panel returns.
     */
    public JCheckBox GetCheckBox() {
        if(PPCPortPriorityPortLeftPanel !=null){
            return PPCPortPriorityPortLeftPanel.GetCheckBox();
        }
        return null;
    }
    public JTextField GetEditBox() {
        if(PPCPortPriorityPortLeftPanel !=null){
            return PPCPortPriorityPortLeftPanel.GetEditBox();
        }
        return null;
    }
    public JLabel GetLabel() {
        if(PPCPortPriorityPortLeftPanel !=null){
            return PPCPortPriorityPortLeftPanel.GetLabel();
        }
        return null;
    }

    /**
     * Returns the left panel's threshold unit combo, which the parent exposes as
     * GetAllThreComboBox.
     */
    public RJPPCPortThreUnitComboBox GetAllThreComboBox() {
        if(PPCPortPriorityPortLeftPanel !=null){
            return PPCPortPriorityPortLeftPanel.GetAllThreComboBox();
        }
        return null;
    }
    
    public RJPPCPortPriorityPortALlThresholdPanel GetAllThrePanel() {
        if(PPCPortPriorityPortLeftPanel !=null){
            return PPCPortPriorityPortLeftPanel.GetAllThrePanel();
        }
        return null;
    }
}
