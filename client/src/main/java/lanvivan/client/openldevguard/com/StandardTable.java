/*
 * A table that passes each key event to its receivers before JTable handles it, so a receiver can
 * block table keys by consuming them.
 */
package lanvivan.client.openldevguard.com;

import java.awt.event.KeyEvent;

import javax.swing.JTable;

/**
 * A JTable whose key events go to its receivers first.
 */
public class StandardTable extends JTable implements KeyEventTransferable
{
	private final KeyEventTransferSupport mketSupport = new KeyEventTransferSupport(this);

	public StandardTable()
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
		// Receivers run first; if one consumes the event, JTable's own key handling is skipped.
		this.mketSupport.transfer(event);
		if (!event.isConsumed())
		{
			super.processKeyEvent(event);
		}
	}
}
