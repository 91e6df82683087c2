/*
 * Checked exception with an optional message; the no-argument form passes a null message.
 */
package lanvivan.client.enas.com;

public class RJNasDspException extends Exception {
	public RJNasDspException() {
        this(null);
    }

	public RJNasDspException(String msg) {
        super(msg);
    }
}
