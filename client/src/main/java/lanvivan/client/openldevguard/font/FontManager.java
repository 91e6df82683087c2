/*
 * A single shared FontManager gives out the normal, view-label and tab fonts by asking whichever
 * DefinedFontModel was set last; until setModel is called, a default DefinedFontModel answers.
 */
package lanvivan.client.openldevguard.font;

import java.awt.Font;

import lanvivan.client.openldevguard.gui.DefinedFontModel;

/**
 * Gives the fonts of LDEV Guard from the model that is set.
 */
public final class FontManager
{
	private static final FontManager INSTANCE = new FontManager();

	private DefinedFontModel mdfmModel = new DefinedFontModel();

	private FontManager()
	{
	}

	public static FontManager getInstance()
	{
		return INSTANCE;
	}

	/**
	 * The getters share this lock, so each one reads either the old model or the new one, never a
	 * half-made swap.
	 */
	public synchronized void setModel(final DefinedFontModel model)
	{
		this.mdfmModel = model;
	}

	public synchronized Font getNormalFont()
	{
		return this.mdfmModel.getNormalFont();
	}

	public synchronized Font getViewLabelFont()
	{
		return this.mdfmModel.getViewLabelFont();
	}

	public synchronized Font getTabFont()
	{
		return this.mdfmModel.getTabFont();
	}
}
