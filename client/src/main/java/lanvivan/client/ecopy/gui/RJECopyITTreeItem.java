/*
 * Tree item type used by the IT tree panel and its data, adding nothing beyond the base item and
 * its key constructor.
 */
package lanvivan.client.ecopy.gui;

public class RJECopyITTreeItem	extends RJECopyBaseTreeItem
{
	public RJECopyITTreeItem( Object clsKey )
	{
		super( clsKey );
	}

	protected void initInstance()
	{
		super.initInstance();
	}

	protected void finalize() throws Throwable
	{
		super.finalize();
	}
}
