/*
 * A tree node for one ExternalProduct whose children include external group nodes. A TreeMap keyed
 * by group number tracks those group children. insert uses the map to place each group child in
 * ascending group order, searchExternalGroupNode looks a group up by number, and remove(int) drops
 * the map entry so the map keeps pace with the children. The name and icons are fixed when the
 * node is built.
 */
package lanvivan.client.exdevice.luoperation;

import java.util.ArrayList;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.Icon;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

import lanvivan.client.exdevice.data.ExternalProduct;
import lanvivan.client.exdevice.icon.IconManager;

class DeviceDetailTreeNode extends ExternalDeviceTreeNode
{
	private String mstrNodeName;
	private Icon micoExpandedIcon;
	private Icon micoCollapsedIcon;

	private TreeMap mmapChildrenMap;

	/**
	 * Any user object other than an ExternalProduct is rejected with IllegalArgumentException. The
	 * display name is taken from its toString once, here.
	 */
	DeviceDetailTreeNode(Object userObject)
	{
		super();
		this.mmapChildrenMap = new TreeMap();

		if (userObject instanceof ExternalProduct)
		{
			this.mstrNodeName = userObject.toString();

			this.setUserObject(userObject);
			IconManager manager = IconManager.getInstance();
			this.micoExpandedIcon = manager
				.getIcon("ExternalDevice_Product.gif");
			this.micoCollapsedIcon = manager
				.getIcon("ExternalDevice_Product.gif");
		}
		else
		{
			throw new IllegalArgumentException("Need 'ExternalProduct' instance.");
		}
	}
	
	/**
	 * Returns null when no group child with this number has been inserted.
	 */
	public ExternalGroupTreeNode searchExternalGroupNode(int externalGroup)
	{
		Integer key = new Integer(externalGroup);
		return (ExternalGroupTreeNode) this.mmapChildrenMap.get(key);
	}


	public void insert(MutableTreeNode child, int index)
	{
		int actualIndex = index;

		// For group nodes the caller's index is ignored. A group child already under this node is
		// first removed so that it is not counted twice. Its position is then its rank among the
		// group numbers: with groups 1 and 5 present, inserting group 3 gives keys [1, 3, 5] and
		// index 1. Other children go at the index given.
		if (child instanceof ExternalGroupTreeNode)
		{
			int externalGroup =
				((ExternalGroupTreeNode) child).getExternalGroup();
			Integer key = new Integer(externalGroup);

			if (child.getParent() == this)
			{
				this.remove(child);
			}
			this.mmapChildrenMap.put(key, child);

			// group nodes are kept sorted by their external group number
			Set keySet = this.mmapChildrenMap.keySet();
			ArrayList keyList = new ArrayList(keySet);
			actualIndex = keyList.indexOf(key);
		}

		super.insert(child, actualIndex);
	}

	public Object clone()
	{
		DeviceDetailTreeNode cloned = (DeviceDetailTreeNode) super.clone();
		// The copy gets its own empty map, so that changes to one node's groups do not show in the
		// other.
		cloned.mmapChildrenMap = new TreeMap();
		return cloned;
	}

	public void remove(int index)
	{
		TreeNode child = this.getChildAt(index);
		// The map entry is dropped before the child goes, while getChildAt still finds it at this
		// index.
		if (child instanceof ExternalGroupTreeNode)
		{
			int externalGroup =
				((ExternalGroupTreeNode) child).getExternalGroup();
			Integer key = new Integer(externalGroup);
			this.mmapChildrenMap.remove(key);
		}

		super.remove(index);
	}


	public String getViewType()
	{
		return "DeviceDetail";
	}

	public Icon getExpandedViewIcon()
	{
		return this.micoExpandedIcon;
	}

	public Icon getCollapsedViewIcon()
	{
		return this.micoCollapsedIcon;
	}

	public String toString()
	{
		return this.mstrNodeName;
	}

	public boolean isLeaf()
	{
		return super.isLeaf();
	}

	public boolean isModified()
	{
		// Throws ClassCastException if the user object was replaced by something other than an
		// ExternalProduct.
		return ((ExternalProduct) this.getUserObject()).isModify();
	}
}
