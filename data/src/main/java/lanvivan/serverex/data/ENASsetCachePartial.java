/*
 * Serializable ENASsetCache array paired with a CLPR number.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ENASsetCachePartial implements Serializable {

	public ENASsetCache[] enasCacheInfo;
	public int nCLPRNo;
}
