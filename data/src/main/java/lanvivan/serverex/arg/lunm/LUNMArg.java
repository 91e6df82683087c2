/*
 * An empty serializable class; it declares no fields or methods at all.
 */
package lanvivan.serverex.arg.lunm;

import java.io.Serializable;

public class LUNMArg implements Serializable {
}
