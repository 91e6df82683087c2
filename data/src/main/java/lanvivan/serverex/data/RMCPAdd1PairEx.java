/*
 * Serializable request for one pair. It holds the local CU and LDEV numbers and the pair LDEV. The
 * RCU is identified by SN, SSID, CU and controller IDs. It also carries the PLU and SLU addresses,
 * pair options and copy settings.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPAdd1PairEx implements Serializable {

	public int CUFree;
	public int CUNo;
	public int ControllerID;
	public int CopyExecution;
	public int DiffControl;
	public int HRCorHORC;
	public int LDEVNo;
	public RMCPHorcLU PLU;
	public int PairLDEVNo;
	public RMCP1PairOption PairOption;
	public int Priority;
	public int RCUID;
	public RMCPHorcLU SLU;
	public String SN;
	public int SSID;
	public int Tracks;
}
