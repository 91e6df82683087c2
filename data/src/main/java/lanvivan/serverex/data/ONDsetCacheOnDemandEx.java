/*
 * An extend-cache size together with an array of per-CLPR extension entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ONDsetCacheOnDemandEx implements Serializable {

	public ONDsetCLPRClass[] clpr;
	public int nExtendCacheSize;
}
