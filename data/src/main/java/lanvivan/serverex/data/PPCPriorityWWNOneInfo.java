/*
 * Priority settings for one WWN: config flag, control mode, group name, nickname, priority mode
 * and upper limit. Identity is the WWN bytes compared by content through Arrays.equals and
 * Arrays.hashCode. A key whose separate byte array holds the same values, set with setBytes,
 * therefore still matches.
 */
package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.Arrays;

import lanvivan.serverex.data.com.WWN;

public class PPCPriorityWWNOneInfo implements Serializable {

	public int configFlag;
	public int controlMode;
	public String groupName;
	public String nickName;
	public int priorityMode;
	public long upper;
	public byte[] bWWN;

	public boolean equals(Object obj) {
		if (!(obj instanceof PPCPriorityWWNOneInfo)) {
			return false;
		}
		PPCPriorityWWNOneInfo other = (PPCPriorityWWNOneInfo) obj;
		return Arrays.equals(bWWN, other.bWWN);
	}

	public byte[] getBytes() {
		return bWWN;
	}

	public int getConfigFlag() {
		return configFlag;
	}

	public int getControlMode() {
		return controlMode;
	}

	public String getGroupName() {
		return groupName;
	}

	public String getNickName() {
		return nickName;
	}

	public int getPriorityMode() {
		return priorityMode;
	}

	/**
	 * Builds a new WWN from the bytes on each call and returns its string form.
	 */
	public String getString() {
		return new WWN(bWWN).getString();
	}

	public long getUpper() {
		return upper;
	}

	public int hashCode() {
		return Arrays.hashCode(bWWN);
	}

	public void setBytes(byte[] wwn) {
		bWWN = wwn;
	}
}
