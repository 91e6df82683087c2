/*
 * Serializable batch of MRCFsetResyncPairEx entries under one iKind int.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFsetResPairMain implements Serializable {

	public int iKind;
	public MRCFsetResyncPairEx[] resPair;
}
