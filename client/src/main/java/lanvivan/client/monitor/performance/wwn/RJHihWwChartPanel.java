/*
 * Chart panel for WWN performance that fills the y-axis combo with thirteen scale labels, chooses
 * the rate from a range id and supplies the axis titles. drawScale rebuilds both titles just
 * before the base class draws. The protected title getters return these cached strings, which are
 * null until the first drawScale.
 */
package lanvivan.client.monitor.performance.wwn;

import java.text.MessageFormat;

import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.performance.RJHihPerfChartAxisComboBox;
import lanvivan.client.monitor.performance.RJHihPerfChartPanel;

public class RJHihWwChartPanel
	extends RJHihPerfChartPanel
	implements RJHihDef {

	/**
	 * Plain holder of chart control values; the constructor never sets plotData, so it stays 0
	 * until assigned directly.
	 */
	public class RJHihChartCtrInfo {
		public long pattern = 0;
		public long range = 0;
		public long plotData = 0;
		public int flg = 0;
		public int scale = 0;
		public double width = 0;
		public RJHihChartCtrInfo(
			final long pattern,
			final int flg,
			final long range,
			final int scale,
			final double width) {
			this.pattern = pattern;
			this.flg = flg;
			this.range = range;
			this.scale = scale;
			this.width = width;
		}
		/**
		 * Returns this same instance, not a copy.
		 */
		public RJHihChartCtrInfo getTargetdata() {
			return this;
		}
		public long getPattern() {
			return pattern;
		}
		public int getFlg() {
			return flg;
		}
		public long getRange() {
			return range;
		}
		public int getScale() {
			return scale;
		}
		public double getWidth() {
			return width;
		}
	}

	private static final String[] AxisItems =
		{
			RJHihGuidance.text("WWN/AXISSCALE10"),
			RJHihGuidance.text("WWN/AXISSCALE20"),
			RJHihGuidance.text("WWN/AXISSCALE50"),
			RJHihGuidance.text("WWN/AXISSCALE100"),
			RJHihGuidance.text("WWN/AXISSCALE200"),
			RJHihGuidance.text("WWN/AXISSCALE500"),
			RJHihGuidance.text("WWN/AXISSCALE1000"),
			RJHihGuidance.text("WWN/AXISSCALE2000"),
			RJHihGuidance.text("WWN/AXISSCALE5000"),
			RJHihGuidance.text("WWN/AXISSCALE10000"),
			RJHihGuidance.text("WWN/AXISSCALE20000"),
			RJHihGuidance.text("WWN/AXISSCALE50000"),
			RJHihGuidance.text("WWN/AXISSCALE100000")};

	private String axisXTitle = null;//for locale
	private String axisYTitle = null;//for locale

	public RJHihWwChartPanel(RJHihPerfChartAxisComboBox box) {
		super.setAxisYComboBox(box);

		if (box != null) {
			box.setItems(AxisItems, this);
			// With thirteen labels and eleven visible rows, the popup scrolls to show the last
			// two.
			box.setMaximumRowCount(11);
		}
	}

	public void init(RJHihDataSupplier supplier) {
		super.init(supplier);
	}

	public void drawScale(RJHihChartData data) {
		axisXTitle = createXAxisTitle();
		axisYTitle = createYAxisTitle();
		super.drawScale(data);
	}

	/**
	 * The IOPS rate gives the IO label key and CHART_RATE_100KB gives the MB key; any other rate
	 * passes a null key to the text lookup.
	 */
	private String createYAxisTitle() {
		String titleKey = null;

		if (nSelectedRate == CHART_RATE_IOPS) {
			titleKey = "WWN/AXISSCALELABEL_IO";
		} else if (nSelectedRate == CHART_RATE_100KB) {
			titleKey = "WWN/AXISSCALELABEL_MB";
		}

		return RJHihGuidance.text(titleKey);
	}

	/**
	 * Formats the WWN/AXISXLABEL text with the interval time as argument {0}; for example, an
	 * interval of 60 fills that slot with "60".
	 */
	private String createXAxisTitle() {
		return new MessageFormat(
			RJHihGuidance.text("WWN/AXISXLABEL")).format(
			new String[] {
				String.valueOf(
					supplier.getMonitoringInfo().getIntervalTime())});
	}

	protected String getXAxisTitle(RJHihChartData data) {
		return axisXTitle;
	}

	protected String getYAxisTitle(RJHihChartData data) {
		return axisYTitle;
	}

	/**
	 * Range id 0 selects CHART_RATE_IOPS; every other id, including negative ones, selects
	 * CHART_RATE_100KB.
	 */
	public void setMonitoringRate(int nCheckedRangeId) {
		int nRate;
		if (nCheckedRangeId == 0)

			nRate = CHART_RATE_IOPS;
		else

			nRate = CHART_RATE_100KB;
		super.setSelectedRate(nRate);
	}
}
