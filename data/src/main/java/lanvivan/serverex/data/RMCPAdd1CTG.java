/*
 * Serializable settings for one CTG to add: its number and type, four timing values and
 * ThSfLimitFlg.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPAdd1CTG implements Serializable {

	public int CopyPendingTime;
	public int CTGNo;
	public int Type;
	public int SfOverTime;
	public int ThSfLimitFlg;
	public int TimeoutWatch;
	public int RCUReadyTime;
}
