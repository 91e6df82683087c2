/*
 * Serializable CU and LDEV pair with an int error field.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class EXDLUFormat implements Serializable {

	public int nCU;
	public int nError;
	public int nLDEV;
}
