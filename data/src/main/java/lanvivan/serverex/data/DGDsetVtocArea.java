/*
 * Serializable holder of CU, LDEV, start, end and an error value.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DGDsetVtocArea implements Serializable {

	public int cu;
	public int end;
	public int error;
	public int ldev;
	public int start;
}
