package lanvivan.serverex.arg.monitor;

import java.util.Date;

/**
 * Use rates of a kind of resource over a time range, for a number of resources set by index.
 */
public abstract class HIHsmUseRateRangeArgInfo extends MonArg {

	public int nKind;
	public Date startDate;
	public Date endDate;

	protected HIHsmUseRateRangeArgInfo(int kind, Date startDate, Date endDate) {
		this.nKind = kind;
		this.startDate = startDate;
		this.endDate = endDate;
	}

	public int getKind() {
		return nKind;
	}

	public Date getStartDate() {
		return startDate;
	}

	public Date getEndDate() {
		return endDate;
	}
}
