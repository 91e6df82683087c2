/*
 * Serializable class with no members, so an instance carries nothing but its type.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class IPSgetIPSecurityInfo implements Serializable {
}
