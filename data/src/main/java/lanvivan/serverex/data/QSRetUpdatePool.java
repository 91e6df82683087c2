/*
 * Serializable result pairing a pool ID with its result code.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class QSRetUpdatePool implements Serializable {

	public int nPoolId;
	public int nPoolResult;
}
