/*
 * Groups an array of per-entry set records under one cuLdev value.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ODGDsetExtInfo implements Serializable {

	public int cuLdev;
	public ODGDsetExtInfoContents[] extInfoContents;
}
