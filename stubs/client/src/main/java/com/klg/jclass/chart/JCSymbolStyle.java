/*
 * Stand-in for the commercial JClass chart library, which no registry serves: only the members
 * that the client calls, drawing its data simply (see JCChart).
 */
package com.klg.jclass.chart;

import java.awt.Color;

/** Point symbol: shape 0 is none, others draw a small mark. */
public class JCSymbolStyle {
	private int shape = 1;
	private Color color;

	public int getShape() { return shape; }
	public void setShape(int shape) { this.shape = shape; }
	public Color getColor() { return color; }
	public void setColor(Color color) { this.color = color; }
}
