/*
 * Stand-in for the commercial JClass chart library, which no registry serves: only the members
 * that the client calls, drawing its data simply (see JCChart).
 */
package com.klg.jclass.chart.data;

import com.klg.jclass.chart.ChartDataModel;
import com.klg.jclass.chart.LabelledChartDataModel;

/** Chart data held in arrays; without x values, point i has x = i. */
public class JCDefaultDataSource implements ChartDataModel, LabelledChartDataModel {
	private double[][] x;
	private double[][] y;
	private String[] pointLabels;
	private String[] seriesLabels;
	private String name;

	public JCDefaultDataSource(double[][] x, double[][] y, String[] pointLabels, String[] seriesLabels, String name) {
		this.x = x;
		this.y = y;
		this.pointLabels = pointLabels;
		this.seriesLabels = seriesLabels;
		this.name = name;
	}

	public void setData(double[][] x, double[][] y) {
		this.x = x;
		this.y = y;
	}

	public int getNumSeries() {
		return (y == null) ? 0 : y.length;
	}

	public double[] getXSeries(int series) {
		if (x != null && x.length > 0) return x[Math.min(series, x.length - 1)];
		double[] d = new double[(y == null || y[series] == null) ? 0 : y[series].length];
		for (int i = 0; i < d.length; i++) d[i] = i;
		return d;
	}

	public double[] getYSeries(int series) {
		return (y == null || series >= y.length || y[series] == null) ? new double[0] : y[series];
	}

	public String[] getSeriesLabels() { return seriesLabels; }
	public String[] getPointLabels() { return pointLabels; }
	public String getDataSourceName() { return name; }
}
