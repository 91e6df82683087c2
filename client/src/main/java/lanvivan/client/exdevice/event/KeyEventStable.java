/*
 * Subject side of the key-event observer pair: it manages registration of KeyEventObserver
 * instances, and notifyObservers passes an AWT KeyEvent to them through keyEventFromStable.
 */
package lanvivan.client.exdevice.event;

import java.awt.event.KeyEvent;

import lanvivan.client.exdevice.Stable;

public interface KeyEventStable extends Stable{
	public void addKeyEventObserver(KeyEventObserver keoKeyEventObserver);
	public void removeKeyEventObserver(KeyEventObserver keoKeyEventObserver);
	public void removeKeyEventObservers();
	public void notifyObservers(KeyEvent kevArg);
}
