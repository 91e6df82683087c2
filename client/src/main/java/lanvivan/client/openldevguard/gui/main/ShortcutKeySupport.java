package lanvivan.client.openldevguard.gui.main;

import java.util.Set;

/**
 * A component that holds shortcut keys.
 */
interface ShortcutKeySupport {

	/** Returns a copy of the keys. */
	Set getShortcutKeys();

	void addShortcutKey(ShortcutKey shortcutkey);

	void removeShortcutKey(ShortcutKey shortcutkey);
}
