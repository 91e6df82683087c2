/*
 * Serializable holder of a user ID, authority, SLPR number and two permission strings.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ChgUserInfoPartial implements Serializable {

	public int nAuthority;
	public int nSLPRno;
	public String strPermission;
	public String strUserID;
	public String strWritePermission;
}
