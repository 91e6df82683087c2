/*
 * Serializable holder of CU, LDEV and start and end values.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DGDgetVtocArea implements Serializable {

	public int cu;
	public int end;
	public int ldev;
	public int start;
}
