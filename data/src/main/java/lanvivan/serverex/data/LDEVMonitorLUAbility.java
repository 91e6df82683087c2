/*
 * Serializable set of per-array and total long counters for one location keyed by portID,
 * hostGroupID and lun, which setLU assigns together. Unlike the LDEV and PG classes it does not
 * extend LDEVAbilityBase and carries its own smaller set of counters plus two maximum totals.
 * equals and hashCode read only the three key fields, so instances with the same key match as map
 * keys or set members whatever their counters hold.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LDEVMonitorLUAbility implements Serializable {

	public long[] backTransCtoD;
	public long[] backTransDtoCRnd;
	public long[] backTransDtoCSeq;
	public long[] IOPerSec;
	public long[] IORateRnd;
	public long[] IORateSeq;
	public int portID;
	public long[] readHitRnd;
	public long[] readHitSeq;
	public long[] readRnd;
	public long[] readSeq;
	public long totalIOPerS;
	public long totalMaxIOPerSec;
	public long totalMaxTransRate;
	public long totalResponseTime;
	public long totalTransRate;
	public long[] transRate;
	public long[] writeHitRnd;
	public long[] writeHitSeq;
	public long[] writeRnd;
	public long[] writeSeq;
	public int hostGroupID;
	public int lun;

	/**
	 * Returns false for null and for unrelated types, since instanceof is false for both.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof LDEVMonitorLUAbility)) {
			return false;
		}
		LDEVMonitorLUAbility other = (LDEVMonitorLUAbility) obj;
		return portID == other.portID
			&& hostGroupID == other.hostGroupID
			&& lun == other.lun;
	}

	public long[] getBackTransCtoD() {
		return backTransCtoD;
	}

	public long[] getBackTransDtoCRnd() {
		return backTransDtoCRnd;
	}

	public long[] getBackTransDtoCSeq() {
		return backTransDtoCSeq;
	}

	public long[] getIOPerSec() {
		return IOPerSec;
	}

	public long[] getIORateRnd() {
		return IORateRnd;
	}

	public long[] getIORateSeq() {
		return IORateSeq;
	}

	public int getPortID() {
		return portID;
	}

	public long[] getReadHitRnd() {
		return readHitRnd;
	}

	public long[] getReadHitSeq() {
		return readHitSeq;
	}

	public long[] getReadRnd() {
		return readRnd;
	}

	public long[] getReadSeq() {
		return readSeq;
	}

	public long getTotalIOPerS() {
		return totalIOPerS;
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

	public long getTotalTransRate() {
		return totalTransRate;
	}

	public long[] getTransRate() {
		return transRate;
	}

	public long[] getWriteHitRnd() {
		return writeHitRnd;
	}

	public long[] getWriteHitSeq() {
		return writeHitSeq;
	}

	public long[] getWriteRnd() {
		return writeRnd;
	}

	public long[] getWriteSeq() {
		return writeSeq;
	}

	/**
	 * portID and hostGroupID share the multiplier 31: portID 1, hostGroupID 2, lun 3 gives 31+62+3
	 * = 96, the same as portID 2, hostGroupID 1; equals still tells those apart.
	 */
	public int hashCode() {
		return portID * 31 + hostGroupID * 31 + lun;
	}

	public void setLU(int portID, int hostGroupID, int lun) {
		this.portID = portID;
		this.hostGroupID = hostGroupID;
		this.lun = lun;
	}
}
