/*
 * Serializable type with no fields, so an instance carries only its class.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ONDgetCacheOnDemand implements Serializable {
}
