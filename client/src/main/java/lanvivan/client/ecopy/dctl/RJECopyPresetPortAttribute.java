/*
 * Keeps a pending attribute value for one port, paired with the port it was built from. setModify
 * passes a modify value to the base preset and then pushes it onto every host group of that port.
 * It then does the same for every other port in the port's attribute-intensive list that the
 * shared data control can resolve, and for those ports' host groups. resetModify clears that same
 * set in the same order. link re-points the preset at a new port and re-applies the modify value,
 * so the new port's groups and sharing ports match it.
 */
package lanvivan.client.ecopy.dctl;

import lanvivan.client.ecopy.gui.RJECopyDefine;

public class RJECopyPresetPortAttribute extends RJECopyPresetAbs
{
	private RJECopyPort m_port;
	private int m_attribute;
	
	public RJECopyPresetPortAttribute( RJECopyPort oPort, int nAttribute )
	{
		super( oPort );
		
		m_port		 = oPort;
		
		m_attribute  = nAttribute;
	}
	
	public RJECopyPort getOriginal()
	{
		return m_port;
	}
	
	public int getAttribute()
	{
		return m_attribute;
	}
	
	/**
	 * Returns true and stores the value only when it differs, so setting the current value again
	 * leaves the state unchanged and reports false.
	 */
	public boolean changeAttribute( int newAttribute )
	{
		boolean ret = ( m_attribute != newAttribute );
		if( ret )
			m_attribute = newAttribute; 
		
		return ret;		
	}
	
	public int setModify( int nModify )
	{
		// The base class decides the value that is returned; the host groups and sharing ports get
		// that value, not the raw argument.
		nModify = super.setModify( nModify );
		
		RJECopyIndexArray clsArray = m_port.getHostGroupList();
		int nSize = clsArray.size();
		for( int i=0; i<nSize; i++ )
		{
			RJECopyHostGroup clsGroup = (RJECopyHostGroup)( clsArray.get( i ));
			clsGroup.setModify( nModify );
		}
		
		// propagate to the other ports sharing this attribute
		RJECopyDataControl clsCtl = RJECopyDefine.getECopyDataCtl();
		int[] nArray = m_port.getAtrIntensiveList();
		for( int i=0; i<nArray.length; i++ )
		{
			// The entry equal to getPid() is skipped, so only the other ports in the list are
			// looked up.
			if( nArray[i]     == getPid() ) continue;
			RJECopyIndex clsIndex = new RJECopyIndex( nArray[i] );
			RJECopyPort clsPort = clsCtl.getPortInfo( clsIndex );
			// Ids that getPortInfo cannot resolve return null and are passed over without error.
			if( clsPort != null )
			{
				clsPort.setModify( nModify );
				clsArray = clsPort.getHostGroupList();
				nSize = clsArray.size();
				for( int j=0; j<nSize; j++ )
				{
					RJECopyHostGroup clsGroup = (RJECopyHostGroup)( clsArray.get( j ));
					clsGroup.setModify( nModify );
				}
			}
		}
		
		return nModify;
	}
	
	public void resetModify()
	{
		super.resetModify();
		
		RJECopyIndexArray clsArray = m_port.getHostGroupList();
		int nSize = clsArray.size();
		for( int i=0; i<nSize; i++ )
		{
			RJECopyHostGroup clsGroup = (RJECopyHostGroup)( clsArray.get( i ));
			clsGroup.resetModify();
		}
		
		RJECopyDataControl clsCtl = RJECopyDefine.getECopyDataCtl();
		int[] nArray = m_port.getAtrIntensiveList();
		for( int i=0; i<nArray.length; i++ )
		{
			if( nArray[i]     == getPid() ) continue;
			RJECopyIndex clsIndex = new RJECopyIndex( nArray[i] );
			RJECopyPort clsPort = clsCtl.getPortInfo( clsIndex );
			if( clsPort != null )
			{
				clsPort.resetModify();
				clsArray = clsPort.getHostGroupList();
				nSize = clsArray.size();
				for( int j=0; j<nSize; j++ )
				{
					RJECopyHostGroup clsGroup = (RJECopyHostGroup)( clsArray.get( j ));
					clsGroup.resetModify();
				}
			}
		}
	}
	
	public void link( RJECopyPort clsPort )
	{
		super.link( clsPort );

		m_port = null;
		// m_port must hold the new port before setModify runs below, because the propagation walks
		// m_port's host groups and intensive list.
		m_port	= clsPort;
		
		// Passes 0 to the base setModify and feeds its result into this class's setModify, which
		// calls the base again and then spreads the value to the newly linked port's groups and
		// sharing ports.
		int nModify = super.setModify( 0 );
		setModify( nModify );
	}
}
