/*
 * A single shared instance that forwards each color query to the current guidance color model.
 * setModel and every getter are synchronized on that instance, so a model swap is seen whole by
 * any later query.
 */
package lanvivan.client.openldevguard.color;

import java.awt.Color;

import lanvivan.client.openldevguard.gui.GuidanceColorModel;

/**
 * Gives the colors of LDEV Guard from the model that is set; without a model the defaults of
 * the guidance are used.
 */
public final class ColorManager
{
	private static final ColorManager INSTANCE = new ColorManager();

	/**
	 * Built from null, so colors can be read before setModel is ever called.
	 */
	private GuidanceColorModel mgcmModel = new GuidanceColorModel(null);

	private ColorManager()
	{
	}

	public static ColorManager getInstance()
	{
		return INSTANCE;
	}

	/**
	 * Colors that callers read earlier are not changed; only later getter calls use the new model.
	 */
	public synchronized void setModel(final GuidanceColorModel model)
	{
		this.mgcmModel = model;
	}

	public synchronized Color getTabBackground()
	{
		return this.mgcmModel.getTabBackground();
	}

	public synchronized Color getTabForeground()
	{
		return this.mgcmModel.getTabForeground();
	}

	public synchronized Color getSelectedTabBackground()
	{
		return this.mgcmModel.getSelectedTabBackground();
	}

	public synchronized Color getSelectedTabForeground()
	{
		return this.mgcmModel.getSelectedTabForeground();
	}

	public synchronized Color getSelectedLineBackground()
	{
		return this.mgcmModel.getSelectedLineBackground();
	}

	public synchronized Color getSelectedLineForeground()
	{
		return this.mgcmModel.getSelectedLineForeground();
	}

	public synchronized Color getPanelBackground()
	{
		return this.mgcmModel.getPanelBackground();
	}

	public synchronized Color getDefaultCharacterColor()
	{
		return this.mgcmModel.getDefaultCharacterColor();
	}
}
