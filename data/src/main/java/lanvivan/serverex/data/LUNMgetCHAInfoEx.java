/*
 * Serializable class with no members, so instances carry nothing but their type.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMgetCHAInfoEx implements Serializable {
}
