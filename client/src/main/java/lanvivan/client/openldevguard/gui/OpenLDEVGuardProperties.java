package lanvivan.client.openldevguard.gui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Properties;

/**
 * The settings of LDEV Guard (view state, shortcut keys, log level), kept between sessions in
 * the file .openldevguard of the user's home directory. Where the applet may not touch files,
 * the settings live for the session only.
 */
public final class OpenLDEVGuardProperties
{
	private static final Properties PROPERTIES = new Properties();

	private OpenLDEVGuardProperties()
	{
	}

	private static File getFile()
	{
		return new File(System.getProperty("user.home"), ".openldevguard");
	}

	/**
	 * Reads the saved settings over the current ones.
	 */
	public static synchronized void load()
	{
		try
		{
			final InputStream in = new FileInputStream(getFile());
			try
			{
				PROPERTIES.load(in);
			}
			finally
			{
				in.close();
			}
		}
		catch (IOException ex)
		{
			// No saved settings yet: the defaults of the resources apply.
		}
		catch (SecurityException ex)
		{
			// The applet may not read files.
		}
	}

	/**
	 * Saves the current settings.
	 */
	public static synchronized void store()
	{
		try
		{
			final OutputStream out = new FileOutputStream(getFile());
			try
			{
				PROPERTIES.store(out, "LDEV Guard");
			}
			finally
			{
				out.close();
			}
		}
		catch (IOException ex)
		{
			ex.printStackTrace(System.err);
		}
		catch (SecurityException ex)
		{
			// The applet may not write files.
		}
	}

	public static synchronized String getProperty(final String strKey)
	{
		return PROPERTIES.getProperty(strKey);
	}

	public static synchronized void setProperty(final String strKey, final String strValue)
	{
		PROPERTIES.setProperty(strKey, strValue);
	}

	public static synchronized Enumeration propertyNames()
	{
		return PROPERTIES.propertyNames();
	}
}
