/*
 * Serializable wrapper around an array of DelUserEntry records.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DelUserEntryList implements Serializable {

	public DelUserEntry[] userinfo;
}
