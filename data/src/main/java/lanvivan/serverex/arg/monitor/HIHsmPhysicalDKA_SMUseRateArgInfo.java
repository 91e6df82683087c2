package lanvivan.serverex.arg.monitor;

import java.util.Date;

/**
 * The physical use rates of the same resources.
 */
public class HIHsmPhysicalDKA_SMUseRateArgInfo extends HIHsmDKA_SMUseRateArgInfo {

	public HIHsmPhysicalDKA_SMUseRateArgInfo(int kind, Date startDate, Date endDate, int count) {
		super(kind, startDate, endDate, count);
	}
}
