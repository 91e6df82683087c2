/*
 * Serializable batch of MRCFsetDelPair entries, which may be Ex instances, under one iKind.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFsetDelPairMain implements Serializable {

	public MRCFsetDelPair[] dePair;
	public int iKind;
}
