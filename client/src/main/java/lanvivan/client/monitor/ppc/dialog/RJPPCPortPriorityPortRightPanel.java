/*
 * Shows the graph area of the tab: a header whose title comes from guidance text, above a chart
 * panel that fills the center of a BorderLayout with gaps of 8 and 4. The preferred size is fixed
 * at 500 by 225. The init, showPanel, ancestor and setapButton methods do nothing here, so
 * showPanel always returns true.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.border.Border;
import javax.swing.event.AncestorEvent;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihPanel;

public class RJPPCPortPriorityPortRightPanel
    extends RJHihPanel {
    // BORDER
    private BorderLayout thisLayout = new BorderLayout();

    private Border centerBorder;
    private final static int TOP_PANEL_HEIGHT = 280;
    private Border topBorder;
    private Border treeBorder;
    private final static int TREE_PANEL_WIDTH = 240;
    
    
    /**
     * Assigned after jbInit, which does not use it.
     */
    RJPPCPortPriorityPortPanel m_ParentPanel;
    
    /**
     * The header is created at field initialization, before the constructor body runs, so its
     * title is fixed once per instance.
     */
    private RJPPCHeaderPanel head = new RJPPCHeaderPanel(RJHihGuidance.text("PPCSet/PPCSET_PORT_LABEL_GRAPH"));
    
    private RJPPCPortPriorityPortChartPanel PPCPortPriorityPortChartPanel= new RJPPCPortPriorityPortChartPanel();

    public RJPPCPortPriorityPortRightPanel() {
        this(null, null);
    }

    /**
     * Build exceptions are printed, and the parent reference is set anyway.
     */
    public RJPPCPortPriorityPortRightPanel(RJHihDataSupplier aSupplier, RJPPCPortPriorityPortPanel parentPanel){
        super(aSupplier);
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        m_ParentPanel = parentPanel;
    }

    void jbInit() throws Exception{
        // BORDER
        this.setLayout(thisLayout);
        thisLayout.setHgap(8);
        thisLayout.setVgap(4);

        // The background and the chart color both come from guidance keys rather than from the
        // supplier.
        this.setBackground(RJHihGuidance.color("PPCSet/PPCSET_PORT_RIGHTPANEL_BGCOLOR"));

        centerBorder = BorderFactory.createEmptyBorder(4, 8, 4,
            8);
        topBorder = BorderFactory.createEmptyBorder(0, 0, 4, 0);
        treeBorder = BorderFactory.createEmptyBorder(0, 0, 0, 8);
        
          // Panel
        setPreferredSize(new Dimension(500,225));
        //ヘッダ作成
        this.add(head, BorderLayout.NORTH);

        //中央パネル作成
        PPCPortPriorityPortChartPanel.setBackground(RJHihGuidance.color("PPCSet/PPCSET_PORT_GRAPHPANEL_BGCOLOR"));
        // The chart is added last, so it takes the space left under the header.
        this.add(PPCPortPriorityPortChartPanel,BorderLayout.CENTER);

    }

    public void init(){
    }

    /**
     * Returns true without reading the flag.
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

    public void setapButton(JButton apButton){
    }


}
