/*
 * Serializable wrapper around one pool ID, held in QSsetDelPairMain.pool.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class QSsetDelPair_Pool implements Serializable {

	public int iPoolId;
}
