/*
 * Root of the account tree. When asked for children, it adds one user-group folder per SLPR entry
 * from the supplier, in list order, and has each new folder create its own children right away.
 */
package lanvivan.client.account;

import java.util.ArrayList;
import java.util.Iterator;

import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.serverex.data.PRMSLPRName;

/**
 * アカウントツリーの根。SLPR ごとのユーザグループ(RJAccUserFolderElement)を子に持つ。
 */
public class RJAccRootElement extends RJAccElement {

	public RJAccRootElement(RJAccTreePanel treePanel) {
		super("Account", treePanel);
		setTreePanel(treePanel);
	}

	public void createChildren(RJHihTreeManager manager, RJHihTreeNode node) {
		// supplier is inherited; each list entry is a PRMSLPRName giving the folder's id and name.
		ArrayList slpr = supplier.getSlprNameArrayList();
		Iterator it = slpr.iterator();
		while (it.hasNext()) {
			PRMSLPRName name = (PRMSLPRName) it.next();
			RJAccUserFolderElement folder = new RJAccUserFolderElement(name.nID, name.strName, treePanel);
			// createChildren is called on the object returned by addObject, so each folder's
			// children are created while the root's children are being added.
			manager.addObject(node, folder).createChildren();
		}
	}
}
