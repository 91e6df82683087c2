/*
 * Serializable wrapper of one WWN byte array, shaped exactly like LUNSDelWWNClass.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNSDelDKCWWNClass implements Serializable {

	public byte[] bWWN;
}
