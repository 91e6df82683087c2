package lanvivan.client.openldevguard.utility;

/**
 * Converts volume sizes between units. A conversion is named "<from> to <to>" with the units
 * B, K, Ki, M, Mi, G, Gi, T and Ti; the K, M, G and T units count by 1024 as the Ki... units do.
 */
public final class VolumeSizeConverter
{
	private static final String[] UNITS = {"B", "K", "M", "G", "T"};

	private VolumeSizeConverter()
	{
	}

	/**
	 * Converts the size.
	 * @param lSize size in the first unit.
	 * @param strConversion for example "K to Gi".
	 * @return size in the second unit.
	 * @throws IllegalArgumentException the conversion names an unknown unit.
	 */
	public static double convertVolumeSize(final long lSize, final String strConversion)
	{
		final int iTo = strConversion.indexOf(" to ");
		if (iTo < 0)
		{
			throw new IllegalArgumentException(strConversion);
		}
		final int iPower = power(strConversion.substring(iTo + 4)) - power(strConversion.substring(0, iTo));
		return lSize / Math.pow(1024.0, iPower);
	}

	private static int power(final String strUnit)
	{
		final String strName = strUnit.trim();
		for (int i = 0; i < UNITS.length; i++)
		{
			if (strName.equals(UNITS[i]) || strName.equals(UNITS[i] + "i"))
			{
				return i;
			}
		}
		throw new IllegalArgumentException(strUnit);
	}
}
