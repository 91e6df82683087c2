package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class HIHsmDKPUseRateArgInfo implements Serializable {

	public int count;

	public int getCount() {
		return count;
	}
}
