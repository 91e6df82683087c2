/*
 * Empty serializable class; the Ex0 to Ex3 chain extends MRCFgetPairStatus instead of this one.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFgetPairStatusEx implements Serializable {
}
