/*
 * Callback through which a KeyEventStable forwards an AWT KeyEvent along with itself as the
 * source.
 */
package lanvivan.client.exdevice.event;

import java.awt.event.KeyEvent;

import lanvivan.client.exdevice.Observer;

public interface KeyEventObserver extends Observer{
	public void keyEventFromStable(KeyEventStable keysObserverTarget, KeyEvent kevArg);
}
