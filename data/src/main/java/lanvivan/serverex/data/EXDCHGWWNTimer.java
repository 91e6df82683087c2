/*
 * Serializable values for one external WWN entry: nIOtimeout, nLinkDown, nQuedepths, nAltpathmdlc
 * and an error field.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class EXDCHGWWNTimer implements Serializable {

	public int nAltpathmdlc;
	public int nError;
	public int nExtWWNEntryID;
	public int nIOtimeout;
	public int nLinkDown;
	public int nQuedepths;
}
