/*
 * Reads eight colors for the LDEV Guard panels once, in the constructor, each through get with the
 * ID it is stored under and a fallback color. The getters only return the stored final values, so
 * a later change to the guidance is not seen by an existing instance.
 */
package lanvivan.client.openldevguard.gui;

import java.awt.Color;
import java.awt.SystemColor;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

/**
 * Colors of LDEV Guard, read from the "LDEV Guard" guidance of the data control. A color the
 * guidance doesn't hold keeps its default.
 */
public class GuidanceColorModel
{
	private final Color mclrTabBackground;
	private final Color mclrTabForeground;
	private final Color mclrSelectedTabBackground;
	private final Color mclrSelectedTabForeground;
	private final Color mclrSelectedLineBackground;
	private final Color mclrSelectedLineForeground;
	private final Color mclrPanelBackground;
	private final Color mclrDefaultCharacterColor;

	public GuidanceColorModel(final RJDataControl control)
	{
		// Tab, selected tab and panel background share the same grey default, and both tab
		// foregrounds default to black, so without guidance the selected tab does not stand out by
		// color.
		this.mclrTabBackground = get(control, "COLOR_BACK_TAB", new Color(192, 192, 192));
		this.mclrTabForeground = get(control, "COLOR_FORE_TAB", Color.BLACK);
		this.mclrSelectedTabBackground = get(control, "COLOR_BACK_SELECTEDTAB", new Color(192, 192, 192));
		this.mclrSelectedTabForeground = get(control, "COLOR_FORE_SELECTEDTAB", Color.BLACK);
		this.mclrSelectedLineBackground = get(control, "COLOR_BACK_SELECTLINE", new Color(10, 36, 106));
		this.mclrSelectedLineForeground = get(control, "COLOR_FORE_SELECTLINE", Color.WHITE);
		this.mclrPanelBackground = get(control, "COLOR_BACK_PANEL", new Color(192, 192, 192));
		this.mclrDefaultCharacterColor = get(control, "COLOR_FORE_NOSELECTLINE", SystemColor.textText);
	}

	/**
	 * Looks the ID up in the "LDEV Guard" guidance through RJCom.getWinInf, passing the fallback
	 * along. A null control, a null window info or a null color from it each yield clrDefault, so
	 * the result is null only when clrDefault is.
	 */
	private static Color get(final RJDataControl control, final String strID, final Color clrDefault)
	{
		Color clrResult = null;
		if (control != null)
		{
			final RJDataWndInf dwiInf = RJCom.getWinInf(control, "LDEV Guard", strID, "", clrDefault);
			clrResult = (dwiInf == null) ? null : dwiInf.getColor();
		}
		return (clrResult == null) ? clrDefault : clrResult;
	}

	public Color getTabBackground()
	{
		return this.mclrTabBackground;
	}

	public Color getTabForeground()
	{
		return this.mclrTabForeground;
	}

	public Color getSelectedTabBackground()
	{
		return this.mclrSelectedTabBackground;
	}

	public Color getSelectedTabForeground()
	{
		return this.mclrSelectedTabForeground;
	}

	public Color getSelectedLineBackground()
	{
		return this.mclrSelectedLineBackground;
	}

	public Color getSelectedLineForeground()
	{
		return this.mclrSelectedLineForeground;
	}

	public Color getPanelBackground()
	{
		return this.mclrPanelBackground;
	}

	public Color getDefaultCharacterColor()
	{
		return this.mclrDefaultCharacterColor;
	}
}
