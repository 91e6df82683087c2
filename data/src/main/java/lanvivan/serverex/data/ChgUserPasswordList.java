/*
 * Serializable wrapper around an array of UserPassword entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ChgUserPasswordList implements Serializable {

	public UserPassword[] userinfo;
}
