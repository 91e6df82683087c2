/*
 * Serializable FLITov, PLITov and margin values for one external port, plus an error field.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class EXDCHGPortTimer implements Serializable {

	public int nError;
	public int nExtPortID;
	public int nFLITov;
	public int nMargin;
	public int nPLITov;
}
