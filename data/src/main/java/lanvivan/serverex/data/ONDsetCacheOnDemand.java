/*
 * Holds a single extend-cache size value.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ONDsetCacheOnDemand implements Serializable {

	public int nExtendCacheSize;
}
