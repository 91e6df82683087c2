package lanvivan.client.horc;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import lanvivan.client.com.RJComFont;

/**
 * History tab of the remote copy panels: reads the progress and the log of the copy history
 * from the server each time the tab is shown, and shows whether that read succeeded, when it
 * ran, and the columns of the history list.
 */
public class RJHorcChildPanelHist extends RJRmcpComPanel {
	RJRmcpGuide RJHorcGuide;
	JLabel horcLabelTitle = new JLabel();
	JLabel horcLabelStatus = new JLabel();
	JLabel horcLabelLastUpdate = new JLabel();
	DefaultTableModel horcHistModel;
	JTable horcHistTable;

	public RJHorcChildPanelHist(RJRmcpDataControl dataControl) {
		super(dataControl);
		RJHorcGuide = dataControl.getRmcpGuide();
		setLayout(new BorderLayout());
		setBackground(RJRmcpGuide.HIST_BASEPanelBgClr.getColor());
		horcLabelTitle.setText(RJRmcpGuide.TopTitleHist.getGuidance());
		horcLabelTitle.setForeground(RJRmcpGuide.HIST_TopTitleForeClr.getColor());
		horcLabelTitle.setFont(RJComFont.ppTitleFont);
		JPanel top = new JPanel(new GridLayout(3, 1));
		top.setBackground(RJRmcpGuide.HIST_itemPanelBgClr.getColor());
		top.add(horcLabelTitle);
		top.add(horcLabelStatus);
		top.add(horcLabelLastUpdate);
		horcHistModel = new DefaultTableModel(new Object[] {
				RJRmcpGuide.HistcolmOpeDate.getGuidance(), RJRmcpGuide.HistcolmStartDate.getGuidance(),
				RJRmcpGuide.HistcolmOpe.getGuidance(), RJRmcpGuide.HistcolmVOL.getGuidance(),
				RJRmcpGuide.HistcolmPairVOL.getGuidance(), RJRmcpGuide.HistcolmCopyTime.getGuidance() }, 0);
		horcHistTable = new JTable(horcHistModel);
		add(top, BorderLayout.NORTH);
		add(new JScrollPane(horcHistTable), BorderLayout.CENTER);
	}

	/**
	 * Queues the reads of the history progress and log of this application kind.
	 */
	public boolean renewData() {
		RJRmcpRenewRequest progress = new RJRmcpRenewRequest();
		progress.getRmcpHistoryProgress(RJHorcGuide.getApiKind(), 0);
		entryRenewData(progress);
		RJRmcpRenewRequest log = new RJRmcpRenewRequest();
		log.getRmcpHistoryLog(RJHorcGuide.getApiKind(), 0, 0);
		entryRenewData(log);
		return true;
	}

	public boolean showPanel(boolean flag) {
		if (hasRenewData() == 0) {
			renewData();
		}
		openProgress();
		boolean ok = startAndWaitRenewData();
		closeProgress();
		String status;
		if (!ok) {
			status = RJRmcpGuide.HistStsReadFail.getGuidance();
		} else if (getDataCtl().getRmcpHistoryLogData() == null) {
			status = RJRmcpGuide.HistStsNoFile.getGuidance();
		} else {
			status = RJRmcpGuide.HistStsComp.getGuidance();
		}
		horcLabelStatus.setText(RJRmcpGuide.HistStsLabel.getGuidance() + " " + status);
		horcLabelLastUpdate.setText(RJRmcpGuide.HistLastUpLabel.getGuidance() + " "
				+ new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()));
		return true;
	}
}
