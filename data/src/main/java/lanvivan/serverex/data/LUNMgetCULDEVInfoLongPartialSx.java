/*
 * Empty serializable class that stands alone rather than extending the CULDEV Partial class.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMgetCULDEVInfoLongPartialSx implements Serializable {
}
