/*
 * Shows the system option, a CLPR option table and a SIM report table, and gathers changes to them
 * into a preset that the apply button sends. showPanel loads the data once through getData and
 * then redraws from the cached output until an apply or an exception sets showPanelEnable again. A
 * right click on either table or on the initial-copy label opens the option menu. The system
 * option and CLPR items open dialogs given this panel and an entry list, while the SIM item hands
 * its entries to dialogClose directly. opeType and presetClassObj are shared by all handlers and
 * reset together by clearPresetDisplay.
 */
package lanvivan.client.hur;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.client.hur.dialog.RJHurOptionDialog;
import lanvivan.client.hur.dialog.RJHurSystemOptionDialog;
import lanvivan.serverex.data.HURgetOption;
import lanvivan.serverex.data.HURgetOptionCLPR;
import lanvivan.serverex.data.HURgetSystemOption;

/**
 * Option tab: the system option, the journal options of each CLPR and the SIM report settings.
 * Their menus preset a change (opeType 9, 8 or 13) that the apply button sends.
 */
public class RJHurChildPanelOption extends RJHurAbsChildPanel {

	/** system option, CLPR options, CLPR names */
	private final int[] req = { 2, 11, 12 };

	/**
	 * Filled by getData in the order of req and also handed to setRefreshData; showPanel reads
	 * index 0 as the system option and index 1 as the CLPR options.
	 */
	private ArrayList output = new ArrayList();

	private HURgetSystemOption sysOpt = null;

	/**
	 * Row i of tblCLPR is read as entry i of optionCLPR and of the CLPR display rows.
	 */
	private HURgetOption clprOpt = null;

	private JLabel lblOperation = new JLabel();
	private JLabel lblInitCopy = new JLabel();
	private JTable tblCLPR = new JTable();
	private JTable tblSIM = new JTable();
	private JTable tblPreset = new JTable();
	private JButton btnApply = new JButton();
	private JButton btnCancel = new JButton();

	private JPopupMenu menuOption = new JPopupMenu();
	private JMenuItem itemSysOpt = new JMenuItem();
	private JMenuItem itemCLPROpt = new JMenuItem();
	private JMenuItem itemSIM = new JMenuItem();
	private JPopupMenu menuPreset = new JPopupMenu();
	private JMenuItem itemCancel = new JMenuItem();
	private JMenuItem itemError = new JMenuItem();

	private RJHurOptionTableDisplay clprDisplay;
	private RJHurSIMOptionTableDisplay simDisplay;

	public RJHurChildPanelOption(RJHurDataControl inDC) {
		super(inDC);
		try {
			jbInit();
			clprDisplay = new RJHurOptionTableDisplay(hurDC, this, tblCLPR);
			simDisplay = new RJHurSIMOptionTableDisplay(hurDC, this, tblSIM);
			// Makes the first showPanel fetch the data.
			showPanelEnable = true;
			setRefreshData(req, output);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() {
		setLayout(new BorderLayout());
		setBorder(BorderFactory.createLineBorder(RJHurGuide.color("PAIRTAB_BASE_PANEL_BDRClr"), 4));
		JPanel north = new JPanel(new GridLayout(2, 1));
		lblOperation.setFont(RJComFont.itemFont);
		lblInitCopy.setFont(RJComFont.itemFont);
		north.add(lblOperation);
		north.add(lblInitCopy);
		add(north, BorderLayout.NORTH);

		JPanel tables = new JPanel(new GridLayout(1, 2, 4, 0));
		tables.add(new JScrollPane(tblCLPR));
		tables.add(new JScrollPane(tblSIM));
		JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, tables, new JScrollPane(tblPreset));
		split.setDividerLocation(300);
		add(split, BorderLayout.CENTER);

		JPanel south = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		btnApply.setText(RJHurGuide.text(K_Apply));
		btnCancel.setText(RJHurGuide.text(K_Cancel));
		btnApply.setFont(RJComFont.buttonFont);
		btnCancel.setFont(RJComFont.buttonFont);
		south.add(btnApply);
		south.add(btnCancel);
		add(south, BorderLayout.SOUTH);

		itemSysOpt.setText(RJHurGuide.text(K_OPTTAB + K_MENU_SYSOPT));
		itemCLPROpt.setText(RJHurGuide.text(K_OPTTAB + K_MENU_CLPROPT));
		itemSIM.setText(RJHurGuide.text(K_OPTTAB + K_MENU_SIM));
		itemCancel.setText(RJHurGuide.text(K_OPTTAB + K_MENU_CANCEL));
		itemError.setText(RJHurGuide.text("JNLTAB_MENU_ERROR"));
		JMenuItem[] items = { itemSysOpt, itemCLPROpt, itemSIM, itemCancel, itemError };
		for (int i = 0; i < items.length; i++) {
			items[i].setFont(RJComFont.menuFont);
		}
		menuOption.add(itemSysOpt);
		menuOption.add(itemCLPROpt);
		menuOption.add(itemSIM);
		menuPreset.add(itemCancel);
		menuPreset.add(itemError);

		itemSysOpt.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				sysOpt_actionPerformed();
			}
		});
		itemCLPROpt.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				clprOpt_actionPerformed();
			}
		});
		itemSIM.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				sim_actionPerformed();
			}
		});
		itemCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				presetCancel_actionPerformed();
			}
		});
		itemError.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				presetError_actionPerformed();
			}
		});
		btnApply.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				apply_actionPerformed();
			}
		});
		btnCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (cancelPerform()) {
					// A view modify status of 1 keeps any preset; otherwise showPanel drops it.
					showPanel(getDataCtl().getViewModifyStatus() == 1);
				}
			}
		});
		MouseAdapter optionMouse = new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// The modifiers must equal BUTTON3_MASK exactly, so a right click with Shift or
				// Ctrl held opens no menu.
				if (e.getModifiers() == MouseEvent.BUTTON3_MASK) {
					showOptionMenu(e);
				}
			}
		};
		tblCLPR.addMouseListener(optionMouse);
		tblSIM.addMouseListener(optionMouse);
		// The label opens the same menu, which lets the system option item be reached without
		// selecting a table row.
		lblInitCopy.addMouseListener(optionMouse);
		tblPreset.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getModifiers() == MouseEvent.BUTTON3_MASK) {
					showPresetMenu(e);
				}
			}
		});
	}

	/**
	 * Gets the options and shows them; restoreRequired false drops the preset.
	 */
	public boolean showPanel(boolean restoreRequired) {
		boolean result = true;
		try {
			if (!restoreRequired && presetClassObj != null) {
				clearPresetDisplay();
			}
			// The flag is cleared only after getData succeeds, so a failed fetch returns false and
			// the next call tries again; otherwise the cached output is shown.
			if (showPanelEnable) {
				result = getData(req, output);
				if (!result) {
					return false;
				}
				showPanelEnable = false;
			}
			sysOpt = (HURgetSystemOption) output.get(0);
			clprOpt = (HURgetOption) output.get(1);
			lblInitCopy.setText(RJHurGuide.text("PRETBLHD_MAXINITCOPY") + " : " + sysOpt.maxInitCopy);
			tableDisplay();
			presetDisplay();
			boolean write = hurDC.hasWritePermission();
			btnApply.setEnabled(write);
			btnCancel.setEnabled(write);
		} catch (Exception e) {
			e.printStackTrace();
			// After an exception the next call fetches again instead of reusing output.
			showPanelEnable = true;
		}
		return result;
	}

	private void tableDisplay() {
		clprDisplay.createTableData(clprOpt);
		simDisplay.createTableData(sysOpt);
		// Both displays are rebuilt from the cached data before marking, so the marks follow the
		// current preset on each call.
		if (presetClassObj != null) {
			clprDisplay.toBlue(presetClassObj);
			simDisplay.toBlue(presetClassObj);
		}
		clprDisplay.makeTable();
		simDisplay.makeTable();
	}

	private void presetDisplay() {
		// No preset means an empty table and a label holding a single space.
		if (presetClassObj == null || !presetClassObj.hasPreset()) {
			tblPreset.setModel(new javax.swing.table.DefaultTableModel());
			lblOperation.setText(" ");
			return;
		}
		tblPreset.setModel(presetClassObj.createTableModel());
		tblPreset.setRowHeight(17);
		tblPreset.setFont(RJComFont.itemFont);
		presetClassObj.adjustTblClmModel(tblPreset);
		// For example, three entries against a maximum of 10 show as the operation text, then 3 /
		// 10.
		lblOperation.setText(RJHurGuide.text(presetClassObj.getOperationString()) + " : "
				+ presetClassObj.getPreset().size() + " / " + presetClassObj.getMaxPresetCount());
	}

	/**
	 * @return the name of the CLPR for the option table
	 */
	public String getCLPRName(int clpr) {
		return getFormattedCLPRName(clpr);
	}

	private void showOptionMenu(MouseEvent e) {
		boolean write = hurDC.hasWritePermission();
		// While entries exist, only the item of the current opeType stays enabled, so this menu
		// can't add entries of another kind.
		boolean free = (presetClassObj == null || !presetClassObj.hasPreset());
		itemSysOpt.setEnabled(write && (free || opeType == 9));
		itemCLPROpt.setEnabled(write && (free || opeType == 8) && tblCLPR.getSelectedRowCount() > 0);
		// SIM also needs a selected row and the SUPPORT_SIM_REPORT bit in the support info.
		itemSIM.setEnabled(write && (free || opeType == 13) && tblSIM.getSelectedRowCount() > 0
				&& (hurDC.getSupportInfo() & SUPPORT_SIM_REPORT) != 0);
		menuOption.show(e.getComponent(), e.getX(), e.getY());
	}

	private void showPresetMenu(MouseEvent e) {
		int rows = tblPreset.getSelectedRowCount();
		itemCancel.setEnabled(hurDC.hasWritePermission() && rows > 0);
		boolean error = false;
		// The error item is offered only for one selected row whose preset entry reports an error.
		if (rows == 1) {
			error = selectedPresets().size() == 1 && ((RJHurAbsPresetData) selectedPresets().get(0)).isError();
		}
		itemError.setEnabled(error);
		menuPreset.show(tblPreset, e.getX(), e.getY());
	}

	private ArrayList selectedPresets() {
		ArrayList list = new ArrayList();
		// Row indexes are used on the model directly; rows whose first cell is not an
		// RJRCCellDatExt are skipped, so the list can be shorter than the selection.
		int[] rows = tblPreset.getSelectedRows();
		for (int i = 0; i < rows.length; i++) {
			Object cell = tblPreset.getModel().getValueAt(rows[i], 0);
			if (cell instanceof RJRCCellDatExt) {
				list.add(((RJRCCellDatExt) cell).getObject());
			}
		}
		return list;
	}

	private void sysOpt_actionPerformed() {
		// opeType is set before the dialog opens and stays 9 even if the dialog adds nothing,
		// until dialogClose clears an empty preset.
		opeType = 9;
		if (presetClassObj == null) {
			presetClassObj = new RJHurPresetChangeSystemOption(hurDC);
		}
		// The dialog edits a copy of the preset; with none yet, it starts from one entry built
		// from the current system option.
		ArrayList data = new ArrayList(presetClassObj.getPreset());
		if (data.isEmpty()) {
			data.add(new RJHurPresetChangeSystemOptionData(sysOpt));
		}
		RJHurSystemOptionDialog dlg = new RJHurSystemOptionDialog(this, hurDC, true, data);
		dlg.setLocationRelativeTo(this);
		dlg.show();
	}

	private void clprOpt_actionPerformed() {
		opeType = 8;
		if (presetClassObj == null) {
			presetClassObj = new RJHurPresetChangeOption(hurDC);
		}
		ArrayList data = new ArrayList();
		int[] rows = tblCLPR.getSelectedRows();
		for (int i = 0; i < rows.length; i++) {
			HURgetOptionCLPR clpr = (HURgetOptionCLPR) clprOpt.optionCLPR.get(rows[i]);
			RJHurTableData row = (RJHurTableData) clprDisplay.getTableData().get(rows[i]);
			RJHurPresetChangeOptionData entry = new RJHurPresetChangeOptionData(clpr, getCLPRName(clpr.CLPR), row);
			// An entry already preset for the same CLPR number replaces the new one, so the dialog
			// shows the earlier edit; with several matches the last one wins.
			for (Iterator it = presetClassObj.getPreset().iterator(); it.hasNext();) {
				RJHurPresetChangeOptionData preset = (RJHurPresetChangeOptionData) it.next();
				if (preset.CLPR == clpr.CLPR) {
					entry = preset;
				}
			}
			data.add(entry);
		}
		RJHurOptionDialog dlg = new RJHurOptionDialog(this, hurDC, true, data);
		dlg.setLocationRelativeTo(this);
		dlg.show();
	}

	/**
	 * Presets the opposite report setting for each selected SIM.
	 */
	private void sim_actionPerformed() {
		opeType = 13;
		if (presetClassObj == null) {
			presetClassObj = new RJHurPresetSIMReport(hurDC, sysOpt);
		}
		ArrayList data = new ArrayList();
		int[] rows = tblSIM.getSelectedRows();
		// Builds at most getSpace entries, each setting the opposite of the current value: a
		// reportSIM of 0 gives 1, and any other value gives 0.
		for (int i = 0; i < rows.length && i < presetClassObj.getSpace(); i++) {
			int now = ((Integer) sysOpt.reportSIM.get(rows[i])).intValue();
			data.add(new RJHurPresetSIMReportData(rows[i], now == 0 ? 1 : 0));
		}
		// No dialog opens; the entries go through dialogClose as if a dialog had been closed with
		// its set button.
		dialogClose(true, data, true);
	}

	private void presetCancel_actionPerformed() {
		// An answer of 1 ends without change; the default button is optionYESNO[1].
		if (1 == RJComDialog.show(this, getMsg(hurDC.getClientPart(), 9111), 0, optionYESNO, optionYESNO[1])) {
			return;
		}
		// If entries remain, every mark is removed and the tables are marked again for what is
		// left.
		presetClassObj.deletePreset(selectedPresets());
		if (!presetClassObj.hasPreset()) {
			clearPresetDisplay();
		} else {
			clprDisplay.toBlack();
			simDisplay.toBlack();
			tableDisplay();
			presetDisplay();
		}
	}

	private void presetError_actionPerformed() {
		RJHurAbsPresetData data = (RJHurAbsPresetData) selectedPresets().get(0);
		RJComDialog.show(this, getMsg(data.getErrorPart(), data.getErrorCode()), 0, optionOK, optionOK[0]);
	}

	private void apply_actionPerformed() {
		// With nothing preset, a client message shows and no request is sent.
		if (presetClassObj == null || !presetClassObj.hasPreset()) {
			RJComDialog.show(this, getMsg(hurDC.getClientPart(), 5030), 0, optionOK, optionOK[0]);
			return;
		}
		// Any answer other than 0 cancels.
		if (0 != RJComDialog.show(this, getMsg(hurDC.getClientPart(), 9102), 0, optionOKCANCEL, optionOKCANCEL[1])) {
			return;
		}
		presetClassObj.clearError();
		// On success the preset is packed, basic information is refreshed with the frame disabled,
		// and the next showPanel fetches fresh options; on failure the preset is dropped.
		if (applyPerform()) {
			presetClassObj.packPreset();
			setEnabledTopFrame(false);
			refreshBasicInfo();
			setEnabledTopFrame(true);
			showPanelEnable = true;
		} else {
			clearPresetDisplay();
		}
		// Both paths redraw; a view modify status of 1 keeps the preset that remains.
		showPanel(getDataCtl().getViewModifyStatus() == 1);
	}

	/**
	 * Adds the entries a dialog set to the preset; a dialog closed without its set button adds
	 * none.
	 */
	public void dialogClose(boolean preset, ArrayList data, boolean closed) {
		if (closed && data != null) {
			ArrayList add = new ArrayList();
			ArrayList now = presetClassObj.getPreset();
			for (Iterator it = data.iterator(); it.hasNext();) {
				Object entry = it.next();
				// Entries equal to one already preset are skipped, and at most getSpace are taken,
				// counting only those added by this call: with space 2 and three new entries, the
				// first two are added.
				if (!now.contains(entry) && add.size() < presetClassObj.getSpace()) {
					add.add(entry);
				}
			}
			presetClassObj.addPreset(add);
		}
		// An empty preset clears everything, opeType included, so a first dialog that added
		// nothing leaves no kind fixed for the menu.
		if (presetClassObj == null || !presetClassObj.hasPreset()) {
			clearPresetDisplay();
		} else {
			tableDisplay();
			presetDisplay();
		}
	}

	public void clearPresetDisplay() {
		if (presetClassObj != null) {
			presetClassObj.clearPreset();
		}
		presetClassObj = null;
		opeType = 0;
		// The null checks let this run before the displays exist or before any option data has
		// been loaded.
		if (clprDisplay != null) {
			clprDisplay.toBlack();
			simDisplay.toBlack();
			if (clprOpt != null) {
				tableDisplay();
			}
		}
		presetDisplay();
	}
}
