/*
 * Serializable holder for an array of LUNMAuthUserInfoCHAPClass entries, with no behavior.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetAuthUserInfoCHAP implements Serializable {

	public LUNMAuthUserInfoCHAPClass[] authUserInfo;
}
