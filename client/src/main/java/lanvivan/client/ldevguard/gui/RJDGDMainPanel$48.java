/*
 * Runnable that opens the main panel's error detail dialog, reached through the polling thread's
 * panel field.
 */
package lanvivan.client.ldevguard.gui;

class RJDGDMainPanel$48
	implements Runnable
{
	RJDGDMainPanel$48(RJDGDMainPanel.FileOperatorPollingThread fileoperatorpollingthread) {
		super();
		this.thread = fileoperatorpollingthread;
	}

	public void run() {
		thread.panel.openErrorDetailDialog();
	}

	private final RJDGDMainPanel.FileOperatorPollingThread thread;
}
