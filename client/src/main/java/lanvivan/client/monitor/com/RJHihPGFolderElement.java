/*
 * Tree element for a parity-group folder, named "Parity Group" by default, that allows children
 * but creates none itself.
 */
package lanvivan.client.monitor.com;

import javax.swing.Icon;

import lanvivan.client.monitor.abs.RJHihTreeNode;

public class RJHihPGFolderElement extends RJHihElement {

	public RJHihPGFolderElement( RJHihDataSupplier supplier, RJHihTablePanel panel) {
		this( "Parity Group", supplier, panel);
	}

	public RJHihPGFolderElement(String name, RJHihDataSupplier supplier, RJHihTablePanel panel) {
		super( name, supplier, panel);
	}

	public Icon getIcon( boolean opened) {
		// Uses the same icon index whether opened or closed, and falls back to the parent's icon
		// when the table has none.
		Icon r = RJHihIconTable.getIcon( opened ? 0 : 0);
		if( r == null)
			r = super.getIcon( opened);
		return r;
	}
	
	public boolean getAllowsChildren() { return true;}

	public void createChildrenEx( RJHihTreeNode node) {
	}

}
