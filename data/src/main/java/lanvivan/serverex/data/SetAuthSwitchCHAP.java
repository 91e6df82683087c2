/*
 * Serializable holder for an array of LUNMAuthSwitchCHAPClass entries, with no behavior.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetAuthSwitchCHAP implements Serializable {

	public LUNMAuthSwitchCHAPClass[] authSwitch;
}
