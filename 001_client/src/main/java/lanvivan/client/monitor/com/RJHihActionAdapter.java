package lanvivan.client.monitor.com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Empty action listener; anonymous subclasses override actionPerformed.
 */
public class RJHihActionAdapter implements ActionListener
{
	public void actionPerformed(ActionEvent e) {
	}
}
