/*
 * Serializable port user name as bytes with a secret string, held in arrays by
 * LUNMTargetInfoFCSPClass.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMUserInfoFCSPClass implements Serializable {

	public byte[] bPortUserName;
	public String strPortSecret;
}
