package lanvivan.client.openldevguard.gui.main;

import java.util.Iterator;
import java.util.StringTokenizer;

import javax.swing.KeyStroke;

import lanvivan.client.openldevguard.gui.OpenLDEVGuardProperties;

/**
 * The special key that installs every shortcut key of the panel's list, also those that are
 * not enabled, and enables them for later sessions.
 */
final class SpecialShortcutKeyInstallShortcutKey extends SpecialShortcutKey {

	SpecialShortcutKeyInstallShortcutKey(KeyStroke key) {
		super(key);
	}

	void run(OpenLDEVGuardMainPanel panel) {
		String keys = OpenLDEVGuardProperties.getProperty("mainpanel_shortcutkeys");
		StringTokenizer st = new StringTokenizer((keys == null) ? "" : keys, ",");
		while (st.hasMoreTokens()) {
			String name = st.nextToken();
			OpenLDEVGuardProperties.setProperty(name + "_enabled", "true");
			boolean installed = false;
			for (Iterator it = panel.getShortcutKeys().iterator(); it.hasNext();) {
				Object key = it.next();
				installed |= (key instanceof ShortcutKeyCreator.CommandShortcutKey)
					&& ((ShortcutKeyCreator.CommandShortcutKey) key).getName().equals(name);
			}
			ShortcutKey key = installed ? null : ShortcutKeyCreator.createShortcutKey(panel, name);
			if (key != null)
				panel.addShortcutKey(key);
		}
	}
}
