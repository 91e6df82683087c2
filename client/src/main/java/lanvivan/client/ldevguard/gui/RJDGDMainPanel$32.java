/*
 * Background thread that reloads the data control and redisplays the panel, much like
 * RJDGDMainPanel$1. Here the wait cursor, dialog and progress are started before the try block. On
 * success, cleanup is queued on the event thread through RJDGDMainPanel$33. An RJDGDException is
 * wrapped and handed to the panel's refresh error handling.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Cursor;
import java.awt.Frame;

import javax.swing.SwingUtilities;

import lanvivan.client.ldevguard.dctl.RJDGDException;

class RJDGDMainPanel$32 extends Thread {

	
	RJDGDMainPanel$32(RJDGDMainPanel rjdgdmainpanel) {
		super();
		this.panel = rjdgdmainpanel;
	}

	public void run() {
		Frame baseFrame = RJDGDDataManager.getBaseFrame();
		if (baseFrame != null) {
			baseFrame.setEnabled(false);
		}
		panel.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		panel.openWaitDialog();
		panel.progressStart();
		try {
			panel.initializeLDEVGuardDataControl();
			// The refresh request is cleared only once initialization has succeeded.
			panel.m_bRequestRefresh = false;
			panel.showPanel(RJDGDDataManager.getEditMode());
			SwingUtilities.invokeLater(new RJDGDMainPanel$33(this));
		} catch (RJDGDException rjdgdexception) {
			RJDGDRefreshDataException rjdgdrefreshdataexception = new RJDGDRefreshDataException(rjdgdexception);
			panel.processRefreshDataException(rjdgdrefreshdataexception);
			return;
		}
		return;
	}

	final RJDGDMainPanel panel;
}
