/*
 * Serializable top of a two-level tree: CU entries, each listing its LDEV entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LdSecRsvVolInf implements Serializable {

	public LdSecRsvVolCU[] rvolCu;
}
