/*
 * A tabbed pane that listens to its own selection changes and recolours every tab so the selected
 * one stands out, recording the selection in m_iOldSelected for subclasses. The parent function
 * panel passed in is kept only for getParentComponent.
 */
package lanvivan.client.ecopy.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class RJECopyBaseTabbedPane extends JTabbedPane implements ChangeListener
{
	/**
	 * Value of m_iOldSelected before the first selection change.
	 */
	protected static final int DUMMY_INDEX = -1;
	
	private Component m_clsParent;
	protected int m_iOldSelected;
	
	public RJECopyBaseTabbedPane(RJECopyBaseFuncPanel parent)
	{
		m_iOldSelected = DUMMY_INDEX;
		m_clsParent = parent;
		initInstance();
	}
	
	protected void initInstance()
	{
		setPreferredSize(new Dimension(500, 150));
		setBackground(RJECopyDefine.getColor(1));
		setForeground(RJECopyDefine.getColor(2000));
		addChangeListener(this);
	}
	
	protected void finalize()
	throws Throwable
	{
		m_clsParent = null;
		super.finalize();
	}
	
	public final Component getParentComponent()
	{
		return m_clsParent;
	}
	
	/**
	 * Shows a wait cursor while recolouring all tabs: the selected tab gets colours 2 and 2002,
	 * every other tab 1 and 2000. With no tabs getSelectedIndex returns -1 and the loop does
	 * nothing.
	 */
	public void stateChanged(ChangeEvent evt)
	{
		RJECopyDefine.putEventLog(getClass().getName(), "  Event Call :  stateChanged( )");
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
		int index = getSelectedIndex();
		int max = getTabCount();
		RJECopyDefine.putLog("BaseTabbed", "New Index " + index);
		for (int loop = 0; loop < max; loop++)
		{
			Color colorGnd = null;
			Color colorFnt = null;
			if (loop == index)
			{
				colorGnd = RJECopyDefine.getColor(2);
				colorFnt = RJECopyDefine.getColor(2002);
			}
			else
			{
				colorGnd = RJECopyDefine.getColor(1);
				colorFnt = RJECopyDefine.getColor(2000);
			}
			setFont(RJECopyDefine.getFont(6));
			setForegroundAt(loop, colorFnt);
			setBackgroundAt(loop, colorGnd);
		}
		// Stored after recolouring, so once this returns m_iOldSelected holds the current tab
		// rather than the previous one.
		m_iOldSelected = index;
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
}
