package lanvivan.client.openldevguard.utility;

/**
 * Helpers for texts.
 */
public final class StringUtilities
{
	private StringUtilities()
	{
	}

	/**
	 * Returns the value in hexadecimal, padded with zeros to at least the given digits.
	 * @param lValue value (negative values are written as their unsigned 32-bit form).
	 * @param iDigits least number of digits.
	 * @param boolUpperCase true for the letters A-F, false for a-f.
	 */
	public static String toHexString(final long lValue, final int iDigits, final boolean boolUpperCase)
	{
		String strHex = Long.toHexString(lValue < 0 ? lValue & 0xFFFFFFFFL : lValue);
		if (boolUpperCase)
		{
			strHex = strHex.toUpperCase();
		}
		final StringBuffer sbHex = new StringBuffer(strHex);
		while (sbHex.length() < iDigits)
		{
			sbHex.insert(0, '0');
		}
		return sbHex.toString();
	}

	/**
	 * Returns the byte in hexadecimal (0 to FF), padded with zeros to at least the given digits.
	 */
	public static String toHexString(final byte bValue, final int iDigits, final boolean boolUpperCase)
	{
		return toHexString(bValue & 0xFFL, iDigits, boolUpperCase);
	}
}
