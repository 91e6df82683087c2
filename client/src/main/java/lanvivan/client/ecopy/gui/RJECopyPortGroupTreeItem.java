/*
 * Gives port group tree items their own type over RJECopyBaseTreeItem.
 */
package lanvivan.client.ecopy.gui;

public class RJECopyPortGroupTreeItem extends RJECopyBaseTreeItem
{
	public RJECopyPortGroupTreeItem(Object data)
	{
		super(data);
	}
}
