/*
 * Serializable type with no fields or methods; only its class is carried.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DCRgetDCRCacheInfoPartial implements Serializable {
}
