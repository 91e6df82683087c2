/*
 * Serializable holder of a single user ID string.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DelUserEntry implements Serializable {

	public String strUserID;
}
