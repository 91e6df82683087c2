package lanvivan.client.monitor.abs;

/**
 * Check-box popup menu whose checks can be cleared all at once.
 */
public class RJHihPopupMenuCKX extends RJHihPopupMenuCHK {

	public RJHihPopupMenuCKX(RJHihMenuItemActionListener listener, Object[] items) {
		super(listener, items);
	}

	/** Unchecks every item. */
	public void clearCheck() {
		for (int i = 0; i < getComponentCount(); i++) {
			getComponent(i).setSelected(false);
		}
	}
}
