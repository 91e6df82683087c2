/*
 * Event-thread cleanup queued by RJDGDMainPanel$32 after a successful reload. It stops progress,
 * closes the wait dialog, restores the default cursor and re-enables the base frame if present.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Cursor;
import java.awt.Frame;

class RJDGDMainPanel$33
	implements Runnable
{

	
	RJDGDMainPanel$33(RJDGDMainPanel$32 rjdgdmainpanel$32) {
		super();
		this.thread = rjdgdmainpanel$32;
	}

	public void run() {
		thread.panel.progressStop();
		thread.panel.closeWaitDialog();
		thread.panel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		Frame baseFrame = RJDGDDataManager.getBaseFrame();
		if (baseFrame != null) {
			baseFrame.setEnabled(true);
		}
	}

	private final RJDGDMainPanel$32 thread;

}
