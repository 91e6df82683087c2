/*
 * Tree model whose root children are rebuilt on an initialize status: one ControlUnitTreeNode for
 * each CU number from 0 up to and including the maximum, followed by reload. A maximum of 3 yields
 * four children. Other statuses are ignored.
 */
package lanvivan.client.exdevice.migration;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;

public class LDEVTreeModel extends DefaultTreeModel implements DataChangeObserver {

	public LDEVTreeModel(TreeNode rootNode) {
		super(rootNode);
	}
	
	public synchronized void updateData(DataChangeStable stable, Object updateReason) {
		
		if (updateReason instanceof MigrationInitializeStatus) {
			int iMaxCUNumber = ((MigrationInitializeStatus)updateReason).getMaxCUAddress();
			
			DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode)this.getRoot();
			rootNode.removeAllChildren();
			
			for (int i=0; i<=iMaxCUNumber; i++) {
				rootNode.add(new ControlUnitTreeNode(i));
			}
			
			this.reload(rootNode);
		}
	}

}
