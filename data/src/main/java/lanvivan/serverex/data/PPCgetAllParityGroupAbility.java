/*
 * Parity group performance figures held as boxed Integers, so any field may be null.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCgetAllParityGroupAbility implements Serializable {

	public Integer nCTDTransRate;
	public Integer nIORate;
	public Integer nMBPerSecondTransRate;
	public Integer nReadHit;
	public Integer nReadIORate;
	public Integer nWriteHit;
	public Integer nWriteIORate;
}
