/*
 * Base for table models fed by an RJNasDataSupplier. Its column helpers attach an
 * RJNasTableCellRenderer bound to this model, so cells can read the row's COLOR entry. A header
 * click sorts by that column and refreshes. Subclasses fill rows by overriding addRow.
 */
package lanvivan.client.enas.com;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

import lanvivan.client.monitor.abs.RJHihDataModel;
import lanvivan.client.monitor.abs.RJHihTableColumn;
import lanvivan.client.monitor.abs.RJHihTableDataModel;

public abstract class RJNasTableModel
    extends RJHihTableDataModel
    implements RJNasDef
{

	protected RJNasDataSupplier supplier = null;

    public RJNasTableModel( RJNasDataSupplier supplier )
    {
    	super();
    	this.supplier = supplier;
    }

    protected void addRHColumnInfo( String name, Object headerObj, int simple_width, Object model_that, boolean editable, int alignment )
    {
        addRHColumnInfo( name, headerObj, simple_width, model_that, editable, alignment, new RJNasTableCellRenderer( this ) );
    }

    protected void addColumnInfo( String name, Object headerObj, int simple_width, Object model_that, boolean editable, int alignment )
    {
        addColumnInfo( name, headerObj, simple_width, model_that, editable, alignment, new RJNasTableCellRenderer( this ) );
    }

    protected void setVisibleIcon( String ElmName, boolean b )
    {
        RJHihTableColumn tc = getTableColumn( ElmName );
        if ( tc != null )
        {
            // The cast assumes the column was added through the helpers above; a column with any
            // other renderer would throw ClassCastException here.
            RJNasTableCellRenderer cr = ( RJNasTableCellRenderer )tc.getCellRenderer();
            cr.setVisibleIcon( b );
        }
    }

    /**
     * Both methods are empty hooks for subclasses to override.
     */
    public void addRow( RJNasElement element )
    {	}

    public void actionButton( ActionEvent e )
    {	}

	protected void thMouseClicked( MouseEvent e, Object columnName )
	{
		// Sorts by the clicked column alone, with order value 0 both in the key and in the call;
		// refresh then redraws the rows in their new order.
		int sortOrder = 0;
		Vector sortKeys = new Vector();
		sortKeys.add( new RJHihDataModel.SortKey( columnName, 0 ) );
	    sort( sortKeys, sortOrder );
		refresh();
	}

}
