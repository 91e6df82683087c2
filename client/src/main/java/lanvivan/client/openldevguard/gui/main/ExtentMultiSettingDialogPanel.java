/*
 * Lays out a candidate table with a CU chooser, two arrow panels and a target table, each table
 * backed by its own paging model. Choosing a CU reloads the candidates for that CU, the source
 * volume and the process name. A click on an arrow removes the selected rows from one model and
 * adds what that removal returns to the other model. The constructor keeps an order: the layout is
 * built, then the pending setting's volumes go to the targets, and only then is the first CU
 * selected and its candidates loaded. Failures of these steps are only printed to standard error.
 */
package lanvivan.client.openldevguard.gui.main;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTable;

import lanvivan.client.openldevguard.gui.OpenLDEVGuardException;

/**
 * Chooses the volumes that an extent copy, default or release of all extents applies to: the
 * candidates of a CU on the left, the targets on the right, moved across with the arrows.
 * The targets of the pending setting are chosen from the start.
 */
class ExtentMultiSettingDialogPanel extends AbstractDialogPanel {

	private final LDEVWrapper mlwSource;

	/**
	 * One of the three process names; it is passed to the candidate model on each load and on the
	 * preset.
	 */
	private final String mstrProcessName;

	private final MultiSettingCandidateTableModel mcdmCandidates;

	private final MultiSettingTargetTableModel mtgmTargets;

	private final JTable mtblCandidates;

	private final JTable mtblTargets;

	/**
	 * @param processName "ExtentCopy", "ExtentDefault" or "ExtentAllRelease".
	 */
	ExtentMultiSettingDialogPanel(OpenLDEVGuardDataControlWrapper wrapper, LDEVWrapper source, String processName) {
		super(wrapper);
		mlwSource = source;
		mstrProcessName = processName;
		mcdmCandidates = new MultiSettingCandidateTableModel(wrapper);
		mtgmTargets = new MultiSettingTargetTableModel(wrapper);
		mtblCandidates = createTable(mcdmCandidates);
		mtblTargets = createTable(mtgmTargets);

		final MountedControlUnitsComboBoxModel cuModel = new MountedControlUnitsComboBoxModel(wrapper);
		// The CU list is filled before the combo box is built on it and before presetTargets reads
		// it.
		cuModel.initializeData();
		final JComboBox cuBox = new JComboBox(cuModel);
		cuBox.setRenderer(new MountedControlUnitsListCellRenderer());
		cuBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				// Reloads the candidate table with the newly selected CU whenever the combo box
				// reports an action.
				showCandidates((CUWrapper) cuModel.getSelectedItem());
			}
		});

		JPanel arrows = mcfFactory.createPanel();
		arrows.setOpaque(false);
		arrows.setLayout(new GridLayout(2, 1, 4, 4));
		JPanel right = wrapper.createRightArrowPanel();
		JPanel left = wrapper.createLeftArrowPanel();
		right.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent event) {
				moveToTargets();
			}
		});
		left.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent event) {
				moveToCandidates();
			}
		});
		arrows.add(right);
		arrows.add(left);

		JPanel candidates = titled(guidance("STRING_DAT_CANDIDATEVOLUMES"), mtblCandidates);
		candidates.add(cuBox, BorderLayout.SOUTH);
		JPanel lists = mcfFactory.createPanel();
		lists.setOpaque(false);
		lists.setLayout(new BorderLayout(4, 4));
		lists.add(mcfFactory.createLabel(guidance("STRING_DAT_BASEVOLUME") + " : "
			+ ViewDefine.convertToCULDEVString(wrapper, source)), BorderLayout.NORTH);
		lists.add(candidates, BorderLayout.WEST);
		lists.add(arrows, BorderLayout.CENTER);
		lists.add(titled(guidance("STRING_DAT_TARGETVOLUMES"), mtblTargets), BorderLayout.EAST);
		build("STRING_DPT_EXTMULTISETTING", lists, true);

		presetTargets(cuModel);
		// With no mounted CU nothing is selected here, and the call below then passes a null
		// source as well as a null CU.
		if (cuModel.getSize() > 0)
			cuModel.setSelectedItem(cuModel.getElementAt(0));
		showCandidates((CUWrapper) cuModel.getSelectedItem());
	}

	private JTable createTable(AbstractPagingTableModel model) {
		JTable table = mcfFactory.createTable();
		// Every TableDataItem cell of these tables draws through the shared volume and extent
		// renderer.
		table.setDefaultRenderer(TableDataItem.class, new LDEVAndExtentTableCellRenderer(mdcwWrapper));
		table.setModel(model);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		return table;
	}

	private JPanel titled(String title, JTable table) {
		JPanel panel = mcfFactory.createPanel();
		panel.setOpaque(false);
		panel.setLayout(new BorderLayout(4, 4));
		panel.add(mcfFactory.createLabel(title), BorderLayout.NORTH);
		javax.swing.JScrollPane pane = mcfFactory.createScrollPane(table);
		pane.setPreferredSize(new java.awt.Dimension(200, 240));
		panel.add(pane, BorderLayout.CENTER);
		return panel;
	}

	/** Moves the volumes of the pending multiple setting to the targets. */
	private void presetTargets(MountedControlUnitsComboBoxModel cuModel) {
		// Maps each mounted CU number, boxed, to its CUWrapper for the candidate model's lookup of
		// the pending volumes.
		Map cus = new HashMap();
		for (int i = 0; i < cuModel.getSize(); i++) {
			CUWrapper cu = (CUWrapper) cuModel.getElementAt(i);
			cus.put(Integer.valueOf(cu.getCUNumber()), cu);
		}
		try {
			// Takes the pending volumes out of the candidate model and hands them to the targets;
			// if the removal throws, no target is added.
			LDEVWrapper[] preset = mcdmCandidates.requestRemoveCandidateVolume(
				mdcwWrapper.getMultiSettingData(), cus, mlwSource, mstrProcessName);
			mtgmTargets.requestAddTargetVolume(preset);
		}
		catch (OpenLDEVGuardException ex) {
			ex.printStackTrace(System.err);
		}
	}

	private void showCandidates(CUWrapper cu) {
		try {
			mcdmCandidates.initializeData(cu == null ? null : mlwSource, cu, mstrProcessName);
		}
		catch (OpenLDEVGuardException ex) {
			ex.printStackTrace(System.err);
		}
	}

	private void moveToTargets() {
		try {
			// The selected row indices of the candidate table pick the volumes to remove; whatever
			// the removal returns is added to the targets.
			mtgmTargets.requestAddTargetVolume(
				mcdmCandidates.requestRemoveCandidateVolume(mtblCandidates.getSelectedRows()));
		}
		catch (OpenLDEVGuardException ex) {
			ex.printStackTrace(System.err);
		}
	}

	private void moveToCandidates() {
		try {
			mcdmCandidates.requestAddCandidateVolume(
				mtgmTargets.requestRemoveTargetVolume(mtblTargets.getSelectedRows()));
		}
		catch (OpenLDEVGuardException ex) {
			ex.printStackTrace(System.err);
		}
	}

	/** Returns the target volumes (LDEVWrapper). */
	final List getInputTargets() {
		return mtgmTargets.getTargets();
	}
}
