package lanvivan.client.openldevguard.gui;

import java.awt.Font;

/**
 * The fonts that LDEV Guard defines for its panels.
 */
public class DefinedFontModel
{
	private final Font mfntNormal = new Font("Dialog", Font.PLAIN, 12);
	private final Font mfntBold = new Font("Dialog", Font.BOLD, 12);

	public Font getNormalFont()
	{
		return this.mfntNormal;
	}

	public Font getViewLabelFont()
	{
		return this.mfntBold;
	}

	public Font getTabFont()
	{
		return this.mfntBold;
	}
}
