/*
 * Root tree element, named "Subsystem" unless a name is given, with a settable child flag that
 * starts true.
 */
package lanvivan.client.monitor.com;

import javax.swing.Icon;

public class RJHihRootElement extends RJHihElement {
	private boolean allowsChildren = true;

	public RJHihRootElement(RJHihDataSupplier supplier,
					 RJHihTablePanel panel){
		super("Subsystem", supplier, panel);
	}
	public RJHihRootElement(String name,
					 RJHihDataSupplier supplier,
					 RJHihTablePanel panel){
		super(name, supplier, panel);
	}

	public Icon getIcon(boolean isSelected) {
		Icon icon = null;
		//(第1引数):設定するアイコン
		icon = RJHihIconTable.getIcon(isSelected ? 0 : 0);
		// Falls back to the base element's icon when the table has none for index 0.
		if (icon == null) icon = super.getIcon(isSelected);
		return icon;
	}
	// 子要素を持つか
	public boolean getAllowsChildren() {
		return allowsChildren;
	}
	// 子要素設定
	public void setAllowsChildren(boolean allowsChildren) {
		this.allowsChildren = allowsChildren;
	}
}
