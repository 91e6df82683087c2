/*
 * Pairs old and new nicknames in two parallel lists; each addChangeData call appends one pair at
 * the same index, in call order.
 */
package lanvivan.serverex.arg.monitor;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Renames PPC groups.
 */
public class SetPPCGroupChange implements Serializable {

	public ArrayList<String> nickNameList = new ArrayList<String>();
	public ArrayList<String> newNickNameList = new ArrayList<String>();

	public void addChangeData(String nickName, String newNickName) {
		nickNameList.add(nickName);
		newNickNameList.add(newNickName);
	}
}
