/*
 * Serializable port ID with its channel speed int; the parent class adds nothing.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMgetAllPortInfoSx extends LUNMgetAllPortInfoSxPartial implements Serializable {

	public int nDKCChannelSpeed;
	public int nPortID;
}
