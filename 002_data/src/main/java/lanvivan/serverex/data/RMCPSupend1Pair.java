package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPSupend1Pair implements Serializable {

	public int Async;
	public int CUNo;
	public int LDEVNo;
	public int Mode;
	public Object PLU;
	public int PairLDEVNo;
	public int Periodic;
	public Object SLU;
	public String SN;
	public int SSID;
}
