/*
 * Average, minimum and maximum IO and MB per second for one WWN, with the same fields as
 * PPCgetNonPPCGroupWWNAbility.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCgetPPCGroupWWNAbility implements Serializable {

	public byte[] bWWN;
	public int nIOPerSecondAvr;
	public int nIOPerSecondMax;
	public int nIOPerSecondMin;
	public int nMBPerSecondAvr;
	public int nMBPerSecondMax;
	public int nMBPerSecondMin;
}
