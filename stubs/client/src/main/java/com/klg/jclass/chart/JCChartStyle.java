/*
 * Stand-in for the commercial JClass chart library, which no registry serves: only the members
 * that the client calls, drawing its data simply (see JCChart).
 */
package com.klg.jclass.chart;

import java.awt.Color;

/** Line, symbol and fill style of one series. */
public class JCChartStyle {
	private JCLineStyle lineStyle = new JCLineStyle();
	private JCSymbolStyle symbolStyle = new JCSymbolStyle();
	private Color fillColor;

	public JCLineStyle getLineStyle() { return lineStyle; }
	public JCSymbolStyle getSymbolStyle() { return symbolStyle; }
	public Color getLineColor() { return lineStyle.getColor(); }
	public void setLineColor(Color color) { lineStyle.setColor(color); }
	public void setLinePattern(int pattern) { lineStyle.setPattern(pattern); }
	public void setLineWidth(int width) { lineStyle.setWidth(width); }
	public void setSymbolColor(Color color) { symbolStyle.setColor(color); }
	public Color getFillColor() { return fillColor; }
	public void setFillColor(Color color) { fillColor = color; }
}
