/*
 * Stand-in for the commercial JClass chart library, which no registry serves: only the members
 * that the client calls, drawing its data simply (see JCChart).
 */
package com.klg.jclass.chart;

/** Chart data with series and point labels. */
public interface LabelledChartDataModel {
	public String[] getSeriesLabels();
	public String[] getPointLabels();
	public String getDataSourceName();
}
