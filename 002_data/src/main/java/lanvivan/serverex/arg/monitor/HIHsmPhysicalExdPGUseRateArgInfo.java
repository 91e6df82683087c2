package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class HIHsmPhysicalExdPGUseRateArgInfo implements Serializable {

	public int count;

	public int getCount() {
		return count;
	}
}
