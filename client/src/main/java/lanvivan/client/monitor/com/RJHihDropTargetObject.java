/*
 * Contract for objects that say whether a drop onto them is allowed.
 */
package lanvivan.client.monitor.com;

public interface RJHihDropTargetObject
//--------------------------------------------------------------------------------------
{
	boolean isAllowDrop();
}
