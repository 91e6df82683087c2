/*
 * Abstract JTable base that fixes row-only selection and manual column widths, installs
 * right-click and key handling, and reinstalls its default renderer whenever a model is set.
 * Subclasses supply the model via getUsedTableModel, which the constructor installs through the
 * overridden setModel before building an RJDGDBaseTableHeader on the column model. Key handling
 * turns Tab into Ctrl+Tab and lets Ctrl with a digit ask an RJDGDBaseTableModel to sort that
 * column. refreshData reloads a model that implements RJDGDDataRefresh.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JTable;
import javax.swing.JToolTip;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

public abstract class
RJDGDBaseTable
	extends JTable
	implements RJDGDTransferKeyEventComponent
{
	private static final String CLASSNAME = "RJDGDBaseTable";


	public
	RJDGDBaseTable()
	{
		super();

		this.initInstance();
	}


	public int[]
	getSelectedRows()
	{
		int objects[] = null;

		objects = new int[0];

		// With no rows an empty array is returned without consulting the selection model.
		if (this.getRowCount() != 0)
		{
			objects = super.getSelectedRows();
		}

		return objects;
	}


	/**
	 * JTable's own constructor already calls this with an empty default model; its zero columns
	 * skip the renderer step, and the model from getUsedTableModel gets it later.
	 */
	public synchronized void
	setModel(TableModel dataModel)
	{
		super.setModel(dataModel);

		if ((dataModel != null) && (dataModel.getColumnCount() > 0))
		{
			TableCellRenderer tblCellRenderer = this.getDefaultCellRenderer();

			if (tblCellRenderer != null)
			{
				// Only the class of column 0 gets this renderer; columns that report a different
				// class keep JTable's default for their class.
				this.setDefaultRenderer(this.getColumnClass(0), tblCellRenderer);
			}
		}
	}


	/**
	 * Delegates to the installed model; any other model makes this a no-op, and an
	 * RJDGDRefreshDataException propagates to the caller.
	 */
	public void
	refreshData()
		throws RJDGDRefreshDataException
	{
		TableModel model = this.getModel();

		if (model instanceof RJDGDDataRefresh)
		{
			((RJDGDDataRefresh)model).refreshData();
		}
	}


	/**
	 * Tooltips use the same standard font as the menus.
	 */
	public JToolTip
	createToolTip()
	{
		JToolTip toolTip = super.createToolTip();
		toolTip.setFont(RJDGDDefine.FONT_STANDARD);
		return toolTip;
	}


	protected abstract TableModel
	getUsedTableModel();


	protected MouseListener
	getDefaultMouseListener()
	{
		return new DefaultMouseAdapter(this);
	}


	protected KeyListener
	getDefaultKeyListener()
	{
		return new DefaultKeyAdapter(this);
	}


	protected TableCellRenderer
	getDefaultCellRenderer()
	{
		return new RJDGDDefaultTableCellRenderer();
	}


	protected void
	finalize()
		throws Throwable
	{
		super.finalize();
	}


	/**
	 * Runs from the constructor, so getUsedTableModel and the getDefault factories execute before
	 * subclass field initializers; overrides must not rely on subclass instance fields.
	 */
	private void
	initInstance()
	{
		// Columns keep their own widths and the table grows sideways instead, which
		// RJDGDBaseScrollPane follows with its header-width listener.
		this.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		this.setCellSelectionEnabled(false);
		this.setColumnSelectionAllowed(false);
		this.setRowSelectionAllowed(true);

		this.addMouseListener(this.getDefaultMouseListener());
		this.addKeyListener (this.getDefaultKeyListener());
		this.addFocusListener(
			new FocusListener()
			{
				public void
				focusGained(FocusEvent event)
				{
					((JTable)event.getSource()).repaint();
				}

				public void
				focusLost(FocusEvent event)
				{
					((JTable)event.getSource()).repaint();
				}
			});

		// Setting the model first means getColumnModel on the next line already holds the columns
		// created for that model.
		this.setModel(this.getUsedTableModel());
		this.setTableHeader(new RJDGDBaseTableHeader(this.getColumnModel()));
	}


	protected static class
	DefaultMouseAdapter
		extends MouseAdapter
	{
		private static final String CLASSNAME = "RJDGDBaseTable.DefaultMouseAdapter";

		private final RJDGDBaseTable	table;


		protected
		DefaultMouseAdapter(RJDGDBaseTable table)
		{
			super();

			this.table	= table;
		}


		public void
		mousePressed(MouseEvent event)
		{
			if (SwingUtilities.isRightMouseButton(event))
			{
				Point   point  = new Point(event.getX(), event.getY());

				// rowAtPoint gives -1 below the last row, so right-clicking empty space only moves
				// focus.
				int		iRow   = this.table.rowAtPoint(point);

				this.table.requestFocus();

				// Right-clicking a selected row keeps a multi-row selection; an unselected row
				// replaces the selection with itself alone.
				if (this.table.isRowSelected(iRow) == false)
				{
					if (iRow != -1)
					{
						this.table.clearSelection();
						this.table.addRowSelectionInterval(iRow, iRow);
					}
				}
			}
		}
	}


	protected static class
	DefaultKeyAdapter
		extends KeyAdapter
	{
		private static final String CLASSNAME = "RJDGDBaseTable.DefaultKeyAdapter";

		private final RJDGDBaseTable	table;


		protected
		DefaultKeyAdapter(RJDGDBaseTable table)
		{
			super();

			this.table = table;
		}


		/*
			キーイベントの処理
		*/
		public void
		keyPressed(KeyEvent keyEvent)
		{
			int iModifier = keyEvent.getModifiers();
			int iKeyCode  = keyEvent.getKeyCode();


			// Tab is resent to the table as the same key with Ctrl added, and the original is
			// consumed so the plain Tab is not processed as well; existing modifiers are kept, so
			// Shift+Tab becomes Ctrl+Shift+Tab.
			if (keyEvent.getKeyCode() == KeyEvent.VK_TAB)
			{
				KeyEvent keyTabEvent = new KeyEvent(
					keyEvent.getComponent(),
					keyEvent.getID(),
					keyEvent.getWhen(),
					keyEvent.getModifiers() | KeyEvent.CTRL_MASK,
					keyEvent.getKeyCode(),
					keyEvent.getKeyChar());

				this.table.dispatchEvent(keyTabEvent);
				keyEvent.consume();
			}
			else if ((iModifier & KeyEvent.CTRL_MASK) > 0)
			{
				// Stays -1 for any key other than the digits 1 to 9, and then nothing happens.
				int iColumn = -1;

				TableModel model = this.table.getModel();

				if (model instanceof RJDGDBaseTableModel)
				{
					// Digit n maps to zero-based column n-1, so Ctrl+1 sorts column 0 and Ctrl+9
					// column 8; only main-keyboard digits match, since numpad keys have other key
					// codes.
					if (iKeyCode == KeyEvent.VK_1)
					{
						iColumn = 0;
					}
					else if (iKeyCode == KeyEvent.VK_2)
					{
						iColumn = 1;
					}
					else if (iKeyCode == KeyEvent.VK_3)
					{
						iColumn = 2;
					}
					else if (iKeyCode == KeyEvent.VK_4)
					{
						iColumn = 3;
					}
					else if (iKeyCode == KeyEvent.VK_5)
					{
						iColumn = 4;
					}
					else if (iKeyCode == KeyEvent.VK_6)
					{
						iColumn = 5;
					}
					else if (iKeyCode == KeyEvent.VK_7)
					{
						iColumn = 6;
					}
					else if (iKeyCode == KeyEvent.VK_8)
					{
						iColumn = 7;
					}
					else if (iKeyCode == KeyEvent.VK_9)
					{
						iColumn = 8;
					}

					if (iColumn > -1)
					{
						RJDGDBaseTableModel tmodel = (RJDGDBaseTableModel)model;

						// Example: with 3 columns, Ctrl+3 sorts column 2, while Ctrl+5 asks for
						// column 4 and is ignored.
						if (tmodel.getColumnCount() > iColumn)
						{
							tmodel.doSort(iColumn);
						}
					}
				}
			}
		}
	}
}
