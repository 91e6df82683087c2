/*
 * Abstract base for a monitoring range. It holds the stored data range (start and end, with an
 * interval in minutes) and a displayed from/to window derived from that range. updateTime loads
 * the range from a MonMonitoringData. adjustTime then trims it to the last getDefaultTerm()
 * milliseconds and hands the result to setMonitoringTime, which copies the window and logs it
 * through the supplier. Subclasses supply the default term and range kind, and fill the
 * tick-spacing, mode and real-time fields that the getters expose. Date getters return clones, so
 * callers cannot change the stored values.
 */
package lanvivan.client.monitor.com;

import java.util.Date;

import lanvivan.serverex.data.MonMonitoringData;

abstract public class RJHihMonitoringTermInfo {
	/**
	 * Shared bracketed pattern, used only to build the log text in setMonitoringTime.
	 */
	private static final RJHihDateFormat timeFormat = new RJHihDateFormat("[yyyy/MM/dd HH:mm]");

	static public final int MODE_FROMTO = 0;
	static public final int MODE_REALTIME = 1;

	protected RJHihDataSupplier supplier;

	protected Date startTime = null;
	protected Date endTime = null;
	/**
	 * Sampling interval in minutes; -1 until it is set, and 0 after updateTime finds no data.
	 */
	protected int intervalTime = -1;

	protected boolean errorShow = false;

	/**
	 * Displayed window, held as private copies and changed only through setMonitoringTime.
	 */
	private Date fromTime = null;
	private Date toTime = null;

	protected int spinTickSpacing;
	protected int sliderTickSpacing;
	protected int labelTickSpacing;
	protected boolean realTimeEnabled = false;
	protected int mode;
	protected int realTimeInterval;
	protected Object[] realTimeItems;

	public RJHihMonitoringTermInfo(RJHihAbstractDataSupplier supplier) {
		// The cast means the argument must really be an RJHihDataSupplier; anything else throws
		// ClassCastException here.
		this.supplier = (RJHihDataSupplier)supplier;
	}

	public Date getStartTime() {
		Date r = null;
		if (this.startTime != null)
			r = (Date)this.startTime.clone();
		return r;
	}
	public Date getEndTime() {
		Date r = null;
		if (this.endTime != null)
			r = (Date)this.endTime.clone();
		return r;
	}
	public int getIntervalTime() {
		return intervalTime;
	}

	public void setMonitoringTime(Date fromTime, Date toTime) {
		this.fromTime = null;
		String fromStr = null;
		if (fromTime != null) {
			this.fromTime = (Date)fromTime.clone();
			fromStr = timeFormat.format(fromTime);
		}

		this.toTime = null;
		String toStr = null;
		if (toTime != null) {
			this.toTime = (Date)toTime.clone();
			toStr = timeFormat.format(toTime);
		}

		// The log prefix is the simple class name, so each subclass is identified; a missing time
		// is logged as "null", since StringBuffer appends a null String that way.
		String key = this.getClass().getName();
		key = key.substring(key.lastIndexOf('.') + 1);
		StringBuffer log = new StringBuffer( key);
		log.append( ": ");
		log.append( fromStr);
		log.append( " - ");
		log.append( toStr);
		supplier.putLog( "[Monitor]", "[Display Time]", log.toString());
	}
	public void setMonitoringTime( RJHihTimePair timePair) {
		setMonitoringTime( timePair.getFromTime(), timePair.getToTime());
	}
	public RJHihTimePair getMonitoringTime() {
		RJHihTimePair r = null;
		// A pair is built only when both ends are set; otherwise callers get null.
		if ((fromTime != null) && (toTime != null))
			r = new RJHihTimePair( fromTime, toTime, intervalTime);
		return r;
	}
	public boolean isErrorShow() {
		return errorShow;
	}
	public void setErrorShow(boolean errorShow) {
		this.errorShow = errorShow;
	}
	public Date getFromTime() {
		Date r = null;
		if (this.fromTime != null)
			r = (Date)this.fromTime.clone();
		return r;
	}
	public Date getToTime() {
		Date r = null;
		if (this.toTime != null)
			r = (Date)this.toTime.clone();
		return r;
	}
	public int getSpinTickSpacing() {
		return spinTickSpacing;
	}
	public int getSliderTickSpacing() {
		return sliderTickSpacing;
	}
	public int getLabelTickSpacing() {
		return labelTickSpacing;
	}
	public boolean isRealTimeEnabled() {
		return realTimeEnabled;
	}
	public int getMode() {
		return mode;
	}
	public void setMode(int mode) {
		this.mode = mode;
	}
	public int getRealTimeInterval() {
		return realTimeInterval;
	}
	public void setRealTimeInterval(int realTimeInterval) {
		this.realTimeInterval = realTimeInterval;
	}
	public Object[] getRealTimeItems() {
		return realTimeItems;
	}
	public abstract long getDefaultTerm();
	public abstract int getRangeKind();
	protected void adjustTime(long t) {
		final Date startTime;
		final Date endTime;
		// If either end of the data range is missing, the displayed window is cleared as well.
		if ((this.startTime == null) || (this.endTime == null)) {
			startTime = null;
			endTime = null;
		} else {
			endTime = this.endTime;
			// The window ends at the range end and reaches back t milliseconds, but never before
			// the range start. With start 10:00, end 12:00 and t of 1,800,000 the window starts at
			// 11:30; with t of three hours it starts at 10:00.
			startTime = new Date( Math.max( this.startTime.getTime(), endTime.getTime() - t));
		}
		setMonitoringTime( startTime, endTime);
	}

	public void updateTime( MonMonitoringData monMonitoringData) {
		// The fields are reset first, so null or non-existent data leaves an empty range and
		// interval 0 instead of stale values.
		startTime = null;
		endTime = null;
		intervalTime = 0;
		if (monMonitoringData != null) {
			if (monMonitoringData.isExist()) {
				startTime = monMonitoringData.getStartDate();
				endTime = monMonitoringData.getEndDate();
				// The source interval is in seconds, and integer division gives whole minutes: 900
				// becomes 15, and 90 becomes 1.
				intervalTime = monMonitoringData.getInterval() / RJHihMonitoringTermInfo.SEC_MINUTE;
			}
		}
		adjustTime( getDefaultTerm());
		setErrorShow( false);
	}

	static public final int SEC_MINUTE = 60;
	static public final int MINUTE_DAY = 60 * 24;
	static public final int MINUTE15   = 15;
	static public final int MINUTE1    =  1;
}
