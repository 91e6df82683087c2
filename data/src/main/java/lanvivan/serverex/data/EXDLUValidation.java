/*
 * Serializable CU and LDEV pair with an nParam value and an error field.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class EXDLUValidation implements Serializable {

	public int nCU;
	public int nError;
	public int nLDEV;
	public int nParam;
}
