package lanvivan.client.monitor.performance.wwn;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataCHAInf;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.monitor.abs.RJHihContainColor;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihAbnormalCompo;
import lanvivan.client.monitor.com.RJHihBoolIcon;
import lanvivan.client.monitor.com.RJHihContainSel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihIconTableP;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.client.monitor.com.RJHihWwnElement;
import lanvivan.serverex.arg.monitor.ArgPortPriorityInfo;
import lanvivan.serverex.arg.monitor.ArgWWNAbility;
import lanvivan.serverex.arg.monitor.ArgWWNperPortAbility;
import lanvivan.serverex.data.MonitorInfoArray;
import lanvivan.serverex.data.MonitorInfoCollection;
import lanvivan.serverex.data.PPCGroupWWNInfo;
import lanvivan.serverex.data.PPCPortPriorityInfo;
import lanvivan.serverex.data.PPCWWNAbility;
import lanvivan.serverex.data.PPCWWNperPortAbility;
import lanvivan.serverex.data.PPCgetNonPPCGroupWWNAbility;
import lanvivan.serverex.data.PPCgetPPCGroupWWNAbility;

/**
 * WWN node of the performance monitoring tree.
 * <BR>
 * Selecting it lists the ports the WWN is connected to.
 */
public class RJHihWwWwnElement extends RJHihWwnElement implements RJHihContainSel , RJHihContainColor
{
	/**
	 * Passed to getChart() to obtain the IO rate chart.
	 */
	public static final int MONITOR_RATE_IO			= 1 ;
	/**
	 * Passed to getChart() to obtain the transfer rate chart.
	 */
	public static final int MONITOR_RATE_MB			= 2 ;
	
	/**
	 * Selection state of this node, shown as a check mark.
	 */
	private RJHihBoolIcon			selection			= new RJHihBoolIcon( false );

	private RJHihTimePair					term				= null ;
	private String							szNickName			= null ;
	private Long							nCurrentIO			= null ;
	private Long							nCurrentMB			= null ;
	private Long							nUseRateAverageIO	= null ;
	private Long							nUseRateMaximumIO	= null ;
	private Long							nUseRateAverageMB	= null ;
	private Long							nUseRateMaximumMB	= null ;
	private Long							nResponseTime		= null ;
	private Integer							nAttribute			= null ;
	private long[]							nChartMaxIO			= null ;
	private long[]							nChartMinIO			= null ;
	private long[]							nChartAvrIO			= null ;
	private long[]							nChartMaxMB			= null ;
	private long[]							nChartMinMB			= null ;
	private long[]							nChartAvrMB			= null ;

	private RJHihAbnormalCompo				m_Abno				= new RJHihAbnormalCompo();
	
	private RJComUty						ComUty				= new RJComUty() ;

	private RJHihWwChartAxisComboBox    	AxisCombo			= null ;
	public RJHihWwnTreePanel				TreePanel			= null ;
	public PPCGroupWWNInfo				PPCGRoupWWNList		= null;
	public String							m_szWWN				= null;
	public String							szPPCGroupName		= null ;
	
	/**
	 * Warning state; the node is shown in red while it is set.
	 */
	public boolean					m_bAlert			= false;
	
	/**
	 * Creates the node for a WWN of a PPC group.
	 * @param PPCGroupWWN		WWN information
	 * @param sup				data supplier
	 * @param pane				viewer table panel
	 * @param radarcombo		combo box selecting the chart axis
	 * @param treepanel 		tree panel
	 * @param PPCGroupName		name of the group
	 */
	public RJHihWwWwnElement(PPCGroupWWNInfo PPCGroupWWN, RJHihDataSupplier sup, RJHihTablePanel pane, RJHihWwChartAxisComboBox radarcombo, RJHihWwnTreePanel treepanel,String PPCGroupName)
	{
		super( null, sup, pane );
		PPCGRoupWWNList		= PPCGroupWWN ;
		// The WWN string doubles as the node name, which toString uses.
		m_szWWN				= ComUty.btos( PPCGRoupWWNList.getWWNBytes() );
		setName( m_szWWN );
		AxisCombo			= radarcombo ;
		TreePanel			= treepanel ;
		szPPCGroupName		= PPCGroupName;
		
		// An empty nickname is stored instead of null, so toString never shows the text "null" in
		// parentheses.
		if( PPCGRoupWWNList.getNickName() != null )
		{
			szNickName	= new String( PPCGRoupWWNList.getNickName() );
		} else {
			szNickName	= new String( "" );
		}
	}

	public void selectNode( RJHihTreeNode current )
	{
		System.out.println( "RJHihWwWwnElement:selectNode start" ) ;

		//It cleans up chart drawn by the previous response table.
		TreePanel.chartPanel.ClearDrawedChartData();

		RJHihTimePair monitoringtime ;
		MonitorInfoCollection linfo = null ;
		boolean flg = false ;
		
		//In mode 1 the current information is also requested.
		if(supplier.getMonitoringInfo().getMode() == 1){
			flg = true ;
		}

		// A saved model is reused as it is; a new model is built only when none is saved, and then
		// combo index 0 selects the IO model and any other index the MB model.
		model = saveModel ;
		
		if(model == null){		
			//The response table model is generated.
			if( TreePanel.PerfComboIndex == 0 )
			{
				model = new RJHihWwPortIOTableModel( supplier, AxisCombo );
			} else {
				model = new RJHihWwPortMBTableModel( supplier, AxisCombo );
			}
		}

		ArrayList PortList = supplier.getWWNtoPort( PPCGRoupWWNList.getWWNBytes() );
		// With no connected ports the table is still recreated from the model, so the previous
		// node's rows do not remain on screen.
		if( PortList.size() > 0 )
		{
			ArgPortPriorityInfo arg = new ArgPortPriorityInfo();
			MonitorInfoArray pinfo = (MonitorInfoArray)supplier.getMonitorInfo( arg );
			PPCPortPriorityInfo ppinfo = null ;
			
			MonitorInfoCollection cinfo = null ;
			monitoringtime = supplier.getMonitoringInfo().getMonitoringTime();
			if( monitoringtime != null ){
				ArgWWNperPortAbility parg = null;
				// The same WWN is paired with every connected port, so one request returns the
				// values for all of them over the monitoring period.
				parg = new ArgWWNperPortAbility( 2, monitoringtime.getFromTime(), monitoringtime.getToTime() );
				for(Iterator ir = PortList.iterator(); ir.hasNext();){
					RJDataPortInf inf = (RJDataPortInf)ir.next();
					parg.addPortWWN( new Integer( inf.getPortID() ), PPCGRoupWWNList.getWWNBytes() );
				}
				cinfo = (MonitorInfoCollection)supplier.getMonitorInfo( parg );
			}

			PPCWWNperPortAbility cwwnperportabichlem = null ;

			//It acquires information for the current time.
			if( flg )
			{
				linfo = null ;
				monitoringtime = supplier.getMonitoringInfo().getMonitoringCurrentTime();
				if( monitoringtime != null ) {
					ArgWWNperPortAbility larg = null;

					larg = new ArgWWNperPortAbility( 2, monitoringtime.getFromTime(), monitoringtime.getToTime() );

					for(Iterator ir = PortList.iterator(); ir.hasNext();){
						RJDataPortInf inf = (RJDataPortInf)ir.next();
						larg.addPortWWN( new Integer( inf.getPortID() ), PPCGRoupWWNList.getWWNBytes() );
					}
					linfo = (MonitorInfoCollection) supplier.getMonitorInfo( larg );
				}
			}

			PPCWWNperPortAbility cusewwnperportabichlem = null ;
			// beginSetting must come before the table is recreated, and completeSetting only after
			// all rows are added.
			model.beginSetting();
			//The response table is cleaned up.
			//Model and table are linked.
			table.createTable( model );

			int i = 0 ;
			for( Iterator ir = PortList.iterator() ; ir.hasNext() ; )
			{
				RJDataPortInf inf = (RJDataPortInf)ir.next() ;
				RJDataCHAInf chainf = inf.getDataCHAInf() ;
				Integer a = new Integer( inf.getPortID() );
				
				//Port
				RJHihWwPortElement portele = new RJHihWwPortElement( supplier.getPortName(a, chainf), supplier, table, AxisCombo, TreePanel, a, PPCGRoupWWNList.getWWNBytes() );

				if( pinfo != null ) {
					// The key carries only the port ID, so the lookup finds an entry only if its
					// equality matches on port ID alone.
					PPCPortPriorityInfo ppkey = new PPCPortPriorityInfo() ;
					ppkey.setPortID( a );

					int index = pinfo.indexOf( ppkey );
					if( index != -1 )
						ppinfo = (PPCPortPriorityInfo)pinfo.get( index );
					else {
						System.out.println( "RJHihWwWwnElement:Matched Error Port ID = " + ppkey.getPortID() );
					}
				}

				if( cinfo != null ) {
					// Here the key carries both port ID and WWN, so an entry must match on both of
					// them.
					PPCWWNperPortAbility ckey = new PPCWWNperPortAbility() ;
					ckey.setPortID( a );
					ckey.setWWNBytes( PPCGRoupWWNList.getWWNBytes() );

					int index = cinfo.indexOf( ckey );
					if( index != -1 )
						cwwnperportabichlem = (PPCWWNperPortAbility)cinfo.get( index );
					else {
						System.out.println( "RJHihWwWwnElement:Matched Error Port ID = " + ckey.getPortID() );
					}
				}
				if( flg ) {
					if( linfo != null ) {
						PPCWWNperPortAbility lkey = new PPCWWNperPortAbility() ;
						lkey.setPortID( a );
						lkey.setWWNBytes( PPCGRoupWWNList.getWWNBytes() );

						int index = linfo.indexOf( lkey );
						if( index != -1 )
							cusewwnperportabichlem = (PPCWWNperPortAbility)linfo.get( index );
						else {
							System.out.println( "RJHihWwWwnElement:Matched Error Port ID = " + lkey.getPortID() );
						}

					}
				}

				// Any argument may be null: the request was not made, it returned nothing, or no
				// entry matched this port.
				portele.collectUseRate( cwwnperportabichlem, cusewwnperportabichlem, ppinfo );

				model.addRow( portele );
				// These three are declared outside the loop, so they must be reset after every
				// row; otherwise a port with no matching entry would be given the previous port's
				// values.
				cwwnperportabichlem = null ;
				cusewwnperportabichlem = null ;
				ppinfo = null ;
			}
		} else {
			model.beginSetting();
			//The response table is cleaned up.
			//Model and table are linked.
			table.createTable( model );
			
		}
		model.completeSetting();

		table.completedTable();


		System.out.println( "RJHihWwWwnElement:selectNode end" ) ;
	}

	public void collectUseRate( PPCWWNAbility wwnabichlem, PPCWWNAbility cusewwnabichlem )
	{
		// Current values are cleared when none are given, but average, maximum and response time
		// are assigned only when the period data is present.
		if( cusewwnabichlem != null ) {
			nCurrentIO = RJHihElement.newLong( cusewwnabichlem.getTotalAvrIOPerSec() );
			nCurrentMB = RJHihElement.newLong( cusewwnabichlem.getTotalAvrTransRate() );
		} else {
			nCurrentIO = null ;
			nCurrentMB = null ;
		}
		if( wwnabichlem != null ) {
			nUseRateAverageIO   = RJHihElement.newLong( wwnabichlem.getTotalAvrIOPerSec() ); ;
			nUseRateAverageMB   = RJHihElement.newLong( wwnabichlem.getTotalAvrTransRate() ); ;
			nUseRateMaximumIO   = RJHihElement.newLong( wwnabichlem.getTotalMaxIOPerSec() ); ;
			nUseRateMaximumMB   = RJHihElement.newLong( wwnabichlem.getTotalMaxTransRate() ); ;
			nResponseTime       = RJHihElement.newLong( wwnabichlem.getTotalResponseTime() ); ;
		}
		// The priority mode is read from the group WWN data whether or not any rate data was
		// given.
		nAttribute 				= new Integer(PPCGRoupWWNList.getPriorityMode());
	}

	/**
	 * Old form of collectUseRate, for the ability of a WWN of a PPC group.
	 */
	public void collectUseRate( PPCgetPPCGroupWWNAbility wwnabichlem, PPCgetPPCGroupWWNAbility cusewwnabichlem )
	{
		collectUseRate( ( wwnabichlem == null ) ? null : toWWNAbility( wwnabichlem.bWWN, wwnabichlem.nIOPerSecondAvr, wwnabichlem.nIOPerSecondMax, wwnabichlem.nMBPerSecondAvr, wwnabichlem.nMBPerSecondMax ), null );
		collectCurrentUseRate( cusewwnabichlem );
	}

	/**
	 * Old form of collectUseRate, for the ability of a WWN outside any PPC group (Others).
	 */
	public void collectUseRate( PPCgetNonPPCGroupWWNAbility wwnabichlem, PPCgetNonPPCGroupWWNAbility cusewwnabichlem )
	{
		collectUseRate( ( wwnabichlem == null ) ? null : toWWNAbility( wwnabichlem.bWWN, wwnabichlem.nIOPerSecondAvr, wwnabichlem.nIOPerSecondMax, wwnabichlem.nMBPerSecondAvr, wwnabichlem.nMBPerSecondMax ), null );
		collectCurrentUseRate( cusewwnabichlem );
	}

	/**
	 * The old abilities carry the IO and transfer rates per second (avr/max/min) but no response
	 * time, which is given as -1 (no value).
	 */
	private static PPCWWNAbility toWWNAbility( byte[] wwn, int ioAvr, int ioMax, int mbAvr, int mbMax )
	{
		PPCWWNAbility wwnabichlem = new PPCWWNAbility();
		wwnabichlem.setWWNBytes( wwn );
		wwnabichlem.totalAvrIOPerSec	= ioAvr ;
		wwnabichlem.totalMaxIOPerSec	= ioMax ;
		wwnabichlem.totalAvrTransRate	= mbAvr ;
		wwnabichlem.totalMaxTransRate	= mbMax ;
		wwnabichlem.totalResponseTime	= -1 ;
		return wwnabichlem;
	}

	/**
	 * Sets the current values from the ability of the current term; they are cleared when none is
	 * given.
	 */
	public void collectCurrentUseRate( PPCgetPPCGroupWWNAbility cusewwnabichlem )
	{
		if( cusewwnabichlem != null ) {
			nCurrentIO = RJHihElement.newLong( cusewwnabichlem.nIOPerSecondAvr );
			nCurrentMB = RJHihElement.newLong( cusewwnabichlem.nMBPerSecondAvr );
		} else {
			nCurrentIO = null ;
			nCurrentMB = null ;
		}
	}

	public void collectCurrentUseRate( PPCgetNonPPCGroupWWNAbility cusewwnabichlem )
	{
		if( cusewwnabichlem != null ) {
			nCurrentIO = RJHihElement.newLong( cusewwnabichlem.nIOPerSecondAvr );
			nCurrentMB = RJHihElement.newLong( cusewwnabichlem.nMBPerSecondAvr );
		} else {
			nCurrentIO = null ;
			nCurrentMB = null ;
		}
	}

	public long[] getChart( int nMonitorMode )
	{
		// The chart arrays are fetched again on every call; any mode other than MONITOR_RATE_IO
		// returns the transfer rate averages.
		getChartPPCGBelong() ;
		long[] rc = null ;
		if(nMonitorMode==MONITOR_RATE_IO){
			rc = getChartAvrIO() ;
		} else {
			rc = getChartAvrMB();
		}
		return rc ;
	}

	public void getChartPPCGBelong()
	{
		MonitorInfoCollection linfo = null ;
		term = supplier.getMonitoringInfo().getMonitoringTime();

		if( term != null ){
			ArgWWNAbility arg = null;
			arg = new ArgWWNAbility( 1, term.getFromTime(), term.getToTime() );

			arg.addWWN( PPCGRoupWWNList.getWWNBytes() );

			linfo = (MonitorInfoCollection)supplier.getMonitorInfo( arg );
		}
		// When the request is not made or no entry matches, the chart arrays keep the values from
		// the last successful call.
		if( linfo != null ) {
			PPCWWNAbility uwwnabichlem = new PPCWWNAbility();
			uwwnabichlem.setWWNBytes( PPCGRoupWWNList.getWWNBytes() );

			// The key holds only the WWN bytes, so matching depends on equality by WWN.
			int index = linfo.indexOf( uwwnabichlem );
			if( index != -1 ) {
				PPCWWNAbility wwnabichlem = (PPCWWNAbility)linfo.get( index );

				nChartMaxIO = wwnabichlem.getMaxIOPerSec();
				nChartMinIO = wwnabichlem.getMinIOPerSec(); //Minimum
				nChartAvrIO = wwnabichlem.getAvrIOPerSec(); //Average
				nChartMaxMB = wwnabichlem.getMaxTransRate();
				nChartMinMB = wwnabichlem.getMinTransRate(); //Minimum
				nChartAvrMB = wwnabichlem.getAvrTransRate(); //Average
			} else {
				System.out.println( "RJHihWwWwnElement:Matched Error WWN = " + uwwnabichlem.getWWN().getString() );
			}
		}
	}
	
	public String		getNickName()
	{
		return szNickName;
	}
	
	public Long			getCurrentIO()
	{
		return nCurrentIO;
	}
	
	public Long			getCurrentMB()
	{
		return nCurrentMB;
	}
	
	public Long			getAverageIO()
	{
		return nUseRateAverageIO;
	}
	
	public Long			getAverageMB()
	{
		return nUseRateAverageMB;
	}
	
	public Long			getMaximumIO()
	{
		return nUseRateMaximumIO;
	}

	public Long			getMaximumMB()
	{
		return nUseRateMaximumMB;
	}
	
	public Long			getResponseTime()
	{
		return nResponseTime;
	}
	
	public String		getAttribute()
	{
		// It is checked whether it is a Priority WWN.
		String prichi = null ;
		if( nAttribute != null )
		{
			// Priority mode 1 counts as a priority WWN and every other value as non-priority;
			// before collectUseRate has run, null is returned.
			if( nAttribute.intValue() == 1 )
			{
				prichi = new String( RJHihGuidance.text( "WWN/WW_ATTRIBUTE_PRIO" ) ) ;
			} else {
				prichi = new String( RJHihGuidance.text( "WWN/WW_ATTRIBUTE_NONPRIO" ) );
			}
		}
		return prichi;
	}

	public long[]		getChartMaxIO()
	{
		return nChartMaxIO;
	}
	
	public long[]		getChartMaxMB()
	{
		return nChartMaxMB;
	}
	
	public long[]		getChartMinIO()
	{
		return nChartMinIO;
	}
	
	public long[]		getChartMinMB()
	{
		return nChartMinMB;
	}
	
	public long[]		getChartAvrIO()
	{
		return nChartAvrIO;
	}
	
	public long[]		getChartAvrMB()
	{
		return nChartAvrMB;
	}

	/**
	 * Returns the icon of this node regardless of the selection state,
	 * falling back to the default icon when none is registered.
	 * @param selected The flag of whether a node will be selected.
	 * @return Icon.
	 */
	public Icon getIcon(boolean selected){

		// When no icon is registered under this index, the icon chosen by the parent class is
		// used.
		Icon iImage = RJHihIconTableP.getIcon(3);
		if(iImage==null){
			iImage = super.getIcon(selected);
		}

		return iImage ;
	}
	
	/**
	 * It returns RJHihBoolIcon always.
	 * @return RJHihBoolIcon object
	 */
	public RJHihBoolIcon getSelection(){
		return selection;
	}
	
	/**
	 * Sets the selection state of this node.
	 */
	public void setSelection(boolean genaralizeParam)
	{
		selection.setValue( genaralizeParam );
	}

	/**
	 * Returns the foreground color of this node.
	 * @return red while the warning state is set, otherwise null
	 */
	public Color getForeground()
	{
		Color rc = null;
		if( m_bAlert == true ) {
			rc = Color.red;
		}
		return rc ;
	}
	
	/**
	 * The warning state is only ever set here; nothing in this class clears it.
	 */
	public void setAlert()
	{
		m_bAlert = true;
		m_Abno.setModify( true, Color.red ) ;
	}
	public RJHihAbnormalCompo getAbno()
	{
		return m_Abno;
	}
	
	
	/**
	 * Judge whether this node is abnormal.
	 * @return true if the warning state is set
	 */
	protected boolean isWarning()
	{
		boolean rc = false;
		
		if( m_bAlert == true ) {
			rc = true ;
		}
		return rc ;
	} //end of is warning


	//**************************************************
	// Override  java.lang.Object   method
	//**************************************************
	
	public String toString(){

		Object[] o = null ;
		String namestr = null ;

		// The "Others" node is shown by its name alone, without a nickname.
		if( name.equals( "<" + RJHihGuidance.text( "WWN/Others" ) + ">" ) ) {
			namestr = new String( name );
		} else {
		//Other nodes are shown with the nickname.
			namestr = new String( name + "(" + szNickName + ")" );
		}
		return namestr;
	}

}
