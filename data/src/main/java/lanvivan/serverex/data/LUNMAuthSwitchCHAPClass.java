/*
 * Serializable triple of port ID, host group ID and an int switch value.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMAuthSwitchCHAPClass implements Serializable {

	public int nPortID;
	public int nHostgroupID;
	public int nUserAuthentSwitch;
}
