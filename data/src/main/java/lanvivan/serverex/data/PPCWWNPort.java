/*
 * A WWN byte array with a boxed Integer port ID that may be null.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCWWNPort implements Serializable {

	public byte[] bWWN;
	public Integer nPortID;
}
