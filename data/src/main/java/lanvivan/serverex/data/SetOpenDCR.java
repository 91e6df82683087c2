/*
 * Serializable holder of start and end LBA values as longs, plus CU, LDEV, mode and prestaging
 * ints.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetOpenDCR implements Serializable {

	public long lCacheEndLBA;
	public long lCacheStartLBA;
	public int nCacheDCRCU;
	public int nCacheDCRLDEV;
	public int nCacheDCRMode;
	public int nCachePrestaging;
}
