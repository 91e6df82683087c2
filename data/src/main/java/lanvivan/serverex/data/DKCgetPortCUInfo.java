/*
 * Serializable record of a port number with top and last CU values.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DKCgetPortCUInfo implements Serializable {

	public int nLastCU;
	public int nPort;
	public int nTopCU;
}
