/*
 * Serializable holder of port, host group, LUN, CU and LDEV numbers.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class AddLUPathEx implements Serializable {

	public int nDeviceCU;
	public int nDeviceLDEV;
	public int nHostgroupID;
	public int nLUN;
	public int nPortID;
}
