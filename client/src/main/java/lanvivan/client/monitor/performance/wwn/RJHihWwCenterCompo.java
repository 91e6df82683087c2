/*
 * Builds the WWN tab's center area of the performance monitor. It holds an axis-scale combo row on
 * a chart panel, a tree panel linked to the shared table panel, an administrator-only PPC button
 * and a two-line control-mode panel. In boot mode 1 the constructor returns at once and leaves
 * these components unset. A button click registers this object with the supplier and opens a PPC
 * dialog while the parent frame is disabled. When the dialog ends with error level 0, the
 * registration is cleared and the parent is re-initialised. The control-status methods map the
 * supplier's control flag onto the mode label.
 */
package lanvivan.client.monitor.performance.wwn;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.performance.RJHihPerfCenterCompo;
import lanvivan.client.monitor.performance.RJHihPerfCenterPanel;
import lanvivan.client.monitor.performance.RJHihPerfPPCTreePanel;
import lanvivan.client.monitor.performance.RJHihPerfTablePanel;
import lanvivan.client.monitor.ppc.dialog.RJPPCDialog;
import lanvivan.serverex.arg.monitor.ArgPPCControlInfo;
import lanvivan.serverex.data.PPCControlInfo;

public class RJHihWwCenterCompo
	extends RJHihPerfCenterCompo {
	private JLabel m_CtrlModeLabel =
		new JLabel(RJHihGuidance.text("WWN/CTRL_MODE_NO_CONTROL"));
	private JLabel m_CtrlCaptionLabel =
		new JLabel(RJHihGuidance.text("WWN/CTRL_MODE_CAPTION"));
	private JPanel m_CtrlModePanel = null;
	/**
	 * Last control flag read by getCtrlStatus or passed to setCtrlStatusEX: 1 or 2 means port
	 * control, 3 means WWN control, and any other value means no control.
	 */
	public int m_CtrlModeStatus = 0;
	
	private RJPPCDialog PPCDialog = null;
	/**
	 * True only while funcButton_actionPerformed is inside openDialog, so a second click during
	 * that time does nothing.
	 */
	private boolean openDialog = false;
	
	public RJHihWwCenterCompo(RJHihPerfCenterPanel parent, RJHihDataSupplier supp) {
		super(parent, supp);
		int nBootMode = supp.getBootMode();
		if (nBootMode == 1)
		{
			// boot mode 1 builds no components
			return;
		}

		RJHihPerfTablePanel tablePanel = parent.getTablePanel();

		if (nBootMode == 1 || !supp.isAdministrator()) {
			buttonCompo = new JLabel();
		} else {
			buttonCompo = parent.newButton("WWN/PPC");
			((JButton) buttonCompo).addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					RJHihWwCenterCompo.this.funcButton_actionPerformed(e);
				}
			});
		}
		
		m_CtrlModePanel = new JPanel();
		m_CtrlModePanel.setOpaque(false);
		
		m_CtrlCaptionLabel.setOpaque(false);
		m_CtrlModeLabel.setOpaque(false);
		
		m_CtrlCaptionLabel.setFont(RJHihDef.boldFont);
		m_CtrlModeLabel.setFont(RJHihDef.boldFont);
		
		m_CtrlCaptionLabel.setHorizontalAlignment(SwingConstants.LEFT);
		m_CtrlModeLabel.setHorizontalAlignment(SwingConstants.RIGHT);
	
		// Two rows, one column and 3-pixel gaps: the caption on top and the current mode
		// right-aligned below it.
		GridLayout gLayout = new GridLayout(2, 1, 3, 3);
		m_CtrlModePanel.setLayout(gLayout);
	
		m_CtrlModePanel.add(m_CtrlCaptionLabel);
		m_CtrlModePanel.add(m_CtrlModeLabel);

		/***** make y axis combo *****/
		JPanel pane = new JPanel();
		pane.setLayout(new GridBagLayout());
		pane.setBorder(BorderFactory.createEmptyBorder(0, 4, 4, 4));
		pane.setOpaque(false);

		RJHihWwChartAxisComboBox yaxisCombo = new RJHihWwChartAxisComboBox();
		// The combo starts disabled; the chart panel built below fills in its items.
		yaxisCombo.setEnabled(false);
		
		JLabel yAxisTxt = new JLabel(RJHihGuidance.text("WWN/XAXISLABEL"));
		yAxisTxt.setFont(RJHihDef.boldFont);
		JLabel yAxisLb = new JLabel();
		pane.add(
			yAxisTxt,
			new GridBagConstraints(
				0,
				0,
				1,
				1,
				0.0,
				0.0,
				GridBagConstraints.CENTER,
				GridBagConstraints.NONE,
				new Insets(0, 0, 0, 4),
				0,
				0));

		pane.add(
			yaxisCombo,
			new GridBagConstraints(
				1,
				0,
				1,
				1,
				0.0,
				0.0,
				GridBagConstraints.CENTER,
				GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0),
				0,
				0));
		// The empty label in column 2 has weightx 1.0 and horizontal fill, so it takes all spare
		// width and keeps the caption and combo packed at the left.
		pane.add(
			yAxisLb,
			new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			
		/***** make tree and chart *****/
		chartPanel = new RJHihWwChartPanel(yaxisCombo);
		Border cpaneb = BorderFactory.createEmptyBorder(4, 0, 0, 0);
		chartPanel.setBorder(cpaneb);
		chartPanel.setOpaque(false);
		chartPanel.add(pane, BorderLayout.NORTH);
	
		treePanel = new RJHihWwnTreePanel(supp, tablePanel, yaxisCombo, (RJHihWwChartPanel) chartPanel,this);
		treePanel.setTermPanel(parent.getTermPanel());

		treePanel.setComboBox(getKindComboBox());
		treePanel.setRangeComboBox(getRangeComboBox());
		// The table and tree panels are each other's refresh target, so a refresh in either one
		// reaches the other.
		tablePanel.setRefreshTarget(treePanel);
		treePanel.setRefreshTarget(tablePanel);
		chartPanel.init(supp);

		treePanel.setChart(chartPanel);
	}

	private void funcButton_actionPerformed(ActionEvent e) {
		supplier.putLog("[PPC]","[WWN]","PPC Button actionPerformed");

		// guard against opening the dialog twice
		if (!openDialog) {
			try {
				openDialog = true;
				openDialog(e);
			} finally {
				openDialog = false;
			}
		}
	}

	private void openDialog(ActionEvent e) {
		supplier.clearCashPPCClass();
		
		Frame parentFrame = JOptionPane.getFrameForComponent(supplier.getParentPanel());
		// The owning frame stays disabled while the dialog is created and shown, and finally
		// re-enables it even when either step throws.
		parentFrame.setEnabled(false);
		supplier.putLog("[PPC]","[WWN]","PPC Button actionPerformed");
		try {
			supplier.setCenterCompo(this);
			PPCDialog = new RJPPCDialog(parentFrame, supplier,1,supplier.getBootMode() == 4);
			showDialog();
		} finally {
			parentFrame.setEnabled(true);
		}
	}
	
	/**
	 * A non-zero getUserGlprData forces the mode to false and detaches the button from the tree
	 * panel. Boot modes 1 and 2 always disable the button. For example, mode true with glpr data 0
	 * and boot mode 3 leaves the button enabled, while boot mode 2 disables it.
	 */
	public void init(boolean mode) {
		this.mode = mode;
		((RJHihPerfPPCTreePanel)treePanel).setPPCButtonInstance(buttonCompo,mode);
		int bootMode = supplier.getBootMode();

		if (supplier.getUserGlprData() != 0) {
			this.mode = false;
			((RJHihPerfPPCTreePanel)treePanel).setPPCButtonInstance(null,false);
		} 
		if (bootMode != 1
			&& bootMode != 2) {
			buttonCompo.setEnabled(this.mode);
		} else {
			buttonCompo.setEnabled(false);
		}

		treePanel.init();
	}

	/**
	 * True only for administrators outside boot mode 1 whose supplier reports isPP("515") as true;
	 * failing any one of these checks gives false.
	 */
	public boolean isTabOption() {
		boolean flg = true;

		if (supplier.getBootMode() == 1
		 || !supplier.isAdministrator() 
		 || !supplier.isPP("515")) {
			flg = false;
		}
		
		return flg;
	}

	/**
	 * False for boot modes 1 and 2, true for every other value.
	 */
	public boolean isTabEnable() {
		boolean isTabEnablef = true;

		int  currentMode = supplier.getBootMode();

		if ((currentMode == 1)
		 || (currentMode == 2)) {
			isTabEnablef = false;
		}
		return isTabEnablef;
	}

	/******************************************************/
	/** public function */
	/******************************************************/
	public void setCtrlMode(String value) {
		m_CtrlModeLabel.setText(value);
	}

	/**
	 * Reads the current flag from the supplier without touching the label; the local variable
	 * shadows the field, so m_CtrlModeStatus keeps its earlier value.
	 */
	public int getCtrlStatusEX() {
		System.out.println("[PPC_Dsp] [WWN] getCtrlStatusEX --- Function Start ---");
		supplier.putLog("[PPC_Dsp]","[WWN] getCtrlStatusEX","--- Function Start ---");
		int m_CtrlModeStatus = 0;
		
		ArgPPCControlInfo quest = new ArgPPCControlInfo();
		PPCControlInfo ppcInfo = (PPCControlInfo) supplier.getMonitorInfo(quest);
		m_CtrlModeStatus = ppcInfo.getControlFlag();
		
		System.out.println("[PPC_Dsp] [WWN] getCtrlStatusEX --- Function End ---");
		supplier.putLog("[PPC_Dsp]","[WWN] getCtrlStatusEX","--- Function End ---");
		return m_CtrlModeStatus;
	}

	/**
	 * Stores a flag given by the caller instead of querying the supplier, and sets the label from
	 * the Port_LUN texts; for example, 2 gives the port-control text and 0 gives the no-control
	 * text.
	 */
	public void setCtrlStatusEX(int value) {
		System.out.println("[PPC_Dsp] [WWN] setCtrlStatusEX --- Function Start ---");
		supplier.putLog("[PPC_Dsp]","[WWN] setCtrlStatusEX","--- Function Start ---");
		m_CtrlModeStatus = value;
	
		switch (m_CtrlModeStatus)
		{
			case 1:
			case 2:
				m_CtrlModeLabel.setText(
					RJHihGuidance.text("Port_LUN/CTRL_MODE_PORT_CONTROL"));
				break;
			case 3:
				m_CtrlModeLabel.setText(
					RJHihGuidance.text("Port_LUN/CTRL_MODE_WWN_CONTROL"));
				break;
			default:
				m_CtrlModeLabel.setText(
					RJHihGuidance.text("Port_LUN/CTRL_MODE_NO_CONTROL"));
				break;
		}
		
		System.out.println("[PPC_Dsp] [WWN] setCtrlStatusEX m_CtrlModeStatus = " + m_CtrlModeStatus);
		System.out.println("[PPC_Dsp] [WWN] setCtrlStatusEX --- Function End ---");
		supplier.putLog("[PPC_Dsp]","[WWN] setCtrlStatusEX","--- Function End ---");
	}

	/**
	 * Queries the supplier for the flag, stores it in m_CtrlModeStatus and sets the label from the
	 * WWN texts, using the same 1–2, 3 and other mapping as setCtrlStatusEX.
	 */
	public int getCtrlStatus() {
		System.out.println("[PPC_Dsp] [WWN] getCtrlStatus --- Function Start ---");
		supplier.putLog("[PPC_Dsp]","[WWN] getCtrlStatus","--- Function Start ---");

		ArgPPCControlInfo arg = new ArgPPCControlInfo();
		PPCControlInfo ppcInfo = (PPCControlInfo)supplier.getMonitorInfo(arg);
		m_CtrlModeStatus = ppcInfo.getControlFlag();
	
		switch (m_CtrlModeStatus)
		{
			case 1:
			case 2:
				m_CtrlModeLabel.setText(
					RJHihGuidance.text("WWN/CTRL_MODE_PORT_CONTROL"));
				break;
			case 3:
				m_CtrlModeLabel.setText(
					RJHihGuidance.text("WWN/CTRL_MODE_WWN_CONTROL"));
				break;
			default:
				m_CtrlModeLabel.setText(
					RJHihGuidance.text("WWN/CTRL_MODE_NO_CONTROL"));
				break;
		}
		System.out.println("[PPC_Dsp] [WWN] getCtrlStatus m_CtrlModeStatus = " + m_CtrlModeStatus);
		System.out.println("[PPC_Dsp] [WWN] getCtrlStatus --- Function End ---");
		supplier.putLog("[PPC_Dsp]","[WWN] getCtrlStatus","--- Function End ---");
		return m_CtrlModeStatus;
	}

	/**
	 * Returns null in boot mode 1, because the constructor returns before it creates the panel.
	 */
	public JComponent createExtraCompo() {
		return m_CtrlModePanel;
	}

	/**
	 * Needs PPCDialog to have been created first. Only an error level of 0 after showing clears
	 * the supplier's center component and calls parent.init(true).
	 */
	public void showDialog() {
		PPCDialog.show();
		if (PPCDialog.getErrorLevel() == 0) {
			supplier.setCenterCompo(null);
			parent.init(true);
		}
	}

	public boolean getPPStatus(){
		return supplier.isPP("517");
	}
}
