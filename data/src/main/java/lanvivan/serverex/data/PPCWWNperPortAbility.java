/*
 * Performance figures for one WWN on one port: arrays of average, minimum and maximum IO per
 * second and transfer rate, plus totals and a total response time. Identity is the pair of portID
 * and WWN bytes, so the same WWN seen on two ports makes two distinct entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.Arrays;

import lanvivan.serverex.data.com.WWN;

public class PPCWWNperPortAbility implements Serializable {

	public long[] avrIOPerSec;
	public long[] avrTransRate;
	public long[] maxIOPerSec;
	public long[] maxTransRate;
	public long[] minIOPerSec;
	public long[] minTransRate;
	public int portID;
	public long totalAvrIOPerSec;
	public long totalAvrTransRate;
	public long totalMaxIOPerSec;
	public long totalMaxTransRate;
	public long totalResponseTime;
	public byte[] bWWN;

	/**
	 * Both the port ID and the WWN content must match, and the byte arrays compare by value
	 * through Arrays.equals.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof PPCWWNperPortAbility)) {
			return false;
		}
		PPCWWNperPortAbility other = (PPCWWNperPortAbility) obj;
		return portID == other.portID
			&& Arrays.equals(bWWN, other.bWWN);
	}

	public long[] getAvrIOPerSec() {
		return avrIOPerSec;
	}

	public long[] getAvrTransRate() {
		return avrTransRate;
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

	public WWN getWWN() {
		return new WWN(bWWN);
	}

	/**
	 * Combines the two parts as portID*31 plus Arrays.hashCode of the bytes. For example, port 2
	 * with a byte hash of 5 gives 67. A large sum wraps silently in int arithmetic.
	 */
	public int hashCode() {
		return portID * 31 + Arrays.hashCode(bWWN);
	}

	public void setPortID(int value) {
		portID = value;
	}

	public void setWWNBytes(byte[] wwn) {
		bWWN = wwn;
	}
}
