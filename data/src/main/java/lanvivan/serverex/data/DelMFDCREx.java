/*
 * Serializable start and end cylinder and head values for one CU/LDEV.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DelMFDCREx implements Serializable {

	public int nCacheDCRCU;
	public int nCacheDCRLDEV;
	public int nCacheEndCylinder;
	public int nCacheEndHead;
	public int nCacheStartCylinder;
	public int nCacheStartHead;
}
