package lanvivan.serverex.arg.monitor;

import java.util.Date;

/**
 * The physical use rates of the same resources.
 */
public class HIHsmPhysicalCHA_CSWUseRateArgInfo extends HIHsmCHA_CSWUseRateArgInfo {

	public HIHsmPhysicalCHA_CSWUseRateArgInfo(int kind, Date startDate, Date endDate, int count) {
		super(kind, startDate, endDate, count);
	}
}
