/*
 * Serializable batch of MRCFsetSuspendPairEx entries under one iKind int.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFsetSusPairMain implements Serializable {

	public int iKind;
	public MRCFsetSuspendPairEx[] psus;
}
