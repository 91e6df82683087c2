package lanvivan.serverex.arg.monitor;

import java.util.Date;

/**
 * The physical use rates of the same resources.
 */
public class HIHsmPhysicalCHA_SMUseRateArgInfo extends HIHsmCHA_SMUseRateArgInfo {

	public HIHsmPhysicalCHA_SMUseRateArgInfo(int kind, Date startDate, Date endDate, int count) {
		super(kind, startDate, endDate, count);
	}
}
