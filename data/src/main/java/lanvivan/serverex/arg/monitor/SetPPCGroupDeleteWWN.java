/*
 * Pairs nicknames with WWN objects in two parallel lists; each addDeleteData call appends one
 * pair, so index i of both lists belongs together.
 */
package lanvivan.serverex.arg.monitor;

import java.io.Serializable;
import java.util.ArrayList;

import lanvivan.serverex.data.com.WWN;

/**
 * Removes WWNs from PPC groups.
 */
public class SetPPCGroupDeleteWWN implements Serializable {

	public ArrayList<String> nickNameList = new ArrayList<String>();
	public ArrayList<WWN> wwnList = new ArrayList<WWN>();

	public void addDeleteData(String nickName, WWN wwn) {
		nickNameList.add(nickName);
		wwnList.add(wwn);
	}
}
