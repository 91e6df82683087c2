/*
 * A tree that passes each key event to its receivers before JTree handles it, so a receiver can
 * block tree keys by consuming them.
 */
package lanvivan.client.openldevguard.com;

import java.awt.event.KeyEvent;

import javax.swing.JTree;

/**
 * A JTree whose key events go to its receivers first.
 */
public class StandardTree extends JTree implements KeyEventTransferable
{
	private final KeyEventTransferSupport mketSupport = new KeyEventTransferSupport(this);

	public StandardTree()
	{
		super();
	}

	public void addKeyEventReceiver(final KeyEventReceiver receiver)
	{
		this.mketSupport.add(receiver);
	}

	public void removeKeyEventReceiver(final KeyEventReceiver receiver)
	{
		this.mketSupport.remove(receiver);
	}

	public void processKeyEvent(final KeyEvent event)
	{
		// Receivers run first; if one consumes the event, JTree's own key handling is skipped.
		this.mketSupport.transfer(event);
		if (!event.isConsumed())
		{
			super.processKeyEvent(event);
		}
	}
}
