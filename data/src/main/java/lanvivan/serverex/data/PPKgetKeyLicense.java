/*
 * Empty Serializable type with no fields; only its class carries meaning.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPKgetKeyLicense implements Serializable {
}
