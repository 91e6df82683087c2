/*
 * Serializable pair of a user ID and a strHashPassword string for one user.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class UserPasswordList implements Serializable {

	public String strHashPassword;
	public String strUserID;
}
