/*
 * Background thread that starts an apply through the data control from
 * RJDGDDataManager.getDGDControler and does nothing when that control is null. Before calling
 * applyStart, it disables the base frame and shows the wait cursor, dialog and progress.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Cursor;
import java.awt.Frame;

import lanvivan.client.ldevguard.dctl.RJDGDDataControl;
import lanvivan.client.ldevguard.dctl.RJDGDException;

class RJDGDMainPanel$29 extends Thread {

	
	RJDGDMainPanel$29(RJDGDMainPanel rjdgdmainpanel) {
		super();
		this.panel = rjdgdmainpanel;
	}

	public void run() {
		RJDGDDataControl rjdgddatacontrol = RJDGDDataManager.getDGDControler();
		if (rjdgddatacontrol != null) {
			RJDGDLogManager.putLog(5, new StringBuffer().append(getClass().getName()).append(":").append("RJDGDMainPanel").toString(), "Execute Apply.");
			try {
				Frame baseFrame = RJDGDDataManager.getBaseFrame();
				if (baseFrame != null) {
					baseFrame.setEnabled(false);
				}
				panel.setCursor(new Cursor(Cursor.WAIT_CURSOR));
				panel.openWaitDialog();
				panel.progressStart();
				rjdgddatacontrol.applyStart();
			} catch (RJDGDException rjdgdexception) {
				RJDGDLogManager.putLog(5, new StringBuffer().append(getClass().getName()).append(":").append("RJDGDMainPanel").toString(), "apply thread failed.");
				rjdgdexception.printStackTrace(System.err);
				// The message shown is looked up from the exception's position and code through
				// the panel's getMsg.
				panel.applyEnd(false, panel.getMsg(rjdgdexception.getPosition(), rjdgdexception.getCode()));
			}
		}
		return;
	}

	private final RJDGDMainPanel panel;
}
