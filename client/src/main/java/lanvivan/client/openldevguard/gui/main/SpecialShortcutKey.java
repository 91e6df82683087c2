package lanvivan.client.openldevguard.gui.main;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

/**
 * A shortcut key of special use, which the panel installs itself rather than from the list of
 * its shortcut keys. Its key stroke is read from the property "&lt;name&gt;_keystroke".
 */
abstract class SpecialShortcutKey implements ShortcutKey {

	private final KeyStroke mksKey;

	SpecialShortcutKey(KeyStroke key) {
		mksKey = key;
	}

	public final void keyEventHappened(OpenLDEVGuardMainPanel panel, KeyEvent event) {
		if (mksKey.equals(KeyStroke.getKeyStrokeForEvent(event))) {
			event.consume();
			run(panel);
		}
	}

	abstract void run(OpenLDEVGuardMainPanel panel);
}
