/*
 * Serializable wrapper of a single WWN byte array.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNSDelWWNClass implements Serializable {

	public byte[] bWWN;
}
