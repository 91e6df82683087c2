/*
 * Modal dialog that hosts the tabbed HIHSM panel and sends every way of closing through that
 * panel's check. The constructor registers the dialog with the supplier, builds the panel and
 * centres the dialog on screen. show() then pushes the panel onto the supplier's parent-panel
 * stack, and the componentShown listener asks the panel to load its selected tab. Closing from the
 * window button or from an action event goes to windowClosing, which hides the dialog only when
 * rmvChk agrees. windowForcedClosing pops the panel, hides the dialog, keeps the error level and
 * shows the parent panel's combo again.
 */
package lanvivan.client.monitor.hihsm;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowEvent;

import javax.swing.JPanel;

import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihFuncDialog;
import lanvivan.client.monitor.com.RJHihGuidance;

public class RJHihHihsmDialog extends RJComModalDialog implements ActionListener,
													  RJHihDef,
													  RJHihFuncDialog
{
	private BorderLayout 	thisLayout 	= new BorderLayout();
	private RJHihHihsmPanel 	hihsmPanel;

	private RJHihDataSupplier 	supplier;
	private Frame 			parent;
	private int 			errorLevel;

	public RJHihHihsmDialog(Frame parent, RJHihDataSupplier	supplier)
	{
		super(parent, RJHihGuidance.text("HIHSM/Title"), true);
		this.parent 	= parent;
		this.supplier = supplier;

		supplier.setDialog(this);
		hihsmPanel 	= new RJHihHihsmPanel(supplier, this);
		// Enabling window events makes processWindowEvent receive them, so the close button can be
		// intercepted below.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);

		try
		{
			jbInit();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception
	{
		JPanel contentPane = (JPanel) this.getContentPane();
		contentPane.setLayout(thisLayout);

		setResizable(false);

		// The fixed size is clamped to the screen only to work out the location: on an
		// 800-pixel-wide screen the width becomes 800 and x = (800 - 800) / 2 = 0.
		Dimension dialogSize = new Dimension(860, 697);
		this.setSize(dialogSize);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    Dimension frameSize = this.getSize();
	    if (frameSize.height > screenSize.height) {
	    	frameSize.height = screenSize.height;
	    }
	    if (frameSize.width > screenSize.width) {
	    	frameSize.width = screenSize.width;
	    }
	    this.setLocation((screenSize.width - frameSize.width) / 2,
	    		(screenSize.height - frameSize.height) / 2);

		addComponentListener(new ComponentAdapter()
		{
			public void componentShown(ComponentEvent e)
			{
				this_componentShown(e);
			}
		});

		contentPane.add(hihsmPanel, BorderLayout.CENTER);

	}


	public void show()
	{
		this.setEnabled(true);
		// The panel is pushed before super.show, so it is already the supplier's parent panel when
		// componentShown fires.
		supplier.pushParentPanel(hihsmPanel);


		super.show();
	}


	protected void processWindowEvent(WindowEvent e)
	{
		// Closing is not passed to the superclass, so the dialog stays open unless windowClosing
		// decides otherwise; all other window events go through normally.
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			windowClosing();
		} else {
			super.processWindowEvent(e);
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		this.windowClosing();

		return;
	}

	public void windowClosing()
	{
		// rmvChk returns the selected tab's chgTab result; when it is false the dialog stays
		// visible, yet the supplier's dialog reference is still cleared below.
		if (hihsmPanel.rmvChk())
		{
			windowForcedClosing(0);
		}

		supplier.setDialog(null);

		return;
	}

	/**
	 * Called with 0 from windowClosing and with the request's level from the panel's endRequest.
	 */
	public void windowForcedClosing(int errorLevel)
	{
		this.errorLevel = errorLevel;
		supplier.putLog("[HIHSM]", "Dialog", "windowClosing ErrorLevel = " + errorLevel);


		supplier.popParentPanel();

		this.setVisible(false);

		((RJComFuncPanel)supplier.getParentPanel()).setVisibleGLPRCmb(true);

	}

	public int getErrorLevel()
	{
		return errorLevel;
	}


	/**
	 * Runs once the dialog has become visible, so the first tab loads its data only after the
	 * dialog is on screen.
	 */
	final void this_componentShown(ComponentEvent e)
	{
		hihsmPanel.showPanel(true);
	}
}
