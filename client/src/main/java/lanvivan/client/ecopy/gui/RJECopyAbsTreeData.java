package lanvivan.client.ecopy.gui;

/**
 * Subclasses supply the tree items; the constructor only stores the data object in the base class.
 */
public abstract class RJECopyAbsTreeData
	extends RJECopyBaseData
{
		//  public RJECopyAbsTreeData(Object data)
	public RJECopyAbsTreeData(Object data)
	{
		super(data);
	}

		//  public abstract RJECopyBaseTreeItem[] getTreeItem()
	public abstract RJECopyBaseTreeItem[] getTreeItem();
}
