/*
 * Progress bar that paints its value as text inside a border, colored from the guidance colors,
 * and can grow step by step: callers raise the maximum with addProgressMaximum as work is found
 * and advance with addProgressValue as it finishes.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Color;

import javax.swing.BoundedRangeModel;
import javax.swing.JProgressBar;

public class
RJDGDBaseProgressBar
	extends JProgressBar
{
	private static final String CLASSNAME = "RJDGDBaseProgressBar";


	public
	RJDGDBaseProgressBar()
	{
		this(0, 1);
	}


	public
	RJDGDBaseProgressBar(BoundedRangeModel newModel)
	{
		super(newModel);

		this.initInstance();
	}


	public
	RJDGDBaseProgressBar(int orient)
	{
		super(orient);


		// JProgressBar(orient) starts with the range 0 to 100; resetting it to 0 to 1 matches the
		// no-argument constructor.
		this.setMinimum(0);
		this.setMaximum(1);

		this.initInstance();
	}


	public
	RJDGDBaseProgressBar(int min, int max)
	{
		super(min, max);

		this.initInstance();
	}


	public
	RJDGDBaseProgressBar(int orient, int min, int max)
	{
		super(orient, min, max);

		this.initInstance();
	}


	public void
	addProgressMaximum(int addMaximum)
	{
		// Example: a fresh bar with range 0 to 1 given addProgressMaximum(3) ends with maximum 4.
		this.setMaximum(this.getMaximum() + addMaximum);
	}


	public void
	addProgressValue(int addValue)
	{
		// The model clamps the value to the range, so with maximum 4 and value 2, adding 5 leaves
		// the value at 4.
		this.setValue(this.getValue() + addValue);
	}


	private void
	initInstance()
	{
		this.setBorderPainted(true);
		this.setStringPainted(true);

		Color clrSelectLine	   = RJDGDGuidanceManager.getColor("COLOR_BACK_SELECTLINE");
		Color clrStandard	   = RJDGDGuidanceManager.getColor("COLOR_BACK_STANDARD");

		this.setForeground(clrSelectLine);
		this.setBackground(clrStandard);
	}
}
