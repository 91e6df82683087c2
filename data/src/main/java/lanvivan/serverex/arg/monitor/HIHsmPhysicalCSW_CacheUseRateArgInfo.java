package lanvivan.serverex.arg.monitor;

import java.util.Date;

/**
 * The physical use rates of the same resources.
 */
public class HIHsmPhysicalCSW_CacheUseRateArgInfo extends HIHsmCSW_CacheUseRateArgInfo {

	public HIHsmPhysicalCSW_CacheUseRateArgInfo(int kind, Date startDate, Date endDate, int count) {
		super(kind, startDate, endDate, count);
	}
}
