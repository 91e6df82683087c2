/*
 * Stand-in for the commercial JClass chart library, which no registry serves: only the members
 * that the client calls, drawing its data simply (see JCChart).
 */
package com.klg.jclass.chart;

/** Text shown at one value of an axis. */
public class JCValueLabel {
	private double value;
	private String text;

	public JCValueLabel(double value, String text) {
		this.value = value;
		this.text = text;
	}

	public double getValue() { return value; }
	public String getText() { return text; }
}
