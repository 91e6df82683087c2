package lanvivan.client.ldevguard.gui;

import java.awt.Component;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JPanel;

public class
RJDGDBasePanel
	extends JPanel
	implements ContainerListener, RJDGDTransferKeyEventComponent
{
	private static final String CLASSNAME = "RJDGDBasePanel";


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
		// The panel is transparent so the parent's background shows through.
		this.setOpaque(false);
	}


	public void
	componentAdded(final ContainerEvent event)
	{
		Component cmpChild = event.getChild();

		// Only children that implement RJDGDTransferKeyEventComponent get a forwarding listener.
		// componentRemoved does nothing, so a removed child keeps its listener.
		if (cmpChild instanceof RJDGDTransferKeyEventComponent)
		{
			// 子コンポーネントのキー押下をこのパネルに転送する
			cmpChild.addKeyListener(
				new KeyAdapter()
				{
					public void
					keyPressed(KeyEvent event)
					{
						// The event is re-sourced, so this panel's listeners see it as the panel's
						// own. A nested RJDGDBasePanel is itself such a child, so it passes keys
						// further up.
						event.setSource(RJDGDBasePanel.this);

						RJDGDBasePanel.this.dispatchEvent(event);
					}
				});
		}
	}


	public void
	componentRemoved(ContainerEvent event)
	{
	}
}
