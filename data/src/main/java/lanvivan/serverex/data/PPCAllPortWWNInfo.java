/*
 * Serializable type with no fields or methods.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCAllPortWWNInfo implements Serializable {
}
