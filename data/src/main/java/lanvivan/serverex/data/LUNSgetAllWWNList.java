/*
 * Serializable per-port list of LUNSWWNClass entries with port ID and display name; same fields as
 * LUNSgetWWNList.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNSgetAllWWNList implements Serializable {

	public LUNSWWNClass[] lunswwnClass;
	public int nPortID;
	public String strPortDisplayName;
}
