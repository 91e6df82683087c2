/*
 * Array of per-cuLdev VMA entries with one operation byte for the whole array.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ODGDsetExtVMAInfo implements Serializable {

	public ODGDsetExtVMAInfoContents[] extVmaInfoContens;
	public byte operation;
}
