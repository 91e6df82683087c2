/*
 * Holds a list of resync pair presets and serves it four ways: as a Swing table model, as a column
 * layout for that table, as a conflict check, and as a list of HURresyncPairs request batches. The
 * constructor picks one of four column layouts from hurDC.getPPKind() and isGroupOnly.
 * createTableModel and adjustTblClmModel both index that same layout, so their columns line up.
 * checkPreset writes an error part and code into failing entries, and createTableModel shows them
 * in its Error column. createRMI cuts the list into batches of at most 256 pairs.
 */
package lanvivan.client.hur;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.serverex.data.HURresync1Pair;
import lanvivan.serverex.data.HURresyncPairs;

public class RJHurPairResyncPreset extends RJHurAbsPreset implements
		RJHurMacro, RJHurPairPreset {

	/**
	 * Shared by every method as the source of the kind flag, client part, support info, model type
	 * and volume lookups.
	 */
	private RJHurDataControl hurDC = null;

	/**
	 * Each key is both a header text key for RJHurGuide.text and the selector for a formatting
	 * branch in createTableModel. Index j here must match index j in colWidthHUR, because
	 * adjustTblClmModel reads colWidth[j] for column j.
	 */
	static final String[] colHeaderHUR = { "PAIRTAB_MyVOL",
			"PAIRTAB_MyJNLMirror", "PAIRTAB_CTG", "PAIRTAB_SNCTRL",
			"PAIRTAB_PairJNL", "PAIRTAB_PairVOL", "PAIRTAB_Priority",
			"PAIRTAB_PathType", "PAIRTAB_Range", "PAIRTAB_ErrorLevel",
			"PAIRTAB_ResyncMode", "PAIRTAB_Error" };
	/**
	 * Preferred pixel widths, in the same order as colHeaderHUR, with 12 entries each.
	 */
	static final int[] colWidthHUR = { 195, 110, 60, 120, 85, 195, 60, 90, 90,
			100, 120, 90 };
	/**
	 * Passed to JTable.setAutoResizeMode, where 0 is AUTO_RESIZE_OFF; the journal layouts use 3,
	 * AUTO_RESIZE_LAST_COLUMN.
	 */
	static final int colResizeHUR = 0;

	/**
	 * Layout used when getPPKind() is not 1; it has 11 columns and no PAIRTAB_CTG column.
	 */
	static final String[] colHeaderHURMF = { "PAIRTAB_MyVOL",
			"PAIRTAB_MyJNLMirror", "PAIRTAB_SNCTRL", "PAIRTAB_PairJNL",
			"PAIRTAB_PairVOL", "PAIRTAB_Priority", "PAIRTAB_PathType",
			"PAIRTAB_Range", "PAIRTAB_ErrorLevel", "PAIRTAB_ResyncMode",
			"PAIRTAB_Error" };
	static final int[] colWidthHURMF = { 80, 110, 120, 85, 100, 60, 90, 90,
			100, 120, 90 };
	static final int colResizeHURMF = 0;

	/**
	 * Group-only layout, one row per journal group and mirror instead of per volume.
	 */
	static final String[] colHeaderHURJNL = { "PRETBLHD_JNLGRP",
			"PRETBLHD_MIRRORID", "PRETBLHD_SN", "PRETBLHD_RANGE",
			"PRETBLHD_PAIRJNLG", "PRETBLHD_CTG", "PAIRTAB_ResyncMode",
			"PRETBLHD_ERROR" };
	static final int[] colWidthHURJNL = { 60, 60, 70, 80, 70, 60, 120, 90 };
	static final int colResizeHURJNL = 3;

	static final String[] colHeaderHURMFJNL = { "PRETBLHD_JNLGRP",
			"PRETBLHD_MIRRORID", "PRETBLHD_SN", "PRETBLHD_RANGE",
			"PRETBLHD_PAIRJNLG", "PAIRTAB_ResyncMode", "PRETBLHD_ERROR" };
	static final int[] colWidthHURMFJNL = { 60, 60, 70, 80, 70, 120, 90 };
	static final int colResizeHURMFJNL = 3;

	/**
	 * Set once in the constructor from the static tables above and never reassigned.
	 */
	private String[] colKey;
	private int[] colWidth;
	private int colResize;

	private boolean isGroupOnly;

	/**
	 * Any getPPKind() value other than 1 selects the MF variant of the layout.
	 */
	public RJHurPairResyncPreset(RJHurDataControl hurDC, boolean isGroupOnly) {
		super(4096, "OPE_PAIR_RES");
		this.hurDC = hurDC;
		this.isGroupOnly = isGroupOnly;

		if (isGroupOnly) {
			colKey = (hurDC.getPPKind() == 1) ? colHeaderHURJNL
					: colHeaderHURMFJNL;
			colWidth = (hurDC.getPPKind() == 1) ? colWidthHURJNL
					: colWidthHURMFJNL;
			colResize = (hurDC.getPPKind() == 1) ? colResizeHURJNL
					: colResizeHURMFJNL;
			// Group-only mode caps the preset list at 256 entries; otherwise the limit set through
			// the base constructor stays.
			setMaxPresetCount(256);
		} else {
			colKey = (hurDC.getPPKind() == 1) ? colHeaderHUR
					: colHeaderHURMF;
			colWidth = (hurDC.getPPKind() == 1) ? colWidthHUR
					: colWidthHURMF;
			colResize = (hurDC.getPPKind() == 1) ? colResizeHUR
					: colResizeHURMF;
		}
	}

	/**
	 * Builds request batches from the preset list. For example, 600 entries give three batches:
	 * entries 1-256, 257-512 and 513-600. An empty preset returns an empty list.
	 */
	public ArrayList createRMI() {
		ArrayList ret = new ArrayList();

		// Split the preset into requests of at most 256 pairs; the last pair
		// of each request is marked to start the copy.
		Iterator iterator = getPreset().iterator();
		int loopCount = 0;
		HURresyncPairs hurResyncPairs = null;
		while (iterator.hasNext()) {

			if (loopCount == 0) {
				hurResyncPairs = new HURresyncPairs();
				// flag is 1 for kind 1 and 0 for every other kind, mirroring the layout choice.
				hurResyncPairs.flag = (hurDC.getPPKind() == 1) ? 1 : 0;
				hurResyncPairs.pairInfo = new ArrayList();
			}

			HURresync1Pair hurResync1Pair = (HURresync1Pair) ((RJHurAbsPresetData) iterator
					.next()).convertRMI();
			loopCount++;
			// The 256th entry of a batch, or the last entry overall, takes the else branch. There
			// it is marked copyStart and closes the batch. Resetting loopCount makes the next
			// iteration open a fresh batch.
			if (loopCount < 256 && iterator.hasNext()) {
				hurResyncPairs.pairInfo.add(hurResync1Pair);
			} else {
				hurResync1Pair.copyStart = 1;
				hurResyncPairs.pairInfo.add(hurResync1Pair);
				ret.add(hurResyncPairs);
				loopCount = 0;
			}
		}

		return ret;
	}

	/**
	 * Builds one row per preset entry and one RJRCCellDatExt per column, choosing each cell's
	 * format by comparing the column key string. A key with no matching branch leaves its cell
	 * null.
	 */
	public DefaultTableModel createTableModel() {

		String[] columnNames = new String[colKey.length];
		for (int i = 0; i < columnNames.length; i++)
			columnNames[i] = RJHurGuide.text(colKey[i]);

		ArrayList list = getPreset();

		RJRCCellDatExt[][] data = new RJRCCellDatExt[getPreset().size()][colKey.length];
		int j = 0;
		for (int i = 0; i < list.size(); i++) {
			RJHurPresetResyncPairData presetData = (RJHurPresetResyncPairData) list
					.get(i);
			for (j = 0; j < colKey.length; j++) {
				String txt;
				int imgIndex = 0;
				// Every cell is built with the same image index 0 and image number 16.
				int imgNumber = 16;
				if (colKey[j].equals("PAIRTAB_MyVOL")) {
					// pVol is split into a high part (/256) and a low part (%256) before the
					// lookup, e.g. 0x0123 gives 0x01 and 0x23.
					RJDataLDEV culdeData = hurDC.getCommonDC()
							.getCULDEVtoLDEVData(presetData.pVol / 256,
									presetData.pVol % 256);
					// Kind 1 prefixes the port, group and LUN of the entry's path, formatted by
					// RJComUty.itoh with widths 2 and 3, and puts the volume in parentheses.
					if (hurDC.getPPKind() == 1) {
						txt = RJHurDataControl.convertPortName(4, presetData
								.getLUNPath().getPortID())
								+ " - "
								+ RJComUty.itoh(
										presetData.getLUNPath().getGroupID(), 2)
								+ " - "
								+ RJComUty.itoh(presetData.getLUNPath()
										.getLUN(), 3) + " (";
						txt += culdeData.toString() + ")";
					} else {
						txt = culdeData.toString();
					}
					data[i][j] = new RJRCCellDatExt(txt, imgIndex, imgNumber);
				} else if (colKey[j].equals("PAIRTAB_MyJNLMirror")) {
					txt = RJComUty.itoh(presetData.jnlGrp, 2) + "-"
							+ RJComUty.itoh(presetData.mirrorID, 2);
					data[i][j] = new RJRCCellDatExt(txt, imgIndex, imgNumber);
				} else if (colKey[j].equals("PRETBLHD_JNLGRP")) {
					txt = RJComUty.itoh(presetData.jnlGrp, 2);
					data[i][j] = new RJRCCellDatExt(txt, imgIndex, imgNumber);
				} else if (colKey[j].equals("PRETBLHD_MIRRORID")) {
					txt = RJComUty.itoh(presetData.mirrorID, 2);
					data[i][j] = new RJRCCellDatExt(txt, imgIndex, imgNumber);
				} else if (colKey[j].equals("PAIRTAB_SNCTRL")) {
					txt = presetData.rcuSN + "(" + RJComUty.itoh(presetData.modelID, 2) + ")";
					data[i][j] = new RJRCCellDatExt(txt, imgIndex, imgNumber);
				} else if (colKey[j].equals("PRETBLHD_SN")) {
					txt = presetData.rcuSN;
					data[i][j] = new RJRCCellDatExt(txt, imgIndex, imgNumber);
				} else if (colKey[j].equals("PAIRTAB_PairVOL")) {
					if (hurDC.getPPKind() == 1) {
						// The pair volume is shown as its two parts of sVol joined by ":",
						// followed by the sign getExternalSign returns for the external value.
						txt = presetData.sPort
								+ " - "
								+ RJComUty.itoh(presetData.sGrp, 2)
								+ " - "
								+ RJComUty.itoh(presetData.sLUN, 3)
								+ " ("
								+ RJComUty.itoh(presetData.sVol / 256, 2)
								+ ":"
								+ RJComUty.itoh(presetData.sVol % 256, 2)
								+ hurDC.getExternalSign(presetData.external)
								+ ")";
					} else {
						txt = RJComUty.itoh(presetData.sVol / 256, 2)
								+ ":"
								+ RJComUty.itoh(presetData.sVol % 256, 2)
								+ hurDC.getExternalSign(presetData.external);
					}
					data[i][j] = new RJRCCellDatExt(txt, imgIndex, imgNumber);
				} else if (colKey[j].equals("PAIRTAB_PairJNL")
						|| colKey[j].equals("PRETBLHD_PAIRJNLG")) {
					txt = RJComUty.itoh(presetData.pairJnlGrp, 2);
					data[i][j] = new RJRCCellDatExt(txt, imgIndex, imgNumber);
				} else if (colKey[j].equals("PAIRTAB_CTG")
						|| colKey[j].equals("PRETBLHD_CTG")) {
					txt = RJComUty.itoh(presetData.ctGroup, 2);
					data[i][j] = new RJRCCellDatExt(txt, imgIndex, imgNumber);
				} else if (colKey[j].equals("PAIRTAB_Priority")) {
					// Group-range rows leave priority blank. Other rows are right-aligned to three
					// characters by prefixing two spaces and keeping the last three: 7 gives "
					// 7", 128 gives "128", and 1000 gives "000".
					if (presetData.range.equals("Group")) {
						txt = "";
					} else {
						txt = "  " + presetData.priority;
						txt = txt.substring(txt.length() - 3);
					}
					data[i][j] = new RJRCCellDatExt(txt, imgIndex, imgNumber);
				} else if (colKey[j].equals("PAIRTAB_Tracks")) {
					txt = " " + presetData.tracks;
					txt = txt.substring(txt.length() - 2);
					data[i][j] = new RJRCCellDatExt(txt, imgIndex, imgNumber);
				} else if (colKey[j].equals("PAIRTAB_PathType")) {
					// Only "Fibre" and "Serial" map to their own text key; any other value, null
					// included, shows the Unknown text.
					if ("Fibre".equals(presetData.pathType)
							|| "Serial".equals(presetData.pathType)) {
						txt = RJHurGuide.text("PAIRTAB_"
								+ presetData.pathType);
					} else {
						txt = RJHurGuide.text("PAIRTAB_Unknown");
					}
					data[i][j] = new RJRCCellDatExt(txt, imgIndex, imgNumber);
				} else if (colKey[j].equals("PAIRTAB_Range")
						|| colKey[j].equals("PRETBLHD_RANGE")) {
					// As with path type, only "Group" and "LU" get their own text, and every other
					// value shows Unknown.
					if ("Group".equals(presetData.range)
							|| "LU".equals(presetData.range)) {
						txt = RJHurGuide.text("PAIRTAB_" + presetData.range);
					} else {
						txt = RJHurGuide.text("PAIRTAB_Unknown");
					}
					data[i][j] = new RJRCCellDatExt(txt, imgIndex, imgNumber);
				} else if (colKey[j].equals("PAIRTAB_SusCond")) {
					txt = "";
					boolean testFlag = false;
					if ("Yes".equals(presetData.stopByOverflow)) {

					} else if ("No".equals(presetData.stopByOverflow)) {
						txt += RJHurGuide.text("PAIRTAB_JNLFull") + "("
								+ RJHurGuide.text("PAIRTAB_SusCondNo") + ")";
					} else {
						testFlag = true;
					}

					if ("Yes".equals(presetData.stopByMJnlFail)) {

					} else if ("No".equals(presetData.stopByMJnlFail)) {
						if (txt.length() > 0)
							txt += ", ";
						txt += RJHurGuide.text("PAIRTAB_MJNLFail") + "("
								+ RJHurGuide.text("PAIRTAB_SusCondNo") + ")";
					} else {
						testFlag = true;
					}

					if ("Yes".equals(presetData.stopByRJnlFail)) {

					} else if ("No".equals(presetData.stopByRJnlFail)) {
						if (txt.length() > 0)
							txt += ", ";
						txt += RJHurGuide.text("PAIRTAB_RJNLFail") + "("
								+ RJHurGuide.text("PAIRTAB_SusCondNo") + ")";
					} else {
						testFlag = true;
					}
					if (testFlag) {
						txt = RJHurGuide.text("PAIRTAB_Unknown");
					}
					data[i][j] = new RJRCCellDatExt(txt, imgIndex, imgNumber);
				} else if (colKey[j].equals("PAIRTAB_OtherOpt")) {
					txt = "";
					boolean testFlag = false;
					if ("Yes".equals(presetData.baseJnlStart)) {

					} else if ("No".equals(presetData.baseJnlStart)) {
						txt += RJHurGuide.text("PAIRTAB_JNLStart")
								+ "("
								+ RJHurGuide.text("PAIRTAB_JNLStartNo") + ")";
					} else {
						testFlag = true;
					}
					if (testFlag) {
						txt = RJHurGuide.text("PAIRTAB_Unknown");
					}
					data[i][j] = new RJRCCellDatExt(txt, imgIndex, imgNumber);
				} else if (colKey[j].equals("PRETBLHD_BASESTART")) {
					txt = RJHurGuide.text("JNLTAB_" + presetData.baseJnlStart);
					data[i][j] = new RJRCCellDatExt(txt, imgIndex, imgNumber);
				} else if (colKey[j].equals("PAIRTAB_ErrorLevel")
						|| colKey[j].equals("PRETBLHD_ErrorLevel")) {
					// Error level is blank for Group range, just like priority.
					if (presetData.range.equals("Group")) {
						txt = "";
					} else {
						if ("ErrorLevel_Grp".equals(presetData.errorLevel)
								|| "ErrorLevel_Vol"
										.equals(presetData.errorLevel)) {
							txt = RJHurGuide.text(presetData.errorLevel);
						} else {
							txt = RJHurGuide.text("PAIRTAB_Unknown");
						}
					}
					data[i][j] = new RJRCCellDatExt(txt, imgIndex, imgNumber);
				} else if (colKey[j].equals("PAIRTAB_CFW")) {
					txt = "";
					if ("CFW_OnlyP".equals(presetData.cfw)
							|| "CFW_CopyToS".equals(presetData.cfw)) {
						txt = RJHurGuide.text(presetData.cfw);
					} else {
						txt = RJHurGuide.text("PAIRTAB_Unknown");
					}
					data[i][j] = new RJRCCellDatExt(txt, imgIndex, imgNumber);
				} else if (colKey[j].equals("PAIRTAB_ResyncMode")) {
					txt = "";
					// Only these three modes are used directly as text keys.
					if ("ResyncModeNormal".equals(presetData.resyncMode)
							|| "ResyncModeDelta".equals(presetData.resyncMode)
							|| "ResyncModeSplit".equals(presetData.resyncMode)) {
						txt = RJHurGuide.text(presetData.resyncMode);
					} else {
						txt = RJHurGuide.text("PAIRTAB_Unknown");
					}
					data[i][j] = new RJRCCellDatExt(txt, imgIndex, imgNumber);
				} else if (colKey[j].equals("PAIRTAB_Error")
						|| colKey[j].equals("PRETBLHD_ERROR")) {
					txt = "";
					// Shows "part-code" only after an error has been set on the entry, for example
					// by checkPreset.
					if (presetData.isError()) {
						txt += "" + presetData.getErrorPart() + "-"
								+ presetData.getErrorCode();
					}
					data[i][j] = new RJRCCellDatExt(txt, imgIndex, imgNumber);
				}
			}
			// Attaches the preset entry itself to the first cell of its row. This needs column 0
			// to have matched a branch, or data[i][0] is null.
			data[i][0].setObject(presetData);
		}

		DefaultTableModel model = new RJComEETableModel();
		model.setDataVector(data, columnNames);

		return model;

	}

	/**
	 * Runs two passes over the preset list. The first rejects journal groups above 0x0f unless
	 * isOkiCheck holds; if any entry fails, one dialog is shown and the method returns false
	 * before the second pass. The second pass flags conflicting journal group and mirror entries.
	 * Each failing entry gets the client part and an error code, and the method returns false.
	 */
	public boolean checkPreset(RJComPanel parent) {

		boolean ret = true;
		ArrayList presetList = getPreset();
		// OK button
		Object[] optionsOK = { RJHurGuide.text("OK") };
		// Y | N
		Object[] options = { RJHurGuide.text("Yes"), RJHurGuide.text("No") };

		// One BitSet per journal group number, with mirror IDs as bit positions, so jnlGrp must
		// lie in 0..255 to index these arrays.
		BitSet[] checkMirrorIDInGroup = new BitSet[256];
		BitSet[] checkMirrorIDLU = new BitSet[256];
		for (int i = 0; i < 256; i++) {
			checkMirrorIDInGroup[i] = new BitSet(4);
			checkMirrorIDLU[i] = new BitSet(4);
		}
		boolean isError = false;
		int errCode = 0xd6ff;

		// The journal group limit is lifted only when bit 0x8000000 of the support info is set and
		// the model type is 0.
		boolean isOkiCheck = ((hurDC.getSupportInfo() & 0x8000000) != 0)
				&& (hurDC.getModelType() == 0);

		int errCodeJnlGrpError = 0xe6e4;
		boolean isJnlGrixErroor = false;
		Iterator it = presetList.iterator();
		while (it.hasNext()) {
			RJHurPresetResyncPairData data = (RJHurPresetResyncPairData) it
					.next();
			if (data.jnlGrp > 0x0f) {
				if (!isOkiCheck) {
					// journal groups above 0x0f are not allowed here
					isJnlGrixErroor = true;
					data.setErrorPart(hurDC.getClientPart());
					data.setErrorCode(errCodeJnlGrpError);
					ret = false;
				}
			}
		}

		if (isJnlGrixErroor) {
			RJComDialog.show(
					parent, parent.getMsg(hurDC.getClientPart(),
							errCodeJnlGrpError), JOptionPane.ERROR_MESSAGE,
					optionsOK, optionsOK[0]);
			return ret;
		}
		it = presetList.iterator();
		while (it.hasNext()) {
			RJHurPresetResyncPairData data = (RJHurPresetResyncPairData) it
					.next();

			int jnlGrp = data.jnlGrp;
			// Group-range entries record into checkMirrorIDLU, and LU entries into
			// checkMirrorIDInGroup. A Group entry therefore conflicts with any earlier entry for
			// the same group and mirror, while an LU entry conflicts only with an earlier Group
			// entry. Two LU entries for group 1, mirror 0 pass; LU then Group for that pair flags
			// the Group entry. Only the later entry of a conflicting pair is marked.
			if ("Group".equals(data.range)) {
				if (checkMirrorIDLU[jnlGrp].get(data.mirrorID)
						|| checkMirrorIDInGroup[jnlGrp].get(data.mirrorID)) {
					// already existing data
					isError = true;
					data.setErrorPart(hurDC.getClientPart());
					data.setErrorCode(errCode);
					ret = false;
				}
				checkMirrorIDLU[jnlGrp].set(data.mirrorID);
			} else {
				if (checkMirrorIDLU[jnlGrp].get(data.mirrorID)) {
					// already existing data
					isError = true;
					data.setErrorPart(hurDC.getClientPart());
					data.setErrorCode(errCode);
					ret = false;
				}
				checkMirrorIDInGroup[jnlGrp].set(data.mirrorID);
			}
		}

		// All duplicates share a single dialog and a single error code.
		if (isError) {
			RJComDialog.show(
					parent, parent.getMsg(hurDC.getClientPart(), errCode),
					JOptionPane.ERROR_MESSAGE, optionsOK, optionsOK[0]);
		}

		return ret;
	}

	/**
	 * Applies the layout chosen in the constructor. The table must have been built from
	 * createTableModel's model, since colWidth[j] is read for each model column.
	 */
	public void adjustTblClmModel(JTable tblView) {
		// set cell renderer
		RJComTblCRenderer cr = new RJComTblCRenderer();

		// Set Font & row height
		int j;
		tblView.setRowHeight(17);
		tblView.setAutoResizeMode(colResize);
		tblView.setFont(RJComFont.itemFont);

		// Adjust Column width
		TableColumnModel clmModel = tblView.getColumnModel();
		int totalWidth = 0;
		for (j = 0; j < clmModel.getColumnCount(); j++) {
			TableColumn clm = clmModel.getColumn(j);
			// The header's preferred width is the sum of the preferred widths, e.g. 610 for the
			// group-only kind 1 layout (60+60+70+80+70+60+120+90).
			clm.setPreferredWidth(colWidth[j]);
			totalWidth += colWidth[j];
			// Limits any column to at most 350 pixels, even when the user drags it wider.
			clm.setMaxWidth(350);
			clm.setCellRenderer(cr);
		}

		JTableHeader hdr = tblView.getTableHeader();
		hdr.setReorderingAllowed(false);
		Dimension dim = hdr.getPreferredSize();
		// Header height 17 matches the row height set above.
		dim.height = 17;
		dim.width = totalWidth; // total width
		hdr.setPreferredSize(dim);
		hdr.setFont(RJComFont.itemFont);
	}

}
