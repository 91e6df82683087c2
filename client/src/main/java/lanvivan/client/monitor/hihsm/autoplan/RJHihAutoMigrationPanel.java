/*
 * Panel of the migrations of the auto plan: a header, the ON/OFF radio buttons of auto refresh,
 * and an RJHihApTablePanel that reads and shows the migrations. The surrounding RJHihAutoPlanPanel
 * must be set through setBasePanel before the ON button can start its timer. After an apply, the
 * applyEnd methods read the table again.
 */
package lanvivan.client.monitor.hihsm.autoplan;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihHeaderPanel;
import lanvivan.client.monitor.com.RJHihPanel;

/**
 * Upper part of the auto plan panel: the migrations of the auto plan with their progress, and
 * whether the panel reads them again every minute (auto refresh).
 */
public class RJHihAutoMigrationPanel extends RJHihPanel
{
	private RJHihAutoPlanPanel basePanel = null;
	private RJHihHeaderPanel headerPanel = new RJHihHeaderPanel("AutoPlan/ApMigrationTitle");
	private RJHihApTablePanel tablePanel;
	private JRadioButton autoOnButton = new JRadioButton(RJHihGuidance.text("AutoPlan/AutoOnRadioBtn"));
	/**
	 * OFF is selected at start, so auto refresh stays off until the user picks ON.
	 */
	private JRadioButton autoOffButton = new JRadioButton(RJHihGuidance.text("AutoPlan/AutoOffRadioBtn"), true);

	public RJHihAutoMigrationPanel(RJHihDataSupplier supplier) {
		super(supplier);
		setLayout(new BorderLayout(0, 4));
		tablePanel = new RJHihApTablePanel(supplier);
		ButtonGroup group = new ButtonGroup();
		group.add(autoOnButton);
		group.add(autoOffButton);
		autoOnButton.setOpaque(false);
		autoOffButton.setOpaque(false);
		JPanel refreshPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		refreshPanel.setOpaque(false);
		refreshPanel.add(new JLabel(RJHihGuidance.text("AutoPlan/AutoRefreshLbl")));
		refreshPanel.add(autoOnButton);
		refreshPanel.add(autoOffButton);
		// A ChangeListener on a button fires on every change of its model, including rollover,
		// press and deselection, so startTimer can be called many times; nothing happens while no
		// base panel is set.
		autoOnButton.addChangeListener(new javax.swing.event.ChangeListener() {
			public void stateChanged(javax.swing.event.ChangeEvent e) {
				if (basePanel != null) basePanel.startTimer();
			}
		});
		JPanel body = new JPanel(new BorderLayout());
		body.setBorder(BorderFactory.createEmptyBorder(4, 8, 4, 8));
		body.setBackground(RJHihGuidance.color("AutoPlan/ApMigrationPanelBgClr"));
		body.add(refreshPanel, BorderLayout.NORTH);
		body.add(tablePanel, BorderLayout.CENTER);
		add(headerPanel, BorderLayout.NORTH);
		add(body, BorderLayout.CENTER);
	}

	public void setBasePanel(RJHihAutoPlanPanel panel) {
		basePanel = panel;
	}

	/** Reads the migrations again; update (first display) also reads the user's rights. */
	public void init(boolean update) {
		// The supplier and the update flag are handed to the table panel first, and init() then
		// reads the migrations again.
		tablePanel.init(supplier, update);
		tablePanel.init();
	}

	/** Reads the migrations again into the table shown. */
	public void refresh() {
		tablePanel.makeTable(true);
	}

	public boolean isAutoRefresh() {
		return autoOnButton.isSelected();
	}

	public void applyEnd_Remake() {
		init(false);
	}

	public void applyEnd_Delete() {
		init(false);
	}

	public void applyEnd_DeleteAll() {
		// Unlike the other applyEnd methods, this one clears the saved model of the table before
		// the table is read again.
		tablePanel.clearSaveModel();
		init(false);
	}
}
