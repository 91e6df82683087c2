/*
 * Serializable holder of one integer DKC status value.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DISKgetDKCStatusInfo implements Serializable {

	public int nDKCStatus;
}
