package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPgetAsyncTuning implements Serializable {

	public int Compatible;
	public int SfChkInterval;
	public int SidefileAlloc;
	public int SleepTime1;
	public int SleepTime2;
	public int ThSfDecrease;
	public int ThSfIncrease;
	public int ThSfLimit1;
	public int ThSfLimit2;
}
