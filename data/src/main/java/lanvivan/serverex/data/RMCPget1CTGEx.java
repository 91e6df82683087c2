/*
 * Serializable summary of one CTG: Exist and Multiple values, a CLPR number, and the RCU given by
 * SN, SSID, CUFree and RCUID. It also carries status and timing values such as CopyPending,
 * RCUReady and TimerType.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPget1CTGEx implements Serializable {

	public int App;
	public int CLPR;
	public int CUFree;
	public int CUType;
	public int CopyPending;
	public int ESCONorFIBRE;
	public int Exist;
	public int Multiple;
	public int RCUID;
	public int RCUReady;
	public int Regist;
	public String SN;
	public int SSID;
	public int SfOverTime;
	public int ThSfLimitFlg;
	public int TimerType;
}
