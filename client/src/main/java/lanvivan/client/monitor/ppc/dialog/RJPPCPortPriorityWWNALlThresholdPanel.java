/*
 * Input panel for a threshold applied to all WWNs: a value text field beside an IO/MB unit combo
 * box. Both stay disabled and grey until the check box taken from the left panel is selected.
 * Unselecting it disables them again. Checking, typing or changing the unit each clears or
 * reformats the field. Once setFormatStandBy(true) has been called, these user changes set
 * m_bClientStatusChangeFlag on the main WWN panel, so that panel must be non-null by then.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.event.AncestorEvent;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihPanel;
import lanvivan.client.monitor.ppc.setwwn.RJPPCPPCThreUnitComboBox;

/**
 * Panel for entering a threshold applied to all WWNs (value field and unit combo box).
 */
public class RJPPCPortPriorityWWNALlThresholdPanel extends RJHihPanel {
	private Border centerBorder;
	private final static int TOP_PANEL_HEIGHT = 280;
	private Border topBorder;
	private Border treeBorder;
	private final static int TREE_PANEL_WIDTH = 240;
	private RJPPCTextField jTextField1 = new RJPPCTextField();

	private RJPPCPPCThreUnitComboBox UnitCombo = new RJPPCPPCThreUnitComboBox();
	/**
	 * Index 0 is the IO entry and index 1 the MB entry; comboItemChanged relies on this order.
	 */
	private static final String[] combItems = {
		RJHihGuidance.text("PPCSet/PPCSET_WWNTHRECOMBO_IO"),			//IO
		RJHihGuidance.text("PPCSet/PPCSET_WWNTHRECOMBO_MB")				//MB
	};

	private final static int EDITFIELD_MAXLEN = 5;		//max input length of the value field

	private RJPPCPortPriorityPortLeftPanel m_Parent = null;
	private JCheckBox m_CheckBox = null;
	private RJPPCPortPriorityWWNLeftPanel m_LeftPanel = null;

	/**
	 * While false, state changes made during setup leave the main panel's change flag untouched;
	 * setFormatStandBy turns the tracking on.
	 */
	private boolean m_bFormatStandByFlg = false;
    public RJPPCPortPriorityWWNPanel m_DlgMainPanel = null;
    JLabel jLabel1 = new JLabel();

	/**
	 * RJPPCPortPriorityWWNALlThresholdPanel constructor
	 */
	public RJPPCPortPriorityWWNALlThresholdPanel() {
		this(null, null, null);
	}

	/**
	* RJPPCPortPriorityWWNALlThresholdPanel constructor
	*
	* @param supplier
	*/
	public RJPPCPortPriorityWWNALlThresholdPanel(
				RJHihDataSupplier supplier,
				RJPPCPortPriorityWWNPanel dlgmainpanel,
				RJPPCPortPriorityWWNLeftPanel leftpanel
				) {
		// The main and left panels are stored before jbInit because it reads the left panel's
		// check box. With a null left panel, as the no-argument constructor passes, jbInit throws.
		// The exception is printed and the panel is left partly built.
		super(supplier);
		m_DlgMainPanel	= dlgmainpanel;
		m_LeftPanel		= leftpanel;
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
		// The field starts empty, disabled and grey, matching the unchecked state that
		// capaStateChanged restores.
		jTextField1.setMaxLen(EDITFIELD_MAXLEN);
		jTextField1.setEnabled(false);
		jTextField1.setBackground(Color.lightGray);
		jTextField1.setText("");
		UnitCombo.setEnabled(false);

		//the check box of the left panel enables or disables the input
		m_CheckBox			= m_LeftPanel.GetCheckBox();

		m_CheckBox.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				capaStateChanged(e);
			}
		});
		jTextField1.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				this_keyReleased(e);
			}
		});

		// With no layout manager, the bounds below fix the positions: the field spans x 6 to 88
		// and the combo starts at 92, leaving a 4-pixel gap.
		this.setLayout(null);						//absolute positioning

		centerBorder = BorderFactory.createEmptyBorder(4, 8, 4, 8);
		topBorder		 = BorderFactory.createEmptyBorder(0, 0, 4, 0);
		treeBorder	 = BorderFactory.createEmptyBorder(0, 0, 0, 8);

		setBackground(RJHihGuidance.color("PPCSet/PPCSET_WWN_THREPANEL_BGCOLOR"));

		jTextField1.setBounds(new Rectangle(6, 8, 82, 21));
		jLabel1.setText("IOPs");
		UnitCombo.setBounds(new Rectangle(92, 8, 86, 21));

		this.add(jTextField1, null);
		this.add(UnitCombo, null);

		// The items are given in combItems order, so index 0 is IO.
		UnitCombo.setItems(combItems, this);
		UnitCombo.setFont(RJHihDef.normalFont);

	}//jbInit()

	public void init() {

	}//init()

	/**
	 * @param visible
	 */
	public boolean showPanel(boolean visible) {
		// init is empty, so this always returns true whatever visible is.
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
	 * The button argument is ignored.
	 */
	public void setapButton(JButton t) {
		return;
	}

	/**
	 * @return threshold value field
	 */
	public JTextField GetEditBox(){
		return jTextField1;
	}

	/**
	 * Called when the unit selection changes; resets the value field format.
	 * @param idx index of the selected unit
	 */
	public void comboItemChanged(int idx) {
        // Index 0 (IO) uses the one-argument field format; any other index adds a second argument
        // of 3. The text is cleared either way, so switching units drops the typed value.
        if(idx==0){
            jTextField1.setField(EDITFIELD_MAXLEN);   //IOPs
        }
        else{
            jTextField1.setField(EDITFIELD_MAXLEN, 3); //MB/s
        }
        jTextField1.setText("");

		// This counts as a user change only when tracking is on and the main panel's all-threshold
		// default-input flag is false.
		if( m_bFormatStandByFlg == true ){
            if( m_DlgMainPanel.m_bAllThreDefInputFlg == false ){
                m_DlgMainPanel.m_bClientStatusChangeFlag = true;
            }
		}
	}

	/**
	 * Enables or disables the input according to the check box state.
	 * @param ie ItemEvent
	 */
	private void capaStateChanged(ItemEvent ie){
		// Both branches clear the text, so toggling the check box always discards the entered
		// value.
		boolean selectedf = ((JCheckBox)ie.getSource()).isSelected();

		if(selectedf==true){
			jTextField1.setBackground(Color.white);
			jTextField1.setEnabled(true);
			jTextField1.setText("");
			UnitCombo.setEnabled(true);

		}else{
			jTextField1.setBackground(Color.lightGray);
			jTextField1.setEnabled(false);
			jTextField1.setText("");
			UnitCombo.setEnabled(false);
		}

        // The same change rule as comboItemChanged applies here.
        if( m_bFormatStandByFlg == true ){
            if( m_DlgMainPanel.m_bAllThreDefInputFlg == false ){
                m_DlgMainPanel.m_bClientStatusChangeFlag = true;
            }
        }
	}

	/**
	* @return unit combo box
	*/
	public RJPPCPPCThreUnitComboBox GetComboBox(){
		return UnitCombo;
	}

	/**
	 * Unlike the other handlers, any key release marks a change whenever tracking is on,
	 * regardless of m_bAllThreDefInputFlg.
	 */
	final void this_keyReleased(KeyEvent e) {
		if( m_bFormatStandByFlg == true )
			m_DlgMainPanel.m_bClientStatusChangeFlag = true;
	}

    public void setFormatStandBy(boolean flg){
    	m_bFormatStandByFlg = flg;
    }


}//class RJPPCPortPriorityWWNALlThresholdPanel extends RJHihPanel {

//end of file
