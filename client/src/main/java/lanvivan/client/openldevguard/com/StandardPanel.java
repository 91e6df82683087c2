package lanvivan.client.openldevguard.com;

import java.awt.event.KeyEvent;

import javax.swing.JPanel;

/**
 * A JPanel whose key events, and those of its standard children, go to its receivers.
 */
public class StandardPanel extends JPanel implements KeyEventTransferable
{
	private final KeyEventTransferSupport mketSupport = new KeyEventTransferSupport(this);

	public StandardPanel()
	{
		super();
		addContainerListener(this.mketSupport);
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
