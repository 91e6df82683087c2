/*
 * Window listener that treats closing the window as the user cancelling polling. It logs the
 * cancellation and then calls pollingStop on the polling thread it was created with.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class RJDGDMainPanel$46 extends WindowAdapter {

	
	RJDGDMainPanel$46(RJDGDMainPanel.FileOperatorPollingThread fileoperatorpollingthread) {
		super();
		this.thread = fileoperatorpollingthread;
	}

	public void windowClosing(WindowEvent windowevent) {
		RJDGDLogManager.putLog(5, new StringBuffer().append(getClass().getName()).append(":").append("RJDGDMainPanel.FileOperatorPollingThread").toString(), "'canceled polling' was specified from the user.");
		thread.pollingStop();
	}

	private final RJDGDMainPanel.FileOperatorPollingThread thread;
}
