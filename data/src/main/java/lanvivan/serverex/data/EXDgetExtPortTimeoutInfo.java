/*
 * Serializable FLITov, PLITov and margin values for one external port.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class EXDgetExtPortTimeoutInfo implements Serializable {

	public int nExtPortID;
	public int nFLITov;
	public int nMargin;
	public int nPLITov;
}
