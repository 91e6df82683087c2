/*
 * Serializable wrapper around a single int ID.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PRMIDClass implements Serializable {

	public int nID;
}
