/*
 * Serializable wrapper around an array of ChgUserInfoPartial user entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ChgUserEntryList implements Serializable {

	public ChgUserInfoPartial[] userinfo;
}
