/*
 * A radio button that passes each key event to its receivers first; a receiver that consumes the
 * event stops normal processing.
 */
package lanvivan.client.openldevguard.com;

import java.awt.event.KeyEvent;

import javax.swing.JRadioButton;

/**
 * A JRadioButton whose key events go to its receivers first.
 */
public class StandardRadioButton extends JRadioButton implements KeyEventTransferable
{
	private final KeyEventTransferSupport mketSupport = new KeyEventTransferSupport(this);

	public StandardRadioButton()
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
		// A consumed key, such as one that a receiver took over, never reaches JRadioButton's own
		// handling.
		this.mketSupport.transfer(event);
		if (!event.isConsumed())
		{
			super.processKeyEvent(event);
		}
	}
}
