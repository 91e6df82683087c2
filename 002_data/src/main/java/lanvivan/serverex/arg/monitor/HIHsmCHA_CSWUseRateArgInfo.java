package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class HIHsmCHA_CSWUseRateArgInfo implements Serializable {

	public int count;

	public int getCount() {
		return count;
	}
}
