/*
 * Subject side of the data-change observer pair: observers are registered or removed one at a time
 * or all at once, and notifyObservers hands the given argument to them through
 * DataChangeObserver.updateData.
 */
package lanvivan.client.exdevice.event;

import lanvivan.client.exdevice.Stable;

public interface DataChangeStable extends Stable{
	public void addDataChangeObserver(DataChangeObserver dcoDataChangeObserver);
	public void removeDataChangeObserver(DataChangeObserver dcoDataChangeObserver);
	public void removeDataChangeObservers();
	public void notifyObservers(Object objEventArgument);
}
