/*
 * Sort key for an element's icon column: it compares and hashes by the element's icon value and
 * shows the element's icon without text.
 */
package lanvivan.client.monitor.com;

import javax.swing.Icon;

import lanvivan.client.monitor.abs.RJHihContainIcon;

public class RJHihElementIconItem extends RJHihElementItem implements RJHihContainIcon
//------------------------------------------------------------------------------------
{
	public RJHihElementIconItem(RJHihElement element) { super(element); }
	public Comparable getValue() { return element.getIconValue(); }
	public Icon getIcon() { return element.getIcon(); }
	public Icon getIcon(boolean open) { return null; }
	public String toString() { return null; }
}
