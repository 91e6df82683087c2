/*
 * Serializable pair of ints, a VMA bitmap and a VMA size.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ODGDgetVMA implements Serializable {

	public int vmaBitmap;
	public int vmaSize;
}
