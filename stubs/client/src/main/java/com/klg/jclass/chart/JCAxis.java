/*
 * Stand-in for the commercial JClass chart library, which no registry serves: only the members
 * that the client calls, drawing its data simply (see JCChart).
 */
package com.klg.jclass.chart;

import java.awt.Font;
import java.util.TreeMap;

/** An axis: its range (from the data unless set), grid, title and value labels. */
public class JCAxis {
	private double min, max;
	private boolean minIsDefault = true, maxIsDefault = true;
	private double tickSpacing, gridSpacing, numSpacing;
	private boolean gridVisible;
	private JCChartStyle gridStyle = new JCChartStyle();
	private JCAxisTitle title;
	private Font font;
	private TreeMap valueLabels = new TreeMap();

	public void setMin(double min) { this.min = min; }
	public void setMax(double max) { this.max = max; }
	public void setMinIsDefault(boolean b) { minIsDefault = b; }
	public void setMaxIsDefault(boolean b) { maxIsDefault = b; }
	public boolean getMinIsDefault() { return minIsDefault; }
	public boolean getMaxIsDefault() { return maxIsDefault; }
	public double getMin() { return min; }
	public double getMax() { return max; }
	public void setTickSpacing(double d) { tickSpacing = d; }
	public void setTickSpacingIsDefault(boolean b) { if (b) tickSpacing = 0; }
	public double getTickSpacing() { return tickSpacing; }
	public void setGridSpacing(double d) { gridSpacing = d; }
	public void setGridSpacingIsDefault(boolean b) { if (b) gridSpacing = 0; }
	public void setNumSpacing(double d) { numSpacing = d; }
	public void setNumSpacingIsDefault(boolean b) { if (b) numSpacing = 0; }
	public void setGap(int gap) { }
	public void setAnnotationMethod(int method) { }
	public void setEditable(boolean b) { }
	public void setFont(Font font) { this.font = font; }
	public Font getFont() { return font; }
	public void setGridVisible(boolean b) { gridVisible = b; }
	public boolean getGridVisible() { return gridVisible; }
	public JCChartStyle getGridStyle() { return gridStyle; }
	public void setTitle(JCAxisTitle title) { this.title = title; }
	public JCAxisTitle getTitle() { return title; }

	/** Puts label at position index; labels are drawn at their values. */
	public void setValueLabels(int index, JCValueLabel label) {
		valueLabels.put(Integer.valueOf(index), label);
	}

	public java.util.Collection getValueLabels() {
		return valueLabels.values();
	}
}
