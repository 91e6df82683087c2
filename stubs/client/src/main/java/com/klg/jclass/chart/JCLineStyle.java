/*
 * Stand-in for the commercial JClass chart library, which no registry serves: only the members
 * that the client calls, drawing its data simply (see JCChart).
 */
package com.klg.jclass.chart;

import java.awt.Color;

/** Colour, pattern and width of a line. */
public class JCLineStyle {
	private Color color;
	private int pattern = 1;
	private int width = 1;

	public Color getColor() { return color; }
	public void setColor(Color color) { this.color = color; }
	public int getPattern() { return pattern; }
	public void setPattern(int pattern) { this.pattern = pattern; }
	public int getWidth() { return width; }
	public void setWidth(int width) { this.width = width; }
}
