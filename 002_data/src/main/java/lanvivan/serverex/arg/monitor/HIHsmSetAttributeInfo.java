package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class HIHsmSetAttributeInfo implements Serializable {

	public int reserveFlag;

	public void setReserveFlag(int value) {
		reserveFlag = value;
	}
}
