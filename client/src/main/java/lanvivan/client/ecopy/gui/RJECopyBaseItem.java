/*
 * Holds a view object plus the port group, port, host group, attribute and timeout values of one
 * entry, each starting at DUMMY_ID to mean unset. The attribute is tested against fixed codes by
 * the is methods, and getIndex builds an RJECopyIndex only once port and host group are both set.
 * toString delegates to the view, so lists show the view's text.
 */
package lanvivan.client.ecopy.gui;

import lanvivan.client.ecopy.dctl.RJECopyIndex;

public class RJECopyBaseItem
{
	/**
	 * Marks a field that has not been set; callers compare against it rather than zero.
	 */
	public static final int DUMMY_ID = -15;
	
	private Object m_objView;
	private int m_iPortGroupID;
	private int m_iPortID;
	private int m_iHostGroupID;
	private int m_iAttribute;
	private int m_iTimeout;
	private boolean m_bModifyData;
	
	public RJECopyBaseItem(Object view)
	{
		m_objView = view;
		initInstance();
	}
	
	protected void initInstance()
	{
		m_iPortGroupID = DUMMY_ID;
		m_iPortID = DUMMY_ID;
		m_iHostGroupID = DUMMY_ID;
		m_iAttribute = DUMMY_ID;
		m_iTimeout = DUMMY_ID;
		m_bModifyData = false;
	}
	
	protected void finalize()
	throws Throwable
	{
		m_objView = null;
		super.finalize();
	}
	
	public int getPortGroupID()
	{
		return m_iPortGroupID;
	}
	
	public void setPortGroupID(int id)
	{
		m_iPortGroupID = id;
	}
	
	public int getPortID()
	{
		return m_iPortID;
	}
	
	public void setPortID(int id)
	{
		m_iPortID = id;
	}
	
	public int getHostGroupID()
	{
		return m_iHostGroupID;
	}
	
	public void setHostGroupID(int id)
	{
		m_iHostGroupID = id;
	}
	
	public int getAttribute()
	{
		return m_iAttribute;
	}
	
	public void setAttribute(int attr)
	{
		m_iAttribute = attr;
	}
	
	/**
	 * Each of the four attribute checks matches exactly one code, so at most one is true; the
	 * unset value DUMMY_ID matches none.
	 */
	public boolean isInitiator()
	{
		return (m_iAttribute == 5);
	}
	
	public boolean isTarget()
	{
		return (m_iAttribute == 3);
	}
	
	public boolean isRCUTarget()
	{
		return (m_iAttribute == 4);
	}
	
	public boolean isExternal()
	{
		return (m_iAttribute == 6);
	}
	
	public int getTimeout()
	{
		return m_iTimeout;
	}
	
	public void setTimeout(int timeout)
	{
		m_iTimeout = timeout;
	}
	
	public boolean isModifyData()
	{
		return m_bModifyData;
	}
	
	public void setModifyData(boolean modify)
	{
		m_bModifyData = modify;
	}
	
	/**
	 * Returns null unless both port and host group IDs differ from DUMMY_ID; the port group ID
	 * plays no part.
	 */
	public RJECopyIndex getIndex()
	{
		RJECopyIndex index = null;
		if (m_iPortID != DUMMY_ID && m_iHostGroupID != DUMMY_ID)
		{
			index = new RJECopyIndex(m_iPortID, m_iHostGroupID);
		}
		
		return index;
	}
	
	public String toString()
	{
		return m_objView.toString();
	}
}
