package lanvivan.client.openldevguard.gui.logging;

import java.io.PrintStream;
import java.util.Date;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;

/**
 * The internal log of LDEV Guard. Every record goes to the handlers that are added; the level
 * set here filters them first.
 */
public final class Logger
{
	/** Header of each line, as the other LDEV Guard logs write it. */
	private static final String HEADER = "[LDEV Guard]";

	private static final java.util.logging.Logger LOGGER =
		java.util.logging.Logger.getLogger("lanvivan.client.openldevguard");

	static
	{
		LOGGER.setUseParentHandlers(false);
	}

	private Logger()
	{
	}

	/**
	 * Writes the message of the module at the level.
	 */
	public static void put(final Level level, final String strModule, final String strMessage)
	{
		if (LOGGER.isLoggable(level))
		{
			final LogRecord record = new LogRecord(level, strMessage);
			record.setLoggerName(strModule);
			LOGGER.log(record);
		}
	}

	/**
	 * Writes a message that belongs to no module.
	 */
	public static void put(final Level level, final String strMessage)
	{
		put(level, "", strMessage);
	}

	public static void addHandler(final Handler handler)
	{
		LOGGER.addHandler(handler);
	}

	public static void removeHandler(final Handler handler)
	{
		LOGGER.removeHandler(handler);
	}

	public static Handler[] getHandlers()
	{
		return LOGGER.getHandlers();
	}

	public static void setLevel(final Level level)
	{
		LOGGER.setLevel(level);
	}

	/**
	 * Creates a handler that writes every record to the standard output.
	 */
	public static Handler createHandler()
	{
		return new StreamHandler(System.out, Level.ALL);
	}

	/**
	 * Creates a handler that writes warnings and severe records to the standard error.
	 */
	public static Handler createErrorHandler()
	{
		return new StreamHandler(System.err, Level.WARNING);
	}

	/**
	 * Creates a handler that writes every record to the client trace of the data control.
	 */
	public static Handler createHandler(final RJDataControl control)
	{
		return new Handler()
		{
			public void publish(final LogRecord record)
			{
				if (control != null && isLoggable(record))
				{
					RJCom.putLog(control, HEADER, String.valueOf(record.getLoggerName()),
						String.valueOf(record.getMessage()), 0);
				}
			}

			public void flush()
			{
			}

			public void close()
			{
			}
		};
	}

	private static final class StreamHandler extends Handler
	{
		private final PrintStream mpsOut;

		StreamHandler(final PrintStream psOut, final Level level)
		{
			this.mpsOut = psOut;
			setLevel(level);
		}

		public void publish(final LogRecord record)
		{
			if (isLoggable(record))
			{
				this.mpsOut.println(HEADER + "\t" + new Date(record.getMillis()) + " > -"
					+ record.getLoggerName() + "- (" + record.getLevel() + ") " + record.getMessage());
			}
		}

		public void flush()
		{
			this.mpsOut.flush();
		}

		public void close()
		{
			flush();
		}
	}
}
