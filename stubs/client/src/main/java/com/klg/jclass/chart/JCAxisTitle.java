/*
 * Stand-in for the commercial JClass chart library, which no registry serves: only the members
 * that the client calls, drawing its data simply (see JCChart).
 */
package com.klg.jclass.chart;

/** Title text of an axis. */
public class JCAxisTitle {
	private String text;
	private int placement;

	public JCAxisTitle(String text) { this.text = text; }
	public String getText() { return text; }
	public void setPlacement(int placement) { this.placement = placement; }
	public int getPlacement() { return placement; }
}
