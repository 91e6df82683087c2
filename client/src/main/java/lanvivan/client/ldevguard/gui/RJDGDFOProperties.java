/*
 * Properties holding the client's settings, with key names kept as constants for other code to
 * share. setProperty logs each assignment with the password value masked. load and store take a
 * file name and open and close the file themselves.
 */
package lanvivan.client.ldevguard.gui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/*
 *[Class Name]		RJDGDFOProperties
 *
 *[Description]		This class is main interface class for property file.
 *
 *
 */
public class RJDGDFOProperties extends Properties
{
	private static final String CLASSNAME = "RJDGDFOProperties";

	//
	// Argument-Flags
	//
	public static final String ARGUMENT_FLAG             = "--";
	public static final String RMI_REGISTORY             = "registory";
	public static final String LOCK_USER                 = "lock_user";
	public static final String VENDER_KIND               = "vender";
	public static final String POLLING_INTERVAL          = "polling_interval";
	public static final String WEBCONSOLE_ID             = "console_id";
	public static final String CHANGE_LOGLEVEL           = "log_level";
	public static final String LOG_FILENAME              = "log_file";
	public static final String PRINT_HELP                = "help";
	public static final String DOWNLOAD_DIRECTORY        = "donwload_directory";
	public static final String UPLOAD_DIRECTORY          = "upload_directory";
	public static final String OPEN_DOWNLOAD_DIRECTORY   = "open_donwload_directory";
	public static final String OPEN_UPLOAD_DIRECTORY     = "open_upload_directory";
	public static final String TARGET_OPENVOLUME         = "open_volume";
	public static final String WINDOW_POSITION_X         = "window_position_x";
	public static final String WINDOW_POSITION_Y         = "window_position_y";
	public static final String WINDOW_SIZE_W             = "window_size_w";
	public static final String WINDOW_SIZE_H             = "window_size_h";
	public static final String DEBUG_MODE                = "debug";
	public static final String CONNECTION_ADDRESS        = "connection_address";
	public static final String CONNECTION_USER           = "connection_user";
	/**
	 * The value stored under this key is masked in setProperty's log line.
	 */
	public static final String CONNECTION_PASSWORD       = "connection_password";


	/**
	 *Overrides Method
	 */
	public synchronized Object setProperty(String a_strKey, String a_strValue)
	{
		// The password value is masked in the log.
		String a_strLogMessage = a_strKey + "=" +
			(CONNECTION_PASSWORD.equals(a_strKey) ? "********" : a_strValue);

		// Every assignment is logged at level 1 as key=value, e.g. window_size_w=800, while a
		// connection_password entry logs as connection_password=********.
		RJDGDLogManager.putLog(1,
				       getClass().getName() + ":" + CLASSNAME,
				       a_strLogMessage);

		// Returns the previous value for the key, or null if there was none, as Properties does.
		return super.setProperty(a_strKey, a_strValue);
	}

	/**
	 *Loads the properties from the named file.
	 */
	public void load(String a_strFileName)
		throws IOException, NullPointerException
	{
		FileInputStream a_fisInStream;

		// Logged before the file is opened, so it appears even when opening fails.
		RJDGDLogManager.putLog(1,
				       getClass().getName() + ":" + CLASSNAME,
				       "Property Loading...");

		// A missing file throws from the FileInputStream constructor before anything is read.
		a_fisInStream = new FileInputStream(new File(a_strFileName));

		try
		{
			super.load(a_fisInStream);
		}
		finally
		{
			// Closing in finally keeps a parse failure from leaving the file open.
			a_fisInStream.close();
		}
	}

	/**
	 *Stores the properties to the named file.
	 */
	public void store(String a_strFileName, String a_strComments)
		throws IOException, NullPointerException
	{
		FileOutputStream a_fosOutStream;

		// Creating the stream creates or truncates the file before any entry is written.
		a_fosOutStream = new FileOutputStream(new File(a_strFileName));

		try
		{
			super.store(a_fosOutStream, a_strComments);
		}
		finally
		{
			a_fosOutStream.close();
		}

		// Logged only after a successful write and close; an exception from either skips it.
		RJDGDLogManager.putLog(1,
				       getClass().getName() + ":" + CLASSNAME,
				       "Property Stored.");
	}
}
