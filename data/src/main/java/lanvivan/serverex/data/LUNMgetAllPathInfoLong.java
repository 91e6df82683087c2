/*
 * Serializable path entry: port ID, WWN group ID, LUN, the CU and LDEV it points at, and two
 * command device ints.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMgetAllPathInfoLong implements Serializable {

	public int nLUPathComandDev;
	public int nLUPathComandDevSec;
	public int nLUPathDeviceLDEV;
	public int nLUPathLUN;
	public int nLUPathPortID;
	public int nLUPathWWNgroupID;
	public int nLUpathDeviceCU;
}
