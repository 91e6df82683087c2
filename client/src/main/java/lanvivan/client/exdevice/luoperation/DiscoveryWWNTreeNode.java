/*
 * A tree node for one discovered ExternalDeviceWWN. It accepts only that type, takes its label
 * from the WWN's toString once at construction, uses one icon for both the expanded and collapsed
 * states, and reads the modified flag from the wrapped WWN.
 */
package lanvivan.client.exdevice.luoperation;

import javax.swing.Icon;

import lanvivan.client.exdevice.data.ExternalDeviceWWN;
import lanvivan.client.exdevice.icon.IconManager;

class DiscoveryWWNTreeNode extends ExternalDeviceTreeNode
{
	private String mstrWWNName;
	private Icon micoExpandedIcon;
	private Icon micoCollapsedIcon;

	DiscoveryWWNTreeNode(Object userObject)
	{
		super();

		if (userObject instanceof ExternalDeviceWWN)
		{
			this.mstrWWNName = userObject.toString();
			
			this.setUserObject(userObject);
			IconManager manager = IconManager.getInstance();
			this.micoExpandedIcon = manager
				.getIcon("ExternalDevice_DiscoveryWWN.gif");
			this.micoCollapsedIcon = manager
				.getIcon("ExternalDevice_DiscoveryWWN.gif");
		}
		else
		{
			throw new IllegalArgumentException("Need 'ExternalDeviceWWN' instance.");
		}
	}


	/**
	 * DetailTableColumnModel maps this view type to its WWN width preset.
	 */
	public String getViewType()
	{
		return "DiscoveryWWN";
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
		return this.mstrWWNName;
	}

	public boolean isLeaf()
	{
		return super.isLeaf();
	}

	public boolean isModified()
	{
		// Throws ClassCastException if the user object was later set to something other than an
		// ExternalDeviceWWN.
		return ((ExternalDeviceWWN) this.getUserObject()).isModify();
	}
}
