/*
 * Thread whose only task is to show the given dialog, so a blocking show of a modal dialog does
 * not hold up the thread that starts it.
 */
package lanvivan.client.ldevguard.gui;

import javax.swing.JDialog;

class RJDGDMainPanel$47 extends Thread {

	
	RJDGDMainPanel$47(RJDGDMainPanel.FileOperatorPollingThread fileoperatorpollingthread, JDialog jdialog) {
		super();
		this.thread = fileoperatorpollingthread;
		this.dialog = jdialog;
	}

	public void run() {
		dialog.show();
	}

	private final JDialog dialog;

	private final RJDGDMainPanel.FileOperatorPollingThread thread;
}
