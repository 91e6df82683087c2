package lanvivan.client.monitor.hihsm.autoplan;

import java.awt.GridLayout;
import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihHeaderPanel;
import lanvivan.client.monitor.com.RJHihPanel;

/**
 * Lower part of the auto plan panel: the auto plan parameters (ON/OFF and the panels it enables)
 * of the auto plan information that the panel read.
 */
public class RJHihAutoPlanParamPanel extends RJHihPanel
{
	private RJHihAutoPlanPanel basePanel = null;
	private RJHihAutoMigrationPanel migrationPanel = null;
	private RJHihHeaderPanel headerPanel = new RJHihHeaderPanel("AutoPlan/ApParamTitle");
	private RJHihAutoPlanParam1 param1;
	private RJHihAutoPlanParam2 param2;
	private RJHihAutoPlanParam3 param3;
	private RJHihAutoPlanParam4 param4;
	private RJHihAutoPlanParam5 param5;
	private JButton setButton;

	public RJHihAutoPlanParamPanel(RJHihDataSupplier supplier) {
		super(supplier);
		setLayout(new BorderLayout(0, 4));
		param1 = new RJHihAutoPlanParam1(supplier);
		param2 = new RJHihAutoPlanParam2(supplier);
		param3 = new RJHihAutoPlanParam3(supplier);
		param4 = new RJHihAutoPlanParam4(supplier);
		param5 = new RJHihAutoPlanParam5(supplier);
		setButton = newButton("AutoPlan/SetBtn");
		setButton.setText(RJHihGuidance.text("AutoPlan/SetBtn"));
		// the partners and the button must be known before param1.init selects a button
		param1.setPartner(param2);
		param1.setPartner(param3);
		param1.setPartner(param4);
		param1.setPartner(param5);
		param1.setButton(setButton);
		JPanel body = new JPanel(new GridLayout(0, 1, 0, 4));
		body.setBackground(RJHihGuidance.color("AutoPlan/PanelBgClr"));
		body.add(param1);
		body.add(param2);
		body.add(param3);
		body.add(param4);
		body.add(param5);
		JPanel buttons = new JPanel();
		buttons.setOpaque(false);
		buttons.add(setButton);
		add(headerPanel, BorderLayout.NORTH);
		add(body, BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
	}

	public void setBasePanel(RJHihAutoPlanPanel panel) {
		basePanel = panel;
	}

	public void setMigrationPanel(RJHihAutoMigrationPanel panel) {
		migrationPanel = panel;
	}

	/** Shows the parameters of the auto plan information that the base panel read. */
	public boolean showPanel(boolean polling) {
		param1.setInfo(basePanel.getInfo());
		param1.init();
		return true;
	}

	/**
	 * Whether a parameter differs from the auto plan information. No command of the server sets
	 * the auto plan parameters, so nothing is ever sent.
	 */
	public boolean compareComp() {
		return false;
	}

	public void applyEnd_Default() {
		showPanel(false);
	}

	public void applyEnd_Set() {
		showPanel(false);
	}
}
