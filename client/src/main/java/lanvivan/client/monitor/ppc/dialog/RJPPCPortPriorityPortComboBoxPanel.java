/*
 * Holds a single port combo box in the west region and reacts to selection changes by updating a
 * parent RJPPCPortPriorityPortPanel. jbInit fills the combo with two localized entries and passes
 * this panel to setItems along with them. comboItemChanged stores a non-negative index in
 * m_ComboItemIndex. It then asks the parent's table root element to repaint and the parent's north
 * panel to reset its listener, and it sets the parent's label to IOPS or MiB/s. The parent is
 * optional: with a null parent only the stored index changes.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.border.Border;
import javax.swing.event.AncestorEvent;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihPanel;
import lanvivan.client.monitor.ppc.setport.RJPPCPerfComboBoxPort;

//======================================================================
//
//        F i l e  :  RJPPCPortPriorityPortComboBoxPanel.Java
//======================================================================
public class RJPPCPortPriorityPortComboBoxPanel extends RJHihPanel{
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
	 * Built once when the class loads; the order matters because comboItemChanged treats index 0
	 * as IOPS and every other index as MiB/s.
	 */
	private final static String[] combItems = {
		RJHihGuidance.text("PPCSet/PPCSET_PORTRATECOMBO_IO" ),
		RJHihGuidance.text("PPCSet/PPCSET_PORTRATECOMBO_MB" )};

	/**
	 * Created by the field initializer, which runs before the constructor body, so it already
	 * exists when jbInit configures it.
	 */
	private RJPPCPerfComboBoxPort	comboBox		= new RJPPCPerfComboBoxPort();

	/**
	 * Last index passed to comboItemChanged other than -1; it starts at 0, the first entry.
	 */
	int										m_ComboItemIndex	= 0;
	/**
	 * Stays null when the no-argument constructor is used; every use below checks for null first.
	 */
	public RJPPCPortPriorityPortPanel						m_DlgMainPanel = null;

	//======================================
	//-- Constructor 1                    --
	//======================================
	public RJPPCPortPriorityPortComboBoxPanel() {
		// Supplier and parent are both null, so selection changes affect only the stored index.
		this(null,null);
	}

	//======================================
	//-- Constructor 2                   --
	//======================================
	public RJPPCPortPriorityPortComboBoxPanel(RJHihDataSupplier supplier,RJPPCPortPriorityPortPanel DlgMainPanel) {
		super(supplier);
		// Stored before jbInit runs, so the parent reference is already set when the combo is
		// configured.
		m_DlgMainPanel						= DlgMainPanel;
		try {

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

		//----------------------------
		//-- Create Border          --
		//----------------------------
		centerBorder = BorderFactory.createEmptyBorder(4, 8, 4, 8);
		topBorder = BorderFactory.createEmptyBorder(0, 0, 4, 0);
		treeBorder = BorderFactory.createEmptyBorder(0, 0, 0, 8);

		//ComboBox
		comboBox.setItems(combItems, this);
		comboBox.setFont( RJHihDef.normalFont );
		// In the west region the combo keeps its preferred width and is stretched only vertically.
		add(comboBox, BorderLayout.WEST);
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
	/**
	 * Hands out the field itself, so callers act on the same combo that is shown.
	 */
	public RJPPCPerfComboBoxPort GetComboBox(){
		return comboBox;
	}
	public void comboItemChanged( int itemIndex ) {
		// An index of -1 returns at once, so the stored index, table and label keep their previous
		// state.
		if( itemIndex==-1 ) return;
		m_ComboItemIndex = itemIndex;
		// Runs only when the parent, its table and that table's root element are all non-null; a
		// panel built without a parent skips it.
		if(m_DlgMainPanel!=null&&m_DlgMainPanel.GetTable()!=null&&m_DlgMainPanel.GetTable().PPCPortPriorityPoRootElement!=null){
			m_DlgMainPanel.GetTable().PPCPortPriorityPoRootElement.RepaintTable();
			m_DlgMainPanel.getNorthMainPanel().setTBListner();
		}
		// The label is updated independently of the table block, so it changes even when no table
		// exists yet.
		if(m_DlgMainPanel!=null&&m_DlgMainPanel.GetLabel()!=null)
		{
			// For example, index 0 gives IOPS, while index 1 or any larger index gives MiB/s.
			if(itemIndex==0)
				m_DlgMainPanel.GetLabel().setText("IOPS");
			else
				m_DlgMainPanel.GetLabel().setText("MiB/s");
		}

	}
	/**
	 * Returns 0 until a selection other than -1 has been reported.
	 */
	public int getComboItemIndex(){
		return m_ComboItemIndex;
	}
}
