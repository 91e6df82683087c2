/*
 * Scroll pane that keeps a reference to its view and extends it three ways: key listeners added to
 * the pane are also added to the view, every scroll step on either bar repaints the view, and for
 * a JTable view an optional select-all button fills the upper-right corner while another
 * horizontal listener keeps the header as wide as the table. A null view is replaced by an empty
 * RJDGDBasePanel, so after the public constructors the stored view is never null.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;

public class
RJDGDBaseScrollPane
	extends JScrollPane
	implements RJDGDTransferKeyEventComponent
{
	private static final String CLASSNAME = "RJDGDBaseScrollPane";


	/**
	 * The view passed in, or the placeholder panel; set before initInstance reads it and used by
	 * every listener below. The protected no-argument constructor leaves it null and skips
	 * initInstance.
	 */
	private volatile Component	m_cmpViewComponent;


	protected
	RJDGDBaseScrollPane()
	{
		super();
	}


	public
	RJDGDBaseScrollPane(JTable tableView)
	{
		// Delegates first, so initInstance has already attached the repaint listeners; the header
		// listener added next is a second listener on the horizontal bar.
		this((Component)tableView);

		this.getHorizontalScrollBar().addAdjustmentListener(this.getDefaultTableHeaderRepaintObject());
	}


	public
	RJDGDBaseScrollPane(Component cmpView)
	{
		super(cmpView);

		// JScrollPane accepts a null view; a panel is put in its place so later calls on
		// m_cmpViewComponent have a target.
		if (cmpView == null)
		{
			cmpView = new RJDGDBasePanel();

			this.getViewport().add(cmpView);
		}

		this.m_cmpViewComponent = cmpView;

		this.initInstance();
	}


	/**
	 * Registering on both pane and view means a listener added by an enclosing RJDGDBasePanel also
	 * hears keys typed into the table or list inside.
	 */
	public synchronized void
	addKeyListener(KeyListener listener)
	{
		super.addKeyListener(listener);

		this.m_cmpViewComponent.addKeyListener(listener);
	}


	/**
	 * Must be given the same listener instance added earlier, or neither component drops it.
	 */
	public synchronized void
	removeKeyListener(KeyListener listener)
	{
		super.removeKeyListener(listener);

		this.m_cmpViewComponent.removeKeyListener(listener);
	}


	protected void
	finalize()
		throws Throwable
	{
		this.getViewport().remove(this.m_cmpViewComponent);

		this.m_cmpViewComponent = null;

		super.finalize();
	}


	protected AdjustmentListener
	getDefaultComponentRepaintObject()
	{
		return new ComponentRepaintObject();
	}
	protected AdjustmentListener
	getDefaultTableHeaderRepaintObject()
	{
		return new TableHeaderRepaintObject();
	}

	/**
	 * Returns null when the view is not a JTable, and initInstance then leaves the corner empty.
	 * The action command is the guidance key, while the visible text is the string looked up for
	 * it.
	 */
	protected JButton
	getDefaultAllSelectButton()
	{
		JButton	btnSelectAll = null;

		if (this.m_cmpViewComponent instanceof JTable)
		{
			String	strKey		 = "STRING_BTN_SELECTALL";
			JTable	table		 = null;

			table = (JTable)this.m_cmpViewComponent;

			btnSelectAll = new AllSelectButton(this, table);

			btnSelectAll.setText(RJDGDGuidanceManager.getString(strKey));
			btnSelectAll.setActionCommand(strKey);
			btnSelectAll.setFocusPainted(false);
			btnSelectAll.setToolTipText("All lines are chosen.");
		}

		return btnSelectAll;
	}


	private void
	initInstance()
	{
		if (this.m_cmpViewComponent instanceof JTable)
		{
			JButton btnSelectAll = null;

			String strEnableSelectAll ="";
			String strRJDGDSetting    ="";


			strEnableSelectAll = RJDGDDataManager.getHTMLParameter("LDEVGUARD_ENABLE_SELECTALL");
			strRJDGDSetting    = RJDGDGuidanceManager.getString("SETTING_SCL_ALLSELECT");


			// The button appears when either the HTML parameter or the guidance setting is exactly
			// "ON"; null values count as off.
			if (((strEnableSelectAll != null) && (strEnableSelectAll.equals("ON")))
				|| ((strRJDGDSetting != null) && (strRJDGDSetting.equals("ON"))))
			{
				btnSelectAll = this.getDefaultAllSelectButton();

				if (btnSelectAll != null)
				{
					this.setCorner(JScrollPane.UPPER_RIGHT_CORNER, btnSelectAll);
				}
			}
		}

		// Coloring the viewport as well as the pane covers the area a view smaller than the
		// viewport leaves uncovered.
		Color clrStandard = RJDGDGuidanceManager.getColor("COLOR_BACK_STANDARD");
		this.getViewport().setBackground(clrStandard);
		this.setBackground(clrStandard);

		// Each bar gets its own listener instance, and each scroll step repaints the whole view.
		this.getHorizontalScrollBar().addAdjustmentListener(this.getDefaultComponentRepaintObject());
		this.getVerticalScrollBar().addAdjustmentListener(this.getDefaultComponentRepaintObject());
	}



	/**
	 * Inner, not static, so it reads the pane's current view at every event.
	 */
	protected class
	ComponentRepaintObject
		implements AdjustmentListener
	{
		private static final String CLASSNAME = "RJDGDBaseScrollPane.ComponentRepaintObject";


		public void
		adjustmentValueChanged(AdjustmentEvent event)
		{
			RJDGDBaseScrollPane.this.m_cmpViewComponent.repaint();
		}
	}



	protected class
	TableHeaderRepaintObject
		implements AdjustmentListener
	{
		private static final String CLASSNAME = "RJDGDBaseScrollPane.TableHeaderRepaintObject";

		/*
			テーブルヘッダーの横幅を調整する。
			@param		JTable	リサイズするテーブルヘッダーが置かれたテーブル
		*/
		private void
		adjustmentTableHeaderWidth(JTable table)
		{
			// Example: a table preferred 800 wide under a header preferred 780 by 20 makes the
			// header 800 by 20, spanning the full scrolled width while keeping its own height.
			JTableHeader	tableHeader	 = table.getTableHeader();

			Dimension		dimTable	 = table.getPreferredSize();
			Dimension		dimTblHeader = tableHeader.getPreferredSize();

			tableHeader.setPreferredSize(new Dimension(dimTable.width, dimTblHeader.height));
		}


		public void
		adjustmentValueChanged(AdjustmentEvent event)
		{
			JTable			table		= null;
			JTableHeader	tableHeader	= null;

			// The cast needs a JTable view; only the JTable constructor adds this listener, so the
			// view is always a JTable here.
			table		= (JTable)RJDGDBaseScrollPane.this.m_cmpViewComponent;

			this.adjustmentTableHeaderWidth(table);

			tableHeader = table.getTableHeader();
			tableHeader.repaint();
		}
	}




	/**
	 * Static nested class, so it reaches the table only through the reference passed in, not
	 * through the pane's current view.
	 */
	protected static class
	AllSelectButton
		extends RJDGDBaseButton
		implements ActionListener
	{
		private static final String CLASSNAME = "RJDGDBaseScrollPane.AllSelectButton";


		private                                 JTable                m_tblTableClass;
		private final RJDGDBaseScrollPane       scrollPane;


		protected
		AllSelectButton(RJDGDBaseScrollPane scrollPane, JTable tblTableClass)
		{
			this.scrollPane         = scrollPane;
			this.m_tblTableClass    = tblTableClass;

			this.initInstance();
		}


		protected void
		finalize()
			throws Throwable
		{
			this.removeActionListener(this);

			this.m_tblTableClass	= null;

			super.finalize();
		}


		private void
		initInstance()
		{
			// The button is its own action listener; finalize removes it again.
			this.setIcon(RJDGDIconManager.getIcon("images/LDEVGuard_SelectAll.gif"));

			this.addActionListener(this);
		}


		public void
		actionPerformed(ActionEvent event)
		{

			JButton	btnSelectAll = (JButton)event.getSource();
			btnSelectAll.getActionCommand();


			int		iCount	     = 0;

			// finalize clears m_tblTableClass, hence the null check; an empty table has no
			// interval to select, so nothing happens.
			if (this.m_tblTableClass != null)
			{
				iCount	 = this.m_tblTableClass.getRowCount();

				if (iCount > 0)
				{
					// Example: 5 rows select the interval 0 to 4, the whole table; focus then
					// moves to the table so the selection shows in its focused colors.
					this.m_tblTableClass.setRowSelectionInterval(0, iCount - 1);
					this.m_tblTableClass.requestFocus();
				}
			}
		}
	}
}
