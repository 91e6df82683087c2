/*
 * Serializable type with no fields; only its class is carried.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class CMNgetSVPFile implements Serializable {
}
