/*
 * An empty serializable class with no fields or methods of its own.
 */
package lanvivan.serverex.arg.cvs;

import java.io.Serializable;

public class CVSArg implements Serializable {
}
