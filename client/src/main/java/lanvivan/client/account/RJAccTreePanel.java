/*
 * Shows the account tree, whose root element builds the user nodes and whose popup menus edit
 * them. It also gathers pending edits from the element tree into the supplier's apply data. init
 * must run before the popup or collect methods, since they read the supplier, and init also links
 * the user info panel back to this tree.
 */
package lanvivan.client.account;

import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.tree.TreePath;

import lanvivan.client.monitor.abs.RJHihContainMenu;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.abs.RJHihTreeNodeObject;
import lanvivan.client.pool.com.RJQsTreePanel;

public class RJAccTreePanel extends RJQsTreePanel
{
	private RJAccDataSupplier supplier = null;
	private RJAccUserInfoPanel userInfoPanel = null;

	public RJAccTreePanel()
	{
		super();
		// Registers this panel so that mousePressed and mouseReleased reach showPopupMenu.
		tree.addMouseListener(this);
	}

	protected void init(RJAccDataSupplier data, RJAccUserInfoPanel infoPanel)
	{
		supplier = data;
		super.setUserObject(data);
		userInfoPanel = infoPanel;
		userInfoPanel.setTreePanel(this);
	}

	protected void setRootObject()
	{
		setRootObject(new RJAccRootElement(this));
		rootNode.createChildren();
		expandRoot();
	}
	
	/**
	 * Clears and then sets the same path again, so the current node is selected afresh and its
	 * selection handling runs again.
	 */
	public void resetSelectionPath()
	{
		TreePath path = tree.getSelectionPath();
		if (path != null)
		{
			tree.clearSelection();
			tree.setSelectionPath(path);
		}
	}

	/**
	 * Both press and release are checked, because which of the two is the popup trigger depends on
	 * the platform.
	 */
	public void mousePressed(MouseEvent e)
	{
		showPopupMenu(e);
	}
	
	public void mouseReleased(MouseEvent e)
	{
		showPopupMenu(e);
	}
	
	private void showPopupMenu(MouseEvent e)
	{
		JPopupMenu menu = new JPopupMenu();
		// A menu appears only while the supplier allows modification, and the click first selects
		// the nearest row so the menu acts on that node.
		if ((menu.isPopupTrigger(e)) && (supplier.isModify()))
		{
			TreePath path = tree.getClosestPathForLocation(e.getX(), e.getY());
			tree.setSelectionPath(path);
			RJHihTreeNode node = (RJHihTreeNode)path.getLastPathComponent();
			RJHihTreeNodeObject object = (RJHihTreeNodeObject)node.getUserObject();
			// Only node objects that implement RJHihContainMenu offer a menu; other nodes ignore
			// the click.
			if (object instanceof RJHihContainMenu)
			{
				((RJHihContainMenu)object).showMenu(tree, e.getX(), e.getY(), treeModel, node);
			}
		}
	}
	
	public RJAccUserInfoPanel getUserInfoPanel()
	{
		return userInfoPanel;
	}
	
	public boolean chkSts()
	{
		// Asks the root element, which answers for its subtree, whether any edit is pending.
		return ((RJAccElement)rootNode.getUserObject()).chkSts(rootNode);
	}
	
	public RJAccApplyData collectApplyData()
	{
		RJAccApplyData applyData = supplier.getApplyData();
		// The supplier's apply data is cleared first, so the result reflects only the current tree
		// and not an earlier collection.
		applyData.clearAllApplyData();
		((RJAccElement)rootNode.getUserObject()).collectApplyData(rootNode);
		return applyData;
	}
	
	public RJAccApplyData collectUsrElement()
	{
		RJAccApplyData applyData = supplier.getApplyData();
		// Clears only the user element list and leaves any other collected apply data in place.
		applyData.clearUsrElements();
		((RJAccElement)rootNode.getUserObject()).collectUsrElement(rootNode);
		return applyData;
	}
}
