/*
 * Serializable holder of seven integer MIB version numbers, one each for CHA, CVS, DCR, LDEV,
 * LUNS, path and port.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DISKgetVersionInfoEx implements Serializable {

	public int nCHAVersionMIBVersion;
	public int nCVSVersionMIBVersion;
	public int nDCRVersionMIBVersion;
	public int nLDEVVersionMIBVersion;
	public int nLUNSVersionMIBVersion;
	public int nPathVersionMIBVersion;
	public int nPortVersionMIBVersion;
}
