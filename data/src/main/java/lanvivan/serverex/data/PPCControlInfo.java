/*
 * Monitor info answer holding one control flag integer.
 */
package lanvivan.serverex.data;

public class PPCControlInfo extends MonitorInfo {

	public int controlFlag;

	public int getControlFlag() {
		return controlFlag;
	}
}
