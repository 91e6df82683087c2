package lanvivan.client.prm;

import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.tree.TreePath;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTableSorterEx;
import lanvivan.client.com.RJComWaitingDialog;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataStartParam;

/**
 * Base of the partition (PRM) panels. It queues the data requests of a refresh (entryRenewData)
 * and sends them behind the waiting dialog (startAndWaitRenewData), and answers the permission
 * and product checks of the panels.
 */
public class RJPrmComPanel extends RJComPanel {

	/** Requests queued by entryRenewData and not yet sent. */
	ArrayList m_RenewRequests = new ArrayList();

	/** True until the first data renewal of the panel has run. */
	protected boolean bInitReq = true;

	/** The frame panel that holds this panel as a tab. */
	protected RJPRMFramePanel m_FramePanel = null;

	public RJPrmComPanel(RJDataControl ctl) {
		super(ctl);
	}

	public void setParent(RJPRMFramePanel parent) {
		m_FramePanel = parent;
		super.setParent(parent);
	}

	/** Queues the requests of a refresh; panels override it. */
	public boolean renewData() {
		return true;
	}

	public void entryRenewData(RJPrmRenewRequest request) {
		m_RenewRequests.add(request);
	}

	/** Number of queued requests. */
	public int hasRenewData() {
		return m_RenewRequests.size();
	}

	public void openProgress() {
		RJDataStartParam sp = getDataCtl().getStartParamClass();
		if (sp != null) {
			sp.createWaitingDialog(this);
		}
	}

	public void closeProgress() {
		RJDataStartParam sp = getDataCtl().getStartParamClass();
		RJComWaitingDialog dlg = (sp == null) ? null : sp.getWaitingDialog();
		if (dlg != null) {
			dlg.dispose();
		}
	}

	/**
	 * Sends the queued requests one after another and waits for each; stops at the first that
	 * ends with an error. The queue is emptied either way.
	 */
	public boolean startAndWaitRenewData() {
		ArrayList requests = new ArrayList(m_RenewRequests);
		m_RenewRequests.clear();
		for (int i = 0; i < requests.size(); i++) {
			waitCtl();
			((RJPrmRenewRequest)requests.get(i)).requestToDC(getDataCtl());
			getDataCtl().waitDC();
			if (!checkEndStatus()) {
				renewDataEnd(postProcess());
				return false;
			}
		}
		return true;
	}

	/** True when the last request ended without error. */
	public boolean checkEndStatus() {
		ArrayList endStatus = getDataCtl().getEndStatus();
		return endStatus != null && endStatus.size() >= 2 && ((Integer)endStatus.get(0)).intValue() == 0;
	}

	/** Shows the message of a failed request and returns its error level (0: no error). */
	public int postProcess() {
		if (checkEndStatus()) {
			return 0;
		}
		ArrayList endStatus = getDataCtl().getEndStatus();
		int level = -1;
		if (endStatus != null && endStatus.size() >= 2) {
			RJDataMsg msg = getMsg(((Integer)endStatus.get(0)).intValue(), ((Integer)endStatus.get(1)).intValue());
			level = msg.getErrorLevel();
			Object[] options = { RJPRMGuide.cmdOK.getGuidance() };
			RJComDialog.show(this, msg, JOptionPane.OK_OPTION, options, options[0]);
		}
		return level;
	}

	/** End of a renewal: true when it ended without error. */
	public boolean renewDataEnd(int endItem) {
		return endItem == 0;
	}

	/** 1 when the user may write in the tab of the function, 0 otherwise. */
	public int hasWritePermission(int func, int tab) {
		RJDataStartParam sp = getDataCtl().getStartParamClass();
		return (sp != null && sp.getPermissionTABOption(func, tab)) ? 1 : 0;
	}

	/** True when the program product of the key is installed. */
	public boolean isPPInstalled(String key) {
		if (key == null || getDataCtl().getPPKeyData() == null) {
			return false;
		}
		return getDataCtl().getPPKeyData().getInstallStat(key) != 0;
	}

	/** The apply report: the given message, or the normal end message when there is none. */
	public void putApplyMSG(RJDataMsg msg) {
		if (msg == null) {
			showApplyEndMsg();
			return;
		}
		Object[] options = { RJPRMGuide.cmdOK.getGuidance() };
		RJComDialog.show(this, msg, JOptionPane.OK_OPTION, options, options[0]);
	}

	/** An exception in an apply thread: logged, the waiting dialog closed, the frame given back. */
	public void ExceptionProcess(Exception e) {
		e.printStackTrace();
		putLog(RJPRMGuide.getTRCKey(), "ExceptionProcess()", e.toString(), 0);
		closeProgress();
		setEnabledTopFrame(true);
	}

	/**
	 * The panel drawn again in modify mode (the exclusive lock held) on the data that an apply
	 * renewed, as renewDataEnd draws it; the text names the display and is not shown.
	 */
	public void showDialog_Exclusion(String text) {
		showPanel(true);
	}

	/** A click on a table header sorts the table by the clicked column. */
	void tbl_mouseClicked(MouseEvent e) {
		JTable table = ((JTableHeader)e.getSource()).getTable();
		int col = table.convertColumnIndexToModel(table.getColumnModel().getColumnIndexAtX(e.getX()));
		if (e.getClickCount() == 1 && col != -1) {
			new RJComTableSorterEx(table, true).Sort(col);
		}
	}

	/**
	 * Right click on the tree: the node under the pointer becomes the selection, unless it is
	 * already selected.
	 */
	public static void tree_ListRClickCtrl(RJComDnDTree tree, int x, int y) {
		TreePath path = tree.getPathForLocation(x, y);
		if (path != null && !tree.isPathSelected(path)) {
			tree.setSelectionPath(path);
		}
	}
}
