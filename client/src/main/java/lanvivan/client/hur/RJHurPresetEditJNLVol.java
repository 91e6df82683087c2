/*
 * Collects journal volume add and delete entries and turns them into server requests grouped by
 * journal group and operation. createRMI walks groups 0 to 0xFF and, within each group, takes
 * deletions before additions. It builds one HURsetJNLVols for each group and operation pair that
 * has entries, and stores the entries behind that request in presetDataRefer at the same index.
 * markingError, hasError and setError each take one such entry list, which callers get from
 * getPresetDataRefer after createRMI. createTableModel and adjustTblClmModel build the preset
 * table view.
 */
package lanvivan.client.hur;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.client.hur.dialog.jnl.RJHurDlgUty;
import lanvivan.serverex.data.HURerrorDetail;
import lanvivan.serverex.data.HURerrorSummary;
import lanvivan.serverex.data.HURsetJNLVols;

/**
 * Preset of journal volume edits (RJHurPresetEditJNLVolData). The apply sends one HURsetJNLVols a
 * journal group and operation, deletions (operation 2) before additions (operation 1); the
 * entries behind each request are kept in the same order for the error marks.
 */
public class RJHurPresetEditJNLVol extends RJHurAbsPreset implements RJHurMacro {

	/**
	 * Code sent in HURsetJNLVols.operation for entries whose operation holds the "JNLED_Add" guide
	 * text.
	 */
	static final int OPERATION_ADD = 1;

	/**
	 * Code sent in HURsetJNLVols.operation for entries whose operation holds the "JNLED_Delete"
	 * guide text.
	 */
	static final int OPERATION_DELETE = 2;

	/** Table columns; column 0 holds the group and the entry, column 6 the timer type */
	private static final String[] COL_KEY = { "PRETBLHD_JNLGRP", "JNLED_ClmPG", "JNLED_ClmLD", "JNLED_ClmSZ",
			"JNLED_ClmEM", "PRETBLHD_CLPR", "PRETBLHD_TimerType", "JNLED_ClmOP", "PRETBLHD_ERROR" };

	/**
	 * Upper bound on each column's width in adjustTblClmModel; every column starts at a preferred
	 * width of 90.
	 */
	private static final int COL_MAX_WIDTH = 350;

	/** Entries behind each request of the last createRMI */
	private ArrayList presetDataRefer = new ArrayList();

	public RJHurPresetEditJNLVol(RJHurDataControl hurDC) {
		super(MAX_PRESET_JVOL_EDT, K_OPE_JVOL_EDT);
	}

	public ArrayList createRMI() {
		return createRMI(null);
	}

	/**
	 * @param allJnlGrps the journal groups (HURgetAllJNLGrps) the preset was made against
	 */
	public ArrayList createRMI(Object allJnlGrps) {
		ArrayList rmi = new ArrayList();
		// Replaced on every call so that index i here matches request i of the list returned.
		presetDataRefer = new ArrayList();
		// Entries store the guide text rather than a code, so matching goes by the current guide's
		// text. opeText and opeCode pair up by index, with delete first.
		String[] opeText = { RJHurGuide.text("JNLED_Delete"), RJHurGuide.text("JNLED_Add") };
		int[] opeCode = { OPERATION_DELETE, OPERATION_ADD };
		// Example: group 3 with one delete and two adds gives two requests, operation 2 with one
		// volume and then operation 1 with two, plus presetDataRefer [[delete], [add, add]].
		// Entries whose operation is "" or whose group lies outside 0 to 0xFF match no pass and
		// are not sent.
		for (int grp = 0; grp < 0x100; grp++) {
			for (int o = 0; o < opeText.length; o++) {
				ArrayList entries = new ArrayList();
				ArrayList vols = new ArrayList();
				for (Iterator it = getPresetREAL().iterator(); it.hasNext();) {
					RJHurPresetEditJNLVolData data = (RJHurPresetEditJNLVolData) it.next();
					if (data.jnlGrp == grp && opeText[o].equals(data.operation)) {
						entries.add(data);
						vols.add(data.convertRMI());
					}
				}
				// Empty combinations send nothing, so the request count equals the number of group
				// and operation pairs that have entries.
				if (entries.size() > 0) {
					HURsetJNLVols set = new HURsetJNLVols();
					set.operation = opeCode[o];
					set.jnlVol = vols;
					rmi.add(set);
					presetDataRefer.add(entries);
				}
			}
		}
		return rmi;
	}

	/**
	 * @return per request of the last createRMI, the list of its entries
	 */
	public ArrayList getPresetDataRefer() {
		return presetDataRefer;
	}

	/**
	 * @return false when one volume is edited by two entries
	 */
	public boolean RepetitionCheck() {
		ArrayList preset = getPresetREAL();
		// Compares every pair of entries by cu and ldev only, whatever their group or operation.
		// An empty or one-entry preset returns true.
		for (int i = 0; i < preset.size(); i++) {
			RJHurPresetEditJNLVolData a = (RJHurPresetEditJNLVolData) preset.get(i);
			for (int j = i + 1; j < preset.size(); j++) {
				RJHurPresetEditJNLVolData b = (RJHurPresetEditJNLVolData) preset.get(j);
				if (a.cu == b.cu && a.ldev == b.ldev) {
					return false;
				}
			}
		}
		return true;
	}

	public void markingError(ArrayList entries, HURerrorSummary summary) {
		// Detail i marks entry i; when the two counts differ, the surplus details or entries are
		// left untouched.
		for (int i = 0; i < summary.errorDetail.size() && i < entries.size(); i++) {
			HURerrorDetail detail = (HURerrorDetail) summary.errorDetail.get(i);
			((RJHurAbsPresetData) entries.get(i)).setResult(detail.ErrPart, detail.ErrCode);
		}
	}

	public boolean hasError(ArrayList entries) {
		for (Iterator it = entries.iterator(); it.hasNext();) {
			if (((RJHurAbsPresetData) it.next()).isError()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Every entry behind one request gets the same part and code.
	 */
	public void setError(int errPart, int errCode, ArrayList entries) {
		for (Iterator it = entries.iterator(); it.hasNext();) {
			RJHurAbsPresetData data = (RJHurAbsPresetData) it.next();
			data.setErrorPart(errPart);
			data.setErrorCode(errCode);
		}
	}

	public DefaultTableModel createTableModel() {
		String[] header = new String[COL_KEY.length];
		for (int i = 0; i < COL_KEY.length; i++) {
			header[i] = RJHurGuide.text(COL_KEY[i]);
		}
		ArrayList preset = getPresetREAL();
		RJRCCellDatExt[][] cells = new RJRCCellDatExt[preset.size()][COL_KEY.length];
		for (int row = 0; row < preset.size(); row++) {
			RJHurPresetEditJNLVolData data = (RJHurPresetEditJNLVolData) preset.get(row);
			cells[row][0] = cell(RJComUty.itoh(data.jnlGrp, 2), data.jnlGrp);
			cells[row][0].setObject(data);
			cells[row][1] = cell(RJHurDlgUty.toPgStr(data.external, data.fb4, data.pg),
					RJHurDlgUty.toPgCellData(data.fb4, data.pg));
			cells[row][2] = cell(RJHurDlgUty.toCuLdevStr(data.external, data.cu, data.ldev),
					RJHurDlgUty.toCuLdevCellData(data.external, data.cu, data.ldev));
			// With emuFlag 3 the KB size is shown through ktoGSlong with the GB suffix; other
			// volumes show their cylinder count.
			String size = (data.emuFlag == 3) ? RJComUty.ktoGSlong(data.size) + K_KAKKO_GB
					: Long.toString(data.cylinder) + K_KAKKO_CYLINDER;
			cells[row][3] = cell(size, 0);
			cells[row][4] = cell(data.emulation, 0);
			cells[row][5] = cell(String.valueOf(data.clpr), data.clpr);
			cells[row][6] = cell(timerText(data.timerType), data.timerType);
			cells[row][7] = cell(data.operation, 0);
			String err = data.isError() ? data.getErrorPart() + "-" + data.getErrorCode() : "";
			// Packs part and code into one int, so part 2 and code 5 give 0x20005. The text shows
			// "2-5" only when the entry is in error.
			cells[row][8] = cell(err, (data.getErrorPart() << 16) + data.getErrorCode());
		}
		DefaultTableModel model = new RJComEETableModel();
		model.setDataVector(cells, header);
		return model;
	}

	private static RJRCCellDatExt cell(String text, int data) {
		RJRCCellDatExt cell = new RJRCCellDatExt(text, 0, 16);
		cell.setData(data);
		return cell;
	}

	/**
	 * Timer type: 1 local, 2 none, any other value system.
	 */
	private static String timerText(int timerType) {
		// Any value other than 1 or 2, including the field default 0, reads as system.
		switch (timerType) {
		case 1:
			return RJHurGuide.text("TimerType_Local");
		case 2:
			return RJHurGuide.text("TimerType_None");
		default:
			return RJHurGuide.text("TimerType_System");
		}
	}

	public void adjustTblClmModel(JTable table) {
		// With auto resize off, columns keep their preferred width of 90 instead of being
		// stretched to the table width.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		TableColumnModel colModel = table.getColumnModel();
		RJComTblCRenderer renderer = new RJComTblCRenderer();
		for (int i = 0; i < colModel.getColumnCount(); i++) {
			TableColumn column = colModel.getColumn(i);
			column.setPreferredWidth(90);
			column.setMaxWidth(COL_MAX_WIDTH);
			column.setCellRenderer(renderer);
		}
	}
}
