/*
 * Keeps key and data pairs in an ArrayList of SortKey wrappers, in insertion order until
 * executeSort reorders them. Ordering and contains use only the key's toString, while get and
 * toArray return the data objects. executeSort sorts with DefaultComparator, which applies the
 * SortKey comparison under the current compare type and multiplies the result by the sort mode.
 * Changes to the mode or compare type take effect at the next executeSort.
 */
package lanvivan.client.ldevguard.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

public class RJDGDDefaultDataSorter implements RJDGDDataSorter {
	
	private static final String	CLASSNAME = "RJDGDDefaultDataSorter";
	
	public static final boolean STRING_COMPARES		= false;
	public static final boolean NUMERIC_COMPARES	= true;
	
	private volatile ArrayList		m_altTargetData;
	private int						m_iSortMode;
	
	/**
	 * STRING_COMPARES (false) orders keys as text; NUMERIC_COMPARES (true) parses them as doubles.
	 */
	private boolean					m_bCompareType;
	
	public RJDGDDefaultDataSorter() {
		super();
		initInstance();
	}
	
	
	public int size() {
		int iRet = 0;
		if ( m_altTargetData != null ) iRet = m_altTargetData.size();
		return iRet;
	}
	
	public boolean isEmpty() {
		boolean bRet = false;
		if ( m_altTargetData != null ) bRet = m_altTargetData.isEmpty();
		return bRet;
	}
	
	/**
	 * Matches on key text, not on data: the target's toString is compared with each entry's key
	 * string.
	 */
	public boolean contains( Object clsTarget ) {
		boolean bRet = false;
		if ( m_altTargetData != null ) {
			for ( Iterator ite = m_altTargetData.iterator(); ite.hasNext(); ) {
				SortKey skeTemp = (SortKey)ite.next();
				if ( clsTarget.toString().equals( skeTemp.toString() ) ) {
					bRet = true;
					break;
				}
			}
		}
		return bRet;
	}
	
	/**
	 * Returns a snapshot of the data objects in the current order; later changes to the sorter do
	 * not alter the returned array.
	 */
	public Object[] toArray() {
		Object[] aClsRet = null;
		
		synchronized( m_altTargetData ) {
			int iSize = size();
			aClsRet = new Object[iSize];
			for ( int iLoop = 0; iLoop < iSize; iLoop++ ) {
				aClsRet[iLoop] = ((SortKey)m_altTargetData.get( iLoop )).getDataObject();
			}
		}
		return aClsRet;
	}
	
	
	public void add( Object clsKey, Object clsData ) {
		if ( m_altTargetData != null ) {
			synchronized( m_altTargetData ) {
				m_altTargetData.add( new SortKey( clsKey, clsData ) );
			}
		}
	}
	
	/**
	 * Negative indexes are ignored; an index at or past size throws IndexOutOfBoundsException from
	 * the list.
	 */
	public void remove( int iIndex ) {
		if ( m_altTargetData != null ) {
			synchronized( m_altTargetData ) {
				if ( iIndex > -1 ) m_altTargetData.remove( iIndex );
			}
		}
	}
	
	public void clear() {
		if ( m_altTargetData != null ) m_altTargetData.clear();
	}
	
	public Object get( int iIndex )
		throws IndexOutOfBoundsException
	{
		Object clsRet = null;
		
		synchronized( m_altTargetData ) {
			if ( m_altTargetData != null )
				clsRet = ((SortKey)m_altTargetData.get( iIndex )).getDataObject();
		}
		
		return clsRet;
	}
	
	public void setSortMode( int iSortMode )
		throws IllegalArgumentException
	{
		if (   iSortMode != RJDGDDataSorter.SORTMODE_ASC
			&& iSortMode != RJDGDDataSorter.SORTMODE_DESC )
		{
			String strMessage = "Unsupported sort mode : " + iSortMode;
			throw new IllegalArgumentException( strMessage );
		}
		
		m_iSortMode = iSortMode;
	}
	
	public void setCompareType( boolean bCompareType ) {
		m_bCompareType				= bCompareType;
	}
	
	public void executeSort() {
		if ( m_altTargetData != null ) {
			synchronized( m_altTargetData ) {
				// Collections.sort is stable, so entries with equal keys keep their insertion
				// order.
				Collections.sort(
					m_altTargetData, new DefaultComparator()
				);
			}
		}
	}
	
	
	
	protected void finalize() throws Throwable {
		clear();
		
		m_altTargetData				= null;
		
		super.finalize();
	}
	
	
	private void initInstance() {
		m_altTargetData				= new ArrayList( 0 );
		m_iSortMode					= RJDGDDataSorter.SORTMODE_ASC;
		m_bCompareType				= RJDGDDefaultDataSorter.STRING_COMPARES;
	}
	
	/**
	 * An inner class, so compareTo reads the enclosing sorter's compare type at sort time.
	 */
	protected class SortKey implements Comparable {
		
		private static final String	CLASSNAME = "RJDGDDefaultDataSorter.SortKey";
		
		private Object				m_clsKeyObject;
		private Object				m_clsDataObject;
		
		
		protected SortKey( Object clsKeyObject, Object clsDataObject ) {
			super();
			m_clsKeyObject			= clsKeyObject;
			m_clsDataObject			= clsDataObject;
		}
		
		public Object getDataObject() {
			return m_clsDataObject;
		}
		
		public int compareTo( Object clsTarget ) {
			int iRet = 0;
			
			
			String strBaseKey = toString();
			String strTestKey = clsTarget.toString();
			
			
			// For example, keys "10" and "9" put "10" first as text, because '1' precedes '9', but
			// put "9" first numerically.
			if ( m_bCompareType == RJDGDDefaultDataSorter.STRING_COMPARES ) {
				iRet = strBaseKey.compareTo( strTestKey );
			} else {
				// numeric comparison, falling back to string order when not parseable
				try {
					double dblBaseKey = Double.parseDouble( strBaseKey );
					double dblTestKey = Double.parseDouble( strTestKey );
					if ( dblBaseKey == dblTestKey )		iRet = 0;
					else if ( dblBaseKey < dblTestKey )	iRet = -1;
					else								iRet = 1;
				} catch ( Exception e ) {
					// If either key fails to parse, the pair is compared as text, as with "5"
					// against "abc".
					iRet = strBaseKey.compareTo( strTestKey );
				}
			}
			
			return iRet;
		}
		
		public String toString() {
			String strRet = null;
			if ( m_clsKeyObject != null ) strRet = m_clsKeyObject.toString();
			return strRet;
		}
		
		protected void finalize() throws Throwable {
			m_clsKeyObject			= null;
			m_clsDataObject			= null;
			super.finalize();
		}
	}
	
	protected class DefaultComparator implements Comparator {
		
		private static final String	CLASSNAME = "RJDGDDefaultDataSorter.DefaultComparator";
		
		public int compare( Object o1, Object o2 ) {
			// With SORTMODE_DESC a result of -1 becomes 1, so larger keys move forward.
			return ((SortKey)o1).compareTo( o2 ) * m_iSortMode;
		}
	}
	
}
