/*
 * An empty serializable class, declaring no fields or methods beyond Serializable.
 */
package lanvivan.serverex.arg.luns;

import java.io.Serializable;

public class LUNSArg implements Serializable {
}
