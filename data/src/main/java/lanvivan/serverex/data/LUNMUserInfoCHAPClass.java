/*
 * Serializable user name and secret string pair, held in arrays by LUNMTargetInfoCHAPClass.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMUserInfoCHAPClass implements Serializable {

	public String strSecret;
	public String strUserName;
}
