package lanvivan.client.monitor.com;

/**
 * Unchecked exception that ends a monitor operation after an error that has been reported
 * (for example an RMI error level that stops the panel).
 */
public class RJHihSuperException extends RuntimeException
{
	public RJHihSuperException(String message) { super(message); }
}
