package lanvivan.serverex.arg.monitor;

import java.util.Date;

/**
 * The physical use rates of the same resources.
 */
public class HIHsmPhysicalLDEVUseRateArgInfo extends HIHsmLDEVUseRateArgInfo {

	public HIHsmPhysicalLDEVUseRateArgInfo(int kind, Date startDate, Date endDate, int count) {
		super(kind, startDate, endDate, count);
	}
}
