package lanvivan.serverex.data;

import java.io.Serializable;

public class EXDsetADDLUEx implements Serializable {

	public EXDAlternatePath[] AlternatePath;
	public EXDLUMapping[] LUMapping;
	public byte[] byExtDevidenfer2;
	public byte byExtentCapa;
	public byte byExternalLUmode;
	public int nCLPAR;
	public int nConfigNum;
	public int nDevclass;
	public int nDevtypec;
	public int nError;
	public int nExGroupID;
	public byte[] nExtMaxLBA;
	public int nExtPGroupID;
	public int nFormatexec;
	public int nSLPAR;
	public String sEmuType;
	public String sExtDevName;
	public String sExtDevidenfer;
	public String sExtSerialName;
	public String sExtSerialNumber;
	public String sVendorName;
}
