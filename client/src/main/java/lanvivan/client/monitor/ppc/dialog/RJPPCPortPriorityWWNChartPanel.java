/*
 * Placeholder chart area: a BorderLayout with 8/4 gaps that holds a reference to the main WWN
 * panel but places no components. Its show, ancestor and button hooks have no effect.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.border.Border;
import javax.swing.event.AncestorEvent;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihPanel;

public class RJPPCPortPriorityWWNChartPanel extends RJHihPanel {
	private BorderLayout thisLayout = new BorderLayout();
	private Border centerBorder;
	private final static int TOP_PANEL_HEIGHT = 280;
	private Border topBorder;
	private Border treeBorder;
	private final static int TREE_PANEL_WIDTH = 240;

	public RJPPCPortPriorityWWNPanel m_DlgMainPanel = null;

	/**
	 * RJPPCPortPriorityWWNChartPanel constructor
	 */
	public RJPPCPortPriorityWWNChartPanel() {
		// The no-argument form leaves both the supplier and the main panel null.
		this(null, null);
	}

	/**
	* RJPPCPortPriorityWWNChartPanel constructor
	*
	* @param supplier
	*/
	public RJPPCPortPriorityWWNChartPanel(RJHihDataSupplier supplier, RJPPCPortPriorityWWNPanel dlgmain) {
		super(supplier);
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Set after jbInit, so layout setup never sees the main panel.
		m_DlgMainPanel = dlgmain;
	}

	/**
	 * jbInit
	 *
	 * @throws Exception
	 */
	void jbInit() throws Exception {
		this.setLayout(thisLayout);
		thisLayout.setHgap(8);
		thisLayout.setVgap(4);

		centerBorder = BorderFactory.createEmptyBorder(4, 8, 4, 8);
		topBorder		 = BorderFactory.createEmptyBorder(0, 0, 4, 0);
		treeBorder	 = BorderFactory.createEmptyBorder(0, 0, 0, 8);

	}//jbInit()

	public void init() {

	}//init()

	/**
	 * @param visible
	 */
	public boolean showPanel(boolean visible) {
		// Returns true for either visible value, since init does nothing.
		init();
		return true;
	}

    public void ancestorAdded(AncestorEvent e) {
    }
    public void ancestorRemoved(AncestorEvent e) {
    }
    public void ancestorMoved(AncestorEvent e) {
    }

	/**
	 * The button passed in is not used.
	 */
	public void setapButton(JButton t) {
		return;
	}

}//class RJPPCPortPriorityWWNChartPanel extends RJHihPanel {

//end of file
