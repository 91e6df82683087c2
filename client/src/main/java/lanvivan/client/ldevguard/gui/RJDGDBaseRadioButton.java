/*
 * Transparent radio button in the view-label font from RJDGDFontManager whose preferred width
 * never falls below MINIMUM_WIDTH. Every constructor funnels into the three-argument one, so
 * initInstance runs once. Implementing RJDGDTransferKeyEventComponent lets an enclosing
 * RJDGDBasePanel forward its key presses.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JRadioButton;

public class
RJDGDBaseRadioButton
	extends JRadioButton
	implements RJDGDTransferKeyEventComponent
{
	private static final String CLASSNAME = "RJDGDBaseRadioButton";


	public static final int MINIMUM_WIDTH		= 90;
	public static final int MINIMUM_HEIGHT		= 24;


	public
	RJDGDBaseRadioButton()
	{
		this("", null, false);
	}


	public
	RJDGDBaseRadioButton(Icon icon)
	{
		this("", icon, false);
	}


	public
	RJDGDBaseRadioButton(Icon icon, boolean selected)
	{
		this("", icon, selected);
	}


	public
	RJDGDBaseRadioButton(String text)
	{
		this(text, null, false);
	}


	public
	RJDGDBaseRadioButton(String text, boolean selected)
	{
		this(text, null, selected);
	}


	public
	RJDGDBaseRadioButton(String text, Icon icon)
	{
		this(text, icon, false);
	}


	public
	RJDGDBaseRadioButton(String text, Icon icon, boolean selected)
	{
		super(text, icon, selected);

		this.initInstance();
	}


	public Dimension
	getPreferredSize()
	{
		// Only the width is raised: a default of 60 by 20 becomes 90 by 20, while 120 by 20 is
		// returned unchanged.
		Dimension	dimDefault = super.getPreferredSize();

		if (dimDefault.width < MINIMUM_WIDTH)
		{
			dimDefault.width =  MINIMUM_WIDTH;
		}

		return dimDefault;
	}


	private void
	initInstance()
	{
		// Not painting its own background lets the parent's color show through behind the button.
		this.setOpaque(false);

		RJDGDFontManager fontManager = RJDGDFontManager.getInstance();
		this.setFont(fontManager.getViewLabelFont());
	}
}
