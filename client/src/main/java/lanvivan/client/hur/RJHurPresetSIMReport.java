/*
 * Gathers SIM report changes and sends them as a single HURchangeSystemOption. That request
 * repeats the system option read earlier and replaces only the report flags the entries name.
 * Because one request carries every entry, the error methods ignore the request index and count
 * they receive and work on all entries at once. createTableModel shows each entry's SIM index,
 * report state and error, and adjustTblClmModel sets up the columns.
 */
package lanvivan.client.hur;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.serverex.data.HURchangeSystemOption;
import lanvivan.serverex.data.HURerrorDetail;
import lanvivan.serverex.data.HURerrorSummary;
import lanvivan.serverex.data.HURgetSystemOption;

/**
 * Preset of the SIM report settings (RJHurPresetSIMReportData). The apply sends the system option
 * as it is with the report list changed by the entries.
 */
public class RJHurPresetSIMReport extends RJHurAbsPreset implements RJHurMacro {

	private RJHurDataControl hurDC;

	/**
	 * Option as read when the preset was made; createRMI copies its maximum initial copy, support
	 * and report list.
	 */
	private HURgetSystemOption sysOpt;

	public RJHurPresetSIMReport(RJHurDataControl hurDC, HURgetSystemOption sysOpt) {
		super(MAX_PRESET_SIM_REP, "OPTTAB_MENU_SIM");
		this.hurDC = hurDC;
		this.sysOpt = sysOpt;
	}

	public ArrayList createRMI() {
		HURchangeSystemOption option = new HURchangeSystemOption();
		// flag carries the PP kind of the data control.
		option.flag = hurDC.getPPKind();
		option.maxInitCopy = sysOpt.maxInitCopy;
		option.support = sysOpt.support;
		// A new list is built, so setting entries leaves sysOpt's list unchanged. An index outside
		// this list makes set throw IndexOutOfBoundsException.
		option.reportSIM = new ArrayList(sysOpt.reportSIM);
		for (Iterator it = getPresetREAL().iterator(); it.hasNext();) {
			RJHurPresetSIMReportData data = (RJHurPresetSIMReportData) it.next();
			// Example: an entry with simIndex 5 and report 1 puts Integer 1 at position 5. A later
			// entry for the same index overwrites an earlier one.
			option.reportSIM.set(data.simIndex, data.convertRMI());
		}
		ArrayList rmi = new ArrayList();
		rmi.add(option);
		return rmi;
	}

	/**
	 * The one request carries every entry, so its result marks them all.
	 */
	public void markingError(int rmiIdx, HURerrorSummary summary) {
		// An empty detail list leaves every mark as it was; otherwise only the first detail is
		// used, for all entries.
		if (summary.errorDetail.size() > 0) {
			HURerrorDetail detail = (HURerrorDetail) summary.errorDetail.get(0);
			for (Iterator it = getPresetREAL().iterator(); it.hasNext();) {
				((RJHurAbsPresetData) it.next()).setResult(detail.ErrPart, detail.ErrCode);
			}
		}
	}

	public boolean hasError(int rmiIdx, int dataCount) {
		// Checks every entry starting from entry 0, whatever rmiIdx and dataCount say.
		return super.hasError(0, getPresetREAL().size());
	}

	public void setError(int errPart, int errCode, int rmiIdx, int dataCount) {
		super.setError(errPart, errCode, 0, getPresetREAL().size());
	}

	public DefaultTableModel createTableModel() {
		String[] header = { RJHurGuide.text("JNLED_BtnCU"), RJHurGuide.text("OPTTAB_SIM"),
				RJHurGuide.text("PRETBLHD_ERROR") };
		ArrayList preset = getPresetREAL();
		RJRCCellDatExt[][] cells = new RJRCCellDatExt[preset.size()][header.length];
		for (int i = 0; i < preset.size(); i++) {
			RJHurPresetSIMReportData data = (RJHurPresetSIMReportData) preset.get(i);
			cells[i][0] = new RJRCCellDatExt(RJComUty.itoh(data.simIndex, 2), 0, 16);
			cells[i][0].setData(data.simIndex);
			cells[i][0].setObject(data);
			// report 0 shows NOT_REPORT; any other value shows REPORT.
			cells[i][1] = new RJRCCellDatExt(RJHurGuide.text(data.report == 0 ? "NOT_REPORT" : "REPORT"), 0, 16);
			cells[i][2] = new RJRCCellDatExt(data.isError() ? data.getErrorPart() + "-" + data.getErrorCode() : "", 0, 16);
		}
		DefaultTableModel model = new RJComEETableModel();
		model.setDataVector(cells, header);
		return model;
	}

	public void adjustTblClmModel(JTable table) {
		// The last column takes any width left over, with each column capped at 350.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		TableColumnModel colModel = table.getColumnModel();
		RJComTblCRenderer renderer = new RJComTblCRenderer();
		for (int i = 0; i < colModel.getColumnCount(); i++) {
			colModel.getColumn(i).setMaxWidth(350);
			colModel.getColumn(i).setCellRenderer(renderer);
		}
	}
}
