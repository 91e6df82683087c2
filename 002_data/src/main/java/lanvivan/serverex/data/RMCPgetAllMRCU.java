package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPgetAllMRCU implements Serializable {

	public Object CUPath;
	public Object FreeCUPath;
}
