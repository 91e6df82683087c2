/*
 * Serializable wrapper around one array of CULDEVClass entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMgetAllLUSEInfoEx implements Serializable {

	public CULDEVClass[] culdevlist;
}
