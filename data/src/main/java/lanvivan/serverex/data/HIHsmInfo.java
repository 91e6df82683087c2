/*
 * Empty serializable type that declares no fields or methods of its own.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmInfo implements Serializable {
}
