/*
 * One VMA entry, holding a cuLdev value and its error code.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ODGDsetExtVMAInfoContents implements Serializable {

	public int cuLdev;
	public int error;
}
