package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class HIHsmDKA_SMUseRateArgInfo implements Serializable {

	public int count;

	public int getCount() {
		return count;
	}
}
