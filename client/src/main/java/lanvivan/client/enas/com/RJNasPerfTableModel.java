/*
 * Abstract base for the performance table models built on RJNasTableModel. setElement wraps an
 * RJNasElement in a new entry under the key "ELM". A header click builds a one-key sort on the
 * clicked column, lets the setSortKey hook adjust it, then sorts and refreshes. The setSortKey and
 * addChartValues hooks and defineTable are empty here, and isDraw passes its argument through.
 */
package lanvivan.client.enas.com;

import java.awt.event.MouseEvent;
import java.util.Vector;

import lanvivan.client.monitor.abs.RJHihDataModel;
import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihChartData;

/**
 *	テーブルのモデルの親
 *	<br><br>
 */
public abstract class RJNasPerfTableModel extends RJNasTableModel
{
	public static final int		MAX_SEL_COUNT=8;

	public RJNasPerfTableModel( RJNasDataSupplier dp )
	{
		super( dp );
	}

	protected void defineTable()
	{
	}

	public RJHihDataModelEntry	setElement( RJNasElement arg1 )
	{
		// The entry holds the element under "ELM". Code reading entries must use that same key.
		RJHihDataModelEntry key = newEntry();
		key.put( "ELM", arg1 );
		return key;
	}

	protected	void	thMouseClicked( MouseEvent ev, Object column )
	{
		// forward is always true, so the sort key direction is always 0. The sort is always on the
		// clicked column in that one direction.
		boolean	forward	= true;
		Vector	vct = new Vector();
		vct.add( new RJHihDataModel.SortKey( column, forward ? 0 : 1 ) );
		// Called before sort so that a subclass can change the key vector first.
		setSortKey( vct, column );

		int		rows = 0;
		sort( vct, rows );
		refresh();
	}
	protected	void	setSortKey( Vector sk, Object key )
	{
	}


	//////////////////////////////////////////////////
	//	抽象メソッド郡
	protected void addChartValues( RJHihChartData arg1, RJNasElement arg2 )
	{
	}





	/////////////////////////////////////////////////////////////////
	//	スーパークラスから使用される抽象メソッド郡
	public boolean isDraw( boolean arg1 )
	{
		// Returns the flag it receives unchanged.
		return arg1;
	}
}
