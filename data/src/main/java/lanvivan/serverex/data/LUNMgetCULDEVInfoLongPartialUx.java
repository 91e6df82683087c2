/*
 * Empty serializable class; it does not extend the Sx variant as the LDEV Ux class does.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMgetCULDEVInfoLongPartialUx implements Serializable {
}
