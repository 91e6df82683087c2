/*
 * Lays out a right-hand panel with a header label on top and the WWN chart in the center, using
 * BorderLayout gaps of 8 and 4. init, showPanel, the ancestor handlers and setapButton do no work.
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

public class RJPPCPortPriorityWWNRightPanel extends RJHihPanel {


  private BorderLayout thisLayout = new BorderLayout();
  private Border centerBorder;

  private Border topBorder;
  private static final int TOP_PANEL_HEIGHT = 280;

  private Border treeBorder;
  private static final int TREE_PANEL_WIDTH = 240;

public RJPPCPortPriorityWWNPanel m_DlgMainPanel = null;

  private RJPPCHeaderPanel headerPanel
      = new RJPPCHeaderPanel(RJHihGuidance.text("PPCSet/PPCSET_WWN_LABEL_GRAPH"));

  private RJPPCPortPriorityWWNChartPanel PPCPortPriorityPortChartPanel = new RJPPCPortPriorityWWNChartPanel();

  public RJPPCPortPriorityWWNRightPanel(){
	  this(null, null);
  }

  public RJPPCPortPriorityWWNRightPanel(RJHihDataSupplier supplier,
		  RJPPCPortPriorityWWNPanel argDlgMainPanel) {
    super(supplier);
	try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // Assigned after jbInit, so jbInit cannot reach the main panel.
    m_DlgMainPanel = argDlgMainPanel;
  }

  void jbInit() throws Exception {

    this.setLayout(thisLayout);
    thisLayout.setHgap(8);
    thisLayout.setVgap(4);

    setBackground(RJHihGuidance.color("PPCSet/PPCSET_WWN_RIGHTPANEL_BGCOLOR"));

    centerBorder = BorderFactory.createEmptyBorder(4, 8, 4, 8);

    topBorder = BorderFactory.createEmptyBorder(0, 0, 4, 0);

    treeBorder = BorderFactory.createEmptyBorder(0, 0, 0, 8);

    // The preferred size of 300 by 225 is what an enclosing layout sees for this panel.
    this.setPreferredSize(new Dimension(300, 225));

    this.add(headerPanel, BorderLayout.NORTH);




	PPCPortPriorityPortChartPanel.setBackground(RJHihGuidance.color("PPCSet/PPCSET_WWN_GRAPHPANEL_BGCOLOR"));
    this.add(PPCPortPriorityPortChartPanel, BorderLayout.CENTER);

  }

  public void init(){

  }

  public boolean showPanel(boolean updateKind){
	this.init();
	return true;
  }

  public void ancestorAdded(AncestorEvent e) {
  }
  public void ancestorRemoved(AncestorEvent e) {
  }
  public void ancestorMoved(AncestorEvent e) {
  }

  public void setapButton(JButton but){

  }
}
