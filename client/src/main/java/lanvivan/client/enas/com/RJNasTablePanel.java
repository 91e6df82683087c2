/*
 * Table manager that keeps a data supplier and a list of added controls, enabling or disabling
 * them all together or one by name. completedTable and reset both disable every control. Reset
 * also passes null to createTable.
 */
package lanvivan.client.enas.com;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Vector;

import lanvivan.client.monitor.abs.RJHihTableDataModel;
import lanvivan.client.monitor.abs.RJHihTableManager;

public abstract class RJNasTablePanel
    extends RJHihTableManager
{
	protected RJNasDataSupplier supplier;
	/**
	 * Holds controls in the order added; a control added twice is kept twice and toggled once per
	 * entry.
	 */
	private Vector components = new Vector( 5 );

    public RJNasTablePanel()
    {
        this( null );
    }

    public RJNasTablePanel( RJNasDataSupplier supplier )
    {
        super( null );
        this.supplier = supplier;
    }

    public void init( RJNasDataSupplier supplier )
    {
        this.supplier = supplier;
    }

    public void createTable( RJHihTableDataModel table )
    {
    	super.createTable( table );
    	if( getVPTable() != null )
    	{
    	}
    }

    public void completedTable()
    {
        setEnabledComponents( false );
    }

    public void addComponent( Component compo )
    {
    	components.add( compo );
    }

    public void setEnabledComponents( boolean b )
    {
    	for( Enumeration compos = components.elements(); compos.hasMoreElements(); )
    	{
    		Component compo = (Component)compos.nextElement();
    		compo.setEnabled( b );
		}
    }

    /**
     * Only the first control whose name matches is changed; controls with no name are skipped.
     */
    public void setEnabledComponent( String name, boolean b )
    {
    	for( Enumeration compos = components.elements(); compos.hasMoreElements(); )
    	{
    		Component compo = (Component)compos.nextElement();
    		String str = compo.getName();
    		if( str != null && str.equals( name ) )
    		{
    			compo.setEnabled( b );
    			break;
    		}
		}
    }

    public void reset()
    {
    	createTable( null );
    	setEnabledComponents( false );
    }

}
