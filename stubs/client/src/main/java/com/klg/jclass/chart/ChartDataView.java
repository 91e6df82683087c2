/*
 * Stand-in for the commercial JClass chart library, which no registry serves: only the members
 * that the client calls, drawing its data simply (see JCChart).
 */
package com.klg.jclass.chart;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/** One set of series drawn in a chart, as lines (type 0), bars (9) or a pie (11). */
public class ChartDataView {
	private static final Color[] PALETTE = {
		Color.red, Color.blue, Color.green.darker(), Color.magenta, Color.orange, Color.cyan.darker(),
		Color.pink, Color.gray, Color.yellow.darker(), Color.black };

	private int chartType;
	private ChartDataModel dataSource;
	private ArrayList series = new ArrayList();
	private ArrayList styles = new ArrayList();
	private JCBarChartFormat barFormat = new JCBarChartFormat();
	private JCPieChartFormat pieFormat = new JCPieChartFormat();
	private boolean visible = true;
	private boolean visibleInLegend = true;
	private JCAxis xAxis;
	private JCAxis yAxis;

	public ChartDataView() {
		this(0, new JCAxis(), new JCAxis());
	}

	ChartDataView(int type, JCAxis xAxis, JCAxis yAxis) {
		this.chartType = type;
		this.xAxis = xAxis;
		this.yAxis = yAxis;
	}

	public int getChartType() { return chartType; }
	public void setChartType(int type) { chartType = type; }

	/** The format of chart type type: a JCBarChartFormat for 9, a JCPieChartFormat for 11. */
	public Object getChartFormat(int type) {
		return (type == 11) ? (Object)pieFormat : (Object)barFormat;
	}

	public JCAxis getXAxis() { return xAxis; }
	public JCAxis getYAxis() { return yAxis; }

	public void setDataSource(ChartDataModel model) {
		dataSource = model;
		series.clear();
		for (int i = 0; i < getNumSeries(); i++) {
			series.add(new ChartDataViewSeries(getChartStyle(i)));
		}
	}

	public ChartDataModel getDataSource() { return dataSource; }

	public int getNumSeries() {
		return (dataSource == null) ? 0 : dataSource.getNumSeries();
	}

	public List getSeries() { return series; }
	public ChartDataViewSeries getSeries(int i) { return (ChartDataViewSeries)series.get(i); }

	/** Style of series i; a new style takes a colour of a fixed palette. */
	public JCChartStyle getChartStyle(int i) {
		while (styles.size() <= i) {
			JCChartStyle style = new JCChartStyle();
			Color c = PALETTE[styles.size() % PALETTE.length];
			style.setLineColor(c);
			style.setFillColor(c);
			style.setSymbolColor(c);
			styles.add(style);
		}
		return (JCChartStyle)styles.get(i);
	}

	public void setVisible(boolean b) { visible = b; }
	public boolean isVisible() { return visible; }
	public void setVisibleInLegend(boolean b) { visibleInLegend = b; }
	public boolean isVisibleInLegend() { return visibleInLegend; }
}
