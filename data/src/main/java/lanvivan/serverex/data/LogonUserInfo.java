/*
 * Serializable class with no members, so only its type identifies an instance.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LogonUserInfo implements Serializable {
}
