/*
 * Serializable WWN as bytes paired with its nickname string.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNSWWNClass implements Serializable {

	public byte[] bWWN;
	public String strWWNNickName;
}
