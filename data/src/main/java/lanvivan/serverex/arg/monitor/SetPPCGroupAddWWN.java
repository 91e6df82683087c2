/*
 * Pairs nicknames with WWN objects in two parallel lists; each addWWNData call appends one pair,
 * so equal indexes belong together.
 */
package lanvivan.serverex.arg.monitor;

import java.io.Serializable;
import java.util.ArrayList;

import lanvivan.serverex.data.com.WWN;

/**
 * Adds WWNs to PPC groups.
 */
public class SetPPCGroupAddWWN implements Serializable {

	public ArrayList<String> nickNameList = new ArrayList<String>();
	public ArrayList<WWN> wwnList = new ArrayList<WWN>();

	public void addWWNData(String nickName, WWN wwn) {
		nickNameList.add(nickName);
		wwnList.add(wwn);
	}
}
