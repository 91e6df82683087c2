/*
 * Pairs a capacity kind with a modify count.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPKLicenseCounter implements Serializable {

	public int nCapaKind;
	public int nModifyNum;
}
