/*
 * MonitorInfo subclass that adds an executeSwitch flag, read through getExecuteSwitch.
 */
package lanvivan.serverex.data;

public class HIHsmAutoPlanInfo extends MonitorInfo {

	public boolean executeSwitch;

	public boolean getExecuteSwitch() {
		return executeSwitch;
	}
}
