/*
 * Column item that takes its sort value and icon from its element's getIconValue and getIcon. It
 * carries no text, since toString and getIcon(boolean) both return null.
 */
package lanvivan.client.pool.com;

import javax.swing.Icon;

import lanvivan.client.monitor.abs.RJHihContainIcon;

/**
 * RAID Surveyor element icon item.
 *
 */
public class RJQsElementIconItem extends RJQsElementItem implements RJHihContainIcon {
    public RJQsElementIconItem(RJQsElement p_element) {
        super(p_element);
    }

    public Comparable getValue() {
        return element.getIconValue();
    }

    public Icon getIcon() {
        return element.getIcon();
    }

    public Icon getIcon(boolean forOpen) {
        return null;
    }

    public String toString() {
        return null;
    }
}
