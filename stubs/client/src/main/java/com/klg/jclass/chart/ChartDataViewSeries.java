/*
 * Stand-in for the commercial JClass chart library, which no registry serves: only the members
 * that the client calls, drawing its data simply (see JCChart).
 */
package com.klg.jclass.chart;

/** One series of a data view, with its style. */
public class ChartDataViewSeries {
	private JCChartStyle style;

	public ChartDataViewSeries(JCChartStyle style) {
		this.style = style;
	}

	public JCChartStyle getStyle() {
		return style;
	}
}
