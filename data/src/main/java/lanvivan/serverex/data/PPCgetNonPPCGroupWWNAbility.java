/*
 * Average, minimum and maximum IO per second and MB per second for one WWN.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCgetNonPPCGroupWWNAbility implements Serializable {

	public byte[] bWWN;
	public int nIOPerSecondAvr;
	public int nIOPerSecondMax;
	public int nIOPerSecondMin;
	public int nMBPerSecondAvr;
	public int nMBPerSecondMax;
	public int nMBPerSecondMin;
}
