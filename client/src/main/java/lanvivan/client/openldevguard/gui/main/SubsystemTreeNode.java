package lanvivan.client.openldevguard.gui.main;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of the subsystem tree; it refers to the subsystem (root), a CU or a volume, and shows
 * the text given.
 */
class SubsystemTreeNode extends DefaultMutableTreeNode {

	private final Object mobjReferenced;

	private String mstrText;

	SubsystemTreeNode(Object referenced, String text) {
		super(text);
		mobjReferenced = referenced;
		mstrText = text;
	}

	final Object getReferencedObject() {
		return mobjReferenced;
	}

	final void setText(String text) {
		mstrText = text;
		setUserObject(text);
	}

	public String toString() {
		return mstrText;
	}
}
