/*
 * Serializable class with no fields or methods of its own.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LdSecHostList implements Serializable {
}
