package lanvivan.client.openldevguard.gui.main;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

import lanvivan.client.openldevguard.gui.OpenLDEVGuardProperties;

/**
 * Creates the shortcut keys of the main panel. The key stroke of a key named N is the property
 * "N_keystroke" (in the form of KeyStroke.getKeyStroke, for example "alt T"); the name says the
 * request it runs.
 */
final class ShortcutKeyCreator {

	private ShortcutKeyCreator() {
	}

	/**
	 * Creates the special key of the class, or returns null when its key stroke is not defined.
	 */
	static ShortcutKey createShortcutKey(OpenLDEVGuardMainPanel panel, Class keyClass) {
		ShortcutKey key = null;
		if (keyClass == SpecialShortcutKeyInstallShortcutKey.class) {
			KeyStroke stroke = getKeyStroke("install_shortcutkeys");
			if (stroke != null)
				key = new SpecialShortcutKeyInstallShortcutKey(stroke);
		}
		return key;
	}

	/**
	 * Creates the shortcut key of the name, or returns null when the name or its key stroke is
	 * unknown.
	 */
	static ShortcutKey createShortcutKey(OpenLDEVGuardMainPanel panel, String name) {
		KeyStroke stroke = getKeyStroke(name);
		return (stroke == null || !CommandShortcutKey.isCommand(name)) ? null : new CommandShortcutKey(name, stroke);
	}

	private static KeyStroke getKeyStroke(String name) {
		String value = OpenLDEVGuardProperties.getProperty(name + "_keystroke");
		return (value == null) ? null : KeyStroke.getKeyStroke(value);
	}

	/**
	 * A key that runs the request of its name.
	 */
	static final class CommandShortcutKey implements ShortcutKey {

		private static final String[] COMMANDS = {
			"focus_tree", "focus_table", "focus_previous_page", "focus_next_page",
			"focus_expiration_lock", "focus_apply", "focus_apply_cancel", "previous_page", "next_page",
		};

		private final String mstrName;

		private final KeyStroke mksKey;

		CommandShortcutKey(String name, KeyStroke key) {
			mstrName = name;
			mksKey = key;
		}

		static boolean isCommand(String name) {
			return java.util.Arrays.asList(COMMANDS).contains(name);
		}

		String getName() {
			return mstrName;
		}

		public void keyEventHappened(OpenLDEVGuardMainPanel panel, KeyEvent event) {
			if (!mksKey.equals(KeyStroke.getKeyStrokeForEvent(event)))
				return;
			event.consume();
			if (mstrName.equals("focus_tree"))
				panel.requestFocusAtMainTree();
			else if (mstrName.equals("focus_table"))
				panel.requestFocusAtMainTable();
			else if (mstrName.equals("focus_previous_page"))
				panel.requestFocusAtPreviousPageButton();
			else if (mstrName.equals("focus_next_page"))
				panel.requestFocusAtNextPageButton();
			else if (mstrName.equals("focus_expiration_lock"))
				panel.requestFocusAtExpirationLockButton();
			else if (mstrName.equals("focus_apply"))
				panel.requestFocusAtApplyButton();
			else if (mstrName.equals("focus_apply_cancel"))
				panel.requestFocusAtApplyCancelButton();
			else if (mstrName.equals("previous_page"))
				panel.requestChangePreviousPageAtMainTable();
			else if (mstrName.equals("next_page"))
				panel.requestChangeNextPageAtMainTable();
		}

		public String toString() {
			return mstrName + " [" + mksKey + "]";
		}
	}
}
