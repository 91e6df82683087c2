/*
 * Serializable holder of detect and error-code ints plus a PRMResultDetail array.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetPRMResult implements Serializable {

	public int nDetect;
	public int nErrorCode;
	public PRMResultDetail[] prmResultDetail;
}
