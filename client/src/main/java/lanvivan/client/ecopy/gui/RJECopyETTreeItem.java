/*
 * A tree item type for the ECOPY port tree that adds no state of its own, delegating construction,
 * initInstance and finalize to RJECopyBaseTreeItem.
 */
package lanvivan.client.ecopy.gui;

public class RJECopyETTreeItem extends RJECopyBaseTreeItem
{
	public					RJECopyETTreeItem( Object objUserValue )
	{
		super( objUserValue );
	}


	protected	void	initInstance()
	{
		super.initInstance();
	}


	protected void finalize()
		throws java.lang.Throwable
	{
		super.finalize();
	}
}
