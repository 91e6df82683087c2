/*
 * Serializable start and end LBA range, held as longs, for one CU/LDEV.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DelOpenDCREx implements Serializable {

	public long lCacheEndLBA;
	public long lCacheStartLBA;
	public int nCacheDCRCU;
	public int nCacheDCRLDEV;
}
