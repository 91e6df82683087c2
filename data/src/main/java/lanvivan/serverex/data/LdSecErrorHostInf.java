/*
 * Serializable host error entry: an int extend value, an int array of LDEV numbers, and four
 * identifying strings.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LdSecErrorHostInf implements Serializable {

	public int iExtend;
	public int[] iLdev;
	public String szLPAR;
	public String szModel;
	public String szSeqNum;
	public String szType;
}
