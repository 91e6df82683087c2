/*
 * Middle section of the WWN priority dialog. The WWN list panel sits in the centre on a padded,
 * coloured background, and the all-WWN threshold panel is placed south. Its getters pass through
 * to those two child panels, returning null if a child was never built. showPanel clears the
 * supplier's WWN ability cache before showing the list. SetApplyData checks the threshold input
 * read through the main panel, then sends an all-WWN threshold to the supplier, but only when the
 * main panel's change flag is set.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.event.AncestorEvent;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihPanel;
import lanvivan.client.monitor.ppc.setwwn.RJPPCPPCThreUnitComboBox;
import lanvivan.client.monitor.ppc.setwwn.RJPPCPerfComboBoxWWN;

/**
 * Center panel of the WWN priority settings: WWN list (north) and all-threshold input (south).
 */
public class RJPPCPortPriorityWWNCenterPanel extends RJHihPanel {
	private BorderLayout thisLayout = new BorderLayout();
	private Border centerBorder;
	private final static int TOP_PANEL_HEIGHT = 280;
	private Border topBorder;
	private Border treeBorder;
	private final static int TREE_PANEL_WIDTH = 240;

	public RJPPCPortPriorityWWNPanel m_DlgMainPanel = null;

	private RJPPCPortPriorityWWNSouthMainPanel PPCPortPriorityPortSouthMainPanel;
	private RJPPCPortPriorityWWNNorthMainPanel PPCPortPriorityPortNorthMainPanel;

	/**
	 * These codes are passed as the first two arguments of ChgPPCWWNPriorityInfoAll: adopted or
	 * not, then the unit (1 for IOPS, 2 for MB/s).
	 */
	private static final int ALLTHRE_ADOPTED = 1;
	private static final int ALLTHRE_NOTADOPTED = 0;
	private static final int ALLTHRE_UNIT_IOPS = 1;
	private static final int ALLTHRE_UNIT_MBPS = 2;

	/**
	 * RJPPCPortPriorityWWNCenterPanel constructor
	 */
	public RJPPCPortPriorityWWNCenterPanel() {
		this(null, null);
	}

	/**
	* RJPPCPortPriorityWWNCenterPanel constructor
	*
	* @param supplier
	*/
	public RJPPCPortPriorityWWNCenterPanel(
		RJHihDataSupplier supplier,
		RJPPCPortPriorityWWNPanel dlgMainPanel
	) {
		super(supplier);
		// Assigned before jbInit, unlike the sibling panels, because jbInit passes it to both
		// child panels.
		m_DlgMainPanel = dlgMainPanel;
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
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

		setBackground(RJHihGuidance.color("PPCSet/PPCSET_WWN_CENTERPANEL_BGCOLOR"));

		centerBorder = BorderFactory.createEmptyBorder(4, 8, 4, 8);
		topBorder		 = BorderFactory.createEmptyBorder(0, 0, 4, 0);
		treeBorder	 = BorderFactory.createEmptyBorder(0, 0, 0, 8);

		// This uses the inherited supplier field set by super(supplier).
		PPCPortPriorityPortSouthMainPanel = new RJPPCPortPriorityWWNSouthMainPanel(supplier, m_DlgMainPanel);

		PPCPortPriorityPortNorthMainPanel = new RJPPCPortPriorityWWNNorthMainPanel(supplier, m_DlgMainPanel);

		//the WWN list sits on a background panel with a margin
		JPanel northpanel = new JPanel(new BorderLayout());
		northpanel.setBorder(BorderFactory.createEmptyBorder(4,4,4,4));
		northpanel.setBackground(RJHihGuidance.color("PPCSet/PPCSET_WWN_LISTGROUNDPANEL_BGCOLOR"));
		northpanel.add(PPCPortPriorityPortNorthMainPanel, BorderLayout.CENTER);
		this.add(northpanel, BorderLayout.CENTER);

		this.add(PPCPortPriorityPortSouthMainPanel, BorderLayout.SOUTH);

	}//jbInit()

	public void init() {

	}//init()

	/**
	 * @param visible
	 */
	public boolean showPanel(boolean visible) {
		// The cache is cleared first, then the WWN list panel is shown.
		supplier.clearWWNAbilityCache();

		init();

		PPCPortPriorityPortNorthMainPanel.showPanel(true);
		return true;
	}

    public void ancestorAdded(AncestorEvent e) {
    }
    public void ancestorRemoved(AncestorEvent e) {
    }
    public void ancestorMoved(AncestorEvent e) {
    }

	public void setapButton(JButton t) {
		return;
	}

	public RJPPCPerfComboBoxWWN GetComboBox() {
		// This returns null if jbInit failed before the north panel was created.
		if(PPCPortPriorityPortNorthMainPanel != null){
			return PPCPortPriorityPortNorthMainPanel.GetComboBox();
		}
		return null;
	}

	public RJHihPPCWWNTablePanel GetTable() {
		if(PPCPortPriorityPortNorthMainPanel != null){
			return PPCPortPriorityPortNorthMainPanel.GetTable();
		}
		return null;
	}

	public JCheckBox GetCheckBox() {
		if(PPCPortPriorityPortSouthMainPanel != null){
			return PPCPortPriorityPortSouthMainPanel.GetCheckBox();
		}
		return null;
	}

	public JTextField GetEditBox() {
		if(PPCPortPriorityPortSouthMainPanel != null){
			return PPCPortPriorityPortSouthMainPanel.GetEditBox();
		}
		return null;
	}

	/**
	 * Applies the all-WWN threshold setting.
	 *
	 * @return true on success, false if the threshold is checked but empty
	 */
	public boolean SetApplyData(){
		// Never changes, so the method returns true whenever it gets past the empty-value check.
		boolean ret_flg = true;
		supplier.getDataControl();

		// The check box and edit box are read through the main panel. The edit box must be an
		// RJPPCTextField for the getValue casts below.
		JCheckBox capa_checkbox = m_DlgMainPanel.GetCheckBox();
		JTextField capa_jTextField = m_DlgMainPanel.GetEditBox();
		String str = new String(capa_jTextField.getText());
		// A checked box with empty text shows message 5068 (argument 3) and returns false before
		// anything is sent, even when nothing changed.
		if(capa_checkbox.isSelected() && str.length() == 0){
			m_DlgMainPanel.MsgBox(supplier.getDataControl(), 5068, 3);
			return false;
		}

		//only send when the user changed something
		if(m_DlgMainPanel.m_bClientStatusChangeFlag){
			if(capa_checkbox.isSelected()){
				if(str.length() != 0 && capa_checkbox.isSelected())
				{
					// The unit comes from the south panel's combo: index 0 selects IOPS, any other
					// index MB/s.
					if(PPCPortPriorityPortSouthMainPanel.GetAllThreComboBox().getSelectedIndex() == 0){
						supplier.ChgPPCWWNPriorityInfoAll(ALLTHRE_ADOPTED, ALLTHRE_UNIT_IOPS, ((RJPPCTextField)capa_jTextField).getValue());
						System.out.println("Enable : "+ALLTHRE_ADOPTED);
						System.out.println("IO/MB : "+ALLTHRE_UNIT_IOPS);
						System.out.println("Value : "+((RJPPCTextField)capa_jTextField).getValue());
					}
					else{
						supplier.ChgPPCWWNPriorityInfoAll(ALLTHRE_ADOPTED, ALLTHRE_UNIT_MBPS, ((RJPPCTextField)capa_jTextField).getValue());
						System.out.println("Enable : "+ALLTHRE_ADOPTED);
						System.out.println("IO/MB : "+ALLTHRE_UNIT_MBPS);
						System.out.println("Value : "+((RJPPCTextField)capa_jTextField).getValue());
					}
				}
			}
			else
			{
				// When disabled, the unit is sent as IOPS and the value as 0.
				supplier.ChgPPCWWNPriorityInfoAll(ALLTHRE_NOTADOPTED, ALLTHRE_UNIT_IOPS, 0L);
				System.out.println("Enable : "+ALLTHRE_NOTADOPTED);
				System.out.println("IO/MB : "+ALLTHRE_UNIT_IOPS);
				System.out.println("Value : "+0);
			}
		}
		return ret_flg;
	}


	/**
	* @return unit combo box of the all-WWN threshold
	*/
	public RJPPCPPCThreUnitComboBox GetAllThreComboBox() {
		// Like the other getters, this passes through to the south panel and returns null if it is
		// absent.
		if( PPCPortPriorityPortSouthMainPanel != null ){
			return PPCPortPriorityPortSouthMainPanel.GetAllThreComboBox();
		}
		return null;
	}

	public RJPPCPortPriorityWWNNorthMainPanel GetNorthMainPanel(){
		if( PPCPortPriorityPortNorthMainPanel != null ){
			return PPCPortPriorityPortNorthMainPanel;
		}

		return null;
	}

	public RJPPCPortPriorityWWNALlThresholdPanel GetAllThrePanel() {
		if(PPCPortPriorityPortSouthMainPanel != null){
			return PPCPortPriorityPortSouthMainPanel.GetAllThrePanel();
		}
		return null;
	}



}//class RJPPCPortPriorityWWNCenterPanel extends RJHihPanel {

//end of file
