/*
 * Serializable detail of one CTG: its number, status and timing values, and a PairDevBMP array. It
 * also holds its RCUin1CTG entries, with NumofRCU stored apart from that array.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPget1CTGDetail implements Serializable {

	public RMCPRCUin1CTG[] RCUin1CTG;
	public int App;
	public String CT;
	public int CTGNumber;
	public int CTValidity;
	public int CUType;
	public int CopyPending;
	public int ESCONorFIBRE;
	public int NumofRCU;
	public int[] PairDevBMP;
	public int RCUReady;
	public int Regist;
	public int SEQCHK;
	public int SfOverTime;
	public int ThSfLimitFlg;
	public int TimerType;
}
