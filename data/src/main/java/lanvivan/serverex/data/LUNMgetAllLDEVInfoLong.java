/*
 * Serializable type with no fields or methods of its own; instances differ only by class.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMgetAllLDEVInfoLong implements Serializable {
}
