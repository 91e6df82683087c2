/*
 * Abstract list model that subclasses must make refreshable, so RJDGDBaseList.refreshData can
 * reload it.
 */
package lanvivan.client.ldevguard.gui;

import javax.swing.AbstractListModel;

public abstract class
RJDGDBaseListModel
	extends AbstractListModel
	implements RJDGDDataRefresh
{
	private static final String CLASSNAME = "RJDGDBaseListModel";


	public RJDGDBaseListModel()
	{
	}


	abstract public void
	refreshData()
		throws RJDGDRefreshDataException;
}
