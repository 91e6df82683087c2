/*
 * Priority mode of one port, set through the constructor or the setters. Because equals and
 * hashCode depend on portID only, two entries for the same port with different modes compare equal
 * and count as duplicates in a hash set.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCPortPriorityInfo implements Serializable {

	public int portID;
	public int priorityMode;

	public PPCPortPriorityInfo() {
	}

	public PPCPortPriorityInfo(int portID, int priorityMode) {
		this.portID = portID;
		this.priorityMode = priorityMode;
	}

	public boolean equals(Object obj) {
		if (!(obj instanceof PPCPortPriorityInfo)) {
			return false;
		}
		PPCPortPriorityInfo other = (PPCPortPriorityInfo) obj;
		return portID == other.portID;
	}

	public int getPortID() {
		return portID;
	}

	public int getPriorityMode() {
		return priorityMode;
	}

	public int hashCode() {
		return portID;
	}

	public void setPortID(int value) {
		portID = value;
	}

	public void setPriorityMode(int value) {
		priorityMode = value;
	}
}
