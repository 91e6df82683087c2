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
	public Object PLU;
	public int PairLDEVNo;
	public Object PairOption;
	public int Priority;
	public int RCUID;
	public Object SLU;
	public int SN;
	public int SSID;
	public int Tracks;
}
