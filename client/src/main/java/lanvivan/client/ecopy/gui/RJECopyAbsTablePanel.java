/*
 * Abstract panel that binds an RJECopyTable to an RJECopyAbsTableData. It fills the table model
 * with rows of cells and, when the table has a row table, also fills a parallel one-column model
 * of row numbers. A left click on a column header asks the data object for rows sorted on that
 * column and rebuilds the table, switching direction when the same column is clicked again. Column
 * moves and resizes are only flagged by the column-model listener methods during a drag; the
 * header's mouse-release handler then writes widths and order back to the data object. setTable
 * must run before the other methods, and makeTable(RJECopyBaseCellItem[][]) reads the data object
 * stored by makeTable(RJECopyAbsTableData).
 */
package lanvivan.client.ecopy.gui;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public abstract class RJECopyAbsTablePanel
	extends RJECopyBasePanel
	implements TableColumnModelListener
{
	/**
	 * Source of the table model, column names, stored widths and sorted rows. It stays null until
	 * makeTable(RJECopyAbsTableData) stores one, and both save methods return early while it is
	 * null.
	 */
	private	RJECopyAbsTableData	m_clsData;
	private RJECopyTable		m_clsTable;

	/**
	 * Set by columnMarginChanged and columnMoved during a header drag and cleared by the matching
	 * save method, so each drag is saved once, on release.
	 */
	boolean	m_bMarginChanged	=	false;
	boolean	m_bOrdersChanged	=	false;
	/**
	 * Data column index, from getIndexForColumnName, of the last sorted column. The value -1 means
	 * no header click has sorted yet, so the first click on any column sorts ascending.
	 */
	private int			m_iSortIndex		=	-1;
	// 0 = ascending, 1 = descending
	private int			m_iSortMode			=	0;
			
	protected RJECopyAbsTablePanel()
	{
	}

		//  protected void initInstacne()
	protected void initInstacne()
	{
		super.initInstance();
		m_clsData = null;
	}

		//  protected @Override void finalize()
	protected void finalize()
		throws Throwable
	{
		m_clsData = null;
		m_clsTable = null;
		super.finalize();
	}
		
		//  protected void setTable(RJECopyTable)
	protected void setTable(RJECopyTable Table)
	{
		m_clsTable = Table;

		// Each call adds another header mouse listener and another column-model listener, so this
		// is meant to be called once per table.
		m_clsTable.getTableHeader().addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent e){
				RJECopyDefine.putEventLog(getClass().getName(),"  Event Call :  mouseClicked( )");
				if(SwingUtilities.isLeftMouseButton(e))
				{
					onHeaderClicked(e);
				}
			}
			public void mouseReleased(MouseEvent e){
				RJECopyDefine.putEventLog(getClass().getName(),"  Event Call :  mouseReleased( )");
				// changes are collected while dragging and saved once the header is released
				if(m_bMarginChanged||m_bOrdersChanged){
					saveColumnMargins();
				}
				if(m_bOrdersChanged){
					saveDisplayOrders();
				}
			}
		});
		m_clsTable.getColumnModel().addColumnModelListener(this);
	}
		
		//  public final RJECopyTable getTable()
	public final RJECopyTable getTable()
	{
		return m_clsTable;
	}
		
		//  public void makeTable(RJECopyAbsTableData)
	public void makeTable(RJECopyAbsTableData tableData)
	{
		m_clsData = tableData;
		if(tableData!=null){
			makeTable(m_clsData.getTableItem());
		}
	}
		
		//  public void makeTable(RJECopyBaseCellItem[][])
	public void makeTable(RJECopyBaseCellItem[][] cellitems)
	{
		// Installs the data object's model and then appends the rows. The row table gets a new
		// one-column model on each call, holding each row's 0-based position in cellitems; for
		// example, three rows give "0", "1", "2", each with the modify flag of that row's first
		// cell. When a row table exists, every row needs at least one cell.
		RJECopyTable table = getTable( );
		JTable rowTable = table.getRowTable();
			RJECopyBaseTableModel rowModel = null;

		RJECopyBaseTableModel tableModel = m_clsData.getTableModel( );
			table.setModel(tableModel);
			if(rowTable!=null){
				Object[] aStr = {RJECopyDefine.getString(6017)};
				rowModel = new RJECopyBaseTableModel(aStr);
				
				rowTable.setModel(rowModel);
			}

			if(cellitems!=null)
			{
				int rowcount = cellitems.length;
				for(int i=0; i<rowcount; i++)
				{
					tableModel.addRow(cellitems[i]);
					if(rowTable!=null){
						RJECopyBaseCellItem orgNum = new RJECopyBaseCellItem(""+i);
						orgNum.setModifyData(cellitems[i][0].isModifyData());
						rowModel.addRow(new RJECopyBaseCellItem[]{orgNum});
					}
				}
			}
		// Applied after the rows, so the stored widths land on the columns of the model just set.
		table.setColumnMargin(m_clsData.getAllDisplayColumnMargin( ));
	}
		
		//  public void onHeaderClicked(MouseEvent)
	public void onHeaderClicked(MouseEvent e)
	{
		int modi = e.getModifiers();
		// clicks with this modifier combination are ignored
		if(modi==506){
			return;
		}
		RJECopyDefine.putEventLog("AbsTablePanel","Header Clicked.");
		RJECopyTable table = getTable( );
		// The wait cursor and the disabled table cover the rebuild, and both are restored at the
		// end even when the click hits no column.
		this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		table.setEnabled(false);
		TableColumnModel colModel = table.getColumnModel();
		int xPos = e.getX();
		int yPos = e.getY();

		int viewIndex = colModel.getColumnIndexAtX(xPos);
		// getColumnIndexAtX gives -1 for an x beyond the last column, and
		// convertColumnIndexToModel passes -1 through, so such clicks skip the sort.
		int index = table.convertColumnIndexToModel(viewIndex);

		if(index != -1)
		{
			// Starts as ascending. For example, clicking A gives 0, clicking A again gives 1, and
			// a third click gives 0; clicking B at any point gives 0.
			int sort_mode = 0;
			TableColumn column = colModel.getColumn(viewIndex);
			String colName = column.getHeaderValue().toString();
			// The sort call below uses the model index, while the remembered sort column is this
			// data index, looked up by header text.
			int colIndex = m_clsData.getIndexForColumnName(colName);
			RJECopyDefine.putEventLog("AbsTablePanel","xPos = "+xPos
				+"  index = "+index
				+"  Name = "+colName
				+" Sort Index = "+m_iSortIndex);
			// clicking the same column again toggles between ascending and descending
			if(colIndex == m_iSortIndex)
			{
				if(m_iSortMode == 0)
				{
					sort_mode = 1;
				}
				else
				{
					sort_mode = 0;
				}
			}
			makeTable(m_clsData.getSortedTableItem(index, sort_mode));
			m_iSortIndex = colIndex;
			m_iSortMode = sort_mode;
		}
		table.setEnabled(true);
		this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	
	public void columnAdded(TableColumnModelEvent e)
	{
	}
	
	public void columnRemoved(TableColumnModelEvent e)
	{
	}
	
	public void columnMoved(TableColumnModelEvent e)
	{
		RJECopyDefine.putEventLog(getClass().getName(),"  Event Call :  columnMoved( )");
		// Called repeatedly while a column is dragged, so only the flag is set here and
		// mouseReleased does the saving.
		m_bOrdersChanged = true;
	}
	
	public void columnMarginChanged(ChangeEvent e)
	{
		RJECopyDefine.putEventLog(getClass().getName(),"  Event Call :  columnMarginChanged( )");
		// Fires for every width change during a resize drag, so the width save is deferred to
		// mouseReleased.
		m_bMarginChanged = true;
	}
	
	public void columnSelectionChanged(ListSelectionEvent e)
	{
	}
	
		//  protected void saveColumnMargins()
	protected void saveColumnMargins()
	{
		RJECopyDefine.putEventLog(getClass().getName(),"saveColumnMargins( )");

		// The flag is cleared before the null check, so the same change is not saved again on the
		// next release.
		m_bMarginChanged = false;
		if(m_clsData==null)
		{
			return;
		}
		
		TableColumnModel model = getTable().getColumnModel();
		int count = model.getColumnCount();
		int[] margins = new int[count];
		// Collects current widths in view order; if the columns are shown as C, A, B, then C's
		// width comes first.
		for(int i=0; i<count; i++)
		{
			TableColumn column = model.getColumn(i);
			margins[i] = column.getWidth();
		}
		
		m_clsData.setAllDisplayColumnMargin(margins);
	}
		
		//  protected void saveDisplayOrders()
	protected void saveDisplayOrders()
	{
		RJECopyDefine.putEventLog(getClass().getName(),"saveDisplayOrders( )");

		m_bOrdersChanged = false;
		if(m_clsData==null)
		{
			return;
		}
		
		RJECopyTable table = getTable();
		JTableHeader header = table.getTableHeader();
		// With no header, or with reordering turned off, dragging cannot have changed the order,
		// so nothing is stored.
		if(header==null||!header.getReorderingAllowed())
		{
			return;
		}
		
		TableColumnModel model = table.getColumnModel();
		int count = model.getColumnCount();
		int[] orders = new int[count];
		// Maps each view position to the data column index found by its header text. If A, B, C
		// are data indexes 0, 1, 2 and B is dragged to the front, the result is {1, 0, 2}.
		for(int i=0; i<count; i++)
		{
			TableColumn column = model.getColumn(i);
			Object name = column.getHeaderValue();
			orders[i] = m_clsData.getIndexForColumnName(name.toString());
		}
		
		m_clsData.setDisplayOrders(orders);
	}
}
