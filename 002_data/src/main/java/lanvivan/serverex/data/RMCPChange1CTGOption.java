package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPChange1CTGOption implements Serializable {

	public int CTGNo;
	public int Type;
	public String CopyPendingTime;
	public int TimeoutWatch;
	public String RCUReadyTime;
	public String SfOverTime;
	public int ThSfLimitFlg;
}
