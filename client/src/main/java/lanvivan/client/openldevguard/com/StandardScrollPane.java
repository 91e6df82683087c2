package lanvivan.client.openldevguard.com;

import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.JScrollPane;

/**
 * A JScrollPane whose key events, and those of the standard component it shows, go to its
 * receivers.
 */
public class StandardScrollPane extends JScrollPane implements KeyEventTransferable
{
	private final KeyEventTransferSupport mketSupport = new KeyEventTransferSupport(this);

	public StandardScrollPane(final Component view)
	{
		super(view);
		this.mketSupport.watch(view);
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
		this.mketSupport.transfer(event);
		if (!event.isConsumed())
		{
			super.processKeyEvent(event);
		}
	}
}
