package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class HIHsmCSW_CacheUseRateArgInfo implements Serializable {

	public int count;

	public int getCount() {
		return count;
	}
}
