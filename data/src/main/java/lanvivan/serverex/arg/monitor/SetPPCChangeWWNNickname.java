/*
 * Pairs each WWN byte array with a nickname in two parallel lists, one pair per addWWNData call,
 * in call order.
 */
package lanvivan.serverex.arg.monitor;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gives WWNs new nicknames.
 */
public class SetPPCChangeWWNNickname implements Serializable {

	public ArrayList<byte[]> wwnList = new ArrayList<byte[]>();
	public ArrayList<String> nickNameList = new ArrayList<String>();

	/**
	 * The WWN array is kept by reference.
	 */
	public void addWWNData(byte[] wwn, String nickName) {
		wwnList.add(wwn);
		nickNameList.add(nickName);
	}
}
