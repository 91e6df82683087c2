package lanvivan.client.openldevguard.utility;

/**
 * Invoker of processes that run after a time lag. The main panel creates one for its tree
 * selection and drops it with the panel; no process is handed to it.
 */
public final class TimeLagProcessInvoker
{
	public TimeLagProcessInvoker()
	{
	}
}
