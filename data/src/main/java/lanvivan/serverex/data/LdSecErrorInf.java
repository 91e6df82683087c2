/*
 * Serializable error set: per-host LdSecErrorHostInf entries and an int array of LDEV errors.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LdSecErrorInf implements Serializable {

	public LdSecErrorHostInf[] hostErrInf;
	public int[] iLdevErr;
}
