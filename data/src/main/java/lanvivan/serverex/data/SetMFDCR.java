/*
 * Serializable holder of a CU and LDEV pair, a mode, a prestaging value, and start and end
 * cylinder and head numbers, all ints.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetMFDCR implements Serializable {

	public int nCacheDCRCU;
	public int nCacheDCRLDEV;
	public int nCacheDCRMode;
	public int nCacheEndCylinder;
	public int nCacheEndHead;
	public int nCachePrestaging;
	public int nCacheStartCylinder;
	public int nCacheStartHead;
}
