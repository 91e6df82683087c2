package lanvivan.client.openldevguard.gui.main;

import java.awt.Color;

import javax.swing.Icon;

/**
 * A cell of the panels' tables: the text and icon shown, the key it sorts by, and the row
 * object (volume or extent) it belongs to.
 */
class TableDataItem {

	private final Object mobjReferenced;

	private final String mstrText;

	private final Icon micnIcon;

	private final Object mobjSortKey;

	private final boolean mbChanged;

	/**
	 * @param referenced the row object.
	 * @param text       the text shown.
	 * @param icon       the icon shown, or null.
	 * @param sortKey    the key of a sort by value (a number, or the text).
	 * @param changed    true when the value differs from the one read from the subsystem.
	 */
	TableDataItem(Object referenced, String text, Icon icon, Object sortKey, boolean changed) {
		mobjReferenced = referenced;
		mstrText = (text == null) ? "" : text;
		micnIcon = icon;
		mobjSortKey = (sortKey == null) ? mstrText : sortKey;
		mbChanged = changed;
	}

	final Object getReferencedObject() {
		return mobjReferenced;
	}

	final String getText() {
		return mstrText;
	}

	final Icon getIcon() {
		return micnIcon;
	}

	final Object getSortKey() {
		return mobjSortKey;
	}

	final boolean isChanged() {
		return mbChanged;
	}

	/** Returns the color of the text: blue for a changed value. */
	Color getForeground(Color normal) {
		return mbChanged ? Color.BLUE : normal;
	}

	public String toString() {
		return mstrText;
	}
}
