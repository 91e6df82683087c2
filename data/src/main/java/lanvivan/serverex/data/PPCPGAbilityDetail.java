/*
 * Parity group performance figures: total, read and write IO rates, read and write hits, and
 * transfer rates.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCPGAbilityDetail implements Serializable {

	public int nCTDTransRate;
	public int nIORate;
	public int nMBPerSecondTransRate;
	public int nReadHit;
	public int nReadIORate;
	public int nWriteHit;
	public int nWriteIORate;
}
