/*
 * Background thread that runs the same reload as RJDGDMainPanel$1 but does its own cleanup.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Cursor;
import java.awt.Frame;

import lanvivan.client.ldevguard.dctl.RJDGDException;

class RJDGDMainPanel$10 extends Thread {

	
	RJDGDMainPanel$10(RJDGDMainPanel rjdgdmainpanel) {
		super();
		this.panel = rjdgdmainpanel;
	}

	public void run() {
		Frame baseFrame = RJDGDDataManager.getBaseFrame();
		if (baseFrame != null) {
			baseFrame.setEnabled(false);
		}
		// The finally block stops progress, closes the wait dialog and resets the cursor on both
		// the success and the error path. The base frame is re-enabled only on success, before the
		// return. This cleanup runs on this thread, not on the event dispatch thread.
		try {
			panel.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			panel.openWaitDialog();
			panel.progressStart();
			panel.initializeLDEVGuardDataControl();
			panel.m_bRequestRefresh = false;
			panel.showPanel(RJDGDDataManager.getEditMode());
			if (baseFrame != null) {
				baseFrame.setEnabled(true);
			}
			return;
		} catch (RJDGDException rjdgdexception) {
			RJDGDRefreshDataException rjdgdrefreshdataexception = new RJDGDRefreshDataException(rjdgdexception);
			panel.processRefreshDataException(rjdgdrefreshdataexception);
			return;
		} finally {
			panel.progressStop();
			panel.closeWaitDialog();
			panel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}

	private final RJDGDMainPanel panel;
}
