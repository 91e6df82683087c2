package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class HIHsmPGUseRateAfterMigrateArgInfo implements Serializable {

	public int count;

	public int getCount() {
		return count;
	}
}
