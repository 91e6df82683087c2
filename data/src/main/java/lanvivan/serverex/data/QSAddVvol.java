/*
 * Serializable record of LU mappings, nCLPAR and nSLPAR numbers, two group IDs, an emulation type
 * and an error code. nExtMaxLBA is long, so it holds values past the int range.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class QSAddVvol implements Serializable {

	public QSLUMapping[] LUMapping;
	public int nCLPAR;
	public int nError;
	public int nExGroupID;
	public long nExtMaxLBA;
	public int nExtPGroupID;
	public int nSLPAR;
	public String sEmuType;
}
