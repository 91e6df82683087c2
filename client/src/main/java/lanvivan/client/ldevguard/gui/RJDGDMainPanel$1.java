/*
 * Background thread that reloads the data control and redisplays the panel while the base frame is
 * disabled and a wait cursor, wait dialog and progress indicator are shown. After a successful
 * reload, cleanup is queued on the event dispatch thread through RJDGDMainPanel$2. An
 * RJDGDException is instead wrapped and passed to the panel's refresh error handling.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Cursor;
import java.awt.Frame;

import javax.swing.SwingUtilities;

import lanvivan.client.ldevguard.dctl.RJDGDException;

class RJDGDMainPanel$1 extends Thread {

	
	RJDGDMainPanel$1(RJDGDMainPanel rjdgdmainpanel) {
		super();
		this.panel = rjdgdmainpanel;
	}

	public void run() {
		Frame baseFrame = RJDGDDataManager.getBaseFrame();
		if (baseFrame != null) {
			baseFrame.setEnabled(false);
		}
		try {
			panel.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			panel.openWaitDialog();
			panel.progressStart();
			panel.initializeLDEVGuardDataControl();
			// The refresh request is cleared only after initialization succeeds, so a failed
			// reload leaves it set.
			panel.m_bRequestRefresh = false;
			panel.showPanel(RJDGDDataManager.getEditMode());
			SwingUtilities.invokeLater(new RJDGDMainPanel$2(this));
		} catch (RJDGDException rjdgdexception) {
			RJDGDRefreshDataException rjdgdrefreshdataexception = new RJDGDRefreshDataException(rjdgdexception);
			panel.processRefreshDataException(rjdgdrefreshdataexception);
			return;
		}
		return;
	}

	final RJDGDMainPanel panel;
}
