package lanvivan.serverex.arg.monitor;

import java.io.Serializable;
import java.util.Date;

public class HIHsmUseRateRangeArgInfo implements Serializable {

	public Date endDate;
	public int kind;
	public Date startDate;

	public Date getEndDate() {
		return endDate;
	}

	public int getKind() {
		return kind;
	}

	public Date getStartDate() {
		return startDate;
	}
}
