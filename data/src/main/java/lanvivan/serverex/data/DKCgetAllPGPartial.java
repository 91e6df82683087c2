/*
 * Empty serializable type; it declares no fields or methods to fill.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DKCgetAllPGPartial implements Serializable {
}
