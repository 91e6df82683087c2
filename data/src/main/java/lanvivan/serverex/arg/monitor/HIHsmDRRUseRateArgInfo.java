package lanvivan.serverex.arg.monitor;

import java.util.Date;

/**
 * Use rates of DRRs; a DRR is set like a DKP, by cluster, DKA and number.
 */
public class HIHsmDRRUseRateArgInfo extends HIHsmDKPUseRateArgInfo {

	public HIHsmDRRUseRateArgInfo(int kind, Date startDate, Date endDate, int count) {
		super(kind, startDate, endDate, count);
	}

	public int getDrr(int index) {
		return dkp[index];
	}
}
