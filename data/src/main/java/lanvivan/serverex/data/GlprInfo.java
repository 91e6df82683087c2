/*
 * Serializable nGlpr value with arrays of CU, port ID and SLPR numbers.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class GlprInfo implements Serializable {

	public int[] nCUList;
	public int nGlpr;
	public int[] nPortIDList;
	public int[] nSLPRList;
}
