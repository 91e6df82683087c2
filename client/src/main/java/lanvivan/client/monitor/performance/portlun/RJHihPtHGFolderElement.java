/*
 * Tree node for one host group on one port. Expanding it adds a LUN folder child, and selecting it
 * fills the table with one row per WWN in the host group. On selection it first resets the shared
 * chart panel and disables the detail controls. It then picks an IO or MB table model from the
 * tree panel's combo index and asks the supplier for monitoring data for all the group's WWNs over
 * the monitoring term, plus the current term in mode 1. Each WWN is then matched to its record.
 * The label puts the host group ID ahead of the name.
 */
package lanvivan.client.monitor.performance.portlun;

import javax.swing.Icon;
import javax.swing.JCheckBox;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataLUNSGrp;
import lanvivan.client.data.RJDataPPC;
import lanvivan.client.data.RJDataPPCWWN;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihBoolIcon;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihIconTableP;
import lanvivan.client.monitor.com.RJHihPpcGrpElement;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.ArgWWNperPortAbility;
import lanvivan.serverex.data.MonitorInfoCollection;
import lanvivan.serverex.data.PPCWWNperPortAbility;

public class RJHihPtHGFolderElement extends RJHihPpcGrpElement
{
	/*****************************************************************************/
	/*                              Class member.                                */
	/*****************************************************************************/
	private	RJHihTimePair	term;
	private	RJHihBoolIcon	selection;

	private	RJHihPtDetailComboBox DetailCombo;
	private	JCheckBox		 	  DetailCheck;
	private	RJHihPtChartAxisComboBox  AxisCombo;
	private RJHihPortTreePanel TreePanel;
	private RJDataLUNSGrp	  HostGroup;
	private RJDataPortInf	  PortInf;
	/**
	 * Port the host group belongs to; it is used to look up the WWNs and as the port key of every
	 * query and match.
	 */
	public	int				  nPortID;
	private RJHihPtChartPanel m_chartPanel = null;

	/*****************************************************************************/
	/*                            Method for VA                                  */
	/*****************************************************************************/
	public RJHihPtHGFolderElement(String title, RJHihDataSupplier supplier, RJHihTablePanel table, RJHihPtDetailComboBox Combo, JCheckBox DetailCheck,RJHihPtChartAxisComboBox AxisCombo,RJHihPortTreePanel TreePanel,RJDataLUNSGrp HostGroup,RJDataPortInf PortInf,int nPortID,RJHihPtChartPanel chartPanel)
	{
		super(title, supplier, table);
		term = null;
		selection = new RJHihBoolIcon(false);
		
		System.out.println("RJHihPtHGFolderElement:contructer");
		this.DetailCombo = Combo;
		this.DetailCheck = DetailCheck;
		this.AxisCombo   = AxisCombo;
		this.TreePanel   = TreePanel;
		this.HostGroup   = HostGroup;
		this.PortInf     = PortInf;
		this.nPortID     = nPortID;
		
		this.m_chartPanel = chartPanel;
	}
	/*****************************************************************************/
	/*                             Callback method                               */
	/*****************************************************************************/
	public void createChildren(RJHihTreeManager manager, RJHihTreeNode parent)
	{
		RJHihPtLGFolderElement folder;
	
		folder = new RJHihPtLGFolderElement(RJHihGuidance.text("Port_LUN/LUN"), supplier, table,DetailCombo,DetailCheck,AxisCombo,TreePanel,HostGroup,PortInf,m_chartPanel);
		// Detail setup runs before the folder is added to the tree.
		folder.initDetail();
		manager.addObject(parent, folder);
	}
	public void selectNode(RJHihTreeNode parent)
	{
		// Undo checked Event
		m_chartPanel.m_UndoCheckEvent = true;
		m_chartPanel.ClearDrawedChartData();
		m_chartPanel.m_UndoCheckEvent = false;
		DetailCombo.setEnabled(false);
		m_chartPanel.setYAxisKB(true);
		DetailCheck.setEnabled(false);
		
		System.out.println("RJHihPtHGFolderElement:selectNode start");
		RJHihPtHGWwnElement element;
		int modeFlag = supplier.getMonitoringInfo().getMode();
		int nMode = 0;
		// Only mode 1 also loads current-term data; any other mode value is treated as 0.
		if(modeFlag == 1){
			nMode = 1;
		}
		RJDataPPC ppcCache = supplier.getCashPPCClass(); 
		
		// A saved model is reused when there is one; otherwise a new one is built, IO for combo
		// index 0 and MB for any other index.
		model = saveModel;
		
		// Create Model
		if (model == null)
		{
			if ( TreePanel.PerfComboIndex == 0 ){
				model = new RJHihPtHGWwnIOTableModel(supplier, DetailCombo,DetailCheck,AxisCombo);
			}
			else{
				model = new RJHihPtHGWwnMBTableModel(supplier, DetailCombo,DetailCheck,AxisCombo);
			}
		}
		
		//Get WWN
		RJDataPPCWWN[] WWNSet = supplier.getHostGrouptoWWN(HostGroup.getHostGroupID(), nPortID);
		
		//Get Monitor Data
		MonitorInfoCollection monitorCollection 	= null;
		MonitorInfoCollection currentCollection 	= null;
		PPCWWNperPortAbility currentWWNData 	    = null; 
		PPCWWNperPortAbility targetWWNData 	    = null; 
		// Data is queried only when the host group has WWNs; one request carries every WWN of the
		// group, so there is one request per term.
		if ( WWNSet.length > 0 )
		{
			term = supplier.getMonitoringInfo().getMonitoringTime();
			if (term != null)
			{
				// Without a monitoring term nothing is fetched, and every row gets null usage
				// data.
				ArgWWNperPortAbility ability = new ArgWWNperPortAbility(2,term.getFromTime(), term.getToTime());
				for(int i=0;i<WWNSet.length;i++){
					ability.addPortWWN(nPortID, WWNSet[i].m_bWWN);
				}
				monitorCollection = (MonitorInfoCollection)supplier.getMonitorInfo(ability);
			}
			
			if(nMode == 1){
				RJHihTimePair currentTerm = supplier.getMonitoringInfo().getMonitoringCurrentTime();
				if (currentTerm != null)
				{
					ArgWWNperPortAbility ability = new ArgWWNperPortAbility(2,currentTerm.getFromTime(), currentTerm.getToTime());
					for(int i=0;i<WWNSet.length;i++){
						ability.addPortWWN(nPortID, WWNSet[i].m_bWWN);
					}
					currentCollection = (MonitorInfoCollection)supplier.getMonitorInfo(ability);
				}
			}
		}
		
		// Create Table Data
		model.beginSetting();
		table.createTable(model);
		if(WWNSet != null)
		{
			for(int i=0;i<WWNSet.length;i++)
			{
				element = new RJHihPtHGWwnElement(WWNSet[i], supplier,table,DetailCombo,DetailCheck,AxisCombo,TreePanel,nPortID);
				
				if(monitorCollection != null)
				{
					targetWWNData = new PPCWWNperPortAbility();
					targetWWNData.setPortID(nPortID);
					targetWWNData.setWWNBytes(WWNSet[i].m_bWWN);

					// The probe record carries only port ID and WWN; a miss is logged, and the row
					// gets null data instead of failing.
					int nIndex = monitorCollection.indexOf(targetWWNData);
					if ( nIndex != -1 ){
						targetWWNData = (PPCWWNperPortAbility)monitorCollection.get(nIndex);
					}
					else{
						System.out.println("RJHihPtHGFolderElement:Matched Error Port ID = "+targetWWNData.getPortID());
						targetWWNData = null;
					}
				}
				
				// Outside mode 1 currentWWNData stays null, so collectCurrentUseRate receives null
				// for every row.
				if (nMode == 1 )
					if ( currentCollection != null )
					{
						currentWWNData = new PPCWWNperPortAbility();
						currentWWNData.setPortID(nPortID);
						currentWWNData.setWWNBytes(WWNSet[i].m_bWWN);

						int nIndex = currentCollection.indexOf(currentWWNData);
						if ( nIndex != -1 ){
							currentWWNData = (PPCWWNperPortAbility)currentCollection.get(nIndex);
						}
						else{
							System.out.println("RJHihPtHGFolderElement:Matched Error Port ID = "+currentWWNData.getPortID());
							currentWWNData = null;
						}
					}
				
				element.collectUseRate(targetWWNData);
				element.collectCurrentUseRate(currentWWNData);
				// Rows for WWNs that the cached PPC data marks as errors are flagged with an
				// alert.
				if( ppcCache.isErrWWN(WWNSet[i].m_bWWN) ) 
					element.setAlert();
				model.addRow(element);				
			}
		}
		model.completeSetting();
		table.completedTable();
		System.out.println("RJHihPtHGFolderElement:selectNode end");
	}
	public Icon getIcon(boolean expanded)
	{
		// Falls back to the superclass icon when the icon table has none for this index.
		Icon icon = RJHihIconTableP.getIcon(7);
		if(icon == null)
			icon = super.getIcon(expanded);
		return icon;
	}
	/**
	 * With a host group, the label is the ID from RJComUty.itoh with argument 2, a colon, then the
	 * name; without one, it is the name alone.
	 */
	public String toString()
	{
		String tmp = name;
		if(HostGroup != null)
		{
			tmp = RJComUty.itoh(HostGroup.getHostGroupID(),2);
			tmp = tmp+":"+name;
		}
		return tmp;
	}
}
