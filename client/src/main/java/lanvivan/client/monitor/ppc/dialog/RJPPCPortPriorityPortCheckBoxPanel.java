/*
 * Lays out an RJHihPanel with a BorderLayout and creates three empty-border insets, and it places
 * no components inside itself. Construction passes the supplier up to RJHihPanel and then calls
 * jbInit. Any exception from jbInit is reported by printing its stack trace, so construction still
 * completes. showPanel runs init, which has an empty body, and returns true; the ancestor
 * callbacks and setapButton have empty bodies too.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.border.Border;
import javax.swing.event.AncestorEvent;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihPanel;

//======================================================================
//
//        F i l e  :  RJPPCPortPriorityPortCheckBoxPanel.Java
//======================================================================
public class RJPPCPortPriorityPortCheckBoxPanel extends RJHihPanel{
	//--------------------------------
	//-- BorderLayout                --
	//--------------------------------
	private BorderLayout thisLayout = new BorderLayout();

	private Border centerBorder;

	private static final int TOP_PANEL_HEIGHT = 280;
	private Border topBorder;

	//--------------------------------
	//-- Border                      --
	//--------------------------------
	private Border treeBorder;

	private static final int TREE_PANEL_WIDTH = 240;



	//======================================
	//-- Constructor 1                    --
	//======================================
	public RJPPCPortPriorityPortCheckBoxPanel() {
		// The no-argument form forwards null as the supplier.
		this(null);
	}

	//======================================
	//-- Constructor 2                   --
	//======================================
	public RJPPCPortPriorityPortCheckBoxPanel(RJHihDataSupplier supplier) {
		// The supplier must reach the superclass before jbInit touches the layout, and the
		// language forces this order.
		super(supplier);

		try {

			// jbInit exceptions stop here and are printed, and the constructor still returns
			// normally.
			jbInit();
		}
		catch (Exception e) {

			e.printStackTrace();
		}
	}

	//======================================
	//-- Component initialization         --
	//======================================
	void jbInit() throws Exception {

		//----------------------------
		//-- Set Layout             --
		//----------------------------
		this.setLayout(thisLayout);
		// Horizontal gap 8 pixels between side regions and center, vertical gap 4 pixels between
		// top, center and bottom regions.
		thisLayout.setHgap(8);
		thisLayout.setVgap(4);

		//----------------------------
		//-- Create Border          --
		//----------------------------
		centerBorder = BorderFactory.createEmptyBorder(4, 8, 4, 8);
		// Argument order is top, left, bottom, right, so topBorder adds 4 pixels below and
		// treeBorder adds 8 pixels to the right.
		topBorder = BorderFactory.createEmptyBorder(0, 0, 4, 0);
		treeBorder = BorderFactory.createEmptyBorder(0, 0, 0, 8);


	}


	//======================================
	//-- Call -> showPanel                --
	//======================================
	public void init(){

	}

	/**
	 * Returns true whatever preUpdate holds, since the flag is never examined.
	 */
	public boolean showPanel(boolean preUpdate) {
		init();
		return true;
	}

	/**
	 * Ancestor events are received with no action taken.
	 */
	public void ancestorAdded(AncestorEvent event) {}
	public void ancestorRemoved(AncestorEvent event) {}
	public void ancestorMoved(AncestorEvent event) {}

	public void setapButton(JButton jbu){

	}

}
