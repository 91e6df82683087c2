/*
 * Runnable queued by RJDGDMainPanel$35 that opens the panel's error detail dialog on the event
 * thread.
 */
package lanvivan.client.ldevguard.gui;

class RJDGDMainPanel$36
	implements Runnable
{
	RJDGDMainPanel$36(RJDGDMainPanel$35 rjdgdmainpanel$35) {
		super();
		this.thread = rjdgdmainpanel$35;
	}

	public void run() {
		thread.panel.openErrorDetailDialog();
	}

	private final RJDGDMainPanel$35 thread;
}
