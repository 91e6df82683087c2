/*
 * Swing panel that edits which journal groups belong to an external consistency group across four
 * DKC slots, with one radio button, serial field, control ID field and CU/LDEV combo pair per
 * slot, all held in parallel arrays indexed 0 to 3. The parent dialog holds the edit state. Add
 * and delete pass the selected table rows to it, then the two tables and the count list are
 * redrawn from its data for the selected slot. The panel is built empty in the constructor, and
 * displayData must be called afterwards to load values from the parent. Set gathers one update
 * record per slot and closes the dialog only when the parent accepts them. Cancel just closes.
 */
package lanvivan.client.hur.dialog.jnl;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJComCBox;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComTableSorterEx;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.client.hur.RJHurGuide;
import lanvivan.client.hur.RJHurMacro;
import lanvivan.client.hur.RJHurPresetEditJNLGinExCtgDataUpdate;
import lanvivan.client.hur.dialog.RJHurAddJNLGtoExCtgDialog;
import lanvivan.client.hur.dialog.com.RJHurBaseButton;
import lanvivan.client.hur.dialog.com.RJHurBaseDialogPanel;
import lanvivan.client.hur.dialog.com.RJHurBasePanel;
import lanvivan.client.hur.dialog.com.RJHurBaseRadioButton;
import lanvivan.client.hur.dialog.com.RJHurBaseStaticPanel;
import lanvivan.client.hur.dialog.com.RJHurBaseTitlePanel;
import lanvivan.client.hur.dialog.com.RJHurBorderLayoutPanel;
import lanvivan.client.hur.dialog.com.RJHurGridLayoutPanel;
import lanvivan.client.hur.dialog.com.RJHurSmallLabel;
import lanvivan.client.hur.dialog.pair.RJHurHeaderPanel;
import lanvivan.client.hur.dialog.pair.RJHurKeySelection;

public class RJHurAddJNLGtoExCtgPanel extends RJHurBaseDialogPanel implements RJHurMacro {
	private static final String CLASSNAME = "RJHurAddJNLGtoExCtgPanel";

	/**
	 * Column width passed to every per-DKC grid panel, so the radio, serial, control ID and
	 * CU/LDEV columns line up row for row.
	 */
	private static final int DKC_WIDTH = 100;

	private static final int JNL_WIDTH = 100;

	/**
	 * Preferred height of both journal group tables. JNL_WIDTH is their preferred width.
	 */
	private static final int TBL_HEIGHT = 160;

	/**
	 * Slot indices shared by every per-DKC array, so element i of each array belongs to the same
	 * DKC row.
	 */
	private static final int DKC_IDX1 = 0;

	private static final int DKC_IDX2 = 1;

	private static final int DKC_IDX3 = 2;

	private static final int DKC_IDX4 = 3;

	/**
	 * Source and sink of all data. Slot values, table contents, counts, the own DKC index and the
	 * edit lists all come from or go to this dialog.
	 */
	private RJHurAddJNLGtoExCtgDialog m_dlgParent = null;

	/**
	 * One button per slot, grouped so only one is selected. The selected one decides which slot
	 * the tables and the add and delete actions use.
	 */
	private RJHurBaseRadioButton[] m_rdoDkc = null;

	/**
	 * Serial number per slot. The text is left-padded to five characters by getSNString before it
	 * is compared or sent.
	 */
	private RJHurNumericField[] m_fldDkcSN = null;

	/**
	 * Control ID per slot. The value 4 is what ownDkcCheckBoxSelect writes and what
	 * checkOwnDkcInvalid looks for.
	 */
	private RJHurNumericField[] m_fldCtrlID = null;

	/**
	 * CU combo per slot with 64 entries. Its index becomes the high byte of cmddev in onSet.
	 */
	private RJComCBox[] m_cmbRCmdCU = null;

	/**
	 * LDEV combo per slot with 256 entries. Its index becomes the low byte of cmddev, so it never
	 * spills into the CU byte.
	 */
	private RJComCBox[] m_cmbRCmdLDEV = null;

	/**
	 * Groups that can be added for the selected slot. A row whose first cell has attribute bit 1
	 * set cannot be added.
	 */
	private RJHurBaseTable m_tblJnlgList = null;

	/**
	 * Groups added for the selected slot. Only rows whose first cell has attribute bit 1 set can
	 * be removed.
	 */
	private RJHurBaseTable m_tblAddList = null;

	private RJHurBaseButton m_btnAdd = null;		//add
	private RJHurBaseButton m_btnDel = null;		//delete

	private RJHurBaseButton m_btnSet = null;
	private RJHurBaseButton m_btnCancel = null;

	/**
	 * Mirror ID chooser with four entries. The selected index is used directly as the ID.
	 */
	private RJComCBox m_cmbMirror = null;

	/**
	 * Read-only summary of the journal group counts, rebuilt by displayJNLCnt.
	 */
	private JList m_lstJnlCnt = null;

	/**
	 * Puts this storage system's own DKC into the first slot whose serial field is empty, or takes
	 * it back out.
	 */
	private JCheckBox m_chkOwnDkc = null;

	/**
	 * Any exception thrown while building is only printed, so a failure can leave a partly built
	 * panel.
	 */
	public RJHurAddJNLGtoExCtgPanel(RJHurAddJNLGtoExCtgDialog dlgAddJNLGexCtg) {
		super();
		m_dlgParent = dlgAddJNLGexCtg;
		try {
			initInstance();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * Creates every component and wires its listener before buildLayout runs, because the create
	 * methods place these fields and would add nulls if the order were reversed.
	 */
	private void initInstance() throws Exception {
		m_rdoDkc = new RJHurBaseRadioButton[4];
		m_rdoDkc[DKC_IDX1] = new RJHurBaseRadioButton(RJHurGuide.text("ECTG_DKC1"));
		// Each button gets its own listener instance. The listener reacts only to SELECTED, so the
		// deselect event from the group is ignored.
		m_rdoDkc[DKC_IDX1].addItemListener(new SelectItemListener());
		m_rdoDkc[DKC_IDX1].setToolTipText(RJHurGuide.text("ECTG_DKC1"));
		m_rdoDkc[DKC_IDX2] = new RJHurBaseRadioButton(RJHurGuide.text("ECTG_DKC2"));
		m_rdoDkc[DKC_IDX2].addItemListener(new SelectItemListener());
		m_rdoDkc[DKC_IDX2].setToolTipText(RJHurGuide.text("ECTG_DKC2"));
		m_rdoDkc[DKC_IDX3] = new RJHurBaseRadioButton(RJHurGuide.text("ECTG_DKC3"));
		m_rdoDkc[DKC_IDX3].addItemListener(new SelectItemListener());
		m_rdoDkc[DKC_IDX3].setToolTipText(RJHurGuide.text("ECTG_DKC3"));
		m_rdoDkc[DKC_IDX4] = new RJHurBaseRadioButton(RJHurGuide.text("ECTG_DKC4"));
		m_rdoDkc[DKC_IDX4].addItemListener(new SelectItemListener());
		m_rdoDkc[DKC_IDX4].setToolTipText(RJHurGuide.text("ECTG_DKC4"));

		m_fldDkcSN = new RJHurNumericField[4];
		m_fldDkcSN[DKC_IDX1] = new RJHurNumericField("");
		m_fldDkcSN[DKC_IDX1].setRange(0, 0, 10, false, false);
		// The restrict value 5 matches the five-character width that getSNString pads serials to.
		m_fldDkcSN[DKC_IDX1].setRestrict(5);
		m_fldDkcSN[DKC_IDX2] = new RJHurNumericField("");
		m_fldDkcSN[DKC_IDX2].setRange(0, 0, 10, false, false);
		m_fldDkcSN[DKC_IDX2].setRestrict(5);
		m_fldDkcSN[DKC_IDX3] = new RJHurNumericField("");
		m_fldDkcSN[DKC_IDX3].setRange(0, 0, 10, false, false);
		m_fldDkcSN[DKC_IDX3].setRestrict(5);
		m_fldDkcSN[DKC_IDX4] = new RJHurNumericField("");
		m_fldDkcSN[DKC_IDX4].setRange(0, 0, 10, false, false);
		m_fldDkcSN[DKC_IDX4].setRestrict(5);

		m_fldCtrlID = new RJHurNumericField[4];
		m_fldCtrlID[DKC_IDX1] = new RJHurNumericField("");
		m_fldCtrlID[DKC_IDX1].setRange(4, 6,
				10, true, true);
		m_fldCtrlID[DKC_IDX1].setRestrict(1);
		m_fldCtrlID[DKC_IDX2] = new RJHurNumericField("");
		m_fldCtrlID[DKC_IDX2].setRange(4, 6,
				10, true, true);
		m_fldCtrlID[DKC_IDX2].setRestrict(1);
		m_fldCtrlID[DKC_IDX3] = new RJHurNumericField("");
		m_fldCtrlID[DKC_IDX3].setRange(4, 6,
				10, true, true);
		m_fldCtrlID[DKC_IDX3].setRestrict(1);
		m_fldCtrlID[DKC_IDX4] = new RJHurNumericField("");
		m_fldCtrlID[DKC_IDX4].setRange(4, 6,
				10, true, true);
		m_fldCtrlID[DKC_IDX4].setRestrict(1);

		m_cmbRCmdCU = new RJComCBox[4];
		m_cmbRCmdCU[DKC_IDX1] = new RJComCBox();
		// Items are the numbers 0 to 63 formatted by RJHurDlgUty.toHexString, so the selected
		// index equals the number shown. onSet and displayData rely on this.
		initIntCmb(m_cmbRCmdCU[DKC_IDX1], 64, 2);
		m_cmbRCmdCU[DKC_IDX1].setKeySelectionManager(new RJHurKeySelection(
				2));
		m_cmbRCmdCU[DKC_IDX2] = new RJComCBox();
		initIntCmb(m_cmbRCmdCU[DKC_IDX2], 64, 2);
		m_cmbRCmdCU[DKC_IDX2].setKeySelectionManager(new RJHurKeySelection(
				2));
		m_cmbRCmdCU[DKC_IDX3] = new RJComCBox();
		initIntCmb(m_cmbRCmdCU[DKC_IDX3], 64, 2);
		m_cmbRCmdCU[DKC_IDX3].setKeySelectionManager(new RJHurKeySelection(
				2));
		m_cmbRCmdCU[DKC_IDX4] = new RJComCBox();
		initIntCmb(m_cmbRCmdCU[DKC_IDX4], 64, 2);
		m_cmbRCmdCU[DKC_IDX4].setKeySelectionManager(new RJHurKeySelection(
				2));

		m_cmbRCmdLDEV = new RJComCBox[4];
		m_cmbRCmdLDEV[DKC_IDX1] = new RJComCBox();
		initIntCmb(m_cmbRCmdLDEV[DKC_IDX1], 256, 2);
		m_cmbRCmdLDEV[DKC_IDX1].setKeySelectionManager(new RJHurKeySelection(
				2));
		m_cmbRCmdLDEV[DKC_IDX2] = new RJComCBox();
		initIntCmb(m_cmbRCmdLDEV[DKC_IDX2], 256, 2);
		m_cmbRCmdLDEV[DKC_IDX2].setKeySelectionManager(new RJHurKeySelection(
				2));
		m_cmbRCmdLDEV[DKC_IDX3] = new RJComCBox();
		initIntCmb(m_cmbRCmdLDEV[DKC_IDX3], 256, 2);
		m_cmbRCmdLDEV[DKC_IDX3].setKeySelectionManager(new RJHurKeySelection(
				2));
		m_cmbRCmdLDEV[DKC_IDX4] = new RJComCBox();
		initIntCmb(m_cmbRCmdLDEV[DKC_IDX4], 256, 2);
		m_cmbRCmdLDEV[DKC_IDX4].setKeySelectionManager(new RJHurKeySelection(
				2));

		m_tblJnlgList = new RJHurBaseTable();
		m_tblJnlgList.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		// Clicking a header sorts that table, see onTableHeaderClicked.
		setTableSortFunc(m_tblJnlgList);
		m_tblAddList = new RJHurBaseTable();
		m_tblAddList.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		setTableSortFunc(m_tblAddList);

		m_cmbMirror = new RJComCBox();
		// Four items for mirror IDs 0 to 3. displayData selects the parent's mirror ID by index.
		initIntCmb(m_cmbMirror, 4, 2);
		m_cmbMirror.setKeySelectionManager(new RJHurKeySelection(2));

		m_lstJnlCnt = new JList();

		m_chkOwnDkc = new JCheckBox(RJHurGuide.text("ECTG_USEDKC"));
		m_chkOwnDkc.addActionListener(new SelectChkBoxListener());

		m_btnSet = newButton("Set");
		// Set and Cancel go to the base panel's button bar. putButtons in buildLayout places them,
		// so they must be added first.
		super.addButton(m_btnSet, 0);
		m_btnSet.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent actionevent) {
				onSet(actionevent);
			}
		});

		m_btnCancel = newButton("Cancel");
		super.addButton(m_btnCancel, 0);
		m_btnCancel.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent actionevent) {
				onCancel(actionevent);
			}
		});

		// Arrow icons come from the parent dialog, which must already be set in m_dlgParent.
		Icon iconA = m_dlgParent.getIcon("allowNormal.gif");
		m_btnAdd = new RJHurBaseButton("JNLED_BtnAdd",iconA);
		m_btnAdd.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent actionevent) {
				onAdd(actionevent);
			}
		});
		m_btnAdd.setHorizontalTextPosition(AbstractButton.RIGHT);

		Icon iconD = m_dlgParent.getIcon("allowNormal_l.gif");
		m_btnDel = new RJHurBaseButton("Cancel",iconD);
		m_btnDel.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent actionevent) {
				onDelete(actionevent);
			}
		});
		m_btnDel.setHorizontalTextPosition(AbstractButton.RIGHT);

		// Add copies Delete's preferred size so both arrow buttons are equally wide. This holds
		// only for the sizes at this moment.
		m_btnAdd.setPreferredSize(m_btnDel.getPreferredSize());

		buildLayout();
	}

	/**
	 * Fills the combo with entr strings, where item i is toHexString(i, radix). With entr 4 the
	 * items stand for 0, 1, 2 and 3, so the selected index equals the value.
	 */
	private void initIntCmb(RJComCBox cmbComboBox, int entr, int radix) {
		String strItem[] = new String[entr];
		for (int i = 0; i < strItem.length; i++) {
			strItem[i] = RJHurDlgUty.toHexString(i, radix);
		}
		RJHurDlgUty.setComboItems(cmbComboBox, strItem);
	}

	/**
	 * Adds a click listener on the header rather than on the table, so clicks in the body do not
	 * sort.
	 */
	private void setTableSortFunc(JTable table) {
		table.getTableHeader().addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				onTableHeaderClicked(evt);
			}
		});
	}

	/**
	 * Title on top. Below it sit the DKC input row and then the table row. putButtons runs last,
	 * after all content is added.
	 */
	private void buildLayout() {
		RJHurBaseTitlePanel ttlParent = new RJHurBaseTitlePanel(RJHurGuide.text("ECTGED_Title"));
		RJHurBorderLayoutPanel pnlMainBorder = new RJHurBorderLayoutPanel();
		RJHurBorderLayoutPanel pnlNorth = createPnlCN();
		RJHurBorderLayoutPanel pnlCenter = createPnlCC();
		pnlMainBorder.add(pnlNorth, BorderLayout.NORTH);
		pnlMainBorder.add(pnlCenter, BorderLayout.CENTER);

		add(ttlParent, BorderLayout.NORTH);
		add(pnlMainBorder, BorderLayout.CENTER);
		super.putButtons();
	}

	/**
	 * Lays out four grid cells in one row: radios, serials, control IDs and the CU/LDEV pair,
	 * which spans two columns. The own DKC checkbox sits above them as the header.
	 */
	private RJHurBorderLayoutPanel createPnlCN() {
		RJHurBorderLayoutPanel pnlParent = new RJHurBorderLayoutPanel();
		RJHurBaseStaticPanel pnlNorth = new RJHurBaseStaticPanel();
		RJHurHeaderPanel hedUseDKC = new RJHurHeaderPanel();
		hedUseDKC.setHeader(m_chkOwnDkc);
		RJHurBasePanel pnlNorthMain = new RJHurBasePanel();
		pnlNorthMain.add(createPnlDKCRdoBtn(),
				new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
						GridBagConstraints.HORIZONTAL, new Insets(4, 4, 4, 4), 0, 0));
		pnlNorthMain.add(createPnlSn(), new GridBagConstraints(1, 0, 1, 1, 0.0,
				0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(
				4, 4, 4, 4), 0, 0));
		pnlNorthMain.add(createPnlCtrl(), new GridBagConstraints(2, 0, 1, 1, 0.0,
				0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(4, 4, 4, 4), 0, 0));
		pnlNorthMain.add(createPnlCmdDev(), new GridBagConstraints(3, 0, 2, 1,
				0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(4, 4, 4, 4), 0, 0));
		pnlNorth.add(hedUseDKC, BorderLayout.NORTH);
		pnlNorth.add(pnlNorthMain, BorderLayout.CENTER);
		pnlParent.add(pnlNorth, BorderLayout.CENTER);
		return pnlParent;
	}

	private RJHurBorderLayoutPanel createPnlDKCRdoBtn() {
		RJHurBorderLayoutPanel pnlParent = new RJHurBorderLayoutPanel();
		// empty spacer above the radio buttons
		RJHurBasePanel hedEmptyHeader = new RJHurBasePanel();
		hedEmptyHeader.setPreferredSize(new Dimension(1, 28));

		// The group makes the buttons mutually exclusive, so getSelectedRdoBtnIndex finds at most
		// one selected.
		ButtonGroup bgDkc = new ButtonGroup();
		bgDkc.add(m_rdoDkc[DKC_IDX1]);
		bgDkc.add(m_rdoDkc[DKC_IDX2]);
		bgDkc.add(m_rdoDkc[DKC_IDX3]);
		bgDkc.add(m_rdoDkc[DKC_IDX4]);

		RJHurGridLayoutPanel pnlDkcNum = new RJHurGridLayoutPanel(4, 1, DKC_WIDTH, 28);
		pnlDkcNum.add(m_rdoDkc[DKC_IDX1]);
		pnlDkcNum.add(m_rdoDkc[DKC_IDX2]);
		pnlDkcNum.add(m_rdoDkc[DKC_IDX3]);
		pnlDkcNum.add(m_rdoDkc[DKC_IDX4]);

		pnlParent.add(hedEmptyHeader, BorderLayout.NORTH);
		pnlParent.add(pnlDkcNum, BorderLayout.CENTER);
		return pnlParent;
	}

	private RJHurBorderLayoutPanel createPnlSn() {
		RJHurBorderLayoutPanel pnlParent = new RJHurBorderLayoutPanel();
		RJHurSmallLabel lblSn = new RJHurSmallLabel(RJHurGuide.text("TBLHD_JNLTBL_SN"));

		/**
		 * DKCn: <xxxxx> <yyyyy> <zzzzz> <wwwww>
		 */
		RJHurBaseStaticPanel[] staSn = new RJHurBaseStaticPanel[4];
		// Cells are stored in slot order, so row i of the grid shows the serial of slot i.
		staSn[DKC_IDX1] = new RJHurBaseStaticPanel();
		staSn[DKC_IDX1].add(m_fldDkcSN[DKC_IDX1], BorderLayout.CENTER);
		staSn[DKC_IDX2] = new RJHurBaseStaticPanel();
		staSn[DKC_IDX2].add(m_fldDkcSN[DKC_IDX2], BorderLayout.CENTER);
		staSn[DKC_IDX3] = new RJHurBaseStaticPanel();
		staSn[DKC_IDX3].add(m_fldDkcSN[DKC_IDX3], BorderLayout.CENTER);
		staSn[DKC_IDX4] = new RJHurBaseStaticPanel();
		staSn[DKC_IDX4].add(m_fldDkcSN[DKC_IDX4], BorderLayout.CENTER);

		RJHurGridLayoutPanel grdSnNum = new RJHurGridLayoutPanel(4, 1, DKC_WIDTH,
				28, 0, 0);
		grdSnNum.adjustSize(staSn);
		grdSnNum.addComponent(staSn);

		pnlParent.add(lblSn, BorderLayout.NORTH);
		pnlParent.add(grdSnNum, BorderLayout.CENTER);
		return pnlParent;
	}

	private RJHurBorderLayoutPanel createPnlCtrl() {
		RJHurBorderLayoutPanel pnlParent = new RJHurBorderLayoutPanel();
		RJHurSmallLabel lblCtrl = new RJHurSmallLabel(RJHurGuide.text("TBLHD_JNLTBL_CID"));

		/**
		 * DKCn: <xxxxx> <yyyyy> <zzzzz> <wwwww>
		 */
		RJHurBaseStaticPanel[] staCtrl = new RJHurBaseStaticPanel[4];
		staCtrl[DKC_IDX1] = new RJHurBaseStaticPanel();
		staCtrl[DKC_IDX1].add(m_fldCtrlID[DKC_IDX1], BorderLayout.CENTER);
		staCtrl[DKC_IDX2] = new RJHurBaseStaticPanel();
		staCtrl[DKC_IDX2].add(m_fldCtrlID[DKC_IDX2], BorderLayout.CENTER);
		staCtrl[DKC_IDX3] = new RJHurBaseStaticPanel();
		staCtrl[DKC_IDX3].add(m_fldCtrlID[DKC_IDX3], BorderLayout.CENTER);
		staCtrl[DKC_IDX4] = new RJHurBaseStaticPanel();
		staCtrl[DKC_IDX4].add(m_fldCtrlID[DKC_IDX4], BorderLayout.CENTER);

		RJHurGridLayoutPanel grdCNum = new RJHurGridLayoutPanel(4, 1, DKC_WIDTH,
				28, 0, 0);
		grdCNum.adjustSize(staCtrl);
		grdCNum.addComponent(staCtrl);

		pnlParent.add(lblCtrl, BorderLayout.NORTH);
		pnlParent.add(grdCNum, BorderLayout.CENTER);
		return pnlParent;
	}

	private RJHurBorderLayoutPanel createPnlCmdDev() {
		RJHurBorderLayoutPanel pnlParent = new RJHurBorderLayoutPanel();
		RJHurSmallLabel lblCmdDev = new RJHurSmallLabel(RJHurGuide
				.text("Lbl_RCMD_CULDEV"));

		/**
		 * DKCn: <cdcd> <dddd>
		 */
		RJHurBaseStaticPanel[] staCmdDev = new RJHurBaseStaticPanel[8];
		// The CU cell of slot i sits at 2*i and its LDEV cell at 2*i+1. For example, slot index 2
		// uses cells 4 and 5, which keeps each slot's pair together in the array given to the
		// 4-by-2 grid.
		staCmdDev[DKC_IDX1 * 2] = new RJHurBaseStaticPanel();
		staCmdDev[DKC_IDX1 * 2].add(m_cmbRCmdCU[DKC_IDX1], BorderLayout.CENTER);
		staCmdDev[DKC_IDX1 * 2 + 1] = new RJHurBaseStaticPanel();
		staCmdDev[DKC_IDX1 * 2 + 1].add(m_cmbRCmdLDEV[DKC_IDX1], BorderLayout.CENTER);
		staCmdDev[DKC_IDX2 * 2] = new RJHurBaseStaticPanel();
		staCmdDev[DKC_IDX2 * 2].add(m_cmbRCmdCU[DKC_IDX2], BorderLayout.CENTER);
		staCmdDev[DKC_IDX2 * 2 + 1] = new RJHurBaseStaticPanel();
		staCmdDev[DKC_IDX2 * 2 + 1].add(m_cmbRCmdLDEV[DKC_IDX2], BorderLayout.CENTER);
		staCmdDev[DKC_IDX3 * 2] = new RJHurBaseStaticPanel();
		staCmdDev[DKC_IDX3 * 2].add(m_cmbRCmdCU[DKC_IDX3], BorderLayout.CENTER);
		staCmdDev[DKC_IDX3 * 2 + 1] = new RJHurBaseStaticPanel();
		staCmdDev[DKC_IDX3 * 2 + 1].add(m_cmbRCmdLDEV[DKC_IDX3], BorderLayout.CENTER);
		staCmdDev[DKC_IDX4 * 2] = new RJHurBaseStaticPanel();
		staCmdDev[DKC_IDX4 * 2].add(m_cmbRCmdCU[DKC_IDX4], BorderLayout.CENTER);
		staCmdDev[DKC_IDX4 * 2 + 1] = new RJHurBaseStaticPanel();
		staCmdDev[DKC_IDX4 * 2 + 1].add(m_cmbRCmdLDEV[DKC_IDX4], BorderLayout.CENTER);

		RJHurGridLayoutPanel grdCmdDevNum = new RJHurGridLayoutPanel(4, 2, DKC_WIDTH,
				28, 0, 0);
		grdCmdDevNum.adjustSize(staCmdDev);
		grdCmdDevNum.addComponent(staCmdDev);

		pnlParent.add(lblCmdDev, BorderLayout.NORTH);
		pnlParent.add(grdCmdDevNum, BorderLayout.CENTER);
		return pnlParent;
	}

	/**
	 * Left to right: the addable table, the add/delete buttons, the added table, and the mirror
	 * and count panel, which spans three columns.
	 */
	private RJHurBorderLayoutPanel createPnlCC() {
		RJHurBorderLayoutPanel pnlParent = new RJHurBorderLayoutPanel();
		RJHurBaseStaticPanel pnlCenter = new RJHurBaseStaticPanel();
		RJHurBasePanel pnlMain = new RJHurBasePanel();
		pnlMain.add(createPnlTable(m_tblJnlgList), new GridBagConstraints(0, 0, 1,
				1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(4, 4, 4, 4), 0, 0));
		pnlMain.add(createPnlBtn(), new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(4, 4,
						4, 4), 0, 0));
		pnlMain.add(createPnlTable(m_tblAddList), new GridBagConstraints(2, 0, 1, 1,
				0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(4, 4, 4, 4), 0, 0));
		pnlMain.add(createPnlInfo(), new GridBagConstraints(3, 0, 3, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(4, 4,
						4, 4), 0, 0));

		pnlCenter.add(pnlMain, BorderLayout.CENTER);
		pnlParent.add(pnlCenter, BorderLayout.CENTER);
		return pnlParent;
	}

	private RJHurBorderLayoutPanel createPnlTable(RJHurBaseTable table) {
		RJHurBorderLayoutPanel pnlParent = new RJHurBorderLayoutPanel();
		// The model is set before the table is wrapped. Rows arrive later through redrawData.
		table.setModel();
		RJHurBaseStaticPanel pnlTable = new RJHurBaseStaticPanel();
		JScrollPane scpTable = new JScrollPane(table);
		pnlTable.add(scpTable, BorderLayout.CENTER);
		pnlParent.add(pnlTable, BorderLayout.CENTER);
		pnlTable.setPreferredSize(new Dimension(JNL_WIDTH, TBL_HEIGHT));
		return pnlParent;
	}

	private RJHurBorderLayoutPanel createPnlBtn() {
		RJHurBorderLayoutPanel pnlParent = new RJHurBorderLayoutPanel();
		// Two rows and one column with 8-pixel gaps. Add sits above Delete.
		RJHurGridLayoutPanel pnlAddDel = new RJHurGridLayoutPanel(2, 1, 0, 0, 8, 8);
		pnlAddDel.add(m_btnAdd);
		pnlAddDel.add(m_btnDel);
		pnlParent.add(pnlAddDel, BorderLayout.CENTER);

		return pnlParent;
	}

	/**
	 * Mirror ID combo on top, count summary list below it in a scroll pane.
	 */
	private RJHurBorderLayoutPanel createPnlInfo() {
		RJHurBorderLayoutPanel pnlParent = new RJHurBorderLayoutPanel();
		RJHurBorderLayoutPanel pnlTop = new RJHurBorderLayoutPanel();
		RJHurSmallLabel lblMapID = new RJHurSmallLabel(RJHurGuide.text("TBLHD_JNLTBL_MID"));

		RJHurBaseStaticPanel pnlMapID = new RJHurBaseStaticPanel();
		pnlMapID.add(m_cmbMirror, BorderLayout.CENTER);
		RJHurBaseStaticPanel[] pnlComp = { pnlMapID };

		RJHurGridLayoutPanel pnlMapNum = new RJHurGridLayoutPanel(1, 1, JNL_WIDTH, 28);
		pnlMapNum.adjustSize(pnlComp);
		pnlMapNum.addComponent(pnlComp);

		pnlTop.add(lblMapID, BorderLayout.WEST);
		pnlTop.add(pnlMapNum, BorderLayout.CENTER);
		RJHurBorderLayoutPanel pnlBottom = new RJHurBorderLayoutPanel();
		JScrollPane pnlJnl = new JScrollPane();
		pnlJnl.getViewport().setView(m_lstJnlCnt);
		pnlBottom.add(pnlJnl, BorderLayout.CENTER);

		pnlParent.add(pnlTop, BorderLayout.NORTH);
		pnlParent.add(pnlBottom, BorderLayout.CENTER);
		return pnlParent;
	}

	/**
	 * Loads the parent's values into all four slots, then redraws for the first slot whose radio
	 * is enabled. For example, statuses false, true, true, false select slot 1 and disable radios
	 * 0 and 3. If no slot is enabled, index stays 0 and nothing is selected.
	 */
	public void displayData() {
		int index = 0;
		boolean blSelected = false;

		//set sn, cu&ldev ldevinfo
		for (int i = 0 ; i < 4 ; i++) {
			// Values are loaded before the status check, so disabled slots still show their data.
			m_fldDkcSN[i].setText(m_dlgParent.getDKCSn(i));
			m_fldCtrlID[i].setText(Integer.toString(m_dlgParent.getModelID(i)));
			m_cmbRCmdCU[i].setSelectedIndex(m_dlgParent.getCmdDevCU(i));
			m_cmbRCmdLDEV[i].setSelectedIndex(m_dlgParent.getCmdDevLDEV(i));

			if (!m_dlgParent.getDkcRadioStatus(i)) {
				m_rdoDkc[i].setEnabled(false);
				continue;
			} else {
				if (!blSelected) {
					index = i;
					blSelected = true;
					// Selecting fires SelectItemListener, which calls onRadioBtn before later
					// slots are loaded. The calls after the loop redraw everything again once all
					// slots are filled.
					m_rdoDkc[i].setSelected(true);
				}
			}
		}

		// mirror ID is fixed once journal groups are registered
		m_cmbMirror.setSelectedIndex(m_dlgParent.getMirrorID());
		if (m_dlgParent.hasRegistJNL()) {
			m_cmbMirror.setEnabled(false);
		}

		// Checkbox state first, then per-slot enabling, which depends on the parent's own DKC
		// index, then the tables and counts for the chosen slot.
		setDkcChkBoxControl();
		setDkcCompControl(index);
		displayJNLListFree(m_dlgParent.getCellDataJNLFree(index));
		displayJNLListAdd(m_dlgParent.getCellDataJNLAdd(index));
		displayJNLCnt(index);
	}

	/**
	 * One-column table. redrawData replaces its whole contents with the parent's cells for the
	 * slot.
	 */
	private void displayJNLListFree(RJRCCellDatExt[][] cellData) {
		String[] clname = { RJHurGuide.text("TBLHD_JNLTBL_JNLG") };
		m_tblJnlgList.redrawData(clname, cellData);
	}

	private void displayJNLListAdd(RJRCCellDatExt[][] cellData) {
		String[] clname = { RJHurGuide.text("TBLHD_JNLTBL_JNLG") };
		m_tblAddList.redrawData(clname, cellData);
	}

	/**
	 * Builds four lines: a heading, the count already registered for the slot, that count plus the
	 * slot's display list size, and the total for the whole external group. For example, 3
	 * registered and 2 in the display list show CURRENT 3 and a DKC total of 5.
	 */
	private void displayJNLCnt(int index) {
		Vector listData = new Vector();
		/**
		 * JNLG NUMBER
		 */
		listData.add(RJHurGuide.text("ECTG_JNLGS"));
		/**
		 * CURRENT: <registered count>
		 */
		StringBuffer sbCurrent = new StringBuffer();
		sbCurrent.append(RJHurGuide.text("CURRENT"));
		int dkcJNLListSize = m_dlgParent.getJNLListRegist(index).length;
		sbCurrent.append(dkcJNLListSize);
		listData.add(sbCurrent.toString());

		/**
		 * TOTAL(selected DKC): <value>
		 */
		StringBuffer sbTotal = new StringBuffer();
		sbTotal.append(RJHurGuide.text("ECTG_TOTALDKC"));
		sbTotal.append(dkcJNLListSize +
				m_dlgParent.getDispJNLListSize(index));
		listData.add(sbTotal.toString());

		/**
		 * TOTAL(External CTG): <value>
		 */
		StringBuffer sbECTGTotal = new StringBuffer();	//for external
		sbECTGTotal.append(RJHurGuide.text("ECTG_TOTALECTG"));
		sbECTGTotal.append(m_dlgParent.getTotalJNLGroups());
		listData.add(sbECTGTotal.toString());

		m_lstJnlCnt.setListData(listData);
	}

	/**
	 * For each slot, the own DKC slot is disabled and its CU/LDEV combos are hidden. The selected
	 * slot is enabled only if the parent reports it editable. All other slots are disabled but
	 * stay visible. For example, with own index 0 and an editable index 2, only slot 2 can be
	 * edited and slot 0 shows no combos. An own index of -1 hides nothing.
	 */
	private void setDkcCompControl(int index) {
		boolean blSet = false;
		boolean bVisible = true;
		for (int i = 0; i < 4; i++) {
			blSet = false;
			bVisible = true;
			if (i == m_dlgParent.getOwnDkcIndex()) {
				bVisible = false;
			} else {
				if (index == i && m_dlgParent.getDkcEditable(index)) {
					blSet = true;
				}
			}
			setDkcCompEnabled(blSet, m_fldDkcSN[i], m_fldCtrlID[i],
					m_cmbRCmdCU[i], m_cmbRCmdLDEV[i], bVisible);
		}
	}

	/**
	 * Enabling applies to all four inputs, while visibility applies only to the two combos. The
	 * serial and control ID fields always stay visible.
	 */
	private void setDkcCompEnabled(boolean blEnable, RJHurNumericField sn,
			RJHurNumericField model, RJComCBox cu, RJComCBox ldev, boolean bVisible) {
		sn.setEnabled(blEnable);
		model.setEnabled(blEnable);
		cu.setEnabled(blEnable);
		ldev.setEnabled(blEnable);
		cu.setVisible(bVisible);
		ldev.setVisible(bVisible);
	}

	/**
	 * Returns the first selected slot. With none selected it returns 0, so callers then work on
	 * slot 0.
	 */
	private int getSelectedRdoBtnIndex() {
		int index = 0;
		if (m_rdoDkc[DKC_IDX1].isSelected()) {
			index = DKC_IDX1;
		} else if (m_rdoDkc[DKC_IDX2].isSelected()) {
			index = DKC_IDX2;
		} else if (m_rdoDkc[DKC_IDX3].isSelected()) {
			index = DKC_IDX3;
		} else if (m_rdoDkc[DKC_IDX4].isSelected()) {
			index = DKC_IDX4;
		}
		return index;
	}

	/**
	 * True if any selected row in the addable table has bit 1 set in its first cell. An empty
	 * selection gives false.
	 */
	private boolean isSelectInvalidRowJnlgList() {
		boolean rtn = false;
		int selectedRows[] = m_tblJnlgList.getSelectedRows();
		RJComEETableModel model = (RJComEETableModel) m_tblJnlgList.getModel();
		for (int i = 0; i < selectedRows.length; i++) {
			/**
			 * group cell disabled
			 */
			RJRCCellDatExt celData = (RJRCCellDatExt) model.getValueAt(
					selectedRows[i], 0);
			int delCellHorAttr = celData.getAttr();
			if ((delCellHorAttr & 1) != 0) {
				rtn = true;
				break;
			} else {
				continue;
			}
		}
		return rtn;
	}

	/**
	 * True if any selected row in the added table has bit 1 clear. This is the reverse of the
	 * addable table's test.
	 */
	private boolean isSelectInvalidRowAddList() {
		boolean rtn = false;
		int selectedRows[] = m_tblAddList.getSelectedRows();
		RJComEETableModel model = (RJComEETableModel) m_tblAddList.getModel();
		for (int i = 0; i < selectedRows.length; i++) {
			/**
			 * group cell enabled
			 */
			RJRCCellDatExt celData = (RJRCCellDatExt) model.getValueAt(
					selectedRows[i], 0);
			int delCellHorAttr = celData.getAttr();
			if ((delCellHorAttr & 1) == 0) {
				rtn = true;
				break;
			} else {
				continue;
			}
		}
		return rtn;
	}

	/**
	 * Prefixes five zeros and drops as many leading characters as the text is long, so a non-empty
	 * result is always five characters. For example, "123" becomes "00000123", and substring(3)
	 * gives "00123". An empty field gives an empty string.
	 */
	private String getSNString(RJHurNumericField fldSN) {
		String strSN = "";
		int snLength = fldSN.getText().length();
		if (snLength > 0) {
			strSN = "00000"
				+ fldSN.getText();
			strSN = strSN.substring(snLength);

			return strSN;
		} else {
			return strSN.toString();
		}
	}

	/**
	 * Mirrors the parent's checked and enabled flags. A programmatic setSelected does not fire the
	 * checkbox's ActionListener.
	 */
	private void setDkcChkBoxControl() {
		if (m_dlgParent.getChkBoxStatus()) {
			m_chkOwnDkc.setSelected(true);
		} else {
			m_chkOwnDkc.setSelected(false);
		}

		if (m_dlgParent.getChkBoxEnable()) {
			m_chkOwnDkc.setEnabled(true);
		} else {
			m_chkOwnDkc.setEnabled(false);
		}
	}

	/**
	 * First slot whose serial text is empty, or -1 when all four are filled.
	 */
	private int getOwnDkcInputIndex() {
		int ownIndex = -1;
		for (int i = 0; i < 4; i++) {
			if (m_fldDkcSN[i].getText().equals("")) {
				ownIndex = i;
				break;
			}
		}
		return ownIndex;
	}

	/**
	 * With no free slot, shows message 59330 and unchecks the box. Otherwise it fills the free
	 * slot with the own serial and control ID 4, records the slot in the parent and reapplies
	 * enabling, which hides that slot's combos.
	 */
	private void ownDkcCheckBoxSelect() {
		int index = getOwnDkcInputIndex();
		if(index == -1) {
			RJDataMsg strMess = m_dlgParent.getMessageInf(59330);
			Object[] optionOK = m_dlgParent.getMessageOptOK();
			RJComDialog.show(this, strMess, JOptionPane.ERROR_MESSAGE, optionOK,
					optionOK[0]);
			// Unchecking here does not fire the ActionListener, so ownDkcCheckBoxDiselect does not
			// run.
			m_chkOwnDkc.setSelected(false);
		} else {
			m_fldDkcSN[index].setText(m_dlgParent.getOwnSn());
			m_fldCtrlID[index].setText(Integer.toString(4));
			m_dlgParent.setOwnDkcIndex(index);
			int dkcIndex = getSelectedRdoBtnIndex();
			setDkcCompControl(dkcIndex);
		}
	}

	/**
	 * Precondition: the parent's own DKC index is 0 to 3 here, since it indexes the field array
	 * directly. It clears the serial, drops the slot's displayed groups, resets the own index to
	 * -1 and redraws the selected slot.
	 */
	private void ownDkcCheckBoxDiselect() {
		int ownIndex = m_dlgParent.getOwnDkcIndex();
		m_fldDkcSN[ownIndex].setText("");
		deleteJNLG(ownIndex);

		// Reset before setDkcCompControl so the former own slot's combos become visible again.
		m_dlgParent.setOwnDkcIndex(-1);
		int dkcIndex = getSelectedRdoBtnIndex();
		setDkcCompControl(dkcIndex);

		dkcIndex = getSelectedRdoBtnIndex();
		displayJNLListFree(m_dlgParent.getCellDataJNLFree(dkcIndex));
		displayJNLListAdd(m_dlgParent.getCellDataJNLAdd(dkcIndex));
		displayJNLCnt(dkcIndex);
	}

	/**
	 * Removes from the parent's edit list each group number the parent lists as displayed for the
	 * slot.
	 */
	private void deleteJNLG(int dkcIndex) {
		int[] delGroup = m_dlgParent.getDispJNLList(dkcIndex);
		for (int i = 0 ; i < delGroup.length ; i++) {
			int intGrpNum = delGroup[i];
			m_dlgParent.deleteEditJNLList(dkcIndex, intGrpNum);
		}
	}

	/**
	 * Only checked while the own DKC box is clear. A slot whose padded serial equals the own
	 * serial and whose control ID is 4 shows error 59329 and returns true, which stops onSet. For
	 * example, own serial "00123" matches a field holding "123" with control ID 4.
	 */
	private boolean checkOwnDkcInvalid(){
		boolean blBool = false;
		if (m_chkOwnDkc.isSelected()==false) {
			for (int i=0;i<4;i++) {
				String strCmpSN = getSNString(m_fldDkcSN[i]);
				int iCmpModelID = 0;
				if(m_fldCtrlID[i].getText().length()>0){
					iCmpModelID = Integer.parseInt(m_fldCtrlID[i].getText());
				}
				if(m_dlgParent.getOwnSn().equals(strCmpSN) && iCmpModelID==4) {
					RJDataMsg strMess = m_dlgParent.getMessageInf(59329);
					Object[] optionOK = m_dlgParent.getMessageOptOK();
					RJComDialog.show(this, strMess, JOptionPane.ERROR_MESSAGE, optionOK,
							optionOK[0]);
					return true;
				}
			}
		}
		return blBool;
	}

	/**
	 * The event is not used. It redraws the enabling, both tables and the counts for whichever
	 * slot is now selected.
	 */
	public void onRadioBtn(ItemEvent e) {
		/**
		 * check controlled sn, enable.
		 */
		int index = getSelectedRdoBtnIndex();
		setDkcCompControl(index);
		displayJNLListFree(m_dlgParent.getCellDataJNLFree(index));
		displayJNLListAdd(m_dlgParent.getCellDataJNLAdd(index));
		displayJNLCnt(index);
	}

	/**
	 * Returns silently if any selected row cannot be added. Otherwise the new total may not exceed
	 * 16. For example, 14 groups plus 3 selected gives 17 and is refused, while plus 2 gives 16
	 * and passes. An empty selection passes both checks and only redraws.
	 */
	public void onAdd(ActionEvent event) {
		int selectedRows[] = m_tblJnlgList.getSelectedRows();
		if (isSelectInvalidRowJnlgList()) {
			/**
			 * group cell disabled
			 */
			return;
		}
		if (m_dlgParent.getTotalJNLGroups() + selectedRows.length >
			16) {
			// too many journal groups in the external consistency group
			RJDataMsg strMess = m_dlgParent.getMessageInf(59321);
			Object[] optionOK = m_dlgParent.getMessageOptOK();
			RJComDialog.show(this, strMess, JOptionPane.ERROR_MESSAGE, optionOK,
					optionOK[0]);
			return;
		}

		RJComEETableModel model = (RJComEETableModel) m_tblJnlgList
				.getModel();
		int DKCIndex = getSelectedRdoBtnIndex();
		for (int i = 0; i < selectedRows.length; i++) {
			RJRCCellDatExt delCellData = null;
			delCellData = (RJRCCellDatExt) model.getValueAt(
					selectedRows[i], 0);
			// The first cell's data value is the journal group number passed to the parent.
			int intGrpNum = delCellData.getData();
			m_dlgParent.addEditJNLList(DKCIndex, intGrpNum);
		}
		displayJNLListFree(m_dlgParent.getCellDataJNLFree(DKCIndex));
		displayJNLListAdd(m_dlgParent.getCellDataJNLAdd(DKCIndex));
		displayJNLCnt(DKCIndex);
	}

	/**
	 * Same flow as onAdd but without a count limit, since removing can only lower the total.
	 */
	public void onDelete(ActionEvent event) {
		if (isSelectInvalidRowAddList()) {
			/**
			 * group cell enabled
			 */
			return;
		}
		int selectedRows[] = m_tblAddList.getSelectedRows();
		RJComEETableModel model = (RJComEETableModel) m_tblAddList
				.getModel();
		int DKCIndex = getSelectedRdoBtnIndex();
		for (int i = 0; i < selectedRows.length; i++) {
			RJRCCellDatExt delCellData = null;
			delCellData = (RJRCCellDatExt) model.getValueAt(
					selectedRows[i], 0);
			int intGrpNum = delCellData.getData();
			m_dlgParent.deleteEditJNLList(DKCIndex, intGrpNum);
		}
		displayJNLListFree(m_dlgParent.getCellDataJNLFree(DKCIndex));
		displayJNLListAdd(m_dlgParent.getCellDataJNLAdd(DKCIndex));
		displayJNLCnt(DKCIndex);
	}

	/**
	 * After the own DKC check, it builds one record for every slot, whether or not that slot is
	 * enabled, and hands the list to the parent. The dialog closes only if updateData returns
	 * true.
	 */
	public void onSet(ActionEvent event) {
		if (checkOwnDkcInvalid()) {
			return;
		}

		ArrayList lstUpdJNLDat = new ArrayList();
		RJHurPresetEditJNLGinExCtgDataUpdate updData = null;
		for (int i = 0 ; i < 4 ; i++) {
			updData =
				new RJHurPresetEditJNLGinExCtgDataUpdate();
			updData.dkcIndex = i;
			updData.sn = getSNString(m_fldDkcSN[i]);
			if(m_fldCtrlID[i].getText().length()>0){
				updData.model = Integer.parseInt(m_fldCtrlID[i].getText());
			}else {
				// An empty control ID is sent as model 0.
				updData.model = 0;
			}
			updData.mirror = m_cmbMirror.getSelectedIndex();
			// CU index in the high byte, LDEV index in the low byte. For example, CU 18 and LDEV
			// 52 give (18 << 8) + 52 = 4660.
			updData.cmddev = (m_cmbRCmdCU[i].getSelectedIndex() << 8) +
				m_cmbRCmdLDEV[i].getSelectedIndex();
			lstUpdJNLDat.add(updData);
		}
		//call dialog operation
		if (m_dlgParent.updateData(lstUpdJNLDat)) {
			m_dlgParent.setClosedBtn(true);
			m_dlgParent.windowClose();
		}
	}

	/**
	 * Marks the close as not done through Set before closing.
	 */
	public void onCancel(ActionEvent event) {
		m_dlgParent.setClosedBtn(false);
		m_dlgParent.windowClose();
	}

	/**
	 * Maps the click's x position to a view column and then a model column. -1 means the click
	 * fell outside every column. Only single clicks sort, each with a new sorter.
	 */
	public void onTableHeaderClicked(MouseEvent event) {
		JTableHeader header = (JTableHeader) event.getSource();
		JTable table = header.getTable();
		TableColumnModel colmodel = table.getColumnModel();
		int viewColumn = colmodel.getColumnIndexAtX(event.getX());
		int modelColumn = table.convertColumnIndexToModel(viewColumn);
		if (1 == event.getClickCount() && -1 != modelColumn) {
			RJComTableSorterEx sorter = new RJComTableSorterEx(table, true);
			sorter.Sort(modelColumn);
		}
	}

	/**
	 * Acts only on SELECTED, so switching radios redraws once, not again for the button being
	 * deselected.
	 */
	private class SelectItemListener implements ItemListener {
		@Override
		public void itemStateChanged(ItemEvent e) {
			AbstractButton absBtn = (AbstractButton) e.getItemSelectable();
			if (e.getStateChange() == ItemEvent.SELECTED) {
				onRadioBtn(e);
			}
		}
	}

	/**
	 * ActionEvent fires after the user's click has changed the state, so isSelected already shows
	 * the new state. Programmatic changes do not reach here.
	 */
	private class SelectChkBoxListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			if (m_chkOwnDkc.isSelected()) {
				ownDkcCheckBoxSelect();
			} else{
				ownDkcCheckBoxDiselect();
			}
		}

	}
}
