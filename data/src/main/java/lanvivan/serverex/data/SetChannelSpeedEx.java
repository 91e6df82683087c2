/*
 * Serializable pair of ints: a channel speed value and a port ID.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetChannelSpeedEx implements Serializable {

	public int nChannelSpeed;
	public int nPortID;
}
