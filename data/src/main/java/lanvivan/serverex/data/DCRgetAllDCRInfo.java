/*
 * Serializable holder of one CU and LDEV's mode, start and end as LBAs and as cylinder and head,
 * prestaging value and emulation type.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DCRgetAllDCRInfo implements Serializable {

	public int nCacheDCRCU;
	public int nCacheDCRLDEV;
	public int nCacheDCRMode;
	public long lCacheStartLBA;
	public long lCacheEndLBA;
	public int nCacheStartCylinder;
	public int nCacheStartHead;
	public int nCacheEndCylinder;
	public int nCacheEndHead;
	public int nCachePrestaging;
	public String strEmulationType;
}
