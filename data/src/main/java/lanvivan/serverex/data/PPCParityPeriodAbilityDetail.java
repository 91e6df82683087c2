/*
 * Parity group period averages split by sequential, random and CFW access. It holds read and write
 * averages and hits, IO rates, back-transfer counts for CTD and DTC, and an overall transfer rate.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCParityPeriodAbilityDetail implements Serializable {

	public int nCFWReadAvr;
	public int nCFWReadHitAvr;
	public int nCFWWriteAvr;
	public int nCFWWriteHitAvr;
	public int nCTDBackTransfer;
	public int nIOCFWRateAvr;
	public int nIORndRateAvr;
	public int nIOSeqRateAvr;
	public int nRndDTCBackTransfer;
	public int nRndReadAvr;
	public int nRndReadHitAvr;
	public int nRndWriteAvr;
	public int nRndWriteHitAvr;
	public int nSeqDTCBackTransfer;
	public int nSeqReadAvr;
	public int nSeqReadHitAvr;
	public int nSeqWriteAvr;
	public int nSeqWriteHitAvr;
	public int nTransRate;
}
