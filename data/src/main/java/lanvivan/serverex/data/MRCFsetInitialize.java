/*
 * Serializable pair of ints, iKind and iData.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFsetInitialize implements Serializable {

	public int iData;
	public int iKind;
}
