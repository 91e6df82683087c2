package lanvivan.serverex.data;

public class RMCPgetAsyncTuning extends RMCPAsyncTuning {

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
