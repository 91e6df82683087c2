/*
 * Serializable CU and LDEV numbers with the attribute int for that volume.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFsetAttribute implements Serializable {

	public int VolCu;
	public int VolLdev;
	public int VolAtrb;
}
