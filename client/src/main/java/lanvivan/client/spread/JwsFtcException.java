/*
 * Exception carrying an integer message ID, which is 0 unless set.
 */
package lanvivan.client.spread;

public class JwsFtcException extends Exception {

	public int					nMessageID			= 0;

}
