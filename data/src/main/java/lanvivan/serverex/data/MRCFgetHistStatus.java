/*
 * Serializable history entry: message and task code ints, a time string, and pVol and sVol CU and
 * LDEV numbers.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFgetHistStatus implements Serializable {

	public int message;
	public int pVolCu;
	public int pVolLdev;
	public int sVolCu;
	public int sVolLdev;
	public String szTime;
	public int taskCode;
}
