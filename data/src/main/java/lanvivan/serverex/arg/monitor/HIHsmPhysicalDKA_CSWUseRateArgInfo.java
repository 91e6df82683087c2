package lanvivan.serverex.arg.monitor;

import java.util.Date;

/**
 * The physical use rates of the same resources.
 */
public class HIHsmPhysicalDKA_CSWUseRateArgInfo extends HIHsmDKA_CSWUseRateArgInfo {

	public HIHsmPhysicalDKA_CSWUseRateArgInfo(int kind, Date startDate, Date endDate, int count) {
		super(kind, startDate, endDate, count);
	}
}
