package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPgetUsageInfEx implements Serializable {

	public RMCPgetUsageInfEx(int count) {

	}
}
