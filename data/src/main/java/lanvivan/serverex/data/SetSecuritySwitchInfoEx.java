/*
 * Serializable record of one port ID and its int nSwitchOnOff value.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetSecuritySwitchInfoEx implements Serializable {

	public int nPortID;
	public int nSwitchOnOff;
}
