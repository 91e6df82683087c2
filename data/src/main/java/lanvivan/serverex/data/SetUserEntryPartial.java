/*
 * Serializable user settings: a UserPassword, nAuthority, nSLPRno, and strPermission and
 * strWritePermission strings.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetUserEntryPartial implements Serializable {

	public UserPassword UserPasswd;
	public int nAuthority;
	public int nSLPRno;
	public String strPermission;
	public String strWritePermission;
}
