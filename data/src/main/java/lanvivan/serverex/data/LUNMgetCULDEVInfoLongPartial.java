/*
 * Empty serializable class; unlike the LDEV Partial family, nothing here is subclassed by the
 * CULDEV variants.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMgetCULDEVInfoLongPartial implements Serializable {
}
