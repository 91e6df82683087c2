/*
 * Keeps a pending port-group id and timeout for one host group. The values are taken from the host
 * group or given explicitly. Each change method stores its value only when it differs and reports
 * whether anything changed. The intensive list is fetched from the host group's port on each call,
 * and link re-points the preset at another host group.
 */
package lanvivan.client.ecopy.dctl;

public class RJECopyPresetPortGroup extends RJECopyPresetAbs
{
	private RJECopyHostGroup m_hg;
	private int m_pgid;
	private int m_timeout;
	
	/**
	 * Copies the host group's current port-group id and timeout as the starting pending values.
	 */
	public RJECopyPresetPortGroup( RJECopyHostGroup oHostGroup )
	{
		super( oHostGroup );
		
		m_hg  = oHostGroup;
		m_pgid    = m_hg.getPgid();
		m_timeout = m_hg.getTimeout();
	}
		
	public RJECopyPresetPortGroup( RJECopyHostGroup oHostGroup, int pgid, int timeout )
	{
		super( oHostGroup );
		
		m_hg  = oHostGroup;
		m_pgid    = pgid;
		m_timeout = timeout;
	}
	
	public RJECopyHostGroup getOriginal()
	{
		return m_hg;
	}
	
	public int getPgid()
	{
		return m_pgid;
	}
	
	public int getTimeout()
	{
		return m_timeout;
	}
	
	/**
	 * Returns true only when the new id differs from the pending one; an equal id is a no-op that
	 * returns false.
	 */
	public boolean changePgid( int newPgid )
	{
		boolean ret = ( m_pgid != newPgid );
		if( ret )
			m_pgid = newPgid; 
		
		return ret;		
	}
	
	public boolean changeTimeout( int newTimeout )
	{
		boolean ret = ( m_timeout != newTimeout );
		if( ret )
			m_timeout = newTimeout; 
		
		return ret;		
	}
	
	public int[] getIntensiveList()
	{
		int[] pgidList = (m_hg.getPort()).getPgIntensiveList();
		
		return pgidList;
	}
	
	/**
	 * Fetches the list again on every call, so the count follows the port's current list; an empty
	 * list gives 0.
	 */
	public int getIntensiveCnt()
	{		
		return getIntensiveList().length;
	}
	
	public void link( RJECopyHostGroup clsHostGroup )
	{
		super.link( clsHostGroup );
		
		m_hg = null;
		m_hg	= clsHostGroup;
	}
}
