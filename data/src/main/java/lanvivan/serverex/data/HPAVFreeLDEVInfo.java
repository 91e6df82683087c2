/*
 * Serializable wrapper around a single int array, nFreeLDEVArray.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class HPAVFreeLDEVInfo implements Serializable {

	public int[] nFreeLDEVArray;
}
