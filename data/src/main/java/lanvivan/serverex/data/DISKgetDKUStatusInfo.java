/*
 * Serializable holder of one integer DKU status value.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DISKgetDKUStatusInfo implements Serializable {

	public int nDKUStatus;
}
