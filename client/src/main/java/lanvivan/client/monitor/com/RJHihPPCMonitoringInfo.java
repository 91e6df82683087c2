/*
 * Monitoring info for the PPC data store period. init and updateTime both read a
 * PPCgetMonitorDataStorePeriod and parse its start and end date/time strings into the stored
 * range. Both pass the monitoring flag to setGatheringTime and set the displayed window to the
 * last few minutes of that range. init also fixes the tick spacings, the mode and the real-time
 * choices, while updateTime re-reads only the range. setRealTimeEnabled and getRealTimeItems tie
 * real-time use to a single flag.
 */
package lanvivan.client.monitor.com;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

import lanvivan.serverex.data.PPCgetMonitorDataStorePeriod;

public class RJHihPPCMonitoringInfo extends RJHihMonitoringInfo {

	public RJHihPPCMonitoringInfo( RJHihDataSupplier supplier) {
		super( RJHihDef.PpcMonitoringID, supplier);
	}

	/**
	 * The no-argument form reads the period from the supplier.
	 */
	public void init() { init( supplier.getUseRateInfoP());}

	public void init( Object obj){

		Date startTime = null;
		Date endTime = null;
		
		// A non-null argument of any other type raises ClassCastException.
		PPCgetMonitorDataStorePeriod useRateInfo = ((PPCgetMonitorDataStorePeriod)obj);
		if( useRateInfo != null) {
			RJHihDateFormat dFormat = new RJHihDateFormat( "yyyy/MM/dd HH:mm:ss");

			String	szDate;
			szDate = (new String(useRateInfo.strStartDate)).concat( " ").concat( useRateInfo.strStartTime);
			// Only the full 19-character form is parsed: 10 for the date, a space, then 8 for the
			// time. Any other length, or a parse error, leaves the time null.
			if( szDate.length() == 19) {
				try {
					startTime = dFormat.parse( szDate);
				} catch( ParseException e) {
				}
			}
			szDate = (new String(useRateInfo.strEndDate)).concat( " ").concat( useRateInfo.strEndTime);
			if( szDate.length() == 19) {
				try {
					endTime = dFormat.parse( szDate);
				} catch( ParseException e) {
				}
			}
			// Any non-zero flag enables gathering.
			boolean enable = ( useRateInfo.nMonitoringFlag == 0 ) ? false : true;
			int rDataGathInterval = 1;

			Date lastRealtimeDataCollectTime = null;
			try {
				lastRealtimeDataCollectTime = dFormat.parse( "2001/07/15 20:15:00");
			} catch( ParseException e) {
			}

			this.startTime = startTime;
			this.endTime = endTime;
			setGatheringTime( enable, lastRealtimeDataCollectTime, rDataGathInterval);

			Date fromTime = null;
			if( (startTime == null) || (endTime == null))
				fromTime = null;
			else
				fromTime = new Date( Math.max( startTime.getTime(), endTime.getTime() - ( 5 * 60 * 1000L)));

			setMonitoringTime( fromTime, endTime);
		}
		
		// These defaults are applied even when the period is null.
		super.spinTickSpacing  = 1;
		super.sliderTickSpacing= 1;
		super.labelTickSpacing = 1;
		super.realTimeEnabled = false;
		super.mode = RJHihMonitoringTermInfo.MODE_FROMTO;
		super.realTimeItems = new Object[] {
				new Integer( 5),
				new Integer( 90), };
		// An interval of 0 selects the five-minute window in updateTime.
		super.interval = 0;
	}

	public void setMonitoringSwitch( boolean switchState, Date gatheringInterval) {
		// Sends the switch state to the data control as 1 or 0.
		supplier.getDataControl().setMonitoringFlag( switchState ? 1 : 0);
	}

	// Placeholder format: both methods return null.
	public static class DateFormatP extends DateFormat {
		private final RJHihPPCMonitoringInfo owner;

		public DateFormatP( RJHihPPCMonitoringInfo owner) { this.owner = owner;}

		public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
			return null;
		}

		public java.util.Date  parse(java.lang.String text, java.text.ParsePosition pos) {
			return null;
		}
	}

	public void updateTime() {
		PPCgetMonitorDataStorePeriod useRateInfo = supplier.getUseRateInfoP();

		if( useRateInfo != null) {
			RJHihDateFormat dFormat = new RJHihDateFormat( "yyyy/MM/dd HH:mm:ss");

			Date startTime = null;
			Date endTime = null;

			String	szDate;
			szDate = (new String(useRateInfo.strStartDate)).concat( " ").concat( useRateInfo.strStartTime);
			if( szDate.length() == 19) {
				try {
					startTime = dFormat.parse( szDate);
				} catch( ParseException e) {
				}
			}
			szDate = (new String(useRateInfo.strEndDate)).concat( " ").concat( useRateInfo.strEndTime);
			if( szDate.length() == 19) {
				try {
					endTime = dFormat.parse( szDate);
				} catch( ParseException e) {
				}
			}
			boolean enable = ( useRateInfo.nMonitoringFlag == 0 ) ? false : true;
			int rDataGathInterval = 1;

			Date lastRealtimeDataCollectTime = null;
			try {
				lastRealtimeDataCollectTime = dFormat.parse( "2001/07/15 20:15:00");
			} catch( ParseException e) {
			}

			this.startTime = startTime;
			this.endTime = endTime;
			setGatheringTime( enable, lastRealtimeDataCollectTime, rDataGathInterval);

			Date fromTime = null;
			if( (startTime == null) || (endTime == null))
				fromTime = null;
			else
				if( this.interval == 0) {
					fromTime = new Date( Math.max( startTime.getTime(), endTime.getTime() - ( 5 * 60 * 1000L)));
				} else {
					fromTime = new Date( Math.max( startTime.getTime(), endTime.getTime() - ( 90 * 60 * 1000L)));
				}

			setMonitoringTime( fromTime, endTime);
		}
	}

	public void setRealTimeEnabled( boolean realTimeEnabled) {
		this.realTimeEnabled = realTimeEnabled;
		// Turning real time off forces from-to mode, so the mode never stays real-time while the
		// flag is off.
		if( ! this.realTimeEnabled)
			mode = RJHihMonitoringTermInfo.MODE_FROMTO;
	}

	public Object[] getRealTimeItems() {
		Object[] r = null;
		// Real-time items are hidden while real time is off.
		if( realTimeEnabled)
			r = realTimeItems;
		return r;
	}

}
