/*
 * Serializable holder for an array of LUNMAuthTargetUserInfoCHAPClass entries, with no behavior.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetAuthTargetUserInfoCHAP implements Serializable {

	public LUNMAuthTargetUserInfoCHAPClass[] authTargetUserInfo;
}
