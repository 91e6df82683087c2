/*
 * Contract for views that reload their data and report failure with RJDGDRefreshDataException.
 */
package lanvivan.client.ldevguard.gui;

public interface RJDGDDataRefresh {
	
	void refreshData() throws RJDGDRefreshDataException;
	
}
