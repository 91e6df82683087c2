package lanvivan.client.monitor.abs;

import java.awt.event.ActionEvent;

/**
 * Receives the choice of an item of an RJHihPopupMenuSTD, with the item's position in the menu.
 */
public interface RJHihMenuItemActionListener {

	public void menuItemActionPerformed(ActionEvent e, int itemNumber);
}
