/*
 * Priority settings for one WWN: config flag, control mode, priority mode and upper limit.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCWWNPriorityClass implements Serializable {

	public byte[] bWWN;
	public int nConfigFlag;
	public int nPPCControlMode;
	public int nPriorityMode;
	public int nUpper;
}
