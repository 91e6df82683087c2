package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPgetMRCUofCU implements Serializable {

	public int[] MCU;
	public int[] RCU;
}
