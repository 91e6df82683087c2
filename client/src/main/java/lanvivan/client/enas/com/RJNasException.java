/*
 * Checked exception whose no-argument constructor delegates with a null message.
 */
package lanvivan.client.enas.com;

public class RJNasException extends Exception {
	public RJNasException() {
        this(null);
    }

	public RJNasException(String msg) {
        super(msg);
    }
}
