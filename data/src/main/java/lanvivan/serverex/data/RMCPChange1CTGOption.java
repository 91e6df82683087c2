/*
 * Same seven int settings as RMCPAdd1CTG, declared separately for changing one CTG.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPChange1CTGOption implements Serializable {

	public int CopyPendingTime;
	public int CTGNo;
	public int Type;
	public int TimeoutWatch;
	public int RCUReadyTime;
	public int SfOverTime;
	public int ThSfLimitFlg;
}
