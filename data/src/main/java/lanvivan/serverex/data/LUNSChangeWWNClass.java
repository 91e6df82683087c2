/*
 * Serializable rename record: a WWN before and after as bytes, plus a nickname string.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNSChangeWWNClass implements Serializable {

	public byte[] bAfterWWN;
	public byte[] bBeforeWWN;
	public String strWWNNickName;
}
