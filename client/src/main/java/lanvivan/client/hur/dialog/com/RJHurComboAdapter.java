package lanvivan.client.hur.dialog.com;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Item listener of a combo box that reacts only to the newly selected item.
 */
public abstract class RJHurComboAdapter implements ItemListener {

	public void itemStateChanged(ItemEvent e) {
		if (e.getStateChange() == ItemEvent.SELECTED) {
			itemStateSelected(e);
		}
	}

	public abstract void itemStateSelected(ItemEvent e);
}
