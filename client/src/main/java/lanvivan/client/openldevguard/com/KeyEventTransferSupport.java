package lanvivan.client.openldevguard.com;

import java.awt.Component;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * The receivers of one standard component. A container's support also receives the key events
 * of its transferable children and passes them on as its own, so a key typed in a nested
 * component reaches the receivers of the outer one.
 */
final class KeyEventTransferSupport implements KeyEventReceiver, ContainerListener
{
	private final KeyEventTransferable mketOwner;

	private final List mlstReceivers = new ArrayList();

	KeyEventTransferSupport(final KeyEventTransferable owner)
	{
		this.mketOwner = owner;
	}

	synchronized void add(final KeyEventReceiver receiver)
	{
		if (!this.mlstReceivers.contains(receiver))
		{
			this.mlstReceivers.add(receiver);
		}
	}

	synchronized void remove(final KeyEventReceiver receiver)
	{
		this.mlstReceivers.remove(receiver);
	}

	/**
	 * Passes the event to every receiver until one consumes it.
	 */
	void transfer(final KeyEvent event)
	{
		final Object[] arrReceivers;
		synchronized (this)
		{
			arrReceivers = this.mlstReceivers.toArray();
		}
		for (int i = 0; i < arrReceivers.length && !event.isConsumed(); i++)
		{
			((KeyEventReceiver) arrReceivers[i]).keyEventReceived(this.mketOwner, event);
		}
	}

	public void keyEventReceived(final KeyEventTransferable transferable, final KeyEvent event)
	{
		transfer(event);
	}

	/**
	 * Starts receiving the key events of the component when it is transferable.
	 */
	void watch(final Component component)
	{
		if (component instanceof KeyEventTransferable)
		{
			((KeyEventTransferable) component).addKeyEventReceiver(this);
		}
	}

	public void componentAdded(final ContainerEvent event)
	{
		watch(event.getChild());
	}

	public void componentRemoved(final ContainerEvent event)
	{
		if (event.getChild() instanceof KeyEventTransferable)
		{
			((KeyEventTransferable) event.getChild()).removeKeyEventReceiver(this);
		}
	}
}
