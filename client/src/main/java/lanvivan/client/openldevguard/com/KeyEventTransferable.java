package lanvivan.client.openldevguard.com;

/**
 * A component that passes its key events on to the receivers that are added to it.
 */
public interface KeyEventTransferable
{
	void addKeyEventReceiver(KeyEventReceiver receiver);

	void removeKeyEventReceiver(KeyEventReceiver receiver);
}
