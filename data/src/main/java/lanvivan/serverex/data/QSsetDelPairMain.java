/*
 * Serializable request of a kind and a mode, with arrays of QSsetDelPair pairs and pools.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class QSsetDelPairMain implements Serializable {

	public int iKind;
	public int iMode;
	public QSsetDelPair[] pair;
	public QSsetDelPair_Pool[] pool;
}
