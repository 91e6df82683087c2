package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPgetAllPair implements Serializable {

	public Object CUPairInfo;
	public String DateOfData;
}
