/*
 * Serializable wrapper holding an array of SetUserEntryPartial user entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetUserEntryList implements Serializable {

	public SetUserEntryPartial[] userinfo;
}
