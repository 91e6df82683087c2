/*
 * Forwards key-pressed and key-typed events to the package-private handlers of a given
 * RJComTextFieldIdentity.
 */
package lanvivan.client.identity;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class RJComTextFieldIdentityKeyAdapter extends KeyAdapter {
    private final RJComTextFieldIdentity identity;

    RJComTextFieldIdentityKeyAdapter(final RJComTextFieldIdentity identity) {
        this.identity = identity;
    }

    public void keyPressed(KeyEvent e) {
        identity.keyPressed(e);
    }

    public void keyTyped(KeyEvent e) {
        identity.jTextField1_keyTyped(e);
    }
}
