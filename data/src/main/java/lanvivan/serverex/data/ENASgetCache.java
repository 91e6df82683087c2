/*
 * Serializable ENASCacheSize array with nENASCacheSize and nENASUseCacheSize values.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ENASgetCache implements Serializable {

	public ENASCacheSize[] ENASCacheInfo;
	public int nENASCacheSize;
	public int nENASUseCacheSize;
}
