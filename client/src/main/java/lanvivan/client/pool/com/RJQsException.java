/*
 * Checked exception for surveyor errors, carrying an optional message; the no-argument form passes
 * null.
 */
package lanvivan.client.pool.com;

/**
 * RAID Surveyor Exception
 *
 */
public class RJQsException extends Exception {

    public RJQsException() {
        this(null);
    }

    public RJQsException(String strMessage) {
        super(strMessage);
    }
}
