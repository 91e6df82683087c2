/*
 * A combo box that passes each key event to its receivers first, so one of them can claim a key
 * before the combo reacts to it.
 */
package lanvivan.client.openldevguard.com;

import java.awt.event.KeyEvent;

import javax.swing.JComboBox;

/**
 * A JComboBox whose key events go to its receivers first.
 */
public class StandardComboBox extends JComboBox implements KeyEventTransferable
{
	private final KeyEventTransferSupport mketSupport = new KeyEventTransferSupport(this);

	public StandardComboBox()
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
		// When a receiver consumes the event, the combo's own key handling and bindings do not run
		// for it.
		this.mketSupport.transfer(event);
		if (!event.isConsumed())
		{
			super.processKeyEvent(event);
		}
	}
}
