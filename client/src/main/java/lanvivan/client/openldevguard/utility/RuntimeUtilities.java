package lanvivan.client.openldevguard.utility;

/**
 * Helpers around the Java runtime.
 */
public final class RuntimeUtilities
{
	private RuntimeUtilities()
	{
	}

	/**
	 * Runs the garbage collector once the given time has passed, on a daemon thread, so the
	 * caller (a released panel or dialog) is not held up.
	 * @param lWaitTime milliseconds to wait first.
	 */
	public static void requestGarbageCollection(final long lWaitTime)
	{
		final Thread worker = new Thread("RequestGC")
		{
			public void run()
			{
				try
				{
					Thread.sleep(lWaitTime);
				}
				catch (InterruptedException ex)
				{
					return;
				}
				System.gc();
			}
		};
		worker.setDaemon(true);
		worker.start();
	}
}
