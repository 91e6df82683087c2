/*
 * Stand-in for the commercial JClass chart library, which no registry serves: only the members
 * that the client calls, drawing its data simply (see JCChart).
 */
package com.klg.jclass.chart;

/** Data of a chart: series of x and y values. */
public interface ChartDataModel {
	public int getNumSeries();
	public double[] getXSeries(int series);
	public double[] getYSeries(int series);
}
