package lanvivan.serverex.data;

import java.util.Date;

import lanvivan.serverex.arg.monitor.MonArg;

/**
 * Usage monitor data of one kind over a time term.
 */
public abstract class MonTerm extends MonArg {

	public Date startTime;
	public Date endTime;

	protected MonTerm(Date startTime, Date endTime) {
		this.startTime = startTime;
		this.endTime = endTime;
	}

	/** The kind of data, named by the argument class: "HRCLU", "HURGrp" and so on. */
	public String getDataKind() {
		return getClass().getSimpleName().substring(3);
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}
}
