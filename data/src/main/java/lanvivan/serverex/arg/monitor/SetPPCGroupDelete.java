/*
 * Collects nicknames in one list, one per addNickName call, in call order, keeping duplicates.
 */
package lanvivan.serverex.arg.monitor;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Deletes PPC groups.
 */
public class SetPPCGroupDelete implements Serializable {

	public ArrayList<String> nickNameList = new ArrayList<String>();

	public void addNickName(String nickName) {
		nickNameList.add(nickName);
	}
}
