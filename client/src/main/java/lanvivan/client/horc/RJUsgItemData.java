package lanvivan.client.horc;

import lanvivan.serverex.data.RMCPgetLogDataEx;
import lanvivan.serverex.data.RMCPgetUsageInfEx;

/**
 * Samples of one small chart of the usage monitor: for each of the USG_MAX_ITEM items the last
 * values read, oldest first, at most maxData of them. The newest sample was taken at prevDate
 * (seconds) and the samples are rate minutes apart.
 */
public class RJUsgItemData implements RJUsgMacro {
	RJRmcpGuide RJHorcGuide;
	int maxData;
	int size = 0;
	int rate = 0;
	long prevDate = 0;
	long startDate = 0;
	long[][] logData;

	public RJUsgItemData(RJRmcpDataControl dc, int maxData) {
		RJHorcGuide = dc.getRmcpGuide();
		this.maxData = maxData;
		createLogData(maxData);
	}

	public void createLogData(int count) {
		maxData = count;
		logData = new long[USG_MAX_ITEM][count];
		size = 0;
	}

	public void clearLogData() {
		size = 0;
		prevDate = 0;
		startDate = 0;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	/**
	 * Sets the number of samples held, never more than maxData.
	 */
	public void setNewSize(int size) {
		this.size = Math.min(size, maxData);
	}

	public int getMaxData() {
		return maxData;
	}

	public void setRate(int rate) {
		this.rate = rate;
	}

	public void setPrevDate(int date) {
		prevDate = date;
	}

	public void setStartDate(int date) {
		startDate = date;
	}

	/**
	 * Time of the oldest sample held, in seconds.
	 */
	public long getStartDate() {
		return startDate;
	}

	/**
	 * True when a read taken at dateValue is newer than the last sample.
	 */
	public boolean isDifferenceUpdate(int dateValue) {
		return dateValue != prevDate;
	}

	/**
	 * Adds the newest values of a read taken at dateValue; a missing read (null) adds zeros. When
	 * maxData samples are held the oldest one is dropped.
	 */
	public void setLogData(RMCPgetLogDataEx log, int dateValue, int rate) {
		if (size == maxData) {
			for (int item = 0; item < USG_MAX_ITEM; item++) {
				System.arraycopy(logData[item], 1, logData[item], 0, maxData - 1);
			}
			size--;
		}
		RMCPgetUsageInfEx inf = (log == null) ? null : log.UsageInf;
		for (int item = 0; item < USG_MAX_ITEM; item++) {
			logData[item][size] = (inf == null || inf.getPlotLength() == 0) ? 0
					: inf.getValue(item, inf.getPlotLength() - 1);
		}
		size++;
		setRate(rate);
		setPrevDate(dateValue);
		startDate = dateValue - (long) (size - 1) * rate * 60;
	}

	/**
	 * The values held of one item, oldest first.
	 */
	public long[] getLogData(int itemNo) {
		long[] values = new long[size];
		System.arraycopy(logData[itemNo], 0, values, 0, size);
		return values;
	}

	public String getLabel(int itemNo) {
		return RJHorcGuide.ItemShortName[itemNo];
	}

	/**
	 * The label of an item; while a chart is expanded, followed by its newest value.
	 */
	public String getValueAddedLabel(int itemNo, RJUsgChartState state) {
		String label = getLabel(itemNo);
		if (state.isExpandActive() && size > 1) {
			label = label + "   " + logData[itemNo][size - 1];
		}
		return label;
	}

	/**
	 * Adds a line with its label for each item chosen.
	 */
	public void addChartValues(RJUsgChartData cData, RJUsgChkData chkData, RJUsgChartState state) {
		for (int item = 0; item < USG_MAX_ITEM; item++) {
			if (chkData.isChecked(item) == 1) {
				cData.addLabel(getValueAddedLabel(item, state));
				cData.addChartValues(getLogData(item));
			}
		}
	}
}
