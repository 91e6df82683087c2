/*
 * Serializable CU number with its array of LdSecRsvVolLDEV entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LdSecRsvVolCU implements Serializable {

	public int iCu;
	public LdSecRsvVolLDEV[] rvolLdev;
}
