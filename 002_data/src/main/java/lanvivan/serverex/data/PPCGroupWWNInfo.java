package lanvivan.serverex.data;

import java.io.Serializable;

import lanvivan.serverex.data.com.WWN;

public class PPCGroupWWNInfo implements Serializable {

	public Object bWWN;
	public String nickName;
	public int priorityMode;
	public int WWN;
	public byte[] WWNBytes;

	public String getNickName() {
		return nickName;
	}

	public int getPriorityMode() {
		return priorityMode;
	}

	public int getWWN() {
		return WWN;
	}

	public byte[] getWWNBytes() {
		return WWNBytes;
	}
}
