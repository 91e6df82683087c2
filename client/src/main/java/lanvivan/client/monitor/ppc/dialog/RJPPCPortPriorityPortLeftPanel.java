/*
 * Builds a left-side panel with a preferred size of 270 by 225 pixels. A header in the north
 * region shows a threshold title with a check box, and an RJPPCPortPriorityPortALlThresholdPanel
 * fills the center. Background colors come from guidance lookups. The constructor stores the
 * parent RJPPCPortPriorityPortPanel and then runs jbInit, which creates the threshold panel from
 * the inherited supplier and this panel. The getters expose the check box and, through the
 * threshold panel, its edit box, label and unit combo box. Each of these getters returns null if
 * jbInit failed before the threshold panel was created.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.awt.BorderLayout;
import java.awt.Dimension;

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

//======================================================================
//
//        F i l e  :  RJPPCPortPriorityPortLeftPanel.Java
//======================================================================
public class RJPPCPortPriorityPortLeftPanel extends RJHihPanel{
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

	/**
	 * Set by the constructor before jbInit runs; it is null when the no-argument constructor is
	 * used.
	 */
	RJPPCPortPriorityPortPanel m_ParentPanel;

	/**
	 * Created during field initialization with a localized title, so it exists before jbInit
	 * places the check box inside it.
	 */
	private RJPPCHeaderPanel headerPanel = new RJPPCHeaderPanel(RJHihGuidance.text("PPCSet/PPCSET_PORT_LABEL_THRESHOLD"));
	/**
	 * Remains null until jbInit assigns it; the getters below test for that case.
	 */
	private RJPPCPortPriorityPortALlThresholdPanel PPCPortPriorityPortALlThresholdPanel;
	/**
	 * Created with the instance, so GetCheckBox returns a box even if jbInit fails.
	 */
	private JCheckBox CheckBox = new JCheckBox();



	//======================================
	//-- Constructor 1                    --
	//======================================
	public RJPPCPortPriorityPortLeftPanel() {
		// Forwards null for both the supplier and the parent panel.
		this(null,null);
	}

	//======================================
	//-- Constructor 2                   --
	//======================================
	public RJPPCPortPriorityPortLeftPanel(RJHihDataSupplier supplier,RJPPCPortPriorityPortPanel parentPanel) {
		super(supplier);
		// Assigned before jbInit, so the parent is already set when the threshold panel receives
		// this panel.
		m_ParentPanel = parentPanel;
		try {

			// An exception is printed rather than thrown, which can leave the threshold panel null
			// and the header not yet added.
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
		thisLayout.setHgap(8);
		thisLayout.setVgap(4);
		// The color comes from a guidance key rather than a constant, so it follows the configured
		// scheme.
		this.setBackground(RJHihGuidance.color( "PPCSet/PPCSET_PORT_LEFTPANEL_BGCOLOR"));

		//----------------------------
		//-- Create Border          --
		//----------------------------
		centerBorder = BorderFactory.createEmptyBorder(4, 8, 4, 8);
		topBorder = BorderFactory.createEmptyBorder(0, 0, 4, 0);
		treeBorder = BorderFactory.createEmptyBorder(0, 0, 0, 8);

		// Uses the supplier field inherited from the superclass, and it is created here and not as
		// a field initializer because it also needs this panel.
		PPCPortPriorityPortALlThresholdPanel = new RJPPCPortPriorityPortALlThresholdPanel(supplier,this);
		// Preferred size is 270 pixels wide and 225 pixels tall; the enclosing layout decides how
		// much of it is honored.
		this.setPreferredSize(new Dimension(270,225));


		// The check box is placed in the header instead of being added to this panel directly.
		headerPanel.setComponent(CheckBox);
		CheckBox.setBackground(RJHihGuidance.color( "PPCSet/PPCSET_HEADER_BACKCOLOR"));
		// North region: the header keeps its preferred height and spans the full width.
		this.add(headerPanel, BorderLayout.NORTH);

		PPCPortPriorityPortALlThresholdPanel.setBackground(RJHihGuidance.color( "PPCSet/PPCSET_PORT_THREPANEL_BGCOLOR"));
		// Center region: the threshold panel takes all space left below the header.
		this.add(PPCPortPriorityPortALlThresholdPanel, BorderLayout.CENTER);

	}


	//======================================
	//-- Call -> showPanel                --
	//======================================
	public void init(){

	}

	public boolean showPanel(boolean preUpdate) {
		init();
		return true;
	}

	public void ancestorAdded(AncestorEvent event) {}
	public void ancestorRemoved(AncestorEvent event) {}
	public void ancestorMoved(AncestorEvent event) {}

	public void setapButton(JButton jbu){

	}

	public JCheckBox GetCheckBox(){
		return CheckBox;
	}
	public JTextField GetEditBox(){

		// Delegates to the threshold panel and returns null when that panel does not exist.
		if(PPCPortPriorityPortALlThresholdPanel!=null){
			return PPCPortPriorityPortALlThresholdPanel.GetEditBox();
		}
		return null;

	}
	public JLabel GetLabel(){
		// Same null rule: the label is fetched from the threshold panel when it exists.
		if(PPCPortPriorityPortALlThresholdPanel!=null){
			return PPCPortPriorityPortALlThresholdPanel.GetLabel();
		}
		return null;
	}
	public RJPPCPortThreUnitComboBox GetAllThreComboBox(){
		// Returns the threshold panel's unit combo box, or null if that panel was never created.
		if(PPCPortPriorityPortALlThresholdPanel!=null){
			return PPCPortPriorityPortALlThresholdPanel.GetComboBox();
		}
		return null;
	}
	public RJPPCPortPriorityPortALlThresholdPanel GetAllThrePanel(){
		// Returns the threshold panel itself, which is null if jbInit never created it.
		if(PPCPortPriorityPortALlThresholdPanel!=null){
			return PPCPortPriorityPortALlThresholdPanel;
		}
		return null;
	}

}
