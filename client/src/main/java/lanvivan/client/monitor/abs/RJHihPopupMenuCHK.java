package lanvivan.client.monitor.abs;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;

/**
 * Popup menu whose items are check boxes.
 */
public class RJHihPopupMenuCHK extends RJHihPopupMenuSTD {

	public RJHihPopupMenuCHK(RJHihMenuItemActionListener listener, Object[] items) {
		super(listener, items);
	}

	protected JMenuItem createItem(String text) {
		return new JCheckBoxMenuItem(text);
	}

	public JCheckBoxMenuItem getComponent(int n) {
		return (JCheckBoxMenuItem)super.getComponent(n);
	}
}
