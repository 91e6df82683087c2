/*
 * Empty serializable class that does not extend LUNMgetCULDEVInfoLongPartial, unlike the LDEV Ex
 * variant.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMgetCULDEVInfoLongPartialEx implements Serializable {
}
