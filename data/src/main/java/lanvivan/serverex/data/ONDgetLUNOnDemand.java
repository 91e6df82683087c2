/*
 * Describes the drives of a parity group: disk group, parity group, drive rpm and size, PDEV
 * numbers and PDEV name.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ONDgetLUNOnDemand implements Serializable {

	public int nDiskGroup;
	public int nHDDrpm;
	public int nHDDsize;
	public int[] nPDEVNumber;
	public int nParityGroup;
	public String strPDEVName;
}
