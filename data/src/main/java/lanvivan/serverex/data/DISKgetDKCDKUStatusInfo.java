/*
 * Serializable pair of a DKC status object and a DKU status object.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DISKgetDKCDKUStatusInfo implements Serializable {

	public DISKgetDKCStatusInfo dkc;
	public DISKgetDKUStatusInfo dku;
}
