/*
 * Stand-in for the commercial JClass chart library, which no registry serves: only the members
 * that the client calls, drawing its data simply (see JCChart).
 */
package com.klg.jclass.chart;

/** Pie chart settings; the first slice starts at startAngle degrees. */
public class JCPieChartFormat {
	private double startAngle = 90.0;
	private int sortOrder;
	private int thresholdMethod;
	private double thresholdValue;

	public double getStartAngle() { return startAngle; }
	public void setStartAngle(double angle) { startAngle = angle; }
	public void setSortOrder(int order) { sortOrder = order; }
	public void setThresholdMethod(int method) { thresholdMethod = method; }
	public void setThresholdValue(double value) { thresholdValue = value; }
}
