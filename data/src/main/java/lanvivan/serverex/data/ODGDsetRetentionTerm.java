/*
 * Retention term record for a CU and LDEV, holding old term, new term and an error code.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ODGDsetRetentionTerm implements Serializable {

	public int cu;
	public int error;
	public int ldev;
	public int oldTerm;
	public int term;
}
