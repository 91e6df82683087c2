/*
 * Serializable pairing of a port ID with one int attribute value.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMgetAllPortAttribute implements Serializable {

	public int nPortAttribute;
	public int nPortID;
}
