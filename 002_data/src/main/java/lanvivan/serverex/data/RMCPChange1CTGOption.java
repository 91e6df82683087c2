package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPChange1CTGOption implements Serializable {

	public int CopyPendingTime;
	public int CTGNo;
	public int Type;
	public int TimeoutWatch;
	public String RCUReadyTime;
	public String SfOverTime;
	public int ThSfLimitFlg;
}
