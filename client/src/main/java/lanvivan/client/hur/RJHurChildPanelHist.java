/*
 * Shows the history as a read-only table fetched in two requests. showPanel first asks for the
 * state of the collection and writes the last update time and the state into the two labels. Only
 * the complete state goes on to ask for the log, using the record count that the state answer
 * gave; every other state empties the table. Each request is followed by waitDC and checkEnd,
 * which reports a server error and ends the sequence. showLog builds a new model and column setup
 * on each call.
 */
package lanvivan.client.hur;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.serverex.data.HURgetHistoryLog;
import lanvivan.serverex.data.HURgetHistoryProgress;

/**
 * History tab: the operation history of the journal copy pairs that the storage system keeps.
 * The server collects the history first; while it does, the tab shows its state and progress,
 * and the refresh button asks again.
 */
public class RJHurChildPanelHist extends RJHurAbsChildPanel {

	/** States of the history collection (HURgetHistoryProgress.status) */
	static final int HIST_COMPLETE = 0;
	static final int HIST_UPDATING = 1;
	static final int HIST_NOFILE = 2;

	/**
	 * Header keys in column order; showLog takes the column count from this length, so each column
	 * needs a key here and a width at the same index in COL_WIDTH.
	 */
	private static final String[] COL_KEY = { K_HIST_TBL_DATE, K_HIST_TBL_COPY, K_HIST_TBL_JNLG,
			K_HIST_TBL_MIRR, K_HIST_TBL_VOL, K_HIST_TBL_PAIR, K_HIST_TBL_OPE };

	private static final int[] COL_WIDTH = { 150, 60, 60, 60, 80, 80, 300 };

	private JLabel lblStatus = new JLabel();
	private JLabel lblLast = new JLabel();
	private JTable tblHist = new JTable();
	private JButton btnRefresh = new JButton();

	private RJHurHistOpeData opeData = new RJHurHistOpeData();

	public RJHurChildPanelHist(RJHurDataControl inDC) {
		super(inDC);
		setLayout(new BorderLayout());
		setBorder(BorderFactory.createLineBorder(RJHurGuide.color("JNLTAB_BASE_PANEL_BDRClr"), 4));
		JPanel north = new JPanel(new GridLayout(2, 1));
		lblStatus.setFont(RJComFont.itemFont);
		lblLast.setFont(RJComFont.itemFont);
		north.add(lblStatus);
		north.add(lblLast);
		add(north, BorderLayout.NORTH);
		// Columns keep their COL_WIDTH sizes instead of being fitted to the viewport, so the
		// scroll pane scrolls sideways when they are wider.
		tblHist.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		add(new JScrollPane(tblHist), BorderLayout.CENTER);
		JPanel south = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		btnRefresh.setText(RJHurGuide.text("HIST_Refresh"));
		btnRefresh.setFont(RJComFont.buttonFont);
		btnRefresh.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showPanel(true);
			}
		});
		south.add(btnRefresh);
		add(south, BorderLayout.SOUTH);
	}

	/**
	 * Gets the state of the history and, once it is collected, the history itself.
	 */
	public boolean showPanel(boolean chgMode) {
		RJDataControl commonDC = hurDC.getCommonDC();
		int ppKind = hurDC.getPPKind();
		try {
			// The finally block turns the frame back on at every exit, the early returns included.
			setEnabledTopFrame(false);
			waitCtl();
			commonDC.getHurHistoryProgress(ppKind, 0);
			commonDC.waitDC();
			// After a server error the labels and the table keep what they showed before.
			if (!checkEnd(commonDC)) {
				return false;
			}
			HURgetHistoryProgress progress = commonDC.getHurHistoryProgressData();
			lblLast.setText(RJHurGuide.text(K_HIST_LAST) + " " + (progress.lastUpdate == null ? "" : progress.lastUpdate));
			// For example, status 1 with progress 40 shows the updating text followed by (40%),
			// empties the table and skips the log request.
			switch (progress.status) {
			case HIST_COMPLETE:
				lblStatus.setText(RJHurGuide.text(K_HIST_STS) + " " + RJHurGuide.text(K_HIST_STS_COMP));
				break;
			case HIST_UPDATING:
				lblStatus.setText(RJHurGuide.text(K_HIST_STS) + " " + RJHurGuide.text(K_HIST_STS_UPDATE)
						+ " (" + progress.progress + "%)");
				showLog(null);
				return true;
			case HIST_NOFILE:
				lblStatus.setText(RJHurGuide.text(K_HIST_STS) + " " + RJHurGuide.text(K_HIST_STS_NOFILE));
				showLog(null);
				return true;
			default:
				lblStatus.setText(RJHurGuide.text(K_HIST_STS) + " " + RJHurGuide.text(K_HIST_STS_SRVERR));
				showLog(null);
				return true;
			}
			waitCtl();
			commonDC.getHurHistoryLog(ppKind, 0, progress.count);
			commonDC.waitDC();
			if (!checkEnd(commonDC)) {
				return false;
			}
			showLog(commonDC.getHurHistoryLogData());
		} catch (Exception e) {
			e.printStackTrace();
			putLog(hurDC.getPPString(), "showPanel()", "Exception!!", 0);
		} finally {
			setEnabledTopFrame(true);
		}
		return true;
	}

	/**
	 * Shows the error of the last request, if any.
	 * @return true when it ended normally
	 */
	private boolean checkEnd(RJDataControl commonDC) {
		// Index 0 holds the error part and index 1 the code; a nonzero part counts as an error,
		// and the code only chooses the message.
		ArrayList endSts = commonDC.getEndStatus();
		int part = ((Integer) endSts.get(0)).intValue();
		int code = ((Integer) endSts.get(1)).intValue();
		if (part != 0) {
			RJComDialog.show(this, getMsg(part, code), 0, optionOK, optionOK[0]);
			endRequest(getMsg(part, code).getErrorLevel());
			return false;
		}
		return true;
	}

	/**
	 * Shows one row a history record, the newest first as the server sends them.
	 */
	private void showLog(HURgetHistoryLog log) {
		String[] header = new String[COL_KEY.length];
		for (int i = 0; i < header.length; i++) {
			header[i] = RJHurGuide.text(COL_KEY[i]);
		}
		// A null log gives zero rows: headers and widths are still set, but no records show.
		int rows = (log == null) ? 0 : log.count;
		RJRCCellDatExt[][] cells = new RJRCCellDatExt[rows][COL_KEY.length];
		for (int r = 0; r < rows; r++) {
			cells[r][0] = cell(log.date[r], r);
			// Every row shows the same text here, chosen by the pair kind: kind 1 gives the HUR
			// text, any other kind the HURMF text.
			cells[r][1] = cell(RJHurGuide.text(hurDC.getPPKind() == 1 ? "HUR" : "HURMF"), 0);
			cells[r][2] = cell(RJComUty.itoh(log.jnlGrp[r], 2), log.jnlGrp[r]);
			cells[r][3] = cell(RJComUty.itoh(log.mirrorID[r], 2), log.mirrorID[r]);
			cells[r][4] = cell(volString(log.vol[r]), log.vol[r]);
			cells[r][5] = cell(volString(log.pairVol[r]), log.pairVol[r]);
			cells[r][6] = cell(opeData.getOperationData(log.refCode[r], log.opeOrder[r], log.opeData1[r],
					log.opeData2[r]), log.refCode[r]);
		}
		// setModel rebuilds the column model from the new data, which is why widths and the
		// renderer are applied again afterwards.
		RJComEETableModel model = new RJComEETableModel();
		model.setDataVector(cells, header);
		tblHist.setModel(model);
		tblHist.setRowHeight(17);
		tblHist.setFont(RJComFont.itemFont);
		tblHist.getTableHeader().setFont(RJComFont.itemFont);
		tblHist.getTableHeader().setReorderingAllowed(false);
		TableColumnModel columns = tblHist.getColumnModel();
		RJComTblCRenderer renderer = new RJComTblCRenderer();
		for (int i = 0; i < columns.getColumnCount(); i++) {
			columns.getColumn(i).setPreferredWidth(COL_WIDTH[i]);
			columns.getColumn(i).setCellRenderer(renderer);
		}
	}

	/**
	 * Null text becomes an empty string, so a missing date or operation shows as a blank cell; the
	 * int goes in as cell data.
	 */
	private static RJRCCellDatExt cell(String text, int data) {
		RJRCCellDatExt cell = new RJRCCellDatExt(text == null ? "" : text, 0, 16);
		cell.setData(data);
		return cell;
	}

	/**
	 * @return CU:LDEV of a volume number (CU in the high byte)
	 */
	private static String volString(int culdev) {
		// For example, 0x1A05 passes 0x1A for the CU part and 0x05 for the LDEV part to itoh, and
		// the two are joined by a colon.
		return RJComUty.itoh(culdev >> 8, 2) + ":" + RJComUty.itoh(culdev & 0xFF, 2);
	}

	public void dialogClose(boolean preset, ArrayList data, boolean closed) {
	}

	public void clearPresetDisplay() {
	}
}
