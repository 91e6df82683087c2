/*
 * Callback that a DataChangeStable invokes, passing itself and the event argument.
 */
package lanvivan.client.exdevice.event;

import lanvivan.client.exdevice.Observer;

public interface DataChangeObserver extends Observer{
	public void updateData(DataChangeStable dcsObserverTarget, Object objEventArgument);
}
