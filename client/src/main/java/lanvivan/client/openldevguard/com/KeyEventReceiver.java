package lanvivan.client.openldevguard.com;

import java.awt.event.KeyEvent;

/**
 * Receives the key events that a {@link KeyEventTransferable} component passes on.
 */
public interface KeyEventReceiver
{
	/**
	 * Receives a key event of the component.
	 * @param transferable the component that the key was typed in.
	 * @param event the key event.
	 */
	void keyEventReceived(KeyEventTransferable transferable, KeyEvent event);
}
