/*
 * Serializable pair of CU and LDEV numbers; HodmRVolErase keeps an array of 256 of them.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class HodmErase1Pair implements Serializable {

	public int CUNo;
	public int LDEVNo;
}
