/*
 * Serializable named LDEV group: an int array of LDEV numbers with a count held separately.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LdSecLdevGrpInf implements Serializable {

	public String szGrpName;
	public int iLdevNum;
	public int[] iLdev;
}
