/*
 * Value of a monitoring term: from and to times, either of which may be null, and the gathering
 * interval; equals and hashCode compare all three.
 */
package lanvivan.client.monitor.com;

import java.util.Date;

/**
 * A monitoring term: from and to times and the gathering interval in minutes.
 */
public class RJHihTimePair
{
	private Date fromTime;
	private Date toTime;
	private int intervalTime;

	public RJHihTimePair(Date fromTime, Date toTime, int intervalTime) {
		this.fromTime = fromTime;
		this.toTime = toTime;
		this.intervalTime = intervalTime;
	}

	public Date getFromTime() { return fromTime; }
	public Date getToTime() { return toTime; }
	public int getIntervalTime() { return intervalTime; }

	/**
	 * A null time matches only a null time, so two terms with both times null and the same
	 * interval are equal.
	 */
	public boolean equals(RJHihTimePair pair) {
		return pair != null && intervalTime == pair.intervalTime
			&& (fromTime == null ? pair.fromTime == null : fromTime.equals(pair.fromTime))
			&& (toTime == null ? pair.toTime == null : toTime.equals(pair.toTime));
	}

	public boolean equals(Object obj) {
		return (obj instanceof RJHihTimePair) && equals((RJHihTimePair)obj);
	}

	/**
	 * A null time adds 0, so a term with both times null and interval 15 hashes to 15, and equal
	 * terms always hash alike.
	 */
	public int hashCode() {
		return (fromTime == null ? 0 : fromTime.hashCode()) ^ (toTime == null ? 0 : toTime.hashCode()) ^ intervalTime;
	}

	public String toString() {
		return "" + fromTime + " - " + toTime + " (" + intervalTime + ")";
	}
}
