/*
 * Key listener whose key-press handler has an empty body, so a key press that reaches it changes
 * nothing.
 */
package lanvivan.client.lunpns;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class LunMngrKeyAdapter extends KeyAdapter {
    private final RJLunMngr mngr;

    LunMngrKeyAdapter(RJLunMngr mngr) {
        this.mngr = mngr;
    }

    public void keyPressed(KeyEvent e) {
    	// key presses are ignored
    }
}
