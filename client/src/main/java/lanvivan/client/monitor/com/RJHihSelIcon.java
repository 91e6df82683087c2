/*
 * Wraps a fixed icon table index as a contained icon; the same icon comes back whether selected or
 * not, and toString gives null.
 */
package lanvivan.client.monitor.com;

import javax.swing.Icon;

import lanvivan.client.monitor.abs.RJHihContainIcon;

public class RJHihSelIcon implements RJHihContainIcon {
	private int iconNo=0;
	public RJHihSelIcon(int iconNo){
		this.iconNo = iconNo;
	}

	//RJHihContainIcon Interface Method
	public Icon getIcon() {
		return getIcon(false);
	}
	public Icon getIcon(boolean isSelected) {
		return RJHihIconTable.getIcon(iconNo);
	}
	public String toString() {
		return null;
	}
}
