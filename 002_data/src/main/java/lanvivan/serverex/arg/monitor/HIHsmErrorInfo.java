package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class HIHsmErrorInfo implements Serializable {

	public Object errorCode;
	public int[] errorCodes;
	public int partCode;

	public int[] getErrorCodes() {
		return errorCodes;
	}
}
