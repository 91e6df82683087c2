package lanvivan.client.openldevguard.gui.main;

import java.awt.event.KeyEvent;

/**
 * A key of the main panel that runs one of its requests; it consumes the events it handles.
 */
interface ShortcutKey {

	void keyEventHappened(OpenLDEVGuardMainPanel panel, KeyEvent event);
}
