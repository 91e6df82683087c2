/*
 * Performance figures for one named group: arrays of average, minimum and maximum IO per second
 * and transfer rate, plus totals and a total response time. Identity rests on groupName alone.
 * Through equals and hashCode, a key object built with setGroupName finds the matching entry in a
 * list or hash set, whatever its figures.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCGroupAbility implements Serializable {

	public long[] avrIOPerSec;
	public long[] avrTransRate;
	public String groupName;
	public long[] maxIOPerSec;
	public long[] maxTransRate;
	public long[] minIOPerSec;
	public long[] minTransRate;
	public long totalAvrIOPerSec;
	public long totalAvrTransRate;
	public long totalMaxIOPerSec;
	public long totalMaxTransRate;
	public long totalResponseTime;

	/**
	 * Two objects are equal when their group names match, with two null names counting as a match.
	 * All figure fields are ignored.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof PPCGroupAbility)) {
			return false;
		}
		PPCGroupAbility other = (PPCGroupAbility) obj;
		return (groupName == null ? other.groupName == null : groupName.equals(other.groupName));
	}

	public long[] getAvrIOPerSec() {
		return avrIOPerSec;
	}

	public long[] getAvrTransRate() {
		return avrTransRate;
	}

	public String getGroupName() {
		return groupName;
	}

	public long[] getMaxIOPerSec() {
		return maxIOPerSec;
	}

	public long[] getMaxTransRate() {
		return maxTransRate;
	}

	public long[] getMinIOPerSec() {
		return minIOPerSec;
	}

	public long[] getMinTransRate() {
		return minTransRate;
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

	/**
	 * A null name hashes to 0, which keeps hashCode consistent with equals treating two nulls as
	 * equal.
	 */
	public int hashCode() {
		return (groupName == null ? 0 : groupName.hashCode());
	}

	public void setGroupName(String value) {
		groupName = value;
	}
}
