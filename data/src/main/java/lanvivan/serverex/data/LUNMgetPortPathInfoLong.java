/*
 * Serializable class with no members, so only its type distinguishes an instance.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMgetPortPathInfoLong implements Serializable {
}
