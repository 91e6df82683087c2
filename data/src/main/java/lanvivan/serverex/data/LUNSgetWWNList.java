/*
 * Serializable port ID, display name and LUNSWWNClass array, field for field like
 * LUNSgetAllWWNList.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNSgetWWNList implements Serializable {

	public LUNSWWNClass[] lunswwnClass;
	public int nPortID;
	public String strPortDisplayName;
}
