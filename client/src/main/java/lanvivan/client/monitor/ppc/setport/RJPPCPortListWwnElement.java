/*
 * Table element for one WWN under a port, which gathers its data in two steps. collectUseRate
 * copies the nickname, priority mode, upper limit and per-port rates from server records.
 * collectWWNAbility then finds the WWN's total rates in a collection, using the WWN bytes set by
 * the first step. getRowData copies the values into a RJPPCPortDataContainer for display and turns
 * the numeric attribute into guidance text. Public flags record which values were edited, a
 * selection icon carries the check state and an abnormal marker carries the alert colour.
 */
package lanvivan.client.monitor.ppc.setport;

import java.awt.Color;

import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihAbnormalCompo;
import lanvivan.client.monitor.com.RJHihBoolIcon;
import lanvivan.client.monitor.com.RJHihContainSel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihWwnElement;
import lanvivan.serverex.data.MonitorInfoCollection;
import lanvivan.serverex.data.PPCPriorityWWNOneInfo;
import lanvivan.serverex.data.PPCWWNAbility;
import lanvivan.serverex.data.PPCWWNperPortAbility;

public	class		RJPPCPortListWwnElement	extends RJHihWwnElement	implements RJHihContainSel
{
    //	Selection check
    private RJHihBoolIcon	selection	=	new RJHihBoolIcon( false );

	/**
	 * Threshold and upper limits per unit; a single collectUseRate call sets at most one of the
	 * two upper fields.
	 */
	public	Long		m_nThresholdIO	=	null;
	public	Long		m_nThresholdMB	=	null;
	
	public  Long		m_nUpperIO		= 	null;
	public  Long		m_nUpperMB		= 	null;
	

	public String	m_szNickName	=	null;
	public Long		m_nCurrentIO	=	null;
	public Long		m_nAverageIO	=	null;
	public Long		m_nMaximumIO	=	null;
	public Long		m_nCurrentMB	=	null;
	public Long		m_nAverageMB	=	null;
	public Long		m_nMaximumMB	=	null;
	public Long		m_nAverageTotalIO	=	null;
	public Long		m_nMaximumTotalIO	=	null;
	public Long		m_nAverageTotalMB	=	null;
	public Long		m_nMaximumTotalMB	=	null;
	/**
	 * Numeric priority mode from the server; getRowData shows 1 as the priority text and any other
	 * value as the non-priority text.
	 */
	public Integer	m_nAttribute	=	null;
	public String	m_szPortName	=	null;
	public String	m_szPPCGroupName	=	null;
	public byte[]	m_bWWN	=	null;
	public int	m_nPortID	=	0;
	
	/**
	 * These flags are public for callers to set; within this class only chgNickName sets one, and
	 * none is cleared.
	 */
	public  boolean	m_bCreateFlag	=	false;
	public	boolean	m_IsChanged	=	false;
	
	public	boolean		bAttriChangeFlg		=	false;	
	public	boolean		m_bPPCGChangeFlg	=	false;
	public 	boolean		m_bUpperChangeFlg	=	false;
	public	boolean		m_chgNickFlg		=	false;
	public	boolean		m_chgWWNFlg			=	false;
	private	RJHihAbnormalCompo    m_Abno		=	new RJHihAbnormalCompo();
	

	//	Constructor (String,sel,tablePnl)
    //-----------------------------------------
	public	RJPPCPortListWwnElement(String key, RJHihDataSupplier sup, RJHihTablePanel tl )
	{
		super(key, sup,tl);
		
	}
	/**
	 * Each argument is optional, and a null one leaves its fields untouched. The upper value is
	 * stored only when the config flag is 1: control mode 1 puts it in m_nUpperIO and any other
	 * mode in m_nUpperMB. A later call never clears the other field.
	 */
	public 	void	collectUseRate( PPCPriorityWWNOneInfo ppcPriPort, PPCWWNperPortAbility port, String value )
	{
		if( ppcPriPort != null )
		{	
			m_bWWN	=	ppcPriPort.getBytes();
			m_szNickName	= new String(ppcPriPort.getNickName());
			m_nAttribute	=	new Integer(ppcPriPort.getPriorityMode());
			
			if( ppcPriPort.getConfigFlag() == 1)
			{	
				if( ppcPriPort.getControlMode() == 1)
					m_nUpperIO = RJHihElement.newLong( ppcPriPort.getUpper() );
				else
					m_nUpperMB = RJHihElement.newLong( ppcPriPort.getUpper() );
			}
						
		}
		if( port != null )
		{
			// The port name is reset to empty here; current IO and MB are not filled by this
			// method.
			m_szPortName			= new String("");
			m_nPortID               =   port.getPortID();
			m_nAverageIO			= RJHihElement.newLong( port.getTotalAvrIOPerSec() );
			m_nMaximumIO			= RJHihElement.newLong( port.getTotalMaxIOPerSec() );
			m_nAverageMB			= RJHihElement.newLong( port.getTotalAvrTransRate() );
			m_nMaximumMB			= RJHihElement.newLong( port.getTotalMaxTransRate() );
		}		
		
		if( value != null )
		{
			m_szPPCGroupName	= value;
		}
			
	}		
	public	void	collectWWNAbility( MonitorInfoCollection collection )
	{
		// Must run after collectUseRate, because the lookup key is m_bWWN; whether an entry
		// matches depends on how the collection's indexOf compares PPCWWNAbility objects, and a
		// miss or null entry leaves the totals unchanged.
		if( collection == null )	return;
		PPCWWNAbility wwn	=	new PPCWWNAbility();
		wwn.setWWNBytes( m_bWWN );
		int nIndex	=	collection.indexOf( wwn );
		if( nIndex >= 0 )
		{
			PPCWWNAbility wwn0	=	(PPCWWNAbility)collection.get( nIndex );
			if( wwn0 != null ) {
				m_nAverageTotalIO			= RJHihElement.newLong( wwn0.getTotalAvrIOPerSec() );
				m_nMaximumTotalIO			= RJHihElement.newLong( wwn0.getTotalMaxIOPerSec() );
				m_nAverageTotalMB			= RJHihElement.newLong( wwn0.getTotalAvrTransRate() );
				m_nMaximumTotalMB			= RJHihElement.newLong( wwn0.getTotalMaxTransRate() );				
			}
		}
	}			

	
	public RJPPCPortDataContainer getRowData() {
		RJPPCPortDataContainer container = new RJPPCPortDataContainer();
		container.m_szPortName	=	this.m_szPortName;
		container.m_szPPCGroupName	=	this.m_szPPCGroupName;
		container.m_szNickName	=	this.m_szNickName;
		container.m_nCurrentIO	=	this.m_nCurrentIO;
		container.m_nAverageIO	=	this.m_nAverageIO;
		container.m_nMaximumIO	=	this.m_nMaximumIO;
		container.m_nCurrentMB	=	this.m_nCurrentMB;
		container.m_nAverageMB	=	this.m_nAverageMB;
		container.m_nMaximumMB	=	this.m_nMaximumMB;
		container.m_nAverageTotalIO	=	this.m_nAverageTotalIO;
		container.m_nMaximumTotalIO	=	this.m_nMaximumTotalIO;
		container.m_nAverageTotalMB	=	this.m_nAverageTotalMB;
		container.m_nMaximumTotalMB	=	this.m_nMaximumTotalMB;
		container.m_nUpperIO	=	this.m_nUpperIO;
		container.m_nUpperMB	=	this.m_nUpperMB;
				
		// Stays null when no attribute was collected, so the row shows no attribute text.
		String szText = null;
		
		if( m_nAttribute != null )
		{
			if( m_nAttribute.intValue() == 1 )
				szText = new String( RJHihGuidance.text( "PPCSet/ST_ATTRIBUTE_PRIO" ) );
			else
				szText = new String( RJHihGuidance.text( "PPCSet/ST_ATTRIBUTE_NONPRIO" ) );
		}
		
		container.m_szAttribute	= szText;
		return container;
	}
					


    //	Event ( queries from interfaces )
    //-----------------------------------------
    public void selectNode(RJHihTreeNode node) {}

    //	Selection check
    //-----------------------------------------
	public RJHihBoolIcon	getSelection()
	{
		return selection;
	}
	public void setSelection( boolean b )
	{
		selection.setValue( b );
	}
	/**
	 * Sets the nickname and marks it changed, unlike collectUseRate, which replaces it without
	 * marking.
	 */
	public void chgNickName(String nick)
	{
		m_szNickName = nick;
		m_chgNickFlg	=	true;
	}
	public void setAlert()
	{		
	  	// Marks the abnormal component as modified and coloured red.
	  	m_Abno.setModify(true,Color.red);		
	}
	public RJHihAbnormalCompo getAbno()
	{
		return m_Abno;
	}	

	
}
