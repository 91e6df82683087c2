/*
 * Serializable class with no members, so instances carry only their type.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNSgetPortHostgroupInfoEx implements Serializable {
}
