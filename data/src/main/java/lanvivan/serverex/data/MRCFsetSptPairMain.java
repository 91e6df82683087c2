/*
 * Serializable batch of MRCFsetSplitPairEx entries under one iKind int.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFsetSptPairMain implements Serializable {

	public int iKind;
	public MRCFsetSplitPairEx[] spltPair;
}
