/*
 * Serializable wrapper around a FuncSW int array.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPgetFuncSW implements Serializable {

	public int[] FuncSW;
}
