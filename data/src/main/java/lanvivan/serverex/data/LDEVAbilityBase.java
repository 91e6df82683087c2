/*
 * Serializable base of per-array and total long counters that LDEVMonitorLDEVAbility and
 * LDEVMonitorPGAbility extend, each adding only a two-int key and one more total. Every getter
 * returns the stored field directly, so a caller that writes into a returned array changes this
 * object, and an array getter returns null until that field is assigned. Nothing here fixes array
 * lengths or ties a total to its array; whoever fills these public fields decides both.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * No equals or hashCode is declared here, so two base instances with equal counters are still
 * distinct; identity comes from the subclasses.
 */
public class LDEVAbilityBase implements Serializable {

	public long[] backTransCtoD;
	public long[] backTransDtoCRnd;
	public long[] backTransDtoCSeq;
	public long[] dataTransCtoD;
	public long[] IOPerSec;
	public long[] IORateCFW;
	public long[] IORateRnd;
	public long[] IORateSeq;
	public long[] readCFW;
	public long[] readHit;
	public long[] readHitCFW;
	public long[] readHitRnd;
	public long[] readHitSeq;
	public long[] readIOPerSec;
	public long[] readRnd;
	public long[] readSeq;
	/**
	 * Scalar totals sit beside the arrays and none is computed from them here, so keep both in
	 * step when filling an instance.
	 */
	public long totalBackTransCtoD;
	public long totalIOPerS;
	public long totalReadHit;
	public long totalReadIOPerS;
	public long totalResponseTime;
	public long totalTransRate;
	public long totalWriteHit;
	public long totalWriteIOPerS;
	public long[] transRate;
	public long[] writeCFW;
	public long[] writeHit;
	public long[] writeHitCFW;
	public long[] writeHitRnd;
	public long[] writeHitSeq;
	public long[] writeIOPerSec;
	public long[] writeRnd;
	public long[] writeSeq;

	public long[] getBackTransCtoD() {
		return backTransCtoD;
	}

	public long[] getBackTransDtoCRnd() {
		return backTransDtoCRnd;
	}

	public long[] getBackTransDtoCSeq() {
		return backTransDtoCSeq;
	}

	public long[] getDataTransCtoD() {
		return dataTransCtoD;
	}

	public long[] getIOPerSec() {
		return IOPerSec;
	}

	public long[] getIORateCFW() {
		return IORateCFW;
	}

	public long[] getIORateRnd() {
		return IORateRnd;
	}

	public long[] getIORateSeq() {
		return IORateSeq;
	}

	public long[] getReadCFW() {
		return readCFW;
	}

	public long[] getReadHit() {
		return readHit;
	}

	public long[] getReadHitCFW() {
		return readHitCFW;
	}

	public long[] getReadHitRnd() {
		return readHitRnd;
	}

	public long[] getReadHitSeq() {
		return readHitSeq;
	}

	public long[] getReadIOPerSec() {
		return readIOPerSec;
	}

	public long[] getReadRnd() {
		return readRnd;
	}

	public long[] getReadSeq() {
		return readSeq;
	}

	public long getTotalBackTransCtoD() {
		return totalBackTransCtoD;
	}

	public long getTotalIOPerS() {
		return totalIOPerS;
	}

	public long getTotalReadHit() {
		return totalReadHit;
	}

	public long getTotalReadIOPerS() {
		return totalReadIOPerS;
	}

	public long getTotalResponseTime() {
		return totalResponseTime;
	}

	public long getTotalTransRate() {
		return totalTransRate;
	}

	public long getTotalWriteHit() {
		return totalWriteHit;
	}

	public long getTotalWriteIOPerS() {
		return totalWriteIOPerS;
	}

	public long[] getTransRate() {
		return transRate;
	}

	public long[] getWriteCFW() {
		return writeCFW;
	}

	public long[] getWriteHit() {
		return writeHit;
	}

	public long[] getWriteHitCFW() {
		return writeHitCFW;
	}

	public long[] getWriteHitRnd() {
		return writeHitRnd;
	}

	public long[] getWriteHitSeq() {
		return writeHitSeq;
	}

	public long[] getWriteIOPerSec() {
		return writeIOPerSec;
	}

	public long[] getWriteRnd() {
		return writeRnd;
	}

	public long[] getWriteSeq() {
		return writeSeq;
	}
}
