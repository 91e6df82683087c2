/*
 * Attaches the base table's row table as a row header that shares the main table's selection
 * model, with the row table's header in the upper-left corner.
 */
package lanvivan.client.ecopy.gui;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.JTableHeader;

public class RJECopyTableScrollPane extends RJECopyBaseScrollPane implements ChangeListener
{
	public RJECopyTableScrollPane( RJECopyBaseTable Parent )
	{
		super( Parent );
	}

	protected void initInstance()
	{
		super.initInstance();
		
		RJECopyBaseTable clsParent = (RJECopyBaseTable)getComponent();
		JTable clsSubTable = clsParent.getRowTable();
		clsSubTable.setSelectionModel( clsParent.getSelectionModel() );
		JViewport clsViewport= new JViewport();
		clsViewport.addChangeListener( this );
		clsViewport.setView( clsSubTable );
		
		// 40 pixels fixes the row header's width; the height of 0 is left to the layout.
		clsViewport.setPreferredSize( new Dimension( 40, 0 ));
		JTableHeader clsTableHeader = clsSubTable.getTableHeader();
		
		clsViewport.setBackground( RJECopyDefine.getColor( 1 ));
		
		setRowHeader ( clsViewport );
		setCorner ( ScrollPaneConstants.UPPER_LEFT_CORNER, clsTableHeader );
	}
	
	protected void finalize() throws java.lang.Throwable
	{
		super.finalize();
	}
	
	/**
	 * Keeps the vertical scrollbar in step with the row header: if the header's view rectangle
	 * leaves the scrollbar's visible range, the scrollbar jumps to the rectangle's top. For value
	 * 100 and visible amount 200 the range is 100 to 300; a rectangle at y 350 with height 20 ends
	 * at 370, so the value becomes 350.
	 */
	public void stateChanged( ChangeEvent ev )
	{
		JViewport clsViewport = (JViewport)ev.getSource();
		Rectangle clsRect = clsViewport.getViewRect();
		int iMin = getVerticalScrollBar().getValue();
		int iMax = iMin + getVerticalScrollBar().getVisibleAmount();
		if ( iMin > clsRect.y || iMax < ( clsRect.y + clsRect.height ))
		{
			getVerticalScrollBar().setValue( clsRect.y );
		}
		
	}
}
