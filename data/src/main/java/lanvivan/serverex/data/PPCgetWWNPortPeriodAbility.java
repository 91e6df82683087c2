/*
 * Average, minimum and maximum IO per second and MB per second for one port ID.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCgetWWNPortPeriodAbility implements Serializable {

	public int nIOPerSecondAvr;
	public int nIOPerSecondMax;
	public int nIOPerSecondMin;
	public int nMBPerSecondAvr;
	public int nMBPerSecondMax;
	public int nMBPerSecondMin;
	public int nPortID;
}
