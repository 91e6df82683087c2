/*
 * Shows a dialog with a waiting message and tracks it in one static slot so other code can ask
 * whether it is up and close it. Each showDialog overload resolves the title and resizability,
 * creates a BaseDialog and passes it to startupShowThread. That method fills the dialog with an
 * icon and the guidance message, adds a close listener and records it as the current dialog. It
 * then starts a ShowDialogThread and polls until the thread reports the dialog open. disposeDialog
 * and the close listener clear the slot, which isShowing reads; all entry points synchronize on
 * the class.
 */
package lanvivan.client.exdevice.utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import lanvivan.client.com.RJComDef;
import lanvivan.client.exdevice.com.BaseDialog;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.icon.IconManager;

public final
class WaitingDialogUtilities 
{
	private static boolean mbRequestClose     = false;
	/**
	 * The dialog most recently shown, or null when none is tracked. A new show replaces this
	 * reference without disposing the dialog it held.
	 */
	private static BaseDialog mbdgWaitDialog = null;

	private
	WaitingDialogUtilities ()
	{
		super();
	}

	public static synchronized void
	showDialog (Dialog parent)
	{
		// The empty title makes the two-argument overload fall back to the default dialog title.
		showDialog (parent, "");
	}

	public static synchronized void
	showDialog (Dialog parent, String title)
	{
		// Null, empty or whitespace-only titles are replaced by RJComDef.DlgTitle.
		if ((title == null) || (title.trim().equals("")))
			title = RJComDef.DlgTitle;
		
		boolean canResizable = canResizableDialog ();

		// A Dialog parent passes false as BaseDialog's third argument, where a Frame parent passes
		// true; otherwise the two overloads match.
		BaseDialog dialog = new BaseDialog (parent, title, false);
		dialog.setResizable (canResizable);
		startupShowThread (dialog);
	}

	public static synchronized void
	showDialog (Frame parent)
	{
		showDialog (parent, "");
	}

	public static synchronized void
	showDialog (Frame parent, String title)
	{
		if ((title == null) || (title.trim().equals("")))
			title = RJComDef.DlgTitle;
		
		boolean canResizable = canResizableDialog ();

		BaseDialog dialog = new BaseDialog (parent, title, true);
		dialog.setResizable (canResizable);
		startupShowThread (dialog);
	}

	public static synchronized void
	disposeDialog ()
	{
		mbRequestClose = true;
		// Requires a tracked dialog: with none shown, or after the close listener has cleared the
		// slot, this dereference throws NullPointerException.
		mbdgWaitDialog.dispose();
		mbdgWaitDialog = null;
	}

	public static synchronized boolean
	isShowing ()
	{
		boolean isShow = false;
		if (mbdgWaitDialog != null)
			isShow = true;
		
		return isShow;
	}
	
	protected static boolean
	canResizableDialog ()
	{
		GuidanceManager manager = GuidanceManager.getInstance();
		// The setting is compared case-insensitively. off, false, no and n disable resizing; any
		// other value, including an empty one, leaves the dialog resizable.
		String value = manager.getFieldValue("SETTING_DIALOG_RESIZABLE").toLowerCase();
		boolean canResizable = true;
		
		if (value.equals("off")   ||
			value.equals("false") ||
			value.equals("no")    ||
			value.equals("n"))
		{
			canResizable = false;
		}
		
		return canResizable;
	}
	
	//////////////////////////////////////////////////////////////////////////////////////////
	//
	// Show Dialog Section Method.
	//
	//////////////////////////////////////////////////////////////////////////////////////////
	private static synchronized void 
	startupShowThread (BaseDialog dialog)
	{
		IconManager iconMg = IconManager.getInstance();
		Icon iconObject = iconMg.getIcon("info-mess.gif");
		
		FontManager fontMg = FontManager.getInstance();
		Font font = fontMg.getBoldFont();
		
		GuidanceManager guidanceMg = GuidanceManager.getInstance();
		String header  = "STRING_LBL_WAITINGMESSAGE";
		String message = guidanceMg.getFieldValue (header);
		Color fgColor = guidanceMg.getFieldColor (header);
		
		JLabel iconlabel = new JLabel();
		iconlabel.setIcon(iconObject);
		iconlabel.setOpaque(false);
		
		JLabel mslabel = new JLabel();
		mslabel.setText(message);
		mslabel.setFont(font);
		mslabel.setForeground(fgColor);
		mslabel.setOpaque(false);
		
		BorderLayout layout = new BorderLayout (20, 3);
		JPanel innerPanel = new JPanel();
		innerPanel.setLayout(layout);
		innerPanel.setOpaque(false);
		innerPanel.add (iconlabel, BorderLayout.WEST);
		innerPanel.add (mslabel  , BorderLayout.CENTER);
		
		Dimension size = new Dimension (294, 105);
		BorderLayout outlayout = new BorderLayout();
		// The anonymous panel reports a fixed 25-pixel left inset and zero elsewhere, which
		// indents the icon and message from the dialog edge.
		JPanel mainPanel = new JPanel(){public Insets getInsets(){return(new Insets(0,25,0,0));}};
		mainPanel.setLayout(outlayout);
		mainPanel.setOpaque(false);
		mainPanel.setPreferredSize(size);
		mainPanel.add (innerPanel, BorderLayout.CENTER);
		
		WindowAdapter listener = 
			 new WindowAdapter()
			 {
				public void
				windowClosed (WindowEvent event)
				{
					// However the window is closed, this clears the tracked reference when it
					// still points to this dialog, so isShowing() turns false.
					synchronized (WaitingDialogUtilities.class)
					{
						mbRequestClose = true;
						if (mbdgWaitDialog == event.getWindow())
							mbdgWaitDialog = null;
					}
				 }
			};
					 
		Container contentPane = dialog.getContentPane();
		// Clears whatever BaseDialog placed in the content pane, so only the waiting panel is
		// shown.
		contentPane.removeAll();
		contentPane.add	(mainPanel, BorderLayout.CENTER);
		dialog.addWindowListener(listener);
		// pack sizes the dialog from the panel's 294 by 105 preferred size before the thread shows
		// it.
		dialog.pack();
		
		// Recorded before the thread starts, so isShowing already returns true while the dialog is
		// still opening.
		mbdgWaitDialog = dialog;
		ShowDialogThread thread = new ShowDialogThread (dialog);
		thread.start();
		
		try
		{
			Thread current = Thread.currentThread();
			// wait needs the monitor of the object it waits on, hence this lock; the 100 ms
			// timeout turns it into a poll that needs no notify. The class lock of this
			// synchronized method stays held the whole time. The windowClosed handler and other
			// synchronized calls from other threads therefore wait until the dialog reports open.
			synchronized (current)
			{
				while (!thread.isDialogOpened())
					current.wait(100);
			}
		
		}
		catch (InterruptedException exception)
		{
			// On interrupt the poll stops and the method returns without knowing whether the
			// dialog has opened.
			exception.printStackTrace(System.err);
		}
	}

}
