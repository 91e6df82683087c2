/*
 * Priority settings of one port: config flag, control mode, priority mode and upper threshold.
 * Identity is portID, and equals and hashCode ignore every other field. This lets
 * PPCPriorityPortInfo.indexOf find an entry from a key filled only through setPortID.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCPriorityPortOneInfo implements Serializable {

	public int configFlag;
	public int controlMode;
	public int portID;
	public int priorityMode;
	public int thresholdUpper;

	public boolean equals(Object obj) {
		if (!(obj instanceof PPCPriorityPortOneInfo)) {
			return false;
		}
		PPCPriorityPortOneInfo other = (PPCPriorityPortOneInfo) obj;
		return portID == other.portID;
	}

	public int getConfigFlag() {
		return configFlag;
	}

	public int getControlMode() {
		return controlMode;
	}

	public int getPortID() {
		return portID;
	}

	public int getPriorityMode() {
		return priorityMode;
	}

	public int getThresholdUpper() {
		return thresholdUpper;
	}

	public int hashCode() {
		return portID;
	}

	public void setPortID(int value) {
		portID = value;
	}
}
