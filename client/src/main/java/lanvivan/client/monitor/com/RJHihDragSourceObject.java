/*
 * Contract for tree node objects that can be dragged, cloned and serialized.
 */
package lanvivan.client.monitor.com;

import java.io.Serializable;

public interface RJHihDragSourceObject extends Cloneable, Serializable
//------------------------------------------------------------------------------------
{
	boolean isAllowDrag();
	Object clone();
}
