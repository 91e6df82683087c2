/*
 * Extends EXDsetADDLU with alternate paths, LU mappings, capacity and max LBA bytes, group IDs,
 * device class and type, sEmuType, nFormatexec and CLPAR/SLPAR values.
 */
package lanvivan.serverex.data;

public class EXDsetADDLUEx extends EXDsetADDLU {

	public EXDAlternatePath[] AlternatePath;
	public EXDLUMapping[] LUMapping;
	public byte[] byExtentCapa;
	public byte byExternalLUmode;
	public int nCLPAR;
	public int nConfigNum;
	public int nDevclass;
	public int nDevtypec;
	public int nExGroupID;
	public byte[] nExtMaxLBA;
	public int nExtPGroupID;
	public int nFormatexec;
	public int nSLPAR;
	public String sEmuType;
	public String sExtDevName;
	public String sExtDevidenfer;
}
