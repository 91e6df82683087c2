package lanvivan.serverex.data;

import java.io.Serializable;

public class LDEVMonitorPGAbility implements Serializable {

	public int backTransCtoD;
	public int backTransDtoCRnd;
	public int backTransDtoCSeq;
	public int DG;
	public int dataTransCtoD;
	public int IOPerSec;
	public int IORateCFW;
	public int IORateRnd;
	public int IORateSeq;
	public int PG;
	public int readCFW;
	public int readHit;
	public int readHitCFW;
	public int readHitRnd;
	public int readHitSeq;
	public int readIOPerSec;
	public int readRnd;
	public int readSeq;
	public long totalDataTransCtoD;
	public long totalIOPerS;
	public long totalReadHit;
	public long totalReadIOPerS;
	public long totalResponseTime;
	public long totalTransRate;
	public long totalWriteHit;
	public long totalWriteIOPerS;
	public int transRate;
	public int writeCFW;
	public int writeHit;
	public int writeHitCFW;
	public int writeHitRnd;
	public int writeHitSeq;
	public int writeIOPerSec;
	public int writeRnd;
	public int writeSeq;

	public boolean equals(Object obj) {
		if (!(obj instanceof LDEVMonitorPGAbility)) {
			return false;
		}
		LDEVMonitorPGAbility other = (LDEVMonitorPGAbility) obj;
		return DG == other.DG
			&& PG == other.PG;
	}

	public int getBackTransCtoD() {
		return backTransCtoD;
	}

	public int getBackTransDtoCRnd() {
		return backTransDtoCRnd;
	}

	public int getBackTransDtoCSeq() {
		return backTransDtoCSeq;
	}

	public int getDG() {
		return DG;
	}

	public int getDataTransCtoD() {
		return dataTransCtoD;
	}

	public int getIOPerSec() {
		return IOPerSec;
	}

	public int getIORateCFW() {
		return IORateCFW;
	}

	public int getIORateRnd() {
		return IORateRnd;
	}

	public int getIORateSeq() {
		return IORateSeq;
	}

	public int getPG() {
		return PG;
	}

	public int getReadCFW() {
		return readCFW;
	}

	public int getReadHit() {
		return readHit;
	}

	public int getReadHitCFW() {
		return readHitCFW;
	}

	public int getReadHitRnd() {
		return readHitRnd;
	}

	public int getReadHitSeq() {
		return readHitSeq;
	}

	public int getReadIOPerSec() {
		return readIOPerSec;
	}

	public int getReadRnd() {
		return readRnd;
	}

	public int getReadSeq() {
		return readSeq;
	}

	public long getTotalDataTransCtoD() {
		return totalDataTransCtoD;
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

	public int getTransRate() {
		return transRate;
	}

	public int getWriteCFW() {
		return writeCFW;
	}

	public int getWriteHit() {
		return writeHit;
	}

	public int getWriteHitCFW() {
		return writeHitCFW;
	}

	public int getWriteHitRnd() {
		return writeHitRnd;
	}

	public int getWriteHitSeq() {
		return writeHitSeq;
	}

	public int getWriteIOPerSec() {
		return writeIOPerSec;
	}

	public int getWriteRnd() {
		return writeRnd;
	}

	public int getWriteSeq() {
		return writeSeq;
	}

	public int hashCode() {
		return DG * 31 + PG;
	}

	public void setDG(int value) {
		DG = value;
	}

	public void setPG(int value) {
		PG = value;
	}
}
