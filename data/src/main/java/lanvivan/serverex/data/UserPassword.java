/*
 * Serializable record of a user ID, a password string and an int nCryptType.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class UserPassword implements Serializable {

	public int nCryptType;
	public String strPassword;
	public String strUserID;
}
