/*
 * Contract for a keyed collection whose entries are ordered by key and read back by index;
 * setSortMode chooses the direction that executeSort applies.
 */
package lanvivan.client.ldevguard.gui;

public interface RJDGDDataSorter {
	
	
	int size();
	
	boolean isEmpty();
	
	boolean contains( Object clsTarget );
	
	Object[] toArray();
	
	
	void add( Object clsKey, Object clsData );
	
	void remove( int iIndex );
	
	void clear();
	
	Object get( int iIndex )
		throws IndexOutOfBoundsException;
	
	void setSortMode( int iSortMode )
		throws IllegalArgumentException;
	
	void executeSort();
	
	
	/**
	 * The default sorter multiplies each comparison result by these values, so -1 reverses the
	 * order.
	 */
	public static final int SORTMODE_ASC	= 1;
	public static final int SORTMODE_DESC	= -1;
	
	
}
