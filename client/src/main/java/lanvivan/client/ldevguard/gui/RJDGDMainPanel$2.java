/*
 * Event-thread cleanup queued by RJDGDMainPanel$1 after a successful reload. It stops progress,
 * closes the wait dialog, restores the default cursor and re-enables the base frame when one
 * exists.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Cursor;
import java.awt.Frame;

class RJDGDMainPanel$2
	implements Runnable
{
	RJDGDMainPanel$2(RJDGDMainPanel$1 rjdgdmainpanel$1) {
		super();
		this.thread = rjdgdmainpanel$1;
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

	private final RJDGDMainPanel$1 thread;

}
