/*
 * Serializable CU and LDEV number pair.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPCCULDEV implements Serializable {

	public int nCU;
	public int nLDEV;
}
