/*
 * Serializable record of a user ID with nSLPRno and two permission strings.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class UserEntryInfoPartial implements Serializable {

	public int nSLPRno;
	public String strPermission;
	public String strUserID;
	public String strWritePermission;
}
