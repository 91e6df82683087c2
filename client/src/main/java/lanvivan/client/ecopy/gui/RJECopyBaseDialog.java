/*
 * Wraps a caller-supplied component in a dialog with OK and Cancel buttons at its lower right, and
 * forwards button presses to an optional DialogButtonListener. The constructor stores the
 * component, initInstance then creates the buttons and key hooks, and buildLayout places them, so
 * that order must hold. Alt+O, Alt+X and Escape typed in the component or either button become
 * button clicks, so keys and mouse share one path through actionPerformed. showDialog sizes and
 * centres the dialog and returns the status, which stays CANCEL_OPTION unless setStatus is called.
 */
package lanvivan.client.ecopy.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JRootPane;

import lanvivan.client.com.RJComDef;
import lanvivan.client.com.RJComModalDialog;

public class RJECopyBaseDialog extends RJComModalDialog implements ActionListener
{
	public static final int OK_OPTION = 1;
	public static final int CANCEL_OPTION = 0;
	
	private RJECopyBaseButton m_clsOk;
	private RJECopyBaseButton m_clsCancel;
	private JComponent m_clsObject;
	private DialogButtonListener m_clsListener;
	/**
	 * Result returned by showDialog; changes only through setStatus, so a dialog closed without
	 * any setStatus call reports cancel.
	 */
	private int m_iStatus = CANCEL_OPTION;
	
	public RJECopyBaseDialog(Frame parent, JComponent object)
	{
		this(parent, object, new String(""));
	}
	
	/**
	 * A null component throws NullPointerException before the dialog is set up; a null or empty
	 * title falls back to RJComDef.DlgTitle.
	 */
	public RJECopyBaseDialog(Frame parent, JComponent object, String title)
	throws NullPointerException
	{
		super(parent, true);
		
		if (object == null)
		{
			throw new NullPointerException();
		}
		if (title == null || title.equals(""))
		{
			title = RJComDef.DlgTitle;
		}
		String strObject = object.getClass().getName();
		
		RJECopyDefine.putLog("BaseDialog", "Create Dialog [" + strObject + "]");
		m_clsObject = object;
		setTitle(title);
		initInstance();
		buildLayout();
	}
	
	protected void initInstance()
	{
		setBackground(RJECopyDefine.getColor(3));
		// Resizing is allowed only when resource string 25003 equals exactly "ON"; any other value
		// keeps the size fixed.
		String useableResize = RJECopyDefine.getString(25003);
		if (useableResize.equals("ON"))
		{
			setResizable(true);
		}
		else
		{
			setResizable(false);
		}
		
		// The same key handler is attached here and to both buttons, so the shortcuts work
		// whichever of them has focus.
		m_clsObject.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent evt)
			{
				onKeyPressed(evt);
			}
		});
		
		String stLabel = RJECopyDefine.getString(5105);
		RJECopyDefine.getString(12005);
		m_clsOk = new RJECopyBaseButton();
		m_clsOk.setText(stLabel);
		m_clsOk.addActionListener(this);
		m_clsOk.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent evt)
			{
				onKeyPressed(evt);
			}
		});
		
		String csLabel = RJECopyDefine.getString(5104);
		RJECopyDefine.getString(12006);
		m_clsCancel = new RJECopyBaseButton();
		m_clsCancel.setText(csLabel);
		m_clsCancel.addActionListener(this);
		m_clsCancel.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent evt)
			{
				onKeyPressed(evt);
			}
		});
	}
	
	protected void finalize()
	throws Throwable
	{
		m_clsOk.removeActionListener(this);
		m_clsOk = null;
		m_clsCancel.removeActionListener(this);
		m_clsCancel = null;
		m_clsObject = null;
		removeDialogButtonListener();
		super.finalize();
	}
	
	protected void buildLayout()
	{
		JRootPane root = getRootPane();
		RJECopyBasePanel panelMain = new RJECopyBasePanel();
		Insets defInsets = RJECopyDefine.getDefaultInsets();
		panelMain.setBorder(
		BorderFactory.createEmptyBorder(
		defInsets.top,
		defInsets.left,
		defInsets.bottom,
		defInsets.right));
		panelMain.setLayout(new BorderLayout());
		panelMain.add(m_clsObject, BorderLayout.CENTER);

		RJECopyBasePanel pane = new RJECopyBasePanel();
		pane.setLayout(new BorderLayout());
		RJECopyBasePanel panel = new RJECopyBasePanel();
		panel.add(m_clsOk);
		panel.add(m_clsCancel);
		pane.add(panel, BorderLayout.EAST);
		panelMain.add(pane, BorderLayout.SOUTH);
		
		// Enter presses OK through the root pane's default button.
		root.setDefaultButton(m_clsOk);
		getContentPane().add(panelMain, BorderLayout.CENTER);
	}
	
	/**
	 * Packs first so getPreferredSize reflects the laid-out content, then centres on the owner
	 * when it is showing, else on the screen. Example: owner 800x600 at (100,50) and dialog
	 * 300x200 give x=250, y=200 and a location of (350,250); a dialog larger than its reference
	 * area gets a negative offset.
	 */
	public int showDialog()
	{
		pack();
		Window parent = getOwner();
		Dimension parentSize;
		Point location;
		if (parent == null || !parent.isShowing())
		{
			parentSize = Toolkit.getDefaultToolkit().getScreenSize();
			location = new Point(0, 0);
		}
		else
		{
			parentSize = parent.getSize();
			location = parent.getLocationOnScreen();
		}
		Dimension windowsSize = getPreferredSize();
		int x = (parentSize.width - windowsSize.width) / 2;
		int y = (parentSize.height - windowsSize.height) / 2;
		
		setLocation(x + location.x, y + location.y);
		// The status is read right after show() returns, so for a modal dialog a listener must
		// call setStatus before hiding it for the result to reach the caller.
		show();
		
		return m_iStatus;
	}
	
	public void setDialogButtonListener(DialogButtonListener listener)
	{
		m_clsListener = listener;
	}
	
	public void removeDialogButtonListener()
	{
		m_clsListener = null;
	}
	
	public void setStatus(int status)
	{
		m_iStatus = status;
	}
	
	public void onKeyPressed(KeyEvent evt)
	{
		RJECopyDefine.putEventLog(getClass().getName(), "  Event Call :  onKeyPressed( )");
		// Lower-casing makes Alt+O and Alt+Shift+O behave alike.
		char key = Character.toLowerCase(evt.getKeyChar());
		if (evt.isAltDown())
		{
			switch(key)
			{
				case 'o':
					m_clsOk.doClick();
					break;
				case 'x':
					m_clsCancel.doClick();
					break;
			}
		}
		else
		{
			// Without Alt only Escape is handled; its key character equals VK_ESCAPE.
			switch(key)
			{
				case KeyEvent.VK_ESCAPE:
					m_clsCancel.doClick();
					break;
			}
		}
	}
	
	/**
	 * Only reports the press: status and visibility are untouched here, so recording OK_OPTION and
	 * closing are left to the listener. With no listener set, presses do nothing.
	 */
	public void actionPerformed(ActionEvent evt)
	{
		RJECopyDefine.putEventLog(getClass().getName(), "  Event Call :  actionPerformed( )");
		Object source = evt.getSource();
		if (m_clsListener != null)
		{
			if (source == m_clsOk)
			{
				m_clsListener.onDialogOk(this);
			}
			else if (source == m_clsCancel)
			{
				m_clsListener.onDialogCancel(this);
			}
		}
	}
	
	public interface DialogButtonListener
	{
		public void onDialogOk(RJECopyBaseDialog dlg);
		public void onDialogCancel(RJECopyBaseDialog dlg);
	}
}
