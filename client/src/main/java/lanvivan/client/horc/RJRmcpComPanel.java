package lanvivan.client.horc;

import java.io.File;
import java.util.ArrayList;

import javax.swing.JOptionPane;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComWaitingDialog;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataStartParam;
import lanvivan.serverex.data.RMCPScriptControl;
import lanvivan.serverex.data.RMCPgetScriptState;

/**
 * Base of the remote copy panels and dialogs. It keeps the remote copy data control, queues the
 * data requests of a refresh (entryRenewData) and sends them behind the waiting dialog
 * (startAndWaitRenewData), and answers the checks that every panel makes: write permission,
 * installed program products, script state and the end status of the last request.
 */
public class RJRmcpComPanel extends RJComPanel {

	RJRmcpDataControl m_RmcpDataControl;

	/** Requests queued by entryRenewData and not yet sent. */
	ArrayList m_RenewRequests = new ArrayList();

	/**
	 * True until the first data renewal of the panel has run; showPanel then queues the requests
	 * through renewData.
	 */
	public boolean bInitReq = true;

	/** Product key that prefixes the log lines, e.g. "[HORC]". */
	String m_sAPTRCKey = "";

	public RJRmcpComPanel() {
		super();
	}

	/**
	 * For a panel that builds its remote copy data control itself and hands it in through
	 * setRmcpDataCtl.
	 */
	public RJRmcpComPanel(RJDataControl ctl) {
		super(ctl);
	}

	public RJRmcpComPanel(RJRmcpDataControl ctl) {
		super(ctl.getDataControl());
		m_RmcpDataControl = ctl;
		if (ctl.getRmcpGuide() != null) {
			m_sAPTRCKey = ctl.getRmcpGuide().getTRCKey();
		}
	}

	public RJRmcpDataControl getRmcpDataCtl() {
		return m_RmcpDataControl;
	}

	public void setRmcpDataCtl(RJRmcpDataControl ctl) {
		m_RmcpDataControl = ctl;
		setDataCtl(ctl.getDataControl());
		setDoing();
	}

	public void setsAPTRCKey(String key) {
		m_sAPTRCKey = key;
	}

	// ------------------------------------------------------------------------------------------
	// data renewal
	// ------------------------------------------------------------------------------------------

	/**
	 * Queues the requests of a refresh. The panels override it; the base queues nothing.
	 */
	public boolean renewData() {
		return true;
	}

	public void entryRenewData(RJRmcpRenewRequest request) {
		m_RenewRequests.add(request);
	}

	/**
	 * Number of queued requests.
	 */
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
		RJComWaitingDialog dlg = getWaitingDialog();
		if (dlg != null) {
			dlg.dispose();
		}
	}

	RJComWaitingDialog getWaitingDialog() {
		RJDataStartParam sp = getDataCtl().getStartParamClass();
		return (sp == null) ? null : sp.getWaitingDialog();
	}

	/**
	 * Sends the queued requests one after another and waits for each behind the waiting dialog
	 * that waitDC shows, as the other panels wait; stops at the first that ends with an error. The
	 * queue is emptied either way.
	 */
	public boolean startAndWaitRenewData() {
		ArrayList requests = new ArrayList(m_RenewRequests);
		m_RenewRequests.clear();
		for (int i = 0; i < requests.size(); i++) {
			((RJRmcpRenewRequest) requests.get(i)).requestToDC(getDataCtl(), this);
			getDataCtl().waitDC();
			if (!checkEndStatus()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * True when the last request ended without error.
	 */
	public boolean checkEndStatus() {
		ArrayList endStatus = getDataCtl().getEndStatus();
		if (endStatus == null || endStatus.size() < 2) {
			return false;
		}
		return ((Integer) endStatus.get(0)).intValue() == 0;
	}

	/**
	 * Shows the message of the last request's end status when it failed and returns its error
	 * level; 0 when it ended without error.
	 */
	public int postProcess(int mode) {
		if (checkEndStatus()) {
			return 0;
		}
		ArrayList endStatus = getDataCtl().getEndStatus();
		int level = -1;
		if (endStatus != null && endStatus.size() >= 2) {
			RJDataMsg msg = getMsg(((Integer) endStatus.get(0)).intValue(), ((Integer) endStatus.get(1)).intValue());
			level = msg.getErrorLevel();
			Object[] options = { "OK" };
			RJComDialog.show(getDataCtl(), this, msg, JOptionPane.OK_OPTION, options, options[0]);
			if (level == 0) {
				level = -1;
			}
		}
		putLog(m_sAPTRCKey, "postProcess()", "level=" + level, 0);
		return level;
	}

	/**
	 * End of an asynchronous renewal: true when its post process reported no error.
	 */
	public boolean renewDataEnd(int postProcess) {
		return postProcess == 0;
	}

	// ------------------------------------------------------------------------------------------
	// permission and installation
	// ------------------------------------------------------------------------------------------

	/**
	 * 1 when the user may write in the tab of the function, 0 otherwise.
	 */
	public int hasWritePermission(int func, int tab) {
		RJDataStartParam sp = getDataCtl().getStartParamClass();
		return (sp != null && sp.getPermissionTABOption(func, tab)) ? 1 : 0;
	}

	public boolean isTABEnabled(int func, int tab) {
		RJDataStartParam sp = getDataCtl().getStartParamClass();
		return sp != null && sp.getTABOption(func, tab);
	}

	/**
	 * True when the program product of the key is installed. A null key (no such tab) is never
	 * installed.
	 */
	public boolean isPPInstalled(String key) {
		if (key == null || getDataCtl().getPPKeyData() == null) {
			return false;
		}
		return getDataCtl().getPPKeyData().getInstallStat(key) != 0;
	}

	// ------------------------------------------------------------------------------------------
	// script state
	// ------------------------------------------------------------------------------------------

	public void getScriptStatusFromSVP() {
		waitCtl();
		getDataCtl().getRmcpScriptState();
		getDataCtl().waitDC();
	}

	/**
	 * True while the last script state read reports a script being analysed or running.
	 */
	public boolean isScriptActive() {
		RMCPgetScriptState state = getDataCtl().getRmcpScriptStateData();
		return state != null && (state.Running == RJRmcpScrData.RJRCCMD_SCRSTS_ANL
				|| state.Running == RJRmcpScrData.RJRCCMD_SCRSTS_RUN);
	}

	/**
	 * Sends the stop operation for the running script and waits for its end.
	 */
	public void scriptTerminate() {
		RMCPScriptControl ctl = new RMCPScriptControl();
		RMCPgetScriptState state = getDataCtl().getRmcpScriptStateData();
		ctl.FileName = (state == null || state.FileName == null) ? "" : state.FileName;
		ctl.Action = RJRmcpScrData.RJRCCMD_SCROPE_STOP;
		ctl.Type = RJHorcChildPanelScript.AppType;
		waitCtl();
		getDataCtl().setObject(ctl);
		if (getDataCtl().Apply2Start()) {
			getDataCtl().waitDC();
		}
	}

	// ------------------------------------------------------------------------------------------
	// dialogs and messages
	// ------------------------------------------------------------------------------------------

	/**
	 * The apply report: the given message, or the normal end message when there is none.
	 */
	public void putApplyMSG(RJDataMsg msg) {
		if (msg == null) {
			showApplyEndMsg();
			return;
		}
		Object[] options = { "OK" };
		RJComDialog.show(getDataCtl(), this, msg, JOptionPane.OK_OPTION, options, options[0]);
	}

	/**
	 * Shows again a detail dialog that was open when the tab was left.
	 */
	public void recoverDialog(RJComModalDialog dialog, RJRmcpComPanel pane) {
		if (pane.showPanel(true)) {
			dialog.setVisible(true);
		}
	}

	/**
	 * Called by a dialog of this panel when its settings are set (true) or cancelled (false).
	 */
	public void paramSetEnd(boolean set) {
	}

	/**
	 * Called by a detail dialog of this panel when it closes.
	 */
	public void dialogEnd(int flag) {
	}

	/**
	 * False only when the file exists and the user declines to overwrite it.
	 */
	public boolean checkOverwriteFile(File file) {
		if (!file.exists()) {
			return true;
		}
		Object[] options = { m_RmcpDataControl.getRmcpGuide().cmdYes.getGuidance(),
				m_RmcpDataControl.getRmcpGuide().cmdNo.getGuidance() };
		RJDataMsg msg = getMsg(RJRmcpGuide.getMsgBui(), 59013);
		return RJComDialog.show(this, msg, 0, options, options[1]) == 0;
	}

	public void createWaitingDialog() {
		openProgress();
		RJComWaitingDialog dlg = getWaitingDialog();
		if (dlg != null) {
			dlg.setVisible(true);
		}
	}

	public void closeWaitingDialog() {
		closeProgress();
	}

	/**
	 * An exception in an apply thread: logged, the top frame given back and the apply ended.
	 */
	public void ExceptionProcess(Exception e) {
		e.printStackTrace();
		putLog(m_sAPTRCKey, "ExceptionProcess()", e.toString(), 0);
		closeProgress();
		setEnabledTopFrame(true);
	}
}
