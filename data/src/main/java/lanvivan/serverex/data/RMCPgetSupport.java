/*
 * Serializable wrapper around a Support int array.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPgetSupport implements Serializable {

	public int[] Support;
}
