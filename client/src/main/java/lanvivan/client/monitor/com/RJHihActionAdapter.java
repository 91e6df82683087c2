package lanvivan.client.monitor.com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener of the monitor's buttons: anonymous subclasses override actionButtonPerformed,
 * to which an action is handed, or actionPerformed itself.
 */
public class RJHihActionAdapter implements ActionListener
{
	public void actionPerformed(ActionEvent e) {
		actionButtonPerformed(e);
	}

	public void actionButtonPerformed(ActionEvent e) {
	}
}
