/*
 * Serializable holder of a control index with a CU and LDEV number.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class CVSCULDEVClass implements Serializable {

	public int nControlIndex;
	public int nSetCustomizedVolumeCU;
	public int nSetCustomizedVolumeLDEV;
}
