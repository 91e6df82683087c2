/*
 * Checked exception for this package, with an optional message.
 */
package lanvivan.client.monitor.com;

public class RJHihException extends Exception
//------------------------------------------------------------------------------------------
{
	public RJHihException() { this(null); }
	public RJHihException(String message) { super(message); }
}
