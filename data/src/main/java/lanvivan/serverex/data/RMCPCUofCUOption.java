/*
 * Cloneable, serializable set of three int options for one CU; its clone copies all three and
 * shares nothing, since there are no reference fields.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPCUofCUOption implements Serializable, Cloneable {

	public int SusScpTime;
	public int RCUServiceSim;
	public int HostSupport;

	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e);
		}
	}
}
