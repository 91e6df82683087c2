package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPDeleteCTGEx implements Serializable {

	public int[] CTGNo;
	public int NumofCTG;
	public int Option;
}
