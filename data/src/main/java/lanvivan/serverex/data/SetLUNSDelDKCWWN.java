/*
 * Serializable holder of a port ID and an array of LUNSDelDKCWWNClass entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetLUNSDelDKCWWN implements Serializable {

	public int nPortID;
	public LUNSDelDKCWWNClass[] wwn;
}
