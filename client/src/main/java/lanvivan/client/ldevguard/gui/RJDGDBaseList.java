/*
 * Abstract JList base whose subclasses supply the model through getUsedListModel. Construction
 * installs a right-click selection handler, the model, a default cell renderer and a focus
 * listener, in that order. refreshData reloads the installed model when it implements
 * RJDGDDataRefresh, as RJDGDBaseListModel does.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

public abstract class
RJDGDBaseList
	extends JList
	implements RJDGDTransferKeyEventComponent
{
	private static final String CLASSNAME = "RJDGDBaseList";


	public
	RJDGDBaseList()
	{
		super();

		this.initInstance();
	}


	/**
	 * Delegates to the installed model; any other model makes this a no-op, and an
	 * RJDGDRefreshDataException from the model propagates to the caller.
	 */
	public void
	refreshData()
		throws RJDGDRefreshDataException
	{
		ListModel model = this.getModel();

		if (model instanceof RJDGDDataRefresh)
		{
			((RJDGDDataRefresh)model).refreshData();
		}
	}


	protected MouseListener
	getDefaultMouseListener()
	{
		return new DefaultMouseAdapter(this);
	}


	protected ListCellRenderer
	getDefaultCellRenderer()
	{
		return new RJDGDDefaultListCellRenderer();
	}


	protected  abstract ListModel
	getUsedListModel();


	/**
	 * Runs from the constructor, so getUsedListModel and the other overridable getters execute
	 * before subclass field initializers; overrides must not rely on subclass instance fields.
	 */
	private void
	initInstance()
	{
		this.addMouseListener(this.getDefaultMouseListener());
		this.setModel(this.getUsedListModel());
		this.setCellRenderer(this.getDefaultCellRenderer());

		// Repainting on both focus gain and loss redraws every cell in its focused or unfocused
		// look.
		this.addFocusListener(
			new FocusListener()
			{
				public void
				focusGained(FocusEvent event)
				{
					((JList)event.getSource()).repaint();
				}

				public void
				focusLost(FocusEvent event)
				{
					((JList)event.getSource()).repaint();
				}
			});
	}



	protected static class
	DefaultMouseAdapter
		extends MouseAdapter
	{
		private static final String CLASSNAME = "RJDGDBaseList.DefaultMouseAdapter";

		private final RJDGDBaseList	list;


		protected
		DefaultMouseAdapter(RJDGDBaseList list)
		{
			super();

			this.list = list;
		}


		public void
		mousePressed(MouseEvent event)
		{
			if (SwingUtilities.isRightMouseButton(event))
			{
				// locationToIndex returns the nearest cell, so a right-click below the last item
				// targets that item; it is -1 only when the model is empty.
				int		index  = this.list.locationToIndex(new Point(event.getX(), event.getY()));

				this.list.requestFocus();

				// Right-clicking an already selected item keeps a multiple selection; an
				// unselected item replaces the selection with itself alone.
				if (this.list.isSelectedIndex(index) == false)
				{
					if (index != -1)
					{
						this.list.clearSelection();
						this.list.addSelectionInterval(index, index);
					}
				}
			}
		}
	}
}
