/*
 * Serializable holder for an array of LUNMAuthUserInfoFCSPClass entries, with no behavior.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetAuthUserInfoFCSP implements Serializable {

	public LUNMAuthUserInfoFCSPClass[] authUserInfo;
}
