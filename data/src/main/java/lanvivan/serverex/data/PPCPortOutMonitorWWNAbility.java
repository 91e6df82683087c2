/*
 * Figures for one port: average IO and transfer-rate arrays, totals and a total response time,
 * with no minimum or maximum arrays. Equality and hashing use portID only, so a key built with
 * setPortID locates the matching record.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCPortOutMonitorWWNAbility implements Serializable {

	public long[] avrIOPerSec;
	public long[] avrTransRate;
	public int portID;
	public long totalAvrIOPerSec;
	public long totalAvrTransRate;
	public long totalMaxIOPerSec;
	public long totalMaxTransRate;
	public long totalResponseTime;

	/**
	 * Only portID is compared, and the figure fields never affect equality.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof PPCPortOutMonitorWWNAbility)) {
			return false;
		}
		PPCPortOutMonitorWWNAbility other = (PPCPortOutMonitorWWNAbility) obj;
		return portID == other.portID;
	}

	public long[] getAvrIOPerSec() {
		return avrIOPerSec;
	}

	public long[] getAvrTransRate() {
		return avrTransRate;
	}

	public int getPortID() {
		return portID;
	}

	public long getTotalAvrIOPerSec() {
		return totalAvrIOPerSec;
	}

	public long getTotalAvrTransRate() {
		return totalAvrTransRate;
	}

	public long getTotalMaxIOPerSec() {
		return totalMaxIOPerSec;
	}

	public long getTotalMaxTransRate() {
		return totalMaxTransRate;
	}

	public long getTotalResponseTime() {
		return totalResponseTime;
	}

	public int hashCode() {
		return portID;
	}

	public void setPortID(int value) {
		portID = value;
	}
}
