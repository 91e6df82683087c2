/*
 * Stand-in for the commercial JClass chart library, which no registry serves: only the members
 * that the client calls, drawing its data simply (see JCChart).
 */
package com.klg.jclass.chart;

import javax.swing.JPanel;

/** Plot area settings of a chart: its axes and whether it is shown. */
public class JCChartArea {
	private JCAxis xAxis = new JCAxis();
	private JCAxis yAxis = new JCAxis();
	private JPanel plotArea = new JPanel();
	private boolean visible = true;
	private boolean opaque;

	public JCAxis getXAxis(int index) { return xAxis; }
	public JCAxis getYAxis(int index) { return yAxis; }
	/** Holds the background colour of the plot. */
	public JPanel getPlotArea() { return plotArea; }
	public void setVisible(boolean b) { visible = b; }
	public boolean isVisible() { return visible; }
	public void setOpaque(boolean b) { opaque = b; }
	public boolean isOpaque() { return opaque; }
	public void setElevation(int e) { }
	public void setDepth(int d) { }
	public void setFastAction(boolean b) { }
	public void setAxisBoundingBox(boolean b) { }
}
