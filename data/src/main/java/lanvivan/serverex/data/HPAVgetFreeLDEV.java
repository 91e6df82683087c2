/*
 * Serializable result pairing nBaseCU with HPAVFreeLDEVInfo entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class HPAVgetFreeLDEV implements Serializable {

	public HPAVFreeLDEVInfo[] FreeLDEVClass;
	public int nBaseCU;

	/**
	 * Sets both fields in one call and keeps the array reference passed in.
	 */
	public void nSetHPAVgetFreeLDEV(int baseCU, HPAVFreeLDEVInfo[] freeLDEVClass) {
		nBaseCU = baseCU;
		FreeLDEVClass = freeLDEVClass;
	}
}
