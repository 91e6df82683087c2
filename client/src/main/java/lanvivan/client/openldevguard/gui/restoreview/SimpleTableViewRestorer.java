package lanvivan.client.openldevguard.gui.restoreview;

import lanvivan.client.com.restoreview.DefaultTableViewRestorer;

/**
 * Keeps the selected rows of a table while its data is read anew, and selects them again.
 */
public class SimpleTableViewRestorer extends DefaultTableViewRestorer
{
	public SimpleTableViewRestorer()
	{
		super();
	}
}
