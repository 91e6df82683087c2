/*
 * Empty serializable type with no fields; an instance carries only its class.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DKCConfBackup implements Serializable {
}
