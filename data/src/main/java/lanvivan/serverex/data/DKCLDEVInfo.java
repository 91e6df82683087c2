/*
 * Serializable pair holding one CU number and one LDEV number.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DKCLDEVInfo implements Serializable {

	public int nCU;
	public int nLDEV;
}
