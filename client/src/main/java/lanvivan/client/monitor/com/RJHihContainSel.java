/*
 * Lets a row element report and change its selection, as read by getSelectedElement.
 */
package lanvivan.client.monitor.com;

public interface RJHihContainSel {
	RJHihBoolIcon getSelection() ;
	void setSelection(boolean sel) ;
}
