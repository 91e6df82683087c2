/*
 * Serializable mapping entry: CU, LDEV, SSID, LBA capacity bytes, DRT guard byte and LU mode byte.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class EXDLUMapping implements Serializable {

	public byte byDRTGuard;
	public byte byExternalLUmode;
	public int nCU;
	public int nLDEV;
	public byte[] nLbaCapacity;
	public int nSSID;
}
