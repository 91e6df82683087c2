/*
 * Serializable set of nine int tuning values. RMCPgetAsyncTuning extends it, and
 * RMCPChangeAsyncOption holds one.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPAsyncTuning implements Serializable {

	public int Compatible;
	public int SidefileAlloc;
	public int ThSfLimit1;
	public int ThSfLimit2;
	public int SfChkInterval;
	public int ThSfIncrease;
	public int ThSfDecrease;
	public int SleepTime1;
	public int SleepTime2;
}
