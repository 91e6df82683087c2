/*
 * Modal dialog for choosing output volumes from a list of shared volumes, where each volume is
 * identified by a CU and LDEV pair. setData stores the caller's shared list and preselects up to
 * three of its entries into the output list. show rebuilds both single-column tables from these
 * two lists and centres the dialog on its owner. The add and delete buttons parse the selected
 * row's "CU:LDEV" hex text back into numbers, move the matching entry between the lists and
 * rebuild both tables; the add button is disabled whenever the output list holds exactly three
 * entries. Callers read the result with getOutputList once OK has disposed the dialog.
 */
package lanvivan.client.cv;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComDef;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComImagePanel;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.data.RJDataControl;
import lanvivan.serverex.data.CULDEVClass;

/**
 * 出力ボリューム選択
 *
 */
public class RJCVSOutVolDlg extends RJComModalDialog {

	/**
	 * Uses a null layout, so every child is placed by the pixel bounds set in its getter.
	 */
	private JPanel jContentPane = null;

	private JPanel TitlePanelCol = null;

	private JLabel TitlLabel = null;

	private JPanel ShrVolPanel = null;

	private JLabel ShrVolLabel = null;

	private JPanel OutVolPanel = null;

	private JLabel jLabel = null;

	private JScrollPane jScrollPane = null;

	private JTable ShrVolTable = null;

	private JTable OutVolTable = null;

	private JScrollPane jScrollPane1 = null;

	private JPanel JF1Panel = null;

	private JPanel JF2Panel = null;

	private JButton AddButton = null;

	private JButton DelButton = null;

	private JButton OKButton = null;

	/**
	 * Arrow panels built in getJContentPane; each ends up holding one of the two move buttons.
	 */
	RJComImagePanel AddImagePanel;

	RJComImagePanel DelImagePanel;

	/**
	 * Passed only to the arrow-panel factory methods.
	 */
	RJDataControl m_RJDataControl;

	/**
	 * Both values are passed to every RJComCellDat that either table builds.
	 */
	final int ARRANGE_LEFT = 0;

	final int ARRANGE_CENTER = 16;

	/**
	 * setData replaces this with the caller's own list object, so the dialog reads the same list
	 * the caller holds.
	 */
	ArrayList m_ShrVolList = new ArrayList();

	/**
	 * Starts empty; setData and addprog append to it, delprog removes from it, and getOutputList
	 * hands it out as is.
	 */
	ArrayList m_outVolList = new ArrayList();

	public RJCVSOutVolDlg(Frame owner, boolean modal, RJDataControl dc) {
		super(owner, RJComDef.DlgTitle, modal);

		m_RJDataControl = dc;

		// Builds the whole component tree here, so AddButton already exists when setData enables
		// or disables it.
		initialize();
	}

	/**
	 * This method initializes the components and the dialog.
	 */
	private void initialize() {

		// Fixed size; show uses it to centre the dialog over the owner.
		setSize(450, 315);
		setResizable(false);

		// Turns off window-event delivery that the dialog enabled through its own event mask;
		// listeners registered later still receive window events.
		disableEvents(java.awt.AWTEvent.WINDOW_EVENT_MASK);

		this.getContentPane().add(getJContentPane(), null);
	}

	/**
	 * This method initializes the frame's content pane.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setBackground(RJCVSGuidance.DLGCOLOR.getColor());
			jContentPane.setLayout(null);

			jContentPane.add(getTitlePanelCol(), null);
			jContentPane.add(getTitlLabel(), null);
			jContentPane.add(getShrVolPanel(), null);
			jContentPane.add(getOutVolPanel(), null);
			jContentPane.add(getJF1Panel(), null);
			jContentPane.add(getJF2Panel(), null);
			jContentPane.add(getAddButton(), null);
			jContentPane.add(getDelButton(), null);
			jContentPane.add(getOKButton(), null);

			AddImagePanel = RJComImagePanel
					.createRightArrowPanel(m_RJDataControl);
			AddImagePanel.setLayout(null);
			// x 178 to 268 puts the arrow panels in the gap between the left frame (x 24 to 164)
			// and the right frame (x 278 to 418); they are stacked vertically at y 80 and y 152.
			AddImagePanel.setBounds(new Rectangle(178, 80, 90, 72));
			DelImagePanel = RJComImagePanel
					.createLeftArrowPanel(m_RJDataControl);
			DelImagePanel.setLayout(null);
			DelImagePanel.setBounds(new Rectangle(178, 152, 90, 72));
			// A Swing component has only one parent, so these calls move the buttons out of
			// jContentPane into the arrow panels, where bounds (15, 24) are relative to each
			// panel.
			AddImagePanel.add(getAddButton(), null);
			DelImagePanel.add(getDelButton(), null);

			jContentPane.add(AddImagePanel);
			jContentPane.add(DelImagePanel);
		}
		return jContentPane;
	}

	/**
	 * This method initializes TitlLabel
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getTitlLabel() {
		if (TitlLabel == null) {
			TitlLabel = new JLabel();
			TitlLabel.setBounds(20, 4, 394, 24);
			TitlLabel.setText(RJCVSGuidance.OUTPVTitlLabel.getGuidance());
			TitlLabel.setFont(RJComFont.ppTitleFont);
		}
		return TitlLabel;
	}

	/**
	 * This method initializes ShrVolPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getShrVolPanel() {
		if (ShrVolPanel == null) {
			ShrVolPanel = new JPanel();
			ShrVolPanel.setLayout(null);
			ShrVolPanel.add(getShrVolLabel(), null);
			// Header strip sits directly above the left table frame, at the same x of 24 and width
			// of 140.
			ShrVolPanel.setSize(140, 24);
			ShrVolPanel.setBackground(RJCVSGuidance.OUTPVShrVolPanel
					.getColor());
			ShrVolPanel.setLocation(24, 38);
		}
		return ShrVolPanel;
	}

	/**
	 * This method initializes ShrVolLabel
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getShrVolLabel() {
		if (ShrVolLabel == null) {
			ShrVolLabel = new JLabel();
			ShrVolLabel.setBounds(5, 0, 135, 24);
			ShrVolLabel.setText(RJCVSGuidance.OUTPVShrVolLabel.getGuidance());
			ShrVolLabel.setFont(RJComFont.labelFont);
			ShrVolLabel.setForeground(Color.white);
		}
		return ShrVolLabel;
	}

	/**
	 * This method initializes OutVolPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getOutVolPanel() {
		if (OutVolPanel == null) {
			OutVolPanel = new JPanel();
			OutVolPanel.setLayout(null);
			OutVolPanel.add(getJLabel(), null);
			OutVolPanel.setSize(140, 24);
			// Header strip sits above the right table frame, at the same x of 278.
			OutVolPanel.setLocation(278, 38);
			OutVolPanel.setBackground(RJCVSGuidance.OUTPVOutVolPanel
					.getColor());
		}
		return OutVolPanel;
	}

	/**
	 * This method initializes jLabel
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setBounds(5, 0, 135, 24);
			jLabel.setText(RJCVSGuidance.OUTPVTBLOUTPV.getGuidance());
			jLabel.setFont(RJComFont.labelFont);
			jLabel.setForeground(Color.white);
		}
		return jLabel;
	}

	/**
	 * This method initializes ShrVolTable
	 *
	 * @return javax.swing.JTable
	 */
	private JTable getShrVolTable() {
		if (ShrVolTable == null) {
			ShrVolTable = new JTable();
			// Single selection means addprog sees at most one selected row.
			ShrVolTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return ShrVolTable;
	}

	/**
	 * This method initializes jScrollPane
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getShrVolTable());
			// 136x154 at offset 2 inside the 140x158 frame leaves a 2-pixel border in the frame
			// colour.
			jScrollPane.setSize(136, 154);
			jScrollPane.setLocation(2, 2);
		}
		return jScrollPane;
	}

	/**
	 * This method initializes JF1Panel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJF1Panel() {
		if (JF1Panel == null) {
			JF1Panel = new JPanel();
			JF1Panel.setLayout(null);
			JF1Panel.setBounds(24, 70, 140, 158);
			JF1Panel.setBackground(RJCVSGuidance.OUTPVJF1Panel.getColor());
			JF1Panel.add(getJScrollPane(), null);
		}
		return JF1Panel;
	}

	/**
	 * This method initializes OutVolTable
	 *
	 * @return javax.swing.JTable
	 */
	private JTable getOutVolTable() {
		if (OutVolTable == null) {
			OutVolTable = new JTable();
			OutVolTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return OutVolTable;
	}

	/**
	 * This method initializes jScrollPane1
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane1() {
		if (jScrollPane1 == null) {
			jScrollPane1 = new JScrollPane();
			jScrollPane1.setViewportView(getOutVolTable());
			jScrollPane1.setSize(136, 154);
			jScrollPane1.setLocation(2, 2);
		}
		return jScrollPane1;
	}

	/**
	 * This method initializes JF2Panel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJF2Panel() {
		if (JF2Panel == null) {
			JF2Panel = new JPanel();
			JF2Panel.setLayout(null);
			JF2Panel.setBounds(278, 70, 140, 158);
			JF2Panel.setBackground(RJCVSGuidance.OUTPVJF2Panel.getColor());
			JF2Panel.add(getJScrollPane1(), null);
		}
		return JF2Panel;
	}

	/**
	 * This method initializes TitlePanelCol
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getTitlePanelCol() {
		if (TitlePanelCol == null) {
			TitlePanelCol = new JPanel();
			TitlePanelCol.setLayout(null);
			TitlePanelCol.setBounds(4, 4, 12, 24);
			TitlePanelCol.setBackground(RJCVSGuidance.OUTPVTitlePanelCol
					.getColor());
		}
		return TitlePanelCol;
	}

	/**
	 * This method initializes AddButton
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getAddButton() {
		if (AddButton == null) {
			AddButton = new JButton();
			AddButton.setBounds(15, 24, 60, 24);
			AddButton.setText(RJCVSGuidance.OUTPVAddButton.getGuidance());
			AddButton.setFont(RJComFont.buttonFont);
			AddButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					addprog();
				}
			});
		}
		return AddButton;
	}

	/**
	 * This method initializes DelButton
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getDelButton() {
		if (DelButton == null) {
			DelButton = new JButton();
			DelButton.setSize(60, 24);
			DelButton.setLocation(15, 24);
			DelButton.setText(RJCVSGuidance.OUTPVDelButton.getGuidance());
			DelButton.setFont(RJComFont.buttonFont);
			// Small insets give the short label text room in the 60-pixel-wide button.
			DelButton.setMargin(new Insets(2, 2, 2, 2));
			DelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					delprog();
				}
			});
		}
		return DelButton;
	}

	/**
	 * This method initializes OKButton
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getOKButton() {
		if (OKButton == null) {
			OKButton = new JButton();
			OKButton.setSize(90, 24);
			OKButton.setLocation(317, 250);
			OKButton.setText(RJCVSGuidance.OUTPVOKButton.getGuidance());
			OKButton.setFont(RJComFont.buttonFont);
			OKButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					OKprog();
				}
			});
		}
		return OKButton;
	}

	/**
	 * Fills the left table with every shared volume whose CU/LDEV pair is not in the output list,
	 * keeping shared-list order.
	 */
	private void setShredVolTbl() {
		Object titles[] = { RJCVSGuidance.TBLCULDEV.getGuidance() };
		int iSize = 0;

		int j = 0;
		int i = 0;

		RJComCellDat ent = null;

		StringBuffer StrB = null;

		// The row count is the difference of the two list sizes; it equals the number of rows
		// filled below when each output entry appears once in the shared list. For example, 5
		// shared and 2 output give 3 rows.
		iSize = m_ShrVolList.size() - m_outVolList.size();

		RJComCellDat data[][];
		if (iSize == 0)
			data = new RJComCellDat[0][0];
		else
			data = new RJComCellDat[iSize][1];

		// iSize is reset here and reused as the index of the next free row.
		for (j = 0, iSize = 0; j < m_ShrVolList.size(); j++) {
			CULDEVClass h = (CULDEVClass) m_ShrVolList.get(j);
			int iFLG = 1;
			CULDEVClass h1;
			for (i = 0; i < m_outVolList.size(); i++) {
				h1 = (CULDEVClass) m_outVolList.get(i);

				// Entries are matched by their CU and LDEV values, not by object identity.
				if ((h1.nDeviceCU == h.nDeviceCU)
						&& (h1.nDeviceLDEV == h.nDeviceLDEV)) {
					iFLG = 0;
					break;
				}
			}
			if (iFLG == 1) {
				StrB = new StringBuffer();
				StrB.append(SetCULDEV(h.nDeviceCU, h.nDeviceLDEV));
				ent = new RJComCellDat(StrB.toString(), ARRANGE_LEFT,
						ARRANGE_CENTER);
				data[iSize][0] = ent;
				iSize++;
			}
		}

		RJComEETableModel dm = new RJComEETableModel();
		dm.setColumnCount(titles.length);
		dm.setRowCount(data.length);
		dm.setDataVector(data, titles);
		getShrVolTable().setModel(dm);

		// setModel rebuilds the column model, so the renderer has to be set again after every
		// model change; a single renderer instance serves all columns.
		RJComTblCRenderer ch = new RJComTblCRenderer();
		DefaultTableColumnModel dc = (DefaultTableColumnModel) getShrVolTable()
				.getColumnModel();
		TableColumn tm = null;
		for (int c = 0; c < titles.length; c++) {
			tm = dc.getColumn(c);
			tm.setCellRenderer(ch);
		}

	}

	/**
	 * Fills the right table with one row per output entry, in list order.
	 */
	private void setOutVolTable() {
		Object titles[] = { RJCVSGuidance.TBLCULDEV.getGuidance() };
		int iSize = 0;

		int j = 0;

		RJComCellDat ent = null;

		StringBuffer StrB = null;

		RJComCellDat data[][];
		if (m_outVolList.size() == 0)
			data = new RJComCellDat[0][0];
		else
			data = new RJComCellDat[m_outVolList.size()][1];

		for (j = 0, iSize = 0; j < m_outVolList.size(); j++) {
			CULDEVClass h = (CULDEVClass) m_outVolList.get(j);

			StrB = new StringBuffer();
			StrB.append(SetCULDEV(h.nDeviceCU, h.nDeviceLDEV));
			ent = new RJComCellDat(StrB.toString(), ARRANGE_LEFT,
					ARRANGE_CENTER);
			data[j][0] = ent;
		}

		RJComEETableModel dm = new RJComEETableModel();
		dm.setColumnCount(titles.length);
		dm.setRowCount(data.length);
		dm.setDataVector(data, titles);
		getOutVolTable().setModel(dm);

		RJComTblCRenderer ch = new RJComTblCRenderer();
		DefaultTableColumnModel dc = (DefaultTableColumnModel) getOutVolTable()
				.getColumnModel();
		TableColumn tm = null;
		for (int c = 0; c < titles.length; c++) {
			tm = dc.getColumn(c);
			tm.setCellRenderer(ch);
		}

	}

	/**
	 * Overrides Dialog.show so the tables are rebuilt from the current lists on every display,
	 * including selections made by setData.
	 */
	public void show() {

		// 出力ＶＯＬテーブルセット
		setShredVolTbl();
		setOutVolTable();

		Window owner = this.getOwner();
		Dimension pSize = owner.getSize();
		Dimension mySize = this.getSize();

		// getLocationOnScreen needs the owner to be showing. Centring example: an 800x600 owner
		// and this 450x315 dialog give an offset of (175, 142), since 285/2 is truncated to 142.
		Point pLoc = owner.getLocationOnScreen();

		pLoc.x += (pSize.width - mySize.width) / 2;
		pLoc.y += (pSize.height - mySize.height) / 2;
		this.setLocation(pLoc);

		// For a modal dialog this call blocks until the dialog is hidden or disposed.
		super.show();
	}

	/**
	 * Preselects the first, middle and last shared entries. With 5 entries, indices 0, 2 and 4 are
	 * picked; with 3 entries, 0, 1 and 2; with 2 entries, 0 and 1; with 1 entry, only 0.
	 */
	public void setData(ArrayList item) {
		int i1 = 0;
		int i2 = 0;
		int i3 = 0;
		m_ShrVolList = item;

		// For sizes of 2 or less, i2 stays 0. For size 1, i3 also stays 0, so the checks below
		// skip both.
		if (m_ShrVolList.size() > 2) {
			i2 = m_ShrVolList.size() / 2;
			i3 = m_ShrVolList.size() - 1;
		} else {
			if (m_ShrVolList.size() == 1)
				;
			else
				i3 = m_ShrVolList.size() - 1;
		}

		m_outVolList.add(m_ShrVolList.get(i1));
		// An index of 0 means "not picked", which keeps the first entry from being added twice.
		if (i2 != 0) {
			m_outVolList.add(m_ShrVolList.get(i2));
		}

		if (i3 != 0) {
			m_outVolList.add(m_ShrVolList.get(i3));
		}

		if (m_outVolList.size() == 3) {
			AddButton.setEnabled(false);
		} else {
			AddButton.setEnabled(true);
		}
	}

	/**
	 * Formats each value as uppercase hex, zero-padded to two digits and joined by a colon. For
	 * example, (5, 26) gives "05:1A"; values above 0xFF produce more than two digits.
	 */
	public String SetCULDEV(int iCU, int iDEV) {
		StringBuffer StrB = new StringBuffer();
		String Work;

		Work = Integer.toHexString(iCU);
		if (Work.length() == 1)
			StrB.append("0" + Work.toUpperCase());
		else
			StrB.append("" + Work.toUpperCase());
		StrB.append(":");

		Work = Integer.toHexString(iDEV);
		if (Work.length() == 1)
			StrB.append("0" + Work.toUpperCase());
		else
			StrB.append("" + Work.toUpperCase());

		return StrB.toString();
	}

	/**
	 * Moves the selected left-table row into the output list, then rebuilds both tables and
	 * updates the add button.
	 */
	public void addprog() {
		int iCU;
		int iDEV;

		int wHasItem[];
		wHasItem = ShrVolTable.getSelectedRows();

		for (int i = 0, max = wHasItem.length; i < max; i++) {
			RJComCellDat wCelldata = (RJComCellDat) ShrVolTable.getValueAt(
					wHasItem[i], 0);
			String wDevString = (String) wCelldata.getUserObject();

			int iL = wDevString.length();
			int index = wDevString.indexOf(":");
			String StrCU = wDevString.substring(0, index);
			iCU = Integer.parseInt(StrCU, 16);
			// Reads exactly the two hex digits after the colon, matching the padding from
			// SetCULDEV. For example, "05:1A" gives CU 5 and LDEV 26.
			String StrDEV = wDevString.substring(index + 1, index + 3);
			iDEV = Integer.parseInt(StrDEV, 16);

			for (int ij = 0; m_ShrVolList.size() > ij; ij++) {
				CULDEVClass StrNODEV = (CULDEVClass) m_ShrVolList.get(ij);
				if ((StrNODEV.nDeviceCU == iCU)
						&& (StrNODEV.nDeviceLDEV == iDEV)) {

					// Appends the same object held in the shared list; the tables then hide it on
					// the left by comparing its values.
					m_outVolList.add(StrNODEV);
					break;
				}
			}
		}

		// 出力ＶＯＬテーブルセット
		setShredVolTbl();
		setOutVolTable();

		if (m_outVolList.size() == 3) {
			AddButton.setEnabled(false);
		} else {
			AddButton.setEnabled(true);
		}
	}

	/**
	 * Removes the selected right-table row from the output list, then rebuilds both tables so the
	 * entry reappears on the left.
	 */
	public void delprog() {
		int iCU;
		int iDEV;

		int wHasItem[];
		wHasItem = OutVolTable.getSelectedRows();

		for (int i = 0, max = wHasItem.length; i < max; i++) {
			RJComCellDat wCelldata = (RJComCellDat) OutVolTable.getValueAt(
					wHasItem[i], 0);
			String wDevString = (String) wCelldata.getUserObject();

			int iL = wDevString.length();
			int index = wDevString.indexOf(":");
			String StrCU = wDevString.substring(0, index);
			iCU = Integer.parseInt(StrCU, 16);
			String StrDEV = wDevString.substring(index + 1, index + 3);
			iDEV = Integer.parseInt(StrDEV, 16);

			for (int ij = 0; m_outVolList.size() > ij; ij++) {
				CULDEVClass StrNODEV = (CULDEVClass) m_outVolList.get(ij);
				if ((StrNODEV.nDeviceCU == iCU)
						&& (StrNODEV.nDeviceLDEV == iDEV)) {

					// Only the first matching entry is removed, and break stops the loop before
					// the shifted indices are read.
					m_outVolList.remove(ij);
					break;
				}
			}
		}

		// 出力ＶＯＬテーブルセット
		setShredVolTbl();
		setOutVolTable();

		if (m_outVolList.size() == 3) {
			AddButton.setEnabled(false);
		} else {
			AddButton.setEnabled(true);
		}
	}

	public void OKprog() {
		this.dispose();
	}

	/**
	 * Returns the internal list itself, so later edits through this dialog would change the
	 * caller's list too.
	 */
	public ArrayList getOutputList() {
		return m_outVolList;
	}
}
