package lanvivan.client.ldevguard.gui;

import java.awt.Color;

import javax.swing.Icon;

import lanvivan.client.ldevguard.dctl.RJDGDGuardPatternCom;

/**
 * Conversions that the LDEV Guard panels share: guard attributes to their text, color and icon,
 * numbers to hexadecimal text.
 */
public final class RJDGDUtilities
{
	private RJDGDUtilities()
	{
	}

	/**
	 * Returns the value in upper-case hexadecimal, padded with zeros to the digits.
	 */
	public static String convertToHexString(int value, int digits)
	{
		StringBuffer hex = new StringBuffer(Integer.toHexString(value).toUpperCase());
		while (hex.length() < digits)
		{
			hex.insert(0, '0');
		}
		return hex.toString();
	}

	private static String getAttributeKey(byte attribute)
	{
		String key;
		switch (attribute)
		{
			case RJDGDGuardPatternCom.GUARD_RW:
				key = RJDGDGuidanceManager.STRING_STE_READWRITE;
				break;
			case RJDGDGuardPatternCom.GUARD_RO:
				key = RJDGDGuidanceManager.STRING_STE_READONLY;
				break;
			case RJDGDGuardPatternCom.GUARD_PROTECT:
				key = RJDGDGuidanceManager.STRING_STE_PROTECT;
				break;
			default:
				key = RJDGDGuidanceManager.STRING_STE_CANNOTGUARD;
				break;
		}
		return key;
	}

	/**
	 * Returns the text of the guard attribute ("Can't Guard" for any other value).
	 */
	public static String convertToStringAttribute(byte attribute)
	{
		return RJDGDGuidanceManager.getString(getAttributeKey(attribute));
	}

	/**
	 * Returns the color of the text of the guard attribute.
	 */
	public static Color convertToStringColorAttribute(byte attribute)
	{
		Color color = RJDGDGuidanceManager.getColor(getAttributeKey(attribute));
		return (color == null) ? RJDGDGuidanceManager.DEFAULT_STRING_COLOR : color;
	}

	/**
	 * Returns the icon of the guard attribute (the disabled one for any other value).
	 */
	public static Icon convertToIconAttribute(byte attribute)
	{
		String icon;
		switch (attribute)
		{
			case RJDGDGuardPatternCom.GUARD_RW:
				icon = RJDGDIconManager.LDEV_READWRITE_ICON;
				break;
			case RJDGDGuardPatternCom.GUARD_RO:
				icon = RJDGDIconManager.LDEV_READONLY_ICON;
				break;
			case RJDGDGuardPatternCom.GUARD_PROTECT:
				icon = RJDGDIconManager.LDEV_PROTECT_ICON;
				break;
			default:
				icon = RJDGDIconManager.LDEV_DISABLED_ICON;
				break;
		}
		return RJDGDIconManager.getIcon(icon);
	}

	/**
	 * Creates the sorter of the LDEV Guard tables.
	 */
	public static RJDGDDataSorter createDataSorter()
	{
		return new RJDGDDefaultDataSorter();
	}
}
