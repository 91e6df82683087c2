/*
 * Serializable EXDPorExtDevInfo array paired with one external port ID.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class EXDgetAllDiscoveryDiskInfo implements Serializable {

	public EXDPorExtDevInfo[] PorExtDevInfo;
	public int nExtPortID;
}
