/*
 * Serializable pair of a pool ID and an error code.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class QSRecoveryPool implements Serializable {

	public int nError;
	public int nPoolId;
}
