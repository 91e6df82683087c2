/*
 * Serializable batch of MRCFsetCreatePairEx entries under one iKind int.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFsetCrtPairMain implements Serializable {

	public MRCFsetCreatePairEx[] createPair;
	public int iKind;
}
