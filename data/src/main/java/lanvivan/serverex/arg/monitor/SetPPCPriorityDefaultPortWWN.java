/*
 * Carries one default priority value, set through setPriorityDefault or the public field.
 */
package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class SetPPCPriorityDefaultPortWWN implements Serializable {

	public int nPriorityDefault;

	public void setPriorityDefault(int priorityDefault) {
		this.nPriorityDefault = priorityDefault;
	}
}
