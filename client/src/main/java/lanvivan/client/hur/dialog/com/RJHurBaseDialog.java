package lanvivan.client.hur.dialog.com;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.WindowConstants;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.hur.RJHurAbsChildPanel;
import lanvivan.client.hur.RJHurDataControl;

/**
 * Modal dialog of the journal copy tabs. It shows the panel that getBasePanel builds, works on
 * the preset entries given by setData, and on close hands them back to the child panel that
 * opened it: dialogClose(preset flag, entries, whether the set button closed it).
 */
public abstract class RJHurBaseDialog extends RJComModalDialog {

	/** Child panel that opened the dialog */
	protected RJHurAbsChildPanel m_pnlChild = null;

	protected RJHurDataControl m_hurDC = null;

	/** Panel that getBasePanel built */
	protected RJHurBaseDialogPanel m_pnlBase = null;

	/** Preset entries the dialog works on */
	protected ArrayList m_lstData = null;

	/** true when the entries are a new preset, false when an existing one is modified */
	protected boolean m_bPreset = false;

	/** true when the dialog was closed by its set button */
	private boolean m_bClosedBtn = false;

	public RJHurBaseDialog(RJHurAbsChildPanel childPanel, RJHurDataControl hurDC) {
		super(RJComUty.getTopFrame(childPanel));
		m_pnlChild = childPanel;
		m_hurDC = hurDC;
		setTitle(getDialogTitle());
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		m_pnlBase = getBasePanel();
		getContentPane().setLayout(new BorderLayout());
		if (m_pnlBase != null) {
			getContentPane().add(m_pnlBase, BorderLayout.CENTER);
			Dimension size = getDialogSize();
			if (size != null) {
				m_pnlBase.setPreferredSize(size);
			}
		}
		setResizable(false);
	}

	protected abstract String getDialogTitle();

	protected abstract RJHurBaseDialogPanel getBasePanel();

	/**
	 * @return the size of the dialog's panel, or null to let the layout decide
	 */
	protected Dimension getDialogSize() {
		return null;
	}

	public void setPresetFlg(boolean preset) {
		m_bPreset = preset;
	}

	public boolean isPresetFlg() {
		return m_bPreset;
	}

	public void setClosedBtn(boolean closedBtn) {
		m_bClosedBtn = closedBtn;
	}

	public void setData(ArrayList data) {
		m_lstData = data;
	}

	public ArrayList getData() {
		return m_lstData;
	}

	/**
	 * @return 1 for OPEN, 0 for M/F
	 */
	public int whichPP() {
		return m_hurDC.getPPKind();
	}

	public boolean isInstalled() {
		return m_hurDC.isInstalled();
	}

	public int getSupportInfo() {
		return m_hurDC.getSupportInfo();
	}

	public RJHurAbsChildPanel getOriginChildPanel() {
		return m_pnlChild;
	}

	public RJDataMsg getMessageInf(int code) {
		return m_pnlChild.getMsg(m_hurDC.getClientPart(), code);
	}

	public Object[] getMessageOptOK() {
		return m_pnlChild.optionOK;
	}

	public Icon getIcon(String name) {
		return RJCom.createImgIcon(m_hurDC.getCommonDC(), name);
	}

	public void HURComputlog(String func, String msg) {
		m_pnlChild.HURputlog(true, func, msg);
	}

	/**
	 * Closes the dialog and hands the entries back to the child panel.
	 */
	public void windowClose() {
		closeDialog();
	}

	protected void closeDialog() {
		setVisible(false);
		dispose();
		m_pnlChild.dialogClose(m_bPreset, m_lstData, m_bClosedBtn);
	}

	/**
	 * Closing the window counts as cancel.
	 */
	protected void processWindowEvent(WindowEvent e) {
		super.processWindowEvent(e);
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			windowClose();
		}
	}
}
