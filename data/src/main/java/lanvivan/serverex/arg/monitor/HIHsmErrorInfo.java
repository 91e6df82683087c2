package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

/**
 * The result of a setting: the part that failed and an error code for each entry (0 for none).
 */
public class HIHsmErrorInfo implements Serializable {

	public int partCode;
	public int errorCode;
	public int[] errorCodes;

	public int[] getErrorCodes() {
		return errorCodes;
	}
}
