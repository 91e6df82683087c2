/*
 * Serializable pairing of one ENASgetCache result with a CLPR number.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ENASgetCachePartial implements Serializable {

	public ENASgetCache CacheData;
	public int nCLPRNo;
}
