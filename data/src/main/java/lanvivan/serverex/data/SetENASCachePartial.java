/*
 * Serializable holder for an array of ENASsetCachePartial entries, with no behavior.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetENASCachePartial implements Serializable {

	public ENASsetCachePartial[] enasCachePartialInfo;
}
