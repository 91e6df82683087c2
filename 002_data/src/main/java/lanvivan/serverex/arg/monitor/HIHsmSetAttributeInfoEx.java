package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class HIHsmSetAttributeInfoEx implements Serializable {

	public int count;
	public int[] cu;
	public int errorInfo;
	public int[] ldev;
	public int ownerID;
	public int reserveFlag;

	public int getCount() {
		return count;
	}

	public int[] getCu() {
		return cu;
	}

	public int getErrorInfo() {
		return errorInfo;
	}

	public int[] getLdev() {
		return ldev;
	}

	public int getOwnerID() {
		return ownerID;
	}

	public int getReserveFlag() {
		return reserveFlag;
	}
}
