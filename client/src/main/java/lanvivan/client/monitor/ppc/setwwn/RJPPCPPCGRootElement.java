/*
 * Builds and maintains the root of the group tree in the port priority WWN dialog, along with the
 * flat list of per-group rows that the dialog's table shows. createChildren adds one child element
 * per group in the array given to the constructor. It then calls makeModel, which queries
 * monitoring data for those groups and appends one list element per child to m_PPCGElements.
 * selectNode later copies that list into a table model, filtered by the dialog's combo index. The
 * add, delete, rename, upper-limit and attribute methods edit the same list by group name, and
 * they set flags that keep edited rows visible under the filters.
 */
package lanvivan.client.monitor.ppc.setwwn;

import java.util.ArrayList;
import java.util.Enumeration;

import lanvivan.client.data.RJDataLUNS;
import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihBoolIcon;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDropTargetObject;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihRootElement;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.client.monitor.ppc.dialog.RJHihPPCWWNTablePanel;
import lanvivan.client.monitor.ppc.dialog.RJPPCPortPriorityWWNPanel;
import lanvivan.serverex.arg.monitor.ArgPPCGroupAbility;
import lanvivan.serverex.data.MonitorInfoCollection;
import lanvivan.serverex.data.PPCAllPPCGroupWWNInfo;
import lanvivan.serverex.data.PPCGroupAbility;
import lanvivan.serverex.data.PPCGroupWWNInfo;
import lanvivan.serverex.data.PPCPriorityWWNInfo;
import lanvivan.serverex.data.PPCPriorityWWNOneInfo;

public class RJPPCPPCGRootElement extends RJHihRootElement 
	implements RJHihDropTargetObject {
	private RJHihBoolIcon selection = new RJHihBoolIcon(false);
	/**
	 * Groups supplied at construction; each becomes one child node in createChildren. When this is
	 * null, no children and no list rows are built.
	 */
	private PPCAllPPCGroupWWNInfo[] m_AllWWNResource = null;
	private RJPPCPortPriorityWWNPanel m_DlgMainPanel = null;
	/**
	 * Handed unchanged to every child group element built in createChildren.
	 */
	public ArrayList PPCPPCGNode = null;
	public RJPPCPortPriorityWWNWWNTreePanel treepanel = null;
	public RJPPCSetGroupTableModel m_ListDataModel = null;
	private RJHihPPCWWNTablePanel m_tablePanel = null;
	
	/**
	 * One row element per group, in tree order, plus rows appended by addSetGroupRow. The edit
	 * methods match on getName() and act on every element with that name, while getSteListElement
	 * and getAttribute return only the first match.
	 */
	public ArrayList m_PPCGElements = new ArrayList();

	/**
	 * Constructor
	 *
	 * @param sup lanvivan.client.monitor.com.RJHihDataSupplier
	 */
	public RJPPCPPCGRootElement(RJHihDataSupplier sup, RJHihTablePanel panel ,
		PPCAllPPCGroupWWNInfo[] applyGroupArray, RJPPCPortPriorityWWNPanel dlg,
		ArrayList resource,	RJPPCPortPriorityWWNWWNTreePanel treePanel) {			
		super(RJHihGuidance.text("PPCSet/PPCSET_WWNPPCGTREE_ROOT"), sup,panel);

		this.m_AllWWNResource = applyGroupArray;
		this.m_DlgMainPanel = dlg;
		// The table panel is taken from the dialog, so dlg must be non-null when the root is
		// constructed.
		this.m_tablePanel = m_DlgMainPanel.GetTable();

		this.PPCPPCGNode= resource;
		treepanel = treePanel; 
		}

	/**
	 * Create children.
	 *
	 * @param tree lanvivan.client.monitor.abs.RJHihTreeManager
	 * @param root lanvivan.client.monitor.abs.RJHihTreeNode
	 */
	public void createChildren(RJHihTreeManager tree, RJHihTreeNode root) {
		System.out.println("#### RJPPCPPCGRootElement::createChildren START ####");
		RJDataLUNS rjLUNS = supplier.getLunS();
		supplier.getStructInfoErr(rjLUNS);
		if(m_AllWWNResource != null){
			for(int i = 0; i < m_AllWWNResource.length; i++)
			{
				RJPPCPPCGPpcGElement wwnele = new RJPPCPPCGPpcGElement (
					m_AllWWNResource[i].getNickName(),
					supplier,
					table,
					m_AllWWNResource[i],
					m_DlgMainPanel, 
					PPCPPCGNode,
					treepanel);
				// Each child builds its own subtree right after being attached, before the next
				// group is added.
				tree.addObject(root, 
					wwnele).createChildren();
			}

			// Runs only after all children exist, because makeModel walks root's children to build
			// the list rows.
			makeModel(root);
		}
		System.out.println("#### RJPPCPPCGRootElement::createChildren END   ####");
	}

	public void selectNode(RJHihTreeNode currentTreeNode)
	{
		System.out.println("#### RJPPCPPCGRootElement::selectNode START ####");

		m_DlgMainPanel.m_ListViewNode = currentTreeNode;

		int selectedItemIndex = m_DlgMainPanel.m_ListComboSelectedIndex;
		// Reuses a model saved from an earlier display when one exists; only a newly created model
		// gets defineTable, using the combo's current index.
		m_ListDataModel = (RJPPCSetGroupTableModel)saveModel;
        if (m_ListDataModel == null) {
            m_ListDataModel = new RJPPCSetGroupTableModel(supplier);
            m_ListDataModel.defineTable(m_DlgMainPanel.GetComboBox().getSelectedIndex(), m_DlgMainPanel);
        }

        m_ListDataModel.beginSetting();
        m_tablePanel.createTable(m_ListDataModel);

        // Index 0 shows every row. Index 1 shows rows with attribute 1, and index 2 rows with
        // attribute 2, and both also keep any row created or edited in this dialog. Any other
        // index adds nothing. Example: a row with attribute 2 renamed through changeGroupName
        // appears under index 1, because m_IsChanged is now true.
        for(RJPPCSetGroupListElement element : (ArrayList<RJPPCSetGroupListElement>) m_PPCGElements) {
        	if (selectedItemIndex == 0) {
        		m_ListDataModel.addRow(element);
        	} else if (selectedItemIndex == 1) {
        		if (element.m_nAttribute.intValue() == 1
        				|| element.m_bCreateFlag
        				|| element.m_bUpperChangeFlg 
        				|| element.m_IsChanged
        				|| element.bAttriChangeFlg
        				|| element.m_bPPCGChangeFlg) {
        			m_ListDataModel.addRow(element);
        		}
        	} else if (selectedItemIndex == 2) {
        		if (element.m_nAttribute.intValue() == 2
        				|| element.m_bCreateFlag
        				|| element.m_bUpperChangeFlg 
        				|| element.m_IsChanged
        				|| element.bAttriChangeFlg
        				|| element.m_bPPCGChangeFlg) {
        			m_ListDataModel.addRow(element);
        		}
        	}
        }

        m_ListDataModel.completeSetting();
        m_tablePanel.completedTable();
        
		System.out.println("#### RJPPCPPCGRootElement::selectNode END   ####");
	}

	/**
	 * Appends one list element per child of rootElement to m_PPCGElements without clearing the
	 * list first, so each call adds a further set of rows.
	 */
	public void makeModel(RJHihTreeNode rootElement)
	{
		System.out.println("#### RJPPCPPCGRootElement::makeModel START ####");

		RJHihTimePair AP = supplier.getMonitoringInfo().getMonitoringTime();

		MonitorInfoCollection groupMonitorInfoCollection = null;
		// The monitoring query is sent only when a monitoring period is set and there are
		// children; otherwise every row gets a null ability.
		if(AP != null && rootElement.getChildCount() > 0)
		{
			// A single request carries every child's group name for the period taken from AP.
			ArgPPCGroupAbility arg = 
				new ArgPPCGroupAbility(2,
				AP.getFromTime(), AP.getToTime());
			for(Enumeration e = rootElement.children(); e.hasMoreElements();)
			{
				RJHihTreeNode next = (RJHihTreeNode) e.nextElement();
				RJPPCPPCGPpcGElement sPpcGroup = (RJPPCPPCGPpcGElement)next.getUserObject();
				arg.addGroupName(sPpcGroup.getName());
			}
			groupMonitorInfoCollection =
				(MonitorInfoCollection)supplier.getMonitorInfo(arg);
		}

		for(Enumeration e = rootElement.children(); e.hasMoreElements(); )
		{
			RJPPCPPCGPpcGElement sPpcGroup = (RJPPCPPCGPpcGElement)((RJHihTreeNode)e.nextElement()).getUserObject();

			PPCGroupAbility sPPCGAbility = null;
			if(groupMonitorInfoCollection != null)
			{
				// A probe holding only the group name is used to find the matching entry through
				// indexOf. A group with no entry keeps a null ability and is logged.
				PPCGroupAbility sgrogroupAbility = new PPCGroupAbility();
				sgrogroupAbility.setGroupName(sPpcGroup.getName());

				int idx = groupMonitorInfoCollection.indexOf(sgrogroupAbility);
				if(idx != -1)
				{
					sPPCGAbility = (PPCGroupAbility)groupMonitorInfoCollection.get(idx);
				}
				else
				{
					System.out.println("RJPPCPPCGRootElement:"
						+ "Matched Error Group Name = "
						+ sgrogroupAbility.getGroupName());
				}
			}

			PPCPriorityWWNInfo m_WWNAllData = null;
			PPCPriorityWWNOneInfo m_SingleWWNData = null;

			PPCGroupWWNInfo[] m_SingleGroupData = null;
			m_SingleGroupData = sPpcGroup.m_AllWWNResource.getElements();

			m_WWNAllData = m_DlgMainPanel.GetWWNControlData();
			PPCPriorityWWNOneInfo[] m_WWNNoGroupAll = null;

			// Only the group's first WWN is compared against the dialog's WWN control data. The
			// loop does not stop at a match, so when several entries compare equal, the last one
			// is used.
			if(m_WWNAllData != null && m_SingleGroupData.length > 0)
			{
				m_WWNNoGroupAll = m_WWNAllData.getElements();
				for(int i = 0 ; i < m_WWNNoGroupAll.length ; i++)
				{
					if(supplier.WWNComp(m_SingleGroupData[0].getWWNBytes(), 
						m_WWNNoGroupAll[i].getBytes()))
					{
						m_SingleWWNData = m_WWNNoGroupAll[i];
					}
				}
			}

			RJPPCSetGroupListElement m_sPPCSetGroupListElement = new 
				RJPPCSetGroupListElement(
				sPpcGroup.getName(),
				supplier,
				m_tablePanel);

			// Either argument may be null here, when no monitoring data or no WWN match was found.
			m_sPPCSetGroupListElement.collectUseRate(
				sPPCGAbility, m_SingleWWNData);

			m_PPCGElements.add(m_sPPCSetGroupListElement);
		}

		System.out.println("#### RJPPCPPCGRootElement::makeModel END   ####");
	}

	/**
	 * Returns true if the drag object is allowed to drop on the element.
	 * If this method returns false the drop operation is prohibited.
	 *
	 * @return boolean true:If the drop is allowed, false:If the drop is prohibited
	 */
	public boolean isAllowDrop() {
		// Dropping onto the root is never allowed.
		return false;
	}

	public void addSetGroupRow(
		String m_szPPCGroupName, 
		Long m_nMaximumIO, 
		Long m_nMaximumMB, 
		Long m_nAverageIO,  
		Long m_nAverageMB, 
		Integer m_nAttribute, 
		Long m_nUpperIO, 
		Long m_nUpperMB	)
	{
		RJPPCSetGroupListElement m_sPPCSetGroupListElement = new
			RJPPCSetGroupListElement(
			m_szPPCGroupName,
			supplier,
			m_tablePanel);

		m_sPPCSetGroupListElement.m_nMaximumIO = m_nMaximumIO;
		m_sPPCSetGroupListElement.m_nMaximumMB = m_nMaximumMB;
		m_sPPCSetGroupListElement.m_nAverageIO = m_nAverageIO;
		m_sPPCSetGroupListElement.m_nAverageMB = m_nAverageMB;
		m_sPPCSetGroupListElement.m_nAttribute = m_nAttribute;
		m_sPPCSetGroupListElement.m_nUpperIO = m_nUpperIO;
		m_sPPCSetGroupListElement.m_nUpperMB = m_nUpperMB;
		m_sPPCSetGroupListElement.m_szPPCGroupName = m_szPPCGroupName;
		// The create flag lets the new row pass both attribute filters in selectNode, whatever its
		// attribute.
		m_sPPCSetGroupListElement.m_bCreateFlag = true;

		m_PPCGElements.add(m_sPPCSetGroupListElement);
	}
	
	public void delSetGroupRow(String m_szPPCGroupName){
		if (m_PPCGElements != null) {
			int i = 0;
			while (i < m_PPCGElements.size()){
				RJPPCSetGroupListElement setgroupele = 
					(RJPPCSetGroupListElement)m_PPCGElements.get(i);
				if(setgroupele.getName().equals(m_szPPCGroupName))
				{
					// Stepping i back before the i++ below keeps the index on the element that
					// shifted into this slot, so adjacent duplicates are all removed. Example:
					// names [A, A, B], deleting A: remove at 0, i returns to 0, remove again,
					// leaving [B].
					m_PPCGElements.remove(i--);
				}				
				i++;
			}
		}
	}
	
	public void changeGroupName(String m_szPPCGroupName, 
		String m_szNewPPCGroupName){
		
		if (m_PPCGElements != null) {
			int i = 0;
			while (i < m_PPCGElements.size()){
				RJPPCSetGroupListElement setgroupele = 
					(RJPPCSetGroupListElement)m_PPCGElements.get(i);
				if(setgroupele.getName().equals(m_szPPCGroupName))
				{
					setgroupele.setName(m_szNewPPCGroupName);
					setgroupele.m_szPPCGroupName = m_szNewPPCGroupName;
					// Every element with the old name is renamed and flagged as changed, which
					// keeps it visible under both filters in selectNode.
					setgroupele.m_IsChanged = true;
				}				
				i++;
			}
		}
	}	
	
	public void changeGroupUpper(String m_szPPCGroupName, 
		 Long m_nIOPS,
		 Long m_nMBPS)
	{
		
		if (m_PPCGElements != null) {
			int i = 0;
			while (i < m_PPCGElements.size()){
				RJPPCSetGroupListElement setgroupele = 
					(RJPPCSetGroupListElement)m_PPCGElements.get(i);
				if(setgroupele.getName().equals(m_szPPCGroupName))
				{
					setgroupele.m_nUpperIO = m_nIOPS;
					setgroupele.m_nUpperMB = m_nMBPS;
					setgroupele.m_bUpperChangeFlg = true;
				}				
				i++;
			}
		}
	}
	
	public void changeGroupAttri(String m_szPPCGroupName, 
		 int m_nAttr)
	{
		
		if (m_PPCGElements != null) {
			int i = 0;
			while (i < m_PPCGElements.size()){
				RJPPCSetGroupListElement setgroupele = 
					(RJPPCSetGroupListElement)m_PPCGElements.get(i);
				if(setgroupele.getName().equals(m_szPPCGroupName))
				{
					// Attribute 1 also clears both upper limits, so afterwards getUpperValue
					// returns 0 and getIOMB returns 1 for that group.
					setgroupele.m_nAttribute = new Integer(m_nAttr);
					if(m_nAttr == 1)
					{
						setgroupele.m_nUpperIO = null;
						setgroupele.m_nUpperMB = null;
					}
					setgroupele.bAttriChangeFlg = true;
				}				
				i++;
			}
		}
	}

	Integer getAttribute(String groupName)
	{
		RJPPCSetGroupListElement setgroupele = getSteListElement(groupName);
		if(setgroupele != null)
		{
			return setgroupele.m_nAttribute;
		}
		return null;
	}


	/**
	 * Type 1 reads the IOPS upper limit and any other type reads the MB limit. Returns 0 when the
	 * group is absent or the chosen limit is null.
	 */
	public long getUpperValue(int type, String m_szPPCGroupName){		
		RJPPCSetGroupListElement setgroupele = 
			getSteListElement(m_szPPCGroupName);
		long result = 0;

		if(setgroupele != null){
			if (type == 1)
			{
				if (setgroupele.m_nUpperIO != null)
					result = (long)setgroupele.m_nUpperIO;
			}
			else
			{
				if (setgroupele.m_nUpperMB != null)
					result = (long)setgroupele.m_nUpperMB;
			}
		} 
		return result;
	}
	
	/**
	 * Returns 2 when the MB upper limit is set, and 1 otherwise, including when the group is
	 * missing. The MB check wins when both limits are set: IO 100 with MB 50 gives 2.
	 */
	public int getIOMB(String m_szPPCGroupName){
		RJPPCSetGroupListElement setgroupele = 
			getSteListElement(m_szPPCGroupName);
		int result = 1;

		if(setgroupele != null){
			if (setgroupele.m_nUpperIO != null)
					result = 1;
			if (setgroupele.m_nUpperMB != null)
					result = 2;
		}
		return result;
	}
	
	/**
	 * Linear search by name that returns the first match, or null when none matches. Every
	 * element's getName() must be non-null, since equals is called on it.
	 */
	public RJPPCSetGroupListElement getSteListElement(String m_szPPCGroupName){
		if (m_PPCGElements != null) {		
			int i = 0;
			while (i < m_PPCGElements.size()){
				RJPPCSetGroupListElement setgroupele = 
					(RJPPCSetGroupListElement)m_PPCGElements.get(i);				
				if(setgroupele.getName().equals(m_szPPCGroupName))
				{
					return setgroupele;
				}				
				i++;
			}
		}
		return null;
		
	}
		
}
