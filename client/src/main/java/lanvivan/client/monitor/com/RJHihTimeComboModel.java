/*
 * Drives three linked combo boxes (day, hour and minute) for picking a time cTime that stays
 * within sTime to eTime. Each box model holds no items; its getSize asks the parent to work out
 * the count and the first item's time (sDay, sHour, sMinute), and getElementAt formats that first
 * time plus index steps. A user pick travels from the box to its model to selectedItemChanged,
 * which parses the three selections into cTime and pushes cTime plus one step to a partner as its
 * new start. Code calls setSelectedItemX instead, which suppresses that callback. The day and hour
 * boxes must exist before init or setTime, because setTime dereferences them without checks.
 */
package lanvivan.client.monitor.com;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import lanvivan.client.com.RJComStdKeySelection;

public class RJHihTimeComboModel
{
	/**
	 * HOUR1 and DAY1 are milliseconds per hour and per day; TIME is minus nine hours in
	 * milliseconds and seeds sHour and sMinute.
	 */
	private static final long HOUR1   =      60 *      60 * 1000;
	private static final long DAY1    =  24 * 60 * 60 * 1000;
	private static final long TIME    = - 9 * 60 * 60 * 1000;
	/**
	 * MIN and MINUTE belong to each instance, so init sets the minute step of this instance
	 * only.
	 */
	private              int  MIN     = 1;
	/**
	 * MINUTE is the step in milliseconds (MINUTE1 times MIN) that selectedItemChanged adds before
	 * passing a start time to the partner; it stays 0 until init runs.
	 */
	private static       int  MINUTE1 = 60 * 1000;
	private              int  MINUTE  = 0;

	/**
	 * One calendar is shared by every size, element and selection method; each sets its time
	 * before reading fields from it.
	 */
	private GregorianCalendar  calendar =  new GregorianCalendar(RJHihDef.tz);
	private RJHihDateFormat   yyyyMMddHHmmformat =  new RJHihDateFormat("yyyy/MM/dd HH:mm");
	private RJHihDateFormat   yyyyMMddformat =  new RJHihDateFormat("yyyy/MM/dd");
	private RJHihDateFormat   HHformat = new RJHihDateFormat("HH");
	private RJHihDateFormat   mmformat =  new RJHihDateFormat("mm");

	public  static final int  FROM = 0;
	public  static final int  TO   = 1;
	/**
	 * TYPE_SHORT makes filter drop the date part; TYPE_SHORT and TYPE_SHORTX keep setTime from
	 * writing the day box; TYPE_OTHER switches to the two-day handling below.
	 */
	private              int  type = FROM;

	private Date cTime  = null;
	private Date sTime  = null;
	private Date eTime;

	//
	//	Day ComboBox
	//
	private DayComboModel dModel = null;
	private DayComboBox   dComboBox = null;

	private Date sDay;
	/**
	 * Counts days from sTime's day to eTime's day inclusive and makes sTime the first item; with
	 * any bound unset it returns 90 and items start at the epoch. Days are compared by day of year
	 * only.
	 */
	public int getSizeDay() {
		sDay = new Date(0);
		int dayc = 90, cDate, sDate, day, dayStart, dayEnd;

		if ( (sTime == null) || (eTime == null) || (cTime == null) ) {
			return dayc;
		}
		calendar.setTime(cTime);

		calendar.setTime(sTime);
		dayStart = calendar.get(calendar.DAY_OF_YEAR);
		day = 365;
		if (calendar.isLeapYear(calendar.get(Calendar.YEAR))) { day = 366; }

		calendar.setTime(eTime);
        dayEnd = calendar.get(calendar.DAY_OF_YEAR);
		dayc = dayEnd - dayStart + 1;

		//	FROM AND TO
		if( (type == TYPE_OTHER) && ((sTime.getTime() - eTime.getTime()) >= 0) ) {
			//	FROM day != TO day
				dayc = 2;
		}


		sDay.setTime(sTime.getTime());
		// Example across the year end: start day 360 of a 365-day year and end day 3 give 3-360+1
		// = -356, so the count becomes (365-360)+3+1 = 9 days.
		if (dayc < 0) {
			// range crosses the end of the year
			dayc = (day - dayStart) + dayEnd + 1;
		}

		return dayc;
	}
	/**
	 * Depends on getSizeDay having set sDay; returns that day plus index days as yyyy/MM/dd.
	 */
	public Object getElementAtDay(int index) {
		calendar.setTime(sDay);
		calendar.add(calendar.DAY_OF_MONTH, index);
		return yyyyMMddformat.format(calendar.getTime());
	}

	/**
	 * Item list computed by the parent on each call; nothing is stored in the DefaultComboBoxModel
	 * except the selection.
	 */
	static class DayComboModel extends DefaultComboBoxModel {
		private RJHihTimeComboModel parent = null;
		private boolean  skipFlag = false;
		private int      preSize = 0;

		DayComboModel(RJHihTimeComboModel parent) {
			this.parent = parent;
		}

		public int getSize() {
			// When the count changes, the current item is set to null and then back, so a change
			// event fires even though the value is the same; skipFlag keeps this from reaching the
			// parent.
			int nowSize = parent.getSizeDay();
			if (preSize != nowSize) {
				preSize = nowSize;
				Object obj = getSelectedItem();
				if ( !skipFlag ) {
					setSelectedItemX(null);
					setSelectedItemX(obj);
				}
			}
			return nowSize;
		}
		public Object getElementAt(int index) { return parent.getElementAtDay(index); }
		public void   selectedItemChanged()   { if (!skipFlag) { parent.selectedItemChanged(); } }
		/**
		 * Selects without notifying the parent, which keeps setTime from calling back into
		 * selectedItemChanged.
		 */
		public void   setSelectedItemX(Object obj) {
			skipFlag = true;
			super.setSelectedItem(obj);
			skipFlag = false;
		}
	} // class

	/**
	 * Passes the box's selection notifications on to its model, which calls the parent only when
	 * the selection was not set through setSelectedItemX.
	 */
	static class DayComboBox extends JComboBox {
		DayComboBox(ComboBoxModel aModel) {
			super(aModel);
		}
		public void selectedItemChanged() {
			super.selectedItemChanged();
			((DayComboModel)getModel()).selectedItemChanged();
		}
	} // class



	//
	//	Hour ComboBox
	//
	private HourComboModel hModel = null;
	private HourComboBox   hComboBox = null;

	private Date sHour;
	/**
	 * Example: with cTime and sTime both on the start day at 14:00 the count is 24-14 = 10 (14 to
	 * 23). If eTime is 18:00 the same day, 24-18-1 = 5 is taken off, leaving 14 to 18. On eTime's
	 * day after an earlier start, the count is eTime's hour + 1 from the unshifted sHour.
	 * TYPE_OTHER always offers 24 hours from sTime.
	 */
	public int getSizeHour() {
		sHour = new Date(TIME);
		int houc = 24, eDate, cDate, sDate, hou, houStart, houEnd;

		if (    (sTime == null) || (eTime == null) || (cTime == null)    )
				return houc;
		calendar.setTime(eTime);
        houEnd = calendar.get(calendar.DAY_OF_YEAR);

		calendar.setTime(cTime);
        cDate = calendar.get(calendar.DAY_OF_YEAR);

		calendar.setTime(sTime);
        sDate = calendar.get(calendar.DAY_OF_YEAR);

       if (cDate == sDate)    {
		    sHour.setTime(sTime.getTime());
            houc -= calendar.get(calendar.HOUR_OF_DAY);
        }

        if  (cDate == houEnd)    {
			calendar.setTime(eTime);

			if (sDate != houEnd) houc = calendar.get(calendar.HOUR_OF_DAY) + 1;
			if (sDate == houEnd) houc -= 24 - calendar.get(calendar.HOUR_OF_DAY) - 1;
        }

		//	FROM AND TO
		if( type == TYPE_OTHER ) {
			//	FROM day != TO day
			sHour.setTime(sTime.getTime());
			houc = 24;
		}

		return houc;
	}
	/**
	 * Returns sHour plus index hours as HH, using the start set by the last getSizeHour.
	 */
	public Object getElementAtHour(int index) {
		calendar.setTime(sHour);
		calendar.add(calendar.HOUR_OF_DAY, index);
		return HHformat.format(calendar.getTime());
	}

	/**
	 * Same lazy pattern as DayComboModel, with sizes and items from the hour methods.
	 */
	static class HourComboModel extends DefaultComboBoxModel {
		private RJHihTimeComboModel  parent = null;
		private boolean  skipFlag = false;
		private int      preSize = 0;

		HourComboModel(RJHihTimeComboModel parent) {
			this.parent = parent;
		}

		public int getSize() {
			int nowSize = parent.getSizeHour();
			if (preSize != nowSize) {
				preSize = nowSize;
				Object obj = getSelectedItem();
				if ( !skipFlag ) {
					setSelectedItemX(null);
					setSelectedItemX(obj);
				}
			}
			return nowSize;
		}
		public Object getElementAt(int index) { return parent.getElementAtHour(index); }
		public void   selectedItemChanged()   { if (!skipFlag) { parent.selectedItemChanged(); } }
		public void   setSelectedItemX(Object obj) {
			skipFlag = true;
			super.setSelectedItem(obj);
			skipFlag = false;
		}
	} // class

	/**
	 * Forwards selection notifications to HourComboModel like DayComboBox.
	 */
	static class HourComboBox extends JComboBox {
		HourComboBox(ComboBoxModel aModel) {
			super(aModel);
		}
		public void selectedItemChanged() {
			super.selectedItemChanged();
			((HourComboModel)getModel()).selectedItemChanged();
		}
	} // class



	//
	//	Minute ComboBox
	//
	private MinuteComboModel mModel = null;
	private MinuteComboBox   mComboBox = null;

	private Date sMinute;
	/**
	 * Example with MIN 5: a full hour gives 60/5 = 12 items. If cTime is in sTime's hour (hours
	 * counted as epoch milliseconds / HOUR1) on the same day, with sTime at :20, 20/5 = 4 is
	 * removed, leaving 8 (20 to 55) starting at sTime. If eTime is :40 in that hour, 12-8-1 = 3
	 * more go, leaving 20 to 40.
	 */
	public int getSizeMinute() {
		sMinute = new Date(TIME);
		int minc = 60 / MIN, eDate, cDate, sDate, min, minStart, minEnd;

		if (    (sTime == null) || (eTime == null) || (cTime == null)    ) {
				return minc;
		}

		calendar.setTime(eTime);
        minEnd = calendar.get(calendar.DAY_OF_YEAR);

		calendar.setTime(cTime);
        cDate = calendar.get(calendar.DAY_OF_YEAR);

		calendar.setTime(sTime);
        sDate = calendar.get(calendar.DAY_OF_YEAR);

        if (cTime.getTime() / HOUR1 == sTime.getTime() / HOUR1)    {
			sMinute.setTime(sTime.getTime());
            if (cDate == sDate) {
				minc -= calendar.get(calendar.MINUTE) / MIN;
            }
        }

        if (cTime.getTime() / HOUR1 == eTime.getTime() / HOUR1)    {
            calendar.setTime(eTime);
            if (cDate == minEnd) { minc -= (60/MIN) - (calendar.get(calendar.MINUTE) / MIN) - 1; }
        }

		return minc;
	}
	/**
	 * Returns sMinute plus index times MIN minutes as mm.
	 */
	public Object getElementAtMinute(int index) {
		calendar.setTime(sMinute);
		calendar.add(calendar.MINUTE, index * MIN );
		return mmformat.format(calendar.getTime());
	}

	/**
	 * Same lazy pattern as DayComboModel, using the minute methods.
	 */
	static class MinuteComboModel extends DefaultComboBoxModel {
		private RJHihTimeComboModel  parent = null;
		private boolean  skipFlag = false;
		private int      preSize = 0;

		MinuteComboModel(RJHihTimeComboModel parent) {
			this.parent = parent;
		}

		public int getSize() {
			int nowSize = parent.getSizeMinute();
			if (preSize != nowSize) {
				preSize = nowSize;
				Object obj = getSelectedItem();
				if ( !skipFlag ) {
					setSelectedItemX(null);
					setSelectedItemX(obj);
				}
			}
			return nowSize;
		}
		public Object getElementAt(int index) { return parent.getElementAtMinute(index); }
		public void   selectedItemChanged()   { if (!skipFlag) { parent.selectedItemChanged(); } }
		public void   setSelectedItemX(Object obj) {
			skipFlag = true;
			super.setSelectedItem(obj);
			skipFlag = false;
		}
	} // class

	/**
	 * Forwards selection notifications to MinuteComboModel like DayComboBox.
	 */
	static class MinuteComboBox extends JComboBox {
		MinuteComboBox(ComboBoxModel aModel) {
			super(aModel);
		}
		public void selectedItemChanged() {
			super.selectedItemChanged();
			((MinuteComboModel)getModel()).selectedItemChanged();
		}
	} // class

//***********************************************************************************
//
//	コンストラクタ メソッド
//
//***********************************************************************************
	public  static final int TYPE_FULL  = 0;
	public  static final int TYPE_SHORT = 1;
	public  static final int TYPE_OTHER = 2;
	public  static final int TYPE_SHORTX= 4;

	private RJHihTimeComboModel partner = null;

	public RJHihTimeComboModel()
	{
		this(TYPE_FULL, null);
	}

	public RJHihTimeComboModel(RJHihTimeComboModel partner)
	{
		this(TYPE_FULL, partner);
	}

	public RJHihTimeComboModel(int aType)
	{
		this(aType, null);
	}

	/**
	 * A partner receives this model's time plus one step as its start whenever the user changes a
	 * selection here.
	 */
	public RJHihTimeComboModel(int aType, RJHihTimeComboModel partner)
	{
		type = aType;
		setPartner(partner);
	}

	/**
	 * The dates are cloned because filter changes the Date it gets, leaving the caller's objects
	 * untouched; setTime then places the current time at start, clamped to the range.
	 */
	public void init(Date start, Date end, int minute) {
		sTime = filter((Date)start.clone());
		eTime = filter((Date)end.clone());
		MIN    = minute;
		MINUTE = MINUTE1 * minute;
		setTime(start);

	}
	/**
	 * For TYPE_SHORT keeps only the milliseconds within a day, so 1.5 days in milliseconds becomes
	 * 12 hours.
	 */
	private Date filter(Date o) {
		if (type == TYPE_SHORT) {
			o.setTime(o.getTime() % DAY1);
		}
		return o;
	}

	//***********************************************************************************

	public void   setPartner(RJHihTimeComboModel aArg)  {
		partner = aArg;
	}

	//***********************************************************************************

	public JComboBox getDayComboBox() {
		// Each call builds a new model and box; the parent keeps only the latest ones, as do the
		// hour and minute getters.
		dModel = new DayComboModel(this);
		dComboBox = new DayComboBox(dModel);
		return dComboBox;
	}

	public JComboBox getHourComboBox() {
		hModel = new HourComboModel(this);
		hComboBox = new HourComboBox(hModel);
		hComboBox.setKeySelectionManager(new RJComStdKeySelection());
		return hComboBox;
	}

	public JComboBox getMinuteComboBox() {
		mModel = new MinuteComboModel(this);
		mComboBox = new MinuteComboBox(mModel);
		return mComboBox;
	}

	//***********************************************************************************

	public void selectedItemChanged() {
		String day, hour, minute;
		day = "1970/01/01";
		hour = "00";
		minute = "00";
		if ( (dModel != null) && (dModel.getSelectedItem() != null) ) day = (String)dModel.getSelectedItem();
		if ( (hModel != null) && (hModel.getSelectedItem() != null) ) hour = (String)hModel.getSelectedItem();
		if ( (mModel != null) && (mModel.getSelectedItem() != null) ) minute = (String)mModel.getSelectedItem();

		try {
			setTime(yyyyMMddHHmmformat.parse(day + " " + hour + ":" + minute));
		} catch (Exception e) {
		}
		if (partner != null) partner.setSTime(new Date(cTime.getTime() + MINUTE));
	}

	//***********************************************************************************

	public Date getTime()
	{
		return cTime;
	}
	public void setTime(Date aArg)
	{
		cTime = filter((Date)aArg.clone());
		calendar.setTime(cTime);
		int hour = 0;
		// Reads the hour box's selection as it stands before the models are updated below.
		Object selected = hComboBox.getSelectedItem();
		if (selected != null) hour = Integer.parseInt(selected.toString());
		// H is the selected hour minus its index; for TYPE_OTHER a list starting at 22 with index
		// 3 showing 01 gives 1-3 = -2, so the second day is chosen, while H >= 0 chooses the
		// first.
		int H = hour - hComboBox.getSelectedIndex();
		if ((H < 0) && (type == TYPE_OTHER) && (dComboBox.getItemCount() > 1)) {
			dComboBox.setSelectedIndex(1);
		} else if ((H >= 0) && (type == TYPE_OTHER)) {
			dComboBox.setSelectedIndex(0);
		}

		// Clamps cTime into sTime to eTime before it is shown.
		if (cTime.compareTo(sTime) < 0) {
			cTime.setTime(sTime.getTime());
		}
		if (cTime.compareTo(eTime) > 0) {
			cTime.setTime(eTime.getTime());
		}

		// Writes the day, hour and minute without calling back to the parent; the day and minute
		// models are expected to exist whenever the hour model does.
		if (hModel != null) {
			if ( (type != TYPE_SHORT) && (type != TYPE_SHORTX) ) {
				dModel.setSelectedItemX(yyyyMMddformat.format(cTime));
			}
			hModel.setSelectedItemX(HHformat.format(cTime));
			mModel.setSelectedItemX(mmformat.format(cTime));
		}
	}

	public Date getSTime()
	{
		return sTime;
	}
	/**
	 * Moves the current time up when the new start passes it; setETime does the same downward for
	 * the end.
	 */
	public void setSTime(Date aArg)
	{
		sTime = filter((Date)aArg.clone());
		if ( sTime.compareTo(cTime) > 0 ) {
			setTime(sTime);
		}
	}
	public Date getETime()
	{
		return eTime;
	}
	public void setETime(Date aArg)
	{
		eTime = filter((Date)aArg.clone());
		if ( eTime.compareTo(cTime) < 0 ) {
			setTime(eTime);
		}
	}
}
