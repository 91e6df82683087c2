/*
 * Serializable release request with two group IDs, a force mode byte and an error field.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class EXDReleaseLU implements Serializable {

	public byte byForcemode;
	public int nError;
	public int nExGroupID;
	public int nExtPGroupID;
}
