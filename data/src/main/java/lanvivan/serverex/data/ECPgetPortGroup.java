/*
 * Serializable record of host group, port group and port IDs plus a timeout.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ECPgetPortGroup implements Serializable {

	public int hostGroupId;
	public int portGroupId;
	public int portId;
	public int timeout;
}
