/*
 * Serializable holder for an array of LUNMAuthTargetUserInfoFCSPClass entries, with no behavior.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetAuthTargetUserInfoFCSP implements Serializable {

	public LUNMAuthTargetUserInfoFCSPClass[] authTargetUserInfo;
}
