/*
 * Serializable holder for an array of CULDEVClass entries, with no other data.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetLDEVRestore implements Serializable {

	public CULDEVClass[] CuLdevClass;
}
