/*
 * Serializable mapping of CU, LDEV and SSID, with a long LBA capacity and an error code.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class QSLUMapping implements Serializable {

	public int nCU;
	public int nError;
	public int nLDEV;
	public long nLbaCapacity;
	public int nSSID;
}
