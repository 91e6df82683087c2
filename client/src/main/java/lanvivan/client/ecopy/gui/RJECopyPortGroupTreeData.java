/*
 * Flattens the port group data from the shared data control into an ordered array of tree items
 * for RJECopyPortGroupTreePanel.makeTree. Each group yields one item carrying only its group ID,
 * followed by one item per port carrying both the group ID and the port ID.
 */
package lanvivan.client.ecopy.gui;

import java.util.Vector;

import lanvivan.client.ecopy.dctl.RJECopyDataControl;
import lanvivan.client.ecopy.dctl.RJECopyIndex;
import lanvivan.client.ecopy.dctl.RJECopyPort;
import lanvivan.client.ecopy.dctl.RJECopyPortGroup;

public class RJECopyPortGroupTreeData extends RJECopyAbsTreeData
{
	public RJECopyPortGroupTreeData(Object data)
	{
		super(data);
	}
	
	public RJECopyBaseTreeItem[] getTreeItem()
	{
		RJECopyDataControl clsECopyDataCtl = RJECopyDefine.getECopyDataCtl();
		Vector vTree = new Vector();

		// Reads group indices 0 through 128, 129 groups in all, and adds an item for each even
		// when it has no entries.
		for (int i = 0; i<129; i++) {
			RJECopyPortGroup clsPortGroup = clsECopyDataCtl.getPortGroup(i);
			int iID = clsPortGroup.getId();
			String group_name = clsPortGroup.getName();
			
			RJECopyBaseTreeItem clsTreeItem = new RJECopyPortGroupTreeItem(group_name);
			clsTreeItem.setPortGroupID(iID);
			vTree.addElement(clsTreeItem);
			
			RJECopyIndex [] aIndexs = clsPortGroup.getEntryList();
			if ( aIndexs != null && aIndexs.length != 0 ){
				int top_pid = -1;
				for( int j=0; j<aIndexs.length; j++){
					RJECopyPort clsPort=clsECopyDataCtl.getPortInfo( aIndexs[j] );
					int pid = clsPort.getPid();
					String pname = clsPort.getName();

					// Adds a port only when its pid differs from the entry before it, so only
					// adjacent repeats are merged: pids 3,3,5,3 give items 3, 5, 3.
					if (top_pid != pid) {
						clsTreeItem = new RJECopyPortGroupTreeItem( pname );
						clsTreeItem.setPortGroupID(iID);
						clsTreeItem.setPortID(pid);
						vTree.addElement(clsTreeItem);
					}
					top_pid = pid;
				}
			}
		}
		
		int iSize = vTree.size();
		
		// The array is typed as RJECopyPortGroupTreeItem, which is the only item type added to
		// vTree.
		RJECopyPortGroupTreeItem[] aclsTreeItem = new RJECopyPortGroupTreeItem[iSize];
		
		for(int i=0;i<iSize;i++){
			aclsTreeItem[i] = (RJECopyPortGroupTreeItem) vTree.get(i);
		}
		
		return aclsTreeItem;
	}
}
