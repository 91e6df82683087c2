/*
 * Serializable system settings: two ints plus the Option and FuncSW arrays.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPSystemSetting implements Serializable {

	public int MaxInitCopy;
	public int PathBlockadeWatch;
	public int[] Option;
	public int[] FuncSW;
}
