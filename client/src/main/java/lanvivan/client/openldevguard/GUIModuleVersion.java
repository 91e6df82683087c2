package lanvivan.client.openldevguard;

/**
 * The version of the LDEV Guard GUI module, as written to its log.
 */
public final class GUIModuleVersion
{
	private static final String VERSION = "01-00-00";

	private GUIModuleVersion()
	{
	}

	public static String getFullVersion()
	{
		return VERSION;
	}
}
