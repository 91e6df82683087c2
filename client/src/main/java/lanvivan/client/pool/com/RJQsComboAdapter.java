/*
 * Splits combo-box item events into separate selected and deselected callbacks; both do nothing
 * here, so a subclass overrides only the one it needs.
 */
package lanvivan.client.pool.com;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * RAID Surveyor ComboAdapter
 *
 */
public class RJQsComboAdapter implements ItemListener{

    public void itemStateChanged(ItemEvent ie) {
        if(ie.getStateChange() == ItemEvent.SELECTED)
            itemStateSelected(ie);
        if(ie.getStateChange() == ItemEvent.DESELECTED)
            itemStateDeselected(ie);
    }

    public void itemStateSelected(ItemEvent ie) {
    }

    public void itemStateDeselected(ItemEvent ie) {
    }

}
