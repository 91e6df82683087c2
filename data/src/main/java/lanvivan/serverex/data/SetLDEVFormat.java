/*
 * Serializable holder of a CULDEVClass array plus an nInstruct int.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetLDEVFormat implements Serializable {

	public CULDEVClass[] CuLdevClass;
	public int nInstruct;
}
