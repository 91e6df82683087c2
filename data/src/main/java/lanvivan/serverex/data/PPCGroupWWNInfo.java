/*
 * One WWN entry with a nickname and a priority mode. getWWN wraps the raw bytes in a new WWN on
 * every call, while getWWNBytes returns the field's own array reference.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

import lanvivan.serverex.data.com.WWN;

public class PPCGroupWWNInfo implements Serializable {

	public byte[] bWWN;
	public String nickName;
	public int priorityMode;

	public String getNickName() {
		return nickName;
	}

	public int getPriorityMode() {
		return priorityMode;
	}

	public WWN getWWN() {
		return new WWN(bWWN);
	}

	public byte[] getWWNBytes() {
		return bWWN;
	}
}
