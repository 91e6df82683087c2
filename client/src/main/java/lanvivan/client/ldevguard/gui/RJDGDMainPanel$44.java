/*
 * Action listener that turns a button action into a request to close the given dialog, so closing
 * by button takes the same path as closing the window.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

class RJDGDMainPanel$44
	implements ActionListener
{

	
	RJDGDMainPanel$44(RJDGDMainPanel.FileOperatorPollingThread fileoperatorpollingthread, JDialog jdialog) {
		super();
		this.thread = fileoperatorpollingthread;
		this.dialog = jdialog;
	}

	public void actionPerformed(ActionEvent actionevent) {
		// 201 is WINDOW_CLOSING, so the dialog's closing listener handles the action
		WindowEvent windowevent = new WindowEvent(dialog, 201);
		// dispatchEvent delivers the event synchronously to the dialog, so its window listeners
		// run before this method returns.
		dialog.dispatchEvent(windowevent);
	}

	private final JDialog dialog;

	private final RJDGDMainPanel.FileOperatorPollingThread thread;
}
