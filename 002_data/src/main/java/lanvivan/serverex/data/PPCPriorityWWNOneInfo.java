package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCPriorityWWNOneInfo implements Serializable {

	public byte[] bytes;
	public int configFlag;
	public int controlMode;
	public int groupName;
	public int nickName;
	public int priorityMode;
	public String string;
	public long upper;

	public byte[] getBytes() {
		return bytes;
	}

	public int getConfigFlag() {
		return configFlag;
	}

	public int getControlMode() {
		return controlMode;
	}

	public int getGroupName() {
		return groupName;
	}

	public int getNickName() {
		return nickName;
	}

	public int getPriorityMode() {
		return priorityMode;
	}

	public String getString() {
		return string;
	}

	public long getUpper() {
		return upper;
	}

	public void setBytes(byte[] value) {
		bytes = value;
	}
}
