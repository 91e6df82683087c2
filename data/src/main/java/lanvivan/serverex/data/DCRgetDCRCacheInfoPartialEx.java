/*
 * Serializable holder of five arrays of CLPR numbers, used and free cache sizes and counts.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DCRgetDCRCacheInfoPartialEx implements Serializable {

	public int[] nCLPRNo;
	public long[] lUsedCacheSize;
	public long[] lFreeCacheSize;
	public int[] nDCRCount;
	public int[] nUsedDCRCount;
}
