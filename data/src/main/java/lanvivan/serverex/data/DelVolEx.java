/*
 * Serializable set of CU, LDEV, disk group, logical parity group and parity group numbers.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DelVolEx implements Serializable {

	public int nSetCustomizedVolumeCU;
	public int nSetCustomizedVolumeLDEV;
	public int nSetDiskGroupNo;
	public int nSetLogicalParityGroupNo;
	public int nSetParityGroupNo;
}
