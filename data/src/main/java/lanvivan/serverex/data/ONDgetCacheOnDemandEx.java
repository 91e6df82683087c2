/*
 * Cache state: present, minimum and extendable sizes, extend units for cache, DCR and PCR, and
 * flags for whether a CLPR can be created or DCR/PCR extended.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ONDgetCacheOnDemandEx implements Serializable {

	public boolean bCreatableCLPR;
	public boolean bExtendableDCRPCR;
	public int nCacheExtendUnit;
	public int nCacheMinimumSize;
	public int nDCRExtendUnit;
	public int[] nExtendCacheSize;
	public int nPCRExtendUnit;
	public int nPresentCacheSize;
}
