/*
 * Stand-in for the commercial JClass chart library, which no registry serves: only the members
 * that the client calls, drawing its data simply (see JCChart).
 */
package com.klg.jclass.chart;

/** Bar chart settings: cluster width in percent of the space of a point. */
public class JCBarChartFormat {
	private int clusterWidth = 80;

	public int getClusterWidth() { return clusterWidth; }
	public void setClusterWidth(int width) { clusterWidth = width; }
}
