/*
 * Transparent panel that forwards key presses from its children to itself, so key listeners on the
 * panel also hear keys typed into nested components. Its ContainerListener gives each added child
 * that implements RJDGDTransferKeyEventComponent a forwarding KeyListener, recorded in
 * mapKeyForwarders, and detaches it when the child is removed. Because the panel implements that
 * interface too, nested panels pass presses upward.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Component;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;

public class
RJDGDBasePanel
	extends JPanel
	implements ContainerListener, RJDGDTransferKeyEventComponent
{
	private static final String CLASSNAME = "RJDGDBasePanel";

	/**
	 * Maps each child to the forwarder installed on it, so componentRemoved can detach exactly
	 * that listener instance.
	 */
	private final Map<Component, KeyListener> mapKeyForwarders = new HashMap<Component, KeyListener>();


	public
	RJDGDBasePanel()
	{
		super();

		this.initInstance();
	}


	protected void
	finalize()
		throws Throwable
	{
		this.removeContainerListener(this);
		this.removeAll();

		super.finalize();
	}


	private void
	initInstance()
	{
		this.addContainerListener(this);
		this.setOpaque(false);
	}


	public void
	componentAdded(final ContainerEvent event)
	{
		Component cmpChild = event.getChild();

		// Only children that implement RJDGDTransferKeyEventComponent get a forwarding listener.
		// componentRemoved takes the listener off again when the child is removed.
		if (cmpChild instanceof RJDGDTransferKeyEventComponent)
		{
			// 子コンポーネントのキー押下をこのパネルに転送する
			KeyListener listener =
				new KeyAdapter()
				{
					public void
					keyPressed(KeyEvent event)
					{
						// Retargeting the source makes the panel's own listeners see the press as
						// coming from the panel; only keyPressed is forwarded, not typed or
						// released events.
						event.setSource(RJDGDBasePanel.this);

						RJDGDBasePanel.this.dispatchEvent(event);
					}
				};
			this.mapKeyForwarders.put(cmpChild, listener);
			cmpChild.addKeyListener(listener);
		}
	}


	public void
	componentRemoved(ContainerEvent event)
	{
		// A child that never got a forwarder yields null here and is left untouched.
		KeyListener listener = this.mapKeyForwarders.remove(event.getChild());
		if (listener != null)
		{
			event.getChild().removeKeyListener(listener);
		}
	}
}
